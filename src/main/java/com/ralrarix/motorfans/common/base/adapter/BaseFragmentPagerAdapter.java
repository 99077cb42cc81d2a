/*
 * Extends FragmentPagerAdapter so that a page's fragment can be found again after the pager made
 * it. instantiateItem records the pager container's id, which getFragmentByPosition needs to
 * rebuild the fragment's tag.
 */
package com.ralrarix.motorfans.common.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager of fragments kept once made; only the current page is resumed.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public BaseFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fm = fm;
    }

    private final FragmentManager fm;
    private int containerId;

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Recorded on every call, so getFragmentByPosition only builds a usable tag after the
        // pager has instantiated at least one page.
        containerId = container.getId();
        return super.instantiateItem(container, position);
    }

    /** The fragment the pager already holds at position (as FragmentPagerAdapter tags it), or null. */
    public Fragment getFragmentByPosition(int position) {
        return fm.findFragmentByTag("android:switcher:" + containerId + ":" + getItemId(position));
    }
}
