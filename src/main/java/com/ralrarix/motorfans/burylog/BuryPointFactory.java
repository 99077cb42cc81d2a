/*
 * Builds tracking points for the tracker library. normal wraps a key in the library's
 * NormalBuryPoint2. transfer returns a point that, when handled, asks the context for the points
 * mapped to its key and passes the same data to each of them.
 */
package com.ralrarix.motorfans.burylog;

import android.util.Pair;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContext;

public final class BuryPointFactory {
    /** A point reported under its own key. */
    public static BuryPoint normal(String pointKey) {
        return new BuryPoint.NormalBuryPoint2(pointKey);
    }

    /** A key that the context turns into its own points (BuryPointContext.transferKey). */
    public static BuryPoint transfer(String key) {
        return new BuryPoint() {
            @Override
            public void handle(BuryPointContext context, List<Pair<String, String>> data) {
                // A null set means the key maps to nothing, and the event is dropped; null members
                // of the set are skipped.
                Set<BuryPoint> points = context.transferKey(key);
                if (points == null) return;
                for (BuryPoint p : points) {
                    if (p != null) p.handle(context, data);
                }
            }

            @Override
            public void handle(BuryPointContext context, Pair<String, String>[] data) {
                // The array form becomes a list view (null stays null), so both forms take the
                // same path.
                handle(context, data == null ? null : Arrays.asList(data));
            }
        };
    }
}
