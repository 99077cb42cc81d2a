// Stand-in for the flyco TabLayout fork (MotorSlidingTabLayout): a scrollable row with one tab per
// ViewPager page, kept in step with the pager, with an indicator under the current tab.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MotorSlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout tabsContainer;
    private final List<TextView> titleViews = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int tabGravity;
    private ViewPager viewPager;
    private ITabAdapter tabAdapter;
    private OnTabSelectListener listener;
    private int currentTab;

    public MotorSlidingTabLayout(Context context) {
        this(context, null);
    }

    public MotorSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MotorSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        // Reads only android:gravity from XML; flyco's SlidingTabLayout takes its look from its
        // own tl_ attributes, which this stub ignores.
        tabGravity = attrs == null ? Gravity.CENTER
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "gravity", Gravity.CENTER);
        indicatorPaint.setColor(0xFFFF3C08);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabViewAdapter(ITabAdapter adapter) {
        tabAdapter = adapter;
        if (viewPager != null) notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager adapter's page titles. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        titleViews.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence pageTitle = adapter.getPageTitle(i);
            String title = pageTitle == null ? null : pageTitle.toString();
            View tab;
            TextView titleView;
            if (tabAdapter != null) {
                tab = tabAdapter.createTabView(this, title, getContext());
                tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                tabAdapter.onAddTabView(this, tab, title, i);
                titleView = tabAdapter.findTabTextView(tab);
            } else {
                titleView = new TextView(getContext());
                titleView.setText(title);
                titleView.setGravity(tabGravity);
                titleView.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                        new int[]{0xFF333333, 0xFF999999}));
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                titleView.setPadding(pad, 0, pad, 0);
                tab = titleView;
                tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            titleViews.add(titleView);
        }
        currentTab = Math.min(viewPager.getCurrentItem(), Math.max(count - 1, 0));
        updateTabs();
    }

    private void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
        } else {
            setCurrentTab(position);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        } else {
            onPageSelected(position);
        }
    }

    public int getTabGravity() {
        return tabGravity;
    }

    public TextView getTitleView(int position) {
        return position >= 0 && position < titleViews.size() ? titleViews.get(position) : null;
    }

    @Override
    public void onPageSelected(int position) {
        boolean changed = position != currentTab;
        currentTab = position;
        updateTabs();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        // Also fires when the pager is swiped; flyco's SlidingTabLayout calls onTabSelect only
        // from a tab click.
        if (changed && listener != null) listener.onTabSelect(position);
    }

    /**
     * Empty, so the indicator jumps to the new tab on selection; flyco's SlidingTabLayout slides
     * the indicator and scrolls the row as the pager moves.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTabs() {
        for (int i = 0; i < titleViews.size(); i++) {
            TextView title = titleViews.get(i);
            if (title == null) continue;
            title.setSelected(i == currentTab);
            title.getPaint().setFakeBoldText(i == currentTab);
            title.invalidate();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) return;
        float density = getResources().getDisplayMetrics().density;
        float half = tabAdapter != null && tabAdapter.indicatorCoverTab() ? tab.getWidth() / 2f : 8 * density;
        float center = tab.getLeft() + tab.getWidth() / 2f;
        canvas.drawRect(center - half, getHeight() - 3 * density, center + half, getHeight(), indicatorPaint);
    }
}
