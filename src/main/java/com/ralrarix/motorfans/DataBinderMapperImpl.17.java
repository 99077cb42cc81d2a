package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.FragmentChosenDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentClockInHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentCompareGoodMallBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentCurrentRateMotorInfoBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentDateRideListBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentDealListBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentDealSubListBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentEmMineBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentEvtolDetailBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentGarageMotorInfoBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentHaloStyleDealBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentLicenseBusinessBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentLiveMoreBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMBrandCarListBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMMotorTypeCarListBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMallBasicBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMallPlatformOtherBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMallSearchMiddleBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMotorPdfBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMyClockInBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMyMallEvaluateBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMyRideRouteBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentNavSelectPathBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentNearbyMotoFriendBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentNeoSubPagerBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentPublishDealFirstBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentPublishDealSecondBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentRideRouteCommentBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentSearchResultBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentSelfMallConfirmOrderBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentSelfMallOrderDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentSmallVideoBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentSmallVideoCommentBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailAdBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentZoneDetailBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentZoneExclusiveTasksHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentZoneIndexBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentZoneRankMineBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentZoneRankMineHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentZoneRankMineTaskBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentZoneRankPeopleBindingImpl;
import com.ralrarix.motorfans.databinding.HaloViewDetailMallCardBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallAfterSaleSelectReasonDialogBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallAfterSaleSelectTypeDialogBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallApplyAfterSaleViewBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallDialogMallEquitmentBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallDialogMallRecommendBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallDialogSelfBuyBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallDialogSelfPromiseBindingImpl;

/**
 * Maps internal layout ids to their binding classes. This part covers one contiguous block of ids,
 * and each id is tied to exactly one layout tag and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * A public static final int is a compile-time constant, so other classes that read it get the
   * value copied in. Changing it means recompiling those callers too.
   */
  public static final int LAYOUT_ID_OFFSET2 = 12;

  // Creates the binding for layout ids 951..1000 after validating the view's layout tag.
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next one's tag
    // check. A new case must keep that shape, or a view that fails its own check would be tested
    // against the following layout's tag instead. Java rejects duplicate case labels, so each id
    // can be handled only once here.
    switch(internalId) {
      // The id, the tag string and the binding class in each case must all describe the same
      // layout. For example, id 951 accepts only the tag "layout/fragment_chosen_details_0" and
      // builds FragmentChosenDetailsBindingImpl. Pairing that id with another layout's tag would
      // make every inflation of this layout throw.
      case  951:
        // The string constant is on the left of equals, so a null tag fails the check and reaches
        // the throw below instead of raising a NullPointerException. The comparison is exact,
        // character for character, so the tag must match the layout's resource name as written.
        if ("layout/fragment_chosen_details_0".equals(tag)) {
          // The component and view are passed through unchanged. Nothing in this method checks
          // either of them for null.
          return new FragmentChosenDetailsBindingImpl(component, view);
        }
        // Reached when the view carries another layout's tag or no tag at all. The message
        // includes the received value, so a missing tag shows up as "Received: null". Throwing
        // here keeps a binding from being built over a view hierarchy it was not written for.
        throw new IllegalArgumentException("The tag for fragment_chosen_details is invalid. Received: " + tag);
      case  952:
        if ("layout/fragment_clock_in_history_0".equals(tag)) {
          return new FragmentClockInHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clock_in_history is invalid. Received: " + tag);
      case  953:
        if ("layout/fragment_compare_good_mall_0".equals(tag)) {
          return new FragmentCompareGoodMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compare_good_mall is invalid. Received: " + tag);
      case  954:
        if ("layout/fragment_current_rate_motor_info_0".equals(tag)) {
          return new FragmentCurrentRateMotorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_rate_motor_info is invalid. Received: " + tag);
      case  955:
        if ("layout/fragment_date_ride_list_0".equals(tag)) {
          return new FragmentDateRideListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_ride_list is invalid. Received: " + tag);
      case  956:
        if ("layout/fragment_deal_list_0".equals(tag)) {
          return new FragmentDealListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal_list is invalid. Received: " + tag);
      case  957:
        if ("layout/fragment_deal_sub_list_0".equals(tag)) {
          return new FragmentDealSubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal_sub_list is invalid. Received: " + tag);
      case  958:
        if ("layout/fragment_em_mine_0".equals(tag)) {
          return new FragmentEmMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_em_mine is invalid. Received: " + tag);
      case  959:
        if ("layout/fragment_evtol_detail_0".equals(tag)) {
          return new FragmentEvtolDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evtol_detail is invalid. Received: " + tag);
      case  960:
        if ("layout/fragment_garage_motor_info_0".equals(tag)) {
          return new FragmentGarageMotorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garage_motor_info is invalid. Received: " + tag);
      case  961:
        if ("layout/fragment_halo_style_deal_0".equals(tag)) {
          return new FragmentHaloStyleDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_halo_style_deal is invalid. Received: " + tag);
      case  962:
        if ("layout/fragment_license_business_0".equals(tag)) {
          return new FragmentLicenseBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_license_business is invalid. Received: " + tag);
      case  963:
        if ("layout/fragment_live_more_0".equals(tag)) {
          return new FragmentLiveMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_more is invalid. Received: " + tag);
      case  964:
        if ("layout/fragment_m_brand_car_list_0".equals(tag)) {
          return new FragmentMBrandCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_m_brand_car_list is invalid. Received: " + tag);
      case  965:
        if ("layout/fragment_m_motor_type_car_list_0".equals(tag)) {
          return new FragmentMMotorTypeCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_m_motor_type_car_list is invalid. Received: " + tag);
      case  966:
        if ("layout/fragment_mall_basic_0".equals(tag)) {
          return new FragmentMallBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_basic is invalid. Received: " + tag);
      case  967:
        if ("layout/fragment_mall_platform_other_0".equals(tag)) {
          return new FragmentMallPlatformOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_platform_other is invalid. Received: " + tag);
      case  968:
        if ("layout/fragment_mall_search_middle_0".equals(tag)) {
          return new FragmentMallSearchMiddleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_search_middle is invalid. Received: " + tag);
      case  969:
        if ("layout/fragment_motor_pdf_0".equals(tag)) {
          return new FragmentMotorPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_motor_pdf is invalid. Received: " + tag);
      case  970:
        if ("layout/fragment_my_clock_in_0".equals(tag)) {
          return new FragmentMyClockInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_clock_in is invalid. Received: " + tag);
      case  971:
        if ("layout/fragment_my_mall_evaluate_0".equals(tag)) {
          return new FragmentMyMallEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_mall_evaluate is invalid. Received: " + tag);
      case  972:
        if ("layout/fragment_my_ride_route_0".equals(tag)) {
          return new FragmentMyRideRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_ride_route is invalid. Received: " + tag);
      case  973:
        if ("layout/fragment_nav_select_path_0".equals(tag)) {
          return new FragmentNavSelectPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_select_path is invalid. Received: " + tag);
      case  974:
        if ("layout/fragment_nearby_moto_friend_0".equals(tag)) {
          return new FragmentNearbyMotoFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby_moto_friend is invalid. Received: " + tag);
      case  975:
        if ("layout/fragment_neo_sub_pager_0".equals(tag)) {
          return new FragmentNeoSubPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neo_sub_pager is invalid. Received: " + tag);
      case  976:
        if ("layout/fragment_publish_deal_first_0".equals(tag)) {
          return new FragmentPublishDealFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_deal_first is invalid. Received: " + tag);
      case  977:
        if ("layout/fragment_publish_deal_second_0".equals(tag)) {
          return new FragmentPublishDealSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_deal_second is invalid. Received: " + tag);
      case  978:
        if ("layout/fragment_ride_route_comment_0".equals(tag)) {
          return new FragmentRideRouteCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_route_comment is invalid. Received: " + tag);
      case  979:
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      case  980:
        if ("layout/fragment_self_mall_confirm_order_0".equals(tag)) {
          return new FragmentSelfMallConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_mall_confirm_order is invalid. Received: " + tag);
      case  981:
        if ("layout/fragment_self_mall_order_details_0".equals(tag)) {
          return new FragmentSelfMallOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_mall_order_details is invalid. Received: " + tag);
      case  982:
        if ("layout/fragment_small_video_0".equals(tag)) {
          return new FragmentSmallVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_video is invalid. Received: " + tag);
      case  983:
        if ("layout/fragment_small_video_comment_0".equals(tag)) {
          return new FragmentSmallVideoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_video_comment is invalid. Received: " + tag);
      case  984:
        if ("layout/fragment_small_video_detail_0".equals(tag)) {
          return new FragmentSmallVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_video_detail is invalid. Received: " + tag);
      case  985:
        if ("layout/fragment_small_video_detail_ad_0".equals(tag)) {
          return new FragmentSmallVideoDetailAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_video_detail_ad is invalid. Received: " + tag);
      case  986:
        if ("layout/fragment_zone_detail_0".equals(tag)) {
          return new FragmentZoneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_detail is invalid. Received: " + tag);
      case  987:
        if ("layout/fragment_zone_exclusive_tasks_history_0".equals(tag)) {
          return new FragmentZoneExclusiveTasksHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_exclusive_tasks_history is invalid. Received: " + tag);
      case  988:
        if ("layout/fragment_zone_index_0".equals(tag)) {
          return new FragmentZoneIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_index is invalid. Received: " + tag);
      case  989:
        if ("layout/fragment_zone_rank_mine_0".equals(tag)) {
          return new FragmentZoneRankMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_rank_mine is invalid. Received: " + tag);
      case  990:
        if ("layout/fragment_zone_rank_mine_history_0".equals(tag)) {
          return new FragmentZoneRankMineHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_rank_mine_history is invalid. Received: " + tag);
      case  991:
        if ("layout/fragment_zone_rank_mine_task_0".equals(tag)) {
          return new FragmentZoneRankMineTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_rank_mine_task is invalid. Received: " + tag);
      case  992:
        if ("layout/fragment_zone_rank_people_0".equals(tag)) {
          return new FragmentZoneRankPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_rank_people is invalid. Received: " + tag);
      case  993:
        if ("layout/halo_view_detail_mall_card_0".equals(tag)) {
          return new HaloViewDetailMallCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for halo_view_detail_mall_card is invalid. Received: " + tag);
      case  994:
        if ("layout/hm_mall_after_sale_select_reason_dialog_0".equals(tag)) {
          return new HmMallAfterSaleSelectReasonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_after_sale_select_reason_dialog is invalid. Received: " + tag);
      case  995:
        if ("layout/hm_mall_after_sale_select_type_dialog_0".equals(tag)) {
          return new HmMallAfterSaleSelectTypeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_after_sale_select_type_dialog is invalid. Received: " + tag);
      case  996:
        if ("layout/hm_mall_apply_after_sale_view_0".equals(tag)) {
          return new HmMallApplyAfterSaleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_apply_after_sale_view is invalid. Received: " + tag);
      // The tag, the message and the binding class all use this layout name exactly as it stands.
      // Changing the spelling in only one of them would make the tag check fail.
      case  997:
        if ("layout/hm_mall_dialog_mall_equitment_0".equals(tag)) {
          return new HmMallDialogMallEquitmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_dialog_mall_equitment is invalid. Received: " + tag);
      case  998:
        if ("layout/hm_mall_dialog_mall_recommend_0".equals(tag)) {
          return new HmMallDialogMallRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_dialog_mall_recommend is invalid. Received: " + tag);
      case  999:
        if ("layout/hm_mall_dialog_self_buy_0".equals(tag)) {
          return new HmMallDialogSelfBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_dialog_self_buy is invalid. Received: " + tag);
      // This is the last id in this block. Ids above 1000 and below 951 match no case and drop
      // through to the null return.
      case  1000:
        if ("layout/hm_mall_dialog_self_promise_0".equals(tag)) {
          return new HmMallDialogSelfPromiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_dialog_self_promise is invalid. Received: " + tag);
    }
    // Null means this method does not handle the id; it never signals a bad tag, because a wrong
    // tag for a handled id always throws. Callers must check for null before using the result.
    return null;
  }
}
