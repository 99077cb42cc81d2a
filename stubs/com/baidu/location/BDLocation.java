// Stand-in for the Baidu location SDK: one location fix.
package com.baidu.location;

public class BDLocation {
    private double latitude, longitude, altitude;
    private float speed, radius;
    private long timeStamp;
    private int locType, gnssAccuracyStatus;
    private String locTypeDescription;

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public double getAltitude() { return altitude; }
    public void setAltitude(double altitude) { this.altitude = altitude; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    public long getTimeStamp() { return timeStamp; }
    public void setTimeStamp(long timeStamp) { this.timeStamp = timeStamp; }
    public int getLocType() { return locType; }
    public void setLocType(int locType) { this.locType = locType; }
    public String getLocTypeDescription() { return locTypeDescription; }
    public void setLocTypeDescription(String description) { this.locTypeDescription = description; }
    public int getGnssAccuracyStatus() { return gnssAccuracyStatus; }
    public void setGnssAccuracyStatus(int status) { this.gnssAccuracyStatus = status; }

    @Override
    public String toString() {
        return "BDLocation(" + latitude + ", " + longitude + ", speed " + speed + ", radius " + radius + ", type " + locType + ")";
    }
}
