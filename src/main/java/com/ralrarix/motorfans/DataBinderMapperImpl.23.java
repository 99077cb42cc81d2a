package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AgencyListWidgetFilter2BindingImpl;
import com.ralrarix.motorfans.databinding.AgencyScoreDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityAgencyOnSaleModelsBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityCarCoditionCarColorBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityMineRideLayoutBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityMotorAgencyBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityMotorModelZonesBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityNetDiagnoBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityPublishCollectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityRedPacketDetailBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityRidingUserBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityUserBio2BindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityZoneGrowthTipsBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityZoneMembersBindingImpl;
import com.ralrarix.motorfans.databinding.AppAppealDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppCarportStyleFragmentManualBindingImpl;
import com.ralrarix.motorfans.databinding.AppCompareColorBottomDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogAfterSaleBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogEnegyDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogEnergyExplainBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogEnergyReturnBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogGuaranteeBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogGuaranteePublishBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogPaySelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogRefundReasonSelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogRefundReasonSelectItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogRmGuaranteeBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogSelectGenderBindingImpl;
import com.ralrarix.motorfans.databinding.AppFgApkDownloadCompleteDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppFgCarportHotMotors2BindingImpl;
import com.ralrarix.motorfans.databinding.AppFgCarportHotMotorsBindingImpl;
import com.ralrarix.motorfans.databinding.AppFgForceUpgradeDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppFgNearbySubBindingImpl;
import com.ralrarix.motorfans.databinding.AppFgNormalUpgradeDialog2BindingImpl;
import com.ralrarix.motorfans.databinding.AppFgNormalUpgradeDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppFgZoneDetail2BindingImpl;
import com.ralrarix.motorfans.databinding.AppFragmentAgencyOnSaleBindingImpl;
import com.ralrarix.motorfans.databinding.AppFragmentTracesBindingImpl;
import com.ralrarix.motorfans.databinding.AppFragmentZoneMainBindingImpl;
import com.ralrarix.motorfans.databinding.AppFragmentZoneMineBindingImpl;
import com.ralrarix.motorfans.databinding.AppLayoutChangePhoneDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppLayoutCustomPriceDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppLayoutUmChangePhoneDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppMallColumnsBindingImpl;
import com.ralrarix.motorfans.databinding.AppNewRefitInformationSubBindingImpl;
import com.ralrarix.motorfans.databinding.AppRecycleview5BindingImpl;
import com.ralrarix.motorfans.databinding.AppRedPacketDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppSetIncomeInfoLayoutBindingImpl;
import com.ralrarix.motorfans.databinding.AppToolbarDetailsetBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdBannerImageBindingImpl;

