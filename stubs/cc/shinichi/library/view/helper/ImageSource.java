// Stand-in for BigImageViewPager (cc.shinichi): where a SubsamplingScaleImageViewDragClose image comes from.
package cc.shinichi.library.view.helper;

import android.net.Uri;

public final class ImageSource {
    final Uri uri;
    final int resource;
    boolean tiling = true;

    private ImageSource(Uri uri, int resource) {
        this.uri = uri;
        this.resource = resource;
    }

    public static ImageSource uri(Uri uri) {
        return new ImageSource(uri, 0);
    }

    public static ImageSource resource(int resId) {
        return new ImageSource(null, resId);
    }

    /** The image is decoded whole; this stand-in always does so. */
    public ImageSource tilingDisabled() {
        tiling = false;
        return this;
    }
}
