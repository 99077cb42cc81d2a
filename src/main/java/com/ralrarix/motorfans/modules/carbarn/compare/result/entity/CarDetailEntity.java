/*
 * Holds a model's detail and derives display values from its raw fields. Names, pictures and sale
 * labels fall back to other fields when one is empty. The price strings are parsed to ints, and
 * three list ranks are reduced to the single best rank. listTagInfo joins brand, sale label and
 * best rank into the tags under the name. The object can become a MotorModelEntity or a post link
 * card, and it goes through a Parcel as one Gson JSON string.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

import java.io.Serializable;
import java.util.List;

/** A model's detail (车型详情) as the server sends it. Parcels as its JSON. */
public class CarDetailEntity implements Serializable, Parcelable {
    public int goodId;
    public String goodName;
    public String motorName;
    public String aliasName;
    public String goodPic;
    public String goodPicPng;
    public int goodPrice;
    public String minPrice;
    public String maxPrice;
    public String minActivityPrice;
    public String maxActivityPrice;
    /** 1: the price shown is the pre-sale price. */
    public int usePreSellPrice;
    /** 1 on sale, 2 coming soon, 3 off sale, 0/5/6 not on the market. */
    public int saleStatus;
    public String showSaleStatusStr;
    public BrandInfo brandInfo;
    public int cityShopsNum;
    public int essayNum;
    public int videoNum;
    public int newsNum;
    public int totalImgs;
    public int videoBookNum;
    public String manualUrl;
    public String trialRun;
    public String introduceFlag;
    public List<String> overallImageList;
    public List<String> overallImageListPng;
    /** The model's rank in each list (0: not ranked) and the list's model type. */
    public int goodHotRank, goodQueryRank, goodGradeRank;
    public String hotGoodType, queryGoodType, gradeGoodType;

    /** The styles, by group. */
    public List<com.ralrarix.motorfans.entity.car.CarModelListEntity> carList;

    /** The ids of all the styles. */
    public java.util.ArrayList<Integer> listCarListIds() {
        // Skips null groups, groups with no style list and null styles. Groups [[s1, s2], null,
        // [s3]] give the ids of s1, s2, s3 in that order; a null carList gives an empty list.
        java.util.ArrayList<Integer> ids = new java.util.ArrayList<>();
        if (carList != null) for (com.ralrarix.motorfans.entity.car.CarModelListEntity group : carList) {
            if (group == null || group.getCarInfoList() == null) continue;
            for (com.ralrarix.motorfans.entity.car.CarModelInfoEntity style : group.getCarInfoList()) {
                if (style != null) ids.add(style.carId);
            }
        }
        return ids;
    }

    /** The first style of the first group, or null. */
    public com.ralrarix.motorfans.entity.car.CarModelInfoEntity firstCarStyleEntity() {
        // Groups that are null or have an empty style list are passed over, so the result is the
        // first style of the first non-empty group.
        if (carList != null) for (com.ralrarix.motorfans.entity.car.CarModelListEntity group : carList) {
            if (group != null && group.getCarInfoList() != null && !group.getCarInfoList().isEmpty()) return group.getCarInfoList().get(0);
        }
        return null;
    }

    /** The tags under the name: the brand, then the sale state. */
    public List<com.ralrarix.motorfans.modules.carbarn.widget.MotorTagItemVO2.Impl> listTagInfo() {
        List<com.ralrarix.motorfans.modules.carbarn.widget.MotorTagItemVO2.Impl> tags = new java.util.ArrayList<>();
        if (brandInfo != null && !TextUtils.isEmpty(brandInfo.brandName)) tags.add(new com.ralrarix.motorfans.modules.carbarn.widget.MotorTagItemVO2.Impl("brand", brandInfo.brandName));
        // A non-empty showSaleStatusStr from the server wins over the label derived from
        // saleStatus.
        String sale = TextUtils.isEmpty(showSaleStatusStr) ? getSaleStatus() : showSaleStatusStr;
        if (!TextUtils.isEmpty(sale)) tags.add(new com.ralrarix.motorfans.modules.carbarn.widget.MotorTagItemVO2.Impl("sale", sale));
        Pair<Integer, Integer> rank = rankTypeAndInfo(this);
        if (rank != null) {
            // rank.first indexes both arrays, and their order (hot, ask-price, review) must match
            // the ranks array in rankTypeAndInfo. With goodQueryRank 3 as the best rank, type 1 is
            // chosen, and the tag is transferName(queryGoodType) followed by "询价榜NO.3".
            String[] names = {"人气", "询价", "口碑"}, types = {hotGoodType, queryGoodType, gradeGoodType};
            tags.add(new com.ralrarix.motorfans.modules.carbarn.widget.MotorTagItemVO2.Impl("rank",
                    com.ralrarix.motorfans.modules.carbarn.CarType.Helper.transferName(types[rank.first]) + names[rank.first] + "榜NO." + rank.second));
        }
        return tags;
    }

