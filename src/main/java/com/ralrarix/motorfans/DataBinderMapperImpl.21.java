package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.LiveAgencyBottomSaleCarBindingImpl;
import com.ralrarix.motorfans.databinding.LiveAgencyCarOnSaleBindingImpl;
import com.ralrarix.motorfans.databinding.LiveDialogBottomGoodsDetailBindingImpl;
import com.ralrarix.motorfans.databinding.MActivityBrandDetailBindingImpl;
import com.ralrarix.motorfans.databinding.MBrandLayoutTabBindingImpl;
import com.ralrarix.motorfans.databinding.MCommonListSheetDialogBindingImpl;
import com.ralrarix.motorfans.databinding.MallDialogSkuBindingImpl;
import com.ralrarix.motorfans.databinding.MallView1imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.MallView2imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.MallView3imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.MallViewVideoGridBindingImpl;
import com.ralrarix.motorfans.databinding.MfDialogVoteBindingImpl;
import com.ralrarix.motorfans.databinding.MonthTaskItemBindingImpl;
import com.ralrarix.motorfans.databinding.MotorSubAgencyFragmentBindingImpl;
import com.ralrarix.motorfans.databinding.NcLayoutDrawerBindingImpl;
import com.ralrarix.motorfans.databinding.NearbyTabBindingImpl;
import com.ralrarix.motorfans.databinding.OilDialogMonthSelectBindingImpl;
import com.ralrarix.motorfans.databinding.OilDialogOperateSelectBindingImpl;
import com.ralrarix.motorfans.databinding.OilDialogTypeSelectBindingImpl;
import com.ralrarix.motorfans.databinding.OilLayoutBoardBindingImpl;
import com.ralrarix.motorfans.databinding.OilLayoutHaveCarBindingImpl;
import com.ralrarix.motorfans.databinding.OilLayoutNoCarBindingImpl;
import com.ralrarix.motorfans.databinding.PayItemBindingImpl;
import com.ralrarix.motorfans.databinding.PopupCarportPickMoreBindingImpl;
import com.ralrarix.motorfans.databinding.PopupIndexRemoveBindingImpl;
import com.ralrarix.motorfans.databinding.PopupMessageListRemoveBindingImpl;
import com.ralrarix.motorfans.databinding.PopupUsedMotorChangePriceBindingImpl;
import com.ralrarix.motorfans.databinding.PopupUsedMotorChangePriceV2BindingImpl;
import com.ralrarix.motorfans.databinding.PopupZoneRankDateBindingImpl;
import com.ralrarix.motorfans.databinding.RankingFgAgencyBindingImpl;
import com.ralrarix.motorfans.databinding.RankingFgMotorStyleBindingImpl;
import com.ralrarix.motorfans.databinding.RankingFgMotorStyleSubBindingImpl;
import com.ralrarix.motorfans.databinding.RichPublishChooseArticleDialogBindingImpl;
import com.ralrarix.motorfans.databinding.RichPublishChooseArticleFatherFragmentBindingImpl;
import com.ralrarix.motorfans.databinding.RichPublishDialogBindingImpl;
import com.ralrarix.motorfans.databinding.SelectBtnLayoutBindingImpl;
import com.ralrarix.motorfans.databinding.SelectImgLayoutBindingImpl;
import com.ralrarix.motorfans.databinding.SelfMallConfirmOrderInvalidItemBindingImpl;
import com.ralrarix.motorfans.databinding.SelfMallConfirmOrderItemBindingImpl;
import com.ralrarix.motorfans.databinding.SelfMallConfirmOrderServiceInfoItemBindingImpl;
import com.ralrarix.motorfans.databinding.SelfMallLogisticsDetailsGrayItemBindingImpl;
import com.ralrarix.motorfans.databinding.SelfMallLogisticsDetailsItemBindingImpl;
import com.ralrarix.motorfans.databinding.SelfMallOrderDetailsItemBindingImpl;
import com.ralrarix.motorfans.databinding.TabDealCityBindingImpl;
import com.ralrarix.motorfans.databinding.UmIndexHistoryItemBindingImpl;
import com.ralrarix.motorfans.databinding.UmLayoutSearchConditionsBindingImpl;
import com.ralrarix.motorfans.databinding.UsedMotorDetailBottomBindingImpl;
import com.ralrarix.motorfans.databinding.View1imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.View2imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.View3imageGridBindingImpl;

