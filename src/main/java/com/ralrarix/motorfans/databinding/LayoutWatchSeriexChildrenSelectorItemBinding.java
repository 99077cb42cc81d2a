/*
 * Declares the abstract data-binding class for a selectable series list item, exposing fourteen
 * typed views (checkbox, rank area, picture card, name, tag, description, price, compare area and
 * divider) plus one bindable view-holder variable. The constructor receives these views already
 * resolved from the layout and keeps them in final public fields for callers to fill in code. The
 * static inflate and bind methods create or wrap the layout through ViewDataBinding and return the
 * concrete implementation under this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutWatchSeriexChildrenSelectorItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public DataBindingViewHolder mVh;

    /**
     * Each view field is final and non-null, fixed once the constructor runs, so callers can reach
     * views directly without lookups.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbSelector;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRankParent;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cv;
    @androidx.annotation.NonNull
    public final FrameLayout flMoreParent;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPic;
    @androidx.annotation.NonNull
    public final ImageView ivRank;
    @androidx.annotation.NonNull
    public final LinearLayout llPKParent;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRank;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTag;
    @androidx.annotation.NonNull
    public final View viewSplit;

    /**
     * The argument order must match the order in which the implementation passes slots from its
     * bindings array; swapping two views of the same type would not fail to compile but would wire
     * the wrong views.
     */
    public LayoutWatchSeriexChildrenSelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbSelector
        , androidx.constraintlayout.widget.ConstraintLayout clRankParent
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.cardview.widget.CardView cv
        , FrameLayout flMoreParent
        , androidx.appcompat.widget.AppCompatImageView ivPic
        , ImageView ivRank
        , LinearLayout llPKParent
        , androidx.appcompat.widget.AppCompatTextView tvDesc
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvPrice
        , androidx.appcompat.widget.AppCompatTextView tvRank
        , androidx.appcompat.widget.AppCompatTextView tvTag
        , View viewSplit) {
        // The local field count is the number of observable fields the base class tracks for
        // change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelector = cbSelector;
        this.clRankParent = clRankParent;
        this.clRoot = clRoot;
        this.cv = cv;
        this.flMoreParent = flMoreParent;
        this.ivPic = ivPic;
        this.ivRank = ivRank;
        this.llPKParent = llPKParent;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRank = tvRank;
        this.tvTag = tvTag;
        this.viewSplit = viewSplit;
    }
    /**
     * Delegates to the overload below with the default binding component set for the app.
     */
    public static @androidx.annotation.NonNull LayoutWatchSeriexChildrenSelectorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @androidx.annotation.NonNull LayoutWatchSeriexChildrenSelectorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource picks the concrete binding class built by inflateInternal; when
        // attachToRoot is true the view tree is added to root.
        return (LayoutWatchSeriexChildrenSelectorItemBinding)androidx.databinding.ViewDataBinding.<LayoutWatchSeriexChildrenSelectorItemBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.layout_watch_seriex_children_selector_item, root, attachToRoot, bindingComponent);
    }
    public static @androidx.annotation.NonNull LayoutWatchSeriexChildrenSelectorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @androidx.annotation.NonNull LayoutWatchSeriexChildrenSelectorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root view's layout params are not resolved against a container, and
        // the caller must attach it.
        return (LayoutWatchSeriexChildrenSelectorItemBinding)androidx.databinding.ViewDataBinding.<LayoutWatchSeriexChildrenSelectorItemBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.layout_watch_seriex_children_selector_item, null, false, bindingComponent);
    }
    public static LayoutWatchSeriexChildrenSelectorItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutWatchSeriexChildrenSelectorItemBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // Builds a binding around a view already inflated from this layout.
        return (LayoutWatchSeriexChildrenSelectorItemBinding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.layout_watch_seriex_children_selector_item);
    }

    public @Nullable DataBindingViewHolder getVh() {
        return mVh;
    }
    /**
     * Abstract so the implementation controls whether setting the holder requests a rebind.
     */
    public abstract void setVh(@Nullable DataBindingViewHolder vh);
}
