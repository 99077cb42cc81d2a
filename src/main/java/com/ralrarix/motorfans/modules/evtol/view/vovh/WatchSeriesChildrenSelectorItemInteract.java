/*
 * Callback for a click on a selector item, given the item's position and the item.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh;

import org.jetbrains.annotations.NotNull;

public interface WatchSeriesChildrenSelectorItemInteract {
    void onItemClick(int position, @NotNull WatchSeriesChildrenSelectorItemVO item);
}
