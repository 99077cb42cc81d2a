package com.ralrarix.motorfans.cars.manual

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.zenderen.android.http.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/** A model's 说明书 (owner's manual): its manualUrl, as the model's detail gives it. */
class MotorManualPagerActivity : AppCompatActivity() {
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "说明书"
        val web = WebView(this)
        setContentView(web)
        val carId = intent.getStringExtra(EXTRA_CAR_ID) ?: return
        disposables.add(CarportApiManager.getApi().getMotorBaseInfo(carId, HashMap())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<CarDetailEntity>() {
                override fun onSuccess(data: CarDetailEntity?) {
                    data?.manualUrl?.let { web.loadUrl(it) }
                }
            }))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_CAR_ID = "carId"

        fun actionStart(context: Context, carId: String?) {
            context.startActivity(Intent(context, MotorManualPagerActivity::class.java).putExtra(EXTRA_CAR_ID, carId))
        }
    }
}
