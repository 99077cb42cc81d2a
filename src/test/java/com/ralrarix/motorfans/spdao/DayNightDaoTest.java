/*
 * Checks how DayNightDao decides between day and night under Robolectric. After setNight(false),
 * the manual choice given to setDarkModeNight rules, and isNight, the shared
 * IDayNightHolder.dayNightInfo and the placeholder drawable all agree with it. After
 * setNight(true) the dao follows the system instead, so switching UiModeManager to MODE_NIGHT_NO
 * must turn it to day.
 */
package com.ralrarix.motorfans.spdao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.UiModeManager;
import android.content.Context;

import com.ralrarix.motorfans.ui.R;
import com.zenderen.android.holder.IDayNightHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DayNightDaoTest {

    @Test
    public void theManualChoiceDecidesUnlessTheSystemIsFollowed() {
        DayNightDao.setNight(false);
        DayNightDao.setDarkModeNight(true);
        assertTrue(DayNightDao.isNight());
        assertTrue(IDayNightHolder.dayNightInfo.isNight());
        assertEquals(R.drawable.ic_image_load_error_b, DayNightDao.getPlaceHolderId());

        DayNightDao.setNight(true);
        // The test expects setNight(true) to be the switch that turns on following the system, not
        // a manual night choice.
        assertTrue(DayNightDao.isFollowSystem());
        ((UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE))
                .setNightMode(UiModeManager.MODE_NIGHT_NO);
        assertFalse(DayNightDao.isNight());
        // The day tag is compared as an exact literal, so any change to that string resource or
        // constant breaks this line.
        assertEquals("白", DayNightDao.getTagString());
    }
}
