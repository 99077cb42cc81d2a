/*
 * Holds the flags and counts that tell the city picker which sections to show and which history to
 * use. It is Serializable so it can travel in an Intent, and its presets fill several fields in
 * one chained call.
 */
package com.ralrarix.motorfans.modules.address.vovh;

import java.io.Serializable;

/** What the city picker shows. */
public class ChoosePCIntentConfig implements Serializable {
    /** Provinces can be picked as a whole. */
    public boolean showChooseProvince;
    /** A "全国" (nationwide) entry. */
    public boolean needNationwide;
    /** Each province's cities start with a "全省" entry. */
    public boolean needAllCity;
    /** How many recent picks to show. */
    public int showLastChoose;
    /** How many hot cities to show. */
    public int showHotCity;
    /**
     * On unless a caller clears it.
     */
    public boolean showLocation = true;
    /** Which history the picks are kept in. */
    public int historyType;

    /** Location, the last 3 picks, 8 hot cities, and every city by province. */
    public ChoosePCIntentConfig showNormalCityConfig() {
        // Leaves the nationwide, whole-province and province-pick flags as they were.
        showLocation = true;
        showLastChoose = 3;
        showHotCity = 8;
        return this;
    }

    /** As showNormalCityConfig, with its own history. */
    public ChoosePCIntentConfig showNormalCityWithTypeConfig(int historyType) {
        showNormalCityConfig();
        this.historyType = historyType;
        return this;
    }

    public void setNeedNationwide(boolean needNationwide) {
        this.needNationwide = needNationwide;
    }
}
