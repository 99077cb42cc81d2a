/*
 * Robolectric checks of three shared widgets, each run inside a bare Activity built with setup().
 * The scroll view is measured directly with explicit specs. The tab strip is attached to a
 * ViewPager whose adapter supplies the titles. The login tip dialog is shown and then fed a touch
 * outside its window.
 */
package com.ralrarix.motorfans.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.common.ui.dialog.LoginTipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonWidgetsTest {

    @Test
    public void scrollViewIsAtMostAThirdOfTheWindowHigh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyScrollview scrollview = new MyScrollview(activity);
        LinearLayout tall = new LinearLayout(activity);
        // The child asks for the whole 10,000-pixel bound, so the only way the view ends smaller
        // is its own cap of a third of the display height; with a 1,200-pixel-high display that
        // would be 400, by integer division.
        tall.setMinimumHeight(10_000);
        scrollview.addView(tall);
        scrollview.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.AT_MOST));
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels / 3, scrollview.getMeasuredHeight());
    }

    @Test
    public void tabsShowThePartOfAPageTitleBeforeItsCount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            // The first title has a slash and a count and the second has none, so both the split
            // case and the unchanged case are checked.
            final String[] titles = {"资讯/12", "视频"};

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        MyPagerSlidingTabStrip strip = new MyPagerSlidingTabStrip(activity);
        strip.setViewPager(pager);
        // The tab texts are rebuilt from the adapter's titles here, after the pager is set; the
        // strip's first child holds one TextView per page.
        strip.notifyTabTextChanged();

        ViewGroup tabs = (ViewGroup) strip.getChildAt(0);
        assertEquals("资讯", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("视频", ((TextView) tabs.getChildAt(1)).getText().toString());
    }

    @Test
    public void aTipDialogBuiltToCancelOnTouchOutsideClosesOnATapOutsideIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginTipDialog dialog = LoginTipDialog.newBuilder(activity).content("请先登录").cancelOnTouchOuter(true).build();
        dialog.show();
        // The event is an ACTION_OUTSIDE at (-10, -10), left of and above the window, with zero
        // down and event times and no meta state.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -10f, -10f, 0));
        assertFalse(dialog.isShowing());
    }
}
