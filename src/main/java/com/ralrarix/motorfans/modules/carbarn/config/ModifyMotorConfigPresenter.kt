/*
 * Loads a style's configurations, records edits keyed by parameter, and sends each correction as a
 * type plus a content string. Both setCarId and fetchMotorConfig set carId, and submit sends
 * whatever carId holds at that moment, together with the user's uid. A successful send closes the
 * page. A failed send only dismisses the loading dialog, so the page stays open for another try.
 * try2CancelModify treats the change map as its only sign of unsent work.
 */
package com.ralrarix.motorfans.modules.carbarn.config

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.config.bean.StyleConfigEntity
import com.ralrarix.motorfans.modules.carbarn.config.vh.MotorConfigItemVO2
import com.ralrarix.motorfans.modules.global.OnRetryClickListener

/** Corrects a style's configuration: loads it, keeps the changed parameters and sends them. */
class ModifyMotorConfigPresenter(view: Contract.View) : BasePresenter<Contract.View>(view), Contract.Presenter {
    /**
     * Insertion-ordered: a parameter changed twice keeps its first place and takes its latest
     * value.
     */
    val changes = LinkedHashMap<String, String?>()
    var carId: String = ""

    override fun fetchMotorConfig(modelId: String, listener: OnRetryClickListener?) {
        carId = modelId
        addDisposable(CarportApiManager.getApi().getStyleConfigs(modelId).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<StyleConfigEntity>>() {
                override fun onSuccess(data: List<StyleConfigEntity>?) {
                    // Only the head of the first entity is shown; an empty list, a null list or a
                    // null head shows the empty view.
                    data?.firstOrNull()?.head?.let { view?.displayConfig(it) } ?: view?.showEmptyView()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.showErrorView(listener)
                }
            }))
    }

    @Deprecated("try2CancelModify")
    override fun cancelModify() = view.finishPage()

    override fun try2CancelModify() {
        // With changes pending, the first back press only warns and drops them, so the second one
        // closes the page.
        if (changes.isEmpty()) view.finishPage() else { CenterToast.showToast("修改尚未提交"); changes.clear() }
    }

    override fun maybeChange(vo2: MotorConfigItemVO2) {
        // The key is the name, or the id as text when the name is null; for example, id 12 gives
        // "12".
        changes[vo2.name ?: vo2.id.toString()] = vo2.value
    }

    override fun trySubmitModify(id: Int, value: Int?, bolValue: Boolean?) {
        // value wins over the flag: id 12 with value 3 sends "12=3", with only true sends
        // "12=true", and with neither sends "12=".
        submit("config", "$id=${value ?: bolValue ?: ""}")
    }

    override fun trySubmitRefitModify(text: String?) {
        submit("refit", text ?: "")
    }

    private fun submit(type: String, content: String) {
        view.showLoadingDialog()
        addDisposable(CarportApiManager.getApi()
            .submitConfigFeedback(IUserInfoHolder.userInfo.uid.toString(), carId, type, content)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onSuccess(data: Any?) {
                    view?.dismissLoadingDialog()
                    CenterToast.showToast("提交成功，感谢纠错")
                    view?.finishPage()
                }

                override fun onFailure(e: RetrofitException?) {
                    view?.dismissLoadingDialog()
                    super.onFailure(e)
                }
            }))
    }
}
