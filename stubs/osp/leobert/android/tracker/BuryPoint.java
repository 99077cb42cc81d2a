// Stand-in for leobert Tracker's BuryPoint: an analytics point that a BuryPointContext reports.
package osp.leobert.android.tracker;

import android.util.Pair;

import java.util.Arrays;
import java.util.List;

public interface BuryPoint {
    void handle(BuryPointContext context, List<Pair<String, String>> data);

    void handle(BuryPointContext context, Pair<String, String>[] data);

    /** Reports its point key with the context's pairs and the given ones. */
    class NormalBuryPoint2 implements BuryPoint {
        public final String pointKey;

        public NormalBuryPoint2(String pointKey) {
            this.pointKey = pointKey;
        }

        @Override
        public void handle(BuryPointContext context, List<Pair<String, String>> data) {
            superHandle(context, data);
        }

        @Override
        public void handle(BuryPointContext context, Pair<String, String>[] data) {
            superHandle(context, data);
        }

        protected final void superHandle(BuryPointContext context, List<Pair<String, String>> data) {
            context.upload(pointKey, data);
        }

        protected final void superHandle(BuryPointContext context, Pair<String, String>[] data) {
            superHandle(context, data == null ? null : Arrays.asList(data));
        }
    }
}
