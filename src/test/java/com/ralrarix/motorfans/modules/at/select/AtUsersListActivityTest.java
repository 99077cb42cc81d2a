/*
 * Follows a mention from typing to the stored range. An AtUserEditorPlugin on a plain EditText
 * reports where a typed "@" landed, the user picker screen loads the followed users from the stub
 * backend and returns the clicked one, and the plugin inserts that user at the recorded position.
 * A later insert at the front then shows that the mention's start and end move with the text.
 */
package com.ralrarix.motorfans.modules.at.select;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.ralrarix.motorfans.modules.at.core.AtUserEditorPlugin;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.at.core.User;
import com.ralrarix.motorfans.modules.at.core.method.WeiboEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stub.backend.BackendServer;

/** Typing "@" opens the picker, the picked user is mentioned, and the mention's range is sent. */
@RunWith(RobolectricTestRunner.class)
public class AtUsersListActivityTest {

    @Test
    public void typedAtIsReplacedByThePickedFollowedUserWhoseRangeFollowsLaterEdits() throws Exception {
        BackendServer.startForTests();
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        AtUserEditorPlugin plugin = AtUserEditorPlugin.Companion.use(WeiboEditor.INSTANCE, edit);
        // A one-slot array, so the lambda can write the position; -1 means the callback never
        // fired.
        int[] at = {-1};
        plugin.setOnSoftKeyAtInputDetected((p, pos) -> {
            at[0] = pos;
            // The callback is a Kotlin function returning Unit, so the Java lambda returns null.
            return null;
        });
        edit.setText("你好");
        edit.getText().append("@");
        // "你好" is two characters, so the appended "@" sits at index 2.
        assertEquals(2, at[0]);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtUsersListActivity.class)
                .putExtra(AtUsersListActivity.EXTRA_UID, "1001");
        ActivityController<AtUsersListActivity> c = Robolectric.buildActivity(AtUsersListActivity.class, intent).setup();
        ListView list = (ListView) shadowOf(c.get()).getContentView();
        // Polls up to 2000 rounds of looper idle plus 5 ms sleep (about 10 s) until the backend's
        // users fill the list, and stops as soon as any row appears.
        for (int i = 0; i < 2000 && list.getAdapter().getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
        User user = (User) shadowOf(c.get()).getResultIntent().getSerializableExtra(AtUsersListActivity.EXTRA_RESULT);
        assertEquals("1002", user.uid);

        // Inserting "嗨" at index 0 shifts everything by one: the "@" moves from 2 to 3, and the
        // end, 10, is 3 plus the seven characters of "@巡检员小王 " including the trailing space.
        plugin.addAtedUser(user, at[0]);
        edit.getText().insert(0, "嗨");
        assertEquals("嗨你好@巡检员小王 ", plugin.plainText());
        List<HighlightPositionVO> mentions = plugin.fetchAllAtedUser();
        assertEquals(1, mentions.size());
        assertEquals(3, mentions.get(0).start);
        assertEquals(10, mentions.get(0).end);
        assertEquals("1002", mentions.get(0).id);
    }
}
