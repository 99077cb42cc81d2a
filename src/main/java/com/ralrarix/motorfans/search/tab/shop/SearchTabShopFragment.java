/*
 * Shows the dealer results of a search as a paged list. doSearch asks a CommonPresenter for
 * results using the search key, the current page and the lastScore cursor. The answers arrive in
 * displaySearchResults or displaySearchAgencyResults, which wrap each item in an Agency and fill
 * the Pandora data set bound to the recycler adapter. A refresh resets page and lastScore, and
 * each filled page advances page and stores the last item's score; reaching the list end calls
 * loadNextPage. Row actions log tracking events and open the price, phone, trial-drive, activity
 * or detail flows, while a CTR presenter reports rows seen and clicked.
 */
package com.ralrarix.motorfans.search.tab.shop;

import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.halo.libdataanalysis.ctr.CtrBuilder;
import com.halo.libdataanalysis.ctr.CtrDataHandler;
import com.halo.libdataanalysis.ctr.CtrRecyclerPresenter;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2;
import com.ralrarix.motorfans.cars.adapter.MotorStoreVH2;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.price.AskPriceLaunch;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.modules.agency.Helper;
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriverModelActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo;
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.search.SearchUtil;
import com.ralrarix.motorfans.search.entity.SearchEntityDTO;
import com.ralrarix.motorfans.search.tab.CommonContact;
import com.ralrarix.motorfans.search.tab.CommonPresenter;
import com.ralrarix.motorfans.search.tab.CommonSearchFragment;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.ContextExtKt;
import com.ralrarix.motorfans.util.LocationManager;
import com.ralrarix.motorfans.view.FollowStatusView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public class SearchTabShopFragment extends CommonSearchFragment implements CommonContact.View {

    public RecyclerView  recyclerView;
    /**
     * Created in initView. doRefreshSearch allows it to be null, but the display and load-more
     * paths use it directly.
     */
    public LoadMoreSupport loadMoreSupport;
    /**
     * Page number sent with each fetch, starting at 1. A value of 1 means the next non-empty
     * result replaces the list and an empty one may show the empty view.
     */
    public int page = 1;

    /**
     * Created once by initPresenter and destroyed in onDestroy.
     */
    public CommonPresenter presenter;
    /**
     * Created in initView and bound to RvAdapter2 through Pandora.bind2RecyclerViewAdapter, so
     * changes to it drive what the list shows.
     */
    public PandoraRealRvDataSet<DataSet.Data> dataSet;
    /**
     * Gates the empty view in displaySearchAgencyResults only. displaySearchResults sets it to
     * true and shows the empty view on an empty first page.
     */
    public boolean emptyViewEnabled = true;
    // 标记最后一个是数据位置
    public String lastScore = "";

    @Override
    public void initData() {

    }

    /**
     * Needs loadMoreSupport, which initView assigns.
     */
    @Override
    public void initListener() {
        loadMoreSupport.setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * Retry action for the first-page error view. It clears the cursor and repeats the fetch with
     * the current page.
     */
    private void reloadFirstPage() {
        setLastScore("");
        doSearch();
    }

    /**
     * Retry for a failed later page. It shows the footer spinner and repeats the same request,
     * because a failure leaves both page and lastScore unchanged.
     */
    private void retryLoadMore() {
        loadMoreSupport.showLoading();

        doSearch();
    }

    /**
     * If the presenter has set isGetNewFirst, the flag is cleared and page is forced to 2 before
     * fetching; otherwise the current page is used. Any exception, including one from a null
     * presenter, is only logged.
     */
    private void loadNextPage() {
        try {
            if (presenter.isGetNewFirst) {
                presenter.isGetNewFirst = false;
                page = 2;
            }
            doSearch();
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_fragment_search_tab;
    }

    /**
     * The type string "shop_detail" matches the reality type the CTR handler reports for each row.
     */
    public static SearchTabShopFragment newInstance(String searchKey) {
        Bundle argument = new Bundle();
        argument.putString("intent_search_key", searchKey);
        argument.putString("intent_search_type", "shop_detail");
        argument.putString("intent_search_tab", "经销商");
        SearchTabShopFragment fragment = new SearchTabShopFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    /**
     * A first-page failure replaces the content with a full error view that retries through
     * reloadFirstPage. On later pages the rows stay and only the footer shows an error, which
     * retries through retryLoadMore.
     */
    @Override
    public void displayErrorView() {
        dismissStateView();
        hideSearchDialog();
        if (1 == page) {
            showErrorView(this::reloadFirstPage);
        } else {
            loadMoreSupport.showError(this::retryLoadMore);
        }

    }


    @Override
    public void displaySearchAgencyResults(List<SearchEntityDTO> searchAgencyModels) {
        dismissStateView();
        hideSearchDialog();
        if (Check.isListNullOrEmpty(searchAgencyModels) || Check.isListNullOrEmpty(searchAgencyModels.get(0).getList())) {
            // The empty view appears only on page 1 with emptyViewEnabled set. Otherwise,
            // including page 1 with the flag off, the footer is marked as having no more data and
            // existing rows stay.
            if (1 == page && emptyViewEnabled) {
                dataSet.clearAllData();
                showEmptyView();
            } else {
                loadMoreSupport.setNoMore();
            }
            return;
        }
        // The cursor comes from the last item of the first group only. With groups of 3 and 2
        // items, it is taken from the third item while five Agency rows are added.
        setLastScore(searchAgencyModels.get(0).getList().get(searchAgencyModels.get(0).getList().size() - 1).lastScore);
        dataSet.startTransaction();
        // Clearing inside the transaction and only on page 1 swaps old results for the new batch
        // in one pass; later pages append.
        if (1 == page) {
            dataSet.clearAllData();
        }
        for (SearchEntityDTO searchAgencyModel : searchAgencyModels) {
            for (ItemEntity2 searchAgencyDTO : searchAgencyModel.getList()) {
                dataSet.add(new Agency(searchAgencyDTO));

            }
        }
        dataSet.endTransaction();
        loadMoreSupport.endLoadMore();
        // Advances only after a non-empty page, so an empty or failed page is asked for again with
        // the same number.
        ++page;

    }

    @Override
    public void displaySearchResults(List<SearchEntityDTO> list) {
        dismissStateView();
        hideSearchDialog();
        if (Check.isListNullOrEmpty(list) || Check.isListNullOrEmpty(list.get(0).getList())) {
            // An empty first page clears the old list, sets the flag and shows the empty view.
            if (1 == page ) {
                emptyViewEnabled = true;
                dataSet.clearAllData();
                showEmptyView();
            } else {
                loadMoreSupport.setNoMore();
            }
            return;
        }
        // As in the agency path, only the first group's last item supplies the cursor.
        setLastScore(list.get(0).getList().get(list.get(0).getList().size() - 1).lastScore);
        dataSet.startTransaction();
        if (1 == page) {
            dataSet.clearAllData();
        }
        for (SearchEntityDTO searchAgencyModel : list) {
            for (ItemEntity2 searchAgencyDTO : searchAgencyModel.getList()) {
                dataSet.add(new Agency(searchAgencyDTO));
            }
        }
        dataSet.endTransaction();
        loadMoreSupport.endLoadMore();
        // Incremented only here and in the agency path, after rows were added.
        ++page;
    }

    @Override
    public void updateUserFollow(String momentId) {

    }

    @Override
    public void updateUserUnFollow(String momentId) {

    }

    /**
     * Starts a new search from page 1 with an empty cursor and resets the load-more footer state
     * before fetching.
     */
    @Override
    public void doRefreshSearch(String searchKey, @Nullable Integer resultSum) {
        this.searchKey = searchKey;
        page = 1;
        if (null != loadMoreSupport) {
            loadMoreSupport.reset();
        }
        setLastScore("");
        doSearch();
    }

    /**
     * Runs the base search step first, then requests the current page with lastScore as the cursor
     * and an empty final argument. Without a presenter, only the base step runs.
     */
    @Override
    public void doSearch() {
        super.doSearch();
        if (null != presenter) {
            presenter.fetchSearchResults(this.searchKey, page, lastScore,"");
        }
    }

    @Override
    public void showFollow(FollowStatusView followStatusView) {
        // Status 2 becomes 0; any other status is left as is.
        if (2 == followStatusView.getStatus()) {
            followStatusView.setStatus(0);
        }
    }

    @Override
    public void showUnFollow(FollowStatusView followStatusView) {
        // Sets status 2 whatever the current status is.
        followStatusView.setStatus(2);
    }

    /**
     * Builds the presenter only once, with this fragment's searchType, turns off getOtherShop and
     * gives it the cached location; later calls keep the existing presenter.
     */
    @Override
    public void initPresenter() {
        if (null == presenter) {
            this.presenter = new CommonPresenter(this, searchType);
            presenter.getOtherShop = false;
            presenter.bindLocationCache(LocationManager.getInstance().getLocationCache());
        }
    }

    /**
     * Builds the list stack in order: presenter, a data set that maps Agency to MotorStoreVH2,
     * RvAdapter2 over the data set, a HeaderFooterAdapter wrapper for load-more, and finally the
     * CTR presenter over the same RecyclerView.
     */
    @Override
    public void initView() {
        View root = getRootView();
        if (null != root) {
            recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        }
        initPresenter();
        if (null != stateView) {
            stateView.setEmptyViewStyle(com.ralrarix.motorfans.ui.R.string.search_empty_hint,
                    com.ralrarix.motorfans.ui.R.drawable.qsy_no_search);
        }
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        dataSet.registerDVRelation(Agency.class,
                new MotorStoreVH2.Creator(new MotorStoreVH2.ItemInteractV2.Impl() {
                    @Override
                    public void getPrice(Context context, MotorAgencyVO2 vo) {
                        MotorLogManager.track("A_SS0038001274",
                                Pair.create("storeid", String.valueOf(vo.getShopId())),
                                Pair.create("pagetype", "经销商"));
                        final Agency agency = vo.asAgency();
                        if (null != agency && !Check.isListNullOrEmpty(agency.brandInfoList)) {
                            for (BrandInfo brandInfo : agency.brandInfoList) {
                                brandInfo.brandName = SearchUtil.removeEmLabel(brandInfo.brandName);
                            }
                        }
                        agency.shopName = SearchUtil.removeEmLabel(agency.shopName);
                        final AskExtraConfig config = new AskExtraConfig();
                        config.agencyId = String.valueOf(agency.shopId);
                        config.scene = 2;
                        AskPriceLaunch.INSTANCE.launch(context, config);

                    }

                    @Override
                    public void onPhoneClick(Context context, MotorAgencyVO2 vo) {
                        MotorLogManager.track("A_SS0038001273",
                                Pair.create("storeid", String.valueOf(vo.getShopId())),
                                Pair.create("pagetype", "经销商"));
                        if (null != SearchTabShopFragment.this.getContext()) {
                            ContextExtKt.getAgencyPhone(SearchTabShopFragment.this.getContext(), vo.getShopId(),
                                    disposable -> attachDisposable(disposable), null);
                        }
                    }

                    @Override
                    public void onTrailRunClick(@NonNull Context context, @NonNull MotorAgencyVO2 vo) {
                        CheckableJobs.getInstance()
                                .next(new HasLoginCheckJob(context, true))
                                .onAllCheckLegal(() -> openAgencyDetail(vo, context))
                                .start();
                    }

                    @Override
                    public void onActivityClick(Context context, MotorAgencyVO2 vo, String activityUrl) {
                        // Uses the fragment's context rather than the context argument.
                        WebActivityStarter.startAgencyActivity(SearchTabShopFragment.this.getContext(), activityUrl, String.valueOf(vo.getShopId()));
                    }

                    @Override
                    public String getCurrentCity() {
                        return "";
                    }

                    @Override
                    public void onItemClick(Context context, MotorAgencyVO2 vo) {
                        getCtrPresenter().onCtrConvertClick(vo.asAgency());
                        MotorLogManager.track("A_SS0038001272",
                                Pair.create("storeid", String.valueOf(vo.getShopId())),
                                Pair.create("pagetype", "经销商"));
                        MotorLogManager.track("A_SS0038000771", Pair.create("reality_id", String.valueOf(vo.getShopId())),
                                Pair.create("reality_type", "shop_detail"),
                                Pair.create("tab", "经销商"));
                        Helper.Companion.notifyAgencyItemClick(context, vo, "");
                    }

                    @Override
                    public void onWeChatClick(Context context, MotorAgencyVO2 vo) {
                        super.onWeChatClick(context, vo);
                        MotorLogManager.track("A_SS0081003104",
                                Pair.create("shop_id", String.valueOf(vo.getShopId())));
                    }

                    // Removes literal <em> and </em> tags from the shop name, so "<em>Moto</em>
                    // Store" becomes "Moto Store", then starts the booking screen. Any exception,
                    // such as a null agency or name, is logged and the click does nothing.
                    private void openAgencyDetail(MotorAgencyVO2 vo, Context context) {
                        try {
                            Agency agency = vo.asAgency();
                            agency.shopName = agency.shopName.replaceAll("<em>", "").replaceAll("</em>", "");
                            BookTestDriverModelActivity.start(context, agency);
                        } catch (Exception e) {
                            L.e(e);
                        }

                    }

                    // Returns null as a Void so the lambda given to getAgencyPhone yields a value.
                    // With no presenter, the disposable is not stored anywhere.
                    private Void attachDisposable(Disposable disposable) {
                        if (getPresenter() != null) {
                            getPresenter().addDisposable(disposable);
                        }
                        return null;
                    }

                }).setShowTrialRun(true)
        );

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // No item animator, so page-1 replacements show without change animations.
        recyclerView.setItemAnimator(null);
        RvAdapter2 adapter = new RvAdapter2(dataSet);
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter);
        // The RecyclerView gets loadMoreSupport's adapter, the HeaderFooterAdapter wrapper, so the
        // load-more footer is part of the list.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(new HeaderFooterAdapter(adapter));
        recyclerView.setAdapter(loadMoreSupport.getAdapter());
        // Tracks rows in this list under fixed page and event ids, tied to the view lifecycle. Its
        // listener reads rows through getDataSetAdapter.
        ctrRecyclerPresenter = new CtrRecyclerPresenter(recyclerView, new NormalCtrCollectListener(this::getDataSetAdapter), "P_10038", "A_10038003411", getViewLifecycleOwner().getLifecycle());
        ArrayMap<Class, CtrDataHandler> ctrDataHandlerArrayMap = new ArrayMap<>();
        // Each Agency row is reported as a shop_detail item with its shop id, its shop name and
        // this tab's name.
        ctrDataHandlerArrayMap.put(Agency.class, new CtrDataHandler<Agency>() {
            @Override
            public void handle(@NotNull CtrBuilder ctrBuilder, Agency data) {
                ctrBuilder.setRealityType("shop_detail");
                ctrBuilder.setRealityId(String.valueOf(data.getShopId()));
                ctrBuilder.setRealityName(data.shopName);
                ctrBuilder.setTag(getTabName());
            }
        });
        ctrRecyclerPresenter.appendCtrDataHandler(ctrDataHandlerArrayMap);
    }

    /**
     * Single setter for the paging cursor; being final, subclasses cannot override it.
     */
    public final void setLastScore(String lastScore) {
        this.lastScore = lastScore;
    }

    private CtrRecyclerPresenter getCtrPresenter() {
        return ctrRecyclerPresenter;
    }

    private PandoraBoxAdapter getDataSetAdapter() {
        return dataSet.getDataSet();
    }

    private CommonPresenter getPresenter() {
        return presenter;
    }

    private String getTabName() {
        return tabName;
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed before the base class tears the fragment down.
        if (null != presenter) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
