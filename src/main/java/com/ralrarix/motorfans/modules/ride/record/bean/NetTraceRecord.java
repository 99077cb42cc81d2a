/*
 * Holds one server-side ride trace parsed by Gson, each field filled from the JSON key named in
 * its SerializedName, and exposes it to the record list through NetTraceRecordVO. Besides plain
 * getters, it derives a validity flag from the status string, carries a selection flag for the
 * list, binds itself to a view holder and converts itself into a LinkVoImpl that points to the
 * ride detail.
 */
package com.ralrarix.motorfans.modules.ride.record.bean;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils;
import com.ralrarix.motorfans.modules.detail.voImpl.LinkVoImpl;
import com.ralrarix.motorfans.modules.ride.record.NetTraceRecordVO;

public class NetTraceRecord implements NetTraceRecordVO {

    @SerializedName("traceId")
    private int traceId;
    @SerializedName("userImg")
    private String userImg;
    /**
     * Duration is kept as the raw server string, and so is sumDistance; convertToLinkVoImpl passes
     * both unparsed to TimeUtils.getRidingTimeStr.
     */
    @SerializedName("sumTime")
    private String sumTime;
    @SerializedName("accelSpeedTime")
    private String accelSpeedTime;
    @SerializedName("maxAngle")
    private int maxAngle;
    @SerializedName("brakeNums")
    private int brakeNums;
    @SerializedName("nikename")
    private String nikename;
    @SerializedName("maxSpeed")
    private double maxSpeed;
    @SerializedName("platformId")
    private String platformId;
    @SerializedName("userId")
    private int userId;
    @SerializedName("displayType")
    private String displayType;
    @SerializedName("url1")
    private String url1;
    @SerializedName("avrSpeed")
    private double avrSpeed;
    /**
     * Timestamps are stored as raw longs; beginTime also feeds the link's content text.
     */
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("url2")
    private String url2;
    @SerializedName("beginTime")
    private long beginTime;
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("sumDistance")
    private String sumDistance;
    @SerializedName("height")
    private String height;
    /**
     * 0：无效数据  1:有效数据
     */
    @SerializedName("status")
    private String status;
    /**
     * Returned as-is by errorDesc; it may be null when the server omits the key.
     */
    @SerializedName("invalidReason")
    @Nullable
    private String invalidReason;

    /**
     * Setters exist only for a subset of fields; the remaining private fields are filled only
     * during Gson parsing.
     */
    public void setTraceId(int traceId) {
        this.traceId = traceId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setSumDistance(String sumDistance) {
        this.sumDistance = sumDistance;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Selection state for the list, with no SerializedName key; written by setSelected and read by
     * isSelected.
     */
    public boolean selected;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isItemInvalidData() {
        // Only the exact string "0" marks the record invalid, so a null status, "1" or any other
        // value counts as valid; calling equals on the literal means a null status cannot throw.
        return "0".equals(status);
    }

    @Override
    public boolean isShowInvalidData() {
        return isItemInvalidData();
    }

    @Nullable
    @Override
    public String errorDesc() {
        return invalidReason;
    }

    @Override
    public String getSumTime() {
        return sumTime;
    }

    @Override
    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    @Override
    public String getSumDistance() {
        return sumDistance;
    }

    @Override
    public String getHeight() {
        return height;
    }

    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getUrl1() {
        return url1;
    }

    @Override
    public double getMaxSpeed() {
        return maxSpeed;
    }

    @Override
    public double getAvrSpeed() {
        return avrSpeed;
    }

    @Override
    public int getTraceId() {
        return traceId;
    }

    @Override
    public int getUserId() {
        return userId;
    }

    @Override
    public void setToViewHolder(AbsViewHolder<NetTraceRecordVO> vh) {
        // Double dispatch: the holder receives this record, typed as NetTraceRecordVO, and does
        // the binding itself.
        vh.setData(this);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public LinkVoImpl convertToLinkVoImpl() {
        // For traceId 42, the id becomes "42"; relationType is always riding_detail, the image is
        // url1, and the content text is built from begin time, distance and duration.
        LinkVoImpl linkVo = new LinkVoImpl();
        linkVo.relationType = "riding_detail";
        linkVo.id = "" + traceId;
        linkVo.img = url1;
        linkVo.content = TimeUtils.getRidingTimeStr(getBeginTime(), getSumDistance(), getSumTime());
        return linkVo;
    }

    @Override
    public String toString() {
        // The debug string covers most fields but leaves out status, invalidReason and selected.
        return "NetTraceRecord{" +
                "traceId = '" + traceId + '\'' +
                ",userImg = '" + userImg + '\'' +
                ",sumTime = '" + sumTime + '\'' +
                ",accelSpeedTime = '" + accelSpeedTime + '\'' +
                ",maxAngle = '" + maxAngle + '\'' +
                ",brakeNums = '" + brakeNums + '\'' +
                ",nikename = '" + nikename + '\'' +
                ",maxSpeed = '" + maxSpeed + '\'' +
                ",platformId = '" + platformId + '\'' +
                ",userId = '" + userId + '\'' +
                ",displayType = '" + displayType + '\'' +
                ",url1 = '" + url1 + '\'' +
                ",avrSpeed = '" + avrSpeed + '\'' +
                ",createTime = '" + createTime + '\'' +
                ",url2 = '" + url2 + '\'' +
                ",beginTime = '" + beginTime + '\'' +
                ",endTime = '" + endTime + '\'' +
                ",sumDistance = '" + sumDistance + '\'' +
                ",height = '" + height + '\'' +
                "}";
    }

}
