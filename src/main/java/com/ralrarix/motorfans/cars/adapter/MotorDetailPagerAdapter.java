/*
 * Builds the tab pages of a motor detail screen. The constructor first creates the fragments, then
 * appends title/fragment pairs to fragmentList in display order. getCount, getItem and
 * getPageTitle all read that list. Scroll events from each page's list are forwarded to the single
 * callBack. The info page exists only when essayNum, videoNum or newsNum is above zero, and the
 * same test in initFragments and getDisplayFragment keeps creation and display in step.
 */
package com.ralrarix.motorfans.cars.adapter;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.carbarn.detail.index.CarportNewMomentFragment;
import com.ralrarix.motorfans.modules.carbarn.detail.index.GarageMotorInfoFragment;
import com.ralrarix.motorfans.modules.carbarn.detail.index.KtMotorIndexFragment;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MotorDetailPagerAdapter extends FragmentStatePagerAdapter {
    public OnFragmentCallBack callBack;

    /**
     * Titles that also act as keys for getCurrentPosition; this adapter adds only TAB_CARPORT,
     * TAB_ZONE and TAB_ZIXUN.
     */
    public @interface MotorTabInfo {
        String TAB_CARPORT = "机型";
        String TAB_CURRENT_RATE = "成交价";
        String TAB_SCORE = "口碑";
        String TAB_COMPONENT = "配件";
        String TAB_ZONE= "动态";
        String TAB_ZIXUN = "资讯";
        String TAB_VIDEO = "视频";
    }

    public KtMotorIndexFragment carportFragment;

    public GarageMotorInfoFragment garageFragment;

    public CarportNewMomentFragment momentFragment;

    public List<Pair<String, Fragment>> fragmentList = new ArrayList<>();

    public MotorDetailPagerAdapter(FragmentManager fm, CarDetailEntity detail, LatAndLonEntity local,LatAndLonEntity citylatlon) {
        // Only the page currently shown is moved to the resumed state; the other pages stay
        // started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        initFragments(detail,local,citylatlon);
        populateFragmentList(detail);
    }

    /**
     * callBack is checked when each event arrives, so it can be assigned after construction; all
     * three dispatchers pass y through unchanged.
     */
    private void dispatchCarportScroll(int y) {
        if (null != this.callBack) {
            this.callBack.onRecyclerViewScroll(y);
        }
    }

    private void dispatchGarageScroll(int y) {
        if (null != this.callBack) {
            this.callBack.onRecyclerViewScroll(y);
        }
    }

    private void dispatchMomentScroll(int y) {
        if (null != this.callBack) {
            this.callBack.onRecyclerViewScroll(y);
        }
    }

    public final void initFragments(CarDetailEntity detail,LatAndLonEntity local,LatAndLonEntity citylatlon) {
        this.carportFragment = KtMotorIndexFragment.Companion.newInstance(detail,local,citylatlon);
        this.carportFragment.addOnRecyclerViewScroll(y -> dispatchCarportScroll(y));
        // garageFragment stays null when all three counts are zero; getDisplayFragment uses the
        // same test, so that null is never added.
        if (detail.essayNum > 0 || detail.videoNum > 0 || detail.newsNum > 0) {
            this.garageFragment = GarageMotorInfoFragment.Companion.newInstance(detail);
            this.garageFragment.addOnRecyclerViewScroll(y -> dispatchGarageScroll(y));
        }

        this.momentFragment = CarportNewMomentFragment.Companion.newInstance(detail, "1", null);
        this.momentFragment.addZoneRVScroll(y -> dispatchMomentScroll(y));
    }

    /**
     * Returns the index of the first page whose title equals tab, else 0; e.g. with pages 机型, 动态,
     * 资讯, the title 资讯 gives 2, while 口碑 or null gives the first page.
     */
    public int getCurrentPosition(String tab) {
        for (int i = 0; i < this.fragmentList.size(); i++) {
            Pair pair = this.fragmentList.get(i);
            if (pair.first.equals(tab)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns a new list each call, ordered carport, moment, then info; it needs initFragments to
     * have run first.
     */
    public List<Pair<String, Fragment>> getDisplayFragment(CarDetailEntity detail) {
        List<Pair<String, Fragment>> fragments = new ArrayList<>();
        fragments.add(Pair.create(MotorTabInfo.TAB_CARPORT, carportFragment));
        fragments.add(Pair.create(MotorTabInfo.TAB_ZONE, momentFragment));
        if (detail.essayNum > 0 || detail.videoNum > 0 || detail.newsNum > 0) {
            fragments.add(Pair.create(MotorTabInfo.TAB_ZIXUN, garageFragment));
        }
        return fragments;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Out-of-range or empty positions yield an empty title instead of throwing.
        if (Check.isListNullOrEmpty(this.fragmentList) || position >= this.fragmentList.size()) {
            return "";
        }
        return this.fragmentList.get(position).first;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        // No bounds check; positions are expected to stay below getCount.
        Pair<String, Fragment> pair = fragmentList.get(position);
        return pair.second;
    }

    /**
     * Appends to the list, so a second call would duplicate every page.
     */
    public final void populateFragmentList(CarDetailEntity detail) {
        fragmentList.addAll(getDisplayFragment(detail));
    }

    public interface OnFragmentCallBack {
        void onRecyclerViewScroll(int dy);
    }
}
