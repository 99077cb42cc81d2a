/*
 * Keeps the viewed-model history in LitePal's MotorHistoryPO table and tells listeners when it
 * changes. saveOrUpdate first removes the model's old rows, then stamps the new row later than
 * every stored row and saves it. It then deletes rows past the newest MAX and passes the trimmed
 * newest-first list to each listener. A listener added here gets onMounting and then onMounted
 * with the current list, even if it was already registered.
 */
package com.ralrarix.motorfans.modules.carbarn.history.cache;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The models the user looked at: one entry per model, newest first, the last MAX kept. */
public class CarViewHistoryCache {
    public static final int MAX = 20;
    private static final CarViewHistoryCache INSTANCE = new CarViewHistoryCache();

    public interface OnCacheChangedListener {
        void onMounting();

        /** The history when the listener is added. */
        void onMounted(List<MotorHistoryPO> data);

        void onChanged(List<MotorHistoryPO> data);
    }

    private final List<OnCacheChangedListener> listeners = new ArrayList<>();

    public static CarViewHistoryCache getInstance() {
        return INSTANCE;
    }

    public synchronized List<MotorHistoryPO> fetchAll() {
        List<MotorHistoryPO> list = new ArrayList<>(LitePal.findAll(MotorHistoryPO.class));
        Collections.sort(list, (a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    /** Puts the model first: an older entry of it is replaced, and the oldest beyond MAX dropped. */
    public void saveOrUpdate(MotorHistoryPO po) {
        List<MotorHistoryPO> list;
        synchronized (this) {
            LitePal.deleteAll(MotorHistoryPO.class, "goodId = ?", String.valueOf(po.goodId));
            // Math.max keeps the times strictly increasing even when the clock repeats or steps
            // back. If the latest row is at 1000 and the clock reads 990, the new row gets 1001
            // and still sorts first.
            po.time = Math.max(System.currentTimeMillis(), latest() + 1);
            po.save();
            list = fetchAll();
            for (int i = MAX; i < list.size(); i++) {
                // Deleting by goodId removes every row of that model. The new row sits at index 0
                // and its older rows were deleted above, so this never hits it.
                LitePal.deleteAll(MotorHistoryPO.class, "goodId = ?", String.valueOf(list.get(i).goodId));
            }
            if (list.size() > MAX) list = new ArrayList<>(list.subList(0, MAX));
        }
        // Listeners are called outside the lock and on a copy of the list, so a listener can
        // remove itself during its callback.
        for (OnCacheChangedListener l : new ArrayList<>(listeners)) l.onChanged(list);
    }

    private long latest() {
        MotorHistoryPO last = null;
        for (MotorHistoryPO p : LitePal.findAll(MotorHistoryPO.class)) {
            if (last == null || p.time > last.time) last = p;
        }
        return last == null ? 0 : last.time;
    }

    public void addOnCacheChangedListener(OnCacheChangedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
        listener.onMounting();
        listener.onMounted(fetchAll());
    }

    public void removeOnCacheChangedListener(OnCacheChangedListener listener) {
        listeners.remove(listener);
    }
}
