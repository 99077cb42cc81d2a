/*
 * Builds a sectioned timeline of PostRecordItemBean records on top of a Pandora wrapper data set.
 * Each year gets a RealDataSet child, aliased with the year string and headed by a
 * YearSectionVOImpl row, and every record is added to the child for its year. setData and addData
 * batch their inserts in a transaction and notify once at the end. Rendering helpers map a flat
 * index back to a day through a YMD cache keyed by day-start time, which decides where times and
 * dividers appear.
 */
package com.ralrarix.motorfans.modules.mine.record;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.zenderen.android.util.TimeUtil;
import com.ralrarix.motorfans.modules.global.vh.timeline.YMD;
import com.ralrarix.motorfans.modules.mine.collect.vh.YearSectionCardVHVO2;
import com.ralrarix.motorfans.modules.mine.record.bean.PostRecordItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.PandoraException;
import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public class RecordsDataSet2 {
    /**
     * Cache of YMD values keyed by day-start millis; clear and setData leave it untouched, since
     * each entry depends only on its key.
     */
    public final Map<Long, YMD> yearSectionsByTs = new HashMap<>();

    @NonNull
    public final PandoraWrapperRvDataSet<DataSet.Data> dataSet;

    public RecordsDataSet2(@NonNull PandoraWrapperRvDataSet<DataSet.Data> dataSet) {
        this.dataSet = dataSet;
    }

    /**
     * 获取最新一个已存在的年份的section，或直接添加一个
     */
    @NonNull
    public final PandoraBoxAdapter<DataSet.Data> getOrCreateYearSection(@NonNull PostRecordItemBean voImpl) {
        // Children are searched from last to first, and the first whose alias equals the record's
        // year is returned, so records of one year join that section wherever it sits; otherwise a
        // new section is appended.
        String yearFor = getYear(voImpl);

        for (int i = dataSet.getDataSet().getChildCount() - 1; i >= 0; i--) {
            PandoraBoxAdapter<DataSet.Data> child = dataSet.getChild(i);
            if (child == null) {
                continue;
            }
            if (TextUtils.equals(String.valueOf(yearFor), child.getAlias())) {
                return child;
            }
        }
        RealDataSet<DataSet.Data> newSection = Pandora.real();

        // The alias is set only when Pandora confirms it is unique; a section left without an
        // alias is never matched by the loop above.
        if (Pandora.checkAliasUnique(dataSet.getDataSet(), String.valueOf(yearFor))) {
            try {
                newSection.setAlias(String.valueOf(yearFor));
            } catch (PandoraException e) {
                L.e(e);
                e.printStackTrace();
            }
        }

        // dateline is in seconds, so it is scaled to milliseconds, for example 1700000000 becomes
        // 1700000000000, before the year is read.
        int year = TimeUtil.getYear(voImpl.getDateline() * 1000L);
        // The header's timestamp is built from that year with month 0 and day 1, and the header is
        // added first, so it sits at index 0 of its section.
        long yearStartMillisecond = TimeUtil.newDateTransformer(year, 0, 1).getMillisInLong();
        newSection.add(new YearSectionVOImpl(yearStartMillisecond));
        dataSet.addSub(newSection);
        return newSection;
    }

    /**
     * Header row for a year section; as an inner class, each instance holds a reference to its
     * RecordsDataSet2.
     */
    public class YearSectionVOImpl implements YearSectionCardVHVO2 {
        @NonNull
        final
        public Long dayStartMillis;

        public int year;

        public YearSectionVOImpl(@NonNull Long dayStartMillis) {
            this.dayStartMillis = dayStartMillis;
            this.year = TimeUtil.getYear(dayStartMillis);
        }

        public Long getDayStartMilliSecondTs() {
            return dayStartMillis;
        }

        @Override
        public CharSequence getYearSection() {
            // Formats the year as a number followed by a fixed suffix character, using the Chinese
            // locale.
            return String.format(Locale.CHINESE, "%d年", year);
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            holder.setData(this);
        }
    }

    public void addData(List<PostRecordItemBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }

        // The transaction groups all inserts, and notifyChanged runs once after the batch ends
        // rather than once per record.
        dataSet.startTransaction();

        for (PostRecordItemBean datum : data) {
            if (null == datum) {
                continue;
            }
            getOrCreateYearSection(datum).add(datum);
        }
        dataSet.endTransaction();
        dataSet.notifyChanged();
    }

    public void clear() {
        // Unlike setData, this does not call notifyChanged; callers refresh through notifyChanged
        // separately.
        dataSet.startTransaction();
        dataSet.clearAllChildren();
        dataSet.clearAllData();
        dataSet.endTransaction();
    }

    public int getCount() {
        return dataSet.getCount();
    }

    @NonNull
    public YMD getItemYearMonthDay(int index) {
        // Out-of-range indexes get a fresh YMD(1970, 1, 1) that is not cached; in-range rows of
        // any other type fall back to key 0.
        if (getCount() > index && index > -1) {
            DataSet.Data item = dataSet.getDataByIndex(index);
            long dayStartMillis = 0;

            if (item instanceof PostRecordItemBean) {
                dayStartMillis = ((PostRecordItemBean) item).getDayStartMilliSecondTs();
            } else if (item instanceof YearSectionVOImpl) {
                dayStartMillis = ((YearSectionVOImpl) item).getDayStartMilliSecondTs();
            }

            // Repeated lookups for the same day reuse one YMD, so shouldDisplayTime can compare
            // neighbours without rebuilding them.
            if (yearSectionsByTs.containsKey(dayStartMillis)) {
                return yearSectionsByTs.get(dayStartMillis);
            } else {
                YMD ymdCache = new YMD(dayStartMillis);
                yearSectionsByTs.put(dayStartMillis, ymdCache);
                return ymdCache;
            }
        } else {
            return new YMD(1970, 1, 1);
        }
    }

    public void notifyChanged() {
        dataSet.notifyChanged();
    }

    /**
     * Data and children are cleared inside the same transaction as the reinsertion; a null or
     * empty list leaves the set empty but still notifies.
     */
    public void setData(List<PostRecordItemBean> data) {
        dataSet.startTransaction();
        dataSet.clearAllData();
        dataSet.clearAllChildren();
        if (data != null && !data.isEmpty()) {
            for (PostRecordItemBean datum : data) {
                if (null == datum) {
                    continue;
                }
                getOrCreateYearSection(datum).add(datum);
            }
        }
        dataSet.endTransaction();
        dataSet.notifyChanged();
    }

    /**
     * 第一项或与前一项不在同一天时显示时间
     */
    public boolean shouldDisplayTime(int index) {
        if (index < 0 || index >= getCount()) {
            return false;
        }

        // Example: index 0 always shows its time, while index 4 shows it only when item 3 maps to
        // a different YMD.
        if (index == 0) {
            return true;
        }

        YMD last = getItemYearMonthDay(index - 1);
        YMD current = getItemYearMonthDay(index);

        return !last.equals(current);
    }

    public boolean shouldSectionDivider(int index) {
        if (index < 0) {
            return false;
        }

        // The last row overall never gets a divider.
        if (index + 1 >= getCount()) {
            return false;
        }

        Pair<PandoraBoxAdapter<DataSet.Data>, Integer> adapter = dataSet.retrieveAdapterByDataIndex2(index);
        if (adapter == null) return false;
        // True only for rows strictly inside their section: in a section holding the header and
        // three records (count 4), positions 1 and 2 qualify, while the header at 0 and the last
        // record at 3 do not.
        return (adapter.first != null && adapter.second != null &&
                adapter.first.getDataCount() > adapter.second + 1 &&
                adapter.second > 0);
    }

    @NonNull
    public PandoraWrapperRvDataSet<DataSet.Data> getDataSet() {
        return dataSet;
    }

    public String getYear(PostRecordItemBean bean) {
        // Uses the same seconds-to-millis scaling as the header and returns a string, to compare
        // with section aliases.
        int year = TimeUtil.getYear(bean.getDateline() * 1000L);
        return String.valueOf(year);
    }
}
