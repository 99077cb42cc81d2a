/*
 * Callback contract for a published-route list item: implementers handle item clicks, edit clicks,
 * and collect clicks, which also carry the item's position.
 */
package com.ralrarix.motorfans.modules.ride.route;

import org.jetbrains.annotations.NotNull;

public interface MyPublishRideRouteItemItemInteract {
  void onItemClick(@NotNull MyPublishRideRouteItemVO2 vo);

  void onCollectClick(@NotNull MyPublishRideRouteItemVO2 vo, int position);

  void onEditClick(@NotNull MyPublishRideRouteItemVO2 vo);
}
