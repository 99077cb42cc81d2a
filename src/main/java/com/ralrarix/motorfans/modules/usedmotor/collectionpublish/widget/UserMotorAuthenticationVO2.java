/*
 * Wraps a UserMotorAuthenticationBean; info() returns it, and it may be null because nothing in
 * this class sets it.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget;

import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorAuthenticationBean;

public class UserMotorAuthenticationVO2 {
  private UserMotorAuthenticationBean info;

  public UserMotorAuthenticationBean info() {
    return info;
  }
}
