/*
 * Holds one vehicle model's summary as plain fields: brand, name, picture, price ranges as text,
 * hot and grade ranks, sale status and nested groups of style entries. Setters fill the object and
 * getters read it back, with no checks on either side. A few derived readers turn the raw values
 * into display data. These are a sale-status label, a single "best rank" label built from the two
 * rank fields, and integer prices parsed from the price strings, which fall back to 0 when a
 * string is missing or bad.
 */
package com.ralrarix.motorfans.entity.car;

import android.util.Pair;

import com.ralrarix.motorfans.modules.carbarn.CarType;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CarInfo {

    @Nullable
    private Integer brandId;
    @Nullable
    private String brandName;
    /**
     * Two-level nesting: each CarList group carries its own list of CarModelInfoEntity styles, and
     * either level may be null.
     */
    @Nullable
    private List<CarList> carInfoList;
    @Nullable
    private Integer cityShopsNum;
    /**
     * A null or non-positive value here, or in goodHotRank, counts as "no rank" in
     * rankTypeAndInfo.
     */
    @Nullable
    private Integer goodGradeRank;
    @Nullable
    private Integer goodHotRank;
    @Nullable
    private Integer goodId;
    @Nullable
    private String goodName;
    @Nullable
    private String goodPic;
    /**
     * Together with hotGoodType, this is passed through CarType.Helper.transferName to form the
     * prefix of the rank label; which one is used depends on which rank wins.
     */
    @Nullable
    private String gradeGoodType;
    @Nullable
    private String hotGoodType;
    /**
     * These four price fields are decimal text; the int*Price readers convert them, truncating
     * toward zero.
     */
    @Nullable
    private String maxActivityPrice;
    @Nullable
    private String maxPrice;
    @Nullable
    private String minActivityPrice;
    @Nullable
    private String minPrice;
    /**
     * Status code 0 to 6, turned into a label by getSaleStatusStr; null and any other value give
     * an empty string.
     */
    @Nullable
    private Integer saleStatus;
    @Nullable
    private String totalScore;
    /**
     * A primitive that defaults to 0 when never set; nothing in this class reads it except its
     * getter.
     */
    private int usePreSellPrice;

    public CarInfo() {
    }

    /**
     * Maps status codes 0 to 6 to their labels by checking them in turn; null or an out-of-range
     * code returns "" rather than null, despite the annotation.
     */
    @Nullable
    public final String getSaleStatusStr() {
        Integer status = saleStatus;
        if (status != null && status == 0) {
            return "停售";
        } else if (status != null && status == 1) {
            return "在售";
        } else if (status != null && status == 2) {
            return "即将上市";
        } else if (status != null && status == 3) {
            return "大陆未引进";
        } else if (status != null && status == 4) {
            return "延期上市";
        } else if (status != null && status == 5) {
            return "未知";
        } else {
            return status != null && status == 6 ? "未上市" : "";
        }
    }

    /**
     * Uses exactly the same code-to-label mapping and empty-string fallback as getSaleStatusStr.
     */
    @Nullable
    public final String getSaleStatusStr2() {
        Integer status = saleStatus;
        if (status != null && status == 0) {
            return "停售";
        } else if (status != null && status == 1) {
            return "在售";
        } else if (status != null && status == 2) {
            return "即将上市";
        } else if (status != null && status == 3) {
            return "大陆未引进";
        } else if (status != null && status == 4) {
            return "延期上市";
        } else if (status != null && status == 5) {
            return "未知";
        } else {
            return status != null && status == 6 ? "未上市" : "";
        }
    }

    /**
     * Builds a label from whichever of the hot and grade ranks is smaller (better), or returns
     * null when neither is a usable rank.
     */
    @Nullable
    public final String rankTypeAndInfo() {
        int hotRank = goodHotRank == null ? 0 : goodHotRank;
        // Unranked values become Integer.MAX_VALUE so they lose every comparison against a real
        // rank.
        hotRank = hotRank <= 0 ? Integer.MAX_VALUE : hotRank;

        int gradeRank = goodGradeRank == null ? 0 : goodGradeRank;
        gradeRank = gradeRank <= 0 ? Integer.MAX_VALUE : gradeRank;

        // rank type 0: popularity list, 2: reputation list; the smaller rank wins
        int rankType = 0;
        int minVal = hotRank;
        // The strict comparison means a tie keeps the hot rank: hot 4 and grade 4 give type 0 with
        // rank 4.
        if (hotRank > gradeRank) {
            minVal = gradeRank;
            rankType = 2;
        }

        // This holds only when both ranks were null or at most 0.
        if (minVal == Integer.MAX_VALUE) {
            return null;
        }
        Pair pair = Pair.create(rankType, minVal);
        if (null == pair) {
            return null;
        }

        // Type 2 uses gradeGoodType with the reputation suffix, and type 0 uses hotGoodType with
        // the popularity suffix. Example: hot 7 and grade 3 give type 2, so the label is the
        // transferred grade type, then the reputation-list text, then "NO.3".
        return pair != null ?
                (pair.first != null && ((Integer) pair.first).intValue()
                        == 2 ?
                        CarType.Helper.transferName(gradeGoodType) + "口碑" + "榜NO." + pair.second :
                        CarType.Helper.transferName(hotGoodType) + "人气" + "榜NO." + pair.second) :
                null;
    }

    @Nullable
    public final Integer getBrandId() {
        return this.brandId;
    }

    @Nullable
    public final String getBrandName() {
        return this.brandName;
    }

    @Nullable
    public final List<CarList> getCarInfoList() {
        return this.carInfoList;
    }

    @Nullable
    public final Integer getCityShopsNum() {
        return this.cityShopsNum;
    }

    @Nullable
    public final Integer getGoodGradeRank() {
        return this.goodGradeRank;
    }

    @Nullable
    public final Integer getGoodHotRank() {
        return this.goodHotRank;
    }

    @Nullable
    public final Integer getGoodId() {
        return this.goodId;
    }

    @Nullable
    public final String getGoodName() {
        return this.goodName;
    }

    @Nullable
    public final String getGoodPic() {
        return this.goodPic;
    }

    @Nullable
    public final String getGradeGoodType() {
        return this.gradeGoodType;
    }

    @Nullable
    public final String getHotGoodType() {
        return this.hotGoodType;
    }

    @Nullable
    public final String getMaxActivityPrice() {
        return this.maxActivityPrice;
    }

    @Nullable
    public final String getMaxPrice() {
        return this.maxPrice;
    }

    @Nullable
    public final String getMinActivityPrice() {
        return this.minActivityPrice;
    }

    @Nullable
    public final String getMinPrice() {
        return this.minPrice;
    }

    @Nullable
    public final Integer getSaleStatus() {
        return this.saleStatus;
    }

    @Nullable
    public final String getTotalScore() {
        return this.totalScore;
    }

    public final int getUsePreSellPrice() {
        return this.usePreSellPrice;
    }

    /**
     * Returns maxActivityPrice as an int. A null string gives 0, and so does text that
     * Double.parseDouble rejects, because the exception is swallowed.
     */
    public final int intMaxActPrice() {
        int result = 0;

        try {
            String price = maxActivityPrice;
            // Parsing as double first accepts decimals, for example "12999.9" becomes 12999. The
            // cast clamps values beyond int range to Integer.MAX_VALUE.
            result = price != null ? (int) Double.parseDouble(price) : 0;
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Same parse-and-truncate rule as intMaxActPrice, applied to maxPrice.
     */
    public final int intMaxPrice() {
        int result = 0;

        try {
            String price = maxPrice;
            result = price != null ? (int) Double.parseDouble(price) : 0;
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Same parse-and-truncate rule, applied to minActivityPrice; null or invalid text gives 0.
     */
    public final int intMinActPrice() {
        int result = 0;

        try {
            String price = minActivityPrice;
            result = price != null ? (int) Double.parseDouble(price) : 0;
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Same parse-and-truncate rule, applied to minPrice.
     */
    public final int intMinPrice() {
        int result = 0;

        try {
            String price = minPrice;
            result = price != null ? (int) Double.parseDouble(price) : 0;
        } catch (Exception e) {
        }

        return result;
    }

    public final void setBrandId(@Nullable Integer intId) {
        this.brandId = intId;
    }

    public final void setBrandName(@Nullable String strName) {
        this.brandName = strName;
    }

    public final void setCarInfoList(@Nullable List<CarList> carInfoList) {
        this.carInfoList = carInfoList;
    }

    public final void setCityShopsNum(@Nullable Integer intNum) {
        this.cityShopsNum = intNum;
    }

    public final void setGoodGradeRank(@Nullable Integer goodGradeRank) {
        this.goodGradeRank = goodGradeRank;
    }

    public final void setGoodHotRank(@Nullable Integer goodHotRank) {
        this.goodHotRank = goodHotRank;
    }

    public final void setGoodId(@Nullable Integer intId) {
        this.goodId = intId;
    }

    public final void setGoodName(@Nullable String strName) {
        this.goodName = strName;
    }

    public final void setGoodPic(@Nullable String strPic) {
        this.goodPic = strPic;
    }

    public final void setGradeGoodType(@Nullable String gradeGoodType) {
        this.gradeGoodType = gradeGoodType;
    }

    public final void setHotGoodType(@Nullable String hotGoodType) {
        this.hotGoodType = hotGoodType;
    }

    public final void setMaxActivityPrice(@Nullable String maxActivityPrice) {
        this.maxActivityPrice = maxActivityPrice;
    }

    public final void setMaxPrice(@Nullable String strPrice) {
        this.maxPrice = strPrice;
    }

    public final void setMinActivityPrice(@Nullable String minActivityPrice) {
        this.minActivityPrice = minActivityPrice;
    }

    public final void setMinPrice(@Nullable String strPrice) {
        this.minPrice = strPrice;
    }

    public final void setSaleStatus(@Nullable Integer saleStatus) {
        this.saleStatus = saleStatus;
    }

    public final void setTotalScore(@Nullable String score) {
        this.totalScore = score;
    }

    public final void setUsePreSellPrice(int usePreSellPrice) {
        this.usePreSellPrice = usePreSellPrice;
    }


    /**
     * A group wrapper whose only content is a list of style entries; it is used as the element
     * type of the outer carInfoList.
     */
    public static final class CarList {
        @Nullable
        private List<CarModelInfoEntity> carInfoList;

        public CarList() {
        }

        @Nullable
        public final List<CarModelInfoEntity> getCarInfoList() {
            return carInfoList;
        }

        public final void setCarInfoList(@Nullable List<CarModelInfoEntity> carInfoList) {
            this.carInfoList = carInfoList;
        }
    }
}
