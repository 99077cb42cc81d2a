/*
 * Tests for the clock-in point search screen, run against a BackendServer restarted before each
 * test. search drives the keyboard's search action and waits until the result list is shown. The
 * test then checks the rows, how repeated keywords are kept in the history, and clearing the
 * history through the confirm dialog.
 */
package com.ralrarix.motorfans.modules.ride.clockin;

import static com.ralrarix.motorfans.modules.ride.RideTestSupport.idleUntil;
import static com.ralrarix.motorfans.modules.ride.RideTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.databinding.ActivityClockInSearchListBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** Clock-in point search: rows from the stand-in's points, one history entry per keyword, clearing the history. */
@RunWith(RobolectricTestRunner.class)
public class ClockInSearchActivityTest {

    @Before
    public void backend() {
        BackendServer.startForTests();
    }

    private ClockInSearchActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen is started through its Kotlin companion's actionStart, and the intent it
        // fired is built into the real activity.
        ClockInSearchActivity.Companion.actionStart(host);
        return Robolectric.buildActivity(ClockInSearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private void search(ActivityClockInSearchListBinding b, String keyword) throws Exception {
        // Clearing the field first makes the new keyword a real text change, even when it matches
        // the previous one.
        b.vAllSearchET.setText("");
        b.vAllSearchET.setText(keyword);
        b.vAllSearchET.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The list turns visible only once results arrive, which is what the wait relies on.
        idleUntil(() -> b.recyclerView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void searchShowsMatchingPointsAndHistoryKeepsEachKeywordOnce() throws Exception {
        ClockInSearchActivity screen = open();
        ActivityClockInSearchListBinding b = screen.getBinding();
        search(b, "滨江");
        assertEquals("滨江机器人步道|上海市浦东新区滨江大道|12人已打卡|3", rows(b.recyclerView).get(0));
        assertEquals(1, rows(b.recyclerView).size());
        search(b, "公园");
        // Repeating an earlier keyword must not add a second history entry.
        search(b, "滨江");

        // Emptying the field brings back the history panel.
        b.vAllSearchET.setText("");
        assertEquals(View.VISIBLE, b.vHistoryLL.getVisibility());
        // Three searches leave two entries, and the most recent keyword sits first at index 0.
        assertEquals(2, b.xFlowLayout.getAdapter().getCount());
        assertEquals("滨江", ((android.widget.TextView) b.xFlowLayout.getChildAt(0)).getText().toString());

        b.vClearIV.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's right button confirms the clear, and the history panel then hides.
        dialog.findViewById(R.id.btn_dialog_right).performClick();
        assertEquals(View.GONE, b.vHistoryLL.getVisibility());
    }
}
