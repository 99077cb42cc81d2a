/*
 * Checks the province-then-city picker screen and the per-type history of picked cities that
 * ChooseProvincePresenter keeps. The first test opens the screen with a config, clicks a province
 * row and then a city row, decodes the result intent into a province and city pair, and reads
 * history(1) for the same type 1 the config was built with. The second test calls saveHistory
 * directly for type 2, so it checks the history's cap and ordering without any screen.
 */
package com.ralrarix.motorfans.modules.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.widget.ListView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig;
import com.zenderen.android.util.ApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooseProvinceActivityTest {

    @Before
    public void setUp() {
        // Runs before each test so that code reading the static ApplicationContext.application
        // gets the current Robolectric application.
        ApplicationContext.application = RuntimeEnvironment.getApplication();
    }

    /**
     * Scans the adapter rows in order for the first Row whose text equals the given text, and
     * clicks it with position and id both set to that index; if no row matches it throws an
     * AssertionError, so a missing row fails the test instead of doing nothing.
     */
    public static void click(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(((ChooseProvinceActivity.Row) list.getAdapter().getItem(i)).text)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void pickingAProvinceThenACityReturnsBothAndKeepsTheCityFirstInItsHistory() {
        // Type 1 here must match the history(1) read at the end, since history is stored
        // separately per type.
        ChoosePCIntentConfig config = new ChoosePCIntentConfig().showNormalCityWithTypeConfig(1);
        config.needAllCity = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseProvinceActivity.class)
                .putExtra(ChooseProvinceActivity.EXTRA_CONFIG, config);
        ActivityController<ChooseProvinceActivity> c = Robolectric.buildActivity(ChooseProvinceActivity.class, intent).setup();
        ListView list = c.get().findViewById(R.id.choose_pc_list);
        click(list, "广东省");
        click(list, "深圳市");

        assertTrue(c.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
        // analysis decodes the result intent into a pair: first is the province and second is the
        // city.
        Pair<ChooseAddressVO2Impl, ChooseAddressVO2Impl> r = ChooseProvincePresenter.ResultAnalysis.analysis(shadowOf(c.get()).getResultIntent());
        assertEquals("广东省", r.first.getName());
        assertEquals("深圳市", r.second.getName());
        // The latitude is compared with a tolerance of 0.001, so 22.5431 also matches anything
        // from about 22.5421 to 22.5441.
        assertEquals(22.5431, r.second.getLatLng().latitude, 0.001);
        assertEquals("深圳市", ChooseProvincePresenter.history(1).get(0).city.name);
    }

    @Test
    public void historyKeepsTheTenLatestDistinctCitiesNewestFirst() {
        ChooseAddressVO2Impl.Builder b = new ChooseAddressVO2Impl.Builder();
        ChooseAddressVO2Impl p = b.createProvince("P", "", "", "");
        // Twelve saves C0..C11 leave the ten newest, C11 down to C2. Saving C5 again then moves it
        // to the front instead of adding a duplicate, giving C5, C11, C10, C9, C8, C7, C6, C4, C3,
        // C2: size 10, C11 at index 1 and C2 at index 9.
        for (int i = 0; i < 12; i++) ChooseProvincePresenter.saveHistory(p, b.createCity("C" + i, "P", "", ""), 2);
        ChooseProvincePresenter.saveHistory(p, b.createCity("C5", "P", "", ""), 2);

        List<ChooseProvincePresenter.Choice> h = ChooseProvincePresenter.history(2);
        assertEquals(10, h.size());
        assertEquals("C5", h.get(0).city.name);
        assertEquals("C11", h.get(1).city.name);
        assertEquals("C2", h.get(9).city.name);
    }
}
