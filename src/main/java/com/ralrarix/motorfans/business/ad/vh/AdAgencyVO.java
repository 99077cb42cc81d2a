/*
 * A dealer row that also carries the ad that placed it; adInfoBean is null until something sets
 * it.
 */
package com.ralrarix.motorfans.business.ad.vh;

import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.vo.Agency;

/** A dealer row placed by an ad (its AdInfoBean says which). */
public class AdAgencyVO extends Agency {
    public AdInfoBean adInfoBean;

    public AdInfoBean getAdInfoBean() {
        return adInfoBean;
    }
}
