/*
 * Shows four private-message options as rows, each with a check image, and keeps the check on the
 * option the server holds. initView pairs each row with its image by list position and loads the
 * current type to mark it. A tap sends the row's position as the new type. The check moves only
 * after the server confirms the change.
 */
package com.ralrarix.motorfans.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityUserMsgSettingBinding
import osp.leobert.android.tracker.BuryPointContextWrapper

class UserMsgSettingActivity : DataBindingActivity<ActivityUserMsgSettingBinding>() {
    var manager: SettingMsgManager = SettingMsgManager()
    /**
     * The row at position i stands for message type i (0 default through 3 forbidden), matching
     * the order filled in initView.
     */
    var viewList = mutableListOf<LinearLayout>()
    var imgList = mutableListOf<ImageView>()


    companion object {
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, UserMsgSettingActivity::class.java))
        }
    }

    override fun setContentViewId(): Int = R.layout.activity_user_msg_setting


    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Sets every image in imgList and gives only the one at index the selected drawable. An
     * out-of-range index therefore clears all marks.
     */
    fun highlightImage(index: Int) {
        imgList.forEachIndexed { i, imageView ->
            if (i == index) {
                imageView.setImageResource(com.ralrarix.motorfans.ui.R.drawable.red_select_pre)
            } else {
                imageView.setImageResource(com.ralrarix.motorfans.ui.R.drawable.red_select_nor)
            }
        }
    }

    override fun initListener() {
        binding?.vBackIV?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                finish()
            }
        })
    }

    override fun initView() {
        // Clearing first keeps the positions at 0..3 if initView runs again; otherwise new rows
        // would be appended after the old ones and the indices would shift.
        viewList.clear()
        imgList.clear()
        binding?.let {
            viewList.add(it.linear1)
            viewList.add(it.linear2)
            viewList.add(it.linear3)
            viewList.add(it.linear4)

            imgList.add(it.img1)
            imgList.add(it.img2)
            imgList.add(it.img3)
            imgList.add(it.img4)
        }

        // The index doubles as messageType: tapping the third row (index 2) sends "2", mutual
        // follows.
        viewList.forEachIndexed { index, linearLayout ->
            linearLayout.setOnClickListener {
                manager.settingMsgUpdate(index) {
                    highlightImage(index)
                }
            }
        }
        manager.settingMsgInfo { msgType ->
            if (msgType in 0 until viewList.size) {
                highlightImage(msgType)
            }
        }
        initPresenter()
    }

    override fun createBuryPointContext(): BuryPointContextWrapper =
        BuryPointContextWrapper.createDefault()


    override fun initPresenter() {
    }

    override fun bindBuryPointContext() {
    }
}
