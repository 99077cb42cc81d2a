package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoNewsBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoNumberDataBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoNumberDataItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoPicBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoTabBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoTabItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoTitleBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoVoiceBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredPattenItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredTabItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailCommentTitleBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailMeasuredBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailPattenBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailTableBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailTableItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotorCompareImageItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotorCompareImagePopItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotorCompareImageTagItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotorCreateFeedbackBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotorPhotosPageTopRotateViewBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutNavAddLicenceItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutNavAddressClearHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutNavAddressItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutNavAddressItemMapPoiBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutNavAddressMoreHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutNavLicenceItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutNavTitleBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutPattenMultiSelectAddAllBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutPattenMultiSelectItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutPublishRefitSelectBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutSelectPopTabBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutSelfMallListTopBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutSheetPublishSelectBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutSheetPublishSelectComplaintBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutSheetPublishSelectNewBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutSmallVideoSpeedItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutTabDetailSaleBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutUserRelatedShopItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutVhUsedMotoHistoryTitleBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutWatchSeriexChildrenSelectorItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutWatchTagItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutWhiteBgBlackBkButtonTabBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutWriteOffConfirmBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutWriteOffInfomationBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutWriteOffReasonBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutWriteOffVerifyPhoneBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutWriteOffVerifyPwdBindingImpl;
import com.ralrarix.motorfans.databinding.LinearlayoutDiscountTextBindingImpl;
import com.ralrarix.motorfans.databinding.LinearlayoutSmallVideoTagBindingImpl;
import com.ralrarix.motorfans.databinding.LinearlayoutZoneRankBindingImpl;

