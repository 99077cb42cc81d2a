/*
 * Answers group names by index for a sticky-title decoration, on top of a Pandora real data set.
 */
package dataset;

import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.rvdecoration.listener.GroupDataSet;

/** A list of models grouped by series (the sticky group titles). */
public class MotorInfoDataSet extends PandoraRealRvDataSet<MotorInfoVoImpl> implements GroupDataSet {
    public MotorInfoDataSet() {
        super(Pandora.real());
    }

    @Override
    public String getGroupName(int index) {
        // An out-of-range index gets an empty name instead of an exception, and an empty series
        // name falls back to a fixed title.
        if (index < 0 || index >= getCount()) return "";
        String series = getDataByIndex(index).getSeriesName();
        return series.isEmpty() ? "其他机型" : series;
    }
}
