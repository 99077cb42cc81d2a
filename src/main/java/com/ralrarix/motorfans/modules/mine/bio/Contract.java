package com.ralrarix.motorfans.modules.mine.bio;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent;
import com.ralrarix.motorfans.modules.mine.bio.bean.HoopInfoEntity;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBioEntity;

import java.util.List;

/** The user page (UserBio2Activity) and its presenter (UserBioPresenter). */
public interface Contract {
    interface View extends ICommonView {
        void initRecommendUser(List<AuthorEntity> data);

        void onUnBlackSuccess();

        void onBlackSuccess();

        /** Once, with the first answer: the publish tabs. */
        void initTab(UserBioEntity entity);

        void locateTabByData(UserBioEntity entity);

        void navigate2Hoop(HoopInfoEntity entity);

        void refreshBarWithBio(UserBioEntity entity);
    }

    interface Presenter {
        /** uid: the viewer, null when not signed in. */
        void fetchUserBio(int authorId, Integer uid);

        void postVisitRecord(String uid, String authorId);

        /** Toggles the block of the user: status is the current black status (1: blocked). */
        void updateBlackAction(String targetUser, int status);

        void syncRecommendUser(FollowPeopleEvent event);

        void onDestroy();
    }
}
