/*
 * Helpers shared by the content-screen tests. login writes a user into the global
 * IUserInfoHolder.userInfo, and openFromFeed runs the feed presenter's openDetail to capture the
 * intent it would start. await hands polling to CarportTestKit, and find and shows search the
 * visible view tree for a piece of text. Tests usually sign in first, then build a screen from the
 * captured intent, then wait on its text.
 */
package com.ralrarix.motorfans.modules.detail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.CarportTestKit;
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** For the content screens' tests: the signed-in reader, waiting for the backend stand-in, what a screen shows. */
public final class ContentTestKit {
    private ContentTestKit() {
    }

    /** Signs uid in (0: signs out). */
    public static void login(int uid) {
        // A positive uid gets the token "token-" plus the uid, so 1003 gets "token-1003"; zero or
        // a negative uid gets a null token. The fields are then copied into the shared holder
        // instead of replacing the holder itself.
        UserInfoEntity u = new UserInfoEntity();
        u.setUid(uid);
        u.setToken(uid > 0 ? "token-" + uid : null);
        UserInfoEntity.copyUser(u, IUserInfoHolder.userInfo);
    }

    /** What a feed item of the post (id, type) starts when tapped. */
    public static Intent openFromFeed(int id, String type) {
        IndexDTO dto = new IndexDTO();
        dto.id = id;
        dto.type = type;
        // A fully set-up throwaway activity gives the presenter a context to start from. Its
        // shadow records the started intent instead of launching it, and getNextStartedActivity
        // returns null if openDetail started nothing.
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        new DiscoveryFeedDvPresenter(feed, 0, osp.leobert.android.tracker.BuryPointContextWrapper.createDefault(), null).openDetail(dto);
        return shadowOf(feed).getNextStartedActivity();
    }

    public static void await(BooleanSupplier done) {
        CarportTestKit.await(done);
    }

    /** The first shown text view under root whose text contains part, or null. */
    public static TextView find(View root, String part) {
        // A view that is not VISIBLE cuts off its whole subtree, so text under a hidden parent is
        // never matched. The search is depth-first in child order, so of two matching rows the
        // first child wins.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), part);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Waits until root shows part; whether it does. */
    public static boolean shows(View root, String part) {
        // find runs again after the wait, so the answer reflects the tree as it stands when await
        // returns, whether or not the wait condition was met.
        await(() -> find(root, part) != null);
        return find(root, part) != null;
    }
}
