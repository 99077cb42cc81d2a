/*
 * Shows whether youth mode is on and sends the user to the screen that turns it on or off. The
 * flag is stored under KEY_YOUNG_MAN, with false as the fallback. onResume rereads it, so the
 * labels update after returning from those screens. toggleMode reads the flag again on each tap
 * rather than relying on the text shown.
 */
package com.ralrarix.motorfans.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.KEY_YOUNG_MAN
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.mine.young.YoungCloseActivity
import com.ralrarix.motorfans.mine.young.YoungOpenActivity
import kotlinx.coroutines.launch

/**
 * description :青少年模式
 */
class YoungManActivity : CommonActivity() {

    companion object {
        fun actionStart(activity: CommonActivity){
            activity.startActivity(Intent(activity,YoungManActivity::class.java))
        }
    }

    override fun setContentViewId(): Int = R.layout.em_activity_young_man

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        findViewById<View>(R.id.imageBack)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onBackPressed()
            }
        })

        // The button text only reflects the state; what the tap does is decided by toggleMode's
        // own read.
        findViewById<AppCompatTextView>(R.id.textClick)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                toggleMode()
            }
        })

    }

    /**
     * Rereading here, rather than in initView, picks up a change made on YoungOpenActivity or
     * YoungCloseActivity once that screen closes.
     */
    override fun onResume() {
        super.onResume()
        refreshState()
    }

    fun toggleMode() {
        // dataStoreGet is called from a coroutine here, so launching on lifecycleScope ties the
        // read to this activity. If the activity is destroyed first, the coroutine is cancelled
        // and no screen opens.
        lifecycleScope.launch {
            val state = dataStoreGet(this@YoungManActivity, KEY_YOUNG_MAN, false)
            // When the mode is on, the close screen opens; when it is off or unset, the open
            // screen opens.
            if (state) {
                YoungCloseActivity.newInstance(this@YoungManActivity)
            } else {
                YoungOpenActivity.newInstance(this@YoungManActivity)
            }
        }
    }

    fun refreshState() {
        // This form delivers the value to a callback, which sets both labels together so the state
        // text and the button text match.
        dataStoreGet(this@YoungManActivity, KEY_YOUNG_MAN, false) {
            if (it) {
                findViewById<AppCompatTextView>(R.id.textState)?.text = "青少年模式已开启"
                findViewById<AppCompatTextView>(R.id.textClick)?.text = "关闭青少年模式"
            } else {
                findViewById<AppCompatTextView>(R.id.textState)?.text = "青少年模式未开启"
                findViewById<AppCompatTextView>(R.id.textClick)?.text = "开启青少年模式"
            }
        }
    }


    override fun initView() {
    }

    override fun initPresenter() {
    }



}
