/*
 * Shows one MotorPhotoFragment page per ImageList group, titled by the group's name. getItem
 * builds a new fragment on each call, passing a new ArrayList copy of the group's images, or null
 * when the group is empty. A null imageLists counts as zero pages.
 */
package com.ralrarix.motorfans.cars.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrarix.motorfans.cars.MotorPhotoFragment;
import com.ralrarix.motorfans.cars.vo.ImageList;
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

public class MotorPhotoPagerAdapter extends BaseFragmentPagerAdapter {
    public ArrayList<ImageList> imageLists;

    public MotorPhotoPagerAdapter(FragmentManager fm, ArrayList<ImageList> imageLists) {
        super(fm);
        this.imageLists = imageLists;
    }

    @Override
    public Fragment getItem(int i) {
        List images = imageLists.get(i).getImgList();

        Fragment f;
        if (Check.isListNullOrEmpty(images)) {
            f = MotorPhotoFragment.newInstance(null);
        } else {
            f = MotorPhotoFragment.newInstance(new ArrayList(images));
        }
        // A fragment already added falls back to the base class's getFragmentByPosition.
        if (!f.isAdded()) {
            return f;
        }
        return this.getFragmentByPosition(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (Check.isListNullOrEmpty(this.imageLists) || position >= this.imageLists.size()) {
            return "";
        }
        return this.imageLists.get(position).getName();
    }

    @Override
    public int getCount() {
        return Check.isListNullOrEmpty(imageLists) ? 0 : imageLists.size();
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter for the pages to change.
     */
    public void resetDataList(ArrayList<ImageList> list) {
        this.imageLists = list;
    }
}
