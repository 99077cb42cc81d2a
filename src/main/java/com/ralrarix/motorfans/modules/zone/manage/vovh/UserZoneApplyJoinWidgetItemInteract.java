/*
 * Callbacks a join-application item uses to report its three actions, each handing back the same
 * UserZoneApplyJoinWidgetVO2.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh;

import org.jetbrains.annotations.NotNull;

public interface UserZoneApplyJoinWidgetItemInteract {
    void kitemrun(@NotNull UserZoneApplyJoinWidgetVO2 apply);
    void kitemrefuse(@NotNull UserZoneApplyJoinWidgetVO2 apply);

    void logocheck(@NotNull UserZoneApplyJoinWidgetVO2 apply);
}
