/*
 * Reads and deletes, through LitePal, the finished rides kept on the device. A ride is keyed by
 * its start time together with the user id.
 */
package com.ralrarix.motorfans.modules.ride.record;

import com.ralrarix.motorfans.locationservice.LocationData;
import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.util.storage.RideFileUtil;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

/** The user's finished rides kept on the device (not uploaded yet), newest first. */
public class LocalTraceRecordDaoImpl implements Contact.LocalTraceRecordDao {
    @Override
    public boolean deleteLocalTrace(RideData rideData, int userId) {
        if (rideData == null) return false;
        String key = String.valueOf(rideData.startTime);
        int n = LitePal.deleteAll(RideData.class, "starttime = ? and uid = ?", key, String.valueOf(userId));
        // The ride's LocationData points (rideid = start time) and its photo file are removed only
        // after a row of this user matched.
        if (n <= 0) return false;
        LitePal.deleteAll(LocationData.class, "rideid = ?", key);
        new File(RideFileUtil.getPhotoFilePath(rideData.startTime)).delete();
        return true;
    }

    @Override
    public List<RideData> fetchAllLocalTrace(int userId) {
        // isend = 1 leaves out unfinished rides, and reversing the found order puts the newest
        // first.
        List<RideData> list = LitePal.where("uid = ? and isend = 1", String.valueOf(userId)).find(RideData.class);
        Collections.reverse(list);
        return list;
    }
}
