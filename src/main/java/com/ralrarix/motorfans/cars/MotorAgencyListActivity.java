/*
 * Shows a paged list of dealers (Agency rows), either around a chosen city or for a car, brand or
 * model passed in through intent extras. Users can filter, sort, switch city, phone, ask for a
 * price, book a test ride or open a dealer activity. The static starters pack the location and car
 * extras. getIntentInfo, initPresenter, initIntentParams and initView then load them into a
 * MotorAgencyListPresenter, whose success and failure callbacks come back to this class. An empty
 * first city page falls back to a province query and then a country query. The flags
 * searchingProvince, searchingCountry, provinceEmpty and pendingFirstPage are shared across those
 * callbacks, and presenter.page.page counts pages. Rows are appended with repeated shopIds
 * dropped, and each filter or city change resets paging, the load-more footer and the list before
 * asking for the city list again.
 */
package com.ralrarix.motorfans.cars;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.zenderen.android.framework.DataBindingActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.base.LoadMoreSupport;
import com.halo.libdataanalysis.ctr.CtrBuilder;
import com.halo.libdataanalysis.ctr.CtrDataHandler;
import com.halo.libdataanalysis.ctr.CtrRecyclerPresenter;
import com.ralrarix.motorfans.burylog.home.BP_MotorAgencyList;
import com.ralrarix.motorfans.business.ad.vh.AdAgencyVO;
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2;
import com.ralrarix.motorfans.cars.adapter.MotorStoreVH2;
import com.ralrarix.motorfans.cars.agency.AgencyListHelperKt;
import com.ralrarix.motorfans.cars.agency.FilterWidget1;
import com.ralrarix.motorfans.cars.agency.FilterWidget2;
import com.ralrarix.motorfans.cars.constant.AgencyConditionType;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.mvp.MotorAgencyListContract;
import com.ralrarix.motorfans.cars.mvp.MotorAgencyListPresenter;
import com.ralrarix.motorfans.cars.price.AskPriceAdAgencyCache;
import com.ralrarix.motorfans.cars.price.AskPriceLaunch;
import com.ralrarix.motorfans.cars.util.CarController;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.cars.vo.MotorScore;
import com.ralrarix.motorfans.common.MotorLinkView;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVHCreator;
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2;
import com.ralrarix.motorfans.common.base.vo.Pagination;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob;
import com.ralrarix.motorfans.databinding.AgencyListWidgetFilter1Binding;
import com.ralrarix.motorfans.databinding.AgencyListWidgetFilter2Binding;
import com.ralrarix.motorfans.databinding.AppActivityMotorAgencyBinding;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.entity.car.CarModelListEntity;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor;
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity;
import com.ralrarix.motorfans.modules.address.LocationChangeHelper;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig;
import com.ralrarix.motorfans.modules.agency.Helper;
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriveActivity;
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriverModelActivity;
import com.ralrarix.motorfans.modules.carbarn.bean.BaseMotorInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.home.near.NearLocationPO;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.ContextExtKt;
import com.ralrarix.motorfans.util.LocationChecker;
import com.ralrarix.motorfans.util.LocationManager;
import com.ralrarix.motorfans.util.Transformation;
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener;
import com.ralrarix.motorfans.util.point.SwitchCityPointReport;
import com.sankuai.waimai.router.annotation.RouterUri;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.BuryPointContextWrapper;
import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * 附近的经销商
 * <p>
 * 处理分页
 */
@RouterUri(path = {"/home-shop", "/useMoto/dealerList"}, exported = true, interceptors = {
        RouterJumpInterceptor.class})
