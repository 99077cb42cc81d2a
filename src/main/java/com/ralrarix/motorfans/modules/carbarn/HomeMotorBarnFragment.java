package com.ralrarix.motorfans.modules.carbarn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.log.L;
import com.zenderen.android.util.MImmersionBar;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.halo.base.ui.CommonFragment;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.uic.bean.UnreadFeedsCounts;
import com.ralrarix.motorfans.business.ad.manager.HomeFragmentAdDialogManager;
import com.ralrarix.motorfans.business.ad.manager.InsertScreenAdHotStartAndChangeManager;
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.home.RecommendEntity;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.message.notify.GroupChatMsgEvent;
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig;
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity;
import com.ralrarix.motorfans.modules.carbarn.home.CarportHomeFragment;
import com.ralrarix.motorfans.modules.carbarn.home.MotorNewEnergyFragment;
import com.ralrarix.motorfans.modules.carbarn.home.adapter.BridgeToControlFather;
import com.ralrarix.motorfans.modules.carbarn.home.adapter.BridgeToControlFatherAcceptor;
import com.ralrarix.motorfans.modules.carbarn.home.adapter.HomeMotorPagerAdapter;
import com.ralrarix.motorfans.modules.carbarn.home.adapter.MCarSlidTabAdapter;
import com.ralrarix.motorfans.modules.home.HomeMessageManager;
import com.ralrarix.motorfans.modules.home.HomePublishDialogHelper;
import com.ralrarix.motorfans.modules.home.HotRecommendListener;
import com.ralrarix.motorfans.modules.home.RecommendSingleton;
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.Transformation;
import com.ralrarix.motorfans.util.point.SwitchCityPointReport;
import com.milo.log.time.TimeDataManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.litepal.crud.callback.SaveCallback;

/**
 * 车库tab
 */
public class HomeMotorBarnFragment extends CommonFragment implements BridgeToControlFather, HomeMotorBarnContact.View {
    public static final int REQUEST_CODE_CHOOSE_PROVINCE = 1001;
    public final HomeFragmentAdDialogManager adDialogManager
            = new HomeFragmentAdDialogManager("230",
                    this, "P_40069", this::isFrontState);

    @Nullable
    public String cityName;
    public HomeMotorTopView topView;
    public MTMainActivity.FragmentOnLoadedListener onLoadedListener;
    public ViewPager viewPager;
    public MotorSlidingTabLayout tabLayout;
    public HomeMotorPagerAdapter pagerAdapter;
    public List<String> titles;
    public List<Fragment> fragments;
    public LinearLayoutCompat parentLayout;
    public InsertScreenAdHotStartAndChangeManager insertScreenAdManager;
    public MessageNewEntity messageEntity;
    public HomeMotorBarnPresenter presenter;

    public int searchVisibilityTab0 = View.GONE;
    public int searchVisibilityTab1 = View.GONE;
    public int searchVisibilityTab2 = View.GONE;
    public int searchVisibilityTab3 = View.GONE;
    public int currentTab = 0;
    public int searchKeyIndex = 0;
    @Nullable
    public Disposable searchKeysDisposable;
    public TextView cityTextView;
    public TextView cityLabel;
    public MCarSlidTabAdapter slidTabAdapter = new MCarSlidTabAdapter();

    public List<RecommendEntity> recommendList;

    public final HotRecommendListener recommendListener = new HotRecommendListener() {
        @Override
        public void onSuccess(@NotNull ArrayList<RecommendEntity> entityArrayList) {
            searchKeyIndex = 0;
            recommendList = entityArrayList;
            topView.getSearchKeyList(entityArrayList);
            if (!Check.isListNullOrEmpty(entityArrayList)) {
                intervalSearchKeys();
            }
        }

        @Override
        public void onFailed() {
        }
    };

    public final Function1<MessageNewEntity,Object> messageListener = entity -> {

        try {
            messageEntity = entity;

            Pair<Boolean,Integer> pair = null;
            if (entity != null)
                pair = entity.getBadgeState();

            if (pair != null && pair.component1()) {
                topView.setMsgBudge(View.VISIBLE, pair.component2());
            } else {
                topView.setMsgBudge(View.GONE, 0);
            }
        } catch (Exception e) {
            L.e(e);
        }

        return null;
    };

    public static HomeMotorBarnFragment newInstance() {
        return new HomeMotorBarnFragment();
    }

    @Override
    public void initData() {
        // 请求搜索推荐关键字
        RecommendSingleton.Companion.getInstance().getRecommendData(recommendListener);
        initPresenter();
    }

