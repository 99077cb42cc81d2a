/*
 * Drives the brand, model and style choosers under Robolectric the way three callers start them
 * (the moment editor, a dealer's ask-price form and the missing-model report) and checks what each
 * caller shows once the results come back. Every step follows one chain. open takes the next
 * activity the current screen started for a result and builds it from that intent. pick taps a
 * list row and opens the screen it starts. handBack passes a finished child's result code and
 * intent to its parent. Results are handed back innermost first, because a parent only finishes
 * after it receives its child's result. Sign-in state lives in the shared IUserInfoHolder.userInfo
 * and is reset after every test.
 */
package com.ralrarix.motorfans.modules.carbarn.compare;

import static com.ralrarix.motorfans.edit.Publishing.click;
import static com.ralrarix.motorfans.edit.Publishing.host;
import static com.ralrarix.motorfans.edit.Publishing.next;
import static com.ralrarix.motorfans.edit.Publishing.signIn;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.edit.QuickPublishActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriveActivity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandSelectDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity;
import com.ralrarix.motorfans.modules.carbarn.feedback.MotorModelFeedbackActivity;
import com.ralrarix.motorfans.modules.detail.ContentTestKit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.sankuai.waimai.router.common.DefaultUriRequest;

/** The brand → model → style choosers as their callers start them, and what comes back to those callers. */
@RunWith(RobolectricTestRunner.class)
public class ModelChoosersTest {

    @After
    public void logOut() {
        // Copying a blank entity over the shared holder clears the signed-in user, so the next
        // test does not inherit user 1001.
        UserInfoEntity.copyUser(new UserInfoEntity(), IUserInfoHolder.userInfo);
    }

    @Test
    public void theMomentEditorLinksTheStylePickedThroughBrandAndModel() throws Exception {
        signIn(1001);
        Activity host = host();
        QuickPublishActivity.newPublishEmpty(host);
        QuickPublishActivity editor = next(host, QuickPublishActivity.class);
        // Tapping carLayout starts the brand chooser for a result, and open picks that start up
        // from the editor's shadow.
        click(editor.findViewById(R.id.carLayout));

        BrandChooseActivity brands = open(editor, BrandChooseActivity.class, "青松智造");
        assertTrue(shows(brands, "关联机型"));
        // The hot-brand section loads after the screen first shows "关联机型", so the test waits for
        // it before asserting.
        await(() -> shows(brands, "热门品牌"));
        assertTrue(shows(brands, "热门品牌"));
        BrandSelectDetailActivity models = pick(brands, "星辰机器人", BrandSelectDetailActivity.class, "星辰 S1 家用陪伴");
        ChoosePatternActivity styles = pick(models, "星辰 S1 家用陪伴", ChoosePatternActivity.class, "豪华版");
        assertTrue(shows(styles, "2024款"));
        assertTrue(shows(styles, "¥7999"));
        tap(styles, "豪华版");
        // Each handBack moves the pick up one level and first asserts that the child is finishing.
        // A chooser that does not close after receiving its child's result fails here.
        handBack(models, styles);
        handBack(brands, models);
        handBack(editor, brands);

        assertEquals("星辰机器人 星辰 S1 家用陪伴", editor.carContentText.getText().toString());
        // The brand chooser's own result carries style id 1012, which was picked two screens below
        // it, so the pick is forwarded all the way up to the editor.
        assertEquals(1012, BrandChooseActivity.Starter.parseResp(shadowOf(brands).getResultIntent()).carId);
    }

