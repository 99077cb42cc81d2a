/*
 * Holds typed references to the views with ids in the ride-route publishing layout. It also offers
 * static helpers that either attach to an existing view tree or inflate
 * R.layout.activity_publish_ride_route. Each helper without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated overload, which casts what
 * ViewDataBinding returns to this type. The fields are final and set once in the constructor, so
 * callers read views from them directly instead of calling findViewById.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

/**
 * Declared abstract, so instances come from a subclass that supplies the rebind methods; the
 * static helpers obtain one through ViewDataBinding and cast it.
 */
public abstract class ActivityPublishRideRouteBinding extends ViewDataBinding {
  @NonNull
  public final TextView addRoutePoint;

  @NonNull
  public final EditText attentionEt;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView coverAddBtn;

  @NonNull
  public final TextView coverAddStr;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final CardView coverLayout;

  @NonNull
  public final TextView demoBtn;

  @NonNull
  public final RecyclerView demoRv;

  @NonNull
  public final RecyclerView descriptionRv;

  @NonNull
  public final TextView draftBtn;

  @NonNull
  public final TextView draftTv;

  @NonNull
  public final EditText durationEt;

  @NonNull
  public final TextView endPoint;

  @NonNull
  public final LinearLayoutCompat endPointLayout;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final RecyclerView routePointRv;

  @NonNull
  public final TextView ruleBtn;

  @NonNull
  public final TextView selectBtn;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final LinearLayoutCompat startPointLayout;

  @NonNull
  public final AppCompatTextView textAgain;

  @NonNull
  public final TextView tipInfo;

  @NonNull
  public final EditText title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final EditText totalMileage;

  @NonNull
  public final ImageView vBackIV;

  /**
   * The parameters are positional, and several share a type, such as the many TextView and
   * EditText slots. A caller that swaps two of them still compiles but points the fields at the
   * wrong views.
   */
  public ActivityPublishRideRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addRoutePoint, EditText attentionEt, LinearLayout btnLayout, ImageView coverAddBtn,
      TextView coverAddStr, ImageView coverBg, CardView coverLayout, TextView demoBtn,
      RecyclerView demoRv, RecyclerView descriptionRv, TextView draftBtn, TextView draftTv,
      EditText durationEt, TextView endPoint, LinearLayoutCompat endPointLayout,
      NestedScrollView nestScrollView, TextView publishBtn, RecyclerView routePointRv,
      TextView ruleBtn, TextView selectBtn, TextView startPoint, LinearLayoutCompat startPointLayout,
      AppCompatTextView textAgain, TextView tipInfo, EditText title, RelativeLayout titleBar,
      EditText totalMileage, ImageView vBackIV) {
    // ViewDataBinding receives the component, the root and the number of observable fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as passed, with no null check, so the @NonNull promise on these
    // fields holds only if the caller passes real views.
    this.addRoutePoint = addRoutePoint;
    this.attentionEt = attentionEt;
    this.btnLayout = btnLayout;
    this.coverAddBtn = coverAddBtn;
    this.coverAddStr = coverAddStr;
    this.coverBg = coverBg;
    this.coverLayout = coverLayout;
    this.demoBtn = demoBtn;
    this.demoRv = demoRv;
    this.descriptionRv = descriptionRv;
    this.draftBtn = draftBtn;
    this.draftTv = draftTv;
    this.durationEt = durationEt;
    this.endPoint = endPoint;
    this.endPointLayout = endPointLayout;
    this.nestScrollView = nestScrollView;
    this.publishBtn = publishBtn;
    this.routePointRv = routePointRv;
    this.ruleBtn = ruleBtn;
    this.selectBtn = selectBtn;
    this.startPoint = startPoint;
    this.startPointLayout = startPointLayout;
    this.textAgain = textAgain;
    this.tipInfo = tipInfo;
    this.title = title;
    this.titleBar = titleBar;
    this.totalMileage = totalMileage;
    this.vBackIV = vBackIV;
  }

  public static ActivityPublishRideRouteBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent returns null when no default component has been set, and
    // that null is passed on as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishRideRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding builds the binding for this layout from view; the
    // cast then narrows the general ViewDataBinding result to this type.
    return (ActivityPublishRideRouteBinding)bind(component, view, R.layout.activity_publish_ride_route);
  }

  @NonNull
  public static ActivityPublishRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup both happen inside inflateInternal for this layout id; this method
    // only casts the result.
    return (ActivityPublishRideRouteBinding)inflateInternal(inflater, R.layout.activity_publish_ride_route, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishRideRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, as the other component-free helpers do.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root has no parent and gets no
    // layout parameters from one. The caller attaches it, for example with
    // setContentView(binding.getRoot()).
    return (ActivityPublishRideRouteBinding)inflateInternal(inflater, R.layout.activity_publish_ride_route, null, false, component);
  }
}
