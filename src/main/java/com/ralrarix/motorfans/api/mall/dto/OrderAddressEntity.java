/*
 * Plain address holder. The id is a boxed Long that can be null, while shippingDefault is an int
 * that starts at 0.
 */
package com.ralrarix.motorfans.api.mall.dto;

/**
 * A shipping address of the user; shippingDefault 1 marks the default one.
 */
public class OrderAddressEntity {
    public Long shippingAddressId;
    public int shippingDefault;
    public String shippingPerson;
    public String shippingMobile;
    public String shippingProvince;
    public String shippingCity;
    public String shippingAddress;
}
