package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhCarportMeasuredMultipleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarportMeasuredMultipleValueBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarportMeasuredRidingGroupBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarportMeasuredRidingItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarportMeasuredSoundBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarportMeasuredValueBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarportMeasuredValueGroupBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarportPickBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarportRangePickBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarportStyleHeaderImgItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarportStyleHeaderImgMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCautionTipBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhChatDetailLeftBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhChatDetailRightBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhChatLeftItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhChatMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhChatRightItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhChatTipItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhChatUmBargainGreetLeftBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhChatUmBargainGreetRightBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhChatUmBargainLeftBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhChatUmBargainRightBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhChooseExhaustVoiceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhChooseProvinceEmptyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhChosenBrandNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCircleLinkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCircleMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCirclePicBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCircleSelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCircleTextBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCitySelectSelectTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhClockInHistoryItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhClockInItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhClockInNoteItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCollectAgencySubTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCollectMallShopBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCollectionAbnormalBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCollectionInvalidTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCollectionMallCardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCollectionMallDeleteBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerCloseBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerErrorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerStartBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerSuccessBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCommentSubRootBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhComplaintAlsoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhComplaintBusinessReplyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhComplaintScheduleBindingImpl;

/*
 * Maps internal layout ids in the 301-350 range to their generated binding classes,
 * checking each layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int INTERNAL_LAYOUT_ID = 21;

  /**
   * Ids run without gaps from 301 to 350, in alphabetical order of the layout names. Each constant
   * must be distinct, because Java rejects duplicate case labels at compile time. A layout added
   * to this range needs both a constant here and a matching case below. Without the case, its id
   * falls through to the null return.
   */
  private static final int LAYOUT_APPVHCARPORTMEASUREDMULTIPLE = 301;

  private static final int LAYOUT_APPVHCARPORTMEASUREDMULTIPLEVALUE = 302;

  private static final int LAYOUT_APPVHCARPORTMEASUREDRIDINGGROUP = 303;

  private static final int LAYOUT_APPVHCARPORTMEASUREDRIDINGITEM = 304;

  private static final int LAYOUT_APPVHCARPORTMEASUREDSOUND = 305;

  private static final int LAYOUT_APPVHCARPORTMEASUREDVALUE = 306;

  private static final int LAYOUT_APPVHCARPORTMEASUREDVALUEGROUP = 307;

  private static final int LAYOUT_APPVHCARPORTPICK = 308;

  private static final int LAYOUT_APPVHCARPORTRANGEPICK = 309;

  private static final int LAYOUT_APPVHCARPORTSTYLEHEADERIMGITEM = 310;

  private static final int LAYOUT_APPVHCARPORTSTYLEHEADERIMGMORE = 311;

  private static final int LAYOUT_APPVHCAUTIONTIP = 312;

  private static final int LAYOUT_APPVHCHATDETAILLEFT = 313;

  private static final int LAYOUT_APPVHCHATDETAILRIGHT = 314;

  private static final int LAYOUT_APPVHCHATLEFTITEM = 315;

  private static final int LAYOUT_APPVHCHATMOTOR = 316;

  private static final int LAYOUT_APPVHCHATRIGHTITEM = 317;

  private static final int LAYOUT_APPVHCHATTIPITEM = 318;

  private static final int LAYOUT_APPVHCHATUMBARGAINGREETLEFT = 319;

  private static final int LAYOUT_APPVHCHATUMBARGAINGREETRIGHT = 320;

  private static final int LAYOUT_APPVHCHATUMBARGAINLEFT = 321;

  private static final int LAYOUT_APPVHCHATUMBARGAINRIGHT = 322;

  private static final int LAYOUT_APPVHCHOOSEEXHAUSTVOICE = 323;

  private static final int LAYOUT_APPVHCHOOSEPROVINCEEMPTY = 324;

  private static final int LAYOUT_APPVHCHOSENBRANDNEW = 325;

  private static final int LAYOUT_APPVHCIRCLELINK = 326;

  private static final int LAYOUT_APPVHCIRCLEMOTOR = 327;

  private static final int LAYOUT_APPVHCIRCLEPIC = 328;

  private static final int LAYOUT_APPVHCIRCLESELECT = 329;

  private static final int LAYOUT_APPVHCIRCLETEXT = 330;

  private static final int LAYOUT_APPVHCITYSELECTSELECTTITLE = 331;

  private static final int LAYOUT_APPVHCLOCKINHISTORYITEM = 332;

  private static final int LAYOUT_APPVHCLOCKINITEM = 333;

  private static final int LAYOUT_APPVHCLOCKINNOTEITEM = 334;

  private static final int LAYOUT_APPVHCOLLECTAGENCYSUBTITLE = 335;

  private static final int LAYOUT_APPVHCOLLECTMALLSHOP = 336;

  private static final int LAYOUT_APPVHCOLLECTIONABNORMAL = 337;

  private static final int LAYOUT_APPVHCOLLECTIONINVALIDTITLE = 338;

  private static final int LAYOUT_APPVHCOLLECTIONMALLCARD = 339;

  private static final int LAYOUT_APPVHCOLLECTIONMALLDELETE = 340;

  private static final int LAYOUT_APPVHCOMMENTANSWERCLOSE = 341;

  private static final int LAYOUT_APPVHCOMMENTANSWERERROR = 342;

  private static final int LAYOUT_APPVHCOMMENTANSWERITEM = 343;

  private static final int LAYOUT_APPVHCOMMENTANSWERSTART = 344;

  private static final int LAYOUT_APPVHCOMMENTANSWERSUCCESS = 345;

  private static final int LAYOUT_APPVHCOMMENTANSWERTITLE = 346;

  private static final int LAYOUT_APPVHCOMMENTSUBROOT = 347;

  private static final int LAYOUT_APPVHCOMPLAINTALSO = 348;

  private static final int LAYOUT_APPVHCOMPLAINTBUSINESSREPLY = 349;

  /**
   * This is the top of the mapper's range. An id of 351 or more is not handled here and ends at
   * the null return.
   */
  private static final int LAYOUT_APPVHCOMPLAINTSCHEDULE = 350;

  /**
   * Builds a binding for a view whose internal layout id falls in 301-350. Every call creates a
   * new instance and nothing is cached. The binding component and view go straight to the binding
   * constructor without inspection. Returns null for ids this mapper does not cover. Throws
   * IllegalArgumentException when the id is covered but the tag does not match.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Each case accepts exactly one tag, "layout/<name>_0". The comparison is exact and
    // case-sensitive. Any other tag for the same layout is rejected, including one with a
    // different directory prefix or a suffix other than "_0".
    switch(internalId) {
      case  LAYOUT_APPVHCARPORTMEASUREDMULTIPLE: {
        // The literal is the receiver of equals, so a null tag never causes a NullPointerException
        // here. A null tag fails the match and reaches the IllegalArgumentException below, with
        // "Received: null" in the message. A tag that is not a String, such as an Integer, also
        // fails the match the same way. Every case in this switch uses this literal-first form and
        // should keep it.
        if ("layout/app_vh_carport_measured_multiple_0".equals(tag)) {
          // The binding is built over the same view whose tag was just checked. The tag check is
          // the only guard that the view tree matches what this binding class expects.
          return new AppVhCarportMeasuredMultipleBindingImpl(bindingComponent, view);
        }
        // A known id with a mismatched tag is a hard error. The view did not come from the layout
        // the id names, and binding it would wire the binding to the wrong view tree. The message
        // names the expected layout and echoes the tag received, so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for app_vh_carport_measured_multiple is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCARPORTMEASUREDMULTIPLEVALUE: {
        if ("layout/app_vh_carport_measured_multiple_value_0".equals(tag)) {
          return new AppVhCarportMeasuredMultipleValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_carport_measured_multiple_value is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCARPORTMEASUREDRIDINGGROUP: {
        if ("layout/app_vh_carport_measured_riding_group_0".equals(tag)) {
          return new AppVhCarportMeasuredRidingGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_carport_measured_riding_group is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCARPORTMEASUREDRIDINGITEM: {
        if ("layout/app_vh_carport_measured_riding_item_0".equals(tag)) {
          return new AppVhCarportMeasuredRidingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_carport_measured_riding_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCARPORTMEASUREDSOUND: {
        if ("layout/app_vh_carport_measured_sound_0".equals(tag)) {
          return new AppVhCarportMeasuredSoundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_carport_measured_sound is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCARPORTMEASUREDVALUE: {
        if ("layout/app_vh_carport_measured_value_0".equals(tag)) {
          return new AppVhCarportMeasuredValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_carport_measured_value is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCARPORTMEASUREDVALUEGROUP: {
        if ("layout/app_vh_carport_measured_value_group_0".equals(tag)) {
          return new AppVhCarportMeasuredValueGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_carport_measured_value_group is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCARPORTPICK: {
        if ("layout/app_vh_carport_pick_0".equals(tag)) {
          return new AppVhCarportPickBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_carport_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCARPORTRANGEPICK: {
        if ("layout/app_vh_carport_range_pick_0".equals(tag)) {
          return new AppVhCarportRangePickBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_carport_range_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCARPORTSTYLEHEADERIMGITEM: {
        if ("layout/app_vh_carport_style_header_img_item_0".equals(tag)) {
          return new AppVhCarportStyleHeaderImgItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_carport_style_header_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCARPORTSTYLEHEADERIMGMORE: {
        if ("layout/app_vh_carport_style_header_img_more_0".equals(tag)) {
          return new AppVhCarportStyleHeaderImgMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_carport_style_header_img_more is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCAUTIONTIP: {
        if ("layout/app_vh_caution_tip_0".equals(tag)) {
          return new AppVhCautionTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_caution_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCHATDETAILLEFT: {
        if ("layout/app_vh_chat_detail_left_0".equals(tag)) {
          return new AppVhChatDetailLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_chat_detail_left is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCHATDETAILRIGHT: {
        if ("layout/app_vh_chat_detail_right_0".equals(tag)) {
          return new AppVhChatDetailRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_chat_detail_right is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCHATLEFTITEM: {
        if ("layout/app_vh_chat_left_item_0".equals(tag)) {
          return new AppVhChatLeftItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_chat_left_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCHATMOTOR: {
        if ("layout/app_vh_chat_motor_0".equals(tag)) {
          return new AppVhChatMotorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_chat_motor is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCHATRIGHTITEM: {
        if ("layout/app_vh_chat_right_item_0".equals(tag)) {
          return new AppVhChatRightItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_chat_right_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCHATTIPITEM: {
        if ("layout/app_vh_chat_tip_item_0".equals(tag)) {
          return new AppVhChatTipItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_chat_tip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCHATUMBARGAINGREETLEFT: {
        if ("layout/app_vh_chat_um_bargain_greet_left_0".equals(tag)) {
          return new AppVhChatUmBargainGreetLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_chat_um_bargain_greet_left is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCHATUMBARGAINGREETRIGHT: {
        if ("layout/app_vh_chat_um_bargain_greet_right_0".equals(tag)) {
          return new AppVhChatUmBargainGreetRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_chat_um_bargain_greet_right is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCHATUMBARGAINLEFT: {
        if ("layout/app_vh_chat_um_bargain_left_0".equals(tag)) {
          return new AppVhChatUmBargainLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_chat_um_bargain_left is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCHATUMBARGAINRIGHT: {
        if ("layout/app_vh_chat_um_bargain_right_0".equals(tag)) {
          return new AppVhChatUmBargainRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_chat_um_bargain_right is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCHOOSEEXHAUSTVOICE: {
        if ("layout/app_vh_choose_exhaust_voice_0".equals(tag)) {
          return new AppVhChooseExhaustVoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_choose_exhaust_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCHOOSEPROVINCEEMPTY: {
        if ("layout/app_vh_choose_province_empty_0".equals(tag)) {
          return new AppVhChooseProvinceEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_choose_province_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCHOSENBRANDNEW: {
        if ("layout/app_vh_chosen_brand_new_0".equals(tag)) {
          return new AppVhChosenBrandNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_chosen_brand_new is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCIRCLELINK: {
        if ("layout/app_vh_circle_link_0".equals(tag)) {
          return new AppVhCircleLinkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_circle_link is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCIRCLEMOTOR: {
        if ("layout/app_vh_circle_motor_0".equals(tag)) {
          return new AppVhCircleMotorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_circle_motor is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCIRCLEPIC: {
        if ("layout/app_vh_circle_pic_0".equals(tag)) {
          return new AppVhCirclePicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_circle_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCIRCLESELECT: {
        if ("layout/app_vh_circle_select_0".equals(tag)) {
          return new AppVhCircleSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_circle_select is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCIRCLETEXT: {
        if ("layout/app_vh_circle_text_0".equals(tag)) {
          return new AppVhCircleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_circle_text is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCITYSELECTSELECTTITLE: {
        // The tag repeats "select" just as the layout name does. The literal must match the layout
        // name character for character, or every view of this layout is rejected.
        if ("layout/app_vh_city_select_select_title_0".equals(tag)) {
          return new AppVhCitySelectSelectTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_city_select_select_title is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCLOCKINHISTORYITEM: {
        if ("layout/app_vh_clock_in_history_item_0".equals(tag)) {
          return new AppVhClockInHistoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_clock_in_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCLOCKINITEM: {
        if ("layout/app_vh_clock_in_item_0".equals(tag)) {
          return new AppVhClockInItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_clock_in_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCLOCKINNOTEITEM: {
        if ("layout/app_vh_clock_in_note_item_0".equals(tag)) {
          return new AppVhClockInNoteItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_clock_in_note_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCOLLECTAGENCYSUBTITLE: {
        if ("layout/app_vh_collect_agency_sub_title_0".equals(tag)) {
          return new AppVhCollectAgencySubTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_collect_agency_sub_title is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCOLLECTMALLSHOP: {
        if ("layout/app_vh_collect_mall_shop_0".equals(tag)) {
          return new AppVhCollectMallShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_collect_mall_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCOLLECTIONABNORMAL: {
        if ("layout/app_vh_collection_abnormal_0".equals(tag)) {
          return new AppVhCollectionAbnormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_collection_abnormal is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCOLLECTIONINVALIDTITLE: {
        if ("layout/app_vh_collection_invalid_title_0".equals(tag)) {
          return new AppVhCollectionInvalidTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_collection_invalid_title is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCOLLECTIONMALLCARD: {
        if ("layout/app_vh_collection_mall_card_0".equals(tag)) {
          return new AppVhCollectionMallCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_collection_mall_card is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCOLLECTIONMALLDELETE: {
        if ("layout/app_vh_collection_mall_delete_0".equals(tag)) {
          return new AppVhCollectionMallDeleteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_collection_mall_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCOMMENTANSWERCLOSE: {
        if ("layout/app_vh_comment_answer_close_0".equals(tag)) {
          return new AppVhCommentAnswerCloseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_comment_answer_close is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCOMMENTANSWERERROR: {
        if ("layout/app_vh_comment_answer_error_0".equals(tag)) {
          return new AppVhCommentAnswerErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_comment_answer_error is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCOMMENTANSWERITEM: {
        if ("layout/app_vh_comment_answer_item_0".equals(tag)) {
          return new AppVhCommentAnswerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_comment_answer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCOMMENTANSWERSTART: {
        if ("layout/app_vh_comment_answer_start_0".equals(tag)) {
          return new AppVhCommentAnswerStartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_comment_answer_start is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCOMMENTANSWERSUCCESS: {
        if ("layout/app_vh_comment_answer_success_0".equals(tag)) {
          return new AppVhCommentAnswerSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_comment_answer_success is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCOMMENTANSWERTITLE: {
        if ("layout/app_vh_comment_answer_title_0".equals(tag)) {
          return new AppVhCommentAnswerTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_comment_answer_title is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCOMMENTSUBROOT: {
        if ("layout/app_vh_comment_sub_root_0".equals(tag)) {
          return new AppVhCommentSubRootBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_comment_sub_root is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCOMPLAINTALSO: {
        if ("layout/app_vh_complaint_also_0".equals(tag)) {
          return new AppVhComplaintAlsoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_complaint_also is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCOMPLAINTBUSINESSREPLY: {
        if ("layout/app_vh_complaint_business_reply_0".equals(tag)) {
          return new AppVhComplaintBusinessReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_complaint_business_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHCOMPLAINTSCHEDULE: {
        if ("layout/app_vh_complaint_schedule_0".equals(tag)) {
          return new AppVhComplaintScheduleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_complaint_schedule is invalid. Received: " + tag);
      }
    }
    // An id outside 301-350 matches no case and returns null instead of throwing. A caller can
    // therefore tell "not a layout of this mapper" (null) apart from "right layout, wrong tag"
    // (IllegalArgumentException). Throwing here would remove that distinction.
    return null;
  }
}
