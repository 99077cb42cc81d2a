/*
 * Storage contract for model view history, keyed by a string history key; find is marked nullable,
 * so callers must check its result.
 */
package com.ralrarix.motorfans.modules.evtol.utils;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.evtol.EvtolModelHistory;

import java.util.List;

public interface WatchModelIViewHistoryDao {
    /**
     * Cap passed to the persistent store when the history util builds it.
     */
    int MAX_COUNT = 200;


    void saveOrUpdate(EvtolModelHistory cache);

    List<EvtolModelHistory> queryAll();

    void delete(List<EvtolModelHistory> modelHistories);

    @Nullable
    EvtolModelHistory find(String key);
}
