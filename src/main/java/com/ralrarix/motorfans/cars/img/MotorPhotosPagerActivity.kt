package com.ralrarix.motorfans.cars.img

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The photo pages of a model (goodId), or of one of its styles (carId), opened at a tab. */
class MotorPhotosPagerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra(EXTRA_NAME) ?: "图片" })
    }

    companion object {
        const val EXTRA_GOOD_ID = "good_id"
        const val EXTRA_CAR_ID = "car_id"
        const val EXTRA_NAME = "name"
        const val EXTRA_TAB = "tab"
        const val EXTRA_INDEX = "index"

        @JvmStatic
        fun actionStartForMotor(context: Context, goodId: Int, motorName: String?, tabName: String?) {
            context.startActivity(Intent(context, MotorPhotosPagerActivity::class.java)
                .putExtra(EXTRA_GOOD_ID, goodId).putExtra(EXTRA_NAME, motorName).putExtra(EXTRA_TAB, tabName))
        }

        @JvmStatic
        @JvmOverloads
        fun actionStartForStyle(context: Context, goodId: Int, carId: Int, carName: String?, displayName: String?, index: Int = 0) {
            context.startActivity(Intent(context, MotorPhotosPagerActivity::class.java).putExtra(EXTRA_GOOD_ID, goodId)
                .putExtra(EXTRA_CAR_ID, carId).putExtra(EXTRA_NAME, displayName ?: carName).putExtra(EXTRA_INDEX, index))
        }

        /** As above, opened at the tab named [tabName] (外观, 官方视频…; "" the first). */
        @JvmStatic
        fun actionStartForStyle(context: Context, goodId: Int, carId: Int, carName: String?, displayName: String?, tabName: String?) {
            context.startActivity(Intent(context, MotorPhotosPagerActivity::class.java).putExtra(EXTRA_GOOD_ID, goodId)
                .putExtra(EXTRA_CAR_ID, carId).putExtra(EXTRA_NAME, displayName ?: carName).putExtra(EXTRA_TAB, tabName))
        }
    }
}
