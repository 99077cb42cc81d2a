package com.ralrarix.motorfans;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * The tag strings registered in BrIdLookup must match the layout tags exactly, character for
 * character. A tag that is missing or misspelled resolves to nothing rather than raising an error
 * here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This is a public static final int, so it is a compile-time constant. Other classes that read
   * it have the value copied into them, and a change only reaches them once they are recompiled.
   */
  public static final int LAYOUT_ID_BASE = 105;
  /**
   * Like the other constants here, this value is inlined into any class that reads it. Changing it
   * affects only classes compiled afterwards.
   */
  public static final int BINDING_VERSION = 3;

  /**
   * This is inlined at compile time in the same way, so code compiled against an older value keeps
   * using it.
   */
  public static final int BINDING_ID_BASE = 44;



  /**
   * The only table shown in this class is layoutIds. It maps tag strings to R.layout ids and
   * nothing else.
   */
  public static class BrIdLookup {
    // Maps data binding layout tags to their layout resource ids.
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(1174);

    /**
     * Until this runs, the map is empty and every get returns null. Running it again rewrites the
     * same keys with the same ids, so repeat calls leave the map as it was. A duplicate key added
     * here would silently replace the earlier id rather than fail.
     */
    public static void populateLayoutIds() {
      // Every key is "layout/" plus the layout name plus "_0". A lookup whose tag lacks either
      // part gets null, even when R.layout has a resource of that name.
      layoutIds.put("layout/hm_mall_dialog_small_video_0", R.layout.hm_mall_dialog_small_video);
      layoutIds.put("layout/hm_mall_self_after_sale_detail_layout_0", R.layout.hm_mall_self_after_sale_detail_layout);
      layoutIds.put("layout/hm_mall_self_remarks_bottom_dialog_0", R.layout.hm_mall_self_remarks_bottom_dialog);
      // Entries are listed in ascending key order. HashMap ignores insertion order, so the sorting
      // has no effect on lookups; it only makes a duplicate or missing key easy to spot.
      layoutIds.put("layout/hm_ride_activity_detail_rode_0", R.layout.hm_ride_activity_detail_rode);
      layoutIds.put("layout/homefragment_top_view_0", R.layout.homefragment_top_view);
      layoutIds.put("layout/include_card_motor_coupon_0", R.layout.include_card_motor_coupon);
      layoutIds.put("layout/include_carport_sub_king_0", R.layout.include_carport_sub_king);
      layoutIds.put("layout/include_halo_style_head_car_0", R.layout.include_halo_style_head_car);
      layoutIds.put("layout/include_halo_style_head_king_0", R.layout.include_halo_style_head_king);
      layoutIds.put("layout/include_mall_drawer_0", R.layout.include_mall_drawer);
      layoutIds.put("layout/include_robot_detail_info_0", R.layout.include_robot_detail_info);
      layoutIds.put("layout/include_sale_car_search_0", R.layout.include_sale_car_search);
      layoutIds.put("layout/item_energy_good_date_0", R.layout.item_energy_good_date);
      layoutIds.put("layout/item_home_feed_author2_0", R.layout.item_home_feed_author2);
      layoutIds.put("layout/item_zone_feed_author_0", R.layout.item_zone_feed_author);
      layoutIds.put("layout/koubei_activity_motor_choose_0", R.layout.koubei_activity_motor_choose);
      layoutIds.put("layout/layout_blacklist_0", R.layout.layout_blacklist);
      layoutIds.put("layout/layout_button_tab_0", R.layout.layout_button_tab);
      // The keys "..._black_white_0" and "..._black_white2_0" differ only by the digit before the
      // suffix. Both must be present, because one does not stand in for the other.
      layoutIds.put("layout/layout_button_tab_black_white_0", R.layout.layout_button_tab_black_white);
      layoutIds.put("layout/layout_button_tab_black_white2_0", R.layout.layout_button_tab_black_white2);
      layoutIds.put("layout/layout_button_tab_thin_0", R.layout.layout_button_tab_thin);
      layoutIds.put("layout/layout_button_tab_thin_refit_0", R.layout.layout_button_tab_thin_refit);
      layoutIds.put("layout/layout_car_bottom_0", R.layout.layout_car_bottom);
      layoutIds.put("layout/layout_car_config_0", R.layout.layout_car_config);
      layoutIds.put("layout/layout_car_pic_0", R.layout.layout_car_pic);
      layoutIds.put("layout/layout_car_zone_title_0", R.layout.layout_car_zone_title);
      layoutIds.put("layout/layout_chat_ext_used_motor_0", R.layout.layout_chat_ext_used_motor);
      layoutIds.put("layout/layout_chat_message_transfer_risk_0", R.layout.layout_chat_message_transfer_risk);
      layoutIds.put("layout/layout_chat_store_header_0", R.layout.layout_chat_store_header);
      layoutIds.put("layout/layout_click_space_0", R.layout.layout_click_space);
      layoutIds.put("layout/layout_complain_detail_bottom_0", R.layout.layout_complain_detail_bottom);
      layoutIds.put("layout/layout_detail2_ugc_merchant_info_0", R.layout.layout_detail2_ugc_merchant_info);
      layoutIds.put("layout/layout_detail2_ugc_voting_portal_0", R.layout.layout_detail2_ugc_voting_portal);
      layoutIds.put("layout/layout_dialog_watch_download_0", R.layout.layout_dialog_watch_download);
      layoutIds.put("layout/layout_driving_table_content_item_0", R.layout.layout_driving_table_content_item);
      // The "_0" suffix is added even when the name already ends in a digit. The key for
      // layout_em_mine_quick_access_1 is therefore "..._1_0", and dropping the final "_0" gives a
      // key that is not in the map.
      layoutIds.put("layout/layout_em_mine_quick_access_1_0", R.layout.layout_em_mine_quick_access_1);
      layoutIds.put("layout/layout_em_mine_quick_access_2_0", R.layout.layout_em_mine_quick_access_2);
      layoutIds.put("layout/layout_em_mine_user_info_0", R.layout.layout_em_mine_user_info);
      layoutIds.put("layout/layout_evtol_model_detail_info_car_hot_item_0", R.layout.layout_evtol_model_detail_info_car_hot_item);
      layoutIds.put("layout/layout_evtol_model_detail_info_car_item_0", R.layout.layout_evtol_model_detail_info_car_item);
      layoutIds.put("layout/layout_evtol_model_detail_info_footer_0", R.layout.layout_evtol_model_detail_info_footer);
      layoutIds.put("layout/layout_evtol_model_detail_info_title_0", R.layout.layout_evtol_model_detail_info_title);
      layoutIds.put("layout/layout_location_open_hint_0", R.layout.layout_location_open_hint);
      layoutIds.put("layout/layout_moto_measured_dialog_patten_item_0", R.layout.layout_moto_measured_dialog_patten_item);
      layoutIds.put("layout/layout_moto_measured_info_0", R.layout.layout_moto_measured_info);
      // The plain, _1 and _2 variants of layout_moto_measured_info each resolve to their own
      // resource. A key with "_1_0" never falls back to the one without the digit.
      layoutIds.put("layout/layout_moto_measured_info_1_0", R.layout.layout_moto_measured_info_1);
      layoutIds.put("layout/layout_moto_measured_info_2_0", R.layout.layout_moto_measured_info_2);
      layoutIds.put("layout/layout_moto_measured_info_footer_0", R.layout.layout_moto_measured_info_footer);
      layoutIds.put("layout/layout_moto_measured_info_footer_vh_0", R.layout.layout_moto_measured_info_footer_vh);
      layoutIds.put("layout/layout_moto_measured_info_line_chart_0", R.layout.layout_moto_measured_info_line_chart);
      layoutIds.put("layout/layout_moto_measured_info_news_0", R.layout.layout_moto_measured_info_news);
      layoutIds.put("layout/layout_moto_measured_info_number_data_0", R.layout.layout_moto_measured_info_number_data);
      layoutIds.put("layout/layout_moto_measured_info_number_data_item_0", R.layout.layout_moto_measured_info_number_data_item);
      layoutIds.put("layout/layout_moto_measured_info_pic_0", R.layout.layout_moto_measured_info_pic);
      layoutIds.put("layout/layout_moto_measured_info_tab_0", R.layout.layout_moto_measured_info_tab);
      layoutIds.put("layout/layout_moto_measured_info_tab_item_0", R.layout.layout_moto_measured_info_tab_item);
      layoutIds.put("layout/layout_moto_measured_info_title_0", R.layout.layout_moto_measured_info_title);
      layoutIds.put("layout/layout_moto_measured_info_voice_0", R.layout.layout_moto_measured_info_voice);
      layoutIds.put("layout/layout_moto_measured_patten_item_0", R.layout.layout_moto_measured_patten_item);
      layoutIds.put("layout/layout_moto_measured_tab_item_0", R.layout.layout_moto_measured_tab_item);
      layoutIds.put("layout/layout_moto_measured_video_detail_comment_title_0", R.layout.layout_moto_measured_video_detail_comment_title);
      layoutIds.put("layout/layout_moto_measured_video_detail_measured_0", R.layout.layout_moto_measured_video_detail_measured);
      layoutIds.put("layout/layout_moto_measured_video_detail_patten_0", R.layout.layout_moto_measured_video_detail_patten);
      layoutIds.put("layout/layout_moto_measured_video_detail_table_0", R.layout.layout_moto_measured_video_detail_table);
      layoutIds.put("layout/layout_moto_measured_video_detail_table_item_0", R.layout.layout_moto_measured_video_detail_table_item);
      layoutIds.put("layout/layout_motor_compare_image_item_0", R.layout.layout_motor_compare_image_item);
      layoutIds.put("layout/layout_motor_compare_image_pop_item_0", R.layout.layout_motor_compare_image_pop_item);
      layoutIds.put("layout/layout_motor_compare_image_tag_item_0", R.layout.layout_motor_compare_image_tag_item);
      layoutIds.put("layout/layout_motor_create_feedback_0", R.layout.layout_motor_create_feedback);
      layoutIds.put("layout/layout_motor_photos_page_top_rotate_view_0", R.layout.layout_motor_photos_page_top_rotate_view);
      layoutIds.put("layout/layout_nav_add_licence_item_0", R.layout.layout_nav_add_licence_item);
      layoutIds.put("layout/layout_nav_address_clear_history_0", R.layout.layout_nav_address_clear_history);
      layoutIds.put("layout/layout_nav_address_item_0", R.layout.layout_nav_address_item);
      layoutIds.put("layout/layout_nav_address_item_map_poi_0", R.layout.layout_nav_address_item_map_poi);
      layoutIds.put("layout/layout_nav_address_more_history_0", R.layout.layout_nav_address_more_history);
      layoutIds.put("layout/layout_nav_licence_item_0", R.layout.layout_nav_licence_item);
      layoutIds.put("layout/layout_nav_title_0", R.layout.layout_nav_title);
      layoutIds.put("layout/layout_patten_multi_select_add_all_0", R.layout.layout_patten_multi_select_add_all);
      layoutIds.put("layout/layout_patten_multi_select_item_0", R.layout.layout_patten_multi_select_item);
      layoutIds.put("layout/layout_publish_refit_select_0", R.layout.layout_publish_refit_select);
      layoutIds.put("layout/layout_select_pop_tab_0", R.layout.layout_select_pop_tab);
      layoutIds.put("layout/layout_self_mall_list_top_0", R.layout.layout_self_mall_list_top);
      layoutIds.put("layout/layout_sheet_publish_select_0", R.layout.layout_sheet_publish_select);
      layoutIds.put("layout/layout_sheet_publish_select_complaint_0", R.layout.layout_sheet_publish_select_complaint);
      layoutIds.put("layout/layout_sheet_publish_select_new_0", R.layout.layout_sheet_publish_select_new);
      layoutIds.put("layout/layout_small_video_speed_item_0", R.layout.layout_small_video_speed_item);
      layoutIds.put("layout/layout_tab_detail_sale_0", R.layout.layout_tab_detail_sale);
      layoutIds.put("layout/layout_user_related_shop_item_0", R.layout.layout_user_related_shop_item);
      layoutIds.put("layout/layout_vh_used_moto_history_title_0", R.layout.layout_vh_used_moto_history_title);
      layoutIds.put("layout/layout_watch_seriex_children_selector_item_0", R.layout.layout_watch_seriex_children_selector_item);
      layoutIds.put("layout/layout_watch_tag_item_0", R.layout.layout_watch_tag_item);
      layoutIds.put("layout/layout_white_bg_black_bk_button_tab_0", R.layout.layout_white_bg_black_bk_button_tab);
      layoutIds.put("layout/layout_write_off_confirm_0", R.layout.layout_write_off_confirm);
      layoutIds.put("layout/layout_write_off_infomation_0", R.layout.layout_write_off_infomation);
      layoutIds.put("layout/layout_write_off_reason_0", R.layout.layout_write_off_reason);
      layoutIds.put("layout/layout_write_off_verify_phone_0", R.layout.layout_write_off_verify_phone);
      layoutIds.put("layout/layout_write_off_verify_pwd_0", R.layout.layout_write_off_verify_pwd);
      layoutIds.put("layout/linearlayout_discount_text_0", R.layout.linearlayout_discount_text);
      layoutIds.put("layout/linearlayout_small_video_tag_0", R.layout.linearlayout_small_video_tag);
      layoutIds.put("layout/linearlayout_zone_rank_0", R.layout.linearlayout_zone_rank);
      layoutIds.put("layout/live_agency_bottom_sale_car_0", R.layout.live_agency_bottom_sale_car);
      layoutIds.put("layout/live_agency_car_on_sale_0", R.layout.live_agency_car_on_sale);
      layoutIds.put("layout/live_dialog_bottom_goods_detail_0", R.layout.live_dialog_bottom_goods_detail);
      layoutIds.put("layout/m_activity_brand_detail_0", R.layout.m_activity_brand_detail);
      layoutIds.put("layout/m_brand_layout_tab_0", R.layout.m_brand_layout_tab);
      layoutIds.put("layout/m_common_list_sheet_dialog_0", R.layout.m_common_list_sheet_dialog);
      layoutIds.put("layout/mall_dialog_sku_0", R.layout.mall_dialog_sku);
      // The mall_view_* grids are separate resources from the view_* grids further down. Their
      // keys differ only in the prefix, so both sets must stay listed.
      layoutIds.put("layout/mall_view_1image_grid_0", R.layout.mall_view_1image_grid);
      layoutIds.put("layout/mall_view_2image_grid_0", R.layout.mall_view_2image_grid);
      layoutIds.put("layout/mall_view_3image_grid_0", R.layout.mall_view_3image_grid);
      layoutIds.put("layout/mall_view_video_grid_0", R.layout.mall_view_video_grid);
      layoutIds.put("layout/mf_dialog_vote_0", R.layout.mf_dialog_vote);
      layoutIds.put("layout/month_task_item_0", R.layout.month_task_item);
      layoutIds.put("layout/motor_sub_agency_fragment_0", R.layout.motor_sub_agency_fragment);
      layoutIds.put("layout/nc_layout_drawer_0", R.layout.nc_layout_drawer);
      layoutIds.put("layout/nearby_tab_0", R.layout.nearby_tab);
      layoutIds.put("layout/oil_dialog_month_select_0", R.layout.oil_dialog_month_select);
      layoutIds.put("layout/oil_dialog_operate_select_0", R.layout.oil_dialog_operate_select);
      layoutIds.put("layout/oil_dialog_type_select_0", R.layout.oil_dialog_type_select);
      layoutIds.put("layout/oil_layout_board_0", R.layout.oil_layout_board);
      layoutIds.put("layout/oil_layout_have_car_0", R.layout.oil_layout_have_car);
      layoutIds.put("layout/oil_layout_no_car_0", R.layout.oil_layout_no_car);
      // The value is an int resource id autoboxed into an Integer. A caller that unboxes the
      // result of a missed get into an int throws NullPointerException.
      layoutIds.put("layout/pay_item_0", R.layout.pay_item);
      layoutIds.put("layout/popup_carport_pick_more_0", R.layout.popup_carport_pick_more);
      layoutIds.put("layout/popup_index_remove_0", R.layout.popup_index_remove);
      layoutIds.put("layout/popup_message_list_remove_0", R.layout.popup_message_list_remove);
      layoutIds.put("layout/popup_used_motor_change_price_0", R.layout.popup_used_motor_change_price);
      // The _v2 variant has its own key and resource id. Lookups for the older name are not
      // redirected to it.
      layoutIds.put("layout/popup_used_motor_change_price_v2_0", R.layout.popup_used_motor_change_price_v2);
      layoutIds.put("layout/popup_zone_rank_date_0", R.layout.popup_zone_rank_date);
      layoutIds.put("layout/ranking_fg_agency_0", R.layout.ranking_fg_agency);
      layoutIds.put("layout/ranking_fg_motor_style_0", R.layout.ranking_fg_motor_style);
      layoutIds.put("layout/ranking_fg_motor_style_sub_0", R.layout.ranking_fg_motor_style_sub);
      layoutIds.put("layout/rich_publish_choose_article_dialog_0", R.layout.rich_publish_choose_article_dialog);
      layoutIds.put("layout/rich_publish_choose_article_father_fragment_0", R.layout.rich_publish_choose_article_father_fragment);
      layoutIds.put("layout/rich_publish_dialog_0", R.layout.rich_publish_dialog);
      layoutIds.put("layout/select_btn_layout_0", R.layout.select_btn_layout);
      layoutIds.put("layout/select_img_layout_0", R.layout.select_img_layout);
      layoutIds.put("layout/self_mall_confirm_order_invalid_item_0", R.layout.self_mall_confirm_order_invalid_item);
      layoutIds.put("layout/self_mall_confirm_order_item_0", R.layout.self_mall_confirm_order_item);
      layoutIds.put("layout/self_mall_confirm_order_service_info_item_0", R.layout.self_mall_confirm_order_service_info_item);
      layoutIds.put("layout/self_mall_logistics_details_gray_item_0", R.layout.self_mall_logistics_details_gray_item);
      layoutIds.put("layout/self_mall_logistics_details_item_0", R.layout.self_mall_logistics_details_item);
      layoutIds.put("layout/self_mall_order_details_item_0", R.layout.self_mall_order_details_item);
      layoutIds.put("layout/tab_deal_city_0", R.layout.tab_deal_city);
      layoutIds.put("layout/um_index_history_item_0", R.layout.um_index_history_item);
      layoutIds.put("layout/um_layout_search_conditions_0", R.layout.um_layout_search_conditions);
      layoutIds.put("layout/used_motor_detail_bottom_0", R.layout.used_motor_detail_bottom);
      // Each image-grid layout from 1 to 9 is its own resource and needs its own entry. No id is
      // computed from the digit, so adding a tenth grid means adding a tenth line.
      layoutIds.put("layout/view_1image_grid_0", R.layout.view_1image_grid);
      layoutIds.put("layout/view_2image_grid_0", R.layout.view_2image_grid);
      layoutIds.put("layout/view_3image_grid_0", R.layout.view_3image_grid);
      layoutIds.put("layout/view_4image_grid_0", R.layout.view_4image_grid);
      layoutIds.put("layout/view_5image_grid_0", R.layout.view_5image_grid);
      layoutIds.put("layout/view_6image_grid_0", R.layout.view_6image_grid);
      layoutIds.put("layout/view_7image_grid_0", R.layout.view_7image_grid);
      layoutIds.put("layout/view_8image_grid_0", R.layout.view_8image_grid);
      layoutIds.put("layout/view_9image_grid_0", R.layout.view_9image_grid);
      layoutIds.put("layout/view_chat_top_date_ride_card_0", R.layout.view_chat_top_date_ride_card);
      layoutIds.put("layout/view_circle_img_0", R.layout.view_circle_img);
      layoutIds.put("layout/view_discount_details_0", R.layout.view_discount_details);
      layoutIds.put("layout/view_first_energy_item_0", R.layout.view_first_energy_item);
      layoutIds.put("layout/view_first_order_energy_details_0", R.layout.view_first_order_energy_details);
      layoutIds.put("layout/view_home_bottom_ad_0", R.layout.view_home_bottom_ad);
      // view_jdd_switch and view_jdd_switch1 are distinct keys ("..._switch_0" and
      // "..._switch1_0"). Removing either one leaves the other in place.
      layoutIds.put("layout/view_jdd_switch_0", R.layout.view_jdd_switch);
      layoutIds.put("layout/view_jdd_switch1_0", R.layout.view_jdd_switch1);
      layoutIds.put("layout/view_live_essay_show_0", R.layout.view_live_essay_show);
      layoutIds.put("layout/view_live_gift_package_0", R.layout.view_live_gift_package);
      layoutIds.put("layout/view_nearby_scan_user_result_bottom_0", R.layout.view_nearby_scan_user_result_bottom);
      layoutIds.put("layout/view_order_pre_price_0", R.layout.view_order_pre_price);
      layoutIds.put("layout/view_price_act_0", R.layout.view_price_act);
      layoutIds.put("layout/view_scan_header_img_0", R.layout.view_scan_header_img);
      layoutIds.put("layout/view_select_condition_0", R.layout.view_select_condition);
      layoutIds.put("layout/view_sub_comment_name_0", R.layout.view_sub_comment_name);
      layoutIds.put("layout/view_video_grid_0", R.layout.view_video_grid);
      // This is the last entry. With the lines above, it brings the map to 174 keys, well under
      // the 1536 that would force a resize.
      layoutIds.put("layout/zone_dialog_mute_duration_0", R.layout.zone_dialog_mute_duration);
    }
  }

}
