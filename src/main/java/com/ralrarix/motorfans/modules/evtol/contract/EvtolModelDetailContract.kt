/*
 * Defines the MVP contract for a model detail screen. The view supplies the model ID and renders
 * the detail, favourite state and publish availability. The presenter loads the detail in
 * onCreate, exposes it through obtainDetail, and turns user actions and activity results into
 * navigation, tracking and network calls.
 */
package com.ralrarix.motorfans.modules.evtol.contract

import android.content.Intent
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.evtol.EvtolModelDetail

interface EvtolModelDetailContract {
    /**
     * Implemented by the screen. displayFav may receive null, so the view has to handle a missing
     * detail.
     */
    interface View: ICommonView {
        /**
         * 从上游获取参赛 modelId
         */
        fun obtainModelID(): String

        /**
         * 展示详情
         *
         * @param detail
         */
        fun displayDetail(detail: EvtolModelDetail)

        /**
         * 展示收藏
         *
         * @param detail
         */
        fun displayFav(detail: EvtolModelDetail?)

        /**
         * 展示 publish
         *
         * @param zoneInfoExist
         */
        fun displayPublish(zoneInfoExist: Boolean)
    }

    interface Presenter: IBasePresenter<View> {
        /**
         * Must run first. In the presenter shown, it reads obtainModelID and starts the load that
         * the later actions depend on.
         */
        fun onCreate()

        /**
         * 获取details. 没有则返回空
         *
         * @return
         */
        fun obtainDetail(): EvtolModelDetail?

        /**
         * 处理[android.app.Activity.onActivityResult]时间，用于处理分享上传后的跳转
         */
        fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        /**
         * 行为后处理。 告诉底层开始上报了
         *
         * @param eventId
         * @param pairList
         */
        fun handleTrackEvent(eventId: String, pairList: MutableList<android.util.Pair<String, String?>> = mutableListOf())

        /**
         * 处理收藏行为
         *
         */
        fun processFavAction()

        /**
         * 处理PK行为
         *
         */
        fun processPKAction()

        /**
         * 处理发布行为
         *
         */
        fun processPublishAction()

        /**
         * 查看品牌
         *
         */
        fun processBrandClickAction()

        /**
         * 处理查看参数行为
         *
         */
        fun processShowModelParamsAction()

        /**
         * 分享
         */
        fun processShowMoreAction()
    }
}
