package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.DetailLayoutTvKoubeiTagBindingImpl;
import com.ralrarix.motorfans.databinding.DialogAddressSelectBindingImpl;
import com.ralrarix.motorfans.databinding.DialogAgencyDriverSchoolCarBindingImpl;
import com.ralrarix.motorfans.databinding.DialogAgencyWechatBindingImpl;
import com.ralrarix.motorfans.databinding.DialogCarFollowSuccessBindingImpl;
import com.ralrarix.motorfans.databinding.DialogCarportContractBindingImpl;
import com.ralrarix.motorfans.databinding.DialogCarportMeasuredCarSelectBindingImpl;
import com.ralrarix.motorfans.databinding.DialogChatDetailUserRelatedShopListBindingImpl;
import com.ralrarix.motorfans.databinding.DialogCheckGenderBindingImpl;
import com.ralrarix.motorfans.databinding.DialogChooseCityInProvinceBindingImpl;
import com.ralrarix.motorfans.databinding.DialogChooseExhaustVoiceBindingImpl;
import com.ralrarix.motorfans.databinding.DialogCouponSelectBindingImpl;
import com.ralrarix.motorfans.databinding.DialogDriverMobilePhoneBindingImpl;
import com.ralrarix.motorfans.databinding.DialogFilterSubListSelectBindingImpl;
import com.ralrarix.motorfans.databinding.DialogHelperDeviceBindingImpl;
import com.ralrarix.motorfans.databinding.DialogHintTagBindingImpl;
import com.ralrarix.motorfans.databinding.DialogHomePublishBindingImpl;
import com.ralrarix.motorfans.databinding.DialogJoinZoneSuccessBindingImpl;
import com.ralrarix.motorfans.databinding.DialogLayoutMotorPhotoGridFgCarSelectBindingImpl;
import com.ralrarix.motorfans.databinding.DialogMallCouponBindingImpl;
import com.ralrarix.motorfans.databinding.DialogMallGoTaobaoBindingImpl;
import com.ralrarix.motorfans.databinding.DialogMallLiveBindingImpl;
import com.ralrarix.motorfans.databinding.DialogMallPromiseBindingImpl;
import com.ralrarix.motorfans.databinding.DialogMallSubsidyDescripionBindingImpl;
import com.ralrarix.motorfans.databinding.DialogMotoMeasuredPattenSelectBindingImpl;
import com.ralrarix.motorfans.databinding.DialogNewPeopleCouponBindingImpl;
import com.ralrarix.motorfans.databinding.DialogNewPeopleCouponItemBindingImpl;
import com.ralrarix.motorfans.databinding.DialogOffShelfLicenseBindingImpl;
import com.ralrarix.motorfans.databinding.DialogOffShelfLicenseSelectItemBindingImpl;
import com.ralrarix.motorfans.databinding.DialogOpenNotificationBindingImpl;
import com.ralrarix.motorfans.databinding.DialogTestBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmCommonBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmComplaintPicBottomBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmPublishDanbaoBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmPublishedBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmPublishedChangeWechatBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmPublishedComplainedBottomBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmPublishedDanbaoJiaoyiBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmPublishedPicBottomBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmPublishedServerExplainBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmPublishedServerPromiseChooseBindingImpl;
import com.ralrarix.motorfans.databinding.DialogVideoSpeedSelectBindingImpl;
import com.ralrarix.motorfans.databinding.DialogZonePublishBindingImpl;
import com.ralrarix.motorfans.databinding.EssayCarDialogBindingImpl;
import com.ralrarix.motorfans.databinding.FeedVideoPlayerBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentAddressSelectBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentAgencyIndexBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentAgencySubServiceBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentCarportBottomBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentCarportNewMomentBindingImpl;

