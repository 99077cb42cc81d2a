/*
 * Shows every reply under one comment as a single list, reading the comment id from the launching
 * intent. initView wires the RecyclerView: CommentSubRootVO2 rows get a one-line text view holder,
 * and the Pandora data set is bound to an RvAdapter2. initData requests the replies and shows
 * loading, then either the empty view, the filled list, or an error view whose retry repeats the
 * request. Requests are kept in a CompositeDisposable that is cleared in onDestroy.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2
import io.reactivex.disposables.CompositeDisposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import android.view.LayoutInflater
import android.view.ViewGroup
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** All replies under a comment of a post. */
class CommentHistoryActivity : CommonActivity() {
    /**
     * Backs the adapter; rows are changed by setting data here, not on the adapter.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val disposables = CompositeDisposable()
    /**
     * Lazy so the intent is read only once the activity exists; a missing extra becomes an empty
     * id, which is still sent.
     */
    private val commentId by lazy { intent.getStringExtra(KEY_COMMENT_ID) ?: "" }

    override fun setContentViewId(): Int = R.layout.app_activity_simple_list

    /**
     * Binds the base class's stateView to the layout's listStateLayer, so the loading, empty and
     * error views appear over that layer.
     */
    override fun decorRootView(view: android.view.View?): android.view.View {
        val root = super.decorRootView(view)
        stateView = StateView.bind(root.findViewById(R.id.listStateLayer))
        return root
    }

    override fun initView() {
        requireViewById<TextView>(R.id.tvListTitle).text = "全部回复"
        val rv = requireViewById<RecyclerView>(R.id.rvList)
        rv.layoutManager = LinearLayoutManager(this)
        // Rows of type CommentSubRootVO2 are drawn by this holder, which fills only the text of
        // the shared one-line layout.
        dataSet.registerDVRelation(CommentSubRootVO2::class.java, object : ViewHolderCreator() {
            override fun createViewHolder(parent: ViewGroup): IViewHolder<CommentSubRootVO2> =
                    object : AbsViewHolder2<CommentSubRootVO2>(LayoutInflater.from(parent.context).inflate(R.layout.app_vh_text_row, parent, false)) {
                        override fun setData(data: CommentSubRootVO2?) {
                            // A null item sets null text, so a recycled row shows nothing rather
                            // than its previous reply.
                            itemView.requireViewById<TextView>(R.id.tvRowText).text = data?.text
                        }
                    }
        })
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        rv.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Also runs on every retry, since the error view's retry calls initData(null) again.
        showLoadingView()
        // The query map carries only id, the comment whose replies are listed; the reply is
        // delivered on the main thread through the shared subscriber.
        disposables.add(DetailApiManager.getApi().queryCommentReplies(mapOf("id" to commentId)).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<CommentBean>>() {
                    override fun onSuccess(data: List<CommentBean>?) {
                        // Null and empty both count as no replies; otherwise each CommentBean is
                        // wrapped in one CommentSubRootVO2 row.
                        if (data.isNullOrEmpty()) showEmptyView() else {
                            dismissStateView()
                            dataSet.setData(data.map { CommentSubRootVO2(it) })
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        // super.onFailure still runs before the retry view is shown.
                        super.onFailure(e)
                        showErrorView { initData(null) }
                    }
                }))
    }

    override fun initListener() {}

    override fun initPresenter() {}

    override fun onDestroy() {
        // clear cancels pending requests but, unlike dispose, would still let the container accept
        // new ones.
        disposables.clear()
        super.onDestroy()
    }

    object Starter {
        /** Opens the replies of comment commentId under post essayId. */
        @JvmStatic
        fun startNew(context: Context, commentId: String, essayId: String, showInput: Boolean, showEssay: Boolean, canReply: Boolean,
                     type: String, fromNotice: Boolean, noticeId: String?, fromZone: Boolean, source: String) {
            context.startActivity(Intent(context, CommentHistoryActivity::class.java)
                    .putExtra(KEY_COMMENT_ID, commentId).putExtra(KEY_ESSAY_ID, essayId).putExtra(KEY_TYPE, type))
        }
    }

    /**
     * Extra keys shared by startNew and this activity; KEY_COMMENT_ID is the one read back in
     * commentId.
     */
    companion object {
        const val KEY_COMMENT_ID = "comment_id"
        const val KEY_ESSAY_ID = "essay_id"
        const val KEY_TYPE = "type"
    }
}
