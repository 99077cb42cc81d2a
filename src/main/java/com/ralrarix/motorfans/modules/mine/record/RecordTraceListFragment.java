/*
 * Shows a user's ride-trace records in a pull-to-refresh list that mixes locally stored rides with
 * server-side traces loaded page by page, and lets each row be swiped to delete or tapped to open
 * its detail screen. A TraceRecordPresenter does the fetching and deleting and calls back into the
 * Contact.View methods here. Those methods push results into a shared TraceRecordDataModel that
 * backs the adapter. The page field is shared by first load, refresh, load-more and retry: it
 * starts at 1 and is raised after each accepted net batch. initView must run before initData, and
 * initData before initListener, because each reads fields the previous one sets.
 */
package com.ralrarix.motorfans.modules.mine.record;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenderen.android.framework.AbsViewPagerFragment;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter;
import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewHolder;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob;
import com.ralrarix.motorfans.common.ui.TaggedOnClickListener;
import com.ralrarix.motorfans.common.ui.dialog.ShowDialog;
import com.ralrarix.motorfans.event.UpRidingEvent;
import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.map.nav.utils.NAVUtils;
import com.ralrarix.motorfans.map.riding.RodeDetailActivity;
import com.ralrarix.motorfans.map.riding.presenter.RidingSettingResultContract;
import com.ralrarix.motorfans.map.riding.presenter.RidingStarter;
import com.ralrarix.motorfans.map.riding.presenter.RidingStarterCallback;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.MissingMobileFacade;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.ride.record.Contact;
import com.ralrarix.motorfans.modules.ride.record.NetTraceRecordVO;
import com.ralrarix.motorfans.modules.ride.record.TraceRecordAdapter;
import com.ralrarix.motorfans.modules.ride.record.TraceRecordDataModel;
import com.ralrarix.motorfans.modules.ride.record.TraceRecordPresenter;
import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord;
import com.ralrarix.motorfans.modules.ride.record.bean.SectionSubTitleBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import osp.leobert.android.rvswipeitem.swipe.Closeable;
import osp.leobert.android.rvswipeitem.swipe.OnSwipeMenuItemClickListener;
import osp.leobert.android.rvswipeitem.swipe.SwipeMenuAdapterHelper;

public class RecordTraceListFragment extends AbsViewPagerFragment implements Contact.View {
    public RecyclerView recyclerView;
    public RvAdapter adapter;
    public TextView startRideButton;
    public SwipeRefreshLayout refreshLayout;
    public Contact.Presenter presenter;
    public LoadMoreSupport loadMoreSupport;
    public TraceRecordDataModel dataModel;
    /**
     * Read once when the fragment object is built, so every fetch and delete uses the uid
     * IUserInfoHolder held at that moment.
     */
    public int userId = IUserInfoHolder.userInfo.getUid();
    /**
     * Holds the next net page to request: loadTraces sets it to 1 and each accepted batch in
     * setNetTraces or appendNetTraces adds 1, so after the first page arrives a load-more asks for
     * page 2.
     */
    @IntRange(from = 1)
    public int page = 1;
    public OnRetryClickListener retryClickListener;
    public SwipeMenuAdapterHelper netSwipeMenuHelper;
    public SwipeMenuAdapterHelper localSwipeMenuHelper;
    /**
     * Built in onCreate around the activity-result launcher and never cleared afterwards.
     */
    @Nullable
    public RidingStarter ridingStarter;
    /**
     * Set in onAttach only when the host context implements Contract.Parent; it stays null
     * otherwise.
     */
    @Nullable
    public Contract.Parent parent;

