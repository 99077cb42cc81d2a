/*
 * Callbacks for result header items: one for removal at a given position and one for a change to
 * an item.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2;

import org.jetbrains.annotations.NotNull;

public interface OnItemOperatorContract {
    void onItemRemoved(@NotNull ResultHeaderVO2 item, int position);

    void onItemChange(@NotNull ResultHeaderVO2 item);
}
