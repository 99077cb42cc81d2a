// Stand-in for the flyco TabLayout fork's SlidingTabLayout2: the same tab row as MotorSlidingTabLayout.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SlidingTabLayout2 extends MotorSlidingTabLayout {
    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