    /** The form from a dealer: its brands only; backing out of the models keeps the form's model, a pick replaces it. */
    @Test
    public void theAskPriceFormTakesAnotherModelOfItsDealer() throws Exception {
        signIn(1001);
        Activity host = host();
        MotorModelEntity s1 = new MotorModelEntity();
        s1.goodId = 101;
        s1.goodName = "星辰 S1 家用陪伴";
        s1.brandId = "1";
        s1.brandName = "星辰机器人";
        s1.goodPic = "https://imgs3.sampleapp.example/m/101.png";
        s1.minPrice = "5999";
        s1.maxPrice = "7999";
        Agency dealer = new Agency();
        dealer.shopId = 503;
        dealer.shopName = "星辰北京旗舰店";
        dealer.city = dealer.province = "北京";
        BookTestDriveActivity.actionStart(host, s1, dealer);
        BookTestDriveActivity form = next(host, BookTestDriveActivity.class);

        click(form.chooseContainer);
        BrandChooseActivity brands = open(form, BrandChooseActivity.class, "蓝鲸动力");
        // Started from the dealer's form, the brand list holds that dealer's brands only, so
        // another brand is absent.
        assertFalse(shows(brands, "青松智造"));
        BrandSelectDetailActivity models = pick(brands, "星辰机器人", BrandSelectDetailActivity.class, "星辰 X3 四足巡检");
        // Finishing the model list without setting a result is a back-out, so handBack delivers no
        // result intent.
        models.finish();
        handBack(brands, models);
        // The brand chooser closes on a back-out too, rather than staying open for another brand.
        assertTrue(brands.isFinishing());
        handBack(form, brands);
        // After a back-out the form still shows the model it was opened with, as brand name plus
        // model name.
        assertEquals("星辰机器人 星辰 S1 家用陪伴", form.carNameText.getText().toString());

        click(form.chooseContainer);
        // The chooser is awaited on a brand name this time, which is any text that proves the list
        // has loaded.
        brands = open(form, BrandChooseActivity.class, "星辰机器人");
        models = pick(brands, "星辰机器人", BrandSelectDetailActivity.class, "星辰 X3 四足巡检");
        tap(models, "星辰 X3 四足巡检");
        handBack(brands, models);
        handBack(form, brands);
        // A model picked through the chooser replaces the form's model and is shown by model name
        // alone, without the brand prefix.
        assertEquals("星辰 X3 四足巡检", form.carNameText.getText().toString());
    }

    /** The missing-model report asks for a brand only: the brand comes back under the report's request code. */
    @Test
    public void theModelReportTakesABrandOnly() throws Exception {
        signIn(1001);
        Activity host = host();
        new DefaultUriRequest(host, "/feedbackModel").start();
        MotorModelFeedbackActivity report = next(host, MotorModelFeedbackActivity.class);
        click(report.findViewById(R.id.rlSelectModel));
        BrandChooseActivity brands = open(report, BrandChooseActivity.class, "青松智造");
        // For the report, tapping a brand finishes the chooser at once with no model screen, so
        // the result is handed back right away.
        tap(brands, "青松智造");
        handBack(report, brands);
        assertTrue(shows(report, "青松智造"));
    }

    /** The screen from started for a result, once it shows text. */
    static <T extends Activity> T open(Activity from, Class<T> type, String text) {
        // Each call consumes the next recorded start for a result, so calls must follow the order
        // in which the screens were started.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume with the real intent, so the
        // caller's extras reach the chooser.
        T screen = Robolectric.buildActivity(type, started.intent).setup().get();
        await(() -> shows(screen, text));
        return screen;
    }

    /** Taps the list row showing text, and opens the screen that starts, once it shows next. */
    static <T extends Activity> T pick(Activity screen, String text, Class<T> type, String next) {
        tap(screen, text);
        return open(screen, type, next);
    }

    static void tap(Activity screen, String text) {
        // Climbs from the matched text view to the view whose parent is the RecyclerView, which is
        // the row that holds the click listener.
        View row = ContentTestKit.find(screen.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row);
    }

    /** Hands the finished child's result to the screen that started it. */
    static void handBack(Activity to, Activity child) {
        assertTrue(child.isFinishing());
        // The child's own intent is passed as the request, so the shadow matches the request code
        // the parent started it with.
        shadowOf(to).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        await(() -> true);
    }
}
