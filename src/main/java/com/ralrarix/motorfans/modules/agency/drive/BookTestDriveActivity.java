/*
 * Runs the screen for booking a test drive. It reads a car, brand, dealer and location from the
 * launching intent, shows the car, collects the user's name and phone, and lets the user choose
 * exactly one dealer from a recommended or a nearby list loaded by BookTestDrivePresenter. The
 * presenter is the shared state: it holds the city, province, coordinates and codes used for
 * dealer requests, the fetched lists, and the selected shop ids for each tab. initView,
 * refreshCityState and the city and model pickers push location and car data into the presenter
 * and trigger fetchAgencies. The two display callbacks fill one shared list according to
 * selectedTab. The Ask button runs validation, an optional verification-code check and
 * submitAskInfo. A successful result opens the success screen and closes this one.
 */
package com.ralrarix.motorfans.modules.agency.drive;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.zenderen.android.framework.BaseActivity;
import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.SecurePreferences;
import com.zenderen.android.util.TimeUtil;
import com.ralrarix.motorfans.business.ad.vh.AdAgencyVO;
import com.ralrarix.motorfans.cars.price.AskMobileEntity;
import com.ralrarix.motorfans.cars.price.AskPriceAdAgencyCache;
import com.ralrarix.motorfans.cars.price.AskPriceContact;
import com.ralrarix.motorfans.cars.price.AskPriceExtraEntity;
import com.ralrarix.motorfans.cars.price.AskPriceManager;
import com.ralrarix.motorfans.cars.price.AskPricePrivacySetter;
import com.ralrarix.motorfans.cars.price.AskPriceSuccessActivity;
import com.ralrarix.motorfans.cars.price.bean.AskRecommendBean;
import com.ralrarix.motorfans.cars.price.vh.AskAgencyItemVH2;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.common.MotorActPriceView;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig;
import com.ralrarix.motorfans.modules.base.VerifyCodeStream;
import com.ralrarix.motorfans.modules.carbarn.MotorInfoCache;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.carbarn.compare.car.MotorModelChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.ralrarix.motorfans.modules.home.view.MobileAndVerificationCodeView;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.LocationManager;
import com.ralrarix.motorfans.util.point.SwitchCityPointReport;
import com.ralrarix.motorfans.view.bar.BarStyle4;
import com.mdd.robotbaodian.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * autoReport is off, so the page event is sent by hand in initData after the goods id and source
 * page have been attached.
 */
@TrackedPager(pagerPoint = "P_40412", autoReport = false)
public class BookTestDriveActivity extends CommonActivity implements AskPriceContact.View {
    /**
     * REQUEST_CHOOSE_CITY is passed to ChooseProvinceActivity. REQUEST_CHOOSE_PATTERN and
     * REQUEST_CHOOSE_MODEL are only matched in onActivityResult.
     */
    public static final int REQUEST_CHOOSE_CITY = 1001;
    public static final int REQUEST_CHOOSE_PATTERN = 1008;
    public static final int REQUEST_CHOOSE_MODEL = 1009;
    /**
     * The extra keys are written by the actionStart launchers and read back in getIntentInfo.
     */
    public static String INTENT_CAR_SINGLE = "intent_car_single";
    public static String INTENT_BRAND_SINGLE = "intent_brand_single";
    public static String INTENT_AGENCY_SINGLE = "intent_agency_single";
    public static String INTENT_FROM_TYPE = "intent_from_type";
    public static String INTENT_FROM_BOOLEAN = "intent_from_bool";
    public static String INTENT_LOCATION = "intent_location";
    public static String INTENT_SALE_VALID = "intent_sale_url";
    public static String INTENT_GOOD_ID = "intent_good_id";
    public static String INTENT_GOOD_NAME = "intent_good_name";

    public BarStyle4 titleBar;
    public TextView chooseCarText;
    public FrameLayout chooseContainer;
    public RelativeLayout carContainer;
    public ImageView carImage;
    public TextView carNameText;
    public MotorActPriceView priceView;
    public MobileAndVerificationCodeView mobileView;
    public EditText nameEdit;
    public LinearLayout cityContainer;
    public TextView cityText;
    public TextView askButton;
    public AppCompatImageView agreeIcon;
    public TextView ruleText;
    public RecyclerView recyclerView;
    public TextView agencyTitle;
    public LinearLayout tabLayout;
    public TextView recommendTab;
    public TextView nearbyTab;
    public TextView emptyText;
    public ImageView cityArrow;
    /**
     * Holds the location fields sent with dealer requests, the recommended and nearby lists, and
     * the selected shop ids for each tab, all of which this activity reads and writes directly.
     */
    public BookTestDrivePresenter presenter;
    /**
     * Created in initData to load cached contact details for prefilling, and released in
     * onDestroy.
     */
    public AskPriceManager askManager;//实现自动填充的功能

    /**
     * relatedId is used as the goodsId in the submission and as the key into MotorInfoCache.
     * brandId is overwritten by the brand extra when one is present.
     */
    public ContentBean carContent; //车型信息
    public CarBrand brand;
    /**
     * FROM_AGENCY locks the screen to a single dealer and a fixed city. FROM_CAR enables the city
     * picker and the two dealer tabs.
     */
    @FromType
    public int fromType;//FROM_CAR, FROM_AGENCY
    public Agency agency;
    /**
     * location is the intent's value as given. locationEntity starts from the same extra, is
     * refilled from the location cache when location has no city, and is handed to the success
     * screen.
     */
    public LatAndLonEntity location;
    public LatAndLonEntity locationEntity;
    public String saleValid;
    /**
     * When false, fetchAgencies sends no request. The deprecated agency launcher passes false, and
     * other launches default to true.
     */
    public Boolean fromBoolean = true;
    public String goodId;
    public String goodName;
    /**
     * 0 means the recommended tab and 1 means the nearby tab. The value picks which selected-id
     * list the presenter updates and validates.
     */
    @SelectTab
    public int selectedTab = 0;
    /**
     * The city shown after the last picker result, starting empty. It serves as the previous city
     * in the switch-city report.
     */
    public String city = "";

