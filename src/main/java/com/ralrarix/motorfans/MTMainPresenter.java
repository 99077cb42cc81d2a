/*
 * Fetches the logged-in user's new-message status on an IO scheduler and passes the result to the
 * view. The subscription is handed to addDisposable.
 */
package com.ralrarix.motorfans;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.api.uic.MotorMessageApi;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity;

public class MTMainPresenter extends BasePresenter<MtMainContact.View> implements MtMainContact.Presenter{

    public MTMainPresenter(MtMainContact.View view) {
        super(view);
    }

    @Override
    public void fetchMsgStatue(){

        // Without a login, no request is made and the view gets nothing.
        if (!Utility.checkHasLogin()){
            return;
        }

        addDisposable(MotorMessageApi.Factory.getInstance().fetchMsgNewStatue(String.valueOf(IUserInfoHolder.userInfo.getUid())).compose(RxSchedulers.applyFlowableIo()).subscribeWith(new CommonRetrofitSubscriber<MessageNewEntity>() {
            @Override
            public void onSuccess(MessageNewEntity entity) {
                // The result is shown only if the view exists and the user is still logged in when
                // the response arrives.
                if (null != view&& IUserInfoHolder.userInfo.hasLogin()){
                    view.displayMsgStatue(entity);
                }
            }

            @Override
            public boolean needInterceptFailureMsg(int errCode) {
                // Returns true for every error code, so failure messages are intercepted for all
                // errors on this request.
                return true;
            }
        }));
    }
}
