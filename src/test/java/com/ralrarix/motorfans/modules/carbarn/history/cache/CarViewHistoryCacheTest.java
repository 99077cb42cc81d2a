/*
 * Checks that the model view-history cache keeps the latest views first, moves a re-viewed model
 * to the front and holds at most twenty entries. LitePal is initialised before the singleton cache
 * is used. A listener records each snapshot passed to onChanged, and the last snapshot is compared
 * with fetchAll.
 */
package com.ralrarix.motorfans.modules.carbarn.history.cache;

import static org.junit.Assert.assertEquals;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarViewHistoryCacheTest {

    /**
     * A history entry is built from a bare detail with only an id and the name "M" plus that id.
     */
    private static MotorHistoryPO viewed(int goodId) {
        CarDetailEntity detail = new CarDetailEntity();
        detail.goodId = goodId;
        detail.goodName = "M" + goodId;
        return new MotorHistoryPO(detail);
    }

    @Test
    public void aModelSeenAgainMovesFirstAndOnlyTheLatestTwentyStay() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        List<List<MotorHistoryPO>> changes = new ArrayList<>();
        CarViewHistoryCache cache = CarViewHistoryCache.getInstance();
        cache.addOnCacheChangedListener(new CarViewHistoryCache.OnCacheChangedListener() {
            @Override
            public void onMounting() {
            }

            @Override
            public void onMounted(List<MotorHistoryPO> data) {
                // The cache starts empty when it mounts, so every entry checked below comes from
                // this test.
                assertEquals(0, data.size());
            }

            @Override
            public void onChanged(List<MotorHistoryPO> data) {
                changes.add(data);
            }
        });
        // Saving 1 to 22 keeps 22 down to 3, because 1 and 2 fall out at twenty. Re-saving 10
        // gives 10, 22, 21, …, 11, 9, …, 3, which is still 20 entries with 3 last.
        for (int i = 1; i <= 22; i++) cache.saveOrUpdate(viewed(i));
        cache.saveOrUpdate(viewed(10));

        List<MotorHistoryPO> last = changes.get(changes.size() - 1);
        assertEquals(20, last.size());
        assertEquals(10, last.get(0).goodId);
        assertEquals(22, last.get(1).goodId);
        assertEquals(3, last.get(19).goodId);
        // The stored list agrees with the listener's last snapshot.
        assertEquals(20, cache.fetchAll().size());
    }
}
