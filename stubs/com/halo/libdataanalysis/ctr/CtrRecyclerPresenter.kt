// Stand-in for the maker's CTR analytics SDK: watches a list for the items on screen (when
// scrolling stops, and on collectItem) and for clicks, turns each item into CTR records (through
// CtrConvert, CtrConvert2 or the handler for its class) and logs them with the page and position ids;
// an item is logged as shown once per presenter. There is no analytics server here.
package com.halo.libdataanalysis.ctr

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView

class CtrRecyclerPresenter(
    private val recyclerView: RecyclerView,
    private val collectListener: CtrCollectListener,
    private val pageId: String,
    private val posId: String,
    private val lifecycle: Lifecycle
) : CtrDataHandlers {
    private val handlers = HashMap<Class<*>, CtrDataHandler<*>>()
    private val shown = HashSet<Any>()
    private var converted: MutableList<CtrBuilder>? = null
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) collectItem()
        }
    }
    private val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) onDestroy() }

    init {
        recyclerView.addOnScrollListener(scrollListener)
        lifecycle.addObserver(observer)
    }

    /** Handlers by item class; callers pass maps typed in several ways, hence Map<*, *>. */
    fun appendCtrDataHandler(map: Map<*, *>) {
        for ((clazz, handler) in map) if (clazz is Class<*> && handler is CtrDataHandler<*>) handlers[clazz] = handler
    }

    /** Logs the items now on screen that were not logged as shown yet. */
    fun collectItem() {
        for (i in 0 until recyclerView.childCount) {
            val position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i))
            if (position == RecyclerView.NO_POSITION) continue
            val data = collectListener.getCtrData(position) ?: continue
            if (shown.add(data)) report("exposure", pageId, posId, convert(data))
        }
    }

    fun onCtrClick(data: Any?) = report("click", pageId, posId, convert(data))

    fun onCtrConvertClick(data: Any?) = report("click", pageId, posId, convert(data))

    fun onDestroy() {
        recyclerView.removeOnScrollListener(scrollListener)
        lifecycle.removeObserver(observer)
    }

    private fun convert(data: Any?): List<CtrBuilder> = when (data) {
        null -> emptyList()
        is CtrConvert -> listOf(data.convertCtr())
        is CtrConvert2 -> mutableListOf<CtrBuilder>().also { converted = it; data.convert(this); converted = null }
        else -> mutableListOf<CtrBuilder>().also { converted = it; handle(data.javaClass, data); converted = null }
    }

    override fun <T> handle(clazz: Class<T>, data: T) {
        var type: Class<*>? = clazz
        while (type != null && handlers[type] == null) type = type.superclass
        @Suppress("UNCHECKED_CAST")
        val handler = handlers[type ?: return] as CtrDataHandler<T>
        converted?.add(CtrBuilder().also { handler.handle(it, data) })
    }

    companion object {
        private val cachedShown = HashSet<String>()

        /** Logs records of items outside a watched list as shown, each distinct record once. */
        fun singleCacheCtrItems(items: List<CtrBuilder>) =
            report("exposure", null, null, items.filter { synchronized(cachedShown) { cachedShown.add(it.toString()) } })

        fun singleCacheClickItems(item: CtrBuilder) = report("click", null, null, listOf(item))

        private fun report(action: String, pageId: String?, posId: String?, records: List<CtrBuilder>) {
            for (record in records) Log.i("Ctr", "$action page=$pageId pos=$posId $record")
        }
    }
}
