/*
 * One row of the mall browsing history stored through LitePal; MallHistoryManager keeps at most
 * one row per uniqueKey.
 */
package com.ralrarix.motorfans.modules.mine.history.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A goods the user looked at (browsing history), one per uniqueKey (id + source).
 */
public class MallHistoryBean extends LitePalSupport {
    /**
     * The history list sorts on this value, newest first.
     */
    public long saveTime;
    public String goodId;
    public String uniqueKey;
    public String goodPic;
    public String goodName;
    public String goodPrice;
    public String sourceTypes;
    public String coupon;
    public String subsidy;
    public int payNum;
    public String type;
}
