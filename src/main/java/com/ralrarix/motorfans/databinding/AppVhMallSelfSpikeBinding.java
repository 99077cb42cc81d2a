/*
 * Abstract binding for the R.layout.app_vh_mall_self_spike layout, holding typed references to ten
 * of its views plus three bound variables. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using the default
 * binding component when none is given. Subclasses implement the three abstract setters. The
 * getters return whatever those setters last stored in the @Bindable fields, so a value passed
 * through setVariable or a setter can be read back here.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeVO2;

public abstract class AppVhMallSelfSpikeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat layoutSecKillTop;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final RecyclerView recyclerSecKill;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayoutCompat topLayout;
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final ConstraintLayout viewSecKill;
    @NonNull
    public final ConstraintLayout viewSelf;
    @NonNull
    public final TextView zhengPinStr;
    @NonNull
    public final TextView ziYingStr;
    /**
     * Read by getItemInteract and written by the subclass's setItemInteract; it stays null until
     * that setter runs, so the getter can return null.
     */
    @Bindable
    public MallSelfSpikeItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public MallSelfSpikeVO2 mVo;

    /**
     * Keeps each view the subclass resolved from the inflated layout; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public AppVhMallSelfSpikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat layoutSecKillTop
        , ConstraintLayout parent
        , RecyclerView recyclerSecKill
        , RecyclerView recyclerView
        , LinearLayoutCompat topLayout
        , TextView tvCountDown
        , ConstraintLayout viewSecKill
        , ConstraintLayout viewSelf
        , TextView zhengPinStr
        , TextView ziYingStr
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSecKillTop = layoutSecKillTop;
        this.parent = parent;
        this.recyclerSecKill = recyclerSecKill;
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
        this.tvCountDown = tvCountDown;
        this.viewSecKill = viewSecKill;
        this.viewSelf = viewSelf;
        this.zhengPinStr = zhengPinStr;
        this.ziYingStr = ziYingStr;
    }

    /**
     * Implementations must store the value in mItemInteract, because getItemInteract reads only
     * that field.
     */
    public abstract void setItemInteract(@Nullable MallSelfSpikeItemInteract it);

    @Nullable
    public MallSelfSpikeItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder it);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable MallSelfSpikeVO2 it);

    @Nullable
    public MallSelfSpikeVO2 getVo() {
        return mVo;
    }

    /**
     * Adds the default component and delegates to the four-argument overload; with attachToRoot
     * false, root only supplies layout parameters for the inflated view.
     */
    @NonNull
    public static AppVhMallSelfSpikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and has
     * no parent layout parameters.
     */
    @NonNull
    public static AppVhMallSelfSpikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhMallSelfSpikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppVhMallSelfSpikeBinding>inflateInternal(inflater, R.layout.app_vh_mall_self_spike, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AppVhMallSelfSpikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppVhMallSelfSpikeBinding>inflateInternal(inflater, R.layout.app_vh_mall_self_spike, root, attachToRoot, component);
    }

    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static AppVhMallSelfSpikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding through ViewDataBinding.bind with this layout id and casts the result
     * to this class.
     */
    @Deprecated
    public static AppVhMallSelfSpikeBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhMallSelfSpikeBinding)bind(component, view, R.layout.app_vh_mall_self_spike);
    }
}
