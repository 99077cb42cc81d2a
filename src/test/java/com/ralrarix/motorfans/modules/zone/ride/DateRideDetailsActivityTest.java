/*
 * Opens ride detail pages through router links such as /riding-party/602 and drives joining,
 * quitting and commenting against the BackendServer. open builds the started intent into the
 * activity and waits until its bean, the loaded ride, is set before returning the binding. The
 * tests change shared backend data, so each one restores it: the quit step, the comment removal,
 * and a finally that logs 1003 back in and gives up the seat all leave rides 601 and 602 as they
 * were.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import static com.ralrarix.motorfans.modules.zone.ride.DateRideActivityTest.idleUntil;
import static com.ralrarix.motorfans.modules.zone.ride.DateRideActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.databinding.ActivityDateRideDetailsBinding;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.detail.ContentTestKit;
import com.sankuai.waimai.router.Router;
import com.zenderen.android.util.ApplicationContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.backend.BackendServer;

/** A ride's page from its link: what it shows, commenting, joining and quitting, and a full ride refusing one more. */
@RunWith(RobolectricTestRunner.class)
public class DateRideDetailsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendServer.startForTests();
        ApplicationContext.application = app;
    }

    @After
    public void tearDown() {
        UserInfoEntity.clearUserInfo();
    }

    private ActivityDateRideDetailsBinding open(String uri) {
        Router.startUri(app, uri);
        DateRideDetailsActivity a = Robolectric.buildActivity(DateRideDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits for the ride to load so the binding's texts hold data rather than layout defaults.
        idleUntil(() -> a.getBean() != null);
        return a.getBinding();
    }

    @Test
    public void linkShowsTheRideAndAMemberJoinsThenQuits() {
        login(1003);
        // Ride 602 takes 2 participants and has 1 before 1003 joins.
        ActivityDateRideDetailsBinding b = open("/riding-party/602");
        assertEquals("西湖边遛机器人", b.titleTv.getText().toString());
        assertEquals("集合地点: 断桥", b.addressTv.getText().toString());
        assertEquals("活动参与人 (1/2)", b.nameTv.getText().toString());
        // The join layout is shown while 1003 is not a participant.
        assertEquals(View.VISIBLE, b.joinLayout.getVisibility());

        b.joinBtn.performClick();
        // The user layout replacing the join layout marks 1003 as joined, and the count rises to
        // 2/2.
        idleUntil(() -> b.userLayout.getVisibility() == View.VISIBLE);
        assertEquals("活动参与人 (2/2)", b.nameTv.getText().toString());

        // Quitting undoes the join, leaving ride 602 the way the other tests expect it.
        b.giveUpBtn.performClick();
        idleUntil(() -> b.joinLayout.getVisibility() == View.VISIBLE);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("活动参与人 (1/2)", b.nameTv.getText().toString());
    }

    @Test
    public void aCommentOnTheRideShowsUnderIt() {
        // The server is kept so the comment can be deleted afterwards.
        BackendServer server = BackendServer.startForTests();
        login(1003);
        ActivityDateRideDetailsBinding b = open("/riding-party/601");
        // Clicks inside the guard's window would be ignored, so looper time is moved past it
        // before each click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the single-click guard
        b.commentLayout.performClick();
        // The comment bar shows only after the comment layout is clicked.
        idleUntil(() -> b.floatCommentBar.getVisibility() == View.VISIBLE);
        ((EditText) b.floatCommentBar.findViewById(R.id.input_comment)).setText("算我一个");
        // Moves past the guard again before the submit click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        b.floatCommentBar.findViewById(R.id.id_commit).performClick();
        try {
            // Checked inside try so the comment is deleted even if the assertion fails.
            assertTrue(ContentTestKit.shows(b.commentRv, "算我一个"));
        } finally {
            // Removes every comment whose repostid is 601, the ride commented on, so that reruns
            // start without it.
            server.store.remove("comments", c -> "601".equals(c.get("repostid").getAsString()));
        }
    }

    @Test
    public void aFullRideRefusesAnotherMember() {
        login(1003);
        ActivityDateRideDetailsBinding b = open("/riding-party/602");
        // 1003 takes the last seat of ride 602, making it 2/2 and full.
        b.joinBtn.performClick();
        idleUntil(() -> b.userLayout.getVisibility() == View.VISIBLE);
        try {
            login(1004); // neither the author (1002) nor a member
            ActivityDateRideDetailsBinding other = open("/riding-party/602");
            // Seen by a user who is not a member, a full ride shows its group-success layout.
            assertEquals(View.VISIBLE, other.groupSuccessLayout.getVisibility());
            other.joinBtn.performClick();
            // Waits for the refusal toast instead of asserting immediately after the click.
            idleUntil(() -> "报名人数已满".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("报名人数已满", ShadowToast.getTextOfLatestToast());
        } finally {
            // Logs back in as 1003 so the give-up click quits the seat 1003 took; this restores
            // ride 602 even when an assertion above failed.
            login(1003);
            b.giveUpBtn.performClick();
            idleUntil(() -> b.joinLayout.getVisibility() == View.VISIBLE);
        }
    }
}
