/*
 * Shows brands in ranked order on the shared ranking layout, with its type tab row hidden, and
 * opens a brand's detail page when a row is tapped. initView registers the row holder, binds the
 * data set to the adapter and the state view, and only then does initData load. load asks for the
 * brand ranking and maps each brand, in list order, to a row with its place and popularity figure.
 * addRequest runs the request off the main thread. On success it replaces the rows; on failure it
 * shows an error view whose retry calls load again.
 */
package com.ralrarix.motorfans.modules.carbarn.hot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.halo.base.ui.CommonFragment
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** 品牌榜: brands by how much their models were viewed; a brand opens its page. */
class BrandRankingSubFragment : CommonFragment() {
    /**
     * Holds the rows. Its real data set is bound to the adapter in initView, so changes appear
     * only after notifyChanged.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var rv: RecyclerView? = null

    override fun setContentViewId() = R.layout.app_fragment_rank_style_sub

    override fun initView() {
        rootView.findViewById<View>(R.id.vTypeTabRv)!!.visibility = View.GONE
        rv = rootView.findViewById(R.id.vRankRv)
        dataSet.registerDVRelation(RankRowVO::class.java, RankRowVH.Creator())
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        rv?.layoutManager = LinearLayoutManager(context)
        rv?.adapter = adapter
        stateView = com.zenderen.android.ui.StateView.bind(rootView.findViewById(R.id.vRankFL))
    }

    override fun initData() {
        load()
    }

    private fun load() {
        // Places start at 1: the first brand in the response gets rank 1, the second rank 2, and
        // so on.
        addRequest(CarportApiManager.getApi().getBrandRankList(mapOf("rows" to "-1")), { list ->
            list.mapIndexed { i, b -> RankRowVO(i + 1, b.brandName, "人气 ${b.hotNum}", b.brandLogo) {
                MBrandDetailActivity.actionStart(context, b.brandId.toString())
            } }
        })
    }

    /**
     * Generic over the response element, so any ranking list can become rows through the given
     * map, which runs in the success callback.
     */
    private fun <T> addRequest(flowable: io.reactivex.Flowable<com.zenderen.android.http.Result<List<T>>>, map: (List<T>) -> List<RankRowVO>) {
        flowable.compose(RxSchedulers.applyFlowableIo()).subscribe(object : CommonRetrofitSubscriber<List<T>>() {
            override fun onSuccess(data: List<T>?) {
                // A null body maps as an empty list, so the rows are cleared and the empty view is
                // then shown.
                dataSet.setData(map(data.orEmpty()))
                dataSet.notifyChanged()
                if (data.isNullOrEmpty()) showEmptyView()
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                // The retry repeats the same brand ranking request, as often as it is tapped.
                showErrorView { load() }
            }
        })
    }

    override fun initListener() {}

    override fun initPresenter() {}

    fun changeTabAll() {}

    fun scroll2Top() {
        // Jumps to the first row without animation; before initView has found the list, rv is null
        // and nothing happens.
        rv?.scrollToPosition(0)
    }

    /** A brand of 品牌榜 as the ranking sends it. */
    class BrandRankEntity(val brandId: Int, val brandName: String?, val brandLogo: String?, val hotNum: Long)

    /** A ranked row: place, name, figure, logo. */
    class RankRowVO(val rank: Int, val name: String?, val info: String?, val logo: String?, val onClick: () -> Unit) : DataSet.Data {
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }
    }

    class RankRowVH(itemView: View) : AbsViewHolder2<RankRowVO>(itemView) {
        override fun setData(data: RankRowVO) {
            itemView.findViewById<TextView>(R.id.vRankTV)!!.text = data.rank.toString()
            itemView.findViewById<TextView>(R.id.vNameTV)!!.text = data.name
            itemView.findViewById<TextView>(R.id.vInfoTV)!!.text = data.info
            val logo = itemView.findViewById<ImageView>(R.id.vLogoIV)!!
            // A null logo hides the image view, and the loader below is still called with the null
            // address.
            logo.visibility = if (data.logo == null) View.GONE else View.VISIBLE
            ImageLoader.loadImgQuick(logo, data.logo)
            // The click runs the row's own lambda, built in load, so the holder needs no reference
            // to the fragment.
            itemView.setOnClickListener { data.onClick() }
        }

        class Creator : ViewHolderCreator() {
            override fun createViewHolder(parent: ViewGroup) = RankRowVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.app_vh_rank_row, parent, false))
        }
    }
}
