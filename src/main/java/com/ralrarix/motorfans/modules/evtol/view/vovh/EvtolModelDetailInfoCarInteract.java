/*
 * Callbacks for a car item row, one for its PK action and one for a click on the row itself.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh;

import org.jetbrains.annotations.NotNull;

public interface EvtolModelDetailInfoCarInteract {
    void onPKClick(@NotNull EvtolModelDetailInfoCarVO item);
    void onItemClick(@NotNull EvtolModelDetailInfoCarVO item);
}
