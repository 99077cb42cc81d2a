/*
 * Both methods work on the whole history list of strings at once, not on single entries.
 */
package com.ralrarix.motorfans.spdao;

import java.util.List;

/** The map's place-keyword search history, latest first. */
public interface LocusKwSearchHistoryDao {
    List<String> fetchAllSearchHistory();

    void saveAllSearchHistory(List<String> history);
}
