/*
 * Holds the integer ids that name binding variables and observable properties. They are numbered 0
 * to 120 in alphabetical order of the names, with _all first. PanelActionBarBindingImpl compares
 * against two of them: BR.viewModel in setVariable, and BR._all as the notice that a whole
 * observable value changed.
 */
package com.aliyun.svideo.editor.common;

/**
 * Every field is a static final int set from a literal, so Java copies the value into each class
 * that reads it. If an entry is renumbered, classes compiled against the old number keep using it
 * until they are rebuilt too.
 */
public class BR {
  /**
   * Id 0 is the catch-all property id. The onChange handlers in PanelActionBarBindingImpl mark a
   * view dirty only for this id, which ObservableInt and ObservableBoolean send when their value
   * is set.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int addRes = 2;

  public static final int alipayHint = 3;

  public static final int applyReason = 4;

  public static final int author = 5;

  public static final int bcHint = 6;

  public static final int bp = 7;

  public static final int brandCertify = 8;

  public static final int brandId = 9;

  public static final int brandName = 10;

  public static final int callback = 11;

  public static final int carId = 12;

  public static final int card = 13;

  public static final int cardInfo = 14;

  public static final int category = 15;

  public static final int clickListener = 16;

  public static final int content = 17;

  public static final int content2 = 18;

  public static final int contentCount = 19;

  public static final int countTitle = 20;

  public static final int currentUserType = 21;

  public static final int data = 22;

  public static final int dataSet = 23;

  public static final int displayActivity = 24;

  public static final int enableAuthor = 25;

  public static final int enableCarport = 26;

  public static final int enableComment = 27;

  public static final int enableIgnore = 28;

  public static final int enablePraise = 29;

  public static final int enableReport = 30;

  public static final int energyPrice = 31;

  public static final int entity = 32;

  public static final int goodId = 33;

  public static final int goodMaxCount = 34;

  public static final int goodName = 35;

  public static final int goodPic = 36;

  public static final int goodSkuName = 37;

  public static final int goodsList = 38;

  public static final int hasBindMobile = 39;

  public static final int hasBindWechat = 40;

  public static final int hasMotor = 41;

  public static final int hasPwd = 42;

  public static final int hint = 43;

  public static final int hoopInfo = 44;

  public static final int host = 45;

  public static final int identifyFailure = 46;

  public static final int identifyHint = 47;

  public static final int impl = 48;

  public static final int info = 49;

  public static final int interact = 50;

  public static final int isFromUserCenter = 51;

  public static final int isFromWxJy = 52;

  public static final int isHoliday = 53;

  public static final int itemInteract = 54;

  public static final int lifecycleOwner = 55;

  public static final int listener = 56;

  public static final int loadingView = 57;

  public static final int logisticsDetailsData = 58;

  public static final int model = 59;

  public static final int motorName = 60;

  public static final int name = 61;

  public static final int negative = 62;

  public static final int onClearClicked = 63;

  public static final int onDisplayRecommend = 64;

  public static final int popView = 65;

  public static final int positive = 66;

  public static final int presenter = 67;

  public static final int rankingHintText = 68;

  public static final int reasonName = 69;

  public static final int reasonTitle = 70;

  public static final int reduceRes = 71;

  public static final int refundReturnWay = 72;

  public static final int refundTotalEnergy = 73;

  public static final int refundTotalPrice = 74;

  public static final int replaceExpressInfo = 75;

  public static final int ridingData = 76;

  public static final int selectCount = 77;

  public static final int selectModel = 78;

  public static final int selected = 79;

  public static final int selfMallConfirmOrderData = 80;

  public static final int selfMallOrderDetailsData = 81;

  public static final int sendEnable = 82;

  public static final int showAction = 83;

  public static final int showActivityRight = 84;

  public static final int showAskPrice = 85;

  public static final int showDescLayout = 86;

  public static final int showImg = 87;

  public static final int showShare = 88;

  public static final int showTrialRun = 89;

  public static final int signTaskEntity = 90;

  public static final int skuInfoEntity = 91;

  public static final int stateDesc = 92;

  public static final int stateTip = 93;

  public static final int statusView = 94;

  public static final int step = 95;

  public static final int style = 96;

  public static final int success = 97;

  public static final int tbAccount = 98;

  public static final int tbState = 99;

  public static final int tbTitle = 100;

  public static final int time = 101;

  public static final int timer = 102;

  public static final int title = 103;

  public static final int total = 104;

  public static final int totalCount = 105;

  public static final int totalPrice = 106;

  public static final int trackingInfo = 107;

  public static final int typeName = 108;

  public static final int typeTitle = 109;

  public static final int usedMotor = 110;

  public static final int userAddress = 111;

  public static final int userNamePhone = 112;

  public static final int vh = 113;

  public static final int vi = 114;

  /**
   * PanelActionBarBindingImpl.setVariable accepts only this id. Any other id, including
   * viewModelV2 (116), makes it return false without storing anything.
   */
  public static final int viewModel = 115;

  public static final int viewModelV2 = 116;

  public static final int vo = 117;

  public static final int wechatHint = 118;

  public static final int wechatInfo = 119;

  /**
   * The ids run from 0 to 120 with no gaps and no repeats, so each of the 121 names has its own
   * value.
   */
  public static final int widget = 120;
}
