/*
 * Feeds a ViewPager from fragmentList, a list of title-fragment pairs in which the list index is
 * the page position and the pair's first value is the tab title. The constructor adds one details
 * tab, whose fragment is built from the model's good id, and the public list lets callers append
 * further tabs. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps pages that are not current from
 * reaching the resumed state.
 */
package com.ralrarix.motorfans.modules.evtol.view.adapter;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralrarix.motorfans.modules.evtol.EvtolModelDetail;
import com.ralrarix.motorfans.modules.evtol.view.fragment.EvtolModelDetailFragment;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EvtolModelDetailPagerAdapter extends FragmentStatePagerAdapter {
    public List<Pair<String, Fragment>> fragmentList = new ArrayList<>();
    public OnFragmentCallBack callBack;

    public static interface OnFragmentCallBack {
        void onRecyclerViewScroll(int y);
    }

    public EvtolModelDetailPagerAdapter(FragmentManager fm, EvtolModelDetail moduleDetailBean) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        addDetailFragment(moduleDetailBean);
    }

    /**
     * Scans the titles in order with an exact match, returns the first matching index, and returns
     * -1 when no tab has that title.
     */
    public int getCurrentPosition(String tabName) {
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i).first.equals(tabName))
                return i;
        }

        return -1;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Returns an empty title instead of throwing when the list is empty or the position is
        // past its end.
        if (Check.isListNullOrEmpty(fragmentList) || position >= fragmentList.size())
            return "";

        return fragmentList.get(position).first;
    }

    public final void addDetailFragment(EvtolModelDetail moduleDetailBean) {
        fragmentList.add(new Pair<>("详情",  EvtolModelDetailFragment.Companion.newI(moduleDetailBean.getGoodId())));
    }

    public void addOnFragmentCallBack(OnFragmentCallBack onFragmentCallBack) {
        this.callBack = onFragmentCallBack;
    }
    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        // Returns the fragment instance that was created when the tab was added, not a new one.
        return fragmentList.get(position).second;
    }
}
