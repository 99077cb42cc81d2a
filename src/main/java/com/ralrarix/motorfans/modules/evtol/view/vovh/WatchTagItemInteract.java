/*
 * Callback that receives the tag item when it is clicked.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh;

import org.jetbrains.annotations.NotNull;

public interface WatchTagItemInteract {
    void onItemClick(@NotNull WatchTagItemVO item);
}