/**
 * Maps data-binding layout IDs to their generated binding classes. Each ID from 1051 through 1100
 * has exactly one case in getDataBinder and one imported binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_ID_OFFSET = 15;

  /**
   * Layout IDs are compile-time constants so they can serve as switch case labels. They must stay
   * distinct, because two equal values would be a duplicate case label and fail to compile. They
   * run consecutively from 1051 to 1100, so 1100 - 1051 + 1 = 50 layouts, one per imported binding
   * class.
   */
  private static final int LAYOUT_LAYOUTMOTOMEASUREDINFONEWS = 1051;

  private static final int LAYOUT_LAYOUTMOTOMEASUREDINFONUMBERDATA = 1052;

  private static final int LAYOUT_LAYOUTMOTOMEASUREDINFONUMBERDATAITEM = 1053;

  private static final int LAYOUT_LAYOUTMOTOMEASUREDINFOPIC = 1054;

  private static final int LAYOUT_LAYOUTMOTOMEASUREDINFOTAB = 1055;

  private static final int LAYOUT_LAYOUTMOTOMEASUREDINFOTABITEM = 1056;

  private static final int LAYOUT_LAYOUTMOTOMEASUREDINFOTITLE = 1057;

  private static final int LAYOUT_LAYOUTMOTOMEASUREDINFOVOICE = 1058;

  private static final int LAYOUT_LAYOUTMOTOMEASUREDPATTENITEM = 1059;

  private static final int LAYOUT_LAYOUTMOTOMEASUREDTABITEM = 1060;

  private static final int LAYOUT_LAYOUTMOTOMEASUREDVIDEODETAILCOMMENTTITLE = 1061;

  private static final int LAYOUT_LAYOUTMOTOMEASUREDVIDEODETAILMEASURED = 1062;

  private static final int LAYOUT_LAYOUTMOTOMEASUREDVIDEODETAILPATTEN = 1063;

  private static final int LAYOUT_LAYOUTMOTOMEASUREDVIDEODETAILTABLE = 1064;

  private static final int LAYOUT_LAYOUTMOTOMEASUREDVIDEODETAILTABLEITEM = 1065;

  private static final int LAYOUT_LAYOUTMOTORCOMPAREIMAGEITEM = 1066;

  private static final int LAYOUT_LAYOUTMOTORCOMPAREIMAGEPOPITEM = 1067;

  private static final int LAYOUT_LAYOUTMOTORCOMPAREIMAGETAGITEM = 1068;

  private static final int LAYOUT_LAYOUTMOTORCREATEFEEDBACK = 1069;

  private static final int LAYOUT_LAYOUTMOTORPHOTOSPAGETOPROTATEVIEW = 1070;

  private static final int LAYOUT_LAYOUTNAVADDLICENCEITEM = 1071;

  private static final int LAYOUT_LAYOUTNAVADDRESSCLEARHISTORY = 1072;

  private static final int LAYOUT_LAYOUTNAVADDRESSITEM = 1073;

  private static final int LAYOUT_LAYOUTNAVADDRESSITEMMAPPOI = 1074;

  private static final int LAYOUT_LAYOUTNAVADDRESSMOREHISTORY = 1075;

  private static final int LAYOUT_LAYOUTNAVLICENCEITEM = 1076;

  private static final int LAYOUT_LAYOUTNAVTITLE = 1077;

  private static final int LAYOUT_LAYOUTPATTENMULTISELECTADDALL = 1078;

  private static final int LAYOUT_LAYOUTPATTENMULTISELECTITEM = 1079;

  private static final int LAYOUT_LAYOUTPUBLISHREFITSELECT = 1080;

  private static final int LAYOUT_LAYOUTSELECTPOPTAB = 1081;

  private static final int LAYOUT_LAYOUTSELFMALLLISTTOP = 1082;

  private static final int LAYOUT_LAYOUTSHEETPUBLISHSELECT = 1083;

  private static final int LAYOUT_LAYOUTSHEETPUBLISHSELECTCOMPLAINT = 1084;

  private static final int LAYOUT_LAYOUTSHEETPUBLISHSELECTNEW = 1085;

  private static final int LAYOUT_LAYOUTSMALLVIDEOSPEEDITEM = 1086;

  private static final int LAYOUT_LAYOUTTABDETAILSALE = 1087;

  private static final int LAYOUT_LAYOUTUSERRELATEDSHOPITEM = 1088;

  private static final int LAYOUT_LAYOUTVHUSEDMOTOHISTORYTITLE = 1089;

  private static final int LAYOUT_LAYOUTWATCHSERIEXCHILDRENSELECTORITEM = 1090;

  private static final int LAYOUT_LAYOUTWATCHTAGITEM = 1091;

  private static final int LAYOUT_LAYOUTWHITEBGBLACKBKBUTTONTAB = 1092;

  private static final int LAYOUT_LAYOUTWRITEOFFCONFIRM = 1093;

  private static final int LAYOUT_LAYOUTWRITEOFFINFOMATION = 1094;

  private static final int LAYOUT_LAYOUTWRITEOFFREASON = 1095;

  private static final int LAYOUT_LAYOUTWRITEOFFVERIFYPHONE = 1096;

  private static final int LAYOUT_LAYOUTWRITEOFFVERIFYPWD = 1097;

  /**
   * The LAYOUT_ prefix is added to every constant name and is not part of the layout name. This
   * one matches the tag "layout/linearlayout_discount_text_0", not a name starting with "layout_".
   */
  private static final int LAYOUT_LINEARLAYOUTDISCOUNTTEXT = 1098;

  private static final int LAYOUT_LINEARLAYOUTSMALLVIDEOTAG = 1099;

  /**
   * This is the highest ID handled here. Any ID above it, such as 1101, matches no case and gets
   * null.
   */
  private static final int LAYOUT_LINEARLAYOUTZONERANK = 1100;

  // Creates the binding for the given layout ID after checking the view's tag; null for IDs not handled here.
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The switch picks the layout, and the tag then confirms the view came from that layout file.
    // A mismatch throws instead of pairing the view with the wrong binding class.
    switch (layoutId) {
          // Every case ends in a return or a throw, so control never falls into the next case. A
          // new case must keep that shape, or it will run the following block's tag check.
          case  LAYOUT_LAYOUTMOTOMEASUREDINFONEWS: {
          // The literal comes first so a null tag yields false here instead of a
          // NullPointerException, and then reaches the throw below with "Received: null". The
          // expected tag is "layout/" + layout name + "_0".
          if ("layout/layout_moto_measured_info_news_0".equals(tag)) {
            // Each call builds a new binding. Nothing here caches or reuses one for the same view.
            return new LayoutMotoMeasuredInfoNewsBindingImpl(component, view);
          }
          // The message names the layout without the "layout/" prefix and "_0" suffix. For
          // example, the tag "layout/layout_moto_measured_info_news_0" is reported as
          // layout_moto_measured_info_news, followed by the tag actually received.
          throw new IllegalArgumentException("The tag for layout_moto_measured_info_news is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTOMEASUREDINFONUMBERDATA: {
          if ("layout/layout_moto_measured_info_number_data_0".equals(tag)) {
            return new LayoutMotoMeasuredInfoNumberDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moto_measured_info_number_data is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTOMEASUREDINFONUMBERDATAITEM: {
          if ("layout/layout_moto_measured_info_number_data_item_0".equals(tag)) {
            return new LayoutMotoMeasuredInfoNumberDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moto_measured_info_number_data_item is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTOMEASUREDINFOPIC: {
          if ("layout/layout_moto_measured_info_pic_0".equals(tag)) {
            return new LayoutMotoMeasuredInfoPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moto_measured_info_pic is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTOMEASUREDINFOTAB: {
          if ("layout/layout_moto_measured_info_tab_0".equals(tag)) {
            return new LayoutMotoMeasuredInfoTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moto_measured_info_tab is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTOMEASUREDINFOTABITEM: {
          if ("layout/layout_moto_measured_info_tab_item_0".equals(tag)) {
            return new LayoutMotoMeasuredInfoTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moto_measured_info_tab_item is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTOMEASUREDINFOTITLE: {
          if ("layout/layout_moto_measured_info_title_0".equals(tag)) {
            return new LayoutMotoMeasuredInfoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moto_measured_info_title is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTOMEASUREDINFOVOICE: {
          if ("layout/layout_moto_measured_info_voice_0".equals(tag)) {
            return new LayoutMotoMeasuredInfoVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moto_measured_info_voice is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTOMEASUREDPATTENITEM: {
          if ("layout/layout_moto_measured_patten_item_0".equals(tag)) {
            return new LayoutMotoMeasuredPattenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moto_measured_patten_item is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTOMEASUREDTABITEM: {
          if ("layout/layout_moto_measured_tab_item_0".equals(tag)) {
            return new LayoutMotoMeasuredTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moto_measured_tab_item is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTOMEASUREDVIDEODETAILCOMMENTTITLE: {
          if ("layout/layout_moto_measured_video_detail_comment_title_0".equals(tag)) {
            return new LayoutMotoMeasuredVideoDetailCommentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moto_measured_video_detail_comment_title is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTOMEASUREDVIDEODETAILMEASURED: {
          if ("layout/layout_moto_measured_video_detail_measured_0".equals(tag)) {
            return new LayoutMotoMeasuredVideoDetailMeasuredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moto_measured_video_detail_measured is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTOMEASUREDVIDEODETAILPATTEN: {
          if ("layout/layout_moto_measured_video_detail_patten_0".equals(tag)) {
            return new LayoutMotoMeasuredVideoDetailPattenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moto_measured_video_detail_patten is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTOMEASUREDVIDEODETAILTABLE: {
          if ("layout/layout_moto_measured_video_detail_table_0".equals(tag)) {
            return new LayoutMotoMeasuredVideoDetailTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moto_measured_video_detail_table is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTOMEASUREDVIDEODETAILTABLEITEM: {
          if ("layout/layout_moto_measured_video_detail_table_item_0".equals(tag)) {
            return new LayoutMotoMeasuredVideoDetailTableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moto_measured_video_detail_table_item is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTORCOMPAREIMAGEITEM: {
          if ("layout/layout_motor_compare_image_item_0".equals(tag)) {
            return new LayoutMotorCompareImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_motor_compare_image_item is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTORCOMPAREIMAGEPOPITEM: {
          if ("layout/layout_motor_compare_image_pop_item_0".equals(tag)) {
            return new LayoutMotorCompareImagePopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_motor_compare_image_pop_item is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTORCOMPAREIMAGETAGITEM: {
          if ("layout/layout_motor_compare_image_tag_item_0".equals(tag)) {
            return new LayoutMotorCompareImageTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_motor_compare_image_tag_item is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTORCREATEFEEDBACK: {
          if ("layout/layout_motor_create_feedback_0".equals(tag)) {
            return new LayoutMotorCreateFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_motor_create_feedback is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTMOTORPHOTOSPAGETOPROTATEVIEW: {
          if ("layout/layout_motor_photos_page_top_rotate_view_0".equals(tag)) {
            return new LayoutMotorPhotosPageTopRotateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_motor_photos_page_top_rotate_view is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTNAVADDLICENCEITEM: {
          if ("layout/layout_nav_add_licence_item_0".equals(tag)) {
            return new LayoutNavAddLicenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nav_add_licence_item is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTNAVADDRESSCLEARHISTORY: {
          if ("layout/layout_nav_address_clear_history_0".equals(tag)) {
            return new LayoutNavAddressClearHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nav_address_clear_history is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTNAVADDRESSITEM: {
          if ("layout/layout_nav_address_item_0".equals(tag)) {
            return new LayoutNavAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nav_address_item is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTNAVADDRESSITEMMAPPOI: {
          if ("layout/layout_nav_address_item_map_poi_0".equals(tag)) {
            return new LayoutNavAddressItemMapPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nav_address_item_map_poi is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTNAVADDRESSMOREHISTORY: {
          if ("layout/layout_nav_address_more_history_0".equals(tag)) {
            return new LayoutNavAddressMoreHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nav_address_more_history is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTNAVLICENCEITEM: {
          if ("layout/layout_nav_licence_item_0".equals(tag)) {
            return new LayoutNavLicenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nav_licence_item is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTNAVTITLE: {
          if ("layout/layout_nav_title_0".equals(tag)) {
            return new LayoutNavTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nav_title is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTPATTENMULTISELECTADDALL: {
          if ("layout/layout_patten_multi_select_add_all_0".equals(tag)) {
            return new LayoutPattenMultiSelectAddAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_patten_multi_select_add_all is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTPATTENMULTISELECTITEM: {
          if ("layout/layout_patten_multi_select_item_0".equals(tag)) {
            return new LayoutPattenMultiSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_patten_multi_select_item is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTPUBLISHREFITSELECT: {
          if ("layout/layout_publish_refit_select_0".equals(tag)) {
            return new LayoutPublishRefitSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_publish_refit_select is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTSELECTPOPTAB: {
          if ("layout/layout_select_pop_tab_0".equals(tag)) {
            return new LayoutSelectPopTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_pop_tab is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTSELFMALLLISTTOP: {
          if ("layout/layout_self_mall_list_top_0".equals(tag)) {
            return new LayoutSelfMallListTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_self_mall_list_top is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTSHEETPUBLISHSELECT: {
          if ("layout/layout_sheet_publish_select_0".equals(tag)) {
            return new LayoutSheetPublishSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sheet_publish_select is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTSHEETPUBLISHSELECTCOMPLAINT: {
          if ("layout/layout_sheet_publish_select_complaint_0".equals(tag)) {
            return new LayoutSheetPublishSelectComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sheet_publish_select_complaint is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTSHEETPUBLISHSELECTNEW: {
          if ("layout/layout_sheet_publish_select_new_0".equals(tag)) {
            return new LayoutSheetPublishSelectNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sheet_publish_select_new is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTSMALLVIDEOSPEEDITEM: {
          if ("layout/layout_small_video_speed_item_0".equals(tag)) {
            return new LayoutSmallVideoSpeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_small_video_speed_item is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTTABDETAILSALE: {
          if ("layout/layout_tab_detail_sale_0".equals(tag)) {
            return new LayoutTabDetailSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_detail_sale is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTUSERRELATEDSHOPITEM: {
          if ("layout/layout_user_related_shop_item_0".equals(tag)) {
            return new LayoutUserRelatedShopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_related_shop_item is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTVHUSEDMOTOHISTORYTITLE: {
          if ("layout/layout_vh_used_moto_history_title_0".equals(tag)) {
            return new LayoutVhUsedMotoHistoryTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vh_used_moto_history_title is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTWATCHSERIEXCHILDRENSELECTORITEM: {
          if ("layout/layout_watch_seriex_children_selector_item_0".equals(tag)) {
            return new LayoutWatchSeriexChildrenSelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_watch_seriex_children_selector_item is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTWATCHTAGITEM: {
          if ("layout/layout_watch_tag_item_0".equals(tag)) {
            return new LayoutWatchTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_watch_tag_item is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTWHITEBGBLACKBKBUTTONTAB: {
          if ("layout/layout_white_bg_black_bk_button_tab_0".equals(tag)) {
            return new LayoutWhiteBgBlackBkButtonTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_white_bg_black_bk_button_tab is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTWRITEOFFCONFIRM: {
          if ("layout/layout_write_off_confirm_0".equals(tag)) {
            return new LayoutWriteOffConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_write_off_confirm is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTWRITEOFFINFOMATION: {
          if ("layout/layout_write_off_infomation_0".equals(tag)) {
            return new LayoutWriteOffInfomationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_write_off_infomation is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTWRITEOFFREASON: {
          if ("layout/layout_write_off_reason_0".equals(tag)) {
            return new LayoutWriteOffReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_write_off_reason is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTWRITEOFFVERIFYPHONE: {
          if ("layout/layout_write_off_verify_phone_0".equals(tag)) {
            return new LayoutWriteOffVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_write_off_verify_phone is invalid. Received: " + tag);
        }
          case  LAYOUT_LAYOUTWRITEOFFVERIFYPWD: {
          if ("layout/layout_write_off_verify_pwd_0".equals(tag)) {
            return new LayoutWriteOffVerifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_write_off_verify_pwd is invalid. Received: " + tag);
        }
          case  LAYOUT_LINEARLAYOUTDISCOUNTTEXT: {
          if ("layout/linearlayout_discount_text_0".equals(tag)) {
            return new LinearlayoutDiscountTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for linearlayout_discount_text is invalid. Received: " + tag);
        }
          case  LAYOUT_LINEARLAYOUTSMALLVIDEOTAG: {
          if ("layout/linearlayout_small_video_tag_0".equals(tag)) {
            return new LinearlayoutSmallVideoTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for linearlayout_small_video_tag is invalid. Received: " + tag);
        }
          case  LAYOUT_LINEARLAYOUTZONERANK: {
          if ("layout/linearlayout_zone_rank_0".equals(tag)) {
            return new LinearlayoutZoneRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for linearlayout_zone_rank is invalid. Received: " + tag);
        }
      }
    // Only IDs without a case reach here, and they return null rather than throwing, so callers
    // must check the result before using it.
    return null;
  }

}
