/*
 * Shows one short video from the bean in its arguments and wires up its actions. initView fills in
 * author, text, cover and counts. initListener builds a DetailCommonManager for praise, collect
 * and share, and observes the activity-wide SmallVideoVM for the danmaku switch and for taps on
 * the pager's more button. onResume borrows the host's player and onPause pauses it. Praise and
 * collect changes arrive as EventBus events, which update the bean and redraw the counts.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.halo.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.KEY_DANMAKU
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailBinding
import com.ralrarix.motorfans.event.CollectSmallVideoPostEvent
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoVM
import com.ralrarix.motorfans.modules.share.ShareEntityFactory
import com.ralrarix.mtvideo.patch.exo.SimpleExoVideoView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * A page of the short-video pager: the video plays while the page is in front, with its author,
 * text and praise / comment / collect / share counts; comment opens the comments below. The pager's
 * ⋯ opens the more sheet of the page in front; the danmaku switch is shared by all pages.
 */
class SmallVideoDetailFragment : BaseDataBindingFragment<FragmentSmallVideoDetailBinding>() {
    /**
     * Null unless the page was created through newInstance; in that case initView and initListener
     * return at once and the page stays empty.
     */
    private val bean: SmallVideoDetailBean? by lazy { arguments?.getSerializable(KEY_BEAN) as? SmallVideoDetailBean }
    private var manager: DetailCommonManager? = null
    private val host get() = activity as? Host
    /**
     * Scoped to the activity, so every page reads and writes the same danmaku and more-tap state.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(SmallVideoVM::class.java) }
    /** The ⋯ taps already seen (the pager counts them; a new page must not replay the last one). */
    private var moreSeen: Int? = null

    override fun setContentViewId(): Int = R.layout.fragment_small_video_detail

    override fun initView() {
        val b = binding ?: return
        val video = bean ?: return
        b.name.text = video.author?.name ?: ""
        // An empty title falls back to content, and a null content to an empty string.
        b.content.text = video.title?.takeIf { it.isNotEmpty() } ?: video.content ?: ""
        ImageLoader.adapterLoadImg5(b.headImg, video.author?.avatar, R.drawable.mine_user_default)
        b.videoView.setVideo(video.videoInfo?.link, video.videoInfo?.cover)
        showCounts(video)
    }

    private fun showCounts(video: SmallVideoDetailBean) {
        val b = binding ?: return
        b.zanCount.text = video.praiseStr()
        b.zanIcon.setImageResource(if (video.isPraise) R.drawable.footbar_zan_pre else R.drawable.footbar_zan)
        // Shows replyCnt only when it parses to a number above zero: "3" shows 3, while "0", null
        // or "abc" show the 评论 label.
        b.commentCount.text = video.replyCnt?.takeIf { (it.toIntOrNull() ?: 0) > 0 } ?: "评论"
        b.collectCount.text = video.favCntStr()
        b.collectIcon.setImageResource(if (video.isCollect) R.drawable.footbar_shoucang_pre else R.drawable.footbar_shoucang)
        b.shareCount.text = "分享"
    }

    override fun initData() {
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        val b = binding ?: return
        val video = bean ?: return
        // Built per view with viewLifecycleOwner; the point config carries this video's id and
        // type.
        manager = DetailCommonManager(viewLifecycleOwner, DetailCommonManager.PointConfig().apply {
            pageId = "P_CSP0350"
            reality_id = video.id ?: ""
            reality_type = video.type ?: ""
            collectType = "essay_detail"
        })
        b.zanLayout.setOnClickListener {
            // The click passes the current status only; this page's bean and counts change when a
            // PraisePostEvent reaches onPraiseEvent.
            manager?.praiseDetail(video.praiseStatus(), video.id ?: "", video.hoops?.firstOrNull()?.id ?: "", requireContext()) {}
        }
        b.collectLayout.setOnClickListener {
            manager?.collectDetail(video.collectStatus(), video.id ?: "", requireContext(), null) {}
        }
        // Calls initComment with true, unlike onResume's false, then setExpanded(false).
        b.commentLayout.setOnClickListener {
            host?.initComment(true)
            host?.setExpanded(false)
        }
        b.shareLayout.setOnClickListener { activity?.let { manager?.shareConfig(video, it) } }
        b.headImg.setOnClickListener { com.sankuai.waimai.router.Router.startUri(context, "/user/home-page/" + (video.author?.id ?: "")) }
        b.imageDanmaku.setOnClickListener {
            // A null value counts as open: the observer shows danmaku for null, and a tap turns
            // null or true into false and false into true.
            val open = viewModel.danmakuOpen.value == false
            viewModel.danmakuOpen.value = open
            requireContext().dataStoreEdit(KEY_DANMAKU, open)
        }
        viewModel.danmakuOpen.observe(viewLifecycleOwner) { open ->
            binding?.danmakuView?.visibility = if (open == false) View.GONE else View.VISIBLE
            binding?.imageDanmaku?.setImageResource(if (open == false) R.drawable.small_video_danmaku_close else R.drawable.small_video_danmaku_open)
        }
        // LiveData hands its current value to a new observer. Recording that value first keeps a
        // newly created page from opening the sheet for a tap made before the page existed.
        moreSeen = viewModel.moreClick.value
        viewModel.moreClick.observe(viewLifecycleOwner) { count ->
            if (count == moreSeen) return@observe
            // Every page marks the tap as seen, but only the resumed page, the one in front, shows
            // the sheet.
            moreSeen = count
            if (isResumed) showMore(video)
        }
    }

