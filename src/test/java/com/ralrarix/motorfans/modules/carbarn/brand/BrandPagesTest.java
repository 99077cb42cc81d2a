package com.ralrarix.motorfans.modules.carbarn.brand;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** A brand's page: all its models by sale state (MBrandDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class BrandPagesTest {
    private final Context context = host();

    @Before
    public void backend() {
        BackendServer.startForTests();
    }

    @Test
    public void unknownBrandShowsNoModels() {
        MBrandDetailActivity.Companion.actionStart(context, "999", null);
        MBrandDetailActivity a = startNext(MBrandDetailActivity.class);
        await(() -> shows(a, "暂无内容"));
        assertTrue(shows(a, "暂无内容"));
        assertFalse(shows(a, "人形"));
    }
}
