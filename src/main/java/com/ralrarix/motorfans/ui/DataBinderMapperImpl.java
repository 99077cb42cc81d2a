/*
 * Connects this module's layout resources to their binding classes for ten layouts. layoutIds
 * turns a resource id into a local constant from 1 to 10. getDataBinder switches on that constant,
 * checks the root view's tag string and builds the matching binding, while getLayoutId maps a tag
 * back to the resource id through InnerLayoutIdLookup. collectDependencies returns the other
 * libraries' mappers to be consulted alongside this one, and InnerBrLookup names a handful of BR
 * ids.
 */
package com.ralrarix.motorfans.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.ui.databinding.AppVhSheetAction2BindingImpl;
import com.ralrarix.motorfans.ui.databinding.AppVhSheetActionBindingImpl;
import com.ralrarix.motorfans.ui.databinding.CommonDialogBindingImpl;
import com.ralrarix.motorfans.ui.databinding.CommonDialogNewBindingImpl;
import com.ralrarix.motorfans.ui.databinding.IdentifyFailueDialogBindingImpl;
import com.ralrarix.motorfans.ui.databinding.LayoutActionSheetBindingImpl;
import com.ralrarix.motorfans.ui.databinding.LayoutLocationPermissionErrorBindingImpl;
import com.ralrarix.motorfans.ui.databinding.LoginTipDialogBindingImpl;
import com.ralrarix.motorfans.ui.databinding.ViewImageSelectBindingImpl;
import com.ralrarix.motorfans.ui.databinding.ViewImageSelectNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * means "not one of these layouts".
   */
  public static final int LAYOUT_APPVHSHEETACTION = 1;

  public static final int LAYOUT_APPVHSHEETACTION2 = 2;

  public static final int LAYOUT_COMMONDIALOG = 3;

  public static final int LAYOUT_COMMONDIALOGNEW = 4;

  public static final int LAYOUT_IDENTIFYFAILUEDIALOG = 5;

  public static final int LAYOUT_LAYOUTACTIONSHEET = 6;

  public static final int LAYOUT_LAYOUTLOCATIONPERMISSIONERROR = 7;

  public static final int LAYOUT_LOGINTIPDIALOG = 8;

  public static final int LAYOUT_VIEWIMAGESELECT = 9;

  public static final int LAYOUT_VIEWIMAGESELECTNEW = 10;

  /**
   * Sized for its ten entries; it is filled once, when the class loads.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(R.layout.app_vh_sheet_action, LAYOUT_APPVHSHEETACTION);
    layoutIds.put(R.layout.app_vh_sheet_action2, LAYOUT_APPVHSHEETACTION2);
    layoutIds.put(R.layout.common_dialog, LAYOUT_COMMONDIALOG);
    layoutIds.put(R.layout.common_dialog_new, LAYOUT_COMMONDIALOGNEW);
    layoutIds.put(R.layout.identify_failue_dialog, LAYOUT_IDENTIFYFAILUEDIALOG);
    layoutIds.put(R.layout.layout_action_sheet, LAYOUT_LAYOUTACTIONSHEET);
    layoutIds.put(R.layout.layout_location_permission_error, LAYOUT_LAYOUTLOCATIONPERMISSIONERROR);
    layoutIds.put(R.layout.login_tip_dialog, LAYOUT_LOGINTIPDIALOG);
    layoutIds.put(R.layout.view_image_select, LAYOUT_VIEWIMAGESELECT);
    layoutIds.put(R.layout.view_image_select_new, LAYOUT_VIEWIMAGESELECTNEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenderen.android.DataBinderMapperImpl());
    result.add(new osp.leobert.android.davinci.DataBinderMapperImpl());
    result.add(new osp.leobert.android.pandora.rv.DataBinderMapperImpl());
    result.add(new osp.leobert.android.uibinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int mLayoutId) {
    // A resource id not registered here yields 0, which skips the switch and returns null.
    int localizedLayoutId = layoutIds.get(mLayoutId);
    if(localizedLayoutId > 0) {
      // The tag check applies only to registered layouts, and a missing tag fails before any
      // binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPVHSHEETACTION: {
          // The tag must match exactly. Example: a view tagged "layout/common_dialog_0" for
          // common_dialog yields CommonDialogBindingImpl, while any other tag throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/app_vh_sheet_action_0".equals(tag)) {
            return new AppVhSheetActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sheet_action is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVHSHEETACTION2: {
          if ("layout/app_vh_sheet_action2_0".equals(tag)) {
            return new AppVhSheetAction2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sheet_action2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOG: {
          if ("layout/common_dialog_0".equals(tag)) {
            return new CommonDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGNEW: {
          if ("layout/common_dialog_new_0".equals(tag)) {
            return new CommonDialogNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_new is invalid. Received: " + tag);
        }
        case  LAYOUT_IDENTIFYFAILUEDIALOG: {
          if ("layout/identify_failue_dialog_0".equals(tag)) {
            return new IdentifyFailueDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for identify_failue_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIONSHEET: {
          if ("layout/layout_action_sheet_0".equals(tag)) {
            return new LayoutActionSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_action_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONPERMISSIONERROR: {
          if ("layout/layout_location_permission_error_0".equals(tag)) {
            return new LayoutLocationPermissionErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_permission_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINTIPDIALOG: {
          if ("layout/login_tip_dialog_0".equals(tag)) {
            return new LoginTipDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGESELECT: {
          if ("layout/view_image_select_0".equals(tag)) {
            return new ViewImageSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_image_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGESELECTNEW: {
          if ("layout/view_image_select_new_0".equals(tag)) {
            return new ViewImageSelectNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_image_select_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutIds, since each of the ten cases either returns a
    // binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, as does a tag missing from the map, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for several root views. A null or empty array gives null. For a registered layout only
   * the first view's tag is checked and a missing tag throws; otherwise null is returned in every
   * case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int mLayoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(mLayoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for any id not among the five entries of InnerBrLookup, for example BR.title.
    return InnerBrLookup.sKeys.get(id);
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so adding a layout means
     * updating this map, layoutIds, the constants and the switch together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/app_vh_sheet_action_0", R.layout.app_vh_sheet_action);
      sKeys.put("layout/app_vh_sheet_action2_0", R.layout.app_vh_sheet_action2);
      sKeys.put("layout/common_dialog_0", R.layout.common_dialog);
      sKeys.put("layout/common_dialog_new_0", R.layout.common_dialog_new);
      sKeys.put("layout/identify_failue_dialog_0", R.layout.identify_failue_dialog);
      sKeys.put("layout/layout_action_sheet_0", R.layout.layout_action_sheet);
      sKeys.put("layout/layout_location_permission_error_0", R.layout.layout_location_permission_error);
      sKeys.put("layout/login_tip_dialog_0", R.layout.login_tip_dialog);
      sKeys.put("layout/view_image_select_0", R.layout.view_image_select);
      sKeys.put("layout/view_image_select_new_0", R.layout.view_image_select_new);
    }
  }

  public static class InnerBrLookup {
    /**
     * Holds five names only; convertBrIdToString returns null for every other BR id.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.bp, "bp");
      sKeys.put(BR.itemInteract, "itemInteract");
      sKeys.put(BR.vh, "vh");
      sKeys.put(BR.vo, "vo");
    }
  }
}
