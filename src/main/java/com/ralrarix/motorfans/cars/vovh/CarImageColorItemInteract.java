/*
 * Single callback that receives the clicked color item, annotated not-null.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

public interface CarImageColorItemInteract {
    void OnColorItemClick(@NotNull CarImageColorVO2 current);
}
