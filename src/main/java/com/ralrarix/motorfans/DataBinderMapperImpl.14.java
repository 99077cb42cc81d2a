package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhUMHeaderHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUMSearchConditionItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUMSearchConditionRecBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUmOrderLogItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUmSearchHistoriesBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUnReadNotifyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotoItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDrawBrandItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexFilterPriceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorSortBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorSortVBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserMoreAddZoneManagerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserMotorAuthenticationBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserMotorAuthenticationEmptyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserMotorHotItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserMotorSearchFilterBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserOldCarCollectionItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserOldCarPublishItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserSearchMatchWordBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserSearchRecommendCityBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserUsedMotorHeader1BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserUsedMotorHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserZoneAdminLogBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserZoneApplyJoinWidgetBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserZoneJinRemoveBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserZoneMangerSearchBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserZoneMangerWidetBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserZoneTopManagerAuthorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserdMotorAuthenticationInBottomBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserdMotorAuthenticationInTopBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhVehicleModelBrandItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhVideoTitleContentWidgetBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhVoltageContainerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneAllSearchItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneClubTopJoinBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneDetailHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneFeedMomentTopicBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneFeedUsersBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneHotCollectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneIndexMineBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneIndexMineItem2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneIndexMineItem3BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneIndexMineItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneIndexRecommItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneIndexRecommItemPublishBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneIndexRecommMineItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneItemMoreBindingImpl;

