/*
 * Models one numeric filter option as an optional lower and upper bound plus the formatter that
 * turns them into label text. The static factories fix a group index and formatter for each kind
 * of option, and many build the key with rangeKey. The constructor without a formatter falls back
 * to resolveFormatter. getDisplayText formats lazily and caches the result in displayName, and
 * each setter or reset that changes a bound nulls that cache so the next read reformats. Group,
 * key, bounds and formatter are written to a Parcel and read back in the same order, and the
 * cached text is rebuilt after unparceling.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.IBaseFilterData;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.ConditionListVo;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.RangeConditionVo;

/**
 * Desc：区间范围选项
 */
@SuppressWarnings("all")
public class RangeCondition extends BaseCondition implements RangeConditionVo, ConditionListVo, IBaseFilterData {
    /**
     * Required by Parcelable; it rebuilds instances through the Parcel constructor, so that
     * constructor must stay in step with writeToParcel.
     */
    public static final Parcelable.Creator<RangeCondition> CREATOR;
    /**
     * Shared formatters built once in the static block; the factories and resolveFormatter hand
     * out these same instances.
     */
    public static final RangeFormatter defaultFormatter;
    public static final RangeFormatter priceFormatter;
    public static final RangeFormatter volumeFormatter;
    public static final RangeFormatter horsePowerFormatter;
    public static final RangeFormatter heightFormatter;
    public static final RangeFormatter capacityFactorFormatter;
    public static final RangeFormatter enduranceFormatter;
    public static final RangeFormatter speedFormatter;
    public static final RangeFormatter weightFormatter;
    public static final RangeFormatter kmFormatter;
    public static final RangeFormatter LFormatter;
    public static final RangeFormatter mileageFormatter;
    public static final RangeFormatter placeTimeFormatter;
    public static final RangeFormatter placeDayFormatter;
    public static final RangeFormatter singleVolumeFormatter;
    public static final RangeFormatter yearFormatter;
    public static final RangeFormatter voltageFormatter;
    public static final RangeFormatter carYearFormatter;
    public static final RangeFormatter batteryLifeFormatter2;
    public static final RangeFormatter batteryLifeFormatter1;
    /**
     * Equals what a "%1$d-%2$d" template yields when both bounds are null, because String.format
     * prints a null argument as the text null; horsePowerFormatter uses that template for its
     * no-bound case.
     */
    public static final String DISPLAY_TEXT_2 = "null-null";
    public static final String DISPLAY_TEXT_4 = "不限";
    public static final String DISPLAY_TEXT_NO_LIMIT = "不限";

    /**
     * A null bound means that side is open; formatters pick their template from which of the two
     * are null.
     */
    @Nullable
    public Integer min, max;
    /**
     * Fixed per instance and serialized into the parcel rather than recomputed from the group,
     * because some factories pair one group index with different formatters, such as volume and
     * singleVolume both using group 3.
     */
    @NonNull
    public final RangeFormatter formatter;
    /**
     * Caches the formatted text. It is not written to the parcel; equals and hashCode use the
     * display text, so filling the cache changes neither.
     */
    public transient String displayName;

