/*
 * Drives a ViewPager of media items. bind installs an adapter over a snapshot of the items, along
 * with a page listener. scrollIn and scrollOut flip the playing flag that play checks, and a
 * lifecycle observer pauses, resumes or destroys the video. The video is expected as the first
 * item: scrollIn looks only at index 0, and page 0 is the only page that plays. setData must come
 * before bind, since the adapter keeps the list it saw then.
 */
package com.ralrarix.motorfans.view.media.pager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.common.ui.widget.ImageActivity;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mall.detail.bean.MallGoodDetailMediaPagerItem;
import com.ralrarix.motorfans.modules.mall.detail.bean.MallImageInfo;
import com.ralrarix.motorfans.modules.mall.detail.bean.MallVideoInfo;
import com.ralrarix.mtvideo.patch.exo.ExoSimpleVideoPlayActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The media pager of a detail: the video (a muted BannerVideoView, played while the pager is in view
 * and on its page; a tap while it plays opens it full screen) and the pictures, page by page, with
 * the page number; a picture opens the picture viewer (unless the listener takes the click).
 */
public class VideoFullScreenPagerHelper {
    /** Takes a picture click before the viewer opens; true when handled. */
    public interface OnInterruptBannerImgClickListener {
        boolean onInterrupt(int position, MallGoodDetailMediaPagerItem item);
    }

    private final AppCompatActivity activity;
    private final VideoBP bp;
    private final OnInterruptBannerImgClickListener interruptListener;
    /**
     * Starts empty and is never null, so size and isEmpty checks need no null guard.
     */
    private List<MallGoodDetailMediaPagerItem> data = Collections.emptyList();
    private boolean playing;
    private ViewPager pager;
    /**
     * Holds the most recently created video page; the lifecycle observer and play act on it.
     */
    private BannerVideoView video;

    public VideoFullScreenPagerHelper(AppCompatActivity activity, VideoBP bp) {
        this(activity, bp, null);
    }

