/*
 * Declares the zone index screen's contract as interfaces only, with no behavior: a View that must
 * also implement ParentHost, a Present holding a location and fetch and refresh operations, a
 * ChildInteract with a single refresh request, and a ParentHost exposing scroll and choice state.
 */
package com.ralrarix.motorfans.modules.zone.index

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.zone.bean.BaseZoneInfoEntity
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.zone.ZoneJoinStatus
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

interface ZoneIndexContract {

    /**
     * Because View extends ParentHost, every View implementation must also supply the host
     * members.
     */
    interface View : ICommonView,ParentHost{

        fun showSplitLineHotZones()

        fun onRefreshComplete()


        fun bindTabInfo()

        fun mountDataResource(data: PandoraWrapperRvDataSet<DataSet.Data>)


        fun onZoneApplyEvent(event: ZoneApplyEvent)

        fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent)

        fun onLoginEvent(event: LoginEvent)

        /**
         * Returns a nullable LocationCache, so callers must handle null.
         */
        fun selectedLocation():LocationCache?

        fun newExecuteRefresh()

        fun mfLifecycleOwner(): LifecycleOwner
    }

    interface Present {

        /**
         * Declared non-null, so implementations must hold a value before it is first read.
         */
        var location:LocationCache

        fun executeRefresh() //  刷新二级列表

        /**
         * The callback defaults to null, so callers may omit it.
         */
        fun fetchHotZone(callback:(()->Unit)?=null)  // 获取热门大牌车圈

        fun fetchZoneIndexBanner() // 获取的是头部广告数据

        /**
         * The ZoneJoinStatus annotation marks status as one of that annotation's int values;
         * zoneInfo may be null.
         */
        fun onZoneJoined(@ZoneJoinStatus status: Int,zoneInfo: BaseZoneInfoEntity?)

        fun setAllZoneTitle()

        fun setRecommBtnState(type: String)

        fun fetchNearbyUsers()
    }

    interface ChildInteract {

        fun onRefreshRequest()
    }


    interface ParentHost {

        fun setExpanded(expanded: Boolean)

        /**
         * Read-only here.
         */
        val scroll: Int

        val childChoose: Int

        fun onScroll(offset: Int)

        fun onChildChoose(position: Int)

        fun setPage()

    }


}
