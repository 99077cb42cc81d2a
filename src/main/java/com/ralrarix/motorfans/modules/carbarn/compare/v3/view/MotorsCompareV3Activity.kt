package com.ralrarix.motorfans.modules.carbarn.compare.v3.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The comparison of the given models; its fragments register here to get activity results. */
class MotorsCompareV3Activity : AppCompatActivity() {
    private val resultBridges = HashMap<Int, Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "车型对比" })
    }

    fun setResultFragmentBridge(index: Int, bridge: Any) {
        resultBridges[index] = bridge
    }

    companion object {
        const val EXTRA_IDS = "ids"

        @JvmStatic
        fun startByIdsForCompare(context: Context, carIds: ArrayList<Int>) {
            context.startActivity(Intent(context, MotorsCompareV3Activity::class.java).putIntegerArrayListExtra(EXTRA_IDS, carIds))
        }
    }
}
