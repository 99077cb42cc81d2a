/*
 * Keeps search-history rows in LitePal, with each query and delete narrowed to one flag through a
 * ? placeholder; the single INSTANCE is created when the class loads. Reads reverse the order the
 * query returns, and deleteFirstSearchEntity removes the first row that the same query yields.
 */
package com.ralrarix.motorfans.dbcache;

import com.ralrarix.motorfans.dbcache.entity.SearchEntity;

import org.litepal.LitePal;

import java.util.Collections;
import java.util.List;

/** The local search history (LitePal), kept per flag (which search screen it belongs to). */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /** The keywords of one flag, the latest first. */
    public List<SearchEntity> getSearchListByFlag(int flag) {
        List<SearchEntity> list = LitePal.where("flag = ?", String.valueOf(flag)).find(SearchEntity.class);
        // Reverses in place; an empty result stays empty.
        Collections.reverse(list);
        return list;
    }

    public void saveSearchEntity(SearchEntity entity) {
        // There is no duplicate check: saving one name twice under a flag keeps two rows.
        entity.save();
    }

    public void deleteAllSearchEntity(int flag) {
        LitePal.deleteAll(SearchEntity.class, "flag = ?", String.valueOf(flag));
    }

    /** Deletes the oldest keyword of one flag. */
    public void deleteFirstSearchEntity(int flag) {
        List<SearchEntity> first = LitePal.where("flag = ?", String.valueOf(flag)).limit(1).find(SearchEntity.class);
        if (!first.isEmpty()) first.get(0).delete();
    }
}
