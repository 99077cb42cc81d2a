/*
 * The drafts page. refresh shows the local drafts at once. If the user is logged in, it then
 * fetches the server's drafts and shows both lists, local first. A tap goes through open to the
 * editor matching the draft's type. A long press on a local draft asks for confirmation, deletes
 * it, and posts an event whose subscriber here runs refresh again. The EventBus registration lasts
 * from initView to onDestroy.
 */
package com.ralrarix.motorfans.modules.mine.record

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.essay.EssayApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.draft.DraftItemItemInteract
import com.ralrarix.motorfans.draft.DraftItemVHCreator
import com.ralrarix.motorfans.draft.DraftItemVO2
import com.ralrarix.motorfans.draft.DraftUtil
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.edit.RichPublishActivity
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.event.DeleteDraftRefreshDraftsEvent
import com.ralrarix.motorfans.event.DraftsPublishClickEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mine.record.bean.DraftsBean
import com.ralrarix.motorfans.view.bar.BarStyle4
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** 草稿箱: the saved drafts, newest first, then those kept on the server; a tap reopens one in its editor, a long press deletes a local one. */
class DraftsActivity : CommonActivity() {
    /**
     * Rebuilt completely by show on every refresh.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var emptyView: TextView? = null
    /**
     * The pending server-draft request, disposed before a new one starts and when the page is
     * destroyed.
     */
    private var request: Disposable? = null

    override fun setContentViewId() = R.layout.activity_drafts

    override fun initPresenter() {}

    override fun initView() {
        findViewById<BarStyle4>(R.id.vTitleBar)!!.apply {
            displayLeft(com.ralrarix.motorfans.ui.R.drawable.icon_left_back_nor) { finish() }
            setTitle("草稿箱")
        }
        emptyView = findViewById(R.id.tvEmpty)
        dataSet.registerDVRelation(DraftItemVO2.Impl::class.java, DraftItemVHCreator(object : DraftItemItemInteract {
            override fun onItemClick(entity: DraftEntity) = open(this@DraftsActivity, entity)

            override fun onLongClickListener(entity: DraftEntity, position: Int) {
                // Only local drafts have an id; server drafts come through conversion with none,
                // so a long press does nothing for them.
                if (entity.id == null) return // a server draft: it is managed on the creator platform
                CommonDialog.newBuilder(this@DraftsActivity).content("确定删除这条草稿吗？")
                    .negative("取消") { _: View? -> }
                    .positive("删除") { _: View? ->
                        DraftUtil.deleteDraft(entity.id)
                        // The event reaches onDeleteDraftRefreshDraftsEvent below, which reloads
                        // the list.
                        EventBus.getDefault().post(DeleteDraftRefreshDraftsEvent())
                    }.build().showDialog()
            }
        }))
        findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            layoutManager = LinearLayoutManager(this@DraftsActivity)
            adapter = RvAdapter2(dataSet)
        }
        // Without this the delete event would not reach this page; it is unregistered in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initData(savedInstanceState: Bundle?) = refresh()

    override fun initListener() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteDraftRefreshDraftsEvent(event: DeleteDraftRefreshDraftsEvent) = refresh()

    /** The local drafts, then those the user keeps on the server. */
    private fun refresh() {
        val drafts = DraftUtil.readAll()
        // Local drafts appear at once, before the server answers.
        show(drafts)
        // Logged out, the list holds only the local drafts.
        if (!IUserInfoHolder.userInfo.hasLogin()) return
        request?.dispose()
        request = EssayApi.Factory.getApi().getDraftList(IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<DraftsBean>>() {
                // Server drafts are added after the local list read at refresh time; a null answer
                // shows the local list alone.
                override fun onSuccess(data: List<DraftsBean>?) = show(drafts + data.orEmpty().map { it.draftsBeanToDraftEntity() })
            })
    }

    private fun show(drafts: List<DraftEntity>) {
        // Clearing and adding inside one transaction updates the list once instead of once per
        // change.
        dataSet.startTransaction()
        dataSet.clearAllData()
        drafts.forEach { dataSet.add(DraftItemVO2.Impl(it)) }
        dataSet.endTransaction()
        emptyView?.visibility = if (drafts.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        request?.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, DraftsActivity::class.java))
        }

        /** Closes the editor that opened the drafts, then opens the draft in the editor of its kind. */
        fun open(activity: Activity, entity: DraftEntity) {
            // Drafts whose data is not PublishParams are ignored and open nothing.
            val params = entity.data as? PublishParams ?: return
            // The event is posted before the editor starts, so listeners act before the new screen
            // opens.
            EventBus.getDefault().post(DraftsPublishClickEvent())
            // Video drafts, the three article types and every other type each go to their own
            // editor, with the local id (null for server drafts).
            when (params.type) {
                "video_detail" -> PublishVideoActivity.newInstanceFromDraft(activity, params, true, entity.id)
                "essay_detail", "refit_new", "essay_add_self" -> RichPublishActivity.newArticleFromDraft(activity, params, true, entity.id)
                else -> QuickPublishActivity.newPublishFromDraft(activity, params, true, entity.id)
            }
        }
    }
}