    static {
        // Templates go in the order both-null, max-only, min-only, both-set, with an optional
        // fifth for equal bounds; %1$ is min and %2$ is max. For example, defaultFormatter formats
        // (null, 50) as "50以下" and (10, 50) as "10-50".
        defaultFormatter = new RangeFormatter(DISPLAY_TEXT_NO_LIMIT, "%2$d以下", "%1$d以上", "%1$d-%2$d");
        priceFormatter = new PriceFormatter(DISPLAY_TEXT_NO_LIMIT, "%1$.1f万以上", "%1$.0f万以上", "%2$.1f万以下", "%2$.0f万以下",
                "%1$.1f-%2$.1f万", "%1$.1f-%2$.0f万", "%1$.0f-%2$.1f万", "%1$.0f-%2$.0f万");
        volumeFormatter = new RangeFormatter(DISPLAY_TEXT_NO_LIMIT, "%2$dcc及以下", "%1$dcc以上", "%1$d-%2$dcc");
        horsePowerFormatter = new RangeFormatter("%1$d-%2$d", "%2$dPs及以下", "%1$dPs以上", "%1$d-%2$dPs");
        heightFormatter = new RangeFormatter(DISPLAY_TEXT_NO_LIMIT, "%2$dmm以下", "%1$dmm以上", "%1$d-%2$dmm");
        capacityFactorFormatter = new RangeFormatter(DISPLAY_TEXT_NO_LIMIT, "%2$dW及以下", "%1$dW及以上", "%1$dW-%2$dW");
        enduranceFormatter = new RangeFormatter(DISPLAY_TEXT_NO_LIMIT, "%2$dkm以下", "%1$dkm以上", "%1$d-%2$dkm");
        speedFormatter = new RangeFormatter(DISPLAY_TEXT_NO_LIMIT, "%2$dkm/h以下", "%1$dkm/h以上", "%1$d-%2$dkm/h");
        weightFormatter = new RangeFormatter(DISPLAY_TEXT_NO_LIMIT, "%2$dkg以下", "%1$dkg以上", "%1$d-%2$dkg");
        kmFormatter = new RangeFormatter(DISPLAY_TEXT_NO_LIMIT, "%2$dkm以下", "%1$dkm以上", "%1$d-%2$dkm");
        LFormatter = new RangeFormatter(DISPLAY_TEXT_NO_LIMIT, "%2$dL以下", "%1$dL以上", "%1$d-%2$dL");
        mileageFormatter = new PriceFormatter("不限里程", "%1$.1f万公里以上", "%1$.1f万公里以上", "%2$.1f万公里以下",
                "%2$.1f万公里以下", "%1$.1f-%2$.1f万公里", "%1$.1f-%2$.1f万公里", "%1$.1f-%2$.1f万公里", "%1$.1f-%2$.1f万公里");
        placeTimeFormatter = new UmPlaceTimeFormatter("", "%1$d年以下", "%1$d年以上", "%1$d年-%2$d年");
        placeDayFormatter = new UmPlaceDayFormatter(DISPLAY_TEXT_NO_LIMIT, "L以下", "%1$d天-360天+", "%1$d天-%2$d天");
        String singleVolumeSingleFormat2 = "%2$dcc以下";
        singleVolumeFormatter = new SingleVolumeFormatter(DISPLAY_TEXT_NO_LIMIT, singleVolumeSingleFormat2,
                "%1$dcc以上", "%1$d-%2$dcc", "%1$dcc");
        yearFormatter = new RangeFormatter(DISPLAY_TEXT_NO_LIMIT, "%2$d年以下", "%1$d年以上", "%1$d-%2$d年");
        voltageFormatter = new RangeFormatter(DISPLAY_TEXT_NO_LIMIT, "%2$dV及以下", "%1$dV及以上", "%1$d-%2$dV", "%1$dV");
        // Has a fifth template, so equal bounds print one value: carYear(2010, 2010) shows "2010年"
        // instead of "2010-2010年".
        carYearFormatter = new RangeFormatter("年代不限", "%2$d年及以下", "%1$d年及以上", "%1$d-%2$d年", "%1$d年");
        batteryLifeFormatter2 = new RangeFormatter(DISPLAY_TEXT_NO_LIMIT, "续航时间%2$d小时以下", "续航时间%1$d小时以上", "续航时间%1$d-%2$d小时");
        batteryLifeFormatter1 = new RangeFormatter(DISPLAY_TEXT_NO_LIMIT, "%2$d小时以下", "%1$d小时以上", "%1$d-%2$d小时");
        CREATOR = new Parcelable.Creator<RangeCondition>() {
            @Override
            public RangeCondition createFromParcel(Parcel in) {
                return new RangeCondition(in);
            }

            @Override
            public RangeCondition[] newArray(int size) {
                return new RangeCondition[size];
            }
        };
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: group index, key, min, max,
     * formatter. readValue gives back null for a bound written as null, so open bounds survive the
     * round trip.
     */
    public RangeCondition(Parcel p) {
        super(p.readInt(), p.readString());
        this.min = (Integer) p.readValue(Integer.class.getClassLoader());
        this.max = (Integer) p.readValue(Integer.class.getClassLoader());
        this.formatter = (RangeFormatter) p.readSerializable();
    }

    /**
     * Chooses the formatter from the group index through resolveFormatter; an index it does not
     * list gets defaultFormatter.
     */
    public RangeCondition(@GroupIndex int groupIndex, String key, @Nullable Integer min, @Nullable Integer max) {
        super(groupIndex, key);
        this.min = min;
        this.max = max;
        this.formatter = resolveFormatter(groupIndex);
    }

    public RangeCondition(@GroupIndex int groupIndex, String key, @Nullable Integer min, @Nullable Integer max, @NonNull RangeFormatter formatter) {
        super(groupIndex, key);
        this.min = min;
        this.max = max;
        this.formatter = formatter;
    }

    /**
     * The caller chooses the formatter, for instance batteryLifeFormatter1 or
     * batteryLifeFormatter2, while the group and key scheme stay the same.
     */
    public static RangeCondition batteryLife(Integer min, Integer max, RangeFormatter formatter){
        return new RangeCondition(9201, rangeKey(Prefix.ROBOT_XHSJ,min,max),min,max,formatter);
    }

    public static RangeCondition carYear(Integer min, Integer max) {
        return new RangeCondition(95, rangeKey(Prefix.CARYEAR, min, max), min, max, carYearFormatter);
    }

    public static RangeCondition endurance(String name, @Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(17, name, min, max, enduranceFormatter);
    }

    public static RangeCondition freeDegree(Integer min, Integer max){
        // Builds a fresh RangeFormatter on each call instead of sharing a static one.
        return new RangeCondition(9109, rangeKey(Prefix.ROBOT_ZYD,min,max),min,max,new RangeFormatter("自由度不限","%2$d以下","%1$d以上","%1$d-%2$d"));
    }

    public static RangeCondition km(String name, @Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(22, name, min, max, kmFormatter);
    }

    /**
     * A zero bound is stored as null, so price(name, 0, 10) keeps only the upper bound and formats
     * through the max-only template.
     */
    public static RangeCondition price(String name, @Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(2, name,
                (min != null && min == 0) ? null : min,
                (max != null && max == 0) ? null : max,
                priceFormatter);
    }

    public static RangeCondition volume(String name, @Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(3, name, min, max, volumeFormatter);
    }

    public static RangeCondition weight(String name, @Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(21, name, min, max, weightFormatter);
    }

    /**
     * Key-building variant: endurance(100, null) gets the key "endurance-100-null".
     */
    public static RangeCondition endurance(@Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(17, rangeKey(Prefix.ENDURANCE, min, max), min, max, enduranceFormatter);
    }

    public static RangeCondition km(@Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(22, rangeKey(Prefix.km, min, max), min, max, kmFormatter);
    }

    public static RangeCondition volume(@Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(3, rangeKey(Prefix.VOLUME, min, max), min, max, volumeFormatter);
    }

    public static RangeCondition weight(@Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(21, rangeKey(Prefix.Weight, min, max), min, max, weightFormatter);
    }

    /**
     * The key is built from the raw arguments before zeros become null, so price(0, 10) has the
     * key "price-0-10" while its min is null.
     */
    public static RangeCondition price(@Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(2, rangeKey(Prefix.PRICE, min, max),
                (min != null && min == 0) ? null : min,
                (max != null && max == 0) ? null : max,
                priceFormatter);
    }

    public static RangeCondition InvoicingTime(String key, Integer min, Integer max) {
        return new RangeCondition(33, key, min, max, placeDayFormatter);
    }

    public static RangeCondition capacityFactor(String key, @Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(16, key, min, max, capacityFactorFormatter);
    }

    public static RangeCondition height(String key, @Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(6, key, min, max, heightFormatter);
    }

    public static RangeCondition horsePower(String key, @Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(36, key, min, max, horsePowerFormatter);
    }

    public static RangeCondition mileage(String key, @Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(26, key, min, max, mileageFormatter);
    }

    public static RangeCondition oilbox(String key, @Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(23, key, min, max, LFormatter);
    }

    public static RangeCondition placeTime(String key, @Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(27, key, min, max, placeTimeFormatter);
    }

    /**
     * Plain concatenation; a null bound appears as the text null, so rangeKey(Prefix.km, null,
     * 300) is "km-null-300".
     */
    public static String rangeKey(@Prefix String prefix, @Nullable Integer min, @Nullable Integer max) {
        return prefix + "-" + min + "-" + max;
    }

    public static RangeCondition singleVolume(String key, @Nullable Integer min, @Nullable Integer max) {
        // Shares group 3 with volume but uses singleVolumeFormatter, which prints equal bounds as
        // a single value.
        return new RangeCondition(3, key, min, max, singleVolumeFormatter);
    }

    public static RangeCondition speed(String key, @Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(18, key, min, max, speedFormatter);
    }

    /**
     * Uses a fixed key instead of rangeKey, so every usedYear condition has the same key whatever
     * its bounds.
     */
    public static RangeCondition usedYear(@Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(1001, "usedYear", min, max, yearFormatter);
    }

    public static RangeCondition voltage(String key, Integer min, Integer max) {
        return new RangeCondition(14, key, min, max, voltageFormatter);
    }

    @Override
    public void accept(@NonNull PopupFilterRbItemVO.Visitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void clearData() {
        // Only group 6 drops its bounds; other groups keep min and max. The cached displayName is
        // cleared along with them.
        this.setSelected(false);
        if (this.groupIndex == 6) {
            this.displayName = null;
            this.min = null;
            this.max = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        RangeCondition condition = (RangeCondition) o;

        // Also compares display text, which calls getDisplayText and so fills the cache of both
        // objects; two conditions with equal bounds still differ if one carries a custom name from
        // setDisplayName.
        return Utility.equals(min, condition.min) &&
                Utility.equals(max, condition.max) &&
                Utility.equals(formatter, condition.formatter) &&
                Utility.equals(getDisplayText(), condition.getDisplayText());
    }

    @Override
    @Nullable
    public Integer getMax() {
        return max;
    }

    @Override
    @Nullable
    public Integer getMin() {
        return min;
    }

    @Override
    public String getDisplayText() {
        // An empty string counts as not cached, so a formatter result of "" or setDisplayName("")
        // leads to formatting again on each call.
        if (TextUtils.isEmpty(displayName)) {
            displayName = formatter.format(min, max);
        }
        return displayName;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, display text included, so the two stay
        // consistent.
        return Utility.hash(super.hashCode(), min, max, formatter, getDisplayText());
    }

    @Override
    public void selectItem(@NonNull BaseCondition item) {
        // Only a group-6 item is copied in; the cast assumes such an item is a RangeCondition and
        // throws ClassCastException otherwise. Selection state is left untouched here.
        if (6 == item.getGroupIndex()) {
            RangeCondition condition = (RangeCondition) item;
            this.displayName = null;
            this.min = condition.min;
            this.max = condition.max;
        }
    }

    @Override
    public void setMax(@Nullable Integer max) {
        // Clears the cached label so the next getDisplayText reflects the new bound; setMin does
        // the same.
        this.displayName = null;
        this.max = max;
    }

    @Override
    public void setMin(@Nullable Integer min) {
        this.displayName = null;
        this.min = min;
    }

    public void setDisplayName(String displayName) {
        // Overrides the formatted label until a bound change clears the cache.
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        return "RangeCondition{" +
                "min=" + min +
                ", max=" + max +
                ", formatter=" + formatter +
                ", displayName='" + displayName + '\'' +
                '}';
    }

    @Override
    public void unSelectItem(@GroupIndex int groupIndex, @NonNull ConditionVO item) {
        ConditionVO vo = item;
        // Deselects only when both group and key match; the key check calls equals on the item's
        // key, so that key must not be null.
        if (groupIndex == this.getGroupIndex()) {
            if (vo.getKey().equals(this.getKey())) {
                this.setSelected(false);
            }
        }
        // Apart from the match above, any unselect reported for group 6 drops this object's bounds
        // and label, even when this object belongs to another group.
        if (groupIndex == 6) {
            this.displayName = null;
            this.min = null;
            this.max = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor. displayName is left out, so an unparceled copy
        // recomputes its label and loses any text set through setDisplayName.
        dest.writeInt(this.groupIndex);
        dest.writeString(this.key);
        dest.writeValue(this.min);
        dest.writeValue(this.max);
        dest.writeSerializable(this.formatter);
    }

    // Picks the default formatter for a group index
    public final RangeFormatter resolveFormatter(@GroupIndex int index) {
        // Where the default label sits in the switch does not matter; any index not listed, such
        // as 9201, returns defaultFormatter. Groups 14, 18 and 95, used by the voltage, speed and
        // carYear factories, are not listed, so through this path they would get defaultFormatter.
        switch (index) {
            case 23:
                return LFormatter;
            case 2:
                return priceFormatter;
            default:
                return defaultFormatter;
            case 3:
                return volumeFormatter;
            case 6:
                return heightFormatter;
            case 36:
                return horsePowerFormatter;
            case 33:
                return placeDayFormatter;
            case 16:
                return capacityFactorFormatter;
            case 17:
                return enduranceFormatter;
            case 22:
                return kmFormatter;
            case 21:
                return weightFormatter;
            case 1001:
                return yearFormatter;
            case 26:
                return mileageFormatter;
            case 27:
                return placeTimeFormatter;
        }
    }

    @StringDef({Prefix.ENDURANCE, Prefix.HEIGHT, Prefix.HORSE_POWER, Prefix.INVOICINGTIME, Prefix.Weight, Prefix.km, Prefix.MILEAGE, Prefix.OilBox, Prefix.PLACETIME, Prefix.PRICE, Prefix.SPEED, Prefix.USED_YEAR, Prefix.VOLTAGE, Prefix.VOLUME, Prefix.CARYEAR, Prefix.CAPACITY_FACTOR, Prefix.ROBOT_XHSJ, Prefix.ROBOT_ZYD})
    public @interface Prefix {
        String CAPACITY_FACTOR = "CAPACITY_FACTOR";
        String CARYEAR = "car_year";
        String ENDURANCE = "endurance";
        String HEIGHT = "height";
        String HORSE_POWER = "horse_power";
        String INVOICINGTIME = "invoicing_time";
        String Weight = "weight";
        String km = "km";
        String MILEAGE = "mileage";
        String OilBox = "oil_box";
        String PLACETIME = "place_time";
        String PRICE = "price";
        String SPEED = "speed";
        String USED_YEAR = "usedYear";
        String VOLTAGE = "voltage";
        String VOLUME = "volume";
        String ROBOT_XHSJ = "robot_xhsj";
        String ROBOT_ZYD = "robot_zyd";
        String GetCarTime = "get_car_time";

        //evtol rb included
        String EVTOL_HC = "e_hc";
        String EVTOL_ZDZZ = "e_zdzz";
        String EVTOL_ZWS = "e_zws";
    }
}