/**
 * Maps layout ids to the binding implementation classes imported above. The method below covers
 * only ids 901 to 950 and returns null for any other id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int BINDING_VERSION3 = 11;

  // Builds bindings for layouts with ids 901 to 950, checking each tag before creating its binding.
  public final ViewDataBinding createBindingForLayout3(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case holds three things that must agree for one layout: the numeric id, the tag literal
    // and the binding class. Changing one without the others makes every view of that layout fail
    // the tag check. The ids run without gaps from 901 to 950, one layout each, and no case falls
    // through, since every block ends in return or throw.
    switch(layoutId) {
      // Example: id 901 with tag "layout/detail_layout_tv_koubei_tag_0" returns a new
      // DetailLayoutTvKoubeiTagBindingImpl built from the given component and view. The same id
      // with any other tag throws.
      case 901 /* layout/detail_layout_tv_koubei_tag_0 */: {
        // The literal sits on the left of equals, so a null tag or a tag that is not a String
        // compares false instead of throwing a NullPointerException. Both end in the
        // IllegalArgumentException below, printing "Received: null" or the object's toString.
        // Matching is exact and case-sensitive: "layout/detail_layout_tv_koubei_tag" without the
        // "_0" suffix, or with any extra character, is rejected.
        if ("layout/detail_layout_tv_koubei_tag_0".equals(tag)) {
          // A new binding object is created on every call, and nothing is cached here. Two calls
          // for the same view therefore produce two separate instances.
          return new DetailLayoutTvKoubeiTagBindingImpl(component, view);
        }
        // The message drops the "layout/" prefix and "_0" suffix from the expected tag but prints
        // the received tag unchanged. For example, id 931 with tag "layout/dialog_test_1" reads
        // "The tag for dialog_test is invalid. Received: layout/dialog_test_1". Throwing here
        // rather than returning null keeps a known id with a wrong tag distinct from an unknown
        // id.
        throw new IllegalArgumentException("The tag for detail_layout_tv_koubei_tag is invalid. Received: " + tag);
      }
      case 902 /* layout/dialog_address_select_0 */: {
        if ("layout/dialog_address_select_0".equals(tag)) {
          return new DialogAddressSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_select is invalid. Received: " + tag);
      }
      case 903 /* layout/dialog_agency_driver_school_car_0 */: {
        if ("layout/dialog_agency_driver_school_car_0".equals(tag)) {
          return new DialogAgencyDriverSchoolCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agency_driver_school_car is invalid. Received: " + tag);
      }
      case 904 /* layout/dialog_agency_wechat_0 */: {
        if ("layout/dialog_agency_wechat_0".equals(tag)) {
          return new DialogAgencyWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agency_wechat is invalid. Received: " + tag);
      }
      case 905 /* layout/dialog_car_follow_success_0 */: {
        if ("layout/dialog_car_follow_success_0".equals(tag)) {
          return new DialogCarFollowSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_follow_success is invalid. Received: " + tag);
      }
      case 906 /* layout/dialog_carport_contract_0 */: {
        if ("layout/dialog_carport_contract_0".equals(tag)) {
          return new DialogCarportContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_carport_contract is invalid. Received: " + tag);
      }
      case 907 /* layout/dialog_carport_measured_car_select_0 */: {
        if ("layout/dialog_carport_measured_car_select_0".equals(tag)) {
          return new DialogCarportMeasuredCarSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_carport_measured_car_select is invalid. Received: " + tag);
      }
      case 908 /* layout/dialog_chat_detail_user_related_shop_list_0 */: {
        if ("layout/dialog_chat_detail_user_related_shop_list_0".equals(tag)) {
          return new DialogChatDetailUserRelatedShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_detail_user_related_shop_list is invalid. Received: " + tag);
      }
      case 909 /* layout/dialog_check_gender_0 */: {
        if ("layout/dialog_check_gender_0".equals(tag)) {
          return new DialogCheckGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_gender is invalid. Received: " + tag);
      }
      case 910 /* layout/dialog_choose_city_in_province_0 */: {
        if ("layout/dialog_choose_city_in_province_0".equals(tag)) {
          return new DialogChooseCityInProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_city_in_province is invalid. Received: " + tag);
      }
      case 911 /* layout/dialog_choose_exhaust_voice_0 */: {
        if ("layout/dialog_choose_exhaust_voice_0".equals(tag)) {
          return new DialogChooseExhaustVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_exhaust_voice is invalid. Received: " + tag);
      }
      case 912 /* layout/dialog_coupon_select_0 */: {
        if ("layout/dialog_coupon_select_0".equals(tag)) {
          return new DialogCouponSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_select is invalid. Received: " + tag);
      }
      case 913 /* layout/dialog_driver_mobile_phone_0 */: {
        if ("layout/dialog_driver_mobile_phone_0".equals(tag)) {
          return new DialogDriverMobilePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_driver_mobile_phone is invalid. Received: " + tag);
      }
      case 914 /* layout/dialog_filter_sub_list_select_0 */: {
        if ("layout/dialog_filter_sub_list_select_0".equals(tag)) {
          return new DialogFilterSubListSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_sub_list_select is invalid. Received: " + tag);
      }
      case 915 /* layout/dialog_helper_device_0 */: {
        if ("layout/dialog_helper_device_0".equals(tag)) {
          return new DialogHelperDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_helper_device is invalid. Received: " + tag);
      }
      case 916 /* layout/dialog_hint_tag_0 */: {
        if ("layout/dialog_hint_tag_0".equals(tag)) {
          return new DialogHintTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hint_tag is invalid. Received: " + tag);
      }
      case 917 /* layout/dialog_home_publish_0 */: {
        if ("layout/dialog_home_publish_0".equals(tag)) {
          return new DialogHomePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_publish is invalid. Received: " + tag);
      }
      case 918 /* layout/dialog_join_zone_success_0 */: {
        if ("layout/dialog_join_zone_success_0".equals(tag)) {
          return new DialogJoinZoneSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_zone_success is invalid. Received: " + tag);
      }
      // Here the layout name, the tag literal and the class name all carry the full
      // "dialog_layout_motor_photo_grid_fg_car_select" stem. Renaming the layout means updating
      // the tag string and both halves of the exception message together.
      case 919 /* layout/dialog_layout_motor_photo_grid_fg_car_select_0 */: {
        if ("layout/dialog_layout_motor_photo_grid_fg_car_select_0".equals(tag)) {
          return new DialogLayoutMotorPhotoGridFgCarSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_motor_photo_grid_fg_car_select is invalid. Received: " + tag);
      }
      case 920 /* layout/dialog_mall_coupon_0 */: {
        if ("layout/dialog_mall_coupon_0".equals(tag)) {
          return new DialogMallCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mall_coupon is invalid. Received: " + tag);
      }
      case 921 /* layout/dialog_mall_go_taobao_0 */: {
        if ("layout/dialog_mall_go_taobao_0".equals(tag)) {
          return new DialogMallGoTaobaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mall_go_taobao is invalid. Received: " + tag);
      }
      case 922 /* layout/dialog_mall_live_0 */: {
        if ("layout/dialog_mall_live_0".equals(tag)) {
          return new DialogMallLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mall_live is invalid. Received: " + tag);
      }
      case 923 /* layout/dialog_mall_promise_0 */: {
        if ("layout/dialog_mall_promise_0".equals(tag)) {
          return new DialogMallPromiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mall_promise is invalid. Received: " + tag);
      }
      case 924 /* layout/dialog_mall_subsidy_descripion_0 */: {
        if ("layout/dialog_mall_subsidy_descripion_0".equals(tag)) {
          return new DialogMallSubsidyDescripionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mall_subsidy_descripion is invalid. Received: " + tag);
      }
      case 925 /* layout/dialog_moto_measured_patten_select_0 */: {
        if ("layout/dialog_moto_measured_patten_select_0".equals(tag)) {
          return new DialogMotoMeasuredPattenSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_moto_measured_patten_select is invalid. Received: " + tag);
      }
      case 926 /* layout/dialog_new_people_coupon_0 */: {
        if ("layout/dialog_new_people_coupon_0".equals(tag)) {
          return new DialogNewPeopleCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_people_coupon is invalid. Received: " + tag);
      }
      // This tag begins with the same text as the one in case 926. Because equals compares the
      // whole string, "layout/dialog_new_people_coupon_0" arriving with id 927 throws instead of
      // building the item binding.
      case 927 /* layout/dialog_new_people_coupon_item_0 */: {
        if ("layout/dialog_new_people_coupon_item_0".equals(tag)) {
          return new DialogNewPeopleCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_people_coupon_item is invalid. Received: " + tag);
      }
      // The tag in case 929 extends this one with "_select_item". Each id accepts only its own
      // full string, so the license dialog and its select item can never be bound in place of each
      // other.
      case 928 /* layout/dialog_off_shelf_license_0 */: {
        if ("layout/dialog_off_shelf_license_0".equals(tag)) {
          return new DialogOffShelfLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_off_shelf_license is invalid. Received: " + tag);
      }
      case 929 /* layout/dialog_off_shelf_license_select_item_0 */: {
        if ("layout/dialog_off_shelf_license_select_item_0".equals(tag)) {
          return new DialogOffShelfLicenseSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_off_shelf_license_select_item is invalid. Received: " + tag);
      }
      case 930 /* layout/dialog_open_notification_0 */: {
        if ("layout/dialog_open_notification_0".equals(tag)) {
          return new DialogOpenNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_notification is invalid. Received: " + tag);
      }
      case 931 /* layout/dialog_test_0 */: {
        if ("layout/dialog_test_0".equals(tag)) {
          return new DialogTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test is invalid. Received: " + tag);
      }
      case 932 /* layout/dialog_um_common_0 */: {
        if ("layout/dialog_um_common_0".equals(tag)) {
          return new DialogUmCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_common is invalid. Received: " + tag);
      }
      case 933 /* layout/dialog_um_complaint_pic_bottom_0 */: {
        if ("layout/dialog_um_complaint_pic_bottom_0".equals(tag)) {
          return new DialogUmComplaintPicBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_complaint_pic_bottom is invalid. Received: " + tag);
      }
      case 934 /* layout/dialog_um_publish_danbao_0 */: {
        if ("layout/dialog_um_publish_danbao_0".equals(tag)) {
          return new DialogUmPublishDanbaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_publish_danbao is invalid. Received: " + tag);
      }
      // Several tags in the following cases begin with "layout/dialog_um_published". Only the
      // exact string for this id is accepted, so the plain dialog_um_published binding is built
      // for id 935 alone.
      case 935 /* layout/dialog_um_published_0 */: {
        if ("layout/dialog_um_published_0".equals(tag)) {
          return new DialogUmPublishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_published is invalid. Received: " + tag);
      }
      case 936 /* layout/dialog_um_published_change_wechat_0 */: {
        if ("layout/dialog_um_published_change_wechat_0".equals(tag)) {
          return new DialogUmPublishedChangeWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_published_change_wechat is invalid. Received: " + tag);
      }
      case 937 /* layout/dialog_um_published_complained_bottom_0 */: {
        if ("layout/dialog_um_published_complained_bottom_0".equals(tag)) {
          return new DialogUmPublishedComplainedBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_published_complained_bottom is invalid. Received: " + tag);
      }
      case 938 /* layout/dialog_um_published_danbao_jiaoyi_0 */: {
        if ("layout/dialog_um_published_danbao_jiaoyi_0".equals(tag)) {
          return new DialogUmPublishedDanbaoJiaoyiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_published_danbao_jiaoyi is invalid. Received: " + tag);
      }
      case 939 /* layout/dialog_um_published_pic_bottom_0 */: {
        if ("layout/dialog_um_published_pic_bottom_0".equals(tag)) {
          return new DialogUmPublishedPicBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_published_pic_bottom is invalid. Received: " + tag);
      }
      case 940 /* layout/dialog_um_published_server_explain_0 */: {
        if ("layout/dialog_um_published_server_explain_0".equals(tag)) {
          return new DialogUmPublishedServerExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_published_server_explain is invalid. Received: " + tag);
      }
      case 941 /* layout/dialog_um_published_server_promise_choose_0 */: {
        if ("layout/dialog_um_published_server_promise_choose_0".equals(tag)) {
          return new DialogUmPublishedServerPromiseChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_published_server_promise_choose is invalid. Received: " + tag);
      }
      case 942 /* layout/dialog_video_speed_select_0 */: {
        if ("layout/dialog_video_speed_select_0".equals(tag)) {
          return new DialogVideoSpeedSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_speed_select is invalid. Received: " + tag);
      }
      case 943 /* layout/dialog_zone_publish_0 */: {
        if ("layout/dialog_zone_publish_0".equals(tag)) {
          return new DialogZonePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_zone_publish is invalid. Received: " + tag);
      }
      case 944 /* layout/essay_car_dialog_0 */: {
        if ("layout/essay_car_dialog_0".equals(tag)) {
          return new EssayCarDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for essay_car_dialog is invalid. Received: " + tag);
      }
      case 945 /* layout/feed_video_player_0 */: {
        if ("layout/feed_video_player_0".equals(tag)) {
          return new FeedVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_video_player is invalid. Received: " + tag);
      }
      // The tag here differs from case 902 only in its first word ("fragment" against "dialog"). A
      // view carrying the dialog tag sent with id 946 throws rather than getting this binding.
      case 946 /* layout/fragment_address_select_0 */: {
        if ("layout/fragment_address_select_0".equals(tag)) {
          return new FragmentAddressSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_select is invalid. Received: " + tag);
      }
      case 947 /* layout/fragment_agency_index_0 */: {
        if ("layout/fragment_agency_index_0".equals(tag)) {
          return new FragmentAgencyIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agency_index is invalid. Received: " + tag);
      }
      case 948 /* layout/fragment_agency_sub_service_0 */: {
        if ("layout/fragment_agency_sub_service_0".equals(tag)) {
          return new FragmentAgencySubServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agency_sub_service is invalid. Received: " + tag);
      }
      case 949 /* layout/fragment_carport_bottom_0 */: {
        if ("layout/fragment_carport_bottom_0".equals(tag)) {
          return new FragmentCarportBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carport_bottom is invalid. Received: " + tag);
      }
      case 950 /* layout/fragment_carport_new_moment_0 */: {
        if ("layout/fragment_carport_new_moment_0".equals(tag)) {
          return new FragmentCarportNewMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carport_new_moment is invalid. Received: " + tag);
      }
    }
    // This is reached only when layoutId is outside 901 to 950, because every case either returns
    // a binding or throws. A recognised id never yields null, so a null result means the id is not
    // one this method handles.
    return null;
  }

}
