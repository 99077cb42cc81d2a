/*
 * Callbacks for a UserZoneJinRemoveVO2 item; logocell also passes the touched View, while
 * logocheck passes only the data.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface UserZoneJinRemoveItemInteract {
    void logocell(@NotNull UserZoneJinRemoveVO2 uzveo2, @NotNull View view);
    void logocheck(@NotNull UserZoneJinRemoveVO2 uzveo2);
}
