/*
 * A cart line as the server returns it. realPrice is text that the cart screen parses for its
 * total, and buyCount is a plain int.
 */
package com.ralrarix.motorfans.modules.mall.shopping;

/**
 * A line of the shopping cart: a SKU of a goods and how many.
 */
public class ShoppingCartEntity {
    /** The line's cart id. */
    public String id;
    public String skuId;
    public String goodsId;
    public String spuid;
    public String goodsName;
    public String realPrice;
    public int buyCount;
}
