/*
 * Declares the binding contract for the app_vh_detail_kou_bei_header layout. It holds final
 * references to ten views, among them a score bar, a flow layout of tags and a RecyclerView. It
 * also holds four bindable variables: a BuryPointContext, an item interaction handler, a
 * DataBindingViewHolder and a DetailKouBeiHeaderVO2. Each setter is abstract, so a concrete
 * subclass decides which variables mark views dirty, while each getter only returns the field its
 * setter last stored. Static inflate and bind methods go through ViewDataBinding with this
 * layout's resource id, and supply DataBindingUtil's default component when the caller gives none.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout;
import com.ralrarix.motorfans.modules.detail.widget.DetailKouBeiHeaderItemInteract;
import com.ralrarix.motorfans.modules.detail.widget.DetailKouBeiHeaderVO2;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;
import com.ralrarix.motorfans.view.CondensedTextView;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhDetailKouBeiHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView active;

    @NonNull
    public final TextView appearance;

    @NonNull
    public final TextView comfort;

    @NonNull
    public final TextView control;

    @NonNull
    public final XFlowLayout flowTags;

    @NonNull
    public final RecyclerView followComment;

    @NonNull
    public final TextView quality;

    @NonNull
    public final ScoreBarView scoreBar;

    @NonNull
    public final TextView tvMotorName;

    @NonNull
    public final CondensedTextView vhScoreBarTvScore;

    @Bindable
    public BuryPointContext mBp;

    @Bindable
    public DetailKouBeiHeaderItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public DetailKouBeiHeaderVO2 mVo;

    /**
     * Takes the ten views in declaration order and stores each once. A subclass passes them
     * already resolved from the inflated hierarchy, and _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public AppVhDetailKouBeiHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView active
            , TextView appearance
            , TextView comfort
            , TextView control
            , XFlowLayout flowTags
            , RecyclerView followComment
            , TextView quality
            , ScoreBarView scoreBar
            , TextView tvMotorName
            , CondensedTextView vhScoreBarTvScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.active = active;
        this.appearance = appearance;
        this.comfort = comfort;
        this.control = control;
        this.flowTags = flowTags;
        this.followComment = followComment;
        this.quality = quality;
        this.scoreBar = scoreBar;
        this.tvMotorName = tvMotorName;
        this.vhScoreBarTvScore = vhScoreBarTvScore;
    }
    /**
     * mBp starts null and changes only through a subclass's implementation of this setter.
     */
    public abstract void setBp(@Nullable BuryPointContext bp);

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    public abstract void setItemInteract(@Nullable DetailKouBeiHeaderItemInteract itemInteract);

    @Nullable
    public DetailKouBeiHeaderItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    /**
     * Whether setting the view object refreshes any view depends entirely on the subclass. This
     * class only keeps the field for getVo.
     */
    public abstract void setVo(@Nullable DetailKouBeiHeaderVO2 vo);

    @Nullable
    public DetailKouBeiHeaderVO2 getVo() {
        return mVo;
    }

    /**
     * The parent supplies layout params for the root. When attachToRoot is false, the view is
     * returned without being added to the parent.
     */
    @NonNull
    public static AppVhDetailKouBeiHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhDetailKouBeiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated overloads take the component as a bare Object; the non-deprecated forms call
     * them with the default component.
     */
    @Deprecated
    @NonNull
    public static AppVhDetailKouBeiHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppVhDetailKouBeiHeaderBinding>inflateInternal(inflater, R.layout.app_vh_detail_kou_bei_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AppVhDetailKouBeiHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppVhDetailKouBeiHeaderBinding>inflateInternal(inflater, R.layout.app_vh_detail_kou_bei_header, null, false, component);
    }

    /**
     * Builds the binding around an existing view of this layout rather than inflating a new one.
     */
    public static AppVhDetailKouBeiHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhDetailKouBeiHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhDetailKouBeiHeaderBinding)bind(component, view, R.layout.app_vh_detail_kou_bei_header);
    }
}
