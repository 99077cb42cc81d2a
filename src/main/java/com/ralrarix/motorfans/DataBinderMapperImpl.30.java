package com.ralrarix.motorfans;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binding mapper for this package. The class shown here adds two int constants and a nested
 * lookup table that turns a layout tag string into the R.layout id of the same layout. Every field
 * is static, so all instances of the mapper and all threads share one table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Both constants are public static final ints with constant initializers, so the Java compiler
   * copies their values into every class that reads them. If either value changes, those classes
   * see the new value only after they are recompiled too.
   */
  public static final int LAYOUT_INDEX = 44;

  public static final int LAYOUT_ID_BASE = 105;

  // Maps generated layout tags to their layout resource ids.
  public static class BrIdLookup {
    /**
     * Sized at 1174 so the table never grows while registerLayouts fills it. HashMap rounds the
     * requested capacity up to a power of two, which gives 2048 buckets. With the default load
     * factor of 0.75, it resizes only after 2048 × 0.75 = 1536 entries. registerLayouts adds 500,
     * so about 1036 more keys fit before the first rehash. The field is final, but that fixes only
     * the reference: the map stays mutable, and callers can still put or remove entries. Until
     * registerLayouts runs, the map is empty and get returns null for every tag.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1174);

    /**
     * Fills layoutIds with one entry per layout, 500 in total. Each key is the literal prefix
     * "layout/", then the layout's resource name, then "_0". Each value is the matching R.layout
     * constant, boxed to Integer by put. No key repeats, so insertion order never changes what a
     * lookup returns. Calling the method again rewrites the same keys with the same values, so
     * size and contents stay the same. HashMap has no locking, so this method must finish before
     * other threads read the map, and it must not run on two threads at once.
     */
    public static void registerLayouts() {
      // Worked example of the key rule: resource app_vh_home_motor_rec_double gives the key
      // "layout/app_vh_home_motor_rec_double_0". Lookup is an exact String match, so case, the
      // "layout/" prefix and the "_0" suffix must all agree. A tag that differs in any character
      // gets null, and a caller that unboxes that result to int must check for null first. If a
      // layout file is renamed, the key and the R.layout reference on its line must change
      // together. The old R.layout name stops compiling, and a key left unchanged no longer
      // matches the new tag.
      layoutIds.put("layout/app_vh_home_motor_rec_double_0", R.layout.app_vh_home_motor_rec_double);
      layoutIds.put("layout/app_vh_home_motor_rec_new_0", R.layout.app_vh_home_motor_rec_new);
      layoutIds.put("layout/app_vh_home_publish_create_activity_0", R.layout.app_vh_home_publish_create_activity);
      layoutIds.put("layout/app_vh_home_search_hot_0", R.layout.app_vh_home_search_hot);
      layoutIds.put("layout/app_vh_home_top_king_detail_title_0", R.layout.app_vh_home_top_king_detail_title);
      layoutIds.put("layout/app_vh_home_top_king_item_0", R.layout.app_vh_home_top_king_item);
      layoutIds.put("layout/app_vh_home_top_king_new_0", R.layout.app_vh_home_top_king_new);
      layoutIds.put("layout/app_vh_home_top_king_view_pager_0", R.layout.app_vh_home_top_king_view_pager);
      layoutIds.put("layout/app_vh_hot_brand_zone_list_0", R.layout.app_vh_hot_brand_zone_list);
      layoutIds.put("layout/app_vh_hot_brand_zone_rec_0", R.layout.app_vh_hot_brand_zone_rec);
      layoutIds.put("layout/app_vh_hot_city_0", R.layout.app_vh_hot_city);
      layoutIds.put("layout/app_vh_hot_clock_in_0", R.layout.app_vh_hot_clock_in);
      layoutIds.put("layout/app_vh_hot_motor_tab_0", R.layout.app_vh_hot_motor_tab);
      layoutIds.put("layout/app_vh_index_recommend_zone_item_0", R.layout.app_vh_index_recommend_zone_item);
      layoutIds.put("layout/app_vh_index_user_sub_0", R.layout.app_vh_index_user_sub);
      layoutIds.put("layout/app_vh_invalid_zone_list_0", R.layout.app_vh_invalid_zone_list);
      layoutIds.put("layout/app_vh_invalid_zone_name_0", R.layout.app_vh_invalid_zone_name);
      layoutIds.put("layout/app_vh_invitation_list_0", R.layout.app_vh_invitation_list);
      // app_vh_key_board and app_vh_keyboard_del are different resources with different keys.
      // "key_board" sorts first because '_' (0x5F) comes before 'b' (0x62). The lines are kept in
      // plain character order of the resource name, so a new entry goes where its name falls in
      // that order.
      layoutIds.put("layout/app_vh_key_board_0", R.layout.app_vh_key_board);
      layoutIds.put("layout/app_vh_keyboard_del_0", R.layout.app_vh_keyboard_del);
      layoutIds.put("layout/app_vh_keyboard_space_0", R.layout.app_vh_keyboard_space);
      layoutIds.put("layout/app_vh_letter_index_0", R.layout.app_vh_letter_index);
      layoutIds.put("layout/app_vh_license_business_0", R.layout.app_vh_license_business);
      layoutIds.put("layout/app_vh_location_hot_item_0", R.layout.app_vh_location_hot_item);
      layoutIds.put("layout/app_vh_m_brand_more_0", R.layout.app_vh_m_brand_more);
      layoutIds.put("layout/app_vh_m_brand_rec_car_item_0", R.layout.app_vh_m_brand_rec_car_item);
      layoutIds.put("layout/app_vh_m_car_bit_num_0", R.layout.app_vh_m_car_bit_num);
      layoutIds.put("layout/app_vh_m_car_medium_num_0", R.layout.app_vh_m_car_medium_num);
      layoutIds.put("layout/app_vh_m_car_multi_num_0", R.layout.app_vh_m_car_multi_num);
      layoutIds.put("layout/app_vh_m_carport_filter_nav_0", R.layout.app_vh_m_carport_filter_nav);
      layoutIds.put("layout/app_vh_m_common_list_sheet_item_0", R.layout.app_vh_m_common_list_sheet_item);
      layoutIds.put("layout/app_vh_m_model_filter_0", R.layout.app_vh_m_model_filter);
      layoutIds.put("layout/app_vh_m_photo_style_select_item_0", R.layout.app_vh_m_photo_style_select_item);
      layoutIds.put("layout/app_vh_main_mall_horizontal_0", R.layout.app_vh_main_mall_horizontal);
      layoutIds.put("layout/app_vh_mall_account_item_0", R.layout.app_vh_mall_account_item);
      layoutIds.put("layout/app_vh_mall_brand_0", R.layout.app_vh_mall_brand);
      layoutIds.put("layout/app_vh_mall_brand_category_0", R.layout.app_vh_mall_brand_category);
      layoutIds.put("layout/app_vh_mall_brand_item_0", R.layout.app_vh_mall_brand_item);
      layoutIds.put("layout/app_vh_mall_brand_line_0", R.layout.app_vh_mall_brand_line);
      layoutIds.put("layout/app_vh_mall_brand_new_0", R.layout.app_vh_mall_brand_new);
      layoutIds.put("layout/app_vh_mall_brand_new_item_0", R.layout.app_vh_mall_brand_new_item);
      layoutIds.put("layout/app_vh_mall_brand_select_item_0", R.layout.app_vh_mall_brand_select_item);
      layoutIds.put("layout/app_vh_mall_chosen_category_0", R.layout.app_vh_mall_chosen_category);
      // The digit belongs to the resource name, so the keys are "layout/app_vh_mall_column1_0" and
      // "layout/app_vh_mall_column2_0". Only the trailing "_0" is added. Both sort before
      // app_vh_mall_column_brand because digits (0x30 to 0x39) come before '_' (0x5F).
      layoutIds.put("layout/app_vh_mall_column1_0", R.layout.app_vh_mall_column1);
      layoutIds.put("layout/app_vh_mall_column2_0", R.layout.app_vh_mall_column2);
      layoutIds.put("layout/app_vh_mall_column_brand_0", R.layout.app_vh_mall_column_brand);
      layoutIds.put("layout/app_vh_mall_column_title_0", R.layout.app_vh_mall_column_title);
      layoutIds.put("layout/app_vh_mall_comment_detail_item_0", R.layout.app_vh_mall_comment_detail_item);
      layoutIds.put("layout/app_vh_mall_comment_goods_title_0", R.layout.app_vh_mall_comment_goods_title);
      layoutIds.put("layout/app_vh_mall_compare_shop_0", R.layout.app_vh_mall_compare_shop);
      layoutIds.put("layout/app_vh_mall_complex_banner_0", R.layout.app_vh_mall_complex_banner);
      layoutIds.put("layout/app_vh_mall_detail_comment_goods_item_0", R.layout.app_vh_mall_detail_comment_goods_item);
      layoutIds.put("layout/app_vh_mall_detail_decoration_0", R.layout.app_vh_mall_detail_decoration);
      layoutIds.put("layout/app_vh_mall_detail_moto_param_0", R.layout.app_vh_mall_detail_moto_param);
      layoutIds.put("layout/app_vh_mall_detail_recommend_title_section_0", R.layout.app_vh_mall_detail_recommend_title_section);
      layoutIds.put("layout/app_vh_mall_detail_sec_kill_0", R.layout.app_vh_mall_detail_sec_kill);
      layoutIds.put("layout/app_vh_mall_detail_sku_item_0", R.layout.app_vh_mall_detail_sku_item);
      layoutIds.put("layout/app_vh_mall_detail_sku_prop_0", R.layout.app_vh_mall_detail_sku_prop);
      layoutIds.put("layout/app_vh_mall_detail_sku_rv_0", R.layout.app_vh_mall_detail_sku_rv);
      layoutIds.put("layout/app_vh_mall_detail_sku_select_0", R.layout.app_vh_mall_detail_sku_select);
      layoutIds.put("layout/app_vh_mall_detail_sku_select_image_item_0", R.layout.app_vh_mall_detail_sku_select_image_item);
      layoutIds.put("layout/app_vh_mall_detail_sku_shop_0", R.layout.app_vh_mall_detail_sku_shop);
      layoutIds.put("layout/app_vh_mall_detail_sku_title_section_0", R.layout.app_vh_mall_detail_sku_title_section);
      layoutIds.put("layout/app_vh_mall_details_sku_comment_0", R.layout.app_vh_mall_details_sku_comment);
      layoutIds.put("layout/app_vh_mall_details_sku_comment_image_0", R.layout.app_vh_mall_details_sku_comment_image);
      layoutIds.put("layout/app_vh_mall_evaluate_item_0", R.layout.app_vh_mall_evaluate_item);
      layoutIds.put("layout/app_vh_mall_four_line_banner_0", R.layout.app_vh_mall_four_line_banner);
      layoutIds.put("layout/app_vh_mall_gradient_divider_0", R.layout.app_vh_mall_gradient_divider);
      layoutIds.put("layout/app_vh_mall_image_adjust_0", R.layout.app_vh_mall_image_adjust);
      layoutIds.put("layout/app_vh_mall_king_0", R.layout.app_vh_mall_king);
      layoutIds.put("layout/app_vh_mall_king_item_0", R.layout.app_vh_mall_king_item);
      layoutIds.put("layout/app_vh_mall_main_item_0", R.layout.app_vh_mall_main_item);
      layoutIds.put("layout/app_vh_mall_main_sort_item_0", R.layout.app_vh_mall_main_sort_item);
      layoutIds.put("layout/app_vh_mall_moto_item_0", R.layout.app_vh_mall_moto_item);
      layoutIds.put("layout/app_vh_mall_order_0", R.layout.app_vh_mall_order);
      layoutIds.put("layout/app_vh_mall_order_hint_0", R.layout.app_vh_mall_order_hint);
      layoutIds.put("layout/app_vh_mall_ranking_item_0", R.layout.app_vh_mall_ranking_item);
      layoutIds.put("layout/app_vh_mall_recommend_0", R.layout.app_vh_mall_recommend);
      layoutIds.put("layout/app_vh_mall_recommend_child_0", R.layout.app_vh_mall_recommend_child);
      layoutIds.put("layout/app_vh_mall_search_auto_brand_0", R.layout.app_vh_mall_search_auto_brand);
      layoutIds.put("layout/app_vh_mall_search_auto_key_0", R.layout.app_vh_mall_search_auto_key);
      layoutIds.put("layout/app_vh_mall_search_hot_good_0", R.layout.app_vh_mall_search_hot_good);
      layoutIds.put("layout/app_vh_mall_self_add_0", R.layout.app_vh_mall_self_add);
      layoutIds.put("layout/app_vh_mall_self_banner_0", R.layout.app_vh_mall_self_banner);
      layoutIds.put("layout/app_vh_mall_self_banner_new_0", R.layout.app_vh_mall_self_banner_new);
      layoutIds.put("layout/app_vh_mall_self_entry_0", R.layout.app_vh_mall_self_entry);
      layoutIds.put("layout/app_vh_mall_self_order_0", R.layout.app_vh_mall_self_order);
      layoutIds.put("layout/app_vh_mall_self_price_desc_0", R.layout.app_vh_mall_self_price_desc);
      layoutIds.put("layout/app_vh_mall_self_spike_0", R.layout.app_vh_mall_self_spike);
      layoutIds.put("layout/app_vh_mall_self_spike_item_0", R.layout.app_vh_mall_self_spike_item);
      layoutIds.put("layout/app_vh_mall_service_0", R.layout.app_vh_mall_service);
      layoutIds.put("layout/app_vh_mall_service_item_0", R.layout.app_vh_mall_service_item);
      layoutIds.put("layout/app_vh_mall_service_title_0", R.layout.app_vh_mall_service_title);
      layoutIds.put("layout/app_vh_mall_un_shelves_0", R.layout.app_vh_mall_un_shelves);
      layoutIds.put("layout/app_vh_media_select_0", R.layout.app_vh_media_select);
      layoutIds.put("layout/app_vh_media_select_add_0", R.layout.app_vh_media_select_add);
      layoutIds.put("layout/app_vh_media_video_select_0", R.layout.app_vh_media_video_select);
      layoutIds.put("layout/app_vh_message_left_used_motor_0", R.layout.app_vh_message_left_used_motor);
      layoutIds.put("layout/app_vh_message_list_filter_pop_item_0", R.layout.app_vh_message_list_filter_pop_item);
      layoutIds.put("layout/app_vh_message_notify_list_divider_0", R.layout.app_vh_message_notify_list_divider);
      layoutIds.put("layout/app_vh_message_notify_system_0", R.layout.app_vh_message_notify_system);
      layoutIds.put("layout/app_vh_message_right_used_motor_0", R.layout.app_vh_message_right_used_motor);
      layoutIds.put("layout/app_vh_middle_recommend_brand_0", R.layout.app_vh_middle_recommend_brand);
      layoutIds.put("layout/app_vh_mine_article_comment_0", R.layout.app_vh_mine_article_comment);
      layoutIds.put("layout/app_vh_mine_praise_comment_0", R.layout.app_vh_mine_praise_comment);
      layoutIds.put("layout/app_vh_mine_ride_card_0", R.layout.app_vh_mine_ride_card);
      layoutIds.put("layout/app_vh_mine_ride_rank_item_0", R.layout.app_vh_mine_ride_rank_item);
      layoutIds.put("layout/app_vh_mine_riding_info_0", R.layout.app_vh_mine_riding_info);
      layoutIds.put("layout/app_vh_mine_sign_info_0", R.layout.app_vh_mine_sign_info);
      layoutIds.put("layout/app_vh_mine_wallet_0", R.layout.app_vh_mine_wallet);
      layoutIds.put("layout/app_vh_mo_you_shuo_0", R.layout.app_vh_mo_you_shuo);
      layoutIds.put("layout/app_vh_mo_you_shuo_new_0", R.layout.app_vh_mo_you_shuo_new);
      layoutIds.put("layout/app_vh_moment_item_0", R.layout.app_vh_moment_item);
      layoutIds.put("layout/app_vh_money_ex_change_0", R.layout.app_vh_money_ex_change);
      layoutIds.put("layout/app_vh_money_ex_change_space_0", R.layout.app_vh_money_ex_change_space);
      layoutIds.put("layout/app_vh_more_action_0", R.layout.app_vh_more_action);
      layoutIds.put("layout/app_vh_more_btn_0", R.layout.app_vh_more_btn);
      layoutIds.put("layout/app_vh_more_operate_0", R.layout.app_vh_more_operate);
      layoutIds.put("layout/app_vh_more_poster_item_0", R.layout.app_vh_more_poster_item);
      layoutIds.put("layout/app_vh_motor_certify2_0", R.layout.app_vh_motor_certify2);
      layoutIds.put("layout/app_vh_motor_certify_author_0", R.layout.app_vh_motor_certify_author);
      layoutIds.put("layout/app_vh_motor_certify_author_item_0", R.layout.app_vh_motor_certify_author_item);
      layoutIds.put("layout/app_vh_motor_certify_create_0", R.layout.app_vh_motor_certify_create);
      layoutIds.put("layout/app_vh_motor_certify_item_0", R.layout.app_vh_motor_certify_item);
      layoutIds.put("layout/app_vh_motor_circle_item_0", R.layout.app_vh_motor_circle_item);
      layoutIds.put("layout/app_vh_motor_deal_main_item_0", R.layout.app_vh_motor_deal_main_item);
      layoutIds.put("layout/app_vh_motor_feed_back_0", R.layout.app_vh_motor_feed_back);
      layoutIds.put("layout/app_vh_motor_history_0", R.layout.app_vh_motor_history);
      layoutIds.put("layout/app_vh_motor_hot_same_new_car_0", R.layout.app_vh_motor_hot_same_new_car);
      layoutIds.put("layout/app_vh_motor_image_appearce_item_v_h_0", R.layout.app_vh_motor_image_appearce_item_v_h);
      layoutIds.put("layout/app_vh_motor_index_section_0", R.layout.app_vh_motor_index_section);
      layoutIds.put("layout/app_vh_motor_king_0", R.layout.app_vh_motor_king);
      layoutIds.put("layout/app_vh_motor_king_new_0", R.layout.app_vh_motor_king_new);
      layoutIds.put("layout/app_vh_motor_manual_item_0", R.layout.app_vh_motor_manual_item);
      layoutIds.put("layout/app_vh_motor_measured_info_desc_from_0", R.layout.app_vh_motor_measured_info_desc_from);
      layoutIds.put("layout/app_vh_motor_model_zone_0", R.layout.app_vh_motor_model_zone);
      layoutIds.put("layout/app_vh_motor_model_zone_publish_0", R.layout.app_vh_motor_model_zone_publish);
      layoutIds.put("layout/app_vh_motor_more_section_button_0", R.layout.app_vh_motor_more_section_button);
      layoutIds.put("layout/app_vh_motor_pattern_list_0", R.layout.app_vh_motor_pattern_list);
      layoutIds.put("layout/app_vh_motor_pattern_no_find_0", R.layout.app_vh_motor_pattern_no_find);
      layoutIds.put("layout/app_vh_motor_pattern_no_select_0", R.layout.app_vh_motor_pattern_no_select);
      layoutIds.put("layout/app_vh_motor_pattern_title_0", R.layout.app_vh_motor_pattern_title);
      layoutIds.put("layout/app_vh_motor_photo_group_title_section_0", R.layout.app_vh_motor_photo_group_title_section);
      layoutIds.put("layout/app_vh_motor_style_color_section_0", R.layout.app_vh_motor_style_color_section);
      layoutIds.put("layout/app_vh_motor_style_item_0", R.layout.app_vh_motor_style_item);
      layoutIds.put("layout/app_vh_motor_tag_item_0", R.layout.app_vh_motor_tag_item);
      layoutIds.put("layout/app_vh_motor_type_car_item_0", R.layout.app_vh_motor_type_car_item);
      layoutIds.put("layout/app_vh_motor_used_more_card_0", R.layout.app_vh_motor_used_more_card);
      layoutIds.put("layout/app_vh_motor_video_book_item_widget_0", R.layout.app_vh_motor_video_book_item_widget);
      layoutIds.put("layout/app_vh_motor_videobook_colltion_v_h2_0", R.layout.app_vh_motor_videobook_colltion_v_h2);
      layoutIds.put("layout/app_vh_motor_videobook_content_0", R.layout.app_vh_motor_videobook_content);
      layoutIds.put("layout/app_vh_motor_videobook_title_0", R.layout.app_vh_motor_videobook_title);
      layoutIds.put("layout/app_vh_my_license_business_0", R.layout.app_vh_my_license_business);
      layoutIds.put("layout/app_vh_my_mall_evaluate_0", R.layout.app_vh_my_mall_evaluate);
      layoutIds.put("layout/app_vh_my_publish_clock_in_item_0", R.layout.app_vh_my_publish_clock_in_item);
      layoutIds.put("layout/app_vh_my_publish_ride_route_item_0", R.layout.app_vh_my_publish_ride_route_item);
      layoutIds.put("layout/app_vh_near_default_card_0", R.layout.app_vh_near_default_card);
      layoutIds.put("layout/app_vh_near_default_motor_0", R.layout.app_vh_near_default_motor);
      layoutIds.put("layout/app_vh_near_motor_card_0", R.layout.app_vh_near_motor_card);
      layoutIds.put("layout/app_vh_nearby_activities_header_0", R.layout.app_vh_nearby_activities_header);
      layoutIds.put("layout/app_vh_nearby_more_bottom_section_0", R.layout.app_vh_nearby_more_bottom_section);
      layoutIds.put("layout/app_vh_nearby_more_top_section_0", R.layout.app_vh_nearby_more_top_section);
      layoutIds.put("layout/app_vh_nearby_store_header_0", R.layout.app_vh_nearby_store_header);
      layoutIds.put("layout/app_vh_nearby_user_0", R.layout.app_vh_nearby_user);
      layoutIds.put("layout/app_vh_neo_display_model_item_0", R.layout.app_vh_neo_display_model_item);
      layoutIds.put("layout/app_vh_net_diagno_section_0", R.layout.app_vh_net_diagno_section);
      layoutIds.put("layout/app_vh_no_model_tips_0", R.layout.app_vh_no_model_tips);
      layoutIds.put("layout/app_vh_no_ride_rank_0", R.layout.app_vh_no_ride_rank);
      layoutIds.put("layout/app_vh_non_motor_certify2_0", R.layout.app_vh_non_motor_certify2);
      layoutIds.put("layout/app_vh_non_used_motor_0", R.layout.app_vh_non_used_motor);
      layoutIds.put("layout/app_vh_normal_task_0", R.layout.app_vh_normal_task);
      // app_vh_not_root_comment and app_vh_not_root_comment2 differ only by a trailing digit, yet
      // they are separate keys with separate ids. Removing one line drops only that layout's
      // mapping.
      layoutIds.put("layout/app_vh_not_root_comment_0", R.layout.app_vh_not_root_comment);
      layoutIds.put("layout/app_vh_not_root_comment2_0", R.layout.app_vh_not_root_comment2);
      layoutIds.put("layout/app_vh_oil_board_0", R.layout.app_vh_oil_board);
      layoutIds.put("layout/app_vh_oil_item_0", R.layout.app_vh_oil_item);
      layoutIds.put("layout/app_vh_oil_no_car_0", R.layout.app_vh_oil_no_car);
      layoutIds.put("layout/app_vh_oil_no_item_0", R.layout.app_vh_oil_no_item);
      layoutIds.put("layout/app_vh_p_g_c_share_0", R.layout.app_vh_p_g_c_share);
      layoutIds.put("layout/app_vh_p_g_c_video_0", R.layout.app_vh_p_g_c_video);
      layoutIds.put("layout/app_vh_pop_city_item_0", R.layout.app_vh_pop_city_item);
      layoutIds.put("layout/app_vh_praised_user_0", R.layout.app_vh_praised_user);
      layoutIds.put("layout/app_vh_promoter_name_msg_item_0", R.layout.app_vh_promoter_name_msg_item);
      layoutIds.put("layout/app_vh_publish_choose_agency_item_0", R.layout.app_vh_publish_choose_agency_item);
      layoutIds.put("layout/app_vh_publish_text_or_image_0", R.layout.app_vh_publish_text_or_image);
      layoutIds.put("layout/app_vh_question_edit_0", R.layout.app_vh_question_edit);
      layoutIds.put("layout/app_vh_r_trialers_0", R.layout.app_vh_r_trialers);
      layoutIds.put("layout/app_vh_recom_user_0", R.layout.app_vh_recom_user);
      layoutIds.put("layout/app_vh_recommed_circle_0", R.layout.app_vh_recommed_circle);
      layoutIds.put("layout/app_vh_recommend_go_feed_0", R.layout.app_vh_recommend_go_feed);
      layoutIds.put("layout/app_vh_recommend_header_0", R.layout.app_vh_recommend_header);
      layoutIds.put("layout/app_vh_recommend_item_0", R.layout.app_vh_recommend_item);
      layoutIds.put("layout/app_vh_recommend_load_more_0", R.layout.app_vh_recommend_load_more);
      layoutIds.put("layout/app_vh_recommend_page_0", R.layout.app_vh_recommend_page);
      layoutIds.put("layout/app_vh_recommend_selected_content_title_0", R.layout.app_vh_recommend_selected_content_title);
      layoutIds.put("layout/app_vh_recommend_title_0", R.layout.app_vh_recommend_title);
      layoutIds.put("layout/app_vh_recommend_trialer_0", R.layout.app_vh_recommend_trialer);
      layoutIds.put("layout/app_vh_recommend_used_motor_0", R.layout.app_vh_recommend_used_motor);
      layoutIds.put("layout/app_vh_recommend_user_0", R.layout.app_vh_recommend_user);
      layoutIds.put("layout/app_vh_recomment_circle_0", R.layout.app_vh_recomment_circle);
      layoutIds.put("layout/app_vh_recomment_circle_item_0", R.layout.app_vh_recomment_circle_item);
      layoutIds.put("layout/app_vh_red_packet_accessed_0", R.layout.app_vh_red_packet_accessed);
      layoutIds.put("layout/app_vh_regional_sub_section_0", R.layout.app_vh_regional_sub_section);
      layoutIds.put("layout/app_vh_related_essay_0", R.layout.app_vh_related_essay);
      layoutIds.put("layout/app_vh_related_zones_of_topic_0", R.layout.app_vh_related_zones_of_topic);
      layoutIds.put("layout/app_vh_relation_brand_0", R.layout.app_vh_relation_brand);
      layoutIds.put("layout/app_vh_report_reason_0", R.layout.app_vh_report_reason);
      layoutIds.put("layout/app_vh_reprint_content_0", R.layout.app_vh_reprint_content);
      layoutIds.put("layout/app_vh_result_header_0", R.layout.app_vh_result_header);
      layoutIds.put("layout/app_vh_rich_publish_choose_article_0", R.layout.app_vh_rich_publish_choose_article);
      layoutIds.put("layout/app_vh_rich_publish_relation_zone_0", R.layout.app_vh_rich_publish_relation_zone);
      layoutIds.put("layout/app_vh_ride_entrance_0", R.layout.app_vh_ride_entrance);
      layoutIds.put("layout/app_vh_ride_rank_item_0", R.layout.app_vh_ride_rank_item);
      layoutIds.put("layout/app_vh_ride_rank_tips_0", R.layout.app_vh_ride_rank_tips);
      layoutIds.put("layout/app_vh_ride_route_header_0", R.layout.app_vh_ride_route_header);
      layoutIds.put("layout/app_vh_ride_route_item_0", R.layout.app_vh_ride_route_item);
      layoutIds.put("layout/app_vh_ride_route_publish_demo_0", R.layout.app_vh_ride_route_publish_demo);
      layoutIds.put("layout/app_vh_robot_free_range_0", R.layout.app_vh_robot_free_range);
      layoutIds.put("layout/app_vh_root_comment_0", R.layout.app_vh_root_comment);
      layoutIds.put("layout/app_vh_root_comment2_0", R.layout.app_vh_root_comment2);
      layoutIds.put("layout/app_vh_route_point_publish_item_0", R.layout.app_vh_route_point_publish_item);
      layoutIds.put("layout/app_vh_sale_detail_info_img_item_0", R.layout.app_vh_sale_detail_info_img_item);
      layoutIds.put("layout/app_vh_sale_drawer_title_0", R.layout.app_vh_sale_drawer_title);
      layoutIds.put("layout/app_vh_sale_drawer_title_tips_0", R.layout.app_vh_sale_drawer_title_tips);
      layoutIds.put("layout/app_vh_sale_filter_condition_item_0", R.layout.app_vh_sale_filter_condition_item);
      layoutIds.put("layout/app_vh_sale_main_item_0", R.layout.app_vh_sale_main_item);
      layoutIds.put("layout/app_vh_sale_main_sort_item_0", R.layout.app_vh_sale_main_sort_item);
      layoutIds.put("layout/app_vh_score_board_new_0", R.layout.app_vh_score_board_new);
      layoutIds.put("layout/app_vh_score_display_item_0", R.layout.app_vh_score_display_item);
      layoutIds.put("layout/app_vh_score_invoice_0", R.layout.app_vh_score_invoice);
      layoutIds.put("layout/app_vh_score_item_author_0", R.layout.app_vh_score_item_author);
      layoutIds.put("layout/app_vh_score_item_time_0", R.layout.app_vh_score_item_time);
      layoutIds.put("layout/app_vh_score_label_flexbox_0", R.layout.app_vh_score_label_flexbox);
      layoutIds.put("layout/app_vh_search_all_brand_station_0", R.layout.app_vh_search_all_brand_station);
      layoutIds.put("layout/app_vh_search_all_brand_station_item_0", R.layout.app_vh_search_all_brand_station_item);
      layoutIds.put("layout/app_vh_search_all_content_station_0", R.layout.app_vh_search_all_content_station);
      layoutIds.put("layout/app_vh_search_all_goods_model_0", R.layout.app_vh_search_all_goods_model);
      layoutIds.put("layout/app_vh_search_all_goods_model_car_info_0", R.layout.app_vh_search_all_goods_model_car_info);
      layoutIds.put("layout/app_vh_search_all_goods_model_kou_bei_0", R.layout.app_vh_search_all_goods_model_kou_bei);
      layoutIds.put("layout/app_vh_search_all_goods_model_kou_bei_label_flex_box_0", R.layout.app_vh_search_all_goods_model_kou_bei_label_flex_box);
      layoutIds.put("layout/app_vh_search_all_goods_model_kou_bei_score_detail_0", R.layout.app_vh_search_all_goods_model_kou_bei_score_detail);
      layoutIds.put("layout/app_vh_search_all_goods_model_mo_you_quan_0", R.layout.app_vh_search_all_goods_model_mo_you_quan);
      layoutIds.put("layout/app_vh_search_all_goods_model_more_0", R.layout.app_vh_search_all_goods_model_more);
      layoutIds.put("layout/app_vh_search_all_goods_model_same_level_motor_0", R.layout.app_vh_search_all_goods_model_same_level_motor);
      layoutIds.put("layout/app_vh_search_all_goods_model_tab_0", R.layout.app_vh_search_all_goods_model_tab);
      layoutIds.put("layout/app_vh_search_all_goods_station_0", R.layout.app_vh_search_all_goods_station);
      layoutIds.put("layout/app_vh_search_all_stations_0", R.layout.app_vh_search_all_stations);
      layoutIds.put("layout/app_vh_search_all_title_0", R.layout.app_vh_search_all_title);
      layoutIds.put("layout/app_vh_search_all_vehicle_model_0", R.layout.app_vh_search_all_vehicle_model);
      layoutIds.put("layout/app_vh_search_all_vehicle_model_filter_0", R.layout.app_vh_search_all_vehicle_model_filter);
      layoutIds.put("layout/app_vh_search_all_vehicle_model_new_0", R.layout.app_vh_search_all_vehicle_model_new);
      layoutIds.put("layout/app_vh_search_category_0", R.layout.app_vh_search_category);
      layoutIds.put("layout/app_vh_search_conditions_0", R.layout.app_vh_search_conditions);
      layoutIds.put("layout/app_vh_search_history_0", R.layout.app_vh_search_history);
      layoutIds.put("layout/app_vh_search_home_hot_item_0", R.layout.app_vh_search_home_hot_item);
      layoutIds.put("layout/app_vh_search_hot_list_0", R.layout.app_vh_search_hot_list);
      layoutIds.put("layout/app_vh_search_hot_list_item_0", R.layout.app_vh_search_hot_list_item);
      layoutIds.put("layout/app_vh_search_result_recommend_0", R.layout.app_vh_search_result_recommend);
      layoutIds.put("layout/app_vh_sec_kill_item_0", R.layout.app_vh_sec_kill_item);
      layoutIds.put("layout/app_vh_second_hand_motor_0", R.layout.app_vh_second_hand_motor);
      layoutIds.put("layout/app_vh_select_hot_city_0", R.layout.app_vh_select_hot_city);
      layoutIds.put("layout/app_vh_select_hot_city_item_0", R.layout.app_vh_select_hot_city_item);
      layoutIds.put("layout/app_vh_select_ride_route_item_0", R.layout.app_vh_select_ride_route_item);
      layoutIds.put("layout/app_vh_select_type_0", R.layout.app_vh_select_type);
      layoutIds.put("layout/app_vh_select_type_new_0", R.layout.app_vh_select_type_new);
      layoutIds.put("layout/app_vh_self_my_pack_0", R.layout.app_vh_self_my_pack);
      layoutIds.put("layout/app_vh_service_sos_img_item_0", R.layout.app_vh_service_sos_img_item);
      layoutIds.put("layout/app_vh_shopping_cart_0", R.layout.app_vh_shopping_cart);
      layoutIds.put("layout/app_vh_shopping_invalid_0", R.layout.app_vh_shopping_invalid);
      layoutIds.put("layout/app_vh_shopping_invalid_parent_0", R.layout.app_vh_shopping_invalid_parent);
      layoutIds.put("layout/app_vh_sign_day_main_0", R.layout.app_vh_sign_day_main);
      layoutIds.put("layout/app_vh_sign_dynamic_no_result_0", R.layout.app_vh_sign_dynamic_no_result);
      layoutIds.put("layout/app_vh_sign_history_0", R.layout.app_vh_sign_history);
      layoutIds.put("layout/app_vh_sign_week_0", R.layout.app_vh_sign_week);
      layoutIds.put("layout/app_vh_simple_agency_item_0", R.layout.app_vh_simple_agency_item);
      layoutIds.put("layout/app_vh_single_item_0", R.layout.app_vh_single_item);
      layoutIds.put("layout/app_vh_sku_item_0", R.layout.app_vh_sku_item);
      layoutIds.put("layout/app_vh_sku_title_0", R.layout.app_vh_sku_title);
      layoutIds.put("layout/app_vh_small_video_0", R.layout.app_vh_small_video);
      layoutIds.put("layout/app_vh_space_0", R.layout.app_vh_space);
      layoutIds.put("layout/app_vh_special_activity_big_0", R.layout.app_vh_special_activity_big);
      layoutIds.put("layout/app_vh_special_activity_small_0", R.layout.app_vh_special_activity_small);
      layoutIds.put("layout/app_vh_sr_more_store_0", R.layout.app_vh_sr_more_store);
      layoutIds.put("layout/app_vh_sr_motor_brand_0", R.layout.app_vh_sr_motor_brand);
      layoutIds.put("layout/app_vh_sr_motor_config_0", R.layout.app_vh_sr_motor_config);
      layoutIds.put("layout/app_vh_sr_motor_pic_and_info_0", R.layout.app_vh_sr_motor_pic_and_info);
      layoutIds.put("layout/app_vh_sr_popular_motor_model_0", R.layout.app_vh_sr_popular_motor_model);
      layoutIds.put("layout/app_vh_sr_rec_sub_0", R.layout.app_vh_sr_rec_sub);
      layoutIds.put("layout/app_vh_sr_related_brand_collection_0", R.layout.app_vh_sr_related_brand_collection);
      layoutIds.put("layout/app_vh_sr_related_brand_item_0", R.layout.app_vh_sr_related_brand_item);
      layoutIds.put("layout/app_vh_sr_sub_title_0", R.layout.app_vh_sr_sub_title);
      layoutIds.put("layout/app_vh_sr_used_motor_models_0", R.layout.app_vh_sr_used_motor_models);
      layoutIds.put("layout/app_vh_store_motor_0", R.layout.app_vh_store_motor);
      layoutIds.put("layout/app_vh_store_motor_ad_0", R.layout.app_vh_store_motor_ad);
      layoutIds.put("layout/app_vh_switch_create_item_0", R.layout.app_vh_switch_create_item);
      layoutIds.put("layout/app_vh_tab_adapter_item_0", R.layout.app_vh_tab_adapter_item);
      layoutIds.put("layout/app_vh_task_template_0", R.layout.app_vh_task_template);
      layoutIds.put("layout/app_vh_topic_for_select_0", R.layout.app_vh_topic_for_select);
      layoutIds.put("layout/app_vh_topic_manager_add_0", R.layout.app_vh_topic_manager_add);
      layoutIds.put("layout/app_vh_topic_motor_style_0", R.layout.app_vh_topic_motor_style);
      layoutIds.put("layout/app_vh_type_tip_0", R.layout.app_vh_type_tip);
      layoutIds.put("layout/app_vh_u_m_header_history_0", R.layout.app_vh_u_m_header_history);
      layoutIds.put("layout/app_vh_u_m_search_condition_item_0", R.layout.app_vh_u_m_search_condition_item);
      layoutIds.put("layout/app_vh_u_m_search_condition_rec_0", R.layout.app_vh_u_m_search_condition_rec);
      layoutIds.put("layout/app_vh_um_order_log_item_0", R.layout.app_vh_um_order_log_item);
      layoutIds.put("layout/app_vh_um_search_histories_0", R.layout.app_vh_um_search_histories);
      layoutIds.put("layout/app_vh_un_read_notify_0", R.layout.app_vh_un_read_notify);
      layoutIds.put("layout/app_vh_used_moto_item_0", R.layout.app_vh_used_moto_item);
      layoutIds.put("layout/app_vh_used_motor_draw_brand_item_0", R.layout.app_vh_used_motor_draw_brand_item);
      layoutIds.put("layout/app_vh_used_motor_index_filter_price_0", R.layout.app_vh_used_motor_index_filter_price);
      layoutIds.put("layout/app_vh_used_motor_sort_0", R.layout.app_vh_used_motor_sort);
      layoutIds.put("layout/app_vh_used_motor_sort_v_0", R.layout.app_vh_used_motor_sort_v);
      layoutIds.put("layout/app_vh_user_more_add_zone_manager_0", R.layout.app_vh_user_more_add_zone_manager);
      layoutIds.put("layout/app_vh_user_motor_0", R.layout.app_vh_user_motor);
      layoutIds.put("layout/app_vh_user_motor_authentication_0", R.layout.app_vh_user_motor_authentication);
      layoutIds.put("layout/app_vh_user_motor_authentication_empty_0", R.layout.app_vh_user_motor_authentication_empty);
      layoutIds.put("layout/app_vh_user_motor_hot_item_0", R.layout.app_vh_user_motor_hot_item);
      layoutIds.put("layout/app_vh_user_motor_search_filter_0", R.layout.app_vh_user_motor_search_filter);
      layoutIds.put("layout/app_vh_user_old_car_collection_item_0", R.layout.app_vh_user_old_car_collection_item);
      layoutIds.put("layout/app_vh_user_old_car_publish_item_0", R.layout.app_vh_user_old_car_publish_item);
      layoutIds.put("layout/app_vh_user_search_match_word_0", R.layout.app_vh_user_search_match_word);
      layoutIds.put("layout/app_vh_user_search_recommend_city_0", R.layout.app_vh_user_search_recommend_city);
      layoutIds.put("layout/app_vh_user_used_motor_header_0", R.layout.app_vh_user_used_motor_header);
      // This resource name itself ends in "_1", so its key ends in "_1_0". It differs from the key
      // on the line above only by that "_1". Both lines are needed because each maps to a
      // different layout id.
      layoutIds.put("layout/app_vh_user_used_motor_header_1_0", R.layout.app_vh_user_used_motor_header_1);
      layoutIds.put("layout/app_vh_user_zone_admin_log_0", R.layout.app_vh_user_zone_admin_log);
      layoutIds.put("layout/app_vh_user_zone_apply_join_widget_0", R.layout.app_vh_user_zone_apply_join_widget);
      layoutIds.put("layout/app_vh_user_zone_jin_remove_0", R.layout.app_vh_user_zone_jin_remove);
      layoutIds.put("layout/app_vh_user_zone_manger_search_0", R.layout.app_vh_user_zone_manger_search);
      layoutIds.put("layout/app_vh_user_zone_manger_widet_0", R.layout.app_vh_user_zone_manger_widet);
      layoutIds.put("layout/app_vh_user_zone_top_manager_author_0", R.layout.app_vh_user_zone_top_manager_author);
      layoutIds.put("layout/app_vh_userd_motor_authentication_in_bottom_0", R.layout.app_vh_userd_motor_authentication_in_bottom);
      layoutIds.put("layout/app_vh_userd_motor_authentication_in_top_0", R.layout.app_vh_userd_motor_authentication_in_top);
      layoutIds.put("layout/app_vh_vehicle_model_brand_item_0", R.layout.app_vh_vehicle_model_brand_item);
      layoutIds.put("layout/app_vh_video_title_content_widget_0", R.layout.app_vh_video_title_content_widget);
      layoutIds.put("layout/app_vh_voltage_container_0", R.layout.app_vh_voltage_container);
      layoutIds.put("layout/app_vh_zone_0", R.layout.app_vh_zone);
      layoutIds.put("layout/app_vh_zone_all_search_item_0", R.layout.app_vh_zone_all_search_item);
      layoutIds.put("layout/app_vh_zone_club_top_join_0", R.layout.app_vh_zone_club_top_join);
      layoutIds.put("layout/app_vh_zone_detail_header_0", R.layout.app_vh_zone_detail_header);
      layoutIds.put("layout/app_vh_zone_feed_moment_topic_0", R.layout.app_vh_zone_feed_moment_topic);
      layoutIds.put("layout/app_vh_zone_feed_users_0", R.layout.app_vh_zone_feed_users);
      layoutIds.put("layout/app_vh_zone_hot_collection_0", R.layout.app_vh_zone_hot_collection);
      layoutIds.put("layout/app_vh_zone_index_mine_0", R.layout.app_vh_zone_index_mine);
      layoutIds.put("layout/app_vh_zone_index_mine_item_0", R.layout.app_vh_zone_index_mine_item);
      layoutIds.put("layout/app_vh_zone_index_mine_item2_0", R.layout.app_vh_zone_index_mine_item2);
      layoutIds.put("layout/app_vh_zone_index_mine_item3_0", R.layout.app_vh_zone_index_mine_item3);
      layoutIds.put("layout/app_vh_zone_index_recomm_item_0", R.layout.app_vh_zone_index_recomm_item);
      layoutIds.put("layout/app_vh_zone_index_recomm_item_publish_0", R.layout.app_vh_zone_index_recomm_item_publish);
      layoutIds.put("layout/app_vh_zone_index_recomm_mine_item_0", R.layout.app_vh_zone_index_recomm_mine_item);
      layoutIds.put("layout/app_vh_zone_item_0", R.layout.app_vh_zone_item);
      layoutIds.put("layout/app_vh_zone_item_more_0", R.layout.app_vh_zone_item_more);
      layoutIds.put("layout/app_vh_zone_list_0", R.layout.app_vh_zone_list);
      layoutIds.put("layout/app_vh_zone_manager_0", R.layout.app_vh_zone_manager);
      layoutIds.put("layout/app_vh_zone_member_0", R.layout.app_vh_zone_member);
      layoutIds.put("layout/app_vh_zone_member_group_0", R.layout.app_vh_zone_member_group);
      layoutIds.put("layout/app_vh_zone_member_invite_0", R.layout.app_vh_zone_member_invite);
      layoutIds.put("layout/app_vh_zone_mine_growth_record_0", R.layout.app_vh_zone_mine_growth_record);
      layoutIds.put("layout/app_vh_zone_new_list_0", R.layout.app_vh_zone_new_list);
      layoutIds.put("layout/app_vh_zone_preview_add_0", R.layout.app_vh_zone_preview_add);
      layoutIds.put("layout/app_vh_zone_preview_author_0", R.layout.app_vh_zone_preview_author);
      layoutIds.put("layout/app_vh_zone_preview_head_0", R.layout.app_vh_zone_preview_head);
      layoutIds.put("layout/app_vh_zone_preview_text_0", R.layout.app_vh_zone_preview_text);
      layoutIds.put("layout/app_vh_zone_rank_0", R.layout.app_vh_zone_rank);
      layoutIds.put("layout/app_vh_zone_rank_mine_task_0", R.layout.app_vh_zone_rank_mine_task);
      layoutIds.put("layout/app_vh_zone_rank_title_0", R.layout.app_vh_zone_rank_title);
      layoutIds.put("layout/app_vh_zone_recommend_author_0", R.layout.app_vh_zone_recommend_author);
      layoutIds.put("layout/app_vh_zone_related_by_topic_0", R.layout.app_vh_zone_related_by_topic);
      layoutIds.put("layout/app_vh_zone_search_item_0", R.layout.app_vh_zone_search_item);
      layoutIds.put("layout/app_vh_zone_task_detail_0", R.layout.app_vh_zone_task_detail);
      layoutIds.put("layout/app_vh_zone_top_count_0", R.layout.app_vh_zone_top_count);
      layoutIds.put("layout/app_vh_zone_topping_0", R.layout.app_vh_zone_topping);
      // The app_vh_ block ends here. Every app_view_ name sorts after every app_vh_ name because
      // 'h' (0x68) precedes 'i' (0x69) at the fifth character. app_zone_ follows next because 'v'
      // precedes 'z'.
      layoutIds.put("layout/app_view_address_location_item_0", R.layout.app_view_address_location_item);
      layoutIds.put("layout/app_view_address_phone_0", R.layout.app_view_address_phone);
      layoutIds.put("layout/app_view_address_phone_item_0", R.layout.app_view_address_phone_item);
      layoutIds.put("layout/app_view_progress_bar_state_0", R.layout.app_view_progress_bar_state);
      layoutIds.put("layout/app_view_progress_bar_state_item_0", R.layout.app_view_progress_bar_state_item);
      layoutIds.put("layout/app_zone_publish_select_0", R.layout.app_zone_publish_select);
      // Values are fields of this package's R.layout class, and each one must exist at compile
      // time. Deleting a layout file without deleting its line here stops the build. Deleting a
      // line but keeping the file compiles, but that layout's tag then gets null from the map.
      layoutIds.put("layout/base_selectable_proxy_0", R.layout.base_selectable_proxy);
      layoutIds.put("layout/base_sort_popup_0", R.layout.base_sort_popup);
      layoutIds.put("layout/bottom_dialog_history_comment_0", R.layout.bottom_dialog_history_comment);
      layoutIds.put("layout/bottom_dialog_phone_agency_list_0", R.layout.bottom_dialog_phone_agency_list);
      layoutIds.put("layout/business_child_view_0", R.layout.business_child_view);
      layoutIds.put("layout/cancel_active_dialog_0", R.layout.cancel_active_dialog);
      layoutIds.put("layout/carport_activity_pick_0", R.layout.carport_activity_pick);
      layoutIds.put("layout/carport_fg_image_barn_motor_0", R.layout.carport_fg_image_barn_motor);
      layoutIds.put("layout/carport_widget_preview_bar_normal1_0", R.layout.carport_widget_preview_bar_normal1);
      layoutIds.put("layout/carport_widget_preview_bar_normal2_0", R.layout.carport_widget_preview_bar_normal2);
      layoutIds.put("layout/carport_widget_preview_bar_um1_0", R.layout.carport_widget_preview_bar_um1);
      layoutIds.put("layout/carport_widget_preview_normal_dark_0", R.layout.carport_widget_preview_normal_dark);
      layoutIds.put("layout/carport_widget_preview_normal_light_0", R.layout.carport_widget_preview_normal_light);
      // An unmatched or absent tag is not an error inside this class. HashMap.get simply returns
      // null, and the reader of the map decides what that means.
      layoutIds.put("layout/common_activity_fragment_container_0", R.layout.common_activity_fragment_container);
      layoutIds.put("layout/common_forbidden_dialog_0", R.layout.common_forbidden_dialog);
      // No stored value is null, because every value is an R.layout int boxed by put. So a null
      // from get always means the tag is absent, and containsKey gives the same answer as a null
      // check on get.
      layoutIds.put("layout/complaint_activity_choose_agency_0", R.layout.complaint_activity_choose_agency);
      layoutIds.put("layout/complaint_activity_post_0", R.layout.complaint_activity_post);
      layoutIds.put("layout/complaint_activity_select_type_0", R.layout.complaint_activity_select_type);
      layoutIds.put("layout/complaint_select_type_rv_0", R.layout.complaint_select_type_rv);
      layoutIds.put("layout/complaint_select_type_rv_tag_0", R.layout.complaint_select_type_rv_tag);
      layoutIds.put("layout/complaint_widget_content_0", R.layout.complaint_widget_content);
      layoutIds.put("layout/complaint_widget_evidence_0", R.layout.complaint_widget_evidence);
      layoutIds.put("layout/complaint_widget_info_0", R.layout.complaint_widget_info);
      layoutIds.put("layout/complaint_widget_success_0", R.layout.complaint_widget_success);
      layoutIds.put("layout/detail_layout_tv_koubei_tag_0", R.layout.detail_layout_tv_koubei_tag);
      // Resource names are unique within one layout directory, and that uniqueness is what keeps
      // every key in this method unique. Two layouts never collide on a key, and no put here
      // overwrites an earlier one.
      layoutIds.put("layout/dialog_address_select_0", R.layout.dialog_address_select);
      layoutIds.put("layout/dialog_agency_driver_school_car_0", R.layout.dialog_agency_driver_school_car);
      layoutIds.put("layout/dialog_agency_wechat_0", R.layout.dialog_agency_wechat);
      layoutIds.put("layout/dialog_car_follow_success_0", R.layout.dialog_car_follow_success);
      layoutIds.put("layout/dialog_carport_contract_0", R.layout.dialog_carport_contract);
      layoutIds.put("layout/dialog_carport_measured_car_select_0", R.layout.dialog_carport_measured_car_select);
      layoutIds.put("layout/dialog_chat_detail_user_related_shop_list_0", R.layout.dialog_chat_detail_user_related_shop_list);
      layoutIds.put("layout/dialog_check_gender_0", R.layout.dialog_check_gender);
      layoutIds.put("layout/dialog_choose_city_in_province_0", R.layout.dialog_choose_city_in_province);
      layoutIds.put("layout/dialog_choose_exhaust_voice_0", R.layout.dialog_choose_exhaust_voice);
      layoutIds.put("layout/dialog_coupon_select_0", R.layout.dialog_coupon_select);
      layoutIds.put("layout/dialog_driver_mobile_phone_0", R.layout.dialog_driver_mobile_phone);
      layoutIds.put("layout/dialog_filter_sub_list_select_0", R.layout.dialog_filter_sub_list_select);
      layoutIds.put("layout/dialog_helper_device_0", R.layout.dialog_helper_device);
      layoutIds.put("layout/dialog_hint_tag_0", R.layout.dialog_hint_tag);
      layoutIds.put("layout/dialog_home_publish_0", R.layout.dialog_home_publish);
      layoutIds.put("layout/dialog_join_zone_success_0", R.layout.dialog_join_zone_success);
      layoutIds.put("layout/dialog_layout_motor_photo_grid_fg_car_select_0", R.layout.dialog_layout_motor_photo_grid_fg_car_select);
      layoutIds.put("layout/dialog_mall_coupon_0", R.layout.dialog_mall_coupon);
      layoutIds.put("layout/dialog_mall_go_taobao_0", R.layout.dialog_mall_go_taobao);
      layoutIds.put("layout/dialog_mall_live_0", R.layout.dialog_mall_live);
      layoutIds.put("layout/dialog_mall_promise_0", R.layout.dialog_mall_promise);
      layoutIds.put("layout/dialog_mall_subsidy_descripion_0", R.layout.dialog_mall_subsidy_descripion);
      layoutIds.put("layout/dialog_moto_measured_patten_select_0", R.layout.dialog_moto_measured_patten_select);
      layoutIds.put("layout/dialog_new_people_coupon_0", R.layout.dialog_new_people_coupon);
      layoutIds.put("layout/dialog_new_people_coupon_item_0", R.layout.dialog_new_people_coupon_item);
      layoutIds.put("layout/dialog_off_shelf_license_0", R.layout.dialog_off_shelf_license);
      layoutIds.put("layout/dialog_off_shelf_license_select_item_0", R.layout.dialog_off_shelf_license_select_item);
      layoutIds.put("layout/dialog_open_notification_0", R.layout.dialog_open_notification);
      layoutIds.put("layout/dialog_test_0", R.layout.dialog_test);
      layoutIds.put("layout/dialog_um_common_0", R.layout.dialog_um_common);
      layoutIds.put("layout/dialog_um_complaint_pic_bottom_0", R.layout.dialog_um_complaint_pic_bottom);
      layoutIds.put("layout/dialog_um_publish_danbao_0", R.layout.dialog_um_publish_danbao);
      layoutIds.put("layout/dialog_um_published_0", R.layout.dialog_um_published);
      layoutIds.put("layout/dialog_um_published_change_wechat_0", R.layout.dialog_um_published_change_wechat);
      layoutIds.put("layout/dialog_um_published_complained_bottom_0", R.layout.dialog_um_published_complained_bottom);
      layoutIds.put("layout/dialog_um_published_danbao_jiaoyi_0", R.layout.dialog_um_published_danbao_jiaoyi);
      layoutIds.put("layout/dialog_um_published_pic_bottom_0", R.layout.dialog_um_published_pic_bottom);
      layoutIds.put("layout/dialog_um_published_server_explain_0", R.layout.dialog_um_published_server_explain);
      layoutIds.put("layout/dialog_um_published_server_promise_choose_0", R.layout.dialog_um_published_server_promise_choose);
      layoutIds.put("layout/dialog_video_speed_select_0", R.layout.dialog_video_speed_select);
      layoutIds.put("layout/dialog_zone_publish_0", R.layout.dialog_zone_publish);
      layoutIds.put("layout/essay_car_dialog_0", R.layout.essay_car_dialog);
      layoutIds.put("layout/feed_video_player_0", R.layout.feed_video_player);
      // Fragment layouts share this map and key scheme with view holder and dialog layouts. A key
      // carries nothing but the resource name, and a value carries nothing but the layout id.
      layoutIds.put("layout/fragment_address_select_0", R.layout.fragment_address_select);
      layoutIds.put("layout/fragment_agency_index_0", R.layout.fragment_agency_index);
      layoutIds.put("layout/fragment_agency_sub_service_0", R.layout.fragment_agency_sub_service);
      layoutIds.put("layout/fragment_carport_bottom_0", R.layout.fragment_carport_bottom);
      layoutIds.put("layout/fragment_carport_new_moment_0", R.layout.fragment_carport_new_moment);
      layoutIds.put("layout/fragment_chosen_details_0", R.layout.fragment_chosen_details);
      layoutIds.put("layout/fragment_clock_in_history_0", R.layout.fragment_clock_in_history);
      layoutIds.put("layout/fragment_compare_good_mall_0", R.layout.fragment_compare_good_mall);
      layoutIds.put("layout/fragment_current_rate_motor_info_0", R.layout.fragment_current_rate_motor_info);
      layoutIds.put("layout/fragment_date_ride_list_0", R.layout.fragment_date_ride_list);
      layoutIds.put("layout/fragment_deal_list_0", R.layout.fragment_deal_list);
      layoutIds.put("layout/fragment_deal_sub_list_0", R.layout.fragment_deal_sub_list);
      layoutIds.put("layout/fragment_em_mine_0", R.layout.fragment_em_mine);
      layoutIds.put("layout/fragment_evtol_detail_0", R.layout.fragment_evtol_detail);
      layoutIds.put("layout/fragment_garage_motor_info_0", R.layout.fragment_garage_motor_info);
      layoutIds.put("layout/fragment_halo_style_deal_0", R.layout.fragment_halo_style_deal);
      layoutIds.put("layout/fragment_license_business_0", R.layout.fragment_license_business);
      layoutIds.put("layout/fragment_live_more_0", R.layout.fragment_live_more);
      layoutIds.put("layout/fragment_m_brand_car_list_0", R.layout.fragment_m_brand_car_list);
      layoutIds.put("layout/fragment_m_motor_type_car_list_0", R.layout.fragment_m_motor_type_car_list);
      layoutIds.put("layout/fragment_mall_basic_0", R.layout.fragment_mall_basic);
      layoutIds.put("layout/fragment_mall_platform_other_0", R.layout.fragment_mall_platform_other);
      layoutIds.put("layout/fragment_mall_search_middle_0", R.layout.fragment_mall_search_middle);
      layoutIds.put("layout/fragment_motor_pdf_0", R.layout.fragment_motor_pdf);
      layoutIds.put("layout/fragment_my_clock_in_0", R.layout.fragment_my_clock_in);
      layoutIds.put("layout/fragment_my_mall_evaluate_0", R.layout.fragment_my_mall_evaluate);
      layoutIds.put("layout/fragment_my_ride_route_0", R.layout.fragment_my_ride_route);
      layoutIds.put("layout/fragment_nav_select_path_0", R.layout.fragment_nav_select_path);
      layoutIds.put("layout/fragment_nearby_moto_friend_0", R.layout.fragment_nearby_moto_friend);
      layoutIds.put("layout/fragment_neo_sub_pager_0", R.layout.fragment_neo_sub_pager);
      layoutIds.put("layout/fragment_publish_deal_first_0", R.layout.fragment_publish_deal_first);
      layoutIds.put("layout/fragment_publish_deal_second_0", R.layout.fragment_publish_deal_second);
      layoutIds.put("layout/fragment_ride_route_comment_0", R.layout.fragment_ride_route_comment);
      layoutIds.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      layoutIds.put("layout/fragment_self_mall_confirm_order_0", R.layout.fragment_self_mall_confirm_order);
      layoutIds.put("layout/fragment_self_mall_order_details_0", R.layout.fragment_self_mall_order_details);
      layoutIds.put("layout/fragment_small_video_0", R.layout.fragment_small_video);
      layoutIds.put("layout/fragment_small_video_comment_0", R.layout.fragment_small_video_comment);
      layoutIds.put("layout/fragment_small_video_detail_0", R.layout.fragment_small_video_detail);
      layoutIds.put("layout/fragment_small_video_detail_ad_0", R.layout.fragment_small_video_detail_ad);
      layoutIds.put("layout/fragment_zone_detail_0", R.layout.fragment_zone_detail);
      layoutIds.put("layout/fragment_zone_exclusive_tasks_history_0", R.layout.fragment_zone_exclusive_tasks_history);
      layoutIds.put("layout/fragment_zone_index_0", R.layout.fragment_zone_index);
      layoutIds.put("layout/fragment_zone_rank_mine_0", R.layout.fragment_zone_rank_mine);
      layoutIds.put("layout/fragment_zone_rank_mine_history_0", R.layout.fragment_zone_rank_mine_history);
      layoutIds.put("layout/fragment_zone_rank_mine_task_0", R.layout.fragment_zone_rank_mine_task);
      layoutIds.put("layout/fragment_zone_rank_people_0", R.layout.fragment_zone_rank_people);
      // halo_ sorts before hm_mall_ because 'a' (0x61) precedes 'm' (0x6D) at the second
      // character.
      layoutIds.put("layout/halo_view_detail_mall_card_0", R.layout.halo_view_detail_mall_card);
      layoutIds.put("layout/hm_mall_after_sale_select_reason_dialog_0", R.layout.hm_mall_after_sale_select_reason_dialog);
      layoutIds.put("layout/hm_mall_after_sale_select_type_dialog_0", R.layout.hm_mall_after_sale_select_type_dialog);
      layoutIds.put("layout/hm_mall_apply_after_sale_view_0", R.layout.hm_mall_apply_after_sale_view);
      layoutIds.put("layout/hm_mall_dialog_mall_equitment_0", R.layout.hm_mall_dialog_mall_equitment);
      layoutIds.put("layout/hm_mall_dialog_mall_recommend_0", R.layout.hm_mall_dialog_mall_recommend);
      layoutIds.put("layout/hm_mall_dialog_self_buy_0", R.layout.hm_mall_dialog_self_buy);
      // Last of the 500 puts. A new layout needs its own line here, in name order, before its tag
      // can resolve. The total stays well under the 1536-entry resize threshold that the
      // constructor capacity sets.
      layoutIds.put("layout/hm_mall_dialog_self_promise_0", R.layout.hm_mall_dialog_self_promise);
    }
  }

}
