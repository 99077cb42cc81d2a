/*
 * Screen where the user picks whether comments are allowed; it shows the current choice with one
 * of two check icons and returns the pick to the caller. The caller starts it through
 * newInstanceForResult. getIntentInfo reads the incoming value into accessValue, and initView
 * binds the views and shows the icon that matches. A tap on either row stores "0" or "1", returns
 * it under TYPE with RESULT_OK and finishes.
 */
package com.ralrarix.motorfans.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.view.bar.BarStyle4

class SwitchCommentAccessActivity : CommonActivity() {

    private var titleBar: BarStyle4? = null
    private var allowLayout: LinearLayout? = null
    private var allowIcon: ImageView? = null
    private var notAllowLayout: LinearLayout? = null
    private var notAllowIcon: ImageView? = null

    /**
     * Holds "0" (allow icon shown) or "1" (not-allow icon shown). getIntentInfo replaces it with
     * the intent extra, which may be null, and initView normalizes that.
     */
    var accessValue: String? = "0"

    companion object{

        const val INTENT_FOR_REQUEST = 20211112
        const val TYPE = "is_allow_comment"

        fun newInstanceForResult(context: Context?, accessValue : String?) {
            if (context != null) {
                val intent = Intent(context, SwitchCommentAccessActivity::class.java)
                intent.putExtra(TYPE, accessValue)
                // Only an Activity can receive the result, so any other Context starts nothing.
                if (context is Activity) {
                    (context as Activity).startActivityForResult(intent, INTENT_FOR_REQUEST)
                }
            }
        }

    }

    override fun getIntentInfo() {
        super.getIntentInfo()

        // getStringExtra gives null when the caller passed no value, and initView then falls back
        // to "0".
        accessValue = intent.getStringExtra(TYPE)
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_switch_comment_access
    }

    override fun initListener() {
        allowLayout?.setOnClickListener { onAllowClick(it) }
        notAllowLayout?.setOnClickListener { onNotAllowClick(it) }
    }

    override fun initView() {
        titleBar = findViewById(R.id.vTitleBar)
        allowLayout = findViewById(R.id.ll_allow)
        allowIcon = findViewById(R.id.iv_select_allow)
        notAllowLayout = findViewById(R.id.ll_not_allow)
        notAllowIcon = findViewById(R.id.iv_select_not_allow)

        titleBar?.displayLeft(com.ralrarix.motorfans.ui.R.drawable.icon_left_back_nor) { onBackClick(it) }
        titleBar?.setTitle("评论设置")

        // An empty or missing value defaults to "0". Any value other than "0" or "1" matches no
        // branch and leaves both icons as the layout declares them.
        if (accessValue.isNullOrEmpty()){
            accessValue = "0"
            allowIcon?.visibility = View.VISIBLE
            notAllowIcon?.visibility = View.GONE
        } else if (accessValue == "0"){
            allowIcon?.visibility = View.VISIBLE
            notAllowIcon?.visibility = View.GONE
        } else if (accessValue == "1"){
            allowIcon?.visibility = View.GONE
            notAllowIcon?.visibility = View.VISIBLE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initPresenter() {}


    /**
     * Returns "0" under TYPE, so the caller reads the result with the same key it used to launch
     * the screen.
     */
    private fun onAllowClick(view: View){
        accessValue = "0"
        allowIcon?.visibility = View.VISIBLE
        notAllowIcon?.visibility = View.GONE

        val i = Intent()
        i.putExtra(TYPE, accessValue)
        setResult(Activity.RESULT_OK, i)
        finish()
    }

    private fun onNotAllowClick(view: View){
        accessValue = "1"
        allowIcon?.visibility = View.GONE
        notAllowIcon?.visibility = View.VISIBLE

        val i = Intent()
        i.putExtra(TYPE, accessValue)
        setResult(Activity.RESULT_OK, i)
        finish()
    }


    /**
     * This goes through onBackPressed without calling setResult, so the caller gets a cancelled
     * result and keeps its old value.
     */
    private fun onBackClick(view: View){
        onBackPressed()
    }

}
