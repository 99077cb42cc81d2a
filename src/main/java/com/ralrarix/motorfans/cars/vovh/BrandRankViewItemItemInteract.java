/*
 * Callback asked to open a detail page for a user id that may be null.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.Nullable;

public interface BrandRankViewItemItemInteract {
    void navigate2Detail(@Nullable String userId);
}
