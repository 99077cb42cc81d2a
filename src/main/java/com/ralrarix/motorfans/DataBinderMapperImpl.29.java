package com.ralrarix.motorfans;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhFeedRcItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedRcPageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedRcPageMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedRedPacketBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedReprintBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedReprintDeletedBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedReprintTextBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedSignInBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedSignInNotargetBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedSignTemplateBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedSignTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedTextAndImageChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedTextAndVideoChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedTitleChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedUsedCarBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFilterCarYearBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFilterEnduranceContainerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFilterMultiIdConditionWrapperBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFilterMultiRangeWrapperBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFilterNavigationBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFilterSingleIdConditionWrapperBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFilterSingleIdImgConditionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFilterSingleRangeConditionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFirstBigImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFirstScoreCommentImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFirstTaskBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFollowCommentChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFollowUserContentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFollowUserImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFollowedUserSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGasolineOilPriceItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGiftSenderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGoodTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGoodsHotItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGroupChatItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGroupChatMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGroupChatPeopleItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGrowthTipBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryCardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryCityBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryConditionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryEssayDelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryMallBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryMallTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryTextBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryVideoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHomeHeadGridItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHomeMotorRecBindingImpl;
import java.util.HashMap;

/**
 * Mapper for the 50 binding implementations imported here. createBinding recognises only the
 * internal ids 451 to 500, one id per layout, and each id has its own tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int BINDING_VERSION = 3;

  public static final int BINDING_CONSTANT = 24;

  // Maps layout resource ids to the internal ids used by the binding switches
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(1174);

  // Creates the binding for an internal layout id after checking the root view's tag
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Ids outside 451 to 500 fall through to the default branch and return null rather than
    // throwing. Only a known id with a mismatched tag raises an exception, so an unknown id and a
    // bad tag are reported differently.
    switch(layoutId) {
      case 451: {
        // The literal is the receiver of equals, so a null tag cannot throw a NullPointerException
        // here. A null tag falls through to the IllegalArgumentException below, whose message then
        // reads "Received: null". The match is exact and case-sensitive, so the "layout/" prefix
        // and the "_0" suffix must both be present.
        if ("layout/app_vh_feed_rc_item_0".equals(tag)) {
          return new AppVhFeedRcItemBindingImpl(bindingComponent, view);
        }
        // The message repeats the layout name without the "layout/" prefix and "_0" suffix, and
        // appends the actual tag, so a mismatch shows both sides. If a layout is renamed, the
        // check above, this message and the binding class must change together.
        throw new IllegalArgumentException("The tag for app_vh_feed_rc_item is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/app_vh_feed_rc_page_0".equals(tag)) {
          return new AppVhFeedRcPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_rc_page is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/app_vh_feed_rc_page_more_0".equals(tag)) {
          return new AppVhFeedRcPageMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_rc_page_more is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/app_vh_feed_red_packet_0".equals(tag)) {
          return new AppVhFeedRedPacketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_red_packet is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/app_vh_feed_reprint_0".equals(tag)) {
          return new AppVhFeedReprintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_reprint is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/app_vh_feed_reprint_deleted_0".equals(tag)) {
          return new AppVhFeedReprintDeletedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_reprint_deleted is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/app_vh_feed_reprint_text_0".equals(tag)) {
          return new AppVhFeedReprintTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_reprint_text is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/app_vh_feed_sign_in_0".equals(tag)) {
          return new AppVhFeedSignInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_sign_in is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/app_vh_feed_sign_in_notarget_0".equals(tag)) {
          return new AppVhFeedSignInNotargetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_sign_in_notarget is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/app_vh_feed_sign_template_0".equals(tag)) {
          return new AppVhFeedSignTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_sign_template is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/app_vh_feed_sign_title_0".equals(tag)) {
          return new AppVhFeedSignTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_sign_title is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/app_vh_feed_text_and_image_chunk_0".equals(tag)) {
          return new AppVhFeedTextAndImageChunkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_text_and_image_chunk is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/app_vh_feed_text_and_video_chunk_0".equals(tag)) {
          return new AppVhFeedTextAndVideoChunkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_text_and_video_chunk is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/app_vh_feed_title_chunk_0".equals(tag)) {
          return new AppVhFeedTitleChunkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_title_chunk is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/app_vh_feed_used_car_0".equals(tag)) {
          return new AppVhFeedUsedCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_used_car is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/app_vh_filter_car_year_0".equals(tag)) {
          return new AppVhFilterCarYearBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_filter_car_year is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/app_vh_filter_endurance_container_0".equals(tag)) {
          return new AppVhFilterEnduranceContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_filter_endurance_container is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/app_vh_filter_multi_id_condition_wrapper_0".equals(tag)) {
          return new AppVhFilterMultiIdConditionWrapperBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_filter_multi_id_condition_wrapper is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/app_vh_filter_multi_range_wrapper_0".equals(tag)) {
          return new AppVhFilterMultiRangeWrapperBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_filter_multi_range_wrapper is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/app_vh_filter_navigation_0".equals(tag)) {
          return new AppVhFilterNavigationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_filter_navigation is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/app_vh_filter_single_id_condition_wrapper_0".equals(tag)) {
          return new AppVhFilterSingleIdConditionWrapperBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_filter_single_id_condition_wrapper is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/app_vh_filter_single_id_img_condition_0".equals(tag)) {
          return new AppVhFilterSingleIdImgConditionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_filter_single_id_img_condition is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/app_vh_filter_single_range_condition_0".equals(tag)) {
          return new AppVhFilterSingleRangeConditionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_filter_single_range_condition is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/app_vh_first_big_image_0".equals(tag)) {
          return new AppVhFirstBigImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_first_big_image is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/app_vh_first_score_comment_image_0".equals(tag)) {
          return new AppVhFirstScoreCommentImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_first_score_comment_image is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/app_vh_first_task_0".equals(tag)) {
          return new AppVhFirstTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_first_task is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/app_vh_follow_comment_chunk_0".equals(tag)) {
          return new AppVhFollowCommentChunkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_follow_comment_chunk is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/app_vh_follow_user_content_0".equals(tag)) {
          return new AppVhFollowUserContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_follow_user_content is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/app_vh_follow_user_image_0".equals(tag)) {
          return new AppVhFollowUserImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_follow_user_image is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/app_vh_followed_user_section_0".equals(tag)) {
          return new AppVhFollowedUserSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_followed_user_section is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/app_vh_gasoline_oil_price_item_0".equals(tag)) {
          return new AppVhGasolineOilPriceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_gasoline_oil_price_item is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/app_vh_gift_sender_0".equals(tag)) {
          return new AppVhGiftSenderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_gift_sender is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/app_vh_good_title_0".equals(tag)) {
          return new AppVhGoodTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_good_title is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/app_vh_goods_hot_item_0".equals(tag)) {
          return new AppVhGoodsHotItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_goods_hot_item is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/app_vh_group_chat_item_0".equals(tag)) {
          return new AppVhGroupChatItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_group_chat_item is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/app_vh_group_chat_more_0".equals(tag)) {
          return new AppVhGroupChatMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_group_chat_more is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/app_vh_group_chat_people_item_0".equals(tag)) {
          return new AppVhGroupChatPeopleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_group_chat_people_item is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/app_vh_growth_tip_0".equals(tag)) {
          return new AppVhGrowthTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_growth_tip is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/app_vh_history_card_0".equals(tag)) {
          return new AppVhHistoryCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_history_card is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/app_vh_history_city_0".equals(tag)) {
          return new AppVhHistoryCityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_history_city is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/app_vh_history_condition_0".equals(tag)) {
          return new AppVhHistoryConditionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_history_condition is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/app_vh_history_essay_del_0".equals(tag)) {
          return new AppVhHistoryEssayDelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_history_essay_del is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/app_vh_history_image_0".equals(tag)) {
          return new AppVhHistoryImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_history_image is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/app_vh_history_mall_0".equals(tag)) {
          return new AppVhHistoryMallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_history_mall is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/app_vh_history_mall_title_0".equals(tag)) {
          return new AppVhHistoryMallTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_history_mall_title is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/app_vh_history_model_0".equals(tag)) {
          return new AppVhHistoryModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_history_model is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/app_vh_history_text_0".equals(tag)) {
          return new AppVhHistoryTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_history_text is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/app_vh_history_video_0".equals(tag)) {
          return new AppVhHistoryVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_history_video is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/app_vh_home_head_grid_item_0".equals(tag)) {
          return new AppVhHomeHeadGridItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_home_head_grid_item is invalid. Received: " + tag);
      }
      case 500: {
        if ("layout/app_vh_home_motor_rec_0".equals(tag)) {
          return new AppVhHomeMotorRecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_home_motor_rec is invalid. Received: " + tag);
      }
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The conditions are ordered so that views[0] is read only after views is known to be non-null
    // and non-empty. SparseIntArray.get returns 0 for a key it does not hold, so a layoutId that
    // was never registered fails the "> 0" test and never throws. This only holds while every
    // registered internal id is above 0, which ids 451 to 500 are.
    if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      // Only the first view's tag is checked; the other views in the array are not inspected. A
      // tagged first view for a registered layout passes this check.
      throw new RuntimeException("view must have a tag");
    }
    // Every path that does not throw ends here, so this method returns null for any input,
    // including a registered layout whose first view carries a tag.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The result comes straight from InnerBrLookup.sKeys, with no fallback or range check on
    // localId in this method.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 1174 matches LAYOUT_ID_LOOKUP. HashMap rounds it up to a power of
     * two, 2048, and with the default load factor of 0.75 it resizes only after 1536 entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(1174);

    static {
      // A static initializer runs once, on the first active use of InnerLayoutIdLookup, and the
      // three calls run in this order. If any of them throws, class initialization fails with
      // ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
      registerLayoutKeysFirst();
      registerLayoutKeysSecond();
      registerLayoutKeysThird();
    }
  }
}
