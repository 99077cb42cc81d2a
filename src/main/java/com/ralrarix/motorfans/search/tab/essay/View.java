/*
 * View side of the essay search tab, driven by its Presenter. It supplies a lifecycle owner and
 * holds an optional ad presenter that can be replaced. It receives mixed list data, essay results,
 * station ads, an error signal and tab changes. setLastScore and setLastId take the cursor values
 * that the next page request uses.
 */
package com.ralrarix.motorfans.search.tab.essay;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.search.entity.SearchEssayResultDto;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;

public interface View extends ICommonView {

    @NotNull
    LifecycleOwner motorLifeOwner();


    @Nullable
    AdListPresenter getAdPresenter();

    void setAdPresenter(@Nullable AdListPresenter p);

    void displayDataList(@NotNull List<DataSet.Data> dataList);


    void displayEssayList(@NotNull List<SearchEssayResultDto> essayList);


    void displayErrorView();


    void tabChanged();

    void displayStationAD(@NotNull List<AdInfoBean> adList);

    void setLastScore(@NotNull String lastScore);


    void setLastId(@NotNull String lastId);
}
