/*
 * Tests for the route search screen, always opened through its router path and run against a
 * BackendServer restarted before each test. One test checks a matching search and that the keyword
 * is still in the history when the screen is opened again. The other checks that a blank keyword
 * is refused and that an unknown one shows an empty list.
 */
package com.ralrarix.motorfans.modules.ride.route;

import static com.ralrarix.motorfans.modules.ride.RideTestSupport.idleUntil;
import static com.ralrarix.motorfans.modules.ride.RideTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralrarix.motorfans.databinding.ActivityRideRouteSearchListBinding;
import com.sankuai.waimai.router.Router;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Route search, opened by its router path: results from the stand-in's routes, and the keyword history. */
@RunWith(RobolectricTestRunner.class)
public class RideRouteSearchActivityTest {

    @Before
    public void backend() {
        BackendServer.startForTests();
    }

    private RideRouteSearchActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.startUri(host, "/ride/route/search");
        Intent next = shadowOf(host).getNextStartedActivity();
        // The assert confirms the router maps the path to this activity before the intent is
        // built.
        assertEquals(RideRouteSearchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RideRouteSearchActivity.class, next).setup().get();
    }

    @Test
    public void searchShowsMatchingRoutesAndKeepsTheKeywordInHistory() throws Exception {
        RideRouteSearchActivity screen = open();
        ActivityRideRouteSearchListBinding b = screen.getBinding();
        b.vAllSearchET.setText("西湖");
        b.vAllSearchET.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The adapter fills only after the server answers.
        idleUntil(() -> b.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, b.recyclerView.getVisibility());
        // The second text itself contains " | ", so the joined row reads "杭州 | 9.8km" as a single
        // text after the name.
        assertEquals("环西湖慢行线|杭州 | 9.8km", rows(b.recyclerView).get(0));

        // A fresh instance shows the keyword, so the history outlives the activity that recorded
        // it.
        RideRouteSearchActivity again = open();
        assertEquals(View.VISIBLE, again.getBinding().vHistoryLL.getVisibility());
        assertEquals("西湖", ((TextView) again.getBinding().xFlowLayout.getChildAt(0)).getText().toString());
    }

    @Test
    public void blankKeywordIsRefusedAndAnUnknownOneShowsNoRows() throws Exception {
        RideRouteSearchActivity screen = open();
        ActivityRideRouteSearchListBinding b = screen.getBinding();
        // A keyword of only spaces counts as blank: a toast appears and the list stays hidden.
        b.vAllSearchET.setText("  ");
        b.vAllSearchET.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, b.recyclerView.getVisibility());

        b.vAllSearchET.setText("不存在的路线");
        b.vAllSearchET.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An unknown keyword still shows the list, but with no rows, so a search with no results
        // looks different from no search at all.
        idleUntil(() -> b.recyclerView.getVisibility() == View.VISIBLE);
        assertTrue(rows(b.recyclerView).isEmpty());
    }
}
