/*
 * Adds the owners' grade, kept as text, to a ranked model and hands itself to the given format to
 * build the figure shown.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.entity;

import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2;

/** A model of the review ranking: its owners' score. */
public class ScoreRankingEntity extends BaseRankingEntity {
    public String grade;

    @Override
    public CharSequence formatRankInfo(CarPortRankViewedItemVO2.RankInfoFormat format) {
        return format.format(this);
    }
}
