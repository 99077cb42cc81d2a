/*
 * Tests the ride-trace list fragment hosted in a bare AppCompatActivity, using the ride tests'
 * login, idle and row helpers. A local ride that is not uploaded is recorded through
 * TracesActivityTest.localRide. The list should show a header, then that ride, then the rides
 * uploaded to the stub. After each test, the riding flag and the login are reset, because both
 * live in shared singletons.
 */
package com.ralrarix.motorfans.modules.mine.record;

import static com.ralrarix.motorfans.modules.ride.RideTestSupport.idleUntil;
import static com.ralrarix.motorfans.modules.ride.RideTestSupport.login;
import static com.ralrarix.motorfans.modules.ride.RideTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.locationservice.LocationSameProcessService;
import com.ralrarix.motorfans.map.RidingMemoryCache;
import com.ralrarix.motorfans.modules.ride.record.TracesActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.backend.BackendServer;

/** The ride traces tab of my records: the rides on the device and the uploaded ones; none; starting a ride. */
@RunWith(RobolectricTestRunner.class)
public class RecordTraceListFragmentTest {

    private RecordTraceListFragment open(AppCompatActivity host) {
        RecordTraceListFragment fragment = RecordTraceListFragment.newInstance();
        // commitNow makes the fragment's view exist when this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @After
    public void signOut() {
        // The riding flag is a singleton, so a ride started in one test would otherwise carry over
        // into the next.
        RidingMemoryCache.getInstance().setRiding(false);
        // Login with 0 is the sign-out this method is named for.
        login(0);
    }

    @Test
    public void listsLocalThenUploadedTracesAndStartsARide() throws Exception {
        BackendServer.startForTests();
        login(1001);
        TracesActivityTest.localRide(1001, 7_000);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecordTraceListFragment fragment = open(host);
        // Expects four rows: the header, the local ride and two uploaded rides.
        idleUntil(() -> rows(fragment.recyclerView).size() >= 4);
        List<String> rows = rows(fragment.recyclerView);
        assertEquals("未上传轨迹", rows.get(0));
        // The helper joins each row's texts with "|", as the expected strings show. Only the local
        // ride is checked in full, and the uploaded rows are checked by distance.
        assertEquals("12.34|km|耗时 50:00|极速 43km/h|平均 15km/h", rows.get(1));
        assertTrue(rows.get(2), rows.get(2).startsWith("25.30|km|"));
        assertTrue(rows.get(3), rows.get(3).startsWith("8.00|km|"));

        // Starting a ride must start the location service and set the riding flag.
        fragment.startRideButton.performClick();
        assertEquals(LocationSameProcessService.class.getName(), shadowOf(host).getNextStartedService().getComponent().getClassName());
        assertTrue(RidingMemoryCache.getInstance().isRiding());
    }

    @Test
    public void noTracesShowsTheEmptyView() throws Exception {
        BackendServer.startForTests();
        // User 1003 has no local or uploaded rides, so the empty view should appear.
        login(1003);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecordTraceListFragment fragment = open(host);
        idleUntil(() -> fragment.stateView.getEmptyView() != null && fragment.stateView.getEmptyView().getVisibility() == View.VISIBLE);
        RecyclerView list = fragment.recyclerView;
        assertEquals(View.VISIBLE, fragment.stateView.getEmptyView().getVisibility());
        assertTrue(fragment.stateView.getEmptyView().findViewById(com.ralrarix.motorfans.R.id.text_go) != null);
        // The list holds a single row when it is empty.
        assertEquals(1, rows(list).size());
    }
}
