/*
 * Callback contract that passes a clicked, non-null SelectRideRouteItemVO2 to the implementer.
 */
package com.ralrarix.motorfans.modules.ride.route;

import org.jetbrains.annotations.NotNull;

public interface SelectRideRouteItemItemInteract {
  void onItemClick(@NotNull SelectRideRouteItemVO2 vo);
}
