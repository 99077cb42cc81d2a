/*
 * Holds one record parsed by Gson from the records API, plus a checked flag for manage mode. That
 * flag is transient, so Gson and Java serialization both skip it. As a Pandora data item it binds
 * itself by handing itself to the view holder.
 */
package com.ralrarix.motorfans.modules.mine.record.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * One of my records: a post (type moment_detail, essay_detail, video_detail, refit_new) or a comment
 * (type comment; relatedId/relatedType/relatedTitle name the post it is on). dateline is in seconds.
 */
public class PostRecordItemBean implements DataSet.Data, Serializable {
    public int id;
    public String type;
    public String title;
    public String content;
    public String img;
    public long dateline;
    @SerializedName("relatedId")
    public int relatedId;
    public String relatedType;
    public String relatedTitle;
    /** Selected in manage mode. */
    public transient boolean checked;

    public long getDateline() {
        return dateline;
    }

    /**
     * Returns the start of the record's local day in milliseconds: a record made at 15:30 gives
     * 00:00:00.000 of that day in the device time zone.
     */
    public long getDayStartMilliSecondTs() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateline * 1000L);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public boolean isComment() {
        // Comparing on the constant makes a null type count as not a comment.
        return "comment".equals(type);
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
