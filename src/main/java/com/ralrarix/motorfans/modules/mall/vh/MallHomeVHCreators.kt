/*
 * Builds the view holders for the mall home cells. Each creator inflates a layout into a
 * MallPlainVH whose bind lambda reads the cell's VO and wires taps to an optional interact; a null
 * interact leaves taps doing nothing. Cells with a nested list (king grid, brand row, seckill and
 * self-run goods) hand their items to showItems, which keeps one Pandora data set per inner
 * RecyclerView in its tag, so rebinding a recycled holder only swaps the items. The self-run /
 * seckill entry uses data binding instead and hooks its VO's countdown to its text.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMallSelfSpikeBinding
import com.ralrarix.motorfans.databinding.AppVhMallSelfSpikeItemBinding
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader as BannerImageLoader
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

/** A nested list of items shown by creator in rv. */
private fun <T : DataSet.Data> RecyclerView.showItems(items: List<T>, manager: RecyclerView.LayoutManager, creator: ViewHolderCreator, type: Class<*>) {
    // The tag doubles as a cache: the first call builds a data set, registers creator for type,
    // sets manager and an RvAdapter2 bound to it, and stores the set in tag; later calls on the
    // same view find it and skip all that, so only the first call's manager, creator and type ever
    // take effect.
    val set = (tag as? PandoraRealRvDataSet<DataSet.Data>) ?: PandoraRealRvDataSet<DataSet.Data>(Pandora.real()).also { set ->
        set.registerDVRelation(type, creator)
        layoutManager = manager
        adapter = RvAdapter2(set).also { Pandora.bind2RecyclerViewAdapter(set.realDataSet, it) }
        tag = set
    }
    // Replaces the whole inner list; an empty items list leaves the inner view empty.
    set.setData(items)
}

/** The self-run entry banner: one picture. */
class MallSelfEntryVHCreator(private val interact: MallSelfEntryItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallSelfEntryVO2>(parent, R.layout.app_vh_mall_self_entry) { vo ->
        val image = v<ImageView>(R.id.vEntryIV)
        // Shows the banner's first image; a tap passes the view's context and the banner to
        // interact, which in MallSelfEntryItemInteract.Impl follows the ad's link.
        ImageLoader.adapterLoadImg(image, vo.banner.getImage(0))
        image.setOnClickListener { interact?.onItemClick(it.context, vo.banner) }
    }
}

/** The new banner: the ads paged in a banner, each shown once reported. */
class MallBannerNewVHCreator(private val interact: MallBannerNewItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallBannerNewVO2>(parent, R.layout.app_vh_mall_self_banner_new) { vo ->
        v<Banner>(R.id.vBanner).apply {
            // The loader is set again on every bind; it turns each path into a string and loads
            // it, and a null path loads null.
            setImageLoader(object : BannerImageLoader() {
                override fun displayImage(context: android.content.Context?, path: Any?, imageView: ImageView?) =
                    ImageLoader.adapterLoadImg(imageView, path?.toString())
            })
            // The listener gets the tapped page's index; pages follow vo.adList in order, so
            // tapping the second page passes 1, that is adList[1].
            setOnBannerListener { interact?.onItemClick(vo, it) }
            setImages(vo.adList.map { it.getImage(0) })
            start()
        }
        // Runs on every bind, so a holder rebound to the same VO reports it again.
        interact?.onAdShow(vo)
    }
}

