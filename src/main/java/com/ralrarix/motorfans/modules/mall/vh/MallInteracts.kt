/*
 * Declares the tap and show callbacks that the mall home view-holder creators call into. The
 * abstract classes leave every callback to the screen that owns the list; the two ad interfaces
 * ship an open Impl that hands the context and ad to AdClient.adJump, and that Impl may be
 * subclassed.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.content.Context
import com.ralrarix.motorfans.api.mall.dto.MallHomeKingEntity
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.bean.AdInfoBean

/** Taps in the self-run / seckill entry: its seckill half and its self-run half. */
abstract class MallSelfSpikeItemInteract {
    abstract fun onSecKillItemClick(spike: MallSelfSpikeVO2)
    abstract fun onSelfItemClick(spike: MallSelfSpikeVO2)
}

/** The self-run entry banner opens its ad's link. */
interface MallSelfEntryItemInteract {
    fun onItemClick(context: Context?, banner: AdInfoBean?)

    open class Impl : MallSelfEntryItemInteract {
        override fun onItemClick(context: Context?, banner: AdInfoBean?) = AdClient.adJump(context, banner)
    }
}

/**
 * The new banner: onItemClick gets the tapped page's index into vo's ads, and onAdShow runs each
 * time the banner is bound.
 */
abstract class MallBannerNewItemInteract {
    abstract fun onItemClick(vo: MallBannerNewVO2, position: Int)
    abstract fun onAdShow(vo: MallBannerNewVO2)
}

/** A tapped ad of the ad rows opens its link. */
interface MallFourLineBannerItemInteract {
    fun onItemClick(context: Context?, bean: AdInfoBean?)

    open class Impl : MallFourLineBannerItemInteract {
        override fun onItemClick(context: Context?, bean: AdInfoBean?) = AdClient.adJump(context, bean)
    }
}

/**
 * position is the entry's index within the king grid.
 */
abstract class MallKingItemInteract {
    abstract fun onItemClick(position: Int, model: MallHomeKingEntity?)
}

abstract class MallBrandNewItemInteract {
    abstract fun onItemClick(vo: MallBrandNewItemVO2)
    abstract fun onMoreClick(vo: MallBrandNewVO2)
}

interface MallMainItemItemInteract {
    fun onItemClick(vo: MallMainItemVO2)
}
