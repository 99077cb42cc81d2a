/*
 * Callback that receives the UserMoreAddZoneManagerVO2 whose add-user control was clicked.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh;

import org.jetbrains.annotations.NotNull;

public interface UserMoreAddZoneManagerItemInteract {
    void onUserAddClicked(@NotNull UserMoreAddZoneManagerVO2 data);
}
