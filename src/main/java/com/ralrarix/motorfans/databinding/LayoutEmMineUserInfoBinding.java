/*
 * Holds nine child views of one layout as final fields, plus three bindable variables: an
 * interaction handler, a view holder and a value object. Subclasses set the views once at
 * construction and must supply the three setters. No getters are declared, so the variables can
 * only be read from the class itself or its subclasses.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmMineUserInfoBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
  public final com.ralrarix.motorfans.common.ui.widget.CircleImageView headImgBg;
  public final androidx.appcompat.widget.AppCompatImageView imageUserArrow;
  public final com.ralrarix.motorfans.common.HaloAuthorView ivAvatar;
  public final android.widget.TextView tvEnergy;
  public final androidx.appcompat.widget.AppCompatTextView tvLoginDesc;
  public final androidx.appcompat.widget.AppCompatTextView tvName;
  public final androidx.appcompat.widget.AppCompatTextView tvNameReview;
  public final android.widget.LinearLayout vUserActionCntInfo;

  /**
   * The three bindable fields are null until a subclass assigns them through its setters.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoInteract mItemInteract;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  @Bindable
  protected com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoVO mVo;

  /**
   * The nine views are stored in parameter order and are final, so a subclass must pass them in
   * exactly this order and cannot replace them later. A swapped argument would bind a view to the
   * wrong field without any error, as long as the types match.
   */
  protected LayoutEmMineUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      com.ralrarix.motorfans.common.ui.widget.CircleImageView headImgBg,
      androidx.appcompat.widget.AppCompatImageView imageUserArrow,
      com.ralrarix.motorfans.common.HaloAuthorView ivAvatar,
      android.widget.TextView tvEnergy,
      androidx.appcompat.widget.AppCompatTextView tvLoginDesc,
      androidx.appcompat.widget.AppCompatTextView tvName,
      androidx.appcompat.widget.AppCompatTextView tvNameReview,
      android.widget.LinearLayout vUserActionCntInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.headImgBg = headImgBg;
    this.imageUserArrow = imageUserArrow;
    this.ivAvatar = ivAvatar;
    this.tvEnergy = tvEnergy;
    this.tvLoginDesc = tvLoginDesc;
    this.tvName = tvName;
    this.tvNameReview = tvNameReview;
    this.vUserActionCntInfo = vUserActionCntInfo;
  }

  /**
   * All three setters are abstract, so each subclass decides whether a new value also marks the
   * binding dirty or requests a rebind.
   */
  public abstract void setItemInteract(com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoInteract itemInteract);

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public abstract void setVo(com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoVO vo);
}
