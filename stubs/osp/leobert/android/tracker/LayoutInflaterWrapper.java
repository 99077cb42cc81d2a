// Stand-in for leobert Tracker's LayoutInflaterWrapper: gives the context's LayoutInflater.
package osp.leobert.android.tracker;

import android.content.Context;
import android.view.LayoutInflater;

public final class LayoutInflaterWrapper {
    private LayoutInflaterWrapper() {
    }

    public static LayoutInflater from(Context context) {
        return LayoutInflater.from(context);
    }
}
