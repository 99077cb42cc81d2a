package com.ralrarix.motorfans.modules.mine.bio;

import androidx.annotation.NonNull;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBioEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/** Loads the user page (the head, once the tabs, the recommended users) and does its block and visit calls. */
public class UserBioPresenter extends BasePresenter<Contract.View> implements Contract.Presenter {
    private final int authorId;
    private boolean tabsShown;
    private List<AuthorEntity> recommendUsers;

    public UserBioPresenter(@NonNull Contract.View view, int authorId) {
        super(view);
        this.authorId = authorId;
    }

    @Override
    public void fetchUserBio(int authorId, Integer uid) {
        if (!tabsShown) view.showLoadingView();
        addDisposable(AccountApi.Manager.getApi().fetchUserBio(authorId, uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<UserBioEntity>() {
                    @Override
                    public void onSuccess(UserBioEntity data) {
                        if (view == null) return;
                        if (data == null || data.getUser() == null) {
                            view.showEmptyView();
                            return;
                        }
                        view.dismissStateView();
                        view.refreshBarWithBio(data);
                        if (!tabsShown) {
                            tabsShown = true;
                            view.initTab(data);
                            fetchRecommendUser(uid);
                        }
                        view.locateTabByData(data);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        if (view == null) return;
                        if (e.code == 404) view.showEmptyView();
                        else if (!tabsShown) view.showErrorView(() -> fetchUserBio(authorId, uid));
                        else super.onFailure(e);
                    }
                }));
    }

    private void fetchRecommendUser(Integer uid) {
        addDisposable(AccountApi.Manager.getApi().fetchRecommendUser(String.valueOf(authorId), uid == null ? null : uid.toString(), null)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<AuthorEntity>>() {
                    @Override
                    public void onSuccess(List<AuthorEntity> data) {
                        recommendUsers = data;
                        if (view != null) view.initRecommendUser(data);
                    }
                }));
    }

    @Override
    public void postVisitRecord(String uid, String authorId) {
        addDisposable(AccountApi.Manager.getApi().postVisitRecord(uid, authorId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        return true;
                    }
                }));
    }

    @Override
    public void updateBlackAction(String targetUser, int status) {
        int newStatus = status == 1 ? 0 : 1;
        addDisposable(AccountApi.Manager.getApi().updateBlack(String.valueOf(IUserInfoHolder.userInfo.getUid()), targetUser, newStatus)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (view == null) return;
                        if (newStatus == 1) view.onBlackSuccess();
                        else view.onUnBlackSuccess();
                        EventBus.getDefault().post(new BlackUserChangedEvent(targetUser, newStatus));
                    }
                }));
    }

    /** A recommended user that was followed or unfollowed elsewhere shows the new state. */
    @Override
    public void syncRecommendUser(FollowPeopleEvent event) {
        if (recommendUsers == null || view == null) return;
        for (AuthorEntity user : recommendUsers) {
            if (user.autherid == event.getAuthorId()) {
                user.followType = event.getFollowType();
                view.initRecommendUser(recommendUsers);
                return;
            }
        }
    }

    /** The recommendation pop window sits at the bar's left edge. */
    public int getPopWindowOffsetX() {
        return 0;
    }
}
