/*
 * Tests LoadMoreSupport on a bare RecyclerView wrapped around a 20-item adapter, counting
 * load-more callbacks in loads. The cases show four things: a load adds one footer and blocks
 * repeat loads until endLoadMore; an empty page sets the no-more state until reset; a full page of
 * ten leaves loading open; and the error footer's retry runs its callback and returns to loading.
 */
package com.zenderen.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreSupportTest {
    private LoadMoreSupport support;
    private int loads;

    @Before
    public void setUp() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        // withAdapter wraps this adapter. getAdapter returns the wrapper, whose count includes any
        // footer.
        support = LoadMoreSupport.attachedTo(recyclerView).withAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseRecyclerViewHolder(new View(parent.getContext()));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        support.setOnLoadMoreListener(() -> loads++);
    }

    @Test
    public void loadingShowsTheFooterAndBlocksAnotherLoadUntilThePageEnds() {
        support.manualLoadMore();
        // The second call arrives while the first load is still running and must not fire the
        // listener.
        support.manualLoadMore();
        assertEquals(1, loads);
        // 20 rows plus the one footer give 21.
        assertEquals(21, support.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, support.footerLayout.loadingView.getVisibility());

        support.endLoadMore();
        support.manualLoadMore();
        assertEquals(2, loads);
    }

    @Test
    public void anEmptyPageMeansNoMoreUntilReset() {
        LoadMoreSupport.loadFinish(support, 5, false);
        assertFalse(support.isNoMore2Load());
        // A page of 0 rows marks the end, which the earlier page of 5 did not.
        LoadMoreSupport.loadFinish(support, 0, false);
        assertTrue(support.isNoMore2Load());
        support.manualLoadMore();
        assertEquals(0, loads);
        assertEquals(LoadMoreLayout.STATE_NO_MORE, support.footerLayout.state);

        support.reset();
        // reset removes the footer and allows loading again.
        assertEquals(0, support.getAdapter().getFooterViewsCount());
        support.manualLoadMore();
        assertEquals(1, loads);
    }

    @Test
    public void aFullPageOfTenLeavesMoreToLoad() {
        LoadMoreSupport.loadFinish(support, java.util.Collections.nCopies(10, "row"), 10);
        assertFalse(support.isNoMore2Load());
        // The count form with 10 and 10 agrees with the list form: more is left to load.
        LoadMoreSupport.loadFinish(support, 10, 10, false);
        assertFalse(support.isNoMore2Load());
    }

    @Test
    public void tappingTheErrorFooterRetriesAndShowsLoading() {
        int[] retries = {0};
        support.showError(() -> retries[0]++);
        TextView retry = support.footerLayout.errorView.findViewById(R.id.txt_no_more);
        assertEquals("点击重试", retry.getText().toString());

        // The click runs the retry callback once, moves the footer to the loading state and hides
        // the error view.
        retry.performClick();
        assertEquals(1, retries[0]);
        assertEquals(LoadMoreLayout.STATE_LOADING, support.footerLayout.state);
        assertFalse(support.footerLayout.errorView.getVisibility() == View.VISIBLE);
    }
}
