/*
 * Click callback that receives the DateRideHeadImgVO2 of the tapped head-image item.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import org.jetbrains.annotations.NotNull;

public interface DateRideHeadImgItemInteract {
    void onClickListener(@NotNull DateRideHeadImgVO2 data);
}
