/*
 * Holds typed references to the ten views of a route point publish row and the three values bound
 * to it. It also provides factories that inflate or attach the app_vh_route_point_publish_item
 * layout. The views are final and are assigned once in the constructor. The bound values change
 * only through abstract setters implemented by a concrete subclass, while the getters return the
 * stored field. Every factory ends in the data binding library with the same layout id, and uses
 * the default binding component when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.ride.route.RoutePointPublishItemItemInteract;
import com.ralrarix.motorfans.modules.ride.route.RoutePointPublishItemVO2;

public abstract class AppVhRoutePointPublishItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressStr;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final EditText content;

  @NonNull
  public final ConstraintLayout contentBg;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView downBtn;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final View line;

  @NonNull
  public final View ovalBg;

  @NonNull
  public final ImageView upBtn;

  /**
   * The three bindable fields stay null until their setters run. Writing them directly skips
   * whatever change tracking the subclass setter performs.
   */
  @Bindable
  public RoutePointPublishItemVO2 mVo;

  @Bindable
  public RoutePointPublishItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * The views arrive already found in the inflated tree and are stored unchanged. line and ovalBg
   * are typed as plain View, so only base View methods are available on them here.
   */
  public AppVhRoutePointPublishItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressStr, ImageView clearBtn, EditText content,
      ConstraintLayout contentBg, ImageView deleteBtn, ImageView downBtn, RecyclerView imgRv,
      View line, View ovalBg, ImageView upBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressStr = addressStr;
    this.clearBtn = clearBtn;
    this.content = content;
    this.contentBg = contentBg;
    this.deleteBtn = deleteBtn;
    this.downBtn = downBtn;
    this.imgRv = imgRv;
    this.line = line;
    this.ovalBg = ovalBg;
    this.upBtn = upBtn;
  }

  /**
   * The concrete binding decides how a new value refreshes the row; getVo returns the last stored
   * value, or null.
   */
  public abstract void setVo(@Nullable RoutePointPublishItemVO2 vo);

  @Nullable
  public RoutePointPublishItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable RoutePointPublishItemItemInteract itemInteract);

  @Nullable
  public RoutePointPublishItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Delegates with the default component. With attachToRoot true the row is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static AppVhRoutePointPublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static AppVhRoutePointPublishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhRoutePointPublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRoutePointPublishItemBinding>inflateInternal(inflater, R.layout.app_vh_route_point_publish_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhRoutePointPublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRoutePointPublishItemBinding>inflateInternal(inflater, R.layout.app_vh_route_point_publish_item, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The cast assumes the view came from
   * app_vh_route_point_publish_item, since that layout id is fixed in the call below.
   */
  public static AppVhRoutePointPublishItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRoutePointPublishItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppVhRoutePointPublishItemBinding)bind(component, view, R.layout.app_vh_route_point_publish_item);
  }
}
