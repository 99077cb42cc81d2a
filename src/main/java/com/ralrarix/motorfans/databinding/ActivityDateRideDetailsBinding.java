/*
 * Abstract binding that exposes forty-seven identified views of one layout as public final fields,
 * among them three RecyclerView lists, a project ImageFoldLinearView and an AppCompat
 * LinearLayoutCompat. The fields are assigned once, in the protected constructor, from arguments
 * the generated Impl supplies after locating each view by id. Fields, constructor parameters and
 * the Impl's slot numbers 1 to 47 all run in the same order, which is what lets the Impl pass
 * bindings[i] as the i-th view argument.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDateRideDetailsBinding extends ViewDataBinding {
  /**
   * The order here is the ASCII order of the names, so an uppercase letter sorts before any
   * lowercase one: destNavBtn comes before destinationLayout.
   */
  public final android.widget.TextView activeTime;
  public final android.widget.TextView addressDetailTv;
  /**
   * This is the first of nine LinearLayout fields, which include bottomView and floatCommentBar.
   */
  public final android.widget.LinearLayout addressLayout;
  public final android.widget.TextView addressTv;
  public final android.widget.LinearLayout bottomView;
  public final android.widget.TextView cancelBtn;
  /**
   * Typed as a plain View, so code that needs TextView or layout methods on it must cast.
   */
  public final android.view.View cancelLine;
  public final android.widget.LinearLayout commentLayout;
  /**
   * One of three RecyclerView fields, along with joinPeopleList and promoterPeopleList. Each shows
   * nothing until code gives it a LayoutManager and an adapter.
   */
  public final androidx.recyclerview.widget.RecyclerView commentRv;
  public final android.widget.TextView commentStr;
  public final android.widget.TextView content;
  public final android.widget.ImageView cover;
  public final android.widget.TextView destAddressDetailTv;
  public final android.widget.TextView destAddressTv;
  public final android.widget.TextView destNavBtn;
  public final android.widget.LinearLayout destinationLayout;
  public final android.widget.TextView editBtn;
  public final android.widget.TextView expandBtn;
  public final android.widget.ImageView expandIcon;
  public final android.widget.LinearLayout floatCommentBar;
  public final android.widget.TextView giveUpBtn;
  public final android.widget.LinearLayout groupSuccessLayout;
  /**
   * Typed as the project class, so the layout must use ImageFoldLinearView or a subclass under
   * this id, or the Impl's cast of slot 23 fails.
   */
  public final com.ralrarix.motorfans.modules.zone.ride.ImageFoldLinearView imgFoldLayout;
  /**
   * LinearLayoutCompat does not extend android.widget.LinearLayout, so it cannot be treated like
   * the LinearLayout fields here.
   */
  public final androidx.appcompat.widget.LinearLayoutCompat imgList;
  public final android.widget.TextView joinBtn;
  public final android.widget.TextView joinGroup1;
  public final android.widget.TextView joinGroup2;
  public final android.widget.LinearLayout joinLayout;
  public final androidx.recyclerview.widget.RecyclerView joinPeopleList;
  public final android.widget.TextView letterBtn;
  public final android.widget.LinearLayout mineLayout;
  public final android.widget.ImageView myHeadIcon;
  public final android.widget.TextView nameTv;
  public final android.widget.TextView navBtn;
  public final android.widget.TextView passReason;
  public final android.widget.ImageView promoterImg;
  public final android.widget.TextView promoterName;
  public final androidx.recyclerview.widget.RecyclerView promoterPeopleList;
  public final android.widget.TextView rightBtn;
  public final android.widget.TextView shareBtn;
  public final android.widget.TextView shareBtn1;
  public final android.widget.TextView shareBtn2;
  /**
   * Like cancelLine, this view is exposed only as View.
   */
  public final android.view.View shareLine;
  public final android.widget.TextView titleTv;
  public final android.widget.LinearLayout userLayout;
  public final android.widget.ImageView vBackIV;
  public final android.widget.TextView wechatBtn;

  /**
   * Forty-seven view parameters follow the three base ones. Several runs share a type, such as
   * shareBtn, shareBtn1 and shareBtn2, so a reordering mistake would compile but swap views.
   */
  protected ActivityDateRideDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView activeTime,
      android.widget.TextView addressDetailTv,
      android.widget.LinearLayout addressLayout,
      android.widget.TextView addressTv,
      android.widget.LinearLayout bottomView,
      android.widget.TextView cancelBtn,
      android.view.View cancelLine,
      android.widget.LinearLayout commentLayout,
      androidx.recyclerview.widget.RecyclerView commentRv,
      android.widget.TextView commentStr,
      android.widget.TextView content,
      android.widget.ImageView cover,
      android.widget.TextView destAddressDetailTv,
      android.widget.TextView destAddressTv,
      android.widget.TextView destNavBtn,
      android.widget.LinearLayout destinationLayout,
      android.widget.TextView editBtn,
      android.widget.TextView expandBtn,
      android.widget.ImageView expandIcon,
      android.widget.LinearLayout floatCommentBar,
      android.widget.TextView giveUpBtn,
      android.widget.LinearLayout groupSuccessLayout,
      com.ralrarix.motorfans.modules.zone.ride.ImageFoldLinearView imgFoldLayout,
      androidx.appcompat.widget.LinearLayoutCompat imgList,
      android.widget.TextView joinBtn,
      android.widget.TextView joinGroup1,
      android.widget.TextView joinGroup2,
      android.widget.LinearLayout joinLayout,
      androidx.recyclerview.widget.RecyclerView joinPeopleList,
      android.widget.TextView letterBtn,
      android.widget.LinearLayout mineLayout,
      android.widget.ImageView myHeadIcon,
      android.widget.TextView nameTv,
      android.widget.TextView navBtn,
      android.widget.TextView passReason,
      android.widget.ImageView promoterImg,
      android.widget.TextView promoterName,
      androidx.recyclerview.widget.RecyclerView promoterPeopleList,
      android.widget.TextView rightBtn,
      android.widget.TextView shareBtn,
      android.widget.TextView shareBtn1,
      android.widget.TextView shareBtn2,
      android.view.View shareLine,
      android.widget.TextView titleTv,
      android.widget.LinearLayout userLayout,
      android.widget.ImageView vBackIV,
      android.widget.TextView wechatBtn) {
    // The base constructor runs before any field below is assigned, so nothing it calls can see
    // these views.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is the only write to its final field, so a binding keeps the same view
    // objects for its whole life.
    this.activeTime = activeTime;
    this.addressDetailTv = addressDetailTv;
    this.addressLayout = addressLayout;
    this.addressTv = addressTv;
    this.bottomView = bottomView;
    this.cancelBtn = cancelBtn;
    this.cancelLine = cancelLine;
    this.commentLayout = commentLayout;
    this.commentRv = commentRv;
    this.commentStr = commentStr;
    this.content = content;
    this.cover = cover;
    this.destAddressDetailTv = destAddressDetailTv;
    this.destAddressTv = destAddressTv;
    this.destNavBtn = destNavBtn;
    this.destinationLayout = destinationLayout;
    this.editBtn = editBtn;
    this.expandBtn = expandBtn;
    this.expandIcon = expandIcon;
    this.floatCommentBar = floatCommentBar;
    this.giveUpBtn = giveUpBtn;
    this.groupSuccessLayout = groupSuccessLayout;
    this.imgFoldLayout = imgFoldLayout;
    this.imgList = imgList;
    this.joinBtn = joinBtn;
    this.joinGroup1 = joinGroup1;
    this.joinGroup2 = joinGroup2;
    this.joinLayout = joinLayout;
    this.joinPeopleList = joinPeopleList;
    this.letterBtn = letterBtn;
    this.mineLayout = mineLayout;
    this.myHeadIcon = myHeadIcon;
    this.nameTv = nameTv;
    this.navBtn = navBtn;
    this.passReason = passReason;
    this.promoterImg = promoterImg;
    this.promoterName = promoterName;
    this.promoterPeopleList = promoterPeopleList;
    this.rightBtn = rightBtn;
    this.shareBtn = shareBtn;
    this.shareBtn1 = shareBtn1;
    this.shareBtn2 = shareBtn2;
    this.shareLine = shareLine;
    this.titleTv = titleTv;
    this.userLayout = userLayout;
    this.vBackIV = vBackIV;
    this.wechatBtn = wechatBtn;
  }
}
