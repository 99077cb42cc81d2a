/*
 * Tab strip that builds text tabs from a custom layout and can force every new tab to one fixed
 * width. For titles of the form a/b it shows only the part before the slash.
 */
package com.ralrarix.motorfans.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.IntRange;

import com.astuetz.PagerSlidingTabStrip;
import com.ralrarix.motorfans.R;

/**
 * 自定义PagerSlidingTabStrip
 */
@Deprecated
public class MyPagerSlidingTabStrip extends PagerSlidingTabStrip {

    /**
     * A negative value means no forced width; forceTabWidth sets a pixel value used for tabs added
     * afterwards.
     */
    public int minTabWidth = -1;


    public MyPagerSlidingTabStrip(Context context) {
        super(context);
    }

    public MyPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void forceTabWidth(@IntRange(from = 0) int pixs) {
        this.minTabWidth = pixs;
    }

    @Override
    public void addTextTab(final int position, String title) {
        TextView tab = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tab_category_view2, null);
        tab.setText(title);
        if (minTabWidth >= 0) {
            tab.setMinWidth(minTabWidth);
            tab.setWidth(minTabWidth);
        }
        getResources().getDisplayMetrics();
        addTab(position, tab);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void notifyTabTextChanged() {
        // Applies to text adapters only. A title that splits into exactly two parts on / shows the
        // first part, so "News/12" shows "News". "a/b/c" shows the full title, and so does "a/",
        // because split drops the trailing empty part. Each tab must contain an id_title TextView.
        if (!(pager.getAdapter() instanceof PagerSlidingTabStrip.IconTabProvider)) {
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                TextView tv = ((TextView) tabsContainer.getChildAt(i).findViewById(R.id.id_title));
                String[] sa = pager.getAdapter().getPageTitle(i).toString().split("/");
                if (sa != null && sa.length == 2) {
                    tv.setText(sa[0]);
                } else {
                    tv.setText(pager.getAdapter().getPageTitle(i).toString());
                }
            }
        }
    }

}
