/*
 * Invite callback; getP_ON_INVITE_CLICKED exposes a non-null String alongside the onInviteClicked
 * handler.
 */
package com.ralrarix.motorfans.modules.zone.member.widget;

import org.jetbrains.annotations.NotNull;

public interface ZoneMemberInviteItemInteract {
    @NotNull String getP_ON_INVITE_CLICKED();
    void onInviteClicked(@NotNull ZoneMemberInviteVO2 vo2);
}
