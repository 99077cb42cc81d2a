/*
 * Backs the user page's ViewPager with one UserPublishRecordFragment per publish tab of a
 * UserBioEntity. The tab list and orderUid are taken once, at construction. Each page's fragment
 * gets the same uid and its own tab's type. Titles show the count only when it is positive. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralrarix.motorfans.modules.mine.bio.UserPublishRecordFragment;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBioEntity;

import java.util.List;

/** The user page's publish tabs, one per tab of the answer (UserBioEntity.cnt), listing orderUid's publishes. */
public class UserBioFragmentAdapter extends FragmentPagerAdapter {
    private final List<UserBioEntity.TabCnt> tabs;
    private final int uid;

    public UserBioFragmentAdapter(@NonNull FragmentManager fm, UserBioEntity entity) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Keeps the entity's own list, not a copy. orderUid is read only here, so it must be set
        // on the entity before the adapter is built.
        this.tabs = entity.getCnt();
        this.uid = entity.orderUid;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return UserPublishRecordFragment.newInstance(uid, tabs.get(position).type);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        UserBioEntity.TabCnt tab = tabs.get(position);
        // A tab named Videos with count 3 reads "Videos 3"; with count 0 the title is just
        // "Videos".
        return tab.count > 0 ? tab.name + " " + tab.count : tab.name;
    }

    /** The tab type at position (0 all, 1 moments, 2 articles, 7 videos). */
    public int getTypeList(int position) {
        return tabs.get(position).type;
    }
}
