package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.HmMallDialogSmallVideoBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallSelfAfterSaleDetailLayoutBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallSelfRemarksBottomDialogBindingImpl;
import com.ralrarix.motorfans.databinding.HmRideActivityDetailRodeBindingImpl;
import com.ralrarix.motorfans.databinding.HomefragmentTopViewBindingImpl;
import com.ralrarix.motorfans.databinding.IncludeCardMotorCouponBindingImpl;
import com.ralrarix.motorfans.databinding.IncludeCarportSubKingBindingImpl;
import com.ralrarix.motorfans.databinding.IncludeHaloStyleHeadCarBindingImpl;
import com.ralrarix.motorfans.databinding.IncludeHaloStyleHeadKingBindingImpl;
import com.ralrarix.motorfans.databinding.IncludeMallDrawerBindingImpl;
import com.ralrarix.motorfans.databinding.IncludeRobotDetailInfoBindingImpl;
import com.ralrarix.motorfans.databinding.IncludeSaleCarSearchBindingImpl;
import com.ralrarix.motorfans.databinding.ItemEnergyGoodDateBindingImpl;
import com.ralrarix.motorfans.databinding.ItemHomeFeedAuthor2BindingImpl;
import com.ralrarix.motorfans.databinding.ItemZoneFeedAuthorBindingImpl;
import com.ralrarix.motorfans.databinding.KoubeiActivityMotorChooseBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutBlacklistBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutButtonTabBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutButtonTabBlackWhite2BindingImpl;
import com.ralrarix.motorfans.databinding.LayoutButtonTabBlackWhiteBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutButtonTabThinBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutButtonTabThinRefitBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutCarBottomBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutCarConfigBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutCarPicBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutCarZoneTitleBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutChatExtUsedMotorBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutChatMessageTransferRiskBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutChatStoreHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutClickSpaceBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutComplainDetailBottomBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutDetail2UgcMerchantInfoBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutDetail2UgcVotingPortalBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutDialogWatchDownloadBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutDrivingTableContentItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutEmMineQuickAccess1BindingImpl;
import com.ralrarix.motorfans.databinding.LayoutEmMineQuickAccess2BindingImpl;
import com.ralrarix.motorfans.databinding.LayoutEmMineUserInfoBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutEvtolModelDetailInfoCarHotItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutEvtolModelDetailInfoCarItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutEvtolModelDetailInfoFooterBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutEvtolModelDetailInfoTitleBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutLocationOpenHintBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredDialogPattenItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfo1BindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfo2BindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoFooterBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoFooterVhBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoLineChartBindingImpl;

