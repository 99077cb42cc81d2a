/*
 * Serves as a brand record, a row of the A-Z brand lists, and a Parcelable. It parcels by writing
 * itself as a Serializable, so every field goes into the parcel, and CREATOR reads it back the
 * same way. generateAllBrandVo2 turns a brand list into section-title rows and brand rows.
 */
package com.ralrarix.motorfans.entity.base;

import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** A brand of the model database, also a row of the brand lists. */
public class BrandEntity implements Serializable, DataSet.Data, android.os.Parcelable {
    public int brandId;
    public String brandName;
    public String brandLogo;
    public String brandEnergyType;
    /** First letter of the name, the section of the A-Z lists. */
    public String alpha = "#";
    /** 1: has models on sale. */
    public int saleStatus;
    public Boolean tradeIsValid;
    public AdInfoBean adInfoBean;

    /**
     * Must mirror writeToParcel: both sides go through a single Serializable.
     */
    public static final Creator<BrandEntity> CREATOR = new Creator<BrandEntity>() {
        @Override
        public BrandEntity createFromParcel(android.os.Parcel in) {
            // The cast holds because writeToParcel always writes a BrandEntity.
            return (BrandEntity) in.readSerializable();
        }

        @Override
        public BrandEntity[] newArray(int size) {
            return new BrandEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcels as itself, serialized (lists of brands go in intents as parcelables). */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    /** The brand takes part in the trade-in subsidy. */
    public boolean isTradeValid() {
        // A null tradeIsValid counts as false.
        return Boolean.TRUE.equals(tradeIsValid);
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    /** The rows of an A-Z brand list: a section title before each new letter, then its brands. */
    public static List<DataSet.Data> generateAllBrandVo(List<BrandEntity> brands) {
        return generateAllBrandVo2(brands, false);
    }

    /** As generateAllBrandVo; the titles carry the on-sale switch state. */
    public static List<DataSet.Data> generateAllBrandVo2(List<BrandEntity> brands, boolean onSaleSwitchOn) {
        List<DataSet.Data> rows = new ArrayList<>();
        // A null list gives an empty row list.
        if (brands == null) return rows;
        String letter = null;
        for (BrandEntity b : brands) {
            // Null brands are skipped without breaking the current section.
            if (b == null) continue;
            // A null alpha goes under "#", and letters are upper-cased, so "b" and "B" share a
            // section.
            String a = b.alpha == null ? "#" : b.alpha.toUpperCase();
            // A title is added only when the letter differs from the previous brand's, so the
            // input must already be grouped by letter; e.g. A, A, B gives title A, two brands,
            // title B, one brand, while A, B, A gives two A sections.
            if (!a.equals(letter)) {
                letter = a;
                SubSectionVO section = new SubSectionVO(a);
                section.isSwitchCheck = onSaleSwitchOn;
                rows.add(section);
            }
            rows.add(b);
        }
        return rows;
    }
}