/**
 * Maps internal layout ids to their binding classes and checks the root view's tag before building
 * one. The id constants are private, so callers reach this class only through getDataBinderByTag
 * with an id they already hold. Adding a layout needs three edits that must agree: a constant, an
 * import of its binding class, and a case whose tag literal names the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This value is public and lies outside the 151 to 200 range of the private ids, so it matches
   * no case in getDataBinderByTag. Passing it as tagId returns null.
   */
  public static final int LAYOUT_ENTRY_ID = 18;

  /**
   * The internal layout ids run one apart from 151 to 200, one per layout, in the alphabetical
   * order of the layout names. For example, app_fg_carport_hot_motors is 180 and
   * app_fg_carport_hot_motors2 is 181. Each value is a switch case label, so two constants with
   * the same value fail to compile. The switch relies only on the values being distinct, not on
   * their order.
   */
  private static final int LAYOUT_AGENCYLISTWIDGETFILTER2 = 151;

  private static final int LAYOUT_AGENCYSCOREDIALOG = 152;

  private static final int LAYOUT_APPACTIVITYAGENCYONSALEMODELS = 153;

  private static final int LAYOUT_APPACTIVITYCARCODITIONCARCOLOR = 154;

  private static final int LAYOUT_APPACTIVITYMINERIDELAYOUT = 155;

  private static final int LAYOUT_APPACTIVITYMOTORAGENCY = 156;

  private static final int LAYOUT_APPACTIVITYMOTORMODELZONES = 157;

  private static final int LAYOUT_APPACTIVITYNETDIAGNO = 158;

  private static final int LAYOUT_APPACTIVITYPUBLISHCOLLECTION = 159;

  private static final int LAYOUT_APPACTIVITYREDPACKETDETAIL = 160;

  private static final int LAYOUT_APPACTIVITYRIDINGUSER = 161;

  private static final int LAYOUT_APPACTIVITYUSERBIO2 = 162;

  private static final int LAYOUT_APPACTIVITYZONEGROWTHTIPS = 163;

  private static final int LAYOUT_APPACTIVITYZONEMEMBERS = 164;

  private static final int LAYOUT_APPAPPEALDIALOG = 165;

  private static final int LAYOUT_APPCARPORTSTYLEFRAGMENTMANUAL = 166;

  private static final int LAYOUT_APPCOMPARECOLORBOTTOMDIALOG = 167;

  private static final int LAYOUT_APPDIALOGAFTERSALE = 168;

  private static final int LAYOUT_APPDIALOGENEGYDIALOG = 169;

  private static final int LAYOUT_APPDIALOGENERGYEXPLAIN = 170;

  private static final int LAYOUT_APPDIALOGENERGYRETURN = 171;

  private static final int LAYOUT_APPDIALOGGUARANTEE = 172;

  private static final int LAYOUT_APPDIALOGGUARANTEEPUBLISH = 173;

  private static final int LAYOUT_APPDIALOGPAYSELECT = 174;

  private static final int LAYOUT_APPDIALOGREFUNDREASONSELECT = 175;

  private static final int LAYOUT_APPDIALOGREFUNDREASONSELECTITEM = 176;

  private static final int LAYOUT_APPDIALOGRMGUARANTEE = 177;

  private static final int LAYOUT_APPDIALOGSELECTGENDER = 178;

  private static final int LAYOUT_APPFGAPKDOWNLOADCOMPLETEDIALOG = 179;

  private static final int LAYOUT_APPFGCARPORTHOTMOTORS = 180;

  private static final int LAYOUT_APPFGCARPORTHOTMOTORS2 = 181;

  private static final int LAYOUT_APPFGFORCEUPGRADEDIALOG = 182;

  private static final int LAYOUT_APPFGNEARBYSUB = 183;

  private static final int LAYOUT_APPFGNORMALUPGRADEDIALOG = 184;

  private static final int LAYOUT_APPFGNORMALUPGRADEDIALOG2 = 185;

  private static final int LAYOUT_APPFGZONEDETAIL2 = 186;

  private static final int LAYOUT_APPFRAGMENTAGENCYONSALE = 187;

  private static final int LAYOUT_APPFRAGMENTTRACES = 188;

  private static final int LAYOUT_APPFRAGMENTZONEMAIN = 189;

  private static final int LAYOUT_APPFRAGMENTZONEMINE = 190;

  private static final int LAYOUT_APPLAYOUTCHANGEPHONEDIALOG = 191;

  private static final int LAYOUT_APPLAYOUTCUSTOMPRICEDIALOG = 192;

  private static final int LAYOUT_APPLAYOUTUMCHANGEPHONEDIALOG = 193;

  private static final int LAYOUT_APPMALLCOLUMNS = 194;

  private static final int LAYOUT_APPNEWREFITINFORMATIONSUB = 195;

  private static final int LAYOUT_APPRECYCLEVIEW5 = 196;

  private static final int LAYOUT_APPREDPACKETDIALOG = 197;

  private static final int LAYOUT_APPSETINCOMEINFOLAYOUT = 198;

  private static final int LAYOUT_APPTOOLBARDETAILSET = 199;

  /**
   * This is the highest id in use. A new layout needs a value not already taken and its own case
   * in getDataBinderByTag; without the case the method returns null for that id.
   */
  private static final int LAYOUT_APPVHADBANNERIMAGE = 200;

  // Creates the binding for the given internal layout id after checking the root view's tag.
  public final ViewDataBinding getDataBinderByTag(DataBindingComponent component, View view, int tagId,Object tag) {
    // Dispatch is on tagId alone, and the view is not looked at until a case is chosen. Every case
    // either returns a new binding or throws, so no case falls through to the next one.
    switch (tagId) {
        case  LAYOUT_AGENCYLISTWIDGETFILTER2: {
          // The literal is the receiver of equals, so a null tag does not throw a
          // NullPointerException; it compares false and reaches the IllegalArgumentException
          // below. Because tag is typed Object, a non-String tag also compares false. The match is
          // exact and case sensitive, so only the "_0" form of this layout's tag is accepted.
          if ("layout/agency_list_widget_filter2_0".equals(tag)) {
            // A new binding is built on every call and this class caches nothing, so two calls for
            // the same view return two separate instances.
            return new AgencyListWidgetFilter2BindingImpl(component, view);
          }
          // Throwing here, rather than returning null, keeps a view whose tag belongs to another
          // layout apart from an id this mapper does not know. The message joins the tag by string
          // concatenation, so a null tag shows as "Received: null" and any other object shows
          // through its toString.
          throw new IllegalArgumentException("The tag for agency_list_widget_filter2 is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENCYSCOREDIALOG: {
          if ("layout/agency_score_dialog_0".equals(tag)) {
            return new AgencyScoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agency_score_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYAGENCYONSALEMODELS: {
          if ("layout/app_activity_agency_on_sale_models_0".equals(tag)) {
            return new AppActivityAgencyOnSaleModelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_agency_on_sale_models is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYCARCODITIONCARCOLOR: {
          if ("layout/app_activity_car_codition_car_color_0".equals(tag)) {
            return new AppActivityCarCoditionCarColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_car_codition_car_color is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYMINERIDELAYOUT: {
          if ("layout/app_activity_mine_ride_layout_0".equals(tag)) {
            return new AppActivityMineRideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_mine_ride_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYMOTORAGENCY: {
          if ("layout/app_activity_motor_agency_0".equals(tag)) {
            return new AppActivityMotorAgencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_motor_agency is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYMOTORMODELZONES: {
          if ("layout/app_activity_motor_model_zones_0".equals(tag)) {
            return new AppActivityMotorModelZonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_motor_model_zones is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYNETDIAGNO: {
          if ("layout/app_activity_net_diagno_0".equals(tag)) {
            return new AppActivityNetDiagnoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_net_diagno is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYPUBLISHCOLLECTION: {
          if ("layout/app_activity_publish_collection_0".equals(tag)) {
            return new AppActivityPublishCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_publish_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYREDPACKETDETAIL: {
          if ("layout/app_activity_red_packet_detail_0".equals(tag)) {
            return new AppActivityRedPacketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_red_packet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYRIDINGUSER: {
          if ("layout/app_activity_riding_user_0".equals(tag)) {
            return new AppActivityRidingUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_riding_user is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYUSERBIO2: {
          if ("layout/app_activity_user_bio2_0".equals(tag)) {
            return new AppActivityUserBio2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_user_bio2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYZONEGROWTHTIPS: {
          if ("layout/app_activity_zone_growth_tips_0".equals(tag)) {
            return new AppActivityZoneGrowthTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_zone_growth_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYZONEMEMBERS: {
          if ("layout/app_activity_zone_members_0".equals(tag)) {
            return new AppActivityZoneMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_zone_members is invalid. Received: " + tag);
        }
        case  LAYOUT_APPAPPEALDIALOG: {
          if ("layout/app_appeal_dialog_0".equals(tag)) {
            return new AppAppealDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_appeal_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPCARPORTSTYLEFRAGMENTMANUAL: {
          if ("layout/app_carport_style_fragment_manual_0".equals(tag)) {
            return new AppCarportStyleFragmentManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_carport_style_fragment_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_APPCOMPARECOLORBOTTOMDIALOG: {
          if ("layout/app_compare_color_bottom_dialog_0".equals(tag)) {
            return new AppCompareColorBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_compare_color_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGAFTERSALE: {
          if ("layout/app_dialog_after_sale_0".equals(tag)) {
            return new AppDialogAfterSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_after_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGENEGYDIALOG: {
          if ("layout/app_dialog_enegy_dialog_0".equals(tag)) {
            return new AppDialogEnegyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_enegy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGENERGYEXPLAIN: {
          if ("layout/app_dialog_energy_explain_0".equals(tag)) {
            return new AppDialogEnergyExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_energy_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGENERGYRETURN: {
          if ("layout/app_dialog_energy_return_0".equals(tag)) {
            return new AppDialogEnergyReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_energy_return is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGGUARANTEE: {
          if ("layout/app_dialog_guarantee_0".equals(tag)) {
            return new AppDialogGuaranteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_guarantee is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGGUARANTEEPUBLISH: {
          if ("layout/app_dialog_guarantee_publish_0".equals(tag)) {
            return new AppDialogGuaranteePublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_guarantee_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGPAYSELECT: {
          if ("layout/app_dialog_pay_select_0".equals(tag)) {
            return new AppDialogPaySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_pay_select is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGREFUNDREASONSELECT: {
          if ("layout/app_dialog_refund_reason_select_0".equals(tag)) {
            return new AppDialogRefundReasonSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_refund_reason_select is invalid. Received: " + tag);
        }
        // This tag starts with the whole tag checked under LAYOUT_APPDIALOGREFUNDREASONSELECT.
        // equals needs the full string to match, so neither case accepts the other's view.
        case  LAYOUT_APPDIALOGREFUNDREASONSELECTITEM: {
          if ("layout/app_dialog_refund_reason_select_item_0".equals(tag)) {
            return new AppDialogRefundReasonSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_refund_reason_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGRMGUARANTEE: {
          if ("layout/app_dialog_rm_guarantee_0".equals(tag)) {
            return new AppDialogRmGuaranteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_rm_guarantee is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGSELECTGENDER: {
          if ("layout/app_dialog_select_gender_0".equals(tag)) {
            return new AppDialogSelectGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_select_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFGAPKDOWNLOADCOMPLETEDIALOG: {
          if ("layout/app_fg_apk_download_complete_dialog_0".equals(tag)) {
            return new AppFgApkDownloadCompleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fg_apk_download_complete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFGCARPORTHOTMOTORS: {
          if ("layout/app_fg_carport_hot_motors_0".equals(tag)) {
            return new AppFgCarportHotMotorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fg_carport_hot_motors is invalid. Received: " + tag);
        }
        // This layout and LAYOUT_APPFGCARPORTHOTMOTORS are separate layouts whose tags differ only
        // by the "2". Because the comparison is exact, a view tagged
        // "layout/app_fg_carport_hot_motors_0" is rejected here, and the reverse also holds.
        case  LAYOUT_APPFGCARPORTHOTMOTORS2: {
          if ("layout/app_fg_carport_hot_motors2_0".equals(tag)) {
            return new AppFgCarportHotMotors2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fg_carport_hot_motors2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFGFORCEUPGRADEDIALOG: {
          if ("layout/app_fg_force_upgrade_dialog_0".equals(tag)) {
            return new AppFgForceUpgradeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fg_force_upgrade_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFGNEARBYSUB: {
          if ("layout/app_fg_nearby_sub_0".equals(tag)) {
            return new AppFgNearbySubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fg_nearby_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFGNORMALUPGRADEDIALOG: {
          if ("layout/app_fg_normal_upgrade_dialog_0".equals(tag)) {
            return new AppFgNormalUpgradeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fg_normal_upgrade_dialog is invalid. Received: " + tag);
        }
        // As with the carport pair, this tag and the one for LAYOUT_APPFGNORMALUPGRADEDIALOG
        // differ only by the "2". Passing either id with the other layout's view throws.
        case  LAYOUT_APPFGNORMALUPGRADEDIALOG2: {
          if ("layout/app_fg_normal_upgrade_dialog2_0".equals(tag)) {
            return new AppFgNormalUpgradeDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fg_normal_upgrade_dialog2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFGZONEDETAIL2: {
          if ("layout/app_fg_zone_detail2_0".equals(tag)) {
            return new AppFgZoneDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fg_zone_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTAGENCYONSALE: {
          if ("layout/app_fragment_agency_on_sale_0".equals(tag)) {
            return new AppFragmentAgencyOnSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_agency_on_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTTRACES: {
          if ("layout/app_fragment_traces_0".equals(tag)) {
            return new AppFragmentTracesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_traces is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTZONEMAIN: {
          if ("layout/app_fragment_zone_main_0".equals(tag)) {
            return new AppFragmentZoneMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_zone_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTZONEMINE: {
          if ("layout/app_fragment_zone_mine_0".equals(tag)) {
            return new AppFragmentZoneMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_zone_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLAYOUTCHANGEPHONEDIALOG: {
          if ("layout/app_layout_change_phone_dialog_0".equals(tag)) {
            return new AppLayoutChangePhoneDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_layout_change_phone_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLAYOUTCUSTOMPRICEDIALOG: {
          if ("layout/app_layout_custom_price_dialog_0".equals(tag)) {
            return new AppLayoutCustomPriceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_layout_custom_price_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLAYOUTUMCHANGEPHONEDIALOG: {
          if ("layout/app_layout_um_change_phone_dialog_0".equals(tag)) {
            return new AppLayoutUmChangePhoneDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_layout_um_change_phone_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPMALLCOLUMNS: {
          if ("layout/app_mall_columns_0".equals(tag)) {
            return new AppMallColumnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_mall_columns is invalid. Received: " + tag);
        }
        case  LAYOUT_APPNEWREFITINFORMATIONSUB: {
          if ("layout/app_new_refit_information_sub_0".equals(tag)) {
            return new AppNewRefitInformationSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_new_refit_information_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_APPRECYCLEVIEW5: {
          if ("layout/app_recycleview5_0".equals(tag)) {
            return new AppRecycleview5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_recycleview5 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPREDPACKETDIALOG: {
          if ("layout/app_red_packet_dialog_0".equals(tag)) {
            return new AppRedPacketDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_red_packet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSETINCOMEINFOLAYOUT: {
          if ("layout/app_set_income_info_layout_0".equals(tag)) {
            return new AppSetIncomeInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_set_income_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPTOOLBARDETAILSET: {
          if ("layout/app_toolbar_detailset_0".equals(tag)) {
            return new AppToolbarDetailsetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_toolbar_detailset is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVHADBANNERIMAGE: {
          if ("layout/app_vh_ad_banner_image_0".equals(tag)) {
            return new AppVhAdBannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_ad_banner_image is invalid. Received: " + tag);
        }
    }
    // A tagId that matches no case ends up here and yields null, not an exception, so callers must
    // check the result for null. Only a known id with a wrong tag throws. Any id outside 151 to
    // 200, such as 150 or 201, always takes this path.
    return null;
  }

}
