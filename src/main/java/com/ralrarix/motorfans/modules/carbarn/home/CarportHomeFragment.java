/*
 * Builds the vehicle-library home screen as one RecyclerView over a CarportHomeDataSet3. Each row
 * object class is registered with a view-holder creator that sends clicks back into this fragment.
 * Data comes in through the CarportHomeContract.View callbacks in a chain: onFirstVisible reads
 * the saved on-sale switch, onOnSaleSwitchLoaded starts fetchKingInfo and queryCount, and a
 * recommendation result (or its failure) calls queryUserFavList. That calls queryBrandsList, which
 * either washes network brands or falls back to the local brand query that ends in
 * onGetAllBrandsFromLocal. An alphabet SideBar and a sticky section header index into the brand
 * list, and scrollToItem with PendingScrollListener puts the chosen row at the top. The shared
 * flags onSaleSwitchOn and skipSwitchCallback keep programmatic switch changes from starting a
 * second reload.
 */
package com.ralrarix.motorfans.modules.carbarn.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.R;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.halo.aliverify.AliVerifyStarter;
import com.halo.base.ui.CommonFragment;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.ali.verify.AliMoneyLogic;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent;
import com.ralrarix.motorfans.cars.MotorAgencyListActivity;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.cars.sale.MotorSaleActivity;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.widget.SideBar;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.h5.ui.LocalWebStarter;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity;
import com.ralrarix.motorfans.modules.carbarn.bean.CollectedMotorBean;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.modules.carbarn.brand.BrandListController;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity;
import com.ralrarix.motorfans.modules.carbarn.history.cache.CarViewHistoryCache;
import com.ralrarix.motorfans.modules.carbarn.home.adapter.BridgeToControlFather;
import com.ralrarix.motorfans.modules.carbarn.home.adapter.BridgeToControlFatherAcceptor;
import com.ralrarix.motorfans.modules.carbarn.home.mvp.CarportHomeContract;
import com.ralrarix.motorfans.modules.carbarn.home.mvp.CarportHomePresenter;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandCardVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandListVo;
import com.ralrarix.motorfans.modules.carbarn.home.vh.FooterVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.FooterVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.HomeHeadGridVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.HomeHeadGridVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.HotBrandGridVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarBitNumItemInteract;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarBitNumVHCreator;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarBitNumVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMediumNumItemInteract;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMediumNumVHCreator;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMediumNumVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMultiNumItemInteract;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMultiNumVHCreator;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMultiNumVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.PickConditionVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.PickConditionVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.RFHTabListVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.RFHTabListVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO;
import com.ralrarix.motorfans.modules.carbarn.home.vo.CarportHomeVo2;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HistoryCardVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vo.MotorHistoryVHCreator;
import com.ralrarix.motorfans.modules.carbarn.home.vo.MotorHistoryVO2;
import com.ralrarix.motorfans.modules.carbarn.hot.HotMotorActivity;
import com.ralrarix.motorfans.modules.carbarn.neo.NewMotorListActivity;
import com.ralrarix.motorfans.modules.carbarn.pick.activity.CarportPickActivity;
import com.ralrarix.motorfans.modules.carbarn.sub.SubHomeMotorBarnFragment;
import com.ralrarix.motorfans.modules.global.vh.detailSet.SectionVH;
import com.ralrarix.motorfans.modules.global.vh.detailSet.SectionVO;
import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer;
import com.ralrarix.motorfans.ui.widget.rv.sticky.StickyDecorationV2;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.IntentUtil;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * autoReport is false, so the page event for this pager point is sent by hand in onFirstVisible.
 */
