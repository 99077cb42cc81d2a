/*
 * Models one row of a car ranking list. The interface exposes display-ready fields, and Impl
 * derives them from a BaseRankingEntity. RankInfoFormat pairs an index label with the text for
 * that index, and the companion object keeps one shared format each for the popularity, ask-price
 * and score rankings. format(BaseRankingEntity) hands dispatch to the entity's formatRankInfo,
 * passing the format along. The typed overloads return empty text unless a format overrides them.
 */
package com.ralrarix.motorfans.cars.vovh

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.rank.bean.AskPriceRankingEntity
import com.ralrarix.motorfans.modules.carbarn.hot.entity.BaseRankingEntity
import com.ralrarix.motorfans.modules.carbarn.hot.entity.PopularRankingEntity
import com.ralrarix.motorfans.modules.carbarn.hot.entity.ScoreRankingEntity
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface CarPortRankViewedItemVO2 : DataSet.Data {
    val rank: Int
    val rankChange: Int
    val topRankingIV: Int
    val carGoodPic: String?
    val carGoodId: String
    val carBrandAppendCarName: String?
    val type: Int
    val rankHint: String
    val rankInfo: CharSequence
    val bean: BaseRankingEntity
    fun strPrice():String?
    fun usePreSellPrice():Boolean

    /**
     * Passes the row itself to the holder, so the view holder's setData receives this object.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * rankHint is the label shown beside the index value. Subclasses override only the overload
     * for the entity kind they handle.
     */
    abstract class RankInfoFormat(val rankHint: String){
        fun format(bean: BaseRankingEntity): CharSequence = bean.formatRankInfo(this)
        open fun format(bean: PopularRankingEntity): CharSequence{
            return ""
        }

        open fun format(bean: AskPriceRankingEntity): CharSequence{
            return  ""
        }

        open fun format(bean: ScoreRankingEntity):CharSequence{
            return ""
        }
    }

    /**
     * Every field except topRankingIV and strPrice is computed once at construction, so later
     * changes to bean do not reach them.
     */
    class Impl(
            override val rank: Int,
            override val bean: BaseRankingEntity,
            val rankFormat: RankInfoFormat,
            override val type:Int
    ): CarPortRankViewedItemVO2 {
        override val carGoodPic: String? = bean.goodPic
        override val carGoodId: String = bean.goodId
        override val carBrandAppendCarName: String = bean.brandName + " " + bean.goodName
        override val rankChange: Int = bean.intRankChange()
        override val rankHint: String = rankFormat.rankHint
        override val rankInfo: CharSequence = rankFormat.format(bean)

        /**
         * rank is treated as zero-based. 0 and 1 map to their own drawables, and any other value,
         * including negatives or 5, maps to rb_rank_3.
         */
        override val topRankingIV: Int
            get() {
                return when (rank) {
                    0 -> R.drawable.rb_rank_1
                    1 -> R.drawable.rb_rank_2
                    else -> R.drawable.rb_rank_3
                }
            }

        override fun strPrice(): String? {
            return bean.priceStr
        }

        /**
         * The view holder reads bean.isSupportPreSellPrice directly rather than this method.
         */
        override fun usePreSellPrice(): Boolean = bean.isSupportPreSellPrice;
    }

    companion object {
        /**
         * These values are the ones expected in the type field of Impl.
         */
        const val TYPE_HOT = 0
        const val TYPE_ASK_PRICE = 1
        const val TYPE_GRADE = 2

        fun getPopularFormat() = popularFormat

        fun getAskPriceFormat() = askPriceFormat

        fun getScoreFormat() = scoreFormat

        /**
         * Shows the browse count through Transformation.getThousandCount.
         */
        private val popularFormat: RankInfoFormat = object : RankInfoFormat("人气指数"){
            override fun format(bean: PopularRankingEntity): CharSequence {
                return Transformation.getThousandCount(bean.browseCount, 1)
            }
        }

        private val askPriceFormat: RankInfoFormat = object : RankInfoFormat("询价指数"){
            override fun format(bean: AskPriceRankingEntity): CharSequence {
                return Transformation.getThousandCount(bean.queryPriceCount, 1)
            }
        }

        private val scoreFormat: RankInfoFormat = object : RankInfoFormat("口碑指数") {
            override fun format(bean: ScoreRankingEntity): CharSequence {
                // Appends the grade and then a one-character unit. The span from length-1 to
                // length shrinks only that last character to 80%; for a grade rendered as 4.5 it
                // covers index 3 to 4.
                var sb = SpannableStringBuilder()
                sb.append(bean.grade)
                        .append("分")
                sb.setSpan(RelativeSizeSpan(0.8f), sb.length - 1, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                return  sb
            }
        }
    }
}
