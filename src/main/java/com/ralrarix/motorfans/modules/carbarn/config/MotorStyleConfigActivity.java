/*
 * Parameter screen for one or more models, reached by a router URI whose extras carry the car id
 * list, energy type and a source flag. getIntentInfo reads those extras, initView builds the
 * presenter and starts loading, and the presenter's notifyDataInit callback builds the tabbed
 * pager and hooks the compare badge to the shared candidates DAO. Screen orientation is driven by
 * hand: tab changes, back presses and a one-second delayed task after each configuration change
 * switch between sensor, portrait and landscape, and landscape swaps the title and compare/share
 * buttons for filter chips. A fragment plugs in through IFragmentBridge to receive touch-downs,
 * filter clicks, share requests and activity results.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.BaseGestureFrameLayout;
import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.ScrollableViewPager;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.ScreenUtil;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.EnergyTypeDbIndex;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDao;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.carbarn.config.bean.MotorConfigPagerAdapter;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.view.NumBadge;
import com.milo.log.time.TimeDataManager;
import com.sankuai.waimai.router.annotation.RouterRegex;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * 车型参数页
 */
@TrackedPager(autoReport = false, pagerPoint = "P_40073")
@RouterRegex(exported = true, regex = "/garage/parameter/.*", interceptors = {
        MotorStyleConfigRouterInterceptor.class})
