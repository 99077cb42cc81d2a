/*
 * Builds and binds one feed row's info strip for a RecyclerView adapter. createViewHolder inflates
 * the data-bound layout and passes the holder and the item callback into the binding; setData then
 * configures views from a FeedInfoChunkVO2. Inside setData the steps run in a fixed order: detail
 * button, zone label, status tag and edit button, complaint override, padding, then binding
 * variables, so later steps can override earlier ones. Visibility checks compare the signed-in uid
 * from IUserInfoHolder with the post's author and consult itemInteract.canEdit().
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.graphics.Color
import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhFeedInfoChunkBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null; every use goes through a safe call, so a null callback skips click
 * tracking and canEdit() counts as false.
 */
class FeedInfoChunkVHCreator(
        private val itemInteract: FeedInfoChunkItemInteract?,
        private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    /**
     * Inner so the holder can reach the creator's itemInteract and parentContext.
     */
    inner class ViewHolder(
            private val binding: AppVhFeedInfoChunkBinding
    ) : DataBindingViewHolder<FeedInfoChunkVO2,
            AppVhFeedInfoChunkBinding>(binding) {
        /**
         * Click listeners read mData when clicked, so they act on whichever item is bound at that
         * moment.
         */
        var mData: FeedInfoChunkVO2? = null
        /**
         * Adds no context data of its own (empty list); it is chained to parentContext in init and
         * exposed to the layout as bp.
         */
        val buryPointContext: BuryPointContextWrapper =
                object : BuryPointContextWrapper() {
                    override fun createContextDataInternal(k: String?): List<Pair<String, String>>? {
                        return emptyList()
                    }
                }

        init {
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext

        }

        override fun setData(vo: FeedInfoChunkVO2?) {
            super.setData(vo)
            mData = vo
            // The detail button shows only when the name is hidden, the bean has userInfo, the
            // current uid equals its autherid, essayStatus is neither 2 nor 3, and the bean type
            // is not "moment_detail"; every other case hides it.
            if (null != vo && !vo.showName && vo.bean?.userInfo != null && IUserInfoHolder.userInfo.uid == vo.bean?.userInfo?.autherid) {
                if (null != vo.essayStatus && (vo.essayStatus == 3 || vo.essayStatus == 2)) {

                    binding.detailBtn.gone()
                } else if (vo.bean?.type == "moment_detail") {
                    binding.detailBtn.gone()
                } else {

                    binding.detailBtn.visible()
                }
            } else {

                binding.detailBtn.gone()
            }

            // The car name wins over the zone name. With carName "X" and hoopName "Y" the label
            // reads "X" and opens the garage page. Only an empty or null carName lets hoopName
            // show, with 圈子 appended. If both are empty, the text stays empty and the label is
            // hidden below.
            binding.zoneName.run {
                val carName = vo?.bean?.carInfo?.name
                val hoopName = vo?.bean?.hoopName
                var zoneName = ""

                val mine = vo?.author?.autherid == IUserInfoHolder.userInfo.uid
                // the author's own post shown without name keeps the zone label non-clickable
                val isMine = (null == vo || !vo.showName) && (null != vo?.author && mine)

                when {
                    carName.isNullOrEmpty() -> when {
                        hoopName.isNullOrEmpty() -> {
                        }
                        else -> {
                            if (isMine.not()) {
                                setOnClickListener {
                                    mData?.bean?.let { b ->
                                        val hoopId = b.hoopId
                                        // An empty hoopId makes the click a no-op, with no
                                        // navigation and no tracking call.
                                        if (hoopId.isNullOrEmpty()) {
                                            return@let
                                        }
                                        ZoneDetailActivity.launch(this@ViewHolder.context, hoopId)
                                        mData?.bean?.let { current ->
                                            itemInteract
                                                    ?.goZoneDetailPoint(current,
                                                            hoopId, "hoop_detail",
                                                            "${mData?.bean?.hoopName}圈子")
                                        }
                                    }
                                }
                            }

                            zoneName = "${hoopName}圈子"
                            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.feed_car_more_icon, 0)

                        }
                    }
                    else -> {
                        if (isMine.not()) {
                            setOnClickListener {
                                mData?.bean?.carInfo?.id?.let { carId ->
                                    if (carId.isEmpty()) {
                                        return@let
                                    }

                                    // Routes by URI with the carId extra, then reports the click
                                    // with type "goods" and the car name, or an empty string if
                                    // there is none.
                                    DefaultUriRequest(this@ViewHolder.context, "/garage/detail/").putExtra("carId", carId).start()
                                    mData?.bean?.let { current ->
                                        itemInteract
                                                ?.goZoneDetailPoint(current,
                                                        carId,
                                                        "goods", mData?.bean?.carInfo?.name ?: "")
                                    }
                                }

                            }
                        }
                        zoneName = carName
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.feed_car_more_icon, 0)

                    }
                }
                text = zoneName
            }
            // The blank check relies on the text set just above, so it must run after the run
            // block.
            if (binding.zoneName.text.isBlank()) {

                binding.zoneName.gone()

            } else {
                // In editable lists a label with essayStatus 3 is hidden even when it has text.
                if (itemInteract?.canEdit() == true) {
                    if (vo?.essayStatus == 3) {
                        binding.zoneName.gone()
                    } else {

                        binding.zoneName.visible()
                    }
                } else {

                    binding.zoneName.visible()
                }
            }

            // A null status defaults to 1 and takes the else branch. Status 2 always hides the
            // edit button, while 3 and the default defer to canEdit().
            when (vo?.essayStatus ?: 1) {
                2 -> {
                    binding.tvExamining.run {
                        text = "审核中"
                        setTextColor(Color.parseColor("#FF5924"))
                        setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.shape_fef3ef_radius_2dp)
                    }
                    binding.tvExamining.visible()
                    binding.textEdit.gone()
                }
                3 -> {
                    binding.tvExamining.run {
                        text = "审核不通过"
                        setTextColor(Color.parseColor("#FFFFFF"))
                        setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.shape_ff3c08_radius_2dp)
                    }
                    binding.tvExamining.visible()

                    updateEditVisibility()
                }
                else -> {
                    binding.tvExamining.gone()

                    updateEditVisibility()
                }
            }

            // Runs after the status branch so a complaint hides the tag whatever the status set.
            if (vo?.isComplaint == true) {

                binding.tvExamining.gone()
            }
            // The right padding is 5dp, or 63+5 = 68dp for the user's own publish, converted by
            // getDp. If leftLayout is null, the padding step is skipped.
            binding.leftLayout?.setPadding(
                    0, 0, 5
                    .run { if (vo?.isMyPublish == true) 63 + this else this }
                    .getDp(), 0)
            // The VO is assigned after the manual view changes, and executePendingBindings applies
            // it now rather than on the next frame, so a recycled row does not briefly show the
            // old item.
            binding.vo = vo
            binding.executePendingBindings()
        }

        /**
         * Shared by status 3 and the default branch.
         */
        private fun updateEditVisibility() {
            if (itemInteract?.canEdit() == true) {

                binding.textEdit.visible()

            } else {

                binding.textEdit.gone()
            }
        }
    }

    /**
     * The layout is inflated through LayoutInflaterWrapper without attaching, since the
     * RecyclerView attaches it. The holder and itemInteract are then set on the binding for the
     * layout's expressions to use.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedInfoChunkVO2, AppVhFeedInfoChunkBinding> {
        val inflater = LayoutInflaterWrapper.from(parent.context)
        val root: AppVhFeedInfoChunkBinding = DataBindingUtil
                .inflate(inflater,
                        R.layout.app_vh_feed_info_chunk, parent, false)
        return this.ViewHolder(root)
                .apply {
                    root.vh = this
                    root.itemInteract = itemInteract
                }
    }
}
