package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.View4imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.View5imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.View6imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.View7imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.View8imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.View9imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.ViewChatTopDateRideCardBindingImpl;
import com.ralrarix.motorfans.databinding.ViewCircleImgBindingImpl;
import com.ralrarix.motorfans.databinding.ViewDiscountDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ViewFirstEnergyItemBindingImpl;
import com.ralrarix.motorfans.databinding.ViewFirstOrderEnergyDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ViewHomeBottomAdBindingImpl;
import com.ralrarix.motorfans.databinding.ViewJddSwitch1BindingImpl;
import com.ralrarix.motorfans.databinding.ViewJddSwitchBindingImpl;
import com.ralrarix.motorfans.databinding.ViewLiveEssayShowBindingImpl;
import com.ralrarix.motorfans.databinding.ViewLiveGiftPackageBindingImpl;
import com.ralrarix.motorfans.databinding.ViewNearbyScanUserResultBottomBindingImpl;
import com.ralrarix.motorfans.databinding.ViewOrderPrePriceBindingImpl;
import com.ralrarix.motorfans.databinding.ViewPriceActBindingImpl;
import com.ralrarix.motorfans.databinding.ViewScanHeaderImgBindingImpl;
import com.ralrarix.motorfans.databinding.ViewSelectConditionBindingImpl;
import com.ralrarix.motorfans.databinding.ViewSubCommentNameBindingImpl;
import com.ralrarix.motorfans.databinding.ViewVideoGridBindingImpl;
import com.ralrarix.motorfans.databinding.ZoneDialogMuteDurationBindingImpl;

