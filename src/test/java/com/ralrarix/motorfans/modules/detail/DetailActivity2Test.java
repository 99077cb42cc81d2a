/*
 * Robolectric tests of DetailActivity2 against the BackendServer, on a tall screen qualifier so
 * long pages lay out fully. Each test signs a user in, opens a post from the intent the feed would
 * start, and polls until text or views appear before asserting. Every screen built through show is
 * kept in opened and destroyed in the @After, which also clears the signed-in user, so screens and
 * login from one test don't carry into the next. Share-sheet actions are reached by calling the
 * page's share handler and searching the newest dialog.
 */
package com.ralrarix.motorfans.modules.detail;

import static com.ralrarix.motorfans.modules.detail.ContentTestKit.await;
import static com.ralrarix.motorfans.modules.detail.ContentTestKit.find;
import static com.ralrarix.motorfans.modules.detail.ContentTestKit.login;
import static com.ralrarix.motorfans.modules.detail.ContentTestKit.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.ImageActivity;
import com.ralrarix.motorfans.edit.Publishing;
import com.ralrarix.motorfans.mine.feedback.CommitActivity;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

/**
 * A post's page opened from the feed: its text once, its pictures, its author to follow, a zone
 * manager's pin and mute; the comment rows' praise; the asker adopting an answer of a question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class DetailActivity2Test {
    @Before
    public void backend() {
        BackendServer.startForTests();
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void logout() {
        opened.forEach(ActivityController::destroy);
        UserInfoEntity.clearUserInfo();
    }

    /** The screen started by intent, shown; destroyed when the test ends. */
    private <T extends Activity> T show(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes its window
        // visible, so isShown checks work right after it returns.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private DetailActivity2 open(int id, String type) {
        return show(DetailActivity2.class, ContentTestKit.openFromFeed(id, type));
    }

    /** The shown views under v that pass. */
    private static List<View> shown(View v, java.util.function.Predicate<View> pass) {
        List<View> out = new ArrayList<>();
        // isShown is false when v or any ancestor is not visible, so a hidden subtree is skipped
        // whole. Unlike ContentTestKit.find, this collects every match, so three pictures give a
        // list of three.
        if (!v.isShown()) return out;
        if (pass.test(v)) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(shown(((ViewGroup) v).getChildAt(i), pass));
        return out;
    }

    private static List<View> texts(View root, String text) {
        // The match is exact, so a search for "采纳" does not count "已采纳"; the adoption test depends
        // on that difference.
        return shown(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    /** Taps the action of the page's share sheet; false when the sheet has none. */
    private static boolean shareAction(DetailActivity2 page, String action) {
        // The page's share handler is called directly, and the newest dialog is taken as its
        // sheet. When the action is missing the sheet is dismissed, so it doesn't linger as the
        // latest dialog for later checks.
        page.handleShowShareEvent();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView item = find(sheet.getWindow().getDecorView(), action);
        if (item != null) item.performClick();
        else sheet.dismiss();
        return item != null;
    }

    @Test
    public void aPostShowsItsPicturesItsAuthorToFollowAndAZoneManagersPin() {
        login(1003); // manages the zone of post 931
        DetailActivity2 page = open(931, "moment_detail");
        View root = page.getWindow().getDecorView();
        // The picture count settles only after loading, so the test waits for all three before any
        // assertion.
        await(() -> shown(root, v -> v.getId() == R.id.ivDetailImage).size() == 3);
        // Exactly one view holds the post's text, so the text is shown once and not duplicated.
        assertEquals(1, texts(root, "三台机器人的合影").size());
        List<View> pictures = shown(root, v -> v.getId() == R.id.ivDetailImage);
        assertEquals(3, pictures.size());
        // Tapping the third picture (index 2) must open ImageActivity with all three URLs and
        // start at index 2.
        pictures.get(2).performClick();
        Intent viewer = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(3, viewer.getStringArrayListExtra("urls").size());
        assertEquals(2, viewer.getIntExtra("index", -1));

        TextView follow = page.findViewById(R.id.detailFollow);
        assertEquals("+关注", follow.getText().toString());
        follow.performClick();
        // Waiting for the recommendation block also gives the follow request time to finish before
        // the label is read.
        assertTrue(shows(root, "推荐关注")); // who else to follow, once followed
        assertEquals("已关注", follow.getText().toString());
        // The pin action appears in the sheet only for a manager of the post's zone; after tapping
        // it the page shows "置顶".
        assertTrue(shareAction(page, "置顶"));
        assertTrue(shows(root, "置顶"));

        // A fresh page for the same post shows the pin and the follow made above, so both were
        // stored and not only drawn.
        DetailActivity2 again = open(931, "moment_detail");
        assertTrue(shows(again.getWindow().getDecorView(), "置顶"));
        assertEquals("已关注", ((TextView) again.findViewById(R.id.detailFollow)).getText().toString());
        again.findViewById(R.id.detailFollow).performClick();
        // Unfollowing completes asynchronously, so the label is polled until it reads "+关注".
        await(() -> "+关注".contentEquals(((TextView) again.findViewById(R.id.detailFollow)).getText()));
        assertEquals("+关注", ((TextView) again.findViewById(R.id.detailFollow)).getText().toString());

        // For a user without rights in the zone, the same post's sheet offers no pin action.
        login(1001); // no manager of that zone
        DetailActivity2 reader = open(931, "moment_detail");
        assertTrue(shows(reader.getWindow().getDecorView(), "三台机器人的合影"));
        assertFalse(shareAction(reader, "置顶"));
    }

    @Test
    public void aZoneManagerMutesThePostsAuthorWithAReasonThenUnmutesThem() throws Exception {
        login(1003); // manages the zone of post 931, by 1002
        DetailActivity2 page = open(931, "moment_detail");
        View root = page.getWindow().getDecorView();
        assertTrue(shows(root, "三台机器人的合影"));
        assertTrue(shareAction(page, "禁言"));
        // The latest alert dialog is the mute-length picker, and item 1 is the 3-day choice echoed
        // in the form's target line below.
        AlertDialog days = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(days).clickOnItem(1); // 3天
        // The picker starts CommitActivity; building it through show puts it under this test's
        // teardown.
        CommitActivity form = show(CommitActivity.class, shadowOf(page).getNextStartedActivity());
        assertEquals("禁言对象：@巡检员小王（3天）", form.getBinding().tvReportUser.getText().toString());
        // Submitting with no reason selected is refused with a toast, and the form stays open.
        Publishing.click(form.getBinding().tvSubmit);
        assertEquals("请选择禁言原因", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // The reason's text view has no click listener of its own, so the loop climbs parents
        // until it reaches the row that handles the tap.
        View reason = find(form.getBinding().rvReason, "人身攻击");
        while (!reason.hasOnClickListeners()) reason = (View) reason.getParent();
        reason.performClick();
        Publishing.click(form.getBinding().tvSubmit);
        await(form::isFinishing);
        assertEquals("禁言成功", ShadowToast.getTextOfLatestToast());
        // startForTests is called again only to reach the store; the assertion reads user 1002's
        // speakStatus from it, now "1".
        assertEquals("1", BackendServer.startForTests().store.byId("users", "1002").get("speakStatus").getAsString());
        assertTrue(shows(root, "作者已被禁言"));

        DetailActivity2 again = open(931, "moment_detail");
        View reopened = again.getWindow().getDecorView();
        assertTrue(shows(reopened, "作者已被禁言"));
        // The author bar opens the author's profile, where the llNoSpeak banner must appear once
        // the profile loads.
        again.findViewById(R.id.detailAuthorBar).performClick();
        UserBio2Activity user = show(UserBio2Activity.class, shadowOf(again).getNextStartedActivity());
        await(() -> user.getBinding().llNoSpeak.isShown());
        assertTrue(user.getBinding().llNoSpeak.isShown());

        // Unmuting from the reopened page removes that page's notice and sets speakStatus back to
        // "0".
        assertTrue(shareAction(again, "解除禁言"));
        await(() -> find(reopened, "作者已被禁言") == null);
        assertEquals("0", BackendServer.startForTests().store.byId("users", "1002").get("speakStatus").getAsString());
    }

    @Test
    public void aCommentIsPraisedFromItsRow() {
        login(1001);
        DetailActivity2 page = open(911, "essay_detail");
        View root = page.getWindow().getDecorView();
        assertTrue(shows(root, "续航真不错"));
        // The parent of the first shown praise icon is taken as the clickable praise group, and
        // its child at index 1 as the count label. With no praises the label reads "赞" rather than
        // "0".
        View praise = (View) shown(root, v -> v.getId() == R.id.iv_praise).get(0).getParent();
        TextView count = (TextView) ((ViewGroup) praise).getChildAt(1);
        assertEquals("赞", count.getText().toString());
        praise.performClick();
        // One tap shows "1"; the second tap withdraws the praise and the label returns to "赞".
        await(() -> "1".contentEquals(count.getText()));
        assertEquals("1", count.getText().toString());
        praise.performClick();
        await(() -> "赞".contentEquals(count.getText()));
        assertEquals("赞", count.getText().toString());
    }

    @Test
    public void theAskerAdoptsAnotherUsersAnswer() {
        // User 1003 answered but did not ask, so the page shows them no adopt button.
        login(1003); // answered, did not ask
        View other = open(932, "question_answer_detail").getWindow().getDecorView();
        assertTrue(shows(other, "看说明书上的型号"));
        assertTrue(texts(other, "采纳").isEmpty());

        login(1001); // asked
        View root = open(932, "question_answer_detail").getWindow().getDecorView();
        // The asker sees one "采纳" per answer, two here. After adopting the first, that button
        // turns into "已采纳" and no answer can still be adopted.
        await(() -> texts(root, "采纳").size() == 2);
        assertEquals(2, texts(root, "采纳").size());
        texts(root, "采纳").get(0).performClick();
        await(() -> !texts(root, "已采纳").isEmpty());
        assertEquals(1, texts(root, "已采纳").size());
        assertTrue(texts(root, "采纳").isEmpty());
        // A fresh page shows the adoption again, so it was stored.
        View reopened = open(932, "question_answer_detail").getWindow().getDecorView();
        assertTrue(shows(reopened, "已采纳"));
        assertTrue(texts(reopened, "采纳").isEmpty());
    }
}