/** The ad rows: one row of pictures per ad position. */
class MallFourLineBannerVHCreator(private val interact: MallFourLineBannerItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallFourLineBannerVO2>(parent, R.layout.app_vh_mall_four_line_banner) { vo ->
        val lines = v<LinearLayout>(R.id.vLinesLL)
        // The holder is recycled, so rows from the previous VO are removed first; without this
        // they would stack above the new ones.
        lines.removeAllViews()
        vo.adList.forEach { row ->
            val line = LinearLayout(lines.context)
            row.forEach { ad ->
                line.addView(ImageView(lines.context).apply {
                    ImageLoader.adapterLoadImg(this, ad.getImage(0))
                    setOnClickListener { interact?.onItemClick(it.context, ad) }
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            lines.addView(line)
        }
    }
}

/** The king grid: five entries a line, icon over name. */
class MallKingVHCreator(private val interact: MallKingItemInteract?, private val bp: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallKingVO2>(parent, R.layout.app_vh_mall_king) { vo ->
        val rv = v<RecyclerView>(R.id.vKingRV)
        // Five spans a line: ten entries fill two lines, seven leave the second line with two.
        rv.showItems(vo.list, GridLayoutManager(rv.context, 5), object : ViewHolderCreator() {
            override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallKingItemVO2>(parent, R.layout.app_vh_mall_king_item) { item ->
                ImageLoader.adapterLoadImg(v(R.id.vKingIV), item.entity.icon)
                v<TextView>(R.id.vKingTV).text = item.entity.name
                // adapterPosition is read at tap time and is the entry's index in the inner grid,
                // not in the outer list.
                itemView.setOnClickListener { interact?.onItemClick(adapterPosition, item.entity) }
            }
        }, MallKingItemVO2.Impl::class.java)
    }
}

/** The brand row: logos in a line; the entry without an id is "more". */
class MallBrandNewVHCreator(private val interact: MallBrandNewItemInteract?, private val bp: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallBrandNewVO2>(parent, R.layout.app_vh_mall_brand_new) { vo ->
        v<TextView>(R.id.vBrandMoreTV).setOnClickListener { interact?.onMoreClick(vo) }
        val rv = v<RecyclerView>(R.id.vBrandRV)
        rv.showItems(vo.list, GridLayoutManager(rv.context, 5), object : ViewHolderCreator() {
            override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallBrandNewItemVO2>(parent, R.layout.app_vh_mall_brand_new_item) { item ->
                ImageLoader.adapterLoadImg(v(R.id.vBrandIV), item.item.brandLogo)
                // An entry with a null or empty id is labelled 更多 instead of its brand name; its
                // tap still goes to onItemClick like any brand.
                v<TextView>(R.id.vBrandTV).text = if (item.item.id.isNullOrEmpty()) "更多" else item.item.brandName
                itemView.setOnClickListener { interact?.onItemClick(item) }
            }
        }, MallBrandNewItemVO2.Impl::class.java)
    }
}

/** A gradient gap. */
class MallGradientDividerVHCreator(private val bp: BuryPointContextWrapper) : ViewHolderCreator() {
    /**
     * Binds nothing: the layout alone draws the gap.
     */
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallGradientDividerVO2>(parent, R.layout.app_vh_mall_gradient_divider) {}
}

/** A goods card: picture, name after its source mark, price, original price and sales. */
class MallMainItemVHCreator(private val interact: MallMainItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallMainItemVO2>(parent, R.layout.app_vh_mall_main_item) { vo ->
        val item = vo.item
        ImageLoader.adapterLoadImg(v(R.id.vMallIV), item.firstImg)
        v<ImageView>(R.id.vMallSourceIV).setImageResource(MallItemEntity.getItemSourceIcon(item.sourceType))
        v<TextView>(R.id.vMallTitleTV).text = item.goodsName
        // The yen mark is put before the discounted price string as it comes, so a price string 99
        // shows as ¥99.
        v<TextView>(R.id.vMallPriceTV).text = "¥" + item.strDiscountsPrice()
        // A null or empty sales count blanks the text, so a recycled card drops the last item's
        // count; a count of 12 shows as 12人付款.
        v<TextView>(R.id.vMallSellCntTV).text = if (item.sellCount.isNullOrEmpty()) "" else "${item.sellCount}人付款"
        // A tap reports the whole VO, not only the item.
        itemView.setOnClickListener { interact?.onItemClick(vo) }
    }
}

/**
 * The self-run / seckill entry: the seckill goods with the time left, and the self-run goods; a
 * tap on a goods opens it, a tap elsewhere opens the seckill or self-run list.
 */
class MallSelfSpikeVHCreator(private val interact: MallSelfSpikeItemInteract?, private val inFeed: Boolean) : ViewHolderCreator() {
    /**
     * Inflates without attaching, as RecyclerView adds the view itself; the interact and the
     * holder are set on the binding once here, and setData fills in the rest on each bind.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallSelfSpikeVO2, AppVhMallSelfSpikeBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallSelfSpikeBinding>(android.view.LayoutInflater.from(parent.context), R.layout.app_vh_mall_self_spike, parent, false)
        val vh = object : DataBindingViewHolder<MallSelfSpikeVO2, AppVhMallSelfSpikeBinding>(binding) {
            override fun setData(data: MallSelfSpikeVO2?) {
                // The VO is set and bindings run before the null check, so a null item still
                // clears what the layout binds from vo.
                binding.vo = data
                binding.executePendingBindings()
                // Everything below needs the entity; with none, the countdown, titles, sections
                // and lists keep what the last item set.
                val entity = data?.entity ?: return
                (data as? MallSelfSpikeVO2.Impl)?.onCountDownChanged = Runnable { binding.tvCountDown.text = data.countDownStr }
                binding.tvCountDown.text = data.countDownStr
                binding.zhengPinStr.text = entity.secKillTitle
                binding.ziYingStr.text = entity.selfTitle
                // Each half is hidden by its own rule: the seckill half by the entity's
                // showSecKill, the self-run half when it has no goods.
                if (entity.showSecKill()) binding.viewSecKill.visible() else binding.viewSecKill.gone()
                if (entity.selfGoods.isNullOrEmpty()) binding.viewSelf.gone() else binding.viewSelf.visible()
                // Both lists scroll horizontally and use ItemCreator; a null goods list shows as
                // empty. Because showItems keeps its first setup, the manager and creator built
                // here on later binds go unused.
                binding.recyclerSecKill.showItems(entity.secKillGoods.orEmpty().map { MallSelfSpikeItemVO2.Impl(it) }, goodsManager(), ItemCreator(), MallSelfSpikeItemVO2.Impl::class.java)
                binding.recyclerView.showItems(entity.selfGoods.orEmpty().map { MallSelfSpikeItemVO2.Impl(it) }, goodsManager(), ItemCreator(), MallSelfSpikeItemVO2.Impl::class.java)
            }

            // A new manager per call, as a LayoutManager can serve only one RecyclerView.
            private fun goodsManager() = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        binding.itemInteract = interact
        binding.vh = vh
        return vh
    }

    /**
     * Goods cells of both nested lists, each bound through the item layout's data binding.
     */
    private class ItemCreator : ViewHolderCreator() {
        override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallSelfSpikeItemVO2, AppVhMallSelfSpikeItemBinding> {
            val binding = DataBindingUtil.inflate<AppVhMallSelfSpikeItemBinding>(android.view.LayoutInflater.from(parent.context), R.layout.app_vh_mall_self_spike_item, parent, false)
            return object : DataBindingViewHolder<MallSelfSpikeItemVO2, AppVhMallSelfSpikeItemBinding>(binding) {
                override fun setData(data: MallSelfSpikeItemVO2?) {
                    binding.vo = data
                    // The tap handler is rebuilt on each bind so it opens the detail of the goods
                    // now shown, by its sourceType and id; with no item the tap does nothing.
                    binding.itemInteract = MallSelfSpikeItemItemInteract { data?.item?.let { MallDetailStarter(it.sourceType, it.id).start(context) } }
                    binding.executePendingBindings()
                }
            }
        }
    }
}
