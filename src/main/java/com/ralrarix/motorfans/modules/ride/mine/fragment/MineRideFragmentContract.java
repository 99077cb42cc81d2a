/*
 * The riding ranking's two sides: the view binds the data set it is given, and the presenter
 * serves a page of the country, province or city ranking.
 */
package com.ralrarix.motorfans.modules.ride.mine.fragment;

import com.zenderen.android.mvp.ICommonView;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface MineRideFragmentContract {
  interface View extends ICommonView {
    void mountDataResource(PandoraWrapperRvDataSet<DataSet.Data> dataSet);

    /**
     * Releases the footer's loading state without deciding whether more pages follow.
     */
    void resetLoadMore();

    /** hasData: the page brought rows; noMore: the list has ended. */
    void onLoadMoreEnd(boolean hasData, boolean noMore);
  }

  interface Presenter {
    void getAllRideRank(int page);

    void getCityRideRank(int page, String city);

    void getProvinceRideRank(int page, String province);
  }
}
