/*
 * Maps the twelve caption layouts to their binding classes so that an inflated caption view can be
 * bound. getDataBinder first turns the resource id into a private index from 1 to 12 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view to carry that layout's exact tag
 * string before constructing the matching binding. getLayoutId reads the same tag strings in
 * reverse through InnerLayoutIdLookup. A new layout therefore has to be added to the index
 * constants, both tables and the switch together.
 */
package com.aliyun.svideo.editor.caption;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.databinding.CaptionEditControllerBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelAnimationBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelBubbleBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelFlowerBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelResourceItemBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelResourceItemWithNameBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelStyleBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelStyleFontColorItemBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelStyleFontItemBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelStyleFontStyleTemplateItemBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEntryPanelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices run from 1 to 12 with no gaps. 0 cannot be used, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as not a caption layout.
   */
  private static final int LAYOUT_CAPTIONEDITCONTROLLER = 1;

  private static final int LAYOUT_CAPTIONEDITPANEL = 2;

  private static final int LAYOUT_CAPTIONEDITPANELANIMATION = 3;

  private static final int LAYOUT_CAPTIONEDITPANELBUBBLE = 4;

  private static final int LAYOUT_CAPTIONEDITPANELFLOWER = 5;

  private static final int LAYOUT_CAPTIONEDITPANELRESOURCEITEM = 6;

  private static final int LAYOUT_CAPTIONEDITPANELRESOURCEITEMWITHNAME = 7;

  private static final int LAYOUT_CAPTIONEDITPANELSTYLE = 8;

  private static final int LAYOUT_CAPTIONEDITPANELSTYLEFONTCOLORITEM = 9;

  private static final int LAYOUT_CAPTIONEDITPANELSTYLEFONTITEM = 10;

  private static final int LAYOUT_CAPTIONEDITPANELSTYLEFONTSTYLETEMPLATEITEM = 11;

  private static final int LAYOUT_CAPTIONENTRYPANEL = 12;

  /**
   * Keyed by resource id and valued by private index. The initial capacity of 12 equals the number
   * of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // The switch in getDataBinder works on the small constants above rather than on the R ids
    // themselves, so every R id used there needs an entry here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_controller, LAYOUT_CAPTIONEDITCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel, LAYOUT_CAPTIONEDITPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_animation, LAYOUT_CAPTIONEDITPANELANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_bubble, LAYOUT_CAPTIONEDITPANELBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_flower, LAYOUT_CAPTIONEDITPANELFLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_resource_item, LAYOUT_CAPTIONEDITPANELRESOURCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_resource_item_with_name, LAYOUT_CAPTIONEDITPANELRESOURCEITEMWITHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_style, LAYOUT_CAPTIONEDITPANELSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_style_font_color_item, LAYOUT_CAPTIONEDITPANELSTYLEFONTCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_style_font_item, LAYOUT_CAPTIONEDITPANELSTYLEFONTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_style_font_style_template_item, LAYOUT_CAPTIONEDITPANELSTYLEFONTSTYLETEMPLATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_entry_panel, LAYOUT_CAPTIONENTRYPANEL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the base adapters and the common module's mapper, and the capacity of 2 matches. The
    // root editor mapper in turn lists this class among its own dependencies.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of caption_entry_panel is found and yields 12, which lands on the last case.
    // The publish layout's id from the root module is absent, yields 0, and the method returns
    // null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup succeeds, so a view is inspected only when its
      // layout id is a caption one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAPTIONEDITCONTROLLER: {
          // equals is called on the constant, so a null-safe comparison is kept and a non-String
          // tag simply fails the match and falls to the throw below.
          if ("layout/caption_edit_controller_0".equals(tag)) {
            return new CaptionEditControllerBindingImpl(component, view);
          }
          // Reached when the id belongs to a caption layout but the tag names a different one. For
          // example, a view tagged layout/caption_edit_panel_0 passed with the id of
          // caption_edit_controller lands here.
          throw new IllegalArgumentException("The tag for caption_edit_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONEDITPANEL: {
          if ("layout/caption_edit_panel_0".equals(tag)) {
            return new CaptionEditPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONEDITPANELANIMATION: {
          if ("layout/caption_edit_panel_animation_0".equals(tag)) {
            return new CaptionEditPanelAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONEDITPANELBUBBLE: {
          if ("layout/caption_edit_panel_bubble_0".equals(tag)) {
            return new CaptionEditPanelBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONEDITPANELFLOWER: {
          if ("layout/caption_edit_panel_flower_0".equals(tag)) {
            return new CaptionEditPanelFlowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_flower is invalid. Received: " + tag);
        }
        // resource_item and resource_item_with_name are separate layouts with separate tags.
        // Because the match is exact and not a prefix test, neither tag is accepted in the other's
        // case.
        case  LAYOUT_CAPTIONEDITPANELRESOURCEITEM: {
          if ("layout/caption_edit_panel_resource_item_0".equals(tag)) {
            return new CaptionEditPanelResourceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_resource_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONEDITPANELRESOURCEITEMWITHNAME: {
          if ("layout/caption_edit_panel_resource_item_with_name_0".equals(tag)) {
            return new CaptionEditPanelResourceItemWithNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_resource_item_with_name is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONEDITPANELSTYLE: {
          if ("layout/caption_edit_panel_style_0".equals(tag)) {
            return new CaptionEditPanelStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_style is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONEDITPANELSTYLEFONTCOLORITEM: {
          if ("layout/caption_edit_panel_style_font_color_item_0".equals(tag)) {
            return new CaptionEditPanelStyleFontColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_style_font_color_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONEDITPANELSTYLEFONTITEM: {
          if ("layout/caption_edit_panel_style_font_item_0".equals(tag)) {
            return new CaptionEditPanelStyleFontItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_style_font_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONEDITPANELSTYLEFONTSTYLETEMPLATEITEM: {
          if ("layout/caption_edit_panel_style_font_style_template_item_0".equals(tag)) {
            return new CaptionEditPanelStyleFontStyleTemplateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_style_font_style_template_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONENTRYPANEL: {
          if ("layout/caption_entry_panel_0".equals(tag)) {
            return new CaptionEntryPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_entry_panel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table, since every case in the switch either returns or
    // throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so the caller cannot tell the two
    // apart from the result.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/caption_edit_panel_style_0" yields R.layout.caption_edit_panel_style.
    // "layout/ugsv_editor_publish_0" is not in this table and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come before views[0] is read, so neither input can cause an index
    // or null error here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a caption layout id this overload either throws on a missing tag
      // or returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 0 and 1 have names; any other id returns null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag string that getDataBinder compares against, so this table and the
     * switch must spell every tag the same way. Capacity 12 matches the twelve entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/caption_edit_controller_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_controller);
      sKeys.put("layout/caption_edit_panel_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel);
      sKeys.put("layout/caption_edit_panel_animation_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_animation);
      sKeys.put("layout/caption_edit_panel_bubble_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_bubble);
      sKeys.put("layout/caption_edit_panel_flower_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_flower);
      sKeys.put("layout/caption_edit_panel_resource_item_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_resource_item);
      sKeys.put("layout/caption_edit_panel_resource_item_with_name_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_resource_item_with_name);
      sKeys.put("layout/caption_edit_panel_style_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_style);
      sKeys.put("layout/caption_edit_panel_style_font_color_item_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_style_font_color_item);
      sKeys.put("layout/caption_edit_panel_style_font_item_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_style_font_item);
      sKeys.put("layout/caption_edit_panel_style_font_style_template_item_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_style_font_style_template_item);
      sKeys.put("layout/caption_entry_panel_0", com.aliyun.svideo.editor.caption.R.layout.caption_entry_panel);
    }

    private InnerLayoutIdLookup() {}
  }

}