public class MotorStyleConfigActivity extends CommonActivity
        implements CarCompareCandidatesDao.StateChangedListener, IConfigHost, MotorStyleConfigContract.View {

    // Intent extra keys. newInstance puts goodsId only into the URI path, while getIntentInfo
    // reads an int under KEY_STR_MODEL_ID and reads "design_carId" and "type" by literal strings.
    public final static String KEY_CAR_ID_LIST = "carIdList";
    public final static String KEY_ENERGY_TYPE = "energyType";
    public final static String KEY_FROM_TYPE = "fromType";
    public final static String KEY_CARD_ID = "cardId";
    public final static String KEY_DESIGN_CAR_ID = "design_carId";
    public final static String KEY_STR_MODEL_ID = "goodsId";

    // Registered by a fragment through setResultFragmentBridge and cleared in onDestroy. Every
    // caller null-checks it, so events raised before a fragment registers are dropped.
    public IFragmentBridge resultFragmentBridge;

    // Shared DAO instance. This activity subscribes to it in setupViewPager and unsubscribes in
    // onDestroy, so badge updates arrive only while both have run in that order.
    public final CarCompareCandidatesDao candidatesDao = CarCompareCandidatesDaoImpl.getInstance();

    public MotorStyleConfigPresenter presenter;

    public MotorConfigPagerAdapter pagerAdapter;
    // Starts from the intent extra and is replaced by the ids in the presenter's data when that
    // data is non-null. The same list feeds the pager adapter and the share call.
    public ArrayList<Integer> carIdList;
    public int goodsId;
    @Nullable
    @EnergyTypeDbIndex
    public Integer energyType;

    public String type;
    // Pending delayed orientation task. It is replaced on each schedule and disposed at the start
    // of every configuration change.
    public Disposable disposable;

    // Last orientation reported to onConfigurationChanged, starting as portrait. onBackPressed
    // uses it to decide between rotating and leaving the screen.
    public int orientation = Configuration.ORIENTATION_PORTRAIT;
    // 0 highlights the on-sale chip and any other value highlights the other chip; see
    // selectFilterInfo.
    public int filterSelectIndex = 0;             //默认在售
    // Updated by page selection and by setupViewPager. obtainCurrentShareType reads it to find the
    // current tab title.
    public int currentPageIndex = 0;

    public MotorSlidingTabLayout tabLayout;
    public ScrollableViewPager viewPager;
    public TextView singleTitle;
    public NumBadge pkNumBadge;
    public View pkView, moreView;
    public BaseGestureFrameLayout gestureLayout;

    // Refuses to navigate only when both the id list is empty and goodsId is below 1. For example,
    // an empty list with goodsId 5 still opens "/garage/parameter/5". The list must not be null
    // because isEmpty is called on it, and a null energyType simply leaves that extra empty, which
    // getIntentInfo later maps to 2.
    public static void newInstance(Context context, @NonNull ArrayList<Integer> carIdList, int goodsId, @EnergyTypeDbIndex Integer energyType, boolean fromType) {
        if (carIdList.isEmpty() && goodsId < 1) {
            CenterToast.showToast("查看无人机配置需要至少1款机型！");
            return;
        }
        DefaultUriRequest request = new DefaultUriRequest(context, "/garage/parameter/" + goodsId);
        request.putExtra(KEY_CAR_ID_LIST, carIdList);
        request.putExtra(KEY_ENERGY_TYPE, energyType);
        request.putExtra(KEY_FROM_TYPE, fromType);
        request.start();
    }

    @Override
    public void setStatusBarColor() {
        //不使用父类的状态栏设置
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Action 0 is MotionEvent.ACTION_DOWN, so the bridge hears once per gesture, before the
        // views do. super is always called afterwards, so the touch is never swallowed.
        if (0 == ev.getAction()) {
            if (null != resultFragmentBridge) {
                resultFragmentBridge.onActivityPress();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showBigImage() {
        // Turns off swipe-back while a large image is shown, so horizontal drags stay with the
        // image.
        gestureLayout.setCanSwipeBack(false);
    }

    // <editor-fold defaultstate="collapsed" desc="配置切换">

    // 0：跟随传感器旋转，1：竖屏，其他：横屏
    public void changeOrientation(int orientation) {
        // Only requests the orientation. The orientation field changes later, when the system
        // reports the change through onConfigurationChanged.
        if (orientation == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else if (orientation == 1) {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="筛选">

    public boolean displayFilterInfo = false;
    public boolean displayFilterOnSale = false;

    // The flags are stored as well as applied, so onConfigurationChanged can reapply the same
    // visibility whenever the screen returns to landscape.
    public void displayFilterView(boolean isDisplayInfo, boolean isDisplayOnSale) {
        setFilterDisplayFlag(isDisplayInfo);
        setDisplayFilterOnSale(isDisplayOnSale);
        saleSelectLayout.setVisibility(isDisplayInfo ? View.VISIBLE : View.GONE);
        saleStatusText.setVisibility(isDisplayOnSale ? View.VISIBLE : View.GONE);
    }

    public boolean isDisplayFilterInfo() {
        return displayFilterInfo;
    }

    public boolean isDisplayFilterOnSale() {
        return displayFilterOnSale;
    }

    public void displayUnSaleFilterStr(String statusStr) {
        unSaleStatusText.setText(statusStr);
    }

    public int getSelectFilterIndex() {
        return filterSelectIndex;
    }

    // Stores the index first, then swaps the highlight. Index 0 gives the on-sale text the stroke
    // background and bold type, and any other value moves them to the other chip. It does not
    // notify the bridge; the click listeners do that.
    public void selectFilterInfo(int selectIndex) {
        setFilterSelectIndexFlag(selectIndex);
        if (selectIndex == 0) {
            unSaleStatusLayout.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.bg_f1f3f6_292a30_radius_4);
            unSaleStatusText.setTypeface(Typeface.DEFAULT);
            saleStatusText.setBackgroundResource(R.drawable.bg_stroke_111111_c7c9d0_radius_4);
            saleStatusText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            saleStatusText.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.bg_f1f3f6_292a30_radius_4);
            saleStatusText.setTypeface(Typeface.DEFAULT);
            unSaleStatusLayout.setBackgroundResource(R.drawable.bg_stroke_111111_c7c9d0_radius_4);
            unSaleStatusText.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void setFilterDisplayFlag(boolean flag) {
        displayFilterInfo = flag;
    }

    public void setDisplayFilterOnSale(boolean displayFilterOnSale) {
        this.displayFilterOnSale = displayFilterOnSale;
    }

    public void setFilterSelectIndexFlag(int selectIndex) {
        filterSelectIndex = selectIndex;
    }

    // </editor-fold>

    @Override
    public int setContentViewId() {
        return R.layout.activity_config_style_motor;
    }


    // The goodsId extra defaults to 0 when absent. For energyType, a String extra such as "3" goes
    // through CommonUtil.toInt with 1 as its second argument, and anything that is neither an
    // Integer nor a String ends up as 2.
    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        Intent intent = getIntent();
        if (intent != null) {
            carIdList = intent.getIntegerArrayListExtra(KEY_CAR_ID_LIST);
            goodsId = intent.getIntExtra(KEY_STR_MODEL_ID, 0);
            Serializable energyTypeObj = intent.getSerializableExtra(KEY_ENERGY_TYPE);
            if (energyTypeObj instanceof Integer) {
                energyType = (Integer) energyTypeObj;
            } else if (energyTypeObj instanceof String) {
                energyType = CommonUtil.toInt((String) energyTypeObj, 1);
            } else {
                energyType = 2;
            }
            fromType = intent.getBooleanExtra(KEY_FROM_TYPE, false);
            type = intent.getStringExtra("type");
            designCarId = intent.getStringExtra("design_carId");
        }
    }

    @Override
    public void initListener() {
        // Each click updates the local highlight first and then forwards the same index to the
        // bridge if one is registered. A click on this layout selects 1, and a click on the
        // on-sale text selects 0.
        saleSelectLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                selectFilterInfo(1);
                if (null != resultFragmentBridge) {
                    resultFragmentBridge.clickFilterView(1);
                }
            }
        });
        saleStatusText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                selectFilterInfo(0);
                if (null != resultFragmentBridge) {
                    resultFragmentBridge.clickFilterView(0);
                }
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                onBackPressed();
            }
        });

        // The more button shares the page and the compare button opens candidate selection.
        moreView.setOnClickListener(this::shareConfig);
        pkView.setOnClickListener(this::openCompareSelect);
    }

    // Does nothing until the pager has been built. It shows a toast when no fragment bridge is
    // registered or the presenter has no share info. goodsId and energyType are passed as strings,
    // and String.valueOf turns a null energyType into "null".
    private void shareConfig(View v) {
        if (pagerAdapter == null) {
            return;
        }
        if (resultFragmentBridge == null) {
            CenterToast.showToast("数据不存在！");
            return;
        }
        ConfigShareInfo shareInfo = presenter.getMConfigShareInfo();
        if (shareInfo == null) {
            CenterToast.showToast("分享参数获取异常!");
            return;
        }
        String summary = shareInfo.getName();
        resultFragmentBridge.startShare(summary, shareInfo.getPic(), String.valueOf(goodsId), String.valueOf(energyType),
                carIdList);
    }

    // Logs the click together with the goods id before opening the compare selection screen.
    private void openCompareSelect(View v) {
        MotorLogManager.track("A_40073002587", Pair.create("goods_id", ("" + goodsId)));
        CompareSelectActivity.newInstance(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The design car id is forwarded to the presenter only when it is non-empty; otherwise the
        // presenter keeps its own selected style.
        if (!TextUtils.isEmpty(designCarId)) {
            presenter.setMSelectCarStyleId(designCarId);
        }
    }

    // initPresenter must run before loadInitialData, because loadCarInfo returns early when the
    // presenter is null.
    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        saleSelectLayout = findViewById(R.id.vActSaleSelectLL);
        saleStatusText = findViewById(R.id.vActSaleStatusTV);
        unSaleStatusLayout = findViewById(R.id.vActUnSaleStatusLL);
        unSaleStatusText = findViewById(R.id.vActUnSaleStatusTV);
        contentLayout = findViewById(R.id.vContentFL);
        singleTitle = findViewById(R.id.vSingleTitle);
        pkNumBadge = findViewById(R.id.pk_num_bottom);
        pkView = findViewById(R.id.rl_pk);
        moreView = findViewById(R.id.iv_more);
        stateView = StateView.bind(contentLayout);
        gestureLayout = findViewById(R.id.base_gesture_layout);
        initPresenter();

        // Pages that hold a ConfigResultFragment may follow the sensor, and every other page is
        // locked to portrait. Nothing is logged or rotated before the adapter exists.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPageIndex = position;
                if (pagerAdapter != null) {
                    MotorLogManager.track("A_40073001193", Pair.create("tag", pagerAdapter.getPageTitle(position).toString()));
                    if (pagerAdapter.getItem(currentPageIndex) instanceof ConfigResultFragment) {
                        changeOrientation(0);
                    } else {
                        changeOrientation(1);
                    }
                }
            }
        });

        loadInitialData();

        // Swipe-back stays off for this screen; showBigImage turns it off again as well.
        gestureLayout.setCanSwipeBack(false);

        // Opened from the compare flow, so the entry point back into comparison is hidden.
        if (fromType) {
            pkView.setVisibility(View.GONE);
        }
    }

    public LinearLayout saleSelectLayout;
    public TextView saleStatusText;
    public LinearLayout unSaleStatusLayout;
    public TextView unSaleStatusText;
    public FrameLayout contentLayout;
    public boolean fromType;
    public String designCarId;

    @Override
    public void onBackPressed() {
        // In landscape, back rotates to portrait instead of closing. A second press, made after
        // the rotation has been reported, then closes the screen.
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            changeOrientation(1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        orientation = newConfig.orientation;

        // Drops any earlier pending task, so only the latest configuration change can schedule the
        // switch back to sensor mode.
        cancelDelayTask();

        // Landscape hides the title, compare and share buttons and reapplies the stored filter
        // visibility and selection. Portrait hides the whole sale selector but keeps the flags for
        // the next rotation.
        if (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {
            singleTitle.setVisibility(View.GONE);
            pkView.setVisibility(View.GONE);
            moreView.setVisibility(View.GONE);
            displayFilterView(displayFilterInfo, displayFilterOnSale);
            selectFilterInfo(filterSelectIndex);
        } else {
            singleTitle.setVisibility(View.VISIBLE);
            pkView.setVisibility(View.VISIBLE);
            moreView.setVisibility(View.VISIBLE);
            saleSelectLayout.setVisibility(View.GONE);
        }

        // With system auto-rotate on, a forced portrait or landscape relaxes back to sensor mode
        // one second later, for example after back has forced portrait.
        if (ScreenUtil.isAutoRotateOn(this)) {
            scheduleAutoOrientation();
        }
    }

    public final void scheduleAutoOrientation() {
        // Emits this activity once after a 1000 ms delay and delivers it on the main thread to
        // onDelayFinished. The subscription is kept so that cancelDelayTask can cancel it.
        disposable = Observable.just(this)
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDelayFinished);
    }

    @Override
    public void initPresenter() {
        // The presenter gets goodsId as a string, which is "0" when the extra was missing.
        presenter = new MotorStyleConfigPresenter(this, String.valueOf(goodsId));
    }

    @Override
    public void notifyDataInit(@Nullable CarDetailEntity data) {
        // A null result keeps the id list that came from the intent.
        if (data != null) {
            carIdList = data.listCarListIds();
        }

        setupViewPager();
        dismissStateView();
    }

    public final void setupViewPager() {
        // A new adapter is built on each call, and its page count comes from carIdList.
        pagerAdapter = new MotorConfigPagerAdapter(getSupportFragmentManager(), carIdList);

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // Swiping between pages is off, so pages change only through the tabs or setCurrentItem.
        viewPager.setAllowUserScrollable(false);
        // The starting tab comes from the "type" extra as resolved by the adapter.
        currentPageIndex = pagerAdapter.disposeDefaultIndex(type);
        viewPager.setCurrentItem(currentPageIndex);
        // The limit equals the page count, so every page stays alive once created.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        tabLayout.onPageSelected(currentPageIndex);
        updateCompareBadge(candidatesDao);
        // Joins the candidate ids with commas and trims the trailing one. For example, candidates
        // 12 and 34 give "12,34", and no candidates give "".
        StringBuilder stringBuilder = new StringBuilder();
        List<MotorStyleCompareHistory> candidates = candidatesDao.fetchAllCandidates();
        for (MotorStyleCompareHistory candidate : candidates) {
            stringBuilder.append(candidate.carId).append(",");
        }
        String carId = "";

        if (stringBuilder.length() > 0) {
            carId = stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        // Records the time point under P_40082 when opened from the compare flow and under P_40073
        // otherwise.
        if (fromType) {
            TimeDataManager.Companion.getInstance().setTimePointData(this, "P_40082", new Pair<>("id", carId));
        } else {
            TimeDataManager.Companion.getInstance().setTimePointData(this, "P_40073", new Pair<>("id", carId));
        }

        // With a single page the tab strip is replaced by a plain title.
        if (pagerAdapter.getCount() == 1) {
            singleTitle.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
        }

        candidatesDao.addStateChangedListener(this);
    }

    @Override
    public void onStateChanged(CarCompareCandidatesDao dao) {
        updateCompareBadge(dao);
    }

    // Hides the badge when the count is 0 and caps the shown number at 99, so 150 candidates show
    // as 99. Any exception is logged rather than thrown, so a DAO failure cannot break
    // setupViewPager or the listener callback.
    public final void updateCompareBadge(CarCompareCandidatesDao dao) {
        try {
            if (null != pkNumBadge) {
                int count = dao.countAllCandidates();
                pkNumBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                pkNumBadge.updateWithActualMode(Math.min(count, 99));
            }

        } catch (Exception e) {
            L.e(e);
        }
    }

    // Shows the loading view, which is dismissed in notifyDataInit. With no ids, the presenter
    // loads from its own goods id; otherwise only the first car id is fetched, and when opened
    // from the compare flow that first id is also marked as the selected style.
    public final void loadCarInfo() {
        if (null == presenter) return;

        showLoadingView();
        if (Check.isListNullOrEmpty(carIdList)) {
            presenter.initData();
        } else {
            if (fromType && !Check.isListNullOrEmpty(carIdList)) {
                int id = carIdList.get(0);
                presenter.setMSelectCarStyleId(String.valueOf(id));
            }
            presenter.fetchLightTypeGoodsCarInfo(carIdList.get(0));
        }
    }

    public final void cancelDelayTask() {
        if (null != disposable) {
            disposable.dispose();
        }
    }

    public final void loadInitialData() {
        loadCarInfo();
    }

    // The argument is the activity emitted by the delayed Observable and is not used.
    private void onDelayFinished(MotorStyleConfigActivity activity) throws Exception {
        changeOrientation(0);
    }

    // Maps the current tab title to a share type through the adapter and falls back to "all" when
    // the adapter returns an empty type.
    public String obtainCurrentShareType() {
        String tabName = pagerAdapter.getPageTitle(currentPageIndex).toString();
        if (pagerAdapter != null) {
            String type = pagerAdapter.getTitleShareType(tabName);
            if (!TextUtils.isEmpty(type)) {
                return type;
            }
        }
        return "all";
    }

    public void setResultFragmentBridge(IFragmentBridge bridge) {
        resultFragmentBridge = bridge;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The bridge gets the result first. When it returns true the result counts as handled and
        // the activity's own handling is skipped.
        if (null != resultFragmentBridge && resultFragmentBridge.onActivityResultBridge(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (null != resultFragmentBridge) {
            resultFragmentBridge = null;
        }

        // The listener is removed before super, so DAO changes no longer reach this destroyed
        // activity.
        candidatesDao.removeStateChangedListener(this);
        super.onDestroy();
    }

    // Implemented by the fragment that shows the results and handed over through
    // setResultFragmentBridge.
    public interface IFragmentBridge {
        boolean onActivityResultBridge(int requestCode, int resultCode, Intent data);

        /**
         * In shareConfig the arguments are the share name, the share picture, the goods id, the
         * energy type and the car ids, in that order.
         */
        void startShare(String titleShare, String title1, String title2, String title3, ArrayList<Integer> carIds);

        /**
         * Called on every touch-down on the activity, before normal dispatch.
         */
        void onActivityPress();

        /**
         * Receives 0 or 1, the same index that selectFilterInfo has just applied.
         */
        void clickFilterView(int index);
    }
}
