/*
 * Builds an ad page from a SmallVideoDetailAdBean passed in its arguments. initView adds a text
 * label to the page frame, and initData gives the hosting activity a draw-ad object stored under
 * the bean's adSlot. The page must be created through newInstance; otherwise the bean is null and
 * no ad is saved.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.os.Bundle
import android.widget.TextView
import com.halo.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailAdBinding
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailAdBean
import com.yfanads.android.core.draw.YFAdDrawAds
import osp.leobert.android.tracker.BuryPointContextWrapper

/** An ad page of the short-video pager: the ad SDK's full-screen ad in the page's frame. */
class SmallVideoDetailAdFragment : BaseDataBindingFragment<FragmentSmallVideoDetailAdBinding>() {
    private val bean: SmallVideoDetailAdBean? by lazy { arguments?.getSerializable(KEY_BEAN) as? SmallVideoDetailAdBean }

    override fun setContentViewId(): Int = R.layout.fragment_small_video_detail_ad

    override fun initView() {
        binding?.parent?.addView(TextView(context).apply { text = "广告" })
    }

    override fun initData() {
        // Nothing happens when the activity is not a Host or the bean is missing; an empty adSlot
        // is still used as a key.
        val host = activity as? Host ?: return
        val key = bean?.adSlot ?: return
        host.saveAd(key, YFAdDrawAds())
    }

    override fun initListener() {}

    override fun initPresenter() {}

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {}

    companion object {
        private const val KEY_BEAN = "bean"

        fun newInstance(bean: SmallVideoDetailAdBean) = SmallVideoDetailAdFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_BEAN, bean) }
        }
    }
}
