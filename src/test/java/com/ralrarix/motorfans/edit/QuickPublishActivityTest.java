package com.ralrarix.motorfans.edit;

import static com.ralrarix.motorfans.edit.Publishing.click;
import static com.ralrarix.motorfans.edit.Publishing.host;
import static com.ralrarix.motorfans.edit.Publishing.next;
import static com.ralrarix.motorfans.edit.Publishing.signIn;
import static com.ralrarix.motorfans.edit.Publishing.toast;
import static com.ralrarix.motorfans.edit.Publishing.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.draft.DraftUtil;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.group.AllCircleActivity;
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity;
import com.ralrarix.motorfans.modules.carbarn.CarportTestKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class QuickPublishActivityTest {

    @Test
    public void aMomentWithATopicAndASuggestedZoneIsPublishedAndItsDraftDropped() throws Exception {
        BackendServer backend = signIn(1001);
        int before = Publishing.posts(backend, 1001).size();
        Activity host = host();
        QuickPublishActivity.newPublishEmpty(host);
        QuickPublishActivity editor = next(host, QuickPublishActivity.class);
        until(() -> editor.relatedZoneRecycler.getChildCount() > 0);
        assertEquals("星辰车友圈", ((TextView) editor.relatedZoneRecycler.getChildAt(0).findViewById(R.id.tvName)).getText().toString().replace("+ ", ""));

        editor.contentEdit.setText("今天带S1出门 ");
        click(editor.findViewById(R.id.imageTopic));
        ShadowActivity.IntentForResult forTopic = shadowOf(editor).getNextStartedActivityForResult();
        AllCircleActivity topics = org.robolectric.Robolectric.buildActivity(AllCircleActivity.class, forTopic.intent).setup().get();
        ListView list = (ListView) ((android.view.ViewGroup) shadowOf(topics).getContentView()).getChildAt(1);
        until(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        shadowOf(editor).receiveResult(forTopic.intent, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        click(editor.relatedZoneRecycler.getChildAt(0));
        until(() -> !DraftUtil.readAll().isEmpty());

        click(editor.findViewById(R.id.tv_publish));
        assertTrue(editor.isFinishing());
        JsonObject post = Publishing.runPublishService(editor, backend, 1001, before);
        assertNotNull(post);
        assertEquals("moment_detail", post.get("type").getAsString());
        assertEquals("今天带S1出门 #我的机器人日常", post.get("content").getAsString().trim());
        assertEquals(301, post.get("zoneId").getAsInt());
        until(() -> DraftUtil.readAll().isEmpty());
        assertTrue(DraftUtil.readAll().isEmpty());
    }

    @Test
    public void theEditorNeedsASignedInUserAndRefusesTooLongOrIncompleteMoments() throws Exception {
        signIn(0);
        Activity host = host();
        QuickPublishActivity.newPublishEmpty(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertFalse(started != null && QuickPublishActivity.class.getName().equals(started.getComponent().getClassName()));

        signIn(1001);
        QuickPublishActivity.newPublishEmpty(host);
        QuickPublishActivity editor = next(host, QuickPublishActivity.class);
        click(editor.findViewById(R.id.tv_publish));
        assertEquals("请输入内容", toast());
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 2001; i++) longText.append('字');
        editor.contentEdit.setText(longText);
        assertEquals(View.VISIBLE, editor.textCountText.getVisibility());
        click(editor.findViewById(R.id.tv_publish));
        assertEquals("正文最多2000字", toast());
        assertFalse(editor.isFinishing());

        PublishParams ugc = new PublishParams();
        ugc.type = "moment_detail";
        ugc.ugcActivityId = "1";
        ugc.ugcType = "0";
        QuickPublishActivity.newPublish(host, ugc, true);
        QuickPublishActivity ugcEditor = next(host, QuickPublishActivity.class);
        ugcEditor.contentEdit.setText("晒单");
        click(ugcEditor.findViewById(R.id.tv_publish));
        assertEquals("请选择购车城市", toast());
        assertFalse(ugcEditor.isFinishing());
    }

    private static void pick(android.widget.ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(((TextView) list.getAdapter().getView(i, null, list)).getText().toString())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void theDealersOfferedForAMomentAreThoseOfThePickedCity() throws Exception {
        signIn(1001);
        PublishParams ugc = new PublishParams();
        ugc.type = "moment_detail";
        ugc.ugcActivityId = "1";
        ugc.ugcType = "0";
        ugc.carIds = "103";
        ugc.brandId = "2";
        Activity host = host();
        QuickPublishActivity.newPublish(host, ugc, true);
        QuickPublishActivity editor = next(host, QuickPublishActivity.class);
        click(editor.ugcCityLayout);
        ShadowActivity.IntentForResult forCity = shadowOf(editor).getNextStartedActivityForResult();
        ChooseProvinceActivity cities = org.robolectric.Robolectric.buildActivity(ChooseProvinceActivity.class, forCity.intent).setup().get();
        ListView list = cities.findViewById(R.id.choose_pc_list);
        pick(list, "浙江省");
        pick(list, "杭州市");
        shadowOf(editor).receiveResult(forCity.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("杭州市", editor.presenter.getPublishParams().buyCarCity);

        click(editor.ugcAgencyLayout);
        PublishChooseAgencyActivity dealers = next(editor, PublishChooseAgencyActivity.class);
        until(() -> CarportTestKit.shows(dealers, "其他经销商"));
        assertTrue(CarportTestKit.shows(dealers, "青松杭州旗舰店"));
    }
}
