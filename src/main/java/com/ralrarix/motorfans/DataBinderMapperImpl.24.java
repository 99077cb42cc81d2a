package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhAdBannerListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdCarAssemblyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdCarAssemblyItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdCarPortItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdDetailInfoImgItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdFeedMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdMotorSamePriceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdSingleImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdThirdBannerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdThreeImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdWHContainerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAddZoneManagerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAddressContentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAddressManageItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAddressModifySelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAddressPinyinBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAfterSaleListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyActivity2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyCityHintBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyDetailScoreBordBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyDetailTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyDetailTopBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyDetailTopSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyDetailTopTagBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyDrivingCollectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyDrivingCollectionItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyDrivingItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyOnSaleMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyRankBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyScoreEmptyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyScoreReplyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencySosImgBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyTrialRunBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgentItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllMotorsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchAgentModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchArticleModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchBottomBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchBrandMotorModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodCircleItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodHotNoDataBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodScoreItemAuthorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodsHotModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodsHotModelItemNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodsMotorCicleModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodsTypeEmptyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchMomentModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchMotorCircleModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchUsedMotoModelBindingImpl;

/**
 * Maps numeric layout ids to their generated binding classes, covering ids 201 through 250 here.
 * Each id is tied to exactly one layout name and one binding class, and the id order follows the
 * alphabetical order of the layout names, from app_vh_ad_banner_list at 201 to
 * app_vh_all_search_used_moto_model at 250.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int layoutCount4 = 19;

  /**
   * Builds the binding for one inflated root view. It has three outcomes: a new binding when both
   * the id and the tag match, an IllegalArgumentException when the id matches but the tag does
   * not, and null when the id is outside 201 to 250. Callers must treat null as "not handled by
   * this method", not as a failed bind. The method is final, so subclasses cannot change this
   * mapping.
   */
  public final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case block either returns or throws, so control never falls through into the next case.
    // Java rejects duplicate case labels at compile time, so two layouts can never share an id
    // here.
    switch(layoutId) {
      case  201: {
        // The tag must equal the full string "layout/" + layout name + "_0" exactly, and the
        // comparison is case-sensitive. For example, id 206 with "layout/app_vh_ad_feed_motor_0"
        // yields AppVhAdFeedMotorBindingImpl, but the same id with a "_1" suffix throws. Calling
        // equals on the literal means a null tag, or a tag that is not a String, simply fails the
        // match instead of raising NullPointerException.
        if ("layout/app_vh_ad_banner_list_0".equals(tag)) {
          return new AppVhAdBannerListBindingImpl(bindingComponent, view);
        }
        // A known id with the wrong tag is reported as an error rather than returned as null. This
        // keeps a view from being bound to a class for a different layout. The message appends the
        // tag through string concatenation, so a null tag shows as "null" and any other object
        // shows its toString().
        throw new IllegalArgumentException("The tag for app_vh_ad_banner_list is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/app_vh_ad_car_assembly_0".equals(tag)) {
          return new AppVhAdCarAssemblyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_car_assembly is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/app_vh_ad_car_assembly_item_0".equals(tag)) {
          return new AppVhAdCarAssemblyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_car_assembly_item is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/app_vh_ad_car_port_item_0".equals(tag)) {
          return new AppVhAdCarPortItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_car_port_item is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/app_vh_ad_detail_info_img_item_0".equals(tag)) {
          return new AppVhAdDetailInfoImgItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_detail_info_img_item is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/app_vh_ad_feed_motor_0".equals(tag)) {
          return new AppVhAdFeedMotorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_feed_motor is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/app_vh_ad_motor_same_price_0".equals(tag)) {
          return new AppVhAdMotorSamePriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_motor_same_price is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/app_vh_ad_single_image_0".equals(tag)) {
          return new AppVhAdSingleImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_single_image is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/app_vh_ad_third_banner_0".equals(tag)) {
          return new AppVhAdThirdBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_third_banner is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/app_vh_ad_three_image_0".equals(tag)) {
          return new AppVhAdThreeImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_three_image is invalid. Received: " + tag);
      }
      case  211: {
        // The layout name and the class name must stay paired by hand when editing a case. Each
        // underscore-separated word becomes capitalized, so app_vh_ad_w_h_container maps to
        // AppVhAdWHContainer and the single-letter words run together as "WH".
        if ("layout/app_vh_ad_w_h_container_0".equals(tag)) {
          return new AppVhAdWHContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_w_h_container is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/app_vh_add_zone_manager_0".equals(tag)) {
          return new AppVhAddZoneManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_add_zone_manager is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/app_vh_address_content_0".equals(tag)) {
          return new AppVhAddressContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_address_content is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/app_vh_address_manage_item_0".equals(tag)) {
          return new AppVhAddressManageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_address_manage_item is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/app_vh_address_modify_select_0".equals(tag)) {
          return new AppVhAddressModifySelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_address_modify_select is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/app_vh_address_pinyin_0".equals(tag)) {
          return new AppVhAddressPinyinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_address_pinyin is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/app_vh_after_sale_list_0".equals(tag)) {
          return new AppVhAfterSaleListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_after_sale_list is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/app_vh_agency_activity2_0".equals(tag)) {
          return new AppVhAgencyActivity2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_activity2 is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/app_vh_agency_city_hint_0".equals(tag)) {
          return new AppVhAgencyCityHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_city_hint is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/app_vh_agency_detail_score_bord_0".equals(tag)) {
          return new AppVhAgencyDetailScoreBordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_detail_score_bord is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/app_vh_agency_detail_title_0".equals(tag)) {
          return new AppVhAgencyDetailTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_detail_title is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/app_vh_agency_detail_top_brand_0".equals(tag)) {
          return new AppVhAgencyDetailTopBrandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_detail_top_brand is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/app_vh_agency_detail_top_section_0".equals(tag)) {
          return new AppVhAgencyDetailTopSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_detail_top_section is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/app_vh_agency_detail_top_tag_0".equals(tag)) {
          return new AppVhAgencyDetailTopTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_detail_top_tag is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/app_vh_agency_driving_collection_0".equals(tag)) {
          return new AppVhAgencyDrivingCollectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_driving_collection is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/app_vh_agency_driving_collection_item_0".equals(tag)) {
          // The digit stays in place in both forms: app_vh_agency_activity2 maps to
          // AppVhAgencyActivity2, with no separate word for the 2.
          return new AppVhAgencyDrivingCollectionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_driving_collection_item is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/app_vh_agency_driving_item_0".equals(tag)) {
          return new AppVhAgencyDrivingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_driving_item is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/app_vh_agency_on_sale_motor_0".equals(tag)) {
          return new AppVhAgencyOnSaleMotorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_on_sale_motor is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/app_vh_agency_rank_0".equals(tag)) {
          return new AppVhAgencyRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_rank is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/app_vh_agency_score_empty_0".equals(tag)) {
          return new AppVhAgencyScoreEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_score_empty is invalid. Received: " + tag);
      }
      // The spelling in the tag must match the layout name exactly as written, including "cicle".
      // Correcting it on only one side, the tag or the class, would make every bind for this id
      // throw.
      case  231: {
        if ("layout/app_vh_agency_score_reply_0".equals(tag)) {
          return new AppVhAgencyScoreReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_score_reply is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/app_vh_agency_sos_img_0".equals(tag)) {
          return new AppVhAgencySosImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_sos_img is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/app_vh_agency_trial_run_0".equals(tag)) {
          return new AppVhAgencyTrialRunBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_trial_run is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/app_vh_agent_item_0".equals(tag)) {
          return new AppVhAgentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agent_item is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/app_vh_all_motors_0".equals(tag)) {
          return new AppVhAllMotorsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_motors is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/app_vh_all_search_agent_model_0".equals(tag)) {
          return new AppVhAllSearchAgentModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_agent_model is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/app_vh_all_search_article_model_0".equals(tag)) {
          return new AppVhAllSearchArticleModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_article_model is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/app_vh_all_search_bottom_0".equals(tag)) {
          return new AppVhAllSearchBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_bottom is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/app_vh_all_search_brand_motor_model_0".equals(tag)) {
          return new AppVhAllSearchBrandMotorModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_brand_motor_model is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/app_vh_all_search_good_circle_item_0".equals(tag)) {
          return new AppVhAllSearchGoodCircleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_good_circle_item is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/app_vh_all_search_good_hot_no_data_0".equals(tag)) {
          return new AppVhAllSearchGoodHotNoDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_good_hot_no_data is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/app_vh_all_search_good_model_0".equals(tag)) {
          return new AppVhAllSearchGoodModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_good_model is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/app_vh_all_search_good_score_item_author_0".equals(tag)) {
          return new AppVhAllSearchGoodScoreItemAuthorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_good_score_item_author is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/app_vh_all_search_goods_hot_model_0".equals(tag)) {
          return new AppVhAllSearchGoodsHotModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_goods_hot_model is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/app_vh_all_search_goods_hot_model_item_new_0".equals(tag)) {
          return new AppVhAllSearchGoodsHotModelItemNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_goods_hot_model_item_new is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/app_vh_all_search_goods_motor_cicle_model_0".equals(tag)) {
          return new AppVhAllSearchGoodsMotorCicleModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_goods_motor_cicle_model is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/app_vh_all_search_goods_type_empty_0".equals(tag)) {
          return new AppVhAllSearchGoodsTypeEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_goods_type_empty is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/app_vh_all_search_moment_model_0".equals(tag)) {
          return new AppVhAllSearchMomentModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_moment_model is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/app_vh_all_search_motor_circle_model_0".equals(tag)) {
          return new AppVhAllSearchMotorCircleModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_motor_circle_model is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/app_vh_all_search_used_moto_model_0".equals(tag)) {
          return new AppVhAllSearchUsedMotoModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_used_moto_model is invalid. Received: " + tag);
      }
    }
    // This line is reached only when no case label matched. A valid id with a bad tag never gets
    // here, because its case throws before leaving the switch.
    return null;
  }

}
