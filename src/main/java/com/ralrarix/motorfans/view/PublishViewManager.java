/*
 * Moves a view away while lists scroll down. registerListener builds one scroll listener. On every
 * global layout of the activity window, it searches the container for matching RecyclerViews and
 * attaches the listener to any not yet marked. Lists created later, such as new pager pages, are
 * picked up on the next layout.
 */
package com.ralrarix.motorfans.view;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

/**
 * Keeps a page's publish button out of the way of its lists: while a list scrolls down the button
 * slides away by the given offset, and it comes back when the list scrolls up.
 */
public class PublishViewManager {
    private final Activity activity;

    public PublishViewManager(Activity activity) {
        this.activity = activity;
    }

    /** My posts: the pager (first) whose record lists (second) are watched. */
    public Pair<Integer, Integer> myPublishListPair() {
        return Pair.create(R.id.fg_post_collection_view_pager, R.id.rv_records);
    }

    /** Watches each list with id {@code lists.second} inside {@code lists.first}, also those added later (pager tabs). */
    public void registerListener(Pair<Integer, Integer> lists, View target, int offset) {
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Only the direction matters: with offset 200, any dy above 0 animates
                // translationY to 200 over 200 ms, any dy below 0 animates it back to 0, and dy 0
                // is ignored.
                if (dy != 0) target.animate().translationY(dy > 0 ? offset : 0).setDuration(200).start();
            }
        };
        View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            View container = activity.findViewById(lists.first);
            if (container instanceof ViewGroup) hook((ViewGroup) container, lists.second, listener);
        });
    }

    private static void hook(ViewGroup group, int listId, RecyclerView.OnScrollListener listener) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The tag under R.id.rv_records marks a list as hooked, so repeated layout passes add
            // no duplicate listener. A second registerListener for the same list finds the tag and
            // attaches nothing. A matching list that is already tagged is still searched for
            // nested lists.
            if (child instanceof RecyclerView && child.getId() == listId && child.getTag(R.id.rv_records) == null) {
                child.setTag(R.id.rv_records, listener);
                ((RecyclerView) child).addOnScrollListener(listener);
            } else if (child instanceof ViewGroup) {
                hook((ViewGroup) child, listId, listener);
            }
        }
    }
}
