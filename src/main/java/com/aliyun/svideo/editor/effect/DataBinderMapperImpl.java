/*
 * Resolves this module's four layouts to their binding classes. A layout resource id is first
 * translated to a small local constant. The root view's tag must then match the expected
 * "layout/..._0" string before the matching binding is created. Layout ids not in this module's
 * table return null. collectDependencies names the base-adapter mapper and the common module's
 * mapper as dependencies. getLayoutId performs the reverse lookup from tag to layout id.
 */
package com.aliyun.svideo.editor.effect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.effect.databinding.UgsvEditorEffectEntryPanelBindingImpl;
import com.aliyun.svideo.editor.effect.databinding.UgsvEditorEffectItemBindingImpl;
import com.aliyun.svideo.editor.effect.databinding.UgsvEditorEffectSelectPanelBindingImpl;
import com.aliyun.svideo.editor.effect.databinding.UgsvEditorFilterEntryPanelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_UGSVEDITOREFFECTENTRYPANEL = 1;

  private static final int LAYOUT_UGSVEDITOREFFECTITEM = 2;

  private static final int LAYOUT_UGSVEDITOREFFECTSELECTPANEL = 3;

  private static final int LAYOUT_UGSVEDITORFILTERENTRYPANEL = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1
   * and 0 means the layout is not in this module's table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ugsv_editor_effect_entry_panel, LAYOUT_UGSVEDITOREFFECTENTRYPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ugsv_editor_effect_item, LAYOUT_UGSVEDITOREFFECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ugsv_editor_effect_select_panel, LAYOUT_UGSVEDITOREFFECTSELECTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ugsv_editor_filter_entry_panel, LAYOUT_UGSVEDITORFILTERENTRYPANEL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two mappers are returned: the library's base adapters and the common editor module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout from another module looks up to 0, fails the check below, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without any tag cannot be matched and fails at once, before the tag is compared
      // with the expected string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UGSVEDITOREFFECTENTRYPANEL: {
          // The tag must equal this exact string; any other value throws with the received tag in
          // the message.
          if ("layout/ugsv_editor_effect_entry_panel_0".equals(tag)) {
            return new UgsvEditorEffectEntryPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ugsv_editor_effect_entry_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_UGSVEDITOREFFECTITEM: {
          if ("layout/ugsv_editor_effect_item_0".equals(tag)) {
            return new UgsvEditorEffectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ugsv_editor_effect_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UGSVEDITOREFFECTSELECTPANEL: {
          if ("layout/ugsv_editor_effect_select_panel_0".equals(tag)) {
            return new UgsvEditorEffectSelectPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ugsv_editor_effect_select_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_UGSVEDITORFILTERENTRYPANEL: {
          if ("layout/ugsv_editor_filter_entry_panel_0".equals(tag)) {
            return new UgsvEditorFilterEntryPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ugsv_editor_filter_entry_panel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, the value that means "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from InnerBrLookup give null, since SparseArray.get returns null for absent
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds only the two entries below, 0 and 1; the private constructor keeps it from being
   * instantiated.
   */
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
     * Tag-to-layout map behind getLayoutId. Its strings have to stay identical to the literals
     * checked in getDataBinder, or a tag would resolve here but be rejected there.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/ugsv_editor_effect_entry_panel_0", R.layout.ugsv_editor_effect_entry_panel);
      sKeys.put("layout/ugsv_editor_effect_item_0", R.layout.ugsv_editor_effect_item);
      sKeys.put("layout/ugsv_editor_effect_select_panel_0", R.layout.ugsv_editor_effect_select_panel);
      sKeys.put("layout/ugsv_editor_filter_entry_panel_0", R.layout.ugsv_editor_filter_entry_panel);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
