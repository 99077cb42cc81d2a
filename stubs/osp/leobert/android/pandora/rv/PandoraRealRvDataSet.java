// Stand-in for leobert Pandora's PandoraRealRvDataSet: a DataSet over one RealDataSet.
package osp.leobert.android.pandora.rv;

import osp.leobert.android.pandora.RealDataSet;

public class PandoraRealRvDataSet<T extends DataSet.Data> extends DataSet<T> {
    private final RealDataSet<T> realDataSet;

    public PandoraRealRvDataSet(RealDataSet<T> realDataSet) {
        this.realDataSet = realDataSet;
    }

    public RealDataSet<T> getRealDataSet() {
        return realDataSet;
    }

    @Override
    public RealDataSet<T> getDataSet() {
        return realDataSet;
    }
}
