/*
 * Holds a brand as the brand requests return it, with related brands nested as more BrandInfo, and
 * is Serializable so it fits in a Bundle or Intent. visitBrandDetail opens the brand's page with
 * its id and energy type.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.bean;

import android.content.Context;

import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;

import java.io.Serializable;
import java.util.List;

/** A brand's page data: who it is, its zone (hoopId), and related brands. */
public class BrandInfo implements Serializable {
    public String brandId;
    public String brandName;
    public String brandLogo;
    /** "2": new energy. */
    public String brandEnergyType;
    public String hoopId;
    public String brandDesc;
    public List<BrandInfo> relBrandList;

    public String getBrandName() {
        return brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    /**
     * A null or any other type gives false.
     */
    public boolean isNewEnergy() {
        return "2".equals(brandEnergyType);
    }

    /** Opens this brand's page. */
    public void visitBrandDetail(Context context) {
        // A null brandEnergyType arrives in MBrandDetailActivity as a missing extra, which that
        // page then reads as "1".
        MBrandDetailActivity.Companion.actionStart(context, brandId, brandEnergyType);
    }
}
