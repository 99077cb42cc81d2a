/*
 * Runs a keyword search for clock-in points and keeps a search history stored under flag 11 in
 * CacheManager, shown as tags in an XFlowLayout. initData creates the presenter, hands it the
 * recycler view, builds the tag adapter over historyList and loads the stored history.
 * initListener wires the keyboard search action, the text watcher, the focus change and the
 * buttons, and each of them leads into search() or fetchSearchHistory(). search() checks the
 * input, saves it to history, hides the input controls and keyboard, then asks the presenter for
 * results and shows them only when it reports success.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.flowlayout.TagAdapter
import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityClockInSearchListBinding
import com.ralrarix.motorfans.dbcache.CacheManager
import com.ralrarix.motorfans.dbcache.entity.SearchEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.SearchUtil
import com.ralrarix.motorfans.util.SoftInputUtil

import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * @Description 打卡点搜索
 */
class ClockInSearchActivity : DataBindingActivity<ActivityClockInSearchListBinding>(),
    ClockInListContract.View {
    var tag: String = "打卡点"

    /**
     * The tag adapter is built over this list, so it is always refilled in place with clear and
     * addAll, followed by notifyDataChanged, and never reassigned.
     */
    var historyList: MutableList<SearchEntity>? = null
    private var tagAdapter: TagAdapter<SearchEntity>? = null
    var presenter: ClockInListPresenter? = null

    companion object {
        /**
         * 打开界面
         */
        fun actionStart(context: Context?) {
            // A null context opens nothing.
            context?.run {
                startActivity(Intent(this,ClockInSearchActivity::class.java))
            }
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_clock_in_search_list
    }

    override fun initData(savedInstanceState: Bundle?) {

        MotorLogManager.track("P_SS0816")

        // The presenter must exist before the next step, otherwise the safe call skips binding the
        // recycler view.
        initPresenter()
        binding?.recyclerView?.let {
            presenter?.bindRecyclerView(it)
        }

        historyList = mutableListOf()
        tagAdapter = object : TagAdapter<SearchEntity>(historyList) {
            override fun getView(parent: XFlowLayout, position: Int, searchEntity: SearchEntity): View {
                val textView = LayoutInflater.from(this@ClockInSearchActivity).inflate(
                    R.layout.history_flow_item,
                    parent,
                    false
                ) as TextView
                textView.text = searchEntity.name
                return textView
            }

            // Inflates the view for the "more" entry; the more-click listener below turns off the
            // limit so every tag is shown.
            override fun getMoreView(parent: XFlowLayout): View {
                return LayoutInflater.from(this@ClockInSearchActivity).inflate(
                    R.layout.history_flow_more,
                    parent,
                    false
                )
            }
        }

        binding?.xFlowLayout?.adapter = tagAdapter
        // Puts the tapped history name into the field, moves the cursor to its end and searches;
        // any exception, for example a position outside historyList or a null name hitting the !!
        // checks, is only logged.
        binding?.xFlowLayout?.setOnTagClickListener { view, pos, parent ->
            try {
                val item = historyList?.get(pos)
                item?.run {
                    binding?.vAllSearchET?.setText(name ?: "")

                    binding?.vAllSearchET?.requestFocus()
                    binding?.vAllSearchET?.setSelection(binding?.vAllSearchET?.text?.length ?: 0)
                    search()
                    // search() has already passed this name to saveSearchHistory, so this call
                    // finds the entry that now exists and deletes and saves it again.
                    saveSearchHistory(11, name!!, historyList!!)
                }
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
        binding?.xFlowLayout?.setOnMoreClickListener {

            // Both flags are cleared before notifying so the layout redraws every history tag
            // instead of a limited row.
            binding?.xFlowLayout?.setLimit(false)
            binding?.xFlowLayout?.setOverFlow(false)
            tagAdapter?.notifyDataChanged()
        }

        // Fills the history tags on first display.
        fetchSearchHistory()
    }

    override fun initView() {
    }

    override fun initListener() {
        // 搜索框设置
        binding?.vAllSearchET?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // search() returns false for blank input, so the IME action is not consumed then;
                // it returns true once a search has run.
                return@OnEditorActionListener search()
            }

            false
        })
        binding?.vAllSearchET?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 历史搜索列表
                if ((binding?.vAllSearchET?.text?.length ?: 0) == 0) {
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

        //监听全局搜索框焦点变化
        binding?.vAllSearchET?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Gaining focus shows the clear icon and search button; hideSearchControls undoes
                // exactly these three steps.
                showSearchControls()
            }
        }
        binding?.idCancel?.setOnClickListener {
            finish()
        }
        binding?.vZoneSearchBtn?.setOnClickListener {
            search()
        }
        binding?.vClearIV?.setOnClickListener {
            // On confirm, every flag 11 entry is deleted and the reload then finds an empty list,
            // which hides the history section.
            CommonDialog(context,
                "确认删除全部历史记录？",
                "取消",
                "确认",
                View.OnClickListener {
                    //确认删除
                    CacheManager.getInstance().deleteAllSearchEntity(11)
                    fetchSearchHistory()
                }).showDialog()
        }
    }

    /**
     * 搜索
     */
    fun search(): Boolean {
        // Input is trimmed first, so "   " counts as empty, shows a toast and returns false.
        val searchText = binding?.vAllSearchET?.text?.toString()?.trim() ?: ""
        if (searchText.isEmpty()) {
            CenterToast.showToast("请输入搜索内容")
            return false
        }

        // The tracked keyword is the raw untrimmed text, while history and the query use the
        // trimmed searchText.
        MotorLogManager.track(
            "A_SS0816004391", Pair(
                "keyword",
                binding?.vAllSearchET?.text?.toString() ?: ""
            )
        )

        // 保存历史搜索
        notifySearchThenFinish(searchText)
        // Clearing focus and hiding the keyboard happen before the query starts; history has
        // already been saved before this point.
        hideSearchControls()
        hideInputSoftView()
        presenter?.searchData(searchText) {
            // Results replace the history section only when the callback reports true; on false
            // the screen is left as it was.
            if (it) {
                notifyDataSuccess()
            }
        }
        return true
    }

    /**
     * 获取搜索历史
     */
    fun fetchSearchHistory() {
        // A null or empty stored list hides the history section, but historyList is still cleared
        // and the adapter is still notified.
        val list = CacheManager.getInstance().getSearchListByFlag(11)
        historyList?.clear()
        if (!list.isNullOrEmpty()) {
            historyList?.addAll(list)
            binding?.vHistoryLL?.visible()
        } else {
            binding?.vHistoryLL?.gone()
        }
        tagAdapter?.notifyDataChanged()
    }

    /**
     * 显示历史搜索列表
     */
    fun displaySearchHistory(searchEntityList: List<SearchEntity>) {
        // Same refill logic as fetchSearchHistory, but the caller supplies the list instead of
        // reading CacheManager.
        historyList?.clear()
        if (searchEntityList.isNotEmpty()) {
            historyList?.addAll(searchEntityList)
            binding?.vHistoryLL?.visible()
        } else {
            binding?.vHistoryLL?.gone()
        }
        tagAdapter?.notifyDataChanged()
    }

    /**
     * 显示搜索点击后的控件
     */
    fun showSearchControls() {
        binding?.vAllSearchET?.requestFocus()
        binding?.vAllSearchET?.setClearIconVisible(true)
        binding?.vZoneSearchBtn?.visible()
    }

    /**
     * 隐藏搜索点击后的控件
     */
    fun hideSearchControls() {
        binding?.vAllSearchET?.clearFocus()
        binding?.vAllSearchET?.setClearIconVisible(false)
        binding?.vZoneSearchBtn?.gone()
    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    /**
     * 隐藏输入框软键盘
     */
    fun hideInputSoftView() {
        // The recycler view is passed as the view used to hide the soft keyboard.
        SoftInputUtil.hideSoftInput(binding?.recyclerView)
    }

    /**
     * 通知View数据获取成功
     */
    fun notifyDataSuccess() {
        // Switches from history mode to results mode.
        binding?.vHistoryLL?.gone()
        binding?.recyclerView?.visible()
    }

    override fun notifyData() {
    }

    /**
     * 添加搜索历史
     *
     * @param content
     */
    fun notifySearchThenFinish(content: String?) {
        // Null or empty content, or a null historyList, saves nothing.
        if (!TextUtils.isEmpty(content)) {
            historyList?.let { saveSearchHistory(11, content ?: "", it) }
        }
    }

    /**
     * @param searchName 搜索内容
     * @param historyList 搜索的集合
     * 将搜索的内容保存到历史记录
     */
    fun saveSearchHistory(flag: Int, searchName: String, historyList: List<SearchEntity>) {
        // The lookup runs against the in-memory list passed in, not the store, so both the
        // duplicate check and the size check rely on the last loaded history.
        val result = SearchUtil.isExitSearchInfo(flag, searchName, historyList)
        if (result == null) {
            // The cap applies only at exactly 50: with 50 loaded entries, a new keyword first
            // deletes the first stored flag entry, so the count stays 50; the new entry is not
            // added to historyList here.
            if (historyList.size == 50) {
                CacheManager.getInstance().deleteFirstSearchEntity(flag)
            }
            val searchEntity = SearchEntity()
            searchEntity.name = searchName
            searchEntity.flag = flag
            CacheManager.getInstance().saveSearchEntity(searchEntity)
        } else {
            // A known name is deleted and saved again instead of being stored a second time.
            result.delete()
            result.save()
        }
    }

    override fun initPresenter() {
        // The presenter is given this activity as its view.
        presenter = ClockInListPresenter(this)
    }

}
