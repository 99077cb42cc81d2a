/*
 * Holds one ride's totals as a LitePal row that can also cross between components as a Parcelable
 * and be bound to a list item. Identity is startTime alone: equals, hashCode and the photo path
 * all use it. Two objects with the same start are therefore the same ride, even when their other
 * fields differ. The no-argument constructor stamps the current user's uid and the current time.
 * The Parcel constructor overwrites both with the values that were written, so a parcelled ride
 * keeps its owner and start.
 */
package com.ralrarix.motorfans.locationservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;
import com.ralrarix.motorfans.util.storage.RideFileUtil;

import org.litepal.crud.LitePalSupport;

/**
 * One ride as it is recorded (a row of the local database, keyed by its start time): distance in metres,
 * times in milliseconds (continueTime) or seconds (pauseTime), speeds in km/h.
 */
public class RideData extends LitePalSupport implements Parcelable, DataSet.Data<RideData, RideData.AbsRvVH> {
    public int uid;
    /**
     * Set once at creation. Changing it later changes equality, hashCode and the image path, so it
     * must not change while the object sits in a set or map.
     */
    public long startTime = System.currentTimeMillis();
    public long continueTime;
    public long pauseTime;
    public long lastAutoPauseTimestamp;
    public float distance;
    public double maxSpeed;
    public double averageSpeed;
    public double maxHeight;
    public double accelerateTime;
    public int brakeCount;
    public int totalPoint;
    public int unusualPoint;
    public int isEnd;
    public String imageUrl;

    public RideData() {
        // Reads the user id from the session holder at construction, so the ride belongs to
        // whichever user is held at that moment.
        uid = com.ralrarix.motorfans.modules.account.IUserInfoHolder.userInfo.getUid();
    }

    /** Where the ride's map picture is kept. */
    public String createImageLocalPath() {
        // The path depends only on startTime, so the same ride always maps to the same file.
        return RideFileUtil.getPhotoFilePath(startTime);
    }

    @Override
    public void setToViewHolder(AbsRvVH vh) {
        vh.setData(this);
    }

    @Override
    public boolean equals(Object o) {
        // Only startTime is compared, so a copy with updated totals still equals the stored ride.
        return o instanceof RideData && ((RideData) o).startTime == startTime;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, keeping the two consistent.
        return Long.hashCode(startTime);
    }

    @Override
    public String toString() {
        return "RideData{startTime=" + startTime + ", continueTime=" + continueTime + ", pauseTime=" + pauseTime
                + ", distance=" + distance + ", maxSpeed=" + maxSpeed + ", averageSpeed=" + averageSpeed
                + ", totalPoint=" + totalPoint + ", unusualPoint=" + unusualPoint + ", isEnd=" + isEnd + "}";
    }

    public abstract static class AbsRvVH extends AbsViewHolder<RideData> {
        public AbsRvVH(android.view.View itemView) {
            super(itemView);
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field must go in the
     * same place in both methods, or every later value shifts.
     */
    protected RideData(Parcel in) {
        uid = in.readInt();
        startTime = in.readLong();
        continueTime = in.readLong();
        pauseTime = in.readLong();
        lastAutoPauseTimestamp = in.readLong();
        distance = in.readFloat();
        maxSpeed = in.readDouble();
        averageSpeed = in.readDouble();
        maxHeight = in.readDouble();
        accelerateTime = in.readDouble();
        brakeCount = in.readInt();
        totalPoint = in.readInt();
        unusualPoint = in.readInt();
        isEnd = in.readInt();
        imageUrl = in.readString();
        // baseObjId is LitePal's row id; carrying it keeps the received copy tied to the same
        // database row.
        baseObjId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeLong(startTime);
        dest.writeLong(continueTime);
        dest.writeLong(pauseTime);
        dest.writeLong(lastAutoPauseTimestamp);
        dest.writeFloat(distance);
        dest.writeDouble(maxSpeed);
        dest.writeDouble(averageSpeed);
        dest.writeDouble(maxHeight);
        dest.writeDouble(accelerateTime);
        dest.writeInt(brakeCount);
        dest.writeInt(totalPoint);
        dest.writeInt(unusualPoint);
        dest.writeInt(isEnd);
        dest.writeString(imageUrl);
        dest.writeLong(baseObjId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    public static final Creator<RideData> CREATOR = new Creator<RideData>() {
        @Override
        public RideData createFromParcel(Parcel in) {
            return new RideData(in);
        }

        @Override
        public RideData[] newArray(int size) {
            return new RideData[size];
        }
    };
}
