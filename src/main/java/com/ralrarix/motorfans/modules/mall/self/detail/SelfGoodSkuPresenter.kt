/*
 * SkuPresenter variant that passes the SKU result and both data sets straight to the base class
 * and adds a lambda-based way to hear of choice changes.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import com.ralrarix.motorfans.modules.mall.detail.BaseSkuItemVo
import com.ralrarix.motorfans.modules.mall.detail.OnSkuChangeListener
import com.ralrarix.motorfans.modules.mall.detail.SkuPresenter
import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The SKU choice of a self-run goods (its properties are made from the SKUs' colours and sizes).
 */
class SelfGoodSkuPresenter(skuResult: SkuResultEntity, detailSet: DataSet<*>?, sheetSet: PandoraRealRvDataSet<DataSet.Data>) :
    SkuPresenter(skuResult, detailSet, sheetSet) {

    /** onChange runs after every change of the choice. */
    fun registerSelectChangedCallBack(onChange: () -> Unit) {
        // Adapts the lambda to OnSkuChangeListener. Only onSelectPropChanged calls it, and the
        // image and unselect notices are dropped. The selected list and SKU are not passed on, so
        // onChange must read what it needs from the presenter.
        registerSelectChangedCallBack(object : OnSkuChangeListener {
            override fun notifyImageSelect(selectData: BaseSkuItemVo, selected: Boolean) {}
            override fun notifySkuImageSelect(selectData: BaseSkuItemVo, selected: Boolean) {}
            override fun unSelectFirstPropInfoAfterAction(propInfo: PropInfoEntity?) {}
            override fun onSelectPropChanged(selectSkuList: ArrayList<BaseSkuItemVo>, selectSkuInfo: SkuInfoEntity?) = onChange()
        })
    }
}
