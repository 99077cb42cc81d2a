/*
 * Declares the binding type for a row layout with one ImageView, addCir, and three bindable
 * variables: the view object, the item-interaction handler and the view holder. The getters return
 * the stored fields, and the setters are left abstract for the implementation class. Static
 * factories either inflate R.layout.app_vh_user_more_add_zone_manager or bind an already inflated
 * view. The short overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take an explicit component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserMoreAddZoneManagerItemInteract;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserMoreAddZoneManagerVO2;

public abstract class AppVhUserMoreAddZoneManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addCir;

    @Bindable
    public UserMoreAddZoneManagerVO2 mVo;

    @Bindable
    public UserMoreAddZoneManagerItemInteract mItemInteract;

    /**
     * The implementation stores this holder without scheduling a rebind, and its click path does
     * not read it.
     */
    @Bindable
    public DataBindingViewHolder mVh;
    public AppVhUserMoreAddZoneManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addCir
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // View arguments become public final fields. Their order must match the order in which the
        // implementation passes them from its bindings array.
        this.addCir = addCir;
    }
    public abstract void setVo(@Nullable UserMoreAddZoneManagerVO2 vo);
    @Nullable
    public UserMoreAddZoneManagerVO2 getVo() {
        return mVo;
    }
    public abstract void setItemInteract(@Nullable UserMoreAddZoneManagerItemInteract itemInteract);
    @Nullable
    public UserMoreAddZoneManagerItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    @NonNull
    public static AppVhUserMoreAddZoneManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhUserMoreAddZoneManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhUserMoreAddZoneManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhUserMoreAddZoneManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppVhUserMoreAddZoneManagerBinding>inflateInternal(inflater, R.layout.app_vh_user_more_add_zone_manager, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AppVhUserMoreAddZoneManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the view is inflated detached and the
        // caller must add getRoot() to a parent itself.
        return ViewDataBinding.<AppVhUserMoreAddZoneManagerBinding>inflateInternal(inflater, R.layout.app_vh_user_more_add_zone_manager, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AppVhUserMoreAddZoneManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id so the library returns the binding for this layout, and the cast
        // then narrows it to this type. The cast holds only for a view inflated from this layout.
        return (AppVhUserMoreAddZoneManagerBinding)bind(component, view, R.layout.app_vh_user_more_add_zone_manager);
    }
}
