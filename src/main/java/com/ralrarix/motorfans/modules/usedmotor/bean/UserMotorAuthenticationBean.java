/*
 * Read-only holder of goodPic and favCnt, both strings; nothing in this class sets them.
 */
package com.ralrarix.motorfans.modules.usedmotor.bean;

public class UserMotorAuthenticationBean {
  private String goodPic;
  private String favCnt;

  public String getGoodPic() {
    return goodPic;
  }

  public String getFavCnt() {
    return favCnt;
  }
}
