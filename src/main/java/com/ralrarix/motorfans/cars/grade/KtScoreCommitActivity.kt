package com.ralrarix.motorfans.cars.grade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** 写口碑: the review form for a model (goodId, empty for none chosen yet). */
class KtScoreCommitActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "写口碑" })
    }

    object Starter {
        const val EXTRA_GOOD_ID = "good_id"

        @JvmStatic
        fun startForMotor(context: Context, goodId: String) {
            context.startActivity(Intent(context, KtScoreCommitActivity::class.java).putExtra(EXTRA_GOOD_ID, goodId))
        }
    }
}
