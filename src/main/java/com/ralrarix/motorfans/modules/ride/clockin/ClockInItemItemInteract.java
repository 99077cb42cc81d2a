/*
 * Row callbacks: a tap on a clock-in row, and a tap on its collect star.
 */
package com.ralrarix.motorfans.modules.ride.clockin;

import org.jetbrains.annotations.NotNull;

public interface ClockInItemItemInteract {
  void onItemClick(@NotNull ClockInItemVO2 vo);

  void onCollectClick(@NotNull ClockInItemVO2 vo, int position);
}
