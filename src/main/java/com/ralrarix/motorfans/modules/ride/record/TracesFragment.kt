/*
 * Shows a user's ride history as one list: a summary header, locally stored rides and server
 * traces loaded page by page, with swipe-to-delete on both kinds of ride row. The code needs
 * initView before initData, because initData hands the two swipe helpers to the row creators, and
 * initData before initListener, because initListener uses the presenter and load-more support that
 * initData creates. A presenter does the fetching and deleting and reports back through the
 * Contact.View callbacks, which write into the shared TraceRecordDataModel that the adapter and
 * the divider both read by position. The page field ties load-more requests to their responses.
 */
package com.ralrarix.motorfans.modules.ride.record

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.halo.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.common.base.adapter.RvAdapter
import com.ralrarix.motorfans.common.base.adapter.data.DataSet
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewHolder
import com.ralrarix.motorfans.common.ui.TaggedOnClickListener
import com.ralrarix.motorfans.common.ui.dialog.ShowDialog
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppFragmentTracesBinding
import com.ralrarix.motorfans.event.UpRidingEvent
import com.ralrarix.motorfans.locationservice.RideData
import com.ralrarix.motorfans.map.RidingMemoryCache
import com.ralrarix.motorfans.map.nav.utils.NAVUtils
import com.ralrarix.motorfans.map.riding.RodeDetailActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord
import com.ralrarix.motorfans.modules.ride.record.bean.SectionSubTitleBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.rvswipeitem.swipe.OnSwipeMenuItemClickListener
import osp.leobert.android.rvswipeitem.swipe.SwipeMenuAdapterHelper
import osp.leobert.android.rvswipeitem.swipe.SwipeMenuCreator
import osp.leobert.android.rvswipeitem.swipe.SwipeMenuItem
import osp.leobert.android.tracker.BuryPointContextWrapper

class TracesFragment : BaseDataBindingFragment<AppFragmentTracesBinding>(), Contact.View {

    val TAG:String = "TracesFragment"

    /**
     * Created in initPresenter at the end of initData; every fetch and delete goes through it with
     * the null-safe call, so nothing is requested before then.
     */
    var presenter:Contact.Presenter? = null
    /**
     * Built in initView and passed to the net row creator in initData; if initData ran first, the
     * creator would get null.
     */
    private var netSwipeMenuHelper: SwipeMenuAdapterHelper? = null
    private var localSwipeMenuHelper: SwipeMenuAdapterHelper? = null

    var adapter :RvAdapter<*>?= null
    var loadMoreSupport: LoadMoreSupport? = null
    var retryListener: OnRetryClickListener? = null


    /**
     * Holds every row in display order; view holders are chosen by the class of each item
     * registered in initData.
     */
    private var dataModel = TraceRecordDataModel()

    /**
     * Next server page to request. reloadTraces sets it to 1, and each accepted page response adds
     * one, so after the first page arrives load-more asks for page 2.
     */
    private var page: Int = 1

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Comes from the host activity when it implements TracesHost, otherwise 0; every fetch and
     * delete is sent for this user.
     */
    val targetUser: Int
        get() {
            val activity = activity
            return (activity as? TracesHost)?.targetUsers ?: 0
        }


    /**
     * 右侧删除菜单，宽66dp、高80dp
     */
    private val swipeMenuCreator: SwipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, _ ->
        val width = DisplayUtils.convertDpToPx(context,66f)
        val height = DisplayUtils.convertDpToPx(context,80f)

        swipeRightMenu.orientation = LinearLayout.HORIZONTAL;

