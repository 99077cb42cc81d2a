/*
 * Callback that receives the hot-car item when that row is clicked.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh;

import org.jetbrains.annotations.NotNull;

public interface EvtolModelDetailInfoCarHotInteract {
    void onItemClick(@NotNull EvtolModelDetailInfoCarHotVO item);
}