    public VideoFullScreenPagerHelper(AppCompatActivity activity, VideoBP bp, OnInterruptBannerImgClickListener interruptListener) {
        this.activity = activity;
        this.bp = bp;
        this.interruptListener = interruptListener;
        // Events before any video page exists do nothing. ON_RESUME goes through play, so a pager
        // scrolled out of view stays paused.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (video == null) return;
            if (event == Lifecycle.Event.ON_PAUSE) video.quickPause();
            if (event == Lifecycle.Event.ON_RESUME) play();
            if (event == Lifecycle.Event.ON_DESTROY) video.destroy();
        });
    }

    public List<MallGoodDetailMediaPagerItem> getData() {
        return data;
    }

    public void setData(List<? extends MallGoodDetailMediaPagerItem> items) {
        // A copy, so later changes to the caller's list do not reach the pager. A pager already
        // bound keeps its old snapshot until bind runs again.
        data = items == null ? Collections.emptyList() : new ArrayList<>(items);
    }

    public void bind(ViewPager pager, TextView indicator) {
        // The adapter and the page listener read this snapshot, while onPageClick reads the
        // current data.
        final List<MallGoodDetailMediaPagerItem> items = data;
        this.pager = pager;
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return items.size(); }
            // Each page object is the view itself, so destroyItem can remove it directly.
            @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object o) { return view == o; }
            @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object o) { container.removeView((View) o); }
            @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
                if (items.get(position) instanceof MallVideoInfo) {
                    View v = videoView(container, (MallVideoInfo) items.get(position));
                    container.addView(v);
                    return v;
                }
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.adapterLoadImg(image, items.get(position).getCover());
                // Only picture pages get this click; the video page handles its own taps.
                image.setOnClickListener(v -> onPageClick(image, position));
                container.addView(image);
                return image;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                showIndex(indicator, items, position);
                // The page exposure code is sent on every selection, including a return to a page
                // already seen.
                track(bp.locationExpId);
                if (position == 0) play();
                else if (video != null) video.quickPause();
            }
        });
        // Sets the indicator for the starting page without sending exposure, since no selection
        // has happened yet.
        showIndex(indicator, items, pager.getCurrentItem());
    }

    /** The video's page: it plays muted from the start once asked to, and a tap while it plays opens it full screen. */
    private View videoView(ViewGroup container, MallVideoInfo info) {
        BannerVideoView v = new BannerVideoView(container.getContext());
        v.setData(new BannerVideoView.Playable() {
            @Override public String getBannerPlayVideoUrl() { return info.link; }
            @Override public String getBannerPlayCoverUrl() { return info.coverUrl; }
        });
        v.setHelperListener(view -> ExoSimpleVideoPlayActivity.Companion.start(activity, info.link, info.coverUrl));
        v.setActionCallback(new BannerVideoView.ActionCallback() {
            @Override public void playStartFromBegin() { track(bp.videoPlayId); }
            @Override public void muteClick(boolean currentMute) { }
            @Override public void playEnd() { }
        });
        // Creating the page records it as the video, and it plays at once only if scrollIn has
        // already set playing.
        video = v;
        play();
        return v;
    }

    /** Plays the video while the pager is in view on its page. */
    private void play() {
        // A null pager allows playing before bind; once bound, only page 0 plays.
        if (playing && video != null && (pager == null || pager.getCurrentItem() == 0)) {
            video.tryPlay();
            video.quickResume();
        }
    }

    private static void showIndex(TextView indicator, List<MallGoodDetailMediaPagerItem> items, int position) {
        // Shows position + 1 over the count, so page index 2 of 5 reads 3/5. An empty list clears
        // the text.
        if (indicator != null) indicator.setText(items.isEmpty() ? "" : (position + 1) + "/" + items.size());
    }

    private void onPageClick(ImageView view, int position) {
        MallGoodDetailMediaPagerItem item = data.get(position);
        track(item instanceof MallVideoInfo ? bp.videoPlayId : bp.locationClkId);
        // The listener runs after tracking, so an intercepted click is still tracked.
        if (interruptListener != null && interruptListener.onInterrupt(position, item)) return;
        // Only pictures open the viewer; anything else stops here after tracking.
        if (!(item instanceof MallImageInfo)) return;
        ArrayList<String> urls = new ArrayList<>();
        List<MallImageInfo> images = new ArrayList<>();
        for (MallGoodDetailMediaPagerItem i : data) {
            if (i instanceof MallImageInfo) {
                images.add((MallImageInfo) i);
                urls.add(((MallImageInfo) i).imgOrgUrl);
            }
        }
        // The viewer gets only the pictures, opened at the clicked one's place among them. For
        // [video, A, B], a tap on B at position 2 opens index 1 of [A, B], using their imgOrgUrl
        // rather than the cover shown on the page.
        ImageActivity.startSelf(activity, view, urls, images.indexOf(item), false);
    }

    private void track(String code) {
        if (code == null) return;
        // Every code is sent with the same params from the VideoBP.
        MotorLogManager.track(code, bp.params == null ? Collections.emptyList() : bp.params);
    }

    /** The pager came into view: the video, if any, plays. */
    public void scrollIn() {
        // Acts once per entry into view. A repeat call while playing, an empty list, or a first
        // item that is not a video does nothing, so exposure is sent once per entry.
        if (!playing && !data.isEmpty() && data.get(0) instanceof MallVideoInfo) {
            playing = true;
            track(bp.videoExpId);
            play();
        }
    }

    /** The pager left the view: the video pauses. */
    public void scrollOut() {
        // Clearing the flag also stops ON_RESUME and page selection from restarting the video
        // until scrollIn runs again.
        playing = false;
        if (video != null) video.quickPause();
    }

    public void tryAutoPlay() {
        scrollIn();
    }
}
