package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.zenderen.android.http.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/** The 动态 tab of a model (type "1") or style (type "2") page: the latest posts of the model's zone. */
class CarportNewMomentFragment : Fragment() {
    private val scrolls = mutableListOf<KtMotorIndexFragment.OnScroll>()
    private val disposables = CompositeDisposable()
    val posts = mutableListOf<IndexDTO>()
    private var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    fun addZoneRVScroll(l: KtMotorIndexFragment.OnScroll) {
        scrolls.add(l)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rv = RecyclerView(inflater.context)
        rv.layoutManager = LinearLayoutManager(inflater.context)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(40, 24, 40, 24) }) {}

            override fun getItemCount() = if (posts.isEmpty()) 1 else posts.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = if (posts.isEmpty()) "暂无动态"
                else posts[position].let { if (it.title.isNullOrEmpty()) it.content else it.title }
            }
        }
        rv.adapter = adapter
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrolls.forEach { it.onScroll(dy) }
            }
        })
        load()
        return rv
    }

    private fun load() {
        val detail = arguments?.getSerializable(ARG_DETAIL) as? CarDetailEntity ?: return
        val user = IUserInfoHolder.userInfo
        val uid = if (user.hasLogin()) user.uid else null
        disposables.add(ZoneApi.Factory.getApi().queryMotorModelZone(detail.goodId.toString(), uid)
            .flatMap { ZoneApi.Factory.getApi().fetchZoneListLastedSource1("", (it.value?.id ?: 0).toString(), uid, 1, "") }
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<IndexDTO>>() {
                override fun onSuccess(data: List<IndexDTO>?) {
                    posts.clear()
                    data?.let { posts.addAll(it) }
                    adapter?.notifyDataSetChanged()
                }

                override fun needInterceptFailureMsg(code: Int) = true
            }))
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val ARG_DETAIL = "detail"

        @JvmStatic
        fun newInstance(detail: CarDetailEntity?, type: String, carId: String?): CarportNewMomentFragment =
            CarportNewMomentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DETAIL, detail)
                    putString("type", type)
                    putString("carId", carId)
                }
            }
    }
}
