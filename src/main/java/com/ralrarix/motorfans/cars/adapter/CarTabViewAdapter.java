/*
 * Supplies custom tab views to MotorSlidingTabLayout. createTabView inflates the carport_tab
 * layout. onAddTabView then fills that layout's title TextView and aligns it using the tab
 * layout's gravity. findTabTextView returns the same TextView to the tab layout. Exceptions are
 * logged and swallowed, so a failure leaves a tab without its title instead of crashing.
 */
package com.ralrarix.motorfans.cars.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.flyco.tablayout.ITabAdapter;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.ralrarix.motorfans.R;

public class CarTabViewAdapter implements ITabAdapter {

    @Override
    public boolean indicatorCoverTab() {
        return true;
    }

    @Nullable
    @Override
    public TextView findTabTextView(@NonNull View customizeTabView) {
        try {
            return customizeTabView.findViewById(R.id.tv_tab_title);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onAddTabView(@NonNull MotorSlidingTabLayout tabLayout, @NonNull View customizeTabView, @Nullable String name, int position) {
        try {
            TextView titleTv = customizeTabView.findViewById(R.id.tv_tab_title);
            if (null != titleTv) {
                int gravity = tabLayout.getTabGravity();
                // A null name keeps whatever text the layout already has.
                if (null!=name){
                    titleTv.setText(name);
                }

                titleTv.setGravity(gravity);

                ViewGroup.LayoutParams layoutParams = titleTv.getLayoutParams();
                // Only an exact Gravity.BOTTOM inside a RelativeLayout triggers this; the title is
                // then pinned bottom-centre instead of centred. Combined values such as
                // BOTTOM|CENTER_HORIZONTAL do not match.
                if (layoutParams instanceof RelativeLayout.LayoutParams&&gravity== Gravity.BOTTOM) {
                    ((RelativeLayout.LayoutParams) layoutParams).removeRule(RelativeLayout.CENTER_IN_PARENT);
                    ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
                    ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }

            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public View createTabView(@NonNull MotorSlidingTabLayout tabLayout, @Nullable String name, @NonNull Context context) {
        // Inflating with a null parent means the layout_ attributes of the root view are not
        // applied here.
        return View.inflate(context, R.layout.carport_tab, null);
    }
}
