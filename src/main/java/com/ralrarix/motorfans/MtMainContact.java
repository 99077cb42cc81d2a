/*
 * Declares the MVP contract for the main screen: the presenter fetches message status, and the
 * view shows the resulting MessageNewEntity and exposes the Activity it is attached to.
 */
package com.ralrarix.motorfans;

import android.app.Activity;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity;

public interface MtMainContact {
    interface Presenter extends IBasePresenter<MtMainContact.View>{
        void fetchMsgStatue();
    }
    interface  View extends ICommonView{
        void displayMsgStatue(MessageNewEntity messageEntity);
        Activity getAttachedActivity();
    }
}
