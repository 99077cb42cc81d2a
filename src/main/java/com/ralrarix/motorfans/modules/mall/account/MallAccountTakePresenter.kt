/*
 * Submits withdrawal requests for MallAccountTakeActivity through its Contract.View and reports
 * the result back to it. Both submit methods follow the same sequence: show the loading dialog,
 * call the mall API on the IO scheduler with the user's uid and the amount as strings, and
 * register the subscription with addDisposable. A failure with code 10005 opens a dialog offering
 * to rebind the Alipay account in place of the default failure handling, and any other failure is
 * left to CommonRetrofitSubscriber. On success the presenter dismisses the loading dialog and
 * calls notifyTakeSuccess, which closes the screen.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.view.View
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.entity.mall.MallAccountInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.usedmotor.income.SetIncomeAccountActivity

class MallAccountTakePresenter
    (view: Contract.View) : BasePresenter<Contract.View>(view), Contract.Presenter {
    override fun takeAmount(amount: Double) {
        view.showLoadingDialog()

        // amount.toString() sends the Double's text form, so an amount of 6 is sent as "6.0".
        addDisposable(MallApi.Factory.getApi().takeAccount(IUserInfoHolder.userInfo.uid.toString(), amount.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MallAccountInfoEntity>() {
                    override fun onFailure(e: RetrofitException?) {
                        if (e?.code == 10005) {
                            showBindTip()
                        } else {
                            super.onFailure(e)
                        }
                        // Runs after either branch, so the loading dialog closes whether or not
                        // the rebind prompt is shown.
                        view.dismissLoadingDialog()
                    }

                    override fun onSuccess(t: MallAccountInfoEntity?) {
                        super.onSuccess(t)
                        view.dismissLoadingDialog()
                        // The loading dialog is dismissed before notifyTakeSuccess, which finishes
                        // the activity.
                        view.notifyTakeSuccess()
                    }
                }))
    }

    // Same flow as takeAmount, but the request goes to the creator withdrawal endpoint.
    override fun takeCreator(amount: Double) {
        view.showLoadingDialog()

        addDisposable(MallApi.Factory.getApi().creatorTakeAccount(IUserInfoHolder.userInfo.uid.toString(), amount.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MallAccountInfoEntity>() {
                    override fun onFailure(e: RetrofitException?) {
                        if (e?.code == 10005) {
                            showBindTip()
                        } else {
                            super.onFailure(e)
                        }
                        view.dismissLoadingDialog()
                    }

                    override fun onSuccess(t: MallAccountInfoEntity?) {
                        super.onSuccess(t)
                        view.dismissLoadingDialog()
                        view.notifyTakeSuccess()
                    }
                }))
    }

    fun showBindTip() {
        // Embeds the real name from the user info in the prompt text.
        val message = "支付宝名字和实人认证（${IUserInfoHolder.userInfo.realName}）不符，是否换绑支付宝？"
        CommonDialog.newBuilder(view.attachedContext)
                .content(message)
                .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                        dialog.dismiss()
                    }
                })
                .positive("去换绑", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                        // Opens the same account setup screen as the activity's Alipay row; the
                        // activity's SetIncomeAccountEvent subscriber refreshes the label when
                        // that event is posted.
                        SetIncomeAccountActivity.newInstanceForResult(view.attachedContext, 2)
                        dialog.dismiss()
                    }
                })
                .build()
                .showDialog()
    }

}
