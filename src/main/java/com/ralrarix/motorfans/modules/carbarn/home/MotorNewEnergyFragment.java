/*
 * Shows the new-energy vehicle home list. The presenter's onGet callbacks write their results into
 * one shared CarportHomeVo, and each callback then passes that model to
 * CarportHomeDataSet.setData, which rebuilds the rows that RvAdapter2 draws through the
 * view-holder creators registered in initView. A letter sidebar maps letters to list positions
 * through dataSet.alphaSectionMap, and scrollToItem works with PendingScrollListener to bring the
 * chosen section to the top. The on-sale switch is restored from the data store in onFirstVisible,
 * and ignoreSwitchChange keeps that restore from starting a second query. EventBus drives the
 * logout and city-change refreshes.
 */
package com.ralrarix.motorfans.modules.carbarn.home;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.halo.base.ui.CommonFragment;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.carbarn.BP_MotorNewEnergyFragment;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.widget.SideBar;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.modules.carbarn.bean.CollectedMotorBean;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.home.adapter.BridgeToControlFather;
import com.ralrarix.motorfans.modules.carbarn.home.adapter.BridgeToControlFatherAcceptor;
import com.ralrarix.motorfans.modules.carbarn.home.mvp.IMotorNewEnergyContract;
import com.ralrarix.motorfans.modules.carbarn.home.mvp.MotorNewEnergyPresenter;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandCardVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandListVo;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrowsingHistoryVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrowsingHistoryVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.CollectedMotorSectionVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.FavMotorCardSectionVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.FooterVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.FooterVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.HomeHeadGridVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.HomeHeadGridVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.HotBrandGridVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.PickConditionForNewEnergyVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.PickConditionVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.RFHTabListVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.RFHTabListVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO;
import com.ralrarix.motorfans.modules.carbarn.home.vo.CarportHomeVo;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecVO2;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.vh.detailSet.SectionVH;
import com.ralrarix.motorfans.modules.global.vh.detailSet.SectionVO;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer;
import com.ralrarix.motorfans.ui.widget.rv.sticky.StickyDecorationV2;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.IntentUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.tracker.pager.ITrackedPager;
import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * @Description 车库新能源首页
 */
