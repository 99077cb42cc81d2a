package com.ralrarix.motorfans;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds one static table that assigns a fixed number to each data-binding layout in this module,
 * keyed by the layout's resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ID_COUNT = 27;

  /**
   * The initial capacity of 1174 equals the highest value stored, not the entry count. Only 174
   * entries are stored, so the array never has to grow while it is being filled. Keys are R.layout
   * ids, which are distinct per layout, so no entry overwrites another. The map is public, static
   * and mutable, and SparseIntArray does no locking. Fill it before any other thread reads from
   * it.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(1174);

  /**
   * Fills layoutIdMap, which maps each layout resource id to a local number. Run this before any
   * lookup. Until then SparseIntArray.get returns its default of 0 for every key. All values
   * stored here are 1001 or higher, so a lookup result of 0 always means the layout was never
   * registered. Calling this method again does no harm: put on an existing key replaces its value,
   * and every value is a constant, so the map ends with the same 174 entries.
   */
  public static void initLayoutIds() {
    // Values run without gaps from 1001 to 1174, one per layout, with the layouts in alphabetical
    // order by name. Each value is 1000 plus the entry's position in this list. For example,
    // layout_blacklist is the 17th entry and maps to 1017. The numbers are literals, so inserting
    // a line in the middle does not renumber the lines below it. A new layout needs a number not
    // already used here, or two layouts will share a value. Appending it as 1175 keeps the run
    // contiguous.
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.hm_mall_dialog_small_video, 1001);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.hm_mall_self_after_sale_detail_layout, 1002);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.hm_mall_self_remarks_bottom_dialog, 1003);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.hm_ride_activity_detail_rode, 1004);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.homefragment_top_view, 1005);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.include_card_motor_coupon, 1006);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.include_carport_sub_king, 1007);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.include_halo_style_head_car, 1008);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.include_halo_style_head_king, 1009);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.include_mall_drawer, 1010);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.include_robot_detail_info, 1011);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.include_sale_car_search, 1012);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.item_energy_good_date, 1013);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.item_home_feed_author2, 1014);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.item_zone_feed_author, 1015);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.koubei_activity_motor_choose, 1016);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_blacklist, 1017);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_button_tab, 1018);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_button_tab_black_white, 1019);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_button_tab_black_white2, 1020);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_button_tab_thin, 1021);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_button_tab_thin_refit, 1022);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_car_bottom, 1023);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_car_config, 1024);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_car_pic, 1025);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_car_zone_title, 1026);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_chat_ext_used_motor, 1027);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_chat_message_transfer_risk, 1028);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_chat_store_header, 1029);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_click_space, 1030);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_complain_detail_bottom, 1031);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_detail2_ugc_merchant_info, 1032);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_detail2_ugc_voting_portal, 1033);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_dialog_watch_download, 1034);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_driving_table_content_item, 1035);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_em_mine_quick_access_1, 1036);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_em_mine_quick_access_2, 1037);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_em_mine_user_info, 1038);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_evtol_model_detail_info_car_hot_item, 1039);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_evtol_model_detail_info_car_item, 1040);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_evtol_model_detail_info_footer, 1041);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_evtol_model_detail_info_title, 1042);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_location_open_hint, 1043);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_dialog_patten_item, 1044);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_info, 1045);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_info_1, 1046);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_info_2, 1047);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_info_footer, 1048);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_info_footer_vh, 1049);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_info_line_chart, 1050);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_info_news, 1051);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_info_number_data, 1052);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_info_number_data_item, 1053);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_info_pic, 1054);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_info_tab, 1055);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_info_tab_item, 1056);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_info_title, 1057);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_info_voice, 1058);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_patten_item, 1059);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_tab_item, 1060);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_video_detail_comment_title, 1061);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_video_detail_measured, 1062);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_video_detail_patten, 1063);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_video_detail_table, 1064);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_moto_measured_video_detail_table_item, 1065);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_motor_compare_image_item, 1066);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_motor_compare_image_pop_item, 1067);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_motor_compare_image_tag_item, 1068);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_motor_create_feedback, 1069);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_motor_photos_page_top_rotate_view, 1070);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_nav_add_licence_item, 1071);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_nav_address_clear_history, 1072);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_nav_address_item, 1073);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_nav_address_item_map_poi, 1074);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_nav_address_more_history, 1075);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_nav_licence_item, 1076);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_nav_title, 1077);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_patten_multi_select_add_all, 1078);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_patten_multi_select_item, 1079);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_publish_refit_select, 1080);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_select_pop_tab, 1081);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_self_mall_list_top, 1082);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_sheet_publish_select, 1083);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_sheet_publish_select_complaint, 1084);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_sheet_publish_select_new, 1085);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_small_video_speed_item, 1086);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_tab_detail_sale, 1087);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_user_related_shop_item, 1088);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_vh_used_moto_history_title, 1089);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_watch_seriex_children_selector_item, 1090);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_watch_tag_item, 1091);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_white_bg_black_bk_button_tab, 1092);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_write_off_confirm, 1093);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_write_off_infomation, 1094);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_write_off_reason, 1095);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_write_off_verify_phone, 1096);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.layout_write_off_verify_pwd, 1097);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.linearlayout_discount_text, 1098);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.linearlayout_small_video_tag, 1099);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.linearlayout_zone_rank, 1100);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.live_agency_bottom_sale_car, 1101);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.live_agency_car_on_sale, 1102);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.live_dialog_bottom_goods_detail, 1103);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.m_activity_brand_detail, 1104);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.m_brand_layout_tab, 1105);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.m_common_list_sheet_dialog, 1106);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.mall_dialog_sku, 1107);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.mall_view_1image_grid, 1108);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.mall_view_2image_grid, 1109);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.mall_view_3image_grid, 1110);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.mall_view_video_grid, 1111);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.mf_dialog_vote, 1112);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.month_task_item, 1113);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.motor_sub_agency_fragment, 1114);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.nc_layout_drawer, 1115);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.nearby_tab, 1116);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.oil_dialog_month_select, 1117);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.oil_dialog_operate_select, 1118);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.oil_dialog_type_select, 1119);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.oil_layout_board, 1120);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.oil_layout_have_car, 1121);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.oil_layout_no_car, 1122);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.pay_item, 1123);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.popup_carport_pick_more, 1124);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.popup_index_remove, 1125);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.popup_message_list_remove, 1126);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.popup_used_motor_change_price, 1127);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.popup_used_motor_change_price_v2, 1128);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.popup_zone_rank_date, 1129);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.ranking_fg_agency, 1130);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.ranking_fg_motor_style, 1131);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.ranking_fg_motor_style_sub, 1132);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.rich_publish_choose_article_dialog, 1133);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.rich_publish_choose_article_father_fragment, 1134);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.rich_publish_dialog, 1135);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.select_btn_layout, 1136);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.select_img_layout, 1137);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.self_mall_confirm_order_invalid_item, 1138);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.self_mall_confirm_order_item, 1139);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.self_mall_confirm_order_service_info_item, 1140);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.self_mall_logistics_details_gray_item, 1141);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.self_mall_logistics_details_item, 1142);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.self_mall_order_details_item, 1143);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.tab_deal_city, 1144);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.um_index_history_item, 1145);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.um_layout_search_conditions, 1146);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.used_motor_detail_bottom, 1147);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_1image_grid, 1148);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_2image_grid, 1149);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_3image_grid, 1150);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_4image_grid, 1151);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_5image_grid, 1152);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_6image_grid, 1153);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_7image_grid, 1154);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_8image_grid, 1155);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_9image_grid, 1156);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_chat_top_date_ride_card, 1157);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_circle_img, 1158);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_discount_details, 1159);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_first_energy_item, 1160);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_first_order_energy_details, 1161);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_home_bottom_ad, 1162);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_jdd_switch, 1163);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_jdd_switch1, 1164);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_live_essay_show, 1165);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_live_gift_package, 1166);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_nearby_scan_user_result_bottom, 1167);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_order_pre_price, 1168);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_price_act, 1169);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_scan_header_img, 1170);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_select_condition, 1171);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_sub_comment_name, 1172);
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.view_video_grid, 1173);
    // Last entry. Its value equals the capacity given to layoutIdMap, so any entry added after it
    // makes the map grow beyond its initial size.
    layoutIdMap.put(com.ralrarix.motorfans.R.layout.zone_dialog_mute_duration, 1174);
  }
}
