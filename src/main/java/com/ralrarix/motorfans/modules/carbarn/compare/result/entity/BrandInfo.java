/*
 * Holds a model's brand as the server sends it. It can turn the comma-separated service numbers
 * into a list, copy itself into a CarBrand, and go through a Parcel. Only the id, name and logo
 * travel through the Parcel.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;

import java.io.Serializable;

/** The brand of a model detail. */
public class BrandInfo implements Serializable, Parcelable {
    public int brandId;
    public String brandName;
    public String brandLogo;
    /** The maker's service numbers, comma separated. */
    public String mobile;

    /**
     * Splits on either the ASCII comma or the full-width comma, trims each piece and drops blank
     * pieces, so "a, ,b" gives [a, b]; a null mobile gives an empty list, never null.
     */
    public java.util.ArrayList<String> getMobileList() {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        if (mobile != null) for (String m : mobile.split("[,，]")) if (!m.trim().isEmpty()) list.add(m.trim());
        return list;
    }

    public BrandInfo() {
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Copies only the id, name and logo into a new CarBrand; the service numbers are not carried
     * over.
     */
    public CarBrand paras2CarBrand() {
        CarBrand b = new CarBrand();
        b.setBrandId(brandId);
        b.setBrandName(brandName);
        b.setBrandLogo(brandLogo);
        return b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in CREATOR must match this write order field for field. mobile is not
        // written, so a copy read back from a Parcel has mobile null and an empty getMobileList().
        dest.writeInt(brandId);
        dest.writeString(brandName);
        dest.writeString(brandLogo);
    }

    public static final Creator<BrandInfo> CREATOR = new Creator<BrandInfo>() {
        @Override
        public BrandInfo createFromParcel(Parcel in) {
            BrandInfo b = new BrandInfo();
            b.brandId = in.readInt();
            b.brandName = in.readString();
            b.brandLogo = in.readString();
            return b;
        }

        @Override
        public BrandInfo[] newArray(int size) {
            return new BrandInfo[size];
        }
    };
}
