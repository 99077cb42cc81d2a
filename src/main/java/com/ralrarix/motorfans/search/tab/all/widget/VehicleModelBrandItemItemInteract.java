/*
 * Callback that tells a listener a brand item's selection flag changed, passing the new flag and
 * the item.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface VehicleModelBrandItemItemInteract {

    void onSelectChanged(boolean select, @NotNull VehicleModelBrandItemVO2 item);

}
