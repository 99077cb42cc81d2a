/*
 * Serves as this module's data binding mapper while holding no bindings of its own. Both
 * getDataBinder overloads return null after a tag check, and getLayoutId looks tags up in a map
 * built empty. BR ids map to names only for id 0. The base adapters mapper returned from
 * collectDependencies is the other mapper it lists.
 */
package osp.leobert.android.davinci;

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
  /**
   * Built empty, so get returns its default of 0 for any layoutId and the tag check below doesn't
   * throw.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(tagRequiredIds.get(layoutId)>0 && view.getTag() == null){
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // A missing tag gives null, which is mapped to 0 here rather than unboxed into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked.
    if(tagRequiredIds.get(layoutId)>0 && views[0].getTag() == null){
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int brId) {
    String tmpVal = BrIdHolder.brIdNames.get(brId);
    return tmpVal;
  }

  public static class LayoutIdHolder {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  public static class BrIdHolder {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      int key = 0;
      // Id 0 gets "_all", matching BR._all. For any other id, such as 1, get returns null.
      brIdNames.put(key++, "_all");
    }
  }
}
