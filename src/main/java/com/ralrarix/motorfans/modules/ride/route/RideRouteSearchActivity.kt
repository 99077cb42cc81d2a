/*
 * Ride route search screen: it shows cached search keywords as tags and runs searches whose
 * results fill the bound RecyclerView. initData sets up the presenter and the tag adapter, then
 * loads history from CacheManager. initListener wires the search field and the buttons. A search
 * trims the input, stores the keyword, leaves search mode, hides the keyboard and asks
 * RideRouteListPresenter for data; a successful callback swaps the history panel for the result
 * list. historyList is the adapter's backing list, so every refresh edits it in place and then
 * calls notifyDataChanged.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Pair
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.flowlayout.TagAdapter
import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityRideRouteSearchListBinding
import com.ralrarix.motorfans.dbcache.CacheManager
import com.ralrarix.motorfans.dbcache.entity.SearchEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListBean
import com.ralrarix.motorfans.search.SearchUtil
import com.ralrarix.motorfans.util.SoftInputUtil
import androidx.lifecycle.LifecycleOwner
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Registered under the router path "/ride/route/search" and exported; the companion's actionStart
 * opens the same screen with an explicit Intent.
 */
@RouterUri(path = ["/ride/route/search"], exported = true)
class RideRouteSearchActivity : DataBindingActivity<ActivityRideRouteSearchListBinding>(), RideRouteListContract.View {

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Sent as the reality_type value in both the page tracking event and the search tracking
     * event.
     */
    var tag:String="骑行路线"

    /**
     * presenter
     */
    var presenter: RideRouteListPresenter? = null

    /**
     * 搜索历史
     */
    var historyList: MutableList<SearchEntity>? = null

    /**
     * 搜索历史的
     */
    private var tagAdapter: TagAdapter<SearchEntity>? = null

    override fun setContentViewId(): Int = R.layout.activity_ride_route_search_list

    override fun initView() {
    }


    override fun initData(bundle: Bundle?) {
        // The page event fires on each initData call, before the presenter exists.
        MotorLogManager.track("P_SS0809", Pair("reality_type", tag))
        //presenter的初始化
        initPresenter()
        //绑定要更新的列表控件
        binding?.recyclerView?.let { presenter?.bindRecyclerView(recyclerView=it) }

        // The list is created before the adapter because the adapter receives this exact instance.
        // Later refreshes clear and refill it rather than replacing it.
        historyList = ArrayList()
        tagAdapter = object : TagAdapter<SearchEntity>(historyList) {
            override fun getView(parent: XFlowLayout, index: Int, result: SearchEntity): View {
                // Each tag is a TextView inflated from history_flow_item and showing the entry's
                // name.
                val tv: TextView = LayoutInflater.from(this@RideRouteSearchActivity).inflate(R.layout.history_flow_item, parent, false) as TextView
                tv.setText(result.name)
                return tv
            }

            // The flow layout uses this view as its "more" control; tapping it reaches
            // onMoreClicked.
            override fun getMoreView(parent: XFlowLayout): View {
                return LayoutInflater.from(this@RideRouteSearchActivity).inflate(R.layout.history_flow_more, parent, false)
            }
        }
        binding?.xFlowLayout?.setAdapter(tagAdapter)
        binding?.xFlowLayout?.setOnTagClickListener { view, position, parent -> onTagClicked(view, position, parent) }
        binding?.xFlowLayout?.setOnMoreClickListener { onMoreClicked() }


        // Loads stored history right away, so tags appear before the user types.
        fetchSearchHistory()

    }

