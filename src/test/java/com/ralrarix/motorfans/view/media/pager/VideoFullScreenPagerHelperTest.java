/*
 * Drives the goods page end to end under Robolectric. With the stub backend running and the active
 * network reported as Wi-Fi, routing to the goods detail page for id 701 must start a
 * SimpleExoVideoView playing LINK by itself. A click on that video's parent must then start
 * ExoSimpleVideoPlayActivity with the same link in EXTRA_URL. The video() helper searches the
 * window's view tree, because the test holds only the activity and not the video view.
 */
package com.ralrarix.motorfans.view.media.pager;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ExoPlayer;
import com.ralrarix.motorfans.modules.mall.detail.MallGoodDetailActivity;
import com.ralrarix.mtvideo.patch.exo.ExoSimpleVideoPlayActivity;
import com.ralrarix.mtvideo.patch.exo.SimpleExoVideoView;
import com.sankuai.waimai.router.Router;
import com.zenderen.android.util.ApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stub.backend.BackendServer;

/** The goods video (BannerVideoView in the goods page's media pager). */
@RunWith(RobolectricTestRunner.class)
public class VideoFullScreenPagerHelperTest {
    private static final String LINK = "https://video.sampleapp.example/g/701.mp4";

    /**
     * Depth-first search that returns the first SimpleExoVideoView in the tree, or null when there
     * is none yet. A view that is neither the target nor a ViewGroup ends its branch.
     */
    private static SimpleExoVideoView video(View v) {
        if (v instanceof SimpleExoVideoView) return (SimpleExoVideoView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SimpleExoVideoView found = video(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theGoodsVideoPlaysOnWifiAndATapOpensItFullScreen() {
        // Points ApplicationContext.application at the Robolectric application before the backend
        // and the page are started below.
        ApplicationContext.application = RuntimeEnvironment.getApplication();
        BackendServer.startForTests();
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Marks the active network as Wi-Fi through Robolectric shadows; the await below expects
        // playback to start on this network.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        Activity host = host();
        Router.startUri(host, "/mall/detail?id=701");
        MallGoodDetailActivity a = startNext(MallGoodDetailActivity.class);
        View decor = a.getWindow().getDecorView();
        // Both the lookup and getPlayWhenReady are read again on each poll, because the page and
        // its video appear only after the activity has started.
        await(() -> video(decor) != null && video(decor).getPlayer().getPlayWhenReady());
        ExoPlayer player = video(decor).getPlayer();
        assertEquals(LINK, player.getCurrentMediaItem().localConfiguration.uri.toString());

        ((View) video(decor).getParent()).performClick();
        Intent full = shadowOf(a).getNextStartedActivity();
        assertEquals(ExoSimpleVideoPlayActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(LINK, full.getStringExtra(ExoSimpleVideoPlayActivity.EXTRA_URL));
    }
}
