/*
 * Starts the popularity ranking the way the home's ranking entry does, then checks the list once
 * the presenter holds its five rows. The top row must be the most-viewed model, and the screen
 * must show the 7-day period label.
 */
package com.ralrarix.motorfans.drone.rank;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2;
import com.ralrarix.motorfans.modules.carbarn.hot.HotMotorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** 人气榜: the home's 排行榜 (HotMotorActivity.newInstance, /garagelist-rank) opens the robot ranking. */
@RunWith(RobolectricTestRunner.class)
public class RobotRankActivityTest {
    @Before
    public void backend() {
        // The backend is started before each test.
        BackendServer.startForTests();
    }

    @Test
    public void rankingListsTheModelsByViews() {
        Context context = host();
        // newInstance starts RobotRankActivity, which startNext builds from the pending intent.
        HotMotorActivity.Companion.newInstance(context);
        RobotRankActivity a = startNext(RobotRankActivity.class);
        // Both conditions are awaited, because the count alone could be met by rows of another
        // type before the ranking rows arrive.
        await(() -> a.getPresenter().getItemDataSet().getCount() == 5
                && a.getPresenter().getItemDataSet().getItem(0) instanceof CarPortRankViewedItemVO2);
        CarPortRankViewedItemVO2 first = (CarPortRankViewedItemVO2) a.getPresenter().getItemDataSet().getItem(0);
        // Rows are ordered by views, so model 104 leads.
        assertEquals("104", first.getCarGoodId()); // 9900 views
        assertTrue(shows(a, "近7天数据"));
    }
}
