/*
 * Lists creative activities, fetched by SwitchCreateActivityPresenter, in a RecyclerView that runs
 * in one of two modes chosen by the EXTRA_SHOW flag. Browse mode (newInstance) shows
 * HomePublishCreateActivityVO2 rows with dividers and opens an activity's web detail page on tap.
 * Pick mode (newInstanceForResult) shows SwitchCreateItemVO2 rows, marks the one matching the
 * passed actId, and returns the tapped CreateActivityBean under RESULT_ACT_BEAN. initView
 * registers both row types and creates the presenter, initData asks for the list, and the
 * presenter calls displayList back, which replaces the whole data set.
 */
package com.ralrarix.motorfans.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivitySwitchCreateActivityBinding
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean
import com.ralrarix.motorfans.edit.mvp.SwitchCreateActivityContract
import com.ralrarix.motorfans.edit.mvp.SwitchCreateActivityPresenter
import com.ralrarix.motorfans.edit.vo.SwitchCreateItemItemInteract
import com.ralrarix.motorfans.edit.vo.SwitchCreateItemVHCreator
import com.ralrarix.motorfans.edit.vo.SwitchCreateItemVO2
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.home.HomePublishCreateActivityItemInteract
import com.ralrarix.motorfans.modules.home.HomePublishCreateActivityVHCreator
import com.ralrarix.motorfans.modules.home.HomePublishCreateActivityVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class SwitchCreateActivityActivity : DataBindingActivity<ActivitySwitchCreateActivityBinding>(), SwitchCreateActivityContract.IView {

    companion object {

        const val EXTRA_SHOW: String = "show"
        const val EXTRA_ACT_ID: String = "actId"
        private const val EXTRA_VIDEO_OR_ARTICLE: String = "video_or_article"
        const val NOT_CHOOSE_TITLE = "不参与创作活动"

        const val RESULT_ACT_BEAN: String = "bean"

        const val INTENT_CREATE_ACTIVITY_FOR_REQUEST = 20220223

        fun newInstance(activity: Activity?) {
            activity?.let {
                val intent = Intent(it, SwitchCreateActivityActivity::class.java)
                intent.putExtra(EXTRA_SHOW, true)
                it.startActivity(intent)
            }
        }

        fun newInstanceForResult(activity: Activity?, actId: Int, videoOrArticle: String) {
            activity?.let {
                val intent = Intent(it, SwitchCreateActivityActivity::class.java)
                intent.putExtra(EXTRA_ACT_ID, actId)
                intent.putExtra(EXTRA_VIDEO_OR_ARTICLE, videoOrArticle)
                it.startActivityForResult(intent, INTENT_CREATE_ACTIVITY_FOR_REQUEST)
            }
        }

    }

    /**
     * Sole data source for the adapter; displayList replaces its contents on every call.
     */
    private var dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    private var presenter: SwitchCreateActivityPresenter? = null

    /**
     * Null only when the activity has no intent, and false when started by newInstanceForResult,
     * which never sets EXTRA_SHOW. This flag picks the title, the row type, the divider and the
     * mode passed to the presenter.
     */
    private val showCreate: Boolean? by lazy {
        intent?.getBooleanExtra(EXTRA_SHOW, false)
    }

    /**
     * This is -1 when the caller passed no id, and in that case no row is pre-selected in
     * displayList.
     */
    private val actId2: Int? by lazy {
        intent?.getIntExtra(EXTRA_ACT_ID, -1)
    }

    /**
     * Only newInstanceForResult sets this extra; otherwise it is "" and is still passed to the
     * presenter.
     */
    private val videoOrArticle: String by lazy {
        intent?.getStringExtra(EXTRA_VIDEO_OR_ARTICLE) ?: ""
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_switch_create_activity
    }

    override fun initListener() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both calls are null-safe, so no request is made if showCreate is null or the presenter
        // has not been created yet.
        showCreate?.let {
            presenter?.requestCreateList(it, videoOrArticle)
        }
    }

    override fun initPresenter() {
        presenter = SwitchCreateActivityPresenter(this)
    }

    override fun initView() {
        binding?.vTitleBar?.displayLeft(com.ralrarix.motorfans.ui.R.drawable.icon_left_back_nor) { onBackClick(it) }

        if (showCreate == true) {
            binding?.vTitleBar?.setTitle("创作活动")
        } else {
            binding?.vTitleBar?.setTitle("参与创作活动")
        }

        // Pick-mode rows: a tap returns the tapped bean with RESULT_OK and closes the screen.
        dataSet.registerDVRelation(
            SwitchCreateItemVO2.Impl::class.java,
            SwitchCreateItemVHCreator(object : SwitchCreateItemItemInteract {
                override fun onItemClick(vo: SwitchCreateItemVO2) {
                    val i = Intent()
                    i.putExtra(RESULT_ACT_BEAN, vo.createActivityBean)
                    setResult(Activity.RESULT_OK, i)
                    finish()
                }

            })
        )

        // Browse-mode rows: a tap opens the detail page for the row's actId and leaves this screen
        // open.
        dataSet.registerDVRelation(
            HomePublishCreateActivityVO2.Impl::class.java,
            HomePublishCreateActivityVHCreator(object : HomePublishCreateActivityItemInteract {
                override fun onItemClick(vo: HomePublishCreateActivityVO2) {
                    WebActivityStarter.startCreateActivityDetail(context, vo.bean.actId.toString())
                }
            })
        )

        // initData's request goes through this presenter and is skipped while it is still null.
        initPresenter()

        val layoutManager = LinearLayoutManager(context)
        val adapter = RvAdapter2(dataSet)
        binding?.recyclerView?.apply {
            this.layoutManager = layoutManager
            // With no item animator, the full replace done by displayList redraws without change
            // animations.
            itemAnimator = null
            this.adapter = adapter
            if (showCreate == true) {
                addItemDecoration(Divider.generalRvDividerM14(this@SwitchCreateActivityActivity.context, 1))
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun displayList(data: MutableList<CreateActivityBean>) {
        // The list is cleared and refilled inside one transaction with a single notify, so each
        // call replaces the list rather than appending to it.
        dataSet.startTransaction()
        dataSet.clearAllData()

        data.forEach {
            if (showCreate == true) {
                dataSet.add(HomePublishCreateActivityVO2.Impl(it))
            } else {
                // 选中当前已关联的活动
                if (actId2 == it.actId && (actId2 == null || actId2 != -1)) {
                    it.choose = true
                }
                dataSet.add(SwitchCreateItemVO2.Impl(it))
            }
        }

        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

}
