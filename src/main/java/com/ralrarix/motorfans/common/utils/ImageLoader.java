/*
 * Loads pictures into views along two paths. Instance loads use a RequestManager fixed when
 * Factory makes the loader, plus options that custom can replace for later loads. Static loads
 * call Glide.with(view) each time and first check usable, which skips a null view or one whose
 * Activity is destroyed. placeholder picks the night or day error drawable each time it is called,
 * so placeholders follow a mode switch.
 */
package com.ralrarix.motorfans.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ralrarix.motorfans.ui.R;
import com.zenderen.android.holder.IDayNightHolder;

/**
 * Loads pictures into image views with Glide. Factory.with gives a loader bound to the page of a
 * context or view; the static adapter* methods are the data-binding image loaders.
 */
public class ImageLoader {

    public static class Factory {
        public static ImageLoader with(Context context) {
            // Glide rejects a load started for a destroyed Activity. Such an Activity, or one
            // already finishing, is swapped for the application context, and loads from that
            // loader then follow the application's lifecycle instead of the page's.
            if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
                context = context.getApplicationContext();
            }
            return new ImageLoader(Glide.with(context));
        }

        public static ImageLoader with(View view) {
            // Goes through the view's context, so the loader follows the Activity, not a fragment
            // the view may sit in.
            return with(view.getContext());
        }
    }

    /**
     * Every loader from Factory gets its own options, but loaders from the same Activity share
     * that Activity's RequestManager.
     */
    private final RequestManager manager;
    /**
     * Starts empty, so loads apply no extra options until custom replaces them.
     */
    private RequestOptions options = new RequestOptions();

    private ImageLoader(RequestManager manager) {
        this.manager = manager;
    }

    /**
     * The Glide request manager, to build a request of one's own.
     */
    public RequestManager custom(ImageView view) {
        // Returns the same manager the loader's own loads use.
        return manager;
    }

    /**
     * Later loads of this loader apply the given options.
     */
    public ImageLoader custom(ImageView view, RequestOptions options) {
        // Replaces the options rather than merging them. This affects loadImg,
        // loadLocalImageWithCache and loadLocalIdPic, but not loadLocalImageWithCacheConner, which
        // applies its own options.
        this.options = options;
        return this;
    }

    public void loadImg(ImageView view, String url, @DrawableRes int placeholder) {
        // The same drawable serves as both placeholder and error image.
        loadImg(view, url, placeholder, placeholder);
    }

    public void loadImg(ImageView view, String url, @DrawableRes int placeholder, @DrawableRes int error) {
        // options is applied first, so the placeholder and error set after it override any in
        // options.
        manager.load(url).apply(options).placeholder(placeholder).error(error).into(view);
    }

    public void loadLocalImageWithCache(ImageView view, String path) {
        manager.load(path).apply(options).placeholder(placeholder()).into(view);
    }

    public void loadLocalImageWithCacheConner(ImageView view, String path) {
        // Always crops and rounds by 4dp, whatever custom has set.
        manager.load(path).apply(newDefaultCenterCropRoundConner()).placeholder(placeholder()).into(view);
    }

    public void loadLocalIdPic(ImageView view, @DrawableRes int res) {
        // A null view is skipped here; the other instance loads pass the view to Glide as given.
        if (view != null) {
            manager.load(res).apply(options).into(view);
        }
    }

    @DrawableRes
    static int placeholder() {
        // IDayNightHolder.dayNightInfo is read at call time, so the drawable matches the mode
        // current when the load starts.
        return IDayNightHolder.dayNightInfo.isNight() ? R.drawable.ic_image_load_error_b : R.drawable.ic_image_load_error;
    }

    private static boolean usable(ImageView view) {
        if (view == null) {
            return false;
        }
        Context context = view.getContext();
        // Only a context that is itself an Activity is checked; any other context passes.
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    private static RequestBuilder<Drawable> request(ImageView view, Object model, @DrawableRes int holder) {
        // The same drawable is shown while loading, on error, and as the fallback Glide uses when
        // the model is null, such as a null url.
        return Glide.with(view).load(model).placeholder(holder).error(holder).fallback(holder);
    }

    public static RequestOptions newDefaultCenterCropRoundConner() {
        // Builds new options on each call; the 4dp radius is converted through the application's
        // density.
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Utility.dip2px(4)));
    }

    public static void adapterLoadImg(ImageView view, String url) {
        adapterLoadImg5(view, url, placeholder());
    }

    public static void adapterLoadImg5(ImageView view, String url, @DrawableRes int placeholder) {
        if (usable(view)) {
            request(view, url, placeholder).into(view);
        }
    }

    /**
     * Cropped to fill the view, with corners rounded by the given dp.
     */
    public static void adapterLoadImg2(ImageView view, String url, int cornerDp) {
        adapterLoadImgWithHolder(view, url, cornerDp, placeholder());
    }

    public static void adapterLoadImgWithHolder(ImageView view, String url, int cornerDp, @DrawableRes int holder) {
        if (usable(view)) {
            // Glide's RoundedCorners needs a radius above 0, so a cornerDp of 0 gives a 1px radius
            // instead.
            request(view, url, holder).transform(new CenterCrop(), new RoundedCorners(Math.max(1, Utility.dip2px(cornerDp)))).into(view);
        }
    }

    public static void adapterLoadAvatar(ImageView view, String url) {
        if (usable(view)) {
            // Avatars always use avatar_em for loading, error and null urls, and are cut to a
            // circle.
            request(view, url, R.drawable.avatar_em).circleCrop().into(view);
        }
    }

    /**
     * The picture at its own size, not scaled down to the view.
     */
    public static void adapterOriginalImage(ImageView view, String url, @DrawableRes int placeholder) {
        if (usable(view)) {
            // SIZE_ORIGINAL decodes the full source size, so large pictures cost more memory than
            // a view-sized load.
            request(view, url, placeholder).override(Target.SIZE_ORIGINAL).into(view);
        }
    }

    /**
     * A drawable from the app; 0 or less clears the view.
     */
    public static void adapterStaticDrawableRes(ImageView view, @DrawableRes int res) {
        if (view != null) {
            // Resource ids are positive, so 0 or a negative value clears the picture instead of
            // looking up a resource.
            if (res > 0) {
                view.setImageResource(res);
            } else {
                view.setImageDrawable(null);
            }
        }
    }

    /**
     * Shown at once, without the fade-in.
     */
    public static void loadImgQuick(ImageView view, String url) {
        loadImgQuick(view, url, placeholder());
    }

    public static void loadImgQuick(ImageView view, String url, @DrawableRes int placeholder) {
        if (usable(view)) {
            // dontAnimate drops Glide's cross-fade, and also stops GIFs from playing.
            request(view, url, placeholder).dontAnimate().into(view);
        }
    }

    public static void loadDrawableRes(ImageView view, @DrawableRes int res) {
        if (usable(view)) {
            // No placeholder or error drawable is set; a failed load leaves the view as Glide's
            // failure leaves it.
            Glide.with(view).load(res).into(view);
        }
    }

    /**
     * Plays a GIF drawable once and then runs onEnd (at once when the drawable is no GIF).
     */
    public static void loadGifOnce(ImageView view, @DrawableRes int res, @Nullable Runnable onEnd) {
        if (!usable(view)) {
            return;
        }
        // asGif makes a non-GIF resource fail to load, which sends it to onLoadFailed.
        Glide.with(view).asGif().load(res).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<GifDrawable> target, boolean isFirstResource) {
                // Shows the resource as a still picture; returning true next stops Glide from
                // handling the failure on the view itself.
                view.setImageResource(res);
                if (onEnd != null) {
                    onEnd.run();
                }
                return true;
            }

            @Override
            public boolean onResourceReady(@NonNull GifDrawable resource, @NonNull Object model, Target<GifDrawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                // A loop count of 1 plays the GIF once and then stops.
                resource.setLoopCount(1);
                if (onEnd != null) {
                    // The callback is registered before Glide starts the drawable, so the end of
                    // the single loop is not missed.
                    resource.registerAnimationCallback(new androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback() {
                        @Override
                        public void onAnimationEnd(Drawable drawable) {
                            onEnd.run();
                        }
                    });
                }
                // Returning false lets Glide set the GIF on the view and start it.
                return false;
            }
        }).into(view);
    }
}
