package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhMotorVideobookContentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorVideobookTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMyLicenseBusinessBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMyMallEvaluateBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMyPublishClockInItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMyPublishRideRouteItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNearDefaultCardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNearDefaultMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNearMotorCardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNearbyActivitiesHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNearbyMoreBottomSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNearbyMoreTopSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNearbyStoreHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNearbyUserBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNeoDisplayModelItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNetDiagnoSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNoModelTipsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNoRideRankBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNonMotorCertify2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNonUsedMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNormalTaskBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNotRootComment2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNotRootCommentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhOilBoardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhOilItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhOilNoCarBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhOilNoItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPGCShareBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPGCVideoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPopCityItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPraisedUserBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPromoterNameMsgItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPublishChooseAgencyItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPublishTextOrImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhQuestionEditBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRTrialersBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecomUserBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommedCircleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendGoFeedBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendLoadMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendPageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendSelectedContentTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendTrialerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendUsedMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendUserBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommentCircleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommentCircleItemBindingImpl;

/**
 * Maps a layout index, together with the tag on the layout's root view, to the ViewDataBinding
 * implementation for that layout. Only indices 651 to 700 are handled. The tag must agree with the
 * index, or the call throws rather than building a binding over the wrong views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A public static final int is inlined into any class that reads it at compile time. Changing
   * the value therefore needs those readers rebuilt before they see it.
   */
  public static final int BINDING_VERSION2 = 6;

  // Creates the binding for layout indices 651 to 700, checking the layout tag first.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Each index from 651 to 700 has exactly one case, and its tag literal and binding class must
    // move together. If a tag is put under another index without its class, every view of that
    // layout throws at its own index and is never matched at the new one.
    switch(layoutIndex) {
      case 651: {
        // The literal is the receiver of equals, so a null tag gives false and ends in the
        // IllegalArgumentException below rather than a NullPointerException. The match is exact
        // and case-sensitive. A view whose tag names another layout, for example
        // app_vh_motor_videobook_title, is rejected here instead of being bound by the content
        // class.
        if ("layout/app_vh_motor_videobook_content_0".equals(tag)) {
          // component and view reach the constructor with no checks in this method, so a null
          // component is not rejected here.
          return new AppVhMotorVideobookContentBindingImpl(component, view);
        }
        // The message embeds the received tag as is. A null tag shows as "null" and a tag from
        // another layout shows that layout's name, so the two failures can be told apart from the
        // message alone.
        throw new IllegalArgumentException("The tag for app_vh_motor_videobook_content is invalid. Received: " + tag);
      }
      case 652: {
        if ("layout/app_vh_motor_videobook_title_0".equals(tag)) {
          return new AppVhMotorVideobookTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_videobook_title is invalid. Received: " + tag);
      }
      case 653: {
        if ("layout/app_vh_my_license_business_0".equals(tag)) {
          return new AppVhMyLicenseBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_my_license_business is invalid. Received: " + tag);
      }
      case 654: {
        if ("layout/app_vh_my_mall_evaluate_0".equals(tag)) {
          return new AppVhMyMallEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_my_mall_evaluate is invalid. Received: " + tag);
      }
      case 655: {
        if ("layout/app_vh_my_publish_clock_in_item_0".equals(tag)) {
          return new AppVhMyPublishClockInItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_my_publish_clock_in_item is invalid. Received: " + tag);
      }
      case 656: {
        if ("layout/app_vh_my_publish_ride_route_item_0".equals(tag)) {
          return new AppVhMyPublishRideRouteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_my_publish_ride_route_item is invalid. Received: " + tag);
      }
      case 657: {
        if ("layout/app_vh_near_default_card_0".equals(tag)) {
          return new AppVhNearDefaultCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_near_default_card is invalid. Received: " + tag);
      }
      case 658: {
        if ("layout/app_vh_near_default_motor_0".equals(tag)) {
          return new AppVhNearDefaultMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_near_default_motor is invalid. Received: " + tag);
      }
      case 659: {
        if ("layout/app_vh_near_motor_card_0".equals(tag)) {
          return new AppVhNearMotorCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_near_motor_card is invalid. Received: " + tag);
      }
      case 660: {
        if ("layout/app_vh_nearby_activities_header_0".equals(tag)) {
          return new AppVhNearbyActivitiesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_nearby_activities_header is invalid. Received: " + tag);
      }
      case 661: {
        if ("layout/app_vh_nearby_more_bottom_section_0".equals(tag)) {
          return new AppVhNearbyMoreBottomSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_nearby_more_bottom_section is invalid. Received: " + tag);
      }
      case 662: {
        if ("layout/app_vh_nearby_more_top_section_0".equals(tag)) {
          return new AppVhNearbyMoreTopSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_nearby_more_top_section is invalid. Received: " + tag);
      }
      case 663: {
        if ("layout/app_vh_nearby_store_header_0".equals(tag)) {
          return new AppVhNearbyStoreHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_nearby_store_header is invalid. Received: " + tag);
      }
      case 664: {
        if ("layout/app_vh_nearby_user_0".equals(tag)) {
          return new AppVhNearbyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_nearby_user is invalid. Received: " + tag);
      }
      case 665: {
        if ("layout/app_vh_neo_display_model_item_0".equals(tag)) {
          return new AppVhNeoDisplayModelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_neo_display_model_item is invalid. Received: " + tag);
      }
      case 666: {
        if ("layout/app_vh_net_diagno_section_0".equals(tag)) {
          return new AppVhNetDiagnoSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_net_diagno_section is invalid. Received: " + tag);
      }
      case 667: {
        if ("layout/app_vh_no_model_tips_0".equals(tag)) {
          return new AppVhNoModelTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_no_model_tips is invalid. Received: " + tag);
      }
      case 668: {
        if ("layout/app_vh_no_ride_rank_0".equals(tag)) {
          return new AppVhNoRideRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_no_ride_rank is invalid. Received: " + tag);
      }
      case 669: {
        // The 2 is part of the layout name, so the tag reads certify2 followed by _0. Dropping
        // either the 2 or the _0 makes this case throw for every view.
        if ("layout/app_vh_non_motor_certify2_0".equals(tag)) {
          return new AppVhNonMotorCertify2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_non_motor_certify2 is invalid. Received: " + tag);
      }
      case 670: {
        if ("layout/app_vh_non_used_motor_0".equals(tag)) {
          return new AppVhNonUsedMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_non_used_motor is invalid. Received: " + tag);
      }
      case 671: {
        if ("layout/app_vh_normal_task_0".equals(tag)) {
          return new AppVhNormalTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_normal_task is invalid. Received: " + tag);
      }
      case 672: {
        // not_root_comment and not_root_comment2 at 673 differ only by the trailing 2. Because the
        // compare is exact, a view of one layout never builds the other's binding, and each case
        // must keep its own spelling.
        if ("layout/app_vh_not_root_comment_0".equals(tag)) {
          return new AppVhNotRootCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_not_root_comment is invalid. Received: " + tag);
      }
      case 673: {
        if ("layout/app_vh_not_root_comment2_0".equals(tag)) {
          return new AppVhNotRootComment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_not_root_comment2 is invalid. Received: " + tag);
      }
      case 674: {
        if ("layout/app_vh_oil_board_0".equals(tag)) {
          return new AppVhOilBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_oil_board is invalid. Received: " + tag);
      }
      case 675: {
        if ("layout/app_vh_oil_item_0".equals(tag)) {
          return new AppVhOilItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_oil_item is invalid. Received: " + tag);
      }
      case 676: {
        if ("layout/app_vh_oil_no_car_0".equals(tag)) {
          return new AppVhOilNoCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_oil_no_car is invalid. Received: " + tag);
      }
      case 677: {
        if ("layout/app_vh_oil_no_item_0".equals(tag)) {
          return new AppVhOilNoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_oil_no_item is invalid. Received: " + tag);
      }
      case 678: {
        // The tag spells PGC as p_g_c, one letter per segment, so it cannot be rebuilt from the
        // class name by splitting on capitals alone. Only the literal decides which views match.
        if ("layout/app_vh_p_g_c_share_0".equals(tag)) {
          return new AppVhPGCShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_p_g_c_share is invalid. Received: " + tag);
      }
      case 679: {
        if ("layout/app_vh_p_g_c_video_0".equals(tag)) {
          return new AppVhPGCVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_p_g_c_video is invalid. Received: " + tag);
      }
      case 680: {
        if ("layout/app_vh_pop_city_item_0".equals(tag)) {
          return new AppVhPopCityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_pop_city_item is invalid. Received: " + tag);
      }
      case 681: {
        if ("layout/app_vh_praised_user_0".equals(tag)) {
          return new AppVhPraisedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_praised_user is invalid. Received: " + tag);
      }
      case 682: {
        if ("layout/app_vh_promoter_name_msg_item_0".equals(tag)) {
          return new AppVhPromoterNameMsgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_promoter_name_msg_item is invalid. Received: " + tag);
      }
      case 683: {
        if ("layout/app_vh_publish_choose_agency_item_0".equals(tag)) {
          return new AppVhPublishChooseAgencyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_publish_choose_agency_item is invalid. Received: " + tag);
      }
      case 684: {
        if ("layout/app_vh_publish_text_or_image_0".equals(tag)) {
          return new AppVhPublishTextOrImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_publish_text_or_image is invalid. Received: " + tag);
      }
      case 685: {
        if ("layout/app_vh_question_edit_0".equals(tag)) {
          return new AppVhQuestionEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_question_edit is invalid. Received: " + tag);
      }
      case 686: {
        if ("layout/app_vh_r_trialers_0".equals(tag)) {
          return new AppVhRTrialersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_r_trialers is invalid. Received: " + tag);
      }
      case 687: {
        // recom_user here and recommend_user at 698 are separate layouts with separate binding
        // classes, so neither case accepts the other's tag.
        if ("layout/app_vh_recom_user_0".equals(tag)) {
          return new AppVhRecomUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recom_user is invalid. Received: " + tag);
      }
      case 688: {
        // recommed_circle here, recomment_circle at 699 and the recommend_ names are distinct
        // layouts. The tag compare is exact, so these spellings must stay as they are in both the
        // tag literal and the message.
        if ("layout/app_vh_recommed_circle_0".equals(tag)) {
          return new AppVhRecommedCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommed_circle is invalid. Received: " + tag);
      }
      case 689: {
        if ("layout/app_vh_recommend_go_feed_0".equals(tag)) {
          return new AppVhRecommendGoFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_go_feed is invalid. Received: " + tag);
      }
      case 690: {
        if ("layout/app_vh_recommend_header_0".equals(tag)) {
          return new AppVhRecommendHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_header is invalid. Received: " + tag);
      }
      case 691: {
        if ("layout/app_vh_recommend_item_0".equals(tag)) {
          return new AppVhRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_item is invalid. Received: " + tag);
      }
      case 692: {
        if ("layout/app_vh_recommend_load_more_0".equals(tag)) {
          return new AppVhRecommendLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_load_more is invalid. Received: " + tag);
      }
      case 693: {
        if ("layout/app_vh_recommend_page_0".equals(tag)) {
          return new AppVhRecommendPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_page is invalid. Received: " + tag);
      }
      case 694: {
        if ("layout/app_vh_recommend_selected_content_title_0".equals(tag)) {
          return new AppVhRecommendSelectedContentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_selected_content_title is invalid. Received: " + tag);
      }
      case 695: {
        if ("layout/app_vh_recommend_title_0".equals(tag)) {
          return new AppVhRecommendTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_title is invalid. Received: " + tag);
      }
      case 696: {
        if ("layout/app_vh_recommend_trialer_0".equals(tag)) {
          return new AppVhRecommendTrialerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_trialer is invalid. Received: " + tag);
      }
      case 697: {
        if ("layout/app_vh_recommend_used_motor_0".equals(tag)) {
          return new AppVhRecommendUsedMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_used_motor is invalid. Received: " + tag);
      }
      case 698: {
        if ("layout/app_vh_recommend_user_0".equals(tag)) {
          return new AppVhRecommendUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_user is invalid. Received: " + tag);
      }
      case 699: {
        if ("layout/app_vh_recomment_circle_0".equals(tag)) {
          return new AppVhRecommentCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recomment_circle is invalid. Received: " + tag);
      }
      case 700: {
        if ("layout/app_vh_recomment_circle_item_0".equals(tag)) {
          return new AppVhRecommentCircleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recomment_circle_item is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutIndex is outside 651 to 700, because every case either returns or
    // throws and none falls through. A null here means no binding for that index, not a bad tag,
    // so callers must handle the null separately from the exception.
    return null;
  }

}
