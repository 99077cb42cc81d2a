/*
 * Callback that receives the tapped authentication item's VO2.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget;

public interface UserMotorAuthenticationItemInteract {
  void onUserMotorAuthenticationClick(UserMotorAuthenticationVO2 vo);
}
