/*
 * Drives a multi-select list of model variants: onCreate registers row renderers, binds the
 * dataset to the view, parses the config JSON the view passes in and, if it is present, fetches
 * the grouped model list. The list has a select-all header at index 0, then for each group an
 * optional "all" row followed by one row per model. Clicks on rows and on the header go through
 * toggleItemChecked and selectAll. These update the row flags and checkedPositions, then refresh
 * the list and the submit button. processSelectSubmitAction reads checkedPositions to return
 * either an empty string, when every row is checked, or a JSON list of the chosen models.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi

import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectAddAllInteract
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectAddAllVHCreator
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectAddAllVO2
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectItemInteract
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectItemVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.JsonUtils
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class PattenMultiSelectPresenter(view: PattenMultiSelectContract.View) :
    BasePresenter<PattenMultiSelectContract.View>(view), PattenMultiSelectContract.Presenter {

    /**
     * Stays null until onCreate parses a non-empty config string; while it is null,
     * queryPattenList does nothing.
     */
    var config: PattenMultiSelectConfig? = null

    private val dataset: PandoraRealRvDataSet<DataSet.Data> by lazy {
        PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    }

    private val itemInteract: PattenMultiSelectItemInteract by lazy {
        object : PattenMultiSelectItemInteract{
            override fun onItemClick(position: Int) {
                toggleItemChecked(position)
            }
        }
    }
    private val selectAllItemInteract: PattenMultiSelectAddAllInteract by lazy {
        object : PattenMultiSelectAddAllInteract{
            override fun onSelectAllClick(chosen: Boolean) {
                selectAll(chosen)
            }

        }
    }

    /**
     * Dataset indices of checked rows, kept in step with each row's isChecked flag; the header at
     * index 0 is never added, and its checked state is derived from this set's size.
     */
    private val checkedPositions = HashSet<Int>()

    private fun toggleItemChecked(position: Int){
        // Changes are made inside a transaction that is closed silently, so the list is refreshed
        // once by notifyChanged at the end.
        dataset.startTransaction()
        val data = dataset.dataSet.getDataByIndex(position)
        var key = -1
        var dataIndex = -1
        var localChecked = false

        if (data is PattenMultiSelectItemVO2) {
            data.isChecked = !data.isChecked

            if (data.isChecked) {
                checkedPositions.add(position)
            } else {
                checkedPositions.remove(position)
            }

            // item 全部,其他item选中状态与其保持一致
            if(data.pattenData.carId == 0) {
                // A row whose carId is 0 is treated as its group's "all" row; its index and new
                // state are kept so the state can be copied to the rest of the group.
                dataIndex = position
                localChecked = data.isChecked
            }

            // The key matches rows of the same group; it stays -1 when the clicked item is not a
            // model row.
            key = data.key
        }

        if(dataIndex != -1){
            // Starts at 1 to skip the header and copies the "all" row's state to every row with
            // the same key, including the "all" row itself.
            for (i in 1 until dataset.dataCount){
                val temp = dataset.dataSet.getDataByIndex(i)
                if(temp is PattenMultiSelectItemVO2 && temp.key == key){
                    temp.isChecked = localChecked
                    if(localChecked){
                        checkedPositions.add(i)
                    }else{
                        checkedPositions.remove(i)
                    }
                }
            }
        }else{
            //普通item选中状态,影响 全部所在item
            var allChecked = true
            // The first row found with the key is taken as the group's "all" row, because it is
            // inserted ahead of its models, and is skipped. The remaining rows decide allChecked:
            // with rows all, A and B, A checked and B unchecked, the "all" row becomes unchecked.
            for (i in 1 until dataset.dataCount){
                val temp = dataset.dataSet.getDataByIndex(i)
                if(temp is PattenMultiSelectItemVO2 && temp.key == key){
                    if(dataIndex == -1){
                        dataIndex = i
                        continue
                    }

                    if (!temp.isChecked){
                        allChecked = false
                    }
                }
            }

            // No row matched the key (for example key -1), so no "all" row is updated.
            if(dataIndex != -1){
                val all = dataset.dataSet.getDataByIndex(dataIndex)
                if(all is PattenMultiSelectItemVO2){
                    all.isChecked = allChecked
                    if(all.isChecked){
                        checkedPositions.add(dataIndex)
                    }else{
                        checkedPositions.remove(dataIndex)
                    }
                }
            }
        }

        (dataset.dataSet.getDataByIndex(0) as? PattenMultiSelectAddAllVO2)?.apply {
            // The header is checked only when every row after index 0 is in the set: with 5 rows,
            // all 4 non-header indices must be present.
            isChecked = checkedPositions.size == dataset.dataSet.dataCount - 1
        }

        dataset.endTransactionSilently()
        dataset.notifyChanged()
        // Submit is enabled as long as at least one row is checked.
        view.setSubmitEnable(checkedPositions.size > 0)
    }

    /**
     * chosen is the header's state before the click; every row is set to the opposite of it.
     */
    private fun selectAll(chosen: Boolean){
        dataset.startTransaction()

        for (i in 0 until dataset.dataCount){
            if(i == 0){
                (dataset.dataSet.getDataByIndex(i) as? PattenMultiSelectAddAllVO2)?.apply {
                    this.isChecked = !chosen
                }
            }else{
                (dataset.dataSet.getDataByIndex(i) as? PattenMultiSelectItemVO2)?.apply {
                    this.isChecked = !chosen
                }
                // Every row index is added first; the set is cleared afterwards when the action is
                // a deselect.
                checkedPositions.add(i)
            }
        }

        if(chosen){
            checkedPositions.clear()
        }

        dataset.endTransactionSilently()
        dataset.notifyChanged()
        view.setSubmitEnable(checkedPositions.size > 0)
    }

    fun queryPattenList() {
        config?.apply {
            val paramsMap = mutableMapOf<String, Any>()
            // Only typeId, isUM and a fixed "0" flag from the config are sent as request
            // parameters.
            paramsMap["goodId"] = typeId.toString()
            paramsMap["isSecondCar"] = isUM
            paramsMap["isFromAskPrice"] = "0"
            addDisposable(CarportApi.Factory.getApi()
                .fetchCarModelListSimple(paramsMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :
                    CommonRetrofitSubscriber<List<SimpleMotorStyleModelListEntity>>() {

                    override fun onStart() {
                        super.onStart()
                        view.showLoadingDialog()
                    }

                    // Rows are only appended here, so calling this again adds a second copy of the
                    // list to the dataset.
                    override fun onSuccess(t: List<SimpleMotorStyleModelListEntity>?) {
                        super.onSuccess(t)
                        view.dismissLoadingDialog()
                        view.dismissStateView()
                        t?.let {
                            //有数据返回
                            if (t.isNotEmpty()) {
                                // The header is added only when there is data, which keeps it at
                                // index 0 as toggleItemChecked and selectAll expect.
                                dataset.add(PattenMultiSelectAddAllVO2.Impl())
                                for (index in t.indices) {

                                    // 全部插入
                                    if (!t[index].carInfoList.isNullOrEmpty()) {
                                        // Groups with no models get no "all" row; the entity built
                                        // here carries only a display name.
                                        val allEntity =
                                            MotorStyleModelEntity().apply {
                                                goodsCarName = "${t[index].name} 全部"
                                            }
                                        dataset.add(
                                            PattenMultiSelectItemVO2.Impl(
                                                allEntity,
                                                t[index].name,
                                                index
                                            )
                                        )
                                    }

                                    t[index].carInfoList.forEach { motorStyle ->
                                        dataset.add(
                                            PattenMultiSelectItemVO2.Impl(
                                                motorStyle,
                                                t[index].name,
                                                index
                                            )
                                        )
                                    }
                                }
                            } else {//无数据返回
                                view.showEmptyViewBySelf()
                            }
                        }
                    }

                    // On failure only the loading dialog is closed; the state view is left as it
                    // is.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                    }

                }))
        }
    }

    override fun onCreate() {
        // Both row types are registered before the dataset is bound to the adapter so that each
        // inserted row can be rendered.
        dataset.registerDVRelation(
            PattenMultiSelectAddAllVO2.Impl::class.java,
            PattenMultiSelectAddAllVHCreator(selectAllItemInteract)
        )
        dataset.registerDVRelation(
            PattenMultiSelectItemVO2.Impl::class.java,
            PattenMultiSelectItemVHCreator(itemInteract))

        view.bindRVAdapter(dataset)

        // 接口请求参数已经通过view layer传入
        with(view.obtainConfigJsonStr()) {
            // An empty string leaves config null, so no title is set, nothing is queried and no
            // tracking event is sent.
            if (this.isNotEmpty()) {
                config = JsonUtils.complexJsonToObj(this, PattenMultiSelectConfig::class.java)
            }
        }

        config?.let {
            view.bindTitleStr(it.brandName, it.typeName)
            queryPattenList()
            MotorLogManager.track("P_40234", Pair.create("source_type", "二手车列表"),
                Pair.create("goods_id", it.typeId.toString()))
        }
    }

    override fun processSelectSubmitAction() {
        if (checkedPositions.size > 0) {
            // When every non-header row is checked, the result is an empty string, which is
            // reported as all models.
            if (checkedPositions.size == dataset.dataSet.dataCount - 1) {
                // 全部选中
                view.setResultAndFinish("")
                MotorLogManager.track("A_40234001158", Pair.create("source_type", config?.sourceType),
                    Pair.create("goods_id", config?.typeId.toString()), Pair.create("car_name", "全部机型"))
            } else {
                // 单机型选择
                val list = mutableListOf<MotorStyleModelEntity>()
                var carIds = ""
                checkedPositions.forEach { index ->
                    val data = dataset.dataSet.getDataByIndex(index)
                    if (data is PattenMultiSelectItemVO2.Impl) {
                        // carId > 0 leaves out the group "all" rows, so only real models are
                        // collected.
                        if (data.pattenData.carId > 0) {
                            // Builds a trailing-comma list that is trimmed below: ids 12 and 15
                            // give "12,15," and then "12,15". The order follows the HashSet, not
                            // the list position.
                            carIds = "$carIds${data.pattenData.carId},"
                            list.add(data.pattenData)
                        }
                    }
                }
                if (carIds.isNotEmpty()) {
                    carIds = carIds.substring(0, carIds.length - 1)
                }
                MotorLogManager.track("A_40234001158", Pair.create("source_type", config?.sourceType),
                    Pair.create("goods_id", config?.typeId.toString()), Pair.create("car_id", carIds))
                // The screen finishes only when at least one model was collected.
                if (list.isNotEmpty()) {
                    view.setResultAndFinish(JsonUtils.toJson(list))
                }
            }
        }
    }
}
