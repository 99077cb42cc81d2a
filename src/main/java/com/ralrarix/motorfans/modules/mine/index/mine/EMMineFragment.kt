/*
 * The mine tab: one RecyclerView holding a shared user-head item and two quick-access rows, each
 * bound by its creator with this fragment as the tap callback. The head item is refreshed whenever
 * the tab is resumed while visible or is shown again. Logged out, it resets at once; logged in, it
 * fetches the profile and updates the item in place, so the bound holder redraws. Every tap ends
 * in MineJumpUtils.jump with a type string.
 */
package com.ralrarix.motorfans.modules.mine.index.mine

import androidx.recyclerview.widget.LinearLayoutManager
import com.halo.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.FragmentEmMineBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBioEntity
import com.ralrarix.motorfans.modules.mine.index.mine.utils.MineJumpUtils
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.*
import com.zenderen.android.http.RxSchedulers
import io.reactivex.disposables.Disposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The 我的 tab of the main screen: the account head with its counts, then the quick-access rows,
 * each entry opened through [MineJumpUtils]. The head reloads whenever the tab comes in front.
 */
class EMMineFragment : BaseDataBindingFragment<FragmentEmMineBinding>(), EMMineUserInfoInteract, EMMineQuickAccessInteract {
    /**
     * The same instance stays in the data set for the fragment's life; refreshes mutate it rather
     * than replacing it.
     */
    private val userInfo = EMMineUserInfoVO()
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * The in-flight profile request, kept so a newer refresh or view destruction can cancel it.
     */
    private var request: Disposable? = null

    override fun setContentViewId(): Int = R.layout.fragment_em_mine

    override fun initView() {
        dataSet.registerDVRelation(EMMineUserInfoVO::class.java, EMMineUserInfoVHCreator(this))
        dataSet.registerDVRelation(EMMineQuickAccess1VO::class.java, EMMineQuickAccess1VHCreator(this))
        dataSet.registerDVRelation(EMMineQuickAccess2VO::class.java, EMMineQuickAccess2VHCreator(this))
        // Sets the logged-out state before the first bind, so the head has a name and "-" counts
        // to show.
        userInfo.update(false, null)
        dataSet.setData(listOf(userInfo, EMMineQuickAccess1VO(), EMMineQuickAccess2VO()))
        binding?.rv?.layoutManager = LinearLayoutManager(context)
        binding?.rv?.adapter = RvAdapter2(dataSet)
    }

    override fun initData() {}

    override fun initListener() {}

    override fun initPresenter() {}

    override fun onResume() {
        super.onResume()
        // onResume alone would also fire while the fragment is hidden behind another tab, hence
        // the check.
        if (!isHidden) refreshUserInfo()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not call onResume, so this covers switching back to the
        // tab.
        if (!hidden) refreshUserInfo()
    }

    /** The head as the account stands now: logged out at once, logged in from the user's profile. */
    private fun refreshUserInfo() {
        // Cancels any earlier fetch so a late answer cannot overwrite a newer state.
        request?.dispose()
        val account = IUserInfoHolder.userInfo
        if (!account.hasLogin()) {
            userInfo.update(false, null)
            return
        }
        // The account's uid is passed as both arguments, so the profile fetched is the user's own.
        request = AccountApi.Manager.getApi().fetchUserBio(account.uid, account.uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<UserBioEntity>() {
                override fun onSuccess(data: UserBioEntity?) {
                    // A null answer still marks the head as logged in, with an empty name and "-"
                    // counts.
                    userInfo.update(true, data?.user)
                }
            })
    }

    override fun onItemClick(type: String) {
        // Does nothing once the fragment is detached from its activity.
        activity?.let { MineJumpUtils.jump(it, type) }
    }

    override fun onUserInfoClicked(vo: EMMineUserInfoVO) =
        onItemClick(if (vo.isLogin) "userInfo" else "login")

    override fun onPraiseClicked(vo: EMMineUserInfoVO?) =
        onItemClick(if (vo?.isLogin == true) "praise" else "login")

    override fun onFollowingClicked(vo: EMMineUserInfoVO?, type: Int) =
        onItemClick(if (type == 0) "following" else "follower")

    override fun onDestroyView() {
        // Stops the fetch so its callback cannot touch the head after the view is gone.
        request?.dispose()
        super.onDestroyView()
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {}

    companion object {
        @JvmStatic
        fun newInstance() = EMMineFragment()
    }
}
