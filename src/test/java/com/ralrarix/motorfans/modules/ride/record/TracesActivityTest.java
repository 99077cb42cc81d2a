/*
 * Tests for the ride records screen, opened through its router path. It lists a totals header, the
 * rides saved on the device for the signed-in rider, and the traces uploaded to the BackendServer.
 * localRide saves device rides with known values so the formatted rows can be checked exactly. The
 * tests also cover deleting through the fragment's presenter and the error view for a page that
 * fails to load. The @After method signs out so the shared user never leaks into the next test.
 */
package com.ralrarix.motorfans.modules.ride.record;

import static com.ralrarix.motorfans.modules.ride.RideTestSupport.idleUntil;
import static com.ralrarix.motorfans.modules.ride.RideTestSupport.login;
import static com.ralrarix.motorfans.modules.ride.RideTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.locationservice.RideData;
import com.sankuai.waimai.router.Router;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.backend.BackendServer;

/** My ride records (router path): the totals header, the rides kept on the device, the uploaded ones; deleting. */
@RunWith(RobolectricTestRunner.class)
public class TracesActivityTest {

    /** A finished ride kept on the device: 12.34 km in 50 minutes (an hour less 10 minutes paused). */
    public static RideData localRide(int uid, long startTime) {
        RideData ride = new RideData();
        ride.uid = uid;
        ride.startTime = startTime;
        // Units as the rows show them: distance in metres (12340 shows as 12.34), continueTime in
        // milliseconds (one hour) and pauseTime in seconds (600 is ten minutes).
        ride.distance = 12340;
        ride.continueTime = 3_600_000;
        ride.pauseTime = 600;
        // Speeds are rounded for display: 42.5 shows as 43km/h and 14.8 as 15km/h.
        ride.maxSpeed = 42.5;
        ride.averageSpeed = 14.8;
        ride.isEnd = 1;
        // save stores the ride in the device database, which fetchAllLocalTrace reads back later.
        ride.save();
        return ride;
    }

    private FragmentActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.startUri(host, "/ride/traces");
        return Robolectric.buildActivity(TracesActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @After
    public void signOut() {
        login(0);
    }

    @Test
    public void showsTotalsLocalRidesThenUploadedOnesAndDeletesThem() throws Exception {
        BackendServer server = BackendServer.startForTests();
        login(1001);
        RideData mine = localRide(1001, 1_000);
        // A ride of another uid must be left out of this list and must survive the deletes below.
        localRide(1002, 2_000); // another rider's
        FragmentActivity screen = open();
        RecyclerView list = screen.requireViewById(R.id.traceRecordRv);
        // The header's total is filled only from the server answer, so the wait is for both the
        // row count and the total.
        idleUntil(() -> rows(list).size() >= 5 && rows(list).get(0).startsWith("25.30"));
        List<String> rows = rows(list);
        assertTrue(rows.get(0), rows.get(0).startsWith("25.30|总里程(km)|1|骑行次数|01:00:00|骑行时长")); // uploaded, the invalid one left out
        // A section title separates the device rides from the uploaded ones.
        assertEquals("未上传轨迹", rows.get(1));
        assertEquals("12.34|km|耗时 50:00|极速 43km/h|平均 15km/h", rows.get(2));
        assertTrue(rows.get(3), rows.get(3).startsWith("25.30|km|") && rows.get(3).endsWith("|耗时 01:00:00|极速 62km/h|平均 25km/h"));
        assertTrue(rows.get(4), rows.get(4).startsWith("8.00|km|"));
        // Child 3 is a valid uploaded trace and child 4 the invalid one, which shows the
        // invalid-data mark.
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.imageInvalidData).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(4).findViewById(R.id.imageInvalidData).getVisibility());

        // A copy of trace 902 is taken before deleting it, so it can be put back and the store
        // stays the same for later tests.
        JsonObject invalid = server.store.byId("traces", 902).deepCopy();
        TracesFragment fragment = (TracesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.tracesContainer);
        fragment.getPresenter().deleteLocalTrace(mine, 1001);
        fragment.getPresenter().deleteNetTrace(902, 1001);
        // After both deletes, two rows remain: the header and the one valid uploaded trace.
        idleUntil(() -> rows(list).size() == 2);
        server.store.insert("traces", invalid);
        assertTrue(rows(list).get(1), rows(list).get(1).startsWith("25.30|km|"));
        // The local delete removed only rider 1001's rides.
        assertEquals(0, new LocalTraceRecordDaoImpl().fetchAllLocalTrace(1001).size());
        assertEquals(1, new LocalTraceRecordDaoImpl().fetchAllLocalTrace(1002).size());
    }

    @Test
    public void aRiderWithoutRecordsSeesTheEmptyRowAndAFailedPageTheErrorView() throws Exception {
        BackendServer.startForTests();
        // Rider 1003 has no records, so the list shows only the header and the empty row.
        login(1003);
        FragmentActivity screen = open();
        RecyclerView list = screen.requireViewById(R.id.traceRecordRv);
        idleUntil(() -> rows(list).contains("暂无骑行记录"));
        assertEquals(2, rows(list).size());

        // The base address points to an unreachable port, so the next page request fails. The
        // finally block calls startForTests again before later tests run.
        System.setProperty("api.base", "http://127.0.0.1:1/");
        try {
            TracesFragment fragment = (TracesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.tracesContainer);
            fragment.getPresenter().fetchNetTrace(1003, 1, fragment.getRetryListener());
            // The error view is only available once the failure is shown, so the test waits for it
            // to exist.
            idleUntil(() -> fragment.stateView.getErrorView() != null);
            assertEquals(View.VISIBLE, fragment.stateView.getErrorView().getVisibility());
        } finally {
            BackendServer.startForTests();
        }
    }
}
