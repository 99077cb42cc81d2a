/*
 * Shows the confirmation after an ask-price request. actionStart packs the AskPriceExtraEntity
 * and, when started from a BookTestDriveActivity, a three-item array read off that form: car name,
 * city and the chosen dealers' names. onCreate fills the four text rows from that array. Without
 * the array it uses the extra's city, with an empty car and dealer. The back icon and the back
 * text both only finish the page.
 */
package com.ralrarix.motorfans.cars.price

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriveActivity
import com.ralrarix.motorfans.view.bar.BarStyle4

/** 询价成功: what the request went out with (model, city, dealers) and the way back. */
class AskPriceSuccessActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ask_price_success)
        val extra = intent.getSerializableExtra(EXTRA) as? AskPriceExtraEntity
        // Array order is car, city, dealers. Started from any other context it becomes ["", the
        // extra's city, ""].
        val sent = intent.getStringArrayExtra(EXTRA_SENT) ?: arrayOf("", extra?.latAndLonEntity?.city.orEmpty(), "")
        requireViewById<BarStyle4>(R.id.title_bar).apply {
            setTitle("询价成功")
            displayLeft(com.zenderen.android.R.drawable.ic_back) { finish() }
        }
        requireViewById<TextView>(R.id.tv_success_tip).text = "提交成功，经销商会尽快联系您"
        requireViewById<TextView>(R.id.tv_success_car).text = "车型：${sent[0]}"
        requireViewById<TextView>(R.id.tv_success_city).text = "城市：${sent[1]}"
        requireViewById<TextView>(R.id.tv_success_agency).text = "经销商：${sent[2]}"
        requireViewById<TextView>(R.id.tv_success_back).setOnClickListener { finish() }
    }

    companion object {
        const val EXTRA = "extra"
        const val EXTRA_SENT = "sent"

        fun actionStart(context: Context, extra: AskPriceExtraEntity) {
            // The sent array is null unless the context is a BookTestDriveActivity, so onCreate
            // then falls back.
            context.startActivity(Intent(context, AskPriceSuccessActivity::class.java).putExtra(EXTRA, extra)
                .putExtra(EXTRA_SENT, (context as? BookTestDriveActivity)?.let(::sent)))
        }

        /** The form's model and city, and the dealers of its list the request went to. */
        private fun sent(form: BookTestDriveActivity): Array<String> {
            // shopIds is a comma-separated list. If it is missing, ids is empty and no dealer
            // matches.
            val ids = form.presenter?.askData?.get("shopIds")?.split(",").orEmpty()
            // Walks the form's whole dealer list by index and keeps those whose shopId, as text,
            // is in ids. For example, shopIds "12,30" with dealers 12, 30 and 41 joins the names
            // of 12 and 30, in list order.
            val dealers = (0 until form.dataSet.count).map { form.dataSet.getDataByIndex(it) }
                .filter { ids.contains(it.shopId.toString()) }.joinToString("、") { it.shopName.orEmpty() }
            return arrayOf(form.carNameText.text.toString(), form.cityText.text.toString(), dealers)
        }
    }
}
