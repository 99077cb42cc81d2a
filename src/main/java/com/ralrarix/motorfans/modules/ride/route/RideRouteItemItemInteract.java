/*
 * Callback contract for a route list item: item clicks, and collect clicks with the item's
 * position.
 */
package com.ralrarix.motorfans.modules.ride.route;

import org.jetbrains.annotations.NotNull;

public interface RideRouteItemItemInteract {
  void onItemClick(@NotNull RideRouteItemVO2 vo);

  void onCollectClick(@NotNull RideRouteItemVO2 vo, int position);
}
