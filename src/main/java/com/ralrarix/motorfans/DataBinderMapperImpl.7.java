package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.ActivityDetectionMapLocationBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDraftsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityEditZoneArrangementBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityEducateVideoBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityEssayPowerReportBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityEvtolDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityEvtolNewsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityFeedbackBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityFollowCommentScoreBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityGetCouponCenterBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityGroupChatDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityGroupChatPeopleBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityHomeTopKingDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityImagePreviewBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityLicenseBusinessBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityLicenseBusinessDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityLicensePublishBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityListAgency2BindingImpl;
import com.ralrarix.motorfans.databinding.ActivityListMotorHotBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityListServiceNewBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityLoginOneKeyBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMakesureorderBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMallBrandBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMallCommentDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMallEvaluateBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMallMainBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMallRankingBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMedalDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMedalShareBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMineUsedMotorNewBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMineWalletBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotoMeasuredBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotoMeasuredVideoDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorCompareImagePreviewBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorDealPublishBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorInterestBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorManualPagerBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorModelFeedbackBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorOilAddEditBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorOilListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorPdfBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorPriceFeedbackBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorRankListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorTypeSelectBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMyDateRideBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMyQrCodeBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityNavAddMotoLicenceBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityNavSelectAddressBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityNavSelectAddressWithMapBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityNavSelectPathBindingImpl;

