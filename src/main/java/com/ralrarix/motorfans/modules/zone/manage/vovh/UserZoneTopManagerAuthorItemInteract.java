/*
 * Callbacks for a UserZoneTopManagerAuthorVO2 item; all three receive only the data object,
 * without a position.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh;

import org.jetbrains.annotations.NotNull;

public interface UserZoneTopManagerAuthorItemInteract {

    void kitemtoprun(@NotNull UserZoneTopManagerAuthorVO2 vo2);
    void kitemup(@NotNull UserZoneTopManagerAuthorVO2 vo2);

    void kitelogo(@NotNull UserZoneTopManagerAuthorVO2 vo2);
}
