/*
 * Opens model 103's detail through the router and finds the rank tag among the tag list's children
 * by its "榜NO." text. It taps the tag and reads the CarPortBottomFragment added under the fragment
 * tag "rank". The sheet's texts are checked in screen order. First comes the header with the
 * model's name, ranking title, rank and view count. Then the ranking lists S1, T2 and S2 in that
 * order, and a model of another kind is absent. rankTag and indexOf are small search helpers.
 */
package com.ralrarix.motorfans.cars.fragment;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.sankuai.waimai.router.Router;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** The model page's rank tag opens the ranking sheet: the model's rank, then the ranking of its kind from the models' records. */
@RunWith(RobolectricTestRunner.class)
public class CarPortBottomFragmentTest {
    @Before
    public void setUp() {
        BackendServer.startForTests();
    }

    @Test
    public void theRankTagOpensTheSheetWithTheRankingOfTheModelsKind() {
        Router.startUri(host(), "/garage/detail/103");
        MotorDetailActivity2 a = startNext(MotorDetailActivity2.class);
        // The tag list fills after the detail has loaded, so the tag is polled until it is laid
        // out.
        await(() -> rankTag(a) != null);
        View tag = rankTag(a);
        assertEquals("服务人气榜NO.2", texts(tag).get(0));
        tag.performClick();
        await(() -> a.getSupportFragmentManager().findFragmentByTag("rank") != null);
        CarPortBottomFragment sheet = (CarPortBottomFragment) a.getSupportFragmentManager().findFragmentByTag("rank");
        // The sheet's ranking loads after the sheet is shown; the S2 entry appearing marks that it
        // has come.
        await(() -> sheet.getView() != null && texts(sheet.getView()).contains("星辰机器人 星辰 S2 陪伴"));
        List<String> shown = texts(sheet.getView());
        // The first text of the sheet is the header's name, the model that was opened.
        assertEquals("青松 T2 教育", shown.get(0));
        assertEquals("服务人气榜", ((TextView) sheet.getView().findViewById(com.ralrarix.motorfans.R.id.tvMoreTitle)).getText().toString());
        assertEquals("NO.2", ((TextView) sheet.getView().findViewById(com.ralrarix.motorfans.R.id.tvPopularityTag2)).getText().toString());
        assertEquals("3.1k", ((TextView) sheet.getView().findViewById(com.ralrarix.motorfans.R.id.tvViewCnt)).getText().toString());
        // Each search starts where the previous one matched, so the indices only increase if S1,
        // T2 and S2 follow the header in that order. For example, S1 at 3, T2 at 6 and S2 at 9
        // pass; T2 placed before S1 would not be found after 3 and gives -1.
        int s1 = indexOf(shown, "星辰 S1 家用陪伴", 1), t2 = indexOf(shown, "青松 T2 教育", s1), s2 = indexOf(shown, "星辰 S2 陪伴", t2);
        assertTrue(shown.toString(), s1 > 0 && t2 > s1 && s2 > t2);
        // A model of another kind must not be in this ranking.
        assertTrue(indexOf(shown, "蓝鲸 H5", 0) < 0);
    }

    /**
     * Scans only the children currently laid out and returns null until the rank tag is among
     * them; the await above polls on that null.
     */
    private static View rankTag(MotorDetailActivity2 a) {
        for (int i = 0; i < a.tagRecyclerView.getChildCount(); i++) {
            View v = a.tagRecyclerView.getChildAt(i);
            if (texts(v).get(0).contains("榜NO.")) return v;
        }
        return null;
    }

    /**
     * Returns the first index at or after from whose text contains part, or -1 when none does.
     */
    private static int indexOf(List<String> texts, String part, int from) {
        for (int i = from; i < texts.size(); i++) if (texts.get(i).contains(part)) return i;
        return -1;
    }
}
