package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhRedPacketAccessedBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRegionalSubSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRelatedEssayBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRelatedZonesOfTopicBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRelationBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhReportReasonBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhReprintContentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhResultHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRichPublishChooseArticleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRichPublishRelationZoneBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRideEntranceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRideRankItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRideRankTipsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRideRouteHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRideRouteItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRideRoutePublishDemoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRobotFreeRangeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRootComment2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRootCommentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRoutePointPublishItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleDetailInfoImgItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleDrawerTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleDrawerTitleTipsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleFilterConditionItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleMainItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleMainSortItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhScoreBoardNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhScoreDisplayItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhScoreInvoiceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhScoreItemAuthorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhScoreItemTimeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhScoreLabelFlexboxBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllBrandStationBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllBrandStationItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllContentStationBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelCarInfoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelKouBeiBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelKouBeiScoreDetailBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelMoYouQuanBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelSameLevelMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelTabBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsStationBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllStationsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllVehicleModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllVehicleModelFilterBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllVehicleModelNewBindingImpl;

/**
 * Maps a layout id and a view's tag to the binding class for that layout. This class's method
 * covers ids 701 to 750. Each id is tied to exactly one layout name and one binding class, so the
 * id, the tag string and the constructed class must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A public static final int with a constant initializer is a compile-time constant, so other
   * classes that read it copy the value 7 into their own compiled code. Changing it means
   * rebuilding those classes too.
   */
  public static final int BINDING_GROUP = 7;

  // Creates the binding for the internal layout ids 701 to 750 after checking the view's tag.
  public final ViewDataBinding getDataBinderForLayouts701To750(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
      // There are three possible outcomes. An id from 701 to 750 with its expected tag gives a new
      // binding. The same id with any other tag throws IllegalArgumentException. Any other id,
      // including zero and negatives, reaches the default and yields null. A null result therefore
      // always means the id is outside this range, never that the tag was wrong.
      switch(layoutId) {
        // Each arm is its own braced block that ends in either a return or a throw, so no arm
        // falls through into the next. Keep that shape when adding an id. Without the throw, a
        // mismatched tag would drop into the following case and be compared against that case's
        // layout instead.
        case 701: {
          // The literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException. A tag that is not a String, or a String that differs in any
          // character, is rejected the same way. For example, id 703 with tag
          // "layout/app_vh_related_essay_0" returns an AppVhRelatedEssayBindingImpl. Id 703 with
          // "layout/app_vh_relation_brand_0" throws, even though that tag is the valid one for
          // 705.
          if ("layout/app_vh_red_packet_accessed_0".equals(tag)) {
            // A new binding object is created on every call. Nothing here caches one or reuses it
            // for the same view.
            return new AppVhRedPacketAccessedBindingImpl(bindingComponent, view);
          }
          // String concatenation prints a null tag as "null", so the message still shows what was
          // received. The message names the layout without the "layout/" prefix and "_0" suffix
          // that the tag check requires.
          throw new IllegalArgumentException("The tag for app_vh_red_packet_accessed is invalid. Received: " + tag);
        }
        case 702: {
          if ("layout/app_vh_regional_sub_section_0".equals(tag)) {
            return new AppVhRegionalSubSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_regional_sub_section is invalid. Received: " + tag);
        }
        case 703: {
          if ("layout/app_vh_related_essay_0".equals(tag)) {
            return new AppVhRelatedEssayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_related_essay is invalid. Received: " + tag);
        }
        case 704: {
          if ("layout/app_vh_related_zones_of_topic_0".equals(tag)) {
            return new AppVhRelatedZonesOfTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_related_zones_of_topic is invalid. Received: " + tag);
        }
        case 705: {
          if ("layout/app_vh_relation_brand_0".equals(tag)) {
            return new AppVhRelationBrandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_relation_brand is invalid. Received: " + tag);
        }
        case 706: {
          if ("layout/app_vh_report_reason_0".equals(tag)) {
            return new AppVhReportReasonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_report_reason is invalid. Received: " + tag);
        }
        case 707: {
          if ("layout/app_vh_reprint_content_0".equals(tag)) {
            return new AppVhReprintContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_reprint_content is invalid. Received: " + tag);
        }
        case 708: {
          if ("layout/app_vh_result_header_0".equals(tag)) {
            return new AppVhResultHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_result_header is invalid. Received: " + tag);
        }
        case 709: {
          if ("layout/app_vh_rich_publish_choose_article_0".equals(tag)) {
            return new AppVhRichPublishChooseArticleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_rich_publish_choose_article is invalid. Received: " + tag);
        }
        case 710: {
          if ("layout/app_vh_rich_publish_relation_zone_0".equals(tag)) {
            return new AppVhRichPublishRelationZoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_rich_publish_relation_zone is invalid. Received: " + tag);
        }
        case 711: {
          if ("layout/app_vh_ride_entrance_0".equals(tag)) {
            return new AppVhRideEntranceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_ride_entrance is invalid. Received: " + tag);
        }
        case 712: {
          if ("layout/app_vh_ride_rank_item_0".equals(tag)) {
            return new AppVhRideRankItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_ride_rank_item is invalid. Received: " + tag);
        }
        case 713: {
          if ("layout/app_vh_ride_rank_tips_0".equals(tag)) {
            return new AppVhRideRankTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_ride_rank_tips is invalid. Received: " + tag);
        }
        case 714: {
          if ("layout/app_vh_ride_route_header_0".equals(tag)) {
            return new AppVhRideRouteHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_ride_route_header is invalid. Received: " + tag);
        }
        case 715: {
          if ("layout/app_vh_ride_route_item_0".equals(tag)) {
            return new AppVhRideRouteItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_ride_route_item is invalid. Received: " + tag);
        }
        case 716: {
          if ("layout/app_vh_ride_route_publish_demo_0".equals(tag)) {
            return new AppVhRideRoutePublishDemoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_ride_route_publish_demo is invalid. Received: " + tag);
        }
        case 717: {
          if ("layout/app_vh_robot_free_range_0".equals(tag)) {
            return new AppVhRobotFreeRangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_robot_free_range is invalid. Received: " + tag);
        }
        case 718: {
          if ("layout/app_vh_root_comment_0".equals(tag)) {
            return new AppVhRootCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_root_comment is invalid. Received: " + tag);
        }
        // The layouts for 718 and 719 differ only by the trailing 2. The check is exact, so
        // "layout/app_vh_root_comment_0" never matches this case and
        // "layout/app_vh_root_comment2_0" never matches case 718.
        case 719: {
          if ("layout/app_vh_root_comment2_0".equals(tag)) {
            return new AppVhRootComment2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_root_comment2 is invalid. Received: " + tag);
        }
        case 720: {
          if ("layout/app_vh_route_point_publish_item_0".equals(tag)) {
            return new AppVhRoutePointPublishItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_route_point_publish_item is invalid. Received: " + tag);
        }
        case 721: {
          if ("layout/app_vh_sale_detail_info_img_item_0".equals(tag)) {
            return new AppVhSaleDetailInfoImgItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_detail_info_img_item is invalid. Received: " + tag);
        }
        case 722: {
          if ("layout/app_vh_sale_drawer_title_0".equals(tag)) {
            return new AppVhSaleDrawerTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_drawer_title is invalid. Received: " + tag);
        }
        case 723: {
          if ("layout/app_vh_sale_drawer_title_tips_0".equals(tag)) {
            return new AppVhSaleDrawerTitleTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_drawer_title_tips is invalid. Received: " + tag);
        }
        case 724: {
          if ("layout/app_vh_sale_filter_condition_item_0".equals(tag)) {
            return new AppVhSaleFilterConditionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_filter_condition_item is invalid. Received: " + tag);
        }
        case 725: {
          if ("layout/app_vh_sale_main_item_0".equals(tag)) {
            return new AppVhSaleMainItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_main_item is invalid. Received: " + tag);
        }
        case 726: {
          if ("layout/app_vh_sale_main_sort_item_0".equals(tag)) {
            return new AppVhSaleMainSortItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_main_sort_item is invalid. Received: " + tag);
        }
        case 727: {
          if ("layout/app_vh_score_board_new_0".equals(tag)) {
            return new AppVhScoreBoardNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_score_board_new is invalid. Received: " + tag);
        }
        case 728: {
          if ("layout/app_vh_score_display_item_0".equals(tag)) {
            return new AppVhScoreDisplayItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_score_display_item is invalid. Received: " + tag);
        }
        case 729: {
          if ("layout/app_vh_score_invoice_0".equals(tag)) {
            return new AppVhScoreInvoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_score_invoice is invalid. Received: " + tag);
        }
        case 730: {
          if ("layout/app_vh_score_item_author_0".equals(tag)) {
            return new AppVhScoreItemAuthorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_score_item_author is invalid. Received: " + tag);
        }
        case 731: {
          if ("layout/app_vh_score_item_time_0".equals(tag)) {
            return new AppVhScoreItemTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_score_item_time is invalid. Received: " + tag);
        }
        case 732: {
          if ("layout/app_vh_score_label_flexbox_0".equals(tag)) {
            return new AppVhScoreLabelFlexboxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_score_label_flexbox is invalid. Received: " + tag);
        }
        case 733: {
          if ("layout/app_vh_search_all_brand_station_0".equals(tag)) {
            return new AppVhSearchAllBrandStationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_brand_station is invalid. Received: " + tag);
        }
        case 734: {
          if ("layout/app_vh_search_all_brand_station_item_0".equals(tag)) {
            return new AppVhSearchAllBrandStationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_brand_station_item is invalid. Received: " + tag);
        }
        case 735: {
          if ("layout/app_vh_search_all_content_station_0".equals(tag)) {
            return new AppVhSearchAllContentStationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_content_station is invalid. Received: " + tag);
        }
        case 736: {
          if ("layout/app_vh_search_all_goods_model_0".equals(tag)) {
            return new AppVhSearchAllGoodsModelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model is invalid. Received: " + tag);
        }
        case 737: {
          if ("layout/app_vh_search_all_goods_model_car_info_0".equals(tag)) {
            return new AppVhSearchAllGoodsModelCarInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model_car_info is invalid. Received: " + tag);
        }
        case 738: {
          if ("layout/app_vh_search_all_goods_model_kou_bei_0".equals(tag)) {
            return new AppVhSearchAllGoodsModelKouBeiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model_kou_bei is invalid. Received: " + tag);
        }
        case 739: {
          if ("layout/app_vh_search_all_goods_model_kou_bei_label_flex_box_0".equals(tag)) {
            return new AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model_kou_bei_label_flex_box is invalid. Received: " + tag);
        }
        case 740: {
          if ("layout/app_vh_search_all_goods_model_kou_bei_score_detail_0".equals(tag)) {
            return new AppVhSearchAllGoodsModelKouBeiScoreDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model_kou_bei_score_detail is invalid. Received: " + tag);
        }
        case 741: {
          if ("layout/app_vh_search_all_goods_model_mo_you_quan_0".equals(tag)) {
            return new AppVhSearchAllGoodsModelMoYouQuanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model_mo_you_quan is invalid. Received: " + tag);
        }
        case 742: {
          if ("layout/app_vh_search_all_goods_model_more_0".equals(tag)) {
            return new AppVhSearchAllGoodsModelMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model_more is invalid. Received: " + tag);
        }
        case 743: {
          if ("layout/app_vh_search_all_goods_model_same_level_motor_0".equals(tag)) {
            return new AppVhSearchAllGoodsModelSameLevelMotorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model_same_level_motor is invalid. Received: " + tag);
        }
        case 744: {
          if ("layout/app_vh_search_all_goods_model_tab_0".equals(tag)) {
            return new AppVhSearchAllGoodsModelTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model_tab is invalid. Received: " + tag);
        }
        case 745: {
          if ("layout/app_vh_search_all_goods_station_0".equals(tag)) {
            return new AppVhSearchAllGoodsStationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_goods_station is invalid. Received: " + tag);
        }
        case 746: {
          if ("layout/app_vh_search_all_stations_0".equals(tag)) {
            return new AppVhSearchAllStationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_stations is invalid. Received: " + tag);
        }
        case 747: {
          if ("layout/app_vh_search_all_title_0".equals(tag)) {
            return new AppVhSearchAllTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_title is invalid. Received: " + tag);
        }
        case 748: {
          if ("layout/app_vh_search_all_vehicle_model_0".equals(tag)) {
            return new AppVhSearchAllVehicleModelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_vehicle_model is invalid. Received: " + tag);
        }
        case 749: {
          if ("layout/app_vh_search_all_vehicle_model_filter_0".equals(tag)) {
            return new AppVhSearchAllVehicleModelFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_vehicle_model_filter is invalid. Received: " + tag);
        }
        // This is the last id in the range. An id above it reaches the default and returns null
        // unless a case for it is added.
        case 750: {
          if ("layout/app_vh_search_all_vehicle_model_new_0".equals(tag)) {
            return new AppVhSearchAllVehicleModelNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_search_all_vehicle_model_new is invalid. Received: " + tag);
        }
        // For ids outside 701 to 750 the tag is never examined, and the result is null rather than
        // an exception.
        default:
          return null;
      }
  }
}
