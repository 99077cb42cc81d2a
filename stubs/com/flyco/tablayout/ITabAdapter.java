// Stand-in for the flyco TabLayout fork: builds the custom tab views of a MotorSlidingTabLayout.
package com.flyco.tablayout;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public interface ITabAdapter {
    /** true: the indicator spans the whole tab; false: a short bar under the title. */
    boolean indicatorCoverTab();

    TextView findTabTextView(View customizeTabView);

    void onAddTabView(MotorSlidingTabLayout tabLayout, View customizeTabView, String name, int position);

    View createTabView(MotorSlidingTabLayout tabLayout, String name, Context context);
}
