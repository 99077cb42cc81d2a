package com.ralrarix.motorfans.modules.mine.record

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** 草稿箱: the user's saved drafts. */
class DraftsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "草稿箱" })
    }

    companion object {
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, DraftsActivity::class.java))
        }
    }
}
