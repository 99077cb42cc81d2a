/*
 * Turns layout resource ids into binding objects for two layouts of this module, checking the root
 * view's tag before building one, and offers reverse lookups from tag to layout id and from
 * variable id to name. getDataBinder maps the resource id to a small local id through a
 * SparseIntArray, and that local id picks which tag to require and which binding class to create.
 * Layouts it does not know give null or 0. collectDependencies lists eight further mappers from
 * other packages, so a merging mapper can ask them for layouts this one does not hold.
 */
package com.ralrarix.motorfans.mediaselector;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.mediaselector.databinding.CommonDialogMsmBindingImpl;
import com.ralrarix.motorfans.mediaselector.databinding.ItemMediaSelectMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as an unknown layout.
   */
  public static final int LAYOUT_COMMONDIALOGMSM = 1;

  public static final int LAYOUT_ITEMMEDIASELECTMORE = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_msm, LAYOUT_COMMONDIALOGMSM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_select_more, LAYOUT_ITEMMEDIASELECTMORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example an unrelated layout id gives 0, skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONDIALOGMSM: {
          // The tag must equal this exact string; a root view tagged otherwise throws instead of
          // being bound to the wrong class.
          if ("layout/common_dialog_msm_0".equals(tag)) {
            return new CommonDialogMsmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_msm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIASELECTMORE: {
          if ("layout/item_media_select_more_0".equals(tag)) {
            return new ItemMediaSelectMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_select_more is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Neither layout here has a multi-view form, so after the tag check this overload returns null
    // even for a known layout id.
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverses getDataBinder's tag check: the same tag strings map back to R.layout ids, and an
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names here; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.caption.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.clip.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.common.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.effect.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.sticker.DataBinderMapperImpl());
    result.add(new osp.leobert.android.pandora.rv.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/common_dialog_msm_0", R.layout.common_dialog_msm);
      sKeys.put("layout/item_media_select_more_0", R.layout.item_media_select_more);
    }
  }
}
