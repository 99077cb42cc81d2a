package com.ralrarix.motorfans;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhSearchCategoryBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchConditionsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchHomeHotItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchHotListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchHotListItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchResultRecommendBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSecKillItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSecondHandMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSelectHotCityBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSelectHotCityItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSelectRideRouteItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSelectTypeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSelectTypeNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSelfMyPackBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhServiceSosImgItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhShoppingCartBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhShoppingInvalidBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhShoppingInvalidParentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSignDayMainBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSignDynamicNoResultBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSignHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSignWeekBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSimpleAgencyItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSingleItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSkuItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSkuTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSmallVideoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSpaceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSpecialActivityBigBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSpecialActivitySmallBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrMoreStoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrMotorBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrMotorConfigBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrMotorPicAndInfoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrPopularMotorModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrRecSubBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrRelatedBrandCollectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrRelatedBrandItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrSubTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrUsedMotorModelsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhStoreMotorAdBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhStoreMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSwitchCreateItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhTabAdapterItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhTaskTemplateBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhTopicForSelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhTopicManagerAddBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhTopicMotorStyleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhTypeTipBindingImpl;

/**
 * Maps layout resource ids to generated binding classes. Layout ids are first translated to
 * 1-based localized ids, which then select one of several helpers, each covering 50 consecutive
 * ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_INDEX_3 = 3;

  public static final int LAYOUT_INDEX_4 = 4;

  public static final int LAYOUT_INDEX_5 = 5;

  public static final int LAYOUT_INDEX_6 = 6;

  public static final int LAYOUT_INDEX_7 = 7;

  public static final int LAYOUT_INDEX_8 = 8;

  public static final int LAYOUT_INDEX_10 = 10;

  public static final int LAYOUT_INDEX_11 = 11;

  public static final int LAYOUT_INDEX_12 = 12;

  public static final int LAYOUT_INDEX_13 = 13;

  public static final int LAYOUT_INDEX_14 = 14;

  public static final int LAYOUT_INDEX_15 = 15;

  public static final int LAYOUT_INDEX_16 = 16;

  public static final int LAYOUT_INDEX_17 = 17;

  public static final int LAYOUT_INDEX_18 = 18;

  public static final int LAYOUT_INDEX_19 = 19;

  public static final int LAYOUT_INDEX_20 = 20;

  public static final int LAYOUT_INDEX_21 = 21;

  public static final int LAYOUT_INDEX_22 = 22;

  public static final int LAYOUT_INDEX_23 = 23;

  public static final int LAYOUT_INDEX_24 = 24;

  /**
   * Localized ids 751 to 800 form one contiguous block of 50 handled by getDataBinder751To800.
   * Each value must stay unique and inside that range. An id moved outside it is dispatched to a
   * different helper and never reaches its case here.
   */
  private static final int LAYOUT_APP_VH_SEARCH_CATEGORY = 751;

  private static final int LAYOUT_APP_VH_SEARCH_CONDITIONS = 752;

  private static final int LAYOUT_APP_VH_SEARCH_HISTORY = 753;

  private static final int LAYOUT_APP_VH_SEARCH_HOME_HOT_ITEM = 754;

  private static final int LAYOUT_APP_VH_SEARCH_HOT_LIST = 755;

  private static final int LAYOUT_APP_VH_SEARCH_HOT_LIST_ITEM = 756;

  private static final int LAYOUT_APP_VH_SEARCH_RESULT_RECOMMEND = 757;

  private static final int LAYOUT_APP_VH_SEC_KILL_ITEM = 758;

  private static final int LAYOUT_APP_VH_SECOND_HAND_MOTOR = 759;

  private static final int LAYOUT_APP_VH_SELECT_HOT_CITY = 760;

  private static final int LAYOUT_APP_VH_SELECT_HOT_CITY_ITEM = 761;

  private static final int LAYOUT_APP_VH_SELECT_RIDE_ROUTE_ITEM = 762;

  private static final int LAYOUT_APP_VH_SELECT_TYPE = 763;

  private static final int LAYOUT_APP_VH_SELECT_TYPE_NEW = 764;

  private static final int LAYOUT_APP_VH_SELF_MY_PACK = 765;

  private static final int LAYOUT_APP_VH_SERVICE_SOS_IMG_ITEM = 766;

  private static final int LAYOUT_APP_VH_SHOPPING_CART = 767;

  private static final int LAYOUT_APP_VH_SHOPPING_INVALID = 768;

  private static final int LAYOUT_APP_VH_SHOPPING_INVALID_PARENT = 769;

  private static final int LAYOUT_APP_VH_SIGN_DAY_MAIN = 770;

  private static final int LAYOUT_APP_VH_SIGN_DYNAMIC_NO_RESULT = 771;

  private static final int LAYOUT_APP_VH_SIGN_HISTORY = 772;

  private static final int LAYOUT_APP_VH_SIGN_WEEK = 773;

  private static final int LAYOUT_APP_VH_SIMPLE_AGENCY_ITEM = 774;

  private static final int LAYOUT_APP_VH_SINGLE_ITEM = 775;

  private static final int LAYOUT_APP_VH_SKU_ITEM = 776;

  private static final int LAYOUT_APP_VH_SKU_TITLE = 777;

  private static final int LAYOUT_APP_VH_SMALL_VIDEO = 778;

  private static final int LAYOUT_APP_VH_SPACE = 779;

  private static final int LAYOUT_APP_VH_SPECIAL_ACTIVITY_BIG = 780;

  private static final int LAYOUT_APP_VH_SPECIAL_ACTIVITY_SMALL = 781;

  private static final int LAYOUT_APP_VH_SR_MORE_STORE = 782;

  private static final int LAYOUT_APP_VH_SR_MOTOR_BRAND = 783;

  private static final int LAYOUT_APP_VH_SR_MOTOR_CONFIG = 784;

  private static final int LAYOUT_APP_VH_SR_MOTOR_PIC_AND_INFO = 785;

  private static final int LAYOUT_APP_VH_SR_POPULAR_MOTOR_MODEL = 786;

  private static final int LAYOUT_APP_VH_SR_REC_SUB = 787;

  private static final int LAYOUT_APP_VH_SR_RELATED_BRAND_COLLECTION = 788;

  private static final int LAYOUT_APP_VH_SR_RELATED_BRAND_ITEM = 789;

  private static final int LAYOUT_APP_VH_SR_SUB_TITLE = 790;

  private static final int LAYOUT_APP_VH_SR_USED_MOTOR_MODELS = 791;

  private static final int LAYOUT_APP_VH_STORE_MOTOR = 792;

  private static final int LAYOUT_APP_VH_STORE_MOTOR_AD = 793;

  private static final int LAYOUT_APP_VH_SWITCH_CREATE_ITEM = 794;

  private static final int LAYOUT_APP_VH_TAB_ADAPTER_ITEM = 795;

  private static final int LAYOUT_APP_VH_TASK_TEMPLATE = 796;

  private static final int LAYOUT_APP_VH_TOPIC_FOR_SELECT = 797;

  private static final int LAYOUT_APP_VH_TOPIC_MANAGER_ADD = 798;

  private static final int LAYOUT_APP_VH_TOPIC_MOTOR_STYLE = 799;

  /**
   * 800 is the last id of this block. (800 - 1) / 50 = 15 still selects getDataBinder751To800,
   * while 801 would select the next helper.
   */
  private static final int LAYOUT_APP_VH_TYPE_TIP = 800;

  /**
   * Keys are layout resource ids and values are localized ids. Any entry must map to a value of at
   * least 1, or getDataBinder treats the layout as unknown. 1174 is only the initial capacity; the
   * array grows if more entries are put in.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1174);

  /**
   * Returns a new binding for a view inflated from a known layout, or null when this mapper has no
   * entry for layoutId. Throws if the view has no tag, or if the tag does not match the layout the
   * id maps to.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Localized ids therefore start at 1, and 0
    // always means this mapper does not know the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check and fall through to the null return. A view from another
    // module's layout is never rejected here for lacking a tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is compared against the expected "layout/<name>_0" string in the helpers. Without
      // a tag, the view cannot be matched to its layout, so this fails loudly instead of returning
      // null.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 localized layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Worked mapping: ids 1 to 50 give (0..49) / 50 = 0. Id 51 gives 50 / 50 = 1, the next
        // helper. Subtracting 1 first keeps the block edges at multiples of 50 (50, 100, and so
        // on) in the lower block.
        case 0:
          return getDataBinder1To50(component, view, localizedLayoutId, tag);
        case 1:
          return getDataBinder51To100(component, view, localizedLayoutId, tag);
        case 2:
          return getDataBinder101To150(component, view, localizedLayoutId, tag);
        case 3:
          return getDataBinder151To200(component, view, localizedLayoutId, tag);
        case 4:
          return getDataBinder201To250(component, view, localizedLayoutId, tag);
        case 5:
          return getDataBinder251To300(component, view, localizedLayoutId, tag);
        case 6:
          return getDataBinder301To350(component, view, localizedLayoutId, tag);
        case 7:
          return getDataBinder351To400(component, view, localizedLayoutId, tag);
        case 8:
          return getDataBinder401To450(component, view, localizedLayoutId, tag);
        case 9:
          return getDataBinder451To500(component, view, localizedLayoutId, tag);
        case 10:
          return getDataBinder501To550(component, view, localizedLayoutId, tag);
        case 11:
          return getDataBinder551To600(component, view, localizedLayoutId, tag);
        case 12:
          return getDataBinder601To650(component, view, localizedLayoutId, tag);
        case 13:
          return getDataBinder651To700(component, view, localizedLayoutId, tag);
        case 14:
          return getDataBinder701To750(component, view, localizedLayoutId, tag);
        // Example: id 751 gives 750 / 50 = 15 and id 800 gives 799 / 50 = 15, so both land here.
        // Id 801 gives 800 / 50 = 16 and goes to the next helper.
        case 15:
          return getDataBinder751To800(component, view, localizedLayoutId, tag);
        case 16:
          return getDataBinder801To850(component, view, localizedLayoutId, tag);
        case 17:
          return getDataBinder851To900(component, view, localizedLayoutId, tag);
        case 18:
          return getDataBinder901To950(component, view, localizedLayoutId, tag);
        case 19:
          return getDataBinder951To1000(component, view, localizedLayoutId, tag);
        case 20:
          return getDataBinder1001To1050(component, view, localizedLayoutId, tag);
        case 21:
          return getDataBinder1051To1100(component, view, localizedLayoutId, tag);
        case 22:
          return getDataBinder1101To1150(component, view, localizedLayoutId, tag);
        case 23:
          return getDataBinder1151To1200(component, view, localizedLayoutId, tag);
        // Only ids above 1200 reach this, giving (id - 1) / 50 of 24 or more. They are treated
        // like unknown layouts and produce null.
        default:
          break;
      }
    }
    // Null tells the caller this mapper does not handle the layout. It is not an error here.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to a layout id. Returns 0 when no layout is known for
   * the tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag, so callers see one "not found"
    // value.
    if (tag == null) {
      return 0;
    }
    // The lookup returns a boxed Integer, which is null when the tag has no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is done only after the null check, so a missing key returns 0 rather than throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles localized ids 751 to 800. Every case has the same shape: an exact tag match builds the
   * binding, and any other tag throws. An id outside this block returns null from the default
   * branch.
   */
  public final ViewDataBinding getDataBinder751To800(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Cases are braced blocks so each can return or throw on its own without sharing locals with
      // the next case.
      case  LAYOUT_APP_VH_SEARCH_CATEGORY: {
        // Calling equals on the literal means a tag that is not a String, or of another variant,
        // compares false instead of throwing ClassCastException. The "_0" suffix must match
        // exactly; any other suffix falls to the throw below.
        if ("layout/app_vh_search_category_0".equals(tag)) {
          return new AppVhSearchCategoryBindingImpl(component, view);
        }
        // Reached when the layout id is known but the tag names a different layout or variant. The
        // received tag is included in the message to show what the view actually carried.
        throw new IllegalArgumentException("The tag for app_vh_search_category is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SEARCH_CONDITIONS: {
        if ("layout/app_vh_search_conditions_0".equals(tag)) {
          return new AppVhSearchConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_conditions is invalid. Received: " + tag);
      }
      // Pattern repeats for every layout in the block: the tag string, binding class and error
      // message must all name the same layout. A mismatch in any one makes valid views throw or
      // build the wrong binding.
      case  LAYOUT_APP_VH_SEARCH_HISTORY: {
        if ("layout/app_vh_search_history_0".equals(tag)) {
          return new AppVhSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SEARCH_HOME_HOT_ITEM: {
        if ("layout/app_vh_search_home_hot_item_0".equals(tag)) {
          return new AppVhSearchHomeHotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_home_hot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SEARCH_HOT_LIST: {
        if ("layout/app_vh_search_hot_list_0".equals(tag)) {
          return new AppVhSearchHotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_hot_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SEARCH_HOT_LIST_ITEM: {
        if ("layout/app_vh_search_hot_list_item_0".equals(tag)) {
          return new AppVhSearchHotListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_hot_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SEARCH_RESULT_RECOMMEND: {
        if ("layout/app_vh_search_result_recommend_0".equals(tag)) {
          return new AppVhSearchResultRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_result_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SEC_KILL_ITEM: {
        if ("layout/app_vh_sec_kill_item_0".equals(tag)) {
          return new AppVhSecKillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sec_kill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SECOND_HAND_MOTOR: {
        if ("layout/app_vh_second_hand_motor_0".equals(tag)) {
          return new AppVhSecondHandMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_second_hand_motor is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SELECT_HOT_CITY: {
        if ("layout/app_vh_select_hot_city_0".equals(tag)) {
          return new AppVhSelectHotCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_select_hot_city is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SELECT_HOT_CITY_ITEM: {
        if ("layout/app_vh_select_hot_city_item_0".equals(tag)) {
          return new AppVhSelectHotCityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_select_hot_city_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SELECT_RIDE_ROUTE_ITEM: {
        if ("layout/app_vh_select_ride_route_item_0".equals(tag)) {
          return new AppVhSelectRideRouteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_select_ride_route_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SELECT_TYPE: {
        if ("layout/app_vh_select_type_0".equals(tag)) {
          return new AppVhSelectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_select_type is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SELECT_TYPE_NEW: {
        if ("layout/app_vh_select_type_new_0".equals(tag)) {
          return new AppVhSelectTypeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_select_type_new is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SELF_MY_PACK: {
        if ("layout/app_vh_self_my_pack_0".equals(tag)) {
          return new AppVhSelfMyPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_self_my_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SERVICE_SOS_IMG_ITEM: {
        if ("layout/app_vh_service_sos_img_item_0".equals(tag)) {
          return new AppVhServiceSosImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_service_sos_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SHOPPING_CART: {
        if ("layout/app_vh_shopping_cart_0".equals(tag)) {
          return new AppVhShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SHOPPING_INVALID: {
        if ("layout/app_vh_shopping_invalid_0".equals(tag)) {
          return new AppVhShoppingInvalidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_shopping_invalid is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SHOPPING_INVALID_PARENT: {
        if ("layout/app_vh_shopping_invalid_parent_0".equals(tag)) {
          return new AppVhShoppingInvalidParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_shopping_invalid_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SIGN_DAY_MAIN: {
        if ("layout/app_vh_sign_day_main_0".equals(tag)) {
          return new AppVhSignDayMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sign_day_main is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SIGN_DYNAMIC_NO_RESULT: {
        if ("layout/app_vh_sign_dynamic_no_result_0".equals(tag)) {
          return new AppVhSignDynamicNoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sign_dynamic_no_result is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SIGN_HISTORY: {
        if ("layout/app_vh_sign_history_0".equals(tag)) {
          return new AppVhSignHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sign_history is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SIGN_WEEK: {
        if ("layout/app_vh_sign_week_0".equals(tag)) {
          return new AppVhSignWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sign_week is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SIMPLE_AGENCY_ITEM: {
        if ("layout/app_vh_simple_agency_item_0".equals(tag)) {
          return new AppVhSimpleAgencyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_simple_agency_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SINGLE_ITEM: {
        if ("layout/app_vh_single_item_0".equals(tag)) {
          return new AppVhSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_single_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SKU_ITEM: {
        if ("layout/app_vh_sku_item_0".equals(tag)) {
          return new AppVhSkuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sku_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SKU_TITLE: {
        if ("layout/app_vh_sku_title_0".equals(tag)) {
          return new AppVhSkuTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sku_title is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SMALL_VIDEO: {
        if ("layout/app_vh_small_video_0".equals(tag)) {
          return new AppVhSmallVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_small_video is invalid. Received: " + tag);
      }
      // The tag is compared by full string, so a layout whose name is a prefix of another
      // (app_vh_space versus app_vh_sp...) cannot match by accident.
      case  LAYOUT_APP_VH_SPACE: {
        if ("layout/app_vh_space_0".equals(tag)) {
          return new AppVhSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_space is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SPECIAL_ACTIVITY_BIG: {
        if ("layout/app_vh_special_activity_big_0".equals(tag)) {
          return new AppVhSpecialActivityBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_special_activity_big is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SPECIAL_ACTIVITY_SMALL: {
        if ("layout/app_vh_special_activity_small_0".equals(tag)) {
          return new AppVhSpecialActivitySmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_special_activity_small is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SR_MORE_STORE: {
        if ("layout/app_vh_sr_more_store_0".equals(tag)) {
          return new AppVhSrMoreStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_more_store is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SR_MOTOR_BRAND: {
        if ("layout/app_vh_sr_motor_brand_0".equals(tag)) {
          return new AppVhSrMotorBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_motor_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SR_MOTOR_CONFIG: {
        if ("layout/app_vh_sr_motor_config_0".equals(tag)) {
          return new AppVhSrMotorConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_motor_config is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SR_MOTOR_PIC_AND_INFO: {
        if ("layout/app_vh_sr_motor_pic_and_info_0".equals(tag)) {
          return new AppVhSrMotorPicAndInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_motor_pic_and_info is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SR_POPULAR_MOTOR_MODEL: {
        if ("layout/app_vh_sr_popular_motor_model_0".equals(tag)) {
          return new AppVhSrPopularMotorModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_popular_motor_model is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SR_REC_SUB: {
        if ("layout/app_vh_sr_rec_sub_0".equals(tag)) {
          return new AppVhSrRecSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_rec_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SR_RELATED_BRAND_COLLECTION: {
        if ("layout/app_vh_sr_related_brand_collection_0".equals(tag)) {
          return new AppVhSrRelatedBrandCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_related_brand_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SR_RELATED_BRAND_ITEM: {
        if ("layout/app_vh_sr_related_brand_item_0".equals(tag)) {
          return new AppVhSrRelatedBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_related_brand_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SR_SUB_TITLE: {
        if ("layout/app_vh_sr_sub_title_0".equals(tag)) {
          return new AppVhSrSubTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_sub_title is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SR_USED_MOTOR_MODELS: {
        if ("layout/app_vh_sr_used_motor_models_0".equals(tag)) {
          return new AppVhSrUsedMotorModelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_used_motor_models is invalid. Received: " + tag);
      }
      // The constants here run out of declaration order: LAYOUT_APP_VH_STORE_MOTOR is 792 and
      // LAYOUT_APP_VH_STORE_MOTOR_AD is 793. Matching uses the value only, so case order does not
      // affect which branch runs.
      case  LAYOUT_APP_VH_STORE_MOTOR: {
        if ("layout/app_vh_store_motor_0".equals(tag)) {
          return new AppVhStoreMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_store_motor is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_STORE_MOTOR_AD: {
        if ("layout/app_vh_store_motor_ad_0".equals(tag)) {
          return new AppVhStoreMotorAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_store_motor_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_SWITCH_CREATE_ITEM: {
        if ("layout/app_vh_switch_create_item_0".equals(tag)) {
          return new AppVhSwitchCreateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_switch_create_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_TAB_ADAPTER_ITEM: {
        if ("layout/app_vh_tab_adapter_item_0".equals(tag)) {
          return new AppVhTabAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_tab_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_TASK_TEMPLATE: {
        if ("layout/app_vh_task_template_0".equals(tag)) {
          return new AppVhTaskTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_task_template is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_TOPIC_FOR_SELECT: {
        if ("layout/app_vh_topic_for_select_0".equals(tag)) {
          return new AppVhTopicForSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_topic_for_select is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_TOPIC_MANAGER_ADD: {
        if ("layout/app_vh_topic_manager_add_0".equals(tag)) {
          return new AppVhTopicManagerAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_topic_manager_add is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_TOPIC_MOTOR_STYLE: {
        if ("layout/app_vh_topic_motor_style_0".equals(tag)) {
          return new AppVhTopicMotorStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_topic_motor_style is invalid. Received: " + tag);
      }
      case  LAYOUT_APP_VH_TYPE_TIP: {
        if ("layout/app_vh_type_tip_0".equals(tag)) {
          return new AppVhTypeTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_type_tip is invalid. Received: " + tag);
      }
      // All 50 ids from 751 to 800 have a case above. This branch is reached only when the method
      // is called with an id outside that block, and it reports not found instead of throwing.
      default:
        return null;
    }
  }
}
