package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.ActivityNearbyMotoFriendBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityNearbyMotoFriendDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPatternMultiSelectBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPayResultBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPdfViewBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPickConditionHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPublishChooseAgencyBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPublishChooseZoneBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPublishClockInBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPublishRideRouteBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPublishVideoBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityReactNativeBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRecommendHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRedPacketCommentsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRefitCaseDrawerCommentBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRideRouteDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRideRouteListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRideRouteSearchListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRidingCenterUserBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySaleCouponsDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySaleSearchBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityScanIdentifyResultBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySearchZoneBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySelectRideRouteBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySelfMallConfirmOrderBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySelfMallListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySelfMallLogisticsDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySelfMallOrderDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySelfMallRefundDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySelfMotoMallListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySelfMyPackBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySettingFeedbackBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySettingHomepagePrivacyBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySettingRidingBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityShopDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityShoppingCartDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySignTemplateEidtBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySimpleSelectCarTypeBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySmallVideoDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySupSignBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySwitchCreateActivityBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityTracesNewBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityUsedMotorSettingBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityUserMsgSettingBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityUserPublishSearchBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityUserjinyanBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityWatchCompareSelectorBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityZoneMainBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityZonePersonRankBindingImpl;
import com.ralrarix.motorfans.databinding.AgencyListWidgetFilter1BindingImpl;

