/*
 * Lists watch models to pick for a comparison, with an edit mode for deleting or selecting all
 * entries. The presenter is created lazily with this activity as its view, and initData starts it
 * through onCreate. The screen is updated through the contract methods bindRVAdapter,
 * finishLoadMore, updateEditMode and updateSubmitState. The editMode flag is shared state:
 * toggleEditMode and updateEditMode change it, and obtainEditMode exposes it. Each switch between
 * edit and normal mode, from the edit button or from Back, first flips the flag and then passes
 * its negation to handleRequestLayoutEvent.
 */
package com.ralrarix.motorfans.modules.evtol.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityWatchCompareSelectorBinding
import com.ralrarix.motorfans.modules.evtol.WatchDataSourceType
import com.ralrarix.motorfans.modules.evtol.contract.WatchCompareSelectorContract
import com.ralrarix.motorfans.modules.evtol.presenter.WatchCompareSelectPresenter
import com.ralrarix.motorfans.modules.evtol.view.vovh.WatchSeriesChildrenSelectorItemVO
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.rvdecoration.StickyDecoration
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * @desc 手表 款式对比,入口
 */
@RouterUri(path = ["/evtol/compareSelector"], exported = true)
@TrackedPager(autoReport = true, pagerPoint = "P_WB0033")
class WatchModelCompareListActivity : DataBindingActivity<ActivityWatchCompareSelectorBinding>(),WatchCompareSelectorContract.View {

  companion object {
    fun start(context: Context) {
      DefaultUriRequest(context, "/evtol/compareSelector").start()
    }
  }

  /**
   * Null until bindRVAdapter runs. Every use goes through a safe call, so load-more calls made
   * before binding do nothing.
   */
  private var loadMoreSupport: LoadMoreSupport? =null
  private var editMode:Boolean = false
  /**
   * Created on first use, normally from initData.
   */
  private val presenter : WatchCompareSelectorContract.Presenter by lazy {
    WatchCompareSelectPresenter(this)
  }

  /**
   * Pandora binds data-set changes to the raw RvAdapter2, but the RecyclerView gets the adapter
   * wrapped by LoadMoreSupport so that it can show the load-more footer. Reaching the end calls
   * processRefreshOrLoadMoreAction with false.
   */
  override fun bindRVAdapter(dataset: PandoraRealRvDataSet<DataSet.Data>) {
    binding?.let {
      val adapter = RvAdapter2(dataset)
      loadMoreSupport = LoadMoreSupport.attachedTo(it.rvPattenContent).withAdapter(adapter)
      Pandora.bind2RecyclerViewAdapter(dataset.dataSet, adapter)
      it.rvPattenContent.layoutManager = LinearLayoutManager(this)
      it.rvPattenContent.adapter = loadMoreSupport?.adapter
      loadMoreSupport?.setOnLoadMoreListener {
        presenter.processRefreshOrLoadMoreAction(false)
      }

      // The lambda returns false for WatchSeriesChildrenSelectorItemVO rows, so those rows get no
      // divider. Every other row type gets one.
      it.rvPattenContent.addItemDecoration(Divider.generalRvDividerM14(this, 1) { curPos ->
        /**
         * - 指定decoration是否绘制
         */
        !((dataset.dataSet as RealDataSet).getDataByIndex(curPos) is WatchSeriesChildrenSelectorItemVO)
      })

      // Each row's group title is the desc of its sourceType. Rows that are not
      // WatchSeriesChildrenSelectorItemVO, or that have no sourceType, give an empty title.
      it.rvPattenContent.addItemDecoration(StickyDecoration.Builder
              .init { position: Int->
                /**
                 * 指定需要显示的Title
                 */
                val obj = (dataset.dataSet as RealDataSet).getDataByIndex(position)

                // 分组规则：根据 sourceType 进行分组

                return@init ((obj as? WatchSeriesChildrenSelectorItemVO)?.sourceType)?.desc ?: ""
              } //组名回调
              .setGroupHeaderViewHeight(DisplayUtils.convertDpToPx(this, 25f)) //标题栏高度
              .setGroupBackground(
                      ContextCompat.getColor(this, com.zenderen.android.R.color.cf8f9fb)) //背景色
              .setGroupTextSize(DisplayUtils.sp2px(this, 12f)) //字体大小,单位sp
              .setGroupTextColor(
                      ContextCompat.getColor(this, com.zenderen.android.R.color.c666D7F_cbbbbbb)) //字体颜色
              .setDividerHeight(0) //分割线高度
              .setTextSideMargin(DisplayUtils.convertDpToPx(this, 15f))
              .setIgnoreDelegate {
                // Returns true, hiding the header, unless the row's sourceType type equals
                // VIEW_HISTORY or FAV. For example, a FAV row makes isViewHistory false and the
                // second comparison false, so the result is false and the header shows.
                curPos ->
                /**
                 * - 仅浏览记录和收藏分组显示title
                 */
                val isViewHistory = ((dataset.dataSet as RealDataSet).getDataByIndex(curPos) as? WatchSeriesChildrenSelectorItemVO)
                        ?.sourceType?.type == WatchDataSourceType.VIEW_HISTORY.type
                return@setIgnoreDelegate !isViewHistory &&
                        ((dataset.dataSet as RealDataSet).getDataByIndex(curPos) as? WatchSeriesChildrenSelectorItemVO)
                                ?.sourceType?.type != WatchDataSourceType.FAV.type
              }
              .build())
    }
  }
  override fun finishLoadMore(isRefresh: Boolean, noMore: Boolean) {
    loadMoreSupport?.endLoadMore()
    // A load-more ends the current load and records whether more pages remain. A refresh resets the load-more state.
    if(!isRefresh){
      loadMoreSupport?.setNoMore(noMore)
    }else{
      loadMoreSupport?.reset()
    }
  }

