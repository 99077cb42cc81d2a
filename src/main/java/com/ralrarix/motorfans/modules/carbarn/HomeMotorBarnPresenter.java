package com.ralrarix.motorfans.modules.carbarn;

import androidx.annotation.NonNull;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.api.uic.bean.UnreadFeedsCounts;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;

/**
 * 车库tab
 */
public class HomeMotorBarnPresenter extends BasePresenter<HomeMotorBarnContact.View>
        implements HomeMotorBarnContact.Presenter {
    public boolean isFetchingUnread = false;

    public HomeMotorBarnPresenter(@NonNull HomeMotorBarnContact.View view) {
        super(view);
    }

    @Override
    public void fetchUnreadFeedsIfNecessary() {
        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        if (!userInfo.hasLogin()) return;

        if (isFetchingUnread) return;

        isFetchingUnread = true;

        addDisposable(AccountApi.Manager.getApi()
                .fetchUnreadFeedsCount(String.valueOf(userInfo.getUid()))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<UnreadFeedsCounts>() {

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        isFetchingUnread = false;

                        if (view != null) {
                            view.notifyUnreadFeeds(null);
                        }
                    }

                    @Override
                    public void onTokenInvalid() {
                        super.onTokenInvalid();
                        isFetchingUnread = false;
                    }

                    @Override
                    public void onSuccess(UnreadFeedsCounts counts) {
                        isFetchingUnread = false;

                        if (view != null) {
                            view.notifyUnreadFeeds(counts);
                        }
                    }
                }));
    }
}
