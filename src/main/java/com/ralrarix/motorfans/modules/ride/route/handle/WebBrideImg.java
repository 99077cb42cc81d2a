/*
 * Holder for one nullable src string, which is reachable both directly as a public field and
 * through the getter and setter.
 */
package com.ralrarix.motorfans.modules.ride.route.handle;

import org.jetbrains.annotations.Nullable;

public final class WebBrideImg {
  @Nullable
  public String src;

  @Nullable
  public final String getSrc() {
    return this.src;
  }

  public final void setSrc(@Nullable String src) {
    this.src = src;
  }
}
