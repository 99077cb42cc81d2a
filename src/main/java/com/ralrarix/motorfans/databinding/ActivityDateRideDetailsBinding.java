package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDateRideDetailsBinding extends ViewDataBinding {
  public final android.widget.LinearLayout addressLayout;
  public final android.view.View bottomView;
  public final android.widget.TextView cancelBtn;
  public final android.view.View cancelLine;
  public final android.widget.LinearLayout commentLayout;
  public final android.widget.TextView commentStr;
  public final android.widget.ImageView cover;
  public final android.widget.LinearLayout destinationLayout;
  public final android.widget.TextView editBtn;
  public final android.widget.TextView expandBtn;
  public final android.widget.ImageView expandIcon;
  public final android.widget.FrameLayout floatCommentBar;
  public final android.widget.TextView giveUpBtn;
  public final android.widget.LinearLayout groupSuccessLayout;
  public final android.widget.ImageView imgFoldLayout;
  public final android.widget.TextView joinBtn;
  public final android.view.View joinGroup1;
  public final android.view.View joinGroup2;
  public final android.widget.LinearLayout joinLayout;
  public final androidx.recyclerview.widget.RecyclerView joinPeopleList;
  public final android.widget.TextView letterBtn;
  public final android.widget.LinearLayout mineLayout;
  public final android.widget.ImageView myHeadIcon;
  public final android.view.View passReason;
  public final androidx.recyclerview.widget.RecyclerView promoterPeopleList;
  public final android.widget.TextView rightBtn;
  public final android.widget.TextView shareBtn;
  public final android.view.View shareBtn1;
  public final android.view.View shareBtn2;
  public final android.view.View shareLine;
  public final android.widget.LinearLayout userLayout;
  public final android.widget.ImageView vBackIV;
  public final android.widget.TextView wechatBtn;

  protected ActivityDateRideDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout addressLayout,
      android.view.View bottomView,
      android.widget.TextView cancelBtn,
      android.view.View cancelLine,
      android.widget.LinearLayout commentLayout,
      android.widget.TextView commentStr,
      android.widget.ImageView cover,
      android.widget.LinearLayout destinationLayout,
      android.widget.TextView editBtn,
      android.widget.TextView expandBtn,
      android.widget.ImageView expandIcon,
      android.widget.FrameLayout floatCommentBar,
      android.widget.TextView giveUpBtn,
      android.widget.LinearLayout groupSuccessLayout,
      android.widget.ImageView imgFoldLayout,
      android.widget.TextView joinBtn,
      android.view.View joinGroup1,
      android.view.View joinGroup2,
      android.widget.LinearLayout joinLayout,
      androidx.recyclerview.widget.RecyclerView joinPeopleList,
      android.widget.TextView letterBtn,
      android.widget.LinearLayout mineLayout,
      android.widget.ImageView myHeadIcon,
      android.view.View passReason,
      androidx.recyclerview.widget.RecyclerView promoterPeopleList,
      android.widget.TextView rightBtn,
      android.widget.TextView shareBtn,
      android.view.View shareBtn1,
      android.view.View shareBtn2,
      android.view.View shareLine,
      android.widget.LinearLayout userLayout,
      android.widget.ImageView vBackIV,
      android.widget.TextView wechatBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.bottomView = bottomView;
    this.cancelBtn = cancelBtn;
    this.cancelLine = cancelLine;
    this.commentLayout = commentLayout;
    this.commentStr = commentStr;
    this.cover = cover;
    this.destinationLayout = destinationLayout;
    this.editBtn = editBtn;
    this.expandBtn = expandBtn;
    this.expandIcon = expandIcon;
    this.floatCommentBar = floatCommentBar;
    this.giveUpBtn = giveUpBtn;
    this.groupSuccessLayout = groupSuccessLayout;
    this.imgFoldLayout = imgFoldLayout;
    this.joinBtn = joinBtn;
    this.joinGroup1 = joinGroup1;
    this.joinGroup2 = joinGroup2;
    this.joinLayout = joinLayout;
    this.joinPeopleList = joinPeopleList;
    this.letterBtn = letterBtn;
    this.mineLayout = mineLayout;
    this.myHeadIcon = myHeadIcon;
    this.passReason = passReason;
    this.promoterPeopleList = promoterPeopleList;
    this.rightBtn = rightBtn;
    this.shareBtn = shareBtn;
    this.shareBtn1 = shareBtn1;
    this.shareBtn2 = shareBtn2;
    this.shareLine = shareLine;
    this.userLayout = userLayout;
    this.vBackIV = vBackIV;
    this.wechatBtn = wechatBtn;
  }
}
