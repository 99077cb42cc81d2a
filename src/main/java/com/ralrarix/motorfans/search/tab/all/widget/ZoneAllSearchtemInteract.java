/*
 * Callbacks a zone search item raises: a plain click and an add-zone request, each given the item.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface ZoneAllSearchtemInteract {

    void onRecommItemClick(@NotNull ZoneAllSearchItemVO2 itemVO);


    void onAddZone(@NotNull ZoneAllSearchItemVO2 itemVO);


}
