package com.ralrarix.motorfans.entity.base;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import java.io.Serializable;

/** A brand of the model database. */
public class BrandEntity implements Serializable {
    public int brandId;
    public String brandName;
    public String brandLogo;
    public String brandEnergyType;
    public String aleph;
    public int saleStatus;
    public Boolean tradeIsValid;
    public AdInfoBean adInfoBean;

    /** The brand takes part in the trade-in subsidy. */
    public boolean isTradeValid() {
        return Boolean.TRUE.equals(tradeIsValid);
    }
}
