/*
 * Callbacks for a ride item, each receiving its DateRideVO2: open, give up, join and edit.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import org.jetbrains.annotations.NotNull;

public interface DateRideItemInteract {
    void onClickListener(@NotNull DateRideVO2 data);

    void giveUpClick(@NotNull DateRideVO2 data);

    void joinClick(@NotNull DateRideVO2 data);

    void editClick(@NotNull DateRideVO2 data);

}
