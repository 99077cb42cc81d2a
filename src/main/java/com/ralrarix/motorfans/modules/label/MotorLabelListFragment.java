/*
 * Shows a paged list of label content in a RecyclerView and records exposure and click tracking
 * for it. onAttach reads the creation arguments. initView builds the shared data set, the feed
 * presenter, the optional ad loader and the adapter chain. onFirstVisible requests page 1 through
 * LabelPresent and sets up CTR tracking. The presenter answers through showLabelList or
 * showHttpErrorView, and the page field links those callbacks to the next request. Registering
 * with EventBus in onCreate and unregistering in onDestroy lets praise changes made elsewhere
 * update essay items already in the list.
 */
package com.ralrarix.motorfans.modules.label;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.halo.base.ui.CommonFragment;
import com.halo.libdataanalysis.ctr.CtrBuilder;
import com.halo.libdataanalysis.ctr.CtrDataHandler;
import com.halo.libdataanalysis.ctr.CtrRecyclerPresenter;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.business.ad.listloader.ListAdExt;
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.cars.listener.OnRecyclerViewScroll;
import com.ralrarix.motorfans.cars.mvp.MotorDetailContract;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.event.PraisePostEvent;
import com.ralrarix.motorfans.modules.carbarn.detail.index.GarageMotorInfoFragment;
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener;
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter;
import com.ralrarix.motorfans.modules.feed.widget.BaseCtrData;
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.label.entity.LabelRequestEntity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;

/**
 * 标签详情页下面的列表Fragment
 */
public class MotorLabelListFragment extends CommonFragment implements LabelContact.View {
    /**
     * Bundle keys written by the newInstance factories and read back in onAttach.
     */
    public static final String INTENT_REQUEST_ENTITY = "intent_request_entity";
    public static final String INTENT_TITLE = "intent_title";
    public static final String INTENT_NEED_PTR = "intent_need_ptr";
    public static final String INTENT_FROM = "intent_from";

    /**
     * 列表来源类型
     */
    public @interface FROM {
        /**
         * When no from argument is stored, from reads back as 0, and 0 is the only value for which
         * initAdLoader builds list ads. These constants switch the tracking ids in initCtr,
         * initCtrFromParent and the feed bury-point wrapper.
         */
        int FROM_PHOTO = 1;
        int FROM_REFIT_INDEX = 2;
        int FROM_DETAIL_INDEX = 3;
    }

    public static final String INTENT_PUBLISH_ICON = "publish_icon";

    public RecyclerView vRecyclerView;
    public ImageView publishButton;


    /**
     * Next page number to request. It starts at 1 and is reset to 1 for full reloads.
     * showLabelList increments it only after a non-empty result, so an empty or failed response
     * makes the next request ask for the same page again.
     */
    public int page = 1;
    public String title;
    public int from = 0;
    public boolean showPublishIcon = false;

    public LabelPresent labelPresenter;
    public LoadMoreSupport loadMoreSupport;

    /**
     * Sent with every httpGetLabelList call. The first entry of its type list picks the ad slot,
     * the tag name and the tracking page id.
     */
    public LabelRequestEntity requestEntity;

    /**
     * One instance is shared by the adapter, the ad loader, the feed presenter and the CTR
     * collectors. It is rebuilt on each initView.
     */
    public PandoraRealRvDataSet<DataSet.Data> dataSet;

    public RvAdapter2 adapter;

    /**
     * Stays null unless initAdLoader matches one of its three type codes.
     */
    @Nullable
    public ListAdLoader adLoader;

    /**
     * Built lazily by initCtr or initCtrFromParent. Each of them skips building when it is already
     * set.
     */
    public CtrRecyclerPresenter ctrPresenter;
    public DiscoveryFeedDvPresenter feedDvPresenter;

