/*
 * A ranking row carrying the ask-price count; rendering is delegated to the format object.
 */
package com.ralrarix.motorfans.api.carport.rank.bean;

import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2;
import com.ralrarix.motorfans.modules.carbarn.hot.entity.BaseRankingEntity;

/** A model of the ask-price ranking: its price requests of the last 7 days. */
public class AskPriceRankingEntity extends BaseRankingEntity {
    public long queryPriceCount;

    @Override
    public CharSequence formatRankInfo(CarPortRankViewedItemVO2.RankInfoFormat format) {
        // Here this is statically AskPriceRankingEntity, so Java binds to the most specific format
        // overload that accepts it.
        return format.format(this);
    }
}
