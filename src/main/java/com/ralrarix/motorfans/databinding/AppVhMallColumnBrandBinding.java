package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Declares the typed binding for a brand cell in a mall column: the image container, logo image
 * and name text are exposed as final fields set once by the constructor, and four variables
 * (bury-point context, view holder, interaction handler, cell data) live in protected fields.
 * Getters return the fields as stored, and setters are abstract so the implementation decides how
 * a change triggers a rebind.
 */
public abstract class AppVhMallColumnBrandBinding extends ViewDataBinding {
  public final android.widget.LinearLayout vImageLL;
  public final android.widget.ImageView vBrandIV;
  public final android.widget.TextView vBrandTV;
  protected osp.leobert.android.tracker.BuryPointContextWrapper mBp;
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
  protected com.ralrarix.motorfans.modules.mall.vh.MallColumnBrandItemInteract mItemInteract;
  /**
   * The cell data the implementation reads when it rebinds the logo, the name and the click
   * handler.
   */
  protected com.ralrarix.motorfans.modules.mall.vh.MallColumnBrandVO2 mVo;

  protected AppVhMallColumnBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout vImageLL, android.widget.ImageView vBrandIV, android.widget.TextView vBrandTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vImageLL = vImageLL;
    this.vBrandIV = vBrandIV;
    this.vBrandTV = vBrandTV;
  }

  public abstract void setBp(osp.leobert.android.tracker.BuryPointContextWrapper bp);

  public osp.leobert.android.tracker.BuryPointContextWrapper getBp() {
    return mBp;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.mall.vh.MallColumnBrandItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.mall.vh.MallColumnBrandItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.mall.vh.MallColumnBrandVO2 vo);

  public com.ralrarix.motorfans.modules.mall.vh.MallColumnBrandVO2 getVo() {
    return mVo;
  }
}
