/*
 * Abstract binding for the app_vh_mall_service layout. It holds no view references, only four
 * bound variables; subclasses implement their abstract setters, and the getters return the stored
 * fields. Its inflate and bind overloads follow the same pattern as the other mall bindings: they
 * route through ViewDataBinding with this layout id, using the default component when none is
 * given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MallServiceItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallServiceVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMallServiceBinding extends ViewDataBinding {

    /**
     * A bound variable the self-spike bindings lack; getBp returns it, and it is null until setBp
     * runs.
     */
    @Bindable
    public BuryPointContext mBp;
    @Bindable
    public MallServiceItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public MallServiceVO2 mVo;

    /**
     * Takes no view arguments because this binding exposes no views, so only the component, root
     * and local field count reach ViewDataBinding.
     */
    public AppVhMallServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBp(@Nullable BuryPointContext it);

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    public abstract void setItemInteract(@Nullable MallServiceItemInteract it);

    @Nullable
    public MallServiceItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder it);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable MallServiceVO2 it);

    @Nullable
    public MallServiceVO2 getVo() {
        return mVo;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view.
     */
    @NonNull
    public static AppVhMallServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the returned root is detached.
     */
    @NonNull
    public static AppVhMallServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhMallServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppVhMallServiceBinding>inflateInternal(inflater, R.layout.app_vh_mall_service, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AppVhMallServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppVhMallServiceBinding>inflateInternal(inflater, R.layout.app_vh_mall_service, root, attachToRoot, component);
    }

    /**
     * Binds an existing view using the default component.
     */
    public static AppVhMallServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found for this layout id to this class.
     */
    @Deprecated
    public static AppVhMallServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhMallServiceBinding)bind(component, view, R.layout.app_vh_mall_service);
    }
}
