/*
 * Defines the display model for one recommendation cell in three forms. Impl reads its fields once
 * from an IndexDTO. AdRecommendImpl is the same but flagged as an ad whose ad info comes from that
 * DTO. AdImpl is built only from an AdInfoBean. Each form stores the reactive view holder it is
 * bound to and clears it on unbind, and setToViewHolder pushes the item into a holder, where
 * RecommendItemViewHolder reads these fields.
 */
package com.ralrarix.motorfans.modules.home

import com.halo.libdataanalysis.ctr.CtrConvert2
import com.halo.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RecommendItemVO2 : DataSet.Data, ReactiveData<RecommendItemVO2>, CtrConvert2 {
    var imgUrl: String
    var name: String
    val author: AuthorEntity?
    var title: String
    var isVideo: Boolean
    val indexDTO: IndexDTO?
    val userInfo: AuthorEntity?
    var viewcnt: Int
    var isAd: Boolean

    /**
     * A null holder is ignored; otherwise the holder renders this item through its own setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    open class Impl(dto: IndexDTO) : RecommendItemVO2 {
        var reactiveVh: IReactiveViewHolder<RecommendItemVO2>? = null

        override val indexDTO: IndexDTO = dto

        /**
         * These initializers run once when the item is built. Author falls back to an empty
         * AuthorEntity while userInfo stays null, so name becomes an empty string when there is no
         * author name.
         */
        override var userInfo: AuthorEntity? = dto.userInfo

        override var imgUrl: String = dto.firstImageUrl?: ""

        override var author: AuthorEntity = dto.userInfo ?: AuthorEntity()

        override var name: String = author.auther ?: ""

        override var title: String = dto.title.toString()

        override var isVideo: Boolean = dto.isVideoType

        override var viewcnt: Int = dto.viewcnt

        override var isAd: Boolean = false

        var dto: IndexDTO = dto

        override fun bindReactiveVh(b: IReactiveViewHolder<RecommendItemVO2>?) {
            reactiveVh = b
        }

        override fun convert(handler: CtrDataHandlers) {
            // Reports under the Impl class key, so AdRecommendImpl instances are also handled as
            // Impl.
            handler.handle(Impl::class.java, this)
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }

    /**
     * withAdInfoBean returns null when the DTO carries no ad info. Overriding isAd to true makes
     * the view holder hide the bottom bar and show the ad icon.
     */
    class AdRecommendImpl(dto: IndexDTO) : Impl(dto), IAdItem {
        override fun withAdInfoBean(): AdInfoBean? {
            return indexDTO.adInfoBean
        }

        override var isAd: Boolean = true
    }

    class AdImpl(adInfoBean: AdInfoBean) : RecommendItemVO2, IAdItem {
        override fun withAdInfoBean(): AdInfoBean {
            return adInfoBean
        }

        var adInfoBean: AdInfoBean = adInfoBean

        var reactiveVh: IReactiveViewHolder<RecommendItemVO2>? = null

        /**
         * With no DTO behind it, the DTO-based fields are typed Nothing? and are always null,
         * while name and viewcnt hold fixed empty values.
         */
        override val indexDTO: Nothing? = null

        override var userInfo: Nothing? = null

        override var imgUrl = adInfoBean.coverImage

        override var author: Nothing? = null

        override var name: String = ""

        override var title = adInfoBean.adName

        override var isVideo: Boolean = false

        override var viewcnt: Int = 0

        override var isAd: Boolean = true

        override fun bindReactiveVh(b: IReactiveViewHolder<RecommendItemVO2>?) {
            reactiveVh = b
        }

        override fun convert(handler: CtrDataHandlers) {
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
