/*
 * Declares the binding type for the user-motorcycle authentication row layout. It exposes two
 * views, the LinearLayout shangbu and the TextView tvPubName, and three bindable variables: the
 * view object, the item-interaction handler and the view holder. The getters read the stored
 * fields, while the abstract setters are supplied by the implementation, which decides which
 * changes trigger a rebind. Static inflate and bind methods create or attach an instance for
 * R.layout.app_vh_user_motor_authentication, and the short overloads supply
 * DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationVO2;

public abstract class AppVhUserMotorAuthenticationBinding extends ViewDataBinding {
    /**
     * Root of the row, taken by the implementation from binding slot 0.
     */
    @NonNull
    public final LinearLayout shangbu;
    /**
     * Found through the implementation's id map at slot 4, and no binding step in the
     * implementation writes to it.
     */
    @NonNull
    public final TextView tvPubName;

    @Bindable
    public UserMotorAuthenticationVO2 mVo;
    @Bindable
    public UserMotorAuthenticationItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;

    /**
     * The view arguments are kept in the order the implementation passes them: the root at
     * bindings[0] first, then tvPubName at bindings[4].
     */
    public AppVhUserMotorAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout shangbu
        , TextView tvPubName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shangbu = shangbu;
        this.tvPubName = tvPubName;
    }

    @Nullable
    public UserMotorAuthenticationItemInteract getItemInteract() {
        return mItemInteract;
    }

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @Nullable
    public UserMotorAuthenticationVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhUserMotorAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhUserMotorAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhUserMotorAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhUserMotorAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the library with the given parent and attach flag, returning the result
        // typed as this binding.
        return ViewDataBinding.<AppVhUserMotorAuthenticationBinding>inflateInternal(inflater, R.layout.app_vh_user_motor_authentication, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AppVhUserMotorAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppVhUserMotorAuthenticationBinding>inflateInternal(inflater, R.layout.app_vh_user_motor_authentication, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AppVhUserMotorAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is app_vh_user_motor_authentication.
        return (AppVhUserMotorAuthenticationBinding)bind(component, view, R.layout.app_vh_user_motor_authentication);
    }
    public abstract void setItemInteract(@Nullable UserMotorAuthenticationItemInteract itemInteract);

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    public abstract void setVo(@Nullable UserMotorAuthenticationVO2 vo);
}
