// Stand-in for leobert Tracker's BuryPointContext: tracks points with the context's own data and hands
// them to the uploader the app sets (no network here).
package osp.leobert.android.tracker;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class BuryPointContext {
    public interface Uploader {
        void upload(String pointKey, List<Pair<String, String>> data);
    }

    public static Uploader buryPointUploader;

    /** The pairs this context adds to the point, those of the contexts around it first. */
    public abstract List<Pair<String, String>> createContextData(String pointKey);

    /** The points a behaviour key stands for. */
    public abstract Set<BuryPoint> transferKey(String key);

    @SafeVarargs
    public final void track(String pointKey, Pair<String, String>... data) {
        track(new BuryPoint.NormalBuryPoint2(pointKey), data);
    }

    @SafeVarargs
    public final void track(BuryPoint point, Pair<String, String>... data) {
        point.handle(this, data);
    }

    public void upload(String pointKey, List<Pair<String, String>> data) {
        List<Pair<String, String>> all = new ArrayList<>();
        List<Pair<String, String>> own = createContextData(pointKey);
        if (own != null) all.addAll(own);
        if (data != null) all.addAll(data);
        if (buryPointUploader != null) buryPointUploader.upload(pointKey, all);
    }
}
