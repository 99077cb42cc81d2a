package com.ralrarix.motorfans.mine.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.Serializable

/** The report form: what is reported comes as the param (ReportParam, a mute request, ...). */
class CommitActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "举报" })
    }

    companion object {
        const val EXTRA_PARAM = "param"

        fun newInstance(context: Context, param: Serializable) {
            context.startActivity(Intent(context, CommitActivity::class.java).putExtra(EXTRA_PARAM, param))
        }
    }
}
