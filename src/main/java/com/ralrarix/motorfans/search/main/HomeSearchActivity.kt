/*
 * Builds the search screen. The intent's hint text goes into the input box, and each non-empty
 * keyword subject becomes a tappable row. Every way of searching ends in search: a keyword row,
 * the Go button, or the keyboard's search or Enter key. search trims and checks the key, hides the
 * keyword rows and shows the result area. The first accepted key creates the five tab fragments
 * and the pager; later keys are pushed into the fragments that already exist, and the all-results
 * tab can switch pages through its onMoreClick callback.
 */
package com.ralrarix.motorfans.search.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.MotorSlidingTabLayout
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.entity.home.RecommendEntity
import com.ralrarix.motorfans.search.tab.CommonSearchFragment
import com.ralrarix.motorfans.search.tab.all.SearchTabAllFragment
import com.ralrarix.motorfans.search.tab.car.SearchTabCarFragment
import com.ralrarix.motorfans.search.tab.essay.SearchTabEssayFragment
import com.ralrarix.motorfans.search.tab.moment.SearchTabMomentFragment
import com.ralrarix.motorfans.search.tab.shop.SearchTabShopFragment
import java.io.Serializable

/**
 * The search page: opened with a hint text and the rotating hint keywords (from tells the entry);
 * a key typed or tapped shows the result tabs (综合, 文章, 动态, 机型, 经销商), each searching it.
 */
class HomeSearchActivity : CommonActivity() {
    /**
     * Filled once, by the first accepted key, in pager order. It stays empty until then, which is
     * how search tells a first key from a later one.
     */
    private val tabs = ArrayList<CommonSearchFragment>()
    private var key = ""

    override fun setContentViewId(): Int = R.layout.app_activity_home_search

    override fun initView() {
        val input = requireViewById<EditText>(R.id.searchInput)
        // A null or empty extra keeps the hint from the layout.
        intent.getStringExtra(EXTRA_CONTENT)?.takeIf { it.isNotEmpty() }?.let { input.hint = it }
        // Items that are not RecommendEntity, or whose subject is null or empty, are skipped. Each
        // remaining subject becomes a row that searches exactly that text when tapped.
        val keys = requireViewById<LinearLayout>(R.id.searchHotKeys)
        (intent.getSerializableExtra(EXTRA_KEYS) as? List<*>)?.mapNotNull { (it as? RecommendEntity)?.subject?.takeIf { k -> k.isNotEmpty() } }?.forEach { k ->
            keys.addView(TextView(this).apply {
                text = k
                // setPadding takes pixels, so these rows are not scaled by screen density.
                setPadding(24, 16, 24, 16)
                setOnClickListener { search(k) }
            })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initListener() {
        val input = requireViewById<EditText>(R.id.searchInput)
        requireViewById<View>(R.id.searchBack).setOnClickListener { finish() }
        // A blank box searches the hint instead, so Go can run the hint passed in by the caller;
        // the keyboard action below uses only the typed text.
        requireViewById<View>(R.id.searchGo).setOnClickListener { search(input.text.toString().ifBlank { input.hint?.toString() ?: "" }) }
        // event is null for plain IME actions, hence the safe call; returning true consumes the
        // action.
        input.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                search(input.text.toString())
                true
            } else false
        }
    }

    override fun initPresenter() {}

    /** Shows the result tabs for key, or sends it to the tabs already there. */
    fun search(key: String) {
        val k = key.trim()
        // A key that is blank after trimming, or equal to the literal 搜索, only shows a toast and
        // leaves the page as it was.
        if (k.isEmpty() || k == "搜索") return showToastMessage("请输入搜索内容")
        this.key = k
        // Writes the trimmed key back, so a tapped keyword row or the hint appears as the box's
        // text.
        requireViewById<EditText>(R.id.searchInput).setText(k)
        CommonUtil.hideInputMethod(this)
        requireViewById<View>(R.id.searchHotKeys).visibility = View.GONE
        requireViewById<View>(R.id.searchResult).visibility = View.VISIBLE
        if (tabs.isEmpty()) {
            val all = SearchTabAllFragment.newInstance(k)
            tabs.addAll(listOf(all, SearchTabEssayFragment.newInstance(k), SearchTabMomentFragment.newInstance(k), SearchTabCarFragment.newInstance(k), SearchTabShopFragment.newInstance(k)))
            tabs.forEach { it.getIntentInfo() } // the tab strip reads the titles before the pages' views exist
            val pager = requireViewById<ViewPager>(R.id.searchPager)
            // Keeps all five pages alive once created, so later keys reach them through
            // doRefreshSearch in the else branch.
            pager.offscreenPageLimit = tabs.size
            pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = tabs.size
                override fun getItem(position: Int): Fragment = tabs[position]
                override fun getPageTitle(position: Int): CharSequence = tabs[position].tabName
            }
            requireViewById<MotorSlidingTabLayout>(R.id.searchTabs).setViewPager(pager)
            // Picks the first tab whose name ends the section title; for example, a title ending
            // in 机型 selects index 3. Index 0 (the all tab itself) and -1 (no match) are ignored.
            all.onMoreClick = { title -> tabs.indexOfFirst { title.endsWith(it.tabName) }.takeIf { it > 0 }?.let { pager.currentItem = it } }
        } else {
            // A tab that has its view searches at once. One not yet built only stores the key,
            // which its onFirstVisible then searches.
            tabs.forEach { if (it.isAdded && it.view != null) it.doRefreshSearch(k, null) else it.searchKey = k }
        }
    }

    companion object {
        const val EXTRA_CONTENT = "content"
        const val EXTRA_KEYS = "keys"
        const val EXTRA_FROM = "from"

        @JvmStatic
        fun actionStart(context: Context, content: String?, keys: List<*>?, from: Int) {
            context.startActivity(Intent(context, HomeSearchActivity::class.java).putExtra(EXTRA_CONTENT, content)
                    .putExtra(EXTRA_KEYS, keys?.let { ArrayList(it) as Serializable }).putExtra(EXTRA_FROM, from))
        }
    }
}
