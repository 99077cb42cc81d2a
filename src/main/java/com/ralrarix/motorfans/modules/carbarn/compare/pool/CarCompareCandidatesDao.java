/*
 * Defines the store of styles kept for comparing and a way to hear about changes to it. Writers
 * call saveOrUpdate, saveOrUpdate2 or delete, and registered StateChangedListeners are then called
 * with the store. WeakStateChangedListener can wrap a screen so the store's reference does not
 * keep that screen alive.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;

import java.lang.ref.WeakReference;
import java.util.List;

/** The PK pool: the styles kept for comparing, newest first. Listeners hear of every change. */
public interface CarCompareCandidatesDao {

    /**
     * Receives the store itself so the listener can re-read it.
     */
    interface StateChangedListener {
        void onStateChanged(CarCompareCandidatesDao dao);
    }

    /** Holds its listener weakly, so a screen that is gone is not kept alive by the pool. */
    class WeakStateChangedListener implements StateChangedListener {
        /**
         * Only reference to the wrapped listener; once collected, calls to the wrapper do nothing.
         */
        private final WeakReference<StateChangedListener> ref;

        public WeakStateChangedListener(StateChangedListener listener) {
            ref = new WeakReference<>(listener);
        }

        /**
         * Cuts the link early, so later changes are dropped even while the listener still exists.
         */
        public void clear() {
            ref.clear();
        }

        @Override
        public void onStateChanged(CarCompareCandidatesDao dao) {
            // Read once into a local, so the listener cannot be collected between the null check
            // and the call.
            StateChangedListener l = ref.get();
            if (l != null) l.onStateChanged(dao);
        }
    }

    void saveOrUpdate(MotorStyleCompareHistory history);

    /** As saveOrUpdate, with the model's brand, name and picture taken from its detail. */
    void saveOrUpdate2(CarDetailEntity detail, MotorStyleCompareHistory history);

    List<MotorStyleCompareHistory> fetchAllCandidates();

    int countAllCandidates();

    void delete(List<MotorStyleCompareHistory> histories);

    void addStateChangedListener(StateChangedListener listener);

    void removeStateChangedListener(StateChangedListener listener);
}
