/*
 * Three view/presenter contracts for the wallet screens. The account home shows the account info
 * it queries. The withdrawal contract takes an amount from either the mall account or the creator
 * profit and reports success. The wallet view shows both balances.
 */
package com.ralrarix.motorfans.modules.mall.account

import com.ralrarix.motorfans.entity.mall.CreatorWithdrawEntity
import com.ralrarix.motorfans.entity.mall.MallAccountInfoEntity
import com.zenderen.android.mvp.ICommonView

/** 我的钱包 (the mall account's home). */
interface AccountHomePresenterContract {
    interface View : ICommonView {
        fun displayAccountInfo(info: MallAccountInfoEntity)
    }

    interface Presenter {
        fun queryAccountInfo()
    }
}

/** 提现: withdrawing from the mall account or the creator profit. */
interface Contract {
    interface View : ICommonView {
        fun notifyTakeSuccess()
    }

    interface Presenter {
        fun takeAmount(amount: Double)
        fun takeCreator(amount: Double)
    }
}

/** The wallet: the mall account and the creator profit. */
interface MineWalletContract {
    interface View : ICommonView {
        fun displayAccountInfo(info: MallAccountInfoEntity)
        fun displayCreatorProfit(info: CreatorWithdrawEntity)
    }
}