        val deleteItem = SwipeMenuItem(context).setBackgroundDrawable(com.mdd.robotbaodian.R.color.colorPrimary)
                .setImage(com.ralrarix.motorfans.ui.R.drawable.icon_cehua_delete_anzhuo)
                .setWidth(width)
                .setHeight(height)
        swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单
    }

    /**
     *  netMenu click listener
     */
    private val netMenuItemClickListener= OnSwipeMenuItemClickListener { menuBridge, adapterPosition, direction, _ ->
        menuBridge.smoothCloseMenu()

        // The record is captured when the menu is swiped, because the dialog confirms later and
        // the row at that position may belong to another trace by then.
        val swipedRecord = if (dataModel.isNetTrace(adapterPosition)) dataModel.getItem(adapterPosition) as NetTraceRecord else null
        // The dialog's listener records the tap and asks the presenter to delete by traceId; the
        // answer comes back as removeNetTrace.
        showDeleteDialog(object :TaggedOnClickListener<Int>(adapterPosition){
            override fun onClick(v: View) {
                if (swipedRecord != null) {
                    val traceDataAsNet = swipedRecord

                    MotorLogManager.track("A_50119002794",
                            android.util.Pair.create("trace_id",traceDataAsNet.traceId.toString()+""))

                    presenter?.deleteNetTrace(traceDataAsNet.traceId,targetUser);
                } else {
                    L.e(TAG, "dataSet is null or this position is not related to a net trace:$adapterPosition")
                }
            }

        })

    }

    /**
     *  RideData menu click listener
     */
    private val localMenuItemClickListener = OnSwipeMenuItemClickListener { menuBridge, adapterPosition, direction, _ ->
        menuBridge.smoothCloseMenu()

        // As with the net menu, the record is captured when the menu is swiped, since the list
        // can change while the dialog is open.
        val swipedRecord = if (dataModel.isLocalTrace(adapterPosition)) dataModel.getItem(adapterPosition) as RideData else null
        showDeleteDialog(object : TaggedOnClickListener<Int>(adapterPosition){
            override fun onClick(v: View) {
                if (swipedRecord != null) {
                    val traceDataAsLocal = swipedRecord

                    MotorLogManager.track("A_50119002794")

                    // The presenter answers through removeLocalTrace, which removes the row or
                    // reloads the list.
                    presenter?.deleteLocalTrace(traceDataAsLocal,targetUser);
                } else {
                    Log.e(TAG, "dataSet is null or this position is not related to a local trace:$adapterPosition")
                }
            }


        })
    }

    override fun initListener() {
        EventBus.getDefault().register(this)
        // Passed into the fetch calls, which can overwrite page through setPage. onRetryClick
        // fetches the header and the current net page again, but not the local traces.
        retryListener=object : OnRetryClickListener{

            override fun setPage(page: Int) {
                this@TracesFragment.page=page
            }

            override fun onRetryClick() {
                presenter?.fetchUserTraceInfo(targetUser,this)

                presenter?.fetchNetTrace(targetUser,page,this)
            }

        }

        // page was already moved forward by the last accepted response, so this requests the next
        // unread page.
        loadMoreSupport?.setOnLoadMoreListener {
           presenter?.fetchNetTrace(targetUser,page,retryListener)
        }

        // The first load happens here, after initData has created the presenter and load-more
        // support.
        reloadTraces()

        binding?.rlStartRide?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                // Passes 1 while a ride is in progress, otherwise 0.
                activity?.let { NAVUtils.startRidingOrNAV(it,if(RidingMemoryCache.getInstance().isRiding) 1 else 0) }
                MotorLogManager.track("A_50119004404")
            }
        });
    }


    private val netItemInteract = object : Contact.NetItemInteract{
        override fun click(traceRecord: NetTraceRecordVO) {
            MotorLogManager.track("A_501190344",
                    android.util.Pair.create("trace_id",""+traceRecord.traceId))

            context?.let { RodeDetailActivity.startForNet(it,traceRecord.traceId) }
        }
    }

    private val localItemInteract = object : Contact.LocalItemInteract{
        override fun click(data: RideData) {
            MotorLogManager.track("A_501190344",
                    android.util.Pair.create("trace_id",""+data.uid))

            context?.let { RodeDetailActivity.startForLocal(it,data.startTime) }
        }
    }

    override fun initData() {
        dataModel.registerDVRelation(RidingDetailEntity::class.java, TraceRecordAdapter.UserTraceInfoViewHolder.Creator())
        dataModel.registerDVRelation(SectionSubTitleBean::class.java, TraceRecordAdapter.SubTitleHolder.Creator())
        dataModel.registerDVRelation(RideData::class.java, TraceRecordAdapter.LocalTraceViewHolder.Creator(localSwipeMenuHelper, localItemInteract))
        dataModel.registerDVRelation(NetTraceRecord::class.java, TraceRecordAdapter.NetTraceViewHolder.Creator(netSwipeMenuHelper, netItemInteract))
        dataModel.registerDVRelation(DataSet.StateViewData::class.java, StateViewHolder.Creator())

        adapter = TraceRecordAdapter.newAdapter(dataModel)

        // The row adapter is wrapped in a HeaderFooterAdapter inside LoadMoreSupport, and the
        // RecyclerView gets the wrapper, not adapter itself.
        loadMoreSupport = LoadMoreSupport.attachedTo(binding?.traceRecordRv)
                .withAdapter(HeaderFooterAdapter<RvAdapter<*>>(adapter))
        binding?.traceRecordRv?.adapter = if(this.loadMoreSupport!=null)this.loadMoreSupport!!.adapter else null
        binding?.traceRecordRv?.layoutManager=LinearLayoutManager(context)
        // The lambda checks the item at each position in dataModel and is true only for rows that
        // are neither RideData nor NetTraceRecord, such as the header, subtitle and state rows.
        binding?.traceRecordRv?.addItemDecoration(Divider.generalRvDividerM14(context,
                1
        ){position->
            dataModel.getItem(position) !is RideData && dataModel.getItem(position) !is NetTraceRecord
        })

        initPresenter()
    }

    override fun initView() {
        netSwipeMenuHelper = SwipeMenuAdapterHelper()
        netSwipeMenuHelper?.setSwipeMenuCreator(swipeMenuCreator)
        netSwipeMenuHelper?.setSwipeMenuItemClickListener(netMenuItemClickListener)

        localSwipeMenuHelper = SwipeMenuAdapterHelper()
        localSwipeMenuHelper?.setSwipeMenuCreator(swipeMenuCreator)
        localSwipeMenuHelper?.setSwipeMenuItemClickListener(localMenuItemClickListener)
    }

    /**
     * Starts over from page 1 and clears the load-more state, then sends three separate requests:
     * header info, all local rides and the first server page.
     */
    private fun reloadTraces() {
        resetPage();
        loadMoreSupport?.reset()
        presenter?.fetchUserTraceInfo(targetUser,retryListener)
        presenter?.fetchAllLocalTrace(targetUser)
        presenter?.fetchNetTrace(targetUser,page,retryListener)
    }
    override
    /**
     * Undoes the EventBus registration from initListener and lets the presenter release its work
     * before the base class tears down.
     */
    fun onDestroy() {
        EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        MotorLogManager.track("P_50119", android.util.Pair("reality_type", "骑行轨迹"))
    }

    /**
     * The riding state can change while the fragment is hidden, so the start button is refreshed
     * on each resume.
     */
    override fun onResume() {
        super.onResume()
        updateStartButton();
    }


    /**
     * Shows the in-progress text and image while RidingMemoryCache reports a ride, otherwise the
     * default image and start text, clearing the image view.
     */
    fun updateStartButton() {
        if (RidingMemoryCache.getInstance().isRiding) {
            binding?.tvStart?.text = "正在骑行中"
            binding?.ivStartView?.visibility = View.VISIBLE
            binding?.ivStartDefaultView?.visibility = View.GONE
            ImageLoader.Factory.with(context).loadLocalIdPic(binding?.ivStartView, com.ralrarix.motorfans.R.drawable.bg_ride_rank_start);
        } else {
            binding?.tvStart?.text = "开始骑行"
            binding?.ivStartView?.visibility = View.GONE
            binding?.ivStartDefaultView?.visibility = View.VISIBLE
            binding?.ivStartView?.setImageResource(com.ralrarix.mtvideo.R.color.transparent);
        }
    }


    override fun bindBuryPointContext() {/* Empty */ }

    override fun setContentViewId(): Int = com.ralrarix.motorfans.R.layout.app_fragment_traces

    private fun showDeleteDialog(listener: View.OnClickListener?) {
        ShowDialog(context, "删除骑行记录？", "不删除", "删除", listener).show()
    }

    override fun setUserTraceInfo(entity: RidingDetailEntity?) {
        dataModel.setUserTraceInfo(entity)
    }

    override fun setLocalTraces(rideDatas: MutableList<RideData>?) {
        dataModel.setLocalTraces(rideDatas)
    }

    /**
     * If the data model cannot remove the row in place and returns false, the whole list is
     * fetched again.
     */
    override fun removeLocalTrace(data: RideData?) {
        val result = dataModel.removeLocalTrace(data)
        if (!result) {
            reloadTraces()
        }
    }

    /**
     * A first-page response replaces the server rows and moves page forward, so the next load-more
     * asks for the following page.
     */
    override fun setNetTraces(records: MutableList<NetTraceRecord>?) {
        page++
        LoadMoreSupport.loadFinish(loadMoreSupport,records,20)
        dataModel.setNetTraces(records)

        // When there are at most two rows in the model and this page brought no records, the
        // footer is set with setNoMore(false); for example, a count of 2 and an empty list takes
        // this branch.
        if (dataModel.count <= 2 && (records == null || records.isEmpty())) {
            loadMoreSupport!!.setNoMore(false)
        }
    }

    /**
     * Drops responses that no longer match the current page. If a reload reset page to 1 while a
     * request for page 3 was in flight, the page 3 answer only ends the load-more state and
     * appends nothing.
     */
    override fun appendNetTraces(acePage: Int, records: MutableList<NetTraceRecord>?) {
        if (acePage != page) {
            loadMoreSupport!!.endLoadMore()
            return
        }
        page++
        LoadMoreSupport.loadFinish(loadMoreSupport,records,20)
        dataModel.appendNetTraces(records)
    }

    /**
     * Rather than removing the single row, the list is reloaded from page 1, so paging starts
     * again.
     */
    override fun removeNetTrace(traceId: Int) {
        reloadTraces()
    }

    /**
     * The empty case only dismisses the state view; no separate empty layout is shown here.
     */
    override fun showEmptyView() {
        dismissStateView()
    }

    override fun initPresenter() {
        presenter= TraceRecordPresenter(this)
    }

    private fun resetPage(){
        page=1
    }

    /**
     * The footer shows an error, and the given listener lets the user retry the same page.
     */
    override fun onLoadMoreError(listener: OnRetryClickListener?) {
        loadMoreSupport?.showError(listener)
    }


    /**
     * Delivered on the main thread, so the list reload runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpRidingEvent(event: UpRidingEvent?) {
        reloadTraces()
    }

    override fun refreshVieScrolled(refresh: Boolean) {

    }

}
