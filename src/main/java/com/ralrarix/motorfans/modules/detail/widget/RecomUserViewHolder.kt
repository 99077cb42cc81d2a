/*
 * Binds one recommended-user row. Clicking the row opens the author's user detail page, and the
 * follow button is restyled according to its follow state. setData pushes the item into the
 * binding, loads the avatar and certification badge, and hides the follow button on the signed-in
 * user's own entry. The holder's bury-point context is wrapped by the creator's, and it is then
 * handed to the follow view.
 */
package com.ralrarix.motorfans.modules.detail.widget

import android.text.SpannableString
import android.view.View
import android.widget.TextView
import android.util.Pair
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhRecomUserBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeBackground
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.ralrarix.motorfans.util.IntentUtil
import osp.leobert.android.tracker.BuryPointContextWrapper

@Suppress("unused")
class RecomUserViewHolder : DataBindingViewHolder<RecomUserVO2, AppVhRecomUserBinding> {

    /**
     * The last bound item. The click handler reads it, so clicks made before any bind, or after a
     * null bind, do nothing.
     */
    var mData: RecomUserVO2? = null

    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        // Adds no pairs of its own. Any tracking data comes from the wrapped parent context.
        override fun createContextDataInternal(s: String?): List<Pair<String, String>> = emptyList()
    }

    private var viewBinding: AppVhRecomUserBinding

    constructor(v: AppVhRecomUserBinding, creator: RecomUserVHCreator) : super(v) {
        this.viewBinding = v
        viewBinding.getRoot().setOnClickListener(object : OnSingleClickListener() {
            public override fun onClicked(view: View?) {
                if (null != mData) {
                    IntentUtil.toIntent(context, mData!!.author.autherid.toString(), "user_detail")
                }
            }
        })

        // The decor receives the follow state. States 0 and 1 both show the followed label with
        // grey text on a light background. A null state or any other value shows the follow prompt
        // in white on a dark background.
        viewBinding.userFollowView.setCustomUIDecor { view: TextView, integer: Int? ->
            if (integer != null && integer == 0 || integer != null && integer == 1) {
                view.setText("已关注")
                view.setTextColor(context.resources.getColor(com.zenderen.android.R.color.c999999))
                setSimpleColoredShapeBackground(view, com.zenderen.android.R.color.ceaeaea, ViewBindingJava.asIntList(3))
            } else {
                view.setText(SpannableString("+关注"))
                view.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.white))
                setSimpleColoredShapeBackground(view, com.zenderen.android.R.color.c1c2430, ViewBindingJava.asIntList(3))
            }
        }
        // Links this holder's context to the creator's before it is handed to the follow view.
        buryPointContext.wrapBy(creator.buryPointContext)
        viewBinding.userFollowView.setBuryPointContext(buryPointContext)
    }

    override fun setData(vo: RecomUserVO2?) {
        super.setData(vo)
        this.mData = vo
        viewBinding.setVo(vo)
        if (null != vo) {
            viewBinding.apply {
                val user = vo.author

                ImageLoader.adapterLoadAvatar(userGenderview, vo.author.autherimg)

                // Runs on every bind, so a recycled holder re-registers the follow view for the
                // new author's id and follow type.
                userFollowView.addPeopleListener(user.autherid, -1, user.followType, "user_detail", null, false)
                // Visibility is set on both branches because a recycled holder may still carry a
                // hidden follow view from the previous author.
                if (user.autherid == IUserInfoHolder.userInfo.uid) {
                    userFollowView.setVisibility(View.GONE)
                } else {
                    userFollowView.setVisibility(View.VISIBLE)
                }

                val certifyDrawableRes =
                        AuthorCertifyEntity.getCertifyDrawableRes(user.certifyList)
                ImageLoader.adapterStaticDrawableRes(imgCertify, certifyDrawableRes);
                // -1 from getCertifyDrawableRes means there is no badge. Both branches set
                // visibility explicitly for the same recycling reason as the follow view.
                if (certifyDrawableRes == -1) {
                    imgCertify.setVisibility(View.GONE)
                } else {
                    imgCertify.setVisibility(View.VISIBLE)
                }
            }

        }

        // Applies the bound values now rather than on the next frame, so the row is measured with
        // the current data.
        viewBinding.executePendingBindings();

    }

}
