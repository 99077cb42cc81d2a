/*
 * Static string helpers for search results. They turn <em> marks into coloured font tags or strip
 * them, and they find a matching history entry by flag and name.
 */
package com.ralrarix.motorfans.search;

import android.text.TextUtils;

import com.ralrarix.motorfans.dbcache.entity.SearchEntity;

import java.util.List;

/** Search results mark the matched words with <em>; these helpers show or drop the marks. */
public final class SearchUtil {
    public static final String HIGHLIGHT_COLOR = "#FF5924";

    /** The <em> marks as coloured <font> tags, for Html.fromHtml. */
    public static String parasEmLable2FontLable(String text) {
        // Null or empty text gives "", while removeEmLabel keeps null as null. For example, "a
        // <em>b</em>" becomes "a <font color='#FF5924'>b</font>".
        if (TextUtils.isEmpty(text)) return "";
        return text.replace("<em>", "<font color='" + HIGHLIGHT_COLOR + "'>").replace("</em>", "</font>");
    }

    public static String removeEmLabel(String text) {
        return text == null ? null : text.replace("<em>", "").replace("</em>", "");
    }

    /** The history entry of this search (flag) with this name, null if there is none. */
    public static SearchEntity isExitSearchInfo(int flag, String name, List<SearchEntity> history) {
        if (history == null || name == null) return null;
        for (SearchEntity e : history) {
            // The first match wins. Null entries are skipped, and the name comparison is exact and
            // case-sensitive.
            if (e != null && e.flag == flag && name.equals(e.name)) return e;
        }
        return null;
    }
}