/**
 * Maps the layout ids 1001-1050 to their generated binding classes. Each id is paired with exactly
 * one tag string and one binding class. If an id, its tag and its class drift apart, inflation
 * fails with an exception instead of building the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int SECTION_CONSTANT = 14;

  // Creates the binding for internal layout ids 1001-1050 after validating the view's tag.
  public final ViewDataBinding createBindingForIds1001To1050(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case either returns a binding or throws, so no case falls through. The only path that
    // returns null is an id outside 1001-1050, and callers must treat that null as "not handled by
    // this range".
    switch(layoutId) {
      // For example, id 1001 with the tag "layout/hm_mall_dialog_small_video_0" yields
      // HmMallDialogSmallVideoBindingImpl. The same id with any other tag throws, and the message
      // names hm_mall_dialog_small_video.
      case 1001: {
        // The literal is the receiver of equals, so a null tag does not raise
        // NullPointerException. It fails the match and reaches the throw below, and the message
        // then reads "Received: null".
        if ("layout/hm_mall_dialog_small_video_0".equals(tag)) {
          return new HmMallDialogSmallVideoBindingImpl(component, view);
        }
        // A wrong tag on a known id is an error, never a silent null. This keeps a view inflated
        // from one layout from being bound through another layout's binding class.
        throw new IllegalArgumentException("The tag for hm_mall_dialog_small_video is invalid. Received: " + tag);
      }
      case 1002: {
        // Only the tag ending in "_0" is accepted for every id here. A view carrying the same
        // layout name with any other suffix is rejected.
        if ("layout/hm_mall_self_after_sale_detail_layout_0".equals(tag)) {
          return new HmMallSelfAfterSaleDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_self_after_sale_detail_layout is invalid. Received: " + tag);
      }
      case 1003: {
        if ("layout/hm_mall_self_remarks_bottom_dialog_0".equals(tag)) {
          return new HmMallSelfRemarksBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_self_remarks_bottom_dialog is invalid. Received: " + tag);
      }
      case 1004: {
        if ("layout/hm_ride_activity_detail_rode_0".equals(tag)) {
          return new HmRideActivityDetailRodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_ride_activity_detail_rode is invalid. Received: " + tag);
      }
      case 1005: {
        if ("layout/homefragment_top_view_0".equals(tag)) {
          return new HomefragmentTopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homefragment_top_view is invalid. Received: " + tag);
      }
      case 1006: {
        if ("layout/include_card_motor_coupon_0".equals(tag)) {
          return new IncludeCardMotorCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_card_motor_coupon is invalid. Received: " + tag);
      }
      case 1007: {
        if ("layout/include_carport_sub_king_0".equals(tag)) {
          return new IncludeCarportSubKingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_carport_sub_king is invalid. Received: " + tag);
      }
      case 1008: {
        if ("layout/include_halo_style_head_car_0".equals(tag)) {
          return new IncludeHaloStyleHeadCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_halo_style_head_car is invalid. Received: " + tag);
      }
      case 1009: {
        if ("layout/include_halo_style_head_king_0".equals(tag)) {
          return new IncludeHaloStyleHeadKingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_halo_style_head_king is invalid. Received: " + tag);
      }
      case 1010: {
        if ("layout/include_mall_drawer_0".equals(tag)) {
          return new IncludeMallDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_mall_drawer is invalid. Received: " + tag);
      }
      case 1011: {
        if ("layout/include_robot_detail_info_0".equals(tag)) {
          return new IncludeRobotDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_robot_detail_info is invalid. Received: " + tag);
      }
      case 1012: {
        if ("layout/include_sale_car_search_0".equals(tag)) {
          return new IncludeSaleCarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_sale_car_search is invalid. Received: " + tag);
      }
      case 1013: {
        if ("layout/item_energy_good_date_0".equals(tag)) {
          return new ItemEnergyGoodDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_energy_good_date is invalid. Received: " + tag);
      }
      case 1014: {
        if ("layout/item_home_feed_author2_0".equals(tag)) {
          return new ItemHomeFeedAuthor2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_feed_author2 is invalid. Received: " + tag);
      }
      case 1015: {
        if ("layout/item_zone_feed_author_0".equals(tag)) {
          return new ItemZoneFeedAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_feed_author is invalid. Received: " + tag);
      }
      case 1016: {
        if ("layout/koubei_activity_motor_choose_0".equals(tag)) {
          return new KoubeiActivityMotorChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koubei_activity_motor_choose is invalid. Received: " + tag);
      }
      case 1017: {
        if ("layout/layout_blacklist_0".equals(tag)) {
          return new LayoutBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_blacklist is invalid. Received: " + tag);
      }
      case 1018: {
        // The tag must match exactly; no prefix match is done. "layout/layout_button_tab_thin_0"
        // starts with "layout/layout_button_tab" but is only accepted under 1021, and under 1018
        // it throws.
        if ("layout/layout_button_tab_0".equals(tag)) {
          return new LayoutButtonTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_tab is invalid. Received: " + tag);
      }
      case 1019: {
        // 1019 and 1020 differ only by the trailing "2" in the layout name. Swapping either the
        // tag or the class between these two cases would pair a view with the other layout's
        // binding.
        if ("layout/layout_button_tab_black_white_0".equals(tag)) {
          return new LayoutButtonTabBlackWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_tab_black_white is invalid. Received: " + tag);
      }
      case 1020: {
        if ("layout/layout_button_tab_black_white2_0".equals(tag)) {
          return new LayoutButtonTabBlackWhite2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_tab_black_white2 is invalid. Received: " + tag);
      }
      case 1021: {
        if ("layout/layout_button_tab_thin_0".equals(tag)) {
          return new LayoutButtonTabThinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_tab_thin is invalid. Received: " + tag);
      }
      case 1022: {
        if ("layout/layout_button_tab_thin_refit_0".equals(tag)) {
          return new LayoutButtonTabThinRefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_tab_thin_refit is invalid. Received: " + tag);
      }
      case 1023: {
        if ("layout/layout_car_bottom_0".equals(tag)) {
          return new LayoutCarBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_bottom is invalid. Received: " + tag);
      }
      case 1024: {
        if ("layout/layout_car_config_0".equals(tag)) {
          return new LayoutCarConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_config is invalid. Received: " + tag);
      }
      case 1025: {
        if ("layout/layout_car_pic_0".equals(tag)) {
          return new LayoutCarPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_pic is invalid. Received: " + tag);
      }
      case 1026: {
        if ("layout/layout_car_zone_title_0".equals(tag)) {
          return new LayoutCarZoneTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_zone_title is invalid. Received: " + tag);
      }
      case 1027: {
        if ("layout/layout_chat_ext_used_motor_0".equals(tag)) {
          return new LayoutChatExtUsedMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_ext_used_motor is invalid. Received: " + tag);
      }
      case 1028: {
        if ("layout/layout_chat_message_transfer_risk_0".equals(tag)) {
          return new LayoutChatMessageTransferRiskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_message_transfer_risk is invalid. Received: " + tag);
      }
      case 1029: {
        if ("layout/layout_chat_store_header_0".equals(tag)) {
          return new LayoutChatStoreHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_store_header is invalid. Received: " + tag);
      }
      case 1030: {
        if ("layout/layout_click_space_0".equals(tag)) {
          return new LayoutClickSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_click_space is invalid. Received: " + tag);
      }
      case 1031: {
        if ("layout/layout_complain_detail_bottom_0".equals(tag)) {
          return new LayoutComplainDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_complain_detail_bottom is invalid. Received: " + tag);
      }
      case 1032: {
        if ("layout/layout_detail2_ugc_merchant_info_0".equals(tag)) {
          return new LayoutDetail2UgcMerchantInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail2_ugc_merchant_info is invalid. Received: " + tag);
      }
      case 1033: {
        if ("layout/layout_detail2_ugc_voting_portal_0".equals(tag)) {
          return new LayoutDetail2UgcVotingPortalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail2_ugc_voting_portal is invalid. Received: " + tag);
      }
      case 1034: {
        if ("layout/layout_dialog_watch_download_0".equals(tag)) {
          return new LayoutDialogWatchDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_watch_download is invalid. Received: " + tag);
      }
      case 1035: {
        if ("layout/layout_driving_table_content_item_0".equals(tag)) {
          return new LayoutDrivingTableContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_driving_table_content_item is invalid. Received: " + tag);
      }
      case 1036: {
        // The "_1" here is part of the layout name, and the "_0" after it is the accepted suffix.
        // The full tag must match the string as written, "layout/layout_em_mine_quick_access_1_0".
        if ("layout/layout_em_mine_quick_access_1_0".equals(tag)) {
          return new LayoutEmMineQuickAccess1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_em_mine_quick_access_1 is invalid. Received: " + tag);
      }
      case 1037: {
        if ("layout/layout_em_mine_quick_access_2_0".equals(tag)) {
          return new LayoutEmMineQuickAccess2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_em_mine_quick_access_2 is invalid. Received: " + tag);
      }
      case 1038: {
        if ("layout/layout_em_mine_user_info_0".equals(tag)) {
          return new LayoutEmMineUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_em_mine_user_info is invalid. Received: " + tag);
      }
      case 1039: {
        if ("layout/layout_evtol_model_detail_info_car_hot_item_0".equals(tag)) {
          return new LayoutEvtolModelDetailInfoCarHotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_evtol_model_detail_info_car_hot_item is invalid. Received: " + tag);
      }
      case 1040: {
        if ("layout/layout_evtol_model_detail_info_car_item_0".equals(tag)) {
          return new LayoutEvtolModelDetailInfoCarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_evtol_model_detail_info_car_item is invalid. Received: " + tag);
      }
      case 1041: {
        if ("layout/layout_evtol_model_detail_info_footer_0".equals(tag)) {
          return new LayoutEvtolModelDetailInfoFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_evtol_model_detail_info_footer is invalid. Received: " + tag);
      }
      case 1042: {
        if ("layout/layout_evtol_model_detail_info_title_0".equals(tag)) {
          return new LayoutEvtolModelDetailInfoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_evtol_model_detail_info_title is invalid. Received: " + tag);
      }
      case 1043: {
        if ("layout/layout_location_open_hint_0".equals(tag)) {
          return new LayoutLocationOpenHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_open_hint is invalid. Received: " + tag);
      }
      case 1044: {
        if ("layout/layout_moto_measured_dialog_patten_item_0".equals(tag)) {
          return new LayoutMotoMeasuredDialogPattenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_dialog_patten_item is invalid. Received: " + tag);
      }
      case 1045: {
        // 1045 and 1046 share a prefix. 1045 accepts only "layout/layout_moto_measured_info_0",
        // and 1046's tag is "layout/layout_moto_measured_info_1_0". Each id must keep its own
        // exact string.
        if ("layout/layout_moto_measured_info_0".equals(tag)) {
          return new LayoutMotoMeasuredInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info is invalid. Received: " + tag);
      }
      case 1046: {
        if ("layout/layout_moto_measured_info_1_0".equals(tag)) {
          return new LayoutMotoMeasuredInfo1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_1 is invalid. Received: " + tag);
      }
      case 1047: {
        if ("layout/layout_moto_measured_info_2_0".equals(tag)) {
          return new LayoutMotoMeasuredInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_2 is invalid. Received: " + tag);
      }
      case 1048: {
        // 1048 and 1049 differ only by "_vh". The tags are compared whole, so a view tagged for
        // the footer_vh layout is rejected under 1048.
        if ("layout/layout_moto_measured_info_footer_0".equals(tag)) {
          return new LayoutMotoMeasuredInfoFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_footer is invalid. Received: " + tag);
      }
      case 1049: {
        if ("layout/layout_moto_measured_info_footer_vh_0".equals(tag)) {
          return new LayoutMotoMeasuredInfoFooterVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_footer_vh is invalid. Received: " + tag);
      }
      case 1050: {
        if ("layout/layout_moto_measured_info_line_chart_0".equals(tag)) {
          return new LayoutMotoMeasuredInfoLineChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_line_chart is invalid. Received: " + tag);
      }
      // Returning null here lets the caller try another id range or report an unknown layout
      // itself. A new layout added to this method needs a new case, or its id falls through to
      // this null.
      default:
        return null;
    }
  }
}
