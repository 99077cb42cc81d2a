/*
 * Section subtitle row for the trace record list; it holds a fixed title and binds itself to
 * TraceRecordAdapter.SubTitleHolder through setToViewHolder.
 */
package com.ralrarix.motorfans.modules.ride.record.bean;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.modules.ride.record.TraceRecordAdapter;

public class SectionSubTitleBean implements DataSet.Data<SectionSubTitleBean, TraceRecordAdapter.SubTitleHolder> {

    public final String title;

    public SectionSubTitleBean(String title) {
        this.title = title;
    }

    @Override
    public void setToViewHolder(TraceRecordAdapter.SubTitleHolder vh) {
        vh.setData(this);
    }

    public String getTitleName() {
        return title;
    }
}
