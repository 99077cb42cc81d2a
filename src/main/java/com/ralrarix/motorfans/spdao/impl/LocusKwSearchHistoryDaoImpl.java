/*
 * Persists a list of search keyword strings as one JSON array under a single key in its own
 * SharedPreferences file, named by spName. Saving replaces the whole list, and fetching parses it
 * back in the saved order.
 */
package com.ralrarix.motorfans.spdao.impl;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.spdao.LocusKwSearchHistoryDao;

import prefs.BaseSpDao;

import java.util.ArrayList;
import java.util.List;

public class LocusKwSearchHistoryDaoImpl extends BaseSpDao implements LocusKwSearchHistoryDao {

    /**
     * The entire list lives under this one key, so every save rewrites all entries.
     */
    private final static String key_all_lru_history = "all_lru_history";

    @Override
    public String spName() {
        return "map_locus_keywords_search_history";
    }

    @Override
    public List<String> fetchAllSearchHistory() {
        // A missing or empty string gives a new empty list, and a JSON null parses to null, which
        // also becomes an empty list.
        String lruHistoryJsonStr = sharedPreferences.getString(key_all_lru_history, null);

        if (TextUtils.isEmpty(lruHistoryJsonStr)) {
            return new ArrayList<>();
        }

        List<String> dbHistory = Utility.getGson().fromJson(lruHistoryJsonStr
                , new TypeToken<List<String>>() {
                }.getType());
        return dbHistory == null ? new ArrayList<>() : dbHistory;
    }

    @Override
    public void saveAllSearchHistory(List<String> history) {
        // Passing null stores the text "null", which a later fetch turns into an empty list. apply
        // updates the in-memory preferences at once, so an immediate fetch sees the new list.
        String lruHistoryJsonStr = Utility.getGson().toJson(history);
        sharedPreferences.edit()
                .putString(key_all_lru_history, lruHistoryJsonStr)
                .apply();
    }

    /**
     * The context goes to BaseSpDao, which supplies the sharedPreferences field used above.
     */
    public LocusKwSearchHistoryDaoImpl(@NonNull Context context) {
        super(context);
    }
}
