/*
 * Contract between the ranking screen and its presenter. The view exposes its list and lifecycle
 * owner and shows the note. The presenter fetches the list and receives the RecyclerView in
 * onDataSetMounted.
 */
package com.ralrarix.motorfans.robot.rank

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.ICommonView

/** The robot popularity ranking. */
interface RobotRankContract {
    interface View : ICommonView {
        val rvRankingList: RecyclerView?
        val lifecycleOwner: LifecycleOwner

        /** The ranking's note (its date), hidden when empty. */
        fun rankingHintStr(str: String)
    }

    interface Presenter {
        fun fetchRankingList()

        fun onDataSetMounted(recyclerView: RecyclerView)
    }
}
