/*
 * The callbacks MotorRankListPresenter calls: one per ranking kind with that ranking's rows, and
 * one failure callback shared by all three.
 */
package com.ralrarix.motorfans.cars.mvp;

import com.ralrarix.motorfans.api.carport.rank.bean.AskPriceRankingEntity;
import com.ralrarix.motorfans.modules.carbarn.hot.entity.PopularRankingEntity;
import com.ralrarix.motorfans.modules.carbarn.hot.entity.ScoreRankingEntity;

import java.util.List;

/** The ranking sheet: one ranking's rows, or its failure. */
public interface View {
    /**
     * Any of the three may receive null, because the presenter passes the answer on unchecked.
     */
    void displayHotRankList(List<? extends PopularRankingEntity> list);

    void displayAskPriceRankList(List<AskPriceRankingEntity> list);

    void displayGradeRankList(List<? extends ScoreRankingEntity> list);

    void displayRankListFailure();
}
