/*
 * Defines the data for one coupon shop row as a reactive list entry backed by an Agency. Impl
 * derives display strings from the agency, falling back to "0" when price fields are empty. Like
 * the other VOs, it forwards changes from its BaseObservable to whichever reactive holder is
 * bound, passing itself as the data.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * The VO pushes itself to the holder through setToViewHolder, which does nothing when the holder
 * is null.
 */
interface CouponShopVO2 : DataSet.Data, ReactiveData<CouponShopVO2> {

    fun getAgency(): Agency

    fun getCouponPriceStr(): String

    fun getPriceStr(): String

    fun getImg(): String

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(private val agency: Agency) : CouponShopVO2 {

        override fun getAgency(): Agency = agency

        /**
         * TextUtils.isEmpty treats null as empty, so a null or blank couponPrice yields "0" plus
         * the fixed suffix; a null formatter result also falls back to "0".
         */
        override fun getCouponPriceStr(): String {
            return if (TextUtils.isEmpty(agency.couponPrice)) {
                "0元抢名额"
            } else {
                (Transformation.decimalPointPriceWithOutUnit(agency.couponPrice)
                    ?: "0") + "元抢名额"
            }
        }

        /**
         * A null or empty subsidy becomes "0"; otherwise the raw subsidy string is returned
         * unformatted.
         */
        override fun getPriceStr(): String {
            return if (TextUtils.isEmpty(agency.subsidy)) {
                "0"
            } else {
                agency.subsidy
            }
        }

        /**
         * Reads the first entry, so imgUrls must hold at least one element when this is called.
         */
        override fun getImg(): String = agency.imgUrls[0]

        /**
         * Holds the bound holder between bindReactiveVh and unbindReactiveVh; changes reported
         * while it is null reach no holder.
         */
        private var vh: IReactiveViewHolder<CouponShopVO2>? = null

        val observable = BaseObservable()

        /**
         * The callback sends this Impl as the data and substitutes its own observable when none is
         * supplied.
         */
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    vh?.onPropertyChanged(observable ?: this@Impl.observable, this@Impl, i)
                }
            })
        }

        override fun bindReactiveVh(reactiveHolder: IReactiveViewHolder<CouponShopVO2>?) {
            this.vh = reactiveHolder
        }

        override fun unbindReactiveVh() {
            this.vh = null
        }
    }
}