// Layout-tag routing for the binding lookup: for a given layout id it checks the tag and
// builds the matching binding.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These constants are the case labels of the switch below, so every value must be distinct; a
   * repeated value would not compile as a duplicate case label. They run without gaps from 51 to
   * 100, which is 50 numbers, one per imported binding class. Renumbering one changes which case a
   * given layoutId reaches, so any code producing these numbers has to change with it.
   */
  private static final int LAYOUT_ACTIVITYDETECTIONMAPLOCATION = 51;

  private static final int LAYOUT_ACTIVITYDRAFTS = 52;

  private static final int LAYOUT_ACTIVITYEDITZONEARRANGEMENT = 53;

  private static final int LAYOUT_ACTIVITYEDUCATEVIDEO = 54;

  private static final int LAYOUT_ACTIVITYESSAYPOWERREPORT = 55;

  private static final int LAYOUT_ACTIVITYEVTOLDETAIL = 56;

  private static final int LAYOUT_ACTIVITYEVTOLNEWS = 57;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 58;

  private static final int LAYOUT_ACTIVITYFOLLOWCOMMENTSCORE = 59;

  private static final int LAYOUT_ACTIVITYGETCOUPONCENTER = 60;

  private static final int LAYOUT_ACTIVITYGROUPCHATDETAIL = 61;

  private static final int LAYOUT_ACTIVITYGROUPCHATPEOPLE = 62;

  private static final int LAYOUT_ACTIVITYHOMETOPKINGDETAIL = 63;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 64;

  private static final int LAYOUT_ACTIVITYLICENSEBUSINESS = 65;

  private static final int LAYOUT_ACTIVITYLICENSEBUSINESSDETAILS = 66;

  private static final int LAYOUT_ACTIVITYLICENSEPUBLISH = 67;

  /**
   * 98 and 99 have near-identical names but separate tags and binding classes; swapping their
   * values would send each layoutId to the other's tag check, and every lookup for either layout
   * would throw.
   */
  private static final int LAYOUT_ACTIVITYLISTAGENCY2 = 68;

  private static final int LAYOUT_ACTIVITYLISTMOTORHOT = 69;

  private static final int LAYOUT_ACTIVITYLISTSERVICENEW = 70;

  private static final int LAYOUT_ACTIVITYLOGINONEKEY = 71;

  private static final int LAYOUT_ACTIVITYMAKESUREORDER = 72;

  private static final int LAYOUT_ACTIVITYMALLBRAND = 73;

  private static final int LAYOUT_ACTIVITYMALLCOMMENTDETAIL = 74;

  private static final int LAYOUT_ACTIVITYMALLEVALUATE = 75;

  private static final int LAYOUT_ACTIVITYMALLMAIN = 76;

  private static final int LAYOUT_ACTIVITYMALLRANKING = 77;

  private static final int LAYOUT_ACTIVITYMEDALDETAIL = 78;

  private static final int LAYOUT_ACTIVITYMEDALSHARE = 79;

  private static final int LAYOUT_ACTIVITYMINEUSEDMOTORNEW = 80;

  private static final int LAYOUT_ACTIVITYMINEWALLET = 81;

  private static final int LAYOUT_ACTIVITYMOTOMEASURED = 82;

  private static final int LAYOUT_ACTIVITYMOTOMEASUREDVIDEODETAIL = 83;

  private static final int LAYOUT_ACTIVITYMOTORCOMPAREIMAGEPREVIEW = 84;

  private static final int LAYOUT_ACTIVITYMOTORDEALPUBLISH = 85;

  private static final int LAYOUT_ACTIVITYMOTORINTEREST = 86;

  private static final int LAYOUT_ACTIVITYMOTORMANUALPAGER = 87;

  private static final int LAYOUT_ACTIVITYMOTORMODELFEEDBACK = 88;

  private static final int LAYOUT_ACTIVITYMOTOROILADDEDIT = 89;

  private static final int LAYOUT_ACTIVITYMOTOROILLIST = 90;

  private static final int LAYOUT_ACTIVITYMOTORPDF = 91;

  private static final int LAYOUT_ACTIVITYMOTORPRICEFEEDBACK = 92;

  private static final int LAYOUT_ACTIVITYMOTORRANKLIST = 93;

  private static final int LAYOUT_ACTIVITYMOTORTYPESELECT = 94;

  private static final int LAYOUT_ACTIVITYMYDATERIDE = 95;

  private static final int LAYOUT_ACTIVITYMYQRCODE = 96;

  private static final int LAYOUT_ACTIVITYNAVADDMOTOLICENCE = 97;

  private static final int LAYOUT_ACTIVITYNAVSELECTADDRESS = 98;

  private static final int LAYOUT_ACTIVITYNAVSELECTADDRESSWITHMAP = 99;

  /**
   * 100 is the highest number handled. A layout added after it needs an unused number, a constant,
   * a case with its tag check and an import. If the constant exists without a case, calls with
   * that id fall through to the null return below.
   */
  private static final int LAYOUT_ACTIVITYNAVSELECTPATH = 100;

  /**
   * Builds the binding for one root view from a layout number and that view's tag. The number
   * picks the case and the tag must then be the exact string for that same layout. Any layoutId
   * outside 51 to 100 skips every case and returns null, so callers must handle null. A known
   * layoutId never yields null: it either returns a new binding or throws
   * IllegalArgumentException. Each successful call creates a fresh binding object; nothing here is
   * cached.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Every case block ends in a return or a throw, so no case falls through into the next and no
    // break statements are needed. Only ids with no matching case reach the return after the
    // switch.
    switch(layoutId) {
      case  LAYOUT_ACTIVITYDETECTIONMAPLOCATION: {
        // The literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException, and the null case ends in the throw below with "Received: null".
        // The match is exact and case-sensitive: the "layout/" prefix and the "_0" suffix are both
        // required. A tag that is not a String never equals the literal and is rejected the same
        // way.
        if ("layout/activity_detection_map_location_0".equals(tag)) {
          // The view and bindingComponent are passed on unchanged, and the class is chosen by the
          // case rather than by the tag. Each case pairs one tag string with one binding class,
          // and that pairing has to stay in step when either side is renamed.
          return new ActivityDetectionMapLocationBindingImpl(bindingComponent, view);
        }
        // The case that matched is fixed by layoutId alone, so a tag that belongs to another
        // layout is still rejected here. For example, layoutId 51 with tag
        // "layout/activity_drafts_0" throws, even though that tag is accepted under 52. The
        // message includes the received tag to show which view was mismatched.
        throw new IllegalArgumentException("The tag for activity_detection_map_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAFTS: {
        if ("layout/activity_drafts_0".equals(tag)) {
          return new ActivityDraftsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_drafts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITZONEARRANGEMENT: {
        if ("layout/activity_edit_zone_arrangement_0".equals(tag)) {
          return new ActivityEditZoneArrangementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_zone_arrangement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDUCATEVIDEO: {
        if ("layout/activity_educate_video_0".equals(tag)) {
          return new ActivityEducateVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_educate_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYESSAYPOWERREPORT: {
        if ("layout/activity_essay_power_report_0".equals(tag)) {
          return new ActivityEssayPowerReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_essay_power_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVTOLDETAIL: {
        if ("layout/activity_evtol_detail_0".equals(tag)) {
          return new ActivityEvtolDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_evtol_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVTOLNEWS: {
        if ("layout/activity_evtol_news_0".equals(tag)) {
          return new ActivityEvtolNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_evtol_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWCOMMENTSCORE: {
        if ("layout/activity_follow_comment_score_0".equals(tag)) {
          return new ActivityFollowCommentScoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_comment_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETCOUPONCENTER: {
        if ("layout/activity_get_coupon_center_0".equals(tag)) {
          return new ActivityGetCouponCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_coupon_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHATDETAIL: {
        if ("layout/activity_group_chat_detail_0".equals(tag)) {
          return new ActivityGroupChatDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHATPEOPLE: {
        if ("layout/activity_group_chat_people_0".equals(tag)) {
          return new ActivityGroupChatPeopleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMETOPKINGDETAIL: {
        if ("layout/activity_home_top_king_detail_0".equals(tag)) {
          return new ActivityHomeTopKingDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_top_king_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
        if ("layout/activity_image_preview_0".equals(tag)) {
          return new ActivityImagePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLICENSEBUSINESS: {
        if ("layout/activity_license_business_0".equals(tag)) {
          return new ActivityLicenseBusinessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_license_business is invalid. Received: " + tag);
      }
      // Case 66 accepts only the "_details" tag and case 65 only the shorter one. A view tagged
      // for the other layout of this pair throws rather than getting the wrong binding class.
      case  LAYOUT_ACTIVITYLICENSEBUSINESSDETAILS: {
        if ("layout/activity_license_business_details_0".equals(tag)) {
          return new ActivityLicenseBusinessDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_license_business_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLICENSEPUBLISH: {
        if ("layout/activity_license_publish_0".equals(tag)) {
          return new ActivityLicensePublishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_license_publish is invalid. Received: " + tag);
      }
      // The digit in the constant's name is carried into the tag as "activity_list_agency2_0", so
      // the tag check needs it too.
      case  LAYOUT_ACTIVITYLISTAGENCY2: {
        if ("layout/activity_list_agency2_0".equals(tag)) {
          return new ActivityListAgency2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_agency2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTMOTORHOT: {
        if ("layout/activity_list_motor_hot_0".equals(tag)) {
          return new ActivityListMotorHotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_motor_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTSERVICENEW: {
        if ("layout/activity_list_service_new_0".equals(tag)) {
          return new ActivityListServiceNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_service_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINONEKEY: {
        if ("layout/activity_login_one_key_0".equals(tag)) {
          return new ActivityLoginOneKeyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_one_key is invalid. Received: " + tag);
      }
      // The tag uses "makesureorder" as one run of letters, matching the binding class name;
      // adding underscores to either the tag or the check breaks the match.
      case  LAYOUT_ACTIVITYMAKESUREORDER: {
        if ("layout/activity_makesureorder_0".equals(tag)) {
          return new ActivityMakesureorderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_makesureorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLBRAND: {
        if ("layout/activity_mall_brand_0".equals(tag)) {
          return new ActivityMallBrandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLCOMMENTDETAIL: {
        if ("layout/activity_mall_comment_detail_0".equals(tag)) {
          return new ActivityMallCommentDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLEVALUATE: {
        if ("layout/activity_mall_evaluate_0".equals(tag)) {
          return new ActivityMallEvaluateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLMAIN: {
        if ("layout/activity_mall_main_0".equals(tag)) {
          return new ActivityMallMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLRANKING: {
        if ("layout/activity_mall_ranking_0".equals(tag)) {
          return new ActivityMallRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDALDETAIL: {
        if ("layout/activity_medal_detail_0".equals(tag)) {
          return new ActivityMedalDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDALSHARE: {
        if ("layout/activity_medal_share_0".equals(tag)) {
          return new ActivityMedalShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEUSEDMOTORNEW: {
        if ("layout/activity_mine_used_motor_new_0".equals(tag)) {
          return new ActivityMineUsedMotorNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_used_motor_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEWALLET: {
        if ("layout/activity_mine_wallet_0".equals(tag)) {
          return new ActivityMineWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTOMEASURED: {
        if ("layout/activity_moto_measured_0".equals(tag)) {
          return new ActivityMotoMeasuredBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_moto_measured is invalid. Received: " + tag);
      }
      // Same prefix situation as 82: "layout/activity_moto_measured_0" is rejected here with
      // layoutId 83, and this longer tag is rejected under 82. Only the exact pair of number and
      // tag returns a binding.
      case  LAYOUT_ACTIVITYMOTOMEASUREDVIDEODETAIL: {
        if ("layout/activity_moto_measured_video_detail_0".equals(tag)) {
          return new ActivityMotoMeasuredVideoDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_moto_measured_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTORCOMPAREIMAGEPREVIEW: {
        if ("layout/activity_motor_compare_image_preview_0".equals(tag)) {
          return new ActivityMotorCompareImagePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_motor_compare_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTORDEALPUBLISH: {
        if ("layout/activity_motor_deal_publish_0".equals(tag)) {
          return new ActivityMotorDealPublishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_motor_deal_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTORINTEREST: {
        if ("layout/activity_motor_interest_0".equals(tag)) {
          return new ActivityMotorInterestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_motor_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTORMANUALPAGER: {
        if ("layout/activity_motor_manual_pager_0".equals(tag)) {
          return new ActivityMotorManualPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_motor_manual_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTORMODELFEEDBACK: {
        if ("layout/activity_motor_model_feedback_0".equals(tag)) {
          return new ActivityMotorModelFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_motor_model_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTOROILADDEDIT: {
        if ("layout/activity_motor_oil_add_edit_0".equals(tag)) {
          return new ActivityMotorOilAddEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_motor_oil_add_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTOROILLIST: {
        if ("layout/activity_motor_oil_list_0".equals(tag)) {
          return new ActivityMotorOilListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_motor_oil_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTORPDF: {
        if ("layout/activity_motor_pdf_0".equals(tag)) {
          return new ActivityMotorPdfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_motor_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTORPRICEFEEDBACK: {
        if ("layout/activity_motor_price_feedback_0".equals(tag)) {
          return new ActivityMotorPriceFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_motor_price_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTORRANKLIST: {
        if ("layout/activity_motor_rank_list_0".equals(tag)) {
          return new ActivityMotorRankListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_motor_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTORTYPESELECT: {
        if ("layout/activity_motor_type_select_0".equals(tag)) {
          return new ActivityMotorTypeSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_motor_type_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDATERIDE: {
        if ("layout/activity_my_date_ride_0".equals(tag)) {
          return new ActivityMyDateRideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_date_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYQRCODE: {
        if ("layout/activity_my_qr_code_0".equals(tag)) {
          return new ActivityMyQrCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVADDMOTOLICENCE: {
        if ("layout/activity_nav_add_moto_licence_0".equals(tag)) {
          return new ActivityNavAddMotoLicenceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nav_add_moto_licence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVSELECTADDRESS: {
        if ("layout/activity_nav_select_address_0".equals(tag)) {
          return new ActivityNavSelectAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nav_select_address is invalid. Received: " + tag);
      }
      // Matching uses equals, not a prefix test, so the tag for this layout,
      // "layout/activity_nav_select_address_with_map_0", never satisfies the check for 98.
      // Likewise "layout/activity_nav_select_address_0" is rejected here. The shared name prefix
      // cannot route one of these layouts to the other's binding.
      case  LAYOUT_ACTIVITYNAVSELECTADDRESSWITHMAP: {
        if ("layout/activity_nav_select_address_with_map_0".equals(tag)) {
          return new ActivityNavSelectAddressWithMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nav_select_address_with_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVSELECTPATH: {
        if ("layout/activity_nav_select_path_0".equals(tag)) {
          return new ActivityNavSelectPathBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nav_select_path is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of 51 to 100, for example 50 or 101. It is null
    // rather than an exception, unlike the tag-mismatch path, so an unknown layout and a bad tag
    // fail in different ways.
    return null;
  }

}
