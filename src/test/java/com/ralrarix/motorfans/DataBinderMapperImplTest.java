/*
 * Checks the data-binding mapper against real inflation under Robolectric. Every layout key it
 * knows must inflate into the matching BindingImpl class and map back to its id. Generated fields
 * must point at the views of their layout and of an included layout from another module. Views
 * that are mismatched or unknown must produce the mapper's errors, null or 0.
 */
package com.ralrarix.motorfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.caption.databinding.CaptionEntryPanelBinding;
import com.aliyun.svideo.editor.common.databinding.PanelActionBarBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAskPriceBinding;
import com.ralrarix.motorfans.databinding.ActivityAskPriceBindingImpl;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * The app theme is applied so that layouts using theme attributes inflate.
   */
  private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));

  @Test
  public void everyMappedLayoutInflatesIntoItsOwnBinding() {
    Map<String, Integer> keys = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys;
    // The count pins the number of mapped layouts, so adding or removing a layout changes it.
    assertEquals(1174, keys.size());
    for (Map.Entry<String, Integer> e : keys.entrySet()) {
      // Drops the layout/ prefix and the last two characters, so layout/activity_ask_price_0 gives
      // activity_ask_price.
      String name = e.getKey().substring("layout/".length(), e.getKey().length() - 2);
      StringBuilder impl = new StringBuilder();
      // Gives each underscore part an upper-case first letter: activity_ask_price becomes
      // ActivityAskPrice, so ActivityAskPriceBindingImpl is expected.
      for (String part : name.split("_")) impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getValue(), null, false);
      assertEquals(name, impl + "BindingImpl", binding.getClass().getSimpleName());
      assertEquals(name, (int) e.getValue(), new DataBinderMapperImpl().getLayoutId(e.getKey()));
      // The binding must be attached to its root view so that it can be looked up from that view.
      assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
  }

  @Test
  public void bindingsHoldTheViewsOfTheirLayoutAndIncludes() {
    ActivityAskPriceBinding ask = ActivityAskPriceBinding.inflate(inflater);
    assertTrue(ask instanceof ActivityAskPriceBindingImpl);
    // The generated fields must be the very views found by id.
    assertSame(ask.getRoot().findViewById(R.id.recyclerview), ask.recyclerview);
    assertTrue(ask.recyclerview instanceof RecyclerView);
    assertSame(ask.getRoot().findViewById(R.id.title_bar), ask.titleBar);

    // the included panel comes from the editor's common module, a mapper the app's mapper depends on
    CaptionEntryPanelBinding caption = DataBindingUtil.inflate(inflater,
        com.aliyun.svideo.editor.caption.R.layout.caption_entry_panel, null, false);
    assertTrue(caption.actionBar instanceof PanelActionBarBindingImpl);
    assertSame(caption.trackLayout, caption.getRoot().findViewById(com.aliyun.svideo.editor.caption.R.id.trackLayout));
  }

  @Test
  public void aViewFromAnotherLayoutGetsTheMappersError() {
    View view = new FrameLayout(app);
    view.setTag("layout/app_vh_space_0");
    try {
      // Calling bind on a view tagged for another layout is rejected with a message naming the
      // layout and the received tag.
      ActivityAskPriceBinding.bind(view);
      fail();
    } catch (IllegalArgumentException expected) {
      assertEquals("The tag for activity_ask_price is invalid. Received: layout/app_vh_space_0", expected.getMessage());
    }
    view.setTag(null);
    try {
      new DataBinderMapperImpl().getDataBinder(null, view, R.layout.zone_dialog_mute_duration);
      fail();
    } catch (RuntimeException expected) {
      assertEquals("view must have a tag", expected.getMessage());
    }
    // A layout the mapper does not know gives null rather than an error, and a key it does not
    // know gives id 0.
    assertNull(new DataBinderMapperImpl().getDataBinder(null, view, android.R.layout.simple_list_item_1));
    assertEquals(0, new DataBinderMapperImpl().getLayoutId("layout/activity_ask_price_1"));
  }
}
