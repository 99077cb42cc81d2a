/*
 * Builds the binding object for each of five clip-editor panel layouts. A layout resource id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * must then match the expected tag string before the matching BindingImpl is created. getLayoutId
 * goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names BR ids through InnerBrLookup. collectDependencies returns two more
 * mappers for layouts this one does not list.
 */
package com.aliyun.svideo.editor.clip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.clip.databinding.UgsvEditorClipAudioEffectPanelBindingImpl;
import com.aliyun.svideo.editor.clip.databinding.UgsvEditorClipEnhancePanelBindingImpl;
import com.aliyun.svideo.editor.clip.databinding.UgsvEditorClipSpeedPanelBindingImpl;
import com.aliyun.svideo.editor.clip.databinding.UgsvEditorClipTransitionPanelBindingImpl;
import com.aliyun.svideo.editor.clip.databinding.UgsvEditorClipVolumePanelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these five.
   */
  private static final int LAYOUT_UGSVEDITORCLIPAUDIOEFFECTPANEL = 1;

  private static final int LAYOUT_UGSVEDITORCLIPENHANCEPANEL = 2;

  private static final int LAYOUT_UGSVEDITORCLIPSPEEDPANEL = 3;

  private static final int LAYOUT_UGSVEDITORCLIPTRANSITIONPANEL = 4;

  private static final int LAYOUT_UGSVEDITORCLIPVOLUMEPANEL = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ugsv_editor_clip_audio_effect_panel, LAYOUT_UGSVEDITORCLIPAUDIOEFFECTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ugsv_editor_clip_enhance_panel, LAYOUT_UGSVEDITORCLIPENHANCEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ugsv_editor_clip_speed_panel, LAYOUT_UGSVEDITORCLIPSPEEDPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ugsv_editor_clip_transition_panel, LAYOUT_UGSVEDITORCLIPTRANSITIONPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ugsv_editor_clip_volume_panel, LAYOUT_UGSVEDITORCLIPVOLUMEPANEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id that is not put in the static block gives 0, skips the switch and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error that throws, not a layout this mapper
      // declines.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UGSVEDITORCLIPAUDIOEFFECTPANEL: {
          // The tag must equal this exact string; any other value throws IllegalArgumentException,
          // naming the layout and the tag received.
          if("layout/ugsv_editor_clip_audio_effect_panel_0".equals(tag)) {
            return new UgsvEditorClipAudioEffectPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ugsv_editor_clip_audio_effect_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_UGSVEDITORCLIPENHANCEPANEL: {
          if("layout/ugsv_editor_clip_enhance_panel_0".equals(tag)) {
            return new UgsvEditorClipEnhancePanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ugsv_editor_clip_enhance_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_UGSVEDITORCLIPSPEEDPANEL: {
          if("layout/ugsv_editor_clip_speed_panel_0".equals(tag)) {
            return new UgsvEditorClipSpeedPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ugsv_editor_clip_speed_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_UGSVEDITORCLIPTRANSITIONPANEL: {
          if("layout/ugsv_editor_clip_transition_panel_0".equals(tag)) {
            return new UgsvEditorClipTransitionPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ugsv_editor_clip_transition_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_UGSVEDITORCLIPVOLUMEPANEL: {
          if("layout/ugsv_editor_clip_volume_panel_0".equals(tag)) {
            return new UgsvEditorClipVolumePanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ugsv_editor_clip_volume_panel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is read only when it
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the five layouts is built from a view array: for a known id, an untagged first view
    // throws, and every other path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Both mappers are returned on every call, each as a new instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps local BR ids to their names, for use by convertBrIdToString.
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
     * The keys are the same tag strings that getDataBinder accepts, so a tag accepted there maps
     * back here to its layout resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/ugsv_editor_clip_audio_effect_panel_0", R.layout.ugsv_editor_clip_audio_effect_panel);
      sKeys.put("layout/ugsv_editor_clip_enhance_panel_0", R.layout.ugsv_editor_clip_enhance_panel);
      sKeys.put("layout/ugsv_editor_clip_speed_panel_0", R.layout.ugsv_editor_clip_speed_panel);
      sKeys.put("layout/ugsv_editor_clip_transition_panel_0", R.layout.ugsv_editor_clip_transition_panel);
      sKeys.put("layout/ugsv_editor_clip_volume_panel_0", R.layout.ugsv_editor_clip_volume_panel);
    }

    private InnerLayoutIdLookup() {}
  }
}
