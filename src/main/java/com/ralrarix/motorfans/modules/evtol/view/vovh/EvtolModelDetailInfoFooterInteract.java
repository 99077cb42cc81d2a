/*
 * Callback that receives the footer item when its more action is clicked.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh;

import org.jetbrains.annotations.NotNull;

public interface EvtolModelDetailInfoFooterInteract {
    void onMoreClick(@NotNull EvtolModelDetailInfoFooterVO item);
}
