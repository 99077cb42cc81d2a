/*
 * Tests a brand's pages against the stub backend: the brand detail that lists models, and the
 * pick-mode brand detail that returns the clicked model as a result. Each test starts the page
 * through its own starter from a host activity, takes the started intent with startNext, waits for
 * the stub's models to show, and checks the shown texts or the result intent.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandSelectDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.search.BrandSearchActivity;
import com.ralrarix.motorfans.modules.detail.ContentTestKit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** A brand's page: all its models by sale state (MBrandDetailActivity), and its pick mode (BrandSelectDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class BrandPagesTest {
    /**
     * A fresh started activity per test, since JUnit builds a new instance for each test method.
     */
    private final Context context = host();

    @Before
    public void backend() {
        // Restarts the stub backend before each test, so every page reads the same records.
        BackendServer.startForTests();
    }

    @Test
    public void unknownBrandShowsNoModels() {
        // Brand "999" has no models in the stub records, so the empty text should show and no
        // model text.
        MBrandDetailActivity.Companion.actionStart(context, "999", null);
        MBrandDetailActivity a = startNext(MBrandDetailActivity.class);
        await(() -> shows(a, "暂无内容"));
        // await does not fail on timeout, so the condition is asserted again.
        assertTrue(shows(a, "暂无内容"));
        assertFalse(shows(a, "人形"));
    }

    /** As the 机库 A–Z list opens it: the brand's models by name (a model without an alias included). */
    @Test
    public void brandPageListsItsModels() {
        MBrandDetailActivity.Companion.actionStart(context, "1", null);
        MBrandDetailActivity a = startNext(MBrandDetailActivity.class);
        await(() -> shows(a, "星辰 S1 家用陪伴"));
        assertTrue(shows(a, "星辰 S1 家用陪伴"));
    }

    @Test
    public void pickingAModelReturnsIt() {
        BrandSelectDetailActivity.startActivity(context, 1, "星辰机器人", null, false);
        BrandSelectDetailActivity a = startNext(BrandSelectDetailActivity.class);
        await(() -> shows(a, "星辰 S1 家用陪伴"));
        assertTrue(shows(a, "星辰机器人"));
        // A model of another brand must not be listed in brand 1's pick page.
        assertFalse(shows(a, "青松 T2 教育"));
        // The click goes to the recycler's row, where the item listener sits, not to the inner
        // text view.
        rowOf(a.findViewById(android.R.id.content), "星辰 S1 家用陪伴").performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The picked model comes back as a serializable extra under this key.
        MotorStyleModelEntity picked = (MotorStyleModelEntity) shadowOf(a).getResultIntent().getSerializableExtra("key_seri_style_model_entity");
        assertEquals("星辰 S1 家用陪伴", picked.goodName);
    }

    @Test
    public void searchBarOpensTheSearchWithoutAPickConfig() {
        BrandSelectDetailActivity.startActivity(context, 1, "星辰机器人", null, false);
        BrandSelectDetailActivity a = startNext(BrandSelectDetailActivity.class);
        a.findViewById(R.id.ll_search_bar).performClick();
        assertEquals(BrandSearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** The list row (a recycler view's child) that shows text. */
    private static View rowOf(View root, String text) {
        // Finds the view showing the text, then climbs parents until the parent is a RecyclerView,
        // so the result is the row itself.
        View row = ContentTestKit.find(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }
}
