/*
 * Holds the title TextView of a mall detail recommendation layout plus four layout variables that
 * the subclass binds. The view is fixed at construction, and each variable is a protected field
 * set through an abstract setter and read back through a getter.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppVhMallDetailRecommendTitleSectionBinding extends ViewDataBinding {
  /**
   * Assigned once from the subclass's mapped view array; the subclass writes the vo title into it.
   */
  public final android.widget.TextView vRecTitleTV;
  /**
   * These stay null until set, and the getters return the last value stored, including null.
   */
  protected osp.leobert.android.tracker.BuryPointContextWrapper mBp;
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
  protected com.ralrarix.motorfans.modules.mall.vh.MallDetailRecommendTitleSectionItemInteract mItemInteract;
  protected com.ralrarix.motorfans.modules.mall.vh.MallDetailRecommendTitleSectionVO2 mVo;

  protected AppVhMallDetailRecommendTitleSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView vRecTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRecTitleTV = vRecTitleTV;
  }

  /**
   * Abstract, so the implementation can store the value and schedule a rebind.
   */
  public abstract void setBp(osp.leobert.android.tracker.BuryPointContextWrapper bp);

  public osp.leobert.android.tracker.BuryPointContextWrapper getBp() {
    return mBp;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.mall.vh.MallDetailRecommendTitleSectionItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.mall.vh.MallDetailRecommendTitleSectionItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.mall.vh.MallDetailRecommendTitleSectionVO2 vo);

  public com.ralrarix.motorfans.modules.mall.vh.MallDetailRecommendTitleSectionVO2 getVo() {
    return mVo;
  }
}
