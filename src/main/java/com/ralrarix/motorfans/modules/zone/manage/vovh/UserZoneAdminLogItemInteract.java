/*
 * Callback that receives the UserZoneAdminLogVO2 of a clicked admin-log item.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh;

import org.jetbrains.annotations.NotNull;

public interface UserZoneAdminLogItemInteract {
    void itemClick(@NotNull UserZoneAdminLogVO2 uza);
}
