/*
 * Walks the score-writing flow from a style page. It signs in as uid 4715, routes to style 1011,
 * switches to the moments tab, opens the publish sheet and chooses "口碑", which starts
 * KtScoreCommitActivity. The form is then submitted step by step to hit each check's toast. The
 * model is picked by feeding a result back from BrandChooseActivity, and the overall score is set
 * by a touch on the score bar. After submission, the scores store holds one record. Choosing 口碑
 * again must only toast that the review is pending and open no second form.
 */
package com.ralrarix.motorfans.cars.grade;

import static com.ralrarix.motorfans.edit.Publishing.click;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.opened;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static com.ralrarix.motorfans.modules.detail.ContentTestKit.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.style.HaloStyleDetailActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.detail.index.CarportNewMomentFragment;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** 写口碑 from the style page's publish sheet: the carport check, the form's cells and checks, the score in review, which blocks the next. */
@RunWith(RobolectricTestRunner.class)
public class KtScoreCommitActivityTest {
    /**
     * JUnit creates a new test object for each test, so the backend is started per test; its store
     * is read after submission.
     */
    private final BackendServer backend = BackendServer.startForTests();

    @After
    public void tearDown() {
        // A leftover record of this user would make a rerun hit the pending toast instead of the
        // form, so it is removed.
        backend.store.remove("scores", s -> "4715".equals(s.get("uid").getAsString()));
        UserInfoEntity.copyUser(new UserInfoEntity(), IUserInfoHolder.userInfo);
    }

    /** The style page's 动态 tab → publish → 口碑 in the sheet. */
    private static void chooseScore(HaloStyleDetailActivity page) {
        // Taps publish on every moments fragment among the page's fragments; the sheet then shows
        // as the latest dialog.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarportNewMomentFragment) click(f.requireView().findViewById(R.id.iv_publish));
        }
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The 口碑 option is found by its text inside the dialog's window.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "口碑"));
    }

    @Test
    public void aScoreOfTheModelPickedWaitsForReviewAndNoOtherCanBeWrittenMeanwhile() {
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":4715,\"token\":\"t\",\"mobile\":\"13900000055\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
        new DefaultUriRequest(host(), "/garage/modeDetail/1011").start();
        HaloStyleDetailActivity page = startNext(HaloStyleDetailActivity.class);
        // Waits until the second value of the page's location-and-car pair is set before switching
        // tabs.
        await(() -> page.useLocationAndCarInfo().getSecond() != null);
        page.getBinding().viewPager.setCurrentItem(1);
        // A second of main-looper time lets the selected moments tab build its fragment and view
        // before chooseScore searches for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chooseScore(page);
        KtScoreCommitActivity form = opened(KtScoreCommitActivity.class);
        assertTrue(shows(form, "综合评分"));
        assertTrue(shows(form, "细节评分"));

        // Submitting with no model chosen must stop at the model check.
        click(form.findViewById(R.id.tv_score_commit));
        assertEquals("请选择机型", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = form.findViewById(R.id.rv_score_rows);
        // The first row is the model picker. Its tap starts BrandChooseActivity, which is not run;
        // its result is delivered by hand below.
        rows.getChildAt(0).performClick();
        Intent chooser = shadowOf(form).getNextStartedActivity();
        assertEquals(BrandChooseActivity.class.getName(), chooser.getComponent().getClassName());
        // A style record with only an id, a brand and a name; the form shows brand and name joined
        // by a space.
        MotorStyleModelEntity s1 = new MotorStyleModelEntity();
        s1.goodId = 101;
        s1.brandName = "星辰机器人";
        s1.goodName = "星辰 S1 家用陪伴";
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra(BrandChooseActivity.Starter.RESULT_STYLE, s1));
        await(() -> shows(form, "星辰机器人 星辰 S1 家用陪伴"));

        click(form.findViewById(R.id.tv_score_commit));
        assertEquals("请为综合评分打分", ShadowToast.getTextOfLatestToast());
        // Row 2 holds the overall score bar, the score the second check asks for.
        ScoreBarView overall = rows.getChildAt(2).findViewById(R.id.score_bar);
        // A single ACTION_UP at four fifths of the bar's width: on a 500-pixel bar x is 400. The
        // score of 5 checked below is what this touch produced.
        overall.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                overall.getWidth() * 4 / 5f, 1, 0));
        form.contentEdit.setText("走路很稳，陪孩子玩很开心");
        click(form.findViewById(R.id.tv_score_commit));
        await(form::isFinishing);
        // The record's goods id, score and status are compared through getAsString, so the check
        // holds whether each was stored as a number or a string.
        List<JsonObject> mine = backend.store.where("scores", "uid", 4715);
        assertEquals(1, mine.size());
        assertEquals("101", mine.get(0).get("goodsId").getAsString());
        assertEquals("5", mine.get(0).get("score").getAsString());
        assertEquals("0", mine.get(0).get("status").getAsString());

        // The same path is taken again, now with this user's record in the store.
        chooseScore(page);
        await(() -> "你的口碑正在审核中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("你的口碑正在审核中", ShadowToast.getTextOfLatestToast());
        // Drains every intent started since, and fails if any of them opens another score form.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(KtScoreCommitActivity.class.getName(), i.getComponent().getClassName());
        }
    }
}
