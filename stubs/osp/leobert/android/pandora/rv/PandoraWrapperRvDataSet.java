// Stand-in for leobert Pandora's PandoraWrapperRvDataSet: a DataSet over a WrapperDataSet of sub boxes.
package osp.leobert.android.pandora.rv;

import android.util.Pair;

import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.WrapperDataSet;

public class PandoraWrapperRvDataSet<T extends DataSet.Data> extends DataSet<T> {
    private final WrapperDataSet<T> dataSet;

    public PandoraWrapperRvDataSet(WrapperDataSet<T> dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public WrapperDataSet<T> getDataSet() {
        return dataSet;
    }

    public void addSub(PandoraBoxAdapter<T> sub) {
        dataSet.addChild(sub);
    }

    public void removeSub(PandoraBoxAdapter<T> sub) {
        dataSet.removeChild(sub);
    }

    public PandoraBoxAdapter<T> getChild(int index) {
        return dataSet.getChild(index);
    }

    public void clearAllChildren() {
        dataSet.clearAllChildren();
    }

    public Pair<PandoraBoxAdapter<T>, Integer> retrieveAdapterByDataIndex2(int index) {
        return dataSet.retrieveAdapterByDataIndex2(index);
    }
}