    @Override
    public void initListener() {
        enableSwipeBack2();

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                //点击
                CharSequence sequence = pagerAdapter.getPageTitle(i);
                if (null != sequence) {
                    MotorLogManager.track("A_40069001166", android.util.Pair.create("tag", sequence.toString()));
                }
                currentTab = i;
                switch (currentTab) {
                    case 0:
                        enableSwipeBack2();
                        setSearchVisible(searchVisibilityTab0);
                        break;
                    case 1:
                        disableSwipeBack2();
                        setSearchVisible(searchVisibilityTab1);
                        break;
                    case 2:
                        disableSwipeBack2();
                        setSearchVisible(searchVisibilityTab2);
                        break;
                    case 3:
                        disableSwipeBack2();
                        setSearchVisible(searchVisibilityTab3);
                        break;
                    default:
                        disableSwipeBack2();
                        break;
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (cityLabel != null) {
                    cityLabel.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void initView() {
        bindViews();
        titles = new ArrayList<>();
        titles.add("选车");
        fragments = new ArrayList<>();
        fragments.add(CarportHomeFragment.newInstance());

        pagerAdapter = new HomeMotorPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setTabViewAdapter(slidTabAdapter);
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);
        tabLayout.onPageSelected(0);
        currentTab = 1;

        if (insertScreenAdManager == null) {
            insertScreenAdManager = new InsertScreenAdHotStartAndChangeManager("230");
        }
        loadDefaultCarport();

        EventBus.getDefault().register(this);

        if (slidTabAdapter != null) {
            slidTabAdapter.bindConfig(tabLayout);
        }
    }

    @Override
    public void initPresenter() {
        this.presenter = new HomeMotorBarnPresenter(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.fragment_barn_motor_home;
    }

    public final void disableSwipeBack2() {
        if (getActivity() instanceof FragmentContainerActivity) {
            ((FragmentContainerActivity) getActivity()).disableSwipeBack();
        }
    }

    public final void enableSwipeBack2() {
        if (getActivity() instanceof FragmentContainerActivity) {
            ((FragmentContainerActivity) getActivity()).enableSwipeBack();
        }
    }

    public void intervalSearchKeys() {
        cancelSearchKeys();

        // 每 5 秒轮换一次搜索框里的推荐关键字
        searchKeysDisposable = Observable.interval(5, 5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(@NonNull Long aLong) {
                        topView.vSearchTVSetText(recommendList.get(searchKeyIndex).subject);

                        if (searchKeyIndex == recommendList.size() - 1) {
                            searchKeyIndex = 0;
                        } else {
                            searchKeyIndex++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final void cancelSearchKeys() {
        if (searchKeysDisposable != null && !searchKeysDisposable.isDisposed()) {
            searchKeysDisposable.dispose();
        }
    }

    public final void bindViews() {
        if (getRootView() == null)
            return;
        this.topView = getRootView().findViewById(R.id.topActionView);
        this.topView.vSearchTVSetHint("搜索机器人品牌、系列、型号");
        this.topView.initHomeMotorTopView();
        if (!Utility.checkHasLogin()) {
            this.topView.setMsgBudge(View.GONE,0);
        }
        this.topView.publishClickListener(this);
        HomeMessageManager.getInstance().addListener(messageListener);
        this.tabLayout = getRootView().findViewById(R.id.tab_layout);
        this.viewPager = getRootView().findViewById(R.id.view_pager);
        this.parentLayout = getRootView().findViewById(R.id.parent);
        this.cityTextView = getRootView().findViewById(R.id.tv_city);
        this.cityTextView.setOnClickListener(this::startChooseProvince);
        this.cityLabel = getRootView().findViewById(R.id.tv_city);
    }


    private void startChooseProvince(View view) {
        ChooseProvinceActivity.newInstance(this, REQUEST_CODE_CHOOSE_PROVINCE, new ChoosePCIntentConfig().showNormalCityWithTypeConfig(1));
    }

    private Unit onDefaultCarport(@NonNull ChooseAddressVO2Impl province, @NonNull ChooseAddressVO2Impl city) {
        applyCity(province, city, HomeMotorBarnFragment::ignoreCityCallback, true);
        return null;
    }

    @SuppressLint("SetTextI18n")
    public final void applyCity(@NonNull ChooseAddressVO2Impl province, @NonNull ChooseAddressVO2Impl city, SaveCallback  saveCallback, boolean saveToCache) {
        this.cityName = city.getName();
        if (!TextUtils.isEmpty(city.getName())) {
            cityTextView.setText(Transformation.cityShow(city.getName(), 3));
        }

        if (saveToCache) {
            BusinessLocationManager.SingleHolder.INSTANCE.getInstance().saveCarportCache(province, city);
            saveCallback.onFinish(true);
            ChooseProvincePresenter.saveHistory(province, city, 1);
        }
    }

    public static void ignoreCityCallback(boolean success) {
    }

    @Override
    public void setSearchVisible(int searchVisible) {
        switch (currentTab) {
            case 0:
                searchVisibilityTab0 = searchVisible;
                break;
            case 1:
                searchVisibilityTab1 = searchVisible;
                break;
            case 2:
                searchVisibilityTab2 = searchVisible;
                break;
            case 3:
                searchVisibilityTab3 = searchVisible;
                break;
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof BridgeToControlFatherAcceptor) {
            ((BridgeToControlFatherAcceptor) childFragment).acceptBridge(this);
        }
    }

    public boolean needMImmersionBar() {
        return true;
    }

    @Override
    public void onDestroyView() {
        RecommendSingleton.Companion.getInstance().removeListener(this.recommendListener);
        HomeMessageManager.getInstance().removeListener(messageListener);
        cancelSearchKeys();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        reportTimePointer();
    }

    public final void reportTimePointer() {
        TimeDataManager.Companion.getInstance().setTimePointData(getContext(), null);
    }

    @Override
    public void onDestroy() {
        adDialogManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        reportTimePointer();
        adDialogManager.onResume();
        MImmersionBar.INSTANCE.resume(
                this,
                parentLayout,
                true
        );

        if (onLoadedListener != null) {
            onLoadedListener.onLoaded();
        }
    }

    public void setOnLoadedListener(MTMainActivity.FragmentOnLoadedListener onLoadedListener) {
        this.onLoadedListener = onLoadedListener;
    }

    public void refreshCarPort() {
        List<Fragment> fragments = pagerAdapter.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof CarportHomeFragment) {
                ((CarportHomeFragment) fragment).refreshData(true);
                ((CarportHomeFragment) fragment).scroll2Top();
            } else if (fragment instanceof MotorNewEnergyFragment) {
                ((MotorNewEnergyFragment) fragment).refreshData(true);
                ((MotorNewEnergyFragment) fragment).scroll2Top();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatMsgEvent(GroupChatMsgEvent groupChatMsgEvent) {
        Pair<Boolean,Integer> pair = null;
        if (messageEntity != null)
            pair = messageEntity.getBadgeState();

        if (pair != null && pair.component1()) {
            topView.setMsgBudge(View.VISIBLE, pair.component2());
        } else {
            topView.setMsgBudge(View.GONE, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (!event.hasLogin){
            topView.setMsgBudge(View.GONE,0);
            topView.setSignDotIVVisible(View.GONE);
        } else {
            if (presenter != null) {
                presenter.fetchUnreadFeedsIfNecessary();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChange(CarPortCityChangeEvent event) {
        if (event != null) {
            applyCity(event.getProvince(), event.getCity(), this::onCitySaved, false);
            refreshCarportFragments();
        }
    }

    private void onCitySaved(boolean success) {
        refreshCarportFragments();
    }

    public final void refreshCarportFragments() {
        for (Fragment fragment : pagerAdapter.getFragments()) {
            if (fragment instanceof CarportHomeFragment) {
                ((CarportHomeFragment) fragment).refreshData(true);
            } else if (fragment instanceof MotorNewEnergyFragment) {
                ((MotorNewEnergyFragment) fragment).refreshData(true);
            }
        }
    }

    @Override
    public void notifyUnreadFeeds(UnreadFeedsCounts feedsCounts) {
        if (feedsCounts != null) {
            if (feedsCounts.getFollowNum() != null && feedsCounts.getFollowNum() > 0) {
                topView.showDot(0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_PROVINCE) {
            if (resultCode == Activity.RESULT_OK) {
                android.util.Pair<ChooseAddressVO2Impl, ChooseAddressVO2Impl> pair = ChooseProvincePresenter.ResultAnalysis.analysis(data);
                if (pair != null && pair.second != null) {
                //日志上报
                String tagString = "";
                switch (currentTab) {
                    case 0:
                        tagString = "P_40235";
                        break;
                    case 1:
                        tagString = "P_40069";
                        break;
                    case 2:
                        tagString = "P_10307";
                        break;
                    case 3:
                        tagString = "P_40635";
                        break;
                }
                new SwitchCityPointReport(tagString,
                        this.cityName == null ? "" : cityName,
                        pair.second.name,
                        pair.second.getTopSelectType())
                        .report();

                this.applyCity(pair.first, pair.second, success -> postCityChangeEvent(pair, success),true);
                }
            }
        } else if (data != null) {    // 发帖
            HomePublishDialogHelper.INSTANCE.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 600) {
            HomePublishDialogHelper.INSTANCE.dialogDismiss();
        }
    }

    public static void postCityChangeEvent(android.util.Pair<ChooseAddressVO2Impl, ChooseAddressVO2Impl> cityPair, boolean success) {
        CarPortCityChangeEvent event = new CarPortCityChangeEvent(cityPair.first, cityPair.second);
        EventBus.getDefault().post(event);
    }

    public final void loadDefaultCarport() {
        BusinessLocationManager.SingleHolder.INSTANCE
                .getInstance()
                .getCarportBusinessDefault(this::onDefaultCarport);
    }
}
