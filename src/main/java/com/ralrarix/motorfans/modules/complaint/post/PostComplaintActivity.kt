/*
 * Screen that builds a text box and a submit button in code and posts the trimmed text to the
 * complaint zone through ComplaintApi. Empty text only shows a hint; otherwise the button is
 * disabled while the one request runs, a success toasts and closes the screen, and a failure
 * enables the button again for another try. The request's disposable is kept so onDestroy can
 * cancel it.
 */
package com.ralrarix.motorfans.modules.complaint.post

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.complaint.ComplaintApi
import com.ralrarix.motorfans.modules.complaint.ComplaintZoneCache
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import io.reactivex.disposables.Disposable

/** 发布投诉: the complaint text, posted to the complaint zone. */
class PostComplaintActivity : AppCompatActivity() {
    private var request: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "发布投诉"
        val input = EditText(this).apply { hint = "请描述你遇到的问题"; minLines = 5 }
        val submit = Button(this).apply { text = "提交" }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(submit)
        })
        submit.setOnClickListener {
            val content = input.text.toString().trim()
            if (content.isEmpty()) {
                CenterToast.showToast("请描述你遇到的问题")
                return@setOnClickListener
            }
            // Disabled before the request so repeated taps cannot post the same complaint twice.
            submit.isEnabled = false
            // The uid is sent as text; the zone id is the same constant ComplaintZoneCache joins.
            request = RetrofitClient.createApi(ComplaintApi::class.java)
                .publish(IUserInfoHolder.userInfo.uid.toString(), ComplaintZoneCache.COMPLAINT_ZONE_ID, content)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Int>() {
                    override fun onSuccess(data: Int?) {
                        CenterToast.showToast("投诉已提交")
                        finish()
                    }

                    override fun onFailure(e: com.zenderen.android.http.RetrofitException?) {
                        super.onFailure(e)
                        submit.isEnabled = true
                    }
                })
        }
    }

    override fun onDestroy() {
        // Disposing stops a late reply from calling finish or touching views of a destroyed
        // screen.
        request?.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * No extras are needed; the uid comes from IUserInfoHolder at submit time.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PostComplaintActivity::class.java))
        }
    }
}
