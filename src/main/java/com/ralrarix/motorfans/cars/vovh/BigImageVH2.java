/*
 * Shows one zoomable picture in a list page. The Creator inflates the item layout and builds the
 * holder with a shared ItemInteract and a style flag, and the constructor configures the
 * PhotoView. setData then stores the item, installs the tap, double-tap, long-press and matrix
 * listeners, and starts the image load. loadImage reads the stored item, so setData has to run
 * first. Taps, long presses and zoom or pan changes go to the ItemInteract, which every holder
 * built by the same Creator shares.
 */
package com.ralrarix.motorfans.cars.vovh;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenderen.android.log.L;
import com.zenderen.android.util.ScreenUtil;
import com.github.chrisbanes.photoview.PhotoView;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class BigImageVH2 extends AbsViewHolder2<BigImageVO2Impl> {

    public final String TAG = "BigImageVH2";
    public final ItemInteract interact;
    public BigImageVO2Impl data;
    public PhotoView photoView;
    public boolean businessStyle = false;

    /**
     * photoView is dereferenced below, so bindViews must have assigned it by the time the
     * superclass constructor returns. A null interact, or a null listener from it, just skips
     * matrix forwarding.
     */
    public BigImageVH2(View itemView, ItemInteract interact, boolean businessStyle) {
        super(itemView);

        this.interact = interact;
        this.businessStyle = businessStyle;

        if (null != interact) {
            OnMatrixChangedListener changedListener = interact.getOnMatrixChangedListener();
            if (null != changedListener) {
                photoView.setOnMatrixChangeListener(p0 -> dispatchMatrixChanged(changedListener, p0));
            }
        }

        // In the plain style the zoom steps are 0.5, 1.5 and 2.0, which the double-tap handler
        // reads as the minimum and medium scale.
        if (businessStyle) {
            photoView.injectPhotoViewBusinessStyle(0);
        } else {
            photoView.setScaleLevels(0.5f, 1.5f, 2.0f);
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        photoView = itemView.findViewById(R.id.photo_view);

    }

    /**
     * Picks the request by URL. A URL containing ".gif" keeps the loader's default caching and
     * size. Any other URL caches everything and is bounded by override with the ScreenUtil value,
     * which Glide applies as both width and height. Exceptions thrown by into are logged, not
     * propagated.
     */
    public final void loadImage() {

        RequestBuilder totally;

        if (data.getOrgUrl().contains(".gif")) {
            totally = ImageLoader.Factory.with(getContext())
                    .custom(photoView)
                    .load(GlideUrlFactory.webp(data.getOrgUrl()));
        } else {
            totally = ImageLoader.Factory.with(getContext())
                    .custom(photoView)
                    .load(GlideUrlFactory.webp(data.getOrgUrl()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(ScreenUtil.getScreenHeightWitchCache(photoView.getContext()));
        }

        try {
            totally.into(photoView);
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void setData(BigImageVO2Impl data) {
        this.data = data;

        // The long-press listener below captures this call's data parameter, so all listeners are
        // installed again on each bind to report the item now shown.
        photoView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                BigImageVH2.this.interact.onTap();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                L.d(TAG, "======== onDoubleTap");

                try {
                    // Toggles between two zoom levels. In the plain style, a double tap at scale
                    // 1.0 (above the 0.5 minimum) zooms out to 0.5, and a double tap at 0.5 zooms
                    // in to 1.5. Errors from setScale are logged, and the tap still counts as
                    // handled.
                    if (photoView.getScale() > photoView.getMinimumScale()) {
                        photoView.setScale(photoView.getMinimumScale());
                    } else {
                        photoView.setScale(photoView.getMediumScale());
                    }
                } catch (Exception ex) {
                    L.e(ex);
                }

                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });

        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                BigImageVH2.this.interact.onLongClick(data);
                // Returning false leaves the long press unconsumed by this listener.
                return false;
            }
        });


        // PhotoView holds a single matrix listener, so this replaces the one set in the
        // constructor. Both forward to the same listener the ItemInteract returns.
        if (null != interact) {
            OnMatrixChangedListener changedListener = interact.getOnMatrixChangedListener();
            if (null != changedListener) {
                photoView.setOnMatrixChangeListener(p0 -> dispatchMatrixChangedOnBind(changedListener, p0));
            }
        }

        loadImage();

    }

    private void dispatchMatrixChanged(OnMatrixChangedListener listener, RectF rect) {
        listener.onMatrixChanged(photoView, rect);
    }

    private void dispatchMatrixChangedOnBind(OnMatrixChangedListener listener, RectF rect) {
        listener.onMatrixChanged(photoView, rect);
    }

    /**
     * Called with the view and the displayed rectangle whenever PhotoView's matrix changes through
     * zoom or pan.
     */
    public interface OnMatrixChangedListener {
        void onMatrixChanged(@NonNull PhotoView photoView, RectF matrix);
    }

    public interface ItemInteract {
        void onTap();

        void onLongClick(BigImageVO2Impl vo);

        @Nullable
        OnMatrixChangedListener getOnMatrixChangedListener();
    }

    /**
     * Every holder it builds shares this one interact and style flag. The parent is used only for
     * layout params and is not attached.
     */
    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract interact;

        public boolean businessStyle = false;

        public Creator(ItemInteract interact, boolean businessStyle) {
            this.interact = interact;
            this.businessStyle = businessStyle;
        }

        @Override
        public AbsViewHolder2<BigImageVO2Impl> createViewHolder(ViewGroup viewGroup) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.app_vh_big_image, viewGroup, false);
            return new BigImageVH2(v, interact, businessStyle);
        }
    }
}
