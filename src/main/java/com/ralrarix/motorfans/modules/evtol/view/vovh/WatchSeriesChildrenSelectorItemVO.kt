/*
 * Defines the row model for the series-children selector: mutable display flags plus an immutable
 * EvtolModelDetail. Impl starts every flag false, with an empty searchKey and DEFAULT sourceType.
 * Each subclass turns one mode on at construction. ImplSelectedMode is the only one that notifies
 * its bound holder, raising id 2 when selectedMode is set and id 1 when selected is set. The view
 * holder answers both ids by redrawing the checkbox. Each subclass keeps its own private
 * reactiveVh and overrides bind and unbind, so the holder is stored in the subclass's field rather
 * than in Impl's.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh

import com.ralrarix.motorfans.modules.evtol.EvtolModelDetail
import com.ralrarix.motorfans.modules.evtol.WatchDataSourceType

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface WatchSeriesChildrenSelectorItemVO: DataSet.Data, ReactiveData<WatchSeriesChildrenSelectorItemVO> {
        var searchKey: String
        var rankMode: Boolean
        var selectedMode: Boolean
        var toPKMode: Boolean
        /**
         * The view holder reads this only when rankMode is true.
         */
        var rankHasDataSourcesVO: Boolean

        var selected: Boolean
        var sourceType: WatchDataSourceType
        val bean: EvtolModelDetail

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }

        open class Impl(override val bean: EvtolModelDetail) : WatchSeriesChildrenSelectorItemVO {
            override var searchKey: String = ""
            override var rankMode: Boolean = false
            override var selectedMode: Boolean = false
            override var toPKMode: Boolean = false
            override var rankHasDataSourcesVO: Boolean = false
            override var selected: Boolean = false
            override var sourceType: WatchDataSourceType = WatchDataSourceType.DEFAULT
            private var reactiveVh: IReactiveViewHolder<WatchSeriesChildrenSelectorItemVO>? = null

            override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<WatchSeriesChildrenSelectorItemVO>?) {
                this.reactiveVh = reactiveViewHolder
            }

            override fun unbindReactiveVh() {
                this.reactiveVh = null
            }
        }

        /**
         * The caller supplies rankHasDataSourcesVO, overriding Impl's false default.
         */
        class ImplRankMode(override val bean: EvtolModelDetail, override var rankHasDataSourcesVO: Boolean) : Impl(bean) {
            override var rankMode: Boolean = true
            private var reactiveVh: IReactiveViewHolder<WatchSeriesChildrenSelectorItemVO>? = null

            override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<WatchSeriesChildrenSelectorItemVO>?) {
                this.reactiveVh = reactiveViewHolder
            }

            override fun unbindReactiveVh() {
                this.reactiveVh = null
            }
        }

        class ImplSelectedMode(override val bean: EvtolModelDetail) : Impl(bean) {
            private var reactiveVh: IReactiveViewHolder<WatchSeriesChildrenSelectorItemVO>? = null

            /**
             * The initializer writes the backing field directly, so construction does not notify.
             * Only later assignments call the setter, and only while a holder is bound.
             */
            override var selectedMode: Boolean = true
                set(value) {
                    field = value
                    // Id 2 means selectedMode changed; the holder handles ids 1 and 2 the same
                    // way.
                    reactiveVh?.onPropertyChanged(null, this, 2)
                }

            override var selected: Boolean = false
                set(value) {
                    field = value
                    // Id 1 means selected changed. Assigning the same value still notifies.
                    reactiveVh?.onPropertyChanged(null, this, 1)
                }

            /**
             * This override is needed so the setters above see the bound holder; Impl's own
             * private field stays null for this class.
             */
            override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<WatchSeriesChildrenSelectorItemVO>?) {
                this.reactiveVh = reactiveViewHolder
            }

            override fun unbindReactiveVh() {
                this.reactiveVh = null
            }
        }

        class ImplToPKMode(override val bean: EvtolModelDetail) : Impl(bean) {
            override var toPKMode: Boolean = true
            private var reactiveVh: IReactiveViewHolder<WatchSeriesChildrenSelectorItemVO>? = null

            override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<WatchSeriesChildrenSelectorItemVO>?) {
                this.reactiveVh = reactiveViewHolder
            }

            override fun unbindReactiveVh() {
                this.reactiveVh = null
            }
        }
    }
