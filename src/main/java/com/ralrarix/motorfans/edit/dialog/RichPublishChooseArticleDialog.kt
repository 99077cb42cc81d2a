/*
 * Shows a plain list of titles. The request for the user's articles is sent from onCreateView, and
 * the titles fill in when it answers. articles and the adapter's strings are kept at the same
 * indexes, so a tapped row maps straight to its IndexDTO.
 */
package com.ralrarix.motorfans.edit.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.essay.EssayApi
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.event.PublishChooseArticleEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import org.greenrobot.eventbus.EventBus

/** The user's own articles, to link one in the article being written; the pick goes out as PublishChooseArticleEvent. */
class RichPublishChooseArticleDialog : DialogFragment() {
    private val articles = ArrayList<IndexDTO>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListView(requireContext())
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        list.adapter = adapter
        // The click only posts the event; the dialog stays open.
        list.setOnItemClickListener { _, _, position, _ -> EventBus.getDefault().post(PublishChooseArticleEvent(articles[position])) }
        // The request is sent again each time the view is created; if it fails, the list stays
        // empty.
        EssayApi.Factory.getApi().getMyArticles(IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<IndexDTO>>() {
                override fun onSuccess(data: List<IndexDTO>?) {
                    // Both lists are cleared before they are refilled, so a second answer replaces
                    // the rows rather than adding to them. A null title shows as an empty row.
                    articles.clear()
                    data?.let { articles.addAll(it) }
                    adapter.clear()
                    adapter.addAll(articles.map { it.title.orEmpty() })
                }
            })
        return list
    }

    companion object {
        fun newInstance() = RichPublishChooseArticleDialog()
    }
}