  /**
   * In edit mode, Back leaves edit mode instead of closing the screen. After the toggle, editMode
   * is false, so handleRequestLayoutEvent receives true.
   */
  override fun onBackPressed() {
    if(editMode) {
      toggleEditMode()
      presenter.handleRequestLayoutEvent(!editMode)
    }else{
      super.onBackPressed()
    }
  }

  override fun initView() {
      binding?.let {
        it.tvEdit.setOnClickListener(::onEditClicked)
        it.tvEditDel.setOnClickListener(::onDeleteClicked)
        it.tvEditSelectAll.setOnClickListener(::onSelectAllClicked)
        it.ivBack.setOnClickListener(::onBackClicked)
        it.tvSubmit.setOnClickListener(::onSubmitClicked)
        it.tvAddWatch.setOnClickListener(::onAddWatchClicked)
      }
  }

  /**
   * Edit mode shows the edit bar clEditParent and hides the submit and add-watch buttons. Normal
   * mode reverses this, and tvEdit switches its label to match.
   */
  private fun toggleEditMode(){
    editMode = !editMode
    binding?.let {
      if(editMode){
        it.tvEdit.text = "完成"
        gone(it.tvSubmit)
        visible(it.clEditParent)
        gone(it.tvAddWatch)
      }else{
        it.tvEdit.text = "编辑"
        visible(it.tvSubmit)
        gone(it.clEditParent)
        visible(it.tvAddWatch)
      }
    }
  }
  override fun initListener() {
  }

  /**
   * The presenter's onCreate is the only data-loading step this activity starts.
   */
  override fun initData(savedInstanceState: Bundle?) = presenter.onCreate()

  override fun initPresenter() {
  }

  override fun setContentViewId() = R.layout.activity_watch_compare_selector

  override fun obtainLifecycleOwner(): LifecycleOwner = this
  override fun createBuryPointContext(): BuryPointContextWrapper {
      return BuryPointContextWrapper.createDefault()
  }

  override fun bindBuryPointContext() {
  }

  override fun obtainEditMode(): Boolean = editMode

  /**
   * Delete is enabled only while something is selected, and the select-all label follows
   * isSelectedAll. When showEdit is false, setting editMode to true before toggling makes sure the
   * toggle ends in normal mode with normal controls, whatever the prior state. The edit button is
   * then hidden.
   */
  override fun updateEditMode(showEdit:Boolean, isSelectedAny: Boolean, isSelectedAll: Boolean) {
    binding?.tvEditDel?.isEnabled = isSelectedAny
    binding?.tvEditSelectAll?.text = if(isSelectedAll) "取消全选"else "全选"
    if(!showEdit){
      editMode =true
      toggleEditMode()
      binding?.tvEdit?.let {
        gone(it)
      }
    }else{
      binding?.tvEdit?.let {
        visible(it)
      }
    }
  }

  /**
   * The submit button gets the dark background only when count is above 1. For example, count 1
   * keeps the grey background but shows the label with "(1)", and count 0 shows the label with no
   * number.
   */
  override fun updateSubmitState(count: Int) {
    binding?.let {
      if(count > 1){
        it.tvSubmit.setBackgroundResource(R.drawable.bg_2c2c2c_radius_2)
      }else{
        it.tvSubmit.setBackgroundResource(R.drawable.bg_cccccc_radius_2)
      }
      it.tvSubmit.text = if(count > 0) "开始对比（${count}）"else "开始对比"
    }

  }

  /**
   * Logs the click, then runs the same toggle-then-notify sequence as Back does in edit mode.
   */
  private fun onEditClicked(v: View) {
    MotorLogManager.track("A_WB0033000117")
    toggleEditMode()
    presenter.handleRequestLayoutEvent(!editMode)
  }
  private fun onDeleteClicked(v: View) {
    presenter.processDelAction()
  }

  private fun onSelectAllClicked(v: View) {
    presenter.processSelectedAllAction()
  }

  private fun onBackClicked(v: View) {
    finish()
  }

  private fun onSubmitClicked(v: View) {
    presenter.processSelectSubmitAction()
  }

  /**
   * Only logs the click; nothing is opened from here.
   */
  private fun onAddWatchClicked(v: View) {
    trackAddWatchClick()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
  }

  private fun trackAddWatchClick(){
    MotorLogManager.track("A_WB0033000116")
  }

  /**
   * The presenter is torn down before the activity's own onDestroy runs.
   */
  override fun onDestroy() {
    presenter.onDestroy()
    super.onDestroy()
  }

}