@BP_MotorNewEnergyFragment
@TrackedPager(autoReport = false,
        pagerPoint = "P_40235",
        whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY
)
public class MotorNewEnergyFragment
        extends CommonFragment
        implements IMotorNewEnergyContract.IView, BridgeToControlFatherAcceptor
        , ITrackedPager.FragmentInViewPager
{
    /**
     * Main list. findViews assigns it, and scrollToItem and the scroll listeners read its
     * children.
     */
    public RecyclerView recyclerView;

    /**
     * Letter index beside the list. Its letters come from dataSet.alphabet each time the brand
     * list loads, and the sticky header and scroll listeners update its selection.
     */
    public SideBar sideBar;
    public TextView letterTip;
    /**
     * Set to true only by the showMoreGuide presenter callback.
     */
    public boolean showedMoreGuide;
    /**
     * Container for the pinned header. Its sticky callback feeds updateStickyTitle.
     */
    public FakeStickyHeaderContainer stickyHeader;
    public FixedSwipeRefreshLayout refreshLayout;
    public TextView stickyHeaderText;
    public SwitchCompat onSaleSwitch;
    /**
     * Host control set through acceptBridge. It stays null until the host supplies one, so every
     * use checks it.
     */
    @Nullable
    public BridgeToControlFather bridge;

    public MotorNewEnergyPresenter presenter;
    public CarportHomeDataSet dataSet;
    /**
     * The single mutable page model that all presenter callbacks write into. initPresenter creates
     * it, so it is null until initPresenter has run.
     */
    public CarportHomeVo carportHomeVo;


    public RvAdapter2<CarportHomeDataSet> adapter;

    /**
     * Holds state shared with scrollToItem: the target position and a one-shot flag that the next
     * scroll event consumes.
     */
    public PendingScrollListener scrollListener = new PendingScrollListener();
    public LinearLayoutManager layoutManager;
    /**
     * Smooth scroller that snaps its target to the top of the list rather than to the nearest
     * edge.
     */
    public LinearSmoothScroller smoothScroller;

    /**
     * Current on-sale filter. It is passed to generateAllBrandVo2 and to the presenter's local
     * brand query, so the brand rows match the switch.
     */
    public boolean onSaleChecked;
    /**
     * Starts true so that the first checked-change callback is swallowed. setChecked notifies the
     * listener only when the state actually changes, so restoring a stored true from an unchecked
     * switch fires once and is ignored. For a stored false no event may fire, so onFirstVisible
     * clears the flag itself.
     */
    public boolean ignoreSwitchChange = true;


    @Override
    public int setContentViewId() {
        return R.layout.app_fragment_carport_home;
    }

    /**
     * Stores the host's bridge. The only use in this class is toggling search visibility while
     * scrolling.
     */
    @Override
    public void acceptBridge(@NotNull BridgeToControlFather bridge) {
        this.bridge = bridge;
    }

    @Override
    public void initData() {
    }

    /**
     * Binds every view field from the root view. Anything that touches these fields must run after
     * this method.
     */
    public final void findViews() {
        recyclerView = getRootView().findViewById(R.id.recyclerView);
        sideBar = getRootView().findViewById(R.id.sidebar);
        letterTip = getRootView().findViewById(R.id.tv_letter);
        stickyHeader = getRootView().findViewById(R.id.fake_stick_header);
        stickyHeaderText = getRootView().findViewById(R.id.vStickHeaderTV);
        onSaleSwitch = getRootView().findViewById(R.id.vStickHeaderSwitch);
        refreshLayout = getRootView().findViewById(R.id.swipeLayout);
    }

    /**
     * Sets up the list, model, adapter, view-holder registrations and decorations. onCreate also
     * registers with EventBus, and a second register call is rejected by EventBus, hence the
     * isRegistered guard.
     */
    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        findViews();
        recyclerView.setNestedScrollingEnabled(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // initPresenter must run before setData because it creates carportHomeVo. Otherwise the
        // first setData would receive null.
        dataSet = new CarportHomeDataSet("2");
        initPresenter();
        dataSet.setData(carportHomeVo, false);
        adapter = new RvAdapter2(dataSet, "new energy index");
        recyclerView.setAdapter(adapter);
        // Binds the data set's backing list to the adapter, so later setData calls reach the
        // RecyclerView without manual notify calls.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);
        for (int i = 0; i < 10; i++, i++) {}


        // Each registration maps a VO class to the view-holder creator that renders rows of that
        // class. A null argument means that row type gets no interaction callback.
        dataSet.registerDVRelation(HomeHeadGridVO.class, new HomeHeadGridVH.Creator(
                null
        ));
        dataSet.registerDVRelation(RFHTabListVO.class,
                new RFHTabListVH.Creator(
                        new RFHTabListVH.ItemInteract() {
                            @Override
                            public void notifyCacheCtrData(@NonNull List<? extends HomeMotorRecVO2.Impl> list) {
                                //暂无用，暂不实现
                            }

                            // Ad items open the ad's target and return early. Every other click,
                            // including one whose item is not a HomeMotorRecVO2.Impl, opens the
                            // motor detail page, using the postion value as the id string, which
                            // is the same value tracked as goods_id.
                            @Override
                            public void onClickRecomendItem(int postion, Object o) {
                                PagerChainTracker.Companion.saveAction(MotorNewEnergyFragment.this
                                        , "A_40235004012");
                                MotorLogManager.track("A_40235004012",
                                        Pair.create("goods_id", String.valueOf(postion)));
                                if (o instanceof HomeMotorRecVO2.Impl && getContext() != null) {
                                    HomeMotorRecVO2.Impl motorRecVo = (HomeMotorRecVO2.Impl) o;
                                    if (motorRecVo.getAdInfoBean() != null){
                                        AdTrack.trackAdInfoClick(motorRecVo.getAdInfoBean());
                                        IntentUtil.toIntent(getContext(), motorRecVo.getAdInfoBean());
                                        return;
                                    }
                                }
                                MotorDetailActivity2.Starter.start(getContext(), postion + "");
                            }

                            // Reports ad exposure for recommendation items from index 0 through
                            // last inclusive and marks each reported ad as shown. For example,
                            // last = 2 checks items 0, 1 and 2. The caller must keep last below
                            // the list size.
                            @Override
                            public void showAdInfoExp(int last) {
                                List<MotorCardVO> list = carportHomeVo.rfhTabListVO.getRecomList();
                                if (list != null) {
                                    for (int i = 0; i <= last; i ++) {
                                        if (list.get(i) == null) continue;
                                        if (list.get(i).adInfoBean != null) {
                                            AdTrack.Companion.trackAdInfoExp(list.get(i).adInfoBean, null);
                                            if (list.get(i).adInfoBean != null)
                                                list.get(i).adInfoBean.setHasShow(true);
                                        }
                                    }
                                }
                            }
                        }, true));

        // Hot-brand grid taps share onBrandEntityClicked with the rest of the page.
        dataSet.registerDVRelation(BrandListVo.class, new HotBrandGridVH.Creator(brandEntity -> {
            onBrandEntityClicked(brandEntity);
        }));


        dataSet.registerDVRelation(PickConditionVO.ImplForNewEnergy.class,
                new PickConditionForNewEnergyVH.Creator(view -> {
                })
        );

        dataSet.registerDVRelation(BrowsingHistoryVO.class, new BrowsingHistoryVH.Creator(
                null)
        );

        // Section title rows are drawn at text size 15.
        dataSet.registerDVRelation(SectionVO.class, new SectionVH.Creator(
                false, textView -> {
                    textView.setTextSize(15);
                })
        );

        // When the subsection row's toggle changes, the value is pushed into the header switch. If
        // ignoreSwitchChange is already false, that switch change goes on to fire
        // onOnSaleSwitchChanged and re-query.
        dataSet.registerDVRelation(SubSectionVO.class, new SubSectionVH.Creator(
                aBoolean -> {
                    setOnSaleChecked(aBoolean);
                }, true
        ));

        dataSet.registerDVRelation(CollectedMotorSectionVO.class, new FavMotorCardSectionVH.Creator(
                null)
        );

        // Brand rows: a row click tracks and opens the brand detail. A tag click acts only when
        // the brand carries ad info, tracking the click and opening the ad target.
        dataSet.registerDVRelation(BrandEntity.class, new BrandCardVH.Creator(new BrandCardVH.ItemInteract() {
            @Override
            public void onItemClick(BrandEntity bo) {
                MotorLogManager.track("A_40235001173", Pair.create("tag", bo.brandName));
                MBrandDetailActivity.Companion.actionStart(getContext(), String.valueOf(bo.brandId),
                        "2");

            }

            @Override
            public void onTAGClick(BrandEntity o) {
                if (o.adInfoBean != null) {
                    AdTrack.trackAdInfoClick(o.adInfoBean);
                    if(getContext() != null){
                        IntentUtil.toIntent(getContext() ,
                                o.adInfoBean);
                    }
                }
            }

            @Override
            public void onItemSaleClick(String s, String entityId) {

            }
        }));

        // The banner height and pager margin are converted from dp to pixels. The padding and
        // margin lists are passed unconverted, in the order the config expects.
        AdBannerConfig config = new AdBannerConfig();
        config.setDefaultHeight(Utility.dip2px(75.0F));
        config.setPaddingList(Arrays.asList(0, 10, 0, 10));
        config.setMarginList(Arrays.asList(14, 0, 14, 0));
        config.setPagerMargin(Utility.dip2px(6.0F));
        dataSet.registerDVRelation(AdBannerListVO2.Impl.class, new AdBannerListVHCreator(
                new AdBannerListItemInteract.Impl(), config, this
        ));

        dataSet.registerDVRelation(FooterVO.class, new FooterVH.Creator(
                null)
        );

        // Makes a smooth scroll end with the target aligned to the top edge.
        smoothScroller = new LinearSmoothScroller(requireActivity()) {

            @Override
            public int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };

        // The predicate is negated, so the divider is drawn after a position only when
        // showRecommendDivider returns false for it.
        recyclerView.addItemDecoration(Divider.generalRvDividerPlus(
                getContext(),
                1, com.ralrarix.motorfans.ui.R.drawable.divider_bh3_8dp, position -> {
                   return !dataSet.showRecommendDivider(position);
                }));
        stickyHeader.setOnStickyListener(position -> updateStickyTitle(position));
        // Pins only SubSectionVO rows, the alphabet subsection headers, as the sticky header.
        StickyDecorationV2 stickyHeaderDecoration = new StickyDecorationV2(stickyHeader) {
            @Override
            public boolean needStickyForPosition(int position) {
                return dataSet.getItem(position) instanceof SubSectionVO;
            }
        };
        recyclerView.addItemDecoration(stickyHeaderDecoration);
    }

    /**
     * Positions 0 and 1 select the sidebar's "选" entry. At a later position, a SubSectionVO sets
     * both the sidebar selection and the pinned header text to its alpha. Any other row type
     * leaves both unchanged.
     */
    private void updateStickyTitle(int position) {
        if (position < 2){
            sideBar.setChoosed("选");
        }else {
            DataSet.Data data = dataSet.getIndexData(position);
            if (data instanceof SubSectionVO){
                sideBar.setChoosed(((SubSectionVO) data).alpha);
                stickyHeaderText.setText(((SubSectionVO) data).alpha);
            }
        }
    }

    /**
     * Creates the presenter and a fresh model whose pick condition is the new-energy variant.
     * Calling it again would replace carportHomeVo, and later callbacks would then write into the
     * new instance.
     */
    @Override
    public void initPresenter() {
        presenter = new MotorNewEnergyPresenter(this);
        carportHomeVo = new CarportHomeVo();
        carportHomeVo.conditionVO = new PickConditionVO.ImplForNewEnergy();
    }

    /**
     * Wires pull-to-refresh, the scroll listeners, the sidebar and the on-sale switch. It reads
     * views set in findViews, so it must run after initView.
     */
    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(this::refreshFromPull);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (dy > 0) shows the host's search entry. Scrolling up or a zero dy
                // hides it.
                if(bridge != null) bridge.setSearchVisible(dy > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Must be attached for the pending-scroll path in scrollToItem to complete.
        recyclerView.addOnScrollListener(scrollListener);

        recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Resets the sidebar to its "选" entry whenever the first row is at the top
                        // again.
                        int top = layoutManager.findFirstVisibleItemPosition();
                        if (top == 0) {
                            sideBar.setChoosed("选");
                        }
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                }
        );

        sideBar.setDisplayWidget(new SideBar.DisplayWidget(){

            @Override
            public void show(int choosedPosition, CharSequence letter) {
                MotorLogManager.track("A_40235001172");
                letterTip.setText(letter);
                letterTip.setVisibility(View.VISIBLE);
            }

            @Override
            public void hide() {
                letterTip.setVisibility(View.GONE);
            }
        });

        sideBar.setItemLookup(new SideBar.ItemLookup(){

            // The colors are resolved once, when the lookup is created, and reused on every decor
            // call.
            final int textColorSelected = getResources().getColor(com.zenderen.android.R.color.cffffff);
            final int textColorNormal = getResources().getColor(com.zenderen.android.R.color.c666D7F_C7C9D0);

            final int bgColorSelected = getResources().getColor(com.zenderen.android.R.color.c333333_C7C9D0);
            final int bgColorNormal = getResources().getColor(
                    com.ralrarix.mtvideo.R.color.transparent);

            @Override
            public void decor(int position, CharSequence letter, boolean choose, SideBar.LookupDecorDelegate delegate) {
                delegate.setShowFirstRedBg(true);
                if (choose) {
                    delegate.setTextColor(textColorSelected);
                    delegate.setBackgroundColor(bgColorSelected);
                } else {
                    delegate.setTextColor(textColorNormal);
                    delegate.setBackgroundColor(bgColorNormal);
                }
                delegate.setBgAntiAlias(true);
            }
        });

        // Dragging along the letters scrolls to the matching section. Pull-to-refresh is disabled
        // between touch down and touch up so the drag cannot start a refresh.
        sideBar.setOnTouchingLetterChangedListener(this::scrollToAlphaSection);
        sideBar.setOnTouchUpAndDownListener(new SideBar.OnTouchUpAndDown() {
            @Override
            public void onTouchDown() {
                refreshLayout.setEnabled(false);
            }

            @Override
            public void onTouchUp() {
                refreshLayout.setEnabled(true);
            }
        });
        sideBar.enableSelected(true);
        //车型开关监听
        onSaleSwitch.setOnCheckedChangeListener(this::onOnSaleSwitchChanged);
    }

    /**
     * 车型和切换开关设置
     */
    private void setOnSaleChecked(boolean checked) {
        // Stores the state and moves the switch. The switch's own listener then decides whether to
        // re-query.
        this.onSaleChecked = checked;
        onSaleSwitch.setChecked(checked);
    }

    /**
     * Only when not suppressed does this update the data set's toggle, record the state, show the
     * loading dialog, reload brands from local data using the new filter, and hand the value to
     * the presenter to keep. The flag is cleared on every call, so only the first callback can
     * ever be skipped.
     */
    private void onOnSaleSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (!ignoreSwitchChange) {
            dataSet.updateOnSaleSwitch(isChecked);
            this.onSaleChecked = isChecked;
            MotorLogManager.track("A_40069003388", Pair.create("status", isChecked ? "开" : "关"));
            showLoadingDialog();
            presenter.queryAllBrandsFromLocal(onSaleChecked);
            presenter.setOnSaleSwitchValue(onSaleChecked);
        }
        ignoreSwitchChange = false;
    }

    /**
     * Jumps to the top without animation. It does nothing before the view exists.
     */
    public void scroll2Top() {
        if(recyclerView!=null){
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * A null or empty list keeps whatever banner the model already holds.
     */
    @Override
    public void showBanner(List<AdInfoBean> list) {
        if (!Check.isListNullOrEmpty(list)) {
            // bannerVo非空、主动刷新
            carportHomeVo.bannerVo = new AdBannerListVO2.Impl(list);
            dataSet.setData(carportHomeVo, false);
        }
    }

    @Override
    public void displayHotSearchKey(String name) {
    }

    /**
     * Rebuilds the all-brands rows with the current on-sale filter and recomputes the alphabet. It
     * tracks an event when fewer than 17 letters result; for example, 12 letters reports the brand
     * list's size. The sidebar then receives the new letters.
     */
    @Override
    public void onGetAllBrandsFromNet(List<BrandEntity> list) {
        if (!Check.isListNullOrEmpty(list)) {
            carportHomeVo.allBrandsListVo = BrandEntity.generateAllBrandVo2(list, onSaleChecked);
            dataSet.alphabet = dataSet.generateAlphaBets(list);
            dataSet.setData(carportHomeVo, false);
            if (dataSet.alphabet.length < 17) {
                MotorLogManager.track("S_00000000000082", Pair.create("apptype", "-1001"),Pair.create("msg", "(新能源)选车页面-品牌选择数量不足(接口)-品牌总数量:"+list.size()));
            }
            if(sideBar!=null && dataSet.alphabet!=null){
                sideBar.setA_ZLocalSort(dataSet.alphabet);
            }
        }
    }

    /**
     * A null list is ignored, while an empty list replaces the hot brands. This assumes the model
     * already holds a hotBrandListVo.
     */
    @Override
    public void onGetHotBrandList(List<BrandEntity> list) {
        if (list != null) {
            carportHomeVo.hotBrandListVo.brandList = list;
            dataSet.setData(carportHomeVo, false);
        }
    }

    /**
     * Same rebuild as the network path, plus resetting the sidebar selection to index 0 and
     * forcing a full adapter redraw.
     */
    @Override
    public void onGetAllBrandsFromLocal(List<BrandEntity> list) {
        if (!Check.isListNullOrEmpty(list)) {
            carportHomeVo.allBrandsListVo = BrandEntity.generateAllBrandVo2(list, onSaleChecked);
            dataSet.alphabet = dataSet.generateAlphaBets(list);
            dataSet.setData(carportHomeVo, false);
            if (dataSet.alphabet.length < 17) {
                MotorLogManager.track("S_00000000000082", Pair.create("apptype", "-1001"),Pair.create("msg", "(新能源)选车页面-品牌选择数量不足(本地)-品牌总数量:"+list.size()));
            }
            if(sideBar!=null && dataSet.alphabet!=null){
                sideBar.setA_ZLocalSort(dataSet.alphabet);
                sideBar.setChoosed(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops the refresh spinner and falls back to brands stored locally, filtered by the current
     * switch.
     */
    @Override
    public void getCacheBrand() {
        refreshLayout.setRefreshing(false);
        presenter.queryAllBrandsFromLocal(onSaleChecked);
    }

    /**
     * Guards every field because the count can arrive while parts of the page are still unset.
     * Only the row at firstBigIndex is redrawn.
     */
    @Override
    public void onGetCount(String count) {
        if (carportHomeVo != null && carportHomeVo.conditionVO != null && adapter != null && dataSet != null) {
            carportHomeVo.conditionVO.setCount(count);
            adapter.notifyItemChanged(dataSet.firstBigIndex);
        }
    }

    /**
     * Null or empty results store an empty list, so the recommendation row never keeps stale
     * items.
     */
    @Override
    public void onGetRecommendationList(List<MotorCardVO> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            carportHomeVo.rfhTabListVO.setRecomList(dataList);
            dataSet.setData(carportHomeVo, false);
        } else {
            carportHomeVo.rfhTabListVO.setRecomList(new ArrayList<>());
            dataSet.setData(carportHomeVo, false);
        }
    }

    /**
     * On failure the list is emptied in the same way as for an empty result.
     */
    @Override
    public void onGetRecommendationListFailed() {
        carportHomeVo.rfhTabListVO.setRecomList(new ArrayList<>());
        dataSet.setData(carportHomeVo, false);
    }

    /**
     * No collections removes the section by setting it to null. Otherwise the existing section VO
     * is reused, or created once, and its list is replaced.
     */
    @Override
    public void onGetMyCollectionsList(List<CollectedMotorBean> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            carportHomeVo.collectionListVo = null;
            dataSet.setData(carportHomeVo, false);
            return;
        }
        if ( null == carportHomeVo.collectionListVo) {
            carportHomeVo.collectionListVo = new CollectedMotorSectionVO();
        }
        carportHomeVo.collectionListVo.list = dataList;
        dataSet.setData(carportHomeVo, false);
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static MotorNewEnergyFragment newInstance() {
        Bundle args = new Bundle();
        MotorNewEnergyFragment fragment = new MotorNewEnergyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 滚动到指定字母
     */
    private void scrollToAlphaSection(String letter) {
        // Nothing happens before the map is built or when the letter has no section.
        Map<String, Integer> alphaSectionMap = dataSet.alphaSectionMap;
        if (alphaSectionMap == null || alphaSectionMap.isEmpty()) return;
        Integer position = alphaSectionMap.get(letter);
        if (position != null) {
            scrollToItem(position);
        }
    }

    /**
     * adapter数据点击
     */
    private void onBrandEntityClicked(BrandEntity entity) {
        MotorLogManager.track("A_40235001168", Pair.create("tag", entity.brandName));
        if (entity.adInfoBean != null ) {
            AdTrack.trackAdInfoClick(entity.adInfoBean);
        }
        MBrandDetailActivity.Companion.actionStart(getContext(), String.valueOf(entity.brandId), "2");
    }

    /**
     * Three cases, with firstVisible = 3 and lastVisible = 8 as an example. Position 2 (at or
     * above the top) uses scrollToPosition. Position 5 is on screen, so the list scrolls by the
     * top of child 5 - 3 = 2, which brings it to the top. Position 20 is below the screen, so it
     * is first scrolled into view and PendingScrollListener finishes the alignment.
     */
    public final void scrollToItem(int position) {
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();

        if (position <= firstVisible) {
            recyclerView.scrollToPosition(position);
        } else if (position <= lastVisible) {
            // Children are indexed from the first visible row, so position - firstVisible selects
            // the target's view.
            int offset = recyclerView.getChildAt(position - firstVisible).getTop();
            recyclerView.scrollBy(0, offset);
        } else {
            scrollListener.setTargetPosition(position);
            scrollListener.setPendingScroll(true);
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * 跳转后把目标项滚动到顶部
     */
    public class PendingScrollListener extends RecyclerView.OnScrollListener {

        public int targetPosition;
        public boolean pendingScroll;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (pendingScroll) {
                pendingScroll = false;
                int index = targetPosition - layoutManager.findFirstVisibleItemPosition();
                // If the target was not laid out inside the visible children, the alignment is
                // skipped rather than reading a missing child.
                if (index >= 0 && index < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(index).getTop();
                    recyclerView.scrollBy(0, top);
                }
            }
        }

        public void setPendingScroll(boolean pendingScroll) {
            this.pendingScroll = pendingScroll;
        }

        public void setTargetPosition(int targetPosition) {
            this.targetPosition = targetPosition;
        }
    }

    /**
     * Public entry point that runs the network reload.
     */
    public void refreshData(boolean isRefreshManually) {
        loadNetworkData(isRefreshManually);
    }

    /**
     * Tracks the pull gesture, then reloads with the spinner shown.
     */
    private void refreshFromPull() {
        MotorLogManager.track("S_00000000000217", Pair.create("tag", "新能源"));
        loadNetworkData(true);
    }

    /**
     * Issues the four network queries. The spinner is turned on only for a manual refresh, and the
     * method does nothing before the presenter exists.
     */
    public final void loadNetworkData(boolean isRefreshManually) {
        if (presenter != null) {
            if (isRefreshManually) {
                refreshLayout.setRefreshing(true);
            }
            presenter.queryAllBrandsFromNetwork();
            presenter.queryHotBrand();
            presenter.queryBanner();
            presenter.queryRecommendation();
        }
    }

    /**
     * Reads the stored on-sale value, default false, then applies it and issues the queries,
     * including hot search keys, inside the callback. The ad-exposure loops below report only what
     * carportHomeVo holds when this method runs.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        if (presenter != null) {
            MotorNewEnergyFragment that = this;
            HaloDataStoreKt.dataStoreGet(MainApplication.getInstance(),
                    HaloDataStoreKt.getKEY_NEW_CARPORT_ON_SALE_SWITCH(),
                    false,
                    new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean onSale) {
                            that.onSaleChecked = onSale;
                            onSaleSwitch.setChecked(onSale);
                            // A false value may leave the switch unchanged and fire no listener,
                            // so suppression is cleared here directly.
                            if (!onSale) {
                                ignoreSwitchChange = false;
                            }
                            presenter.queryAllBrandsFromNetwork();
                            presenter.queryHotBrand();
                            presenter.queryBanner();
                            presenter.queryRecommendation();
                            presenter.fetchHotSearchKeys();
                            return null;
                        }
                    }
            );
        }

        if(carportHomeVo.hotBrandListVo !=null){
            if(carportHomeVo.hotBrandListVo.brandList !=null){
                for(BrandEntity brandEntity:carportHomeVo.hotBrandListVo.brandList){
                    if(brandEntity.adInfoBean != null){
                        AdTrack.Companion.trackAdInfoExp(brandEntity.adInfoBean , null);
                    }
                }
            }
        }

        if(carportHomeVo.recommendListVo !=null){
            if(carportHomeVo.recommendListVo.list !=null){
                for(MotorCardVO motorCardVO:carportHomeVo.recommendListVo.list){
                    if(motorCardVO.adInfoBean != null){
                        AdTrack.Companion.trackAdInfoExp(motorCardVO.adInfoBean , null);
                    }
                }
            }
        }

        MotorLogManager.track("P_40235", Pair.create("color", DayNightDao.getTagString()));

    }

    /**
     * Reacts only to logout events, in which hasLogin is false. Setting the collection section to
     * null removes it from the rebuilt list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LoginEvent event) {
        // 如果有收藏数据，要通过设置引用了null来清空它
        if (event != null && !event.hasLogin && carportHomeVo != null) {
            carportHomeVo.collectionListVo = null;
            dataSet.setData(carportHomeVo, false);
        }
    }

    /**
     * A city change reloads only the banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarportLocationChanged(CarPortCityChangeEvent event) {
        presenter.queryBanner();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters from EventBus and releases the presenter before the view is torn down.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Lets the ad presenter attach to this list and its data set.
     */
    @Override
    public void onBindAdPresenter(AdListPresenter adListPresenter) {
        adListPresenter.bindRecyclerView(recyclerView, dataSet);
    }

    @Override
    public void showMoreGuide() {
        showedMoreGuide=true;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * Updates the pager chain only while this fragment is in the front state.
     */
    public void maintainPagerChainOnVisible() {
        if (isFrontState()){
            PagerChainTracker.Companion.helpFragmentOnResumeInViewPager(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        maintainPagerChainOnVisible();
    }
}
