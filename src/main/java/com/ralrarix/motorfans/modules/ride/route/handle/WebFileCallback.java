/*
 * Callback contract reporting either a non-null url on success or a failure message.
 */
package com.ralrarix.motorfans.modules.ride.route.handle;

import org.jetbrains.annotations.NotNull;

public interface WebFileCallback {
  void onSuccess(@NotNull String url);

  void onFailed(@NotNull String message);
}