    public PandoraRealRvDataSet<Agency> dataSet;
    public RvAdapter2<PandoraRealRvDataSet<Agency>> adapter;

    /**
     * Rebuilt on each Ask tap: cleared in checkAndUpdateAskInfo, then filled in submitAskInfo.
     */
    public Map<String, String> askParams;
    public ChangePhoneDialog.Model changePhoneModel;

    /**
     * Returns the base class's context field, which the city picker needs as a BaseActivity.
     */
    private static BaseActivity toBaseActivity(BookTestDriveActivity thiz) {
        return thiz.context;
    }

    /**
     * Opens the screen in car mode. A null car shows a toast and starts nothing. fromBoolean is
     * not passed, so it defaults to true and dealers can be fetched.
     */
    public static void actionStart(Context context, ContentBean contentBean,
                                   CarBrand brand, LatAndLonEntity location, String sale) {
        if (null == contentBean) {
            CenterToast.showToast("该车型暂时无法试驾！");
            return;
        }

        Intent intent = new Intent(context, BookTestDriveActivity.class);
        intent.putExtra(INTENT_CAR_SINGLE, (Serializable) contentBean);
        intent.putExtra(INTENT_BRAND_SINGLE, brand);
        intent.putExtra(INTENT_FROM_TYPE, FromType.FROM_CAR);
        intent.putExtra(INTENT_LOCATION, location);
        intent.putExtra(INTENT_SALE_VALID, sale);
        context.startActivity(intent);
    }

    /**
     * This overload hands off to BookTestDriverModelActivity and does not open this screen
     * directly.
     */
    public static void actionStart(Context context, Agency agency) {
        BookTestDriverModelActivity.start(context, agency);
    }

    @Deprecated
    public static void actionStart(Context context, MotorModelEntity motorModelEntity, Agency agency) {
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(context);
            return;
        }

        LocationCache cache = LocationManager.getInstance().getLocationCache();
        // City and province each fall back to the cached location when the dealer's own value is
        // null. Latitude and longitude always come from the dealer.
        LatAndLonEntity ltl = LatAndLonEntity.newBuilder()
                .city(null == agency.city ? cache.getCityName() : agency.city)
                .province(null == agency.getProvince() ? cache.getProvince() : agency.getProvince())
                .lat(agency.getLatitude())
                .lon(agency.getLongitude())
                .build();

        CarBrand brand = new CarBrand();
        // A brand id that does not parse as an int becomes 0.
        brand.setBrandId(CommonUtil.toInt(motorModelEntity.brandId, 0));
        brand.setBrandName(motorModelEntity.brandName);

        Intent intent = new Intent(context, BookTestDriveActivity.class);
        intent.putExtra(INTENT_AGENCY_SINGLE, agency);
        intent.putExtra(INTENT_CAR_SINGLE, (Serializable) motorModelEntity.toContentBean());
        intent.putExtra(INTENT_FROM_TYPE, FromType.FROM_AGENCY);
        intent.putExtra(INTENT_LOCATION, ltl);
        intent.putExtra(INTENT_BRAND_SINGLE, brand);
        intent.putExtra(INTENT_FROM_BOOLEAN, false);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewId() {
        return com.ralrarix.motorfans.R.layout.activity_drive_test_book;
    }

