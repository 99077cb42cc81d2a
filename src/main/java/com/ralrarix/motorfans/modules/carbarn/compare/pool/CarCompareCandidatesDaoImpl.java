/*
 * Keeps the comparison pool in LitePal, at most MAX entries with one per carId, and hands it out
 * newest first by time. All three writers end in notifyChanged, which calls every registered
 * listener with this store. The writes and fetchAllCandidates lock on the single INSTANCE.
 * Notification happens after the lock is released, so listeners can read the pool again straight
 * away.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The PK pool in the local database: one entry per style (carId), the last MAX kept. */
public class CarCompareCandidatesDaoImpl implements CarCompareCandidatesDao {
    /**
     * The pool's size limit; saveOrUpdate trims the oldest entries beyond it.
     */
    public static final int MAX = 20;
    /**
     * Built eagerly, so every caller of getInstance shares one lock and one listener list.
     */
    private static final CarCompareCandidatesDaoImpl INSTANCE = new CarCompareCandidatesDaoImpl();

    /**
     * A plain list, read and written without the lock.
     */
    private final List<StateChangedListener> listeners = new ArrayList<>();

    public static CarCompareCandidatesDaoImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void saveOrUpdate(MotorStyleCompareHistory history) {
        synchronized (this) {
            // Any earlier entry of the same style is removed first. Re-adding it therefore moves
            // it to the front instead of duplicating it.
            LitePal.deleteAll(MotorStyleCompareHistory.class, "carId = ?", String.valueOf(history.carId));
            List<MotorStyleCompareHistory> all = fetchAllCandidates();
            // One past the newest time when the clock is behind, so the new entry always sorts
            // first. For example, newest 1000 and now 900 gives 1001.
            history.time = Math.max(System.currentTimeMillis(), all.isEmpty() ? 0 : all.get(0).time + 1);
            history.save();
            // all was read before the save, so MAX - 1 old entries are kept next to the new one.
            // For example, 20 old entries delete index 19, leaving 19 old plus 1 new = 20.
            for (int i = MAX - 1; i < all.size(); i++) {
                LitePal.deleteAll(MotorStyleCompareHistory.class, "carId = ?", String.valueOf(all.get(i).carId));
            }
        }
        notifyChanged();
    }

    @Override
    public void saveOrUpdate2(CarDetailEntity detail, MotorStyleCompareHistory history) {
        // Without a detail, the history is saved as given.
        if (detail != null) {
            history.goodId = detail.goodId;
            history.goodName = detail.getMotorName();
            // A picture already on the history is kept; the detail's picture only fills a gap.
            if (history.goodPic == null) history.goodPic = detail.goodPic;
            if (detail.brandInfo != null) history.brandName = detail.brandInfo.brandName;
        }
        saveOrUpdate(history);
    }

    @Override
    public synchronized List<MotorStyleCompareHistory> fetchAllCandidates() {
        // Copied into a new list, then sorted by time with the larger time first.
        List<MotorStyleCompareHistory> list = new ArrayList<>(LitePal.findAll(MotorStyleCompareHistory.class));
        Collections.sort(list, (a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    @Override
    public int countAllCandidates() {
        // Loads and sorts every row just to count them.
        return fetchAllCandidates().size();
    }

    @Override
    public void delete(List<MotorStyleCompareHistory> histories) {
        // Nothing is deleted and no listener is called for a null or empty list.
        if (histories == null || histories.isEmpty()) return;
        synchronized (this) {
            for (MotorStyleCompareHistory h : histories) {
                LitePal.deleteAll(MotorStyleCompareHistory.class, "carId = ?", String.valueOf(h.carId));
            }
        }
        notifyChanged();
    }

    @Override
    public void addStateChangedListener(StateChangedListener listener) {
        // Ignores null and a listener already registered, so each is called once per change.
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removeStateChangedListener(StateChangedListener listener) {
        listeners.remove(listener);
    }

    private void notifyChanged() {
        // Iterates over a copy, so a listener may add or remove listeners while being called.
        for (StateChangedListener l : new ArrayList<>(listeners)) l.onStateChanged(this);
    }
}
