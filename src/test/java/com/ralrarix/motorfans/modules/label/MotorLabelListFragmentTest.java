/*
 * Opens EvtolNewsActivity the way the app does: it calls Companion.open on the application, takes
 * the intent that call started, and builds the activity from that intent so the activity gets the
 * same extras. For goods id "101" the page must show one article title and neither of the two
 * other titles held by the backend.
 */
package com.ralrarix.motorfans.modules.label;

import static com.ralrarix.motorfans.modules.detail.ContentTestKit.find;
import static com.ralrarix.motorfans.modules.detail.ContentTestKit.shows;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralrarix.motorfans.modules.evtol.view.EvtolNewsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

/** The label feed as the model news page (/evtol-news) hosts it: the model's articles only. */
@RunWith(RobolectricTestRunner.class)
public class MotorLabelListFragmentTest {
    @Before
    public void backend() {
        BackendServer.startForTests();
    }

    /**
     * Fails if open started nothing; otherwise it sets up the activity and returns its decor view
     * for text searches.
     */
    private static View open(String goodId) {
        EvtolNewsActivity.Companion.open(RuntimeEnvironment.getApplication(), goodId);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        return Robolectric.buildActivity(EvtolNewsActivity.class, started).setup().get().getWindow().getDecorView();
    }

    @Test
    public void newsPageListsTheModelsArticlesOnly() {
        View root = open("101");
        assertTrue(shows(root, "S1 深度评测"));
        // find returning null means no view in the page carries that text, so these two entries
        // are absent altogether.
        assertNull(find(root, "周末带 S1 去公园"));
        assertNull(find(root, "T2 停产说明"));
    }
}
