/*
 * A serializable slot record. isThirdAD is true only when thirdAd is exactly 1, so 0 or any other
 * value reads as not third-party.
 */
package com.ralrarix.motorfans.business.bean;

import java.io.Serializable;

/**
 * One ad slot of a client page in the ad configuration: which ad type fills it and whether that
 * is a third-party ad.
 */
public class ClientPageVO implements Serializable {
    public String adTypeId;
    public String adTypeDetailId;
    public String bannerImg;
    public int thirdAd;

    public boolean isThirdAD() {
        return thirdAd == 1;
    }
}
