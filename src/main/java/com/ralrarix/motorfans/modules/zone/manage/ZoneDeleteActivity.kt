/*
 * Shows a dialog asking for a deletion reason and then sends the manager delete request for the
 * post or comment described by the Serializable extra. The activity sets no content view of its
 * own. newInstance puts the extra, and onCreate reads it and builds the dialog. The confirm button
 * hands the extra and the typed reason to delete. Each shown outcome ends in finish, so the
 * activity closes with its dialog: cancel, back or outside touch, an unknown param type, success
 * and failure.
 */
package com.ralrarix.motorfans.modules.zone.manage

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneMotionDeleteParam
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneMotionReplyDeleteParam
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

/** A zone manager removes a post or a comment from the zone, giving a reason. */
class ZoneDeleteActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra may be null or of another type, so it is read untyped here and delete's when
        // sorts it out.
        val param = intent.getSerializableExtra(EXTRA_PARAM)
        val input = EditText(this).apply { hint = "删除原因" }
        AlertDialog.Builder(this).setTitle("删除").setView(input)
                .setNegativeButton("取消") { _, _ -> finish() }
                .setPositiveButton("确定") { _, _ -> delete(param, input.text.toString()) }
                .setOnCancelListener { finish() }.show()
    }

    private fun delete(param: Serializable?, reason: String) {
        // A post removal sends no comment id, so comment is null. A comment removal sends both
        // ids. Any other param finishes without a request.
        val (id, comment) = when (param) {
            is ZoneMotionDeleteParam -> param.essayId to null
            is ZoneMotionReplyDeleteParam -> param.essayId to param.commentId
            else -> return finish()
        }
        // The typed reason goes as it is, possibly empty, because nothing here checks it.
        ZoneApi.Factory.getApi().managerDelete(id, comment, reason).compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        CenterToast.showToast("删除成功")
                        // Only comment removals post ZoneMomentReplyDeleteEvent, with the post and
                        // comment ids. Post removals post no event here.
                        if (comment != null) EventBus.getDefault().post(ZoneMomentReplyDeleteEvent(id, comment))
                        finish()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        // The base subscriber's failure handling runs before the activity closes.
                        super.onFailure(e)
                        finish()
                    }
                })
    }

    companion object {
        const val EXTRA_PARAM = "param"

        /**
         * Only a ZoneMotionDeleteParam or a ZoneMotionReplyDeleteParam leads to a request. Any
         * other Serializable just closes the screen.
         */
        fun newInstance(context: Context, param: Serializable) {
            context.startActivity(Intent(context, ZoneDeleteActivity::class.java).putExtra(EXTRA_PARAM, param))
        }
    }
}
