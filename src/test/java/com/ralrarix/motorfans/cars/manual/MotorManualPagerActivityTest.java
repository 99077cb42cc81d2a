/*
 * Follows the manual feature from two entry points. Each screen the app starts is taken from the
 * application's started-activity queue by open, built with Robolectric, and kept in opened so
 * tearDown can pause, stop and destroy it. From model 101's share menu, the manual pager shows a
 * tab per style, and its page indicator shows which manual and page are on screen. A slow drag
 * moves the second manual to its next page. Both PDFs end up in the cache's "manual" folder. A
 * style page's menu then opens the PDF viewer without adding a file. A URL with no PDF behind it
 * shows the viewer's error text.
 */
package com.ralrarix.motorfans.cars.manual;

import static com.ralrarix.motorfans.edit.Publishing.click;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.cars.pdf.PdfViewActivity;
import com.ralrarix.motorfans.cars.style.HaloStyleDetailActivity;
import com.ralrarix.motorfans.modules.detail.ContentTestKit;
import com.sankuai.waimai.router.Router;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

/** 说明书 from a model's and a style's menu: the stand-in's PDFs, fetched to the cache and opened in the PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class MotorManualPagerActivityTest {
    /** The screens opened, destroyed after the test so that a late render doesn't reach the next test. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** The screen the app started last, set up. */
    private <A extends Activity> A open(Class<A> type) {
        // The assertion fails if another screen was started; the same intent is used to build the
        // activity so it sees the extras the app put in.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup runs the activity through create, start, resume and becoming visible, so the
        // returned screen is on screen.
        ActivityController<A> c = Robolectric.buildActivity(type, next).setup();
        opened.add(c);
        return c.get();
    }

    /** Taps the menu entry of the dialog showing now. */
    private static void tapInMenu(String text) {
        // Climbs from the menu text to the nearest ancestor with a click listener, because the tap
        // has to reach the entry, not its label.
        View v = ContentTestKit.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** The manual on screen: the pager's current page, the only one its adapter resumes. */
    private static View shownPage(MotorManualPagerActivity manuals) {
        for (Fragment f : manuals.getSupportFragmentManager().getFragments()) if (f.isResumed()) return f.getView();
        return null;
    }

    /** The page indicator of the manual on screen ("" before the manuals have come). */
    private static String indicator(MotorManualPagerActivity manuals) {
        View page = shownPage(manuals);
        // The indicator reads "current/total", e.g. "1/2" on the first page of a two-page manual.
        return page == null ? "" : ((TextView) page.findViewById(R.id.vIndicatorTV)).getText().toString();
    }

    /** Drags the PDF up by most of its height, slowly (no fling). */
    private static void dragUp(View pdf) {
        long t = SystemClock.uptimeMillis();
        // Starts at 95% of the height and moves up 90% of it: on a 1000-pixel view, from y 950 to
        // y 50.
        float x = pdf.getWidth() / 2f, from = pdf.getHeight() * 0.95f, by = pdf.getHeight() * 0.9f;
        pdf.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves 20 ms apart, each 9% of the height (90 pixels on 1000), keep the speed low so
        // the view scrolls with the drag instead of flinging. The UP follows at 500 ms.
        for (int i = 1; i <= 10; i++) pdf.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, from - by * i / 10, 0));
        pdf.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, from - by, 0));
    }

    @Test
    public void aModelsManualsByStyleAndAStylesManualOpenInThePdfViewer() throws Exception {
        BackendServer.startForTests();
        Activity host = host();
        Router.startUri(host, "/garage/detail/101");
        MotorDetailActivity2 model = open(MotorDetailActivity2.class);
        // Only the detail record is awaited here, not the pager as in the other detail tests.
        await(() -> model.carDetail != null);
        // The share button opens the menu dialog that holds the 说明书 entry.
        click(model.shareButton);
        tapInMenu("说明书");
        MotorManualPagerActivity manuals = open(MotorManualPagerActivity.class);
        // a tab per style; the first style's manual has 2 pages, the second's 3
        await(() -> indicator(manuals).equals("1/2"));
        assertEquals("1/2", indicator(manuals));
        assertTrue(shows(manuals, "标准版") && shows(manuals, "豪华版"));
        // The style tab is found inside the manual list and climbed to its clickable item, as
        // tapInMenu does for dialogs.
        View tab = ContentTestKit.find(manuals.findViewById(R.id.rvManual), "豪华版");
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        click(tab);
        await(() -> indicator(manuals).equals("1/3"));
        assertEquals("1/3", indicator(manuals));
        // The drag goes to the PDF view of the resumed page, the second manual, whose indicator
        // then moves to 2/3.
        dragUp(shownPage(manuals).findViewById(R.id.pdfView));
        await(() -> indicator(manuals).equals("2/3"));
        assertEquals("2/3", indicator(manuals));
        // both styles' PDFs are fetched
        File cache = new File(manuals.getCacheDir(), "manual");
        // Only .pdf names are counted: one file per style manual fetched.
        assertEquals(2, cache.listFiles((dir, name) -> name.endsWith(".pdf")).length);
        for (File f : cache.listFiles((dir, name) -> name.endsWith(".pdf"))) {
            // Each cached file must begin with the PDF header, so a non-PDF body saved under a
            // .pdf name fails here.
            assertTrue(new String(Files.readAllBytes(f.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF-"));
        }

        Router.startUri(host, "/garage/modeDetail/1012");
        HaloStyleDetailActivity style = open(HaloStyleDetailActivity.class);
        await(() -> shows(style, "豪华版"));
        click(style.getBinding().imgShare);
        tapInMenu("说明书");
        PdfViewActivity pdf = open(PdfViewActivity.class);
        await(() -> shows(pdf, "1/3"));
        assertTrue(shows(pdf, "1/3"));
        // the style's manual is the pager's second one, already in the cache
        assertEquals(2, cache.listFiles().length);

        // a manual URL that answers no PDF (the stand-in's envelope for a style without a manual): the viewer's error
        PdfViewActivity.actionStart(host, "1021", "https://imgs3.sampleapp.example/manual/1021.pdf");
        // actionStart builds the intent with a style id and a URL; open builds the viewer from
        // that intent.
        PdfViewActivity broken = open(PdfViewActivity.class);
        // The error text is awaited because the fetch ends after setup.
        await(() -> shows(broken, "说明书打开失败"));
        assertTrue(shows(broken, "说明书打开失败"));
    }
}
