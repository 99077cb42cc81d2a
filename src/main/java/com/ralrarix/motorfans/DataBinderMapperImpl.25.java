package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhAllSearchVehicleModelItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchVehicleModelNewItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllZoneMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllZoneTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAnyLabelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAnyLabelZoneBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAnyLabelZoneBlackBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAppCarPortConfigColorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAskPriceRecommendCarBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAskPriceSuccessImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAskPriceSuccessItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAskPriceSuccessTitleWidgetBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAtUserListItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAutoMotorStyleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAutoRealBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAutoRealBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAutoResultBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAutoResultBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBaseFeedMomentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBioLoginEntranceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBioShortCut1BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBioShortCut2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBlackmanagerVHBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandActiveListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandAlphaSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandCarItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandCarModelItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandChooseHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandConditionsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandDescBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandRankBottomSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandRankViewItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandViewedBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCalendarDayBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarAgencyContractBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarCertifyUserItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarColorDisplayBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarIdentifyItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarImageColorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarImageSmallSelectorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarPortBottomSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarPortRankViewedItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarRankingTypeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarStyleSelectItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarportCompeteCollectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarportCompeteItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarportCustomPickBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarportLiveShootBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarportLiveShootImage1BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarportMeasuredEssayBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int BINDING_VERSION4 = 20;

  // Maps layout ids 251 to 300 to their binding implementations, checking each layout tag;
  // unknown ids give null.
  public final ViewDataBinding getDataBinderForTag(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case ties one layout id to exactly one tag string and one binding class. Keep all three
    // in step when editing, because a mismatch between id and tag only shows up at run time, as
    // the exception thrown inside the case.
    switch(layoutId) {
      // Ids run without gaps from 251 to 300, one per layout. The layouts in this block rise in
      // alphabetical order of name as the ids rise.
      case 251: {
        // The literal is on the left of equals. A null tag, or a tag that is not a String,
        // therefore just fails the comparison and reaches the throw instead of raising a
        // NullPointerException. Every tag here has the form "layout/" plus the layout name plus
        // "_0", and no other form is accepted.
        if ("layout/app_vh_all_search_vehicle_model_item_0".equals(tag)) {
          // A new binding is created on the given root view and component on every call, and
          // nothing is cached in this class.
          return new AppVhAllSearchVehicleModelItemBindingImpl(component, view);
        }
        // A known id with a wrong tag is an error here rather than a null result, so the view
        // passed in must come from this exact layout. The message drops the "layout/" prefix and
        // the "_0" suffix and appends the received tag as is, for example "Received: null".
        throw new IllegalArgumentException("The tag for app_vh_all_search_vehicle_model_item is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/app_vh_all_search_vehicle_model_new_item_0".equals(tag)) {
          return new AppVhAllSearchVehicleModelNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_vehicle_model_new_item is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/app_vh_all_zone_more_0".equals(tag)) {
          return new AppVhAllZoneMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_zone_more is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/app_vh_all_zone_title_0".equals(tag)) {
          return new AppVhAllZoneTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_zone_title is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/app_vh_any_label_0".equals(tag)) {
          return new AppVhAnyLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_any_label is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/app_vh_any_label_zone_0".equals(tag)) {
          return new AppVhAnyLabelZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_any_label_zone is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/app_vh_any_label_zone_black_0".equals(tag)) {
          return new AppVhAnyLabelZoneBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_any_label_zone_black is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/app_vh_app_car_port_config_color_0".equals(tag)) {
          return new AppVhAppCarPortConfigColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_app_car_port_config_color is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/app_vh_ask_price_recommend_car_0".equals(tag)) {
          return new AppVhAskPriceRecommendCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ask_price_recommend_car is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/app_vh_ask_price_success_image_0".equals(tag)) {
          return new AppVhAskPriceSuccessImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ask_price_success_image is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/app_vh_ask_price_success_item_0".equals(tag)) {
          return new AppVhAskPriceSuccessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ask_price_success_item is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/app_vh_ask_price_success_title_widget_0".equals(tag)) {
          return new AppVhAskPriceSuccessTitleWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ask_price_success_title_widget is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/app_vh_at_user_list_item_0".equals(tag)) {
          return new AppVhAtUserListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_at_user_list_item is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/app_vh_auto_motor_style_0".equals(tag)) {
          return new AppVhAutoMotorStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_auto_motor_style is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/app_vh_auto_real_0".equals(tag)) {
          return new AppVhAutoRealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_auto_real is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/app_vh_auto_real_brand_0".equals(tag)) {
          return new AppVhAutoRealBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_auto_real_brand is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/app_vh_auto_result_0".equals(tag)) {
          return new AppVhAutoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_auto_result is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/app_vh_auto_result_brand_0".equals(tag)) {
          return new AppVhAutoResultBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_auto_result_brand is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/app_vh_base_feed_moment_0".equals(tag)) {
          return new AppVhBaseFeedMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_base_feed_moment is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/app_vh_bio_login_entrance_0".equals(tag)) {
          return new AppVhBioLoginEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_bio_login_entrance is invalid. Received: " + tag);
      }
      case 271: {
        // Class names are the layout name in camel case plus "BindingImpl", and digits are kept,
        // so app_vh_bio_short_cut1 pairs with AppVhBioShortCut1BindingImpl.
        if ("layout/app_vh_bio_short_cut1_0".equals(tag)) {
          return new AppVhBioShortCut1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_bio_short_cut1 is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/app_vh_bio_short_cut2_0".equals(tag)) {
          return new AppVhBioShortCut2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_bio_short_cut2 is invalid. Received: " + tag);
      }
      case 273: {
        // Single-letter segments each become a capital, so app_vh_blackmanager_v_h pairs with
        // AppVhBlackmanagerVHBindingImpl, while the tag keeps the underscored form.
        if ("layout/app_vh_blackmanager_v_h_0".equals(tag)) {
          return new AppVhBlackmanagerVHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_blackmanager_v_h is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/app_vh_brand_active_list_0".equals(tag)) {
          return new AppVhBrandActiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_active_list is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/app_vh_brand_alpha_section_0".equals(tag)) {
          return new AppVhBrandAlphaSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_alpha_section is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/app_vh_brand_car_item_0".equals(tag)) {
          return new AppVhBrandCarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_car_item is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/app_vh_brand_car_model_item_0".equals(tag)) {
          return new AppVhBrandCarModelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_car_model_item is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/app_vh_brand_choose_header_0".equals(tag)) {
          return new AppVhBrandChooseHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_choose_header is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/app_vh_brand_conditions_0".equals(tag)) {
          return new AppVhBrandConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_conditions is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/app_vh_brand_desc_0".equals(tag)) {
          return new AppVhBrandDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_desc is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/app_vh_brand_rank_bottom_section_0".equals(tag)) {
          return new AppVhBrandRankBottomSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_rank_bottom_section is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/app_vh_brand_rank_view_item_0".equals(tag)) {
          return new AppVhBrandRankViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_rank_view_item is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/app_vh_brand_viewed_0".equals(tag)) {
          return new AppVhBrandViewedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_viewed is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/app_vh_calendar_day_0".equals(tag)) {
          return new AppVhCalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_calendar_day is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/app_vh_car_agency_contract_0".equals(tag)) {
          return new AppVhCarAgencyContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_agency_contract is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/app_vh_car_certify_user_item_0".equals(tag)) {
          return new AppVhCarCertifyUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_certify_user_item is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/app_vh_car_color_display_0".equals(tag)) {
          return new AppVhCarColorDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_color_display is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/app_vh_car_identify_item_0".equals(tag)) {
          return new AppVhCarIdentifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_identify_item is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/app_vh_car_image_color_0".equals(tag)) {
          return new AppVhCarImageColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_image_color is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/app_vh_car_image_small_selector_0".equals(tag)) {
          return new AppVhCarImageSmallSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_image_small_selector is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/app_vh_car_port_bottom_section_0".equals(tag)) {
          return new AppVhCarPortBottomSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_port_bottom_section is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/app_vh_car_port_rank_viewed_item_0".equals(tag)) {
          return new AppVhCarPortRankViewedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_port_rank_viewed_item is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/app_vh_car_ranking_type_0".equals(tag)) {
          return new AppVhCarRankingTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_ranking_type is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/app_vh_car_style_select_item_0".equals(tag)) {
          return new AppVhCarStyleSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_style_select_item is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/app_vh_carport_compete_collection_0".equals(tag)) {
          return new AppVhCarportCompeteCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_carport_compete_collection is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/app_vh_carport_compete_item_0".equals(tag)) {
          return new AppVhCarportCompeteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_carport_compete_item is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/app_vh_carport_custom_pick_0".equals(tag)) {
          return new AppVhCarportCustomPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_carport_custom_pick is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/app_vh_carport_live_shoot_0".equals(tag)) {
          return new AppVhCarportLiveShootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_carport_live_shoot is invalid. Received: " + tag);
      }
      case 299: {
        // The trailing 1 belongs to the layout name itself, so the tag reads "..._image1_0". Only
        // the final "_0" is the suffix that every tag in this method carries.
        if ("layout/app_vh_carport_live_shoot_image1_0".equals(tag)) {
          return new AppVhCarportLiveShootImage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_carport_live_shoot_image1 is invalid. Received: " + tag);
      }
      case 300: {
        if ("layout/app_vh_carport_measured_essay_0".equals(tag)) {
          return new AppVhCarportMeasuredEssayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_carport_measured_essay is invalid. Received: " + tag);
      }
    }
    // Every case above either returns or throws, so none falls through to here. A null result
    // therefore always means the id is not handled by this method and never means a tag mismatch.
    return null;
  }

}
