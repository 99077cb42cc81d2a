/*
 * Presenter and view pair for the summary screen. fetchSummary takes a non-null goods id and an
 * energy type that may be null, and the view receives a non-null Pandora data set to load.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.carbarn.EnergyTypeDbIndex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface SummaryDetailContract {
    interface Presenter extends IBasePresenter<View> {
        /**
         * energyType follows the EnergyTypeDbIndex annotation, and null is allowed.
         */
        void fetchSummary(@NotNull String goodsId, @Nullable @EnergyTypeDbIndex Integer energyType);
    }

    interface View extends ICommonView {
        void loadDataSet(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);
    }
}
