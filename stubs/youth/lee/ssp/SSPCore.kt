// Stand-in for the maker's source-path SDK: for each open page (activity), the page's main data and
// its data under keys, so that an event can carry the page it came from; the page last resumed is
// the top one.
package youth.lee.ssp

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Pair

class SSPCore private constructor() {
    private class Page(val activity: Activity) {
        var main: List<Pair<String, String>> = emptyList()
        val keyed = HashMap<String, List<Pair<String, String>>>()
    }

    private val pages = ArrayList<Page>()

    private fun pageOf(context: Context?, create: Boolean): Page? {
        var c = context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        val activity = c as? Activity ?: return null
        return pages.firstOrNull { it.activity === activity } ?: if (create) Page(activity).also { pages.add(it) } else null
    }

    fun injectMainData(activity: Activity, data: List<Pair<String, String>>) {
        pageOf(activity, true)?.main = ArrayList(data)
    }

    fun replaceKeyData(context: Context, key: String, data: List<Pair<String, String>>) {
        pageOf(context, true)?.keyed?.put(key, ArrayList(data))
    }

    /** The top page's main data, then its data under the key, then the extra data. */
    fun catchNowData(key: String?, extra: List<Pair<String, String>>?): MutableList<Pair<String, String>> {
        val top = pages.lastOrNull()
        val data = ArrayList<Pair<String, String>>()
        top?.let { data.addAll(it.main) }
        key?.let { k -> top?.keyed?.get(k)?.let { data.addAll(it) } }
        extra?.let { data.addAll(it) }
        return data
    }

    fun getTopPageValue(name: String): Pair<String, String>? = pages.lastOrNull()?.main?.firstOrNull { it.first == name }

    internal fun onPageResumed(activity: Activity) {
        val page = pageOf(activity, true) ?: return
        pages.remove(page)
        pages.add(page)
    }

    internal fun onPageDestroyed(activity: Activity) {
        pages.removeAll { it.activity === activity }
    }

    companion object {
        private val instance = SSPCore()

        fun getInstance() = instance
    }
}
