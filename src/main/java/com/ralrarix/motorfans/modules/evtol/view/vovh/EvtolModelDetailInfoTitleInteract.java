/*
 * Callback that receives the title item when its more action is clicked.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh;

import org.jetbrains.annotations.NotNull;

public interface EvtolModelDetailInfoTitleInteract {
    void onMoreClick(@NotNull EvtolModelDetailInfoTitleVO item);
}