/**
 * Maps a numeric layout id plus the root view's tag to the matching binding class. Each id is tied
 * to exactly one tag literal and one binding class, so renumbering an id means moving its tag
 * string and its constructor together; a mismatch throws or builds the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_THIRTEEN = 13;

  /**
   * Creates the binding for the layouts numbered 101 to 150, after checking
   * that the view's tag matches the expected layout tag.
   */
  public final ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through into the next. Ids
    // below 101 or above 150 match no case and fall out of the switch to the null return.
    switch(layoutId) {
    
         // The braces give each case its own scope. A new case should keep the same shape: check
         // the tag, construct on a match, otherwise throw.
         case 101: {
            // The literal is the receiver of equals, so a null tag does not raise
            // NullPointerException. It fails the check and reaches the throw, whose message then
            // reads "Received: null". A tag that is not a String also fails the check.
            if ("layout/activity_nearby_moto_friend_0".equals(tag)) {
              // The binding is built only after the tag matches. This keeps a view inflated from
              // some other layout from being wrapped in a binding class whose fields expect a
              // different view tree.
              return new ActivityNearbyMotoFriendBindingImpl(component, view);
            }
            // A known id with a wrong tag is a hard failure, unlike an unknown id, which yields
            // null. The received tag is placed in the message so the mismatched layout can be
            // identified from the stack trace.
            throw new IllegalArgumentException("The tag for activity_nearby_moto_friend is invalid. Received: " + tag);
        }
        case  102: {
            // Only the tag ending in "_0" is accepted for each layout here. A view carrying the
            // same layout name with any other suffix is rejected by the throw below.
            if ("layout/activity_nearby_moto_friend_detail_0".equals(tag)) {
              return new ActivityNearbyMotoFriendDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nearby_moto_friend_detail is invalid. Received: " + tag);
        }
        case  103: {
            if ("layout/activity_pattern_multi_select_0".equals(tag)) {
              return new ActivityPatternMultiSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pattern_multi_select is invalid. Received: " + tag);
        }
        case  104: {
            if ("layout/activity_pay_result_0".equals(tag)) {
              return new ActivityPayResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        case  105: {
            if ("layout/activity_pdf_view_0".equals(tag)) {
              return new ActivityPdfViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
        }
        case  106: {
            if ("layout/activity_pick_condition_history_0".equals(tag)) {
              return new ActivityPickConditionHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pick_condition_history is invalid. Received: " + tag);
        }
        case  107: {
            if ("layout/activity_publish_choose_agency_0".equals(tag)) {
              return new ActivityPublishChooseAgencyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_publish_choose_agency is invalid. Received: " + tag);
        }
        case  108: {
            if ("layout/activity_publish_choose_zone_0".equals(tag)) {
              return new ActivityPublishChooseZoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_publish_choose_zone is invalid. Received: " + tag);
        }
        case  109: {
            if ("layout/activity_publish_clock_in_0".equals(tag)) {
              return new ActivityPublishClockInBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_publish_clock_in is invalid. Received: " + tag);
        }
        case  110: {
            if ("layout/activity_publish_ride_route_0".equals(tag)) {
              return new ActivityPublishRideRouteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_publish_ride_route is invalid. Received: " + tag);
        }
        case  111: {
            if ("layout/activity_publish_video_0".equals(tag)) {
              return new ActivityPublishVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_publish_video is invalid. Received: " + tag);
        }
        // The tag comparison is an exact string match. The literal below must keep the layout
        // name's spelling as it stands, "eidt" included, or every inflation of that layout throws.
        case  112: {
            if ("layout/activity_react_native_0".equals(tag)) {
              return new ActivityReactNativeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_react_native is invalid. Received: " + tag);
        }
        case  113: {
            if ("layout/activity_recommend_history_0".equals(tag)) {
              return new ActivityRecommendHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_recommend_history is invalid. Received: " + tag);
        }
        case  114: {
            // This is the last id this method handles. A layout numbered 151 or above is not
            // matched here and falls through to the null return.
            if ("layout/activity_red_packet_comments_0".equals(tag)) {
              return new ActivityRedPacketCommentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_red_packet_comments is invalid. Received: " + tag);
        }
        case  115: {
            if ("layout/activity_refit_case_drawer_comment_0".equals(tag)) {
              return new ActivityRefitCaseDrawerCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_refit_case_drawer_comment is invalid. Received: " + tag);
        }
        case  116: {
            if ("layout/activity_ride_route_detail_0".equals(tag)) {
              return new ActivityRideRouteDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ride_route_detail is invalid. Received: " + tag);
        }
        case  117: {
            if ("layout/activity_ride_route_list_0".equals(tag)) {
              return new ActivityRideRouteListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ride_route_list is invalid. Received: " + tag);
        }
        case  118: {
            if ("layout/activity_ride_route_search_list_0".equals(tag)) {
              return new ActivityRideRouteSearchListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ride_route_search_list is invalid. Received: " + tag);
        }
        case  119: {
            if ("layout/activity_riding_center_user_0".equals(tag)) {
              return new ActivityRidingCenterUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_riding_center_user is invalid. Received: " + tag);
        }
        case  120: {
            if ("layout/activity_sale_coupons_detail_0".equals(tag)) {
              return new ActivitySaleCouponsDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sale_coupons_detail is invalid. Received: " + tag);
        }
        case  121: {
            if ("layout/activity_sale_search_0".equals(tag)) {
              return new ActivitySaleSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sale_search is invalid. Received: " + tag);
        }
        case  122: {
            if ("layout/activity_scan_identify_result_0".equals(tag)) {
              return new ActivityScanIdentifyResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_identify_result is invalid. Received: " + tag);
        }
        case  123: {
            if ("layout/activity_search_zone_0".equals(tag)) {
              return new ActivitySearchZoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_zone is invalid. Received: " + tag);
        }
        case  124: {
            if ("layout/activity_select_ride_route_0".equals(tag)) {
              return new ActivitySelectRideRouteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_ride_route is invalid. Received: " + tag);
        }
        case  125: {
            if ("layout/activity_self_mall_confirm_order_0".equals(tag)) {
              return new ActivitySelfMallConfirmOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_self_mall_confirm_order is invalid. Received: " + tag);
        }
        case  126: {
            if ("layout/activity_self_mall_list_0".equals(tag)) {
              return new ActivitySelfMallListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_self_mall_list is invalid. Received: " + tag);
        }
        case  127: {
            if ("layout/activity_self_mall_logistics_details_0".equals(tag)) {
              return new ActivitySelfMallLogisticsDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_self_mall_logistics_details is invalid. Received: " + tag);
        }
        case  128: {
            if ("layout/activity_self_mall_order_details_0".equals(tag)) {
              return new ActivitySelfMallOrderDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_self_mall_order_details is invalid. Received: " + tag);
        }
        case  129: {
            if ("layout/activity_self_mall_refund_details_0".equals(tag)) {
              return new ActivitySelfMallRefundDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_self_mall_refund_details is invalid. Received: " + tag);
        }
        case  130: {
            if ("layout/activity_self_moto_mall_list_0".equals(tag)) {
              return new ActivitySelfMotoMallListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_self_moto_mall_list is invalid. Received: " + tag);
        }
        case  131: {
            if ("layout/activity_self_my_pack_0".equals(tag)) {
              return new ActivitySelfMyPackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_self_my_pack is invalid. Received: " + tag);
        }
        case  132: {
            if ("layout/activity_setting_feedback_0".equals(tag)) {
              return new ActivitySettingFeedbackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting_feedback is invalid. Received: " + tag);
        }
        case  133: {
            if ("layout/activity_setting_homepage_privacy_0".equals(tag)) {
              return new ActivitySettingHomepagePrivacyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting_homepage_privacy is invalid. Received: " + tag);
        }
        case  134: {
            if ("layout/activity_setting_riding_0".equals(tag)) {
              return new ActivitySettingRidingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting_riding is invalid. Received: " + tag);
        }
        case  135: {
            if ("layout/activity_shop_details_0".equals(tag)) {
              return new ActivityShopDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shop_details is invalid. Received: " + tag);
        }
        case  136: {
            if ("layout/activity_shopping_cart_detail_0".equals(tag)) {
              return new ActivityShoppingCartDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shopping_cart_detail is invalid. Received: " + tag);
        }
        case  137: {
            if ("layout/activity_sign_template_eidt_0".equals(tag)) {
              return new ActivitySignTemplateEidtBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sign_template_eidt is invalid. Received: " + tag);
        }
        case  138: {
            if ("layout/activity_simple_select_car_type_0".equals(tag)) {
              return new ActivitySimpleSelectCarTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_simple_select_car_type is invalid. Received: " + tag);
        }
        case  139: {
            if ("layout/activity_small_video_detail_0".equals(tag)) {
              return new ActivitySmallVideoDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_small_video_detail is invalid. Received: " + tag);
        }
        case  140: {
            if ("layout/activity_sup_sign_0".equals(tag)) {
              return new ActivitySupSignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sup_sign is invalid. Received: " + tag);
        }
        case  141: {
            if ("layout/activity_switch_create_activity_0".equals(tag)) {
              return new ActivitySwitchCreateActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_switch_create_activity is invalid. Received: " + tag);
        }
        case  142: {
            if ("layout/activity_traces_new_0".equals(tag)) {
              return new ActivityTracesNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_traces_new is invalid. Received: " + tag);
        }
        case  143: {
            if ("layout/activity_used_motor_setting_0".equals(tag)) {
              return new ActivityUsedMotorSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_used_motor_setting is invalid. Received: " + tag);
        }
        case  144: {
            if ("layout/activity_user_msg_setting_0".equals(tag)) {
              return new ActivityUserMsgSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_msg_setting is invalid. Received: " + tag);
        }
        case  145: {
            if ("layout/activity_user_publish_search_0".equals(tag)) {
              return new ActivityUserPublishSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_publish_search is invalid. Received: " + tag);
        }
        case  146: {
            if ("layout/activity_userjinyan_0".equals(tag)) {
              return new ActivityUserjinyanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_userjinyan is invalid. Received: " + tag);
        }
        case  147: {
            if ("layout/activity_watch_compare_selector_0".equals(tag)) {
              return new ActivityWatchCompareSelectorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_watch_compare_selector is invalid. Received: " + tag);
        }
        case  148: {
            if ("layout/activity_zone_main_0".equals(tag)) {
              return new ActivityZoneMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_zone_main is invalid. Received: " + tag);
        }
        case  149: {
            if ("layout/activity_zone_person_rank_0".equals(tag)) {
              return new ActivityZonePersonRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_zone_person_rank is invalid. Received: " + tag);
        }
        case  150: {
            // The digit in "filter1" belongs to the layout name. It is separate from the "_0"
            // suffix that follows it, and both must appear in the tag.
            if ("layout/agency_list_widget_filter1_0".equals(tag)) {
              return new AgencyListWidgetFilter1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for agency_list_widget_filter1 is invalid. Received: " + tag);
        }
      }
    // Reached only for ids outside 101 to 150. A known id with a bad tag never gets here, because
    // it has already thrown. Callers must check for null before using the result.
    return null;
  }
}
