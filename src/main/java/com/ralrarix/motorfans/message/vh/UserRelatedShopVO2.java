package com.ralrarix.motorfans.message.vh;

public class UserRelatedShopVO2 {
  private String shopName;
  private boolean hasAppointType;
  private boolean secondHandMember;

  public String getShopName() {
    return shopName;
  }

  public boolean getHasAppointType() {
    return hasAppointType;
  }

  public boolean isSecondHandMember() {
    return secondHandMember;
  }
}
