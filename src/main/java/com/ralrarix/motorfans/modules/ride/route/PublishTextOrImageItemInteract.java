/*
 * Callback contract for a save action, and for deleting an image item at a given position.
 */
package com.ralrarix.motorfans.modules.ride.route;

import org.jetbrains.annotations.NotNull;

public interface PublishTextOrImageItemInteract {
  void saveClick();

  void imgDeleteClick(@NotNull PublishTextOrImageVO2 vo, int position);
}
