/*
 * Builds one page per ItemInfo, in list order, titled by that item's title. The ride trace type
 * gets its own fragment and ignores uid; every other type gets a PublishRecordsFragment for that
 * type and user. The list is kept as given rather than copied, so any change to it must be
 * followed by notifying the pager.
 */
package com.ralrarix.motorfans.modules.mine.record;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;

import java.util.List;

/** The tabs of my records: the ride traces for RecordType.TYPE_RIDE_TRACE, else the records list of the tab's type. */
public class RecordsFragmentAdapter extends BaseFragmentPagerAdapter {
    public final List<ItemInfo> items;

    public RecordsFragmentAdapter(@NonNull FragmentManager fm, List<ItemInfo> items) {
        super(fm);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ItemInfo info = items.get(position);
        if (RecordType.TYPE_RIDE_TRACE.equals(info.type)) {
            return RecordTraceListFragment.newInstance();
        }
        return PublishRecordsFragment.newInstance(info.type, info.uid);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).title;
    }

    /**
     * Describes one tab: the record type, the page title and the user whose records it lists.
     */
    public static class ItemInfo {
        public final String type;
        public final String title;
        public final int uid;

        public ItemInfo(String type, String title, int uid) {
            this.type = type;
            this.title = title;
            this.uid = uid;
        }
    }
}
