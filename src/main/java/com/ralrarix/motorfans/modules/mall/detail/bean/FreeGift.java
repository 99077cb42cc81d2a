/*
 * Plain data for one gift line; the count is kept as text, not as a number.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean;

import java.io.Serializable;

/**
 * A gift given with an order: name, picture and how many.
 */
public class FreeGift implements Serializable {
    public String goodsName;
    public String giftImg;
    public String giftCnt;
}
