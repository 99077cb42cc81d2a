/*
 * Lists what a row of an uploaded ride reads: its selected flag, invalid-data state and text,
 * totals, ids, and a LinkVoImpl conversion. Its DataSet.Data type arguments tie each row to an
 * AbsViewHolder of the same type.
 */
package com.ralrarix.motorfans.modules.ride.record;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;
import com.ralrarix.motorfans.modules.detail.voImpl.LinkVoImpl;

/** An uploaded ride record as a list row. */
public interface NetTraceRecordVO extends DataSet.Data<NetTraceRecordVO, AbsViewHolder<NetTraceRecordVO>> {
    void setSelected(boolean selected);

    boolean isSelected();

    boolean isShowInvalidData();

    String errorDesc();

    String getSumTime();

    long getBeginTime();

    String getSumDistance();

    String getHeight();

    String getUrl1();

    double getMaxSpeed();

    double getAvrSpeed();

    int getTraceId();

    int getUserId();

    LinkVoImpl convertToLinkVoImpl();
}
