/*
 * Tests the comparison pool and the comparison screen against the stub backend. The first test
 * adds a style from a model page's row, opens the pool, adds a second model through the brand,
 * model and style choosers, starts the comparison, then deletes in edit mode. The second opens the
 * comparison by ids and checks the parameter and picture pages. The third fills the pool from two
 * eVTOL pages. poolIds() reads the pool straight from CarCompareCandidatesDaoImpl, so its contents
 * are checked apart from what the screens show.
 */
package com.ralrarix.motorfans.modules.carbarn.compare;

import static com.ralrarix.motorfans.edit.Publishing.click;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static com.ralrarix.motorfans.modules.carbarn.compare.ModelChoosersTest.handBack;
import static com.ralrarix.motorfans.modules.carbarn.compare.ModelChoosersTest.open;
import static com.ralrarix.motorfans.modules.carbarn.compare.ModelChoosersTest.pick;
import static com.ralrarix.motorfans.modules.carbarn.compare.ModelChoosersTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandSelectDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.MotorsCompareV3Activity;
import com.ralrarix.motorfans.modules.detail.ContentTestKit;
import com.ralrarix.motorfans.modules.evtol.view.EvtolModelDetailActivity;
import com.sankuai.waimai.router.Router;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** PK: the pool a model page fills (CompareSelectActivity), and the comparison of styles (MotorsCompareV3Activity). */
@RunWith(RobolectricTestRunner.class)
public class CompareTest {
    @Before
    public void backend() {
        // Restarts the stub backend before each test.
        BackendServer.startForTests();
    }

    @Test
    public void aModelPageFillsThePoolWhichTakesASecondModelComparesAndRemoves() {
        // Opens model 101's detail through the router, as an in-app link would.
        Router.startUri(host(), "/garage/detail/101");
        MotorDetailActivity2 page = startNext(MotorDetailActivity2.class);
        await(() -> shows(page, "豪华版"));
        // Climbs from the text to the row, so the row's own compare button for 豪华版 (style 1012) is
        // clicked.
        View row = ContentTestKit.find(page.getWindow().getDecorView(), "豪华版");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.tv_compare).performClick();
        assertEquals(Arrays.asList(1012), poolIds());

        // The pool screen then shows two entries, 标准版 besides the 豪华版 added above.
        click(page.findViewById(R.id.ll_pk_bottom));
        CompareSelectActivity pool = startNext(CompareSelectActivity.class);
        assertTrue(shows(pool, "星辰 S1 家用陪伴 标准版"));
        assertTrue(shows(pool, "开始对比（2）"));
        click(pool.getBinding().tvAddWatch);
        // Picks brand, then model, then style; the results are then handed back innermost first:
        // styles to models, models to brands, brands to the pool.
        BrandChooseActivity brands = open(pool, BrandChooseActivity.class, "星辰机器人");
        BrandSelectDetailActivity models = pick(brands, "星辰机器人", BrandSelectDetailActivity.class, "星辰 X3 四足巡检");
        ChoosePatternActivity styles = pick(models, "星辰 X3 四足巡检", ChoosePatternActivity.class, "行业版");
        tap(styles, "行业版");
        handBack(models, styles);
        handBack(brands, models);
        handBack(pool, brands);
        assertTrue(shows(pool, "星辰 X3 四足巡检 行业版"));
        assertTrue(shows(pool, "开始对比（3）"));

        click(pool.getBinding().tvSubmit);
        MotorsCompareV3Activity compare = startNext(MotorsCompareV3Activity.class);
        // The ids go out in pool order: 1021, the last added, first, then 1011 and 1012.
        assertEquals(Arrays.asList(1021, 1011, 1012), compare.getIntent().getIntegerArrayListExtra(MotorsCompareV3Activity.EXTRA_IDS));

        // After tapping 行业版 and 豪华版 in edit mode and deleting, only 1011 (标准版) leaves the pool.
        click(pool.getBinding().tvEdit);
        tap(pool, "行业版");
        tap(pool, "豪华版");
        click(pool.getBinding().tvEditDel);
        assertEquals(Arrays.asList(1021, 1012), poolIds());
        // The list redraws after the delete, so it is awaited before checking the texts.
        await(() -> !shows(pool, "标准版"));
        assertFalse(shows(pool, "标准版"));
        assertTrue(shows(pool, "豪华版"));
    }

    @Test
    public void theComparisonShowsParametersSideBySideThePicturesAndModelsToCompareWith() {
        Activity host = host();
        MotorsCompareV3Activity.startByIdsForCompare(host, new ArrayList<>(Arrays.asList(1011, 1021)));
        MotorsCompareV3Activity compare = startNext(MotorsCompareV3Activity.class);
        // Waits until both the parameter rows and the other model list have loaded before reading
        // any text.
        await(() -> shows(compare, "70cm") && shows(compare, "蓝鲸 H5 人形"));
        assertTrue(shows(compare, "45cm"));
        assertTrue(shows(compare, "星辰机器人 星辰 S1 家用陪伴 标准版"));
        assertTrue(shows(compare, "青松 T2 教育")); // recommended: a model not compared

        ViewPager pager = compare.findViewById(R.id.view_pager);
        assertEquals("图片对比", pager.getAdapter().getPageTitle(1));
        // Page 1 is the picture comparison; switching without animation lets the await below see
        // its content.
        pager.setCurrentItem(1, false);
        await(() -> shows(compare, "侧面"));
        assertTrue(shows(compare, "星辰机器人 星辰 X3 四足巡检 行业版"));
        assertTrue(shows(compare, "正面"));
    }

    /** The eVTOL pages' PK fills the same pool; their styles compare by the eVTOL fields. */
    @Test
    public void eVtolPagesPkComparesTheirStyles() {
        // Each round opens an eVTOL page and presses its PK bar, and the pool variable keeps the
        // pool screen of the last round.
        CompareSelectActivity pool = null;
        for (String[] model : new String[][]{{"803", "E3 观光"}, {"801", "E1 城市空中出租"}}) {
            EvtolModelDetailActivity.Companion.actionStart(host(), model[0]);
            EvtolModelDetailActivity page = startNext(EvtolModelDetailActivity.class);
            // The PK bar is awaited as shown, since clicking it before the page loads would do
            // nothing useful.
            await(() -> page.getBinding().llPKParent.isShown() && shows(page, model[1]));
            click(page.getBinding().llPKParent);
            pool = startNext(CompareSelectActivity.class);
        }
        // The second model's style 8011 comes first, as 1021 did in the first test.
        assertEquals(Arrays.asList(8011, 8031), poolIds());
        click(pool.getBinding().tvSubmit);
        MotorsCompareV3Activity compare = startNext(MotorsCompareV3Activity.class);
        await(() -> shows(compare, "倾转旋翼"));
        assertTrue(shows(compare, "多旋翼"));
        assertTrue(shows(compare, "云翼 E1 城市空中出租 标准版"));
    }

    /**
     * Maps each stored candidate to its carId, in the order the DAO returns them.
     */
    private static List<Integer> poolIds() {
        return CarCompareCandidatesDaoImpl.getInstance().fetchAllCandidates().stream().map(h -> h.carId).collect(Collectors.toList());
    }
}
