/*
 * Opens the parameter table and the refit-parameter screen against the in-process BackendServer
 * and checks what they render and send. Each test calls the screen's own launcher on a host
 * context, takes the started activity with startNext, and waits for text loaded from the backend
 * before asserting. The backend is started before every test.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** The parameter table (/garage/parameter/{goodsId}) with its picture compare, and the refit parameters. */
@RunWith(RobolectricTestRunner.class)
public class MotorStyleConfigActivityTest {
    private final Context context = host();

    @Before
    public void backend() {
        BackendServer.startForTests();
    }

    @Test
    public void stylesSideBySideThenTheirPictures() {
        // Asks for the two styles 1011 and 1012 of model 101 side by side.
        MotorStyleConfigActivity.newInstance(context, new ArrayList<>(Arrays.asList(1011, 1012)), 101, 1, false);
        MotorStyleConfigActivity a = startNext(MotorStyleConfigActivity.class);
        await(() -> shows(a, "6.5kg"));
        assertTrue(shows(a, "身高"));
        assertTrue(shows(a, "6kg"));
        assertEquals(2, a.pagerAdapter.getCount());
        // Page 1 of the pager is the picture compare, and its pictures load only after the page is
        // switched to.
        a.viewPager.setCurrentItem(1);
        await(() -> shows(a, "侧面"));
        assertTrue(shows(a, "正面"));
    }

    @Test
    public void aModelWithoutStylesListedLoadsThemFromItsDetail() {
        // An empty style list makes the screen fetch model 102's detail to learn its styles.
        MotorStyleConfigActivity.newInstance(context, new ArrayList<>(), 102, 1, false);
        MotorStyleConfigActivity a = startNext(MotorStyleConfigActivity.class);
        await(() -> shows(a, "32kg"));
        // The detail fills carIdList with the model's single style, 1021.
        assertEquals(Arrays.asList(1021), a.carIdList);
    }

    @Test
    public void refitParametersAreSentAsACorrection() {
        ModifyMotorConfigNewActivity.Companion.launch(context, "1011");
        ModifyMotorConfigNewActivity a = startNext(ModifyMotorConfigNewActivity.class);
        await(() -> shows(a, "碳纤维"));
        assertTrue(shows(a, "改装参数"));
        // Counting before and after the click, rather than checking an absolute number, keeps rows
        // already in configFeedbacks from affecting the result.
        int before = BackendServer.startForTests().store.all("configFeedbacks").size();
        a.tvSubmit.performClick();
        await(() -> a.isFinishing());
        assertEquals(before + 1, BackendServer.startForTests().store.all("configFeedbacks").size());
    }
}
