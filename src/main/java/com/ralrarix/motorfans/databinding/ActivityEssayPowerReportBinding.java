/*
 * Exposes the views of a form as final fields: text inputs for name, phone number and report
 * content, three ImageSelectView pickers, an image RecyclerView, layout rows, dividers and a
 * publish label. A subclass looks up the views and passes them in through the constructor, so the
 * fields stay fixed for the life of the binding. Alongside the views it carries one bindable
 * value, a BuryPointContext, which callers supply through setBp.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEssayPowerReportBinding extends ViewDataBinding {
  /**
   * cardObv, cardPos and licenseImg are three separate views of the same custom ImageSelectView
   * type.
   */
  public final com.ralrarix.motorfans.mine.feedback.report.ImageSelectView cardObv;
  public final com.ralrarix.motorfans.mine.feedback.report.ImageSelectView cardPos;
  public final android.widget.FrameLayout flTop;
  public final androidx.appcompat.widget.LinearLayoutCompat idCardLayout;
  public final android.view.View idCardLine;
  public final androidx.recyclerview.widget.RecyclerView imgList;
  public final android.widget.ImageView ivCancel;
  public final com.ralrarix.motorfans.mine.feedback.report.ImageSelectView licenseImg;
  public final androidx.appcompat.widget.LinearLayoutCompat licenseLayout;
  public final android.widget.EditText name;
  public final androidx.appcompat.widget.LinearLayoutCompat nameLayout;
  public final android.view.View nameLine;
  public final android.widget.EditText phoneNum;
  public final android.view.View powerDivider;
  public final androidx.appcompat.widget.LinearLayoutCompat powerLayout;
  public final android.widget.TextView powerType;
  public final android.widget.EditText reportContent;
  public final android.widget.RelativeLayout rlBottom;
  public final android.widget.RadioButton ruleIcon;
  public final androidx.appcompat.widget.LinearLayoutCompat ruleLayout;
  public final android.widget.TextView tvCount;
  public final android.widget.TextView tvPublish;
  public final android.widget.TextView tvToolbarTitle;

  @Bindable
  protected osp.leobert.android.tracker.BuryPointContext mBp;

  /**
   * The twenty-three view arguments are assigned one to one. Several share a type, such as the
   * three ImageSelectView pickers and the three EditText inputs, so a caller that swaps two of
   * them still compiles but binds the wrong view.
   */
  protected ActivityEssayPowerReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralrarix.motorfans.mine.feedback.report.ImageSelectView cardObv,
      com.ralrarix.motorfans.mine.feedback.report.ImageSelectView cardPos,
      android.widget.FrameLayout flTop,
      androidx.appcompat.widget.LinearLayoutCompat idCardLayout,
      android.view.View idCardLine,
      androidx.recyclerview.widget.RecyclerView imgList,
      android.widget.ImageView ivCancel,
      com.ralrarix.motorfans.mine.feedback.report.ImageSelectView licenseImg,
      androidx.appcompat.widget.LinearLayoutCompat licenseLayout,
      android.widget.EditText name,
      androidx.appcompat.widget.LinearLayoutCompat nameLayout,
      android.view.View nameLine,
      android.widget.EditText phoneNum,
      android.view.View powerDivider,
      androidx.appcompat.widget.LinearLayoutCompat powerLayout,
      android.widget.TextView powerType,
      android.widget.EditText reportContent,
      android.widget.RelativeLayout rlBottom,
      android.widget.RadioButton ruleIcon,
      androidx.appcompat.widget.LinearLayoutCompat ruleLayout,
      android.widget.TextView tvCount,
      android.widget.TextView tvPublish,
      android.widget.TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardObv = cardObv;
    this.cardPos = cardPos;
    this.flTop = flTop;
    this.idCardLayout = idCardLayout;
    this.idCardLine = idCardLine;
    this.imgList = imgList;
    this.ivCancel = ivCancel;
    this.licenseImg = licenseImg;
    this.licenseLayout = licenseLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.nameLine = nameLine;
    this.phoneNum = phoneNum;
    this.powerDivider = powerDivider;
    this.powerLayout = powerLayout;
    this.powerType = powerType;
    this.reportContent = reportContent;
    this.rlBottom = rlBottom;
    this.ruleIcon = ruleIcon;
    this.ruleLayout = ruleLayout;
    this.tvCount = tvCount;
    this.tvPublish = tvPublish;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * This method is abstract, so each concrete subclass decides how the supplied BuryPointContext
   * is stored and when the views pick it up.
   */
  public abstract void setBp(osp.leobert.android.tracker.BuryPointContext bp);
}
