/*
 * Opens post 911's detail and clicks the row whose text ends in 人点赞. This must start the praise
 * list with the post's id. The test then builds that list, clicks one liker's row, and checks that
 * the user page is started with his id. find searches depth-first and returns the first TextView
 * whose text ends with the suffix, or null. row climbs from a view to the direct child of its
 * RecyclerView, which carries the click listener.
 */
package com.ralrarix.motorfans.modules.praise;

import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.idleUntil;
import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** A post's "N人点赞" row lists who liked it; each of them opens his page. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp") // the post's pictures above the rows it taps
public class PraiseListActivityTest {

    @After
    public void logout() {
        // Clears the login so later tests start logged out.
        com.ralrarix.motorfans.modules.account.UserInfoEntity.clearUserInfo();
    }

    private static TextView find(View v, String suffix) {
        // Matches by suffix because the number before it depends on the data.
        if (v instanceof TextView && ((TextView) v).getText().toString().endsWith(suffix)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), suffix);
            if (t != null) return t;
        }
        return null;
    }

    /** The list row (the child of the RecyclerView) holding v. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void thePraiseRowOfAPostListsWhoLikedItAndOpensTheirPages() {
        BackendServer.startForTests();
        login(1002);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter only records an intent on the host, and the post is built from that intent.
        DetailActivity2.newInstance(host, 911, "essay_detail");
        DetailActivity2 post = Robolectric.buildActivity(DetailActivity2.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View decor = post.getWindow().getDecorView();
        idleUntil(() -> find(decor, "人点赞") != null);
        // Clicks the whole list row, not the text, because the row holds the listener.
        row(find(decor, "人点赞")).performClick();
        Intent praise = shadowOf(post).getNextStartedActivity();
        assertEquals("911", praise.getStringExtra(PraiseListActivity.EXTRA_STR_ID));
        // visible() attaches the window so the list lays out the rows that find searches.
        PraiseListActivity list = Robolectric.buildActivity(PraiseListActivity.class, praise).setup().visible().get();
        View listDecor = list.getWindow().getDecorView();
        idleUntil(() -> find(listDecor, "陪伴机器人用户") != null);
        TextView user = find(listDecor, "陪伴机器人用户");
        assertNotNull(user);
        // A second passes before the click, as in UserBio2ActivityTest's click, so a
        // click-interval check cannot drop it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        row(user).performClick();
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(UserBio2Activity.class.getName(), page.getComponent().getClassName());
        // The liker named above is user 1003 in the stub's records.
        assertEquals("1003", page.getStringExtra(UserBio2Activity.KEY_AUTHOR_ID));
    }
}
