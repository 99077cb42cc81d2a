package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhComplaintScheduleItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhComplaintStatusBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCouponCanUsedBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCouponSelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCouponShopBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCreateCircleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCustomTipBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCustomUsedMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDateRideBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDateRideHeadImgBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDealCarSelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDealDetailCityTabBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDealDetailCityTabItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDealDetailPriceItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDealDetailTopBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailBannerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailCommentMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailCommentTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailInfoBBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailInfoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailKouBeiHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailTitleSubBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailUnShelvesTitleSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailVideoBannerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailVideoBannerChangeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDeviceBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDialogMotorStyleItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDiscountEmptyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDiscountTailBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDiscoveryFeedMomentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDraftItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDraftsItemsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDroneHomeFilterBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEMMineUserActionDataBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEditConventionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEditZoneArrangementBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEmojiItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEnergyCrazyGameBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEnergyCrazyManyRewardsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEnergyCrazyThursdayBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEnergyGoodBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEnergyGoodLoginBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEnergyGoodMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEquipmentShareBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEquipmentShareChildBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEssayCarBottomTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEssayMallCardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEssayMallCardPagerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEssayMotorCardBindingImpl;

/**
 * Maps the layout ids 351 to 400 to their generated binding classes. Each id builds exactly one
 * class, and only after the view's tag names that same layout. Any other id gives null, so this
 * class can sit beside other mappers that cover other id ranges.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This is a public static final int, so Java copies the value 22 into any class that reads it at
   * compile time. If it changes, those readers keep the old value until they are recompiled too.
   */
  public static final int BINDING_VERSION5 = 22;

  /**
   * Precondition: layoutId and tag must describe the same layout. An id from 351 to 400 with any
   * other tag always throws IllegalArgumentException. An id outside that range always returns null
   * and never throws. bindingComponent and view are passed on unchanged to the chosen constructor.
   * The method keeps no state between calls.
   */
  public final ViewDataBinding createBinding4(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The ids here are contiguous and rise in the same order as the layout names sort
    // alphabetically. Each case label must stay unique, and the comment beside it must match the
    // tag it checks.
    switch (layoutId) {
      // Worked example: layoutId 351 with tag "layout/app_vh_complaint_schedule_item_0" returns a
      // new AppVhComplaintScheduleItemBindingImpl. The same id with tag
      // "layout/app_vh_complaint_status_0" throws, even though that tag is correct for 352.
      case  351: {        // app_vh_complaint_schedule_item
        // equals is called on the literal, not on tag. A null tag therefore skips this branch
        // instead of raising NullPointerException, and the message below then reads "Received:
        // null". A tag that is not a String also fails the check, because String.equals returns
        // false for other types.
        if ("layout/app_vh_complaint_schedule_item_0".equals(tag)) {
          return new AppVhComplaintScheduleItemBindingImpl(bindingComponent, view);
        }
        // Throwing here, instead of returning null, separates a known id whose tag does not match
        // from an unknown id. Without it, a caller could not tell a mismatched view from a layout
        // this method does not handle.
        throw new IllegalArgumentException("The tag for app_vh_complaint_schedule_item is invalid. Received: " + tag);
      }
      // The match is exact and case-sensitive. A tag with a trailing space, a different suffix
      // than "_0", or different letter case fails.
      case  352: {        // app_vh_complaint_status
        if ("layout/app_vh_complaint_status_0".equals(tag)) {
          return new AppVhComplaintStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_complaint_status is invalid. Received: " + tag);
      }
      case  353: {        // app_vh_coupon_can_used
        if ("layout/app_vh_coupon_can_used_0".equals(tag)) {
          return new AppVhCouponCanUsedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_coupon_can_used is invalid. Received: " + tag);
      }
      case  354: {        // app_vh_coupon_select
        if ("layout/app_vh_coupon_select_0".equals(tag)) {
          return new AppVhCouponSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_coupon_select is invalid. Received: " + tag);
      }
      case  355: {        // app_vh_coupon_shop
        if ("layout/app_vh_coupon_shop_0".equals(tag)) {
          return new AppVhCouponShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_coupon_shop is invalid. Received: " + tag);
      }
      case  356: {        // app_vh_create_circle
        if ("layout/app_vh_create_circle_0".equals(tag)) {
          return new AppVhCreateCircleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_create_circle is invalid. Received: " + tag);
      }
      case  357: {        // app_vh_custom_tip
        if ("layout/app_vh_custom_tip_0".equals(tag)) {
          return new AppVhCustomTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_custom_tip is invalid. Received: " + tag);
      }
      case  358: {        // app_vh_custom_used_motor
        if ("layout/app_vh_custom_used_motor_0".equals(tag)) {
          return new AppVhCustomUsedMotorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_custom_used_motor is invalid. Received: " + tag);
      }
      case  359: {        // app_vh_date_ride
        if ("layout/app_vh_date_ride_0".equals(tag)) {
          return new AppVhDateRideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_date_ride is invalid. Received: " + tag);
      }
      case  360: {        // app_vh_date_ride_head_img
        if ("layout/app_vh_date_ride_head_img_0".equals(tag)) {
          return new AppVhDateRideHeadImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_date_ride_head_img is invalid. Received: " + tag);
      }
      case  361: {        // app_vh_deal_car_select
        if ("layout/app_vh_deal_car_select_0".equals(tag)) {
          return new AppVhDealCarSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_deal_car_select is invalid. Received: " + tag);
      }
      case  362: {        // app_vh_deal_detail_city_tab
        if ("layout/app_vh_deal_detail_city_tab_0".equals(tag)) {
          return new AppVhDealDetailCityTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_deal_detail_city_tab is invalid. Received: " + tag);
      }
      case  363: {        // app_vh_deal_detail_city_tab_item
        if ("layout/app_vh_deal_detail_city_tab_item_0".equals(tag)) {
          return new AppVhDealDetailCityTabItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_deal_detail_city_tab_item is invalid. Received: " + tag);
      }
      case  364: {        // app_vh_deal_detail_price_item
        if ("layout/app_vh_deal_detail_price_item_0".equals(tag)) {
          return new AppVhDealDetailPriceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_deal_detail_price_item is invalid. Received: " + tag);
      }
      case  365: {        // app_vh_deal_detail_top
        if ("layout/app_vh_deal_detail_top_0".equals(tag)) {
          return new AppVhDealDetailTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_deal_detail_top is invalid. Received: " + tag);
      }
      case  366: {        // app_vh_detail_banner
        if ("layout/app_vh_detail_banner_0".equals(tag)) {
          return new AppVhDetailBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_banner is invalid. Received: " + tag);
      }
      case  367: {        // app_vh_detail_comment_more
        if ("layout/app_vh_detail_comment_more_0".equals(tag)) {
          return new AppVhDetailCommentMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_comment_more is invalid. Received: " + tag);
      }
      case  368: {        // app_vh_detail_comment_title
        if ("layout/app_vh_detail_comment_title_0".equals(tag)) {
          return new AppVhDetailCommentTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_comment_title is invalid. Received: " + tag);
      }
      // The check is a full-string equality, not a prefix test. So the tag for 369 never matches
      // 370, "layout/app_vh_detail_info_b_0", and the reverse is also true.
      case  369: {        // app_vh_detail_info
        if ("layout/app_vh_detail_info_0".equals(tag)) {
          return new AppVhDetailInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_info is invalid. Received: " + tag);
      }
      // Example: id 370 with "layout/app_vh_detail_info_b_0" builds AppVhDetailInfoBBindingImpl.
      // Id 370 with "layout/app_vh_detail_info_0" throws.
      case  370: {        // app_vh_detail_info_b
        if ("layout/app_vh_detail_info_b_0".equals(tag)) {
          return new AppVhDetailInfoBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_info_b is invalid. Received: " + tag);
      }
      case  371: {        // app_vh_detail_kou_bei_header
        if ("layout/app_vh_detail_kou_bei_header_0".equals(tag)) {
          return new AppVhDetailKouBeiHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_kou_bei_header is invalid. Received: " + tag);
      }
      case  372: {        // app_vh_detail_title
        if ("layout/app_vh_detail_title_0".equals(tag)) {
          return new AppVhDetailTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_title is invalid. Received: " + tag);
      }
      case  373: {        // app_vh_detail_title_sub
        if ("layout/app_vh_detail_title_sub_0".equals(tag)) {
          return new AppVhDetailTitleSubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_title_sub is invalid. Received: " + tag);
      }
      case  374: {        // app_vh_detail_un_shelves_title_section
        if ("layout/app_vh_detail_un_shelves_title_section_0".equals(tag)) {
          return new AppVhDetailUnShelvesTitleSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_un_shelves_title_section is invalid. Received: " + tag);
      }
      // 375 and 376 share the stem app_vh_detail_video_banner. Only the full tag decides between
      // them, so each case must keep its own complete string.
      case  375: {        // app_vh_detail_video_banner
        if ("layout/app_vh_detail_video_banner_0".equals(tag)) {
          return new AppVhDetailVideoBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_video_banner is invalid. Received: " + tag);
      }
      case  376: {        // app_vh_detail_video_banner_change
        if ("layout/app_vh_detail_video_banner_change_0".equals(tag)) {
          return new AppVhDetailVideoBannerChangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_video_banner_change is invalid. Received: " + tag);
      }
      case  377: {        // app_vh_device_brand
        if ("layout/app_vh_device_brand_0".equals(tag)) {
          return new AppVhDeviceBrandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_device_brand is invalid. Received: " + tag);
      }
      case  378: {        // app_vh_dialog_motor_style_item
        if ("layout/app_vh_dialog_motor_style_item_0".equals(tag)) {
          return new AppVhDialogMotorStyleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_dialog_motor_style_item is invalid. Received: " + tag);
      }
      case  379: {        // app_vh_discount_empty
        if ("layout/app_vh_discount_empty_0".equals(tag)) {
          return new AppVhDiscountEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_discount_empty is invalid. Received: " + tag);
      }
      case  380: {        // app_vh_discount_tail
        if ("layout/app_vh_discount_tail_0".equals(tag)) {
          return new AppVhDiscountTailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_discount_tail is invalid. Received: " + tag);
      }
      case  381: {        // app_vh_discovery_feed_moment
        if ("layout/app_vh_discovery_feed_moment_0".equals(tag)) {
          return new AppVhDiscoveryFeedMomentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_discovery_feed_moment is invalid. Received: " + tag);
      }
      case  382: {        // app_vh_draft_item
        if ("layout/app_vh_draft_item_0".equals(tag)) {
          return new AppVhDraftItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_draft_item is invalid. Received: " + tag);
      }
      case  383: {        // app_vh_drafts_items
        if ("layout/app_vh_drafts_items_0".equals(tag)) {
          return new AppVhDraftsItemsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_drafts_items is invalid. Received: " + tag);
      }
      case  384: {        // app_vh_drone_home_filter
        if ("layout/app_vh_drone_home_filter_0".equals(tag)) {
          return new AppVhDroneHomeFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_drone_home_filter is invalid. Received: " + tag);
      }
      // The layout name keeps a separate underscore between each single letter, "e_m", while the
      // class name joins them as "EM". The tag string has to follow the layout name, not the class
      // name.
      case  385: {        // app_vh_e_m_mine_user_action_data
        if ("layout/app_vh_e_m_mine_user_action_data_0".equals(tag)) {
          return new AppVhEMMineUserActionDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_e_m_mine_user_action_data is invalid. Received: " + tag);
      }
      case  386: {        // app_vh_edit_convention
        if ("layout/app_vh_edit_convention_0".equals(tag)) {
          return new AppVhEditConventionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_edit_convention is invalid. Received: " + tag);
      }
      case  387: {        // app_vh_edit_zone_arrangement
        if ("layout/app_vh_edit_zone_arrangement_0".equals(tag)) {
          return new AppVhEditZoneArrangementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_edit_zone_arrangement is invalid. Received: " + tag);
      }
      case  388: {        // app_vh_emoji_item
        if ("layout/app_vh_emoji_item_0".equals(tag)) {
          return new AppVhEmojiItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_emoji_item is invalid. Received: " + tag);
      }
      case  389: {        // app_vh_energy_crazy_game
        if ("layout/app_vh_energy_crazy_game_0".equals(tag)) {
          return new AppVhEnergyCrazyGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_energy_crazy_game is invalid. Received: " + tag);
      }
      case  390: {        // app_vh_energy_crazy_many_rewards
        if ("layout/app_vh_energy_crazy_many_rewards_0".equals(tag)) {
          return new AppVhEnergyCrazyManyRewardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_energy_crazy_many_rewards is invalid. Received: " + tag);
      }
      case  391: {        // app_vh_energy_crazy_thursday
        if ("layout/app_vh_energy_crazy_thursday_0".equals(tag)) {
          return new AppVhEnergyCrazyThursdayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_energy_crazy_thursday is invalid. Received: " + tag);
      }
      // 392, 393 and 394 all start with app_vh_energy_good. Since the comparison is exact,
      // "layout/app_vh_energy_good_0" matches only 392.
      case  392: {        // app_vh_energy_good
        if ("layout/app_vh_energy_good_0".equals(tag)) {
          return new AppVhEnergyGoodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_energy_good is invalid. Received: " + tag);
      }
      case  393: {        // app_vh_energy_good_login
        if ("layout/app_vh_energy_good_login_0".equals(tag)) {
          return new AppVhEnergyGoodLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_energy_good_login is invalid. Received: " + tag);
      }
      case  394: {        // app_vh_energy_good_more
        if ("layout/app_vh_energy_good_more_0".equals(tag)) {
          return new AppVhEnergyGoodMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_energy_good_more is invalid. Received: " + tag);
      }
      case  395: {        // app_vh_equipment_share
        if ("layout/app_vh_equipment_share_0".equals(tag)) {
          return new AppVhEquipmentShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_equipment_share is invalid. Received: " + tag);
      }
      case  396: {        // app_vh_equipment_share_child
        if ("layout/app_vh_equipment_share_child_0".equals(tag)) {
          return new AppVhEquipmentShareChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_equipment_share_child is invalid. Received: " + tag);
      }
      case  397: {        // app_vh_essay_car_bottom_title
        if ("layout/app_vh_essay_car_bottom_title_0".equals(tag)) {
          return new AppVhEssayCarBottomTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_essay_car_bottom_title is invalid. Received: " + tag);
      }
      case  398: {        // app_vh_essay_mall_card
        if ("layout/app_vh_essay_mall_card_0".equals(tag)) {
          return new AppVhEssayMallCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_essay_mall_card is invalid. Received: " + tag);
      }
      // 398 and 399 differ only by the "_pager" suffix. Each id accepts its own tag and rejects
      // the other's.
      case  399: {        // app_vh_essay_mall_card_pager
        if ("layout/app_vh_essay_mall_card_pager_0".equals(tag)) {
          return new AppVhEssayMallCardPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_essay_mall_card_pager is invalid. Received: " + tag);
      }
      // 400 is the highest id handled here. Any id above it, or below 351, falls through to the
      // null return.
      case  400: {        // app_vh_essay_motor_card
        if ("layout/app_vh_essay_motor_card_0".equals(tag)) {
          return new AppVhEssayMotorCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_essay_motor_card is invalid. Received: " + tag);
      }
    }
    // This line is reached only when layoutId matches no case, because every case returns or
    // throws. A null result means "not handled by this range", not "bad tag".
    return null;
  }

}
