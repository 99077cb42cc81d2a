/*
 * Checks the photo gallery two ways. Routing to model 101's detail and tapping its "3张图" text
 * starts MotorPhotosPagerActivity on the all-pictures tab, with a grid of three items. Starting
 * the gallery directly for model 103, which has no pictures, shows a text state and builds no
 * adapter. find is a local depth-first search for a view whose whole text equals the given string.
 */
package com.ralrarix.motorfans.cars.img;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.sankuai.waimai.router.Router;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** The model page's "N张图" opens its photos: a tab per kind of picture, from its styles' records. */
@RunWith(RobolectricTestRunner.class)
public class MotorPhotosPagerActivityTest {
    @Before
    public void setUp() {
        BackendServer.startForTests();
    }

    @Test
    public void thePictureCountOpensTheModelsPhotosAtTheAllTab() {
        Router.startUri(host(), "/garage/detail/101");
        MotorDetailActivity2 detail = startNext(MotorDetailActivity2.class);
        await(() -> shows(detail, "3张图"));
        // A second of main-looper time passes before the tap, the same wait the other tests here
        // use before clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        find(detail.getWindow().getDecorView(), "3张图").performClick();
        MotorPhotosPagerActivity a = startNext(MotorPhotosPagerActivity.class);
        // Both the adapter and at least one built page are awaited, since page 0's fragment is
        // read below.
        await(() -> a.adapter != null && a.pager.getChildCount() > 0);
        assertEquals("全部图片", a.adapter.getPageTitle(0));
        assertEquals("外观", a.adapter.getPageTitle(1));
        assertEquals(0, a.pager.getCurrentItem());
        // Page 0's fragment view is the grid itself, so its adapter's item count is the number of
        // pictures shown.
        RecyclerView grid = (RecyclerView) a.adapter.getFragmentByPosition(0).getView();
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void aModelWithoutPicturesSaysSo() {
        // Started directly with the model's id, name and a tab name, without the detail page.
        MotorPhotosPagerActivity.actionStartForMotor(host(), 103, "青松 T2 教育", "外观");
        MotorPhotosPagerActivity a = startNext(MotorPhotosPagerActivity.class);
        await(() -> a.stateText.getVisibility() == View.VISIBLE);
        assertEquals("暂无图片", a.stateText.getText().toString());
        // No adapter is built when there is nothing to show.
        assertNull(a.adapter);
    }

    /**
     * contentEquals matches the whole text, so a longer label containing the string doesn't match.
     * The first match in depth-first order wins; null means none.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
