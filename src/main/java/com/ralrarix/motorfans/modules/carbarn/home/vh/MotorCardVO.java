/*
 * Turns an ad that carries a recommended model into a card with id, name, picture, brand and price
 * text, and supplies the click-rate record for it. When the ad or its recommendGoodsVO is null,
 * every model field keeps its default: goodId 0 and null texts, including price. convertCtr tags
 * the record "ad" or "goods" according to fromAd and labels it with pageKey.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import com.halo.libdataanalysis.ctr.CtrBuilder;
import com.halo.libdataanalysis.ctr.CtrConvert;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;

import org.jetbrains.annotations.NotNull;

/** A recommended model card, made from an ad that carries the model (recommendGoodsVO). */
public class MotorCardVO implements CtrConvert {
    public final AdInfoBean adInfoBean;
    public final boolean fromAd;
    public final String pageKey;
    public int goodId;
    public String goodName;
    public String goodPic;
    public String brandName;
    public String price;

    public MotorCardVO(AdInfoBean adInfoBean, boolean fromAd, String pageKey) {
        this.adInfoBean = adInfoBean;
        this.fromAd = fromAd;
        this.pageKey = pageKey;
        MotorModelEntity goods = adInfoBean == null ? null : adInfoBean.recommendGoodsVO;
        if (goods != null) {
            goodId = goods.goodId;
            goodName = goods.goodName;
            goodPic = goods.goodPic;
            brandName = goods.brandName;
            CharSequence range = com.ralrarix.motorfans.util.PriceUtil.generatorPriceWithMinAndMax(goods.intMinPrice(), goods.intMaxPrice(), false);
            // If the price util returns null, the card shows "暂无报价" instead of a range.
            price = range == null ? "暂无报价" : range.toString();
        }
    }

    @NotNull
    @Override
    public CtrBuilder convertCtr() {
        // The goodId is sent as text; an empty card reports "0".
        return new CtrBuilder().setGoodsId(String.valueOf(goodId)).setType(fromAd ? "ad" : "goods").setTag(pageKey);
    }
}
