/*
 * Adds the view count to a ranked model and lets the given format build the figure's text from
 * this entity.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.entity;

import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2;

/** A model of the popularity ranking: its views of the last 7 days. */
public class PopularRankingEntity extends BaseRankingEntity {
    public long browseCount;

    @Override
    public CharSequence formatRankInfo(CarPortRankViewedItemVO2.RankInfoFormat format) {
        return format.format(this);
    }
}
