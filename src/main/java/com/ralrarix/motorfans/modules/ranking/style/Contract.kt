/*
 * Declares the contract between the motor-style ranking screen and its presenter: the view
 * receives the mounted list and tab data sets and style changes, while the presenter fetches a
 * ranking for a car type and exposes those data sets and an ad presenter. The three ranking types
 * are plain ints 0 to 2, checked by the IntDef annotation, and the same values key the hint texts.
 */
package com.ralrarix.motorfans.modules.ranking.style

import androidx.annotation.IntDef
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.modules.carbarn.CarType

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class Contract {
    interface Child {
        /**
         * 页面样式发生变化
         */
        fun onStyleChanged(style: Int)

        /**
         * 应用默认样式
         */
        fun applyDefaultStyle(style: Int)
    }

    @IntDef(value = [MS_POPULAR, MS_ASK_PRICE, MS_SCORE])
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MotorStyleRankingType

    interface View : ICommonView, Child {
        fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>)

        fun onTabDataSetMounted(tabDataSet: PandoraRealRvDataSet<DataSet.Data>)

        fun rankingHintStr(format: String)

        val lifecycleOwner: LifecycleOwner

        val hintText: String

        val rvRankingList: RecyclerView?
    }


    interface Presenter : IBasePresenter<View> {
        fun fetchRankingList(@CarType carType: String)

        val dataSet: PandoraRealRvDataSet<DataSet.Data>

        val adListPresenter: AdListPresenter

        val tabDataSet: PandoraRealRvDataSet<DataSet.Data>
    }

    companion object {
        const val MS_POPULAR = 0//人气
        const val MS_ASK_PRICE = 1//询价
        const val MS_SCORE = 2//口碑

        /**
         * Each type constant maps to its hint text; the map is mutable, so a lookup for any other
         * int, or after an entry is removed, gives null.
         */
        val hintMap = mutableMapOf<Int, String>(
                MS_POPULAR to "近7天车型浏览量，每日零点更新",
                MS_ASK_PRICE to "近7天车型询价量，每日零点更新",
                MS_SCORE to "车型口碑得分，每日零点更新"
        )
    }
}
