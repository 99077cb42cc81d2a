package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhMallComplexBannerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailCommentGoodsItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailDecorationBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailMotoParamBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailRecommendTitleSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailSecKillBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuPropBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuRvBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuSelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuSelectImageItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuShopBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuTitleSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailsSkuCommentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailsSkuCommentImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallEvaluateItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallFourLineBannerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallGradientDividerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallImageAdjustBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallKingBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallKingItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallMainItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallMainSortItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallMotoItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallOrderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallOrderHintBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallRankingItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallRecommendBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallRecommendChildBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSearchAutoBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSearchAutoKeyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSearchHotGoodBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSelfAddBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSelfBannerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSelfBannerNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSelfEntryBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSelfOrderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSelfPriceDescBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSelfSpikeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSelfSpikeItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallServiceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallServiceItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallServiceTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallUnShelvesBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMediaSelectAddBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMediaSelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMediaVideoSelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMessageLeftUsedMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMessageListFilterPopItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMessageNotifyListDividerBindingImpl;

/**
 * Maps a numeric layout id, together with the tag string found on the inflated root view, to the
 * generated binding class for that layout. Each case ties one number to one layout name and one
 * binding class, and all three must be changed together or the lookup will throw for a valid view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * A public static final int is a compile-time constant, so its value is copied into every class
   * that reads it. Changing it means rebuilding those classes as well.
   */
  public static final int bindingId4 = 4;


  // Creates the binding for layouts 551..600 after checking the root view's tag
  public final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int tag, Object sFirstTag) {
    // Only ids 551 to 600 are handled here, and within this range the ids follow the alphabetical
    // order of the layout names. For example, tag 570 with sFirstTag "layout/app_vh_mall_king_0"
    // gives an AppVhMallKingBindingImpl. Tag 570 with "layout/app_vh_mall_king_item_0" throws
    // instead, and tag 601 skips every case.
    switch (tag) {
      case 551: {
        // equals is called on the literal rather than on sFirstTag, so a null or non-String root
        // tag simply fails the match instead of raising a NullPointerException. The match is exact
        // and case-sensitive, including the "layout/" prefix and the "_0" suffix.
        if ("layout/app_vh_mall_complex_banner_0".equals(sFirstTag)) {
          // A new binding is built on every call, around the view and component passed in. Nothing
          // is cached here, so calling twice for the same view gives two separate binding objects.
          return new AppVhMallComplexBannerBindingImpl(bindingComponent, view);
        }
        // A known id whose view tag does not match is treated as an error, unlike an unknown id,
        // which returns null below. This keeps a view inflated from the wrong layout from being
        // bound with the wrong class. If sFirstTag is null, the message shows "null" through
        // string concatenation.
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_complex_banner is invalid. Received: " + sFirstTag);
      }
      case 552: {
        if ("layout/app_vh_mall_detail_comment_goods_item_0".equals(sFirstTag)) {
          return new AppVhMallDetailCommentGoodsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_detail_comment_goods_item is invalid. Received: " + sFirstTag);
      }
      case 553: {
        if ("layout/app_vh_mall_detail_decoration_0".equals(sFirstTag)) {
          return new AppVhMallDetailDecorationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_detail_decoration is invalid. Received: " + sFirstTag);
      }
      case 554: {
        if ("layout/app_vh_mall_detail_moto_param_0".equals(sFirstTag)) {
          return new AppVhMallDetailMotoParamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_detail_moto_param is invalid. Received: " + sFirstTag);
      }
      case 555: {
        if ("layout/app_vh_mall_detail_recommend_title_section_0".equals(sFirstTag)) {
          return new AppVhMallDetailRecommendTitleSectionBindingImpl(bindingComponent, view);
        }
        // Same check as the other cases. The message is only wrapped across lines and still reads
        // as a single string.
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_detail_recommend_title_section is invalid. Received: "
                + sFirstTag);
      }
      case 556: {
        if ("layout/app_vh_mall_detail_sec_kill_0".equals(sFirstTag)) {
          return new AppVhMallDetailSecKillBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_detail_sec_kill is invalid. Received: " + sFirstTag);
      }
      case 557: {
        if ("layout/app_vh_mall_detail_sku_item_0".equals(sFirstTag)) {
          return new AppVhMallDetailSkuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_detail_sku_item is invalid. Received: " + sFirstTag);
      }
      case 558: {
        if ("layout/app_vh_mall_detail_sku_prop_0".equals(sFirstTag)) {
          return new AppVhMallDetailSkuPropBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_detail_sku_prop is invalid. Received: " + sFirstTag);
      }
      case 559: {
        if ("layout/app_vh_mall_detail_sku_rv_0".equals(sFirstTag)) {
          return new AppVhMallDetailSkuRvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_detail_sku_rv is invalid. Received: " + sFirstTag);
      }
      case 560: {
        if ("layout/app_vh_mall_detail_sku_select_0".equals(sFirstTag)) {
          return new AppVhMallDetailSkuSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_detail_sku_select is invalid. Received: " + sFirstTag);
      }
      case 561: {
        if ("layout/app_vh_mall_detail_sku_select_image_item_0".equals(sFirstTag)) {
          return new AppVhMallDetailSkuSelectImageItemBindingImpl(bindingComponent, view);
        }
        // Same exact-match rule. A root tag carrying this layout's name with any other suffix also
        // ends up here.
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_detail_sku_select_image_item is invalid. Received: "
                + sFirstTag);
      }
      case 562: {
        if ("layout/app_vh_mall_detail_sku_shop_0".equals(sFirstTag)) {
          return new AppVhMallDetailSkuShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_detail_sku_shop is invalid. Received: " + sFirstTag);
      }
      case 563: {
        if ("layout/app_vh_mall_detail_sku_title_section_0".equals(sFirstTag)) {
          return new AppVhMallDetailSkuTitleSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_detail_sku_title_section is invalid. Received: " + sFirstTag);
      }
      case 564: {
        if ("layout/app_vh_mall_details_sku_comment_0".equals(sFirstTag)) {
          return new AppVhMallDetailsSkuCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_details_sku_comment is invalid. Received: " + sFirstTag);
      }
      case 565: {
        if ("layout/app_vh_mall_details_sku_comment_image_0".equals(sFirstTag)) {
          return new AppVhMallDetailsSkuCommentImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_details_sku_comment_image is invalid. Received: " + sFirstTag);
      }
      case 566: {
        if ("layout/app_vh_mall_evaluate_item_0".equals(sFirstTag)) {
          return new AppVhMallEvaluateItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_evaluate_item is invalid. Received: " + sFirstTag);
      }
      case 567: {
        if ("layout/app_vh_mall_four_line_banner_0".equals(sFirstTag)) {
          return new AppVhMallFourLineBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_four_line_banner is invalid. Received: " + sFirstTag);
      }
      case 568: {
        if ("layout/app_vh_mall_gradient_divider_0".equals(sFirstTag)) {
          return new AppVhMallGradientDividerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_gradient_divider is invalid. Received: " + sFirstTag);
      }
      case 569: {
        if ("layout/app_vh_mall_image_adjust_0".equals(sFirstTag)) {
          return new AppVhMallImageAdjustBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_image_adjust is invalid. Received: " + sFirstTag);
      }
      case 570: {
        if ("layout/app_vh_mall_king_0".equals(sFirstTag)) {
          return new AppVhMallKingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_king is invalid. Received: " + sFirstTag);
      }
      case 571: {
        if ("layout/app_vh_mall_king_item_0".equals(sFirstTag)) {
          return new AppVhMallKingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_king_item is invalid. Received: " + sFirstTag);
      }
      case 572: {
        if ("layout/app_vh_mall_main_item_0".equals(sFirstTag)) {
          return new AppVhMallMainItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_main_item is invalid. Received: " + sFirstTag);
      }
      case 573: {
        if ("layout/app_vh_mall_main_sort_item_0".equals(sFirstTag)) {
          return new AppVhMallMainSortItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_main_sort_item is invalid. Received: " + sFirstTag);
      }
      case 574: {
        if ("layout/app_vh_mall_moto_item_0".equals(sFirstTag)) {
          return new AppVhMallMotoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_moto_item is invalid. Received: " + sFirstTag);
      }
      case 575: {
        if ("layout/app_vh_mall_order_0".equals(sFirstTag)) {
          return new AppVhMallOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_order is invalid. Received: " + sFirstTag);
      }
      case 576: {
        if ("layout/app_vh_mall_order_hint_0".equals(sFirstTag)) {
          return new AppVhMallOrderHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_order_hint is invalid. Received: " + sFirstTag);
      }
      case 577: {
        if ("layout/app_vh_mall_ranking_item_0".equals(sFirstTag)) {
          return new AppVhMallRankingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_ranking_item is invalid. Received: " + sFirstTag);
      }
      case 578: {
        if ("layout/app_vh_mall_recommend_0".equals(sFirstTag)) {
          return new AppVhMallRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_recommend is invalid. Received: " + sFirstTag);
      }
      case 579: {
        if ("layout/app_vh_mall_recommend_child_0".equals(sFirstTag)) {
          return new AppVhMallRecommendChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_recommend_child is invalid. Received: " + sFirstTag);
      }
      case 580: {
        if ("layout/app_vh_mall_search_auto_brand_0".equals(sFirstTag)) {
          return new AppVhMallSearchAutoBrandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_search_auto_brand is invalid. Received: " + sFirstTag);
      }
      case 581: {
        if ("layout/app_vh_mall_search_auto_key_0".equals(sFirstTag)) {
          return new AppVhMallSearchAutoKeyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_search_auto_key is invalid. Received: " + sFirstTag);
      }
      case 582: {
        if ("layout/app_vh_mall_search_hot_good_0".equals(sFirstTag)) {
          return new AppVhMallSearchHotGoodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_search_hot_good is invalid. Received: " + sFirstTag);
      }
      case 583: {
        if ("layout/app_vh_mall_self_add_0".equals(sFirstTag)) {
          return new AppVhMallSelfAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_self_add is invalid. Received: " + sFirstTag);
      }
      case 584: {
        if ("layout/app_vh_mall_self_banner_0".equals(sFirstTag)) {
          return new AppVhMallSelfBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_self_banner is invalid. Received: " + sFirstTag);
      }
      case 585: {
        if ("layout/app_vh_mall_self_banner_new_0".equals(sFirstTag)) {
          return new AppVhMallSelfBannerNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_self_banner_new is invalid. Received: " + sFirstTag);
      }
      case 586: {
        if ("layout/app_vh_mall_self_entry_0".equals(sFirstTag)) {
          return new AppVhMallSelfEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_self_entry is invalid. Received: " + sFirstTag);
      }
      case 587: {
        if ("layout/app_vh_mall_self_order_0".equals(sFirstTag)) {
          return new AppVhMallSelfOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_self_order is invalid. Received: " + sFirstTag);
      }
      case 588: {
        if ("layout/app_vh_mall_self_price_desc_0".equals(sFirstTag)) {
          return new AppVhMallSelfPriceDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_self_price_desc is invalid. Received: " + sFirstTag);
      }
      case 589: {
        if ("layout/app_vh_mall_self_spike_0".equals(sFirstTag)) {
          return new AppVhMallSelfSpikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_self_spike is invalid. Received: " + sFirstTag);
      }
      case 590: {
        if ("layout/app_vh_mall_self_spike_item_0".equals(sFirstTag)) {
          return new AppVhMallSelfSpikeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_self_spike_item is invalid. Received: " + sFirstTag);
      }
      case 591: {
        if ("layout/app_vh_mall_service_0".equals(sFirstTag)) {
          return new AppVhMallServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_service is invalid. Received: " + sFirstTag);
      }
      case 592: {
        if ("layout/app_vh_mall_service_item_0".equals(sFirstTag)) {
          return new AppVhMallServiceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_service_item is invalid. Received: " + sFirstTag);
      }
      case 593: {
        if ("layout/app_vh_mall_service_title_0".equals(sFirstTag)) {
          return new AppVhMallServiceTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_service_title is invalid. Received: " + sFirstTag);
      }
      case 594: {
        if ("layout/app_vh_mall_un_shelves_0".equals(sFirstTag)) {
          return new AppVhMallUnShelvesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_mall_un_shelves is invalid. Received: " + sFirstTag);
      }
      // From this case on, the layout names move from the mall group to the media and message
      // groups, but the id sequence carries on without a gap.
      case 595: {
        if ("layout/app_vh_media_select_0".equals(sFirstTag)) {
          return new AppVhMediaSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_media_select is invalid. Received: " + sFirstTag);
      }
      case 596: {
        if ("layout/app_vh_media_select_add_0".equals(sFirstTag)) {
          return new AppVhMediaSelectAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_media_select_add is invalid. Received: " + sFirstTag);
      }
      case 597: {
        if ("layout/app_vh_media_video_select_0".equals(sFirstTag)) {
          return new AppVhMediaVideoSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_media_video_select is invalid. Received: " + sFirstTag);
      }
      case 598: {
        if ("layout/app_vh_message_left_used_motor_0".equals(sFirstTag)) {
          return new AppVhMessageLeftUsedMotorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_message_left_used_motor is invalid. Received: " + sFirstTag);
      }
      case 599: {
        if ("layout/app_vh_message_list_filter_pop_item_0".equals(sFirstTag)) {
          return new AppVhMessageListFilterPopItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_message_list_filter_pop_item is invalid. Received: " + sFirstTag);
      }
      // Last id in this range. Any larger tag does not match any case and reaches the final
      // return.
      case 600: {
        if ("layout/app_vh_message_notify_list_divider_0".equals(sFirstTag)) {
          return new AppVhMessageNotifyListDividerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(
            "The tag for app_vh_message_notify_list_divider is invalid. Received: " + sFirstTag);
      }
    }
    // Reached for any tag outside 551 to 600. The caller gets null rather than an exception, so it
    // must check for null before using the result.
    return null;
  }

}
