/*
 * The inner click listener follows or unfollows followPID for the logged-in user: follow types 0
 * and 1 unfollow, any other type follows. On success, done stores the new type, updates the
 * clicked view when it is a FollowStatusView, and posts a FollowPeopleEvent. A successful follow
 * also posts the group event when setIsGroup found one.
 */
package com.ralrarix.motorfans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenderen.android.http.RxSchedulers;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent;
import com.ralrarix.motorfans.group.GroupEvent;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import org.greenrobot.eventbus.EventBus;

/** A follow button whose click listener (OnFollowPeopleClickListener2) follows or unfollows a user itself. */
public class FollowView extends FollowStatusView {

    /**
     * Only the inflation constructor exists, so this view is made from layouts.
     */
    public FollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Follows followPID when its follow type (as FollowStatusView's status) is 2, else unfollows; the clicked
     * FollowStatusView shows the new state and a FollowPeopleEvent tells the other pages.
     */
    public class OnFollowPeopleClickListener2 implements View.OnClickListener {
        private final int followPID;
        private final int currentPageID;
        private final GroupEvent addToGroupEvent;
        /**
         * Starts at 2, so a fresh listener follows on its first click unless setFollowType says
         * otherwise.
         */
        private int followType = 2;
        private boolean isGroup;

        /**
         * An inner class, not static, so it is created from a FollowView instance; addToGroupEvent
         * may be null.
         */
        public OnFollowPeopleClickListener2(int followPID, int currentPageID, GroupEvent addToGroupEvent) {
            this.followPID = followPID;
            this.currentPageID = currentPageID;
            this.addToGroupEvent = addToGroupEvent;
        }

        public void setFollowType(int followType) {
            this.followType = followType;
        }

        /** After a follow, the followed user goes to the follow group of addToGroupEvent (when there is one). */
        public void setIsGroup() {
            // Call after construction; with a null event, grouping stays off.
            isGroup = addToGroupEvent != null;
        }

        public void trackFollow(String from, String to, String feedSid) {
        }

        public void trackCancel(String from, String to, String feedSid) {
        }

        @Override
        public void onClick(View v) {
            // The current user's uid is read again on each click.
            String uid = String.valueOf(IUserInfoHolder.userInfo.getUid());
            String to = String.valueOf(followPID);
            String from = String.valueOf(currentPageID);
            if (followType == 0 || followType == 1) {
                trackCancel(from, to, null);
                AccountApi.Manager.getApi().unFollowSomeone(to, uid)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribe(new CommonRetrofitSubscriber<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // After an unfollow the state becomes 2, so the next click follows
                                // again.
                                done(v, 2);
                            }
                        });
            } else {
                trackFollow(from, to, null);
                AccountApi.Manager.getApi().followSomeone(to, uid)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribe(new CommonRetrofitSubscriber<Integer>() {
                            @Override
                            public void onSuccess(Integer data) {
                                // A server answer of 1 maps to state 1; anything else, null
                                // included, maps to 0.
                                done(v, data != null && data == 1 ? 1 : 0);
                                if (isGroup) EventBus.getDefault().post(addToGroupEvent);
                            }
                        });
            }
        }

        private void done(View v, int type) {
            // Updating followType here makes the same listener switch between follow and unfollow
            // on later clicks; done runs only on success, so a failed request leaves the state as
            // it was.
            followType = type;
            if (v instanceof FollowStatusView) ((FollowStatusView) v).setStatusAdd(type);
            // Posted whatever v is, so other pages hear the change even when the clicked view is
            // not updated.
            EventBus.getDefault().post(new FollowPeopleEvent(followPID, type));
        }
    }
}
