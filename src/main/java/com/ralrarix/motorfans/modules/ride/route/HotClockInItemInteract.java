/*
 * Callback contract that hands the implementer a clicked, non-null HotClockInVO2 item.
 */
package com.ralrarix.motorfans.modules.ride.route;

import org.jetbrains.annotations.NotNull;

public interface HotClockInItemInteract {
  void onItemClick(@NotNull HotClockInVO2 vo);
}
