/*
 * Robolectric tests of ride recording in LocationSameProcessService, with fixes pushed through
 * LocationClient.feed and results read back from LitePal. Each test signs a user in and starts a
 * ride from a bare Activity through NAVUtils. It then builds the started service by hand and
 * registers its binder. The ride is stepped with fixes and with service messages such as pause,
 * go, get, stop and kill. The After method resets the shared riding flag and the login.
 */
package com.ralrarix.motorfans.locationservice;

import static com.ralrarix.motorfans.modules.ride.RideTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.ralrarix.motorfans.map.RidingMemoryCache;
import com.ralrarix.motorfans.map.nav.utils.NAVUtils;
import com.ralrarix.motorfans.map.riding.RidingActivity;
import com.ralrarix.motorfans.map.riding.RodeDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Ride recording: started from the start-ride entry (the riding screen), fed fixes by the location device. */
@RunWith(RobolectricTestRunner.class)
public class LocationSameProcessServiceTest {
    private static final double STEP = 0.00002; // about 2.2 m of latitude

    private Activity host;

    private LocationSameProcessService start() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        NAVUtils.INSTANCE.startRidingOrNAV(host, 0);
        Intent started = shadowOf(host).getNextStartedService();
        assertEquals(LocationSameProcessService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run a started service by itself, so it is built from the started
        // intent and taken through create and startCommand.
        LocationSameProcessService service = Robolectric.buildService(LocationSameProcessService.class, started).create().startCommand(0, 1).get();
        // Registering the binder means a later bindService for this component connects to this
        // same service instance.
        shadowOf(host.getApplication()).setComponentNameAndServiceForBindService(started.getComponent(), service.onBind(started));
        return service;
    }

    /** A good fix i steps north, at kmh (the device reports km/h); spaced in time so the segment speed stays plausible. */
    private static void fix(int i, float kmh, float radius) throws InterruptedException {
        Thread.sleep(120);
        BDLocation l = new BDLocation();
        l.setLocType(61);
        l.setLatitude(31.23 + i * STEP);
        l.setLongitude(121.47);
        l.setSpeed(kmh);
        l.setRadius(radius);
        LocationClient.feed(l);
    }

    @After
    public void signOut() {
        RidingMemoryCache.getInstance().setRiding(false);
        login(0);
    }

    @Test
    public void theRidingScreenGoesPausesAndStopsTheRecordingOfDistanceSpeedAndPoints() throws Exception {
        login(1001);
        start();
        assertTrue(RidingMemoryCache.getInstance().isRiding());
        RidingActivity screen = Robolectric.buildActivity(RidingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        fix(0, 36, 10);
        fix(1, 54, 10);
        fix(2, 36, 10);
        screen.pauseButton.performClick();
        assertEquals("继续", screen.pauseButton.getText().toString());
        fix(30, 36, 10); // ignored while paused
        screen.pauseButton.performClick();
        fix(3, 36, 10);
        fix(4, 36, 100); // too inaccurate: an unusual point
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The recorded path is fixes 0 to 3, three steps of STEP or about 6.67 m, which the screen
        // is expected to show as 0.01km; the 54 km/h top speed comes from fix 1.
        assertTrue(screen.statsText.getText().toString(), screen.statsText.getText().toString().startsWith("里程 0.01km  用时 00:0"));
        assertTrue(screen.statsText.getText().toString().endsWith("极速 54km/h"));
        screen.stopButton.performClick();

        RideData ride = LitePal.findLast(RideData.class);
        assertEquals(1, ride.isEnd);
        assertEquals(1001, ride.uid);
        // All six fixes sent (0, 1, 2, 30, 3, 4) count in totalPoint, and fix 4 is the one unusual
        // point. Only fixes 0 to 3 are stored as LocationData rows keyed by the ride's startTime.
        assertEquals(6, ride.totalPoint);
        assertEquals(1, ride.unusualPoint);
        // 3 × 0.00002 × 111195 gives about 6.67 m, checked within half a metre.
        assertEquals(3 * STEP * 111195, ride.distance, 0.5);
        assertEquals(54, ride.maxSpeed, 0.01);
        assertEquals(4, LitePal.where("rideid = ?", String.valueOf(ride.startTime)).find(LocationData.class).size());
        assertTrue(screen.isFinishing());
        assertFalse(RidingMemoryCache.getInstance().isRiding());
        assertEquals(RodeDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void autoPauseCountsTheStopAsPauseTimeAndKillDiscardsTheRide() throws Exception {
        login(1001);
        LocationSameProcessService service = start();
        service.sendMessage(LocationSameProcessService.ACTION_GET_AUTO_PAUSE);
        fix(0, 36, 10);
        fix(0, 0, 10); // standing still: the auto-pause begins
        // A zero-speed fix after a moving one is expected to start an auto-pause, which the next
        // moving fix ends.
        assertTrue(service.rideData.lastAutoPauseTimestamp > 0);
        Thread.sleep(1100);
        fix(1, 36, 10);
        assertEquals(0, service.rideData.lastAutoPauseTimestamp);
        // The stop lasted about 1.1 s of sleep plus the 120 ms inside fix, and pauseTime is
        // expected in whole seconds, so 1.
        assertEquals(1, service.rideData.pauseTime);

        long startTime = service.rideData.startTime;
        // GET comes before KILL, and the next test shows GET writing the ride, so the zero-row
        // checks show KILL deleting both the ride and its points.
        service.sendMessage(LocationSameProcessService.ACTION_GET);
        service.sendMessage(LocationSameProcessService.ACTION_KILL);
        assertEquals(0, LitePal.where("starttime = ?", String.valueOf(startTime)).find(RideData.class).size());
        assertEquals(0, LitePal.where("rideid = ?", String.valueOf(startTime)).find(LocationData.class).size());
    }

    @Test
    public void aPauseEarlyInTheRideIsKeptWhenTheRideIsSaved() throws Exception {
        login(1001);
        LocationSameProcessService service = start();
        fix(0, 36, 10);
        service.sendMessage(LocationSameProcessService.ACTION_PAUSE);
        Thread.sleep(1100);
        service.sendMessage(LocationSameProcessService.ACTION_GO);
        fix(1, 36, 10);
        service.sendMessage(LocationSameProcessService.ACTION_GET);
        assertEquals(1, LitePal.findLast(RideData.class).pauseTime);
        service.sendMessage(LocationSameProcessService.ACTION_KILL);
    }

    @Test
    public void aRideStartedAgainAfterTheStopIsANewRide() throws Exception {
        login(1001);
        LocationSameProcessService service = start();
        fix(0, 36, 10);
        fix(1, 36, 10);
        long first = service.rideData.startTime;
        service.sendMessage(LocationSameProcessService.ACTION_STOP);
        // The short sleep keeps the new ride's startTime from matching the first one's.
        Thread.sleep(5);
        // A null intent with a new start id starts the next ride, while the stopped one must
        // already be stored with isEnd 1.
        service.onStartCommand(null, 0, 2);
        assertEquals(0, service.rideData.isEnd);
        assertTrue(service.rideData.startTime != first);
        assertEquals(1, LitePal.where("starttime = ?", String.valueOf(first)).find(RideData.class).get(0).isEnd);
        service.sendMessage(LocationSameProcessService.ACTION_KILL);
    }
}
