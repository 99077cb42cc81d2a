package com.ralrarix.motorfans.message.chat.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** A group chat (a ride's group): no chat service here, so it shows the group and that it is empty. */
class GroupChatDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "群聊"
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = "群聊 ${intent.getStringExtra(EXTRA_GROUP_ID) ?: ""}\n暂无消息"
        })
    }

    companion object {
        const val EXTRA_GROUP_ID = "group_id"

        fun newInstance(context: Context, groupId: String) {
            context.startActivity(Intent(context, GroupChatDetailActivity::class.java).putExtra(EXTRA_GROUP_ID, groupId))
        }
    }
}