    override fun initListener() {
        binding?.vAllSearchET?.let {
            it.setOnEditorActionListener { view, i, keyEvent -> onEditorAction(view, i, keyEvent) }
            it.addTextChangedListener(object :
                TextWatcher {
                // Only an empty field is handled, whether cleared by the clear icon or by
                // deleting. It reloads history and hides results, returning to the starting
                // layout. Typing text never searches; that needs the keyboard search action or the
                // search button.
                override fun afterTextChanged(editable: Editable?) {
                    //监听清除选项
                    val textLength: Int = binding?.vAllSearchET?.text?.toString()?.length ?: 0
                    if (textLength == 0) {
                        fetchSearchHistory()
                        binding?.recyclerView?.gone()
                        dismissStateView()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // Gaining focus enters search mode. Losing focus does nothing here, because search()
            // leaves search mode itself.
            it.setOnFocusChangeListener { view, b -> onSearchFocusChanged(view, b) }
        }

        binding?.idCancel?.setOnClickListener { v -> onCancelClicked(v) }
        binding?.vZoneSearchBtn?.setOnClickListener { v -> onZoneSearchClicked(v) }
        binding?.vClearIV?.setOnClickListener { v -> onClearHistoryClicked(v) }

    }

    override fun notifyData() {
    }

    /**
     * position indexes historyList, which is the adapter's own list, so tag and entry line up. Any
     * exception, such as an out-of-range index, is logged and swallowed.
     */
    private fun onTagClicked(view: View, position: Int, parent: XFlowLayout) {
        try {
            historyList?.get(position)?.let {
                binding?.vAllSearchET?.setText(it.name ?: "")
                binding?.vAllSearchET?.requestFocus()
                binding?.vAllSearchET?.setSelection(binding?.vAllSearchET?.text?.length ?: 0)
                search()
                saveSearchHistory(10, it.name, historyList!!)
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    private fun onMoreClicked() {
        // Lifting the limit and the overflow lets every tag render. notifyDataChanged makes the
        // layout rebuild with those settings.
        binding?.xFlowLayout?.setLimit(false)
        binding?.xFlowLayout?.setOverFlow(false)
        tagAdapter?.notifyDataChanged()
    }

    private fun onClearHistoryClicked(view: View) {
        // clearAllHistory runs only from the dialog's confirm button.
        CommonDialog(context, "确认删除全部历史记录？", "取消", "确认") { clearAllHistory(it) }.showDialog()
    }

    private fun clearAllHistory(view: View) {
        // Removes every entry stored under flag 10, then reloads. The empty result hides
        // vHistoryLL.
        CacheManager.getInstance().deleteAllSearchEntity(10)
        fetchSearchHistory()
    }

    /**
     * Same refill as fetchSearchHistory, but it takes a list from the caller instead of reading
     * the cache.
     */
    fun displaySearchHistory(searchEntityList: List<SearchEntity>) {
        historyList?.clear()
        val layout = binding?.vHistoryLL
        if (searchEntityList.isNotEmpty()) {
            historyList?.addAll(searchEntityList)
            layout?.setVisibility(View.VISIBLE)
        } else {
            layout?.setVisibility(View.GONE)
        }
        tagAdapter?.notifyDataChanged()
    }


    fun fetchSearchHistory() {
        // A null or empty result hides the history panel; otherwise the entries are copied into
        // historyList.
        val list = CacheManager.getInstance().getSearchListByFlag(10)
        historyList?.clear()

        val layout = binding?.vHistoryLL

        if (list != null && !list.isEmpty()) {
            historyList?.addAll(list)
            layout?.visibility = View.VISIBLE
        } else {
            layout?.visibility = View.GONE
        }

        tagAdapter?.notifyDataChanged()
    }


    override fun initPresenter() {
        presenter = RideRouteListPresenter(this)
    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    /**
     * Runs only when the presenter callback reports success.
     */
    fun notifyDataSuccess() {
        binding?.vHistoryLL?.gone()
        binding?.recyclerView?.visible()
    }

    /**
     * 保存历史记录
     */
    fun notifySearchThenFinish(keyword: String?) {
        // A null or blank keyword is not saved, and nothing is saved before historyList exists.
        if(!TextUtils.isEmpty(keyword)){
            historyList?.let { saveSearchHistory(10, keyword.orEmpty(), it) }
        }
    }

    /**
     * SearchUtil.isExitSearchInfo looks for an existing match. A match is deleted and saved again;
     * otherwise a new entity with this flag is stored. The size check uses the in-memory list as
     * last loaded, not a fresh cache read. With exactly 50 loaded entries and a new keyword,
     * deleteFirstSearchEntity runs before the insert. With 49 entries, nothing is deleted.
     */
    private fun saveSearchHistory(flag: Int, keyword: String, list: List<SearchEntity>) {
        val search = SearchUtil.isExitSearchInfo(flag, keyword, list)
        if (search == null) {
            if (list.size == 50) {
                CacheManager.getInstance().deleteFirstSearchEntity(flag)
            }

            val entity = SearchEntity()
            entity.name = keyword
            entity.flag = flag
            CacheManager.getInstance().saveSearchEntity(entity)
        } else {
            search.delete()
            search.save()
        }
    }

    fun hideInputSoftView() {
        SoftInputUtil.hideSoftInput(binding?.recyclerView)
    }


    /**
     * Returns false on blank input, so the keyboard action is not reported as handled. For an
     * input of " ab ", the tracking event gets the raw text, while saving and querying use "ab".
     */
    private fun search(): Boolean {
        val content: String = binding?.vAllSearchET?.text?.toString() ?: ""
        val trim = content.trim()

        if (trim.isEmpty()) {
            CenterToast.showToast("请输入搜索内容")
            return false
        }

        MotorLogManager.track("A_SS0809004336",
            Pair("reality_type", tag),
            Pair("keyword", content))

        //保存搜索
        notifySearchThenFinish(trim)
        // Clearing focus here means the focus listener re-enters search mode only when the user
        // focuses the field again.
        exitSearchMode()
        hideInputSoftView()

        //加载数据
        presenter?.searchData(trim){
            // On a false result the result list stays hidden and the history panel stays as it
            // was.
            if(it) notifyDataSuccess()
        }
        return true
    }

    private fun enterSearchMode() {
        // Requesting focus first brings the keyboard to the field, and then the clear icon and the
        // search button are shown.
        binding?.vAllSearchET?.requestFocus()
        binding?.vAllSearchET?.setClearIconVisible(true)
        binding?.vZoneSearchBtn?.visible()
    }

    private fun exitSearchMode() {
        binding?.vAllSearchET?.clearFocus()
        binding?.vAllSearchET?.setClearIconVisible(false)
        binding?.vZoneSearchBtn?.gone()
    }

    private fun onEditorAction(view: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
        // Only the search action is handled; other actions return false so the default handling
        // proceeds.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            return search()
        }
        return false
    }


    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) enterSearchMode()
    }

    private fun onCancelClicked(v: View) {
        finish()
    }

    private fun onZoneSearchClicked(v: View) {
        search()
    }

    /**
     * 热门惯例
     */
    override fun getClockInHotData(list: List<ClockInListBean>?) {
    }

    companion object {
        /**
         * Sends an explicit Intent with no extras; initData reads nothing from the launch data.
         */
        fun actionStart(context: Context?) {
            val intent = Intent(context, RideRouteSearchActivity::class.java)
            context?.startActivity(intent)
        }
    }

}
