/*
 * Starts and shows a full-screen picture pager. Each startSelf variant turns its input into an
 * ArrayList of addresses and hands it to start, which clamps the index and packs both into the
 * intent. onCreate reads them back and builds a black FrameLayout holding a ViewPager of
 * Glide-loaded images and a top indicator. A page listener keeps the indicator in step with the
 * selected page.
 */
package com.ralrarix.motorfans.common.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ralrarix.motorfans.entity.base.ImageEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures to swipe through, starting at the one tapped, with "n/total" above. A tap
 * closes it.
 */
public class ImageActivity extends AppCompatActivity {
    /**
     * Intent keys shared by start and onCreate.
     */
    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_INDEX = "index";

    /**
     * Pictures given as addresses.
     */
    public static void startSelf(Context context, View view, List<String> urls, int index, boolean fromDetail) {
        // A copy as an ArrayList, which the intent extra needs; a null list becomes empty, so
        // start does nothing.
        start(context, urls == null ? new ArrayList<>() : new ArrayList<>(urls), index);
    }

    /**
     * Pictures given as image entities: the original size where there is one.
     */
    public static void startSelf(Context context, View view, List<ImageEntity> images, int index, int from) {
        ArrayList<String> urls = new ArrayList<>();
        if (images != null) {
            for (ImageEntity image : images) {
                // A null entry becomes an empty address, keeping positions in step with index;
                // imgOrgUrl wins only when non-empty, otherwise imgUrl is used.
                urls.add(image == null ? "" : image.imgOrgUrl != null && !image.imgOrgUrl.isEmpty() ? image.imgOrgUrl : image.imgUrl);
            }
        }
        start(context, urls, index);
    }

    public static void startSelfForImageInfo(Activity activity, View view, List<ImageInfo> images, int index) {
        ArrayList<String> urls = new ArrayList<>();
        if (images != null) {
            for (ImageInfo image : images) {
                urls.add(image == null ? "" : image.getImgUrl());
            }
        }
        start(activity, urls, index);
    }

    private static void start(Context context, ArrayList<String> urls, int index) {
        // Nothing opens without a context or with no addresses.
        if (context == null || urls.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImageActivity.class).putStringArrayListExtra(EXTRA_URLS, urls)
                .putExtra(EXTRA_INDEX, Math.max(0, Math.min(index, urls.size() - 1)));
        if (!(context instanceof Activity)) {
            // A context that isn't an activity, such as the application context, needs a new task
            // to start an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // A missing extra gives an empty pager rather than a crash.
        List<String> pictures = urls == null ? new ArrayList<>() : urls;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                Glide.with(image).load(pictures.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shown one-based: position 0 reads "1/total".
                indicator.setText((position + 1) + "/" + pictures.size());
            }
        });
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        // Without smooth scroll, the pager jumps straight to the picture.
        pager.setCurrentItem(index, false);
        // The listener fires only on a change of page, so index 0 would never set the text; it is
        // set here for every start index.
        indicator.setText((index + 1) + "/" + pictures.size());
        root.addView(pager);
        // Added after the pager, so the indicator draws on top of it.
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }
}
