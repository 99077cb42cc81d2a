/*
 * A plain Serializable holder of a candidate model's fields, with its prices kept as text rather
 * than numbers.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import java.io.Serializable;

/** A model offered by a filter: id, name, brand and price range. */
public class MotorCandidateVOImpl implements Serializable {
    public int goodId;
    public String goodName;
    public String brandName;
    public String goodPic;
    public String minPrice;
    public String maxPrice;
}
