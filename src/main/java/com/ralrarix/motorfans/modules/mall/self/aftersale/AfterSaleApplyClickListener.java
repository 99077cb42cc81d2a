/*
 * Taps on an after-sale application form, with one callback per control such as reason, type,
 * quantity, SKU and address.
 */
package com.ralrarix.motorfans.modules.mall.self.aftersale;

public interface AfterSaleApplyClickListener {
  void onReasonClick();

  void onRuleDetailClick();

  void onTypeClick();

  void onReduceClick();

  void onAddClick();

  void onSkuClick();

  void onAddressClick();
}
