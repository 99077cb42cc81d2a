/*
 * Declares typed references to the thirteen views of a configuration layout: eight text views and
 * five linear layouts. Static factories either inflate that layout or wrap a view that is already
 * inflated. Each inflate or bind overload without a component falls through to its deprecated twin
 * with DataBindingUtil's default component. That twin asks ViewDataBinding for a binding of this
 * layout's id. A concrete subclass fills every field once through the protected constructor, and
 * nothing here reassigns them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityDetailHaloConfigBinding extends ViewDataBinding {

  @NonNull
  public final TextView goodCoolDown;

  @NonNull
  public final TextView goodCoolDownTag;

  @NonNull
  public final TextView goodCylinder;

  @NonNull
  public final TextView goodCylinderTag;

  @NonNull
  public final TextView goodVolume;

  @NonNull
  public final TextView goodVolumeTag;

  @NonNull
  public final LinearLayout haloConfigLayout;

  @NonNull
  public final TextView vFirstKingValueTV;

  @NonNull
  public final TextView vFirstKingValueTag;

  @NonNull
  public final LinearLayout vSubKingFirstLL;

  @NonNull
  public final LinearLayout vSubKingFourthLL;

  @NonNull
  public final LinearLayout vSubKingSecondLL;

  @NonNull
  public final LinearLayout vSubKingThirdLL;

  /**
   * Parameters follow the field names in alphabetical order, not the order of views in the layout,
   * so a subclass must match each argument to the right mapped view. _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  public ActivityDetailHaloConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goodCoolDown, TextView goodCoolDownTag, TextView goodCylinder,
      TextView goodCylinderTag, TextView goodVolume, TextView goodVolumeTag,
      LinearLayout haloConfigLayout, TextView vFirstKingValueTV, TextView vFirstKingValueTag,
      LinearLayout vSubKingFirstLL, LinearLayout vSubKingFourthLL, LinearLayout vSubKingSecondLL,
      LinearLayout vSubKingThirdLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodCoolDown = goodCoolDown;
    this.goodCoolDownTag = goodCoolDownTag;
    this.goodCylinder = goodCylinder;
    this.goodCylinderTag = goodCylinderTag;
    this.goodVolume = goodVolume;
    this.goodVolumeTag = goodVolumeTag;
    this.haloConfigLayout = haloConfigLayout;
    this.vFirstKingValueTV = vFirstKingValueTV;
    this.vFirstKingValueTag = vFirstKingValueTag;
    this.vSubKingFirstLL = vSubKingFirstLL;
    this.vSubKingFourthLL = vSubKingFourthLL;
    this.vSubKingSecondLL = vSubKingSecondLL;
    this.vSubKingThirdLL = vSubKingThirdLL;
  }

  @NonNull
  public static ActivityDetailHaloConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailHaloConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id selects which binding the library builds, and the generic parameter types the
    // result as this class.
    return ViewDataBinding.<ActivityDetailHaloConfigBinding>inflateInternal(inflater, R.layout.activity_detail_halo_config, null, false, component);
  }

  @NonNull
  public static ActivityDetailHaloConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once. With false, root only
    // supplies layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailHaloConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailHaloConfigBinding>inflateInternal(inflater, R.layout.activity_detail_halo_config, root, attachToRoot, component);
  }

  public static ActivityDetailHaloConfigBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailHaloConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (ActivityDetailHaloConfigBinding)bind(component, view, R.layout.activity_detail_halo_config);
  }
}
