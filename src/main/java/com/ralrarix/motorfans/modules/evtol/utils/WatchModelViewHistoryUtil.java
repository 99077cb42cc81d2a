/*
 * Process-wide store of viewed-model history, backed by an in-memory DAO and a persistent LitePal
 * DAO, that notifies registered listeners. The constructor runs InitInteractor inline; it seeds
 * the persistent DAO with the in-memory entries and then calls dispatchMounted.
 * addOnCacheChangedListener can also start it through execute while dao is still null. Saves and
 * deletes write to both DAOs. Once dao exists, they push its full list to each listener. The
 * listener list and dao are guarded by lock.
 */
package com.ralrarix.motorfans.modules.evtol.utils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.domain.interactors.base.AbstractInteractor;
import com.ralrarix.motorfans.modules.evtol.EvtolModelHistory;
import com.ralrarix.motorfans.modules.evtol.WatchHistoryViewType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ub.LitePalViewHistoryDao;
import ub.MemoryViewHistoryDao;

public class WatchModelViewHistoryUtil {

    /**
     * Persistent store, null until InitInteractor assigns it; each use checks for null except
     * dispatchMounted, which is called only after assignment.
     */
    public WatchModelIViewHistoryDao dao;

    public final List<OnCacheChangedListener> listeners = new ArrayList<>();
    public final Object lock = new Object();

    public static final int TYPE_VIEW = 1;

    public static volatile WatchModelViewHistoryUtil instance;

    /**
     * Field initializers, memoryDao and initInteractor included, run before this body, so the
     * inline init can read memoryDao.
     */
    public WatchModelViewHistoryUtil() {
        initInteractor.run();
    }

    public WatchModelIViewHistoryDao memoryDao = new MemoryViewHistoryDao();

    public static WatchModelViewHistoryUtil getInstance() {
        if (null == instance) {
            synchronized (WatchModelViewHistoryUtil.class) {
                if (null == instance) {
                    instance = new WatchModelViewHistoryUtil();
                }
            }
        }
        return instance;
    }


    public void saveOrUpdateView(EvtolModelHistory cache) {
        cache.setHistoryType(TYPE_VIEW);
        saveOrUpdate(cache);
    }

    public synchronized void saveOrUpdate(EvtolModelHistory cache) {

        synchronized (lock) {

            if (null != dao) {
                // A stored key continues its view count: stored 3 becomes 4 on this save. A new
                // key keeps whatever count the caller set.
                EvtolModelHistory opreated = dao.find(cache.getHistoryKey());

                if (null != opreated) {
                    cache.setHistoryViewTimes(opreated.getHistoryViewTimes() + 1);
                }

                dao.saveOrUpdate(cache);
            }

            // Written whether or not dao exists; these entries are what InitInteractor hands to
            // the persistent DAO.
            memoryDao.saveOrUpdate(cache);

            // Listeners hear of the save only once dao exists.
            if (null != dao) {
                List<EvtolModelHistory> allList = dao.queryAll();

                for (OnCacheChangedListener listener : listeners) {
                    if (null == listener) continue;
                    listener.onChanged(limitByViewType(listener.getViewType(), allList));
                }
            }

        }


    }

    public void addOnCacheChangedListener(@NonNull OnCacheChangedListener listener) {
        synchronized (lock) {
            L.d("view-cache", "addListener;" + hashCode());
            // A listener already present, by equals, is neither added again nor called back.
            if (isRegister(listener)) {
                L.d("view-cache", "addListener; " + "isRegister" + " true");
                return;
            }

            L.d("view-cache", "addListener; " + "isRegister" + " false");
            listeners.add(listener);
            // Before init is done, the listener gets onMounting and init is started unless already
            // running; after init, onMounted is sent at once.
            if (null == dao) {
                L.d("view-cache", "not inited;");
                listener.onMounting();
                if (!initInteractor.isRunning()) {
                    initInteractor.execute();
                }
            } else {
                L.d("view-cache", "addListener;  inited callback");
                listener.onMounted(limitByViewType(listener.getViewType(), dao.queryAll()));
            }
        }

    }

