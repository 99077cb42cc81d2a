/*
 * Keeps the view history twice: as rows in the LitePal database, matched by modelId, and in a
 * MemoryViewHistoryDao that orders them and answers every query. Writes go to the database first
 * and then to memory, and saveOrUpdate trims both stores to maxCount. After construction, reads
 * never touch the database.
 */
package ub;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.evtol.EvtolModelHistory;
import com.ralrarix.motorfans.modules.evtol.utils.WatchModelIViewHistoryDao;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/** The eVTOL view history stored with LitePal (at most maxCount, newest first); the entries of initList are stored first. */
public class LitePalViewHistoryDao implements WatchModelIViewHistoryDao {
    private final int maxCount;
    private final MemoryViewHistoryDao memory = new MemoryViewHistoryDao();

    public LitePalViewHistoryDao(int maxCount, List<EvtolModelHistory> initList) {
        this.maxCount = maxCount;
        List<EvtolModelHistory> stored = LitePal.findAll(EvtolModelHistory.class);
        // Sorting oldest first and then inserting each at the front of memory leaves the newest
        // stored entry at the head.
        stored.sort((a, b) -> Long.compare(a.getHistoryTimeMillis(), b.getHistoryTimeMillis()));
        for (EvtolModelHistory s : stored) memory.saveOrUpdate(s);
        // Walking initList backwards leaves its first entry at the head; each entry also goes to
        // the database and may trim the oldest.
        for (int i = initList.size() - 1; i >= 0; i--) saveOrUpdate(initList.get(i));
    }

    @Override
    public synchronized void saveOrUpdate(EvtolModelHistory cache) {
        cache.saveOrUpdate("modelId = ?", String.valueOf(cache.getModelId()));
        memory.saveOrUpdate(cache);
        List<EvtolModelHistory> all = memory.queryAll();
        // The entries past index maxCount-1 are the oldest: with maxCount 3 and four entries,
        // subList(3, 4) deletes the fourth from both stores.
        if (all.size() > maxCount) delete(all.subList(maxCount, all.size()));
    }

    @Override
    public synchronized List<EvtolModelHistory> queryAll() {
        return memory.queryAll();
    }

    @Override
    public synchronized void delete(List<EvtolModelHistory> modelHistories) {
        for (EvtolModelHistory m : new ArrayList<>(modelHistories)) {
            LitePal.deleteAll(EvtolModelHistory.class, "modelId = ?", String.valueOf(m.getModelId()));
        }
        // Memory matches entries by history key, while the database rows above were matched by
        // modelId.
        memory.delete(modelHistories);
    }

    @Nullable
    @Override
    public synchronized EvtolModelHistory find(String key) {
        return memory.find(key);
    }
}
