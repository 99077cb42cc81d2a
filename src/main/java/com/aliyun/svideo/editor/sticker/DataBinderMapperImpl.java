/*
 * Connects the four sticker layouts to their binding classes for the data binding library. A
 * layout resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the one string expected for that layout before the
 * matching BindingImpl is built. getLayoutId goes the other way, from a tag string to a layout id,
 * and convertBrIdToString turns a variable id into its name.
 */
package com.aliyun.svideo.editor.sticker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.sticker.databinding.StickerEditBorderControllerBindingImpl;
import com.aliyun.svideo.editor.sticker.databinding.StickerEditPanelBindingImpl;
import com.aliyun.svideo.editor.sticker.databinding.StickerEditPanelResourceItemBindingImpl;
import com.aliyun.svideo.editor.sticker.databinding.StickerEntryPanelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes are 1 to 4, so 0, which SparseIntArray.get returns for a missing key, can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_STICKEREDITBORDERCONTROLLER = 1;

  private static final int LAYOUT_STICKEREDITPANEL = 2;

  private static final int LAYOUT_STICKEREDITPANELRESOURCEITEM = 3;

  private static final int LAYOUT_STICKERENTRYPANEL = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_edit_border_controller, LAYOUT_STICKEREDITBORDERCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_edit_panel, LAYOUT_STICKEREDITPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_edit_panel_resource_item, LAYOUT_STICKEREDITPANELRESOURCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_entry_panel, LAYOUT_STICKERENTRYPANEL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the library's base adapter mapper and the common
    // editor module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout outside these four gets 0 from the lookup and falls through to the null result,
    // which means this mapper does not handle it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STICKEREDITBORDERCONTROLLER: {
          // For example, layoutId R.layout.sticker_edit_border_controller maps to 1, and only a
          // root tag of layout/sticker_edit_border_controller_0 yields a
          // StickerEditBorderControllerBindingImpl; any other tag throws IllegalArgumentException
          // naming the tag received.
          if("layout/sticker_edit_border_controller_0".equals(tag)) {
            return new StickerEditBorderControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_edit_border_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKEREDITPANEL: {
          if("layout/sticker_edit_panel_0".equals(tag)) {
            return new StickerEditPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_edit_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKEREDITPANELRESOURCEITEM: {
          if("layout/sticker_edit_panel_resource_item_0".equals(tag)) {
            return new StickerEditPanelResourceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_edit_panel_resource_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERENTRYPANEL: {
          if("layout/sticker_entry_panel_0".equals(tag)) {
            return new StickerEntryPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_entry_panel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag that is not in InnerLayoutIdLookup both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; once that check passes, this overload returns null
      // for every layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id not in InnerBrLookup, so only ids 0 and 1 produce
    // names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so the two methods
     * agree on which tag belongs to which layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/sticker_edit_border_controller_0", R.layout.sticker_edit_border_controller);
      sKeys.put("layout/sticker_edit_panel_0", R.layout.sticker_edit_panel);
      sKeys.put("layout/sticker_edit_panel_resource_item_0", R.layout.sticker_edit_panel_resource_item);
      sKeys.put("layout/sticker_entry_panel_0", R.layout.sticker_entry_panel);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
