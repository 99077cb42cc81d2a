/*
 * Callback contract that passes a clicked, non-null RideRoutePublishDemoVO2 to the implementer.
 */
package com.ralrarix.motorfans.modules.ride.route;

import org.jetbrains.annotations.NotNull;

public interface RideRoutePublishDemoItemInteract {
  void onClickListener(@NotNull RideRoutePublishDemoVO2 vo);
}
