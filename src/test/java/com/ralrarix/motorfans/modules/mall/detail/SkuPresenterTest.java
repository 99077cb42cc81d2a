/*
 * Checks how SkuPresenter narrows a two-property SKU grid as values are picked and dropped. The
 * SKUS JSON nests propInfo as a string, and Gson turns it into a SkuResultEntity. item wraps each
 * property value in a SkuItemVO2.Impl, and the presenter, holding the same data set, sets isSelect
 * and canEdit on those very objects. The test therefore asserts directly on the items after each
 * handlerData call.
 */
package com.ralrarix.motorfans.modules.mall.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity;
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity;
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemVO2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

@RunWith(RobolectricTestRunner.class)
public class SkuPresenterTest {

    /** 颜色 红/蓝 × 尺码 S/M; 红+M is sold out, 蓝+S doesn't exist. */
    private static final String SKUS = "{\"propInfo\":\"[{\\\"pid\\\":\\\"1\\\",\\\"name\\\":\\\"颜色\\\",\\\"values\\\":[{\\\"vid\\\":\\\"r\\\",\\\"name\\\":\\\"红\\\"},{\\\"vid\\\":\\\"b\\\",\\\"name\\\":\\\"蓝\\\"}]},"
            + "{\\\"pid\\\":\\\"2\\\",\\\"name\\\":\\\"尺码\\\",\\\"values\\\":[{\\\"vid\\\":\\\"s\\\",\\\"name\\\":\\\"S\\\"},{\\\"vid\\\":\\\"m\\\",\\\"name\\\":\\\"M\\\"}]}]\","
            + "\"skuDataList\":[{\"skuId\":\"rs\",\"propPath\":\"1:r;2:s\",\"inventory\":\"5\"},{\"skuId\":\"rm\",\"propPath\":\"1:r;2:m\",\"inventory\":\"0\"},"
            + "{\"skuId\":\"bm\",\"propPath\":\"1:b;2:m\",\"inventory\":\"3\"}]}";

    /**
     * Picks values by position in the JSON order, so item(r, 0, 1) is 蓝 of 颜色 and item(r, 1, 1) is
     * M of 尺码.
     */
    private SkuItemVO2.Impl item(SkuResultEntity r, int prop, int value) {
        PropInfoEntity p = r.getPropList().get(prop);
        return new SkuItemVO2.Impl(p.values.get(value), p.pid, p.name);
    }

    @Test
    public void choosingAValueLeavesOnlyTheValuesOfSkusInStockChoosable() {
        SkuResultEntity r = new Gson().fromJson(SKUS, SkuResultEntity.class);
        PandoraRealRvDataSet<DataSet.Data> sheet = new PandoraRealRvDataSet<>(Pandora.real());
        SkuItemVO2.Impl red = item(r, 0, 0), blue = item(r, 0, 1), s = item(r, 1, 0), m = item(r, 1, 1);
        sheet.add(red);
        sheet.add(blue);
        sheet.add(s);
        sheet.add(m);
        // The presenter reads and updates the items in sheet, which is why red, s and m reflect
        // its decisions.
        SkuPresenter presenter = new SkuPresenter(r, null, sheet);

        // With nothing chosen, the toast names every property joined by "/" and no SKU is
        // resolved.
        presenter.handlerData(null, false);
        assertEquals("颜色/尺码", presenter.getSelectToastStr());
        assertNull(presenter.getFirstSelectSkuInfo());

        // After choosing 红, S stays choosable because sku rs has inventory 5, while M does not
        // because rm has inventory 0.
        presenter.handlerData(red, true);
        assertTrue(red.isSelect());
        assertTrue(s.getCanEdit());
        assertFalse(m.getCanEdit());
        assertEquals("尺码", presenter.getFirstUnSelectPropInfo().name);

        // Both properties are now chosen, so the SKU resolves to rs; 蓝 is disabled because no SKU
        // has the path 1:b;2:s.
        presenter.handlerData(s, true);
        assertEquals("rs", presenter.getFirstSelectSkuInfo().skuId);
        assertFalse(blue.getCanEdit());

        // Dropping 红 clears the resolved SKU, and the toast lists only 颜色 because S is still
        // chosen.
        presenter.handlerData(red, false);
        assertFalse(red.isSelect());
        assertNull(presenter.getFirstSelectSkuInfo());
        assertEquals("颜色", presenter.getSelectToastStr());
    }
}
