/*
 * Shows a searchable list of topics and returns the one tapped. onCreate builds the screen in
 * code, a search box above a list, and loads the unfiltered list; every text change calls load
 * again, which cancels the previous request so only the newest answer fills the list. The topics
 * list and the adapter are kept in step: the adapter shows "#" plus the title at the same
 * position, and a tap returns the entity at that position under EXTRA_RESULT, then closes the
 * screen.
 */
package com.ralrarix.motorfans.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import io.reactivex.disposables.Disposable

/** 选择话题: the topics a post can be tagged with (a zone's first), searchable; the pick comes back as "d". */
class AllCircleActivity : AppCompatActivity() {
    private val topics = ArrayList<GroupEntity>()
    private lateinit var adapter: ArrayAdapter<String>
    private var request: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "选择话题"
        val search = EditText(this).apply { hint = "搜索话题" }
        val list = ListView(this)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        list.adapter = adapter
        // Reads topics by the tapped position, which works only because onSuccess refills topics
        // and the adapter together in the same order.
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, topics[position]))
            finish()
        }
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) = load(s.toString().trim())
        })
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(search)
            addView(list)
        })
        load("")
    }

    private fun load(key: String) {
        // Disposing the last request first keeps a slow older answer from overwriting a newer
        // search's results.
        request?.dispose()
        request = ForumApi.Factory.getApi().getTopicList(key, intent.getStringExtra(EXTRA_ZONE_ID))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<GroupEntity>>() {
                override fun onSuccess(data: List<GroupEntity>?) {
                    // A null answer leaves the list empty rather than keeping stale topics.
                    topics.clear()
                    data?.let { topics.addAll(it) }
                    adapter.clear()
                    adapter.addAll(topics.map { "#${it.title}" })
                }
            })
    }

    override fun onDestroy() {
        // Disposes the pending request so no answer arrives after the screen is gone.
        request?.dispose()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_RESULT = "d"
        private const val EXTRA_ZONE_ID = "zoneId"

        @JvmStatic
        fun newInstanceForSelectForResult(activity: Activity, requestCode: Int, zoneId: String?) {
            activity.startActivityForResult(Intent(activity, AllCircleActivity::class.java).putExtra(EXTRA_ZONE_ID, zoneId), requestCode)
        }
    }
}