    /**
     * This factory stores no from value, so from reads back as 0 and the fragment takes the
     * default path, including list ads. The title is always stored as an empty string.
     */
    public static MotorLabelListFragment newInstance(LabelRequestEntity requestEntity, boolean canPostPublish, String title,
                                                     boolean needPtr, boolean showPublishIcon) {
        MotorLabelListFragment fragment = new MotorLabelListFragment();
        Bundle args = new Bundle();
        args.putSerializable(INTENT_REQUEST_ENTITY, requestEntity);
        args.putString(INTENT_TITLE, "");
        args.putBoolean(INTENT_NEED_PTR, needPtr);
        args.putBoolean(INTENT_PUBLISH_ICON, showPublishIcon);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This factory stores no title, so title reads back as null from the Bundle.
     */
    public static MotorLabelListFragment newInstance(LabelRequestEntity requestEntity, boolean needPtr, @FROM int from,
                                                     boolean showPublishIcon) {
        MotorLabelListFragment fragment = new MotorLabelListFragment();

        Bundle args = new Bundle();
        args.putSerializable(INTENT_REQUEST_ENTITY, requestEntity);
        args.putInt(INTENT_FROM, from);
        args.putBoolean(INTENT_PUBLISH_ICON, showPublishIcon);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
         // hostActivity is set only when the host is MotorDetailActivity2. Otherwise it stays null
         // and publish clicks are ignored.
         if(getActivity() instanceof MotorDetailActivity2){
             hostActivity=((MotorDetailContract.HostActivity) getActivity());
        }

        // onAttach runs before the fragment's view is created, so from and requestEntity are
        // already set when view setup passes from to LabelPresent and checks it for ads.
        Bundle bundle = getArguments();
        if (null != bundle) {
            requestEntity = (LabelRequestEntity) bundle.getSerializable(INTENT_REQUEST_ENTITY);
            title = bundle.getString(INTENT_TITLE);
            from = bundle.getInt(INTENT_FROM);
            showPublishIcon = bundle.getBoolean(INTENT_PUBLISH_ICON);
        }
    }

    @Override
    public PandoraRealRvDataSet<DataSet.Data> getDataSet() {
        return dataSet;
    }

    @Override
    @Nullable
    public ListAdLoader getListAdLoader() {
        return adLoader;
    }

    @Override
    public void initView() {
        if (getRootView() != null) {
            vRecyclerView = getRootView().findViewById(R.id.recyclerView);
            publishButton = getRootView().findViewById(R.id.iv_publish);
        }
        // The presenter is created before any request so that onFirstVisible and the load-more
        // callbacks find it.
        initPresenter();

        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // The wrapper adds context pairs and remaps bury-point keys for feed items. Every choice
        // it makes depends on from.
        feedDvPresenter = new DiscoveryFeedDvPresenter(requireContext(), 7,
                new BuryPointContextWrapper() {
                    @Nullable
                    @Override
                    public java.util.List<Pair<String, String>> createContextDataInternal(String buryPointKey) {
                        // For the feed item key, the refit index sends only reality_id. Any other
                        // source sends goods_id plus a tag. For example, with from 3 and type code
                        // 114 it sends goods_id = itemid and tag = 综合.
                        if ("index_feed_item_key".equals(buryPointKey)) {
                            if (MotorLabelListFragment.this.from == FROM.FROM_REFIT_INDEX) {
                                return Arrays.asList(
                                        Pair.create("reality_id", requestEntity.itemid)
                                );
                            } else {
                                return Arrays.asList(
                                        Pair.create("goods_id", requestEntity.itemid),
                                        Pair.create("tag", getTypeName())
                                );
                            }
                        }
                        // Other keys get no extra context.
                        return null;
                    }

                    @Override
                    public Set<BuryPoint> transferKeyInternal(String originKey) {
                        // A null or empty key is passed to the parent logic as null.
                        if (originKey == null || originKey.isEmpty()) {
                            return super.transferKeyInternal(null);
                        }
                        // The feed item key becomes a single bury point, and which one depends on
                        // whether the list came from the refit index.
                        if (originKey.equals("index_feed_item_key")) {
                            if (from == FROM.FROM_REFIT_INDEX) {
                                return Collections.singleton(BuryPointFactory.normal("A_40854004650"));
                            } else {
                                return Collections.singleton(BuryPointFactory.normal("A_40170000764"));
                            }
                        }
                        return super.transferKeyInternal(originKey);
                    }
                }
                , getChildFragmentManager(), null);
        // initCtr can run later (on first visibility) and binds the CTR presenter itself.
        // Whichever side runs second does the binding.
        // A presenter left over from an earlier view is rebuilt here for the current view.
        if (ctrPresenter != null) {
            ctrPresenter = null;
            initCtr();
        }
        // Feed items inside dataSet are linked to the feed presenter here.
        feedDvPresenter.bindDVRelation(dataSet);
        // This must run after dataSet and vRecyclerView exist, because the loader attaches to
        // both.
        initAdLoader();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        vRecyclerView.setLayoutManager(layoutManager);

        // The divider callback asks isLastPosition for each row position.
        vRecyclerView.addItemDecoration(Divider.generalRvDividerPlus(getContext(), 1, com.mdd.robotbaodian.R.drawable.listview_divider, position -> MotorLabelListFragment.this.isLastPosition(position)));
        adapter = new RvAdapter2(dataSet);

        // Links the data set to the inner adapter, so changes to dataSet reach the list.
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter);
        // The RecyclerView gets the load-more wrapper around a HeaderFooterAdapter, not adapter
        // directly.
        loadMoreSupport = LoadMoreSupport.attachedTo(vRecyclerView)
                .withAdapter(new HeaderFooterAdapter(adapter));
        vRecyclerView.setAdapter(loadMoreSupport.getAdapter());
        publishButton.setVisibility(showPublishIcon ? View.VISIBLE : View.GONE);
    }


