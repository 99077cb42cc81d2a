package com.ralrarix.motorfans.modules.carbarn.brand;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderen.android.framework.AbsViewPagerFragment;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel;
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.common.base.SimpleObserver;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.mine.feedback.SelectTypeActivity;
import com.ralrarix.motorfans.modules.carbarn.bean.BaseMotorInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorTypeEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorsQueryDTO;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.RecommendMotorVOImpl;
import com.ralrarix.motorfans.modules.carbarn.brand.create.MotorCreateResultContract;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.brand.popup.BrandDetailFilterView;
import com.ralrarix.motorfans.modules.carbarn.brand.popup.CommonSortPopup;
import com.ralrarix.motorfans.modules.carbarn.brand.popup.DisplacementFilterPopupWindow;
import com.ralrarix.motorfans.modules.carbarn.brand.vh2.RecommendMotorVH2;
import com.ralrarix.motorfans.modules.carbarn.brand.vh2.RecommendMotorVO2;
import com.ralrarix.motorfans.modules.carbarn.brand.vh2.RelationBrandVHCreator;
import com.ralrarix.motorfans.modules.carbarn.brand.vh2.RelationBrandVO2;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandSelectDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.PattenMultiSelectActivityResultContracts;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.PattenMultiSelectConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.PattenMultiSelectResult;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PricePopupWin;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.UsageFilterPopupWin;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionWrapper;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleMainSortItemVO2;
import com.ralrarix.motorfans.modules.carbarn.vh.MotorInfoBarVH;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UmSearchConditions;
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity;
import com.ralrarix.motorfans.search.SearchUtil;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.ui.widget.StickyNestedScrollingView;
import com.ralrarix.motorfans.util.Check;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.rvdecoration.StickyDecoration;
import osp.leobert.android.tracker.BuryPointContextWrapper;
import osp.leobert.android.tracker.pager.PagerChainTracker;

import dataset.MotorInfoDataSet;

