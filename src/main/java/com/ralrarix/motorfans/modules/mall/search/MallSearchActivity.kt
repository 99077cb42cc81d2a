/*
 * Search on the shared goods list. The filter is built from the current keyword and from the
 * optional source type and depot ids of the launching intent. Tapping the search button takes the
 * trimmed box text as the new keyword and calls reload.
 */
package com.ralrarix.motorfans.modules.mall.search

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.mall.main.MallGoodsListActivity

/** 商城搜索: goods whose name has the keyword, or of the given goods depots. */
class MallSearchActivity : MallGoodsListActivity() {
    companion object {
        private const val EXTRA_KEYWORD = "extra_keyword"
        private const val EXTRA_SOURCE = "extra_source"
        private const val EXTRA_DEPOT_IDS = "extra_depot_ids"

        @JvmStatic
        @JvmOverloads
        fun actionStart(context: Context?, keyword: String? = null, sourceType: String? = null, depotIds: String? = null) {
            context?.startActivity(Intent(context, MallSearchActivity::class.java)
                .putExtra(EXTRA_KEYWORD, keyword).putExtra(EXTRA_SOURCE, sourceType).putExtra(EXTRA_DEPOT_IDS, depotIds))
        }
    }

    private var keyword: String? = null

    override fun screenTitle() = ""

    /**
     * Absent values drop their key. Example: keyword "helmet", no source type and depotIds "3,4"
     * give {keyword=helmet, depotIds=3,4}.
     */
    override fun filter() = listOfNotNull(
        keyword?.let { "keyword" to it },
        intent.getStringExtra(EXTRA_SOURCE)?.let { "sourceType" to it },
        intent.getStringExtra(EXTRA_DEPOT_IDS)?.let { "depotIds" to it }).toMap()

    override fun initView() {
        super.initView()
        // Read after super.initView, so a filter built before this line has no keyword.
        keyword = intent.getStringExtra(EXTRA_KEYWORD)
        findViewById<EditText>(R.id.vGoodsSearchET)!!.apply { visibility = View.VISIBLE; setText(keyword) }
        findViewById<View>(R.id.vGoodsSearchTV)!!.visibility = View.VISIBLE
    }

    override fun initListener() {
        super.initListener()
        findViewById<View>(R.id.vGoodsSearchTV)!!.setOnClickListener {
            // Blank input becomes null, so the reload lists goods with no keyword filter.
            keyword = findViewById<EditText>(R.id.vGoodsSearchET)!!.text.toString().trim().ifEmpty { null }
            reload()
        }
    }
}
