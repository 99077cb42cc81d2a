/*
 * MVP contract for the model detail fragment. The view supplies the good id, fragment manager and
 * car list and binds the RecyclerView data set. The presenter starts in onCreate and receives the
 * scrolled list position and the selected tab position.
 */
package com.ralrarix.motorfans.modules.evtol.contract;

import androidx.fragment.app.FragmentManager;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.evtol.EvtolModelDetail;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface EvtolModelDetailFragmentContract {
    interface View extends ICommonView {

        @NotNull
        String obtainGoodId();

        @NotNull
        FragmentManager obtainFragmentManager();

        void bindRVAdapter(@NotNull PandoraWrapperRvDataSet<DataSet.Data> wrapperRvDataSet);

        /**
         * Paired with rvScrollToPosition, so the presenter has a way to move either the tab or the
         * list.
         */
        void updateTabSelected(int position);

        void rvScrollToPosition(int position);

        @NotNull
        List<EvtolModelDetail> obtainCarList();

    }

    interface Presenter extends IBasePresenter<View> {
        void onCreate();

        void handleRVScrolledEvent(int position);

        void handleTabSelectedEvent(int position);

    }

}
