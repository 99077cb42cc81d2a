package com.ralrarix.motorfans.modules.detail.video;

import static com.ralrarix.motorfans.modules.detail.ContentTestKit.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import osp.leobert.android.tracker.BuryPointContextWrapper;
import stub.backend.BackendServer;

/** The short-video pager (jobs 4.3-4.4): a feed's video post opens it and it shows the video's title; other posts open the post page. */
@RunWith(RobolectricTestRunner.class)
public class SmallVideoDetailActivityTest {
    @Before
    public void backend() {
        BackendServer.startForTests();
    }

    private static Intent openFromFeed(int id, String type) {
        IndexDTO dto = new IndexDTO();
        dto.id = id;
        dto.type = type;
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        new DiscoveryFeedDvPresenter(feed, 0, BuryPointContextWrapper.createDefault(), null).openDetail(dto);
        return shadowOf(feed).getNextStartedActivity();
    }

    @Test
    public void aVideoPostOpensThePagerWithItsText() {
        Intent started = openFromFeed(913, "video_detail");
        assertEquals(SmallVideoDetailActivity.class.getName(), started.getComponent().getClassName());
        SmallVideoDetailActivity a = Robolectric.buildActivity(SmallVideoDetailActivity.class, started).setup().get();
        assertTrue(shows(a.getWindow().getDecorView(), "S1 跳舞"));
        assertEquals(DetailActivity2.class.getName(), openFromFeed(911, "essay_detail").getComponent().getClassName());
    }
}