@TrackedPager(pagerPoint = "P_30086", autoReport = false)
@BP_MotorAgencyList
@KeepSuperState
public class MotorAgencyListActivity extends
        DataBindingActivity<AppActivityMotorAgencyBinding> implements MotorAgencyListContract.View {

    // Intent extra keys written by the static starters below and read back by getIntentInfo,
    // initIntentParams, bindFilter1Brand and initToolbar.
    public static final String EXTRA_PROVINCE      = "p";
    public static final String EXTRA_CITY          = "c";
    public static final String EXTRA_LATLNG        = "n";
    public static final String EXTRA_CAR_LIST      = "key_tmp";
    public static final String EXTRA_CAR_DETAIL    = "d";
    public static final String EXTRA_CONDITION_TYPE = "k_c";
    // When true in the launch intent, initIntentParams requests one location fix and then switches
    // the list to the located province and city.
    public static final String EXTRA_NEED_PERMISSION = "need_permission";
    public static final String EXTRA_INTENT_TYPE   = "key_intent_type";
    public static final String EXTRA_BRAND_DATA    = "key_brand_data";

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_IGNORE_CITY = "key_ignore_city";

    // Request code for ChooseProvinceActivity; its result is handled in onActivityResult and
    // applied through switchCity, while the brand chooser uses the literal 695.
    public static final int REQUEST_CODE_CHOOSE_PROVINCE = 192;

    public RecyclerView rvAgency;

    public MotorAgencyListPresenter presenter;
    public LoadMoreSupport loadMoreSupport;
    // Backing rows for the list: Agency rows, ad rows added by addAdDataList, or, after a failed
    // location check, a single location-permission error row.
    public PandoraRealRvDataSet<DataSet.Data> adapterDataSet;
    // Null until the end of initView, so every use checks it first.
    @Nullable
    public CtrRecyclerPresenter ctrPresenter;
    // Created lazily by getLocationChecker; go through that getter rather than reading the field.
    public LocationChecker locationChecker;

    // Sort category sent to the presenter. 1 is the starting value (tracked as smart sort). 2
    // (tracked as distance sort) runs a location check before loading.
    @AgencyCategory
    public int categoryType = 1;
    // Read from EXTRA_CONDITION_TYPE, 0 when absent, and changed by the condition filter; 0 shows
    // the plain filter icon and any other value the highlighted one.
    @AgencyConditionType
    public int conditionType;
    // Which kind of launch opened the page, one of IntentType; it selects the presenter's tracking
    // point, the extras parsed in initIntentParams and the brand filter state.
    @IntentType
    public int intentType;
    // Set only for MOTOR_DETAIL launches; when non-null it drives the bottom ask-price bar, the
    // goods_id tracking value and the car used by ask-price and test-drive.
    public CarDetailEntity carDetail;
    // Set only for STYLE_DETAIL launches and used by the item ask-price click when carDetail is
    // null.
    public MotorModelEntity motorModel;
    // Name shown in the filter bar and sent with CTR data; switchCity compares against it to skip
    // reloading the same city.
    public String cityName;
    // Container into which FilterWidget1 or FilterWidget2 merges its view.
    public ViewGroup filterStub;
    public View vBottomAskPriceFL;
    public View tvAgencyApply;
    public TextView vBottomAskHintTV;

    public boolean fallbackEnabled;
    // Once true, later results in the same load no longer mark their first row with otherFlag, so
    // only the first row of the first fallback page gets it; city loads and city or brand switches
    // clear it.
    public boolean pendingFirstPage;

    // Fallback state. searchingCountry is set when the city query came back empty and
    // searchingProvince when the province query did. provinceEmpty records an empty first page and
    // hides the ask-price bar for saleStatus 2.
    public boolean searchingProvince;
    public boolean searchingCountry;
    public boolean provinceEmpty;
    // Set by initIntentParams for detail launches with a usable car or model; initFilter reads it
    // to pick FilterWidget2 over FilterWidget1, so it must be settled before initFilter runs.
    public boolean isDetailMode=false;

    // Only one of the two filter bars is created, chosen by initFilter; code touching them checks
    // for null or runs from that bar's own listeners.
    @Nullable
    public FilterWidget1 filter1;
    @Nullable
    public FilterWidget2 filter2;

    public LinearLayout vLinkLL;
    public MotorLinkView vLinkView;

    public FrameLayout vStateviewFL;
    // goods_id tracking pair built in initView from carDetail.goodId, holding an empty value when
    // there is no carDetail.
    public Pair<String, String> goodsPair;
    /**
     * 当前类中的埋点
     */
    public final BuryPointContextWrapper pointContextWrapper = new BuryPointContextWrapper() {
        @Nullable
        @Override
        public List<Pair<String, String>> createContextDataInternal(String buryPageId) {
            // Every track call made through this wrapper carries goods_id and the previous page
            // taken from PagerChainTracker.reservePager(1); the list's click handlers use it.
            return Arrays.asList(
                    goodsPair,
                    Pair.create("frompage", PagerChainTracker.Companion.reservePager(1))
            );
        }
    };

    public View vRightTV;

    // Mask shown while a FilterWidget1 category or condition pop-up is open; bringToFront raises
    // it above its siblings.
    public View vBlackView;

    // Opens the list for the place last stored as the carport business location, with no forced
    // location request and the default title.
    public static void actionStartForMain(Context context) {
        NearLocationPO locationPO = BusinessLocationManager
                .SingleHolder
                .INSTANCE
                .getInstance()
                .getCarportBusiness();
        actionStartMainWithLocationInfo(
                context,
                locationPO.getProvinceName(),
                locationPO.getCityName(),
                locationPO.getLatLng(),
                false,
                "");
    }

    public static void actionStartMainWithLocationInfo(Context context,
                                                       String province,
                                                       String city,
                                                       LatLng latLng,
                                                       boolean needPermmission,
                                                       String title) {
        // Marks the launch as MAIN_LOCATION; the province, city and LatLng become the starting
        // query location in initIntentParams.
        Intent intent = new Intent(context, MotorAgencyListActivity.class);
        intent.putExtra(EXTRA_PROVINCE, province);
        intent.putExtra(EXTRA_CITY, city);
        intent.putExtra(EXTRA_LATLNG, latLng);
        intent.putExtra(EXTRA_NEED_PERMISSION, needPermmission);
        intent.putExtra(EXTRA_INTENT_TYPE, IntentType.MAIN_LOCATION);
        intent.putExtra(EXTRA_TITLE,title);

        // Starts only when some activity resolves the intent; the cache and history updates below
        // run whether or not it started.
        if (null != intent.resolveActivity(context.getPackageManager())) {
            context.startActivity(intent);
        }

        // Stores the place as the carport business location and in the province chooser history,
        // so a later actionStartForMain opens with it; only the city entry keeps the coordinates,
        // as strings.
        ChooseAddressVO2Impl pro = new ChooseAddressVO2Impl.Builder()
                .createProvince(province, "", "", "");

        ChooseAddressVO2Impl cit = new ChooseAddressVO2Impl.Builder()
                .createCity(city, province, latLng.latitude + "", latLng.longitude + "");
        BusinessLocationManager
                .SingleHolder
                .INSTANCE
                .getInstance()
                .saveCarportCache(pro, cit);
        ChooseProvincePresenter.saveHistory(pro, cit);
    }

    public static void actionStartForMotorDetail(Context context,
                                                 @NonNull CarDetailEntity carDetail,
                                                 CarModelListEntity selectedCar,
                                                 @AgencyConditionType int conditionType,
                                                 @NonNull String province,
                                                 @NonNull String city,
                                                 @NonNull LatLng latLng,
                                                 String title
    ) {
        Intent intent = new Intent(context, MotorAgencyListActivity.class);
        // The cast selects the Parcelable overload of putExtra, matching the getParcelableExtra
        // read in initIntentParams for MOTOR_DETAIL.
        intent.putExtra(EXTRA_CAR_DETAIL, (android.os.Parcelable) carDetail);
        // Optional chosen car; when present initIntentParams replaces carDetail.carList with just
        // this entry, so the ask-price flows pick a car model from it.
        intent.putExtra(EXTRA_CAR_LIST, selectedCar);
        intent.putExtra(EXTRA_CONDITION_TYPE, conditionType);
        intent.putExtra(EXTRA_PROVINCE, province);
        intent.putExtra(EXTRA_CITY, city);
        intent.putExtra(EXTRA_LATLNG, latLng);
        intent.putExtra(EXTRA_IGNORE_CITY, true);
        intent.putExtra(EXTRA_INTENT_TYPE, IntentType.MOTOR_DETAIL);
        intent.putExtra(EXTRA_TITLE,title);

        if (null != intent.resolveActivity(context.getPackageManager())) {
            context.startActivity(intent);
        }
    }

    /**
     * 启动入口添加车型详情，添加对车型经销商验证的支持
     */
    public static void actionStartForMotorDetail(Context context,
                                                 @NonNull MotorModelEntity modelEntity,
                                                 @AgencyConditionType int conditionType,
                                                 @NonNull String province,
                                                 @NonNull String city,
                                                 @NonNull LatLng latLng) {
        // Unlike the CarDetailEntity starter, the extra holds a MotorModelEntity that is read back
        // with getSerializableExtra. MODEL_DETAIL builds a link card from it and loads its score.
        Intent intent = new Intent(context, MotorAgencyListActivity.class);
        intent.putExtra(EXTRA_CAR_DETAIL, modelEntity);
        intent.putExtra(EXTRA_CONDITION_TYPE, conditionType);
        intent.putExtra(EXTRA_PROVINCE, province);
        intent.putExtra(EXTRA_CITY, city);
        intent.putExtra(EXTRA_LATLNG, latLng);
        intent.putExtra(EXTRA_INTENT_TYPE, IntentType.MODEL_DETAIL);

        if (null != intent.resolveActivity(context.getPackageManager())) {
            context.startActivity(intent);
        }
    }

    public static void actionStartForStyleDetail(Context context,
                                                 @NonNull MotorModelEntity modelEntity,
                                                 @AgencyConditionType int conditionType,
                                                 @NonNull String province,
                                                 @NonNull String city,
                                                 @NonNull LatLng latLng
    ) {
        // Same extras as the MotorModelEntity detail starter but typed STYLE_DETAIL, which keeps
        // the model for ask-price without showing a link card.
        Intent intent = new Intent(context, MotorAgencyListActivity.class);
        intent.putExtra(EXTRA_CAR_DETAIL, modelEntity);
        intent.putExtra(EXTRA_CONDITION_TYPE, conditionType);
        intent.putExtra(EXTRA_PROVINCE, province);
        intent.putExtra(EXTRA_CITY, city);
        intent.putExtra(EXTRA_LATLNG, latLng);
        intent.putExtra(EXTRA_INTENT_TYPE, IntentType.STYLE_DETAIL);

        if (null != intent.resolveActivity(context.getPackageManager())) {
            context.startActivity(intent);
        }
    }

    // Left empty, with the default context returned below; clicks on this page are tracked through
    // pointContextWrapper instead.
    @Override
    public void bindBuryPointContext() {
        // do nothing
    }

    @NotNull
    @Override
    public BuryPointContextWrapper createBuryPointContext() {
        return BuryPointContextWrapper.createDefault();
    }

    @Override
    public boolean needShowToolbar() {
        return false;
    }

    @Override
    public int setContentViewId() {
        return com.ralrarix.motorfans.R.layout.app_activity_motor_agency;
    }

    @Override
    public View decorRootView(View toInflated) {
        // Binds the inherited stateView to the fl_statview container of the inflated layout.
        stateView = StateView.bind((ViewGroup) toInflated.findViewById(com.ralrarix.motorfans.R.id.fl_statview));
        return toInflated;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        MotorLogManager.track("A_300860224");
        super.onBackPressed();
    }

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        // conditionType falls back to 0 and intentType to MAIN_LOCATION, so a launch without these
        // extras behaves as the location-based list.
        conditionType = getIntent().getIntExtra(EXTRA_CONDITION_TYPE, 0);
        intentType = getIntent().getIntExtra(EXTRA_INTENT_TYPE, IntentType.MAIN_LOCATION);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        // Guarded so that a repeated call keeps the existing presenter and its Pagination.
        if (presenter == null) {
            // Tracking point passed to the presenter: 25 for DEFAULT and MAIN_LOCATION, 83 for
            // MOTOR_DETAIL, and -1000 for BRAND, MODEL_DETAIL and STYLE_DETAIL. intentType must
            // already be read by getIntentInfo.
            String pagerPoint;
            if (intentType == IntentType.DEFAULT) pagerPoint = "25";
            else if (intentType == IntentType.MOTOR_DETAIL) pagerPoint = "83";
            else if (intentType == IntentType.MAIN_LOCATION) pagerPoint = "25";
            else pagerPoint = "-1000";

            presenter = new MotorAgencyListPresenter(this,pagerPoint);
            presenter.page = new Pagination<>();
        }
    }

    public final void initIntentParams() {
        //校验城市数据初始化
        if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_PROVINCE)) &&
            TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_CITY))){
            //没传城市、省份，取APP内定位
            NearLocationPO locationPO = BusinessLocationManager
                    .SingleHolder
                    .INSTANCE
                    .getInstance()
                    .getCarportBusiness();
            // The stored carport location is used only when both the province and city extras are
            // empty. If just one is given, both values come from the intent, so the missing one is
            // null.
            presenter.mProvinceName = locationPO.getProvinceName();
            presenter.mCityName = locationPO.getCityName();
            presenter.mSelectedLatLng = locationPO.getLatLng();

        }else {
            //外部环境所传城市、省份
            presenter.mProvinceName = getIntent().getStringExtra(EXTRA_PROVINCE);
            presenter.mCityName = getIntent().getStringExtra(EXTRA_CITY);
            presenter.mSelectedLatLng = getIntent().getParcelableExtra(EXTRA_LATLNG);
        }

        //请求类型初始化
        presenter.setConditionType(conditionType);
        presenter.setCategoryType(1);

        if (intentType == IntentType.MOTOR_DETAIL) {
            // 打开此页面的入口,还可能空车型,卖家尚未报价-->但是这些都是车的合法参数,需要一一判空,全部识别为无车
            carDetail = getIntent().getParcelableExtra(EXTRA_CAR_DETAIL);
            CarModelListEntity selectedCar = (CarModelListEntity) getIntent().getSerializableExtra(EXTRA_CAR_LIST);
            if (selectedCar != null) {
                carDetail.carList = Collections.singletonList(selectedCar);
            }
            if (carDetail != null && carDetail.getBrandInfo() != null) {
                presenter.setBrandId(carDetail.getBrandInfo().getBrandId());
                presenter.setGoodsId(carDetail.goodId);

                vLinkLL.setVisibility(View.VISIBLE);

                vLinkView.setLinkData(carDetail.paras2ContentBean());
                isDetailMode=true;
            } else {
                vLinkLL.setVisibility(View.GONE);
            }
        } else if (intentType == IntentType.BRAND) {
            // BRAND only narrows the query by brand id and keeps list mode; bindFilter1Brand shows
            // the brand name.
            BrandInfo brandInfo = getIntent().getParcelableExtra(EXTRA_BRAND_DATA);
            if (brandInfo != null) {
                presenter.setBrandId(brandInfo.brandId);
            }
        } else if (intentType == IntentType.MODEL_DETAIL) {
            // 车型详情添加经销商列表
            MotorModelEntity modelEntity = (MotorModelEntity) getIntent().getSerializableExtra(
                    EXTRA_CAR_DETAIL);
            if (modelEntity != null) {
                presenter.setBrandId(CommonUtil.toInt(modelEntity.brandId));
                presenter.setGoodsId(modelEntity.goodId);
                vLinkLL.setVisibility(View.VISIBLE);
                // Builds the link card by hand. For brandName "A" and goodName "B" the title is "A
                // B", and an empty brand name gives just "B"; onGetMotorScoreLabels later replaces
                // the score.
                ContentBean bean = new ContentBean();
                bean.id = String.valueOf(modelEntity.goodId);
                bean.img = modelEntity.getFirstPic();
                bean.content =
                        (TextUtils.isEmpty(modelEntity.brandName) ? "" : (modelEntity.brandName
                                + " ")) + modelEntity.goodName;
                bean.contentDesc = String.valueOf(modelEntity.minPrice);
                bean.relationType = "car_detail";
                bean.score =
                        modelEntity.totalScore;
                bean.maxPrice = modelEntity.maxPrice;
                bean.minPrice = modelEntity.minPrice;
                bean.discount = modelEntity.discount;
                vLinkView.setLinkData(bean);
                isDetailMode=true;
            } else {
                vLinkLL.setVisibility(View.GONE);
            }
            // Asks for the model's score labels; the answer arrives in onGetMotorScoreLabels.
            if (null != presenter && null != modelEntity) {
                presenter.getMotorScoreLabels(String.valueOf(modelEntity.goodId));
            }
        } else if (intentType == IntentType.STYLE_DETAIL) {
            // STYLE_DETAIL keeps the model for the item ask-price flow but hides the link card; a
            // null model leaves everything unchanged.
            MotorModelEntity modelEntity = (MotorModelEntity) getIntent().getSerializableExtra(EXTRA_CAR_DETAIL);
            motorModel = modelEntity;
            if (modelEntity != null) {
                presenter.setBrandId(CommonUtil.toInt(modelEntity.brandId));
                presenter.setGoodsId(motorModel.goodId);
                vLinkLL.setVisibility(View.GONE);
                isDetailMode=true;
            }
        }

        //检查当前请求城市与定位城市是否一致
        LocationChangeHelper.Companion.checkLocationChange(this, presenter.mCityName, vView -> {
        },vView -> {

        }, vView -> onUseLocationCityClick(vView));

        //强制请求地理位置
        if (getIntent().getBooleanExtra(EXTRA_NEED_PERMISSION, false)){
            // Takes one location, possibly from cache. 500 ms later it posts a switch to the
            // located province and city through switchCity, which returns early if that city is
            // already shown.
            LocationManager.getInstance().getLocationOnceUseCache(this, "ley_location_frequency_business", new MotorFanLocationListener() {
                @Override
                public void onLocationResult(@NonNull LocationCache userLocation) {
                    ChooseAddressVO2Impl address = new ChooseAddressVO2Impl.Builder().createProvince(userLocation);
                    ChooseAddressVO2Impl cityAddressVO = new ChooseAddressVO2Impl.Builder().createCity(userLocation);
                    vLinkLL.postDelayed(()->{
                        applyLocation(address,cityAddressVO);
                    },500);
                }

                private void applyLocation(ChooseAddressVO2Impl address,ChooseAddressVO2Impl cityAddressVO) {
                    switchCity(address, cityAddressVO);
                }
            } ,false);
        }
    }

    @Override
    public void initListener() {
        // Load-more requests go through loadMore, which picks the query from
        // presenter.requestType.
        if (loadMoreSupport != null) loadMoreSupport
                .setOnLoadMoreListener(this::loadMore);

    }

    private void loadMore() {
        // requestType 1 continues the city list and 2 the province list at the cached user
        // location and current page; any other value continues the country list. Each non-empty
        // success increments presenter.page.page, so the next call asks for the following page.
        if (presenter.requestType == 1) {
            presenter.getAgencyListByCity(intentType);
        } else if (presenter.requestType == 2){
            //省级loadmore请求，维护page由省级列表请求维护
            presenter.getAgencyListInProvince(presenter.brandId,
                    LocationManager.getCacheUserLocation().latitude,
                    LocationManager.getCacheUserLocation().longitude,
                    presenter.page.page);
        } else {
            presenter.getAgencyListInCountry();
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        ImageView vBackIV = findViewById(com.ralrarix.motorfans.R.id.bar4_img_left);
        vBackIV.setImageResource(com.zenderen.android.R.drawable.ic_back);
        vBackIV.setOnClickListener(this::onBackClick);
        TextView tvTitle = findViewById(com.ralrarix.motorfans.R.id.bar4_tv_tilte);
        // The page uses its own bar views because needShowToolbar returns false; the title extra
        // replaces the default title only when non-empty.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        tvTitle.setText(TextUtils.isEmpty(title)?"经销商":title);
    }

    @Override
    public void initView() {
        // Runs first because rvAgency, vLinkLL, filterStub and the other view fields read below
        // are not assigned anywhere else in this class.
        AgencyListHelperKt.helpInitView(this,getBinding());

        // Order matters: initIntentParams writes into the presenter, and it sets carDetail and
        // isDetailMode, which goodsPair and initFilter then read.
        initPresenter();
        initIntentParams();
        goodsPair = Pair.create("goods_id", carDetail != null ? carDetail.goodId + "" : "" );
        PagerChainTracker.Companion tracker = PagerChainTracker.Companion;
        // Hands goods_id to the pager tracker and reports the page view by hand, since the class
        // annotation sets autoReport to false.
        tracker.pressData(this, Collections.singletonList(goodsPair));
        tracker.manualReport();
        initFilter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvAgency.setLayoutManager(layoutManager);
        // isLastItem tells the divider decoration which position is the last row.
        rvAgency.addItemDecoration(Divider
                .generalRvDividerM14(this,
                        1,
                        this::isLastItem));

        adapterDataSet = new PandoraRealRvDataSet<>(Pandora.real());
        RvAdapter2 baseRvAdapter = new RvAdapter2<>(adapterDataSet);

        // Agency rows use MotorStoreVH2 with the trial-run button enabled; each callback below
        // tracks the click and reports it to the CTR presenter before acting.
        adapterDataSet.registerDVRelation(Agency.class, new MotorStoreVH2.Creator(new MotorStoreVH2.ItemInteractV2.Impl() {
            @Override
            public void onItemClick(Context context, MotorAgencyVO2 vo) {
                // The tab value comes from the shared IAgencyTabPoint, which onDestroy clears;
                // type records 非会员 or 会员 from vo.isNotPayedAgency().
                pointContextWrapper.track("A_300860228",
                        Pair.create("id", String.valueOf(vo.getShopId())),
                        Pair.create("tab", presenter == null ? "" : IAgencyTabPoint.INSTANCE.getTab()),
                        Pair.create("type", vo.isNotPayedAgency() ? "非会员" : "会员")
                        );

                if (ctrPresenter != null) {
                    ctrPresenter.onCtrClick(vo);
                }
                Helper.Companion.notifyAgencyItemClick(getContext() , vo, carDetail != null ? carDetail.goodId + "" : "");
            }

            @Override
            public void getPrice(Context context, MotorAgencyVO2 vo) {
                pointContextWrapper.track("A_30086001055",
                        Pair.create("id", String.valueOf(vo.getShopId())),
                        Pair.create("tab",IAgencyTabPoint.INSTANCE.getTab()));
                if (ctrPresenter != null) {
                    ctrPresenter.onCtrClick(vo);
                }

                // With a car, picks the first non-null CarModelInfoEntity across all car list
                // entries, and the labelled break leaves both loops at once. If no model is found,
                // or it gives no content bean, the ad dealers are cached but nothing is launched.
                if (carDetail != null) {
                    CarModelInfoEntity selectedCarModel = null;

                    if (!Check.isListNullOrEmpty(carDetail.carList)) {
                        breakLoop:
                        for (CarModelListEntity carModelListEntity : carDetail.carList) {
                            for (CarModelInfoEntity carModelInfoEntity : carModelListEntity.getCarInfoList()) {
                                if (null != carModelInfoEntity) {
                                    selectedCarModel = carModelInfoEntity;
                                    break breakLoop;
                                }
                            }
                        }
                    }

                    // Ad dealers currently in the list are cached for the ask-price page before it
                    // opens.
                    List<Agency> adAgencies = collectAdAgencies();
                    AskPriceAdAgencyCache.INSTANCE.cacheCarportAdAgencyList(adAgencies);
                    if (selectedCarModel != null && selectedCarModel.paras2ContentBean() != null) {
                        // scene 2 together with agencyId ties the request to this dealer; the
                        // bottom bar in onAskPriceClick sends scene 0 with only the goods id.
                        AskExtraConfig extras = selectedCarModel.paras2AskExtraConfig();
                        extras.scene = 2;
                        extras.agencyId = vo.asAgency().shopId + "";
                        AskPriceLaunch.INSTANCE.launch(context, extras);
                    }
                } else if (motorModel != null) {

                    List<Agency> adAgencies = collectAdAgencies();
                    AskPriceAdAgencyCache.INSTANCE.cacheCarportAdAgencyList(adAgencies);

                    AskExtraConfig extras = new AskExtraConfig();
                    extras.goodId = String.valueOf(motorModel.goodId);
                    extras.scene = 2;
                    extras.agencyId = vo.asAgency().shopId + "";
                    AskPriceLaunch.INSTANCE.launch(context, extras);
                } else {
                    // Without any car, an empty ad-dealer list is cached, replacing whatever an
                    // earlier launch cached, and only the dealer id is passed.
                    AskPriceAdAgencyCache.INSTANCE.cacheCarportAdAgencyList(new ArrayList<>());
                    AskExtraConfig extras = new AskExtraConfig();
                    extras.agencyId = String.valueOf(vo.asAgency().shopId);
                    extras.scene = 2;
                    AskPriceLaunch.INSTANCE.launch(MotorAgencyListActivity.this.getContext(),extras);
                }
            }

            @Override
            public void onPhoneClick(Context context, MotorAgencyVO2 vo) {
                pointContextWrapper.track("A_300860229"
                        ,Pair.create("id", String.valueOf(vo.getShopId()))
                ,Pair.create("tab",IAgencyTabPoint.INSTANCE.getTab()));
                if (ctrPresenter != null){
                    ctrPresenter.onCtrClick(vo);
                }
                // The phone lookup's Disposable is handed to the presenter through
                // ignoreDisposable; the last callback tracks a second event with the shop id.
                ContextExtKt.getAgencyPhoneWithOutDialog(MotorAgencyListActivity.this,
                        vo.getShopId(),
                        this::ignoreDisposable,
                        () -> {
                    MotorLogManager.track("A_40070002262",
                            Pair.create("id",String.valueOf(vo.getShopId())));
                    return null;
                });
            }

            @Override
            public void onActivityClick(Context context,
                                        MotorAgencyVO2 motorAgencyVO,
                                        String activityId) {
                MotorLogManager.track("A_30086003927",
                        Pair.create("shop_id",String.valueOf(motorAgencyVO.getShopId())),
                        Pair.create("activity_id",activityId));
                if (ctrPresenter != null) {
                    ctrPresenter.onCtrClick(motorAgencyVO);
                }
                // Opens the dealer's activity page using both the activity id and the shop id.
                WebActivityStarter.startAgencyActivity(context,activityId,String.valueOf(motorAgencyVO.getShopId()));
            }

            @Override
            public String getCurrentCity() {
                // Returns the live cityName field, so rows see city switches made after they were
                // bound.
                return cityName;
            }

            @Override
            public void onTrailRunClick(@NonNull Context context,@NonNull MotorAgencyVO2 agencyVO2) {
                MotorLogManager.track("A_30086002922"
                ,Pair.create("shop_id",String.valueOf(agencyVO2.asAgency().shopId)));
                // Booking needs a logged-in user; bookTestDrive runs only once every check in the
                // chain passes.
                CheckableJobs
                        .getInstance()
                        .next(new HasLoginCheckJob(context,true))
                        .onAllCheckLegal(()->bookTestDrive(context,agencyVO2))
                        .start();
            }

            @Override
            public void onWeChatClick(Context context, MotorAgencyVO2 agencyVO2) {
                // Keeps the inherited WeChat handling and adds tracking that includes goods_id.
                super.onWeChatClick(context, agencyVO2);
                MotorLogManager.track("A_30086003094"
                        ,Pair.create("shop_id",String.valueOf(agencyVO2.asAgency().shopId))
                        ,Pair.create("goods_id",carDetail!=null?(carDetail.goodId+""):""));
            }

            // Without carDetail only the dealer goes to BookTestDriverModelActivity; with it, the
            // car is converted to a MotorModelEntity for BookTestDriveActivity.
            private void bookTestDrive(Context context, MotorAgencyVO2 agencyVO2) {
                if (carDetail == null) {
                    BookTestDriverModelActivity.start(context, agencyVO2.asAgency());
                } else {
                    BookTestDriveActivity.actionStart(context,
                            carDetail.convert2MotorModelEntity(),
                            agencyVO2.asAgency());
                }
            }

            private Void ignoreDisposable(Disposable disposable) {
                if (presenter != null) presenter.addDisposable(disposable);
                return null;
            }
        }).setShowTrialRun(true));

        /* 如果位置权限未开启 */
        adapterDataSet.registerDVRelation(LocationPermissionErrorVO2.Impl.class,
                new LocationPermissionErrorVHCreator(this::onLocationErrorClick));

        // Binds the real data set to the base adapter and then wraps that adapter with
        // LoadMoreSupport; the RecyclerView gets the wrapped adapter so the load-more footer
        // follows the rows.
        Pandora.bind2RecyclerViewAdapter(adapterDataSet.getRealDataSet(), baseRvAdapter);
        loadMoreSupport = LoadMoreSupport.attachedTo(rvAgency).withAdapter(baseRvAdapter);
        rvAgency.setAdapter(loadMoreSupport.getAdapter());

        // Lets the presenter put ad dealers into the same data set; clicks on them are tracked
        // through trackAdAgencyClick.
        presenter.bindAdDataSet(rvAgency, adapterDataSet, this::trackAdAgencyClick);

        // CTR exposure and click collection for this list; the handler map below adds the current
        // cityName to the CTR data of each Agency item.
        ctrPresenter = new CtrRecyclerPresenter(rvAgency, new NormalCtrCollectListener(this::getCtrAdapter),
                "P_30086", "A_30086002307", getLifecycle());

        Map handlerMap = new ArrayMap<>();
        handlerMap.put(Agency.class, new CtrDataHandler<Agency>() {
            @Override
            public void handle(@NotNull CtrBuilder ctrBuilder, Agency data) {
                ctrBuilder.setCity(cityName);
            }
        });
        ctrPresenter.appendCtrDataHandler(handlerMap);
    }

    // Returns the current data set on each call, so the CTR listener always sees the rows as they
    // are now.
    private PandoraBoxAdapter getCtrAdapter() {
        return adapterDataSet.getDataSet();
    }

    // Opens the location-permission recovery flow from the error row.
    private void onLocationErrorClick() {
        getLocationChecker().errorJump("");
    }

    public LocationChecker getLocationChecker() {
        if (locationChecker == null) locationChecker = new LocationChecker(this,this);
        return locationChecker;
    }

    @Nullable
    @Override
    public CarDetailEntity getMotorDetail() {
        return carDetail;
    }


    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    // Takes a province page and returns it as a new list, or null when empty. A non-empty page
    // after an empty city query flags its first row with otherFlag once and advances the page. An
    // empty page resets the page to 1; with nothing listed yet it moves on to the country query,
    // otherwise it stops load-more and sets provinceEmpty.
    @Override
    public ArrayList<DataSet.Data> onWashProvinceData(List<Agency> dataList) {
        dismissStateView();
        if (!Check.isListNullOrEmpty(dataList)) {
            if (!pendingFirstPage && searchingCountry) {
                pendingFirstPage = true;
                dataList.get(0).otherFlag = true;
            }

            searchingProvince = false;
            loadMoreSupport.endLoadMore();
            ++presenter.page.page;
            List<DataSet.Data> list = new ArrayList<>(dataList);
            return new ArrayList<>(list);
        } else {
            searchingProvince = true;
            presenter.page.page = 1;
            // 第一页，请求全国
            if (adapterDataSet.getCount() == 0 && presenter.page.page == 1) {
                pendingFirstPage = false;
                searchingProvince = true;
                searchingCountry = true;
                presenter.getAgencyListInCountry();
            } else {
                if (presenter.page.page == 1) {
                    loadMoreSupport.setNoMore();
                    provinceEmpty = true;
                }
            }
        }

        return null;
    }

    // City counterpart of onWashProvinceData. A non-empty page clears searchingCountry and
    // advances the page. An empty first page sets provinceEmpty and asks for the province list at
    // the cached user location; an empty later page stops load-more. Both empty cases set
    // searchingCountry and put the page back to 1.
    @Override
    public ArrayList<DataSet.Data> onWashCityData(List<Agency> dataList) {
        dismissStateView();
        if (!Check.isListNullOrEmpty(dataList)) {
            searchingCountry = false;
            loadMoreSupport.endLoadMore();
            ++presenter.page.page;
            updateBottomAskPrice();
            return new ArrayList<>(dataList);
        } else {
            if (presenter.page.page == 1) {
                provinceEmpty = true;
                // 城市没有，请求省级
                presenter.getAgencyListInProvince(presenter.brandId,
                        LocationManager.getCacheUserLocation().latitude,
                        LocationManager.getCacheUserLocation().longitude,
                        presenter.page.page);
            } else loadMoreSupport.setNoMore();

            searchingCountry = true;
            presenter.page.page = 1;
            updateBottomAskPrice();
        }
        return null;

    }

    // Last step of the fallback. The first row of the first country page is flagged when a
    // narrower query came back empty. An empty result shows the empty view only during a fallback,
    // on page 1 with nothing listed; otherwise load-more stops.
    @Override
    public void onGetAgencyInCountrySuccess(List<Agency> dataList) {
        dismissStateView();
        if (!Check.isListNullOrEmpty(dataList)) {
            if (!pendingFirstPage && (searchingProvince || searchingCountry)) {
                pendingFirstPage = true;
                dataList.get(0).otherFlag = true;
            }

            loadMoreSupport.endLoadMore();
            ++presenter.page.page;
            appendAgencies(dataList);

        } else {
            if ((searchingCountry || provinceEmpty || searchingProvince) && adapterDataSet
                    .getCount() == 0 && presenter.page.page == 1) {
                showEmptyView();
            } else loadMoreSupport.setNoMore();
        }
    }

    // The first row is flagged only after an empty city query and only if no row has been flagged
    // yet. Example: city page 1 is empty, so onGetAgencyListSuccess sets searchingCountry and has
    // cleared pendingFirstPage. Province page 1 returns [A, B], A gets otherFlag, the page goes
    // from 1 to 2, and pendingFirstPage blocks further flags.
    @Override
    public void onGetAgencyInProvinceSuccess(List<Agency> dataList) {
        dismissStateView();
        if (!Check.isListNullOrEmpty(dataList)) {
            if (!pendingFirstPage && searchingCountry) {
                pendingFirstPage = true;
                dataList.get(0).otherFlag = true;
            }

            loadMoreSupport.endLoadMore();
            ++presenter.page.page;
            appendAgencies(dataList);
            searchingProvince = false;
        } else {
            // An empty first province page with an empty list falls through to the country query;
            // with rows present, or on a later page, load-more simply stops.
            if (presenter.page.page == 1) {
                searchingProvince = true;
                presenter.page.page = 1;

                if (adapterDataSet.getCount() == 0) {
                    // 第一页，请求全国
                    pendingFirstPage = false;
                    searchingProvince = true;
                    searchingCountry = true;
                    presenter.getAgencyListInCountry();
                } else {
                    if (presenter.page.page == 1) {
                        loadMoreSupport.setNoMore();
                        provinceEmpty = true;
                    }
                }

            } else loadMoreSupport.setNoMore();
        }
    }

    @Override
    public void onGetProvinceListFailure() {
        // Retry repeats the province query at the cached user location and current page; setPage
        // is not used.
        OnRetryClickListener listener = new OnRetryClickListener() {
            @Override
            public void setPage(int page) {

            }

            @Override
            public void onRetryClick() {
                if (presenter != null)
                    presenter.getAgencyListInProvince(presenter.brandId,
                            LocationManager.getCacheUserLocation().latitude,
                            LocationManager.getCacheUserLocation().longitude,
                            presenter.page.page);
            }
        };
        // With rows already listed the error goes into the load-more footer and the list stays;
        // with an empty list the full-page error view is shown.
        if (adapterDataSet.getCount() > 0) {
            dismissStateView();
            loadMoreSupport.showError(listener);
        } else {
            showErrorView(listener);
        }
    }

    @Override
    public void onGetAgencyListFailure() {
        OnRetryClickListener listener = new OnRetryClickListener() {
            @Override
            public void setPage(int page) {
            }

            @Override
            public void onRetryClick() {
                // Retry repeats the city query for the same intentType; the footer-or-full-page
                // split below matches onGetProvinceListFailure.
                if (presenter != null) presenter.getAgencyListByCity(intentType);
            }
        };
        if (adapterDataSet.getCount() > 0) {
            dismissStateView();
            loadMoreSupport.showError(listener);
        } else {
            showErrorView(listener);
        }
    }

    @Override
    public void onGetCountryListFailure() {
        OnRetryClickListener listener = new OnRetryClickListener() {
            @Override
            public void setPage(int page) {
            }

            @Override
            public void onRetryClick() {
                // Retry repeats the country query, with the same footer-or-full-page split as the
                // other failures.
                presenter.getAgencyListInCountry();
            }
        };
        if (adapterDataSet.getCount() > 0) {
            dismissStateView();
            loadMoreSupport.showError(listener);
        } else {
            showErrorView(listener);
        }
    }

    // City query result. pendingFirstPage is cleared first so that a fallback started here can
    // flag its first row. A non-empty page is appended without shops already listed and advances
    // the page. An empty first page sets provinceEmpty and searchingCountry and requests province
    // page 1, while an empty later page clears provinceEmpty and stops load-more.
    @Override
    public void onGetAgencyListSuccess(List<Agency> dataList) {
        dismissStateView();
        pendingFirstPage = false;
        if (!Check.isListNullOrEmpty(dataList)) {

            searchingCountry = false;
            loadMoreSupport.endLoadMore();
            ++presenter.page.page;
            appendAgencies(dataList);
            searchingCountry = false;

        } else {
            if (presenter.page.page == 1) {
                provinceEmpty = true;
                searchingCountry = true;
                presenter.page.page=1;
                presenter.getAgencyListInProvince(presenter.brandId,
                        LocationManager.getCacheUserLocation().latitude,
                        LocationManager.getCacheUserLocation().longitude,
                        presenter.page.page);
            } else {
                provinceEmpty = false;
                searchingCountry = true;
                loadMoreSupport.setNoMore();
            }

        }
        // The bottom bar is refreshed after every city result, empty or not.
        updateBottomAskPrice();
    }

    @Override
    public void onGetMotorScoreLabels(MotorScore score) {
        // Only updates a link card that was already set, as MODEL_DETAIL does in initIntentParams.
        ContentBean bean = vLinkView.getLinkData();
        if (null != bean) {
            bean.score = score.totalScore;
            vLinkView.setLinkData(bean);
        }
    }

    public void onAgencyApplyClick() {
        // Tracks the tap and opens the dealer application web page.
        MotorLogManager.track("A_300860227");
        WebActivityStarter.startApplyAgency(getContext());
    }

    /***
     * 追加广告经销商数据
     */
    @Override
    public void addAdDataList(List<DataSet.Data> adAgencies) {
        // Ads are appended after removing repeated shopIds within the batch and against listed
        // rows, then the bottom bar is refreshed.
        appendDataList(adAgencies);
        updateBottomAskPrice();

        try {
            // Posted 300 ms later on the RecyclerView before the CTR presenter collects items, so
            // collection happens after the new rows are added.
            rvAgency.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ctrPresenter!=null){
                        ctrPresenter.collectItem();
                    }
                }
            },300L);
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
    }

    // Ask-price from an ad row. With a car it takes the first non-null car model as the item flow
    // does. An AdAgencyVO sends displayShopIds and its ad id with no scene; a plain Agency sends
    // agencyId with scene 2. Without a car only the dealer id and scene 2 are sent.
    @Override
    public void onClickAdAgencyAskPrice(MotorAgencyVO2 vo) {
        pointContextWrapper.track("A_30086001055",
                Pair.create("id", String.valueOf(vo.getShopId())),
                Pair.create("tab",IAgencyTabPoint.INSTANCE.getTab()));

        if (ctrPresenter != null) {
            ctrPresenter.onCtrClick(vo);
        }

        if (carDetail != null) {

            CarModelInfoEntity selectedCarModel = null;

            if (!Check.isListNullOrEmpty(carDetail.carList)) {
                breakLoop:
                for (CarModelListEntity carModelListEntity : carDetail.carList) {
                    for (CarModelInfoEntity carModelInfoEntity : carModelListEntity.getCarInfoList()) {
                        if (null != carModelInfoEntity) {
                            selectedCarModel = carModelInfoEntity;
                            break breakLoop;
                        }
                    }
                }
            }

            if (selectedCarModel != null && selectedCarModel.paras2ContentBean() != null) {
                AskExtraConfig extras = selectedCarModel.paras2AskExtraConfig();
                Agency agency = vo.asAgency();

                if (agency instanceof AdAgencyVO) {
                    // 广告位经销商传店铺ID与广告投放 id
                    extras.displayShopIds =  vo.asAgency().shopId + "";
                    extras.adId = ((AdAgencyVO) agency).getAdInfoBean().id;
                } else {
                    extras.agencyId = vo.asAgency().shopId + "";
                    extras.scene = 2;
                }

                AskPriceLaunch.INSTANCE.launch(context, extras);
            }
        } else {
            AskExtraConfig extras = new AskExtraConfig();
            extras.agencyId = vo.asAgency().shopId + "";
            extras.scene = 2;
            AskPriceLaunch.INSTANCE.launch(getContext(), extras);

        }

    }

    // Tracks an ad dealer click with the same event id as a normal item click; any exception from
    // tracking is logged and not passed on.
    private Unit trackAdAgencyClick(MotorAgencyVO2 motorAgencyVO) {
        try {
            pointContextWrapper.track("A_300860228",
                    Pair.create("id", String.valueOf(motorAgencyVO.getShopId())),
                    Pair.create("tab",IAgencyTabPoint.INSTANCE.getTab())
                    );
        } catch (Exception e) {
            L.e(e);
        }
        return null;
    }

    // With 5 rows, position 4 gives 4 + 1 >= 5, so it counts as the last row, as does any later
    // position.
    private boolean isLastItem(int pos) {
        return (pos + 1) >= adapterDataSet.getCount();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // presenter is used right after super.onCreate, so it must exist by then; initPresenter,
        // called from initView, creates it. The first request is the city list for intentType.
        super.onCreate(savedInstanceState);

        updateCityDisplay();

        showLoadingView();
        presenter.getAgencyListByCity(intentType);
    }

    @Override
    public void onDestroy() {
        // getLocationChecker creates a checker when none exists, so the location callbacks are
        // always removed here.
        LocationChecker checker = getLocationChecker();
        if (checker != null) {
            checker.closeAutoCheckAndRemoveCallback();
        }

        if (loadMoreSupport != null) loadMoreSupport.destroy();

        if (null != presenter) {
            presenter.onDestroy();
        }

        // Clears the shared tab value so later users of IAgencyTabPoint start from an empty tab.
        IAgencyTabPoint.INSTANCE.setTab("");

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data) {
        // For a province result that can be parsed, the switch is reported with the old city name
        // before switchCity overwrites presenter.mCityName.
        if (requestCode == REQUEST_CODE_CHOOSE_PROVINCE) {
            if (null != data && resultCode == RESULT_OK) {
                Pair pair = ChooseProvincePresenter.ResultAnalysis.analysis(data);
                if (null == pair) {
                    return;
                }
                ChooseAddressVO2Impl province = (ChooseAddressVO2Impl) pair.first;
                ChooseAddressVO2Impl city = (ChooseAddressVO2Impl) pair.second;
                SwitchCityPointReport report = new SwitchCityPointReport("P_30086",
                        presenter.mCityName,
                        city.getName(),city.getTopSelectType());
                report.report();
                switchCity(province, city);
            }
        } else if (requestCode == 695) {
            if (null != data && resultCode == RESULT_OK) {
                // For a parsed brand, the page is reset and the brand and filter text updated
                // first. The list reloads only when the brand id actually changed and no
                // permission error row is shown.
                CarBrand carBrand = BrandChooseActivity
                        .Starter
                        .parseRespForBrand(data, 695);
                if (null != carBrand) {
                    presenter.page.reset();
                    int oldId = presenter.brandId;
                    presenter.setBrandId(carBrand.getBrandId());
                    updateBrandFilter(carBrand.getBrandName(), carBrand.getBrandId());
                    if (oldId == presenter.brandId) {
                        return;
                    }
                    pendingFirstPage = false;
                    provinceEmpty = false;
                    searchingProvince = false;
                    searchingCountry = false;
                    if(!hasLocationErrorItem()){
                        loadMoreSupport.reset();
                        adapterDataSet.clearAllData();
                        showLoadingView();
                        presenter.getAgencyListByCity(intentType);
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 选择城市
     */
    public final void switchCity(ChooseAddressVO2Impl province,
                            ChooseAddressVO2Impl cityAddressVO) {
        // Paging is reset first, even when the city turns out to be unchanged; the city's LatLng
        // is used, or the province's when the city has none.
        presenter.page.reset();

        presenter.mProvinceName = province.getName();
        presenter.mCityName = cityAddressVO.getName();
        presenter.mSelectedLatLng = cityAddressVO.getLatLng();
        if (presenter.mSelectedLatLng==null){
            presenter.mSelectedLatLng=province.getLatLng();
        }

        // A new non-empty city clears the fallback flags and reloads unless the permission error
        // row is shown. It is then saved as the carport location, posted as CarPortCityChangeEvent
        // on EventBus and added to the chooser history. The same city returns early without
        // refreshing the display; an empty name resets cityName to the default city.
        if (!TextUtils.isEmpty(presenter.mCityName)) {
            //如果切换的城市与当前展示的城市一致，则不刷新列表
            if(TextUtils.equals(cityName,presenter.mCityName)){
                return;
            }

            pendingFirstPage = false;
            provinceEmpty = false;
            searchingCountry = false;

            cityName = presenter.mCityName;

            if(!hasLocationErrorItem()){
                showLoadingView();
                loadMoreSupport.reset();
                adapterDataSet.clearAllData();
                presenter.getAgencyListByCity(intentType);
            }

            BusinessLocationManager
                    .SingleHolder
                    .INSTANCE
                    .getInstance()
                    .saveCarportCache(province, cityAddressVO);

            // EventBus 全局发消息适配公共地区选择
            EventBus.getDefault().post(
                    new CarPortCityChangeEvent(province,cityAddressVO)
            );

            ChooseProvincePresenter.saveHistory(province, cityAddressVO);
        } else
            cityName = LatAndLonEntity.getDefaultCityInfo().city;

        updateCityDisplay();
    }

    // The displayed name prefers the city, then the province, then the default city, each passed
    // through Transformation.cityShow; both filter bars are updated if present.
    public final void updateCityDisplay(){
        if(presenter==null){
            return;
        }
        if (!TextUtils.isEmpty(presenter.mCityName)) {
            cityName = presenter.mCityName;
        } else if (!TextUtils.isEmpty(presenter.mProvinceName)) {
            cityName = presenter.mProvinceName;
        } else {
            cityName = LatAndLonEntity.getDefaultCityInfo().city;
        }
        if(null != filter2){
            filter2.getBinding().conditionCity.setText(Transformation.cityShow(cityName,4));
        }
        if(null != filter1){
            filter1.getBinding().tvFilter1City.setText(Transformation.cityShow(cityName,4));
        }
    }

    // The brand picker enables brand choice only and returns to request 695; the city picker
    // returns to REQUEST_CODE_CHOOSE_PROVINCE; both results are handled in onActivityResult.
    private Unit bindFilter1Listeners(AgencyListWidgetFilter1Binding filterBar1Binding) {
        filterBar1Binding.layoutCategory.setOnClickListener(this::onCategoryClick);

        filterBar1Binding.layoutBrand.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                MotorLogManager.track("A_30086001052",
                    Pair.create("tag","全部品牌"));
                MotorChooseConfig config = new MotorChooseConfig(
                        MotorChooseConfig.BrandChooseConfig.newBuilder()
                                .withAction(null)
                                .withFoo(0)
                                .withFinishOnCancel(false)
                                .withEnable(true)
                                .withEnableAll(true)
                                .build(),
                        MotorChooseConfig.ModelChooseConfig.newBuilder()
                                .withEnable(false)
                                .build(),
                        MotorChooseConfig.PatternChooseConfig.newBuilder()
                                .withEnable(false)
                                .build()
                );
                BrandChooseActivity.Starter.start(MotorAgencyListActivity.this,
                        "",
                        695,
                        config
                );
            }
        });

        filterBar1Binding.layoutCity.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                ChooseProvinceActivity.newInstance(MotorAgencyListActivity.this,
                        REQUEST_CODE_CHOOSE_PROVINCE,
                        new ChoosePCIntentConfig().showNormalCityConfig());
            }
        });

        filterBar1Binding.layoutCondition.setOnClickListener(this::onConditionClick);
        return null;
    }

    private Unit bindFilter1Brand(AgencyListWidgetFilter1Binding filterBar1Binding) {
        // For MOTOR_DETAIL and MODEL_DETAIL with a car, the brand is shown in hint colour and its
        // layout hidden so it cannot be changed; otherwise the layout stays visible in the primary
        // text colour.
        if(intentType == IntentType.MOTOR_DETAIL) {
            if(carDetail != null && carDetail.getBrandInfo() != null) {
                filterBar1Binding.tvBrand.setText(carDetail.getBrandInfo().getBrandName());
                filterBar1Binding.layoutBrand.setVisibility(View.GONE);
                filterBar1Binding.tvBrand.setTextColor(this.getResources().getColor(com.zenderen.android.R.color.v172_colorTextHint));
            } else {
                filterBar1Binding.layoutBrand.setVisibility(View.VISIBLE);
                filterBar1Binding.tvBrand.setTextColor(this.getResources().getColor(com.ralrarix.mtvideo.R.color.colorTextFirst));
            }
        } else if(intentType == IntentType.BRAND) {
            // BRAND only fills in the brand name from the extra.
            BrandInfo brandInfo = getIntent().getParcelableExtra(EXTRA_BRAND_DATA);
            if(brandInfo != null) {
                filterBar1Binding.tvBrand.setText(brandInfo.brandName);
            }
        } else if(intentType == IntentType.MODEL_DETAIL) {
            BaseMotorInfoEntity entity = (MotorModelEntity) getIntent().getSerializableExtra(EXTRA_CAR_DETAIL);
            if(entity != null) {
                filterBar1Binding.tvBrand.setText(entity.brandName);
                filterBar1Binding.layoutBrand.setVisibility(View.GONE);
                filterBar1Binding.tvBrand.setTextColor(this.getResources().getColor(com.zenderen.android.R.color.v172_colorTextHint));
            } else {
                filterBar1Binding.layoutBrand.setVisibility(View.VISIBLE);
                filterBar1Binding.tvBrand.setTextColor(this.getResources().getColor(com.ralrarix.mtvideo.R.color.colorTextFirst));
            }

        }

        // A conditionType of 0 shows the plain filter icon and any other value the highlighted
        // one.
        int bin = conditionType == 0 ? com.ralrarix.motorfans.ui.R.drawable.icon_filter: com.ralrarix.motorfans.ui.R.drawable.icon_filter_pre;
        filterBar1Binding.ivCondition.setImageResource(bin);

        return null;
    }

    private void onCategoryClick(View vCategory) {
        // Opens the category pop-up with the current category; a choice comes back through
        // onCategoryFilterChanged, and the mask callbacks show and hide vBlackView.
        filter1.showCategoryFilter(getContext(),
                categoryType,
                this::onCategoryFilterChanged,
                this::showCategoryBlackMask,
                this::hideCategoryBlackMask
        );
    }

    // Reselecting the current category does nothing beyond tracking. Category 1 stops location
    // checks and reloads at once; any other value starts a location check first.
    private Unit onCategoryFilterChanged(Integer lastType, Integer newType, String filterName) {
        MotorLogManager.track("A_30086001231",
                Pair.create("tag",filterName));
        if (categoryType == newType) {
            return null;
        }

        categoryType = newType;

        presenter.setCategoryType(newType);

        LocationChecker checker = getLocationChecker();

        if (1 == categoryType){
            checker.closeAutoCheckAndRemoveCallback();
            presenter.page.reset();
            loadMoreSupport.reset();
            adapterDataSet.clearAllData();
            showLoadingView();
            pendingFirstPage = true;
            presenter.getAgencyListByCity(intentType);
        } else {
            // categoryType is tested again in each callback because the user may pick another
            // category before the check ends, and a stale result is then ignored.
            checker.startCheckThenAuto(new LocationChecker.CheckerCallback() {
                @Override
                public void onSuccess(@NonNull LocationCache userLocation) {
                    // On success the list reloads and further automatic checks stop.
                    if (2 ==  categoryType) {
                        presenter.page.reset();
                        loadMoreSupport.reset();
                        adapterDataSet.clearAllData();
                        showLoadingView();
                        pendingFirstPage = true;
                        presenter.getAgencyListByCity(intentType);

                        checker.closeAutoCheckAndRemoveCallback();
                    }
                }

                @Override
                public void onFailed(int errorCode) {
                    if (2 ==  categoryType) {

                        // On failure the whole list is replaced by one permission error row inside
                        // a single transaction, load-more stops and both bottom buttons hide;
                        // while that row is shown, hasLocationErrorItem makes other filter changes
                        // skip reloading.
                        dismissStateView();
                        adapterDataSet.startTransaction();
                        adapterDataSet.clearAllData();
                        adapterDataSet.add(
                                new LocationPermissionErrorVO2.Impl("为展示您附近的经销商",
                                        "需要您开启位置权限"
                                )
                        );
                        adapterDataSet.endTransaction();
                        adapterDataSet.notifyChanged();

                        loadMoreSupport.setNoMore();

                        vBottomAskPriceFL.setVisibility(View.GONE);
                        tvAgencyApply.setVisibility(View.GONE);
                    }
                }
            });
        }

        return null;
    }

    private Unit showCategoryBlackMask() {
        vBlackView.setVisibility(View.VISIBLE);
        vBlackView.bringToFront();
        return null;
    }

    private Unit hideCategoryBlackMask() {
        vBlackView.setVisibility(View.GONE);
        return null;
    }

    private void onConditionClick(View vCondition) {
        // Opens the condition pop-up with the current condition; a choice comes back through
        // onConditionFilterChanged.
        filter1.showConditionFilter(getContext(),
                conditionType,
                this::onConditionFilterChanged,
                this::showConditionBlackMask,
                this::hideConditionBlackMask);
    }

    // Reselecting the same condition only tracks. Otherwise the presenter gets the new condition,
    // but the list reloads only when no permission error row is shown.
    private Unit onConditionFilterChanged(Integer lastType, Integer newType, String filterName) {
        MotorLogManager.track("A_30086001101",
                Pair.create("tag",filterName));
        if (conditionType == newType) {
            return null;
        }

        conditionType = newType;
        pendingFirstPage = true;

        presenter.setConditionType(conditionType);
        if(!hasLocationErrorItem()){
            showLoadingView();
            presenter.page.reset();

            loadMoreSupport.reset();
            adapterDataSet.clearAllData();

            presenter.getAgencyListByCity(intentType);
        }
        return null;
    }

    private Unit showConditionBlackMask() {
        vBlackView.setVisibility(View.VISIBLE);
        vBlackView.bringToFront();
        return null;
    }

    private Unit hideConditionBlackMask() {
        vBlackView.setVisibility(View.GONE);
        return null;
    }

    private void onBackClick(View vBack) {
        onBackPressed();
    }

    public final void initFilter1() {
        // Creates the widget once, merges it into filterStub and runs the binders on its binding:
        // listeners first, then brand text and the condition icon.
        if (filter1 == null) filter1 = new FilterWidget1(this,presenter,this);
        filter1.mergeInto(filterStub);
        filter1.setState(this::bindFilter1Listeners);
        filter1.setState(this::bindFilter1Brand);
    }

    public final void initFilter2() {
        if (filter2 == null) filter2 = new FilterWidget2(this,presenter,this);
        filter2.mergeInto(filterStub);
        filter2.setState(this::bindFilter2Listeners);
    }

    public final void initFilter() {
        // Needs isDetailMode from initIntentParams: detail launches get FilterWidget2, all others
        // FilterWidget1.
        if(isDetailMode){
            initFilter2();
        }else {
            initFilter1();
        }
    }

    private Unit bindFilter2Listeners(AgencyListWidgetFilter2Binding filterBar2Binding) {
        // FilterWidget2 gives two sort choices and a city button; setCategory passes the current
        // sort to the binding.
        filterBar2Binding.setCategory(categoryType);

        filterBar2Binding.tvCategory.setOnClickListener(this::onSmartSortClick);

        filterBar2Binding.tvCategory2.setOnClickListener(this::onDistanceSortClick);

        filterBar2Binding.layoutCondition.setOnClickListener(this::onCityClick);

        return null;
    }

    // Switching to sort 2 needs a location. On success the list reloads, and on failure it is
    // replaced by the permission error row, through the same callbacks as onCategoryFilterChanged.
    // The filter bar is updated at once, before the check finishes.
    private void onDistanceSortClick(View view) {
        if(categoryType == 2) {
            return;
        }
        MotorLogManager.track("A_30086001231",
                Pair.create("tag","距离排序"));
        categoryType = 2;
        presenter.setCategoryType(categoryType);

        LocationChecker checker = getLocationChecker();

        if (1 == categoryType){
            checker.closeAutoCheckAndRemoveCallback();
            showLoadingView();
            presenter.page.reset();
            loadMoreSupport.reset();
            adapterDataSet.clearAllData();
            pendingFirstPage = true;
            presenter.getAgencyListByCity(intentType);
        } else {
            checker.startCheckThenAuto(new LocationChecker.CheckerCallback() {
                @Override
                public void onSuccess(@NonNull LocationCache userLocation) {
                    if (2 ==  categoryType) {
                        showLoadingView();
                        presenter.page.reset();
                        loadMoreSupport.reset();
                        adapterDataSet.clearAllData();
                        pendingFirstPage = true;
                        presenter.getAgencyListByCity(intentType);

                        checker.closeAutoCheckAndRemoveCallback();
                    }
                }

                @Override
                public void onFailed(int errorCode) {
                    if (2 ==  categoryType) {

                        dismissStateView();
                        adapterDataSet.startTransaction();
                        adapterDataSet.clearAllData();
                        adapterDataSet.add(
                                new LocationPermissionErrorVO2.Impl("为展示您附近的经销商",
                                        "需要您开启位置权限"
                                )
                        );
                        adapterDataSet.endTransaction();
                        adapterDataSet.notifyChanged();

                        loadMoreSupport.setNoMore();

                        vBottomAskPriceFL.setVisibility(View.GONE);
                        tvAgencyApply.setVisibility(View.GONE);
                    }
                }
            });
        }

        filter2.setState(this::refreshFilter2CategoryAfterSwitch);
    }

    private void onCityClick(View view) {
        // Opens the province chooser without the config FilterWidget1 passes; the result still
        // goes through onActivityResult.
        MotorLogManager.track("A_30086001052",
                Pair.create("tag","城市"));
        ChooseProvinceActivity.newInstance(this, REQUEST_CODE_CHOOSE_PROVINCE);
    }

    private Unit refreshFilter2Category(AgencyListWidgetFilter2Binding filterBar2Binding) {
        filterBar2Binding.setCategory(
                categoryType
        );
        return null;
    }

    private Unit refreshFilter2CategoryAfterSwitch(AgencyListWidgetFilter2Binding filterBar2Binding) {

        filterBar2Binding.setCategory(
                categoryType
        );

        return null;
    }

    // Sort 1 needs no location, so paging, the footer and the list are reset and the city list is
    // requested directly.
    private void onSmartSortClick(View view) {
        if(categoryType == 1){
            return;
        }
        MotorLogManager.track("A_30086001231",
                Pair.create("tag","智能排序"));
        categoryType = 1;
        presenter.page.reset();

        loadMoreSupport.reset();
        adapterDataSet.clearAllData();

        pendingFirstPage = true;
        presenter.setCategoryType(categoryType);
        presenter.getAgencyListByCity(intentType);

        filter2.setState(this::refreshFilter2Category);
    }

    /***
     * 使用定位城市
     * @param view 交互视图
     */
    private void onUseLocationCityClick(View view) {
        // Builds the province from the cached location's province name alone and the city from the
        // whole cached location, then applies them through switchCity.
        ChooseAddressVO2Impl address = new ChooseAddressVO2Impl.Builder().createProvince(
                LocationManager.getInstance().getLocationCache().getProvince(),
                "",
                "",
                ""
        );

        ChooseAddressVO2Impl cityAddressVO = new ChooseAddressVO2Impl.Builder().createCity(
                LocationManager.getInstance().getLocationCache()
        );

        switchCity(address, cityAddressVO);
    }

    // Linear scan for a LocationPermissionErrorVO2.Impl row; the reload paths check it so that a
    // shown permission prompt is not cleared.
    public final boolean hasLocationErrorItem(){
        for (int index = 0; index < adapterDataSet.getDataSet().getDataCount(); index++) {
            Object obj = adapterDataSet.getDataSet().getDataByIndex(index);
            if(obj instanceof LocationPermissionErrorVO2.Impl){
                return true;
            }
        }
        return false;
    }

    /** 剔除同一家经销商的重复数据. */
    public final List<DataSet.Data> removeDuplicateAgencies(List<DataSet.Data> beforeAgencies) {
        // Keeps the first row for each shopId and removes later ones from the given list in place,
        // so the caller's list changes; j-- re-checks the element that shifted into slot j. Rows
        // that are not Agency count as shopId 0. Example: ids [7, 3, 7, 9, 3] become [7, 3, 9].
        for (int i = 0; i < beforeAgencies.size(); i++) {
            DataSet.Data obj = beforeAgencies.get(i);
            int shopId = obj instanceof Agency ? ((Agency) obj).shopId : 0;
            for (int j = i + 1; j < beforeAgencies.size(); j++) {
                DataSet.Data objDuplicate = beforeAgencies.get(j);
                int shopIdDuplicate = objDuplicate instanceof Agency ? ((Agency) objDuplicate).shopId : 0;
                if (shopId == shopIdDuplicate) {
                        beforeAgencies.remove(j);
                        j--;
                }
            }
        }


        return beforeAgencies;
    }

    /** 去重并过滤掉列表中已存在的经销商后追加. */
    public final void appendDataList(List<DataSet.Data> dataList) {
        // The second pass drops Agency rows whose shopId is already listed, while rows of other
        // types pass through; what remains is added as a copy.
        List<DataSet.Data> distinctList = removeDuplicateAgencies(dataList);
        Iterator<DataSet.Data> iterator = distinctList.iterator();
        while (iterator.hasNext()) {
            DataSet.Data data = iterator.next();
            if (data instanceof Agency) {
                for (int i = 0; i < adapterDataSet.getRealDataSet().getDataCount(); i++) {
                    DataSet.Data existing = (DataSet.Data) adapterDataSet.getRealDataSet().getDataByIndex(i);
                    if (existing instanceof Agency && ((Agency) data).shopId == ((Agency) existing).shopId) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        adapterDataSet.addAll(new ArrayList<>(distinctList));
    }

    /** 过滤掉列表中已存在的经销商后追加. */
    public final void appendAgencies(List<Agency> agencies) {
        // Removes agencies whose shopId is already listed, changing the caller's list, and adds
        // the rest. If none remain, for example a page that repeats only listed shops,
        // setNoMore(false) is called on the footer.
        Iterator<Agency> iterator = agencies.iterator();
        while (iterator.hasNext()) {
            Agency agency = iterator.next();
            for (int i = 0; i < adapterDataSet.getRealDataSet().getDataCount(); i++) {
                DataSet.Data existing = (DataSet.Data) adapterDataSet.getRealDataSet().getDataByIndex(i);
                if (existing instanceof Agency && agency.shopId == ((Agency) existing).shopId) {
                    iterator.remove();
                    break;
                }
            }
        }
        adapterDataSet.addAll(new ArrayList<>(agencies));
        L.d("sampleDev", "11111" + agencies.size());
        if (agencies.isEmpty()) {
            loadMoreSupport.setNoMore(false);
        }
    }

    public final void updateBrandFilter(final String brandName, final int brandId) {
        if (null != filter1) {
            // Has no effect when the page uses FilterWidget2.
            filter1.setState((AgencyListWidgetFilter1Binding vb) -> applyBrandText(brandName, brandId, vb));
        }
    }

    private Unit applyBrandText(String brandName, int brandId, AgencyListWidgetFilter1Binding vb) {
        vb.tvBrand.setText(brandName);
        // A brandId of -1 calls setBrandTextColor(true), and any other id calls it with false.
        if (-1 != brandId) {
            filter1.setBrandTextColor(false);
        } else {
            filter1.setBrandTextColor(true);
        }
        return null;
    }


    // With a car, saleStatus 1 shows the ask-price bar. saleStatus 2 shows it unless
    // provinceEmpty, in which case the apply button shows. Any other status shows the apply
    // button. Example: saleStatus 2 after an empty first city page hides the ask-price bar and
    // shows apply. Without a car only the apply button is made visible.
    public final void updateBottomAskPrice() {
        if (carDetail != null) {
            vBottomAskHintTV.setText(CarController.INSTANCE.strQueryPriceHintText());

            if (1 == carDetail.saleStatus) {
                vBottomAskPriceFL.setVisibility(View.VISIBLE);
                tvAgencyApply.setVisibility(View.GONE);
            } else if (2 == carDetail.saleStatus) {
                    if (provinceEmpty == false) {
                        vBottomAskPriceFL.setVisibility(View.VISIBLE);
                        tvAgencyApply.setVisibility(View.GONE);
                    } else {
                        vBottomAskPriceFL.setVisibility(View.GONE);
                        tvAgencyApply.setVisibility(View.VISIBLE);
                    }
            } else {
                vBottomAskPriceFL.setVisibility(View.GONE);
                tvAgencyApply.setVisibility(View.VISIBLE);
            }

            // The click listener is reattached on every refresh.
            vBottomAskPriceFL.setOnClickListener(this::onAskPriceClick);
        } else {
            tvAgencyApply.setVisibility(View.VISIBLE);
        }
    }

    public final List<Agency> collectAdAgencies() {
        List<Agency> adAgencies = new ArrayList<>();
        // Gathers ad rows in list order, converted with asAgency; plain Agency rows are skipped.
        for (int i = 0, len = adapterDataSet.getDataSet().getDataCount(); i < len; i++) {
            DataSet.Data obj = adapterDataSet.getDataSet().getDataByIndex(i);
            if (obj instanceof AdAgencyVO) {
                adAgencies.add(((AdAgencyVO) obj).asAgency());
            }
        }
        return adAgencies;
    }

    private void onAskPriceClick(View view) {

        // Bottom bar ask-price for the page's car: it caches the listed ad dealers and sends scene
        // 0 with only the goods id, no dealer id.
        if (null != carDetail) {
            List<Agency> adAgencies = collectAdAgencies();
            AskPriceAdAgencyCache.INSTANCE.cacheCarportAdAgencyList(adAgencies);

            MotorLogManager.track("A_30086004007",
                    Pair.create("id", carDetail.goodId + ""),
                    Pair.create("frompage","P_40072"));

            AskExtraConfig extras = new AskExtraConfig();
            extras.scene = 0;
            extras.goodId = carDetail.goodId + "";
            AskPriceLaunch.INSTANCE.launch(context, extras);
        }


    }

    // Launch kinds stored in EXTRA_INTENT_TYPE. The starters here set MAIN_LOCATION, MOTOR_DETAIL,
    // MODEL_DETAIL and STYLE_DETAIL, while initPresenter and initIntentParams also handle DEFAULT
    // and BRAND.
    public @interface IntentType {
        int DEFAULT = 0;
        int MOTOR_DETAIL = 1;
        int MAIN_LOCATION = 2;
        int BRAND = 3;
        int MODEL_DETAIL = 4;
        int STYLE_DETAIL = 5;
    }

}
