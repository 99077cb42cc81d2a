/*
 * Holds the ride-record list and maps each position to an item: the user summary if present, then
 * local rides preceded by a subtitle row, then uploaded rides, then one empty-state row when there
 * are no rides at all. Setters replace a section and call notifyChanged. getCount, getItem and the
 * isLocalTrace and isNetTrace checks all derive from the same section counts, so they must change
 * together. For example, with a summary, 2 local and 3 uploaded rides the count is 7: 0 is the
 * summary, 1 the subtitle, 2–3 local rides and 4–6 uploaded rides. Uploaded rows also get a group
 * header name built from their begin time and cached per timestamp.
 */
package com.ralrarix.motorfans.modules.ride.record;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.TimeUtil;
import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity;
import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord;
import com.ralrarix.motorfans.modules.ride.record.bean.SectionSubTitleBean;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import osp.leobert.android.rvdecoration.listener.GroupDataSet;

public class TraceRecordDataModel extends DataSet implements Contact.DataModel, GroupDataSet {
    /**
     * Used for group names of rides in the current year. Earlier rides use the long format with
     * the year.
     */
    public static final String shortDateFormat = "MM月dd日 HH:mm";
    public static final String longDateFormat = "yyyy年MM月dd日  HH:mm";

    public List<RideData> localTraces;
    public List<NetTraceRecord> netTraces;
    /**
     * Starts as the placeholder entity, so the summary row exists by default. It becomes null only
     * through clearUserTraceInfo.
     */
    @Nullable public RidingDetailEntity userTraceInfo = RidingDetailEntity.getNullRidingDetail();
    public SectionSubTitleBean subTitleBean = new SectionSubTitleBean("未上传轨迹");
    /**
     * Cache of group names keyed by exact begin-time millis. Key 0 is preset in the initializer.
     */
    public Map<Long, String> groupNames = new HashMap<>();
    /**
     * One reused instance. getItem sets its empty text each time it is returned for the empty
     * slot.
     */
    public StateViewData emptyState = new StateViewData();

    public long yearStartMillis;

    {
        // 当年1月1日的起始时间
        yearStartMillis = TimeUtil.newDateTransformer(TimeUtil.getYear(TimeUtil.getCurrentTimeInLong()),
                0,
                1).getMillisInLong();

        // Millis is 0 when a record is null or has a zero begin time, so those rows group under
        // "更早以前".
        groupNames.put(0L, "更早以前");
    }


    @Override
    public void setNetTraces(List<NetTraceRecord> netTraces) {
        // The old list is emptied in place before the reference is swapped.
        if (this.netTraces != null) {
            this.netTraces.clear();
        }
        this.netTraces = netTraces;
        notifyChanged();
    }

    @Override
    public void appendNetTraces(List<NetTraceRecord> traces) {
        // Needs setNetTraces to have run first, because a null list here throws.
        this.netTraces.addAll(traces);
        notifyChanged();
    }

    @Override
    public void setLocalTraces(List<RideData> localTraces) {
        this.localTraces = localTraces;
        notifyChanged();
    }

    @Override
    public void setUserTraceInfo(RidingDetailEntity userTraceInfo) {
        this.userTraceInfo = userTraceInfo;
        // A null entity is replaced by the placeholder so the summary row stays in the list.
        if(this.userTraceInfo==null){
            this.userTraceInfo = RidingDetailEntity.getNullRidingDetail();
        }
        notifyChanged();
    }

    public void clearUserTraceInfo() {
        // Removes the summary row without calling notifyChanged. The change shows only at the next
        // count or refresh.
        userTraceInfo = null;
    }


    public final int userTraceInfoCount() {
        return userTraceInfo == null ? 0 : 1;
    }

    // 本地轨迹数量，含一个小标题
    public final int localTraceCount() {
        // Adds one for the subtitle row, so 2 local rides give 3 and an empty list gives 0.
        return localTraces == null || localTraces.isEmpty() ? 0 : localTraces.size() + 1;
    }

    public final int netTraceCount() {
        return netTraces == null || netTraces.isEmpty() ? 0 : netTraces.size();
    }

