package com.ralrarix.motorfans.message.chat.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityGroupChatDetailBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.message.ChatApi
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.http.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import osp.leobert.android.tracker.BuryPointContextWrapper

/** A ride's group chat (group_id): the group's messages, and a box to send one (signed in). */
class GroupChatDetailActivity : DataBindingActivity<ActivityGroupChatDetailBinding>() {
    private val api = RetrofitClient.createApi(ChatApi::class.java)
    private val requests = CompositeDisposable()
    private lateinit var adapter: ArrayAdapter<String>
    private val groupId by lazy { intent.getStringExtra(EXTRA_GROUP_ID) ?: "" }
    private val myUid get() = IUserInfoHolder.userInfo.uid.toString()

    override fun setContentViewId(): Int = R.layout.activity_group_chat_detail

    override fun initPresenter() {}

    override fun initView() {
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        binding?.messageList?.adapter = adapter
        binding?.messageList?.emptyView = binding?.emptyTv
    }

    override fun initData(savedInstanceState: Bundle?) = load()

    override fun initListener() {
        binding?.vBackIV?.setOnClickListener { finish() }
        binding?.sendBtn?.setOnClickListener { send() }
    }

    private fun send() {
        val input = binding?.inputEt ?: return
        val text = input.text.toString().trim()
        if (text.isEmpty()) return
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(this)
            return
        }
        input.setText("")
        requests.add(api.groupSend(myUid, groupId, text).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ChatApi.Message>() {
                override fun onSuccess(data: ChatApi.Message?) = load()
            }))
    }

    private fun load() {
        requests.add(api.groupList(groupId).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ChatApi.Message>>() {
                override fun onSuccess(data: List<ChatApi.Message>?) {
                    adapter.clear()
                    adapter.addAll(data.orEmpty().map { (if (it.uid == myUid) "我" else it.userName.orEmpty()) + "：" + it.content })
                }
            }))
    }

    override fun onDestroy() {
        requests.dispose()
        super.onDestroy()
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {}

    companion object {
        const val EXTRA_GROUP_ID = "group_id"

        fun newInstance(context: Context, groupId: String) {
            context.startActivity(Intent(context, GroupChatDetailActivity::class.java).putExtra(EXTRA_GROUP_ID, groupId))
        }
    }
}