    @Override
    public void initView() {
        // Must run first, because initLocation, fetchAgencies and the list callbacks all write
        // into presenter.
        initPresenter();
        displayDefaultDate();
        displayCarInfo(false);
        // Relies on fromType and location having been read in getIntentInfo, since it chooses
        // between agency and car behaviour.
        refreshCityState();

        // Both row types use AskAgencyItemVH2 with the same single-choice callback, so the list
        // behaves like a radio group.
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        dataSet.registerDVRelation(Agency.class,
                new AskAgencyItemVH2.Creator(new AskAgencyItemVH2.ItemInteract() {
                    @Override
                    public void onItemClickListener(int position) {

                    }

                    // Keeps at most one row checked. Every checked row is cleared and its shop id
                    // removed from the current tab's selection, then the tapped row is checked and
                    // its id added. Example: A is checked and the user taps B. A's id leaves the
                    // selection and B's joins, leaving one id.
                    @Override
                    public void onCheckedChangedListener(int position, boolean isCheck) {
                        //每个item的选中状态改变的回调
                        if (presenter == null) {
                            return;
                        }


                        // Only check events are handled here. An uncheck event leaves the
                        // presenter's selection unchanged.
                        if (isCheck) {//选中时，其他的置为非选中

                            // The edits run inside a transaction that ends silently, so the list
                            // is redrawn once by the explicit notifyDataSetChanged below and not
                            // once per change.
                            dataSet.startTransaction();

                            for (int i = 0; i < dataSet.getCount(); i++) {
                                if (dataSet.getDataByIndex(i).isCheck) {
                                    dataSet.getDataByIndex(i).setCheck(false);

                                    presenter.removeItemFromSelectArray(selectedTab, String.valueOf(dataSet.getDataByIndex(i).getShopId()));

                                }
                            }

                            Agency agency = dataSet.getDataByIndex(position);

                            if (null != agency) {
                                agency.setCheck(true);
                                presenter.addItemIntoSelectArray(selectedTab, String.valueOf(agency.getShopId()));
                            }

                            dataSet.endTransactionSilently();
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, true));

        // Rows of AdAgencyVO type get the same single-choice handling, reading and writing the
        // same selected-id list.
        dataSet.registerDVRelation(AdAgencyVO.class,
                new AskAgencyItemVH2.Creator(new AskAgencyItemVH2.ItemInteract() {
                    @Override
                    public void onItemClickListener(int position) {

                    }

                    @Override
                    public void onCheckedChangedListener(int position, boolean isCheck) {
                        //每个item的选中状态改变的回调
                        if (presenter == null) {
                            return;
                        }
                        if (isCheck) {//选中时，其他的置为非选中
                            dataSet.startTransaction();

                            for (int i = 0; i < dataSet.getCount(); i++) {
                                if (dataSet.getDataByIndex(i).isCheck) {
                                    dataSet.getDataByIndex(i).setCheck(false);

                                    presenter.removeItemFromSelectArray(selectedTab, String.valueOf(dataSet.getDataByIndex(i).getShopId()));

                                }
                            }
                            Agency agency = dataSet.getDataByIndex(position);
                            if (null != agency) {
                                agency.setCheck(true);
                                presenter.addItemIntoSelectArray(selectedTab, String.valueOf(agency.getShopId()));
                            }
                            dataSet.endTransactionSilently();
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, true));
        adapter = new RvAdapter2<>(dataSet);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, the full refresh after each selection change does not animate
        // every row.
        recyclerView.setItemAnimator(null);
        // Links the real data set to the adapter so that setData calls reach the RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(this, RecyclerView.VERTICAL, itemPosition -> shouldSkipDivider(itemPosition)));
        recyclerView.setAdapter(adapter);

        // The countdown on the code button starts only from the success callback of the code
        // request. The failure callback does nothing.
        mobileView.setCallBack(new MobileAndVerificationCodeView.CallBack() {
            @Override
            public void fetchVerifyCode(@NonNull String phoneNo) {

                VerifyCodeStream.INSTANCE.fetchVerifyCode(BookTestDriveActivity.this, phoneNo, () -> {
                    mobileView.startCountDown();
                    return null;
                }, () -> null);

            }

            @Override
            public void visibleCodeView() {

            }

        });
        mobileView.getPhoneView().setHintTextColor(getResources().getColor(com.zenderen.android.R.color.c999999));
        mobileView.getVerificationCodeView().setHintTextColor(getResources().getColor(com.zenderen.android.R.color.c999999));
    }

    /**
     * Returns false for every position, so each row gets a divider.
     */
    private static boolean shouldSkipDivider(int itemPosition) {

        return false;
    }

    /**
     * In agency mode, the city comes from the intent or the cache and no fetch is made, because
     * the list is the single dealer set in initData. In car mode, dealers are loaded at once only
     * when the stored flag "car_key_ask_location_tag" is true (default false). Otherwise a hint
     * asks the user to pick a city, and the fetch waits for the picker result.
     */
    public final void refreshCityState() {
        cityArrow.setVisibility(FromType.FROM_AGENCY == fromType ? View.GONE : View.VISIBLE);
        if (FromType.FROM_AGENCY == fromType) {
            cityArrow.setVisibility(View.GONE);
            initLocation();
        } else {
            cityArrow.setVisibility(View.VISIBLE);
            boolean force = SharePrefrenceUtil.getInstance().read("car_key_ask_location_tag", false);
            if (force) {
                initLocation();
                fetchAgencies();
            } else {
                cityText.setHint("请选择您期望的试驾城市");
            }
        }
    }

    /**
     * Fills the presenter's coordinates, city and province from the intent location when it has a
     * city, and otherwise from LocationManager's cache. The cache path also fills locationEntity,
     * creating it when absent.
     */
    public final void initLocation() {
        if (null == location || TextUtils.isEmpty(location.city)) {
            LocationCache cache = LocationManager.getInstance().getLocationCache();
            presenter.longitude = String.valueOf(cache.getLongitude());
            presenter.latitude = String.valueOf(cache.getLatitude());
            presenter.cityName = cache.getCityName();
            presenter.provinceName = cache.getProvince();

            if (null == locationEntity) {
                locationEntity = new LatAndLonEntity();
            }
            locationEntity.province = cache.getProvince();
            locationEntity.city = cache.getCityName();
            locationEntity.lon = cache.getLongitude();
            locationEntity.lat = cache.getLatitude();

        } else {

            presenter.latitude = String.valueOf(location.lat);
            presenter.longitude = String.valueOf(location.lon);
            presenter.cityName = location.city;
            presenter.provinceName = location.province;
        }
        // The label uses the intent city whenever a location extra exists, and the presenter's
        // city only when there was none.
        cityText.setText(null == location ? presenter.cityName : location.city);
    }

    public final boolean hasLocationCache() {
        return LocationManager.getInstance().haveCache();
    }

    /**
     * Does nothing when both the city and the province are empty, for example before any city has
     * been chosen. The recommended and nearby lists are both requested on each call, so switching
     * tabs later needs no new request. A brand extra's id takes precedence over
     * carContent.brandId, and missing values are sent as "0". Example: brand 12 with no car gives
     * ("12", "0").
     */
    public final void fetchAgencies() {
        if (TextUtils.isEmpty(presenter.cityName) && TextUtils.isEmpty(presenter.provinceName)) {
            return;
        }
        if (null != presenter && fromBoolean) {
            if (brand == null) {
                showLoadingDialog();
                presenter.fetchRecommendAgencyDates(null == carContent ? "0" : carContent.brandId, null == carContent ? "0" : carContent.relatedId);
                presenter.fetchNearByRecommendAgencyDates(null == carContent ? "0" : carContent.brandId, null == carContent ? "0" : carContent.relatedId);
            } else {
                showLoadingDialog();
                presenter.fetchRecommendAgencyDates(String.valueOf(brand.getBrandId()), null == carContent ? "0" : carContent.relatedId);
                presenter.fetchNearByRecommendAgencyDates(String.valueOf(brand.getBrandId()), null == carContent ? "0" : carContent.relatedId);
            }
        }
    }

    /**
     * Expects checkAndUpdateAskInfo to have validated carContent, name and phone. The name and
     * phone are saved so fillAskInfo can prefill them next time when the server returns nothing.
     */
    public final void submitAskInfo(String name, String phone) {
        askParams.put("name", name);
        askParams.put("mobile", phone);
        askParams.put("goodsId", carContent.relatedId);
        askParams.put("brandId", carContent.brandId);
        // "1" when a location has been cached, "0" otherwise.
        askParams.put("positionFlag", hasLocationCache() ? "1" : "0");
        if (presenter != null) {
            presenter.updateAskData(selectedTab, askParams);
            showLoadingDialog("正在预约试驾");
        }
        SecurePreferences.getInstance().put("car_key_ask_name", name);
        SecurePreferences.getInstance().put("car_key_ask_phone", phone);
        //开启询价
        this.presenter.startAsk(recyclerView, dataSet, tabLayout.getVisibility() == View.VISIBLE ? selectedTab : -1, goodId);
    }

    /**
     * In car mode the car is fixed and the tap is ignored. Other modes open the brand and model
     * picker for the current dealer.
     */
    private void onChooseCarClick(View view) {
        if (FromType.FROM_CAR != fromType) {
            BookTestDriverModelActivity.Companion.startBrandAndModel(this, agency);
        }
    }

    /**
     * Offers year, month and day only, from today up to 31 January three years ahead (Calendar
     * months start at 0). Example: opened in year Y, the last selectable date is Y+3-01-31. The
     * keyboard is hidden first so it does not cover the picker.
     */
    public final void showDatePicker() {

        CommonUtil.hideInputMethod(this);

        Calendar calendarNextYear = Calendar.getInstance();
        calendarNextYear.set(calendarNextYear.get(Calendar.YEAR) + 3, 0, 31);

        BasePickerView pickerView = new TimePickerBuilder(this, this::onDateSelected)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setDate(Calendar.getInstance())
                .setTextColorCenter(ContextCompat.getColor(this, com.ralrarix.mtvideo.R.color.cff3c08))
                .setRangDate(Calendar.getInstance(), calendarNextYear)
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorAppBrand))
                .setCancelColor(ContextCompat.getColor(this, R.color.colorAppBrand))
                .build();

        // In dialog mode the picker gives its Dialog. Its content is stretched to full width and
        // its window is pinned to the bottom with a slide animation and a light dim.
        Dialog mDialog = pickerView.getDialog();

        if (null != mDialog) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.1f);
            }
        }
        pickerView.show();
    }

    private void onDateSelected(Date date, View v) {
        // Formats the chosen day as yyyy-MM-dd, for example 2 March becomes "-03-02" after the
        // year.
        displayTimeInfo(TimeUtil.formatDate(date, "yyyy-MM-dd"));
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and stops. The order is:
     * privacy agreement ticked, car present, name 1 to 20 chars, phone present and well formed,
     * then exactly one dealer for the current tab. If the verification code row is hidden, it
     * submits at once. Otherwise a code must be entered and verified, and submission happens only
     * in the success callback.
     */
    @Override
    public void checkAndUpdateAskInfo() {
        // The agreement state lives in the icon's tag, which the AskPricePrivacySetter bound in
        // displayDefaultDate maintains.
        Object object = agreeIcon.getTag();
        boolean tagbool = AskPricePrivacySetter.Companion.isChecked(object);
        if (!tagbool) {
            CenterToast.showToast("请勾选《用户隐私保护协议》");
            return;//勾选协议
        }
        if (null == askParams) {
            askParams = new HashMap<>();
        }
        // Cleared before validation, so a rejected attempt leaves the map empty.
        askParams.clear();
        if (null == carContent) {
            CenterToast.showToast("车辆不能为空");
            return;
        }
        String name = nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            CenterToast.showToast("姓名不能为空");
            return;
        }
        // length counts UTF-16 units, so 20 Chinese characters pass and 21 are rejected.
        if (name.length() > 20) {
            CenterToast.showToast("姓名不能超过20位字符");
            return;
        }

        String phoneNo = mobileView.getPhoneNo();
        if (TextUtils.isEmpty(phoneNo)) {
            CenterToast.showToast("手机号码不能为空");
            return;
        }

        if (!StringUtil.isMobileNO(phoneNo)) {
            CenterToast.showToast("非法手机号,请重新输入");
            return;
        }

        // Each tab has its own selected-id list. The single-choice callback normally keeps it at
        // one, but a size of 2 would be rejected here as over the limit of 1.
        if (selectedTab == 0) {
            if (presenter.recommendSelectedIds.isEmpty()) {
                CenterToast.showToast("经销商不能为空");
                return;
            }
            if (presenter.recommendSelectedIds.size() > 1) {
                CenterToast.showToast("最多可以预约1家经销商");
                return;
            }
        }

        if (selectedTab == 1) {

            if (presenter.nearBySelectedIds.isEmpty()) {
                CenterToast.showToast("经销商不能为空");
                return;
            }
            if (presenter.nearBySelectedIds.size() > 1) {
                CenterToast.showToast("最多可以预约1家经销商");
                return;
            }
        }

        // When the code row is GONE, no verification step is needed.
        if (View.GONE == mobileView.getLLVerificationCodeView().getVisibility()) {
            submitAskInfo(name, phoneNo);
        } else {
            String code = mobileView.getVerificationNo();
            if (TextUtils.isEmpty(code)) {
                CenterToast.showToast("请输入验证码");
                return;
            }
            VerifyCodeStream.INSTANCE.verifyCode(this, phoneNo, code, () -> {
                submitAskInfo(name, phoneNo);
                return null;
            }, () -> null, false);
        }
    }

    @Override
    public void getIntentInfo() {
        // Base extras are read first, then this screen's own extras.
        super.getIntentInfo();

        Intent intent = getIntent();
        carContent = (ContentBean) intent.getSerializableExtra(INTENT_CAR_SINGLE);
        brand = (CarBrand) intent.getSerializableExtra(INTENT_BRAND_SINGLE);
        if (null != brand) {
            // The brand extra overrides the car's brand id, which assumes a car extra came with
            // it.
            carContent.brandId = String.valueOf(brand.getBrandId());
        }
        // If a display name is cached for the car's relatedId, the car title becomes brand name,
        // space, cached name. Example: brand "X" and cached "Y" give "X Y". Any exception here is
        // logged and the title from the intent is kept.
        try {
            //根据id拿到对应的name字
            if (carContent != null) {
                String readName = MotorInfoCache.Companion.getCaches().get("name").read(carContent.relatedId, "");
                if (!readName.isEmpty()){
                    carContent.content = brand.getBrandName() + " " + readName;
                }
            }
        }catch (Exception e){
            L.e(e);
        }
        // Missing type defaults to car mode.
        fromType = intent.getIntExtra(INTENT_FROM_TYPE, FromType.FROM_CAR);
        agency = (Agency) intent.getSerializableExtra(INTENT_AGENCY_SINGLE);
        location = (LatAndLonEntity) intent.getSerializableExtra(INTENT_LOCATION);
        locationEntity = (LatAndLonEntity) intent.getSerializableExtra(INTENT_LOCATION);
        saleValid = intent.getStringExtra(INTENT_SALE_VALID);
        fromBoolean = intent.getBooleanExtra(INTENT_FROM_BOOLEAN, true);
        goodId = intent.getStringExtra(INTENT_GOOD_ID);
        // With no explicit goods id, agency mode uses the car's relatedId and car mode uses the
        // car's id.
        if (TextUtils.isEmpty(goodId)) {
            if (null != carContent) {
                if (FromType.FROM_AGENCY == fromType) {
                    goodId = carContent.relatedId;
                } else {
                    goodId = carContent.id;
                }
            }
        }
        goodName = intent.getStringExtra(INTENT_GOOD_NAME);
    }

    @Override
    public void initListener() {
        // Method reference, so the car area's behaviour depends on fromType at tap time.
        chooseContainer.setOnClickListener(this::onChooseCarClick);
        cityContainer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                // The city is fixed to the dealer's in agency mode, so the picker never opens.
                if (FromType.FROM_AGENCY == BookTestDriveActivity.this.fromType) {
                    return;
                }
                ChooseProvinceActivity.newInstance(toBaseActivity(BookTestDriveActivity.this),
                        REQUEST_CHOOSE_CITY, new ChoosePCIntentConfig().showNormalCityConfig());
            }

        });

        askButton.setOnClickListener(this::onAskClick);
    }

    /**
     * Sets up the dealer area for the launch mode, sends the page report, then loads the cached
     * contact details for prefilling.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        if (presenter != null) {
            presenter.prepare();
        }

        // Agency mode shows only the given dealer and preselects its shop id in the recommended
        // list. That list is the one validated while selectedTab is 0, so the user can submit
        // without tapping the row.
        if (FromType.FROM_AGENCY == fromType) {//from agency detail
            agency.setDisplay(false);
            dataSet.setData(Collections.singletonList(agency));
            presenter.recommendSelectedIds.add(String.valueOf(agency.getShopId()));
            tabLayout.setVisibility(View.GONE);
            agencyTitle.setText("咨询当前经销商");
            emptyText.setVisibility(View.GONE);
        } else {//from car detail
            tabLayout.setVisibility(View.VISIBLE);

            agencyTitle.setText("您最多可以预约1家经销商");
        }
        // The goods id and the previous page's action are attached before the manual report,
        // because autoReport is off.
        List<Pair<String, String>> extraInfoArray = new ArrayList<>();
        extraInfoArray.add(Pair.create("goods_id", goodId));
        extraInfoArray.add(Pair.create("frompage", PagerChainTracker.Companion.lastActionOfBeforePage(1)));
        PagerChainTracker.Companion.pressData(this, extraInfoArray);
        PagerChainTracker.Companion.manualReport();
        askManager = new AskPriceManager();
        // The loading dialog stays up until fillAskInfo runs.
        showLoadingDialog();
        askManager.fetchCacheMobileInfo(this::fillAskInfo);

    }

    /**
     * Prefills in priority order: the name and phone from the server entity, then the saved name
     * and phone (only when both exist), then just the account's mobile. The code row is then
     * hidden. Returns null because the callback has Kotlin's Unit-returning function type.
     */
    private Unit fillAskInfo(AskMobileEntity mobileEntity) {
        dismissLoadingDialog();
        if (null != mobileEntity) {
            if (!TextUtils.isEmpty(mobileEntity.realName)) {
                nameEdit.setText(mobileEntity.realName);
                nameEdit.setSelection(mobileEntity.realName.length());
            }
            if (!TextUtils.isEmpty(mobileEntity.mobile)) {

            }
            // Set even when the mobile is empty, which clears any text already in the field.
            mobileView.getPhoneView().setText(mobileEntity.mobile);
        } else {
            String realName = SecurePreferences.getInstance().getString("car_key_ask_name");
            String phoneNumber = SecurePreferences.getInstance().getString("car_key_ask_phone");
            if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(phoneNumber)) {
                nameEdit.setText(realName);
                nameEdit.setSelection(realName.length());
                mobileView.getPhoneView().setText(phoneNumber);
            } else {
                String mobile = IUserInfoHolder.userInfo.getMobile();
                if (!TextUtils.isEmpty(mobile)) {
                    mobileView.getPhoneView().setText(mobile);
                }
            }
        }
        mobileView.setVerificationViewShow(false);
        return null;
    }

    @Override
    public void initPresenter() {
        // Safe to call more than once; the first presenter is kept.
        if (presenter == null) {
            presenter = new BookTestDrivePresenter(this);
        }

    }

    /**
     * Binds the views by id. The two tab listeners are set here and not in initListener.
     */
    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        titleBar = (BarStyle4) findViewById(com.ralrarix.motorfans.R.id.title_bar);
        chooseCarText = (TextView) findViewById(com.ralrarix.motorfans.R.id.tv_choose_car);
        chooseContainer = (FrameLayout) findViewById(com.ralrarix.motorfans.R.id.fl_choose_container);
        carContainer = (RelativeLayout) findViewById(com.ralrarix.motorfans.R.id.rl_car_container);
        carImage = (ImageView) findViewById(com.ralrarix.motorfans.R.id.iv_car);
        carNameText = (TextView) findViewById(com.ralrarix.motorfans.R.id.tv_car_name);
        priceView = (MotorActPriceView) findViewById(com.ralrarix.motorfans.R.id.vActPriceView);
        mobileView = (MobileAndVerificationCodeView) findViewById(com.ralrarix.motorfans.R.id.mobileAndVerification);
        nameEdit = (EditText) findViewById(com.ralrarix.motorfans.R.id.et_name);
        cityContainer = (LinearLayout) findViewById(com.ralrarix.motorfans.R.id.ll_city_container);
        cityText = (TextView) findViewById(com.ralrarix.motorfans.R.id.tv_city);
        askButton = (TextView) findViewById(com.ralrarix.motorfans.R.id.tv_ask);
        agreeIcon = (AppCompatImageView) findViewById(com.ralrarix.motorfans.R.id.iv_agree);
        ruleText = (TextView) findViewById(com.ralrarix.motorfans.R.id.tv_rule);
        recyclerView = (RecyclerView) findViewById(com.ralrarix.motorfans.R.id.recyclerview);
        agencyTitle = (TextView) findViewById(com.ralrarix.motorfans.R.id.tv_agency_title);
        recommendTab = (TextView) findViewById(com.ralrarix.motorfans.R.id.tv_recommend);
        nearbyTab = (TextView) findViewById(com.ralrarix.motorfans.R.id.tv_nearby);
        tabLayout = (LinearLayout) findViewById(com.ralrarix.motorfans.R.id.ll_tab);
        emptyText = (TextView) findViewById(com.ralrarix.motorfans.R.id.empty_text);
        cityArrow = (ImageView) findViewById(com.ralrarix.motorfans.R.id.iv_city_arrow);
        findViewById(com.ralrarix.motorfans.R.id.tv_nearby).setOnClickListener(
                this::onNearbyTabClick);
        findViewById(com.ralrarix.motorfans.R.id.tv_recommend).setOnClickListener(
                this::onRecommendTabClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void displayDefaultDate() {
        // Back runs finish, which also turns off the ad dealer cache.
        titleBar.displayLeft(com.zenderen.android.R.drawable.ic_back, this::onBackClick);
        titleBar.setTitle("预约试驾");
        // Wires the agreement icon and rule text. checkAndUpdateAskInfo later reads the icon's tag
        // to test the agreement.
        new AskPricePrivacySetter(null).bind(agreeIcon, ruleText, null);
    }

    @Override
    public void displayCityInfo(String cityName) {
        cityText.setText(cityName);
    }

    /**
     * With no car, it shows the "choose car" prompt. Otherwise it shows the picture and name,
     * taking the image URL from the "img" cache entry for relatedId and falling back to
     * carContent.img.
     */
    @Override
    public void displayCarInfo(boolean isRefresh) {
        if (null == carContent) {
            carContainer.setVisibility(View.GONE);
            chooseCarText.setVisibility(View.VISIBLE);
        } else {
            carContainer.setVisibility(View.VISIBLE);
            chooseCarText.setVisibility(View.GONE);

            MotorInfoCache imgCache = MotorInfoCache.Companion.getCaches().get("img");
            String imgUrl = imgCache.read(carContent.relatedId, carContent.img);

            ImageLoader.Factory.with(carImage)
                    .custom(carImage)
                    .load(GlideUrlFactory.webp(imgUrl))
                    .apply(ImageLoader.newDefaultCenterCropRoundConner())
                    .placeholder(DayNightDao.getLinkPlaceHolderDrawableId())
                    .fallback(DayNightDao.getLinkPlaceHolderDrawableId())
                    .error(DayNightDao.getLinkPlaceHolderDrawableId())
                    .into(carImage);

            carNameText.setText(carContent.content);
            // Each price is parsed on its own and truncated to an int, keeping 0 on failure.
            // Example: "12999.9" gives 12999, and an empty or null string gives 0 with the error
            // logged.
            int currentBPrice = 0;
            int openPrice = 0;
            try {
                currentBPrice = (int) Double.parseDouble(carContent.minPrice);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }

            try {
                openPrice = (int) Double.parseDouble(carContent.maxPrice);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }

            priceView.displayAsCarDetailStyleSameTextSize(false, currentBPrice, openPrice, "指导价 ", false, false);

            // In car mode the arrow is made invisible, not gone, so the layout keeps its space.
            if (FromType.FROM_CAR == fromType) {
                findViewById(com.ralrarix.motorfans.R.id.iv_car_arrow).setVisibility(View.INVISIBLE);
            }
        }
    }

    public void displayTimeInfo(String timeInfo) {

    }

    /**
     * Ignored while the nearby tab is active, because both lists share dataSet. The presenter
     * keeps the list, and onTabClick shows it again on switching. A null or empty list shows the
     * empty text in place of the list.
     */
    @Override
    public void displayRecommendAgencyDates(List<Agency> recommendDatas) {
        if (selectedTab == 1) {//不是当前选中tab不需要刷新
            return;
        }
        if (Check.isListNullOrEmpty(recommendDatas)) {
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        dataSet.setData(recommendDatas);

        adapter.notifyDataSetChanged();
    }

    /**
     * Mirror of the recommended display. It is ignored while the recommended tab is active.
     */
    @Override
    public void displayNearByAgencyDates(List<Agency> nearByDatas) {
        if (selectedTab == 0) {//不是当前选中tab不需要刷新
            return;
        }
        if (Check.isListNullOrEmpty(nearByDatas)) {
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        dataSet.setData(nearByDatas);

        adapter.notifyDataSetChanged();
    }

    /**
     * Any failed dealer load shows only the empty text, on whichever tab is current.
     */
    @Override
    public void displayErrorAgencyDates() {
        emptyText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Cancelled or data-less results return early. Otherwise the request code is matched in this
     * order: city picker, model chooser, brand chooser, pattern picker, model picker. Each branch
     * that changes the car or the city ends with fetchAgencies.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK != resultCode || null == data) {
            MotorModelChooseActivity.Starter.resultFromThis(requestCode);
            return;
        }

        // The city result turns off the ad dealer cache, reports the switch from the previous city
        // to the new one, and updates the presenter. Choosing a whole province clears the city
        // name and uses the province code as both the province and city code. Choosing a single
        // city keeps its own code. Both paths take their coordinates from the province.
        if (REQUEST_CHOOSE_CITY == requestCode) {
            Pair pair = ChooseProvincePresenter.ResultAnalysis.analysis(data);
            if (pair != null) {
                ChooseAddressVO2Impl province = (ChooseAddressVO2Impl) pair.first;
                ChooseAddressVO2Impl selectedCity = (ChooseAddressVO2Impl) pair.second;
                AskPriceAdAgencyCache.INSTANCE.setEnable(false);
                // The old city is captured before this.city is replaced, so the report gets the
                // previous and the new city.
                String city = this.city;
                new SwitchCityPointReport("P_40412", city, selectedCity.name, selectedCity.getTopSelectType()).report();
                if (selectedCity.isAllCity()) {//全市
                    this.presenter.cityName = null;
                    this.presenter.provinceName = province.getName();
                    this.presenter.provinceCode = this.presenter.cityCode = province.provinceCode;
                    this.presenter.longitude = province.getLongitude();
                    this.presenter.latitude = province.getLatitude();
                    displayCityInfo(this.presenter.provinceName);
                    this.city = this.presenter.provinceName;
                } else {//市区
                    if (null != this.presenter) {
                        this.presenter.cityName = selectedCity.getName();//compat 城市名称 tip:第二个参数保存的是城市
                        this.presenter.provinceName = province.getName();
                        this.presenter.longitude = province.getLongitude();
                        this.presenter.latitude = province.getLatitude();
                        this.presenter.cityCode = selectedCity.getCityCode();
                        displayCityInfo(this.presenter.cityName);
                        this.city = this.presenter.cityName;
                    }
                }

                fetchAgencies();
            }
        } else if (MotorModelChooseActivity.Starter.resultFromThis(requestCode)) {//车型，返回车型信息及经销商列表
            // Both chooser branches parse the same brand-chooser response format. They differ only
            // in the refresh flag passed to displayCarInfo.
            MotorStyleModelEntity motorStyleModelEntity = BrandChooseActivity.Starter.parseResp(data);
            if (null != motorStyleModelEntity) {
                carContent = motorStyleModelEntity.toContentBean();
                displayCarInfo(false);
                fetchAgencies();
            }
        } else if (BrandChooseActivity.Starter.isRespFrom(requestCode, data)) {//车型，返回车型信息及经销商列表
            MotorStyleModelEntity motorStyleModelEntity = BrandChooseActivity.Starter.parseResp(data);
            if (null != motorStyleModelEntity) {
                carContent = motorStyleModelEntity.toContentBean();
                displayCarInfo(true);
                fetchAgencies();
            }
        } else if (requestCode == REQUEST_CHOOSE_PATTERN) {
            MotorStyleModelEntity brandChooseResBean = ChoosePatternActivity.parseSelected(data);
            if (null != brandChooseResBean) {
                applyStyleInfo(brandChooseResBean);
                displayCarInfo(true);
                fetchAgencies();
            }
        } else if (requestCode == REQUEST_CHOOSE_MODEL) {
            // The model picker returns its choice as a serialized MotorModelEntity under
            // "res_mode".
            MotorModelEntity modelEntity = (MotorModelEntity) data.getSerializableExtra("res_mode");
            if (null != modelEntity) {
                carContent = modelEntity.toContentBean();
                displayCarInfo(false);
                fetchAgencies();
            }
        }
    }

    /**
     * Copies a style choice into carContent, creating it when absent. The car's id becomes id, the
     * goods id becomes relatedId (used later as goodsId and cache key), and the good price is
     * stored as text in contentDesc.
     */
    public final void applyStyleInfo(MotorStyleModelEntity brandChooseResBean) {
        if (null == carContent) {
            carContent = new ContentBean();
        }

        carContent.contentDesc = String.valueOf(brandChooseResBean.goodPrice);
        carContent.content = brandChooseResBean.goodsCarName;
        carContent.id = String.valueOf(brandChooseResBean.carId);
        carContent.minPrice = brandChooseResBean.minPrice;
        carContent.maxPrice = brandChooseResBean.maxPrice;
        carContent.img = brandChooseResBean.goodPic;
        carContent.brandId = brandChooseResBean.brandId;
        carContent.relatedId = String.valueOf(brandChooseResBean.goodId);
    }

    @Override
    public void dispenseMotorStyleInfo(LatAndLonEntity param, CarModelInfoEntity carModelInfoEntity) {
    }

    @Override
    public void displayRecommendCarList(AskRecommendBean askRecommendBean) {
    }

    /**
     * The loading dialog is dismissed in every case. On success it tracks the event, hands the
     * location, goods id and price range to the success screen with brand "0", and finishes. On
     * failure nothing else happens in this method.
     */
    @Override
    public void onAskNewResult(boolean isSuccess, String parseMsg, String dupFlag, String mobile, String carInfo, String askUserId) {
        dismissLoadingDialog();
        if (isSuccess) {
            MotorLogManager.track("A_40412002410");
            AskPriceExtraEntity extraEntity = new AskPriceExtraEntity.AskPriceExtraEntityBuilder()
                    .withLatAndLonEntity(locationEntity)
                    .withBrandId("0")
                    .withGoodsId(carContent != null ? carContent.relatedId : "0")
                    .withMinPrice(carContent.minPrice)
                    .withMaxPrice(carContent.maxPrice)
                    .withIsOtherCity(false)
                    .withFromPage(1)
                    .build();
            AskPriceSuccessActivity.Companion.actionStart(this, extraEntity);
            finish();
        }
    }

    /**
     * Releases the presenter and ask manager and resets the code countdown before the base
     * teardown.
     */
    @Override
    public void onDestroy() {
        if (null != presenter) {
            ((BasePresenter) presenter).onDestroy();
        }

        if (null != askManager) {
            askManager.onDestroy();
        }

        if (null != mobileView) {
            mobileView.resetCountDown();
        }

        super.onDestroy();
    }

    /**
     * Supplies this activity's lifecycle to the contract.
     */
    @Override
    public Lifecycle lifecycleGet() {
        return getLifecycle();
    }

    /**
     * Turns off the ad dealer cache on every exit path, including back and the success screen
     * hand-off.
     */
    @Override
    public void finish() {
        AskPriceAdAgencyCache.INSTANCE.setEnable(false);
        super.finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAskClick(View view) {
        checkAndUpdateAskInfo();
    }

    private void onNearbyTabClick(View view) {
        onTabClick(view);
    }

    private void onRecommendTabClick(View view) {
        onTabClick(view);
    }

    /**
     * Both tabs are restyled on every tap, even when the tapped tab is already active. The list
     * reloads only on a real switch. selectedTab must change before the display call, because each
     * display method returns early when its tab is not the current one. Example: on recommended
     * (0), tapping nearby sets 1 and shows presenter.nearByAgencies. Each tab keeps its own
     * selected id.
     */
    public void onTabClick(View view) {
        int id = view.getId();
        if (id == com.ralrarix.motorfans.R.id.tv_nearby) {
            nearbyTab.setTextColor(getContext().getResources().getColor(com.zenderen.android.R.color.c111111));
            nearbyTab.setBackground(getContext().getResources().getDrawable(com.ralrarix.motorfans.ui.R.drawable.shape_common_tab_item_select));
            nearbyTab.setTypeface(null, Typeface.BOLD);
            recommendTab.setTextColor(getContext().getResources().getColor(com.zenderen.android.R.color.c111111));
            recommendTab.setBackground(getContext().getResources().getDrawable(com.ralrarix.motorfans.ui.R.drawable.shape_common_tab_item_unselect));
            recommendTab.setTypeface(null, Typeface.NORMAL);
            if (selectedTab == SelectTab.TAB_NEARBY) return;
            selectedTab = SelectTab.TAB_NEARBY;
            displayNearByAgencyDates(presenter.nearByAgencies);
        } else if (id == com.ralrarix.motorfans.R.id.tv_recommend) {
            recommendTab.setTextColor(getContext().getResources().getColor(com.zenderen.android.R.color.c111111));
            recommendTab.setBackground(getContext().getResources().getDrawable(com.ralrarix.motorfans.ui.R.drawable.shape_common_tab_item_select));
            recommendTab.setTypeface(null, Typeface.BOLD);
            nearbyTab.setTextColor(getContext().getResources().getColor(com.zenderen.android.R.color.c111111));
            nearbyTab.setBackground(getContext().getResources().getDrawable(com.ralrarix.motorfans.ui.R.drawable.shape_common_tab_item_unselect));
            nearbyTab.setTypeface(null, Typeface.NORMAL);
            if (selectedTab == SelectTab.TAB_RECOMMEND) return;
            selectedTab = SelectTab.TAB_RECOMMEND;
            displayRecommendAgencyDates(presenter.recommendAgencies);
        }
    }

    /**
     * Stored in the intent as an int. A missing value reads as FROM_CAR.
     */
    @IntDef({FromType.FROM_CAR, FromType.FROM_AGENCY})
    public @interface FromType {
        int FROM_CAR = 0x001;
        int FROM_AGENCY = 0x002;
    }

    /**
     * The values 0 and 1 match the literal tab numbers tested in the validation and display
     * methods.
     */
    @IntDef({SelectTab.TAB_RECOMMEND, SelectTab.TAB_NEARBY})
    public @interface SelectTab {
        int TAB_RECOMMEND = 0x00;
        int TAB_NEARBY = 0x001;
    }
}
