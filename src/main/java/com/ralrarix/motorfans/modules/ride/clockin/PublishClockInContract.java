/*
 * The publish screen's side; getDetail hands it a loaded point so it can fill the form for
 * editing.
 */
package com.ralrarix.motorfans.modules.ride.clockin;

import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInDetailBean;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface PublishClockInContract {
  interface View extends ICommonView {
    void getDetail(@NotNull ClockInDetailBean details);

    void saveDraft(boolean autoSave);
  }
}
