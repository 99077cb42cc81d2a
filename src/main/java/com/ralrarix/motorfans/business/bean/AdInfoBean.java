/*
 * A serializable ad record filled from the ad service, with helpers that decide whether it can be
 * shown and turn it into the row types of other lists. isUseful is the check the list loaders make
 * before placing an ad, and sortComplexBannerDataList turns a slot's ads into banner rows.
 */
package com.ralrarix.motorfans.business.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One ad as the ad service returns it: what to show (images, name, badge) and where a tap leads
 * (linkUrl, or the third-party ad extAdvertId for styles 7 and 8).
 */
public class AdInfoBean implements Serializable {
    public String id;
    public String adName;
    public String linkUrl;
    public String linkTypeDetail;
    public String extAdvertId;
    /**
     * Styles 7 and 8 mark a third-party ad, but only when extAdvertId is set.
     */
    public int advertStyle;
    public String badge;
    public String brandId;
    public String coverImage;
    /**
     * The 1-based place of the ad in its list, and the key that banner rows are grouped by.
     */
    public int position;
    /** an exclusive ad: when a slot's ads hold one, only the exclusive ones are shown */
    public boolean exclusiveFlag;
    /**
     * isShowAdText is true only for 1.
     */
    public int showAdText;
    public List<String> imageList;
    /** The brand an ad promotes (hot brands). */
    public com.ralrarix.motorfans.entity.base.BrandEntity brandVO;
    /** The model an ad recommends (猜你喜欢). */
    public com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity recommendGoodsVO;
    /** a news ad: the article it shows */
    public com.ralrarix.motorfans.entity.base.IndexDTO essayVO;
    /** the order among ads of the same slot */
    public int forthValue;
    /** a model ad: the model it shows (relatedId its id) */
    public String relatedId;
    /** The zone an ad in a zone list stands for. */
    public com.ralrarix.motorfans.modules.zone.bean.ZoneEntity hoopVO;
    /** Set when the exposure has been reported, so it is reported once. */
    public boolean hasShow;

    public String getId() { return id; }
    public String getAdName() { return adName; }
    public String getLinkUrl() { return linkUrl; }
    public String getLinkTypeDetail() { return linkTypeDetail; }
    public String getExtAdvertId() { return extAdvertId; }
    public String getBadge() { return badge; }
    public String getBrandId() { return brandId; }
    /** The ad's picture. */
    public String getImgUrl() { return coverImage; }
    public int getPosition() { return position; }

    public boolean isExclusiveFlag() { return exclusiveFlag; }
    public boolean isHasShow() { return hasShow; }
    public void setHasShow(boolean hasShow) { this.hasShow = hasShow; }

    public boolean isShowAdText() {
        return showAdText == 1;
    }

    /** The image at index, or the cover image when there is none. */
    public String getImage(int index) {
        // With imageList [a, b], index 1 gives b and index 5 or -1 gives coverImage; a null list
        // always gives coverImage.
        if (imageList != null && index >= 0 && index < imageList.size()) {
            return imageList.get(index);
        }
        return coverImage;
    }

    /** A third-party (YiFan) ad: styles 7 and 8 name the third-party ad in extAdvertId. */
    public boolean isYFAdInfo() {
        // Both the style and a non-empty extAdvertId are needed, so style 7 without an id is not
        // counted.
        return (advertStyle == 7 || advertStyle == 8) && !TextUtils.isEmpty(extAdvertId);
    }

    /** An ad is shown only when it has something to show. */
    public boolean isUseful() {
        // The check uses getImage(0), so when imageList has entries its first one counts instead
        // of coverImage. An ad with neither a picture nor a name is dropped.
        return !TextUtils.isEmpty(getImage(0)) || !TextUtils.isEmpty(adName);
    }

    /** Remembers that this ad was handed to a screen (its exposure is counted once). */
    public void saveAdShowCache() {
        hasShow = true;
    }

    /** Groups ads by position, in position order: one banner row per position. */
    public static List<List<AdInfoBean>> sortComplexBannerDataList(List<AdInfoBean> list) {
        // Works on a copy, so the caller's list keeps its order. The sort is stable, so ads with
        // the same position stay in input order.
        List<AdInfoBean> sorted = new ArrayList<>(list);
        Collections.sort(sorted, Comparator.comparingInt(AdInfoBean::getPosition));
        // LinkedHashMap keeps groups in first-seen order, which here is ascending: positions 2, 1,
        // 2 give [[1], [2, 2]].
        Map<Integer, List<AdInfoBean>> groups = new LinkedHashMap<>();
        for (AdInfoBean bean : sorted) {
            List<AdInfoBean> group = groups.get(bean.position);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(bean.position, group);
            }
            group.add(bean);
        }
        return new ArrayList<>(groups.values());
    }

    /** The ad as a search result row (its title, id and link), null when it shows nothing. */
    public com.ralrarix.motorfans.entity.base.ItemEntity2 convertToItemEntity2() {
        if (!isUseful()) return null;
        com.ralrarix.motorfans.entity.base.ItemEntity2 item = new com.ralrarix.motorfans.entity.base.ItemEntity2();
        // Only null falls back to id; an empty relatedId is kept as it is.
        item.id = relatedId != null ? relatedId : id;
        item.title = adName;
        item.type = linkTypeDetail;
        item.adInfoBean = this;
        return item;
    }

    /** A model ad as a model (id, name, picture), null when it is not one. */
    public com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity convertToMotorModelEntity() {
        if (relatedId == null || relatedId.isEmpty()) return null;
        com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity m = new com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity();
        try {
            // A relatedId that is not an int, such as "12a" or one beyond int range, makes this
            // return null.
            m.goodId = Integer.parseInt(relatedId);
        } catch (NumberFormatException e) {
            return null;
        }
        m.goodName = adName;
        m.goodPic = coverImage;
        return m;
    }
}
