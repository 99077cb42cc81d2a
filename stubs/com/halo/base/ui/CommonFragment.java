// Stand-in for the maker's base SDK fragment: the app's view-pager fragment (layout from
// setContentViewId, init hooks, loading dialog and state view) plus onFirstVisible, called once the
// first time the fragment is in front: resumed, shown, the pager's current page, in a parent in front.
package com.halo.base.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenderen.android.framework.AbsViewPagerFragment;

public abstract class CommonFragment extends AbsViewPagerFragment {
    private boolean firstVisibleDone;

    public View getRootView() {
        return rootView;
    }

    public boolean isFrontState() {
        if (!isResumed() || isHidden() || !getUserVisibleHint()) return false;
        Fragment parent = getParentFragment();
        if (parent instanceof CommonFragment) return ((CommonFragment) parent).isFrontState();
        return parent == null || (parent.isResumed() && !parent.isHidden());
    }

    public void onFirstVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        checkFirstVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkFirstVisible();
    }

    private void checkFirstVisible() {
        if (!isFrontState()) return;
        if (!firstVisibleDone) {
            firstVisibleDone = true;
            onFirstVisible();
        }
        // a child in a hidden or paged-out parent could not come in front before now
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof CommonFragment) ((CommonFragment) child).checkFirstVisible();
        }
    }
}
