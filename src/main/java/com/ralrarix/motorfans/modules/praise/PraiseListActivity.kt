/*
 * Shows the users who praised one essay, page by page, in a RecyclerView with load-more support.
 * The essay id comes from the launch intent. The presenter fetches pages and feeds a Pandora data
 * set, which onDataSetMounted wires into the adapter chain. initListener uses loadMoreSupport,
 * which only onDataSetMounted assigns, so the presenter must mount its data set before
 * initListener runs. pageIndex tracks the next page: onDataLoaded advances it, and the retry
 * listener can reset it.
 */
package com.ralrarix.motorfans.modules.praise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.praise.widget.PraisedUserItemInteract
import com.ralrarix.motorfans.modules.praise.widget.PraisedUserVHCreator
import com.ralrarix.motorfans.modules.praise.widget.PraisedUserVO2
import com.ralrarix.motorfans.view.bar.BarStyle4
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 点赞用户界面
 */
class PraiseListActivity : CommonActivity(),Contract.View {
    private var titleBar: BarStyle4? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Stays empty when the intent has no id; finish() has already been requested in that case.
     */
    private lateinit var essayId: String
    private lateinit var presenter: Contract.Presenter
    /**
     * Next page to request, starting at 1.
     */
    private var pageIndex = 1
    private lateinit var rvAdapter2: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>
    private lateinit var loadMoreSupport: LoadMoreSupport

    override fun decorRootView(view: View?): View {
        val decorRootView = super.decorRootView(view)
        // Binds the inherited stateView to the stub inside the decorated root, so that stub must
        // exist in the layout.
        stateView = StateView.bind(decorRootView.findViewById(R.id.state_view_stub))
        return decorRootView
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        val intent = intent
        val id = intent?.getStringExtra(EXTRA_STR_ID)
        // finish() does not return here, so essayId is still assigned and setup continues.
        if (null == id) {
            finish()
        }

        essayId = id ?: ""
    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_praise_list
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        titleBar = findViewById(R.id.praise_list_bar)
        recyclerView = findViewById(R.id.praise_list_rv)

        initPresenter()

        titleBar?.displayLeft(R.drawable.ic_back) {
            onBackClick(it)
        }
        titleBar?.setTitle("点赞")

        recyclerView?.layoutManager = LinearLayoutManager(this)
        val divider = Divider.generalRvDividerPlus(this, 1,
                R.drawable.listview_divider) { this.skipDivider() }
        recyclerView?.addItemDecoration(divider)
    }

    /**
     * Always returns false to the predicate given to the divider in initView.
     */
    private fun skipDivider(): Boolean {
        return false
    }

    override fun initListener() {
        // Each load-more event requests whatever pageIndex currently holds.
        loadMoreSupport.setOnLoadMoreListener { loadPraiseList() }
    }

    override fun initPresenter() {
        presenter = PraiseListPresenter(this)
    }

    override fun onDataLoaded(pageIndex: Int, data: List<AuthorEntity>?) {
        LoadMoreSupport.loadFinish<AuthorEntity>(loadMoreSupport, data, 20)
        // The next page is the delivered page plus one: after page 1 loads, the following request
        // asks for page 2.
        this.pageIndex = pageIndex + 1
    }

    override fun onLoadMoreError(listener: OnRetryClickListener?) {
        loadMoreSupport.showError(listener)
    }

    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        // Chain: data set, then RvAdapter2, then a HeaderFooterAdapter held by LoadMoreSupport,
        // then the RecyclerView.
        rvAdapter2 = RvAdapter2(dataSet)
        dataSet.registerDVRelation(PraisedUserVO2.Impl::class.java,
                PraisedUserVHCreator(object :PraisedUserItemInteract{
                    override fun navigateUser(postion: Int, item: PraisedUserVO2) {
                        // A non-numeric user id becomes 0 instead of throwing.
                        UserBio2Activity.startActivity(context,item.userId().toIntOrNull() ?: 0)
                    }
                }))

        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter<RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>>(rvAdapter2))
        recyclerView?.adapter = loadMoreSupport.adapter
        // Binds the data set to the outer adapter the RecyclerView actually uses, so data changes
        // reach the list that is on screen.
        Pandora.bind2RecyclerViewAdapter<DataSet.Data>(dataSet.realDataSet, loadMoreSupport.adapter)
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The first page loads on first visibility, using pageIndex 1 unless something has already
        // changed it.
        presenter.fetchPraiseList(essayId,pageIndex,retryListener)
    }

    private fun loadPraiseList(){
        try {
            presenter.fetchPraiseList(essayId,pageIndex,retryListener)
        }catch (ex:Exception){
            // Presenter exceptions are logged and swallowed, so a failed load-more does not crash
            // the screen.
            L.e(ex)
            ex.printStackTrace()
        }

    }

    private val retryListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            try {
                // Passes itself along, so a repeated failure offers the same retry handling.
                presenter.fetchPraiseList(essayId,pageIndex,this)
            }catch (ex:Exception){
                L.e(ex)
                ex.printStackTrace()
            }
        }

        // Lets the retry caller set which page the next fetch requests.
        override fun setPage(page: Int) {
            pageIndex = page
        }

    }

    override fun onDestroy() {
        // The presenter is torn down before the base activity's own destruction runs.
        presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_STR_ID = "EXTRA_STR_ID"

        fun launch(context: Context, id: String) {
            // An empty or null id silently skips the launch.
            if (!TextUtils.isEmpty(id)) {
                val intent = Intent(context, PraiseListActivity::class.java)
                intent.putExtra(EXTRA_STR_ID, id)
                context.startActivity(intent)
            }
        }
    }


}
