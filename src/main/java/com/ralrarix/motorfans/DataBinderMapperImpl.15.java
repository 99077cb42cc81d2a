package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhZoneListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneManagerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneMemberBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneMemberGroupBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneMemberInviteBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneMineGrowthRecordBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneNewListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZonePreviewAddBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZonePreviewAuthorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZonePreviewHeadBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZonePreviewTextBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneRankBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneRankMineTaskBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneRankTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneRecommendAuthorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneRelatedByTopicBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneSearchItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneTaskDetailBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneTopCountBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneToppingBindingImpl;
import com.ralrarix.motorfans.databinding.AppViewAddressLocationItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppViewAddressPhoneBindingImpl;
import com.ralrarix.motorfans.databinding.AppViewAddressPhoneItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppViewProgressBarStateBindingImpl;
import com.ralrarix.motorfans.databinding.AppViewProgressBarStateItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppZonePublishSelectBindingImpl;
import com.ralrarix.motorfans.databinding.BaseSelectableProxyBindingImpl;
import com.ralrarix.motorfans.databinding.BaseSortPopupBindingImpl;
import com.ralrarix.motorfans.databinding.BottomDialogHistoryCommentBindingImpl;
import com.ralrarix.motorfans.databinding.BottomDialogPhoneAgencyListBindingImpl;
import com.ralrarix.motorfans.databinding.BusinessChildViewBindingImpl;
import com.ralrarix.motorfans.databinding.CancelActiveDialogBindingImpl;
import com.ralrarix.motorfans.databinding.CarportActivityPickBindingImpl;
import com.ralrarix.motorfans.databinding.CarportFgImageBarnMotorBindingImpl;
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal1BindingImpl;
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal2BindingImpl;
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarUm1BindingImpl;
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewNormalDarkBindingImpl;
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewNormalLightBindingImpl;
import com.ralrarix.motorfans.databinding.CommonActivityFragmentContainerBindingImpl;
import com.ralrarix.motorfans.databinding.CommonForbiddenDialogBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintActivityChooseAgencyBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintActivityPostBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintActivitySelectTypeBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintSelectTypeRvBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintSelectTypeRvTagBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintWidgetContentBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintWidgetEvidenceBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintWidgetInfoBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintWidgetSuccessBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Being a public static final int, this constant is copied into every class that reads it at
   * compile time. A changed value reaches those classes only when they are recompiled.
   */
  public static final int LAYOUT_ID_OFFSET = 10;

  // Maps a layout id in the 851 to 900 range, together with its tag, to the matching binding class.
  public final ViewDataBinding getDataBinderForTag(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Within the range, a wrong or null tag throws, while an id outside it returns null. A binding
    // comes back only when the id and the tag belong to the same layout. For example, 875 with
    // "layout/app_view_progress_bar_state_item_0" yields AppViewProgressBarStateItemBindingImpl.
    // The same 875 with "layout/app_view_progress_bar_state_0" throws, even though that tag is
    // accepted under 874.
    switch(localizedLayoutId) {
      // Ids rise in steps of one from 851 and follow the alphabetical order of the layout names.
      // Each case ties three things together: the id, the tag string and the binding class.
      // Changing an id means carrying the tag and class with it, and two cases must never share an
      // id.
      case  851: {
        // Calling equals on the literal rather than on tag means a null tag compares false and
        // reaches the throw below instead of raising a NullPointerException. The match is exact
        // and case-sensitive, so both the "layout/" prefix and the "_0" suffix must be present for
        // the tag to be accepted.
        if ("layout/app_vh_zone_list_0".equals(tag)) {
          // A new binding object is built on every call. Nothing in this method caches or reuses
          // an instance for a view that was seen before, so each call yields a distinct object.
          return new AppVhZoneListBindingImpl(component, view);
        }
        // The message includes the received tag, which prints as "null" when the view carries
        // none. This lets a failing view be traced from the log without a debugger.
        throw new IllegalArgumentException("The tag for app_vh_zone_list is invalid. Received: " + tag);
      }
      // Every case ends in a return or a throw, so none needs a break. A case added or edited so
      // that it can complete normally would fall through into the next case and run its tag check
      // as well.
      case  852: {
        if ("layout/app_vh_zone_manager_0".equals(tag)) {
          return new AppVhZoneManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_manager is invalid. Received: " + tag);
      }
      case  853: {
        if ("layout/app_vh_zone_member_0".equals(tag)) {
          return new AppVhZoneMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_member is invalid. Received: " + tag);
      }
      case  854: {
        if ("layout/app_vh_zone_member_group_0".equals(tag)) {
          return new AppVhZoneMemberGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_member_group is invalid. Received: " + tag);
      }
      case  855: {
        if ("layout/app_vh_zone_member_invite_0".equals(tag)) {
          return new AppVhZoneMemberInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_member_invite is invalid. Received: " + tag);
      }
      case  856: {
        if ("layout/app_vh_zone_mine_growth_record_0".equals(tag)) {
          return new AppVhZoneMineGrowthRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_mine_growth_record is invalid. Received: " + tag);
      }
      case  857: {
        if ("layout/app_vh_zone_new_list_0".equals(tag)) {
          return new AppVhZoneNewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_new_list is invalid. Received: " + tag);
      }
      case  858: {
        if ("layout/app_vh_zone_preview_add_0".equals(tag)) {
          return new AppVhZonePreviewAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_preview_add is invalid. Received: " + tag);
      }
      case  859: {
        if ("layout/app_vh_zone_preview_author_0".equals(tag)) {
          return new AppVhZonePreviewAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_preview_author is invalid. Received: " + tag);
      }
      case  860: {
        if ("layout/app_vh_zone_preview_head_0".equals(tag)) {
          return new AppVhZonePreviewHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_preview_head is invalid. Received: " + tag);
      }
      case  861: {
        if ("layout/app_vh_zone_preview_text_0".equals(tag)) {
          return new AppVhZonePreviewTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_preview_text is invalid. Received: " + tag);
      }
      case  862: {
        if ("layout/app_vh_zone_rank_0".equals(tag)) {
          return new AppVhZoneRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_rank is invalid. Received: " + tag);
      }
      case  863: {
        if ("layout/app_vh_zone_rank_mine_task_0".equals(tag)) {
          return new AppVhZoneRankMineTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_rank_mine_task is invalid. Received: " + tag);
      }
      case  864: {
        if ("layout/app_vh_zone_rank_title_0".equals(tag)) {
          return new AppVhZoneRankTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_rank_title is invalid. Received: " + tag);
      }
      case  865: {
        if ("layout/app_vh_zone_recommend_author_0".equals(tag)) {
          return new AppVhZoneRecommendAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_recommend_author is invalid. Received: " + tag);
      }
      case  866: {
        if ("layout/app_vh_zone_related_by_topic_0".equals(tag)) {
          return new AppVhZoneRelatedByTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_related_by_topic is invalid. Received: " + tag);
      }
      case  867: {
        if ("layout/app_vh_zone_search_item_0".equals(tag)) {
          return new AppVhZoneSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_search_item is invalid. Received: " + tag);
      }
      case  868: {
        if ("layout/app_vh_zone_task_detail_0".equals(tag)) {
          return new AppVhZoneTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_task_detail is invalid. Received: " + tag);
      }
      case  869: {
        if ("layout/app_vh_zone_top_count_0".equals(tag)) {
          return new AppVhZoneTopCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_top_count is invalid. Received: " + tag);
      }
      case  870: {
        if ("layout/app_vh_zone_topping_0".equals(tag)) {
          return new AppVhZoneToppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_topping is invalid. Received: " + tag);
      }
      case  871: {
        if ("layout/app_view_address_location_item_0".equals(tag)) {
          return new AppViewAddressLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_view_address_location_item is invalid. Received: " + tag);
      }
      case  872: {
        if ("layout/app_view_address_phone_0".equals(tag)) {
          return new AppViewAddressPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_view_address_phone is invalid. Received: " + tag);
      }
      case  873: {
        if ("layout/app_view_address_phone_item_0".equals(tag)) {
          return new AppViewAddressPhoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_view_address_phone_item is invalid. Received: " + tag);
      }
      case  874: {
        if ("layout/app_view_progress_bar_state_0".equals(tag)) {
          return new AppViewProgressBarStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_view_progress_bar_state is invalid. Received: " + tag);
      }
      case  875: {
        if ("layout/app_view_progress_bar_state_item_0".equals(tag)) {
          return new AppViewProgressBarStateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_view_progress_bar_state_item is invalid. Received: " + tag);
      }
      case  876: {
        if ("layout/app_zone_publish_select_0".equals(tag)) {
          return new AppZonePublishSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_zone_publish_select is invalid. Received: " + tag);
      }
      case  877: {
        if ("layout/base_selectable_proxy_0".equals(tag)) {
          return new BaseSelectableProxyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_selectable_proxy is invalid. Received: " + tag);
      }
      case  878: {
        if ("layout/base_sort_popup_0".equals(tag)) {
          return new BaseSortPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_sort_popup is invalid. Received: " + tag);
      }
      case  879: {
        if ("layout/bottom_dialog_history_comment_0".equals(tag)) {
          return new BottomDialogHistoryCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_history_comment is invalid. Received: " + tag);
      }
      case  880: {
        if ("layout/bottom_dialog_phone_agency_list_0".equals(tag)) {
          return new BottomDialogPhoneAgencyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_phone_agency_list is invalid. Received: " + tag);
      }
      case  881: {
        if ("layout/business_child_view_0".equals(tag)) {
          return new BusinessChildViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_child_view is invalid. Received: " + tag);
      }
      case  882: {
        if ("layout/cancel_active_dialog_0".equals(tag)) {
          return new CancelActiveDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cancel_active_dialog is invalid. Received: " + tag);
      }
      case  883: {
        if ("layout/carport_activity_pick_0".equals(tag)) {
          return new CarportActivityPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carport_activity_pick is invalid. Received: " + tag);
      }
      case  884: {
        if ("layout/carport_fg_image_barn_motor_0".equals(tag)) {
          return new CarportFgImageBarnMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carport_fg_image_barn_motor is invalid. Received: " + tag);
      }
      case  885: {
        if ("layout/carport_widget_preview_bar_normal1_0".equals(tag)) {
          return new CarportWidgetPreviewBarNormal1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carport_widget_preview_bar_normal1 is invalid. Received: " + tag);
      }
      case  886: {
        if ("layout/carport_widget_preview_bar_normal2_0".equals(tag)) {
          return new CarportWidgetPreviewBarNormal2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carport_widget_preview_bar_normal2 is invalid. Received: " + tag);
      }
      case  887: {
        if ("layout/carport_widget_preview_bar_um1_0".equals(tag)) {
          return new CarportWidgetPreviewBarUm1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carport_widget_preview_bar_um1 is invalid. Received: " + tag);
      }
      case  888: {
        if ("layout/carport_widget_preview_normal_dark_0".equals(tag)) {
          return new CarportWidgetPreviewNormalDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carport_widget_preview_normal_dark is invalid. Received: " + tag);
      }
      case  889: {
        if ("layout/carport_widget_preview_normal_light_0".equals(tag)) {
          return new CarportWidgetPreviewNormalLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carport_widget_preview_normal_light is invalid. Received: " + tag);
      }
      case  890: {
        if ("layout/common_activity_fragment_container_0".equals(tag)) {
          return new CommonActivityFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_fragment_container is invalid. Received: " + tag);
      }
      case  891: {
        if ("layout/common_forbidden_dialog_0".equals(tag)) {
          return new CommonForbiddenDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_forbidden_dialog is invalid. Received: " + tag);
      }
      case  892: {
        if ("layout/complaint_activity_choose_agency_0".equals(tag)) {
          return new ComplaintActivityChooseAgencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_activity_choose_agency is invalid. Received: " + tag);
      }
      case  893: {
        if ("layout/complaint_activity_post_0".equals(tag)) {
          return new ComplaintActivityPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_activity_post is invalid. Received: " + tag);
      }
      case  894: {
        if ("layout/complaint_activity_select_type_0".equals(tag)) {
          return new ComplaintActivitySelectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_activity_select_type is invalid. Received: " + tag);
      }
      case  895: {
        if ("layout/complaint_select_type_rv_0".equals(tag)) {
          return new ComplaintSelectTypeRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_select_type_rv is invalid. Received: " + tag);
      }
      case  896: {
        if ("layout/complaint_select_type_rv_tag_0".equals(tag)) {
          return new ComplaintSelectTypeRvTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_select_type_rv_tag is invalid. Received: " + tag);
      }
      case  897: {
        if ("layout/complaint_widget_content_0".equals(tag)) {
          return new ComplaintWidgetContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_widget_content is invalid. Received: " + tag);
      }
      case  898: {
        if ("layout/complaint_widget_evidence_0".equals(tag)) {
          return new ComplaintWidgetEvidenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_widget_evidence is invalid. Received: " + tag);
      }
      case  899: {
        if ("layout/complaint_widget_info_0".equals(tag)) {
          return new ComplaintWidgetInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_widget_info is invalid. Received: " + tag);
      }
      // This case closes the range. A layout placed after it needs its own case, and the range
      // named in the method comment would then no longer match.
      case  900: {
        if ("layout/complaint_widget_success_0".equals(tag)) {
          return new ComplaintWidgetSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_widget_success is invalid. Received: " + tag);
      }
    }
    // Ids outside 851 to 900 fall through the switch and return null instead of throwing. Callers
    // must treat null as "not handled here" and cannot expect an exception for an unknown id.
    return null;
  }
}
