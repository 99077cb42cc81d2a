/*
 * Robolectric tests of SmallVideoDetailActivity, the short-video pager, and of how its player
 * moves between pages. One test opens video 913 the way the feed would and finds the resumed page
 * fragment. On that page it checks the one-screen layout, praise, the danmaku toggle, the ⋯ sheet
 * and comments. Another test checks which screen a feed intent targets for each post type, and the
 * last drives SmallVideoView directly. The BackendServer starts before each test and the user is
 * cleared after it.
 */
package com.ralrarix.motorfans.modules.detail.video;

import static com.ralrarix.motorfans.modules.detail.ContentTestKit.await;
import static com.ralrarix.motorfans.modules.detail.ContentTestKit.find;
import static com.ralrarix.motorfans.modules.detail.ContentTestKit.login;
import static com.ralrarix.motorfans.modules.detail.ContentTestKit.openFromFeed;
import static com.ralrarix.motorfans.modules.detail.ContentTestKit.shows;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailBinding;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;

import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoView;
import com.ralrarix.mtvideo.patch.exo.SimpleExoVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/**
 * The short-video pager: a feed's video post opens it and it shows the video's title,
 * author and four actions on one screen; other posts open the post page.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallVideoDetailActivityTest {
    @Before
    public void backend() {
        BackendServer.startForTests();
    }

    @After
    public void logout() {
        UserInfoEntity.clearUserInfo();
    }

    /** The page in front (the pager keeps the next one ready too). */
    private static SmallVideoDetailFragment front(SmallVideoDetailActivity a) {
        // The fragment manager can hold more than one page fragment, and only the resumed one is
        // in front. If none is resumed this returns null, and the caller's getBinding then throws.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof SmallVideoDetailFragment && f.isResumed()) return (SmallVideoDetailFragment) f;
        return null;
    }

    /** Whether v shows wholly inside the screen. */
    private static boolean onScreen(View v) {
        Rect r = new Rect();
        // A view counts as wholly on screen when it is shown, its visible rectangle is as tall as
        // the view, and its bottom does not pass the root's height. A 100px view clipped to 60px
        // fails the height check.
        return v.isShown() && v.getGlobalVisibleRect(r) && r.height() == v.getHeight() && r.bottom <= v.getRootView().getHeight();
    }

    @Test
    public void aVideosInfoAndActionsShowOnOneScreenAndWork() {
        login(1001);
        SmallVideoDetailActivity a = Robolectric.buildActivity(SmallVideoDetailActivity.class, openFromFeed(913, "video_detail")).setup().get();
        assertTrue(shows(a.getWindow().getDecorView(), "S1 跳舞"));
        FragmentSmallVideoDetailBinding page = front(a).getBinding();
        // All seven views must fit on one screen without scrolling.
        for (View v : new View[]{page.videoView, page.name, page.content, page.zanLayout, page.commentLayout, page.collectLayout, page.shareLayout})
            assertTrue(onScreen(v));

        page.zanLayout.performClick();
        // Praise completes asynchronously; the count reads "1", and with no praises it reads "点赞".
        await(() -> "1".contentEquals(page.zanCount.getText()));
        assertEquals("1", page.zanCount.getText().toString());
        page.zanLayout.performClick(); // and back
        await(() -> "点赞".contentEquals(page.zanCount.getText()));

        // The danmaku button toggles the layer at once, so there is no wait: the first tap hides
        // it and the second shows it again.
        page.imageDanmaku.performClick();
        assertEquals(View.GONE, page.danmakuView.getVisibility());
        page.imageDanmaku.performClick();
        assertEquals(View.VISIBLE, page.danmakuView.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the single-click guard
        a.findViewById(R.id.imageMore).performClick(); // the pager's ⋯: the sheet of the page in front only
        shadowOf(Looper.getMainLooper()).idle();
        // ShadowDialog counts every dialog shown in this test. Exactly one means the ⋯ tap opened
        // a single sheet, and that sheet offers "举报".
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报"));
        ShadowDialog.getLatestDialog().dismiss();

        page.commentLayout.performClick();
        // Tapping comments must bring up the video's comments, including "跳得好".
        assertTrue(shows(a.getWindow().getDecorView(), "跳得好"));
    }

    @Test
    public void aVideoPostOpensThePagerWithItsText() {
        Intent started = openFromFeed(913, "video_detail");
        assertEquals(SmallVideoDetailActivity.class.getName(), started.getComponent().getClassName());
        SmallVideoDetailActivity a = Robolectric.buildActivity(SmallVideoDetailActivity.class, started).setup().get();
        assertTrue(shows(a.getWindow().getDecorView(), "S1 跳舞"));
        // The essay post leads to DetailActivity2 instead, so the feed picks the screen by the
        // post's type.
        assertEquals(DetailActivity2.class.getName(), openFromFeed(911, "essay_detail").getComponent().getClassName());
    }

    @Test
    public void aPageSwipedBackToTakesThePlayerBack() {
        SmallVideoView first = new SmallVideoView(RuntimeEnvironment.getApplication());
        SmallVideoView second = new SmallVideoView(RuntimeEnvironment.getApplication());
        SimpleExoVideoView player = new SimpleExoVideoView(RuntimeEnvironment.getApplication());
        // One player is handed between views. second takes it, and playing on first again must
        // reattach it to first rather than leave it with second.
        first.play(player, null);
        second.play(player, null);
        first.play(player, null);
        assertTrue(player.getParent() == first);
    }
}
