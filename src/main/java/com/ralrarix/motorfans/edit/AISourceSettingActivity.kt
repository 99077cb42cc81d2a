/*
 * Lets the user toggle an AI flag and an optional source text on an AISourceData, then returns the
 * edited object as the activity result. initView reads the incoming data from the intent and
 * paints the views. initListener wires the toggle clicks. onBackPressed writes the text into the
 * data and sets the result before finishing. The source toggle lives in sourceSelected rather than
 * in the data, so the data's source changes only on exit.
 */
package com.ralrarix.motorfans.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.edit.po.AISourceData
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(autoReport = true, pagerPoint = "P_FB0853")
class AISourceSettingActivity : CommonActivity(){

    companion object {
        const val KEY_DATA = "d"
    }

    private var aiImageView: AppCompatImageView? = null
    private var sourceImageView: AppCompatImageView? = null
    private var sourceEditText: AppCompatEditText? = null
    /**
     * Assigned in both branches of initView, either from the intent or as a fresh AISourceData,
     * and is the object handed back on exit.
     */
    private lateinit var selectData: AISourceData
    private var sourceSelected: Boolean = false

    override fun setContentViewId(): Int {
        return R.layout.mf_activity_ai_source_setting
    }

    override fun initData(bundle: Bundle?) {
        //no-op

    }

    override fun initPresenter() {

        findViewById<AppCompatImageView>(R.id.imageBack)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onBackPressed()
            }
        })
    }

    override fun initView() {

        aiImageView = findViewById(R.id.imageAI)
        sourceImageView = findViewById(R.id.imageSource)
        sourceEditText = findViewById(R.id.editSource)

        val p = intent.getSerializableExtra(KEY_DATA)
        if (p is AISourceData) {
            selectData = p
            sourceSelected = p.sourceSelected()

            // Views are refreshed only here, so with no incoming data they keep the layout's
            // initial state and sourceSelected stays false.
            fillSourceText()
        } else {
            selectData = AISourceData()
        }

    }

    private fun fillSourceText() {
        refreshAiImage()
        refreshSourceViews()
        selectData.source?.takeIf { it.isNotBlank() }?.let {
            sourceEditText?.setText(it)
        }

    }

    private fun refreshAiImage() {
        aiImageView?.setImageResource(
            if (selectData.aiSelected()) R.drawable.mf_ai_source_select
            else R.drawable.mf_ai_source_unselect
        )
    }

    private fun refreshSourceViews() {
        sourceImageView?.setImageResource(
            if (sourceSelected) R.drawable.mf_ai_source_select
            else R.drawable.mf_ai_source_unselect
        )

        if (sourceSelected) {
            sourceEditText?.visible()
        } else {
            sourceEditText?.gone()
        }
    }

    override fun initListener() {

        findViewById<AppCompatImageView>(R.id.imageBack)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onBackPressed()
            }
        })

        // The AI toggle is stored in selectData at once, unlike the source toggle, which waits for
        // onBackPressed.
        aiImageView?.setOnClickListener {
            selectData.aiChanged()
            refreshAiImage()
        }
        sourceImageView?.setOnClickListener {
            sourceSelected = !sourceSelected

            refreshSourceViews()
        }

    }

    override fun onBackPressed() {
        val source = sourceEditText?.text?.toString()

        // Turning the source section off discards any typed text, and blank text also becomes
        // null, so the result never carries a blank source.
        if (!sourceSelected || source.isNullOrBlank()) {
            selectData.source=null
        } else {
            selectData.source = source
        }

        // The result is always RESULT_OK, so leaving by the system back or by the back image both
        // deliver the data.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(KEY_DATA, selectData)
        })

        super.onBackPressed()
    }


}
