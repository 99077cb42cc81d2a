/*
 * Callback for a selector item's PK action, given the item's position and the item.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh;

import org.jetbrains.annotations.NotNull;

public interface WatchModelItemToPKInteract {
    void onPKClick(int position, @NotNull WatchSeriesChildrenSelectorItemVO item);
}
