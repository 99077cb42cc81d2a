/*
 * Shows modification parameters for one vehicle style, reusing the configuration screen of its
 * parent activity in modify mode. launch puts the style id into the intent, and initPresenter
 * reads it lazily and asks the new presenter to fetch the parameters. The presenter calls
 * showMotorConfigList back with the result. That method rebuilds the shared dataSet as one group
 * header, one row per parameter and a closing tip. The submit button hands the vehicle name to the
 * inherited configuration presenter.
 */
package com.ralrarix.motorfans.modules.carbarn.config

import android.content.Context
import android.content.Intent
import android.util.Pair
import android.view.View
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultEndTipVOImpl
import com.ralrarix.motorfans.modules.carbarn.config.bean.MotorConfigGroupVOImpl
import com.ralrarix.motorfans.modules.carbarn.config.bean.MotorConfigItemVOImpl
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet

/**
 * 改装参数页面
 *
 */
class ModifyMotorConfigNewActivity : ModifyMotorConfigActivity(), ModifyMotorConfigNewContract.View {

    var modifyMotorConfigNewPresenter: ModifyMotorConfigNewPresenter? = null

    /**
     * Lazy, so the intent is read on first use in initPresenter. A missing extra gives an empty id
     * rather than null.
     */
    private val styleId: String by lazy {
        intent.getStringExtra(EXTRA_STYLE_ID) ?: ""
    }


    /**
     * Rebuilds the whole list on every call. The caches and sub-lists are cleared first so that
     * repeated refreshes do not duplicate rows.
     */
    override fun showMotorConfigList(data: MotorConfigNewEntity) {
        MotorLogManager.track("P_40874",
                Pair.create("goods_id", data.goodsId))
        //基础数据填充 (车型名称和车型id)
        motorConfigEntity = MotorConfigEntity().apply {
            // A non-numeric or missing id falls back to 0; for example "12" gives 12 and "abc"
            // gives 0.
            goodId = data.goodsId?.toIntOrNull() ?: 0
            goodName = data.goodsName
        }
        this.setNamePrice(motorConfigEntity)
        //先清空所有的数据
        dataSet.clearAllData()
        //清空分片列表（防止多次刷新发生重复）
        subAdapters.clear()
        groupCache.clear()
        itemCache.clear()
        while (!subAdapters.isEmpty()) {
            try {
                val removeAt = subAdapters.removeAt(0)
                //移除子数据集
                dataSet.removeSub(removeAt)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }

        val measuredSet = Pandora.real<DataSet.Data>()
        dataSet.clearAllData()
        // The adds between startTransaction and endTransaction are applied together, and
        // notifyChanged then refreshes the list once.
        dataSet.startTransaction()
        val configsGroupVo = MotorConfigGroupVOImpl(this.groupTag, this.displayMode)
        configsGroupVo.groupName = "改装参数"
        configsGroupVo.iconUrl = ""
        measuredSet.add(configsGroupVo)

        // An empty list is treated like null, so the empty view appears in both cases.
        val configsList = data.confVOList.takeIf { !it.isNullOrEmpty() }

        configsList?.forEach {
            val itemVO = MotorConfigItemVOImpl(it.name, 0, it.value, displayMode, "")
            measuredSet.add(itemVO)
        }
        // The group header and end tip are still added when there are no parameters, so only the
        // rows are missing.
        if (configsList == null) showEmptyView()
        dataSet.addSub(measuredSet)
        dataSet.add(ResultEndTipVOImpl())
        dataSet.endTransaction()
        dataSet.notifyChanged()
        asModifyMode()

    }

    /**
     * The fetch starts here using styleId, which is what triggers showMotorConfigList later;
     * submissions go through configPresenter.
     */
    override fun initPresenter() {
        modifyMotorConfigNewPresenter = ModifyMotorConfigNewPresenter(this)
        modifyMotorConfigNewPresenter?.getMeasuredList(this.styleId)
        configPresenter = ModifyMotorConfigPresenter(this)
    }

    override fun initView() {
        super.initView()
        //隐藏滚动的头部view（只是隐藏，没有删掉）
        this.rootView.findViewById<View>(R.id.motor_config_sticky_header)!!.gone()
        this.tvMotorNameEdit.gone()

        //改装参数不需要文字提醒
        this.isActualTest = true
        this.tvMotorPrice.gone()
    }

    /**
     * Left empty so the parent's intent parsing is skipped; this screen reads only styleId.
     */
    override fun getIntentInfo() {

    }

    override fun commitTrackBtn() {
        MotorLogManager.track("A_40874004735",
                Pair.create("id", motorConfigEntity.goodId.toString()))
    }

    override fun commitBtn() {
        motorConfigEntity?.let { configPresenter.trySubmitRefitModify(it.motorName) }
    }


    companion object {
        const val EXTRA_STYLE_ID: String = "style_id"
        /**
         * A null context starts nothing. id is passed as the style id extra.
         */
        fun launch(context: Context?, id: String) {
            if (context != null) {
                val intent = Intent(context, ModifyMotorConfigNewActivity::class.java)
                intent.putExtra(EXTRA_STYLE_ID, id)
                context.startActivity(intent)
            }
        }
    }
}
