/*
 * Shows a model's pictures as one pager page per picture group, with the tabs bound to the pager.
 * onCreate reads the extras put by the companion's start functions and requests the groups once.
 * It keeps that subscription in request so onDestroy can dispose it. On success the groups become
 * the adapter's pages, and the pager opens at the group named by the tab extra, or else at the
 * index extra. An empty answer or a failure only shows a message in the state text.
 */
package com.ralrarix.motorfans.cars.img

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.adapter.MotorPhotoPagerAdapter
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import io.reactivex.disposables.Disposable

/** The photo pages of a model (goodId), or of one of its styles (carId), a tab per kind of picture, opened at a tab. */
class MotorPhotosPagerActivity : AppCompatActivity() {
    lateinit var pager: ViewPager
    lateinit var stateText: TextView
    @JvmField var adapter: MotorPhotoPagerAdapter? = null
    private var request: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_motor_photos_pager)
        // The title falls back to 图片 when no name extra was put, since both start functions accept
        // a null name.
        findViewById<TextView>(R.id.vPhotosTitleTV)!!.text = intent.getStringExtra(EXTRA_NAME) ?: "图片"
        findViewById<View>(R.id.vPhotosBackTV)!!.setOnClickListener { finish() }
        pager = findViewById(R.id.vPhotosVP)!!
        stateText = findViewById(R.id.vPhotosStateTV)!!
        // The tabs are bound before any adapter exists, and they take their titles from the
        // pager's adapter once onSuccess sets it.
        findViewById<TabLayout>(R.id.vPhotosTabLayout)!!.setupWithViewPager(pager)
        // A car id of 0 or below, which includes an absent extra, is sent as null, so the request
        // covers the whole model rather than one style.
        val carId = intent.getIntExtra(EXTRA_CAR_ID, 0)
        request = CarportApiManager.getApi().fetchMotorImages(intent.getIntExtra(EXTRA_GOOD_ID, 0), if (carId > 0) carId else null)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ImageList>>() {
                override fun onSuccess(list: List<ImageList>?) {
                    // A null or empty answer shows the empty text and leaves the pager with no
                    // adapter at all.
                    if (list.isNullOrEmpty()) return showState("暂无图片")
                    // The groups are copied into an ArrayList before being handed to the adapter.
                    adapter = MotorPhotoPagerAdapter(supportFragmentManager, ArrayList(list))
                    pager.adapter = adapter
                    // A group whose name equals the tab extra wins over the index extra.
                    val tab = list.indexOfFirst { it.name == intent.getStringExtra(EXTRA_TAB) }
                    // The list is known to be non-empty here, so the clamp range is valid. For
                    // example, with 4 groups and index 9 the pager opens at 3, and with no
                    // matching tab and no index it opens at 0.
                    pager.currentItem = if (tab >= 0) tab else intent.getIntExtra(EXTRA_INDEX, 0).coerceIn(0, list.size - 1)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    showState("加载失败")
                }
            })
    }

    private fun showState(text: String) {
        stateText.text = text
        stateText.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Disposing first keeps a late answer from reaching the views of a finished activity.
        request?.dispose()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_GOOD_ID = "good_id"
        const val EXTRA_CAR_ID = "car_id"
        const val EXTRA_NAME = "name"
        const val EXTRA_TAB = "tab"
        const val EXTRA_INDEX = "index"

        /**
         * Opens the whole model: no car id is put, so the request goes without one, and tabName
         * picks the starting group.
         */
        @JvmStatic
        fun actionStartForMotor(context: Context, goodId: Int, motorName: String?, tabName: String?) {
            context.startActivity(Intent(context, MotorPhotosPagerActivity::class.java)
                .putExtra(EXTRA_GOOD_ID, goodId).putExtra(EXTRA_NAME, motorName).putExtra(EXTRA_TAB, tabName))
        }

        /**
         * Opens one style at page index, which defaults to 0. The title is displayName, or carName
         * when displayName is null. JvmOverloads gives Java callers the form without index.
         */
        @JvmStatic
        @JvmOverloads
        fun actionStartForStyle(context: Context, goodId: Int, carId: Int, carName: String?, displayName: String?, index: Int = 0) {
            context.startActivity(Intent(context, MotorPhotosPagerActivity::class.java).putExtra(EXTRA_GOOD_ID, goodId)
                .putExtra(EXTRA_CAR_ID, carId).putExtra(EXTRA_NAME, displayName ?: carName).putExtra(EXTRA_INDEX, index))
        }

        /** As above, opened at the tab named [tabName] (外观, 官方视频…; "" the first). */
        @JvmStatic
        fun actionStartForStyle(context: Context, goodId: Int, carId: Int, carName: String?, displayName: String?, tabName: String?) {
            // No index extra is put here, so a tab name that matches no group opens page 0.
            context.startActivity(Intent(context, MotorPhotosPagerActivity::class.java).putExtra(EXTRA_GOOD_ID, goodId)
                .putExtra(EXTRA_CAR_ID, carId).putExtra(EXTRA_NAME, displayName ?: carName).putExtra(EXTRA_TAB, tabName))
        }
    }
}
