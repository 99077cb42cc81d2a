/*
 * MVP contract for a store's second-hand motor list: the presenter fetches one page for a city
 * name with a retry listener, and the view receives the mounted data set. Companion also holds a
 * process-wide useNewApi flag, true by default, in a static field. The interface constant
 * companion and Companion.instance are the same object, and its snake-case accessors read and
 * write that one static field, so every caller shares the value.
 */
package com.ralrarix.motorfans.modules.secondhand;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.SingleMainListView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface StoreSecondHandMotorsContract {

    @NotNull
    Companion companion = Companion.instance;

    interface View extends ICommonView,SingleMainListView {

        void onDataSetMounted(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);
    }

    interface Presenter extends IBasePresenter<View> {

        void fetchSecondHandsMotors(
            int page,
            @NotNull String cityName,
            @NotNull OnRetryClickListener retryClickListener);

    }

    final class Companion {
        public static final Companion instance = new Companion();
        public static boolean useNewApi = true;

        public final boolean getUse_new_api() {
            return useNewApi;
        }

        public final void setUse_new_api(boolean useNewApi) {
            Companion.useNewApi = useNewApi;
        }
    }
}
