/*
 * Contract between a route-detail web handler and its host. The host supplies the detail entity
 * (possibly null), the author id, and a web view size for a given pixel height, and it runs
 * JavaScript with a result callback. It is also told about follow and unfollow results, requests
 * to show a big image from a position in a list, and raw JSON callbacks.
 */
package com.ralrarix.motorfans.modules.ride.route.handle;

import android.graphics.Point;
import android.webkit.ValueCallback;

import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteDetailEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RideRoutePipeline {
  @Nullable
  RideRouteDetailEntity getDTO();

  @NotNull
  Point getWebViewSize(int heightPx);

  void evaluateJavascript(@NotNull String script, @NotNull ValueCallback<String> callback);

  @NotNull
  String getAuthorId();

  void followSuccess();

  void unfollowSuccess();

  void showBigImage(int position, @Nullable List<String> imgList);

  void callback(@NotNull String json);
}
