/*
 * Lists the logged-in user's liked or collected posts in one RecyclerView, and for collections
 * also the collected mall goods. The type extra, read in getIntentInfo, picks the title, the empty
 * text and which requests run. load fetches the posts; for any type but 2, loadGoods then appends
 * the goods and, when some are off the shelves, a clearing row. Tapping that row un-collects those
 * goods one after another and then calls load again. Every request is added to one
 * CompositeDisposable, which is disposed in onDestroy.
 */
package com.ralrarix.motorfans.modules.mine.collect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mine.bio.bean.UserPublishEntity
import com.ralrarix.motorfans.modules.mine.collect.vh.*
import com.ralrarix.motorfans.view.bar.BarStyle4
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.api.AppApi
import com.zenderen.android.http.factory.ApiManager
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The logged-in user's likes and collections: type 2 the liked posts, 3 the collected posts and mall
 * goods (with a row that clears the goods off the shelves), 0 both.
 */
class CollectionsPageActivity : CommonActivity() {
    /**
     * 2 means likes only and 3 collections; 0, or a missing extra, means both. Any value but 2
     * also loads goods.
     */
    private var type = 0
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private lateinit var emptyView: TextView
    private val disposables = CompositeDisposable()

    override fun getIntentInfo() {
        super.getIntentInfo()
        type = intent.getIntExtra(EXTRA_TYPE, 0)
    }

    override fun setContentViewId(): Int = R.layout.app_activity_mine_list

    override fun initView() {
        val bar = findViewById<BarStyle4>(R.id.mine_list_bar)!!
        bar.setTitle(when (type) { 2 -> "我的喜欢"; 3 -> "我的收藏"; else -> "喜欢和收藏" })
        bar.displayLeft(R.drawable.ic_back) { finish() }
        emptyView = findViewById(R.id.mine_list_empty)!!
        emptyView.text = if (type == 2) "还没有喜欢的内容" else "还没有收藏"
        // Each row class is paired with its view holder creator before the adapter is attached, so
        // every row type set later finds one.
        dataSet.registerDVRelation(MineTextRowVO::class.java, MineTextRowVHCreator())
        // Opens a goods detail from the item's sourceType and id. The same handler serves as the
        // card's interact and as the whole-card click below.
        val open = CollectionMallCardItemInteract { vo -> MallDetailStarter(vo.item.sourceType, vo.item.id).start(this) }
        dataSet.registerDVRelation(CollectionMallCardVO2::class.java, object : ViewHolderCreator() {
            // The root click passes the holder's bound mData to open, and does nothing while no
            // row is bound.
            override fun createViewHolder(parent: android.view.ViewGroup) = CollectionMallCardViewHolder(
                DataBindingUtil.inflate<com.ralrarix.motorfans.databinding.AppVhCollectionMallCardBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_collection_mall_card, parent, false),
                open, BuryPointContextWrapper.createDefault()
            ).also { vh -> vh.binding.root.setOnClickListener { vh.mData?.let(open::onItemClick) } }
        })
        // A null row is ignored; otherwise the row's off-shelf goods are un-collected.
        dataSet.registerDVRelation(CollectionMallDeleteVO2::class.java, CollectionMallDeleteVHCreator { vo -> vo?.let(::clearInvalid) })
        findViewById<RecyclerView>(R.id.mine_list_rv)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RvAdapter2(dataSet)
        }
    }

    override fun initData(savedInstanceState: Bundle?) = load()

    override fun initListener() {}

    override fun initPresenter() {}

    private fun load() {
        val uid = IUserInfoHolder.userInfo.uid
        // Only page 1 with 50 items is requested, so at most 50 posts appear.
        disposables.add(AccountApi.Manager.getApi().fetchCollections(uid, type, 1, 50).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<UserPublishEntity>>() {
                override fun onSuccess(data: List<UserPublishEntity>?) {
                    // A null answer gives no rows. A row's text is the title, or the content when
                    // the title is null or empty, or "" when both are missing. A tap opens the
                    // post's detail by id and type.
                    val rows = data.orEmpty().map { p ->
                        MineTextRowVO(if (p.title.isNullOrEmpty()) p.content ?: "" else p.title) { DetailActivity2.newInstance(it, p.id, p.type) }
                    }
                    // Type 2 shows the posts at once. Other types wait for the goods, so the list
                    // is filled in one step with posts and goods together.
                    if (type == 2) show(rows) else loadGoods(uid, rows)
                }
            }))
    }

    /** The collected goods follow the collected posts, with the clearing row when some are off the shelves. */
    private fun loadGoods(uid: Int, posts: List<DataSet.Data>) {
        // Also page 1 of 50, so at most 50 goods are listed.
        disposables.add(AccountApi.Manager.getApi().fetchCollectedGoods(uid, 1, 50).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<MallItemEntity>>() {
                override fun onSuccess(data: List<MallItemEntity>?) {
                    // The order is the posts, then one card per good, then at most one clearing
                    // row. For example, 3 goods with 1 off the shelves give 3 cards plus a
                    // clearing row that holds that one good.
                    val rows = posts.toMutableList()
                    data?.forEach { rows.add(CollectionMallCardVO2(it)) }
                    val invalid = data.orEmpty().filter { !it.isOnShelves }
                    if (invalid.isNotEmpty()) rows.add(CollectionMallDeleteVO2(invalid))
                    show(rows)
                }
            }))
    }

    override fun onDestroy() {
        // Cancels requests still pending, so no callback touches the views after the activity is
        // destroyed.
        disposables.dispose()
        super.onDestroy()
    }

    private fun show(rows: List<DataSet.Data>) {
        dataSet.setData(rows)
        // The empty text shows only when there are no posts and no goods at all.
        emptyView.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Takes the goods off the shelves out of the collection, then lists the rest. */
    private fun clearInvalid(vo: CollectionMallDeleteVO2) {
        val uid = IUserInfoHolder.userInfo.uid
        // concatMap sends the un-collect calls one at a time, in order, choosing self_goods or
        // mall_goods by isSelf. toList waits for all of them. The list reloads on success and on
        // error alike, so it shows whatever the server kept.
        disposables.add(Flowable.fromIterable(vo.invalid)
            .concatMap { ApiManager.getApi().addFavorite(AppApi.CollectState.UnCollected, uid, if (it.isSelf) "self_goods" else "mall_goods", it.id) }
            .toList().toFlowable()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe({ load() }, { load() }))
    }

    companion object {
        private const val EXTRA_TYPE = "type"

        @JvmStatic
        fun startActivityWithType(context: Context, type: Int) {
            // getIntentInfo reads the type back from the EXTRA_TYPE extra.
            context.startActivity(Intent(context, CollectionsPageActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }
}
