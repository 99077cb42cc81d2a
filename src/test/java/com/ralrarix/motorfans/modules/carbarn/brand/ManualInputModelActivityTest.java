/*
 * Tests the manual model entry screen: started with brand id 5, a brand name and a logo, it
 * refuses an empty model with a toast and stays open. Once the brand name is edited and a model
 * typed, it returns a result read by parseSelected with brand id "-1", the typed model name and an
 * empty logo.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 手动输入车型: both names are required; the typed model comes back as brand -1, the logo only for the unchanged brand. */
@RunWith(RobolectricTestRunner.class)
public class ManualInputModelActivityTest {
    @Test
    public void anEmptyModelIsRefusedAndAnEditedBrandLosesItsLogo() {
        ManualInputModelActivity.Launcher.start(host(), 5, "星辰机器人", "logo.png");
        ManualInputModelActivity a = startNext(ManualInputModelActivity.class);
        // Neither name field has been filled yet, so the model check refuses and the screen does
        // not finish.
        a.findViewById(R.id.btn_ok).performClick();
        assertEquals("型号不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        ((EditText) a.findViewById(R.id.ed_brand)).setText("青松智造");
        ((EditText) a.findViewById(R.id.ed_model)).setText("T9");
        a.findViewById(R.id.btn_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        MotorStyleModelEntity picked = ManualInputModelActivity.Launcher.parseSelected(shadowOf(a).getResultIntent());
        assertEquals("-1", picked.brandId);
        assertEquals("T9", picked.goodName);
        assertEquals("", picked.brandLogo);
    }
}
