/*
 * View driven by this package's Presenter. Unlike the essay tab view, it must return a non-null ad
 * presenter and has no setter for it or for a last id. It receives list data, essay results,
 * station ads, errors, tab changes and the last score used for paging.
 */
package com.ralrarix.motorfans.search.tab.moment;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.search.entity.SearchEssayResultDto;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;

public interface View extends ICommonView {

    @NotNull
    LifecycleOwner motorLifeOwner();


    @NotNull
    AdListPresenter getAdPresenter();

    void displayDataList(@NotNull List<DataSet.Data> dataList);


    void displayEssayList(@NotNull List<SearchEssayResultDto> essayList);


    void displayErrorView();


    void tabChanged();

    void displayStationAD(@NotNull List<AdInfoBean> adList);


    void setLastScore(@NotNull String lastScore);

}
