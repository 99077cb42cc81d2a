/*
 * Checks the model pick screen that lists models matching the picked conditions. The screen is
 * opened through its route or its newInstance launcher and taken with startNext. The test waits on
 * the row count, which leaves out the load-more footer. It also checks that the pick history keeps
 * a condition that has no display name.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;
import com.ralrarix.motorfans.modules.carbarn.pickhis.PickConditionHistoryStore;
import com.sankuai.waimai.router.Router;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** 条件选机 (/garage/list): the models matching the picked conditions. */
@RunWith(RobolectricTestRunner.class)
public class CarportPickActivityTest {
    private final Context context = host();

    @Before
    public void backend() {
        BackendServer.startForTests();
    }

    private static int rows(CarportPickActivity a) {
        RecyclerView rv = a.getBinding().vMotorRv;
        // Returns -1 until an adapter is set, so the waits can poll before the list exists without
        // a null dereference.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount() - 1; // less the load-more footer
    }

    @Test
    public void routeOpensThePickWithTheModelsOnSaleOrComing() {
        Router.startUri(context, "/garage/list");
        CarportPickActivity a = startNext(CarportPickActivity.class);
        // With no conditions, the route's list holds the four models that are on sale or coming
        // soon.
        await(() -> rows(a) == 4);
        assertEquals(4, rows(a));
        assertTrue(shows(a, "星辰 X3 四足巡检"));
    }

    @Test
    public void aPriceFromTheHomeGridNarrowsTheListAndNoMatchShowsTheEmptyView() {
        ArrayList<BaseCondition> cheap = new ArrayList<>();
        // A price range with an open lower end and an upper bound of 9000.
        cheap.add(RangeCondition.price(null, 9000));
        CarportPickActivity.Companion.newInstance(context, cheap, null);
        CarportPickActivity a = startNext(CarportPickActivity.class);
        await(() -> rows(a) == 3);
        assertEquals(3, rows(a)); // S1 5999, T2 3999, S2 from 8999 (coming soon)

        ArrayList<BaseCondition> none = new ArrayList<>();
        // A lower bound of 200000 matches no model, so the adapter holds only the footer and the
        // empty view shows.
        none.add(RangeCondition.price(200000, null));
        CarportPickActivity.Companion.newInstance(context, none, null);
        CarportPickActivity b = startNext(CarportPickActivity.class);
        await(() -> shows(b, "没找到想要的品牌/机型"));
        assertEquals(0, rows(b));
        assertTrue(shows(b, "没找到想要的品牌/机型"));
    }

    @Test
    public void aPickWithAConditionWithoutANameStaysInTheHistory() {
        ArrayList<BaseCondition> pick = new ArrayList<>();
        // The fourth argument, which leaves the condition without a name, is null.
        pick.add(new IdCondition(10, "3", "3", null));
        PickConditionHistoryStore.INSTANCE.save(context, pick);
        // A nameless condition still leaves the saved pick in the history.
        assertEquals(1, PickConditionHistoryStore.INSTANCE.all(context).size());
    }
}
