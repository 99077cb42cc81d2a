/*
 * Robolectric tests of EvtolModelDetailActivity against the BackendServer. Each test opens a model
 * through the Companion's actionStart, catches the started intent on a host activity and builds
 * the page from that intent. Checks poll the main looper with a local await, then read views by id
 * or collect every text in the detail list after a forced layout. Tests that add store rows remove
 * them in finally. tearDown clears the user and takes each opened page through pause, stop and
 * destroy.
 */
package com.ralrarix.motorfans.modules.evtol.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.CarportTestKit;
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/** eVTOL 车型详情: the page started by its starter shows the model, its news, zone and hot models. */
@RunWith(RobolectricTestRunner.class)
public class EvtolModelDetailActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // The server is kept in a field so tests can read and change server.store directly.
        server = BackendServer.startForTests();
    }

    /** The pages opened, destroyed after the test so that a late answer doesn't reach the next test's start. */
    private final List<ActivityController<EvtolModelDetailActivity>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        UserInfoEntity.clearUserInfo();
        // setup() left each page resumed, so it is taken down in lifecycle order: pause, then
        // stop, then destroy.
        for (ActivityController<EvtolModelDetailActivity> c : opened) c.pause().stop().destroy();
    }

    private EvtolModelDetailActivity open(String id) {
        // setupActivity gives a started host whose shadow records the intent from actionStart;
        // assertNotNull stops the test early if none was started.
        Activity host = Robolectric.setupActivity(Activity.class);
        EvtolModelDetailActivity.Companion.actionStart(host, id);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        opened.add(Robolectric.buildActivity(EvtolModelDetailActivity.class, started).setup());
        // The controller just added is the last one in the list, so its activity is the page just
        // opened.
        return opened.get(opened.size() - 1).get();
    }

    private static void await(BooleanSupplier done) throws Exception {
        // The loop polls up to 2000 times, each time draining the main looper and then sleeping 5
        // ms, so it gives up after roughly 10 seconds without failing. The final idle runs posted
        // work once more before the caller asserts.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(EvtolModelDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of the detail list's rows. */
    private static List<String> rows(EvtolModelDetailActivity a) {
        RecyclerView rv = a.findViewById(R.id.rvContent);
        List<String> out = new ArrayList<>();
        if (rv == null) return out;
        // Measuring with 0 (an UNSPECIFIED spec) and laying out at 1080×20000 makes the list bind
        // rows far below a normal screen's height; without it, rows that were never laid out would
        // not be children to read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 20000);
        texts(rv, out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        // Every TextView in tree order is added, hidden or not, so a row's title and its button
        // text each add an entry.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void showsTheModelWithItsNewsZoneAndHotModels() throws Exception {
        EvtolModelDetailActivity a = open("801");
        // The name fills only when the model's data arrives, so the test waits for it before
        // reading the other fields.
        await(() -> text(a, R.id.tvModelName).contains("E1"));
        assertEquals("云翼 E1 城市空中出租", text(a, R.id.tvModelName));
        assertEquals("¥1,500,000-1,800,000", text(a, R.id.tvModelPrice));
        assertEquals("多旋翼", text(a, R.id.tvModelGX));
        assertEquals("关注", text(a, R.id.tvFav));
        XTabLayout tabs = a.findViewById(R.id.xTablayout);
        // The page has four tabs, and the one at index 1 is the news tab "资讯".
        assertEquals(4, tabs.getTabCount());
        assertEquals("资讯", tabs.getTabAt(1).getText().toString());

        // The hot models are the last rows awaited. The checks that follow also cover news and the
        // zone, and the order of hot models: E3 comes before V2.
        await(() -> rows(a).contains("鹞鹰 V2 物流"));
        List<String> rows = rows(a);
        assertTrue(rows.toString(), rows.contains("E1 首飞报道"));
        assertTrue(rows.toString(), rows.contains("云翼 E1 圈"));
        assertTrue(rows.toString(), rows.indexOf("云翼 E3 观光") < rows.indexOf("鹞鹰 V2 物流"));

        // a hot model opens its own page
        View hot = find(a.findViewById(R.id.rvContent), "云翼 E3 观光");
        while (!(hot.getParent() instanceof RecyclerView)) hot = (View) hot.getParent();
        // The matched text view climbs to the RecyclerView's direct child, the row that handles
        // the tap. Tapping it starts another detail page carrying model id "803".
        hot.performClick();
        assertEquals("803", shadowOf(a).getNextStartedActivity().getStringExtra(EvtolModelDetailActivity.KEY_MODEL_ID));
    }

    private static View find(View v, String text) {
        // This is an exact, depth-first match that ignores visibility, unlike ContentTestKit.find.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void followNeedsLoginAndFollowsThenUnfollowsTheModel() throws Exception {
        EvtolModelDetailActivity a = open("802");
        await(() -> text(a, R.id.tvModelName).contains("V2"));
        // Signed out, the tap starts a login screen and the label stays "关注".
        a.findViewById(R.id.tvFav).performClick();
        Intent login = shadowOf(a).getNextStartedActivity();
        assertNotNull(login);
        assertTrue(login.toString(), login.getComponent().getClassName().contains("Login"));
        assertEquals("关注", text(a, R.id.tvFav));

        // Signing in here copies a parsed user (uid 1003) into the shared holder, after which the
        // same tap follows the model.
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":1003,\"token\":\"t\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
        a.findViewById(R.id.tvFav).performClick();
        await(() -> text(a, R.id.tvFav).equals("已关注"));
        assertEquals("已关注", text(a, R.id.tvFav));
        // Store fields may be read back as JSON strings, so quotes are stripped before comparing.
        // Exactly one favorite must link user 1003 to model 802.
        assertEquals(1, server.store.find("favorites", f -> "1003".equals(String.valueOf(f.get("uid")).replace("\"", ""))
                && "802".equals(String.valueOf(f.get("relatedId")).replace("\"", ""))).size());
        a.findViewById(R.id.tvFav).performClick();
        await(() -> text(a, R.id.tvFav).equals("关注"));
        // Unfollowing must remove that favorite from the store, not just change the label.
        assertTrue(server.store.find("favorites", f -> "1003".equals(String.valueOf(f.get("uid")).replace("\"", ""))
                && "802".equals(String.valueOf(f.get("relatedId")).replace("\"", ""))).isEmpty());
    }

    @Test
    public void anActivityPriceWithoutSaleStatusIsShown() throws Exception {
        // This model has activity prices and no sale status. It is inserted under id 898 and
        // removed in finally, so later tests don't see it.
        JsonObject m = new JsonObject();
        m.addProperty("id", 898);
        m.addProperty("goodId", "898");
        m.addProperty("goodName", "E9");
        m.addProperty("minActivityPrice", "1200000");
        m.addProperty("maxActivityPrice", "1200000");
        server.store.insert("evtolModels", m);
        try {
            EvtolModelDetailActivity a = open("898");
            await(() -> text(a, R.id.tvModelName).contains("E9"));
            // Equal minimum and maximum activity prices show as one price under the activity-price
            // label, so 1200000 becomes "¥1,200,000".
            assertEquals("活动价：", text(a, R.id.tvModelPriceDesc));
            assertEquals("¥1,200,000", text(a, R.id.tvModelPrice));
        } finally {
            server.store.remove("evtolModels", x -> x.get("id").getAsInt() == 898);
        }
    }

    @Test
    public void anUnknownModelShowsTheFailureAndNoPage() throws Exception {
        // Model 899 is not in the store, so the page shows the failure toast, leaves the name
        // empty and builds no tabs.
        EvtolModelDetailActivity a = open("899");
        await(() -> "车型不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("车型不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.tvModelName));
        assertEquals(0, ((XTabLayout) a.findViewById(R.id.xTablayout)).getTabCount());
    }

    @Test
    public void moreEntriesPkAndTheModelsParamsAndPhotos() throws Exception {
        EvtolModelDetailActivity a = open("801");
        // "更多资讯" is the last row awaited; the rows must also contain the "更多" and "PK" entries.
        await(() -> rows(a).contains("更多资讯"));
        List<String> rows = rows(a);
        assertTrue(rows.toString(), rows.contains("更多") && rows.contains("PK"));
        View more = find(a.findViewById(R.id.rvContent), "更多资讯");
        ((View) more.getParent()).performClick();
        // The parent of the "更多资讯" label handles the tap, which opens EvtolNewsActivity.
        assertEquals(EvtolNewsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.findViewById(R.id.ivModelParams).performClick();
        // The params page is built from the intent the params icon started, then polled with
        // CarportTestKit.shows until a config value appears.
        MotorStyleConfigActivity params = Robolectric.buildActivity(MotorStyleConfigActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        await(() -> CarportTestKit.shows(params, "多旋翼"));
        assertTrue(CarportTestKit.shows(params, "构型"));
        assertTrue(CarportTestKit.shows(params, "35km"));

        a.findViewById(R.id.ivModel).performClick();
        MotorPhotosPagerActivity photos = Robolectric.buildActivity(MotorPhotosPagerActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // adapter stays null until the photos load. There are then three pages, and the one at
        // index 2 is titled "座舱".
        await(() -> photos.adapter != null);
        assertEquals(3, photos.adapter.getCount());
        assertEquals("座舱", photos.adapter.getPageTitle(2).toString());
    }
}
