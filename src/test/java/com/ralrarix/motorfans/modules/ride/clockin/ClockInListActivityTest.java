/*
 * Tests for the clock-in points list and for publishing a point from it, all against the local
 * BackendServer. Each test restarts the server, opens the list through its router path and waits
 * on the rendered rows. Screens started for a result, such as the city picker and the image
 * picker, are built separately, and their results are passed back by hand. The publish test saves
 * a point and removes it again at the end, so the other tests keep seeing the same three points.
 */
package com.ralrarix.motorfans.modules.ride.clockin;

import static com.ralrarix.motorfans.modules.ride.RideTestSupport.click;
import static com.ralrarix.motorfans.modules.ride.RideTestSupport.idleUntil;
import static com.ralrarix.motorfans.modules.ride.RideTestSupport.login;
import static com.ralrarix.motorfans.modules.ride.RideTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.databinding.ActivityClockInListBinding;
import com.ralrarix.motorfans.databinding.ActivityPublishClockInBinding;
import com.ralrarix.motorfans.map.nav.NAVSelectAddressWithMapActivity;
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity;
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivityTest;
import com.sankuai.waimai.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.List;

import stub.backend.BackendServer;

/** The clock-in points list (router path), its sort and city filter, and publishing a point from it. */
@RunWith(RobolectricTestRunner.class)
public class ClockInListActivityTest {