    /**
     * These static accessors take the fragment explicitly. The IndexDTO handler in initCtr uses
     * getRequestEntity and findDataIndex.
     */
    public static LabelRequestEntity getRequestEntity(MotorLabelListFragment self) {
        return self.requestEntity;
    }

    public static int findDataIndex(MotorLabelListFragment self, IndexDTO indexDto) {
        return self.getDataIndex(indexDto);
    }

    public static OnRecyclerViewScroll getScrollListener(MotorLabelListFragment self) {
        return self.scrollListener;
    }

    public static MotorDetailContract.HostActivity getHostActivity(MotorLabelListFragment self) {
        return self.hostActivity;
    }

    public MotorDetailContract.HostActivity hostActivity;

    /**
     * Scans the whole list and returns the index of the first BaseCtrData whose DTO id matches.
     * For example, with items [ad, essay id 5, essay id 8] and dto id 8, it returns 2, because
     * non-matching item types still count in the index. It returns -1 when nothing matches or when
     * any exception is thrown during the scan.
     */
    public final int getDataIndex(IndexDTO indexDto) {
        try {
            for (int i = 0; i < dataSet.getDataSet().getDataCount(); i++) {
                if (dataSet.getDataSet().getDataByIndex(i) instanceof BaseCtrData) {
                    BaseCtrData data = (BaseCtrData) dataSet.getDataSet().getDataByIndex(i);
                    if (data != null && indexDto.id == data.getIndexDto().id) {
                        return i;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return -1;
    }

    /**
     * Ads load only for the default source, with a non-empty type list and an attached context.
     * The first type code selects the ad id and page id, and any other code leaves adLoader null.
     */
    public final void initAdLoader() {
        // 只有默认来源才加载列表广告
        if (from != 0) return;
        if (requestEntity == null) return;
        if (requestEntity.type == null || requestEntity.type.isEmpty()) return;
        if (getContext() == null) {
            return;
        }
        String type = requestEntity.type.get(0).getType();
        if (TextUtils.isEmpty(type)) return;

        switch (type) {
            case "115":
                adLoader = new ListAdLoader("51", this,
                        new ListAdExt("P_40146", 0));
                break;
            case "1811":
                adLoader = new ListAdLoader("50", this, new ListAdExt("P_40170", 0));
                break;
            case "114":
                adLoader = new ListAdLoader("53", this,
                        new ListAdExt("P_40145", 0));
                break;
            default:
        }
        if (adLoader != null) {
            adLoader.attachView(vRecyclerView, dataSet);
        }
    }

    /**
     * requestEntity must be non-null here. The result is an empty string when the type list is
     * null or empty, or when the first code is not one of the four mapped codes.
     */
    public String getTypeName() {
        String typeName = "";
        if (!Check.isListNullOrEmpty(requestEntity.type)) {
            String type = requestEntity.type.get(0).getType();
            switch (type) {
                case "114":
                    typeName = "综合";
                    break;
                case "115":
                    typeName = "视频";
                    break;
                case "1811":
                    typeName = "测评";
                    break;
                case "8421":
                    typeName = "改装";
                    break;
                default:
                    break;
            }
        }
        return typeName;
    }

    /**
     * Picks the page id from from and the first type code, logging a page event for some codes. It
     * then builds the CTR presenter once. For example, with from 2 and type 8421, it tracks
     * P_40854 and uses pageID P_40854 with posId A_40854004694.
     */
    public void initCtr() {
        String pageID = "P_40072";
        String posId = "A_40072001669";
        // With no request entity, or a photo source, the default page id is used and nothing is
        // logged. Otherwise the type list must have at least one entry, or get(0) throws.
        if (this.requestEntity == null || this.from == FROM.FROM_PHOTO) {
            pageID = "P_40078";
        } else {
            String type = this.requestEntity.type.get(0).getType();
            if (TextUtils.equals("115", type)) {
                MotorLogManager.track("P_40146", Pair.create("tag", "tencent_video"),
                        Pair.create("id", this.requestEntity.itemid), Pair.create("type", "car_detail"));
                pageID = "P_40146";
            } else if (TextUtils.equals("114", type)) {
                MotorLogManager.track("P_40145", Pair.create("tag", "news_detail"),
                        Pair.create("id", this.requestEntity.itemid), Pair.create("type", "car_detail"));
                pageID = "P_40145";
            } else if (TextUtils.equals("8421", type)) {
                if (this.from == FROM.FROM_REFIT_INDEX) {
                    pageID = "P_40854";
                    MotorLogManager.track("P_40854", Pair.create("id", this.requestEntity.itemid));
                } else if (this.from == FROM.FROM_DETAIL_INDEX) {
                    MotorLogManager.track("P_40072", Pair.create("id", this.requestEntity.itemid));
                    pageID = "P_40072";
                } else {
                    pageID = "P_40723";
                    MotorLogManager.track("P_40723", Pair.create("id", this.requestEntity.itemid));
                }
            } else {
                pageID = "P_40078";
            }
        }
        // Inside GarageMotorInfoFragment the page event above is still logged, but no presenter is
        // built here.
        if (getParentFragment() instanceof GarageMotorInfoFragment) {
            return;
        }

        // The presenter is tied to the view lifecycle, which is why initView clears and rebuilds
        // it for a new view.
        if (ctrPresenter == null) {
            if (this.from == FROM.FROM_REFIT_INDEX || this.from == FROM.FROM_DETAIL_INDEX) {
                posId = "A_40854004694";
            }
            ctrPresenter = new CtrRecyclerPresenter(vRecyclerView,
                    new NormalCtrCollectListener(() -> getCtrDataSet()),
                    pageID,
                    posId,
                    getViewLifecycleOwner().getLifecycle()
            );
            // Fills each CTR record for IndexDTO items. The location comes from findDataIndex, so
            // it is -1 when the item is no longer in the list.
            HashMap factory = new HashMap<>();
            factory.put(IndexDTO.class, new CtrDataHandler<IndexDTO>() {
                @Override
                public void handle(@NonNull CtrBuilder builder, IndexDTO dto) {
                    builder.setRealityType(dto.type);
                    builder.setRealityId(dto.id + "");
                    builder.setRealityName(dto.subject);
                    builder.setGoodsId(getRequestEntity(MotorLabelListFragment.this).itemid);
                    builder.setContext(dto.context);
                    builder.setLocation(findDataIndex(MotorLabelListFragment.this, dto));
                    builder.setTag(getTypeName());

                    if (MotorLabelListFragment.this.from == FROM.FROM_REFIT_INDEX
                            || MotorLabelListFragment.this.from == FROM.FROM_DETAIL_INDEX) {
                        builder.setTab("改装资讯");
                    }

                }
            });

            // The feed presenter is bound so that feed items report through this presenter.
            ctrPresenter.appendCtrDataHandler(factory);
            if (feedDvPresenter != null) {
                feedDvPresenter.bindCtrPresenter(ctrPresenter);
            }
        }
    }

    private PandoraBoxAdapter getCtrDataSet() {
        return dataSet.getDataSet();
    }

    /**
     * A variant that skips the GarageMotorInfoFragment check and adds no IndexDTO handler. For
     * type 8421 it keeps P_40723 whatever from is, and posId changes only for the refit index.
     */
    public void initCtrFromParent() {

        String pageID = "P_40723";
        String posId = "A_40072001669";
        if (this.requestEntity == null || this.from == FROM.FROM_PHOTO) {
            pageID = "P_40078";
        } else {
            String type = this.requestEntity.type.get(0).getType();
            if (TextUtils.equals("115", type)) {
                MotorLogManager.track("P_40146", Pair.create("tag", "tencent_video"),
                        Pair.create("id", this.requestEntity.itemid), Pair.create("type", "car_detail"));
                pageID = "P_40146";
            } else if (TextUtils.equals("114", type)) {
                MotorLogManager.track("P_40145", Pair.create("tag", "news_detail"),
                        Pair.create("id", this.requestEntity.itemid), Pair.create("type", "car_detail"));
                pageID = "P_40145";
            } else if (TextUtils.equals("8421", type)) {
                MotorLogManager.track("P_40723", Pair.create("id", this.requestEntity.itemid));
            } else {
                pageID = "P_40078";
            }
        }
        L.d("devTrace", "aadfadf = " + (ctrPresenter == null));

        if (ctrPresenter == null) {
            if (this.from == FROM.FROM_REFIT_INDEX) {
                posId = "A_40854004694";
            }
            ctrPresenter = new CtrRecyclerPresenter(
                    vRecyclerView,
                    new NormalCtrCollectListener(() ->MotorLabelListFragment.this.getCtrDataSetAlt()),
                    pageID,
                    posId,
                    getViewLifecycleOwner().getLifecycle()
            );
            if (feedDvPresenter != null) {
                feedDvPresenter.bindCtrPresenter(ctrPresenter);
            }
        }
    }

    private PandoraBoxAdapter getCtrDataSetAlt() {
        return dataSet.getDataSet();
    }

    /**
     * 刷新第一页
     */
    private void retryFirstPage() {
        // This is reached from the full-screen error view, which is shown only while page is 1. So
        // the list is emptied and page 1 is requested again.
        this.dataSet.clearAllData();
        if (labelPresenter != null) {
            labelPresenter.httpGetLabelList(requestEntity, page);
        }
    }

    /**
     * Requests the same page that failed and keeps the items already loaded.
     */
    private void retryLoadMore() {
        if (labelPresenter != null) {
            labelPresenter.httpGetLabelList(requestEntity, page);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // loadMoreSupport is created in initView, so this must run after initView.
        loadMoreSupport.setOnLoadMoreListener(MotorLabelListFragment.this::loadNextPage);
        if (vRecyclerView != null) vRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    // Sends 1 to the listener when scrolling settles and -1 while it moves, only
                    // when the fragment is in front. Exceptions thrown by the listener are
                    // swallowed.
                    if (isFrontState() && scrollListener != null) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            scrollListener.onScroll(1);
                        } else {
                            scrollListener.onScroll(-1);
                        }
                    }

                } catch (Exception ignore) {
                }
            }
        });
        publishButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Publishing is delegated to the host with the value 1 and the button as anchor.
                // Nothing happens without a host.
                if(hostActivity!=null){
                    hostActivity.clickPublish(1,publishButton);
                }
            }
        });

    }


    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // labelPresenter must already exist. Unlike the retry paths, there is no null check here.
        labelPresenter.httpGetLabelList(requestEntity, page);
    }

    @Override
    public int setContentViewId() {
        return R.layout.fragment_motor_index;
    }

    @Override
    public void showHttpErrorView() {
        // While page is 1 nothing has loaded yet, so the full error view is shown. Later pages
        // show the error in the load-more footer.
        if (page == 1) {
            showErrorView(() -> retryFirstPage());
        } else {
            loadMoreSupport.showError(() -> retryLoadMore());
        }
    }

    @Override
    public void showLabelList(List<DataSet.Data> list) {
        dismissStateView();
        if (page == 1) {
            // On page 1 the list is replaced rather than appended. This covers notifyData and
            // retryFirstPage.
            dataSet.clearAllData();
            if (Check.isListNullOrEmpty(list)) {
                // An empty first page shows the empty view and leaves page at 1, so a later reload
                // asks for page 1 again.
                showEmptyView();
            } else {
                dataSet.addAll(list);
                loadMoreSupport.endLoadMore();
                page++;
            }

            // This runs after any first-page result, empty or not, and scrolls back to the top
            // after 500 ms.
            vRecyclerView.postDelayed(this::rvToTop, 500);
        } else {
            if (Check.isListNullOrEmpty(list)) {
                // An empty later page ends paging and leaves page unchanged.
                loadMoreSupport.setNoMore();
            } else {
                dataSet.addAll(list);
                loadMoreSupport.endLoadMore();
                page++;
            }
        }
    }

    public void rvToTop() {
        if (vRecyclerView.getLayoutManager() != null) {
            vRecyclerView.getLayoutManager().scrollToPosition(0);
        }
    }

    /**
     * Shows loading and requests page 1. The old items stay visible until showLabelList clears
     * them on the page 1 branch.
     */
    public void notifyData() {
        showLoadingView();
        this.page = 1;
        labelPresenter.httpGetLabelList(requestEntity, page);
    }

    /**
     * Returns true only when position equals the item count, one past the last data index. For
     * example, with 10 items, position 10 is true and position 9 is false.
     */
    private boolean isLastPosition(int position) {
        return position == dataSet.getCount();
    }

    @Override
    public void initPresenter() {
        // Built once, using the from read in onAttach.
        if (labelPresenter == null)
            labelPresenter = new LabelPresent(this, from);
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // The first load runs on first visibility rather than in initData, and initCtr follows
        // even when no presenter exists.
        if (labelPresenter != null) {
            showLoadingView();
            this.page = 1;
            labelPresenter.httpGetLabelList(requestEntity, page);
        }
        initCtr();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate, so praise events stop once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
        if (labelPresenter != null) {
            labelPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The feed presenter belongs to the current view. The next initView creates a new one.
        if (feedDvPresenter != null) {
            feedDvPresenter.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPraiseEvent(PraisePostEvent event) {
        if (event == null) {
            return;
        }
        int count = dataSet.getCount();
        for (int i = 0; i < count; i++) {
            DataSet.Data data = dataSet.getDataByIndex(i);
            if (data instanceof FeedEssayVO2) {
                FeedEssayVO2 feedEssayVO = (FeedEssayVO2) data;
                feedEssayVO.syncEssayPraise(event.detailId, event.praiseState);
            }
        }
    }

    /**
     * Holds a single listener. addOnRecyclerViewScroll replaces any previous one.
     */
    public OnRecyclerViewScroll scrollListener;

    public void addOnRecyclerViewScroll(OnRecyclerViewScroll scrollListener) {
        this.scrollListener = scrollListener;
    }
}
