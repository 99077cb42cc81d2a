// Stand-in for the Baidu location SDK: one location fix.
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

public class BDLocation implements Parcelable {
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

    public BDLocation() {
    }

    private BDLocation(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        altitude = in.readDouble();
        speed = in.readFloat();
        radius = in.readFloat();
        timeStamp = in.readLong();
        locType = in.readInt();
    }

    /**
     * Only these seven fields cross a parcel in this stub, so locTypeDescription and
     * gnssAccuracyStatus come back as null and 0 after unparcelling; the Baidu SDK's BDLocation
     * carries many more of a fix's fields through a parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(altitude);
        dest.writeFloat(speed);
        dest.writeFloat(radius);
        dest.writeLong(timeStamp);
        dest.writeInt(locType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        public BDLocation createFromParcel(Parcel in) { return new BDLocation(in); }
        public BDLocation[] newArray(int size) { return new BDLocation[size]; }
    };

    @Override
    public String toString() {
        return "BDLocation(" + latitude + ", " + longitude + ", speed " + speed + ", radius " + radius + ", type " + locType + ")";
    }
}
