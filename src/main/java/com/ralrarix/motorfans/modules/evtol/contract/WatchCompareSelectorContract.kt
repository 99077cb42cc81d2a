/*
 * Contract for a paged, selectable list of watch models that can be added to a candidate pool. The
 * view takes a RecyclerView data set from the presenter through bindRVAdapter and supplies its
 * lifecycle owner and current edit mode. The presenter drives refresh and paging, select-all,
 * delete and submit. The view reflects each outcome through finishLoadMore, updateEditMode and
 * updateSubmitState, so rendering state stays in the view while the selection data lives in the
 * presenter.
 */
package com.ralrarix.motorfans.modules.evtol.contract

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.evtol.EvtolModelDetail
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 腕表添加到候选车池契约
 *
 */
interface WatchCompareSelectorContract {

    /**
     * Edit mode is exposed both ways: the presenter pushes it through updateEditMode and can read
     * it back through obtainEditMode.
     */
    interface View: ICommonView {
        /**
         * 绑定给view的适配器实例
         *
         * @param adapter
         */
        fun bindRVAdapter(adapter: PandoraRealRvDataSet<DataSet.Data>)

        /**
         * 结束加载更多回调
         *
         * @param hasMore
         * @param success
         */
        fun finishLoadMore(hasMore: Boolean, success: Boolean)

        /**
         * 编辑模式更新
         *
         * @param editMode
         * @param selectAll
         * @param canDel
         */
        fun updateEditMode(editMode: Boolean, selectAll: Boolean, canDel: Boolean)

        /**
         * 获取presenter的编辑模式
         *
         * @return
         */
        fun obtainEditMode(): Boolean

        /**
         * 获取activity实例给Presenter用
         *
         * @return
         */
        fun obtainLifecycleOwner(): LifecycleOwner

        /**
         * 选择状态更新
         *
         * @param selectedCount
         */
        fun updateSubmitState(selectedCount: Int)
    }

    /**
     * processRefreshOrLoadMoreAction defaults page to 0, so a call with only refresh uses the
     * first page.
     */
    interface Presenter: IBasePresenter<View> {
        /**
         * 初始化
         */
        fun onCreate()

        /**
         * 是否全选
         *
         * @return
         */
        fun isAllSelected(): Boolean

        /**
         * 处理刷新或加载更多
         *
         */
        fun processRefreshOrLoadMoreAction(refresh: Boolean, page: Int = 0)

        /**
         * 处理全选
         *
         */
        fun processSelectedAllAction()

        /**
         * 处理已选提交
         *
         */
        fun processSelectSubmitAction()

        /**
         *  处理删除
         *
         */
        fun processDelAction()

        /**
         * 处理添加行为到候选车池
         * 对于需要添加之后才能真正添加的处理。
         *
         * @param model
         */
        fun handleAddWatchModelEvent(model: EvtolModelDetail)

        /**
         * 处理布局事件
         *
         * @param layoutReady
         */
        fun handleRequestLayoutEvent(layoutReady: Boolean)
    }
}
