/*
 * Shows a static confirmation after a withdrawal succeeds; it receives no data and has no
 * presenter. The back icon and the enter button both just finish it. The withdrawal screen
 * finished itself when it launched this one, so closing this screen returns to whichever screen
 * came before the withdrawal screen.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.R

class MallAccountTakeSuccessActivity : CommonActivity() {
    companion object {
        /**
         * Does nothing when context is null, and attaches no extras.
         */
        fun actionStart(context: Context?) {
            context?.apply {
                startActivity(Intent(this, MallAccountTakeSuccessActivity::class.java))
            }
        }
    }

    private var backImage: ImageView? = null
    private var enterButton: TextView? = null

    override fun setContentViewId(): Int {
        return R.layout.activity_mall_account_take_success
    }

    override fun initPresenter() {

    }

    override fun initView() {
        backImage = findViewById(R.id.vBackIV)
        enterButton = findViewById(R.id.vEnterBtn)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        backImage?.setOnClickListener {
            onBackClick(it)
        }
        enterButton?.setOnClickListener {
            onEnterClick(it)
        }
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onEnterClick(view: View) {
        finish()
    }


}
