/*
 * Maps this module's three layout resources to their binding classes. A layout resource id is
 * first translated to a small local number, and the root view's tag must then match the expected
 * layout tag string before the matching BindingImpl is created. getLayoutId goes the other way,
 * from tag string to resource id, through InnerLayoutIdLookup. Unknown layouts yield null or 0,
 * and collectDependencies adds the base-adapters mapper.
 */
package com.calverex.covercreated;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYWATCHCOVERCREATED = 1;

  public static final int LAYOUT_LAYOUTWATCHCOVERCREATEDFRAME = 2;

  public static final int LAYOUT_LAYOUTWATCHCOVERCREATEDFRAMEITEM = 3;

  /**
   * Keys are R.layout ids and values are the local numbers 1 to 3. SparseIntArray.get returns 0
   * for an absent key, so 0 cannot serve as a local number.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_cover_created, LAYOUT_ACTIVITYWATCHCOVERCREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_watch_cover_created_frame, LAYOUT_LAYOUTWATCHCOVERCREATEDFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_watch_cover_created_frame_item, LAYOUT_LAYOUTWATCHCOVERCREATEDFRAMEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the table gives 0 and falls through to return null, as happens
    // for any layout other than the three registered here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWATCHCOVERCREATED: {
          // Only this exact tag string is accepted. A root carrying any other tag fails with
          // IllegalArgumentException rather than being bound to this class.
          if ("layout/activity_watch_cover_created_0".equals(tag)) {
            return new com.calverex.covercreated.databinding.ActivityWatchCoverCreatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watch_cover_created is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWATCHCOVERCREATEDFRAME: {
          if ("layout/layout_watch_cover_created_frame_0".equals(tag)) {
            return new com.calverex.covercreated.databinding.LayoutWatchCoverCreatedFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_watch_cover_created_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWATCHCOVERCREATEDFRAMEITEM: {
          if ("layout/layout_watch_cover_created_frame_item_0".equals(tag)) {
            return new com.calverex.covercreated.databinding.LayoutWatchCoverCreatedFrameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_watch_cover_created_frame_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout the first view must carry a tag, but no binding is built for any
      // of the three layouts, so this overload still ends in null.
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
    // Trace: "layout/layout_watch_cover_created_frame_0" yields
    // R.layout.layout_watch_cover_created_frame, 0x7f0d07e7, while an unknown or null tag yields
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, so every other BR id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_watch_cover_created_0", com.calverex.covercreated.R.layout.activity_watch_cover_created);
      sKeys.put("layout/layout_watch_cover_created_frame_0", com.calverex.covercreated.R.layout.layout_watch_cover_created_frame);
      sKeys.put("layout/layout_watch_cover_created_frame_item_0", com.calverex.covercreated.R.layout.layout_watch_cover_created_frame_item);
    }
  }
}
