/*
 * Tests the my-posts activity and its child fragment against the stub store. post() inserts
 * records and keeps them, so tearDown removes exactly those objects. The local texts counts only
 * shown TextViews, so hidden tabs and views do not count. rows reads the current child fragment,
 * page.son. open starts the page through its own starter and builds it from the recorded intent.
 * The manage-mode test deletes through the confirm dialog three times: a success, a record the
 * server no longer has, and the last record.
 */
package com.ralrarix.motorfans.modules.mine.record;

import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.idleUntil;
import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.mine.record.bean.PostRecordItemBean;
import com.zenderen.android.util.TimeUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stub.backend.BackendServer;
import stub.backend.Store;

/** My posts: a tab's records in year sections, the drafts bar to the drafts (server ones too), the ride-trace tab; deleting in manage mode. */
@RunWith(RobolectricTestRunner.class)
public class PublishRecordsActivityTest {
    /**
     * JUnit creates a new instance for each test, so this starts the stub once per test.
     */
    private final Store store = BackendServer.startForTests().store;
    private final List<JsonObject> added = new ArrayList<>();

    @After
    public void tearDown() {
        // Compares by identity, so a seeded record with equal content is kept. Only the objects
        // returned by insert are removed.
        for (JsonObject p : added) store.remove("posts", r -> r == p);
        UserInfoEntity.clearUserInfo();
    }

    /**
     * The field is spelled "autherid" because the store uses that name, and the content is derived
     * from the title.
     */
    private void post(int uid, String type, String title, long dateline) {
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        p.addProperty("title", title);
        p.addProperty("content", title + "的内容");
        p.addProperty("autherid", uid);
        p.addProperty("dateline", dateline);
        added.add(store.insert("posts", p));
    }

    private static List<String> texts(View v, List<String> out) {
        // isShown is false when any ancestor is hidden, so rows on inactive tabs do not count.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static List<String> rows(PublishRecordsActivity page) {
        // requireView throws until the child's view exists, which is why the waits check son !=
        // null first.
        return texts(((Fragment) page.son).requireView(), new ArrayList<>());
    }

    private static PublishRecordsActivity open(int uid, String type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PublishRecordsActivity.startActivity(host, uid, type);
        return Robolectric.buildActivity(PublishRecordsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void myVideosShowInYearSectionsWithTheDraftsBarAndTheRideTraceTabIsHostedHere() {
        login(1002);
        post(1002, "video_detail", "去年的巡检", 1718000000L); // 2024-06
        PublishRecordsActivity page = open(1002, RecordType.TYPE_PGC);
        // With TYPE_PGC the page opens on the tab titled 视频.
        assertEquals("视频", page.items.get(page.tabLayout.getCurrentTab()).title);
        idleUntil(() -> page.son != null && rows(page).contains("去年的巡检"));
        List<String> rows = rows(page);
        // The seeded records' year label is derived with TimeUtil.getYear. The check expects
        // newest first: that header, seeded "X3 夜巡" above "S1 跳舞", then the 2024 header above the
        // inserted post.
        int seedYear = rows.indexOf(TimeUtil.getYear(1767236400_000L) + "年"), y2024 = rows.indexOf("2024年");
        assertTrue(rows.toString(), seedYear >= 0 && seedYear < rows.indexOf("X3 夜巡") && rows.indexOf("S1 跳舞") < y2024
                && y2024 < rows.indexOf("去年的巡检"));
        assertTrue(rows.contains("夜间巡检一圈"));
        // one draft of 1002's is saved on the server
        idleUntil(() -> page.draftBar.getVisibility() == View.VISIBLE);
        assertTrue(page.draftCountText.getText().toString().startsWith("有"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.draftBar.performClick();
        DraftsActivity drafts = Robolectric.buildActivity(DraftsActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        idleUntil(() -> texts(drafts.findViewById(android.R.id.content), new ArrayList<>()).contains("巡检机器人选购心得"));
        assertTrue(texts(drafts.findViewById(android.R.id.content), new ArrayList<>()).contains("巡检机器人选购心得"));

        // Builds the ride-trace fragment from a one-item adapter and attaches it with commitNow,
        // so its parent field is set before the check. The check shows the fragment finds the
        // records page that hosts it.
        Fragment trace = new RecordsFragmentAdapter(page.getSupportFragmentManager(),
                Collections.singletonList(new RecordsFragmentAdapter.ItemInfo(RecordType.TYPE_RIDE_TRACE, "骑行", 1002))).getItem(0);
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, trace).commitNow();
        assertSame(page, ((RecordTraceListFragment) trace).parent);
    }

    @Test
    public void manageModeDeletesTheChosenRecordsAndLeavesWhenNoneIsLeft() {
        // Uses an account with no seeded posts, so the final empty state depends only on the two
        // posts inserted here.
        int me = 1077;
        login(me);
        post(me, "moment_detail", "第一条", 1770000000L);
        post(me, "moment_detail", "第二条", 1760000000L);
        // A null type opens the page's default tab.
        PublishRecordsActivity page = open(me, null);
        idleUntil(() -> page.son != null && rows(page).contains("第二条"));
        TextView manage = page.titleBar.getTvRight();
        manage.performClick();
        assertEquals("完成", manage.getText().toString());
        assertTrue(page.son.isManageMode());
        PublishRecordsFragment son = (PublishRecordsFragment) page.son;

        // one chosen: delete it after the confirm
        int first = son.records.getDataSet().indexOf(son.items.get(0));
        // Waits until that row is bound, since findViewHolderForAdapterPosition returns null
        // before then.
        idleUntil(() -> son.recyclerView.findViewHolderForAdapterPosition(first) != null);
        son.recyclerView.findViewHolderForAdapterPosition(first).itemView.performClick();
        // One of two records is chosen, so delete is enabled and select-all stays unchecked.
        assertTrue(page.deleteView.isEnabled());
        assertTrue(!page.selectAllBox.isChecked());
        page.deleteView.performClick();
        confirm();
        idleUntil(() -> !rows(page).contains("第一条"));
        assertEquals(Collections.singletonList("第二条"), titles(son));
        // The record must be gone from the server as well as from the list.
        assertTrue(store.find("posts", p -> "第一条".equals(p.get("title").getAsString())).isEmpty());

        // a record already gone from the server stays listed, with the server's message
        JsonObject second = added.get(1);
        // The record is removed from the server but stays listed. Deleting it then fails, shows
        // the server's message, and leaves the list unchanged.
        store.remove("posts", p -> p == second);
        page.selectAllBox.performClick();
        page.deleteView.performClick();
        confirm();
        idleUntil(() -> "内容不存在或已删除".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.singletonList("第二条"), titles(son));

        // the last one deleted: the page leaves manage mode and has nothing to manage
        store.insert("posts", second);
        page.deleteView.performClick();
        confirm();
        idleUntil(() -> son.items.isEmpty());
        assertEquals("管理", manage.getText().toString());
        assertEquals(View.GONE, manage.getVisibility());
        assertTrue(!son.isManageMode());
        assertTrue(rows(page).contains("暂无发布内容"));
    }

    private static List<String> titles(PublishRecordsFragment son) {
        List<String> list = new ArrayList<>();
        // Returns the titles in the fragment's item order, without year headers.
        for (PostRecordItemBean item : son.items) list.add(item.title);
        return list;
    }

    private static void confirm() {
        // Assumes the latest dialog is the delete confirm, whose right button confirms.
        com.ralrarix.motorfans.common.ui.dialog.CommonDialog dialog =
                (com.ralrarix.motorfans.common.ui.dialog.CommonDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.btnRight.performClick();
    }
}