/**
 * Maps each of the 50 layout ids declared below to its binding class, after checking that the root
 * view carries the matching layout tag. Unknown ids yield null, and known ids with a wrong tag
 * throw IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int MAPPER_CONSTANT = 16;

  /**
   * Layout ids run contiguously from 1101 to 1150, one per binding class, in the same order as the
   * cases below. They must stay compile-time constants, because a switch label needs a constant
   * expression. They must also stay unique, since two constants with the same value would make the
   * switch fail to compile. Changing a value here changes which integer callers must pass to reach
   * that binding.
   */
  private static final int LAYOUT_LIVEAGENCYBOTTOMSALECAR = 1101;

  private static final int LAYOUT_LIVEAGENCYCARONSALE = 1102;

  private static final int LAYOUT_LIVEDIALOGBOTTOMGOODSDETAIL = 1103;

  private static final int LAYOUT_MACTIVITYBRANDDETAIL = 1104;

  private static final int LAYOUT_MBRANDLAYOUTTAB = 1105;

  private static final int LAYOUT_MCOMMONLISTSHEETDIALOG = 1106;

  private static final int LAYOUT_MALLDIALOGSKU = 1107;

  private static final int LAYOUT_MALLVIEW1IMAGEGRID = 1108;

  private static final int LAYOUT_MALLVIEW2IMAGEGRID = 1109;

  private static final int LAYOUT_MALLVIEW3IMAGEGRID = 1110;

  private static final int LAYOUT_MALLVIEWVIDEOGRID = 1111;

  private static final int LAYOUT_MFDIALOGVOTE = 1112;

  private static final int LAYOUT_MONTHTASKITEM = 1113;

  private static final int LAYOUT_MOTORSUBAGENCYFRAGMENT = 1114;

  private static final int LAYOUT_NCLAYOUTDRAWER = 1115;

  private static final int LAYOUT_NEARBYTAB = 1116;

  private static final int LAYOUT_OILDIALOGMONTHSELECT = 1117;

  private static final int LAYOUT_OILDIALOGOPERATESELECT = 1118;

  private static final int LAYOUT_OILDIALOGTYPESELECT = 1119;

  private static final int LAYOUT_OILLAYOUTBOARD = 1120;

  private static final int LAYOUT_OILLAYOUTHAVECAR = 1121;

  private static final int LAYOUT_OILLAYOUTNOCAR = 1122;

  private static final int LAYOUT_PAYITEM = 1123;

  private static final int LAYOUT_POPUPCARPORTPICKMORE = 1124;

  private static final int LAYOUT_POPUPINDEXREMOVE = 1125;

  private static final int LAYOUT_POPUPMESSAGELISTREMOVE = 1126;

  private static final int LAYOUT_POPUPUSEDMOTORCHANGEPRICE = 1127;

  private static final int LAYOUT_POPUPUSEDMOTORCHANGEPRICEV2 = 1128;

  private static final int LAYOUT_POPUPZONERANKDATE = 1129;

  private static final int LAYOUT_RANKINGFGAGENCY = 1130;

  private static final int LAYOUT_RANKINGFGMOTORSTYLE = 1131;

  private static final int LAYOUT_RANKINGFGMOTORSTYLESUB = 1132;

  private static final int LAYOUT_RICHPUBLISHCHOOSEARTICLEDIALOG = 1133;

  private static final int LAYOUT_RICHPUBLISHCHOOSEARTICLEFATHERFRAGMENT = 1134;

  private static final int LAYOUT_RICHPUBLISHDIALOG = 1135;

  private static final int LAYOUT_SELECTBTNLAYOUT = 1136;

  private static final int LAYOUT_SELECTIMGLAYOUT = 1137;

  private static final int LAYOUT_SELFMALLCONFIRMORDERINVALIDITEM = 1138;

  private static final int LAYOUT_SELFMALLCONFIRMORDERITEM = 1139;

  private static final int LAYOUT_SELFMALLCONFIRMORDERSERVICEINFOITEM = 1140;

  private static final int LAYOUT_SELFMALLLOGISTICSDETAILSGRAYITEM = 1141;

  private static final int LAYOUT_SELFMALLLOGISTICSDETAILSITEM = 1142;

  private static final int LAYOUT_SELFMALLORDERDETAILSITEM = 1143;

  private static final int LAYOUT_TABDEALCITY = 1144;

  private static final int LAYOUT_UMINDEXHISTORYITEM = 1145;

  private static final int LAYOUT_UMLAYOUTSEARCHCONDITIONS = 1146;

  private static final int LAYOUT_USEDMOTORDETAILBOTTOM = 1147;

  private static final int LAYOUT_VIEW1IMAGEGRID = 1148;

  private static final int LAYOUT_VIEW2IMAGEGRID = 1149;

  private static final int LAYOUT_VIEW3IMAGEGRID = 1150;

  // Builds the binding for layout ids 1101..1150 after checking the view's tag; null for other ids.
  public final ViewDataBinding createBindingForLayout4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case block ends in either return or throw, so there are no break statements and still
    // no fall-through into the next case. A new case must keep that shape, or a mismatched tag
    // would drop into the following layout's check and could build the wrong binding or throw with
    // the wrong layout name.
    switch(layoutId) {
      case  LAYOUT_LIVEAGENCYBOTTOMSALECAR: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. It then reaches the throw below, and the message reads "Received:
        // null". The match is exact. For LAYOUT_PAYITEM (1123), only "layout/pay_item_0" yields a
        // binding, while "layout/pay_item_1" or "layout/pay_item" throws. Every case below follows
        // this same pattern.
        if ("layout/live_agency_bottom_sale_car_0".equals(tag)) {
          return new LiveAgencyBottomSaleCarBindingImpl(component, view);
        }
        // A recognised id with the wrong tag is an error, never "not handled". Callers get an
        // exception here and get null only for ids outside this switch, so keep the two outcomes
        // distinct when adding cases. The message names the layout without the "layout/" prefix
        // and the "_0" suffix. For example, a bad tag for 1101 reports
        // "live_agency_bottom_sale_car" followed by whatever tag arrived.
        throw new IllegalArgumentException("The tag for live_agency_bottom_sale_car is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEAGENCYCARONSALE: {
        if ("layout/live_agency_car_on_sale_0".equals(tag)) {
          return new LiveAgencyCarOnSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_agency_car_on_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDIALOGBOTTOMGOODSDETAIL: {
        if ("layout/live_dialog_bottom_goods_detail_0".equals(tag)) {
          return new LiveDialogBottomGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_dialog_bottom_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MACTIVITYBRANDDETAIL: {
        if ("layout/m_activity_brand_detail_0".equals(tag)) {
          return new MActivityBrandDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_brand_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MBRANDLAYOUTTAB: {
        if ("layout/m_brand_layout_tab_0".equals(tag)) {
          return new MBrandLayoutTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_brand_layout_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_MCOMMONLISTSHEETDIALOG: {
        if ("layout/m_common_list_sheet_dialog_0".equals(tag)) {
          return new MCommonListSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_common_list_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLDIALOGSKU: {
        if ("layout/mall_dialog_sku_0".equals(tag)) {
          return new MallDialogSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_dialog_sku is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLVIEW1IMAGEGRID: {
        if ("layout/mall_view_1image_grid_0".equals(tag)) {
          return new MallView1imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_view_1image_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLVIEW2IMAGEGRID: {
        if ("layout/mall_view_2image_grid_0".equals(tag)) {
          return new MallView2imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_view_2image_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLVIEW3IMAGEGRID: {
        if ("layout/mall_view_3image_grid_0".equals(tag)) {
          return new MallView3imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_view_3image_grid is invalid. Received: " + tag);
      }
      // The video grid shares the mall_view_ prefix with the three image grids above, but its tag
      // and id (1111) are separate. A view inflated from an image-grid layout and passed with this
      // id throws rather than producing a video-grid binding.
      case  LAYOUT_MALLVIEWVIDEOGRID: {
        if ("layout/mall_view_video_grid_0".equals(tag)) {
          return new MallViewVideoGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_view_video_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_MFDIALOGVOTE: {
        if ("layout/mf_dialog_vote_0".equals(tag)) {
          return new MfDialogVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mf_dialog_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHTASKITEM: {
        if ("layout/month_task_item_0".equals(tag)) {
          return new MonthTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for month_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOTORSUBAGENCYFRAGMENT: {
        if ("layout/motor_sub_agency_fragment_0".equals(tag)) {
          return new MotorSubAgencyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motor_sub_agency_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NCLAYOUTDRAWER: {
        if ("layout/nc_layout_drawer_0".equals(tag)) {
          return new NcLayoutDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_layout_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARBYTAB: {
        if ("layout/nearby_tab_0".equals(tag)) {
          return new NearbyTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_OILDIALOGMONTHSELECT: {
        if ("layout/oil_dialog_month_select_0".equals(tag)) {
          return new OilDialogMonthSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oil_dialog_month_select is invalid. Received: " + tag);
      }
      case  LAYOUT_OILDIALOGOPERATESELECT: {
        if ("layout/oil_dialog_operate_select_0".equals(tag)) {
          return new OilDialogOperateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oil_dialog_operate_select is invalid. Received: " + tag);
      }
      case  LAYOUT_OILDIALOGTYPESELECT: {
        if ("layout/oil_dialog_type_select_0".equals(tag)) {
          return new OilDialogTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oil_dialog_type_select is invalid. Received: " + tag);
      }
      case  LAYOUT_OILLAYOUTBOARD: {
        if ("layout/oil_layout_board_0".equals(tag)) {
          return new OilLayoutBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oil_layout_board is invalid. Received: " + tag);
      }
      case  LAYOUT_OILLAYOUTHAVECAR: {
        if ("layout/oil_layout_have_car_0".equals(tag)) {
          return new OilLayoutHaveCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oil_layout_have_car is invalid. Received: " + tag);
      }
      case  LAYOUT_OILLAYOUTNOCAR: {
        if ("layout/oil_layout_no_car_0".equals(tag)) {
          return new OilLayoutNoCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oil_layout_no_car is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYITEM: {
        if ("layout/pay_item_0".equals(tag)) {
          return new PayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCARPORTPICKMORE: {
        if ("layout/popup_carport_pick_more_0".equals(tag)) {
          return new PopupCarportPickMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_carport_pick_more is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINDEXREMOVE: {
        if ("layout/popup_index_remove_0".equals(tag)) {
          return new PopupIndexRemoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_index_remove is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMESSAGELISTREMOVE: {
        if ("layout/popup_message_list_remove_0".equals(tag)) {
          return new PopupMessageListRemoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_message_list_remove is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPUSEDMOTORCHANGEPRICE: {
        if ("layout/popup_used_motor_change_price_0".equals(tag)) {
          return new PopupUsedMotorChangePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_used_motor_change_price is invalid. Received: " + tag);
      }
      // This tag differs from the one in the case above only by "_v2". Because the comparison is
      // exact equality rather than a prefix test, "layout/popup_used_motor_change_price_0" never
      // satisfies this case, and each id reaches only its own binding.
      case  LAYOUT_POPUPUSEDMOTORCHANGEPRICEV2: {
        if ("layout/popup_used_motor_change_price_v2_0".equals(tag)) {
          return new PopupUsedMotorChangePriceV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_used_motor_change_price_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPZONERANKDATE: {
        if ("layout/popup_zone_rank_date_0".equals(tag)) {
          return new PopupZoneRankDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_zone_rank_date is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKINGFGAGENCY: {
        if ("layout/ranking_fg_agency_0".equals(tag)) {
          return new RankingFgAgencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_fg_agency is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKINGFGMOTORSTYLE: {
        if ("layout/ranking_fg_motor_style_0".equals(tag)) {
          return new RankingFgMotorStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_fg_motor_style is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKINGFGMOTORSTYLESUB: {
        if ("layout/ranking_fg_motor_style_sub_0".equals(tag)) {
          return new RankingFgMotorStyleSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_fg_motor_style_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_RICHPUBLISHCHOOSEARTICLEDIALOG: {
        if ("layout/rich_publish_choose_article_dialog_0".equals(tag)) {
          return new RichPublishChooseArticleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rich_publish_choose_article_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RICHPUBLISHCHOOSEARTICLEFATHERFRAGMENT: {
        if ("layout/rich_publish_choose_article_father_fragment_0".equals(tag)) {
          return new RichPublishChooseArticleFatherFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rich_publish_choose_article_father_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RICHPUBLISHDIALOG: {
        if ("layout/rich_publish_dialog_0".equals(tag)) {
          return new RichPublishDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rich_publish_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTBTNLAYOUT: {
        if ("layout/select_btn_layout_0".equals(tag)) {
          return new SelectBtnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_btn_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTIMGLAYOUT: {
        if ("layout/select_img_layout_0".equals(tag)) {
          return new SelectImgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_img_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFMALLCONFIRMORDERINVALIDITEM: {
        if ("layout/self_mall_confirm_order_invalid_item_0".equals(tag)) {
          return new SelfMallConfirmOrderInvalidItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_mall_confirm_order_invalid_item is invalid. Received: " + tag);
      }
      // The three confirm-order tags share the prefix "layout/self_mall_confirm_order_", and only
      // the exact full string selects a case. "self_mall_confirm_order_item" and
      // "self_mall_confirm_order_invalid_item" are distinct layouts with distinct ids (1139 and
      // 1138).
      case  LAYOUT_SELFMALLCONFIRMORDERITEM: {
        if ("layout/self_mall_confirm_order_item_0".equals(tag)) {
          return new SelfMallConfirmOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_mall_confirm_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFMALLCONFIRMORDERSERVICEINFOITEM: {
        if ("layout/self_mall_confirm_order_service_info_item_0".equals(tag)) {
          return new SelfMallConfirmOrderServiceInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_mall_confirm_order_service_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFMALLLOGISTICSDETAILSGRAYITEM: {
        if ("layout/self_mall_logistics_details_gray_item_0".equals(tag)) {
          return new SelfMallLogisticsDetailsGrayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_mall_logistics_details_gray_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFMALLLOGISTICSDETAILSITEM: {
        if ("layout/self_mall_logistics_details_item_0".equals(tag)) {
          return new SelfMallLogisticsDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_mall_logistics_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFMALLORDERDETAILSITEM: {
        if ("layout/self_mall_order_details_item_0".equals(tag)) {
          return new SelfMallOrderDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_mall_order_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TABDEALCITY: {
        if ("layout/tab_deal_city_0".equals(tag)) {
          return new TabDealCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_deal_city is invalid. Received: " + tag);
      }
      case  LAYOUT_UMINDEXHISTORYITEM: {
        if ("layout/um_index_history_item_0".equals(tag)) {
          return new UmIndexHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for um_index_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UMLAYOUTSEARCHCONDITIONS: {
        if ("layout/um_layout_search_conditions_0".equals(tag)) {
          return new UmLayoutSearchConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for um_layout_search_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_USEDMOTORDETAILBOTTOM: {
        if ("layout/used_motor_detail_bottom_0".equals(tag)) {
          return new UsedMotorDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for used_motor_detail_bottom is invalid. Received: " + tag);
      }
      // The view_Nimage_grid tags are suffixes of the mall_view_Nimage_grid tags checked for ids
      // 1108 to 1110. Exact equality still keeps the two families apart, so a tag from one family
      // passed with an id from the other throws.
      case  LAYOUT_VIEW1IMAGEGRID: {
        if ("layout/view_1image_grid_0".equals(tag)) {
          return new View1imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_1image_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW2IMAGEGRID: {
        if ("layout/view_2image_grid_0".equals(tag)) {
          return new View2imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_2image_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW3IMAGEGRID: {
        if ("layout/view_3image_grid_0".equals(tag)) {
          return new View3imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_3image_grid is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the 50 constants above, which covers 0, negative
    // values and anything past 1150. Returning null rather than throwing leaves the caller free to
    // try another lookup or to report the unknown id itself.
    return null;
  }
}
