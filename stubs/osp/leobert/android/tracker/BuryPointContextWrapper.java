// Stand-in for leobert Tracker's BuryPointContextWrapper: a BuryPointContext that may be wrapped by a
// parent context, whose data and key transfers it inherits.
package osp.leobert.android.tracker;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class BuryPointContextWrapper extends BuryPointContext {
    private BuryPointContext parent;

    public static BuryPointContextWrapper createDefault() {
        return new BuryPointContextWrapper();
    }

    public void wrapBy(BuryPointContext parent) {
        this.parent = parent;
    }

    protected List<Pair<String, String>> createContextDataInternal(String pointKey) {
        return null;
    }

    protected Set<BuryPoint> transferKeyInternal(String key) {
        return parent == null ? Collections.emptySet() : parent.transferKey(key);
    }

    @Override
    public List<Pair<String, String>> createContextData(String pointKey) {
        List<Pair<String, String>> data = new ArrayList<>();
        List<Pair<String, String>> inherited = parent == null ? null : parent.createContextData(pointKey);
        if (inherited != null) data.addAll(inherited);
        List<Pair<String, String>> own = createContextDataInternal(pointKey);
        if (own != null) data.addAll(own);
        return data;
    }

    @Override
    public Set<BuryPoint> transferKey(String key) {
        return transferKeyInternal(key);
    }
}
