/*
 * Callback that receives the clicked selector item, annotated not-null, together with its
 * position.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

public interface CarImageSmallSelectorItemInteract {
    void onItemClick(@NotNull CarImageSmallSelectorVO2 current,int position);
}