// Creates view data bindings for the layouts with ids 1151 to 1174,
// checking each layout tag before building the binding.
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int MAPPER_CONSTANT = 17;

  /**
   * The ids run without gaps from 1151 to 1174, one per case in createBinding3, ordered by layout
   * name. They must stay distinct, since two equal values would be duplicate case labels and fail
   * to compile.
   */
  private static final int LAYOUT_VIEW4IMAGEGRID = 1151;

  private static final int LAYOUT_VIEW5IMAGEGRID = 1152;

  private static final int LAYOUT_VIEW6IMAGEGRID = 1153;

  private static final int LAYOUT_VIEW7IMAGEGRID = 1154;

  private static final int LAYOUT_VIEW8IMAGEGRID = 1155;

  private static final int LAYOUT_VIEW9IMAGEGRID = 1156;

  private static final int LAYOUT_VIEWCHATTOPDATERIDECARD = 1157;

  private static final int LAYOUT_VIEWCIRCLEIMG = 1158;

  private static final int LAYOUT_VIEWDISCOUNTDETAILS = 1159;

  private static final int LAYOUT_VIEWFIRSTENERGYITEM = 1160;

  private static final int LAYOUT_VIEWFIRSTORDERENERGYDETAILS = 1161;

  private static final int LAYOUT_VIEWHOMEBOTTOMAD = 1162;

  private static final int LAYOUT_VIEWJDDSWITCH = 1163;

  /**
   * Its tag differs from LAYOUT_VIEWJDDSWITCH's only by the "1". The exact tag comparison keeps
   * the two layouts apart, so neither binding is built for the other's view.
   */
  private static final int LAYOUT_VIEWJDDSWITCH1 = 1164;

  private static final int LAYOUT_VIEWLIVEESSAYSHOW = 1165;

  private static final int LAYOUT_VIEWLIVEGIFTPACKAGE = 1166;

  private static final int LAYOUT_VIEWNEARBYSCANUSERRESULTBOTTOM = 1167;

  private static final int LAYOUT_VIEWORDERPREPRICE = 1168;

  private static final int LAYOUT_VIEWPRICEACT = 1169;

  private static final int LAYOUT_VIEWSCANHEADERIMG = 1170;

  private static final int LAYOUT_VIEWSELECTCONDITION = 1171;

  private static final int LAYOUT_VIEWSUBCOMMENTNAME = 1172;

  private static final int LAYOUT_VIEWVIDEOGRID = 1173;

  private static final int LAYOUT_ZONEDIALOGMUTEDURATION = 1174;

  /**
   * Builds the binding for one root view. A known id with a matching tag gives a new binding. A
   * known id with any other tag throws. An unknown id gives null, so callers must check for null
   * rather than expect an exception.
   */
  public final ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns or throws, so none falls through into the next. A new case must do
    // the same, or it would build the following layout's binding.
    switch(localizedLayoutId) {
      case  LAYOUT_VIEW4IMAGEGRID: {
        // The literal is the receiver, so a null tag compares false and reaches the throw instead
        // of raising a NullPointerException. The match is exact: for id 1163, the tag
        // "layout/view_jdd_switch_0" builds ViewJddSwitchBindingImpl, while
        // "layout/view_jdd_switch1_0" throws.
        if ("layout/view_4image_grid_0".equals(tag)) {
          return new View4imageGridBindingImpl(bindingComponent, view);
        }
        // String concatenation prints a null tag as "null", so the message is built even when the
        // view carries no tag.
        throw new IllegalArgumentException("The tag for view_4image_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW5IMAGEGRID: {
        if ("layout/view_5image_grid_0".equals(tag)) {
          return new View5imageGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_5image_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW6IMAGEGRID: {
        if ("layout/view_6image_grid_0".equals(tag)) {
          return new View6imageGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_6image_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW7IMAGEGRID: {
        if ("layout/view_7image_grid_0".equals(tag)) {
          return new View7imageGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_7image_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW8IMAGEGRID: {
        if ("layout/view_8image_grid_0".equals(tag)) {
          return new View8imageGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_8image_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW9IMAGEGRID: {
        if ("layout/view_9image_grid_0".equals(tag)) {
          return new View9imageGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_9image_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATTOPDATERIDECARD: {
        if ("layout/view_chat_top_date_ride_card_0".equals(tag)) {
          return new ViewChatTopDateRideCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_top_date_ride_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCIRCLEIMG: {
        if ("layout/view_circle_img_0".equals(tag)) {
          return new ViewCircleImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_circle_img is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDISCOUNTDETAILS: {
        if ("layout/view_discount_details_0".equals(tag)) {
          return new ViewDiscountDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_discount_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFIRSTENERGYITEM: {
        if ("layout/view_first_energy_item_0".equals(tag)) {
          return new ViewFirstEnergyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_first_energy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFIRSTORDERENERGYDETAILS: {
        if ("layout/view_first_order_energy_details_0".equals(tag)) {
          return new ViewFirstOrderEnergyDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_first_order_energy_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEBOTTOMAD: {
        if ("layout/view_home_bottom_ad_0".equals(tag)) {
          return new ViewHomeBottomAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_bottom_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWJDDSWITCH: {
        if ("layout/view_jdd_switch_0".equals(tag)) {
          return new ViewJddSwitchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_jdd_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWJDDSWITCH1: {
        if ("layout/view_jdd_switch1_0".equals(tag)) {
          return new ViewJddSwitch1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_jdd_switch1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVEESSAYSHOW: {
        if ("layout/view_live_essay_show_0".equals(tag)) {
          return new ViewLiveEssayShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_live_essay_show is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVEGIFTPACKAGE: {
        if ("layout/view_live_gift_package_0".equals(tag)) {
          return new ViewLiveGiftPackageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_live_gift_package is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEARBYSCANUSERRESULTBOTTOM: {
        if ("layout/view_nearby_scan_user_result_bottom_0".equals(tag)) {
          return new ViewNearbyScanUserResultBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_nearby_scan_user_result_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERPREPRICE: {
        if ("layout/view_order_pre_price_0".equals(tag)) {
          return new ViewOrderPrePriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_pre_price is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRICEACT: {
        if ("layout/view_price_act_0".equals(tag)) {
          return new ViewPriceActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_price_act is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCANHEADERIMG: {
        if ("layout/view_scan_header_img_0".equals(tag)) {
          return new ViewScanHeaderImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_scan_header_img is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTCONDITION: {
        if ("layout/view_select_condition_0".equals(tag)) {
          return new ViewSelectConditionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_select_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBCOMMENTNAME: {
        if ("layout/view_sub_comment_name_0".equals(tag)) {
          return new ViewSubCommentNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_comment_name is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOGRID: {
        if ("layout/view_video_grid_0".equals(tag)) {
          return new ViewVideoGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_video_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ZONEDIALOGMUTEDURATION: {
        if ("layout/zone_dialog_mute_duration_0".equals(tag)) {
          return new ZoneDialogMuteDurationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zone_dialog_mute_duration is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1151 to 1174. No binding is made and nothing is thrown.
    return null;
  }

}
