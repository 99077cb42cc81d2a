/*
 * Typed handles for the three TextViews of select_btn_layout, with inflate and bind entry points
 * that all resolve to that layout id. Overloads without a component use DataBindingUtil's default
 * component. The constructor just stores the views the subclass extracts.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class SelectBtnLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView noPic;
    @NonNull
    public final TextView onePic;
    @NonNull
    public final TextView threePic;

    /**
     * All three parameters are TextViews, so argument order alone decides which view becomes
     * noPic, onePic and threePic.
     */
    public SelectBtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView noPic, TextView onePic, TextView threePic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noPic = noPic;
        this.onePic = onePic;
        this.threePic = threePic;
    }

    @NonNull
    public static SelectBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root. Otherwise root can only supply
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated because of the explicit component. The overloads without one pass the default
        // component here.
        return ViewDataBinding.<SelectBtnLayoutBinding>inflateInternal(inflater, R.layout.select_btn_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelectBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give a detached tree with no parent layout params.
        return ViewDataBinding.<SelectBtnLayoutBinding>inflateInternal(inflater, R.layout.select_btn_layout, null, false, component);
    }

    public static SelectBtnLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectBtnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class pick the binding type. The cast assumes the view was
        // inflated from select_btn_layout.
        return (SelectBtnLayoutBinding)bind(component, view, R.layout.select_btn_layout);
    }
}
