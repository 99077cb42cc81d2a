// Stand-in for BigImageViewPager (cc.shinichi): sizes a local image file against the screen to
// choose how it is first shown and how far it zooms.
package cc.shinichi.library.tool;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

public class ImageUtil {
    private static BitmapFactory.Options bounds(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        return o;
    }

    private static DisplayMetrics screen(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static boolean isBmpImageWithMime(String path, String filePath) {
        return "image/bmp".equalsIgnoreCase(bounds(filePath).outMimeType) || path.toLowerCase().endsWith(".bmp");
    }

    /** Taller than three widths. */
    public static boolean isLongImage(Context context, String path) {
        BitmapFactory.Options o = bounds(path);
        return o.outWidth > 0 && o.outHeight > 3 * o.outWidth;
    }

    /** Wider than three heights. */
    public static boolean isWideImage(Context context, String path) {
        BitmapFactory.Options o = bounds(path);
        return o.outHeight > 0 && o.outWidth > 3 * o.outHeight;
    }

    /** Smaller than the screen both ways. */
    public static boolean isSmallImage(Context context, String path) {
        BitmapFactory.Options o = bounds(path);
        return o.outWidth > 0 && o.outWidth < screen(context).widthPixels && o.outHeight < screen(context).heightPixels;
    }

    /** Fills the screen width. */
    public static float getLongImageMinScale(Context context, String path) {
        int w = bounds(path).outWidth;
        return w > 0 ? (float) screen(context).widthPixels / w : 1f;
    }

    public static float getLongImageMaxScale(Context context, String path) {
        return getLongImageMinScale(context, path) * 2f;
    }

    /** Fills the screen height. */
    public static float getWideImageDoubleScale(Context context, String path) {
        int h = bounds(path).outHeight;
        return h > 0 ? (float) screen(context).heightPixels / h : 1f;
    }

    /** Fits the whole image on the screen. */
    public static float getSmallImageMinScale(Context context, String path) {
        BitmapFactory.Options o = bounds(path);
        if (o.outWidth <= 0 || o.outHeight <= 0) return 1f;
        return Math.min((float) screen(context).widthPixels / o.outWidth, (float) screen(context).heightPixels / o.outHeight);
    }

    public static float getSmallImageMaxScale(Context context, String path) {
        return getSmallImageMinScale(context, path) * 2f;
    }
}
