/*
 * Counts opens of the motor detail screen in shared preferences and asks a logged-out user to log
 * in at one fixed count. checkNeedLoginOnMotorDetailOpen bumps the counter first, so the count
 * goes up whether or not the dialog appears.
 */
package com.ralrarix.motorfans.modules.account.login

import android.content.Context
import android.view.View
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

/**
 * <pre>
 * 何时拉起登录：
 *      1. 车型详情页经历了7次访问
 */
class AutoLoginEmitter {

    companion object{

        /**
         * Returns the count from before this call and stores that value plus one; a failed read
         * counts as 0. The first call returns 0, so the eighth call returns 7.
         */
        fun incrementMotorDetailCount():Int{
            var current = 0
            try {
                current = SharePrefrenceUtil.getInstance().read("key_int_motor_detail_count",0)
            }catch (e:Exception){
                L.e(e)
                current=0
            }
            val next = current+1

            SharePrefrenceUtil.getInstance().keep("key_int_motor_detail_count",next)
            return current
        }

        fun checkNeedLoginOnMotorDetailOpen(context: Context){

            // Shows the dialog only when the returned count is exactly 7 and nobody is logged in;
            // the counter keeps growing, so later opens do not match again unless the stored value
            // is reset.
            val passMotorDetailCount:Int? = incrementMotorDetailCount().let {
                if(it==7) it
                else null
            }?.let {
                if(IUserInfoHolder.userInfo.hasLogin())null
                else it
            }

            if (passMotorDetailCount!=null)
            {
                CommonDialog.newBuilder(context)
                        .content("登录机器人宝典，发现更多精彩内容")
                        .negative("取消", object : CommonDialog.OnNegativeClickedListener(){
                            override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
                            }
                        })
                        .positive("去登录", object : CommonDialog.OnPositiveClickedListener(){
                            override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                                Utility.startLogin(context)
                            }
                        })
                        .build()
                        .showDialog()
            }
        }
    }


}
