/*
 * Checks how the new-models screen recovers from a failed first load. The first load is pointed at
 * an address that gives no answer, and the test waits for the state view's error view. It then
 * clicks that view to retry, waits until the list at vListRv has rows, and requires the state view
 * to be gone.
 */
package com.ralrarix.motorfans.modules.carbarn.neo;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** 新车上市 (NewMotorListActivity): the models new on the market. */
@RunWith(RobolectricTestRunner.class)
public class NewMotorListActivityTest {
    @Test
    public void aRetryThatLoadsTheModelsTakesTheErrorViewAway() {
        BackendServer.startForTests();
        // Port 1 on the loopback address is expected to refuse the connection, so the first load
        // made during setup fails.
        System.setProperty("api.base", "http://127.0.0.1:1/");
        NewMotorListActivity a;
        try {
            a = Robolectric.buildActivity(NewMotorListActivity.class).setup().get();
            await(() -> a.stateView.getErrorView() != null);
        } finally {
            // This runs even if setup or the wait throws, so BackendServer.startForTests is called
            // again before any retry is clicked.
            BackendServer.startForTests();
        }
        a.stateView.getErrorView().performClick();
        RecyclerView list = a.findViewById(R.id.vListRv);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 0);
        // A successful retry must hide the whole state view, not only its error view.
        assertEquals(View.GONE, a.stateView.getVisibility());
    }
}
