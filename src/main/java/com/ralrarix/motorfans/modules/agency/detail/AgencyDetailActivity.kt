/*
 * Builds a dealer page in code, loads the dealer by its shop id extra and fills in the name and
 * place. The call button fetches the phone number on tap. Every subscription goes into one
 * CompositeDisposable that onDestroy disposes, so no callback reaches the views after the page is
 * gone.
 */
package com.ralrarix.motorfans.modules.agency.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.util.getAgencyPhone
import com.zenderen.android.http.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/** A dealer's page: its name, place and brands, with a call button. */
class AgencyDetailActivity : AppCompatActivity() {
    private val disposables = CompositeDisposable()
    lateinit var nameTV: TextView
    lateinit var placeTV: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes "", which still goes to the detail request.
        val shopId = intent.getStringExtra(EXTRA_SHOP_ID) ?: ""
        // Sizes are dp scaled by density, so 14 dp at density 3 is 42 px.
        val d = resources.displayMetrics.density
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding((14 * d).toInt(), (14 * d).toInt(), (14 * d).toInt(), 0) }
        nameTV = TextView(this).apply { textSize = 18f }
        placeTV = TextView(this)
        val call = TextView(this).apply { text = "拨打电话"; setPadding(0, (16 * d).toInt(), 0, 0) }
        // The id is sent as a number, and a non-numeric id becomes 0. The callback hands the
        // call's subscription over so it is disposed with the page.
        call.setOnClickListener { getAgencyPhone(shopId.toIntOrNull() ?: 0, { disposables.add(it as io.reactivex.disposables.Disposable) }, null) }
        listOf(nameTV, placeTV, call).forEach { root.addView(it) }
        setContentView(root)
        // applyFlowableIo runs the request off the main thread, and the result reaches onSuccess.
        disposables.add(CarportApi.Factory.getApi().fetchAgencyDetail(shopId).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Agency>() {
                override fun onSuccess(data: Agency?) {
                    // A null body leaves the views empty.
                    data ?: return
                    nameTV.text = data.shopName
                    placeTV.text = AgencyHelper.contractAgencyLocation(data.province, data.city, data.district, data.address)
                }
            }))
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_SHOP_ID = "shop_id"
        const val EXTRA_GOODS_ID = "goods_id"

        @JvmStatic
        fun actionStart(context: Context, shopId: String, goodsId: String?) {
            // goodsId may be null, and onCreate reads only the shop id.
            context.startActivity(Intent(context, AgencyDetailActivity::class.java).putExtra(EXTRA_SHOP_ID, shopId).putExtra(EXTRA_GOODS_ID, goodsId))
        }
    }
}
