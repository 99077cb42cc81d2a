/*
 * Hosts a ranking list screen, opened through its router paths or actionStart, whose list and hint
 * text come from RobotRankPresenter. fetchRankingList in initData does nothing unless the
 * presenter already exists, and initView creates it and mounts the list on it. As the app bar
 * collapses, the white title layout fades toward solid black, and the title text appears once the
 * collapse passes a 70dp threshold. A back-to-top button appears once the list has scrolled deep
 * enough.
 */
package com.ralrarix.motorfans.drone.rank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.MImmersionBar
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.robot.rank.RobotRankContract
import com.ralrarix.motorfans.robot.rank.RobotRankPresenter
import com.sankuai.waimai.router.annotation.RouterUri

import kotlin.math.abs

import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(autoReport = true, pagerPoint = "P_40154")
@RouterUri(path = ["/garagelist-rank", "/home-rank"], exported = true, interceptors = [RouterJumpInterceptor::class])
class RobotRankActivity : CommonActivity(), RobotRankContract.View {

    companion object {
        fun actionStart(context: Context?) {
            context?.startActivity(Intent(context, RobotRankActivity::class.java))
        }
    }

    var rvItems: RecyclerView? = null
    var toolbar: Toolbar? = null
    var appBarLayout: AppBarLayout? = null
    var titleLayout: View? = null
    var tvTitle: TextView? = null
    var ivToTop: View? = null
    var parentLayout: View? = null
    var topView: View? = null

    var presenter: RobotRankPresenter? = null
    /**
     * Exposes the list to the presenter through the contract.
     */
    override val rvRankingList: RecyclerView? get() = rvItems
    override val lifecycleOwner: LifecycleOwner
        get() = this

    //标题切换的偏移阈值
    private val scrollThreshold: Float by lazy {
        // Computed once, on first use, from 70dp through UiUtil.dip2px; it needs the activity's
        // context, so it is not read before then.
        UiUtil.dip2px(this, 70f).toFloat()
    }

    private fun onAppBarOffsetChanged(layout: AppBarLayout, i: Int) {
        // AppBarLayout reports 0 when fully expanded and negative offsets while collapsing, so the
        // absolute value is the distance collapsed.
        val absScrollY = abs(i)
        L.e("rankDebug", "absScrollY = $absScrollY ,SCROLL_THRESHOLD = $scrollThreshold")
        if (absScrollY > scrollThreshold) {
            titleLayout?.also { DisplayUtils.setAlphaAndColor(it, com.ralrarix.mtvideo.R.color.black, 1f) }
            tvTitle?.visible()
        } else {
            tvTitle?.gone()
            titleLayout?.also {
                // With a 210px threshold and an offset of -105, the ratio is 0.5. At exactly 210
                // the ratio is 1, but the title stays hidden because the check above is strict.
                val ratio = absScrollY.toFloat() / scrollThreshold
                DisplayUtils.setAlphaAndColor(it, com.ralrarix.mtvideo.R.color.black, ratio)
            }
        }
    }

    private fun onScrollToTopClick(view: View) {
        // Stopping an ongoing fling first keeps it from carrying the list away again after the
        // jump to position 0.
        rvItems?.stopScroll()
        (rvItems?.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
        // Expanding the app bar without animation makes the header match the list's top position
        // at once.
        appBarLayout?.setExpanded(true, false)
    }

    override fun initListener() {
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            onAppBarOffsetChanged(layout, i)
        })

        ivToTop?.setOnClickListener {
            onScrollToTopClick(it)
        }

        val manager: RecyclerView.LayoutManager? = rvItems?.layoutManager
        // The scroll listener is only added if the layout manager is already a LinearLayoutManager
        // at this point; otherwise scrolling never shows the button.
        if (manager is LinearLayoutManager) {
            rvItems?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lastPosition = manager.findLastVisibleItemPosition()
                    // The button shows once the last visible index is 17 or more; at 16 it stays
                    // hidden.
                    if (lastPosition > 16) {
                        ivToTop?.visible()
                    } else {
                        ivToTop?.gone()
                    }
                }
            })
        }

        findViewById<View>(R.id.image_back)?.setOnClickListener {
            onBackClick(it)
        }
    }

    override fun initView() {
        // The list is found before the presenter, which binds its ads to it; the presenter must
        // exist before the null check below, or it skips onDataSetMounted.
        rvItems = findViewById(R.id.itemRv)
        initPresenter()
        toolbar = findViewById(R.id.vToolbar)
        appBarLayout = findViewById(R.id.appBarLayout)
        titleLayout = findViewById(R.id.titleLayoutWhite)
        ivToTop = findViewById(R.id.ivToTop)
        parentLayout = findViewById(R.id.parent)
        topView = findViewById(R.id.topView1)
        tvTitle = findViewById(R.id.tvTitle)
        rvItems?.let { presenter?.onDataSetMounted(it) }
    }

    override fun onResume() {
        // Each resume reserves a strip the height of the status bar at the top of the layout,
        // before the immersion bar and the superclass resume.
        parentLayout?.fitsSystemWindows = true
        topView?.also {
            it.layoutParams.height = MImmersionBar.getStatusBarHeight(this)
        }
        MImmersionBar.resume(this, null, false)
        super.onResume()
    }

    override fun rankingHintStr(str: String) {
        val targetView = findViewById<TextView>(R.id.tvDataSources)
        // An empty hint hides the data-source line entirely instead of showing blank text.
        if (str.isEmpty()) {
            targetView?.gone()
        } else {
            targetView?.visible()
            targetView?.text = str
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initData(bundle: Bundle?) {
        presenter?.fetchRankingList()
    }

    override fun initPresenter() {
        presenter = RobotRankPresenter(this)
    }

    override fun setContentViewId(): Int {
        return R.layout.drone_a_rank
    }

    override fun setStatusBarColor() {

    }
}
