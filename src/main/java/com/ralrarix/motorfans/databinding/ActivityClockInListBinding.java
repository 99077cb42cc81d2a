/*
 * Gives typed access to the views of the clock-in list layout, with static factories that inflate
 * R.layout.activity_clock_in_list or attach to an existing tree built from it. As in the detail
 * binding, overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * deprecated siblings that call ViewDataBinding.bind or inflateInternal.
 * ActivityClockInListBindingImpl then maps the views and passes them to the constructor, which
 * just stores them. DataFilterView and FixedSwipeRefreshLayout are exposed under their own types,
 * so callers reach their methods without casting.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.ride.route.DataFilterView;
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;

@SuppressWarnings("unused")
public abstract class ActivityClockInListBinding extends ViewDataBinding {

    /**
     * Changing the class used for this view in the layout also requires changing this field's
     * type, because the concrete constructor casts to it.
     */
    @NonNull
    public final DataFilterView filterView;
    @NonNull
    public final FrameLayout flStatview;
    @NonNull
    public final AppCompatImageView homeIvSearch;
    @NonNull
    public final ImageView publishBtn;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final FixedSwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView vAllSearchET;
    @NonNull
    public final AppBarLayout vAppBarLayout;
    @NonNull
    public final ImageView vBackIV;
    @NonNull
    public final TextView vTitleTV;

    /**
     * Parameters must arrive in exactly this order. vAllSearchET and vTitleTV are both TextView,
     * and vBackIV and publishBtn are both ImageView, so swapping either pair would compile but
     * bind the wrong views.
     */
    public ActivityClockInListBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, DataFilterView filterView,
                                         FrameLayout flStatview, AppCompatImageView homeIvSearch,
                                         ImageView publishBtn, RecyclerView recycler,
                                         FixedSwipeRefreshLayout refreshLayout,
                                         RelativeLayout titleBar, TextView vAllSearchET,
                                         AppBarLayout vAppBarLayout, ImageView vBackIV,
                                         TextView vTitleTV) {
        // Records the component, root and observer slots before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterView = filterView;
        this.flStatview = flStatview;
        this.homeIvSearch = homeIvSearch;
        this.publishBtn = publishBtn;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.vAllSearchET = vAllSearchET;
        this.vAppBarLayout = vAppBarLayout;
        this.vBackIV = vBackIV;
        this.vTitleTV = vTitleTV;
    }

    /**
     * Attaches to a tree already inflated from activity_clock_in_list, using the default
     * component.
     */
    public static ActivityClockInListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClockInListBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The layout id selects which binding class is built, and the cast narrows the general
        // result.
        return (ActivityClockInListBinding)bind(component, view, R.layout.activity_clock_in_list);
    }

    @NonNull
    public static ActivityClockInListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false lets root lend layout parameters without adding the inflated view to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClockInListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClockInListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates and binds in one call.
        return (ActivityClockInListBinding)inflateInternal(inflater, R.layout.activity_clock_in_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityClockInListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Behaves like the root-taking overload with a null root and attachToRoot false.
        return (ActivityClockInListBinding)inflateInternal(inflater, R.layout.activity_clock_in_list, null, false, component);
    }
}
