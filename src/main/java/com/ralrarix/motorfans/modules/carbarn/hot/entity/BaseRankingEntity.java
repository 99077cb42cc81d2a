/*
 * Holds the fields common to a ranked model and turns its numeric strings into ints. Each subclass
 * supplies how its own ranking figure is formatted.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.entity;

import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;

/** A model of a ranking: who it is, its price, and how it moved since the last ranking. */
public abstract class BaseRankingEntity {
    public String goodId;
    public String goodName;
    public String brandName;
    public String goodPic;
    public Integer saleStatus;
    public String minPrice;
    public String maxPrice;
    public String minActivityPrice;
    /** Places up (positive) or down since the last ranking. */
    public String rankChange;
    public int usePreSellPrice;

    /** The ranking's figure for this model, as the format shows it. */
    public abstract CharSequence formatRankInfo(CarPortRankViewedItemVO2.RankInfoFormat format);

    public int intRankChange() {
        return toInt(rankChange);
    }

    public int intMinActPrice() {
        return toInt(minActivityPrice);
    }

    public boolean isSupportPreSellPrice() {
        // Only the value 1 counts as enabled; any other number does not.
        return usePreSellPrice == 1;
    }

    /** "¥a-b", null when there is no price. */
    public String getPriceStr() {
        int min = toInt(minPrice), max = toInt(maxPrice);
        // Null comes back only when both prices are zero or unparsable. If one side is nonzero the
        // range is still formatted; for example, min 0 and max 9000 passes (0, 9000) to
        // priceRange.
        return min == 0 && max == 0 ? null : MotorInfoVoImpl.priceRange(min, max);
    }

    static int toInt(String s) {
        try {
            // Parses as a double and truncates, so "12.9" gives 12; null or unparsable text gives
            // 0.
            return s == null ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