    public int getGoodId() {
        return goodId;
    }

    public String getGoodPic() {
        return goodPic;
    }

    public String getGoodPicPng() {
        // Falls back to goodPic when no PNG picture is given.
        return TextUtils.isEmpty(goodPicPng) ? goodPic : goodPicPng;
    }

    public BrandInfo getBrandInfo() {
        return brandInfo;
    }

    public String getMotorName() {
        // Falls back to goodName when motorName is null or empty.
        return TextUtils.isEmpty(motorName) ? goodName : motorName;
    }

    /** "name(alias)" when there is an alias. */
    public String getMotorWithAliasName() {
        return TextUtils.isEmpty(aliasName) ? getMotorName() : getMotorName() + "(" + aliasName + ")";
    }

    /** The label of the sale state. */
    public String getSaleStatus() {
        // Gets the label by passing this saleStatus code to a fresh MotorModelEntity's
        // getSaleStatus1.
        return new MotorModelEntity().getSaleStatus1(saleStatus);
    }

    private static int toInt(String s) {
        try {
            // Parses the string as a double, then truncates toward zero, so "12999.9" gives 12999
            // and " 8800 " gives 8800. A null or unparsable string gives 0, and a value beyond int
            // range is clamped by the cast to Integer.MAX_VALUE or MIN_VALUE.
            return s == null ? 0 : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int intMinPrice() {
        return toInt(minPrice);
    }

    public int intMaxPrice() {
        return toInt(maxPrice);
    }

    public int intMinActivityPrice() {
        return toInt(minActivityPrice);
    }

    public int intMaxActivityPrice() {
        return toInt(maxActivityPrice);
    }

    public List<String> getOverallImageList() {
        return overallImageList;
    }

    public List<String> getOverallImageListPng() {
        return overallImageListPng;
    }

    /** The detail shows its all-round images. */
    public boolean isOverallImage() {
        return overallImageList != null && !overallImageList.isEmpty();
    }

    public boolean isContainsImgKingInfo() {
        // Pictures count as present when there are all-round images or a positive picture total.
        return isOverallImage() || totalImgs > 0;
    }

    public boolean isContainsIntroduceFlag() {
        // Only the exact string "1" counts; null or any other value gives false.
        return "1".equals(introduceFlag);
    }

    public MotorModelEntity convert2MotorModelEntity() {
        // Copies only the list-level fields. brandId becomes a string. When brandInfo is null, the
        // brand fields keep the defaults of MotorModelEntity.
        MotorModelEntity m = new MotorModelEntity();
        m.goodId = goodId;
        m.goodName = goodName;
        m.goodPic = goodPic;
        m.minPrice = minPrice;
        m.maxPrice = maxPrice;
        m.saleStatus = saleStatus;
        m.aliasName = aliasName;
        m.motorName = motorName;
        if (brandInfo != null) {
            m.brandId = String.valueOf(brandInfo.brandId);
            m.brandName = brandInfo.brandName;
        }
        return m;
    }

    /** The model as the link card of a post. */
    public ContentBean paras2ContentBean() {
        // Goes through convert2MotorModelEntity, so only the fields copied there can reach the
        // card.
        return convert2MotorModelEntity().toContentBean();
    }

    /**
     * The model's best list rank as (list, rank): 0 hot, 1 ask-price, 2 review; the smallest rank
     * wins, earlier lists on a tie. Null when it is in no list.
     */
    public static Pair<Integer, Integer> rankTypeAndInfo(CarDetailEntity e) {
        if (e == null) return null;
        int[] ranks = {e.goodHotRank, e.goodQueryRank, e.goodGradeRank};
        int type = -1;
        for (int i = 0; i < ranks.length; i++) {
            // Ranks of 0 or less are skipped, and the strict < keeps the earlier list on a tie.
            // {5, 2, 2} gives (1, 2), {0, 0, 7} gives (2, 7), and {0, 0, 0} leaves type at -1, so
            // the result is null.
            if (ranks[i] > 0 && (type < 0 || ranks[i] < ranks[type])) type = i;
        }
        return type < 0 ? null : Pair.create(type, ranks[type]);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes the whole object, including brandInfo and carList, as one string;
        // createFromParcel must read back exactly that one string.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<CarDetailEntity> CREATOR = new Creator<CarDetailEntity>() {
        @Override
        public CarDetailEntity createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), CarDetailEntity.class);
        }

        @Override
        public CarDetailEntity[] newArray(int size) {
            return new CarDetailEntity[size];
        }
    };
}
