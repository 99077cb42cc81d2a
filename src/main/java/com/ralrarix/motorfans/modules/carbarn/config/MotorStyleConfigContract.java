/*
 * Presenter and view pair for the parameter screen: initData starts loading, and the view receives
 * the car detail, which may be null, through notifyDataInit.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;

import org.jetbrains.annotations.Nullable;

/**
 * 车型配置页面契约
 */
public interface MotorStyleConfigContract {

    interface Presenter extends IBasePresenter<View> {

        void initData();
    }

    interface View extends ICommonView {
        /**
         * A null value means no detail arrived, and the view keeps its current ids.
         */
        void notifyDataInit(@Nullable CarDetailEntity data);
    }
}
