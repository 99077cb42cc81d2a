/*
 * Callbacks for a recommended-author item: one opens details with the user id and name, the other
 * takes only the id.
 */
package com.ralrarix.motorfans.modules.zone.recommend.widget;

import org.jetbrains.annotations.NotNull;

public interface ZoneRecommendAuthorItemInteract {
    void navigate2Detail(@NotNull String userId, @NotNull String userName);

    void onUserFieldClick(@NotNull String userId);
}
