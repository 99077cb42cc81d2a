/*
 * Holds only the list of coupons just received, each a CouponListEntity.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean;

import com.ralrarix.motorfans.entity.coupon.CouponListEntity;

import java.util.List;

/**
 * The new-user coupons just given to the user.
 */
public class NewPeopleCouponBean {
    public List<CouponListEntity> receivedCouponList;
}
