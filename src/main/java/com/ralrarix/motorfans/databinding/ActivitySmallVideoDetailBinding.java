/*
 * Gives screen code direct, typed access to thirteen views of one inflated layout. These are
 * ImageViews, FrameLayouts, two ViewPager2s, a LinearLayout, a TextView, an AppBarLayout and one
 * plain View. A subclass finds them in the inflated tree and passes them to the constructor, which
 * stores each in a final field. No other state is kept, so every method that the views need lives
 * in the subclass or in ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySmallVideoDetailBinding extends ViewDataBinding {
  public final android.widget.ImageView bg;
  public final android.widget.FrameLayout bgLayout;
  public final androidx.viewpager2.widget.ViewPager2 commentViewPager;
  public final android.widget.FrameLayout fullView;
  public final android.widget.ImageView imageMore;
  public final android.widget.ImageView ivBackGround;
  public final android.widget.ImageView layerImg;
  public final android.widget.LinearLayout layerImgLayout;
  public final android.widget.TextView searchBtn;
  /**
   * Declared as plain View, so any view type found under this id fits without a narrower cast.
   */
  public final android.view.View titleBar;
  /**
   * Uses the Material Components AppBarLayout, so the layout's view under this id must be that
   * class or a subclass.
   */
  public final com.google.android.material.appbar.AppBarLayout vAppBarLayout;
  public final android.widget.ImageView vBackIV;
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  /**
   * Parameter order must match the subclass's slot order, because each argument is cast from a
   * numbered slot; swapping two same-typed parameters, such as the two ViewPager2s, would compile
   * but bind the wrong views.
   */
  protected ActivitySmallVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bg,
      android.widget.FrameLayout bgLayout,
      androidx.viewpager2.widget.ViewPager2 commentViewPager,
      android.widget.FrameLayout fullView,
      android.widget.ImageView imageMore,
      android.widget.ImageView ivBackGround,
      android.widget.ImageView layerImg,
      android.widget.LinearLayout layerImgLayout,
      android.widget.TextView searchBtn,
      android.view.View titleBar,
      com.google.android.material.appbar.AppBarLayout vAppBarLayout,
      android.widget.ImageView vBackIV,
      androidx.viewpager2.widget.ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgLayout = bgLayout;
    this.commentViewPager = commentViewPager;
    this.fullView = fullView;
    this.imageMore = imageMore;
    this.ivBackGround = ivBackGround;
    this.layerImg = layerImg;
    this.layerImgLayout = layerImgLayout;
    this.searchBtn = searchBtn;
    this.titleBar = titleBar;
    this.vAppBarLayout = vAppBarLayout;
    this.vBackIV = vBackIV;
    this.viewPager2 = viewPager2;
  }
}
