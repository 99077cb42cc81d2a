/*
 * Drives the rich article editor end to end under Robolectric against a signed-in BackendServer
 * user. The type and write helpers open a new article editor, fill its first two blocks and
 * optionally press publish; sheet then picks up the publish sheet dialog that the press shows. The
 * tests cover the publish sheet's no-cover path and the checks before sending: title length, a
 * missing cover and a creative activity whose allowance is used up. They also cover draft autosave
 * and reopening a saved draft, which must update one draft rather than add another.
 */
package com.ralrarix.motorfans.edit;

import static com.ralrarix.motorfans.edit.Publishing.click;
import static com.ralrarix.motorfans.edit.Publishing.host;
import static com.ralrarix.motorfans.edit.Publishing.next;
import static com.ralrarix.motorfans.edit.Publishing.signIn;
import static com.ralrarix.motorfans.edit.Publishing.toast;
import static com.ralrarix.motorfans.edit.Publishing.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.draft.DraftUtil;
import com.ralrarix.motorfans.edit.dialog.RichPublishSheetDialog;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.modules.detail.ContentTestKit;
import com.ralrarix.motorfans.modules.mine.record.DraftsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RichPublishActivityTest {

    /** A new article's editor with its title and text typed. */
    private static RichPublishActivity type(Activity host, String title, String text) throws InterruptedException {
        // A null second argument opens an empty article; next then builds the activity this call
        // started, so the two calls must stay in this order.
        RichPublishActivity.newArticlePublish(host, null);
        RichPublishActivity editor = next(host, RichPublishActivity.class);
        RecyclerView blocks = editor.findViewById(R.id.recycler);
        // The title and text blocks are laid out asynchronously, so typing before two children
        // exist would hit a missing view.
        until(() -> blocks.getChildCount() >= 2);
        ((EditText) blocks.getChildAt(0)).setText(title);
        ((EditText) blocks.getChildAt(1)).setText(text);
        return editor;
    }

    /**
     * Same as type, then presses the toolbar publish button, which either shows the publish sheet
     * or refuses with a toast.
     */
    private static RichPublishActivity write(Activity host, String title, String text) throws InterruptedException {
        RichPublishActivity editor = type(host, title, text);
        click(editor.findViewById(R.id.tv_publish));
        return editor;
    }

    /**
     * Fails unless the newest dialog is a showing RichPublishSheetDialog, then waits until its
     * horizontal list has at least one child so that later clicks find bound views.
     */
    private static RichPublishSheetDialog sheet() throws InterruptedException {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof RichPublishSheetDialog && d.isShowing());
        until(() -> ((androidx.recyclerview.widget.RecyclerView) d.findViewById(R.id.horizontalRecyclerView)).getChildCount() > 0);
        return (RichPublishSheetDialog) d;
    }

    @Test
    public void anArticleWithoutCoverGoesOutThroughThePublishSheet() throws Exception {
        BackendServer backend = signIn(1001);
        int before = Publishing.posts(backend, 1001).size();
        RichPublishActivity editor = write(host(), "S1 一周深度体验", "续航和语音都不错");
        // The count covers only the body text: its 8 characters plus the 392 still missing make
        // 400.
        assertEquals("已写8字，再写392字可获得更多曝光！", ((TextView) editor.findViewById(R.id.textCount)).getText().toString());
        RichPublishSheetDialog sheet = sheet();
        assertEquals("允许评论", ((TextView) sheet.findViewById(R.id.tvSetTalk)).getText().toString());

        // The no-cover option must be chosen first, or the sheet refuses with the cover toast that
        // the next test checks.
        click(sheet.findViewById(R.id.no_pic));
        click(sheet.findViewById(R.id.tvPublish));
        assertTrue(editor.isFinishing());
        // Runs the publish service for the finished editor and returns the post that appears after
        // the before count taken at the start.
        JsonObject post = Publishing.runPublishService(editor, backend, 1001, before);
        assertNotNull(post);
        assertEquals("essay_detail", post.get("type").getAsString());
        assertEquals("S1 一周深度体验", post.get("title").getAsString());
        assertEquals("续航和语音都不错", post.get("content").getAsString());
    }

    @Test
    public void titleCoverAndUsedUpActivityAreChecked() throws Exception {
        BackendServer backend = signIn(1002);
        Activity host = host();
        // The three-character title is under the five-character minimum, so the editor refuses
        // before any sheet opens and stays open.
        RichPublishActivity shortTitle = write(host, "短标题", "正文");
        assertEquals("标题需要5-30个字", toast());
        assertFalse(shortTitle.isFinishing());

        RichPublishActivity editor = write(host, "巡检机器人选购心得", "先看续航");
        RichPublishSheetDialog sheet = sheet();
        // Publishing without choosing a cover or the no-cover option is refused with a toast, and
        // the sheet stays up.
        click(sheet.findViewById(R.id.tvPublish));
        assertEquals("请上传封面", toast());

        // Seeds two earlier articles by user 1002 under activity 11, so that joining that activity
        // later is refused as used up.
        for (int i = 0; i < 2; i++) backend.store.insert("posts", JsonParser("{\"autherid\": 1002, \"actId\": \"11\", \"type\": \"essay_detail\"}"));
        click(sheet.findViewById(R.id.tvCreateContent));
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // The activity picker is built from the intent the sheet started for a result; its first
        // row is the opt-out entry and the second row is a real activity.
        SwitchCreateActivityActivity acts = Robolectric.buildActivity(SwitchCreateActivityActivity.class, pick.intent).setup().get();
        RecyclerView list = acts.findViewById(R.id.recyclerView);
        until(() -> list.getChildCount() >= 2);
        assertEquals("不参与创作活动", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        click(list.getChildAt(1));
        // Robolectric does not route results by itself, so the picker's result code and intent are
        // handed back to the editor by hand.
        shadowOf(editor).receiveResult(pick.intent, shadowOf(acts).getResultCode(), shadowOf(acts).getResultIntent());
        assertEquals("机器人开箱季", ((TextView) sheet.findViewById(R.id.tvCreateContent)).getText().toString());
        click(sheet.findViewById(R.id.no_pic));
        click(sheet.findViewById(R.id.tvPublish));
        // The refusal comes from the server, so the test polls for a toast with the failure prefix
        // before comparing the whole text.
        until(() -> toast() != null && toast().startsWith("活动参与失败"));
        assertEquals("活动参与失败！当前活动参与次数已用完～", toast());
        assertFalse(editor.isFinishing());
    }

    /**
     * Named after the Gson class, which is why the body must spell out the library's full name.
     */
    private static JsonObject JsonParser(String json) {
        return com.google.gson.JsonParser.parseString(json).getAsJsonObject();
    }

    @Test
    public void savingAnArticleAgainAndLeavingKeepsOneDraft() throws Exception {
        signIn(1001);
        RichPublishActivity editor = type(host(), "S1 一周深度体验", "续航不错");
        RecyclerView blocks = editor.findViewById(R.id.recycler);
        // Autosave runs in the background; the test waits until the newest draft already holds the
        // typed body before editing again.
        until(() -> DraftUtil.readAll().size() > 0 && "续航不错".equals(draftText()));
        ((EditText) blocks.getChildAt(1)).setText("续航不错，语音也好");
        until(() -> "续航不错，语音也好".equals(draftText()));
        // Leaving after an autosave must overwrite that draft, not add a second one;
        // DraftUtil.text is expected to report the title.
        editor.onBackPressed();
        assertEquals(1, DraftUtil.readAll().size());
        assertEquals("S1 一周深度体验", DraftUtil.text(DraftUtil.readAll().get(0)));
    }

    @Test
    public void typingAndLeavingAtOnceKeepsOneDraftThatReopensAndUpdates() throws Exception {
        signIn(1001);
        RichPublishActivity editor = type(host(), "S1 一周深度体验", "续航不错");
        editor.findViewById(R.id.tv_cancel).performClick(); // at once: the autosave's first write still runs
        until(() -> "草稿已保存".contentEquals(((TextView) editor.findViewById(R.id.tv_toolbar_tip)).getText()));
        assertEquals(1, DraftUtil.readAll().size());

        DraftsActivity drafts = Robolectric.buildActivity(DraftsActivity.class).setup().get();
        View row = ContentTestKit.find(drafts.getWindow().getDecorView(), "S1 一周深度体验");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // Opening a draft starts a fresh editor; its edit and cancel must then update the same
        // draft, so the count stays at one.
        RichPublishActivity again = next(drafts, RichPublishActivity.class);
        RecyclerView reopened = again.findViewById(R.id.recycler);
        until(() -> reopened.getChildCount() >= 2);
        ((EditText) reopened.getChildAt(1)).setText("续航不错，语音也好");
        again.findViewById(R.id.tv_cancel).performClick();
        until(() -> "草稿已保存".contentEquals(((TextView) again.findViewById(R.id.tv_toolbar_tip)).getText()));
        assertEquals(1, DraftUtil.readAll().size());
        assertEquals("续航不错，语音也好", draftText());
    }

    /** The newest draft's first block. */
    private static String draftText() {
        // Index 0 is read as the newest draft; null for empty content lets the until checks keep
        // polling instead of throwing.
        PublishParams p = (PublishParams) DraftUtil.readAll().get(0).getData();
        return p.content.isEmpty() ? null : p.content.get(0).content;
    }
}