public class OnSaleMotorFbbFragment
        extends AbsViewPagerFragment
        implements Contract.View{

    /**
     * Argument key for an int that getIntentInfo reads with a default of -1; it is only passed on
     * to WebActivityStarter.publishUsedMotorByPlaceStatus when sourceFrom is "我要卖车".
     */
    public static final String KEY_PLACE_STATUS="placeStatus"; // int
    /**
     * Argument key for the entry-source string. getIntentInfo defaults it to "" when absent. The
     * values "我要卖车", "二手车发布" and "二手车列表" change the sort options, the first query's order value,
     * the footer and how a chosen model is returned.
     */
    public static final String KEY_EXTRA_FROM = "extra_from";// string

  /**
   * Name, logo and id keys for the brand. getIntentInfo passes the name through
   * SearchUtil.removeEmLabel before storing it, and reads the id with a default of 0.
   */
  public static final String BUNDLE_STR_BRAND_NAME = "bundle_str_brand_name";
  private static final String BUNDLE_STR_BRAND_LOGO = "bundle_str_brand_logo";
  public static final String BUNDLE_INT_BRAND_ID = "bundle_int_brand_id";

  /**
   * Selection keys: EXTRA_SELECT_MODE switches the page into picking, EXTRA_SELECT_MODEL_CONFIG
   * carries a serialized MotorChooseConfig, and EXTRA_SELECT_MODEL sends taps through
   * onSelectMotor instead of returning the tapped row directly.
   */
  public static final String EXTRA_SELECT_MODE = "extra_select_mode";
  public static final String EXTRA_SELECT_MODEL_CONFIG = "extra_select_model_config";
  public static final String EXTRA_SELECT_MODEL = "extra_select_model";

  /**
   * Brand identity from the arguments. It is copied into every MotorStyleModelEntity this page
   * returns and into the feedback requests.
   */
  private String brandName, brandLogo;
  private int brandId;
  private int placeStatus;
  /**
   * Package-private entry source. It is compared with sourceFrom.equals(...) in initView,
   * initPopups and onSortSelected, so it must be non-null before those run; getIntentInfo sets it
   * to "" when the key is missing.
   */
  String sourceFrom;
  /**
   * True when the host uses this page to pick a model. It hides the recommendation block and the
   * related-brand list, tells the row creator to render in select mode, and changes what a row tap
   * does.
   */
  private boolean selectMode = false;
  /**
   * Only read inside select mode: true routes a tap to onSelectMotor (pattern choice or direct
   * return by config), false returns the tapped row at once as a MotorStyleModelEntity.
   */
  private boolean selectModel = false;
  /**
   * Set by getIntentInfo when brandChooseConfig.businessType is "publish_choose". It blanks the
   * "没找到想要的品牌/机型" footer text and passes false instead of true to setNoMore.
   */
  private boolean publishChoose = false;// 发布过滤

  /**
   * Selection configuration from the arguments, may be null. It decides the source_type sent with
   * tracking, the header and "unlimit" visibility, and whether a tap opens the pattern screen.
   */
  private MotorChooseConfig chooseConfig;
  /**
   * Host activity, cast in onAttach after an instanceof check. It provides brand info to the
   * header click, takes first-page retries, and is told about attach and detach.
   */
  private Contract.HostView hostView;

  private LinearLayout unlimitLayout;
  private TextView brandNameTv;
  private TextView noModelCarTv;
  private TextView moreBtn;
  private TextView noBrandTv;
  private ViewGroup recommendLayout;
  private ViewGroup filterTopLayout;
  private ViewGroup feedbackLayout;
  private BrandDetailFilterView filterView;
  private View shadowView;
  private RelativeLayout stateViewStub;

  private StickyNestedScrollingView stickyScrollView;// “上坡”的ScrollView

  private RecyclerView motorFilterRv;// “上坡”ScrollView的子View，车型列表
  private ImageView brandLogoImg;
  private RecyclerView recommendFilterBarRv;
  private RecyclerView relationBrandRv;
    /**
     * 推荐车型，选车模式下隐藏
     */
    private PandoraRealRvDataSet<DataSet.Data> recommendDataSet;

    /**
     * Backs the main model list and is read by the sticky decoration, the series divider predicate
     * and hasData.
     */
    private MotorInfoDataSet motorDataSet;

    /**
     * Wraps the list adapter with a footer. requestMotorList switches it off for each request, and
     * displayMotors turns it back on only after a full page.
     */
    private LoadMoreSupport loadMoreSupport;
    /**
     * Created in initData through Observable.create. The create callback only runs when
     * initListener subscribes, so queryEmitter stays null until then and any checkChange call made
     * earlier receives null.
     */
    private Observable<MotorsQueryDTO> queryObservable;
    private ObservableEmitter<MotorsQueryDTO> queryEmitter;
    /**
     * Subscription made in initListener and disposed in onDestroy.
     */
    private SimpleObserver<MotorsQueryDTO> queryObserver;
    /**
     * Replaced in getIntentInfo with a DTO built from 6 for the seller sources or 0 otherwise,
     * which match the sortBy value of the option initPopups marks as selected.
     */
    private MotorsQueryDTO queryDto = new MotorsQueryDTO(5);
    private Contract.Presenter presenter;

    /**
     * Built in initListener and reused by the observer's requests and by onCityChange. Its setPage
     * lets load-more move the DTO back to the page that failed.
     */
    @Nullable
    private OnRetryClickListener retryListener;
    private StickyDecoration stickyDecoration;

    /*
     * 过滤条件popup
     */
    private UsageFilterPopupWin usagePopup;
    private PricePopupWin pricePopup;
    private CommonSortPopup sortPopup;
    private DisplacementFilterPopupWindow displacementPopup;

    /**
     * Lazily built base tracking pairs (brand_id and tag). It is cached on first use, so brandId
     * must already be read from the arguments before the first tracking call.
     */
    private ArrayList<Pair<String, String>> trackParams;
    /**
     * Last chosen labels for usage, price, volume and sort. They are only read when the observer
     * logs a filter change.
     */
    private String goodTypeText;
    private String priceText;
    private String volumeText;
    private String sourceType;
    /**
     * False until the first emission, so the initial query is neither logged as a filter change
     * nor resets load-more; every later emission takes the logging branch.
     */
    private boolean isFilterChanged = false;
    private String sortName;

    /**
     * Chip strip for the active conditions, created once in initSearchConditions and merged into
     * R.id.fm_filter_condition.
     */
    UmSearchConditions searchConditions;
    @Nullable
    private ActivityResultLauncher<MotorTypeEntity> createResultLauncher = null;
    @Nullable
    private ActivityResultLauncher<PattenMultiSelectConfig> patternLauncher = null;
    /**
     * Holds the chips shown by searchConditions. updateConditions and resetPopupByGroup use group
     * 0 for goods type, 2 for price and 3 for volume.
     */
    public final ConditionsDataSet conditionsDataSet = new ConditionsDataSet(new UsedMotorSearchModel(), false);

    @Nullable
    private TextView emptyTextView;
    /**
     * Active price range. It is passed to pricePopup.showAsDropDown to preselect a row, and
     * cleared on cancel or when the price group is reset.
     */
    @Nullable
    private RangeCondition priceCondition;
    /**
     * Row chosen in onSelectMotor before the pattern screen opens. onActivityResult and
     * onMultiSelectResult read it to build the returned entity.
     */
    @Nullable
    private MotorInfoVo selectedMotor;

    /**
     * Last brand passed to displayBrandInfo. While it is null, updateLoadMoreState shows a plain
     * end-of-list footer with no feedback action.
     */
    @Nullable
    private BrandInfo brandInfo = null;

    /**
     * Looks up every view once the root view exists. The third and fourth filterView tabs are made
     * invisible straight after lookup, so only the first two tabs show.
     */
    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        recommendLayout = rootView.findViewById(R.id.ll_recommend);
        motorFilterRv = rootView.findViewById(R.id.motor_filter_rv);
        recommendFilterBarRv = rootView.findViewById(R.id.motor_filter_bar_rv_recommend);
        relationBrandRv = rootView.findViewById(R.id.vRelationBrandRV);
        brandLogoImg = rootView.findViewById(R.id.brand_nav_img_logo);
        brandNameTv = rootView.findViewById(R.id.brand_nav_tv_name);
        moreBtn = rootView.findViewById(R.id.brand_nav_btn_more);
        noModelCarTv = rootView.findViewById(R.id.tv_no_model_car);
        feedbackLayout = rootView.findViewById(R.id.view_feedback);
        noBrandTv = rootView.findViewById(R.id.tv_no_brand_2);
        filterView = rootView.findViewById(R.id.filter_view);
        filterView.invisibleThirdFilterLL();
        filterView.invisibleFourthFilterLL();
        shadowView = rootView.findViewById(R.id.view_shadow);
        stickyScrollView = rootView.findViewById(R.id.bio_sticky_nested_scrolling_view);
        filterTopLayout = rootView.findViewById(R.id.motor_filter_top);
        unlimitLayout = rootView.findViewById(R.id.ll_unlimit);
        stateViewStub = rootView.findViewById(R.id.motor_filter_stateview_stub);
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_motor_filter_by_brand;
    }

    /**
     * Browse-mode factory: both select flags stay false, there is no config, and with no
     * KEY_EXTRA_FROM the source becomes "".
     */
    public static Fragment newInstance(int brandId, String carName, String carLogo) {
        Fragment fragment = new OnSaleMotorFbbFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_INT_BRAND_ID, brandId);
        bundle.putString(BUNDLE_STR_BRAND_NAME, carName);
        bundle.putString(BUNDLE_STR_BRAND_LOGO, carLogo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Select-mode factory without a config. Because chooseConfig stays null, onSelectMotor falls
     * back to ChoosePatternActivity.newInstanceForResult with request 1001.
     */
    public static Fragment newInstance(int brandId, String carName, String carLogo, boolean selectMode, boolean selectModel) {
        Fragment fragment = new OnSaleMotorFbbFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_INT_BRAND_ID, brandId);
        bundle.putString(BUNDLE_STR_BRAND_NAME, carName);
        bundle.putString(BUNDLE_STR_BRAND_LOGO, carLogo);
        bundle.putBoolean(EXTRA_SELECT_MODE, selectMode);
        bundle.putBoolean(EXTRA_SELECT_MODEL, selectModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Full selection factory. EXTRA_SELECT_MODEL is derived from config.modelChooseConfig.enable
     * and is false for a null config, so a null config can never enable model selection.
     */
    public static Fragment newInstance(int brandId, String carName, String carLogo, boolean selectMode, MotorChooseConfig config,int placeStatus,String extraFrom) {
        Fragment fragment = new OnSaleMotorFbbFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_INT_BRAND_ID, brandId);
        bundle.putInt(KEY_PLACE_STATUS, placeStatus);
        bundle.putString(KEY_EXTRA_FROM, extraFrom);
        bundle.putString(BUNDLE_STR_BRAND_NAME, carName);
        bundle.putString(BUNDLE_STR_BRAND_LOGO, carLogo);
        bundle.putBoolean(EXTRA_SELECT_MODE, selectMode);
        bundle.putBoolean(EXTRA_SELECT_MODEL, config != null && config.modelChooseConfig.enable);
        bundle.putSerializable(EXTRA_SELECT_MODEL_CONFIG,config);
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * Cancel on the price popup. priceText is always cleared, but the DTO bounds are only emptied
     * and checkChange only called when a range was active, so cancelling with nothing selected
     * sends no request; tab 2 then goes back to its plain "价格" label.
     */
    private void onPricePopupCancel(@NonNull PopupWindow popup, @Nullable PopupFilterRbItemVO item) {
        L.d("haloTest","price cancel");
        MotorLogManager.track("A_40076001433", buildTrackParams(Pair.create("price", "")));
        priceText = null;
        if (priceCondition!=null){
            priceCondition = null;
            queryDto.setGoodMaxPrice("");
            queryDto.setGoodMinPrice("");
            queryDto.checkChange(queryEmitter);
            filterView.unDisplayTab(2, "价格");
        }
        popup.dismiss();
    }

    /**
     * Result of the displacement popup. When selected is true the min and max strings are written
     * into the DTO; otherwise both are emptied and tab 1 goes back to "排量". checkChange runs in
     * both branches, and the tracking event depends on selectMode.
     */
    private void onDisplacementSelected(PopupWindow popupWindow, String minVolume, String maxVolume, boolean selected, CharSequence displayText) {
        popupWindow.dismiss();
        if (selected) {
            volumeText = displayText.toString();
            if(selectMode){
                MotorLogManager.track("A_ERSC0309002314", buildTrackParams(
                        Pair.create("brand_id", ""+brandId),Pair.create("type", volumeText),
                        Pair.create("source_type", sourceType),Pair.create("frompage",PagerChainTracker.Companion.reservePager(1)),
                        Pair.create("tag","在售")
                ));
            }else {
                MotorLogManager.track("A_40076001434", buildTrackParams(Pair.create("volumn", volumeText)));
            }
            queryDto.setGoodMaxVolume(maxVolume);
            queryDto.setGoodMinVolume(minVolume);
        } else {
            volumeText=null;
            MotorLogManager.track("A_40076001434", buildTrackParams(Pair.create("volumn", "")));
            queryDto.setGoodMaxVolume("");
            queryDto.setGoodMinVolume("");
            filterView.unDisplayTab(1, "排量");
        }
        queryDto.checkChange(queryEmitter);
    }

    /**
     * Only the RangeCondition visit is overridden, so the DTO and the popup change only for range
     * items. A null bound becomes an empty string: a range with min 10000 and max null gives
     * goodMinPrice "10000" and goodMaxPrice "".
     */
    private void onPricePopupSelect(@NonNull PopupWindow popup, @Nullable PopupFilterRbItemVO item, @NonNull PopupFilterRbItemVO selected) {
        selected.accept(new PopupFilterRbItemVO.Visitor() {
            @Override
            public void visit(@NonNull RangeCondition item) {
                L.d("haloTest","price select :"+"key = "+item.getKey()+" max = "+item.getMax() +" min = "+item.getMin());
                priceText = item.getDisplayText();
                MotorLogManager.track("A_40076001433", buildTrackParams(Pair.create("price", priceText)));
                MotorLogManager.track("A_40547004344", buildTrackParams(
                        Pair.create("brand_id", ""+brandId), Pair.create("type",priceText),
                        Pair.create("source_type", sourceType), Pair.create("frompage",PagerChainTracker.Companion.reservePager(1)),
                        Pair.create("tag","在售")
                        ));
                priceCondition = item;
                queryDto.setGoodMaxPrice(priceCondition.getMax()==null ? "" : priceCondition.getMax().toString());
                queryDto.setGoodMinPrice(priceCondition.getMin()==null ? "" : priceCondition.getMin().toString());
                queryDto.checkChange(queryEmitter);
                popup.dismiss();
            }
        });
    }

    /**
     * Removes one usage key, then re-reads goodTypeText from the DTO, where it is a comma-joined
     * list, as onNext splits it on commas. Tab 3 only goes back to "类型" once no usage type is
     * left.
     */
    private void onUsagePopupCancel(@NonNull PopupWindow popup, @NonNull PopupFilterRbItemVO item) {
        popup.dismiss();
        queryDto.removeGoodType(item.getKey());
        goodTypeText = queryDto.getGoodType();
        MotorLogManager.track("A_ERSC0309002313", buildTrackParams(
                Pair.create("brand_id", ""+brandId),
                Pair.create("type",goodTypeText),
                Pair.create("source_type", sourceType),
                Pair.create("frompage",PagerChainTracker.Companion.reservePager(1)),
                Pair.create("tag","在售")
                ));
        queryDto.checkChange(queryEmitter);
        if (!queryDto.hasGoodType()) {
            filterView.unDisplayTab(3, "类型");
        }
    }

    /**
     * Adds the chosen usage key to the DTO. The tracked type or cartype is the row's display text,
     * not the DTO's id list.
     */
    private void onUsagePopupSelect(@NonNull PopupWindow popup, @Nullable PopupFilterRbItemVO item, @NonNull PopupFilterRbItemVO selected) {
        popup.dismiss();
        queryDto.setGoodType(selected.getKey());
        goodTypeText = queryDto.getGoodType();
        if(selectMode){
        MotorLogManager.track("A_ERSC0309002313",buildTrackParams(
                Pair.create("brand_id", ""+brandId),
                Pair.create("type",selected.getDisplayText()),
                Pair.create("source_type", sourceType),
                Pair.create("frompage",PagerChainTracker.Companion.reservePager(1)),
                Pair.create("tag","在售"))
        );
        }else {
            MotorLogManager.track("A_40076002272", buildTrackParams(
                    Pair.create("brand_id", ""+brandId),
                    Pair.create("cartype", selected.getDisplayText()),
                    Pair.create("tag","在售")));
        }
        queryDto.checkChange(queryEmitter);
    }

    /**
     * Each dismiss handler hides the shadow and closes its own tab: sort is 0, displacement 1,
     * price 2 and usage 3, the same indexes the select and cancel handlers use.
     */
    private void onPriceDismiss() {
        shadowView.setVisibility(View.GONE);
        filterView.closeTab(2);
    }

    private void onUsageDismiss() {
        shadowView.setVisibility(View.GONE);
        filterView.closeTab(3);
    }

    private void onDisplacementDismiss() {
        shadowView.setVisibility(View.GONE);
        filterView.closeTab(1);
    }

    private void onSortDismiss() {
        shadowView.setVisibility(View.GONE);
        filterView.closeTab(0);
    }

    /**
     * "Unlimited model" choice in select mode: it returns an entity with only brand fields and
     * goodId -1. The entity goes into the Intent before its fields are set; this works because the
     * extras bundle holds the object until it is parceled.
     */
    private void onUnlimitClick(View v) {
        MotorLogManager.track("A_ERSC0309002315", buildTrackParams(
                Pair.create("id" ,"不限车型"),
                Pair.create("tag","在售"),
                Pair.create("brand_id", ""+brandId),
                Pair.create("source_type", sourceType),
                Pair.create("frompage",PagerChainTracker.Companion.reservePager(1))
                ));
        BaseMotorInfoEntity item=new MotorStyleModelEntity();
        Intent intent=new Intent();
        intent.putExtra("key_seri_style_model_entity",item);
        try {
            item.setBrandName(brandName);
            item.setBrandLogo(brandLogo);
            item.brandId=""+brandId;
            item.brandName=""+brandName;
            item.goodId=-1;
        } catch (Exception e) {
            L.e(e);
        }
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Sort callback from CommonSortPopup; it returns null for Kotlin's Unit. sortBy is parsed with
     * a default of 5. For a seller source choosing "热度高" (sortBy "5"), the tab is first reset with
     * that name and then, in the seller branch, shown again as "热度高", because only "6" resets it
     * to "排序" there.
     */
    private Unit onSortSelected(SaleMainSortItemVO2.Impl item) {
        MotorLogManager.track("A_40076002271", buildTrackParams(Pair.create("type", sortName=item.getName())));
        MotorLogManager.track("A_40547004343",buildTrackParams(Pair.create("brand_id", ""+brandId),
                Pair.create("type",sortName),
                Pair.create("source_type", sourceType),
                Pair.create("frompage",PagerChainTracker.Companion.reservePager(1)),
                Pair.create("tag","在售")));
        queryDto.setOrderFromV302(CommonUtil.toInt(item.getSortBy(), 5));
        if (TextUtils.equals(item.getSortBy(), "5")) {
            filterView.unDisplayTab(0, item.getName());
        } else {
            filterView.displayTab(0, item.getName());
        }
        queryDto.checkChange(queryEmitter);
        if(sourceFrom.equals("我要卖车")||sourceFrom.equals("二手车发布")){
            if(TextUtils.equals(item.getSortBy(),"6")){
                filterView.unDisplayTab(0, "排序");
            }else {
                filterView.displayTab(0, item.getName());
            }
        }
        return null;
    }

    /**
     * Whenever the header height changes, the scroll container is simply reset; the size and view
     * arguments are not used.
     */
    private static void resetStickyScroll(int headerHeight, int helperTop, View stickyView,
        StickyNestedScrollingView scroll) {
        scroll.reset();
    }

    /**
     * A related-brand tap tracks the event first. Select mode opens MBrandDetailActivity by id
     * (errors logged), while browsing lets the BrandInfo open its own detail page.
     */
    private void openBrandDetail(BrandInfo relationBrand) {
        MotorLogManager.track("A_40076002804", Pair.create("current_brandid", brandId + ""), Pair.create("brand_id", relationBrand.brandId));
        if(selectMode){
            try {
                MBrandDetailActivity.Companion.actionStart(getContext(), relationBrand.brandId);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        }else {
            relationBrand.visitBrandDetail(getContext());
            MotorLogManager.track("A_40076002804", Pair.create("current_brandid", brandId + ""), Pair.create("brand_id", relationBrand.brandId));

        }
    }

    private void onPattenSelectResult(PattenMultiSelectResult result) {
        onMultiSelectResult(result);
    }

    /**
     * Result of the create-model contract. A null result leaves the page open, and a non-null one
     * is returned with RESULT_OK and finishes the host.
     */
    private void finishWithStyleModel(MotorStyleModelEntity item) {
        if(item!=null) {
            requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("key_seri_style_model_entity", item));
            requireActivity().finish();
        }
    }

    /**
     * Footer action used by updateLoadMoreState. It tracks, then opens SelectTypeActivity with the
     * fixed arguments shown, and any exception is only logged.
     */
    private void openTypeSelector() {
        try {
            MotorLogManager.track("A_40076002872"
                    ,Pair.create("brand_id",String.valueOf(brandId)),Pair.create("tag","在售")
            );
            SelectTypeActivity.Companion.newInstance2(getActivity(), 2, "", "", "", "", "", "");
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Same destination as openTypeSelector but also tracks source_type; displayBrandInfo installs
     * it on the footer.
     */
    private void openTypeSelectorWithSource() {
        MotorLogManager.track("A_40547004352"
                 ,Pair.create("brand_id",""+brandId)
                 ,Pair.create("tag","在售")
                 ,Pair.create("source_type",sourceType));
        SelectTypeActivity.Companion.newInstance2(getActivity(), 2, "", "", "", "", "", "");
    }

    /**
     * Footer click action for the seller sources, so their end-of-list footer does nothing when
     * tapped.
     */
    private static void onEmptyAction() {
    }

    /**
     * Divider predicate for the main list: it draws a divider after a row when that row and the
     * next have different non-null series names. Rows 3 ("A") and 4 ("B") give a divider under row
     * 3; two rows of "A" give none. Any exception from the lookups gives false.
     */
    private boolean isSeriesBoundary(int adapterPosition) {
        try {
            MotorInfoVoImpl currentvo = motorDataSet.getDataByIndex(adapterPosition);
            MotorInfoVoImpl nextvo = motorDataSet.getDataByIndex(adapterPosition + 1);
            if (adapterPosition >= motorDataSet.getCount()) {
                return true;
            }
            return currentvo != null && nextvo != null && currentvo.getSeriesName() != null && nextvo.getSeriesName() != null
                    && !currentvo.getSeriesName().equals(nextvo.getSeriesName());
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A recommended-model tap tracks id and brand, also reports an ad click when the item is an
     * ad, and then always opens the model detail.
     */
    private void onRecommendMotorClick(int adapterPosition, RecommendMotorVO2 data) {
        MotorLogManager.track("A_40076000844", Pair.create("tag", data.getCarId() + ";" + data.getBrandName()));
        if (data.isAdInfo()) {
            AdTrack.trackAdInfoClick(null, Pair.create("id", data.getAdId()), Pair.create("ext_advert_id", data.getExtAdvertId()));
        }
        MotorDetailActivity2.Starter.start(getContext(), data.getCarId());
    }

    /**
     * Row tap, three paths: select mode with selectModel goes to onSelectMotor; select mode
     * without it returns the tapped row as an entity and finishes; browsing saves the pager
     * action, tracks and opens the detail page.
     */
    private void onMotorItemClick(MotorInfoVo data, int position) {
        if(selectMode){
            if(getActivity()!=null) {
                if (selectModel){
                    onSelectMotor(data);
                }else {
                    try {
                        // The cast assumes rows are MotorInfoVoImpl, the only class registered on
                        // motorDataSet; a failure is logged and nothing is returned.
                        MotorInfoVoImpl vo = ( MotorInfoVoImpl) data;
                        MotorLogManager.track("A_ERSC0309002315",buildTrackParams(Pair.create("id",String.valueOf(vo.goodId)),
                                Pair.create("source_type", sourceType),
                                Pair.create("tag","在售"),
                                Pair.create("brand_id",String.valueOf(brandId)),
                                Pair.create("frompage",PagerChainTracker.Companion.reservePager(1))
                        ));
                        Intent intent = new Intent();
                        MotorStyleModelEntity item = new MotorStyleModelEntity();
                        item.brandName= vo.brandName;
                        item.brandLogo= vo.brandLogo;
                        item.brandId= vo.brandId;
                        item.goodId= vo.goodId;
                        item.goodName= vo.goodName;
                        item.goodPic= vo.goodPic;
                        intent.putExtra("key_seri_style_model_entity", item);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    } catch (Exception e) {
                        L.e(e);
                        e.printStackTrace();
                    }
                }
            }
        }else {
            PagerChainTracker.Companion.saveAction(this, "A_400760172");
            MotorLogManager.track("A_400760172", Pair.create("goods_id", String.valueOf(data.getGoodId())),
                    Pair.create("subsidy", data.strSubsidy()),
                    Pair.create("ifTry", data.canTrial() ? "1" : "0"),
                    Pair.create("brand_name", data.getBrandName()));
            MotorDetailActivity2.Starter.start(getContext(), String.valueOf(data.getGoodId()));
        }
    }

    /**
     * Builds a new data set and horizontal adapter for the related brands. Each item opens through
     * openBrandDetail, with 15dp end padding and the divider_trans_8dp drawable between items.
     */
    private void bindRelationBrands(@SuppressWarnings("SameParameterValue") List<BrandInfo> brandInfoList) {
        PandoraRealRvDataSet dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        dataSet.registerDVRelation(RelationBrandVO2.Impl.class,
                new RelationBrandVHCreator(relationBrand -> openBrandDetail(relationBrand),BuryPointContextWrapper.createDefault()));
        RvAdapter2 adapter = new RvAdapter2(dataSet);
        relationBrandRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        relationBrandRv.setItemAnimator(null);
        relationBrandRv.addItemDecoration(Divider.space(0).setPadding(relationBrandRv, 0, 0, Utility.dip2px(15.0F), 0));
        relationBrandRv.addItemDecoration(Divider.generalRvDividerPlus(context, RecyclerView.HORIZONTAL, com.ralrarix.motorfans.ui.R.drawable.divider_trans_8dp, null));

        for (BrandInfo data : brandInfoList) {
            RelationBrandVO2.Impl impl = new RelationBrandVO2.Impl(data);
            dataSet.add(impl);
        }

        relationBrandRv.setAdapter(adapter);
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);
    }

    /**
     * Called when a page comes back short. With no brand info the footer is a plain no-more; the
     * seller sources (read from brandChooseConfig.from) get an empty, inert footer; others get the
     * "没找到想要的品牌/机型" text and openTypeSelector unless publishChoose is set.
     */
    private void updateLoadMoreState() {
        if(brandInfo!=null){
            try {
                if(chooseConfig!=null && chooseConfig.brandChooseConfig.from!=null &&
                        (chooseConfig.brandChooseConfig.from.equals("我要卖车")
                                ||chooseConfig.brandChooseConfig.from.equals("二手车发布"))){
                    loadMoreSupport.setNoMore("", false, OnSaleMotorFbbFragment::onEmptyAction);
                    return;
                }
                loadMoreSupport.setNoMore(publishChoose ? "" : "没找到想要的品牌/机型", !publishChoose ,
                        OnSaleMotorFbbFragment.this::openTypeSelector);
            } catch (Exception e) {
                L.e(e);
            }
        }else{
            loadMoreSupport.setNoMore(false);
        }
    }

    /**
     * Only ever hides. Callers run it after anything that may have shown the block, so select mode
     * always ends with recommendations hidden.
     */
    private void hideRecommendLayout() {
        if(this.selectMode){
            recommendLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Turns load-more off before asking the presenter, so scrolling to the footer cannot start a
     * second page while this request is in flight; displayMotors turns it back on.
     */
    private void requestMotorList(int brandId, @NonNull MotorsQueryDTO queryParams,
        @Nullable OnRetryClickListener listener) {
        loadMoreSupport.setEnable(false);
        presenter.fetchMotorList(brandId, queryParams, listener);
    }

    /**
     * Skips group headers whenever a sale order is set on the query, and for positions at or past
     * the data count, such as the load-more footer.
     */
    private boolean isStickyIgnored(int adapterPosition) {
        return queryDto.hasOrderForSaleMotor() || (adapterPosition >= motorDataSet.getCount());
    }

    /**
     * Observable.create callback; it runs on subscription and keeps the emitter that checkChange
     * and nextPage push queries through.
     */
    private void setQueryEmitter(ObservableEmitter<MotorsQueryDTO> emitter) {
        queryEmitter = emitter;
    }

    /**
     * Load-more listener: hands the page step to the DTO along with the emitter, so next-page
     * queries pass through the same observer as filter changes.
     */
    private void loadNextPage() {
        queryDto.nextPage(queryEmitter);
    }

    /**
     * Sticky group headers built from motorDataSet: 30dp high, 15sp text, 14dp side margin, no
     * divider, and skipped positions given by isStickyIgnored.
     */
    private StickyDecoration createStickyDecoration() {
        stickyDecoration = StickyDecoration.Builder.init(motorDataSet)
                .setGroupHeaderViewHeight(DisplayUtils.convertDpToPx(getContext(), 30))
                .setGroupBackground(ContextCompat.getColor(getContext(), com.zenderen.android.R.color.cF8F9FB_2E2E33))
                .setIgnoreDelegate(this::isStickyIgnored)
                .setGroupTextSize(DisplayUtils.sp2px(getContext(), 15))
                .setGroupTextColor(ContextCompat.getColor(requireContext(), com.zenderen.android.R.color.c333333_C7C9D0))
                .setDividerHeight(0)
                .setTextSideMargin(DisplayUtils.convertDpToPx(getContext(), 14))
                .build();
        return stickyDecoration;
    }

    /**
     * Creates the chip strip once, wiring single-chip removal to onConditionRemoved. Its clear-all
     * callback empties groups 3, 2 and 0 in the DTO, emits once through checkChange and then
     * resets those popups. mergeInto runs on every call.
     */
    private void initSearchConditions() {
        if (searchConditions == null) {
            searchConditions = new UmSearchConditions(requireContext(), conditionsDataSet,
                    this::onConditionRemoved, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    queryDto.clearFilterByType(3);
                    queryDto.clearFilterByType(2);
                    queryDto.clearFilterByType(0);
                    queryDto.checkChange(queryEmitter);

                    resetPopupByGroup(3);
                    resetPopupByGroup(2);
                    resetPopupByGroup(0);
                    return null;
                }
            });
        }
        searchConditions.mergeInto(rootView.findViewById(R.id.fm_filter_condition));

    }

    /**
     * Brings a popup back in line with the DTO after chips change. Price also drops
     * priceCondition, so the next showAsDropDown has no preselection. Usage resets and then
     * reselects each group-0 condition still in conditionsDataSet, so removing one of two types
     * leaves the other checked.
     */
    private void resetPopupByGroup(int groupIndex) {

        if (groupIndex == 3) {// 排量
            if (displacementPopup != null) {
                displacementPopup.resetSelect();
            }
        } else if (groupIndex == 2) {// 价格
            if (pricePopup != null) {
                priceCondition = null;
                pricePopup.reset();
            }
        } else if (groupIndex == 0) { // 类型
            if (usagePopup != null) {
                usagePopup.reset();
                for (BaseCondition condition : conditionsDataSet.getConditions()) {
                    if (condition.getGroupIndex() == 0) {
                        usagePopup.selectCondition(condition, true);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the chips from the query on each emission. A bound that is empty or fails to parse
     * stays null: min volume "250" with max "" gives RangeCondition.volume("volume", 250, null). A
     * group whose flag is unset has its chip removed.
     */
    private void updateConditions(@SuppressWarnings("SameParameterValue") @NonNull MotorsQueryDTO queryParams) {
        Integer minVolume = null;
        Integer maxVolume = null;
        if (queryParams.hasCC()) {
            if (!TextUtils.isEmpty(queryDto.getGoodMinVolume())) {
                try {
                    minVolume = Integer.parseInt(queryDto.getGoodMinVolume());
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(queryDto.getGoodMaxVolume())) {
                try {
                    maxVolume = Integer.parseInt(queryDto.getGoodMaxVolume());
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }
            conditionsDataSet.removeConditionByGroupIndex(3, true);
            conditionsDataSet.addCondition(RangeCondition.volume("volume", minVolume, maxVolume), true);
        } else {
            conditionsDataSet.removeConditionByGroupIndex(3, true);
        }

        if (queryParams.hasPrice()) {
            Integer min = null;
            Integer max = null;

            if (!TextUtils.isEmpty(queryDto.getGoodMinPrice())) {
                try {
                    min = Integer.parseInt(queryDto.getGoodMinPrice());
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(queryDto.getGoodMaxPrice())) {
                try {
                    max = Integer.parseInt(queryDto.getGoodMaxPrice());
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }
            conditionsDataSet.removeConditionByGroupIndex(2,false);
            // The price chip's key is built from the same bounds, so two different ranges give two
            // different keys.
            conditionsDataSet.addCondition(RangeCondition.price(RangeCondition.rangeKey("price", min, max), min, max), true);
        } else {
            conditionsDataSet.removeConditionByGroupIndex(2, true);
        }

        if (queryParams.hasGoodType()) {
            conditionsDataSet.removeConditionByGroupIndex(0,false);
            // Each goods-type id becomes one chip labelled by usagePopup.getTypeStr. An id that
            // fails to parse is looked up as 0.
            for (String type : queryParams.getGoodTypeList()) {
                int i = 0;
                try {
                    i = Integer.parseInt(type);
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
                String typeStr = usagePopup.getTypeStr(i);
                conditionsDataSet.addCondition(IdCondition.goodType(i, typeStr), true);
            }
        } else {
            conditionsDataSet.removeConditionByGroupIndex(0, true);
        }
    }

    /**
     * Chip removal: a goods-type chip removes only its own key, while any other chip clears its
     * whole group. The query is emitted before the matching popup is reset.
     */
    private void onConditionRemoved(int index, ConditionVO item) {
        if (item.getGroupIndex() == 0) { // 车型
            queryDto.removeGoodType(item.getKey());
        } else {
            queryDto.clearFilterByType(item.getGroupIndex());
        }

        queryDto.checkChange(queryEmitter);

        resetPopupByGroup(item.getGroupIndex());
    }

    /**
     * Creates the brand_id and tag pairs on first use and returns the same cached list afterwards.
     */
    @NonNull
    private ArrayList<Pair<String, String>> getDefaultTrackParams() {
        if (trackParams == null) {
            trackParams = new ArrayList<>();
            trackParams.add(Pair.create("brand_id",String.valueOf(brandId)));
            trackParams.add(Pair.create("tag", "在售"));
        }
        return trackParams;
    }

    /**
     * Copies the defaults into a new list for each call, so extra pairs never collect in the
     * cache. Keys are not merged: passing brand_id again gives a list with two brand_id pairs.
     */
    @SafeVarargs
    @NonNull
    final List<Pair<String, String>> buildTrackParams(Pair<String, String>... rest) {
        List<Pair<String, String>> result = new ArrayList<>(getDefaultTrackParams());
        result.addAll(Arrays.asList(rest));
        return result;
    }

    /**
     * Creates the cold query observable and works out sourceType from chooseConfig, or null
     * without one. Nothing is emitted until initListener subscribes and pushes the first query.
     */
    @Override
    public void initData() {
        queryObservable = Observable.create(OnSaleMotorFbbFragment.this::setQueryEmitter);

        sourceType = null;
        if(chooseConfig!=null) {
            sourceType = chooseConfig.getSourceTypeString(chooseConfig);
        }

    }

    /**
     * Reads the arguments into fields. publishChoose is set only for a "publish_choose"
     * businessType. queryDto is then replaced with order 6 for the seller sources or 0 otherwise,
     * which throws away the DTO from field initialisation.
     */
    @Override
    public void getIntentInfo() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String brandname = SearchUtil.removeEmLabel(bundle.getString(BUNDLE_STR_BRAND_NAME));
            String brandlogo = bundle.getString(BUNDLE_STR_BRAND_LOGO);
            brandName = brandname;
            brandLogo = brandlogo;
            brandId = bundle.getInt(BUNDLE_INT_BRAND_ID, 0);
            placeStatus=bundle.getInt(KEY_PLACE_STATUS,-1);
            sourceFrom=bundle.getString(KEY_EXTRA_FROM,"");
            selectMode = bundle.getBoolean(EXTRA_SELECT_MODE,false);
            selectModel = bundle.getBoolean(EXTRA_SELECT_MODEL,false);
            chooseConfig = (MotorChooseConfig) bundle.getSerializable(EXTRA_SELECT_MODEL_CONFIG);
            if(chooseConfig!=null){
                if(chooseConfig.brandChooseConfig!=null){
                    if("publish_choose".equals(chooseConfig.brandChooseConfig.businessType)){
                        publishChoose = true;
                    }
                }
            }
        }
        if(sourceFrom.equals("我要卖车")||sourceFrom.equals("二手车发布")){
            queryDto=new MotorsQueryDTO(6);
        }else {
            queryDto = new MotorsQueryDTO(0);
        }
    }

    /**
     * Binds the state view to the stub inside the layout and sets the empty-list text to "暂无在售机型".
     */
    @Override
    public View decorRootView(View rootView) {
        rootView = super.decorRootView(rootView);
        this.stateView = StateView.bind(rootView.findViewById(R.id.motor_filter_stateview_stub));
        this.stateView.setEmptyViewText("暂无在售机型");
        return rootView;
    }

    /**
     * City change refetches the current query as it stands, straight through the presenter, so no
     * chips are rebuilt, no tracking happens and load-more is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChange(CarPortCityChangeEvent event) {
        presenter.fetchMotorList(brandId, queryDto, retryListener);
    }

    /**
     * Presenter callback for a failed later page; the footer shows an error that retries through
     * the given listener.
     */
    @Override
    public void onLoadMoreError(OnRetryClickListener listener) {
        loadMoreSupport.showError(listener);
    }

    /**
     * Handles the pattern screen started with request 1001. For the seller sources it needs
     * selectedMotor, uses the returned entity or builds one from selectedMotor, and then either
     * starts the web publish flow with RESULT_FINISH or returns RESULT_OK. Other sources pass the
     * returned data on when it contains an entity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (1001 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if ("我要卖车".equals(sourceFrom)||"二手车发布".equals(sourceFrom)) {
                    if (selectedMotor == null) {
                        CenterToast.showToast("无效的车型选择");
                        return;
                    }

                    MotorStyleModelEntity item = data == null ? null : (MotorStyleModelEntity) data.getSerializableExtra("key_seri_style_model_entity");
                    if (item == null) {
                        item = new MotorStyleModelEntity();
                        try {
                            item.setBrandName(brandName);
                            item.setBrandLogo(brandLogo);
                            item.brandId = ""+brandId;
                            item.setGoodName(selectedMotor.getGoodName());
                            item.maxPrice = ""+selectedMotor.intMaxPrice();
                            item.minPrice = ""+selectedMotor.intMinPrice();
                            item.goodPic=selectedMotor.getGoodPic();
                            item.setGoodId(selectedMotor.getGoodId());
                            item.saleStatus=selectedMotor.getSaleStatus();
                        } catch (Exception e) {
                            L.e(e);
                        }
                    }
                    Intent intent=new Intent();
                        intent.putExtra("key_seri_style_model_entity", item);
                    // "我要卖车" continues into the web publish flow and ends with RESULT_FINISH.
                    // Other seller flows just return the entity with RESULT_OK.
                    if(sourceFrom!=null&& sourceFrom.equals("我要卖车")){
                        WebActivityStarter.publishUsedMotorByPlaceStatus(requireActivity(),item,placeStatus,sourceFrom);
                        requireActivity().setResult(BrandSelectDetailActivity.RESULT_FINISH, intent);
                    }else {
                        requireActivity().setResult(Activity.RESULT_OK, intent);
                    }
                    requireActivity().finish();
                } else {
                    if((MotorStyleModelEntity) data.getSerializableExtra("key_seri_style_model_entity") != null) {
                        requireActivity().setResult(Activity.RESULT_OK, data);
                        requireActivity().finish();
                    }
                }
            }else if(resultCode == BrandSelectDetailActivity.RESULT_FINISH){
                // A RESULT_FINISH from the pattern screen is passed on unchanged, so the host sees
                // the same code as for a direct selection.
                if((MotorStyleModelEntity) data.getSerializableExtra("key_seri_style_model_entity") != null) {
                    requireActivity().setResult(BrandSelectDetailActivity.RESULT_FINISH, data);
                    requireActivity().finish();
                }
            }
        }
    }

    /**
     * Fails at once unless the host activity implements Contract.HostView, then registers this
     * page with it so the host can drive brand info and retries.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof Contract.HostView)) {
            throw new IllegalStateException("host must impl HostView");
        }
        hostView = (Contract.HostView) context;
        hostView.onBrandPageAttach(this);
    }

    /**
     * Fills the header from the brand. With null it loads a placeholder logo, hides the header and
     * the feedback link, and returns before hideRecommendLayout. With a brand, select mode lets
     * modelChooseConfig decide header and "unlimit" visibility, and a new-energy brand hides the
     * whole filter bar.
     */
    private void setUpBrandInfo(@Nullable BrandInfo brandInfo) {
        if (brandInfo == null) {
            ImageLoader.Factory
                    .with(getContext())
                    .custom(brandLogoImg)
                    .load("")
                    .placeholder(DayNightDao.getLoadFailedImageId())
                    .error(DayNightDao.getLoadFailedImageId())
                    .transforms(new CenterCrop(), new RoundedCorners(6))
                    .into(brandLogoImg);

            DisplayUtils.setVisibility(View.GONE, filterTopLayout);
            DisplayUtils.setVisibility(View.GONE, noModelCarTv);
            return;
        } else {

            if(selectMode){
                if(chooseConfig!=null) {
                    if (chooseConfig.modelChooseConfig.brandDetailDesc) {
                        DisplayUtils.setVisibility(View.VISIBLE, filterTopLayout);
                    } else {
                        DisplayUtils.setVisibility(View.GONE, filterTopLayout);
                    }
                    if (chooseConfig.modelChooseConfig.unLimit) {
                        unlimitLayout.setVisibility(View.VISIBLE);
                    } else {
                        unlimitLayout.setVisibility(View.GONE);
                    }
                }else {
                    DisplayUtils.setVisibility(View.VISIBLE, filterTopLayout);
                }
            }else {
                DisplayUtils.setVisibility(View.VISIBLE, filterTopLayout);
            }
            DisplayUtils.setVisibility(View.VISIBLE, noModelCarTv);
            ImageLoader.Factory
                    .with(getContext())
                    .custom(brandLogoImg)
                    .load(GlideUrlFactory.webp(brandInfo.getBrandLogo()))
                    .placeholder(DayNightDao.getLoadFailedImageId())
                    .error(DayNightDao.getLoadFailedImageId())
                    .transforms(new CenterInside(), new RoundedCorners(6))
                    .into(brandLogoImg);
            brandNameTv.setText(brandInfo.getBrandName());

            if (brandInfo.isNewEnergy()) {
                filterView.setVisibility(View.GONE);
            }else {
                filterView.setVisibility(View.VISIBLE);
            }
        }
        hideRecommendLayout();
    }

    /**
     * Undoes what initView and initListener set up: leaves EventBus, disposes the query
     * subscription if it is still live, and lets the presenter release its work before the
     * superclass teardown.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (queryObserver != null && !queryObserver.isDisposed()) {
            queryObserver.dispose();
        }
        presenter.onDestroy();

        super.onDestroy();

    }

    /**
     * Tells the host this page is gone; an exception there is only logged, so super.onDetach still
     * runs.
     */
    @Override
    public void onDetach() {
        try {
            hostView.onBrandPageDetach(this);
        } catch (Exception e) {
            L.e(e);
        }

        super.onDetach();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * Marks the query as on-sale with "1", creates the presenter against this view and gives it
     * chooseConfig. initListener calls it before any query is emitted.
     */
    @Override
    public void initPresenter() {
        queryDto.setOnSale("1");
        BrandPresenter brandPresenter = new BrandPresenter(this);
        presenter = brandPresenter;
        brandPresenter.chooseConfig = chooseConfig;
    }

    @Override
    public boolean hasData() {
        return motorDataSet.getCount() > 0;
    }

    /**
     * The result launchers are registered here, during setup, as registerForActivityResult
     * requires them to exist before the fragment starts. The sort tab gets its initial label from
     * the source, and EventBus registration is paired with the unregister in onDestroy.
     */
    @Override
    public void initView() {
        patternLauncher=registerForActivityResult(new PattenMultiSelectActivityResultContracts(), this::onPattenSelectResult);
        createResultLauncher=registerForActivityResult(new MotorCreateResultContract(), this::finishWithStyleModel);
        if(sourceFrom.equals("我要卖车")||sourceFrom.equals("二手车发布")){
            filterView.unDisplayTab(0, "排序");
        }else {
            filterView.unDisplayTab(0, "默认排序");
        }

        EventBus.getDefault().register(this);
        initRecyclerViews();
        DisplayUtils.setVisibility(View.GONE, filterTopLayout);
        DisplayUtils.setVisibility(View.GONE, noModelCarTv);
        initPopups();
        hideRecommendLayout();
        initSearchConditions();
    }

    private void initRecyclerViews() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setFlexWrap(FlexWrap.WRAP);


        // The recommendation bar is a horizontal list whose items call onRecommendMotorClick. Its
        // nested scrolling is off, so it does not compete with the outer sticky scroll view.
        recommendDataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // 推荐BAR
        recommendFilterBarRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recommendDataSet.registerDVRelation(RecommendMotorVOImpl.class, new RecommendMotorVH2.Creator(this::onRecommendMotorClick));
        recommendFilterBarRv.setAdapter(new RvAdapter2<>(recommendDataSet));
        recommendFilterBarRv.setNestedScrollingEnabled(false);
        if (recommendFilterBarRv.getAdapter() != null) {
            Pandora.bind2RecyclerViewAdapter(recommendDataSet.getDataSet(), recommendFilterBarRv.getAdapter());
        }
        // 机车列表
        motorFilterRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The main list registers only MotorInfoVoImpl rows. The row creator gets selectMode so
        // rows render for picking.
        motorDataSet = new MotorInfoDataSet();
        MotorInfoBarVH.Creator3 creator3 = new MotorInfoBarVH.Creator3(this::onMotorItemClick);
        creator3.setSelectMode(selectMode);
        motorDataSet.registerDVRelation(MotorInfoVoImpl.class, creator3);

        RvAdapter2 adapter = new RvAdapter2<>(motorDataSet);
        // The list adapter is wrapped in a HeaderFooterAdapter for the load-more footer. The data
        // set is bound to that wrapper, so the RecyclerView and the data share one adapter.
        loadMoreSupport = LoadMoreSupport.attachedTo(motorFilterRv).withAdapter(new HeaderFooterAdapter(adapter));
        loadMoreSupport.setOnLoadMoreListener(this::loadNextPage);
        loadMoreSupport.setEnable(false);

        Pandora.bind2RecyclerViewAdapter(motorDataSet.getRealDataSet(), loadMoreSupport.getAdapter());
        motorFilterRv.setAdapter(loadMoreSupport.getAdapter());
        motorFilterRv.setAnimation(null);
        // The decoration is stored but only the series divider below is added to the list.
        stickyDecoration = createStickyDecoration();
        motorFilterRv.addItemDecoration(Divider.generalRvDividerM14(getContext(), LinearLayoutManager.VERTICAL, this::isSeriesBoundary));
    }

    /**
     * 设置排序，过滤弹窗item
     */
    private void initPopups() {
        // 设置排序，过滤弹窗的数据
        // 价格
        pricePopup = new PricePopupWin(context, "1", true);
        pricePopup.setOnDismissListener(this::onPriceDismiss);
        pricePopup.setOnPriceChangedListener(new PricePopupWin.OnPriceChangedListener() {

            @Override
            public void onCancel(@NonNull PopupWindow popupWindow, @Nullable PopupFilterRbItemVO item) {
                OnSaleMotorFbbFragment.this.onPricePopupCancel(popupWindow, item);
            }

            @Override
            public void onSelect(@NonNull PopupWindow popupWindow, @Nullable PopupFilterRbItemVO item, @NonNull PopupFilterRbItemVO selectedItem) {
                OnSaleMotorFbbFragment.this.onPricePopupSelect(popupWindow, item, selectedItem);
            }
        });

        usagePopup = new UsageFilterPopupWin(context);
        usagePopup.setOnDismissListener(this::onUsageDismiss);
        usagePopup.setOnUsageChangedListener(new UsageFilterPopupWin.OnUsageChangedListener() {
            @Override
            public void onCancel(@NonNull PopupWindow popupWindow, @NonNull PopupFilterRbItemVO item) {
                OnSaleMotorFbbFragment.this.onUsagePopupCancel(popupWindow, item);
            }

            @Override
            public void onSelect(@NonNull PopupWindow popupWindow, @Nullable PopupFilterRbItemVO item, @NonNull PopupFilterRbItemVO selectedItem) {
                OnSaleMotorFbbFragment.this.onUsagePopupSelect(popupWindow, item, selectedItem);
            }
        });

        displacementPopup = new DisplacementFilterPopupWindow(context);
        displacementPopup.setOnDismissListener(this::onDisplacementDismiss);
        displacementPopup.setOnDisplacementFilterSelectedListener(
                (popupWindow, start, end, selected, displayText) ->
                        OnSaleMotorFbbFragment.this.onDisplacementSelected(popupWindow,
                                start, end, selected, displayText)
        );

        // Seller sources start with "车型分类" (sortBy 6) selected, and other sources with "默认排序" (0);
        // both share "热度高" 5, "价格高" 2 and "价格低" 1. The selected option must match the order value
        // passed to MotorsQueryDTO in getIntentInfo.
        ArrayList<SaleMainSortItemVO2.Impl> rawSortData = new ArrayList<>();
        if(sourceFrom.equals("我要卖车")||sourceFrom.equals("二手车发布")){
            rawSortData.add(new SaleMainSortItemVO2.Impl("车型分类", true,
                    String.valueOf(6)));
            rawSortData.add(new SaleMainSortItemVO2.Impl("热度高", false, String.valueOf(5)));
            rawSortData.add(new SaleMainSortItemVO2.Impl("价格高", false, String.valueOf(2)));
            rawSortData.add(new SaleMainSortItemVO2.Impl("价格低", false, String.valueOf(1)));
        }else {
            rawSortData.add(new SaleMainSortItemVO2.Impl("默认排序", true, String.valueOf(0)));
            rawSortData.add(new SaleMainSortItemVO2.Impl("热度高", false, String.valueOf(5)));
            rawSortData.add(new SaleMainSortItemVO2.Impl("价格高", false, String.valueOf(2)));
            rawSortData.add(new SaleMainSortItemVO2.Impl("价格低", false, String.valueOf(1)));
        }

        sortPopup = new CommonSortPopup(rawSortData, context, null, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        sortPopup.flushData();
        sortPopup.setOnDismissListener(OnSaleMotorFbbFragment.this::onSortDismiss);
        sortPopup.setMCallBack(OnSaleMotorFbbFragment.this::onSortSelected);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        // queryEmitter is only set once something subscribes, so on the first call this check is
        // true and initData runs again, rebuilding queryObservable before the subscription below.
        if (queryObservable == null || queryEmitter == null) {
            initData();
        }

        initPresenter();
        stickyScrollView.setOnHeaderHeightChangedListener(OnSaleMotorFbbFragment::resetStickyScroll);
        // Lets the sticky scroll view ask whether the model list can still scroll toward its top,
        // and pass a fling on to the list once the header is collapsed.
        stickyScrollView.setChildViewHelper(new StickyNestedScrollingView.ChildViewHelper() {
            @Override
            public boolean canScrollBeUp() {
                //noinspection SimplifiableIfStatement
                if (motorFilterRv == null) {
                    return false;
                }
                return motorFilterRv.canScrollVertically(-1);
            }

            @Override
            public void helpTargetFling(int velocityY) {
                try {
                    motorFilterRv.fling(0, velocityY);
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }
        });

        // The "no model" text opens the /feedbackModel route with brand id, name and logo; it does
        // nothing while the fragment has no context.
        noModelCarTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if(context!=null) {
                    DefaultUriRequest request = new DefaultUriRequest(context, "/feedbackModel");
                    request.putExtra("brandsId", "" + brandId);
                    request.putExtra("brandsName", brandName);
                    request.putExtra("brandsLogo", brandLogo);
                    request.start();
                    MotorLogManager.track("A_40076002330");
                }
            }
        });

        if (filterTopLayout != null) {
            filterTopLayout.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // The header click reads brand info from the host rather than the field.
                    // Without a hoopId it shows a toast instead of opening the zone page.
                    if (hostView != null && hostView.getBrandInfo() != null) {
                        BrandInfo brandInfo = hostView.getBrandInfo();
                        if (brandInfo != null && brandInfo.hoopId != null) {
                            MotorLogManager.track("A_40076003699", Pair.create("tag", brandInfo.getBrandName()));
                            ZoneDetailActivity.Companion.launch(
                                    requireContext(),
                                    brandInfo.hoopId);
                        } else {
                            CenterToast.showToast("请联系客服");
                        }
                    } else {
                        CenterToast.showToast("没有BrandInfo, 请检查代码");
                    }
                }
            });
        }

        // Each tab collapses the sticky header first and posts the popup, so the popup is anchored
        // under the filter bar after it has moved into place. Tab order here is sort,
        // displacement, price and usage.
        filterView.setOnItemClickListener(new BrandDetailFilterView.OnItemClickListener() {

            @Override
            public void onFirstItemClick() {// 排序
                stickyScrollView.asCollapsed();
                stickyScrollView.post(this::showSortPopup);
            }

            @Override
            public void onSecondItemClick() {// 排量
                stickyScrollView.asCollapsed();
                stickyScrollView.post(this::showDisplacementPopup);
            }

            @Override
            public void onThirdItemClick() {// 价格
                stickyScrollView.asCollapsed();
                stickyScrollView.post(this::showPricePopup);
            }

            @Override
            public void onFourthItemClick() {// 筛选
                stickyScrollView.asCollapsed();
                stickyScrollView.post(this::showUsagePopup);
            }

            private void showSortPopup() {
                if (sortPopup != null) {
                    sortPopup.showAsDropDown(filterView);
                    shadowView.setVisibility(View.VISIBLE);
                }
            }

            private void showDisplacementPopup() {
                if (displacementPopup != null) {
                    displacementPopup.showAsDropDown(filterView);
                    shadowView.setVisibility(View.VISIBLE);
                }
            }

            private void showPricePopup() {
                if (pricePopup != null) {
                    pricePopup.showAsDropDown(filterView,priceCondition,null,"1");
                    shadowView.setVisibility(View.VISIBLE);
                }
            }

            private void showUsagePopup() {
                if (usagePopup != null) {
                    usagePopup.showAsDropDown(filterView);
                    shadowView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Retry for a failed request. On page 1 both host and presenter retry, which can include
        // the brand data; on later pages only the model list is re-requested with the same DTO.
        retryListener = new OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                int page = queryDto.getPage();
                if (page == 1) {
                    hostView.retryIfNecessary(brandId);
                    presenter.retryIfNecessary(brandId, queryDto, this);
                } else {
                    requestMotorList(brandId, queryDto, this);
                }
            }

            @Override
            public void setPage(int page) {
                queryDto.setPage(page);
            }
        };

        // Single path for every query: from the second emission on it logs the full filter state
        // and resets load-more, then, for every emission, rebuilds the chips and requests the
        // list.
        queryObserver = queryObservable.subscribeWith(new SimpleObserver<MotorsQueryDTO>() {
            @Override
            public void onNext(MotorsQueryDTO queryDTO) {
                if(isFilterChanged){
                    String cartypeNames="";
                    // Turns the comma-joined usage ids into display names joined with "/":
                    // goodTypeText "3,7" with rows 3 and 7 labelled "X" and "Y" gives "X/Y". Ids
                    // without a matching row are left out.
                    if(!TextUtils.isEmpty(goodTypeText)
                            &&usagePopup != null && usagePopup.getData() != null){
                        String[] goodTypeArr = goodTypeText.split(",");
                        for (String typeId : goodTypeArr) {
                            for (IdConditionWrapper idConditionWrapper : usagePopup.getData()) {
                                if (TextUtils.equals(idConditionWrapper.getId() + "", typeId)) {
                                    if (TextUtils.isEmpty(cartypeNames)) {
                                        cartypeNames =idConditionWrapper.getDisplayText();
                                    } else {
                                        cartypeNames = cartypeNames + "/" + idConditionWrapper.getDisplayText();
                                    }
                                }
                            }
                        }

                    }
                    MotorLogManager.track("A_40076002274",buildTrackParams(
                            Pair.create("type",TextUtils.isEmpty(sortName)?"":sortName),
                            Pair.create("brand_id",""+brandId),
                            Pair.create("tag","在售"),
                            Pair.create("volumn",TextUtils.isEmpty(volumeText)?"":volumeText),
                            Pair.create("price",TextUtils.isEmpty(priceText)?"":priceText),
                            Pair.create("cartype",TextUtils.isEmpty(goodTypeText)?"":cartypeNames))
                    );
                    loadMoreSupport.reset();
                }else {
                    isFilterChanged = true;
                }
                updateConditions(queryDTO);
                requestMotorList(brandId, queryDTO, retryListener);
            }
        });

        unlimitLayout.setOnClickListener(this::onUnlimitClick);

        // prepare runs before the first push so the DTO is ready for page one; the recommendations
        // are requested separately and do not go through the emitter.
        queryDto.prepare();
        queryEmitter.onNext(queryDto);
        fetchRecommendMotors();
    }

    /**
     * Stores the brand for updateLoadMoreState. If the list already reached its end, the footer is
     * reset to the feedback version with openTypeSelectorWithSource. Related brands are only shown
     * when browsing and the list is not empty, and the "no brand" text opens the feedback route.
     */
    @Override
    public void displayBrandInfo(@Nullable BrandInfo brandInfo) {
        this.brandInfo=brandInfo;

        if (brandInfo != null){
            try {
                if (loadMoreSupport.isNoMore2Load()){
                    loadMoreSupport.setNoMore(publishChoose ?"":"没找到想要的品牌/机型",
                            !publishChoose,
                            OnSaleMotorFbbFragment.this::openTypeSelectorWithSource);
                    loadMoreSupport.setNoMore(true);
                }
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
            if(Check.isListNullOrEmpty(brandInfo.relBrandList)){
                feedbackLayout.setVisibility(View.GONE);
            }else {
                if(selectMode){
                    feedbackLayout.setVisibility(View.GONE);
                }else {
                    feedbackLayout.setVisibility(View.VISIBLE);
                    bindRelationBrands(brandInfo.relBrandList);
                }
                noBrandTv.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onClicked(View v) {
                        if(context!=null) {
                            DefaultUriRequest request = new DefaultUriRequest(context, "/feedbackModel");
                            request.putExtra("brandsId", "" + brandId);
                            request.putExtra("brandsName", brandName);
                            request.putExtra("brandsLogo", brandLogo);
                            request.start();
                            MotorLogManager.track("A_40076002330");
                        }
                    }
                });
            }

        }
        setUpBrandInfo(brandInfo);
    }

    /**
     * Replaces the recommendations inside a transaction. An empty or null list hides the block,
     * and hideRecommendLayout afterwards hides it again in select mode.
     */
    @Override
    public void displayRecommendMotors(List<DataSet.Data> data) {
        recommendDataSet.startTransaction();
        if (!Utility.isEmpty(data)) {
            Pandora.setData(recommendDataSet.getRealDataSet(), data);
            recommendLayout.setVisibility(View.VISIBLE);
        } else {
            recommendLayout.setVisibility(View.GONE);
        }
        recommendDataSet.endTransaction();
        hideRecommendLayout();
    }

    /**
     * Zeroes subsidy and coupon on every row, replaces the list on page 1 and appends otherwise. A
     * page shorter than queryDto.getRows() counts as the last: with 20 rows per page, 12 results
     * or null data go to updateLoadMoreState, while 20 results turn load-more back on.
     */
    @Override
    public void displayMotors(int page, List<MotorInfoVoImpl> data) {
        if (data != null) {
            for (MotorModelEntity item : data) {
                item.setSubsidy("0");
                item.setCounp("0");
            }
        }
        if (page == 1) {
            motorDataSet.setData(data);
            // Page 1 changes the rows under the series dividers, so the decorations are redrawn
            // here; a failure is only logged.
            try {
                motorFilterRv.invalidateItemDecorations();
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        } else {
            motorDataSet.addAll(data);
        }
        dismissStateView();
        if (data == null || data.size() < queryDto.getRows()) { // 如果请求到的数据没有达到满额，则认为没有更多数据
            updateLoadMoreState();
        } else {
            loadMoreSupport.enable(true);
            loadMoreSupport.endLoadMore();
        }
    }

    /**
     * After the base empty view, any extra text view previously added to the root is removed and
     * forgotten.
     */
    @Override
    public void showEmptyView() {
        super.showEmptyView();
        if (emptyTextView != null && (rootView instanceof ViewGroup)) {
            ((ViewGroup) rootView).removeView(emptyTextView);
            emptyTextView = null;
        }

    }

    private void fetchRecommendMotors() {
        presenter.fetchRecommendMotors(brandId);
    }

    /**
     * Shows the base empty view without the extra clean-up done in showEmptyView.
     */
    @Override
    public void showDefaultEmptyForSale() {
        super.showEmptyView();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {

    }

    /**
     * Model choice in select mode. With a config whose pattern choice is on, the row is kept in
     * selectedMotor, the seller sources adjust the pattern config, and "二手车列表" uses the
     * multi-select launcher while others open ChoosePatternActivity for request 1001. With pattern
     * choice off the row is returned at once, and with no config the pattern screen opens from the
     * activity.
     */
    private void onSelectMotor(MotorInfoVo item) {
        MotorLogManager.track("A_ERSC0309002315",buildTrackParams(
                Pair.create("id" ,String.valueOf(item.getGoodId())),Pair.create("source_type", sourceType),
                Pair.create("tag","在售"),
                Pair.create("brand_id",String.valueOf(brandId)),
                Pair.create("frompage",PagerChainTracker.Companion.reservePager(1))
                ));
        if(chooseConfig!=null) {
            if (chooseConfig.patternChooseConfig.enable) {
                selectedMotor = item;
                if("我要卖车".equals(sourceFrom)||"二手车发布".equals(sourceFrom)) {
                    chooseConfig.patternChooseConfig.canNotSelect = true;
                    chooseConfig.patternChooseConfig.showPrice = false;
                    chooseConfig.patternChooseConfig.brandLogo=brandLogo;
                    chooseConfig.patternChooseConfig.isUM=true;
                }
                if("二手车列表".equals(sourceFrom)) {
                    PattenMultiSelectConfig pattenMultiSelectConfig = new PattenMultiSelectConfig();
                    pattenMultiSelectConfig.setTypeId(item.getGoodId());
                    pattenMultiSelectConfig.setTypeName(item.getGoodName());
                    pattenMultiSelectConfig.setBrandName(item.getBrandName());
                    pattenMultiSelectConfig.setSourceType(sourceFrom);
                    pattenMultiSelectConfig.setUM("1");
                    if(patternLauncher!=null){
                        patternLauncher.launch(pattenMultiSelectConfig);
                    }
                }else {
                    ChoosePatternActivity.newInstanceWithConfigForResult(OnSaleMotorFbbFragment.this, 1001, item.getGoodName(), item.getGoodId() + "", chooseConfig.patternChooseConfig,sourceType);
                }
            } else {
                MotorStyleModelEntity item1=new MotorStyleModelEntity();
                Intent intent = new Intent();
                intent.putExtra("key_seri_style_model_entity", item1);
                try {
                    item1.setBrandName(brandName);
                    item1.setBrandLogo(brandLogo);
                    item1.brandId=""+brandId;
                    item1.setGoodName(item.getGoodName());
                    item1.maxPrice = ""+item.intMaxPrice();
                    item1.minPrice = ""+item.intMinPrice();
                    item1.goodPic=item.getGoodPic();
                    item1.setGoodId(item.getGoodId());
                    item1.saleStatus=item.getSaleStatus();
                } catch (Exception e) {
                    L.e(e);
                }
                // "我要卖车" goes on into the web publish flow and reports RESULT_FINISH, while every
                // other source just returns the entity with RESULT_OK.
                if(sourceFrom!=null&& sourceFrom.equals("我要卖车")){
                    WebActivityStarter.publishUsedMotorByPlaceStatus(requireActivity(),item1,placeStatus,sourceFrom);
                    requireActivity().setResult(BrandSelectDetailActivity.RESULT_FINISH, intent);
                }else {
                    requireActivity().setResult(Activity.RESULT_OK, intent);
                }
                requireActivity().finish();
            }
        }else {
            ChoosePatternActivity.newInstanceForResult(requireActivity(),1001,item.getGoodName(),item.getGoodId()+"");
        }

    }

    /**
     * Multi-select result: anything other than RESULT_OK leaves the page open. Otherwise the
     * entity is built from selectedMotor and returned with the chosen patterns as a JSON string
     * under "flag_result_multi_patten_json_str".
     */
    private void onMultiSelectResult(PattenMultiSelectResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            MotorStyleModelEntity item = new MotorStyleModelEntity();
            try {
                item.setBrandName(brandName);
                item.setBrandLogo(brandLogo);
                item.brandId=""+brandId;
                item.setGoodName(selectedMotor.getGoodName());
                item.maxPrice = "" + selectedMotor.intMaxPrice();
                item.minPrice = "" + selectedMotor.intMinPrice();
                item.goodPic=selectedMotor.getGoodPic();
                item.setGoodId(selectedMotor.getGoodId());
                item.saleStatus=selectedMotor.getSaleStatus();
            } catch (Exception e) {
                L.e(e);
            }
            Intent intent = new Intent();
            intent.putExtra("key_seri_style_model_entity", item);
            intent.putExtra("flag_result_multi_patten_json_str",result.getResultPattenJsonStr());
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        }
    }
}
