/*
 * Holds one shared instance with no state of its own, so one call never affects the next.
 * pathOptimize writes the smoothed position back into each LocationData it receives and returns a
 * new list of those same objects.
 */
package com.ralrarix.motorfans.locationservice;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a run of fixes with a simple Kalman filter over latitude and longitude; the first fix of a run
 * and of each new segment (after a pause) is kept as it is.
 */
public class PathSmoothTool {
    private static final PathSmoothTool INSTANCE = new PathSmoothTool();
    /** Process and measurement noise. */
    private static final double Q = 1e-6, R = 4e-6;

    public static PathSmoothTool InstantsPathSmoothTool() {
        return INSTANCE;
    }

    public List<LocationData> pathOptimize(List<LocationData> points) {
        List<LocationData> out = new ArrayList<>();
        // A null list gives an empty list, and so does an empty one.
        if (points == null) return out;
        double lat = 0, lon = 0, p = 1;
        for (LocationData point : points) {
            if (out.isEmpty() || point.newSegment) {
                lat = point.latitude;
                lon = point.longitude;
                // Resetting p to 1 makes the next fix's gain about 0.999996, so that fix is taken
                // nearly as it is. After it p falls to about 4e-6, and the fix after that gets k =
                // 5e-6 / 9e-6 ≈ 0.56.
                p = 1;
            } else {
                p += Q;
                double k = p / (p + R);
                lat += k * (point.latitude - lat);
                lon += k * (point.longitude - lon);
                p *= 1 - k;
                point.latitude = lat;
                point.longitude = lon;
            }
            out.add(point);
        }
        return out;
    }
}
