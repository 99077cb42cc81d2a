/*
 * Robolectric tests of the main screen's carport tab and of the new-energy brand list, each
 * starting BackendServer first. carportList builds the main activity, switches to the carport tab
 * and returns its RecyclerView. Tests then scroll and idle until the wanted text is bound, click
 * it and read the started activity. One test destroys the activity and checks that the tab stops
 * receiving message state.
 */
package com.ralrarix.motorfans.modules.carbarn.home;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.common.utils.MainTabType;
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity;
import com.ralrarix.motorfans.modules.carbarn.CarportTestKit;
import com.ralrarix.motorfans.modules.carbarn.HomeMotorBarnFragment;
import com.ralrarix.motorfans.modules.detail.ContentTestKit;
import com.ralrarix.motorfans.modules.home.HomeMessageManager;
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity;
import com.ralrarix.motorfans.modules.mall.main.MallMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

/** The main screen's 机库 tab: the model database home with the stand-in's brands. */
@RunWith(RobolectricTestRunner.class)
public class CarportHomeFragmentTest {
    @Before
    public void backend() {
        BackendServer.startForTests();
    }

    @Test
    public void carportTabShowsTheBrands() {
        RecyclerView rv = carportList();
        List<String> shown = new ArrayList<>();
        // A RecyclerView binds only rows near its viewport, so each position is scrolled to and
        // the looper idled before its texts are collected. The collected texts keep growing across
        // retries, which is harmless for the contains checks.
        await(() -> {
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                rv.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                shown.addAll(texts(rv));
            }
            return shown.contains("蓝鲸动力");
        });
        assertTrue(shown.contains("星辰机器人"));
        assertTrue(shown.contains("青松智造"));
        assertTrue(shown.contains("蓝鲸 H5 人形")); // 猜你喜欢, most viewed
    }

    /** The grid's 装备商城 opens the mall home on its own screen (the mall has no tab). */
    @Test
    public void gridEntryOpensTheMallHome() {
        RecyclerView rv = carportList();
        await(() -> ContentTestKit.find(rv, "装备商城") != null);
        // find returns the label itself; the walk after it climbs to the nearest clickable
        // ancestor, which receives the click.
        View entry = ContentTestKit.find(rv, "装备商城");
        while (!entry.isClickable()) entry = (View) entry.getParent();
        entry.performClick();
        FragmentContainerActivity page = CarportTestKit.startNext(FragmentContainerActivity.class);
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.vFragmentContainerFL) instanceof MallMainFragment);
    }

    /** A 猜你喜欢 card (an ad of page 197) opens its model's detail through the ad's link. */
    @Test
    public void guessYouLikeCardOpensItsModel() {
        RecyclerView rv = carportList();
        await(() -> {
            // The scan stops as soon as the card's title is bound, leaving it on screen for the
            // click below.
            for (int i = 0; i < rv.getAdapter().getItemCount() && ContentTestKit.find(rv, "蓝鲸 H5 人形") == null; i++) {
                rv.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return ContentTestKit.find(rv, "蓝鲸 H5 人形") != null;
        });
        ((View) ContentTestKit.find(rv, "蓝鲸 H5 人形").getParent()).performClick();
        MotorDetailActivity2 detail = CarportTestKit.startNext(MotorDetailActivity2.class);
        // The model id arrives as a string extra, so it is compared with the string 104.
        assertEquals("104", detail.getIntent().getStringExtra("carId"));
    }

    /** Once the tab's view is destroyed the message state no longer reaches it. */
    @Test
    public void aDestroyedTabNoLongerGetsTheMessageState() {
        ActivityController<MTMainActivity> main = Robolectric.buildActivity(MTMainActivity.class).setup();
        main.get().onTabClicked(MainTabType.CARPORT, true);
        HomeMotorBarnFragment tab = (HomeMotorBarnFragment) main.get().getSupportFragmentManager().findFragmentByTag("main_tab_" + MainTabType.CARPORT);
        // The tab is taken before teardown so it can still be inspected after its view is gone.
        main.pause().stop().destroy();
        MessageNewEntity entity = new MessageNewEntity(1, 0, 0, 0);
        HomeMessageManager.getInstance().notifyMessage(entity);
        // assertNotSame only needs the field not to hold this exact object; an earlier entity or
        // null both pass.
        assertNotSame(entity, tab.messageEntity);
    }

    /** The main screen's 机库 tab's list. */
    private static RecyclerView carportList() {
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
        main.onTabClicked(MainTabType.CARPORT, true);
        // Main tabs are found by the tag main_tab_ followed by the tab type.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainTabType.CARPORT);
        assertTrue(tab instanceof HomeMotorBarnFragment);
        return tab.getView().findViewById(R.id.recyclerView);
    }

    /** The new-energy brand list lists the new-energy brands only. */
    @Test
    public void newEnergyListShowsOnlyNewEnergyBrands() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MotorNewEnergyFragment page = MotorNewEnergyFragment.newInstance();
        // commitNow attaches the fragment and creates its view at once, so getView is usable right
        // away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        await(() -> texts(page.getView()).contains("蓝鲸动力"));
        assertTrue(texts(page.getView()).contains("蓝鲸动力"));
        // A brand that the carport tab lists must be absent from this list.
        assertFalse(texts(page.getView()).contains("星辰机器人"));
    }
}
