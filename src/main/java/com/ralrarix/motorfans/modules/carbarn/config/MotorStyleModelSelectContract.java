/*
 * Presenter and view pair for model selection: getModelConfig takes a non-null id, and the
 * resulting configuration list, which may be null, comes back through setMotorConfigList.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 车型选择契约
 */
public interface MotorStyleModelSelectContract {

    interface Presenter extends IBasePresenter<View> {

        void getModelConfig(@NotNull String id);
    }

    interface View extends ICommonView {

        /**
         * A null list means no configurations were returned.
         */
        void setMotorConfigList(@Nullable List<MotorConfigEntity> list);
    }
}
