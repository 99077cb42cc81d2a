/*
 * Declares typed handles for the views of the rich_publish_dialog layout and the static entry
 * points that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads attach to a view that is already inflated. The variants
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the views it receives, so the subclass decides which inflated view lands in which field.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ui.widget.SelectBtnLayout;
import com.ralrarix.motorfans.ui.widget.SelectImageLayout;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

/**
 * Abstract so that a concrete subclass supplies the mapping from the inflated tree to these
 * twenty-seven view fields.
 */
public abstract class RichPublishDialogBinding extends ViewDataBinding {

    /**
     * Every view field is final and is assigned exactly once in the constructor below.
     */
    @NonNull
    public final ConstraintLayout coverLayout;
    @NonNull
    public final View coverLine;
    @NonNull
    public final HorizontalRecyclerView horizontalRecyclerView;
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final LinearLayout llAll;
    @NonNull
    public final LinearLayout llTotal;
    @NonNull
    public final ImageView noticeBtn;
    @NonNull
    public final TextView noticeTv;
    @NonNull
    public final RelativeLayout rlCreate;
    @NonNull
    public final SelectBtnLayout selectBtnLayout;
    @NonNull
    public final SelectImageLayout selectImgLayout;
    @NonNull
    public final HorizontalRecyclerView selectRecyclerView;
    @NonNull
    public final SwitchCompat switchOriginal;
    @NonNull
    public final TextView tvAI;
    @NonNull
    public final TextView tvCarContent;
    @NonNull
    public final TextView tvCarTitle;
    @NonNull
    public final TextView tvCover;
    @NonNull
    public final TextView tvCreateContent;
    @NonNull
    public final TextView tvCreateTitle;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final TextView tvSetTalk;
    @NonNull
    public final TextView tvZoneContent;
    @NonNull
    public final TextView tvZoneTitle;
    @NonNull
    public final TextView tvZoneTitleInfo;
    @NonNull
    public final View viewCreate;
    @NonNull
    public final View viewTopView;

    /**
     * Parameters are ordered by field name. Many neighbouring parameters share a type, such as the
     * TextViews, so a swapped argument would still compile but wire the wrong view to a field.
     */
    public RichPublishDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout coverLayout, View coverLine, HorizontalRecyclerView horizontalRecyclerView,
        ImageView ivDown, LinearLayout llAll, LinearLayout llTotal, ImageView noticeBtn,
        TextView noticeTv, RelativeLayout rlCreate, SelectBtnLayout selectBtnLayout,
        SelectImageLayout selectImgLayout, HorizontalRecyclerView selectRecyclerView,
        SwitchCompat switchOriginal, TextView tvAI, TextView tvCarContent, TextView tvCarTitle,
        TextView tvCover, TextView tvCreateContent, TextView tvCreateTitle, TextView tvPublish,
        TextView tvRule, TextView tvSetTalk, TextView tvZoneContent, TextView tvZoneTitle,
        TextView tvZoneTitleInfo, View viewCreate, View viewTopView) {
        // _localFieldCount tells the base class how many observable fields to track, and the
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverLayout = coverLayout;
        this.coverLine = coverLine;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.ivDown = ivDown;
        this.llAll = llAll;
        this.llTotal = llTotal;
        this.noticeBtn = noticeBtn;
        this.noticeTv = noticeTv;
        this.rlCreate = rlCreate;
        this.selectBtnLayout = selectBtnLayout;
        this.selectImgLayout = selectImgLayout;
        this.selectRecyclerView = selectRecyclerView;
        this.switchOriginal = switchOriginal;
        this.tvAI = tvAI;
        this.tvCarContent = tvCarContent;
        this.tvCarTitle = tvCarTitle;
        this.tvCover = tvCover;
        this.tvCreateContent = tvCreateContent;
        this.tvCreateTitle = tvCreateTitle;
        this.tvPublish = tvPublish;
        this.tvRule = tvRule;
        this.tvSetTalk = tvSetTalk;
        this.tvZoneContent = tvZoneContent;
        this.tvZoneTitle = tvZoneTitle;
        this.tvZoneTitleInfo = tvZoneTitleInfo;
        this.viewCreate = viewCreate;
        this.viewTopView = viewTopView;
    }

    @NonNull
    public static RichPublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, so the root gets no layout params from one, and uses
        // the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RichPublishDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root. The binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RichPublishDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated because it takes an explicit component. The overloads without one call
        // it with DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.<RichPublishDialogBinding>inflateInternal(inflater, R.layout.rich_publish_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RichPublishDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false inflates a detached tree with no parent.
        return ViewDataBinding.<RichPublishDialogBinding>inflateInternal(inflater, R.layout.rich_publish_dialog, null, false, component);
    }

    public static RichPublishDialogBinding bind(@NonNull View view) {
        // Wraps a view already inflated from rich_publish_dialog, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RichPublishDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build. The cast assumes the view
        // really came from rich_publish_dialog.
        return (RichPublishDialogBinding)bind(component, view, R.layout.rich_publish_dialog);
    }
}