    @Override
    public int getCount() {
        int count = userTraceInfoCount() + netTraceCount() + localTraceCount();
        // Adds one slot for the empty-state row, which getItem serves as the last position.
        if (hasNoTraces()) {
            count += 1;
        }
        return count;
    }

    @Override
    public String getGroupName(int position) {
        // Rows that are not uploaded rides get an empty group name.
        if (!isNetTrace(position))
            return "";

        long millis = 0;
        NetTraceRecord record = (NetTraceRecord) getItem(position);
        if (record != null)
            millis = record.getBeginTime();

        // Each distinct begin time is formatted once and then served from the map.
        if (groupNames.containsKey(millis)) {
            return groupNames.get(millis);
        } else {
            String groupName;
            // Rides on or after January 1 of the current year omit the year.
            if (millis >= yearStartMillis) {
                groupName = TimeUtil.getTime(millis, new SimpleDateFormat(shortDateFormat, Locale.CHINA));
            } else {
                groupName = TimeUtil.getTime(millis, new SimpleDateFormat(longDateFormat, Locale.CHINA));
            }
            groupNames.put(millis, groupName);
            return groupName;
        }
    }

    @Override
    public Data getItem(int position) {
        // With no rides the count is the summary count plus one, so the last position is always
        // the empty state.
        if (hasNoTraces() && position + 1 >= getCount()) {
            emptyState.emptyStr = "暂无骑行记录";
            return emptyState;
        }

        if (position < userTraceInfoCount())
            return userTraceInfo;
        else if (position < userTraceInfoCount() + localTraceCount()) {
            // 本地轨迹
            int index = position - userTraceInfoCount() - 1;
            // Index -1 is the first slot of the local section, which is the subtitle row.
            if (index < 0)
                return subTitleBean;
            return localTraces.get(index);
        } else if (position < userTraceInfoCount() + localTraceCount() + netTraceCount()) {
            // 上传的轨迹
            int index = position - userTraceInfoCount() - localTraceCount();
            return netTraces.get(index);
        } else
            return emptyState;
    }

    public boolean isLocalTrace(int position) {
        if (localTraceCount() <= 0)
            return false;

        // The strict lower bound excludes the subtitle row. With a summary and 2 local rides, only
        // positions 2 and 3 return true.
        return position > userTraceInfoCount() && position < userTraceInfoCount() + localTraceCount();
    }

    public boolean isNetTrace(int position) {

        // Summary, subtitle and local rows come before the uploaded section.
        if (position < userTraceInfoCount() + localTraceCount())
            return false;

        if (hasNoTraces() && (position + 1) >= getCount())
            return false;

        // In the 1+3+3 example, positions 4 to 6 return true and 7 returns false.
        return position + 1 <= userTraceInfoCount() + localTraceCount() + netTraceCount();
    }

    public boolean hasLocalTrace() {
        return localTraces != null && !localTraces.isEmpty();
    }

    public final boolean hasNoTraces() {
        return (localTraceCount() + netTraceCount()) == 0;
    }

    @CheckResult
    public boolean removeLocalTrace(RideData data) {
        // Matches by equals and removes only the first match. Listeners are notified only when
        // something was removed, and callers should check the result.
        if (data == null) return false;
        if (localTraceCount() > 0) {
            for (int i = 0; i < localTraces.size(); i++) {
                if (data.equals(localTraces.get(i))) {
                    localTraces.remove(i);
                    notifyChanged();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes the first ride whose id matches. A failure on an index is logged and the loop
     * continues. notifyChanged runs even when nothing matched, but not when the list is null.
     */
    public void removeNetTrace(int traceId) {
        if (netTraces == null)
            return;
        for (int i = 0; i < netTraces.size(); i++) {
            try {
                if (netTraces.get(i).getTraceId() == traceId) {
                    netTraces.remove(i);
                    break;
                }
            } catch (NullPointerException | IndexOutOfBoundsException exception) {
                L.e(exception);
                exception.printStackTrace();
            }
        }
        notifyChanged();
    }
}
