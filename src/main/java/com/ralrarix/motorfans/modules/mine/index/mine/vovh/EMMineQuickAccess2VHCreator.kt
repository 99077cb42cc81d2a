/*
 * Builds the second quick-access row from its layout. Each entry view gets a click listener that
 * passes a fixed type string to the interact callback. The holder binds no data, because the
 * entries never change.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutEmMineQuickAccess2Binding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/** The second quick-access row: each entry forwards its type, which must equal the matching MineJumpUtils constant. */
class EMMineQuickAccess2VHCreator(private val itemInteract: EMMineQuickAccessInteract) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EMMineQuickAccess2VO, LayoutEmMineQuickAccess2Binding> {
        val binding = DataBindingUtil.inflate<LayoutEmMineQuickAccess2Binding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.layout_em_mine_quick_access_2, parent, false
        )
        // Each layout id is paired with the type string sent on tap; a new entry needs both an id
        // in the layout and a pair here.
        mapOf(
            R.id.mineWallet to "wallet",
            R.id.mineService to "service",
            R.id.mineFeedback to "feedback",
            R.id.mineCooperation to "cooperation",
            R.id.mineJob to "job",
            R.id.mineShare to "share"
        ).forEach { (id, type) -> binding.root.findViewById<android.view.View>(id)!!.setOnClickListener { itemInteract.onItemClick(type) } }
        return object : DataBindingViewHolder<EMMineQuickAccess2VO, LayoutEmMineQuickAccess2Binding>(binding) {}
    }
}
