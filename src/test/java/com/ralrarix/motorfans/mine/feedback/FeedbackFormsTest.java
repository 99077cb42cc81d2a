/*
 * Covers three feedback forms, each reached by tapping through the UI: a report from another
 * user's page, general feedback from the 我的 tab, and problem feedback from a model's page. Each
 * test signs in with signIn, taps through dialogs and lists with tap(), checks that an empty
 * submit is refused with a toast, then submits and reads the saved record from the backend store.
 * The picture test passes a temporary file back through the picker's activity result, so no real
 * picker runs.
 */
package com.ralrarix.motorfans.mine.feedback;

import static com.ralrarix.motorfans.edit.Publishing.click;
import static com.ralrarix.motorfans.edit.Publishing.next;
import static com.ralrarix.motorfans.edit.Publishing.signIn;
import static com.ralrarix.motorfans.edit.Publishing.toast;
import static com.ralrarix.motorfans.edit.Publishing.until;
import static com.ralrarix.motorfans.modules.detail.ContentTestKit.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.common.patch.MediaContentBean;
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;
import com.ralrarix.motorfans.modules.mine.index.mine.EMMineFragmentTest;
import com.sankuai.waimai.router.Router;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

/** 举报 from a user's page (a reason first), 意见反馈 from 我的 (a kind, text and a picture), 问题反馈 from a model's page (its ids). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFormsTest {

    @After
    public void logout() {
        UserInfoEntity.clearUserInfo();
    }

    /** Taps the view showing text, or the tappable view around it. */
    private static void tap(View root, String text) {
        // Finds the view showing the text and fails with that text if nothing shows it.
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    private static View latestDialog() {
        // Uses the decor view of the most recently shown dialog as the root for tap().
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void aReportFromAUsersPageNeedsAReasonAndIsKeptWithIt() throws Exception {
        BackendServer backend = signIn(1002);
        Intent intent = new Intent().putExtra(UserBio2Activity.KEY_AUTHOR_ID, "1001").setClassName("com.mdd.robotbaodian", UserBio2Activity.class.getName());
        UserBio2Activity page = Robolectric.buildActivity(UserBio2Activity.class, intent).setup().get();
        until(() -> "机器人爱好者".equals(page.getBinding().tvName.getText().toString()));
        click(page.getBinding().bioToolBar.moreView);
        tap(latestDialog(), "举报");
        CommitActivity form = next(page, CommitActivity.class);
        assertEquals("举报对象：@机器人爱好者", form.getBinding().tvReportUser.getText().toString());

        click(form.getBinding().tvSubmit);
        // Submitting without a reason is refused with a toast, and the form stays open.
        assertEquals("请选择举报原因", toast());
        assertTrue(!form.isFinishing());

        tap(form.getBinding().rvReason, "人身攻击");
        form.getBinding().etContent.setText("评论里骂人");
        click(form.getBinding().tvSubmit);
        until(form::isFinishing);
        assertEquals("举报成功，我们会尽快核实处理", toast());
        List<JsonObject> kept = backend.store.find("reports", r -> "1002".equals(r.get("uid").getAsString()) && "1001".equals(r.get("relatedId").getAsString()));
        assertEquals(1, kept.size());
        // A report started from a user's page is saved with reportType person_detail and relatedId
        // set to the author's id.
        assertEquals("person_detail", kept.get(0).get("reportType").getAsString());
        assertEquals("人身攻击", kept.get(0).get("reason").getAsString());
        assertEquals("评论里骂人", kept.get(0).get("content").getAsString());
    }

    @Test
    public void feedbackFromMinePicksAKindAndSendsItsTextWithAPicture() throws Exception {
        BackendServer backend = signIn(1003);
        View tab = EMMineFragmentTest.openMineTab();
        tap(tab, "意见反馈");
        SelectTypeActivity types = next((Activity) tab.getContext(), SelectTypeActivity.class);
        // The list of kinds loads asynchronously, so the test waits for 功能建议 to appear before
        // tapping it.
        until(() -> find(types.getWindow().getDecorView(), "功能建议") != null);
        tap(types.getWindow().getDecorView(), "功能建议");
        SettingCommitActivity form = next(types, SettingCommitActivity.class);
        // The toolbar title carries the chosen kind.
        assertNotNull(find(form.toolbar, "功能建议反馈"));

        click(form.getBinding().tvSubmit);
        assertEquals("请填写问题描述", toast());

        // Before any pictures are added, the first child of the picture list opens the media
        // picker for a result.
        click(form.getBinding().rvPics.getChildAt(0));
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(SelectMediaActivity.class.getName(), picker.getComponent().getClassName());
        // Only the path reaches the form, so three bytes are enough for the file.
        File picture = File.createTempFile("shot", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        MediaContentBean picked = new MediaContentBean();
        picked.img = picture.getPath();
        ArrayList<MediaContentBean> result = new ArrayList<>();
        result.add(picked);
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(SelectMediaActivity.EXTRA_RESULT, result));
        // After the result arrives the list holds two items: the picked picture and one more.
        assertEquals(2, form.getBinding().rvPics.getAdapter().getItemCount());

        form.getBinding().etContent.setText("希望能按价格筛选");
        click(form.getBinding().tvSubmit);
        until(form::isFinishing);
        assertEquals("提交成功，感谢你的反馈", toast());
        JsonObject kept = backend.store.find("feedbacks", f -> "1003".equals(f.get("uid").getAsString())).get(0);
        // 功能建议 is saved as typeId 3, and feedback from 我的 is saved with source 0.
        assertEquals("3", kept.get("typeId").getAsString());
        assertEquals("0", kept.get("source").getAsString());
        assertEquals("希望能按价格筛选", kept.get("content").getAsString());
        // Only the end of pics is checked: the saved value ends with the file's own name, whatever
        // comes before it.
        assertTrue(kept.get("pics").getAsString().endsWith("/" + picture.getName()));
    }

    @Test
    public void aModelPagesFeedbackCarriesTheModelAndItsBrand() throws Exception {
        BackendServer backend = signIn(1001);
        Router.startUri(com.ralrarix.motorfans.edit.Publishing.host(), "/garage/detail/101");
        // Model 101 is opened by its router path, and the test waits until its details have loaded
        // before using the share menu.
        MotorDetailActivity2 model = com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext(MotorDetailActivity2.class);
        until(() -> model.carDetail != null);
        click(model.shareButton);
        tap(latestDialog(), "问题反馈");
        SettingCommitActivity form = next(model, SettingCommitActivity.class);
        assertEquals("反馈对象：星辰机器人 星辰 S1 家用陪伴", form.getBinding().tvTarget.getText().toString());
        form.getBinding().etContent.setText("续航参数写错了");
        click(form.getBinding().tvSubmit);
        until(form::isFinishing);
        JsonObject kept = backend.store.find("feedbacks", f -> "1001".equals(f.get("uid").getAsString())).get(0);
        // Feedback from a model page is saved with typeId 0, source 10001, the model's brand id
        // and its own id as goodId. Since no picture was added, pics is an empty string.
        assertEquals("0", kept.get("typeId").getAsString());
        assertEquals("10001", kept.get("source").getAsString());
        assertEquals("1", kept.get("brandId").getAsString());
        assertEquals("101", kept.get("goodId").getAsString());
        assertEquals("", kept.get("pics").getAsString());
    }
}
