/*
 * Declares the abstract data-binding class for a tag item row made of a root linear layout, a tag
 * text view and two icons, plus a bindable view-holder variable. The constructor keeps the
 * resolved views in final public fields for callers to use directly. The static inflate and bind
 * methods build or wrap the layout through ViewDataBinding, using the default binding component
 * unless one is passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutWatchTagItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public DataBindingViewHolder mVh;

    /**
     * Views are final and non-null once constructed; which one is the root is settled by the
     * implementation.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView copyIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivArrow;
    @androidx.annotation.NonNull
    public final LinearLayout llRoot;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTag;

    /**
     * The view parameters must arrive in the order the implementation reads them from its bindings
     * array, or views of the same type would be swapped without warning.
     */
    public LayoutWatchTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView copyIcon
        , androidx.appcompat.widget.AppCompatImageView ivArrow
        , LinearLayout llRoot
        , androidx.appcompat.widget.AppCompatTextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyIcon = copyIcon;
        this.ivArrow = ivArrow;
        this.llRoot = llRoot;
        this.tvTag = tvTag;
    }
    public static @androidx.annotation.NonNull LayoutWatchTagItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component; the deprecated overload accepts an explicit
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @androidx.annotation.NonNull LayoutWatchTagItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the binding class registered for this layout resource, which the
        // cast relies on.
        return (LayoutWatchTagItemBinding)androidx.databinding.ViewDataBinding.<LayoutWatchTagItemBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.layout_watch_tag_item, root, attachToRoot, bindingComponent);
    }
    public static @androidx.annotation.NonNull LayoutWatchTagItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @androidx.annotation.NonNull LayoutWatchTagItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller owns adding the root view.
        return (LayoutWatchTagItemBinding)androidx.databinding.ViewDataBinding.<LayoutWatchTagItemBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.layout_watch_tag_item, null, false, bindingComponent);
    }
    public static LayoutWatchTagItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutWatchTagItemBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return (LayoutWatchTagItemBinding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.layout_watch_tag_item);
    }

    public @Nullable DataBindingViewHolder getVh() {
        return mVh;
    }
    /**
     * Abstract so the implementation decides whether a new holder triggers a rebind.
     */
    public abstract void setVh(@Nullable DataBindingViewHolder vh);
}
