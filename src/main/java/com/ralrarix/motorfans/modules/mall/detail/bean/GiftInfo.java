/*
 * Wraps the list of free gifts that a goods comes with.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The gifts that come with a goods.
 */
public class GiftInfo implements Serializable {
    public List<FreeGift> giftList;
}
