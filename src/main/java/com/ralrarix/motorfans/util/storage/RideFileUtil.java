/*
 * Names a ride's map picture ride_<startTime>.jpg in the ride folder and returns its absolute
 * path.
 */
package com.ralrarix.motorfans.util.storage;

/** Files of a recorded ride. */
public class RideFileUtil {
    /** The map picture of the ride started at startTime. */
    public static String getPhotoFilePath(long startTime) {
        return StoragePathManager.getInstance().getRideFilePath("ride_" + startTime + ".jpg");
    }
}
