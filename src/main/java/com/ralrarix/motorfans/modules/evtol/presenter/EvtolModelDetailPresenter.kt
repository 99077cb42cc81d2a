/*
 * Drives the model detail screen. onCreate fetches the detail by the view's model ID and caches it
 * in detail. Every later action reads that cache to track events, toggle the favourite, open the
 * brand, parameter, compare or share flows, or start publishing. Publishing goes through a lazily
 * created WatchPublishUtil, whose zone info is also needed when an activity result is handed back
 * after a share or upload.
 */
package com.ralrarix.motorfans.modules.evtol.presenter

import android.app.Activity
import android.content.Intent
import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity
import com.ralrarix.motorfans.modules.evtol.EvtolApi
import com.ralrarix.motorfans.modules.evtol.EvtolModelDetail
import com.ralrarix.motorfans.modules.evtol.contract.EvtolModelDetailContract
import com.ralrarix.motorfans.modules.evtol.utils.EvtolUtils
import com.ralrarix.motorfans.modules.evtol.utils.WatchPublishUtil
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew

class EvtolModelDetailPresenter(view: EvtolModelDetailContract.View):
    BasePresenter<EvtolModelDetailContract.View>(view), EvtolModelDetailContract.Presenter {
    /**
     * Null until queryDetail succeeds. Actions wrapped in detail?.let do nothing before then.
     */
    var detail: EvtolModelDetail? = null

    /**
     * WatchPublishUtil is built only on first access. At that point the view's context must be an
     * AppCompatActivity. Its boolean callback is forwarded to displayPublish.
     */
    val publishUtilLazy: Lazy<WatchPublishUtil> = lazy {
        WatchPublishUtil(view.attachedContext as AppCompatActivity, disposableHelper) {
            view.displayPublish(it)
        }
    }

    /**
     * Forwards the result only when the context is an AppCompatActivity and zone info is present.
     * Null zone and goods fields are passed as empty strings. Reading publishUtil here creates it
     * if it does not exist yet.
     */
    private fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        (view.attachedContext as? AppCompatActivity)?.let { activity ->
            publishUtil.zoneInfo?.let {
                PublishSelectSheetNew.helpOnResult(
                    activity,
                    PublishSelectSheetNew.REQUEST_PERMISSION_TAKE_PHOTO,
                    PublishSelectSheetNew.REQUEST_MOMENT,
                    requestCode,
                    resultCode,
                    data,
                    it.id?.toString() ?: "",
                    it.name ?: "",
                    detail?.goodId ?: "",
                    detail?.goodName ?: ""
                )
            }
        }
    }

    private fun queryDetail(modelId: String) {
        // The request runs through applyFlowableIo and is registered with addDisposable. A
        // successful response with a null body is ignored, leaving detail unchanged.
        addDisposable(
            EvtolApi.Factory.getApi().queryEvtolModelDetail(
                modelId
            ).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<EvtolModelDetail>() {
                    override fun onSuccess(t: EvtolModelDetail?) {
                        super.onSuccess(t)
                        t?.let {
                            detail = it
                            view.displayDetail(it)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }

                    override fun onStart() {
                        super.onStart()
                    }
                })
        )
    }

    override fun onCreate() {
        queryDetail(view.obtainModelID())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only RESULT_OK results are dispatched. Any exception is logged and swallowed rather than
     * propagated.
     */
    override fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                dispatchActivityResult(requestCode, resultCode, data)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
    }

    override fun handleTrackEvent(
        eventId: String,
        pairList: MutableList<android.util.Pair<String, String?>>
    ) {
        // Mutates the list it is given. When no list is passed, the interface default gives each
        // call a fresh list. model_id is null until the detail loads.
        pairList.add(android.util.Pair("model_id", detail?.goodId))
        MotorLogManager.track(eventId, pairList)
    }

    override fun processBrandClickAction() {
        detail?.let {
            it.brandInfo?.let { brand ->
                MBrandDetailActivity.actionStart(
                    view.attachedContext,
                    brand.brandId.toString()
                )
            }
        }
    }

    override fun processFavAction() {
        // A null or non-numeric favorited value counts as 0. Any other number counts as
        // favourited: "1" gives targetState 0 (remove), while "abc" gives targetState 1 (add).
        val currentFab = detail?.favorited?.toIntOrNull() ?: 0

        val targetState  = if (currentFab == 0) 1 else 0
        // This click event is tracked before the login check, so logged-out taps are recorded too.
        handleTrackEvent("A_WB0031000104", mutableListOf(Pair("operate_type", if (targetState == 0) "取消收藏" else "收藏")))

        if(!Utility.checkHasLogin()){
            Utility.startLogin(view.attachedContext)
            return
        }

        // The result event is tracked only for logged-in users, with a different ID for adding and
        // for removing.
        handleTrackEvent(if (targetState == 1) "S_00000000000244" else "S_00000000000245", mutableListOf(Pair("reality_id", detail?.goodId), Pair("reality_type", "goods_detail"), Pair("pageId", "P_WB0031")))

        detail?.let {
            val params = LinkedHashMap<String, String>()
            params["businessId"] = it.goodId ?: ""
            params["autherid"] = IUserInfoHolder.userInfo.uid.toString()

            if (targetState != 1) {
                addDisposable(
                    CarportApi.Factory.api.removeFavorite(params)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<Void>() {
                            override fun onSuccess(t: Void?, json: JsonElement?) {
                                super.onSuccess(t, json)
                                // Local state and the view change only on success. On failure the
                                // previous favourite state stays displayed.
                                detail?.favorited = targetState.toString()
                                view.displayFav(detail)
                            }
                        }
                        ))
            } else {
                addDisposable(CarportApi.Factory.api.addFavorite(params)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<Void>() {
                        override fun onSuccess(t: Void?, json: JsonElement?) {
                            super.onSuccess(t, json)
                            detail?.favorited = targetState.toString()
                            view.displayFav(detail)
                        }
                    }
                    ))
            }
        }
    }

    override fun processPKAction() {
        // Saves only the first car of obtainCarList2. The compare selector opens even when detail
        // is null or that list is empty.
        detail?.obtainCarList2()?.firstOrNull()?.let {
            CarCompareCandidatesDaoImpl.getInstance().saveOrUpdate(MotorStyleCompareHistory(it))
        }
        CompareSelectActivity.newInstance(view.attachedContext)
    }

    override fun processPublishAction() {
        detail?.let {
            publishUtil.showPublish(it)
        }
    }

    override fun processShowModelParamsAction() {
        // Uses the first car's carId and the goodId, each falling back to 0 when it is missing or
        // not numeric.
        detail?.let {detail->
            MotorStyleConfigActivity.newInstance(
                view.attachedContext,
                arrayListOf(detail.obtainCarList().firstOrNull()?.carId?.toIntOrNull() ?: 0),
                detail.goodId?.toIntOrNull() ?: 0, 1, false
            )
        }
    }

    override fun processShowMoreAction() {
        (view.attachedContext as? AppCompatActivity)?.let{ activity ->
            detail?.let {
                // Sharing needs both an AppCompatActivity context and a loaded detail.
                EvtolUtils.shareModel(activity, it, false)
            }
        }
    }

    /**
     * Delegates to publishUtilLazy, so private use and the public Lazy refer to the same single
     * instance.
     */
    private val publishUtil: WatchPublishUtil by publishUtilLazy

    override fun obtainDetail(): EvtolModelDetail? {
        return detail
    }
}
