package com.ralrarix.motorfans.modules.mall.detail.vh;

import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean;
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity;

public interface DetailInfoBItemInteract {
  void couponList();

  void navigate2Coupon();

  void subsidyDialog(SkuInfoEntity skuInfo, GoodDetailBean goodBean);
}
