/*
 * Exposes the single root LinearLayout of select_img_layout, named parent, along with inflate and
 * bind entry points. Every inflate overload ends in inflateInternal with select_img_layout. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class SelectImgLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout parent;

    /**
     * Only stores the view. The subclass passes the root itself as parent.
     */
    public SelectImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parent = parent;
    }

    @NonNull
    public static SelectImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached tree with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the inflated root is not added to root, though root can still
        // supply layout params.
        return ViewDataBinding.<SelectImgLayoutBinding>inflateInternal(inflater, R.layout.select_img_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelectImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give a detached tree.
        return ViewDataBinding.<SelectImgLayoutBinding>inflateInternal(inflater, R.layout.select_img_layout, null, false, component);
    }

    public static SelectImgLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectImgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class binds by layout id. The cast then assumes the view came from
        // select_img_layout.
        return (SelectImgLayoutBinding)bind(component, view, R.layout.select_img_layout);
    }
}
