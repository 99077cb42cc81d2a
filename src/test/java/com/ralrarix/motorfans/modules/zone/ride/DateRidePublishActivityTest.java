/*
 * Takes one form through the publish screen's checks in order, reading each refusal from the
 * latest toast, and then looks for the new ride in author 1002's published list. The form is
 * opened the way app code opens it, through newInstance from a host activity. The times are put
 * straight into the activity's times map instead of being set through pickers. The list check
 * reuses DateRideActivityTest's helpers, so it relies on the same BackendServer storing the new
 * ride.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import static com.ralrarix.motorfans.modules.zone.ride.DateRideActivityTest.idleUntil;
import static com.ralrarix.motorfans.modules.zone.ride.DateRideActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.ralrarix.motorfans.databinding.ActivityDateRidePublishBinding;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.zenderen.android.util.ApplicationContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Starting a ride: the form's checks, then the new ride in the author's published list. */
@RunWith(RobolectricTestRunner.class)
public class DateRidePublishActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendServer.startForTests();
        ApplicationContext.application = app;
        // 1002 is the author, so the new ride should appear in 1002's published tab.
        login(1002);
    }

    @After
    public void tearDown() {
        UserInfoEntity.clearUserInfo();
    }

    @Test
    public void missingFieldsAreRefusedAndAFilledFormIsPublished() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Opened with null as the second argument; the form then starts empty, as the first
        // refusal shows.
        DateRidePublishActivity.Companion.newInstance(host, null);
        DateRidePublishActivity a = Robolectric.buildActivity(DateRidePublishActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ActivityDateRidePublishBinding b = a.getBinding();
        // An empty name is refused first, and the screen stays open.
        b.submitBtn.performClick();
        assertEquals("请填写活动名称", ShadowToast.getTextOfLatestToast());

        b.etName.setText("夜骑钱塘江");
        // The end is set 3,600,000 ms before the start, so the time check gives the next refusal.
        a.getTimes().put(DateRidePublishActivityKt.START_TIME, 4102444800000L);
        a.getTimes().put(DateRidePublishActivityKt.END_TIME, 4102441200000L);
        b.submitBtn.performClick();
        assertEquals("结束时间需晚于开始时间", ShadowToast.getTextOfLatestToast());

        // The end is now 7,200,000 ms after the start; with an address and a join count of 4,
        // every check passes.
        a.getTimes().put(DateRidePublishActivityKt.END_TIME, 4102452000000L);
        b.etAddress.setText("钱江新城");
        b.etJoinNum.setText("4");
        b.submitBtn.performClick();
        // Publishing finishes the activity, so isFinishing signals that the request succeeded.
        idleUntil(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // Opens tab 1, the published tab, of the author's own rides.
        MyDateRideActivity mine = DateRideActivityTest.openMine(1);
        androidx.recyclerview.widget.RecyclerView list = DateRideActivityTest.tab(mine, 1)
                .findViewById(com.ralrarix.motorfans.R.id.recyclerview);
        // Waits until the new title is among the attached rows.
        idleUntil(() -> DateRideActivityTest.titles(list).contains("夜骑钱塘江"));
        assertFalse(DateRideActivityTest.titles(list).isEmpty());
        assertTrue(DateRideActivityTest.titles(list).contains("夜骑钱塘江"));
    }
}
