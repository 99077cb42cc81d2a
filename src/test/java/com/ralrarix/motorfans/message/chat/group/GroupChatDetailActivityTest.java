/*
 * Opens a ride's group chat the way a user reaches it: the router opens ride 601's detail page,
 * its join-group button starts the chat with group id g601, and the chat activity is built from
 * that intent. One user sends a message; a second user, logged in afterwards, opens the same chat
 * and reads it from the server. setUp and tearDown start the backend and clear group messages and
 * the login, so the message count starts at zero in each test.
 */
package com.ralrarix.motorfans.message.chat.group;

import static com.ralrarix.motorfans.modules.detail.ContentTestKit.find;
import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.idleUntil;
import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralrarix.motorfans.databinding.ActivityGroupChatDetailBinding;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.zone.ride.DateRideDetailsActivity;
import com.sankuai.waimai.router.Router;
import com.zenderen.android.util.ApplicationContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stub.backend.BackendServer;

/** A ride's group chat, opened from the ride's page: a member sends, another member reads it under the sender's name. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.startForTests();
        // Points the app's static ApplicationContext at the Robolectric application, so code that
        // reads it does not find it null.
        ApplicationContext.application = app;
    }

    @After
    public void tearDown() {
        // Deletes every message with a groupId, so a later test opening the same group sees none.
        server.store.remove("chatMessages", m -> m.has("groupId"));
        UserInfoEntity.clearUserInfo();
    }

    /** The ride's group chat, as its page's 进入活动群聊 opens it. */
    private ActivityGroupChatDetailBinding openGroupChat() {
        Router.startUri(app, "/riding-party/601");
        DateRideDetailsActivity ride = Robolectric.buildActivity(DateRideDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The button is only clicked after the ride's data has loaded.
        idleUntil(() -> ride.getBean() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the single-click guard's interval
        ride.getBinding().joinGroup1.performClick();
        Intent started = shadowOf(ride).getNextStartedActivity();
        // The chat's group id comes from the ride: ride 601 opens group g601.
        assertEquals("g601", started.getStringExtra(GroupChatDetailActivity.EXTRA_GROUP_ID));
        return Robolectric.buildActivity(GroupChatDetailActivity.class, started).setup().get().getBinding();
    }

    @Test
    public void aMemberSendsAndAnotherReadsItUnderTheSendersName() {
        login(1003);
        ActivityGroupChatDetailBinding b = openGroupChat();
        b.inputEt.setText("周六几点集合？");
        b.sendBtn.performClick();
        idleUntil(() -> b.messageList.getCount() == 1);
        // The sender sees their own message prefixed with 我： rather than their name.
        assertEquals("我：周六几点集合？", b.messageList.getItemAtPosition(0));
        // Sending clears the input box.
        assertEquals("", b.inputEt.getText().toString());

        // The message from 1003 stays on the server. Switching the login to 1002 and opening the
        // chat again shows it from the other member's side.
        login(1002);
        ActivityGroupChatDetailBinding other = openGroupChat();
        idleUntil(() -> other.messageList.getCount() == 1);
        // Here the prefix is the sender's name from the server, not 我.
        assertEquals("陪伴机器人用户：周六几点集合？", other.messageList.getItemAtPosition(0));
    }
}
