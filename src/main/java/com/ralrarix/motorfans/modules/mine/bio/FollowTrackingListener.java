/*
 * Extends FollowView's inner follow-click listener so that a cancelled follow on the bio screen is
 * logged with the viewed author's id. UserBio2Activity.FollowClickListener creates one of these
 * for each follow button and sends that button's clicks through it.
 */
package com.ralrarix.motorfans.modules.mine.bio;

import android.util.Pair;

import com.ralrarix.motorfans.group.GroupEvent;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.view.FollowView;

public class FollowTrackingListener extends FollowView.OnFollowPeopleClickListener2 {
    private final UserBio2Activity.FollowClickListener owner;
    private final int authorId;
    public FollowTrackingListener(UserBio2Activity.FollowClickListener owner,
                                  FollowView followView,
                                  int followPID,
                                  int currentPageID,
                                  GroupEvent addToGroupEvent,
                                  int authorId) {
        // OnFollowPeopleClickListener2 is an inner class of FollowView, so the superclass
        // constructor needs an enclosing FollowView instance, which this qualified super call
        // supplies.
        followView.super(followPID, currentPageID, addToGroupEvent);
        this.owner = owner;
        this.authorId = authorId;

    }

    @Override
    public void trackCancel(String from, String to, String feedSid) {
        MotorLogManager.track("A_501260357",
                Pair.create("userid", String.valueOf(authorId))
        );
    }

    @Override
    public void trackFollow(String from, String to, String feedSid) {

    }
}
