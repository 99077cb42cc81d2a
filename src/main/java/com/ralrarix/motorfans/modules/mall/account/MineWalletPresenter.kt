/*
 * Loads the wallet screen's two data sets from MallApi and pushes them to the view. Each request
 * is composed with RxSchedulers.applyFlowableIo and registered through addDisposable. Results
 * reach the view only on success with a non-null body.
 */
package com.ralrarix.motorfans.modules.mall.account

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.entity.mall.CreatorWithdrawEntity
import com.ralrarix.motorfans.entity.mall.MallAccountInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

class MineWalletPresenter(view: MineWalletContract.View) : BasePresenter<MineWalletContract.View>(view) {
    fun queryAccountInfo() {
        // The account query is keyed by the current user's uid, converted to a string.
        addDisposable(MallApi.Factory.getApi()
                .queryMyAccountInfo(IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MallAccountInfoEntity>() {
                    override fun onSuccess(t: MallAccountInfoEntity?) {
                        super.onSuccess(t)
                        // A null body skips both view calls, so the state view is not dismissed.
                        t?.let {
                            view.displayAccountInfo(it)
                            view.dismissStateView()
                        }
                    }

                    // Failure handling is left to CommonRetrofitSubscriber, and the view keeps
                    // whatever it showed before.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                }))
    }

    fun getCreatorProfit() {
        // Unlike the account query, this request takes no user id and does not dismiss the state
        // view.
        addDisposable(MallApi.Factory.getApi().creatorWithdraw()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<CreatorWithdrawEntity>() {
                override fun onSuccess(t: CreatorWithdrawEntity?) {
                    super.onSuccess(t)
                    t?.let {
                        view.displayCreatorProfit(it)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            }))
    }
}
