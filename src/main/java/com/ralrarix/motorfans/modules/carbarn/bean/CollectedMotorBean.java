/*
 * Plain bean of a followed model's card fields; prices stay strings as sent.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import java.io.Serializable;

/** A model the user follows. */
public class CollectedMotorBean implements Serializable {
    public int goodId;
    public String goodName;
    public String goodPic;
    public String brandName;
    public String minPrice;
    public String maxPrice;
}
