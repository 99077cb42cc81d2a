/*
 * Drives the ride detail screen through its two entry points, startForNet for a ride stored on the
 * server and startForLocal for one saved on the device, and checks what each shows. Every test
 * calls a start method on a plain host activity first and then next(), which builds the real
 * screen from the intent the host recorded. The device test saves a ride and three location points
 * with LitePal, lets the screen start the upload service, runs that service by hand, and checks
 * the server's traces and tracePoints as well as the local table. The test with no ride expects
 * the screen to close itself.
 */
package com.ralrarix.motorfans.map.riding;

import static com.ralrarix.motorfans.modules.ride.RideTestSupport.idleUntil;
import static com.ralrarix.motorfans.modules.ride.RideTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.baidu.location.BDLocation;
import com.google.gson.JsonObject;
import com.ralrarix.motorfans.locationservice.LocationData;
import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.modules.ride.record.TracesActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.backend.BackendServer;

/** A ride's track detail, opened from the records: an uploaded ride, one kept on the device (uploaded from here), a missing one. */
@RunWith(RobolectricTestRunner.class)
public class RodeDetailActivityTest {
    /**
     * A bare Activity is used only as the caller. The start methods record their intent on its
     * shadow rather than opening anything, so next() can build the screen from it.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private RodeDetailActivity next() {
        // Takes the most recent intent started from host and builds RodeDetailActivity through
        // setup(), which runs create, start and resume. It must run after a startFor call, or
        // there is no intent to take.
        return Robolectric.buildActivity(RodeDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @After
    public void signOut() {
        // Runs after every test, so each test that needs a user has to log in itself.
        login(0);
    }

    @Test
    public void anUploadedRideShowsItsTotalsAndTrack() throws Exception {
        BackendServer.startForTests();
        login(1001);
        RodeDetailActivity.startForNet(host, 901);
        RodeDetailActivity screen = next();
        // The track line is filled in after the ride loads, so the test waits for the 极速点 label
        // before reading any text.
        idleUntil(() -> screen.trackText.getText().toString().contains("极速点"));
        assertEquals("里程 25.30km  用时 01:00:00\n均速 25km/h  极速 62km/h\n海拔 35m  刹车 3次  百公里加速 --s", screen.totalText.getText().toString());
        assertEquals("轨迹点 3  极速点 62km/h", screen.trackText.getText().toString());
        assertEquals(View.VISIBLE, screen.publishButton.getVisibility());
    }

    @Test
    public void aRideOnTheDeviceIsShownAndUploaded() throws Exception {
        BackendServer server = BackendServer.startForTests();
        login(1001);
        RideData ride = TracesActivityTest.localRide(1001, 5_000);
        ride.distance = 12344.9f; // its km as a float carry digits past the hundredths
        ride.save();
        // Saves three points 0.001 degrees of latitude apart, with speeds 5, 6 and 7. Only the
        // first is flagged true, and all of them share the ride's startTime, which links them to
        // the ride.
        for (int i = 0; i < 3; i++) {
            BDLocation l = new BDLocation();
            l.setLatitude(31.23 + i * 0.001);
            l.setLongitude(121.47);
            l.setSpeed(5 + i);
            new LocationData(l, ride.startTime, i == 0).save();
        }
        RodeDetailActivity.startForLocal(host, ride.startTime);
        RodeDetailActivity screen = next();
        // The screen starts the upload itself. Once the service intent has been recorded, the
        // totals are ready and the button shows that the upload is in progress.
        idleUntil(() -> shadowOf(screen).peekNextStartedService() != null);
        assertEquals("里程 12.34km  用时 50:00\n均速 15km/h  极速 43km/h\n海拔 0m  刹车 0次  百公里加速 --s", screen.totalText.getText().toString());
        assertEquals("上传中...", screen.actionButton.getText().toString());

        Intent upload = shadowOf(screen).getNextStartedService();
        // Robolectric only records started services, so the service is built and its start command
        // is run here explicitly.
        Robolectric.buildService(RodeUploadService.class, upload).create().startCommand(0, 1);
        idleUntil(() -> "分享".contentEquals(screen.actionButton.getText()));
        List<JsonObject> uploaded = server.store.find("traces", t -> "5000".equals(t.get("beginTime").getAsString()));
        // The uploaded trace is removed before the asserts, so a failed assert does not leave it
        // in the store for later tests.
        server.store.remove("traces", t -> "5000".equals(t.get("beginTime").getAsString()));
        assertEquals(1, uploaded.size());
        // 12344.9 m is 12.3449 km, so the expected "12.34" shows the value is cut to two decimals
        // both on screen and in sumDistance.
        assertEquals("12.34", uploaded.get(0).get("sumDistance").getAsString());
        // remove returns how many points it deleted. A count of 3 means every saved point was sent
        // under the new trace's id, and the same call cleans them up.
        assertEquals(3, server.store.remove("tracePoints", p -> uploaded.get(0).get("id").getAsString().equals(p.get("traceId").getAsString())));
        // A successful upload deletes the device copy, so no RideData row with start time 5000
        // remains.
        assertEquals(0, LitePal.where("starttime = ?", "5000").find(RideData.class).size());
        assertEquals(View.VISIBLE, screen.publishButton.getVisibility());
    }

    @Test
    public void aMissingRideClosesThePage() throws Exception {
        // No one is logged in here. The server has no ride 99999 and the device has no ride
        // starting at 12345, so both screens must finish by themselves.
        BackendServer.startForTests();
        RodeDetailActivity.startForNet(host, 99999);
        RodeDetailActivity screen = next();
        idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
        RodeDetailActivity.startForLocal(host, 12345);
        RodeDetailActivity local = next();
        idleUntil(local::isFinishing);
        assertTrue(local.isFinishing());
    }
}
