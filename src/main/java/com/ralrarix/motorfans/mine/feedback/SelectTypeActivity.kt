/*
 * Lists the feedback kinds the server returns and opens the feedback form for the kind the user
 * taps. initData requests the kinds through FeedbackApi. On success it replaces the shared types
 * list and tells the adapter to redraw. That adapter is lateinit and set in initView, so a
 * response handled before initView would throw. Each row's click calls openForm, which reorders
 * the brand, model and style strings that newInstance2 stored and passes them, with the source
 * type, to SettingCommitActivity. onDestroy disposes the pending request.
 */
package com.ralrarix.motorfans.mine.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.AppVhSelectTypeBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.CommonToolbar
import io.reactivex.disposables.Disposable

/** 意见反馈: the user picks what the feedback is about (the kinds the server has) and goes on to its form; type tells where it comes from. */
class SelectTypeActivity : CommonActivity() {
    /**
     * Backing list shared by the adapter and the request callback; only onSuccess changes it.
     */
    private val types = ArrayList<FeedbackTypeDto>()
    /**
     * Kept so onDestroy can cancel the load of the kinds.
     */
    private var request: Disposable? = null
    private lateinit var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>

    override fun setContentViewId() = R.layout.activity_feedback_select_type

    override fun needShowToolbar() = true

    override fun initPresenter() {}

    override fun initToolbar() {
        (toolbar as? CommonToolbar)?.setTitle("意见反馈")
    }

    override fun initView() {
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = types.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(DataBindingUtil.inflate<AppVhSelectTypeBinding>(LayoutInflater.from(parent.context),
                    R.layout.app_vh_select_type, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // onCreateViewHolder inflates each row with DataBindingUtil, so the binding is
                // looked up again from itemView; a view without a binding is left unbound.
                val row = DataBindingUtil.getBinding<AppVhSelectTypeBinding>(holder.itemView) ?: return
                val dto = types[position]
                row.tvTypeName.text = dto.typeName
                row.tvTypeDesc.text = dto.desc
                // The description line is hidden when the kind has none, so such rows are shorter.
                row.tvTypeDesc.visibility = if (dto.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
                row.root.setOnClickListener { openForm(dto) }
            }
        }
        // The list view must exist in the layout; the !! throws if findViewById finds nothing.
        findViewById<RecyclerView>(R.id.rvFeedbackType)!!.apply {
            layoutManager = LinearLayoutManager(this@SelectTypeActivity)
            adapter = this@SelectTypeActivity.adapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        request = RetrofitClient.createApi(FeedbackApi::class.java).getFeedbackTypes()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<FeedbackTypeDto>>() {
                override fun onSuccess(data: List<FeedbackTypeDto>?) {
                    types.clear()
                    // A null body empties the list rather than keeping the kinds shown before.
                    types.addAll(data ?: emptyList())
                    adapter.notifyDataSetChanged()
                }
            })
    }

    override fun initListener() {}

    /** The form of the kind, with the brand, model and style this page was given (newInstance2's order: id before name). */
    private fun openForm(dto: FeedbackTypeDto) {
        // A page started by newInstance has no args, so six nulls are used and every id and name
        // passed on is null.
        val args = intent.getStringArrayExtra(EXTRA_ARGS) ?: arrayOfNulls<String>(6)
        // newInstance2 stores brandId, brandName, goodId, goodName, carId, carName at 0..5, while
        // SettingCommitActivity.newInstance takes brandName, brandId, goodId, goodName, carName,
        // carId; hence the indexes 1, 0, 2, 3, 5, 4.
        SettingCommitActivity.newInstance(this, dto, intent.getIntExtra(EXTRA_TYPE, 0), args[1], args[0], args[2], args[3], args[5], args[4])
    }

    override fun onDestroy() {
        // Cancels the kinds request so its callback does not touch the adapter after the page is
        // gone.
        request?.dispose()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_TYPE = "type"
        const val EXTRA_ARGS = "args"

        /**
         * Starts the page without args, so the form gets no brand, model or style.
         */
        fun newInstance(context: Context, type: Int) {
            context.startActivity(Intent(context, SelectTypeActivity::class.java).putExtra(EXTRA_TYPE, type))
        }

        /** With the brand, model and style the feedback is about (any may be empty). */
        fun newInstance2(context: Context?, type: Int, brandId: String?, brandName: String?, goodId: String?,
                         goodName: String?, carId: String?, carName: String?) {
            // With a null context nothing is started.
            context ?: return
            // The order of this array must match the indexes openForm reads.
            context.startActivity(Intent(context, SelectTypeActivity::class.java).putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_ARGS, arrayOf(brandId, brandName, goodId, goodName, carId, carName)))
        }
    }
}