    /**
     * Only SHORT lists longer than 20 are cut: 35 entries become the first 20, as a subList view
     * backed by the input. LONG and null lists come back unchanged, with no cap at 200 here.
     */
    public final List<EvtolModelHistory> limitByViewType(WatchHistoryViewType viewType, List<EvtolModelHistory> all) {
        if (viewType == WatchHistoryViewType.SHORT && null != all && all.size() > WatchHistoryViewType.SHORT.getCount()) {
            return all.subList(0, WatchHistoryViewType.SHORT.getCount());
        }

        return all;
    }

    public boolean isRegister(@NonNull OnCacheChangedListener listener) {

        synchronized (lock) {
            // Membership is by equals; the lock is reentrant, so the call from
            // addOnCacheChangedListener does not block.
            return listeners.indexOf(listener) != -1;
        }

    }

    public void removeOnCacheChangedListener(@NonNull OnCacheChangedListener listener) {

        synchronized (lock) {
            try {
                listeners.remove(listener);
            } catch (Exception e) {
                L.e(e);
            }
        }

    }


    public final AbstractInteractor initInteractor = new InitInteractor();

    public class InitInteractor extends AbstractInteractor.NormalInteractor {

        @Override
        public void run() {
            mIsRunning = true;
            L.d("view-cache", "init runnable;" + WatchModelViewHistoryUtil.this.hashCode());

            try {
                List<EvtolModelHistory> initList = memoryDao.queryAll();
                synchronized (lock) {
                    dao = new LitePalViewHistoryDao(WatchModelIViewHistoryDao.MAX_COUNT, initList);
                }


            } catch (Exception e) {
                e.printStackTrace();
                L.e("view-cache", e.getMessage());

            } finally {

                synchronized (lock) {
                    // If building the DAO from the memory entries threw, an empty one is built
                    // instead, so dao is set before listeners are told.
                    if (null == dao) {

                        dao = new LitePalViewHistoryDao(WatchModelIViewHistoryDao.MAX_COUNT, new ArrayList<EvtolModelHistory>());
                    }
                    dispatchMounted();
                }
                mIsRunning = false;

            }
        }

    }


    /**
     * Reads dao without a null check, so it must run only after dao is assigned.
     */
    public final void dispatchMounted() {
        L.d("view-cache", "onMounted;" + listeners);
        synchronized (lock) {
            List<EvtolModelHistory> list = dao.queryAll();
            for (OnCacheChangedListener listener : listeners) {
                if (null == listener) continue;
                listener.onMounted(limitByViewType(listener.getViewType(), list));
            }
        }


    }

    public void delete(ObservableArrayList<EvtolModelHistory> modelHistories) {

        synchronized (lock) {


            // The persistent DAO gets the caller's list itself, the memory DAO a read-only view of
            // it.
            List<EvtolModelHistory> delete = Collections.unmodifiableList(modelHistories);
            if (null != dao)
                dao.delete(modelHistories);
            memoryDao.delete(delete);

            if (null != listeners) {

                if (null != dao) {
                    List<EvtolModelHistory> all = dao.queryAll();
                    for (OnCacheChangedListener listener : listeners) {
                        if (null == listener) continue;
                        // Each listener gets the list trimmed for its own view type.
                        listener.onChanged(limitByViewType(listener.getViewType(), all));
                    }
                }
            }
        }

    }

    /**
     * Gets onMounting while the store is being set up, onMounted with the initial list and
     * onChanged after each save or delete.
     */
    public interface OnCacheChangedListener {
        void onChanged(List<EvtolModelHistory> list);


        void onMounted(List<EvtolModelHistory> list);

        /**
         * 开始填充初始化数据
         */
        void onMounting();

        /**
         * Chooses how limitByViewType trims the lists this listener receives.
         */
        WatchHistoryViewType getViewType();
    }

}
