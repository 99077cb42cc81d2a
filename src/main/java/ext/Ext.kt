/*
 * Kotlin extensions for image loading, staggered grid layout at the top and price text; each works
 * on its receiver alone and keeps no state.
 */
package ext

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy

/** Loads the picture at url into this view. */
fun ImageView.loadImg(url: String?) = ImageLoader.adapterLoadImg(this, url)

/**
 * Keeps a two-column staggered grid from re-laying its first items (the "shake") when scrolled
 * back to the top.
 */
fun handleStaggeredGridTopShake(recyclerView: RecyclerView) {
    val manager = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return
    // With gap handling off, the manager no longer moves items on its own; the listener below
    // instead recomputes span assignments whenever the list cannot scroll further up.
    manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!recyclerView.canScrollVertically(-1)) manager.invalidateSpanAssignments()
        }
    })
}

/** A price with "¥" and two decimals: "12.5" gives "¥12.50"; text that is no number stays as it is. */
fun String.decimalStrWithSymbol(): String = toDoubleOrNull()?.let { "¥" + it.decimalPointAccuracy(2) } ?: this
