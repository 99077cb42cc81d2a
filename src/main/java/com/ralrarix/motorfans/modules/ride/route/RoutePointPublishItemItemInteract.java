/*
 * Callback contract for a route-point list item: selecting an address, saving, moving an item up
 * or down by position or directly, and reporting the item count through getDataCnt.
 */
package com.ralrarix.motorfans.modules.ride.route;

import org.jetbrains.annotations.NotNull;

public interface RoutePointPublishItemItemInteract {
  void addressSelect(@NotNull RoutePointPublishItemVO2 vo, int position);

  void saveClick();

  void upItemMove(@NotNull RoutePointPublishItemVO2 vo, int position);

  void downItemMove(@NotNull RoutePointPublishItemVO2 vo, int position);

  void moveItem(@NotNull RoutePointPublishItemVO2 vo);

  int getDataCnt();
}
