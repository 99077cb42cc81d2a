/*
 * A search-result list item that wraps a HomeShopBean and reads display values from it, with
 * defaults when the bean or a field is null. Impl keeps a private BaseObservable whose callback
 * relays property changes to the reactive view holder bound through bindReactiveVh, until
 * unbindReactiveVh clears it. updateStatus writes the bean's status and then fires a change
 * through that observable, while setMineStatus writes the status without notifying. convert passes
 * the item to the CTR data handlers, keyed by Impl's class.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.text.Html
import androidx.collection.ArrayMap
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.halo.libdataanalysis.ctr.CtrConvert2
import com.halo.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.modules.carbarn.bean.Certify
import com.ralrarix.motorfans.modules.carbarn.bean.HomeShopBean
import com.ralrarix.motorfans.search.SearchUtil
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ZoneAllSearchItemVO2 : DataSet.Data, ReactiveData<ZoneAllSearchItemVO2>, CtrConvert2 {

    val entity: HomeShopBean?

    val arrMap: ArrayMap<String, Int>

    fun setMineStatus(status: Int)


    /**
     * @see HomeShopBean.authStatus
     */
    fun getOwnerApplyStatus(): Int

    /**
     * @see HomeShopBean.status
     */
    fun getMineStatus(): Int

    /**
     * @see HomeShopBean.stickStatus
     */
    fun getVerifyStatus(): Int

    fun getOwnerName(): String

    fun getPopulation(): String

    fun getName(): CharSequence

    /**
     * 圈友
     */
    fun viewcnt(): String

    fun getLogo(): String

    fun getCertifyList(): List<Certify>

    fun getHoopId(): String

    fun getStatus(): Int

    fun updateStatus(status: Int)

    /**
     * A null holder is skipped, and this item is handed to the holder as its data.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val entity: HomeShopBean?,
               override val arrMap: ArrayMap<String, Int>) : ZoneAllSearchItemVO2 {

        private var mineStatus = 0
        private val observable: BaseObservable = BaseObservable().apply {
            // This callback is the only link from notifyPropertyChanged to the view holder. When
            // sender is null, the observable itself is passed in its place.
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveHolder?.onPropertyChanged(sender
                            ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        /**
         * This does not notify, so a bound holder only sees the new value the next time it reads
         * it. updateStatus is the path that triggers a refresh.
         */
        override fun setMineStatus(status: Int) {
            mineStatus = status
            entity?.status = status
        }

        override fun updateStatus(status: Int) {
            entity?.status = status
            // The change reaches the holder only if one is bound at this moment.
            observable.notifyPropertyChanged(997)
        }

        override fun getOwnerApplyStatus(): Int {
            return entity?.authStatus ?: 0
        }

        override fun getMineStatus(): Int {
            return entity?.status ?: 0
        }

        override fun getVerifyStatus(): Int {
            return entity?.stickStatus ?: 0
        }

        override fun getOwnerName(): String {
            val auther = entity?.userInfo?.auther
            return auther ?: ""
        }

        override fun viewcnt(): String {
            // 圈友

            if (entity == null) {
                return "0 圈友"
            }

            // For counts of 10000 and above, the value is scaled to 万 with one decimal, so 12345
            // gives "1.2万 圈友". Smaller counts are shown as they are, so 9999 gives "9999 圈友".
            if (entity.viewcnt >= 10000) {
                return String.format("%.1f",
                        (Integer.valueOf(entity.viewcnt).toFloat() / 10000)) + "万 圈友"
            }

            return entity?.viewcnt.toString() + " 圈友"
        }

        override fun getPopulation(): String {
            return Transformation.getWanCount(entity?.carCount ?: 0) + " 圈友"
        }

        override fun getName(): CharSequence {
            val subject = entity?.subject ?: ""
            // The subject's highlight tags are converted by SearchUtil before the string is parsed
            // as HTML, so the matched text renders styled.
            return Html.fromHtml(SearchUtil.parasEmLable2FontLable(subject))
        }

        override fun getLogo(): String {
            // This returns the URL of the first image only, or an empty string when there are no
            // images.
            return entity?.img?.getOrNull(0)?.imgUrl ?: ""
        }

        override fun getCertifyList(): List<Certify> {
            return entity?.userInfo?.certifyList ?: ArrayList()
        }

        override fun getHoopId(): String {
            return entity?.id.toString()
        }

        override fun getStatus(): Int {
            return entity?.status ?: 0
        }


        /**
         * The holder stays null until bindReactiveVh is called. Property changes fired while it is
         * null are dropped.
         */
        private var reactiveHolder: IReactiveViewHolder<ZoneAllSearchItemVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<ZoneAllSearchItemVO2>?) {
            reactiveHolder = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

        override fun convert(handler: CtrDataHandlers) {
            // The key is Impl's class rather than the interface, so handlers are looked up by the
            // concrete type.
            handler.handle(Impl::class.java, this)
        }
    }
}
