/*
 * Adds an id and a display name to a condition. Its factories fix the group for status (7), type
 * (0), brand (10), model (11) and style (12), and use the id's text as both key and id. It writes
 * itself to a parcel in the order group, key, id, name, selected, and CREATOR reads the fields
 * back in that same order.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;

/** A condition chosen by id (a status, type, brand, model or style), shown by its name. */
public class IdCondition extends BaseCondition {
    public static final Parcelable.Creator<IdCondition> CREATOR = new Parcelable.Creator<IdCondition>() {
        @Override
        public IdCondition createFromParcel(Parcel in) {
            IdCondition c = new IdCondition(in.readInt(), in.readString(), in.readString(), in.readString());
            // Restored after construction, because the constructor leaves the flag false.
            c.selected = in.readInt() == 1;
            return c;
        }

        @Override
        public IdCondition[] newArray(int size) {
            return new IdCondition[size];
        }
    };

    public final String id;
    public final String name;

    public IdCondition(@GroupIndex int groupIndex, String key, String id, String name) {
        super(groupIndex, key);
        this.id = id;
        this.name = name;
    }

    public IdCondition(@GroupIndex int groupIndex, int id, String name) {
        this(groupIndex, String.valueOf(id), String.valueOf(id), name);
    }

    public static IdCondition status(int id, String name) {
        return new IdCondition(7, id, name);
    }

    public static IdCondition goodType(int id, String name) {
        return new IdCondition(0, id, name);
    }

    public static IdCondition brand(int brandId, String brandName) {
        return new IdCondition(10, brandId, brandName);
    }

    public static IdCondition carModel(Object goodId, String goodName) {
        // Accepts any object and uses its String.valueOf text, so a null id becomes the text
        // "null".
        return new IdCondition(11, String.valueOf(goodId), String.valueOf(goodId), goodName);
    }

    public static IdCondition pattenModel(Object carId, String carName) {
        return new IdCondition(12, String.valueOf(carId), String.valueOf(carId), carName);
    }

    public int getId() {
        try {
            // Gives 0 for an id that is not a plain integer, such as "12.5" or null.
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public String getDisplayText() {
        return name;
    }

    @Override
    public void accept(@NonNull PopupFilterRbItemVO.Visitor visitor) {
        visitor.visit(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(groupIndex);
        dest.writeString(key);
        dest.writeString(id);
        dest.writeString(name);
        // Must stay in step with createFromParcel, which reads the fields back in this order.
        dest.writeInt(selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "IdCondition{" + key + ", " + name + '}';
    }
}
