package com.ralrarix.motorfans.mine.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** 意见反馈: the user picks what the feedback is about; type tells where it comes from. */
class SelectTypeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "意见反馈" })
    }

    companion object {
        const val EXTRA_TYPE = "type"
        const val EXTRA_ARGS = "args"

        fun newInstance(context: Context, type: Int) {
            context.startActivity(Intent(context, SelectTypeActivity::class.java).putExtra(EXTRA_TYPE, type))
        }

        /** With the brand, model and style the feedback is about (any may be empty). */
        fun newInstance2(context: Context?, type: Int, brandId: String?, brandName: String?, goodId: String?,
                         goodName: String?, carId: String?, carName: String?) {
            context ?: return
            context.startActivity(Intent(context, SelectTypeActivity::class.java).putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_ARGS, arrayOf(brandId, brandName, goodId, goodName, carId, carName)))
        }
    }
}
