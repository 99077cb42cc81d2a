/*
 * Starts BackendServer, builds the main activity and switches to the index tab. It checks a feed
 * title, then pages indexPager to its second channel and taps the seckill cell, which must start
 * SecKillListActivity. The w360dp-h2000dp qualifier gives a tall screen, so lists lay out more
 * rows that shows and find can reach.
 */
package com.ralrarix.motorfans.modules.index;

import static com.ralrarix.motorfans.modules.detail.ContentTestKit.find;
import static com.ralrarix.motorfans.modules.detail.ContentTestKit.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.MainTabType;
import com.ralrarix.motorfans.modules.mall.seckill.SecKillListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stub.backend.BackendServer;

/** The 首页 tab: the 推荐 feed, and the 装备 channel with the mall's seckill cell. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class IndexFragmentTest {

    @Test
    public void homeTabShowsTheFeedAndTheEquipmentChannelsSeckillCellOpensTheSeckillList() {
        BackendServer.startForTests();
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
        // Clicking layout2 selects the index tab; the fragment is then found by its "main_tab_"
        // tag, the same scheme the publish test uses for the carport tab.
        main.findViewById(R.id.layout2).performClick();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainTabType.INDEX);
        View root = tab.getView();
        assertTrue(shows(root, "E1 首飞报道"));

        ((ViewPager) root.findViewById(R.id.indexPager)).setCurrentItem(1);
        assertTrue(shows(root, "限时秒杀"));
        View cell = find(root, "限时秒杀");
        while (!cell.isClickable()) cell = (View) cell.getParent();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the click guard's half second
        cell.performClick();
        assertEquals(SecKillListActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