    /** Share targets, and 举报 for a video of someone else. */
    private fun showMore(video: SmallVideoDetailBean) {
        val more = More.of(ShareEntityFactory.newSmallVideoShareConfig(video))
        // The report action is added whenever the author id differs from the logged-in uid, which
        // includes a missing author or author id.
        if (video.author?.id != IUserInfoHolder.userInfo.uid.toString()) more.addAction(More.ActionConfig(com.ralrarix.motorfans.ui.R.drawable.bd_icon_report, "举报") {
            // Without login, the tap opens the login screen instead of the report screen.
            if (!Utility.checkHasLogin()) Utility.startLogin(context)
            else CommitActivity.newInstance(requireContext(), ReportParam(video.id?.toIntOrNull() ?: 0, "video_detail", video.author?.id, video.author?.name, 7))
        })
        more.show(activity)
    }

    override fun initPresenter() {}

    /**
     * Each time the page comes to the front, it resets the comment panel and pulls the host's
     * player into its own SmallVideoView, taking it from the previous page.
     */
    override fun onResume() {
        super.onResume()
        val h = host ?: return
        h.initComment(false)
        binding?.videoView?.play(h.obtainPlayer(), object : SimpleExoVideoView.PlayListener {
            override fun currentPos(valueInMill: Long) {}
            override fun bufferPos(valueInMill: Long) {}
            override fun onError(errCode: Int) {}
            override fun onLoadingBegin() {}
            override fun onLoadingEnd() {}
            // On the first rendered frame, the cover is hidden and the host is told through
            // loadVideo.
            override fun onRenderingStart() {
                binding?.videoView?.hideCover()
                h.loadVideo()
            }

            override fun onPlayEnd() {}
        })
    }

    override fun onPause() {
        // The player stops while the page is not in front; the next page to resume starts it
        // again.
        binding?.videoView?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The registration made in initData ends with the view, so later events don't reach this
        // page.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPraiseEvent(event: PraisePostEvent) {
        val video = bean ?: return
        // Events for another video, or events that match the current state, are ignored, so a
        // repeated event doesn't move the count twice.
        if (video.id != event.detailId.toString() || video.praise == event.praiseState) return
        video.praise = event.praiseState
        // Example: praiseCnt "5" becoming praised gives "6"; a null count becoming unpraised gives
        // max(0, -1), which is "0".
        video.praiseCnt = maxOf(0, (video.praiseCnt?.toIntOrNull() ?: 0) + if (video.isPraise) 1 else -1).toString()
        showCounts(video)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectEvent(event: CollectSmallVideoPostEvent) {
        val video = bean ?: return
        // collectState "1" means collected; events that already match isCollect are skipped.
        if (video.id != event.detailId || video.isCollect == (event.collectState == "1")) return
        video.collect = if (event.collectState == "1") 1 else 0
        // Example: favCnt "2" becoming uncollected gives "1"; the floor at 0 keeps the count from
        // going negative.
        video.favCnt = maxOf(0, (video.favCnt?.toIntOrNull() ?: 0) + if (video.isCollect) 1 else -1).toString()
        showCounts(video)
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {}

    companion object {
        private const val KEY_BEAN = "bean"
        private const val KEY_POSITION = "position"

        fun newInstance(bean: SmallVideoDetailBean, position: Int) = SmallVideoDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_BEAN, bean)
                putInt(KEY_POSITION, position)
            }
        }
    }
}