    /**
     * Wired into netSwipeMenuHelper in initView; confirming the dialog asks the presenter to
     * delete the server trace, and the result comes back through removeNetTrace.
     */
    public final OnSwipeMenuItemClickListener netSwipeMenuClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseMenu();
            // The record is captured when the menu is tapped, since the list may have reloaded
            // by the time the dialog is confirmed.
            final NetTraceRecord swiped = dataModel != null && dataModel.isNetTrace(adapterPosition) ? (NetTraceRecord) dataModel.getItem(adapterPosition) : null;
            showDeleteDialog(new TaggedOnClickListener<Integer>(adapterPosition) {
                @Override
                public void onClick(View v) {
                    // The tag is the adapter position at swipe time and is used only in the error
                    // log.
                    int pos = getTag();
                    if (swiped != null) {
                        NetTraceRecord itemData = swiped;
                        MotorLogManager.track("A_50119002794",
                                Pair.create("trace_id", "" + itemData.getTraceId()));
                        presenter.deleteNetTrace(itemData.getTraceId(), userId);
                    } else {
                        L.e(TAG, "dataSet is null or this position is not related to a net trace:" + pos);
                    }
                }
            });
        }
    };


    /**
     * Same flow as the net listener, but deletion goes to deleteLocalTrace with the whole RideData
     * and reports back through removeLocalTrace.
     */
    public final OnSwipeMenuItemClickListener localSwipeMenuClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseMenu();
            // Captured when tapped, as for net traces.
            final RideData swiped = dataModel != null && dataModel.isLocalTrace(adapterPosition) ? (RideData) dataModel.getItem(adapterPosition) : null;
            showDeleteDialog(new TaggedOnClickListener<Integer>(adapterPosition) {
                @Override
                public void onClick(View v) {
                    int pos = getTag();
                    if (swiped != null) {
                        RideData itemData = swiped;
                        MotorLogManager.track("A_50119002794");
                        presenter.deleteLocalTrace(itemData, userId);
                    } else {
                        Log.e(TAG, "dataSet is null or this position is not related to a local trace:" + pos);
                    }
                }
            });
        }
    };

    /**
     * Handed to the view-holder creators in initData, so row taps land in openNetTrace or
     * openLocalTrace.
     */
    public final Contact.NetItemInteract netItemInteract = vo -> openNetTrace(vo);
    public final Contact.LocalItemInteract localItemInteract = ride -> openLocalTrace(ride);

    /**
     * Records the open event with the trace id, then opens the detail screen for a server trace by
     * that id.
     */
    private void openNetTrace(NetTraceRecordVO traceRecord) {
        MotorLogManager.track("A_50153000782",
                Pair.create("reality_type", "trace"),
                Pair.create("reality_id", "" + traceRecord.getTraceId()),
                Pair.create("tag", "评论"));
        RodeDetailActivity.Companion.startForNet(requireContext(), traceRecord.getTraceId());
    }

    /**
     * Local rides are opened by their start time rather than an id, while the event records
     * rideData.uid as the record id.
     */
    private void openLocalTrace(RideData rideData) {
        MotorLogManager.track("A_50153000782",
                Pair.create("reality_type", "trace"),
                Pair.create("reality_id", "" + rideData.uid),
                Pair.create("tag", "评论"));
        RodeDetailActivity.Companion.startForLocal(requireContext(), rideData.startTime);
    }


    public static RecordTraceListFragment newInstance() {
        RecordTraceListFragment recordTraceListFragment = new RecordTraceListFragment();
        return recordTraceListFragment;
    }

    @Override
    public void getIntentInfo() {
    }

    @Override
    public void initData() {
        // Row types are chosen by data class: each registerDVRelation maps a bean class to the
        // view-holder creator that renders it.
        dataModel = new TraceRecordDataModel();
        dataModel.clearUserTraceInfo();
        dataModel.registerDVRelation(SectionSubTitleBean.class, new TraceRecordAdapter.SubTitleHolder.Creator());
        // Needs the swipe helpers from initView; if initData ran first, the creators would receive
        // null helpers.
        dataModel.registerDVRelation(RideData.class, new TraceRecordAdapter.LocalTraceViewHolder.Creator(localSwipeMenuHelper, localItemInteract));
        dataModel.registerDVRelation(NetTraceRecord.class, new TraceRecordAdapter.NetTraceViewHolder.Creator(netSwipeMenuHelper, netItemInteract));
        dataModel.registerDVRelation(DataSet.StateViewData.class, new StateViewHolder.Creator());
        this.adapter = TraceRecordAdapter.newAdapter(dataModel);
        // The RecyclerView is given the adapter returned by loadMoreSupport rather than the raw
        // adapter, which is reached through a HeaderFooterAdapter wrapper.
        this.loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(new HeaderFooterAdapter(adapter));
        recyclerView.setAdapter(loadMoreSupport.getAdapter());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // shouldDecorate decides, position by position, whether the divider is drawn.
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(requireContext(), 1, this::shouldDecorate));
        // The presenter is created here, so the refresh, retry and load-more callbacks and
        // loadTraces depend on initData having run.
        initPresenter();
    }


    @Override
    public void initListener() {
        // Paired with the unregister in onDestroyView; while registered, an UpRidingEvent reloads
        // the list.
        EventBus.getDefault().register(this);
        // Passed to the presenter with each net fetch; retrying re-requests the current page, and
        // setPage lets the caller overwrite it.
        retryClickListener = new OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                presenter.fetchNetTrace(getUserId(), page, this);
            }

            @Override
            public void setPage(int pageCurrent) {
                page = pageCurrent;
            }
        };
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Unlike loadTraces, refresh fetches only net page 1 and leaves local traces and
                // the page field as they are.
                presenter.fetchNetTrace(getUserId(), 1, retryClickListener);// 1代表第1页
                loadMoreSupport.reset();
            }
        });
        loadMoreSupport.setOnLoadMoreListener(() -> loadNextNetPage());
        startRideButton.setOnClickListener(this::onStartRidingClick);
        // Shows the loading state once listeners are in place; the first fetch itself starts
        // later, in onFirstUserVisible.
        showLoadingView();
    }


    @Override
    public View decorRootView(View rootView) {
        View view = super.decorRootView(rootView);
        // The state view wraps the vContainerFL container, and its empty layout carries the
        // text_go button that starts riding.
        stateView = StateView.bind(view.findViewById(R.id.vContainerFL));
        OnSingleClickListener successLis = new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                MotorLogManager.track("A_50310002943");
                // Captures the listener so the lambda passed to onAllCheckLegal can reach its
                // private startRiding helper.
                var clickListener = this;
                // Riding starts only when the mobile-number check chain reports all checks legal.
                CheckableJobs.getInstance()
                        .next(new MissingMobileCheckJob(MissingMobileFacade.FORBID_RIDING, requireActivity()))
                        .onAllCheckLegal(() -> clickListener.startRiding())
                        .start();
            }

            private void startRiding() {
                NAVUtils.INSTANCE.startRidingOrNAV(requireActivity(), 0);
            }
        };
        stateView.setEmptyResource(R.layout.hm_empty_view_record_trace)
                .findViewById(R.id.text_go)
                .setOnClickListener(successLis);

        return view;
    }

    @Override
    public void initView() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        startRideButton = rootView.findViewById(R.id.startRideBtn);
        refreshLayout = rootView.findViewById(R.id.container); // 下拉刷新，只刷新第一页
        // Net and local rows each get their own helper, so a swipe-menu tap reaches the listener
        // for its row type.
        netSwipeMenuHelper = new SwipeMenuAdapterHelper();
        netSwipeMenuHelper.setSwipeMenuCreator(null);
        netSwipeMenuHelper.setSwipeMenuItemClickListener(netSwipeMenuClickListener);

        localSwipeMenuHelper = new SwipeMenuAdapterHelper();
        localSwipeMenuHelper.setSwipeMenuCreator(null);
        localSwipeMenuHelper.setSwipeMenuItemClickListener(localSwipeMenuClickListener);
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Loading waits until the page is first shown in the view pager instead of running when
        // the fragment is created.
        loadTraces();
    }

    /**
     * Full reload, called on first view, after a net deletion, when a local trace cannot be
     * removed in place, and on UpRidingEvent.
     */
    public final void loadTraces() {
        resetPage();
        loadMoreSupport.reset();
        presenter.fetchAllLocalTrace(getUserId());
        presenter.fetchNetTrace(getUserId(), page, retryClickListener);
    }


    @Override
    public int setContentViewId() {
        return R.layout.fragment_record_trace_list;
    }

    @Override
    public void initPresenter() {
        presenter = new TraceRecordPresenter(this);
    }

    public final int getUserId() {
        return userId;
    }

    @Override
    public void removeNetTrace(int traceId) {
        // A net deletion reloads everything rather than removing one row; traceId is not read.
        loadTraces();
    }

    @Override
    public void onLoadMoreError(OnRetryClickListener mRetryListener) {
        loadMoreSupport.showError(mRetryListener);
    }

    @Override
    public void removeLocalTrace(RideData localTrace) {
        // The data model first tries to drop the row in place; the whole list reloads only if it
        // reports false.
        if (!dataModel.removeLocalTrace(localTrace)) {
            loadTraces();
        }
    }

    @Override
    public void setUserTraceInfo(RidingDetailEntity proto) {
        dataModel.setUserTraceInfo(proto);
    }

    @Override
    public void setLocalTraces(List<RideData> localProtoList) {
        dataModel.setLocalTraces(localProtoList);
    }

    @Override
    public void setNetTraces(List<NetTraceRecord> netProtoList) {
        // First-page path: loadTraces left page at 1, so after this it is 2 and the next load-more
        // asks for page 2.
        page += 1;
        LoadMoreSupport.loadFinish(loadMoreSupport, netProtoList, 20);
        dataModel.setNetTraces(netProtoList);
        // A null or empty first page shows the empty view only when there are no local traces
        // either.
        if (netProtoList == null || netProtoList.isEmpty()) {
            loadMoreSupport.setNoMore(false);
            if (!dataModel.hasLocalTrace()) {
                showEmptyView();
            }
        }
    }

    @Override
    public void appendNetTraces(int page, List<NetTraceRecord> data) {
        // Example: with page at 3, a late reply for page 2 only ends the load-more spinner, and
        // its rows are not appended.
        if (page != this.page) {
            // 页面没更新，直接返回
            loadMoreSupport.endLoadMore();
            return;
        }
        this.page += 1;
        LoadMoreSupport.loadFinish(loadMoreSupport, data, 20);
        dataModel.appendNetTraces(data);
    }

    @Override
    public void refreshVieScrolled(final boolean isRefreshState) {
        // Drives the pull-to-refresh spinner.
        refreshLayout.setRefreshing(isRefreshState);
    }

    @Override
    public void onDestroyView() {
        // Unregisters first, so no UpRidingEvent can start loadTraces while the presenter is being
        // torn down.
        EventBus.getDefault().unregister(this);
        presenter.onDestroy();
        super.onDestroyView();
    }

    public final void resetPage() {
        this.page = 1;
    }

    /**
     * 显示删除的dialog
     */
    public final void showDeleteDialog(View.OnClickListener onClickListener) {
        // The listener is handed to ShowDialog together with a title and two button labels;
        // ShowDialog decides which button calls it.
        new ShowDialog(requireContext(), "删除骑行记录？", "不删除", "删除", onClickListener)
                .show();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hosts that do not implement Contract.Parent leave parent null.
        if (context instanceof Contract.Parent) {
            this.parent = (Contract.Parent) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult has to run before the fragment is created, which is why the
        // launcher is set up in onCreate; each result comes back to onRidingResult.
        ActivityResultLauncher<String> startRideLauncher = registerForActivityResult(new RidingSettingResultContract(), this::onRidingResult);
        ridingStarter = new RidingStarter(startRideLauncher, new RidingStarterCallback() {

            @Override
            public void newRiding() {

            }

            @Override
            public void interrupt() {

            }

            @Override
            public void onContinueRiding() {

            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * The returned string is not read; any result restarts the riding flow through ridingStarter
     * on the host activity.
     */
    private void onRidingResult(String string) {
        if (ridingStarter != null) {
            ridingStarter.start(requireActivity());
        }
    }

    private boolean shouldDecorate(int position) {
        // Every row except local and net trace rows gets a divider, so subtitle and state rows are
        // decorated.
        if (dataModel.getItem(position) instanceof RideData) {
            return false;
        } else if (dataModel.getItem(position) instanceof NetTraceRecord) {
            return false;
        }
        return true;
    }

    private void loadNextNetPage() {
        // Uses the current page, which setNetTraces and appendNetTraces have already moved on to
        // the next unfetched page.
        presenter.fetchNetTrace(getUserId(), page, retryClickListener);
    }

    private void onStartRidingClick(View view) {
        // Unlike the empty-view button, this path starts riding without the mobile-number check.
        NAVUtils.INSTANCE.startRidingOrNAV(requireActivity(), 0);
    }

    /**
     * MAIN thread mode keeps the reload on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpRidingEvent(UpRidingEvent e) {
        loadTraces();
    }
}
