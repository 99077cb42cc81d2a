/*
 * Callback for a tap on a used-motor sort row, with its position.
 */
package com.ralrarix.motorfans.modules.usedmotor.index.view;

public interface UsedMotorSortItemInteract {
  void onItemClick(UsedMotorSortVO2 vo, int position);
}
