/*
 * Opens the user's own page as user 1001, taps the QR code entry, and checks the QR code screen.
 * The code's bitmap is decoded with ZXing, and the result must equal the page link for uid 1001.
 * The user is cleared after the test.
 */
package com.ralrarix.motorfans.mine;

import static com.ralrarix.motorfans.edit.Publishing.click;
import static com.ralrarix.motorfans.edit.Publishing.next;
import static com.ralrarix.motorfans.edit.Publishing.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralrarix.motorfans.databinding.ActivityMyQrCodeBinding;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** 我的二维码 from the own page: the user's name, and a QR code that reads as the link of their page. */
@RunWith(RobolectricTestRunner.class)
public class MyQrCodeActivityTest {

    @After
    public void logout() {
        UserInfoEntity.clearUserInfo();
    }

    @Test
    public void theOwnPagesCodeShowsTheNameAndReadsAsThePagesLink() throws Exception {
        BackendServer.startForTests();
        // Puts uid 1001, a token and the username straight into the shared
        // IUserInfoHolder.userInfo. The page then treats 1001 as the logged-in user viewing their
        // own page.
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":1001,\"token\":\"t1001\",\"username\":\"机器人爱好者\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
        Intent intent = new Intent().putExtra(UserBio2Activity.KEY_AUTHOR_ID, "1001").setClassName("com.mdd.robotbaodian", UserBio2Activity.class.getName());
        UserBio2Activity page = Robolectric.buildActivity(UserBio2Activity.class, intent).setup().get();
        // The name is loaded from the backend, so the test waits for it before tapping.
        until(() -> "机器人爱好者".equals(page.getBinding().tvName.getText().toString()));
        click(page.getBinding().viewUserCode);
        ActivityMyQrCodeBinding b = next(page, MyQrCodeActivity.class).getBinding();

        assertEquals("机器人爱好者", b.tvName.getText().toString());
        Bitmap code = ((BitmapDrawable) b.ivQrCode.getDrawable()).getBitmap();
        // Copies the bitmap's pixels out as ARGB ints, one per pixel, row by row, because
        // RGBLuminanceSource needs them in that form.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap read = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        // QRCodeReader throws if it finds no code, so a blank or unreadable image fails here
        // rather than comparing text.
        assertEquals(UserBio2Activity.HOME_PAGE_URL + "1001", new QRCodeReader().decode(read).getText());
    }
}
