/*
 * Plain data for a delivery estimate: the address it is for and the arrival time text, with
 * getters that return the fields unchanged.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean;

/**
 * When a packaged goods arrives at the user's address (addressId, address text).
 */
public class SfDeliveryTimeEntity {
    public String addressId;
    public String address;
    public String deliverTime;

    public String getAddressId() { return addressId; }
    public String getAddress() { return address; }
    public String getDeliverTime() { return deliverTime; }
}
