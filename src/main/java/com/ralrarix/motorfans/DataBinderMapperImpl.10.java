package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhMessageNotifySystemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMessageRightUsedMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMiddleRecommendBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMineArticleCommentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMinePraiseCommentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMineRideCardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMineRideRankItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMineRidingInfoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMineSignInfoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMineWalletBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMoYouShuoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMoYouShuoNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMomentItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMoneyExChangeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMoneyExChangeSpaceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMoreActionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMoreBtnBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMoreOperateBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMorePosterItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorCertify2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorCertifyAuthorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorCertifyAuthorItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorCertifyCreateBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorCertifyItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorCircleItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorDealMainItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorFeedBackBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorHotSameNewCarBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorImageAppearceItemVHBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorIndexSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorKingBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorKingNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorManualItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorMeasuredInfoDescFromBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorModelZoneBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorModelZonePublishBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorMoreSectionButtonBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorPatternListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorPatternNoFindBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorPatternNoSelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorPatternTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorPhotoGroupTitleSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorStyleColorSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorStyleItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorTagItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorTypeCarItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorUsedMoreCardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorVideoBookItemWidgetBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorVideobookColltionVH2BindingImpl;

/**
 * Maps each layout id in this file to its binding class. A layout is bound only when both the id
 * and the root view's tag agree. A matching id with a different tag is rejected rather than bound
 * to the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids run contiguously from 601 to 650, one per layout, and only the switch below reads
   * them. Each value must stay unique, because two constants with the same value would make the
   * switch fail to compile. Adding a layout means adding a constant, an import and a case
   * together.
   */
  private static final int LAYOUT_APPVHMESSAGENOTIFYSYSTEM = 601;

  private static final int LAYOUT_APPVHMESSAGERIGHTUSEDMOTOR = 602;

  private static final int LAYOUT_APPVHMIDDLERECOMMENDBRAND = 603;

  private static final int LAYOUT_APPVHMINEARTICLECOMMENT = 604;

  private static final int LAYOUT_APPVHMINEPRAISECOMMENT = 605;

  private static final int LAYOUT_APPVHMINERIDECARD = 606;

  private static final int LAYOUT_APPVHMINERIDERANKITEM = 607;

  private static final int LAYOUT_APPVHMINERIDINGINFO = 608;

  private static final int LAYOUT_APPVHMINESIGNINFO = 609;

  private static final int LAYOUT_APPVHMINEWALLET = 610;

  private static final int LAYOUT_APPVHMOYOUSHUO = 611;

  private static final int LAYOUT_APPVHMOYOUSHUONEW = 612;

  private static final int LAYOUT_APPVHMOMENTITEM = 613;

  private static final int LAYOUT_APPVHMONEYEXCHANGE = 614;

  private static final int LAYOUT_APPVHMONEYEXCHANGESPACE = 615;

  private static final int LAYOUT_APPVHMOREACTION = 616;

  private static final int LAYOUT_APPVHMOREBTN = 617;

  private static final int LAYOUT_APPVHMOREOPERATE = 618;

  private static final int LAYOUT_APPVHMOREPOSTERITEM = 619;

  private static final int LAYOUT_APPVHMOTORCERTIFY2 = 620;

  private static final int LAYOUT_APPVHMOTORCERTIFYAUTHOR = 621;

  private static final int LAYOUT_APPVHMOTORCERTIFYAUTHORITEM = 622;

  private static final int LAYOUT_APPVHMOTORCERTIFYCREATE = 623;

  private static final int LAYOUT_APPVHMOTORCERTIFYITEM = 624;

  private static final int LAYOUT_APPVHMOTORCIRCLEITEM = 625;

  private static final int LAYOUT_APPVHMOTORDEALMAINITEM = 626;

  private static final int LAYOUT_APPVHMOTORFEEDBACK = 627;

  private static final int LAYOUT_APPVHMOTORHISTORY = 628;

  private static final int LAYOUT_APPVHMOTORHOTSAMENEWCAR = 629;

  private static final int LAYOUT_APPVHMOTORIMAGEAPPEARCEITEMVH = 630;

  private static final int LAYOUT_APPVHMOTORINDEXSECTION = 631;

  private static final int LAYOUT_APPVHMOTORKING = 632;

  private static final int LAYOUT_APPVHMOTORKINGNEW = 633;

  private static final int LAYOUT_APPVHMOTORMANUALITEM = 634;

  private static final int LAYOUT_APPVHMOTORMEASUREDINFODESCFROM = 635;

  private static final int LAYOUT_APPVHMOTORMODELZONE = 636;

  private static final int LAYOUT_APPVHMOTORMODELZONEPUBLISH = 637;

  private static final int LAYOUT_APPVHMOTORMORESECTIONBUTTON = 638;

  private static final int LAYOUT_APPVHMOTORPATTERNLIST = 639;

  private static final int LAYOUT_APPVHMOTORPATTERNNOFIND = 640;

  private static final int LAYOUT_APPVHMOTORPATTERNNOSELECT = 641;

  private static final int LAYOUT_APPVHMOTORPATTERNTITLE = 642;

  private static final int LAYOUT_APPVHMOTORPHOTOGROUPTITLESECTION = 643;

  private static final int LAYOUT_APPVHMOTORSTYLECOLORSECTION = 644;

  private static final int LAYOUT_APPVHMOTORSTYLEITEM = 645;

  private static final int LAYOUT_APPVHMOTORTAGITEM = 646;

  private static final int LAYOUT_APPVHMOTORTYPECARITEM = 647;

  private static final int LAYOUT_APPVHMOTORUSEDMORECARD = 648;

  private static final int LAYOUT_APPVHMOTORVIDEOBOOKITEMWIDGET = 649;

  private static final int LAYOUT_APPVHMOTORVIDEOBOOKCOLLTIONVH2 = 650;

  public static final int LAYOUT_COUNT = 5;

  // Creates the binding for layouts 601..650 after checking the root view's tag.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // An id outside 601..650 matches no case and falls out to the null return at the end, so this
    // method never throws for an unknown id. It throws only when a known id arrives with the wrong
    // tag.
    switch(layoutId) {
      // Cases follow the constants in ascending order. The order has no effect on which case
      // matches, but keeping it makes a missing or duplicated layout easy to spot.
      case  LAYOUT_APPVHMESSAGENOTIFYSYSTEM: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of raising NullPointerException. The match is exact and
        // case-sensitive: the tag must be "layout/", then the layout name, then "_0". So
        // "layout/app_vh_message_notify_system_1", or the name without the prefix, is rejected.
        if ("layout/app_vh_message_notify_system_0".equals(tag)) {
          // Component and view are handed to the binding as received. The view is the root whose
          // tag was just checked.
          return new AppVhMessageNotifySystemBindingImpl(component, view);
        }
        // String concatenation prints a null tag as "null", so the message still builds when the
        // view carries no tag at all.
        throw new IllegalArgumentException("The tag for app_vh_message_notify_system is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMESSAGERIGHTUSEDMOTOR: {
        if ("layout/app_vh_message_right_used_motor_0".equals(tag)) {
          return new AppVhMessageRightUsedMotorBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix. It has to
        // be edited along with the tag when a layout is renamed, or the error will name a layout
        // that no longer exists.
        throw new IllegalArgumentException("The tag for app_vh_message_right_used_motor is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMIDDLERECOMMENDBRAND: {
        if ("layout/app_vh_middle_recommend_brand_0".equals(tag)) {
          return new AppVhMiddleRecommendBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_middle_recommend_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMINEARTICLECOMMENT: {
        if ("layout/app_vh_mine_article_comment_0".equals(tag)) {
          return new AppVhMineArticleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mine_article_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMINEPRAISECOMMENT: {
        if ("layout/app_vh_mine_praise_comment_0".equals(tag)) {
          return new AppVhMinePraiseCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mine_praise_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMINERIDECARD: {
        if ("layout/app_vh_mine_ride_card_0".equals(tag)) {
          return new AppVhMineRideCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mine_ride_card is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMINERIDERANKITEM: {
        if ("layout/app_vh_mine_ride_rank_item_0".equals(tag)) {
          return new AppVhMineRideRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mine_ride_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMINERIDINGINFO: {
        if ("layout/app_vh_mine_riding_info_0".equals(tag)) {
          return new AppVhMineRidingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mine_riding_info is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMINESIGNINFO: {
        if ("layout/app_vh_mine_sign_info_0".equals(tag)) {
          return new AppVhMineSignInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mine_sign_info is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMINEWALLET: {
        if ("layout/app_vh_mine_wallet_0".equals(tag)) {
          return new AppVhMineWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mine_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOYOUSHUO: {
        // Layout names split the class name at each capital, so AppVhMoYouShuo pairs with
        // app_vh_mo_you_shuo. If either the tag or the class is renamed, the other must change to
        // match.
        if ("layout/app_vh_mo_you_shuo_0".equals(tag)) {
          return new AppVhMoYouShuoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mo_you_shuo is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOYOUSHUONEW: {
        // The "_new" suffix keeps this tag distinct from the one for app_vh_mo_you_shuo. Because
        // matching is exact, neither layout can be bound by the other's case.
        if ("layout/app_vh_mo_you_shuo_new_0".equals(tag)) {
          return new AppVhMoYouShuoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mo_you_shuo_new is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOMENTITEM: {
        if ("layout/app_vh_moment_item_0".equals(tag)) {
          return new AppVhMomentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_moment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMONEYEXCHANGE: {
        // The class name's ExChange becomes "ex_change" here, not "exchange". The tag must keep
        // that split to match.
        if ("layout/app_vh_money_ex_change_0".equals(tag)) {
          return new AppVhMoneyExChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_money_ex_change is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMONEYEXCHANGESPACE: {
        if ("layout/app_vh_money_ex_change_space_0".equals(tag)) {
          return new AppVhMoneyExChangeSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_money_ex_change_space is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOREACTION: {
        if ("layout/app_vh_more_action_0".equals(tag)) {
          return new AppVhMoreActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_more_action is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOREBTN: {
        if ("layout/app_vh_more_btn_0".equals(tag)) {
          return new AppVhMoreBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_more_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOREOPERATE: {
        if ("layout/app_vh_more_operate_0".equals(tag)) {
          return new AppVhMoreOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_more_operate is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOREPOSTERITEM: {
        if ("layout/app_vh_more_poster_item_0".equals(tag)) {
          return new AppVhMorePosterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_more_poster_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORCERTIFY2: {
        // Here the digit follows the word with no underscore, "certify2". This differs from the
        // "v_h2" form used for the video book collection layout.
        if ("layout/app_vh_motor_certify2_0".equals(tag)) {
          return new AppVhMotorCertify2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_certify2 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORCERTIFYAUTHOR: {
        if ("layout/app_vh_motor_certify_author_0".equals(tag)) {
          return new AppVhMotorCertifyAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_certify_author is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORCERTIFYAUTHORITEM: {
        if ("layout/app_vh_motor_certify_author_item_0".equals(tag)) {
          return new AppVhMotorCertifyAuthorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_certify_author_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORCERTIFYCREATE: {
        if ("layout/app_vh_motor_certify_create_0".equals(tag)) {
          return new AppVhMotorCertifyCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_certify_create is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORCERTIFYITEM: {
        if ("layout/app_vh_motor_certify_item_0".equals(tag)) {
          return new AppVhMotorCertifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_certify_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORCIRCLEITEM: {
        if ("layout/app_vh_motor_circle_item_0".equals(tag)) {
          return new AppVhMotorCircleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_circle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORDEALMAINITEM: {
        if ("layout/app_vh_motor_deal_main_item_0".equals(tag)) {
          return new AppVhMotorDealMainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_deal_main_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORFEEDBACK: {
        if ("layout/app_vh_motor_feed_back_0".equals(tag)) {
          return new AppVhMotorFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORHISTORY: {
        if ("layout/app_vh_motor_history_0".equals(tag)) {
          return new AppVhMotorHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_history is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORHOTSAMENEWCAR: {
        if ("layout/app_vh_motor_hot_same_new_car_0".equals(tag)) {
          return new AppVhMotorHotSameNewCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_hot_same_new_car is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORIMAGEAPPEARCEITEMVH: {
        // The capitals V and H in the class name each start a segment, so ItemVH appears as
        // "item_v_h" in the tag. The spelling "appearce" must be kept as it stands in both the tag
        // and the message, since the tag is compared exactly.
        if ("layout/app_vh_motor_image_appearce_item_v_h_0".equals(tag)) {
          return new AppVhMotorImageAppearceItemVHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_image_appearce_item_v_h is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORINDEXSECTION: {
        if ("layout/app_vh_motor_index_section_0".equals(tag)) {
          return new AppVhMotorIndexSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_index_section is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORKING: {
        if ("layout/app_vh_motor_king_0".equals(tag)) {
          return new AppVhMotorKingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_king is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORKINGNEW: {
        if ("layout/app_vh_motor_king_new_0".equals(tag)) {
          return new AppVhMotorKingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_king_new is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORMANUALITEM: {
        if ("layout/app_vh_motor_manual_item_0".equals(tag)) {
          return new AppVhMotorManualItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_manual_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORMEASUREDINFODESCFROM: {
        if ("layout/app_vh_motor_measured_info_desc_from_0".equals(tag)) {
          return new AppVhMotorMeasuredInfoDescFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_measured_info_desc_from is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORMODELZONE: {
        if ("layout/app_vh_motor_model_zone_0".equals(tag)) {
          return new AppVhMotorModelZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_model_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORMODELZONEPUBLISH: {
        if ("layout/app_vh_motor_model_zone_publish_0".equals(tag)) {
          return new AppVhMotorModelZonePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_model_zone_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORMORESECTIONBUTTON: {
        if ("layout/app_vh_motor_more_section_button_0".equals(tag)) {
          return new AppVhMotorMoreSectionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_more_section_button is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORPATTERNLIST: {
        if ("layout/app_vh_motor_pattern_list_0".equals(tag)) {
          return new AppVhMotorPatternListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_pattern_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORPATTERNNOFIND: {
        if ("layout/app_vh_motor_pattern_no_find_0".equals(tag)) {
          return new AppVhMotorPatternNoFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_pattern_no_find is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORPATTERNNOSELECT: {
        if ("layout/app_vh_motor_pattern_no_select_0".equals(tag)) {
          return new AppVhMotorPatternNoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_pattern_no_select is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORPATTERNTITLE: {
        if ("layout/app_vh_motor_pattern_title_0".equals(tag)) {
          return new AppVhMotorPatternTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_pattern_title is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORPHOTOGROUPTITLESECTION: {
        if ("layout/app_vh_motor_photo_group_title_section_0".equals(tag)) {
          return new AppVhMotorPhotoGroupTitleSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_photo_group_title_section is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORSTYLECOLORSECTION: {
        if ("layout/app_vh_motor_style_color_section_0".equals(tag)) {
          return new AppVhMotorStyleColorSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_style_color_section is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORSTYLEITEM: {
        if ("layout/app_vh_motor_style_item_0".equals(tag)) {
          return new AppVhMotorStyleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_style_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORTAGITEM: {
        if ("layout/app_vh_motor_tag_item_0".equals(tag)) {
          return new AppVhMotorTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORTYPECARITEM: {
        if ("layout/app_vh_motor_type_car_item_0".equals(tag)) {
          return new AppVhMotorTypeCarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_type_car_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORUSEDMORECARD: {
        if ("layout/app_vh_motor_used_more_card_0".equals(tag)) {
          return new AppVhMotorUsedMoreCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_used_more_card is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORVIDEOBOOKITEMWIDGET: {
        if ("layout/app_vh_motor_video_book_item_widget_0".equals(tag)) {
          return new AppVhMotorVideoBookItemWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_video_book_item_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHMOTORVIDEOBOOKCOLLTIONVH2: {
        // As above, VH2 becomes "v_h2", while "videobook" and "colltion" stay unsplit and spelled
        // as they stand. Only this exact string is accepted.
        if ("layout/app_vh_motor_videobook_colltion_v_h2_0".equals(tag)) {
          return new AppVhMotorVideobookColltionVH2BindingImpl(component, view);
        }
        // Every case ends in either a return or a throw, so no case falls through into the next
        // one even though the blocks have no break.
        throw new IllegalArgumentException("The tag for app_vh_motor_videobook_colltion_v_h2 is invalid. Received: " + tag);
      }
    }
    // Null means the id does not belong to this mapper. Callers must check for it before using the
    // result.
    return null;
  }
}
