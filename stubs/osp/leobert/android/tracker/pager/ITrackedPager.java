// Stand-in for leobert Tracker's ITrackedPager: a page that keeps the token of its entry in the pager chain.
package osp.leobert.android.tracker.pager;

import androidx.annotation.NonNull;

public interface ITrackedPager {
    @NonNull
    String getPagerToken();

    void setPagerToken(@NonNull String token);

    /** Marks a fragment shown in a ViewPager. */
    interface FragmentInViewPager {
    }
}
