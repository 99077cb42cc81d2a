/*
 * Holds a parsed ride result. data carries the totals, the rider's name and picture, and links to
 * files; status and invalidReason say whether the totals were accepted.
 */
package com.ralrarix.motorfans.map;

/** A ride's result: its totals (Data), from the device's record or the server's. */
public class RidingResultEntity {
    public Data data;

    public static class Data {
        public int traceId;
        public int userId;
        public String nikename;
        public String userImg;
        public long beginTime;
        /** km */
        public double sumDistance;
        public String sumTime;
        /** km/h */
        public double avrSpeed;
        public double maxSpeed;
        public double height;
        public int brakeNums;
        /** seconds from standstill to 100 km/h */
        public double accelSpeedTime;
        public double maxAngle;
        public String url1;
        /** the zipped CSV of the track's points, when the server keeps it as a file */
        public String ossDownloadUrl;
        /** "0": the ride's data was found invalid */
        public String status;
        public String invalidReason;

        public boolean isNormal() {
            // Only the exact string "0" marks a ride as invalid; null, empty or any other value
            // counts as normal.
            return !"0".equals(status);
        }
    }
}
