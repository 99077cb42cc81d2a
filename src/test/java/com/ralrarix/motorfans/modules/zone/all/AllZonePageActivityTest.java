/*
 * Exercises the all-zones screen and the chooser variant that editors open. Each screen is
 * launched through its Companion method from a plain activity and built from the Intent that call
 * started. idleUntil polls until the RecyclerView shows the expected texts. texts flattens every
 * TextView under a view, row finds the attached row that holds a text, and the presenter's
 * alpha-section map links section letters to list positions. The last case walks from brand to
 * model zones and back, passing the zones screen's result to the chooser by hand before checking
 * what the chooser returns.
 */
package com.ralrarix.motorfans.modules.zone.all;

import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean;
import com.zenderen.android.util.ApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

/** All zones by model, to open and, from an editor, to choose. */
@RunWith(RobolectricTestRunner.class)
public class AllZonePageActivityTest {
    /**
     * The Robolectric application, which setUp also assigns to ApplicationContext.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendServer.startForTests();
        ApplicationContext.application = app;
    }

    /** Every text shown in the list's rows. */
    private static List<String> texts(View v, List<String> out) {
        // A depth-first walk that adds texts in tree order, so indexOf can compare on-screen
        // order. Buttons and other TextView subclasses are included.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    @Test
    public void allZonesShowTheHotModelZonesAndTheBrandsAToZ() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AllZonePageActivity.Companion.newInstance(host);
        // The Intent is read from the host's shadow, because newInstance starts the screen from
        // the host.
        AllZonePageActivity a = Robolectric.buildActivity(AllZonePageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rv = a.getBinding().recyclerview;
        // Both the hot section header and a brand row must show before the checks run.
        idleUntil(() -> texts(rv, new ArrayList<>()).contains("热门圈子") && texts(rv, new ArrayList<>()).contains("星辰机器人"));
        List<String> shown = texts(rv, new ArrayList<>());
        assertTrue(shown.contains("星辰车友圈"));
        // Brands sort A to Z, so 蓝鲸动力 under L comes before 青松智造 under Q.
        assertTrue(shown.indexOf("蓝鲸动力") < shown.indexOf("青松智造")); // L before Q
        // The hot section, under key 热, maps to position 0 at the top of the list.
        assertEquals(Integer.valueOf(0), a.presenter.getAlphaSectionMap().get("热"));
    }

    @Test
    public void theChooserShowsTheHotModelZones() {
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        // The editor starts the chooser for a result, with no zones chosen yet.
        PublishAllZonePageActivity.Companion.newInstanceForResult(editor, new ArrayList<>());
        PublishAllZonePageActivity a = Robolectric.buildActivity(PublishAllZonePageActivity.class,
                shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView rv = a.getBinding().recyclerview;
        idleUntil(() -> texts(rv, new ArrayList<>()).contains("热门车型圈子"));
        assertTrue(texts(rv, new ArrayList<>()).contains("热门车型圈子"));
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i), new ArrayList<>()).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void theChooserAddsTheZonePickedUnderABrandToTheEditorsZones() {
        ArrayList<RelationZoneBean> chosen = new ArrayList<>();
        // Zone 302 is already chosen when the chooser opens.
        chosen.add(new RelationZoneBean(302, "教育机器人", true));
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        PublishAllZonePageActivity.Companion.newInstanceForResult(editor, chosen);
        PublishAllZonePageActivity a = Robolectric.buildActivity(PublishAllZonePageActivity.class,
                shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView rv = a.getBinding().recyclerview;
        // Waits until an X section exists, then jumps the list to its position the way the side
        // bar would, so the brand row under X gets attached.
        idleUntil(() -> a.presenter.getAlphaSectionMap().containsKey("X"));
        ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(a.presenter.getAlphaSectionMap().get("X"), 0); // the side bar's X
        idleUntil(() -> texts(rv, new ArrayList<>()).contains("星辰机器人"));

        // Tapping a brand starts the model-zones screen for a result.
        row(rv, "星辰机器人").performClick();
        Intent toZones = shadowOf(a).getNextStartedActivityForResult().intent;
        MotorModelZonesActivity zones = Robolectric.buildActivity(MotorModelZonesActivity.class, toZones).setup().get();
        RecyclerView list = zones.getBinding().recyclerview;
        idleUntil(() -> texts(list, new ArrayList<>()).contains("星辰车友圈"));
        row(list, "星辰车友圈").performClick();
        // The two activities are built separately, so the zones screen's result code and intent
        // are handed to the chooser through its shadow.
        shadowOf(a).receiveResult(toZones, shadowOf(zones).getResultCode(), shadowOf(zones).getResultIntent());
        // Done returns the chosen list in the bean extra.
        a.getBinding().doneBtn.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        @SuppressWarnings("unchecked")
        ArrayList<RelationZoneBean> back = (ArrayList<RelationZoneBean>) shadowOf(a).getResultIntent().getSerializableExtra("bean");
        // Expects the earlier choice, 302, to be kept and the picked zone, 301 星辰车友圈, to be
        // appended after it.
        assertEquals(2, back.size());
        assertEquals("星辰车友圈", back.get(1).getName());
        assertEquals(Integer.valueOf(301), back.get(1).getId());
    }
}
