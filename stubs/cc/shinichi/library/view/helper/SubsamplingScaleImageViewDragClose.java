// Stand-in for BigImageViewPager (cc.shinichi): shows an image decoded from its source, first
// scaled as the minimum scale type says (1 fit inside, 2 crop, 3 the min scale, 4 fill the width
// from the top), turned by its EXIF orientation, zoomed by double tap or pinch when zoom is enabled.
package cc.shinichi.library.view.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import androidx.exifinterface.media.ExifInterface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

public class SubsamplingScaleImageViewDragClose extends AppCompatImageView {
    private float minScale = 1f, maxScale = 2f, doubleTapZoomScale = 1f, scale, initialScale;
    private int minimumScaleType = 1, orientation = 0, rotation;
    private boolean zoomEnabled = true;
    private OnImageEventListener listener;
    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;

    public SubsamplingScaleImageViewDragClose(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageViewDragClose(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The zoom jumps straight to the target here, whereas the library animates a
                // double-tap zoom.
                if (zoomEnabled) zoomTo(scale > initialScale ? initialScale : doubleTapZoomScale, e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                matrix.postTranslate(-dx, -dy);
                setImageMatrix(matrix);
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                if (zoomEnabled) zoomTo(scale * d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
    }

    /**
     * Decodes the whole image on the calling thread and calls onReady and onImageLoaded before
     * returning. The library view loads in the background, in tiles for large images, and has
     * further listener methods for load errors.
     */
    public void setImage(ImageSource source) {
        bitmap = null;
        rotation = 0;
        try {
            if (source.uri != null) {
                try (InputStream in = getContext().getContentResolver().openInputStream(source.uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                // This stub reads EXIF rotation only for file uris; the library also reads it for
                // content uris.
                if (orientation == -1 && "file".equals(source.uri.getScheme())) {
                    rotation = new ExifInterface(source.uri.getPath()).getRotationDegrees();
                }
            } else {
                bitmap = BitmapFactory.decodeResource(getResources(), source.resource);
            }
        } catch (Exception e) {
            bitmap = null;
        }
        if (orientation > 0) rotation = orientation;
        // Where the library would report a load error, this stub shows source.resource instead,
        // which is 0 for a uri source, and the listener is not called.
        if (bitmap == null) {
            setImageResource(source.resource);
            return;
        }
        setImageBitmap(bitmap);
        resetScale();
        if (listener != null) {
            listener.onReady();
            listener.onImageLoaded();
        }
    }

    private void resetScale() {
        if (bitmap == null || getWidth() == 0) return;
        boolean turned = rotation % 180 != 0;
        float bw = turned ? bitmap.getHeight() : bitmap.getWidth(), bh = turned ? bitmap.getWidth() : bitmap.getHeight();
        float fitW = getWidth() / bw, fitH = getHeight() / bh;
        initialScale = minimumScaleType == 2 ? Math.max(fitW, fitH) : minimumScaleType == 3 ? minScale
                : minimumScaleType == 4 ? fitW : Math.min(fitW, fitH);
        scale = initialScale;
        matrix.reset();
        matrix.postRotate(rotation, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        matrix.postTranslate((bw - bitmap.getWidth()) / 2f, (bh - bitmap.getHeight()) / 2f);
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bw * scale) / 2f, minimumScaleType == 4 ? 0 : (getHeight() - bh * scale) / 2f);
        setImageMatrix(matrix);
    }

    private void zoomTo(float target, float px, float py) {
        target = Math.max(Math.min(minScale, initialScale), Math.min(maxScale, target));
        if (scale <= 0) return;
        matrix.postScale(target / scale, target / scale, px, py);
        scale = target;
        setImageMatrix(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetScale();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        gestures.onTouchEvent(event);
        return true;
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setDoubleTapZoomScale(float scale) {
        this.doubleTapZoomScale = scale;
    }

    public int getMinimumScaleType() {
        return minimumScaleType;
    }

    public void setMinimumScaleType(int type) {
        minimumScaleType = type;
    }

    public int getOrientation() {
        return orientation;
    }

    /** -1 follows the EXIF data; 0, 90, 180 or 270 turns the image by that much. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setOnImageEventListener(OnImageEventListener listener) {
        this.listener = listener;
    }

    public interface OnImageEventListener {
        void onReady();

        void onImageLoaded();
    }
}
