/*
 * Fixes the calls between the picture-compare screen and its presenter. The view supplies the
 * style ids and the activity, binds two lists (the picture grid and the style-picker popup), and
 * shows the chosen pair and the popup state. The presenter handles creation, the popup, adding a
 * style, sharing and activity results.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.contract

import android.app.Activity
import android.content.Intent
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** 图片对比: two styles' pictures side by side; either side can be switched to another style. */
interface MotorCompareImageContract {
    interface View : ICommonView {
        /**
         * May return null; the presenter treats null as no ids.
         */
        fun obtainMotoIds(): ArrayList<Int>?

        fun bindRVAdapter(dataset: PandoraRealRvDataSet<DataSet.Data>, popDataset: PandoraRealRvDataSet<DataSet.Data>)

        fun showMotorInfo(motoInfoL: MotorConfigEntity, motoInfoR: MotorConfigEntity)

        fun showOrDismissMotorPop(show: Boolean, isLeft: Boolean)

        fun obtainActivity(): Activity
    }

    interface Presenter {
        fun onCreate()

        fun processShowMotorPopClickAction(show: Boolean, isLeft: Boolean)

        fun processAddMotorAction()

        fun processShareAction()

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    }
}
