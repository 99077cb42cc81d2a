/*
 * Checks editing one's own post. The detail page's 编辑 starts the matching editor, and the post
 * travels in a PublishParams extra. editorParams waits for the next started activity, checks that
 * its class is the expected editor and reads the params. Essays are rebuilt from their HTML, and
 * PC-edited or complained-about posts only show a toast. Every test starts the backend and signs
 * in as user 1003, then clears the user afterwards.
 */
package com.ralrarix.motorfans.modules.detail;

import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.idleUntil;
import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.edit.QuickPublishActivity;
import com.ralrarix.motorfans.edit.RichPublishActivity;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.detail.handler.EssayHTMLToDataList;
import com.zenderen.android.util.ApplicationContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Editing one's own post from its page: the post's editor opens with the post filled in. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp") // the post's pictures above the rows it taps
public class ContentEditorJumperTest {

    @Before
    public void setUp() {
        BackendServer.startForTests();
        ApplicationContext.application = RuntimeEnvironment.getApplication();
        // User 1003 is signed in as the author of the posts opened below.
        login(1003);
    }

    @After
    public void tearDown() {
        UserInfoEntity.clearUserInfo();
    }

    private static View withText(View v, String text) {
        // contentEquals compares the characters of any CharSequence, including styled text,
        // against the plain string.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // Searches depth first and returns the first match, or null when no view in the tree shows
        // the text.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static PublishParams editorParams(Activity from, Class<?> editor) {
        // A one-element array lets the lambda store the intent it polled.
        Intent[] next = {null};
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(editor.getName(), next[0].getComponent().getClassName());
        // Both editors read their params as a Serializable under QuickPublishActivity's key.
        return (PublishParams) next[0].getSerializableExtra(QuickPublishActivity.EXTRA_PARAMS);
    }

    @Test
    public void theAuthorsEditOnAMomentOpensTheMomentEditorWithIt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DetailActivity2.Companion.newInstance(host, 912, "moment_detail");
        // The detail screen is built from the intent that newInstance recorded on the host.
        DetailActivity2 page = Robolectric.buildActivity(DetailActivity2.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();
        idleUntil(() -> withText(root, "编辑") != null);
        View edit = withText(root, "编辑");
        while (!edit.hasOnClickListeners() && edit.getParent() instanceof View) edit = (View) edit.getParent();
        edit.performClick();

        PublishParams p = editorParams(page, QuickPublishActivity.class);
        assertEquals("912", p.id);
        // The moment's text becomes the first content block, and its zone id "304" carries over.
        assertEquals("周末带 S1 去公园", p.content.get(0).content);
        assertEquals("304", p.zoneId);
    }

    @Test
    public void anEssayComesBackFromItsHtmlAndPcOrComplaintPostsAreNotEditable() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Jumping by id fetches essay 915, and its first content block comes from the essay's
        // HTML.
        new ContentEditorJumper().jump("915", host);
        PublishParams p = editorParams(host, RichPublishActivity.class);
        assertEquals("915", p.id);
        assertEquals("官方说明", p.content.get(0).content);

        ArticleDetailBean bean = new ArticleDetailBean();
        bean.type = "essay_detail";
        bean.pcEdit = 1;
        new ContentEditorJumper().jump(bean, host);
        // The main looper is idled so the posted toast is shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂不支持编辑，请前往创作者平台修改", ShadowToast.getTextOfLatestToast());
        bean.complainData = "投诉";
        // The bean still has pcEdit set to 1, so the shorter message shows that the complaint
        // check wins over the PC-edit check.
        new ContentEditorJumper().jump(bean, host);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂不支持编辑", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPictureInsideAParagraphComesBackAsAPicture() {
        // Two paragraphs, the second holding only an image, give two blocks: a text block, then an
        // image block with the image's src.
        java.util.List<ContentBean> blocks = new EssayHTMLToDataList("<p>车很好</p><p><img src=\"https://img.example/a.jpg\"></p>").convert();
        assertEquals(2, blocks.size());
        assertEquals(ContentBean.TYPE_IMAGE, blocks.get(1).type);
        assertEquals("https://img.example/a.jpg", blocks.get(1).img);
    }
}
