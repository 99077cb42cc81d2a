/*
 * Copies a BrandEntity into a LitePal-backed row and rebuilds one from it. The constructor takes
 * the fields across and renames saleStatus to existSaleGoods. convertToBrand always stamps
 * brandEnergyType "2". adInfoBean is transient and is carried only on objects built from a
 * BrandEntity; a PO made with the no-argument constructor has it null.
 */
package com.ralrarix.motorfans.modules.carbarn.home.po;

import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.base.BrandEntity;

import org.litepal.crud.LitePalSupport;

/** A new-energy brand kept in the local database (its ad is kept apart). */
public class NewEnergyBrandPO extends LitePalSupport {
    /**
     * Private, unlike the other fields, and read through getBrandId.
     */
    private int brandId;
    public String brandName;
    public String brandLogo;
    public String alpha;
    public int existSaleGoods;
    public transient AdInfoBean adInfoBean;

    public NewEnergyBrandPO() {
    }

    public NewEnergyBrandPO(BrandEntity brand) {
        brandId = brand.brandId;
        brandName = brand.brandName;
        brandLogo = brand.brandLogo;
        alpha = brand.alpha;
        existSaleGoods = brand.saleStatus;
        adInfoBean = brand.adInfoBean;
    }

    public int getBrandId() {
        return brandId;
    }

    public BrandEntity convertToBrand() {
        BrandEntity b = new BrandEntity();
        b.brandId = brandId;
        b.brandName = brandName;
        b.brandLogo = brandLogo;
        // A null alpha becomes "#", so a restored brand always has a section letter.
        b.alpha = alpha == null ? "#" : alpha;
        b.brandEnergyType = "2";
        b.saleStatus = existSaleGoods;
        b.adInfoBean = adInfoBean;
        return b;
    }
}
