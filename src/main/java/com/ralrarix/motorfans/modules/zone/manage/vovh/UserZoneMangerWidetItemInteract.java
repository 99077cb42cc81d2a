/*
 * Click callback that receives the UserZoneMangerWidetVO2 together with an int position.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh;

import org.jetbrains.annotations.NotNull;

public interface UserZoneMangerWidetItemInteract {
    void delegateItemClick(@NotNull UserZoneMangerWidetVO2 vo2,int position);
}
