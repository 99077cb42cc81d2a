/*
 * MVP contract for a paged red-packet detail list. The view receives the PandoraRealRvDataSet
 * through onDataSetInit. The presenter queries entries by red-packet id and an optional last id,
 * and mLastId is kept on the presenter between calls through its getter and setter. The view also
 * receives an optional total count and a request to open the energy mall.
 */
package com.ralrarix.motorfans.modules.zone.redpacket;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.global.SingleMainListView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface RedPacketDetailContract {

    interface View extends ICommonView, SingleMainListView {
        void onDataSetInit(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);

        void navigate2EnergyMall();

        void updateCountIfNecessary(@Nullable Integer totalCount);
    }

    interface Presenter extends IBasePresenter<View> {
        void setMLastId(@Nullable Integer last);

        @Nullable Integer getMLastId();

        void queryRedPacketDetail(@NotNull String redPacketId, @Nullable Integer lastId);
    }
}
