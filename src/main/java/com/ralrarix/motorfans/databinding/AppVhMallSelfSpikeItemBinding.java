/*
 * Abstract binding for the app_vh_mall_self_spike_item layout, exposing its image view and root
 * ConstraintLayout plus three bound variables. Its static inflate and bind overloads follow the
 * same pattern as the row binding but use this layout id. The getters return what the subclass
 * setters last stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemVO2;

public abstract class AppVhMallSelfSpikeItemBinding extends ViewDataBinding {

    /**
     * The subclass loads this image view from the URL that the bound mVo supplies.
     */
    @NonNull
    public final AppCompatImageView img;
    @NonNull
    public final ConstraintLayout parent;
    /**
     * Written by the subclass's setItemInteract and read there when a click happens; null until it
     * is set.
     */
    @Bindable
    public MallSelfSpikeItemItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public MallSelfSpikeItemVO2 mVo;

    /**
     * Only two views are held here; the subclass keeps its extra bound text view in a field of its
     * own.
     */
    public AppVhMallSelfSpikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView img
        , ConstraintLayout parent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.parent = parent;
    }

    public abstract void setItemInteract(@Nullable MallSelfSpikeItemItemInteract it);

    @Nullable
    public MallSelfSpikeItemItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder it);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable MallSelfSpikeItemVO2 it);

    @Nullable
    public MallSelfSpikeItemVO2 getVo() {
        return mVo;
    }

    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static AppVhMallSelfSpikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    public static AppVhMallSelfSpikeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhMallSelfSpikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppVhMallSelfSpikeItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_self_spike_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AppVhMallSelfSpikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppVhMallSelfSpikeItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_self_spike_item, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static AppVhMallSelfSpikeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found for the view and this layout id to this class.
     */
    @Deprecated
    public static AppVhMallSelfSpikeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhMallSelfSpikeItemBinding)bind(component, view, R.layout.app_vh_mall_self_spike_item);
    }
}
