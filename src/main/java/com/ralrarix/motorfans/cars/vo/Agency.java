/*
 * A serializable dealer record whose public fields are filled from dealer list responses or,
 * through the ItemEntity2 constructor, from a search item. It implements MotorAgencyVO2, so one
 * object is both the data and its own list row: setToViewHolder binds itself and asAgency returns
 * itself. isCheck and display are row state kept on the record and read by rows such as the
 * ask-price dealer item. payStatus and shopType combine into the not-paid checks.
 */
package com.ralrarix.motorfans.cars.vo;

import android.text.TextUtils;

import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo;

import java.io.Serializable;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** A dealer (经销商) as the dealer lists send it. */
public class Agency implements MotorAgencyVO2, Serializable {
    public int shopId;
    public String shopName;
    public String logo;
    public String province;
    public String city;
    public String district;
    public String address;
    public double latitude;
    public double longitude;
    public String distance;
    public String wechat;
    /** 1: the dealer pays for its listing. */
    public int payStatus = 1;
    /** 2: a second-hand dealer. */
    public int shopType;
    public String couponPrice;
    public String subsidy;
    public List<String> imgUrls;
    public List<BrandInfo> brandInfoList;
    /**
     * Changed through setCheck; dealer rows read it to choose the tick image.
     */
    public boolean isCheck;
    public boolean otherFlag;
    public boolean isAgencyDetail;
    /**
     * Starts true; false hides the tick on checkable dealer rows.
     */
    public boolean display = true;

    /** The dealer's marks (10: certified by the maker). */
    public List<Integer> appointTypes;

    /** No model in stock now. */
    public boolean outOfStock;

    /** The dealer's current activity (its page is a web page by id). */
    public ActivityInfo activityInfo;
    /** The seller's name shown on ad dealers. */
    public String sellerName;

    public static class ActivityInfo implements Serializable {
        public String id;
        public String title;
    }

    public Agency() {
    }

    public boolean isOutOfStock() {
        return outOfStock;
    }

    public boolean hasAppointType(int type) {
        // A null list means no marks, so hasAppointType(10) is then false.
        return appointTypes != null && appointTypes.contains(type);
    }

    public String getProvinceName() {
        return province;
    }

    public String getCityName() {
        return city;
    }

    /** The address shown with a coupon. */
    public String getAddressCoupon() {
        return address;
    }

    /** A dealer found by search. */
    public Agency(ItemEntity2 item) {
        // Copies only the name, logo and place fields. Check, pay and type fields keep their
        // defaults, such as payStatus 1 and display true.
        try {
            shopId = Integer.parseInt(item.id);
        } catch (NumberFormatException ignored) {
            // not a dealer id: stays 0
        }
        shopName = item.title;
        logo = item.img;
        province = item.province;
        city = item.city;
        address = item.address;
        latitude = item.latitude;
        longitude = item.longitude;
        distance = item.distance;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        // Hands itself to the holder, which is how the row gets its data.
        holder.setData(this);
    }

    @Override
    public Agency asAgency() {
        return this;
    }

    @Override
    public int getShopId() {
        return shopId;
    }

    @Override
    public String getShopName() {
        return shopName;
    }

    @Override
    public String getLogo() {
        return logo;
    }

    @Override
    public String getProvince() {
        return province;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getDistrict() {
        return district;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getDistance() {
        return distance;
    }

    @Override
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    @Override
    public boolean isOtherFlag() {
        return otherFlag;
    }

    @Override
    public boolean isNotPayedAgency() {
        // Any value other than 1 counts as not paid, for example 0 or 2.
        return payStatus != 1;
    }

    @Override
    public boolean isNotPayedAndSecondHandAgency() {
        // True only when the dealer is unpaid and shopType is 2.
        return isNotPayedAgency() && shopType == 2;
    }

    public boolean displayWeChatButton() {
        // True for any non-empty wechat value.
        return !TextUtils.isEmpty(wechat);
    }
}
