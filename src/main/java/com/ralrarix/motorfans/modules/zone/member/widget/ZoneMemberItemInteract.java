/*
 * Member-item callbacks: a plain click, and a more-options click that also passes the container
 * View; two getters expose non-null strings named for these events.
 */
package com.ralrarix.motorfans.modules.zone.member.widget;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ZoneMemberItemInteract {
    @NotNull String getP_ITEM_CLICKED();
    @NotNull String getP_ITEM_MORE_CLICKED();

    void onItemClicked(@NotNull ZoneMemberVO2 vo2);
    void onItemMoreClicked(@NotNull ZoneMemberVO2 vo2, @NotNull View container);
}
