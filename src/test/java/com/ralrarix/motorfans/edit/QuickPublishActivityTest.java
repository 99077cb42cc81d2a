/*
 * Drives QuickPublishActivity through whole publish flows against the stub backend. The
 * sub-screens it opens for a result (topic, city, media picker) are built by hand from the intent
 * the editor queued, and their result is fed back with receiveResult. Media is a provider
 * registered under the MediaStore authority; together with picture() it makes up the device's
 * photos, some with a file path and some readable only through their content uri. A publish is
 * followed by running PublishService through Publishing, then checking the post in the backend
 * store and what happened to the draft.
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
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.patch.MediaContentBean;
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity;
import com.ralrarix.motorfans.draft.DraftUtil;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.group.AllCircleActivity;
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity;
import com.ralrarix.motorfans.modules.carbarn.CarportTestKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class QuickPublishActivityTest {

    @Test
    public void aMomentWithATopicAndASuggestedZoneIsPublishedAndItsDraftDropped() throws Exception {
        BackendServer backend = signIn(1001);
        // Posts already stored for 1001 are counted, so the new one can be told apart.
        int before = Publishing.posts(backend, 1001).size();
        Activity host = host();
        QuickPublishActivity.newPublishEmpty(host);
        QuickPublishActivity editor = next(host, QuickPublishActivity.class);
        until(() -> editor.relatedZoneRecycler.getChildCount() > 0);
        // Zone names are shown with a "+ " prefix, which is stripped before comparing.
        assertEquals("星辰车友圈", ((TextView) editor.relatedZoneRecycler.getChildAt(0).findViewById(R.id.tvName)).getText().toString().replace("+ ", ""));

        // The trailing space separates the text from the topic tag that gets appended, giving
        // "今天带S1出门 #我的机器人日常".
        editor.contentEdit.setText("今天带S1出门 ");
        click(editor.findViewById(R.id.imageTopic));
        ShadowActivity.IntentForResult forTopic = shadowOf(editor).getNextStartedActivityForResult();
        AllCircleActivity topics = Robolectric.buildActivity(AllCircleActivity.class, forTopic.intent).setup().get();
        // The topic list is the second child of the picker's content view.
        ListView list = (ListView) ((android.view.ViewGroup) shadowOf(topics).getContentView()).getChildAt(1);
        until(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        shadowOf(editor).receiveResult(forTopic.intent, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        // Tapping the first suggested zone links the post to it, which the post shows as zoneId
        // 301.
        click(editor.relatedZoneRecycler.getChildAt(0));
        // Editing has saved a draft by now; publishing must later remove it.
        until(() -> !DraftUtil.readAll().isEmpty());

        click(editor.findViewById(R.id.tv_publish));
        // The editor closes as soon as publish is tapped; the upload itself is left to the service
        // started below.
        assertTrue(editor.isFinishing());
        JsonObject post = Publishing.runPublishService(editor, backend, 1001, before);
        assertNotNull(post);
        assertEquals("moment_detail", post.get("type").getAsString());
        assertEquals("今天带S1出门 #我的机器人日常", post.get("content").getAsString().trim());
        assertEquals(301, post.get("zoneId").getAsInt());
        until(() -> DraftUtil.readAll().isEmpty());
        assertTrue(DraftUtil.readAll().isEmpty());
    }

    @Test
    public void theEditorNeedsASignedInUserAndRefusesTooLongOrIncompleteMoments() throws Exception {
        signIn(0);
        Activity host = host();
        QuickPublishActivity.newPublishEmpty(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        // When signed out, the editor must not open: either nothing started, or some other screen
        // did.
        assertFalse(started != null && QuickPublishActivity.class.getName().equals(started.getComponent().getClassName()));

        signIn(1001);
        QuickPublishActivity.newPublishEmpty(host);
        QuickPublishActivity editor = next(host, QuickPublishActivity.class);
        click(editor.findViewById(R.id.tv_publish));
        assertEquals("请输入内容", toast());
        StringBuilder longText = new StringBuilder();
        // 2001 characters is one above the 2000 limit that the toast below states.
        for (int i = 0; i < 2001; i++) longText.append('字');
        editor.contentEdit.setText(longText);
        assertEquals(View.VISIBLE, editor.textCountText.getVisibility());
        click(editor.findViewById(R.id.tv_publish));
        assertEquals("正文最多2000字", toast());
        assertFalse(editor.isFinishing());

        // A moment tied to a UGC activity requires a purchase city, so text alone is refused.
        PublishParams ugc = new PublishParams();
        ugc.type = "moment_detail";
        ugc.ugcActivityId = "1";
        ugc.ugcType = "0";
        QuickPublishActivity.newPublish(host, ugc, true);
        QuickPublishActivity ugcEditor = next(host, QuickPublishActivity.class);
        ugcEditor.contentEdit.setText("晒单");
        click(ugcEditor.findViewById(R.id.tv_publish));
        assertEquals("请选择购车城市", toast());
        assertFalse(ugcEditor.isFinishing());
    }

    /**
     * Renders each row through the adapter with no recycled view and clicks the first whose text
     * matches exactly; throws if no row matches.
     */
    private static void pick(android.widget.ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(((TextView) list.getAdapter().getView(i, null, list)).getText().toString())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void theDealersOfferedForAMomentAreThoseOfThePickedCity() throws Exception {
        signIn(1001);
        PublishParams ugc = new PublishParams();
        ugc.type = "moment_detail";
        ugc.ugcActivityId = "1";
        ugc.ugcType = "0";
        // Car 103 and brand 2 decide which dealers are offered, together with the city picked
        // below.
        ugc.carIds = "103";
        ugc.brandId = "2";
        Activity host = host();
        QuickPublishActivity.newPublish(host, ugc, true);
        QuickPublishActivity editor = next(host, QuickPublishActivity.class);
        click(editor.ugcCityLayout);
        ShadowActivity.IntentForResult forCity = shadowOf(editor).getNextStartedActivityForResult();
        ChooseProvinceActivity cities = Robolectric.buildActivity(ChooseProvinceActivity.class, forCity.intent).setup().get();
        ListView list = cities.findViewById(R.id.choose_pc_list);
        pick(list, "浙江省");
        // The province tap refills the same list with its cities, so the city is picked from the
        // same ListView.
        pick(list, "杭州市");
        shadowOf(editor).receiveResult(forCity.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("杭州市", editor.presenter.getPublishParams().buyCarCity);

        click(editor.ugcAgencyLayout);
        PublishChooseAgencyActivity dealers = next(editor, PublishChooseAgencyActivity.class);
        until(() -> CarportTestKit.shows(dealers, "其他经销商"));
        // The dealers shown are the seeded ones in Hangzhou.
        assertTrue(CarportTestKit.shows(dealers, "青松杭州旗舰店"));
    }

    /** The device's pictures as a test lays them out: MediaStore rows by column, their bytes registered by uri. */
    public static final class Media extends ContentProvider {
        /**
         * Shared static state; each test that uses it must clear it first.
         */
        static final List<Map<String, Object>> images = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            if (!uri.getPathSegments().contains("images")) return c;
            for (Map<String, Object> row : images) {
                // The collection uri "external/images/media" has three segments, so only item uris
                // are filtered by id.
                if (uri.getPathSegments().size() > 3 && !uri.getLastPathSegment().equals(String.valueOf(row.get("_id")))) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                c.addRow(values);
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A picture of the device: its bytes, and a readable file path when onDisk. */
    private static void picture(long id, String name, boolean onDisk) throws Exception {
        // Registers bytes for the picture's content uri, so that opening it returns them, and adds
        // an 800×600 row whose DATE_ADDED equals the id. The DATA column, a real file, is set only
        // when onDisk.
        Application app = RuntimeEnvironment.getApplication();
        byte[] bytes = ("JPEG " + name).getBytes(StandardCharsets.UTF_8);
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        Map<String, Object> row = new HashMap<>();
        row.put(MediaStore.Images.Media._ID, id);
        row.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        row.put(MediaStore.Images.Media.WIDTH, 800);
        row.put(MediaStore.Images.Media.HEIGHT, 600);
        row.put(MediaStore.Images.Media.DATE_ADDED, id);
        if (onDisk) {
            File file = new File(app.getExternalFilesDir(null), name);
            Files.write(file.toPath(), bytes);
            row.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        }
        Media.images.add(row);
    }

    @Test
    public void theMomentsPickedPicturesAreUploadedAndThePostShowsTheStoredOnes() throws Exception {
        BackendServer backend = signIn(1001);
        int before = Publishing.posts(backend, 1001).size();
        // Registering Media under MediaStore.AUTHORITY routes the resolver's MediaStore queries to
        // it.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        Media.images.clear();
        picture(11, "beach.jpg", true);
        // garden.jpg has no DATA path and can be read only through its uri.
        picture(12, "garden.jpg", false);
        Activity host = host();
        QuickPublishActivity.newPublishEmpty(host);
        QuickPublishActivity editor = next(host, QuickPublishActivity.class);
        editor.contentEdit.setText("周末带机器人出门");
        until(() -> editor.picRecycler.getChildCount() > 0);
        // Tapping the first picture cell opens the media picker for a result.
        click(editor.picRecycler.getChildAt(0));
        ShadowActivity.IntentForResult forMedia = shadowOf(editor).getNextStartedActivityForResult();
        SelectMediaActivity picker = Robolectric.buildActivity(SelectMediaActivity.class, forMedia.intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rvMedia);
        until(() -> grid.getChildCount() == 2);
        click(grid.getChildAt(0));
        click(grid.getChildAt(1));
        click(picker.findViewById(R.id.tvMediaDone));
        until(picker::isFinishing);
        List<MediaContentBean> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra(SelectMediaActivity.EXTRA_RESULT);
        // Every picked picture must end up as a file, including garden.jpg, which had no path of
        // its own.
        for (MediaContentBean p : picked) assertTrue(p.img, new File(p.img).isFile());
        shadowOf(editor).receiveResult(forMedia.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        click(editor.findViewById(R.id.tv_publish));
        JsonObject post = Publishing.runPublishService(editor, backend, 1001, before);
        // The success toast comes after the post is stored, so the wait goes on past
        // runPublishService.
        until(() -> "发布成功".equals(toast()));
        assertNotNull(post);
        JsonArray images = post.getAsJsonArray("images");
        assertEquals(2, images.size());
        List<JsonObject> stored = backend.store.all("media");
        for (JsonElement image : images) {
            String url = image.getAsString();
            // Each url must end in "/<id>-<name>" of a stored media record, proving that both
            // pictures were uploaded rather than sent as local paths.
            assertTrue(url, stored.stream().anyMatch(m -> url.endsWith("/" + m.get("id").getAsString() + "-" + m.get("name").getAsString())));
        }
    }
}
