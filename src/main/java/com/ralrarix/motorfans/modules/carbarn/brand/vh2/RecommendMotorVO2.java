/*
 * Read-only view of a recommended model: its ids, name, picture and brand, plus ad fields
 * (isAdInfo, getAdId, getExtAdvertId).
 */
package com.ralrarix.motorfans.modules.carbarn.brand.vh2;

/** A recommended model card of a brand page. */
public interface RecommendMotorVO2 {
    String getCarId();

    String getCarName();

    String getCarPic();

    String getBrandName();

    boolean isAdInfo();

    String getAdId();

    String getExtAdvertId();
}
