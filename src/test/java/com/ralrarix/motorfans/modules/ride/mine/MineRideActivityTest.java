/*
 * Tests for the riding ranking screen, opened through its router path from a blank host activity.
 * The list is filled from the BackendServer: a header row with the signed-in rider's own place,
 * then the riders ordered by distance. Switching to the city tab shows the placeholder for an
 * empty ranking, and a signed-out rider sees a no-records header instead.
 */
package com.ralrarix.motorfans.modules.ride.mine;

import static com.ralrarix.motorfans.modules.ride.RideTestSupport.idleUntil;
import static com.ralrarix.motorfans.modules.ride.RideTestSupport.login;
import static com.ralrarix.motorfans.modules.ride.RideTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.ride.mine.fragment.MineRideActivity;
import com.sankuai.waimai.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stub.backend.BackendServer;

/** The riding ranking (router path): the rider's own place and hint, the riders by distance, an empty city. */
@RunWith(RobolectricTestRunner.class)
public class MineRideActivityTest {

    private Activity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.startUri(host, "/ride/rank");
        return Robolectric.buildActivity(MineRideActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void rankingShowsMyPlaceThenRidersByDistanceAndAnEmptyCityShowsThePlaceholder() throws Exception {
        BackendServer.startForTests();
        // Rider 1001 is the second-placed rider in the server's data.
        login(1001);
        Activity screen = open();
        RecyclerView list = screen.requireViewById(R.id.rankList);
        // Four rows are awaited: the own-place header plus three riders.
        idleUntil(() -> list.getAdapter().getItemCount() >= 4);
        List<String> rows = rows(list);
        // The header's gap is the leader's distance minus this rider's: 120.0 - 86.5 = 33.5 km.
        assertEquals(Arrays.asList("第2名|86.5km|星舰 巡游者X1|距离前一名还差33.5km", "1|巡检员小王|星舰 巡检者S|120.0km",
                "2|机器人爱好者|星舰 巡游者X1|86.5km", "3|陪伴机器人用户|小伴 陪伴Mini|40.2km"), rows.subList(0, 4));

        // The city ranking has no entries, so the list shows the placeholder row.
        screen.requireViewById(R.id.tabCity).performClick();
        idleUntil(() -> rows(list).contains("暂无排行数据"));
        login(0);
    }

    @Test
    public void aRiderWithoutRidesIsToldSo() throws Exception {
        BackendServer.startForTests();
        // Signed out, the header has no place and shows 0km.
        login(0);
        Activity screen = open();
        RecyclerView list = screen.requireViewById(R.id.rankList);
        // isEmpty is checked first so get(0) cannot throw while the list is still empty.
        idleUntil(() -> !rows(list).isEmpty() && rows(list).get(0).startsWith("暂无骑行记录"));
        assertEquals("暂无骑行记录|0km", rows(list).get(0));
    }
}
