/*
 * Declares the view and presenter pair for a motor configuration page. The presenter loads a
 * config by model id and hands it to the view's displayConfig. The view can also switch to modify
 * mode, show dialogs and close the page.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.config.vh.MotorConfigItemVO2;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

public interface Contract {

    interface View extends ICommonView {

        void displayConfig(MotorConfigEntity config);

        void asModifyMode();

        void showDialog(CommonDialog dialog);

        void finishPage();

    }

    interface Presenter extends IBasePresenter<View> {

        void fetchMotorConfig(String modelId, OnRetryClickListener listener);

        @Deprecated
        void cancelModify();

        void try2CancelModify();

        /**
         * value and bolValue are boxed types, so a caller may pass either one as null.
         */
        void trySubmitModify(int id, Integer value, Boolean bolValue);

        void trySubmitRefitModify(String text);

        void maybeChange(MotorConfigItemVO2 vo2);
    }
}