@TrackedPager(autoReport = false, pagerPoint = "P_40069", whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
public class CarportHomeFragment extends CommonFragment
        implements CarportHomeContract.View,
        BridgeToControlFatherAcceptor {
    /**
     * The view fields below are looked up in bindViews and stay null until it has run with a root
     * view.
     */
    public RecyclerView recyclerView;
    public SideBar sideBar;
    public TextView letterView;
    public FakeStickyHeaderContainer stickyHeader;
    public TextView stickyHeaderText;
    public SwitchCompat onSaleSwitch;
    public FixedSwipeRefreshLayout swipeLayout;

    /**
     * Current on-sale filter, passed to every brand query and to row generation; it is read from
     * the data store on first visibility.
     */
    public boolean onSaleSwitchOn;
    /**
     * Created in initPresenter; its callbacks write into dataSet, so dataSet must exist first.
     */
    public CarportHomePresenter presenter;

    public CarportHomeVo2 homeVo;
    public CarportHomeDataSet3 dataSet;
    public RvAdapter2<CarportHomeDataSet3> adapter;
    public LinearSmoothScroller smoothScroller;
    public LinearLayoutManager layoutManager;
    /**
     * Set by showMoreGuide and not read anywhere here.
     */
    public boolean moreGuideShown;
    /**
     * Starts true so that the first switch callback after creation is swallowed;
     * onSaleSwitchChanged and onOnSaleSwitchLoaded clear it.
     */
    public boolean skipSwitchCallback = true;
    /**
     * Built in the constructor, added to the history cache in onResume, and removed in
     * onDestroyView and onDestroy.
     */
    public final CarViewHistoryCache.OnCacheChangedListener cacheListener;

    // 为实现定位功能自定义的滚动监听
    public PendingScrollListener pendingScrollListener = new PendingScrollListener();

    /**
     * The history listener only adds rows when the list is non-empty, so an empty or null update
     * leaves the history rows already shown in place.
     */
    public CarportHomeFragment() {
        cacheListener = new CarViewHistoryCache.OnCacheChangedListener() {
            @Override
            public void onMounting() {
                // NICE TO SHOW PROGRESS
            }

            @Override
            public void onMounted(List<MotorHistoryPO> data) {
                if (!Check.isListNullOrEmpty(data)) {
                    dataSet.addHistoryInfo(data);
                }
            }

            @Override
            public void onChanged(List<MotorHistoryPO> data) {
                if (!Check.isListNullOrEmpty(data)) {
                    dataSet.addHistoryInfo(data);
                }
            }
        };
    }

    /**
     * Reacts to a switch flip only when skipSwitchCallback is already false. If it acts, it
     * updates the sub-section rows, keeps the new flag, shows a loading dialog, re-reads local
     * brands with the new filter and asks the presenter to persist the value.
     */
    private void onSaleSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        if (!skipSwitchCallback) {
            dataSet.updateOnSaleSwitch(isChecked);
            onSaleSwitchOn = isChecked;
            // The status pair carries the on/off label of the new state.
            MotorLogManager.track("A_40069003388", Pair.create("status", isChecked ? "开" : "关"));
            showLoadingDialog();
            presenter.queryAllBrandsFromLocal(onSaleSwitchOn);
            presenter.setOnSaleSwitchValue(onSaleSwitchOn);
        }
        // Cleared after every call, skipped or not, so at most one callback is ever ignored.
        skipSwitchCallback = false;
    }

    /**
     * Returns a fragment with an empty arguments bundle; no arguments are read back here.
     */
    public static CarportHomeFragment newInstance() {
        Bundle args = new Bundle();
        CarportHomeFragment fragment = new CarportHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContentViewId() {
        return com.ralrarix.motorfans.R.layout.app_fragment_carport_home;
    }

    @Override
    public void initView() {
        // Must run first: every step below uses the views it binds, and a missing root view leaves
        // them null.
        bindViews();

        // EventBus throws when the same subscriber registers twice, so the guard keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The data set is created before initPresenter because presenter results are written
        // straight into it.
        dataSet = new CarportHomeDataSet3();
        initPresenter();
        recyclerView.setNestedScrollingEnabled(true);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter reads its rows from dataSet; the string is the adapter's own tag.
        adapter = new RvAdapter2<>(dataSet, "carport_index");
        recyclerView.setAdapter(adapter);
        // Links the underlying data list to the adapter so changes made through dataSet reach the
        // screen.
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter);


        // Each registerDVRelation call below tells the data set which holder creator draws a given
        // row class, so a row of an unregistered class has no holder here.
        dataSet.registerDVRelation(BrandListVo.class,
                new HotBrandGridVH.Creator(brandEntity -> onBrandClick(brandEntity)));

        // onPickConditionClicked is empty, so taps on this row do nothing.
        dataSet.registerDVRelation(PickConditionVO.Impl.class,
                new PickConditionVH.Creator(CarportHomeFragment::onPickConditionClicked));

        dataSet.registerDVRelation(SectionVO.class,
                new SectionVH.Creator(Boolean.FALSE, CarportHomeFragment::applySectionTextSize));

        // The sub-section holder drives the on-sale switch through setOnSaleSwitchChecked.
        dataSet.registerDVRelation(SubSectionVO.class,
                new SubSectionVH.Creator(this::setOnSaleSwitchChecked, true));

        // Recommendation tab list: the click handler gets a good id in its position argument and
        // first checks whether that car is backed by an ad.
        dataSet.registerDVRelation(RFHTabListVO.class, new RFHTabListVH.Creator(new RFHTabListVH.ItemInteract() {
            @Override
            public void onClickRecomendItem(int position, Object mDataBean) {
                PagerChainTracker.Companion.saveAction(CarportHomeFragment.this, "A_400690108");
                MotorLogManager.track("A_400690108", Pair.create("id", String.valueOf(position)));
                // Only recommendation row objects take part in the ad lookup; other payloads go
                // straight to the detail page.
                if (mDataBean instanceof HomeMotorRecVO2.Impl || mDataBean instanceof HomeMotorRecDoubleVO2.Impl) {
                    AdInfoBean adInfoBean = null;
                    ArrayList params = new ArrayList<>();
                    // The list stored by onGetRecommendationList; it holds the ad data for each
                    // recommended card.
                    List<MotorCardVO> dataSet = CarportHomeFragment.this.dataSet.getRecommendCarList();
                    if (dataSet != null) {
                        for (int i = 0; i < dataSet.size(); i++) {
                            // Matches on goodId and does not break, so when several entries share
                            // an id the last one's ad wins and each match adds a pos pair. The
                            // pair is the 1-based index over the list size, e.g. index 2 of 10
                            // gives "3_10".
                            if (dataSet.get(i).goodId == position) {
                                adInfoBean = dataSet.get(i).adInfoBean;
                                params.add(Pair.create("pos", (i + 1) + "_" + dataSet.size()));
                                L.d("carportAd", "点击pos:"+(i + 1)+"_" + dataSet.size());
                            }
                        }
                    }

                    // A matched ad is reported and opened through its own intent, and the normal
                    // detail page is skipped.
                    if (adInfoBean != null && getContext() != null) {
                        AdTrack.trackAdInfoClick(adInfoBean, params);
                        IntentUtil.toIntent(getContext(), adInfoBean);
                        return;
                    }
                }
                // No ad (or no context): opens the motor detail page with the id as a string.
                MotorDetailActivity2.Starter.start(getContext(), position +"");
            }

            // Reports exposure for every ad-backed card from index 0 through lastIndex inclusive,
            // each with its pos pair. lastIndex must be below the list size because get(i) is not
            // bounds-checked, and hasShow is set but not checked, so each call reports the whole
            // range again.
            @Override
            public void showAdInfoExp(int lastIndex) {
                List<MotorCardVO> dataSet = CarportHomeFragment.this.dataSet.getRecommendCarList();
                if (dataSet != null) {
                    for (int i = 0; i <= lastIndex; i++) {
                        if (dataSet.get(i) != null) {
                            if (dataSet.get(i).adInfoBean != null) {
                                AdInfoBean adInfoBean = dataSet.get(i).adInfoBean;
                                if (adInfoBean != null) {
                                    ArrayList params = new ArrayList<>();
                                    params.add(Pair.create("pos", (i + 1) + "_" + dataSet.size()));
                                    L.d("carportAd", "曝光pos:"+(i + 1)+"_" + dataSet.size());
                                    AdTrack.Companion.trackAdInfoExp(adInfoBean, params);
                                    adInfoBean.setHasShow(true);
                                }
                            }
                        }
                    }
                }
            }

            // Left empty: cached recommendation data is not used by this screen.
            @Override
            public void notifyCacheCtrData(@NonNull List<? extends HomeMotorRecVO2.Impl> newData) {

            }
        }, true));

        //: 猜你喜欢-多列
        dataSet.registerDVRelation(MCarMultiNumVO2.Impl.class,
                new MCarMultiNumVHCreator(new MCarMultiNumItemInteract() {
                    // Same ad lookup as the tab list: a good id match with a stored ad opens the
                    // ad, otherwise the detail page for that id.
                    @Override
                    public void onClickRecommendItem(int position, @NonNull HomeMotorRecDoubleVO2 data) {
                        PagerChainTracker.Companion.saveAction(CarportHomeFragment.this, "A_400690108");
                        MotorLogManager.track("A_400690108", Pair.create("id", String.valueOf(position)));
                        AdInfoBean adInfoBean = null;
                        ArrayList params = new ArrayList<Pair<String,String>>();
                        List<MotorCardVO> dataSet = CarportHomeFragment.this.dataSet.getRecommendCarList();
                        if (dataSet != null) {
                            for (int i = 0; i < dataSet.size(); i++) {
                                if (dataSet.get(i).goodId == position) {
                                    adInfoBean = dataSet.get(i).adInfoBean;
                                    params.add(Pair.create("pos", (i + 1) + "_" + dataSet.size()));
                                    L.d("carportAd", "点击pos:"+(i + 1)+"_" + dataSet.size());
                                }
                            }
                        }
                        // Without a context the ad is neither tracked nor opened and the flow
                        // falls through to the detail page.
                        if (adInfoBean != null && getContext() != null) {
                            AdTrack.trackAdInfoClick(adInfoBean, params);
                            IntentUtil.toIntent(getContext(), adInfoBean);
                            return;
                        }
                        MotorDetailActivity2.Starter.start(getContext(), "" + position);
                    }

                    // Same exposure walk as the tab list, over indices 0 to lastIndex inclusive of
                    // the shared recommendation list.
                    @Override
                    public void showAdInfoExp(int lastIndex) {
                        List<MotorCardVO> dataSet = CarportHomeFragment.this.dataSet.getRecommendCarList();
                        if (dataSet != null) {
                            for (int i = 0; i <= lastIndex; i++) {
                                if (dataSet.get(i) != null) {
                                    if (dataSet.get(i).adInfoBean != null) {
                                        AdInfoBean adInfoBean = dataSet.get(i).adInfoBean;
                                        if (adInfoBean != null) {
                                            ArrayList params = new ArrayList<>();
                                            params.add(Pair.create("pos", (i + 1) + "_" + dataSet.size()));
                                            L.d("carportAd", "曝光pos:"+(i + 1)+"_" + dataSet.size());
                                            AdTrack.Companion.trackAdInfoExp(adInfoBean, params);
                                            adInfoBean.setHasShow(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }));
        //: 猜你喜欢-中图
        dataSet.registerDVRelation(MCarMediumNumVO2.Impl.class,
                new MCarMediumNumVHCreator(new MCarMediumNumItemInteract() {
                    // Medium-image recommendation cards resolve clicks against the same
                    // recommendation list and in the same way as the multi-column cards.
                    @Override
                    public void onClickRecommendItem(int position, @NonNull HomeMotorRecVO2 data) {
                        PagerChainTracker.Companion.saveAction(CarportHomeFragment.this, "A_400690108");
                        MotorLogManager.track("A_400690108", Pair.create("id", String.valueOf(position)));
                        AdInfoBean adInfoBean = null;
                        ArrayList params = new ArrayList<Pair<String,String>>();
                        List<MotorCardVO> dataSet = CarportHomeFragment.this.dataSet.getRecommendCarList();
                        if (dataSet != null) {
                            for (int i = 0; i < dataSet.size(); i++) {
                                if (dataSet.get(i).goodId == position) {
                                    adInfoBean = dataSet.get(i).adInfoBean;
                                    params.add(Pair.create("pos", (i + 1) + "_" + dataSet.size()));
                                    L.d("carportAd", "点击pos:"+(i + 1)+"_" + dataSet.size());
                                }
                            }
                        }
                        if (adInfoBean != null && getContext() != null) {
                            AdTrack.trackAdInfoClick(adInfoBean, params);
                            IntentUtil.toIntent(getContext(), adInfoBean);
                            return;
                        }
                        MotorDetailActivity2.Starter.start(getContext(), "" + position);
                    }

                    @Override
                    public void showAdInfoExp(int lastIndex) {
                        List<MotorCardVO> dataSet = CarportHomeFragment.this.dataSet.getRecommendCarList();
                        if (dataSet != null) {
                            for (int i = 0; i <= lastIndex; i++) {
                                if (dataSet.get(i) != null) {
                                    if (dataSet.get(i).adInfoBean != null) {
                                        AdInfoBean adInfoBean = dataSet.get(i).adInfoBean;
                                        if (adInfoBean != null) {
                                            ArrayList params = new ArrayList<>();
                                            params.add(Pair.create("pos", (i + 1) + "_" + dataSet.size()));
                                            L.d("carportAd", "曝光pos:"+(i + 1)+"_" + dataSet.size());
                                            AdTrack.Companion.trackAdInfoExp(adInfoBean, params);
                                            adInfoBean.setHasShow(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }));
        //: 猜你喜欢-小图
        dataSet.registerDVRelation(MCarBitNumVO2.Impl.class,
                new MCarBitNumVHCreator(new MCarBitNumItemInteract() {
                    // Small-image recommendation cards use the same ad-first,
                    // detail-page-otherwise click rule.
                    @Override
                    public void onClickRecommendItem(int position, @NonNull HomeMotorRecVO2 data) {
                        PagerChainTracker.Companion.saveAction(CarportHomeFragment.this, "A_400690108");

                        MotorLogManager.track("A_400690108", Pair.create("id", String.valueOf(position)));
                        AdInfoBean adInfoBean = null;
                        ArrayList params = new ArrayList<Pair<String,String>>();
                        List<MotorCardVO> dataSet = CarportHomeFragment.this.dataSet.getRecommendCarList();
                        if (dataSet != null) {
                            for (int i = 0; i < dataSet.size(); i++) {
                                if (dataSet.get(i).goodId == position) {
                                    adInfoBean = dataSet.get(i).adInfoBean;
                                    params.add(Pair.create("pos", (i + 1) + "_" + dataSet.size()));
                                    L.d("carportAd", "点击pos:"+(i + 1)+"_" + dataSet.size());
                                }
                            }
                        }
                        if (adInfoBean != null && getContext() != null) {
                            AdTrack.trackAdInfoClick(adInfoBean, params);
                            IntentUtil.toIntent(getContext(), adInfoBean);
                            return;
                        }
                        MotorDetailActivity2.Starter.start(getContext(), "" + position);
                    }

                    // Exposure reporting for small-image cards, again restarting from index 0 on
                    // every call.
                    @Override
                    public void showAdInfoExp(int lastIndex) {
                        List<MotorCardVO> dataSet = CarportHomeFragment.this.dataSet.getRecommendCarList();
                        if (dataSet != null) {
                            for (int i = 0; i <= lastIndex; i++) {
                                if (dataSet.get(i) != null) {
                                    if (dataSet.get(i).adInfoBean != null) {
                                        AdInfoBean adInfoBean = dataSet.get(i).adInfoBean;
                                        if (adInfoBean != null) {
                                            ArrayList params = new ArrayList<>();
                                            params.add(Pair.create("pos", (i + 1) + "_" + dataSet.size()));
                                            L.d("carportAd", "曝光pos:"+(i + 1)+"_" + dataSet.size());
                                            AdTrack.Companion.trackAdInfoExp(adInfoBean, params);
                                            adInfoBean.setHasShow(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }));

        //: 浏览记录
        dataSet.registerDVRelation(MotorHistoryVO2.Impl.class,
                new MotorHistoryVHCreator(this::onHistoryCardClick));

        //: 首部功能区
        dataSet.registerDVRelation(HomeHeadGridVO.class,
                new HomeHeadGridVH.Creator(cta -> onHomeTopItemClick(cta)));

        //: 品牌列表
        dataSet.registerDVRelation(BrandEntity.class,
                new BrandCardVH.Creator(new BrandCardVH.ItemInteract() {
                    // Tracks the brand name and whether trade is valid, then opens the brand
                    // detail page.
                    @Override
                    public void onItemClick(BrandEntity data) {
                        MotorLogManager.track("A_400690110",
                            Pair.create("tag", data.brandName),
                            Pair.create("ifSubsidy", data.isTradeValid() ? "1" : "0"));
                        // Brands whose energy type is "2" open the detail page with that type
                        // passed as an extra argument; all others use the single-argument form.
                        if ("2".equals(data.brandEnergyType)) {
                            MBrandDetailActivity.Companion.actionStart(getContext(),
                                String.valueOf(data.brandId), "2");
                        } else {
                            MBrandDetailActivity.Companion.actionStart(getContext(),
                                String.valueOf(data.brandId));
                        }
                    }

                    // Sale clicks on a brand card are ignored.
                    @Override
                    public void onItemSaleClick(String brandId, String brandName) {
                    }

                    // The tag opens the brand's attached ad, if any, and only when a context is
                    // available.
                    @Override
                    public void onTAGClick(BrandEntity data) {
                        if (getContext() != null) {
                            AdInfoBean adInfoBean = data.adInfoBean;
                            if (adInfoBean != null) {
                                AdTrack.trackAdInfoClick(adInfoBean);
                                IntentUtil.toIntent(getContext(), data.adInfoBean);
                            }
                        }
                    }
                }));

        // 广告位
        AdBannerConfig config = new AdBannerConfig();
        // Banner rows default to a height of 60dp, with a four-value padding list for the bottom
        // spacing.
        config.setDefaultHeight(Utility.dip2px(60.0F));
        config.setPaddingList(Arrays.asList(0, 0, 0, 10));
        // Margins are only set when attached to a context, because the 6.5dp value needs one for
        // conversion.
        if (getContext() != null) {
            config.setMarginList(Arrays.asList(14, 0,
                UiUtil.dip2px(getContext(), 6.5f), 0));

        }
        // Gap between banner pages, converted from 6dp.
        config.setPagerMargin(Utility.dip2px(6.0F));
        dataSet.registerDVRelation(
                AdBannerListVO2.Impl.class,
                new AdBannerListVHCreator(new AdBannerListItemInteract.Impl(), config, this));

        //: 首页底部
        dataSet.registerDVRelation(FooterVO.class, new FooterVH.Creator(null));

        // Created only when an activity is attached, so it may stay null.
        if (null != getActivity())
            smoothScroller = new LinearSmoothScroller(getActivity()) {
                @Override
                public int getVerticalSnapPreference() {
                    // SNAP_TO_START makes a smooth scroll stop with the target row at the top
                    // edge.
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };

        // The sticky container reports which adapter position is pinned; onStickyPositionChanged
        // maps it to a sidebar letter.
        stickyHeader.setOnStickyListener(position -> {
            onStickyPositionChanged(position);
        });

        // Only SubSectionVO rows (the letter section headers) are pinned.
        StickyDecorationV2 stickyDecorationV2 = new StickyDecorationV2(stickyHeader) {
            @Override
            public boolean needStickyForPosition(int position) {
                DataSet.Data data = dataSet.getDataByIndex(position);
                return data instanceof SubSectionVO;
            }
        };
        recyclerView.addItemDecoration(stickyDecorationV2);
    }

    /**
     * Builds the presenter with this fragment as its view and a fresh CarportHomeVo2, then asks
     * for hot search keys; displayHotSearchKey ignores the result.
     */
    @Override
    public void initPresenter() {
        presenter = new CarportHomePresenter(this);
        homeVo = new CarportHomeVo2();
        presenter.fetchHotSearchKeys();
    }

    /**
     * Pull-to-refresh handler: tracks the tab refresh and reloads with the spinner shown.
     */
    private void trackAndRefreshOnTab() {
        MotorLogManager.track("S_00000000000217", Pair.create("tag", "选车"));
        fetchHomeData(true);
    }

    /**
     * Looks up the adapter index of the touched letter in the alpha section map. Letters with no
     * section, or an empty map before brands have loaded, leave the list where it is.
     */
    private void scrollToAlphaSection(String selected) {
        Map<String, Integer> sectionMap = dataSet.getAlphaSectionMap();
        if (!sectionMap.isEmpty()) {
            Integer indexObj = sectionMap.get(selected);
            if (null != indexObj) {
                int index = indexObj;
                scrollToItem(index);
            }
        }
    }

    /**
     * Static no-op used as the condition-row click handler.
     */
    public static void onPickConditionClicked(View view) {
    }

    /**
     * Fixes section titles at 15sp.
     */
    public static void applySectionTextSize(TextView sectionTV) {
        sectionTV.setTextSize(15F);
    }

    /**
     * Hot-brand grid click: reports any attached ad as clicked but always opens the brand detail
     * page, unlike onHomeTopItemClick.
     */
    private void onBrandClick(BrandEntity brandEntity) {
        MotorLogManager.track("A_400690107", Pair.create("tag", brandEntity.brandName));
        AdInfoBean adInfoBean = brandEntity.adInfoBean;
        if (adInfoBean != null) {
            AdTrack.trackAdInfoClick(adInfoBean);
        }
        MBrandDetailActivity.Companion.actionStart(getContext(), String.valueOf(brandEntity.brandId));
    }

    /**
     * Setting the switch here fires onSaleSwitchChanged when the state changes, which reloads
     * brands once skipSwitchCallback is false.
     */
    private void setOnSaleSwitchChecked(boolean isChecked) {
        onSaleSwitchOn = isChecked;
        onSaleSwitch.setChecked(isChecked);
    }

    /**
     * Opens the detail page of a history card, keyed by its good id.
     */
    private void onHistoryCardClick(HistoryCardVO2 vo2) {
        PagerChainTracker.Companion.saveAction(CarportHomeFragment.this, "");
        MotorLogManager.track("A_40069000647", Pair.create("id", vo2.getGoodId()));
        MotorDetailActivity2.Starter.start(getContext(), vo2.getGoodId());
    }

    /**
     * Top function-area click, resolved in priority order: an attached ad, then a non-empty link
     * URL, then the item's type label. The function returns early without context.
     */
    private void onHomeTopItemClick(HomeTopItem item) {
        if (getContext() == null) {
            return;
        }
        AdInfoBean adInfoBean = item.adInfoBean;
        // An ad item is tracked and opened by its own intent and nothing else runs.
        if (adInfoBean != null) {
            AdTrack.trackAdInfoClick(adInfoBean);
            IntentUtil.toIntent(getContext(), item.adInfoBean);
            return;
        } else if (!TextUtils.isEmpty(item.getLinkUrl())) {
            IntentUtil.urlJump(getContext(), item.getLinkUrl());
            return;
        }
        // The type label is matched exactly; a label not listed falls to the empty default and the
        // tap does nothing.
        switch (item.getType()) {
            case "排行榜":
                MotorLogManager.getInstance().updateLog("A_40069000645");
                if (getContext() != null) {
                    HotMotorActivity.Companion.newInstance(getContext());
                }
                break;
            case "条件选车":
                MotorLogManager.track("A_40069004195");
                CarportPickActivity.Companion.newInstance(getContext(), null, null);
                break;
            case "机型大全":
                Bundle args = new Bundle();
                FragmentContainerActivity.startFragmentStandard(getContext(),
                        SubHomeMotorBarnFragment.class, args);
                break;
            case "新车上市":
                MotorLogManager.getInstance().updateLog("A_400690295");
                NewMotorListActivity.newInstance(requireContext());
                break;
            case "新车特卖":
                if (getContext() != null) {
                    Router.startUri(getContext(), "/new-car/home");
                }
                break;
            case "驾照考试":
                MotorLogManager.track("A_40069004193");
                if (getContext() != null) {
                    LocalWebStarter.INSTANCE.startDriveExam(getContext());
                }
                break;
            case "驾校报名":
                MotorLogManager.track("A_40069004192");
                if (getContext() != null) {
                    LocalWebStarter.INSTANCE.startDriveTest(getContext());
                }
                break;
            case "我要卖车":
                MotorLogManager.track("A_40069004194");
                UsedMotorDetailEntity data = new UsedMotorDetailEntity();
                MotorSaleActivity.Companion.actionStart(getContext(), data);
                break;
            case "摩托百科":
                if (getContext() != null) {
                    WebActivityStarter.startMotorCollege(getContext());
                }
                break;
            case "二手摩托":
                MotorLogManager.getInstance().updateLog("A_40069001701");
                Router.startUri(getContext(), "/used-home");
                break;
            case "维修救援":
                if (getContext() != null) {
                    new DefaultUriRequest(getContext(), "/service/list").start();
                }
                break;
            case "装备商城":
                FragmentContainerActivity.startMallMain(getContext());
                break;
            case "车型对比":
                MotorLogManager.track("A_40069004196");
                CompareSelectActivity.newInstance(getContext());
                break;
            // Starts the verify flow only when the attached context is an AppCompatActivity;
            // otherwise a toast says the jump is not supported.
            case "低息借钱":
                if (getAttachedContext() instanceof AppCompatActivity) {
                    new AliVerifyStarter((AppCompatActivity) getContext(), new AliMoneyLogic(), "1").start();
                } else {
                    CenterToast.showToast("当前不支持跳转");
                }
                break;
            case "经销商":
                MotorLogManager.getInstance().updateLog("A_400690100");
                MotorAgencyListActivity.actionStartForMain(getContext());
                break;
            default:
        }
    }

    /**
     * 读取到保存的在售开关状态后同步开关并刷新数据
     */
    private Unit onOnSaleSwitchLoaded(Boolean isOnSaleOn) {
        // Syncs the field and the widget; setChecked triggers onSaleSwitchChanged only if the
        // checked state actually changes.
        onSaleSwitchOn = isOnSaleOn;
        onSaleSwitch.setChecked(onSaleSwitchOn);
        if (!onSaleSwitchOn) { // 如果在load阶段是false那么是不会触发状态监听的，这里需要显式矫正，否则后续无法响应
            skipSwitchCallback = false;
        }
        // Starts the home data chain now that the on-sale flag is known.
        presenter.fetchKingInfo();
        presenter.queryCount();
        // The Kotlin callback type needs a Unit result; null is returned as that value.
        return null;
    }

    /**
     * Puts targetPosition at the top of the list. Example with rows 5 to 12 visible: target 3
     * jumps directly; target 8 scrolls by the top of child 3; target 20 jumps and leaves the final
     * alignment to pendingScrollListener.
     */
    public final void scrollToItem(int targetPosition) {
        int startPosition = layoutManager.findFirstVisibleItemPosition(); // 获取当前第一个可见的item位置
        int endPosition = layoutManager.findLastVisibleItemPosition(); // 获取当前最后一个可见的item位置
        // 滚动至目标条目
        if (targetPosition <= startPosition) {
            // RecyclerView当前没有显示指定的item 直接滚动并定位到指定item
            recyclerView.scrollToPosition(targetPosition);
        } else if (targetPosition <= endPosition) {
            // 指定的item已经在RecyclerView当前显示的item内
            View targetItemView = recyclerView.getChildAt(targetPosition - startPosition);
            // Scrolling by the child's top offset moves that row to the top edge.
            int top = targetItemView.getTop();
            recyclerView.scrollBy(0, top);
        } else {
            // 指定的item不在RecyclerView当前显示的item内
            pendingScrollListener.setTargetPosition(targetPosition);
            pendingScrollListener.setPending(true);
            // A jump downward leaves the target at the bottom edge; the pending listener realigns
            // it in its next onScrolled.
            recyclerView.scrollToPosition(targetPosition);
        }
    }

    @Override
    public void initListener() {
        // Added first so a pending alignment runs before the sidebar-sync listener below.
        recyclerView.addOnScrollListener(pendingScrollListener);
        // Pull-to-refresh always shows the spinner and reloads the home data.
        swipeLayout.setOnRefreshListener(this::trackAndRefreshOnTab);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                // The first three rows are the header area, so the sidebar selects its top entry
                // instead of a letter.
                if (firstPosition <= 2) {
                    sideBar.setChoosed("选");
                }
            }

            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int dx) {
                super.onScrollStateChanged(recyclerView, dx);
            }
        });
        // Shows the touched letter in the large overlay while the finger is on the sidebar and
        // hides it on release.
        sideBar.setDisplayWidget(new SideBar.DisplayWidget() {
            @Override
            public void show(int selectedItemIndex, CharSequence selected) {
                MotorLogManager.track("A_400690109");
                letterView.setText(selected);
                letterView.setVisibility(View.VISIBLE);
            }

            @Override
            public void hide() {
                letterView.setVisibility(View.GONE);
            }
        });
        // 设置item的显示方式
        sideBar.setItemLookup(new SideBar.ItemLookup() {
            // Colors are resolved once, when the lookup object is created, not on each decor call.
            public final int selectedTextColor = getResources().getColor(R.color.cffffff);
            public final int unselectedTextColor = getResources().getColor(R.color.c666D7F_C7C9D0);
            public final int selectedBgColor = getResources().getColor(R.color.c333333_C7C9D0);
            public final int unselectedBgColor = getResources().getColor(com.ralrarix.mtvideo.R.color.transparent);

            @Override
            public void decor(
                    int currIndex, CharSequence displayText, boolean selected, SideBar.LookupDecorDelegate decor) {
                // Selected entries get the selected text and background colors, the others a
                // transparent background.
                decor.setShowFirstRedBg(true);
                if (selected) {
                    decor.setTextColor(selectedTextColor);
                    decor.setBackgroundColor(selectedBgColor);
                } else {
                    decor.setTextColor(unselectedTextColor);
                    decor.setBackgroundColor(unselectedBgColor);
                }

                decor.setBgAntiAlias(true);
            }
        });
        // Touching a letter scrolls the brand list to that letter's section.
        sideBar.setOnTouchingLetterChangedListener(this::scrollToAlphaSection);
        // Pull-to-refresh is disabled while the finger is on the sidebar so vertical drags along
        // it do not start a refresh, and enabled again on release.
        sideBar.setOnTouchUpAndDownListener(new SideBar.OnTouchUpAndDown() {
            @Override
            public void onTouchDown() {
                swipeLayout.setEnabled(false);
            }

            @Override
            public void onTouchUp() {
                swipeLayout.setEnabled(true);
            }
        });
        sideBar.enableSelected(true);
        // The switch listener is attached last; its first callback is still swallowed by
        // skipSwitchCallback.
        onSaleSwitch.setOnCheckedChangeListener(this::onSaleSwitchChanged);
    }

    @Override
    public void initData() {
    }

    /**
     * Reads the saved on-sale switch, default false, only when the presenter exists; the result
     * continues in onOnSaleSwitchLoaded. The page view is tracked with the day/night tag either
     * way.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        if (presenter != null) {
            HaloDataStoreKt.dataStoreGet(MainApplication.getInstance(),
                HaloDataStoreKt.getKEY_CARPORT_ON_SALE_SWITCH(),
                Boolean.FALSE, this::onOnSaleSwitchLoaded);
        }
        MotorLogManager.track("P_40069", Pair.create("color", DayNightDao.getTagString()));
    }

    /**
     * The history listener is added on every resume; it is removed in onDestroyView and onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        maintainPagerChainOnVisible();
        CarViewHistoryCache.getInstance().addOnCacheChangedListener(cacheListener);
    }

    /**
     * Undoes initView and onResume registrations: sidebar resources, the EventBus subscription,
     * the history listener and the presenter.
     */
    @Override
    public void onDestroyView() {
        sideBar.onDestroy();
        EventBus.getDefault().unregister(this);
        CarViewHistoryCache.getInstance().removeOnCacheChangedListener(cacheListener);

        if (null != presenter) {
            presenter.onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * A city change only refreshes the top function items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarportLocationChanged(CarPortCityChangeEvent event) {
        presenter.fetchKingInfo();
    }

    /**
     * Runs on every LoginEvent but acts only when the event says the user is logged in and the
     * stored user confirms it, then reloads that user's collections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LoginEvent event) {
        if (null != event && event.hasLogin) {
            UserInfoEntity userInfoEntity = IUserInfoHolder.userInfo;
            if (userInfoEntity.hasLogin()) {
                presenter.queryMyCollections(userInfoEntity.getUid());
            }
        }
    }

    /**
     * Pager-chain tracking is refreshed only while the fragment is in front.
     */
    public void maintainPagerChainOnVisible() {
        if (isFrontState()) {
            PagerChainTracker.Companion.helpFragmentOnResumeInViewPager(this);
        }
    }

    /**
     * A null list is ignored and the current top items stay.
     */
    @Override
    public void displayKingInfo(List<HomeTopItem> kingInfoList) {
        if (null != kingInfoList) {
            dataSet.addKingInfo(kingInfoList);
        }
    }

    @Override
    public void displayHotSearchKey(String key) {
    }

    @Override
    public void showMoreGuide() {
        moreGuideShown = true;
    }

    /**
     * Reports exposure for each hot brand that carries an ad, skipping null entries. The list,
     * even null, is then handed to the data set.
     */
    @Override
    public void onGetHotBrandList(List<BrandEntity> data) {
        if (data != null) {
            for (BrandEntity datum : data) {
                if (datum != null) {
                    AdInfoBean adInfoBean = datum.adInfoBean;
                    if (adInfoBean != null) {
                        AdTrack.Companion.trackAdInfoExp(adInfoBean, null);
                    }
                }
            }
        }
        dataSet.addHotBrandInfo(data);
    }

    /**
     * Keeps the list for the ad lookups in the click and exposure handlers, adds the rows, then
     * continues the load chain to favorites and brands.
     */
    @Override
    public void onGetRecommendationList(List<MotorCardVO> data) {
        if (data != null && !data.isEmpty()) {

        }
        dataSet.setRecommendCarList(data);
        dataSet.addRecommendCarList(data);
        queryUserFavList();
    }

    /**
     * Rebuilds the A-Z index from the loaded brands, logs when fewer than 26 letters are present
     * together with the brand total, and resets the sidebar to its first entry. The brand rows are
     * then regenerated using the on-sale flag.
     */
    @Override
    public void onGetAllBrandsFromLocal(List<BrandEntity> data) {
        if (!Check.isListNullOrEmpty(data)) {
            dataSet.setAlphabet(dataSet.generateAlphaBets(data));

            if (dataSet.getAlphabet() != null && dataSet.getAlphabet().length < 26) {
                MotorLogManager.track("S_00000000000082",
                        Pair.create("apptype", "-1001"), Pair.create("msg", "选车页面-品牌选择数量不足(本地)-品牌总数量:" + data.size()));
            }
            if (sideBar != null && dataSet.getAlphabet() != null) {
                sideBar.setA_ZLocalSort(dataSet.getAlphabet());
                sideBar.setChoosed(0);
            }
            List<DataSet.Data> ret = BrandEntity.generateAllBrandVo2(data, onSaleSwitchOn);
            dataSet.addBrandList(ret);
        } else {
            // Null or empty input still calls addBrandList, with an empty list.
            dataSet.addBrandList(new ArrayList());
        }
    }

    @Override
    public void startLoadConditionData() {
    }

    /**
     * The condition count is only written once both adapter and dataSet exist.
     */
    @Override
    public void onGetCount(String count) {
        if (null != adapter && null != dataSet) {
            dataSet.setConditionCount(count);
        }
    }

    /**
     * The collection list is received but not shown by this screen.
     */
    @Override
    public void onGetMyCollectionsList(List<CollectedMotorBean> collections) {
        if (collections != null) {
            if (!collections.isEmpty()) {

            }
        }
    }

    @Override
    public void onGetMyCollectionsListFailed() {

    }

    /**
     * A failed recommendation load still continues the chain so brands get loaded.
     */
    @Override
    public void onGetRecommendationListFailed() {
        queryUserFavList();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * Step of the load chain: a logged-in uid above 0 loads collections; otherwise the favorites
     * list is emptied, and any exception there (such as a null rfhTabListVO) is only logged.
     * queryBrandsList runs in both cases.
     */
    public void queryUserFavList() {
        L.d("carportDev", "step5 queryUserFavList");
        UserInfoEntity userInfoEntity = IUserInfoHolder.userInfo;
        if (userInfoEntity.getUid() > 0) {
            presenter.queryMyCollections(userInfoEntity.getUid());
        } else {
            try {
                homeVo.rfhTabListVO.setFavList(new ArrayList<>());
            } catch (Exception e) {
                L.e(e);
            }
        }
        queryBrandsList();
    }

    /**
     * Fetches brands from the network. A failure or a null body falls back to the local brand
     * query, and a good response is washed by the presenter; both use the current on-sale flag.
     */
    public void queryBrandsList() {
        L.d("carportDev", "step6 queryBrandsList");
        BrandListController.Companion.fetchBrandList(new CommonRetrofitSubscriber<List<CarBrand>>() {
            @Override
            public void onFailure(RetrofitException e) {
                super.onFailure(e);
                presenter.queryAllBrandsFromLocal(isOnSaleOn(CarportHomeFragment.this));
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onSuccess(List<CarBrand> data) {
                super.onSuccess(data);
                // The refresh spinner is stopped on success only.
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                if (data == null) {
                    presenter.queryAllBrandsFromLocal(isOnSaleOn(CarportHomeFragment.this));
                } else {
                    presenter.washDataFromNet(data, isOnSaleOn(CarportHomeFragment.this));
                }
            }
        });
    }

    /**
     * Jumps without animation; a call before the views are bound does nothing.
     */
    public void scroll2Top() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * A refresh already in progress is not restarted; the argument only decides whether the
     * spinner is shown.
     */
    public void refreshData(boolean testData) {
        if (swipeLayout.isRefreshing()) {
            return;
        }
        fetchHomeData(testData);
    }

    @Override
    public void acceptBridge(@NonNull BridgeToControlFather send) {

    }

    /**
     * Null or empty banner lists are ignored; each shown banner records its show in the ad cache.
     */
    @Override
    public void showBanner(List<AdInfoBean> banners) {
        if (!Check.isListNullOrEmpty(banners)) {
            dataSet.addAdBanner(banners);
            for (AdInfoBean banner : banners) {
                banner.saveAdShowCache();
            }
        }
    }

    /**
     * Gives the ad presenter the list and data set it works on.
     */
    @Override
    public void onBindAdPresenter(AdListPresenter adListPresenter) {
        adListPresenter.bindRecyclerView(recyclerView, this.dataSet);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the history listener here as well as in onDestroyView.
        CarViewHistoryCache.getInstance().removeOnCacheChangedListener(cacheListener);
    }

    /**
     * Finishes a downward scrollToItem jump: after the jump the target sits at the bottom edge,
     * and the next onScrolled scrolls by its top offset to bring it to the top.
     */
    public class PendingScrollListener extends RecyclerView.OnScrollListener {
        public int targetPosition;   // 给全局的一个变量 即你想要滚到的那个position
        /**
         * Set by scrollToItem; while true, the next onScrolled performs the alignment.
         */
        public boolean pending;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Cleared before scrollBy, because scrollBy fires onScrolled again and would repeat
            // the alignment.
            if (pending) {
                pending = false;
                // The child index is the target's distance from the first visible row; a target
                // not laid out yields null and no adjustment.
                View parentView = recyclerView.getChildAt(targetPosition - layoutManager.findFirstVisibleItemPosition());
                if (null != parentView) {
                    recyclerView.scrollBy(0, parentView.getTop());
                }
            }
        }

        public void setPending(boolean pending) {
            this.pending = pending;
        }

        public void setTargetPosition(int targetPosition) {
            this.targetPosition = targetPosition;
        }
    }

    /**
     * Positions 0 to 2 are the header area and select the sidebar's top entry. A pinned letter
     * section selects its letter and shows it in the sticky header; other row types change
     * nothing.
     */
    private void onStickyPositionChanged(int position) {
        if (position <= 2) {
            sideBar.setChoosed("选");
        } else {
            final DataSet.Data data = dataSet.getDataByIndex(position);
            if (data instanceof SubSectionVO) {
                sideBar.setChoosed(((SubSectionVO) data).alpha);
                stickyHeaderText.setText(((SubSectionVO) data).alpha);
            }
        }
    }

    /**
     * Shows the spinner if asked, then loads top items and the condition count; without a
     * presenter nothing happens.
     */
    public final void fetchHomeData(boolean showLoading) {
        if (null != presenter) {
            if (showLoading) {
                swipeLayout.setRefreshing(true);
            }
            presenter.fetchKingInfo();
            presenter.queryCount();
        }
    }

    /**
     * Static accessor used by the anonymous brand subscriber to read the current filter.
     */
    public static boolean isOnSaleOn(CarportHomeFragment fragment) {
        return fragment.onSaleSwitchOn;
    }

    /**
     * Looks up all views in the root view; when there is none, every view field stays null.
     */
    public final void bindViews() {
        View rootView = getRootView();
        if (null != rootView) {
            recyclerView = rootView.findViewById(com.ralrarix.motorfans.R.id.recyclerView);
            sideBar = rootView.findViewById(com.ralrarix.motorfans.R.id.sidebar);
            letterView = rootView.findViewById(com.ralrarix.motorfans.R.id.tv_letter);
            stickyHeader = rootView.findViewById(com.ralrarix.motorfans.R.id.fake_stick_header);
            stickyHeaderText = rootView.findViewById(com.ralrarix.motorfans.R.id.vStickHeaderTV);
            onSaleSwitch = rootView.findViewById(com.ralrarix.motorfans.R.id.vStickHeaderSwitch);
            swipeLayout = rootView.findViewById(com.ralrarix.motorfans.R.id.swipeLayout);
        }
    }

}
