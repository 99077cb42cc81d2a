package com.ralrarix.motorfans.modules.carbarn.brand;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandSelectDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** A brand's pages: all its models by sale state (MBrandDetailActivity) and its on-sale models to pick from. */
@RunWith(RobolectricTestRunner.class)
public class BrandPagesTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void backend() {
        BackendServer.startForTests();
    }

    @Test
    public void brandPageListsOnSaleModelsBySeriesThenTheOffSaleOnes() {
        MBrandDetailActivity.Companion.actionStart(context, "3", null);
        MBrandDetailActivity a = startNext(MBrandDetailActivity.class);
        await(() -> shows(a, "停售"));
        assertTrue(shows(a, "蓝鲸动力"));
        assertTrue(shows(a, "蓝鲸 H5 人形"));
    }

    @Test
    public void unknownBrandShowsNoModels() {
        MBrandDetailActivity.Companion.actionStart(context, "999", null);
        MBrandDetailActivity a = startNext(MBrandDetailActivity.class);
        await(() -> shows(a, "暂无内容"));
        assertTrue(shows(a, "暂无内容"));
        assertFalse(shows(a, "人形"));
    }

    @Test
    public void pickModeHandsTheTappedModelBack() {
        MotorChooseConfig config = new MotorChooseConfig(
                MotorChooseConfig.BrandChooseConfig.newBuilder().withEnable(true).build(),
                MotorChooseConfig.ModelChooseConfig.newBuilder().withEnable(true).build(),
                MotorChooseConfig.PatternChooseConfig.newBuilder().withEnable(false).build());
        BrandSelectDetailActivity.startActivity(context, 1, "星辰机器人", "", config);
        BrandSelectDetailActivity a = startNext(BrandSelectDetailActivity.class);
        await(() -> shows(a, "星辰 X3 四足巡检"));
        assertTrue(shows(a, "星辰 S2 陪伴"));
        assertFalse(shows(a, "青松 T2 教育"));
        com.ralrarix.motorfans.modules.carbarn.brand.OnSaleMotorFbbFragment page =
                (OnSaleMotorFbbFragment) a.getSupportFragmentManager().getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView rv = page.getView().findViewById(com.ralrarix.motorfans.R.id.motor_filter_rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        MotorStyleModelEntity picked = (MotorStyleModelEntity) result.getSerializableExtra("key_seri_style_model_entity");
        assertEquals("星辰机器人", picked.brandName);
    }
}
