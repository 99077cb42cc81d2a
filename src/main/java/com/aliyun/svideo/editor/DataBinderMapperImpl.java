/*
 * Turns an inflated view of the publish layout into its binding object, and lists the mappers of
 * the base adapters and of the caption, clip, common, effect and sticker modules as dependencies.
 * getDataBinder converts the resource id to a private index through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag, and only then builds the binding. getLayoutId goes the other way,
 * from a tag string to a resource id, through InnerLayoutIdLookup. Both tables are filled once in
 * static initialisers and are only read after that.
 */
package com.aliyun.svideo.editor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.databinding.UgsvEditorPublishBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private index for the publish layout. It must be above 0, because SparseIntArray.get yields 0
   * for an unknown resource id and getDataBinder treats 0 as not belonging to this module.
   */
  private static final int LAYOUT_UGSVEDITORPUBLISH = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.R.layout.ugsv_editor_publish, LAYOUT_UGSVEDITORPUBLISH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.caption.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.clip.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.common.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.effect.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.sticker.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table, so it gets 0, skips the whole block and
    // returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UGSVEDITORPUBLISH: {
          // The tag must equal this exact string, which is the same key InnerLayoutIdLookup maps
          // back to the layout id. Any other tag, including a non-String one, reaches the throw
          // rather than returning null.
          if ("layout/ugsv_editor_publish_0".equals(tag)) {
            return new UgsvEditorPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ugsv_editor_publish is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. The switch below has no cases, so even
    // for the publish layout this overload returns null once the tag check passes.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1, because SparseArray.get yields null for a
    // missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/ugsv_editor_publish_0", com.aliyun.svideo.editor.R.layout.ugsv_editor_publish);
    }

    private InnerLayoutIdLookup() {}
  }

}
