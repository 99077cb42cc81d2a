// Stand-in for the Baidu map SDK's map controller. There is no map engine: a status change counts
// as rendered at once, and a snapshot is the map view as it is drawn (null before layout).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BaiduMap {
    private final View view;
    private OnMapRenderCallback renderCallback;

    BaiduMap(View view) {
        this.view = view;
    }

    /**
     * The update is ignored, so nothing moves to the given bounds; the SDK's map moves its view to
     * fit them.
     */
    public void setMapStatus(MapStatusUpdate update) {
        if (renderCallback != null) renderCallback.onMapRenderFinished();
    }

    public void setOnMapRenderCallbadk(OnMapRenderCallback callback) {
        renderCallback = callback;
    }

    public void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = null;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        }
        callback.onSnapshotReady(bitmap);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }

    public interface OnMapRenderCallback {
        void onMapRenderFinished();
    }
}
