package com.ralrarix.motorfans.modules.mine.index.mine.vovh;

public class EMMineUserInfoVO {
  private String praiseCount;
  private String followingCount;
  private String followerCount;

  public String getPraiseCount() {
    return praiseCount;
  }

  public String getFollowingCount() {
    return followingCount;
  }

  public String getFollowerCount() {
    return followerCount;
  }
}
