/*
 * Drives the main activity under Robolectric to check the carport tab's publish icon and the sheet
 * it opens. openSheet finds the tab fragment by its "main_tab_" tag and clicks the icon. It then
 * drains the main looper and returns the sheet's decor view, so the test can search it by text
 * with find. The test signs in first, picks the 动态 entry, then reopens the sheet for the 视频 entry.
 * The media picker is started for a result, and the test hands it back a single video ContentBean,
 * which must lead to PublishVideoActivity.
 */
package com.ralrarix.motorfans.modules.home;

import static com.ralrarix.motorfans.modules.detail.ContentTestKit.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity;
import com.ralrarix.motorfans.common.utils.MainTabType;
import com.ralrarix.motorfans.edit.PublishVideoActivity;
import com.ralrarix.motorfans.edit.Publishing;
import com.ralrarix.motorfans.edit.QuickPublishActivity;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The 机库 top bar's publish button: the publish sheet's entries open their editors. */
@RunWith(RobolectricTestRunner.class)
public class HomePublishDialogHelperTest {

    /**
     * Returns the decor view rather than the Dialog so that find can search its text views; it
     * fails at once unless the latest dialog is a PublishSelectSheetNew that is showing.
     */
    private static View openSheet(MTMainActivity main) {
        main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainTabType.CARPORT).getView()
                .findViewById(R.id.vPublishIV).performClick();
        // Idling runs the work the click posted, so the dialog exists and shows before
        // getLatestDialog reads it; skipping it could return an older dialog or null.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof PublishSelectSheetNew && sheet.isShowing());
        return sheet.getWindow().getDecorView();
    }

    @Test
    public void theMomentEntryOpensTheEditorAndAVideoPickedForTheTabOpensTheVideoEditor() {
        Publishing.signIn(1001);
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
        View sheet = openSheet(main);
        assertNotNull(find(sheet, "视频"));
        assertNotNull(find(sheet, "文章"));
        find(sheet, "动态").performClick();
        // Tapping 动态 dismisses the sheet before QuickPublishActivity is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(QuickPublishActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The first sheet was dismissed, so openSheet is called again and returns a new dialog's
        // view.
        find(openSheet(main), "视频").performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectMediaActivity.class.getName(), pick.intent.getComponent().getClassName());
        ContentBean video = new ContentBean();
        video.type = ContentBean.TYPE_PGC_VIDEO;
        // Delivers RESULT_OK to the main activity as if SelectMediaActivity had returned a list
        // under EXTRA_RESULT; its one bean has type TYPE_PGC_VIDEO, and that is what routes to the
        // video editor.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(SelectMediaActivity.EXTRA_RESULT, new ArrayList<>(List.of(video))));
        assertEquals(PublishVideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
