/*
 * Serializable holder for ask-price parameters. Every field is a public, nullable String except
 * scene, which stays 0, the model scene, when unset.
 */
package com.ralrarix.motorfans.cars.constant;

import java.io.Serializable;

/**
 * What an ask-price (询价) request is for: scene 0 a model (goodId), 1 a style (carId), 2 a
 * dealer (agencyId); displayShopIds are the dealers to offer, adId the ad it came from.
 */
public class AskExtraConfig implements Serializable {
    public int scene;
    public String goodId;
    public String carId;
    public String agencyId;
    public String displayShopIds;
    public String adId;
}
