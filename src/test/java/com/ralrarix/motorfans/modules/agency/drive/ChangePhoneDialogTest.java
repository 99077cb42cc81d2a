package com.ralrarix.motorfans.modules.agency.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ralrarix.motorfans.common.utils.AESUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Changing the ask-price phone: the input checks, then the code sent to the phone is verified. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneDialogTest {

    static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5); }
    }

    @Test
    public void onlyTheCodeSentToAWellFormedPhoneIsAccepted() throws Exception {
        BackendServer server = BackendServer.startForTests();
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChangePhoneDialog.Callback none = new ChangePhoneDialog.Callback() {
            public void onCloseClicked() { }
            public void onCommitClicked(String phone, String code, ChangePhoneDialog dialog) { }
            public void onGetCodeClicked(String phone, ChangePhoneDialog dialog) { }
        };
        ChangePhoneDialog dialog = new ChangePhoneDialog(owner, new ChangePhoneDialog.Model("更换手机号码", null, null, none));
        dialog.show();
        AtomicReference<String> changed = new AtomicReference<>();

        ChangePhoneDialog.Companion.runGetCode(dialog, owner, "1390000");
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        ChangePhoneDialog.Companion.runCommit(dialog, owner, "13900000050", " ", p -> { changed.set(p); return kotlin.Unit.INSTANCE; });
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        ChangePhoneDialog.Companion.runGetCode(dialog, owner, "13900000050");
        settle();
        List<JsonObject> sent = server.store.where("verifyCodes", "phone", AESUtils.encrypt("13900000050"));
        String code = sent.get(sent.size() - 1).get("code").getAsString();
        ChangePhoneDialog.Companion.runCommit(dialog, owner, "13900000050", code + "9", p -> { changed.set(p); return kotlin.Unit.INSTANCE; });
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(changed.get());
        assertTrue(dialog.isShowing());

        ChangePhoneDialog.Companion.runCommit(dialog, owner, "13900000050", code, p -> { changed.set(p); return kotlin.Unit.INSTANCE; });
        settle();
        assertEquals("13900000050", changed.get());
        assertFalse(dialog.isShowing());
    }
}
