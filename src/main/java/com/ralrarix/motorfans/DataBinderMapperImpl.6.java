package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.databinding.AccountActivity3rdLoginBindingImpl;
import com.ralrarix.motorfans.databinding.AccountActivityIdentityVerificationBindingImpl;
import com.ralrarix.motorfans.databinding.AccountBcStateBindedBindingImpl;
import com.ralrarix.motorfans.databinding.AccountBcStateDefault2BindingImpl;
import com.ralrarix.motorfans.databinding.AccountBcStateDefaultBindingImpl;
import com.ralrarix.motorfans.databinding.AccountLayoutIvStateDefaultBindingImpl;
import com.ralrarix.motorfans.databinding.AccountLayoutIvStateSuccessBindingImpl;
import com.ralrarix.motorfans.databinding.AccountLayoutIvStateVerifyBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAccountCenterBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAccountInfoBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAccountWriteOffBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityActiveGoodBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAddressEditBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAddressManageBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAddressModifyBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAdminlogtotalBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAgencyHightQualityLayoutBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAgencyMapBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAgencySchoolListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAgencyScoreListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAskPriceAgencyChooseBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAskPriceBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityBankCardBindBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityBankCardReviewBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityBankCardUnbindBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityBindPhoneOneKeyBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityBrandsFeedbackBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityCarportColorConditionBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityCarportMeasuredBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityCarportScoreDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityChosenDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityClockInCommentDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityClockInDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityClockInListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityClockInSearchListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityCommonToobarRecyclerviewBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityCouponListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityCustomMotorFeedbackBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDarkModeSettingBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDateRideBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDateRideDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDateRidePublishBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDealCarSelectBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDealListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDealPublishSuccessBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDetailAgencyBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDetailDealBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDetailDealEmptyBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDetailHaloConfigBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDetailHaloStyleBindingImpl;

/**
 * Turns a layout id plus the tag found on an inflated root view into the matching ViewDataBinding
 * implementation. It only answers for the fifty ids declared below; any other id yields null from
 * createBindingForTag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run from 1 to 50 without gaps, one per layout, and the switch below uses them as case
   * labels. Two constants with the same value would stop the switch from compiling. Renumbering a
   * constant moves its layout to a different case.
   */
  private static final int LAYOUT_ACCOUNTACTIVITY3RDLOGIN = 1;

  private static final int LAYOUT_ACCOUNTACTIVITYIDENTITYVERIFICATION = 2;

  private static final int LAYOUT_ACCOUNTBCSTATEBINDED = 3;

  private static final int LAYOUT_ACCOUNTBCSTATEDEFAULT = 4;

  /**
   * The trailing "2" layout is numbered after its base name here, even though its import comes
   * first; the order of the imports has no bearing on the numbering.
   */
  private static final int LAYOUT_ACCOUNTBCSTATEDEFAULT2 = 5;

  private static final int LAYOUT_ACCOUNTLAYOUTIVSTATEDEFAULT = 6;

  private static final int LAYOUT_ACCOUNTLAYOUTIVSTATESUCCESS = 7;

  private static final int LAYOUT_ACCOUNTLAYOUTIVSTATEVERIFY = 8;

  private static final int LAYOUT_ACTIVITYACCOUNTCENTER = 9;

  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 10;

  private static final int LAYOUT_ACTIVITYACCOUNTWRITEOFF = 11;

  private static final int LAYOUT_ACTIVITYACTIVEGOOD = 12;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 13;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGE = 14;

  private static final int LAYOUT_ACTIVITYADDRESSMODIFY = 15;

  private static final int LAYOUT_ACTIVITYADMINLOGTOTAL = 16;

  private static final int LAYOUT_ACTIVITYAGENCYHIGHTQUALITYLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYAGENCYMAP = 18;

  private static final int LAYOUT_ACTIVITYAGENCYSCHOOLLIST = 19;

  private static final int LAYOUT_ACTIVITYAGENCYSCORELIST = 20;

  private static final int LAYOUT_ACTIVITYASKPRICE = 21;

  private static final int LAYOUT_ACTIVITYASKPRICEAGENCYCHOOSE = 22;

  private static final int LAYOUT_ACTIVITYBANKCARDBIND = 23;

  private static final int LAYOUT_ACTIVITYBANKCARDREVIEW = 24;

  private static final int LAYOUT_ACTIVITYBANKCARDUNBIND = 25;

  private static final int LAYOUT_ACTIVITYBINDPHONEONEKEY = 26;

  private static final int LAYOUT_ACTIVITYBRANDSFEEDBACK = 27;

  private static final int LAYOUT_ACTIVITYCARPORTCOLORCONDITION = 28;

  private static final int LAYOUT_ACTIVITYCARPORTMEASURED = 29;

  private static final int LAYOUT_ACTIVITYCARPORTSCOREDETAIL = 30;

  private static final int LAYOUT_ACTIVITYCHOSENDETAILS = 31;

  private static final int LAYOUT_ACTIVITYCLOCKINCOMMENTDETAIL = 32;

  private static final int LAYOUT_ACTIVITYCLOCKINDETAIL = 33;

  private static final int LAYOUT_ACTIVITYCLOCKINLIST = 34;

  private static final int LAYOUT_ACTIVITYCLOCKINSEARCHLIST = 35;

  private static final int LAYOUT_ACTIVITYCOMMONTOOBARRECYCLERVIEW = 36;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 37;

  private static final int LAYOUT_ACTIVITYCUSTOMMOTORFEEDBACK = 38;

  private static final int LAYOUT_ACTIVITYDARKMODESETTING = 39;

  private static final int LAYOUT_ACTIVITYDATERIDE = 40;

  private static final int LAYOUT_ACTIVITYDATERIDEDETAILS = 41;

  private static final int LAYOUT_ACTIVITYDATERIDEPUBLISH = 42;

  private static final int LAYOUT_ACTIVITYDEALCARSELECT = 43;

  private static final int LAYOUT_ACTIVITYDEALLIST = 44;

  private static final int LAYOUT_ACTIVITYDEALPUBLISHSUCCESS = 45;

  private static final int LAYOUT_ACTIVITYDETAILAGENCY = 46;

  private static final int LAYOUT_ACTIVITYDETAILDEAL = 47;

  private static final int LAYOUT_ACTIVITYDETAILDEALEMPTY = 48;

  private static final int LAYOUT_ACTIVITYDETAILHALOCONFIG = 49;

  /**
   * This is the highest id handled. A new layout needs the next free value, a matching case, and
   * its binding import; leaving out the case makes the new id return null.
   */
  private static final int LAYOUT_ACTIVITYDETAILHALOSTYLE = 50;

  /**
   * The method is final, so subclasses cannot change how ids map to bindings. The
   * localizedLayoutId must use this class's own numbering from 1 to 50; an id from another
   * numbering would pick the wrong case. The component is passed unchanged to whichever binding
   * constructor is chosen. The view is passed unchanged as well, and this method does not inspect
   * it.
   */
  public final ViewDataBinding createBindingForTag(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case pairs one id with exactly one expected tag string and one binding class. The three
    // must stay in step: changing a constant without its case, or a tag literal without the layout
    // name, sends valid views to the exception path.
    switch(localizedLayoutId) {
      case  LAYOUT_ACCOUNTACTIVITY3RDLOGIN: {
        // The literal sits on the left of equals so that a null tag yields false and reaches the
        // throw below instead of raising a NullPointerException. A tag that is not a String also
        // compares false, as does any string that differs even by its suffix:
        // "layout/account_activity_3rd_login_1" is rejected just like an unrelated value.
        if ("layout/account_activity_3rd_login_0".equals(tag)) {
          return new AccountActivity3rdLoginBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so a null tag prints as "null" and an
        // object tag prints through its toString. Every case ends in either a return or this
        // throw, so control never falls through into the next case; a new case must keep that
        // shape.
        throw new IllegalArgumentException("The tag for account_activity_3rd_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTACTIVITYIDENTITYVERIFICATION: {
        if ("layout/account_activity_identity_verification_0".equals(tag)) {
          return new AccountActivityIdentityVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_identity_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTBCSTATEBINDED: {
        if ("layout/account_bc_state_binded_0".equals(tag)) {
          return new AccountBcStateBindedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_bc_state_binded is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTBCSTATEDEFAULT: {
        if ("layout/account_bc_state_default_0".equals(tag)) {
          return new AccountBcStateDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_bc_state_default is invalid. Received: " + tag);
      }
      // This id maps to account_bc_state_default2, not account_bc_state_default; the two tags
      // differ only by the "2" before the "_0" suffix, so each binding accepts only its own tag.
      case  LAYOUT_ACCOUNTBCSTATEDEFAULT2: {
        if ("layout/account_bc_state_default2_0".equals(tag)) {
          return new AccountBcStateDefault2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_bc_state_default2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTLAYOUTIVSTATEDEFAULT: {
        if ("layout/account_layout_iv_state_default_0".equals(tag)) {
          return new AccountLayoutIvStateDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_layout_iv_state_default is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTLAYOUTIVSTATESUCCESS: {
        if ("layout/account_layout_iv_state_success_0".equals(tag)) {
          return new AccountLayoutIvStateSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_layout_iv_state_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTLAYOUTIVSTATEVERIFY: {
        if ("layout/account_layout_iv_state_verify_0".equals(tag)) {
          return new AccountLayoutIvStateVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_layout_iv_state_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTCENTER: {
        if ("layout/activity_account_center_0".equals(tag)) {
          return new ActivityAccountCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTINFO: {
        if ("layout/activity_account_info_0".equals(tag)) {
          return new ActivityAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTWRITEOFF: {
        if ("layout/activity_account_write_off_0".equals(tag)) {
          return new ActivityAccountWriteOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_write_off is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVEGOOD: {
        if ("layout/activity_active_good_0".equals(tag)) {
          return new ActivityActiveGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSEDIT: {
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSMANAGE: {
        if ("layout/activity_address_manage_0".equals(tag)) {
          return new ActivityAddressManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSMODIFY: {
        if ("layout/activity_address_modify_0".equals(tag)) {
          return new ActivityAddressModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMINLOGTOTAL: {
        if ("layout/activity_adminlogtotal_0".equals(tag)) {
          return new ActivityAdminlogtotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adminlogtotal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENCYHIGHTQUALITYLAYOUT: {
        if ("layout/activity_agency_hight_quality_layout_0".equals(tag)) {
          return new ActivityAgencyHightQualityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agency_hight_quality_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENCYMAP: {
        if ("layout/activity_agency_map_0".equals(tag)) {
          return new ActivityAgencyMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agency_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENCYSCHOOLLIST: {
        if ("layout/activity_agency_school_list_0".equals(tag)) {
          return new ActivityAgencySchoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agency_school_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENCYSCORELIST: {
        if ("layout/activity_agency_score_list_0".equals(tag)) {
          return new ActivityAgencyScoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agency_score_list is invalid. Received: " + tag);
      }
      // The ask_price tag is a prefix of the agency_choose tag in the next case, but the
      // comparison is exact equality, so neither case accepts the other's tag.
      case  LAYOUT_ACTIVITYASKPRICE: {
        if ("layout/activity_ask_price_0".equals(tag)) {
          return new ActivityAskPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKPRICEAGENCYCHOOSE: {
        if ("layout/activity_ask_price_agency_choose_0".equals(tag)) {
          return new ActivityAskPriceAgencyChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_price_agency_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARDBIND: {
        if ("layout/activity_bank_card_bind_0".equals(tag)) {
          return new ActivityBankCardBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARDREVIEW: {
        if ("layout/activity_bank_card_review_0".equals(tag)) {
          return new ActivityBankCardReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARDUNBIND: {
        if ("layout/activity_bank_card_unbind_0".equals(tag)) {
          return new ActivityBankCardUnbindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_unbind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONEONEKEY: {
        if ("layout/activity_bind_phone_one_key_0".equals(tag)) {
          return new ActivityBindPhoneOneKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone_one_key is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRANDSFEEDBACK: {
        if ("layout/activity_brands_feedback_0".equals(tag)) {
          return new ActivityBrandsFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brands_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARPORTCOLORCONDITION: {
        if ("layout/activity_carport_color_condition_0".equals(tag)) {
          return new ActivityCarportColorConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carport_color_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARPORTMEASURED: {
        if ("layout/activity_carport_measured_0".equals(tag)) {
          return new ActivityCarportMeasuredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carport_measured is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARPORTSCOREDETAIL: {
        if ("layout/activity_carport_score_detail_0".equals(tag)) {
          return new ActivityCarportScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carport_score_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOSENDETAILS: {
        if ("layout/activity_chosen_details_0".equals(tag)) {
          return new ActivityChosenDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chosen_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOCKINCOMMENTDETAIL: {
        if ("layout/activity_clock_in_comment_detail_0".equals(tag)) {
          return new ActivityClockInCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_in_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOCKINDETAIL: {
        if ("layout/activity_clock_in_detail_0".equals(tag)) {
          return new ActivityClockInDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_in_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOCKINLIST: {
        if ("layout/activity_clock_in_list_0".equals(tag)) {
          return new ActivityClockInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_in_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOCKINSEARCHLIST: {
        if ("layout/activity_clock_in_search_list_0".equals(tag)) {
          return new ActivityClockInSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_in_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONTOOBARRECYCLERVIEW: {
        if ("layout/activity_common_toobar_recyclerview_0".equals(tag)) {
          return new ActivityCommonToobarRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_toobar_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONLIST: {
        if ("layout/activity_coupon_list_0".equals(tag)) {
          return new ActivityCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMMOTORFEEDBACK: {
        if ("layout/activity_custom_motor_feedback_0".equals(tag)) {
          return new ActivityCustomMotorFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_motor_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDARKMODESETTING: {
        if ("layout/activity_dark_mode_setting_0".equals(tag)) {
          return new ActivityDarkModeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dark_mode_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATERIDE: {
        if ("layout/activity_date_ride_0".equals(tag)) {
          return new ActivityDateRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATERIDEDETAILS: {
        if ("layout/activity_date_ride_details_0".equals(tag)) {
          return new ActivityDateRideDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_ride_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATERIDEPUBLISH: {
        if ("layout/activity_date_ride_publish_0".equals(tag)) {
          return new ActivityDateRidePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_ride_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEALCARSELECT: {
        if ("layout/activity_deal_car_select_0".equals(tag)) {
          return new ActivityDealCarSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_car_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEALLIST: {
        if ("layout/activity_deal_list_0".equals(tag)) {
          return new ActivityDealListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEALPUBLISHSUCCESS: {
        if ("layout/activity_deal_publish_success_0".equals(tag)) {
          return new ActivityDealPublishSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_publish_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILAGENCY: {
        if ("layout/activity_detail_agency_0".equals(tag)) {
          return new ActivityDetailAgencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_agency is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILDEAL: {
        if ("layout/activity_detail_deal_0".equals(tag)) {
          return new ActivityDetailDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_deal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILDEALEMPTY: {
        if ("layout/activity_detail_deal_empty_0".equals(tag)) {
          return new ActivityDetailDealEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_deal_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILHALOCONFIG: {
        if ("layout/activity_detail_halo_config_0".equals(tag)) {
          return new ActivityDetailHaloConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_halo_config is invalid. Received: " + tag);
      }
      // The last case; like every other case it either constructs a binding or throws, so it never
      // reaches the null return that follows the switch.
      case  LAYOUT_ACTIVITYDETAILHALOSTYLE: {
        if ("layout/activity_detail_halo_style_0".equals(tag)) {
          return new ActivityDetailHaloStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_halo_style is invalid. Received: " + tag);
      }
    }
    // Any id with no matching case lands here, including 0, negative values and anything above 50,
    // so the caller gets null instead of an exception. That differs from the known-id, wrong-tag
    // path, which always throws. A caller that needs to tell "not mine" from "mine but malformed"
    // can rely on that split: null means the id is not handled here, while an exception means the
    // layout is known but the view was inflated from something else.
    return null;
  }

}