/**
 * Maps internal layout indices to the generated binding implementations,
 * after checking the tag of the view's root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * A public static final int with a constant initializer is a compile-time constant. Java copies
   * its value into any class that reads it, so those classes see a new value only after they are
   * recompiled.
   */
  public static final int FORMAT_VERSION = 9;

  // Returns null for an index not handled here; throws when the tag does not match the layout.
  public final ViewDataBinding bindLayoutWithTag(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tagObj) {
    // Handled indices run from 801 to 850 with no gaps, one per layout, in byte order of the
    // layout names, from app_vh_u_m_header_history to app_vh_zone_item_more. Each index, tag
    // literal, error message and binding class belong together. Putting a new layout into this
    // order moves every index after it, so the indices and the tags have to change together.
    switch(localizedLayoutId) {
          // No case needs a break, because every branch ends in a return or a throw and control
          // never falls into the next case.
          case 801: {
            // The literal sits on the left of equals, so a null tag or a non-String tag gives
            // false instead of a NullPointerException, and the throw below rejects the view. The
            // tag must match exactly: it is "layout/" plus the layout name plus "_0", so for index
            // 801 only "layout/app_vh_u_m_header_history_0" is accepted.
            if ("layout/app_vh_u_m_header_history_0".equals(tagObj)) {
              // A new binding object is built around the given view on every successful call.
              // Nothing is cached here.
              return new AppVhUMHeaderHistoryBindingImpl(bindingComponent, view);
            }
            // The message gives the layout name without the "layout/" prefix and the "_0" suffix,
            // then appends the received tag as it is. When the root carries no tag, this prints
            // "null".
            throw new IllegalArgumentException("The tag for app_vh_u_m_header_history is invalid. Received: " + tagObj);
          }
          case 802: {
            if ("layout/app_vh_u_m_search_condition_item_0".equals(tagObj)) {
              return new AppVhUMSearchConditionItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_u_m_search_condition_item is invalid. Received: " + tagObj);
          }
          case 803: {
            if ("layout/app_vh_u_m_search_condition_rec_0".equals(tagObj)) {
              return new AppVhUMSearchConditionRecBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_u_m_search_condition_rec is invalid. Received: " + tagObj);
          }
          case 804: {
            if ("layout/app_vh_um_order_log_item_0".equals(tagObj)) {
              return new AppVhUmOrderLogItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_um_order_log_item is invalid. Received: " + tagObj);
          }
          case 805: {
            if ("layout/app_vh_um_search_histories_0".equals(tagObj)) {
              return new AppVhUmSearchHistoriesBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_um_search_histories is invalid. Received: " + tagObj);
          }
          case 806: {
            if ("layout/app_vh_un_read_notify_0".equals(tagObj)) {
              return new AppVhUnReadNotifyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_un_read_notify is invalid. Received: " + tagObj);
          }
          case 807: {
            // app_vh_used_moto_item at 807 comes before the app_vh_used_motor_ layouts because '_'
            // sorts before 'r'.
            if ("layout/app_vh_used_moto_item_0".equals(tagObj)) {
              return new AppVhUsedMotoItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_used_moto_item is invalid. Received: " + tagObj);
          }
          case 808: {
            if ("layout/app_vh_used_motor_draw_brand_item_0".equals(tagObj)) {
              return new AppVhUsedMotorDrawBrandItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_used_motor_draw_brand_item is invalid. Received: " + tagObj);
          }
          case 809: {
            if ("layout/app_vh_used_motor_index_filter_price_0".equals(tagObj)) {
              return new AppVhUsedMotorIndexFilterPriceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_used_motor_index_filter_price is invalid. Received: " + tagObj);
          }
          case 810: {
            if ("layout/app_vh_used_motor_sort_0".equals(tagObj)) {
              return new AppVhUsedMotorSortBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_used_motor_sort is invalid. Received: " + tagObj);
          }
          case 811: {
            // "layout/app_vh_used_motor_sort_v_0" and the 810 tag
            // "layout/app_vh_used_motor_sort_0" share most of their characters. Only the full
            // equals comparison keeps the two layouts apart.
            if ("layout/app_vh_used_motor_sort_v_0".equals(tagObj)) {
              return new AppVhUsedMotorSortVBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_used_motor_sort_v is invalid. Received: " + tagObj);
          }
          case 812: {
            if ("layout/app_vh_user_more_add_zone_manager_0".equals(tagObj)) {
              return new AppVhUserMoreAddZoneManagerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_more_add_zone_manager is invalid. Received: " + tagObj);
          }
          case 813: {
            if ("layout/app_vh_user_motor_0".equals(tagObj)) {
              return new AppVhUserMotorBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_motor is invalid. Received: " + tagObj);
          }
          case 814: {
            if ("layout/app_vh_user_motor_authentication_0".equals(tagObj)) {
              // app_vh_user_motor_authentication (814) and
              // app_vh_userd_motor_authentication_in_top (831) differ only in the "d". The exact
              // tag check keeps a root made for one from being bound by the other's class.
              return new AppVhUserMotorAuthenticationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_motor_authentication is invalid. Received: " + tagObj);
          }
          case 815: {
            if ("layout/app_vh_user_motor_authentication_empty_0".equals(tagObj)) {
              // The _empty layout is a separate entry with its own binding class. It does not
              // reuse the binding for app_vh_user_motor_authentication at 814.
              return new AppVhUserMotorAuthenticationEmptyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_motor_authentication_empty is invalid. Received: " + tagObj);
          }
          case 816: {
            if ("layout/app_vh_user_motor_hot_item_0".equals(tagObj)) {
              return new AppVhUserMotorHotItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_motor_hot_item is invalid. Received: " + tagObj);
          }
          case 817: {
            if ("layout/app_vh_user_motor_search_filter_0".equals(tagObj)) {
              return new AppVhUserMotorSearchFilterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_motor_search_filter is invalid. Received: " + tagObj);
          }
          case 818: {
            if ("layout/app_vh_user_old_car_collection_item_0".equals(tagObj)) {
              return new AppVhUserOldCarCollectionItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_old_car_collection_item is invalid. Received: " + tagObj);
          }
          case 819: {
            if ("layout/app_vh_user_old_car_publish_item_0".equals(tagObj)) {
              return new AppVhUserOldCarPublishItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_old_car_publish_item is invalid. Received: " + tagObj);
          }
          case 820: {
            if ("layout/app_vh_user_search_match_word_0".equals(tagObj)) {
              return new AppVhUserSearchMatchWordBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_search_match_word is invalid. Received: " + tagObj);
          }
          case 821: {
            if ("layout/app_vh_user_search_recommend_city_0".equals(tagObj)) {
              return new AppVhUserSearchRecommendCityBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_search_recommend_city is invalid. Received: " + tagObj);
          }
          case 822: {
            if ("layout/app_vh_user_used_motor_header_0".equals(tagObj)) {
              return new AppVhUserUsedMotorHeaderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_used_motor_header is invalid. Received: " + tagObj);
          }
          // The "_1" here is part of the layout name and is separate from the "_0" tag suffix. The
          // exact comparison stops this case from accepting a root tagged for
          // app_vh_user_used_motor_header at 822, and stops 822 from accepting this one.
          case 823: {
            if ("layout/app_vh_user_used_motor_header_1_0".equals(tagObj)) {
              return new AppVhUserUsedMotorHeader1BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_used_motor_header_1 is invalid. Received: " + tagObj);
          }
          case 824: {
            if ("layout/app_vh_user_zone_admin_log_0".equals(tagObj)) {
              return new AppVhUserZoneAdminLogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_zone_admin_log is invalid. Received: " + tagObj);
          }
          case 825: {
            if ("layout/app_vh_user_zone_apply_join_widget_0".equals(tagObj)) {
              return new AppVhUserZoneApplyJoinWidgetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_zone_apply_join_widget is invalid. Received: " + tagObj);
          }
          case 826: {
            // Names such as app_vh_user_zone_jin_remove and app_vh_user_zone_manger_widet are
            // spelled the same way in the tag, the message and the class name. The comparison
            // passes only when the root's tag matches that spelling character for character.
            if ("layout/app_vh_user_zone_jin_remove_0".equals(tagObj)) {
              return new AppVhUserZoneJinRemoveBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_zone_jin_remove is invalid. Received: " + tagObj);
          }
          case 827: {
            if ("layout/app_vh_user_zone_manger_search_0".equals(tagObj)) {
              return new AppVhUserZoneMangerSearchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_zone_manger_search is invalid. Received: " + tagObj);
          }
          case 828: {
            if ("layout/app_vh_user_zone_manger_widet_0".equals(tagObj)) {
              return new AppVhUserZoneMangerWidetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_zone_manger_widet is invalid. Received: " + tagObj);
          }
          case 829: {
            if ("layout/app_vh_user_zone_top_manager_author_0".equals(tagObj)) {
              return new AppVhUserZoneTopManagerAuthorBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_user_zone_top_manager_author is invalid. Received: " + tagObj);
          }
          case 830: {
            // '_' sorts before 'd', so every app_vh_user_ layout comes before the two
            // app_vh_userd_ layouts at 830 and 831. The same order puts app_vh_u_m_ (801 to 803)
            // ahead of app_vh_um_ (804, 805).
            if ("layout/app_vh_userd_motor_authentication_in_bottom_0".equals(tagObj)) {
              return new AppVhUserdMotorAuthenticationInBottomBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_userd_motor_authentication_in_bottom is invalid. Received: " + tagObj);
          }
          case 831: {
            if ("layout/app_vh_userd_motor_authentication_in_top_0".equals(tagObj)) {
              return new AppVhUserdMotorAuthenticationInTopBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_userd_motor_authentication_in_top is invalid. Received: " + tagObj);
          }
          case 832: {
            if ("layout/app_vh_vehicle_model_brand_item_0".equals(tagObj)) {
              return new AppVhVehicleModelBrandItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_vehicle_model_brand_item is invalid. Received: " + tagObj);
          }
          case 833: {
            if ("layout/app_vh_video_title_content_widget_0".equals(tagObj)) {
              return new AppVhVideoTitleContentWidgetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_video_title_content_widget is invalid. Received: " + tagObj);
          }
          case 834: {
            if ("layout/app_vh_voltage_container_0".equals(tagObj)) {
              return new AppVhVoltageContainerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_voltage_container is invalid. Received: " + tagObj);
          }
          case 835: {
            if ("layout/app_vh_zone_0".equals(tagObj)) {
              return new AppVhZoneBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_zone is invalid. Received: " + tagObj);
          }
          case 836: {
            if ("layout/app_vh_zone_all_search_item_0".equals(tagObj)) {
              return new AppVhZoneAllSearchItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_zone_all_search_item is invalid. Received: " + tagObj);
          }
          case 837: {
            if ("layout/app_vh_zone_club_top_join_0".equals(tagObj)) {
              return new AppVhZoneClubTopJoinBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_zone_club_top_join is invalid. Received: " + tagObj);
          }
          case 838: {
            if ("layout/app_vh_zone_detail_header_0".equals(tagObj)) {
              return new AppVhZoneDetailHeaderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_zone_detail_header is invalid. Received: " + tagObj);
          }
          case 839: {
            if ("layout/app_vh_zone_feed_moment_topic_0".equals(tagObj)) {
              return new AppVhZoneFeedMomentTopicBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_zone_feed_moment_topic is invalid. Received: " + tagObj);
          }
          case 840: {
            if ("layout/app_vh_zone_feed_users_0".equals(tagObj)) {
              return new AppVhZoneFeedUsersBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_zone_feed_users is invalid. Received: " + tagObj);
          }
          case 841: {
            if ("layout/app_vh_zone_hot_collection_0".equals(tagObj)) {
              return new AppVhZoneHotCollectionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_zone_hot_collection is invalid. Received: " + tagObj);
          }
          case 842: {
            if ("layout/app_vh_zone_index_mine_0".equals(tagObj)) {
              return new AppVhZoneIndexMineBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_zone_index_mine is invalid. Received: " + tagObj);
          }
          case 843: {
            if ("layout/app_vh_zone_index_mine_item_0".equals(tagObj)) {
              return new AppVhZoneIndexMineItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_zone_index_mine_item is invalid. Received: " + tagObj);
          }
          case 844: {
            // Names ending in item, item2 and item3 take 843, 844 and 845. The bare name comes
            // first because it is a prefix of the other two.
            if ("layout/app_vh_zone_index_mine_item2_0".equals(tagObj)) {
              return new AppVhZoneIndexMineItem2BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_zone_index_mine_item2 is invalid. Received: " + tagObj);
          }
          case 845: {
            if ("layout/app_vh_zone_index_mine_item3_0".equals(tagObj)) {
              return new AppVhZoneIndexMineItem3BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_zone_index_mine_item3 is invalid. Received: " + tagObj);
          }
          case 846: {
            // recomm_item_publish takes 847, between recomm_item at 846 and recomm_mine_item at
            // 848, because "item" sorts before "mine".
            if ("layout/app_vh_zone_index_recomm_item_0".equals(tagObj)) {
              return new AppVhZoneIndexRecommItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_zone_index_recomm_item is invalid. Received: " + tagObj);
          }
          case 847: {
            if ("layout/app_vh_zone_index_recomm_item_publish_0".equals(tagObj)) {
              return new AppVhZoneIndexRecommItemPublishBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_zone_index_recomm_item_publish is invalid. Received: " + tagObj);
          }
          case 848: {
            if ("layout/app_vh_zone_index_recomm_mine_item_0".equals(tagObj)) {
              return new AppVhZoneIndexRecommMineItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_zone_index_recomm_mine_item is invalid. Received: " + tagObj);
          }
          case 849: {
            // "index" sorts before "item", so every app_vh_zone_index_ layout comes first and
            // app_vh_zone_item and app_vh_zone_item_more close the range at 849 and 850.
            if ("layout/app_vh_zone_item_0".equals(tagObj)) {
              return new AppVhZoneItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_zone_item is invalid. Received: " + tagObj);
          }
          case 850: {
            if ("layout/app_vh_zone_item_more_0".equals(tagObj)) {
              return new AppVhZoneItemMoreBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_vh_zone_item_more is invalid. Received: " + tagObj);
          }
    }
    // Every handled index returns or throws inside the switch, so this null is reached only for
    // indices outside 801 to 850. In that case the tag is never examined and no exception is
    // thrown.
    return null;
  }

}
