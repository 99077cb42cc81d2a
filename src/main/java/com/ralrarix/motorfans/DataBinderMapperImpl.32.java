package com.ralrarix.motorfans;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Reverse lookup from a binding variable id to its layout variable name. An id with no entry
   * yields null from get rather than a default name.
   */
  public static class VariableLookup {
    /**
     * Maps each data binding variable id to the variable name used in the layout files.
     */
    public static final SparseArray<String> keyNames = new SparseArray<>(121);

    static {
      // Id 0 is "_all", the id the androidx data binding library uses to mean every property
      // changed, not one variable. Keep it at 0.
      keyNames.put(0, "_all");
      // Ids run from 1 without gaps, and names follow ASCII order ("content" before "content2",
      // "vi" before "viewModel"). Inserting a name mid-list means renumbering every later id. Each
      // id must keep matching the one the layouts are bound with, or lookups return the wrong
      // name.
      keyNames.put(1, "activity");
      keyNames.put(2, "addRes");
      keyNames.put(3, "alipayHint");
      keyNames.put(4, "applyReason");
      keyNames.put(5, "author");
      keyNames.put(6, "bcHint");
      keyNames.put(7, "bp");
      keyNames.put(8, "brandCertify");
      keyNames.put(9, "brandId");
      keyNames.put(10, "brandName");
      keyNames.put(11, "callback");
      keyNames.put(12, "carId");
      keyNames.put(13, "card");
      keyNames.put(14, "cardInfo");
      keyNames.put(15, "category");
      keyNames.put(16, "clickListener");
      keyNames.put(17, "content");
      keyNames.put(18, "content2");
      keyNames.put(19, "contentCount");
      keyNames.put(20, "countTitle");
      keyNames.put(21, "currentUserType");
      keyNames.put(22, "data");
      keyNames.put(23, "dataSet");
      keyNames.put(24, "displayActivity");
      keyNames.put(25, "enableAuthor");
      keyNames.put(26, "enableCarport");
      keyNames.put(27, "enableComment");
      keyNames.put(28, "enableIgnore");
      keyNames.put(29, "enablePraise");
      keyNames.put(30, "enableReport");
      keyNames.put(31, "energyPrice");
      keyNames.put(32, "entity");
      keyNames.put(33, "goodId");
      keyNames.put(34, "goodMaxCount");
      keyNames.put(35, "goodName");
      keyNames.put(36, "goodPic");
      keyNames.put(37, "goodSkuName");
      keyNames.put(38, "goodsList");
      keyNames.put(39, "hasBindMobile");
      keyNames.put(40, "hasBindWechat");
      keyNames.put(41, "hasMotor");
      keyNames.put(42, "hasPwd");
      keyNames.put(43, "hint");
      keyNames.put(44, "hoopInfo");
      keyNames.put(45, "host");
      keyNames.put(46, "identifyFailure");
      keyNames.put(47, "identifyHint");
      keyNames.put(48, "impl");
      keyNames.put(49, "info");
      keyNames.put(50, "interact");
      keyNames.put(51, "isFromUserCenter");
      keyNames.put(52, "isFromWxJy");
      keyNames.put(53, "isHoliday");
      keyNames.put(54, "itemInteract");
      keyNames.put(55, "lifecycleOwner");
      keyNames.put(56, "listener");
      keyNames.put(57, "loadingView");
      keyNames.put(58, "logisticsDetailsData");
      keyNames.put(59, "model");
      keyNames.put(60, "motorName");
      keyNames.put(61, "name");
      keyNames.put(62, "negative");
      keyNames.put(63, "onClearClicked");
      keyNames.put(64, "onDisplayRecommend");
      keyNames.put(65, "popView");
      keyNames.put(66, "positive");
      keyNames.put(67, "presenter");
      keyNames.put(68, "rankingHintText");
      keyNames.put(69, "reasonName");
      keyNames.put(70, "reasonTitle");
      keyNames.put(71, "reduceRes");
      keyNames.put(72, "refundReturnWay");
      keyNames.put(73, "refundTotalEnergy");
      keyNames.put(74, "refundTotalPrice");
      keyNames.put(75, "replaceExpressInfo");
      keyNames.put(76, "ridingData");
      keyNames.put(77, "selectCount");
      keyNames.put(78, "selectModel");
      keyNames.put(79, "selected");
      keyNames.put(80, "selfMallConfirmOrderData");
      keyNames.put(81, "selfMallOrderDetailsData");
      keyNames.put(82, "sendEnable");
      keyNames.put(83, "showAction");
      keyNames.put(84, "showActivityRight");
      keyNames.put(85, "showAskPrice");
      keyNames.put(86, "showDescLayout");
      keyNames.put(87, "showImg");
      keyNames.put(88, "showShare");
      keyNames.put(89, "showTrialRun");
      keyNames.put(90, "signTaskEntity");
      keyNames.put(91, "skuInfoEntity");
      keyNames.put(92, "stateDesc");
      keyNames.put(93, "stateTip");
      keyNames.put(94, "statusView");
      keyNames.put(95, "step");
      keyNames.put(96, "style");
      keyNames.put(97, "success");
      keyNames.put(98, "tbAccount");
      keyNames.put(99, "tbState");
      keyNames.put(100, "tbTitle");
      keyNames.put(101, "time");
      keyNames.put(102, "timer");
      keyNames.put(103, "title");
      keyNames.put(104, "total");
      keyNames.put(105, "totalCount");
      keyNames.put(106, "totalPrice");
      keyNames.put(107, "trackingInfo");
      keyNames.put(108, "typeName");
      keyNames.put(109, "typeTitle");
      keyNames.put(110, "usedMotor");
      keyNames.put(111, "userAddress");
      keyNames.put(112, "userNamePhone");
      keyNames.put(113, "vh");
      keyNames.put(114, "vi");
      keyNames.put(115, "viewModel");
      keyNames.put(116, "viewModelV2");
      keyNames.put(117, "vo");
      keyNames.put(118, "wechatHint");
      keyNames.put(119, "wechatInfo");
      // The last id is 120, so the table holds 121 entries, which matches the capacity given to
      // the SparseArray. Keys are put in ascending order, so each put appends at the end without
      // shifting. A new id above 120 makes the array grow past its initial capacity.
      keyNames.put(120, "widget");
    }
  }
}
