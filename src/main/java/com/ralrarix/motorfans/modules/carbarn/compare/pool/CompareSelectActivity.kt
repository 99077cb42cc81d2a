package com.ralrarix.motorfans.modules.carbarn.compare.pool

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The PK pool: the models kept for comparing, to pick from. */
class CompareSelectActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "车型对比" })
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context?) {
            context?.startActivity(Intent(context, CompareSelectActivity::class.java))
        }
    }
}
