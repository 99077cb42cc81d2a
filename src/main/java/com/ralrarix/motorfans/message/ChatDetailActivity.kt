package com.ralrarix.motorfans.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.http.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/** 私信: the messages with one user, and a box to send another. */
class ChatDetailActivity : AppCompatActivity() {
    private val api = RetrofitClient.createApi(ChatApi::class.java)
    private val requests = CompositeDisposable()
    private lateinit var adapter: ArrayAdapter<String>
    private var toUid = ""
    private var toName = ""
    private val myUid get() = IUserInfoHolder.userInfo.uid.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toUid = intent.getIntExtra(EXTRA_UID, 0).toString()
        toName = (intent.getSerializableExtra(EXTRA_USER) as? UserBriefEntity)?.userName ?: ""
        title = toName
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        val list = ListView(this).apply { adapter = this@ChatDetailActivity.adapter }
        val input = EditText(this).apply { hint = "发消息" }
        val send = Button(this).apply { text = "发送" }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(input)
            addView(send)
        })
        send.setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isEmpty()) return@setOnClickListener
            input.setText("")
            requests.add(api.send(myUid, toUid, text).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ChatApi.Message>() {
                    override fun onSuccess(data: ChatApi.Message?) = load()
                }))
        }
        load()
    }

    private fun load() {
        requests.add(api.list(myUid, toUid).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ChatApi.Message>>() {
                override fun onSuccess(data: List<ChatApi.Message>?) {
                    adapter.clear()
                    adapter.addAll(data.orEmpty().map { (if (it.uid == myUid) "我" else toName) + "：" + it.content })
                }
            }))
    }

    override fun onDestroy() {
        requests.dispose()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_UID = "uid"
        const val EXTRA_USER = "user"

        /** Opens the chat with the user; extra is not used. */
        @JvmOverloads
        fun actionStart(context: Context?, userId: Int, user: UserBriefEntity?, extra: Any? = null) {
            context ?: return
            context.startActivity(Intent(context, ChatDetailActivity::class.java).putExtra(EXTRA_UID, userId).putExtra(EXTRA_USER, user))
        }
    }
}
