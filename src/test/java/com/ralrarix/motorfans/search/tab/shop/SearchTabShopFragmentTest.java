/*
 * Opens the search screen from a plain host activity, searches for a key, switches to the dealer
 * tab and reads the SearchTabShopFragment's view. The first test checks that a dealer whose name
 * holds the whole key is shown and one that does not is absent. The second test searches again on
 * the same screen with a key that matches no dealer, and waits until the earlier dealer has gone
 * from the tab.
 */
package com.ralrarix.motorfans.search.tab.shop;

import static com.ralrarix.motorfans.modules.detail.ContentTestKit.await;
import static com.ralrarix.motorfans.modules.detail.ContentTestKit.find;
import static com.ralrarix.motorfans.modules.detail.ContentTestKit.shows;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.search.main.HomeSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** The search screen's dealer tab: the dealers whose name holds the key, from the local city or, with none there, from others. */
@RunWith(RobolectricTestRunner.class)
public class SearchTabShopFragmentTest {
    @Before
    public void backend() {
        // Only the backend is started; these tests set no login.
        BackendServer.startForTests();
    }

    @Test
    public void dealerTabListsTheMatchingDealers() {
        Fragment shop = searchDealers();
        assertTrue(shows(shop.requireView(), "星辰北京旗舰店"));
        // This dealer's name shares only part of the key, so matching must be on the whole key.
        assertNull(find(shop.requireView(), "星辰上海体验店"));
    }

    @Test
    public void aKeyWithNoDealersLeavesNoneOfTheLastKeysDealers() {
        Fragment shop = searchDealers();
        Activity a = shop.requireActivity();
        assertTrue(shows(shop.requireView(), "星辰北京旗舰店"));
        ((EditText) a.findViewById(R.id.searchInput)).setText("无此经销商");
        a.findViewById(R.id.searchGo).performClick();
        // The same fragment's view is reused, so the wait below is for it to drop the old dealer.
        View list = shop.requireView();
        // Polls until the old dealer is gone from the view.
        await(() -> find(list, "星辰北京旗舰店") == null);
        assertNull(find(list, "星辰北京旗舰店"));
    }

    /** Searches 星辰北京 from the search screen and shows its dealer tab. */
    private static Fragment searchDealers() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the screen through actionStart from a plain activity; the intent is then read
        // back from that activity's shadow.
        HomeSearchActivity.actionStart(from, null, null, 0);
        HomeSearchActivity a = Robolectric.buildActivity(HomeSearchActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ((EditText) a.findViewById(R.id.searchInput)).setText("星辰北京");
        a.findViewById(R.id.searchGo).performClick();
        // Finds the tab strip's label by its text and clicks it to switch pages.
        find(a.findViewById(R.id.searchTabs), "经销商").performClick();
        // Idle lets the page switch finish and the dealer fragment's view settle before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shop = null;
        // Keeps the last dealer fragment found, or null if the tab never created one.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof SearchTabShopFragment) shop = f;
        return shop;
    }
}
