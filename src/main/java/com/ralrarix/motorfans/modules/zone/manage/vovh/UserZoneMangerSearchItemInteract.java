/*
 * Three callbacks for a search-result item, each receiving its UserZoneMangerSearchVO2: an item
 * click, plus lincheck and setcanmanager.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh;

import org.jetbrains.annotations.NotNull;

public interface UserZoneMangerSearchItemInteract {
    void onUserSearchItemClick(@NotNull UserZoneMangerSearchVO2 data);
    void lincheck(@NotNull UserZoneMangerSearchVO2 data);
    void setcanmanager(@NotNull UserZoneMangerSearchVO2 data);
}
