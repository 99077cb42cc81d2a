/*
 * A used-motor sort option holding only the name it shows.
 */
package com.ralrarix.motorfans.modules.usedmotor.index.view;

public class UsedMotorSortVO2 {
  private String showName;

  public String getShowName() {
    return showName;
  }
}
