/*
 * Holds history entries in one list guarded by this object's lock, newest at index 0, with at most
 * one entry per history key and at most MAX_COUNT entries.
 */
package ub;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.evtol.EvtolModelHistory;
import com.ralrarix.motorfans.modules.evtol.utils.WatchModelIViewHistoryDao;

import java.util.ArrayList;
import java.util.List;

/** The eVTOL view history kept in memory (newest first), for the views seen before the stored history is ready. */
public class MemoryViewHistoryDao implements WatchModelIViewHistoryDao {
    private final List<EvtolModelHistory> list = new ArrayList<>();

    @Override
    public synchronized void saveOrUpdate(EvtolModelHistory cache) {
        // find re-enters the same lock, so a repeated key replaces its old entry and moves to the
        // front.
        EvtolModelHistory old = find(cache.getHistoryKey());
        if (old != null) list.remove(old);
        list.add(0, cache);
        while (list.size() > MAX_COUNT) list.remove(list.size() - 1);
    }

    @Override
    public synchronized List<EvtolModelHistory> queryAll() {
        // Returns a copy, so callers can keep or change it while the history changes.
        return new ArrayList<>(list);
    }

    @Override
    public synchronized void delete(List<EvtolModelHistory> modelHistories) {
        for (EvtolModelHistory h : modelHistories) {
            // Entries are matched by history key, not by identity, so a different object with the
            // same key removes the stored one.
            EvtolModelHistory old = find(h.getHistoryKey());
            if (old != null) list.remove(old);
        }
    }

    @Nullable
    @Override
    public synchronized EvtolModelHistory find(String key) {
        for (EvtolModelHistory h : list) {
            if (h.getHistoryKey().equals(key)) return h;
        }
        return null;
    }
}