    /**
     * A blank host activity starts the router path, and the intent it fired is built into the real
     * screen, so the router mapping is tested as well.
     */
    private ClockInListActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.startUri(host, "/ride/clock-in");
        return Robolectric.buildActivity(ClockInListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listShowsApprovedPointsAndTheHotSortPutsTheMostClockedInFirst() throws Exception {
        BackendServer.startForTests();
        ClockInListActivity screen = open();
        ActivityClockInListBinding b = screen.getBinding();
        // The adapter is filled only after the server answers, so the test waits for all three
        // points before reading rows.
        idleUntil(() -> b.recycler.getAdapter().getItemCount() >= 3);
        List<String> rows = rows(b.recycler);
        // In the default order the first row holds the name, the address, the clock-in count and
        // one more value.
        assertEquals("滨江机器人步道|上海市浦东新区滨江大道|12人已打卡|3", rows.get(0));
        assertEquals(3, rows.size());

        // The first filter tab opens the sort popup, and the popup's first option is chosen.
        b.filterView.getChildAt(0).performClick();
        LinearLayout options = (LinearLayout) screen.getPopupWindow().getContentView();
        options.getChildAt(0).performClick();
        // The reorder comes from a new request, so the test polls until a different point leads.
        idleUntil(() -> rows(b.recycler).get(0).startsWith("世纪公园东门"));
        // The sort tab's label switches to the chosen option.
        assertTrue(((android.widget.TextView) b.filterView.getChildAt(0)).getText().toString().startsWith("热度最高"));
    }

    @Test
    public void theCityPickedAsTheFilterListsThatCitysPoints() throws Exception {
        BackendServer.startForTests();
        ClockInListActivity screen = open();
        ActivityClockInListBinding b = screen.getBinding();
        idleUntil(() -> b.recycler.getAdapter().getItemCount() >= 3);
        // The second filter tab starts the province and city picker for a result.
        b.filterView.getChildAt(1).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        ChooseProvinceActivity picker = Robolectric.buildActivity(ChooseProvinceActivity.class, pick).setup().get();
        ListView cities = picker.findViewById(R.id.choose_pc_list);
        ChooseProvinceActivityTest.click(cities, "浙江省");
        ChooseProvinceActivityTest.click(cities, "杭州市"); // the points say 杭州
        // Robolectric does not route results between separately built activities, so the picker's
        // code and intent are handed to the list screen here.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Only one point lies in the chosen city, so the list shrinks to one row.
        idleUntil(() -> rows(b.recycler).size() == 1);
        assertEquals(1, rows(b.recycler).size());
        assertTrue(rows(b.recycler).get(0).startsWith("西湖断桥|"));
    }

    @Test
    public void publishingChecksTheFormUploadsThePictureAndSendsThePointForReview() throws Exception {
        BackendServer server = BackendServer.startForTests();
        // Signed out, tapping publish must not open the form.
        login(0);
        ClockInListActivity list = open();
        click(list.getBinding().publishBtn);
        Intent signIn = shadowOf(list).getNextStartedActivity();
        // The check passes if nothing was started or if something other than the publish form was.
        assertTrue(signIn == null || signIn.getComponent() == null
                || !PublishClockInActivity.class.getName().equals(signIn.getComponent().getClassName()));

        login(1001);
        click(list.getBinding().publishBtn);
        Intent publish = shadowOf(list).getNextStartedActivity();
        assertEquals(PublishClockInActivity.class.getName(), publish.getComponent().getClassName());
        PublishClockInActivity screen = Robolectric.buildActivity(PublishClockInActivity.class, publish).setup().get();
        ActivityPublishClockInBinding b = screen.getBinding();
        // The tip appears only once the server's answer arrives.
        idleUntil(() -> b.tipInfo.getVisibility() == View.VISIBLE);
        assertEquals("发布打卡点审核通过后可获得10能量", b.tipInfo.getText().toString());

        // Each tap checks the next missing field in a fixed order: introduction, then picture,
        // then location. Each step fills one field so that the next message is shown.
        click(b.tvPublish);
        assertEquals("请输入打卡点介绍", ShadowToast.getTextOfLatestToast());
        b.etContent.setText("江边的长椅");
        click(b.tvPublish);
        assertEquals("请上传打卡点图片", ShadowToast.getTextOfLatestToast());

        // rows is called only to lay out imgList, so that its first child, the add slot, exists
        // and can be tapped.
        rows(b.imgList);
        b.imgList.getChildAt(0).performClick();
        Uri picked = Uri.parse("content://media/external/images/1");
        // The content stream is registered before the result is delivered, so reading the picked
        // URI gives three bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The picked image must be in the media manager's selection straight after the result.
        assertEquals(1, screen.getMediaSelectManager().getSelectedMedia().size());
        click(b.tvPublish);
        assertEquals("请选择打卡点位置", ShadowToast.getTextOfLatestToast());

        click(b.viewLocation);
        Intent map = shadowOf(screen).getNextStartedActivity();
        NAVSelectAddressWithMapActivity picker = Robolectric.buildActivity(NAVSelectAddressWithMapActivity.class, map).setup().get();
        picker.nameEdit.setText("江边长椅");
        ViewGroup root = (ViewGroup) picker.nameEdit.getParent();
        // The last child beside the name field is tapped to confirm. The form's location text is
        // expected to update at once, without a result being handed back.
        root.getChildAt(root.getChildCount() - 1).performClick();
        assertEquals("江边长椅", b.tvLocation.getText().toString());

        click(b.tvPublish);
        // The form finishes only after the upload and the submit succeed, so isFinishing marks the
        // end of the whole chain.
        idleUntil(screen::isFinishing);
        // The saved point is looked up in the server's store by the name typed into the map
        // picker.
        JsonObject point = server.store.find("punchPoints", p -> "江边长椅".equals(p.get("punchPointName").getAsString())).get(0);
        assertEquals("0", point.get("auditStatus").getAsString());
        assertEquals("1001", point.get("createby").getAsString());
        assertEquals("江边的长椅", point.get("punchPointIntroduct").getAsString());
        // The image URL holds the upload path, which shows the picture was uploaded before the
        // point was sent.
        assertTrue(point.getAsJsonArray("imageInfoList").get(0).getAsJsonObject().get("imgUrl").getAsString().contains("/upload/hoop/"));
        // Removing the point keeps the store at its three original points for the other tests.
        server.store.remove("punchPoints", p -> p == point);
        login(0);
    }

    @Test
    public void aPicturePickedWhileTheFormWasRecreatedIsStillAdded() throws Exception {
        BackendServer.startForTests();
        login(1001);
        // The form is built directly, not through the list, and a controller is kept so the
        // activity can be recreated.
        ActivityController<PublishClockInActivity> c = Robolectric.buildActivity(PublishClockInActivity.class).setup();
        rows(c.get().getBinding().imgList);
        c.get().getBinding().imgList.getChildAt(0).performClick();
        // The request code is kept so the result can be dispatched after recreation.
        int code = shadowOf(c.get()).getNextStartedActivityForResult().requestCode;
        c.recreate(); // e.g. turned while the picker is open
        Uri picked = Uri.parse("content://media/external/images/2");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // The result goes through the recreated activity's ActivityResultRegistry with the old
        // code. The assert passes only if the new instance still handles that code.
        c.get().getActivityResultRegistry().dispatchResult(code, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(1, c.get().getMediaSelectManager().getSelectedMedia().size());
        login(0);
    }
}
