/*
 * Base of every search result tab. The factories store the key, type and tab name with args, and
 * getIntentInfo copies them into public fields that the search page reads and writes directly. The
 * first time the tab becomes visible it runs doRefreshSearch with whatever searchKey holds then.
 * Subclasses override doRefreshSearch and doSearch to reset their paging and send the request.
 */
package com.ralrarix.motorfans.search.tab;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.halo.base.ui.CommonFragment;
import com.halo.libdataanalysis.ctr.CtrRecyclerPresenter;

/**
 * A result tab of the search page: the key, type and tab name come in the arguments; the first
 * search runs when the tab first shows, a new key arrives through doRefreshSearch.
 */
public abstract class CommonSearchFragment extends CommonFragment {
    public static final String INTENT_SEARCH_KEY = "intent_search_key";
    public static final String INTENT_SEARCH_TYPE = "intent_search_type";
    public static final String INTENT_SEARCH_TAB = "intent_search_tab";

    /**
     * Public so the search page can replace it before the tab's view exists; onFirstVisible then
     * searches the new value.
     */
    public String searchKey = "";
    @ISearchType
    public String searchType = "";
    public String tabName = "";
    /** whether dealers beyond the ones on sale exist (the server's hasSaleMore) */
    public boolean hasOtherSaleMore;
    @Nullable
    public CtrRecyclerPresenter ctrRecyclerPresenter;

    @Override
    public void getIntentInfo() {
        Bundle args = getArguments();
        // Without arguments the fields keep their current values.
        if (args != null) {
            searchKey = args.getString(INTENT_SEARCH_KEY, "");
            searchType = args.getString(INTENT_SEARCH_TYPE, "");
            tabName = args.getString(INTENT_SEARCH_TAB, "");
        }
    }

    public static Bundle args(String searchKey, @ISearchType String type, String tabName) {
        Bundle b = new Bundle();
        b.putString(INTENT_SEARCH_KEY, searchKey);
        b.putString(INTENT_SEARCH_TYPE, type);
        b.putString(INTENT_SEARCH_TAB, tabName);
        return b;
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        doRefreshSearch(searchKey, null);
    }

    /** Starts over with a new key; resultSum is the count the all-results tab found, if known. */
    public void doRefreshSearch(String searchKey, @Nullable Integer resultSum) {
        // This base ignores resultSum; subclasses decide what a new key resets before the request.
        this.searchKey = searchKey;
        doSearch();
    }

    /** Sends the request for the current key and page (subclasses); a first page shows the loading view. */
    public void doSearch() {
    }

    public void hideSearchDialog() {
        dismissLoadingDialog();
    }
}
