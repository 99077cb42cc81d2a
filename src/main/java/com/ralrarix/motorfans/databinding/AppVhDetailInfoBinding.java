/*
 * Declares the binding contract for the app_vh_detail_info layout. It keeps final references to
 * eight views in that layout and three bindable variables: an item interaction handler, a view
 * holder and a DetailInfoVO2 view object. The setters are abstract, so a concrete subclass such as
 * AppVhDetailInfoBindingImpl decides which variable changes mark views dirty and when a rebind is
 * requested. The getters only return whatever the last setter stored. Static inflate and bind
 * factories go through ViewDataBinding with this layout's resource id, and use DataBindingUtil's
 * default component when the caller gives none.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoVO2;

public abstract class AppVhDetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout vCouponRL;

    @NonNull
    public final TextView vCouponTV;

    @NonNull
    public final TextView vCouponTagTV;

    @NonNull
    public final TextView vMallItemEnergyTV;

    @NonNull
    public final TextView vMallSellCntTV;

    @NonNull
    public final TextView vMallTitleTV;

    @NonNull
    public final TextView vOriginPriceTV;

    @NonNull
    public final TextView vPriceTV;

    @Bindable
    public DetailInfoItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public DetailInfoVO2 mVo;

    /**
     * The view arguments arrive already resolved from the inflated hierarchy and are stored once.
     * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking
     * of observable fields.
     */
    public AppVhDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout vCouponRL
            , TextView vCouponTV
            , TextView vCouponTagTV
            , TextView vMallItemEnergyTV
            , TextView vMallSellCntTV
            , TextView vMallTitleTV
            , TextView vOriginPriceTV
            , TextView vPriceTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vCouponRL = vCouponRL;
        this.vCouponTV = vCouponTV;
        this.vCouponTagTV = vCouponTagTV;
        this.vMallItemEnergyTV = vMallItemEnergyTV;
        this.vMallSellCntTV = vMallSellCntTV;
        this.vMallTitleTV = vMallTitleTV;
        this.vOriginPriceTV = vOriginPriceTV;
        this.vPriceTV = vPriceTV;
    }
    public abstract void setItemInteract(@Nullable DetailInfoItemInteract itemInteract);

    @Nullable
    public DetailInfoItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    /**
     * mVo stays null until a subclass's setVo assigns it. The getter reflects only the field, not
     * whether the views have been refreshed from it.
     */
    public abstract void setVo(@Nullable DetailInfoVO2 vo);

    @Nullable
    public DetailInfoVO2 getVo() {
        return mVo;
    }

    /**
     * The parent supplies layout params for the inflated root. With attachToRoot false, the view
     * is returned without being added, and the caller must add it.
     */
    @NonNull
    public static AppVhDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static AppVhDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppVhDetailInfoBinding>inflateInternal(inflater, R.layout.app_vh_detail_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AppVhDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppVhDetailInfoBinding>inflateInternal(inflater, R.layout.app_vh_detail_info, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one. The layout id
     * passed along tells the runtime which binding to build.
     */
    public static AppVhDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhDetailInfoBinding)bind(component, view, R.layout.app_vh_detail_info);
    }
}
