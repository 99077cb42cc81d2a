/*
 * The state of the mine tab's head: login flag, display name, avatar and three count strings, all
 * derived in update from a UserBriefEntity. Once a holder is bound through bindReactiveVh, every
 * update notifies it through onPropertyChanged, so the view follows the state without the list
 * being reset.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh;

import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/** The mine tab's head: the account (or the login prompt) and its praise / following / follower counts. */
public class EMMineUserInfoVO implements DataSet.Data, ReactiveData<EMMineUserInfoVO> {
  private boolean login;
  private String name;
  private String avatar;
  private String praiseCount;
  private String followingCount;
  private String followerCount;
  private IReactiveViewHolder<EMMineUserInfoVO> vh;

  /** Logged out (no user) or logged in with the user's profile head, once loaded. */
  public void update(boolean login, UserBriefEntity user) {
    this.login = login;
    // Logged out gives "登录/注册"; logged in with no user yet gives an empty name; otherwise the
    // user's name.
    name = !login ? "登录/注册" : user == null ? "" : user.getUserName();
    // The avatar depends only on the user being present, not on the login flag.
    avatar = user == null ? null : user.getAvatar();
    // Counts read "-" unless logged in with a user. For example, praiseTimes 12 becomes "12".
    praiseCount = login && user != null ? String.valueOf(user.praiseTimes) : "-";
    followingCount = login && user != null ? String.valueOf(user.followees) : "-";
    followerCount = login && user != null ? String.valueOf(user.followers) : "-";
    // Property id 0 is passed to every change, so the holder redraws everything.
    if (vh != null) vh.onPropertyChanged(null, this, 0);
  }

  public boolean isLogin() {
    return login;
  }

  public String getName() {
    return name;
  }

  public String getAvatar() {
    return avatar;
  }

  public String getPraiseCount() {
    return praiseCount;
  }

  public String getFollowingCount() {
    return followingCount;
  }

  public String getFollowerCount() {
    return followerCount;
  }

  @Override
  public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
    holder.setData(this);
  }

  @Override
  public void bindReactiveVh(IReactiveViewHolder<EMMineUserInfoVO> reactiveVh) {
    // Holds only the last holder bound; a new binding replaces the old one.
    vh = reactiveVh;
  }

  @Override
  public void unbindReactiveVh() {
    vh = null;
  }
}
