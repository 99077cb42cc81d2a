package com.ralrarix.motorfans.cars.manual;

import static com.ralrarix.motorfans.edit.Publishing.click;
import static com.ralrarix.motorfans.edit.Publishing.next;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.cars.pdf.PdfViewActivity;
import com.ralrarix.motorfans.cars.style.HaloStyleDetailActivity;
import com.ralrarix.motorfans.modules.detail.ContentTestKit;
import com.sankuai.waimai.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stub.backend.BackendServer;

/** 说明书 from a model's and a style's menu: the stand-in's PDFs, fetched to the cache and opened in the PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class MotorManualPagerActivityTest {

    /** Taps the menu entry of the dialog showing now. */
    private static void tapInMenu(String text) {
        View v = ContentTestKit.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    @Test
    public void aModelsManualsByStyleAndAStylesManualOpenInThePdfViewer() throws Exception {
        BackendServer.startForTests();
        Activity host = host();
        Router.startUri(host, "/garage/detail/101");
        MotorDetailActivity2 model = startNext(MotorDetailActivity2.class);
        await(() -> model.carDetail != null);
        click(model.shareButton);
        tapInMenu("说明书");
        MotorManualPagerActivity manuals = next(model, MotorManualPagerActivity.class);
        // the PDF viewer's native renderer can't load on this host: its error path shows
        await(() -> shows(manuals, "说明书打开失败"));
        assertTrue(shows(manuals, "标准版") && shows(manuals, "豪华版"));
        // both styles' PDFs are fetched (the pager makes the next page too)
        File cache = new File(manuals.getCacheDir(), "manual");
        await(() -> cache.listFiles((dir, name) -> name.endsWith(".pdf")).length == 2);
        for (File f : cache.listFiles((dir, name) -> name.endsWith(".pdf"))) {
            assertTrue(new String(Files.readAllBytes(f.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF-"));
        }

        Router.startUri(host, "/garage/modeDetail/1012");
        HaloStyleDetailActivity style = startNext(HaloStyleDetailActivity.class);
        await(() -> shows(style, "豪华版"));
        click(style.getBinding().imgShare);
        tapInMenu("说明书");
        PdfViewActivity pdf = next(style, PdfViewActivity.class);
        await(() -> shows(pdf, "说明书打开失败"));
        // the style's manual is the pager's second one, already in the cache
        assertEquals(2, cache.listFiles().length);
    }
}
