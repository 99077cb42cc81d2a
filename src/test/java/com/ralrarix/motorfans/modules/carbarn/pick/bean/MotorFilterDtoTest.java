/*
 * Checks the model pick's condition types. Range texts are written in 万 with open ends.
 * MotorFilterDto merges conditions into request parameters, joining ids within a group and keeping
 * one range per group. Conditions survive a trip through a Parcel, and a picked range is found
 * again by an equal range built elsewhere.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The model pick's conditions: their texts, how they combine into a request, and their trip through an intent. */
@RunWith(RobolectricTestRunner.class)
public class MotorFilterDtoTest {

    @Test
    public void pricesReadInWanAndKeepOpenEnds() {
        // With 20000 shown as "2万" and 15000 as "1.5万", a missing lower bound gives "以下" and a
        // missing upper bound gives "以上".
        assertEquals("2万以下", RangeCondition.price(null, 20000).getDisplayText());
        assertEquals("2-5万", RangeCondition.price(20000, 50000).getDisplayText());
        assertEquals("1.5万以上", RangeCondition.price(15000, null).getDisplayText());
        // Battery life uses the formatter passed in, which gives hours instead of 万.
        assertEquals("2-4小时", RangeCondition.batteryLife(2, 4, RangeCondition.batteryLifeFormatter1).getDisplayText());
    }

    @Test
    public void idsOfAGroupJoinAndARangeReplacesItsGroupsRange() {
        MotorFilterDto dto = new MotorFilterDto();
        // Status ids belong to group 7. Status 2 is added twice but appears once in "1,2".
        dto.addCondition(IdCondition.status(1, "在售"));
        dto.addCondition(IdCondition.status(2, "即将上市"));
        dto.addCondition(IdCondition.status(2, "即将上市"));
        dto.addCondition(RangeCondition.price(null, 20000));
        // This price range replaces the earlier one in group 2, so only 50000 to 70000 is sent.
        dto.addCondition(RangeCondition.price(50000, 70000));
        Map<String, String> p = dto.toParams();
        assertEquals("1,2", p.get("ids_7"));
        assertEquals("50000", p.get("min_2"));
        assertEquals("70000", p.get("max_2"));
        // Three conditions remain: two statuses and the one surviving price range.
        assertEquals(3, dto.getConditions2().size());
        dto.removeGroup(7);
        assertFalse(dto.toParams().containsKey("ids_7"));
    }

    @Test
    public void conditionsSurviveAParcel() {
        ArrayList<BaseCondition> list = new ArrayList<>();
        list.add(IdCondition.brand(3, "蓝鲸动力"));
        list.add(RangeCondition.price(null, 20000));
        Parcel again = Parcel.obtain();
        again.writeList(list);
        // Reading starts at the current position, so the parcel is rewound after writing.
        again.setDataPosition(0);
        // The test's class loader lets the parcelled condition classes be resolved when read back.
        ArrayList<Object> back = again.readArrayList(getClass().getClassLoader());
        assertTrue(back.get(0) instanceof IdCondition);
        assertEquals("蓝鲸动力", ((IdCondition) back.get(0)).getDisplayText());
        RangeCondition price = (RangeCondition) back.get(1);
        // The read-back range is compared by key and text, because it is a new object.
        assertEquals(((RangeCondition) list.get(1)).getKey(), price.getKey());
        assertEquals(((RangeCondition) list.get(1)).getDisplayText(), price.getDisplayText());
        again.recycle();
    }

    @Test
    public void aPickedRangeIsFoundByAChipThatShowedItsText() {
        MotorFilterDto dto = new MotorFilterDto();
        dto.addCondition(RangeCondition.price(null, 20000));
        RangeCondition chip = RangeCondition.price(null, 20000);
        assertEquals("2万以下", chip.getDisplayText());
        // A range built separately with the same bounds is found, so hasCondition does not depend
        // on object identity.
        assertTrue(dto.hasCondition(chip));
    }
}
