/*
 * Callback asked to open a user's detail page from a user id annotated not-null.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

public interface CarCertifyUserItemItemInteract {
    void navigate2UserDetail(@NotNull String userId);
}
