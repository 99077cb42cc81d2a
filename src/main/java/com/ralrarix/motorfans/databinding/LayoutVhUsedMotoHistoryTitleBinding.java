/*
 * Declares the abstract data-binding class for a history title row, holding the title view and
 * three bindable variables: a tracking context, a view holder and a title value object. The static
 * inflate and bind methods look up the layout through ViewDataBinding and the default binding
 * component, so callers get the concrete implementation without naming it. Subclasses supply the
 * setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.history.widget.UsedMotoHistoryTitleVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class LayoutVhUsedMotoHistoryTitleBinding extends ViewDataBinding {

    // variables
    @Bindable
    public BuryPointContext mBp;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public UsedMotoHistoryTitleVO2 mVo;

    @androidx.annotation.NonNull
    public final TextView title;

    /**
     * The local field count tells the base class how many observable fields this binding watches;
     * the implementation passes 0.
     */
    public LayoutVhUsedMotoHistoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    /**
     * Uses the app-wide default binding component; the deprecated overload below lets callers pass
     * their own component.
     */
    public static @androidx.annotation.NonNull LayoutVhUsedMotoHistoryTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @androidx.annotation.NonNull LayoutVhUsedMotoHistoryTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource decides which concrete binding class inflateInternal builds, and the
        // cast relies on it being this type.
        return (LayoutVhUsedMotoHistoryTitleBinding)androidx.databinding.ViewDataBinding.<LayoutVhUsedMotoHistoryTitleBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.layout_vh_used_moto_history_title, root, attachToRoot, bindingComponent);
    }
    public static @androidx.annotation.NonNull LayoutVhUsedMotoHistoryTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @androidx.annotation.NonNull LayoutVhUsedMotoHistoryTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing no parent and false builds the view tree without attaching it anywhere, leaving
        // the caller to add the root view.
        return (LayoutVhUsedMotoHistoryTitleBinding)androidx.databinding.ViewDataBinding.<LayoutVhUsedMotoHistoryTitleBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.layout_vh_used_moto_history_title, null, false, bindingComponent);
    }
    public static LayoutVhUsedMotoHistoryTitleBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutVhUsedMotoHistoryTitleBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from this layout instead of creating a new tree.
        return (LayoutVhUsedMotoHistoryTitleBinding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.layout_vh_used_moto_history_title);
    }

    public @Nullable BuryPointContext getBp() {
        return mBp;
    }
    /**
     * Abstract so the implementation decides whether a change marks the binding dirty.
     */
    public abstract void setBp(@Nullable BuryPointContext bp);
    public @Nullable DataBindingViewHolder getVh() {
        return mVh;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder vh);
    public @Nullable UsedMotoHistoryTitleVO2 getVo() {
        return mVo;
    }
    public abstract void setVo(@Nullable UsedMotoHistoryTitleVO2 vo);
}
