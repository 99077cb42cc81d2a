/*
 * Defines a brand row that LitePal persists as a table through LitePalSupport and that is
 * Serializable for passing in intents. convert2BrandEntity maps it to the BrandEntity the list
 * cards display. The static AllBrand entry, with id -1, stands for all brands and is recognised by
 * that id.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.entity;

import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.base.BrandEntity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/** A brand of the all-brands list, kept in the local database (its ad is stored apart). */
public class CarBrand extends LitePalSupport implements Serializable {
    /** The "all brands" entry that the server puts in the list. */
    public static final CarBrand AllBrand = new CarBrand();

    static {
        // Callers compare brandId with AllBrand.brandId to detect this entry; it has no logo or
        // letter.
        AllBrand.brandId = -1;
        AllBrand.brandName = "全部品牌";
    }

    private int brandId;
    private String brandName;
    private String brandLogo;
    private String aleph;
    private String brandEnergyType;
    public int existSaleGoods;
    public int tradeIsValid;
    public AdInfoBean adInfoBean;

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    /** First letter of the brand's name in pinyin. */
    public String getAleph() {
        return aleph;
    }

    /**
     * Copies the fields into a new BrandEntity. The ad object is shared by reference, not copied.
     */
    public BrandEntity convert2BrandEntity() {
        BrandEntity e = new BrandEntity();
        e.brandId = brandId;
        e.brandName = brandName;
        e.brandLogo = brandLogo;
        // A brand with no letter is filed under #.
        e.alpha = aleph == null ? "#" : aleph;
        e.brandEnergyType = brandEnergyType;
        e.saleStatus = existSaleGoods;
        // Only 1 counts as valid; any other value, including 0, maps to false.
        e.tradeIsValid = tradeIsValid == 1;
        // Null stays null.
        e.adInfoBean = adInfoBean;
        return e;
    }
}
