package com.ralrarix.motorfans;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layout resource ids to the binding indexes kept in INTERNAL_LAYOUT_ID_LOOKUP. Indexes start
 * at 1. SparseIntArray.get returns 0 for a missing key, so a layout without an entry can never be
 * mistaken for a real index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

/**
 * Named index for activity_bank_card_unbind. It must equal the value put for that layout in
 * putLayoutIdsFrom1To500, which is 25. If the list is renumbered and this constant is not,
 * anything comparing against it will match the wrong layout or none.
 */
public static final int LAYOUT_ACTIVITYBANKCARDUNBIND = 25;

/**
 * Keys are R.layout resource ids and values are binding indexes. The capacity of 1174 only
 * presizes the backing arrays. putLayoutIdsFrom1To500 adds 500 keys, so it stays within that size.
 * Going past 1174 keys makes SparseIntArray grow rather than fail. The field is final, but the map
 * it holds can still be changed.
 */
public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1174);

// Maps layout resource ids to their binding indexes 1 to 500.
public static void putLayoutIdsFrom1To500() {
  // Indexes follow ascending character-code order of the layout file names, one per layout, with
  // no gaps or repeats. The account_ layouts take 1 to 8, and activity_ layouts start at 9. A new
  // layout placed in its sorted position shifts every later index by one. The constant above and
  // any other stored index must then move with it. Running this method twice does no harm, because
  // put on an existing key overwrites it with the same number. SparseIntArray is not synchronized,
  // so all of these puts must finish before another thread reads the map.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.account_activity_3rd_login, 1);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.account_activity_identity_verification, 2);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.account_bc_state_binded, 3);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.account_bc_state_default, 4);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.account_bc_state_default2, 5);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.account_layout_iv_state_default, 6);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.account_layout_iv_state_success, 7);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.account_layout_iv_state_verify, 8);
  // The activity_ layouts begin here at index 9 and run through activity_zone_person_rank at 149,
  // 141 entries in all.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_account_center, 9);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_account_info, 10);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_account_write_off, 11);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_active_good, 12);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_address_edit, 13);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_address_manage, 14);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_address_modify, 15);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_adminlogtotal, 16);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_agency_hight_quality_layout, 17);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_agency_map, 18);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_agency_school_list, 19);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_agency_score_list, 20);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_ask_price, 21);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_ask_price_agency_choose, 22);
  // In bank_card_bind (23), bank_card_review (24) and bank_card_unbind (25), the word after
  // bank_card_ decides the order: b, then r, then u.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_bank_card_bind, 23);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_bank_card_review, 24);
  // This index must stay equal to LAYOUT_ACTIVITYBANKCARDUNBIND (25). Moving this line or
  // inserting a layout before it changes the number the constant has to hold.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_bank_card_unbind, 25);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_bind_phone_one_key, 26);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_brands_feedback, 27);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_carport_color_condition, 28);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_carport_measured, 29);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_carport_score_detail, 30);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_chosen_details, 31);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_clock_in_comment_detail, 32);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_clock_in_detail, 33);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_clock_in_list, 34);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_clock_in_search_list, 35);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_common_toobar_recyclerview, 36);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_coupon_list, 37);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_custom_motor_feedback, 38);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_dark_mode_setting, 39);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_date_ride, 40);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_date_ride_details, 41);
  // In date_ride (40), date_ride_details (41) and date_ride_publish (42), a name that is a prefix
  // of others sorts before them. Its extensions then follow in their own order.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_date_ride_publish, 42);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_deal_car_select, 43);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_deal_list, 44);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_deal_publish_success, 45);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_detail_agency, 46);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_detail_deal, 47);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_detail_deal_empty, 48);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_detail_halo_config, 49);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_detail_halo_style, 50);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_detection_map_location, 51);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_drafts, 52);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_edit_zone_arrangement, 53);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_educate_video, 54);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_essay_power_report, 55);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_evtol_detail, 56);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_evtol_news, 57);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_feedback, 58);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_follow_comment_score, 59);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_get_coupon_center, 60);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_group_chat_detail, 61);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_group_chat_people, 62);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_home_top_king_detail, 63);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_image_preview, 64);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_license_business, 65);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_license_business_details, 66);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_license_publish, 67);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_list_agency2, 68);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_list_motor_hot, 69);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_list_service_new, 70);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_login_one_key, 71);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_makesureorder, 72);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_mall_brand, 73);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_mall_comment_detail, 74);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_mall_evaluate, 75);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_mall_main, 76);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_mall_ranking, 77);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_medal_detail, 78);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_medal_share, 79);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_mine_used_motor_new, 80);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_mine_wallet, 81);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_moto_measured, 82);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_moto_measured_video_detail, 83);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_motor_compare_image_preview, 84);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_motor_deal_publish, 85);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_motor_interest, 86);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_motor_manual_pager, 87);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_motor_model_feedback, 88);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_motor_oil_add_edit, 89);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_motor_oil_list, 90);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_motor_pdf, 91);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_motor_price_feedback, 92);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_motor_rank_list, 93);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_motor_type_select, 94);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_my_date_ride, 95);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_my_qr_code, 96);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_nav_add_moto_licence, 97);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_nav_select_address, 98);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_nav_select_address_with_map, 99);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_nav_select_path, 100);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_nearby_moto_friend, 101);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_nearby_moto_friend_detail, 102);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_pattern_multi_select, 103);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_pay_result, 104);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_pdf_view, 105);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_pick_condition_history, 106);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_publish_choose_agency, 107);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_publish_choose_zone, 108);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_publish_clock_in, 109);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_publish_ride_route, 110);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_publish_video, 111);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_react_native, 112);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_recommend_history, 113);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_red_packet_comments, 114);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_refit_case_drawer_comment, 115);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_ride_route_detail, 116);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_ride_route_list, 117);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_ride_route_search_list, 118);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_riding_center_user, 119);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_sale_coupons_detail, 120);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_sale_search, 121);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_scan_identify_result, 122);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_search_zone, 123);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_select_ride_route, 124);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_self_mall_confirm_order, 125);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_self_mall_list, 126);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_self_mall_logistics_details, 127);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_self_mall_order_details, 128);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_self_mall_refund_details, 129);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_self_moto_mall_list, 130);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_self_my_pack, 131);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_setting_feedback, 132);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_setting_homepage_privacy, 133);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_setting_riding, 134);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_shop_details, 135);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_shopping_cart_detail, 136);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_sign_template_eidt, 137);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_simple_select_car_type, 138);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_small_video_detail, 139);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_sup_sign, 140);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_switch_create_activity, 141);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_traces_new, 142);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_used_motor_setting, 143);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_user_msg_setting, 144);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_user_publish_search, 145);
  // activity_user_publish_search (145) sorts before activity_userjinyan (146). The underscore
  // (0x5F) has a lower code than 'j' (0x6A), so the comparison is by character code, not by word.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_userjinyan, 146);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_watch_compare_selector, 147);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_zone_main, 148);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.activity_zone_person_rank, 149);
  // The agency_ layouts take 150 to 152. They sit between activity_ and app_ because "ag" sorts
  // after "ac" and before "ap".
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.agency_list_widget_filter1, 150);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.agency_list_widget_filter2, 151);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.agency_score_dialog, 152);
  // The app_ prefix starts at 153 and continues to the last entry in this method. The
  // app_activity_ layouts run from 153 to 164.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_activity_agency_on_sale_models, 153);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_activity_car_codition_car_color, 154);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_activity_mine_ride_layout, 155);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_activity_motor_agency, 156);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_activity_motor_model_zones, 157);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_activity_net_diagno, 158);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_activity_publish_collection, 159);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_activity_red_packet_detail, 160);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_activity_riding_user, 161);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_activity_user_bio2, 162);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_activity_zone_growth_tips, 163);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_activity_zone_members, 164);
  // app_appeal_dialog (165) follows app_activity_zone_members (164), since "app_ap" sorts after
  // "app_ac".
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_appeal_dialog, 165);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_carport_style_fragment_manual, 166);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_compare_color_bottom_dialog, 167);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_dialog_after_sale, 168);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_dialog_enegy_dialog, 169);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_dialog_energy_explain, 170);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_dialog_energy_return, 171);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_dialog_guarantee, 172);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_dialog_guarantee_publish, 173);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_dialog_pay_select, 174);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_dialog_refund_reason_select, 175);
  // app_dialog_refund_reason_select_item (176) comes right after app_dialog_refund_reason_select
  // (175), again because a prefix sorts before its extensions.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_dialog_refund_reason_select_item, 176);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_dialog_rm_guarantee, 177);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_dialog_select_gender, 178);
  // The app_fg_ layouts run from 179 to 186. app_fg_normal_upgrade_dialog2 (185) follows
  // app_fg_normal_upgrade_dialog (184) as a prefix extension.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_fg_apk_download_complete_dialog, 179);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_fg_carport_hot_motors, 180);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_fg_carport_hot_motors2, 181);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_fg_force_upgrade_dialog, 182);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_fg_nearby_sub, 183);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_fg_normal_upgrade_dialog, 184);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_fg_normal_upgrade_dialog2, 185);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_fg_zone_detail2, 186);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_fragment_agency_on_sale, 187);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_fragment_traces, 188);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_fragment_zone_main, 189);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_fragment_zone_mine, 190);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_layout_change_phone_dialog, 191);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_layout_custom_price_dialog, 192);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_layout_um_change_phone_dialog, 193);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_mall_columns, 194);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_new_refit_information_sub, 195);
  // app_recycleview5 (196) sorts before app_red_packet_dialog (197), because "rec" sorts before
  // "red". The trailing digit has no effect here.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_recycleview5, 196);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_red_packet_dialog, 197);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_set_income_info_layout, 198);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_toolbar_detailset, 199);
  // The app_vh_ layouts begin here at 200 and fill the rest of this method up to 500, which is 301
  // entries.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_ad_banner_image, 200);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_ad_banner_list, 201);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_ad_car_assembly, 202);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_ad_car_assembly_item, 203);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_ad_car_port_item, 204);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_ad_detail_info_img_item, 205);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_ad_feed_motor, 206);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_ad_motor_same_price, 207);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_ad_single_image, 208);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_ad_third_banner, 209);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_ad_three_image, 210);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_ad_w_h_container, 211);
  // app_vh_add_zone_manager (212) sorts after app_vh_ad_w_h_container (211). The third character,
  // 'd' (0x64), has a higher code than '_' (0x5F).
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_add_zone_manager, 212);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_address_content, 213);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_address_manage_item, 214);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_address_modify_select, 215);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_address_pinyin, 216);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_after_sale_list, 217);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_agency_activity2, 218);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_agency_city_hint, 219);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_agency_detail_score_bord, 220);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_agency_detail_title, 221);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_agency_detail_top_brand, 222);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_agency_detail_top_section, 223);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_agency_detail_top_tag, 224);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_agency_driving_collection, 225);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_agency_driving_collection_item, 226);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_agency_driving_item, 227);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_agency_on_sale_motor, 228);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_agency_rank, 229);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_agency_score_empty, 230);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_agency_score_reply, 231);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_agency_sos_img, 232);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_agency_trial_run, 233);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_agent_item, 234);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_motors, 235);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_search_agent_model, 236);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_search_article_model, 237);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_search_bottom, 238);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_search_brand_motor_model, 239);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_search_good_circle_item, 240);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_search_good_hot_no_data, 241);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_search_good_model, 242);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_search_good_score_item_author, 243);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_search_goods_hot_model, 244);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_search_goods_hot_model_item_new, 245);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_search_goods_motor_cicle_model, 246);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_search_goods_type_empty, 247);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_search_moment_model, 248);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_search_motor_circle_model, 249);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_search_used_moto_model, 250);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_search_vehicle_model_item, 251);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_search_vehicle_model_new_item, 252);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_zone_more, 253);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_all_zone_title, 254);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_any_label, 255);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_any_label_zone, 256);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_any_label_zone_black, 257);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_app_car_port_config_color, 258);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_ask_price_recommend_car, 259);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_ask_price_success_image, 260);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_ask_price_success_item, 261);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_ask_price_success_title_widget, 262);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_at_user_list_item, 263);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_auto_motor_style, 264);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_auto_real, 265);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_auto_real_brand, 266);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_auto_result, 267);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_auto_result_brand, 268);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_base_feed_moment, 269);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_bio_login_entrance, 270);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_bio_short_cut1, 271);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_bio_short_cut2, 272);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_blackmanager_v_h, 273);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_brand_active_list, 274);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_brand_alpha_section, 275);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_brand_car_item, 276);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_brand_car_model_item, 277);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_brand_choose_header, 278);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_brand_conditions, 279);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_brand_desc, 280);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_brand_rank_bottom_section, 281);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_brand_rank_view_item, 282);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_brand_viewed, 283);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_calendar_day, 284);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_car_agency_contract, 285);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_car_certify_user_item, 286);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_car_color_display, 287);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_car_identify_item, 288);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_car_image_color, 289);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_car_image_small_selector, 290);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_car_port_bottom_section, 291);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_car_port_rank_viewed_item, 292);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_car_ranking_type, 293);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_car_style_select_item, 294);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_carport_compete_collection, 295);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_carport_compete_item, 296);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_carport_custom_pick, 297);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_carport_live_shoot, 298);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_carport_live_shoot_image1, 299);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_carport_measured_essay, 300);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_carport_measured_multiple, 301);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_carport_measured_multiple_value, 302);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_carport_measured_riding_group, 303);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_carport_measured_riding_item, 304);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_carport_measured_sound, 305);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_carport_measured_value, 306);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_carport_measured_value_group, 307);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_carport_pick, 308);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_carport_range_pick, 309);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_carport_style_header_img_item, 310);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_carport_style_header_img_more, 311);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_caution_tip, 312);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_chat_detail_left, 313);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_chat_detail_right, 314);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_chat_left_item, 315);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_chat_motor, 316);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_chat_right_item, 317);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_chat_tip_item, 318);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_chat_um_bargain_greet_left, 319);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_chat_um_bargain_greet_right, 320);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_chat_um_bargain_left, 321);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_chat_um_bargain_right, 322);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_choose_exhaust_voice, 323);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_choose_province_empty, 324);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_chosen_brand_new, 325);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_circle_link, 326);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_circle_motor, 327);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_circle_pic, 328);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_circle_select, 329);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_circle_text, 330);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_city_select_select_title, 331);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_clock_in_history_item, 332);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_clock_in_item, 333);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_clock_in_note_item, 334);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_collect_agency_sub_title, 335);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_collect_mall_shop, 336);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_collection_abnormal, 337);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_collection_invalid_title, 338);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_collection_mall_card, 339);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_collection_mall_delete, 340);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_comment_answer_close, 341);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_comment_answer_error, 342);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_comment_answer_item, 343);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_comment_answer_start, 344);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_comment_answer_success, 345);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_comment_answer_title, 346);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_comment_sub_root, 347);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_complaint_also, 348);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_complaint_business_reply, 349);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_complaint_schedule, 350);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_complaint_schedule_item, 351);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_complaint_status, 352);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_coupon_can_used, 353);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_coupon_select, 354);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_coupon_shop, 355);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_create_circle, 356);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_custom_tip, 357);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_custom_used_motor, 358);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_date_ride, 359);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_date_ride_head_img, 360);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_deal_car_select, 361);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_deal_detail_city_tab, 362);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_deal_detail_city_tab_item, 363);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_deal_detail_price_item, 364);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_deal_detail_top, 365);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_detail_banner, 366);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_detail_comment_more, 367);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_detail_comment_title, 368);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_detail_info, 369);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_detail_info_b, 370);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_detail_kou_bei_header, 371);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_detail_title, 372);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_detail_title_sub, 373);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_detail_un_shelves_title_section, 374);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_detail_video_banner, 375);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_detail_video_banner_change, 376);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_device_brand, 377);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_dialog_motor_style_item, 378);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_discount_empty, 379);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_discount_tail, 380);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_discovery_feed_moment, 381);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_draft_item, 382);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_drafts_items, 383);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_drone_home_filter, 384);
  // app_vh_e_m_mine_user_action_data (385) sorts before app_vh_edit_convention (386), since '_'
  // (0x5F) is lower than 'd' (0x64).
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_e_m_mine_user_action_data, 385);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_edit_convention, 386);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_edit_zone_arrangement, 387);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_emoji_item, 388);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_energy_crazy_game, 389);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_energy_crazy_many_rewards, 390);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_energy_crazy_thursday, 391);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_energy_good, 392);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_energy_good_login, 393);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_energy_good_more, 394);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_equipment_share, 395);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_equipment_share_child, 396);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_essay_car_bottom_title, 397);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_essay_mall_card, 398);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_essay_mall_card_pager, 399);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_essay_motor_card, 400);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_essay_motor_card_pager, 401);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_essay_source, 402);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_essay_video, 403);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_essay_vote, 404);
  // app_vh_feed_author2_chunk (405) sorts before app_vh_feed_author_chunk (406), since '2' (0x32)
  // is lower than '_' (0x5F). A digit suffix on a name therefore sorts ahead of the plain name
  // that continues with an underscore.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_author2_chunk, 405);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_author_chunk, 406);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_back_auto_search, 407);
  // For the same reason, big_image1_chunk (408) precedes big_image_chunk (409), and
  // big_video1_chunk (410) precedes big_video_chunk (411).
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_big_image1_chunk, 408);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_big_image_chunk, 409);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_big_video1_chunk, 410);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_big_video_chunk, 411);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_complaint_chunk, 412);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_details_image1, 413);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image1, 414);
  // app_vh_feed_dmoment_image1_zone (415) lands between image1 (414) and image2 (416). Comparison
  // stops at the first differing character, '_' against '2', after the shared "image1".
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image1_zone, 415);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image2, 416);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image3, 417);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image4, 418);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image5, 419);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image6, 420);
  // The nine dmoment_image layouts take 414 and 416 to 423. The extra zone entry at 415 leaves
  // image9 at 423 instead of 422.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image7, 421);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image8, 422);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image9, 423);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_essay, 424);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_grid_image_chunk, 425);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_info2, 426);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_info_chunk, 427);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_labels, 428);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_location_chunk, 429);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_action, 430);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_action_item, 431);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_action_new, 432);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_author, 433);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_circle_from, 434);
  // moment_image1 to moment_image9 take 435 to 443 in a row, since single-digit suffixes sort
  // numerically. An image10 would sort between image1 and image2, not after image9.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image1, 435);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image2, 436);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image3, 437);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image4, 438);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image5, 439);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image6, 440);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image7, 441);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image8, 442);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image9, 443);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_link, 444);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_location, 445);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_text, 446);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_time_line, 447);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_moment_video, 448);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_motor_kou_bei_chunk, 449);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_rc, 450);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_rc_item, 451);
  // rc (450), rc_item (451), rc_page (452) and rc_page_more (453) show prefixes nested two deep:
  // each shorter name comes right before its extensions.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_rc_page, 452);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_rc_page_more, 453);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_red_packet, 454);
  // reprint (455), reprint_deleted (456) and reprint_text (457) follow the same prefix-first rule.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_reprint, 455);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_reprint_deleted, 456);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_reprint_text, 457);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_sign_in, 458);
  // sign_in (458) and sign_in_notarget (459) come before sign_template (460) and sign_title (461).
  // "sign_i" sorts lower than "sign_t".
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_sign_in_notarget, 459);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_sign_template, 460);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_sign_title, 461);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_text_and_image_chunk, 462);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_text_and_video_chunk, 463);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_title_chunk, 464);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_feed_used_car, 465);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_filter_car_year, 466);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_filter_endurance_container, 467);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_filter_multi_id_condition_wrapper, 468);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_filter_multi_range_wrapper, 469);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_filter_navigation, 470);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_filter_single_id_condition_wrapper, 471);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_filter_single_id_img_condition, 472);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_filter_single_range_condition, 473);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_first_big_image, 474);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_first_score_comment_image, 475);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_first_task, 476);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_follow_comment_chunk, 477);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_follow_user_content, 478);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_follow_user_image, 479);
  // app_vh_followed_user_section (480) comes after app_vh_follow_user_image (479), since 'e'
  // (0x65) is higher than '_' (0x5F).
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_followed_user_section, 480);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_gasoline_oil_price_item, 481);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_gift_sender, 482);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_good_title, 483);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_goods_hot_item, 484);
  // group_chat_item (485), group_chat_more (486) and group_chat_people_item (487) are ordered by
  // the word after group_chat_: i, m, then p.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_group_chat_item, 485);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_group_chat_more, 486);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_group_chat_people_item, 487);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_growth_tip, 488);
  // The app_vh_history_ layouts run from 489 to 498. history_mall (494) precedes
  // history_mall_title (495) as a prefix extension.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_history_card, 489);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_history_city, 490);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_history_condition, 491);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_history_essay_del, 492);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_history_image, 493);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_history_mall, 494);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_history_mall_title, 495);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_history_model, 496);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_history_text, 497);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_history_video, 498);
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_home_head_grid_item, 499);
  // Last entry here, index 500. The next layout name in sort order would take 501, keeping the
  // numbering gap-free.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.motorfans.R.layout.app_vh_home_motor_rec, 500);
}

}
