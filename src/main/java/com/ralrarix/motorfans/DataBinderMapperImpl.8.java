package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout ids to their binding classes and lists the mappers of the libraries it
 * depends on. A view's tag is checked against the expected layout before a binding is built, so a
 * view inflated from another layout is refused rather than bound with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int BINDING_VERSION = 3;

  // Creates the binding for the localized layout ids 501 to 550 once the view's tag matches the layout.
  public final ViewDataBinding createBindingForLayouts501To550(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next one. Each
    // case ties together three names that must stay in step: the id, the tag string and the
    // binding class. For example, 544 accepts only "layout/app_vh_mall_column1_0" and builds
    // AppVhMallColumn1BindingImpl. Renaming one of them without the others makes that id always
    // throw.
    switch(localizedLayoutId) {
      // 501 is the lower end of this method's range; no id below it is handled here.
      case 501: {
        // The literal sits on the left of equals, so a null tag does not throw
        // NullPointerException; it just fails the match and reaches the throw below. Only the
        // exact string with the "_0" suffix is accepted, so a tag for the same layout with any
        // other suffix is refused as well.
        if ("layout/app_vh_home_motor_rec_double_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhHomeMotorRecDoubleBindingImpl(component, view);
        }
        // A known id with a mismatched tag is an error, unlike an unknown id, which returns null.
        // The message repeats the received tag, so a null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for app_vh_home_motor_rec_double is invalid. Received: " + tag);
      }
      case 502: {
        if ("layout/app_vh_home_motor_rec_new_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhHomeMotorRecNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_home_motor_rec_new is invalid. Received: " + tag);
      }
      case 503: {
        if ("layout/app_vh_home_publish_create_activity_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhHomePublishCreateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_home_publish_create_activity is invalid. Received: " + tag);
      }
      case 504: {
        if ("layout/app_vh_home_search_hot_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhHomeSearchHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_home_search_hot is invalid. Received: " + tag);
      }
      case 505: {
        if ("layout/app_vh_home_top_king_detail_title_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhHomeTopKingDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_home_top_king_detail_title is invalid. Received: " + tag);
      }
      case 506: {
        if ("layout/app_vh_home_top_king_item_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhHomeTopKingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_home_top_king_item is invalid. Received: " + tag);
      }
      case 507: {
        if ("layout/app_vh_home_top_king_new_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhHomeTopKingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_home_top_king_new is invalid. Received: " + tag);
      }
      case 508: {
        if ("layout/app_vh_home_top_king_view_pager_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhHomeTopKingViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_home_top_king_view_pager is invalid. Received: " + tag);
      }
      case 509: {
        if ("layout/app_vh_hot_brand_zone_list_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhHotBrandZoneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_hot_brand_zone_list is invalid. Received: " + tag);
      }
      case 510: {
        if ("layout/app_vh_hot_brand_zone_rec_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhHotBrandZoneRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_hot_brand_zone_rec is invalid. Received: " + tag);
      }
      case 511: {
        if ("layout/app_vh_hot_city_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhHotCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_hot_city is invalid. Received: " + tag);
      }
      case 512: {
        if ("layout/app_vh_hot_clock_in_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhHotClockInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_hot_clock_in is invalid. Received: " + tag);
      }
      case 513: {
        if ("layout/app_vh_hot_motor_tab_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhHotMotorTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_hot_motor_tab is invalid. Received: " + tag);
      }
      case 514: {
        if ("layout/app_vh_index_recommend_zone_item_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhIndexRecommendZoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_index_recommend_zone_item is invalid. Received: " + tag);
      }
      case 515: {
        if ("layout/app_vh_index_user_sub_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhIndexUserSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_index_user_sub is invalid. Received: " + tag);
      }
      case 516: {
        if ("layout/app_vh_invalid_zone_list_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhInvalidZoneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_invalid_zone_list is invalid. Received: " + tag);
      }
      case 517: {
        if ("layout/app_vh_invalid_zone_name_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhInvalidZoneNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_invalid_zone_name is invalid. Received: " + tag);
      }
      case 518: {
        if ("layout/app_vh_invitation_list_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhInvitationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_invitation_list is invalid. Received: " + tag);
      }
      case 519: {
        if ("layout/app_vh_key_board_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhKeyBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_key_board is invalid. Received: " + tag);
      }
      case 520: {
        if ("layout/app_vh_keyboard_del_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhKeyboardDelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_keyboard_del is invalid. Received: " + tag);
      }
      case 521: {
        if ("layout/app_vh_keyboard_space_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhKeyboardSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_keyboard_space is invalid. Received: " + tag);
      }
      case 522: {
        if ("layout/app_vh_letter_index_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhLetterIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_letter_index is invalid. Received: " + tag);
      }
      case 523: {
        if ("layout/app_vh_license_business_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhLicenseBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_license_business is invalid. Received: " + tag);
      }
      case 524: {
        if ("layout/app_vh_location_hot_item_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhLocationHotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_location_hot_item is invalid. Received: " + tag);
      }
      case 525: {
        if ("layout/app_vh_m_brand_more_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMBrandMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_brand_more is invalid. Received: " + tag);
      }
      case 526: {
        if ("layout/app_vh_m_brand_rec_car_item_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMBrandRecCarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_brand_rec_car_item is invalid. Received: " + tag);
      }
      case 527: {
        if ("layout/app_vh_m_car_bit_num_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMCarBitNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_car_bit_num is invalid. Received: " + tag);
      }
      case 528: {
        if ("layout/app_vh_m_car_medium_num_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMCarMediumNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_car_medium_num is invalid. Received: " + tag);
      }
      case 529: {
        if ("layout/app_vh_m_car_multi_num_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMCarMultiNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_car_multi_num is invalid. Received: " + tag);
      }
      case 530: {
        if ("layout/app_vh_m_carport_filter_nav_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMCarportFilterNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_carport_filter_nav is invalid. Received: " + tag);
      }
      case 531: {
        if ("layout/app_vh_m_common_list_sheet_item_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMCommonListSheetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_common_list_sheet_item is invalid. Received: " + tag);
      }
      case 532: {
        if ("layout/app_vh_m_model_filter_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMModelFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_model_filter is invalid. Received: " + tag);
      }
      case 533: {
        if ("layout/app_vh_m_photo_style_select_item_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMPhotoStyleSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_photo_style_select_item is invalid. Received: " + tag);
      }
      case 534: {
        if ("layout/app_vh_main_mall_horizontal_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMainMallHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_main_mall_horizontal is invalid. Received: " + tag);
      }
      case 535: {
        if ("layout/app_vh_mall_account_item_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMallAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_account_item is invalid. Received: " + tag);
      }
      case 536: {
        if ("layout/app_vh_mall_brand_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMallBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_brand is invalid. Received: " + tag);
      }
      case 537: {
        if ("layout/app_vh_mall_brand_category_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMallBrandCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_brand_category is invalid. Received: " + tag);
      }
      case 538: {
        if ("layout/app_vh_mall_brand_item_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMallBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_brand_item is invalid. Received: " + tag);
      }
      case 539: {
        if ("layout/app_vh_mall_brand_line_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMallBrandLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_brand_line is invalid. Received: " + tag);
      }
      case 540: {
        if ("layout/app_vh_mall_brand_new_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMallBrandNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_brand_new is invalid. Received: " + tag);
      }
      case 541: {
        if ("layout/app_vh_mall_brand_new_item_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMallBrandNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_brand_new_item is invalid. Received: " + tag);
      }
      case 542: {
        if ("layout/app_vh_mall_brand_select_item_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMallBrandSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_brand_select_item is invalid. Received: " + tag);
      }
      case 543: {
        if ("layout/app_vh_mall_chosen_category_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMallChosenCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_chosen_category is invalid. Received: " + tag);
      }
      case 544: {
        if ("layout/app_vh_mall_column1_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMallColumn1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_column1 is invalid. Received: " + tag);
      }
      case 545: {
        if ("layout/app_vh_mall_column2_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMallColumn2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_column2 is invalid. Received: " + tag);
      }
      case 546: {
        if ("layout/app_vh_mall_column_brand_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMallColumnBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_column_brand is invalid. Received: " + tag);
      }
      case 547: {
        if ("layout/app_vh_mall_column_title_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMallColumnTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_column_title is invalid. Received: " + tag);
      }
      case 548: {
        if ("layout/app_vh_mall_comment_detail_item_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMallCommentDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_comment_detail_item is invalid. Received: " + tag);
      }
      case 549: {
        if ("layout/app_vh_mall_comment_goods_title_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMallCommentGoodsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_comment_goods_title is invalid. Received: " + tag);
      }
      // 550 is the upper end of the range named by this method. An id beyond it belongs outside
      // this method, or the method name no longer describes what it handles.
      case 550: {
        if ("layout/app_vh_mall_compare_shop_0".equals(tag)) {
          return new com.ralrarix.motorfans.databinding.AppVhMallCompareShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_compare_shop is invalid. Received: " + tag);
      }
      // An id outside 501 to 550 is not an error here. Returning null reports "not handled in this
      // block", which is kept distinct from the exception thrown for a known id whose tag
      // disagrees.
      default:
        return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 14 matches the fourteen adds below, so the backing array is never
    // resized. A fifteenth mapper would still work, because the list just grows. Keeping the
    // number in step only avoids that copy.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // Every call builds fresh instances of each dependency mapper; nothing here is cached or
    // shared between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.caption.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.clip.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.common.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.effect.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.sticker.DataBinderMapperImpl());
    result.add(new com.zenderen.android.DataBinderMapperImpl());
    result.add(new com.ralrarix.motorfans.mediaselector.DataBinderMapperImpl());
    result.add(new com.ralrarix.motorfans.ui.DataBinderMapperImpl());
    result.add(new com.calverex.covercreated.DataBinderMapperImpl());
    result.add(new osp.leobert.android.davinci.DataBinderMapperImpl());
    result.add(new osp.leobert.android.pandora.rv.DataBinderMapperImpl());
    result.add(new osp.leobert.android.uibinding.DataBinderMapperImpl());
    // The caller gets a new, mutable ArrayList on every call, so changes it makes to the list
    // never affect later calls.
    return result;
  }
}
