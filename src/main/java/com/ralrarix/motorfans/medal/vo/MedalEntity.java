/*
 * Holds one medal or achievement row for a list, plus extra status fields used by achvIds 40 to
 * 44, and carries it between Android components as a Parcelable. Static factories build
 * placeholder rows whose achvId is a negative sentinel, so a consumer can tell title, bottom,
 * empty and ride rows from real medals by achvId alone. The officer checks compare achvId against
 * fixed numbers, and the apply checks combine those with officerStatus. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order, and completed, total and
 * detail are not carried across.
 */
package com.ralrarix.motorfans.medal.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
public class MedalEntity implements Parcelable {
    /**
     * Sentinel achvIds for rows that are not medals; being negative, they can never equal the ids
     * 40 to 44 tested by the officer checks.
     */
    public static final int ID_TITLE = -1;
    public static final int ID_BOTTOM = -2;
    public static final int ID_NULL = -3;
    public static final int ID_RIDE = -4;

    //行
    public static final int COLUMN = 3;

    /**
     * Source-retention IntDefs are checked only by lint at build time; at runtime status and
     * officerStatus are plain ints that accept any value.
     */
    @IntDef({MedalState.COMPLETE, MedalState.GET, MedalState.INIT, MedalState.CAN_APPLY})     //仅仅作为用户处理后使用
    @Retention(RetentionPolicy.SOURCE)
    public @interface MedalState {
        //完成，未领取
        int COMPLETE = 1;
        //已领取
        int GET = 2;
        //未完成
        int INIT = 0;
        //可申请（获取到用户等级可申请的勋章）
        int CAN_APPLY = 3;
    }

    /**
     * canNotApply is -1 while the rest run 0 to 4; canApply tests officerStatus against 1, the
     * value of apply, and noApplyNow tests it against 0, the value of unspecified.
     */
    @IntDef({MedalNewState.unspecified,MedalNewState.apply,MedalNewState.applying,MedalNewState.trying,MedalNewState.formal,MedalNewState.canNotApply})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MedalNewState{
        int unspecified = 0;
        int apply = 1;
        int applying = 2;
        int trying = 3;
        int formal = 4;
        int canNotApply = -1;
    }

    @IntDef({MedalCommonNewState.unFinished,MedalCommonNewState.finishedNotGet,MedalCommonNewState.finished})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MedalCommonNewState{
        int unFinished = 0;
        int finishedNotGet = 1;
        int finished = 2;
    }


    /**
     * Only achvId and name are set; every other field keeps its Java default of 0 or null.
     */
    public static MedalEntity createTitle(String title) {
        MedalEntity entity = new MedalEntity();
        entity.achvId = ID_TITLE;
        entity.name = title;

        return entity;
    }

    public static MedalEntity createNull(){
        MedalEntity entity = new MedalEntity();
        entity.achvId = ID_NULL;
        return entity;
    }



    /**
     * Unlike the other factories, content starts as the string "0.0" instead of null.
     */
    public static MedalEntity createRide(){
        MedalEntity single = new MedalEntity();
        single.achvId = ID_RIDE;
        single.content="0.0";
        return single;
    }

    public static MedalEntity createBottom() {
        MedalEntity entity = new MedalEntity();
        entity.achvId = ID_BOTTOM;
        return entity;
    }

    /**
     * The factories rely on this no-argument constructor and fill in fields after construction.
     */
    public MedalEntity() {
        super();
    }


    /**
     * 成就id
     */
    public int achvId;

    /**
     * 完成图片URL
     */
    public String completeLogo;

    /**
     * 未完成图片URL
     */
    public String incompleteLogo;

    /**
     * 获得未领取
     */
    public String completed;

    /**
     * Not written to the Parcel, like completed and detail, so after a round trip it is 0 and
     * those two strings are null.
     */
    public int total;

    /**
     * 勋章介绍
     */
    public String content;

    /**
     * 获取时间
     */
    public long createDate;

    /**
     * 名字
     */
    public String name;

    /**
     * 状态
     */
    public int status;

    /**
     * 徽章完成情况
     */
    public String detail;

    /**
     * 徽章阈值
     */
    public int threshold;

    public int typeId;

    public String typeName;

    /**
     * 城市达人状态 1已解锁  0未解锁
     */
    public int cityOfficerStatus;

    /**
     * 城市达人等级
     */
    public String rank;

    /**
     * 城市达人解锁时间
     */
    public long receiveDate;

    /**
     * 城市达人申请状态 0 1 2 3 4
     */
    public int officerStatus;

    /**
     * True only for achvId 40; the sibling checks below match 41, 42, 43 and 44 in the same way.
     */
    public boolean isCityOfficer() {
        return 40 == (this.achvId);
    }
    public boolean isGrowOfficer(){
        return 41 == (this.achvId);
    }
    public boolean isSafeOfficer(){
        return 42 == (this.achvId);
    }

    public boolean isLookOfficer(){
        return 43 == (this.achvId);
    }

    public boolean isCommentOfficer(){
        return 44 == (achvId);
    }

    /**
     * True for any achvId from 40 to 44; for example 43 passes here but fails isApplyOfficer.
     */
    public boolean isSpeciallyOfficer(){
        return isSafeOfficer() || isGrowOfficer() || isCityOfficer() || isCommentOfficer() || isLookOfficer();
    }

    //点击跳转权益界面
    public boolean canApply() {
        // True only when officerStatus is exactly 1; the values 0, 2, 3, 4 and -1 all give false.
        return officerStatus==1;
    }

    //暂时不开通

    public boolean noApplyNow(){
        // Id 42 gives true whatever its officerStatus; id 43 gives true only while officerStatus
        // is 0, so 43 with status 1 gives false, and every other id gives false.
        return isSafeOfficer() || (isLookOfficer() && officerStatus==0);
    }


    /**
     * The same ids as isSpeciallyOfficer except 43, so it is true for 40, 41, 42 and 44.
     */
    public boolean isApplyOfficer()
    {
        return isSafeOfficer() || isGrowOfficer() || isCityOfficer() || isCommentOfficer() ;
    }



    /**
     * Reads each field in exactly the order writeToParcel writes it; swapping two reads of the
     * same type puts values into the wrong fields, and a type mismatch shifts every later read.
     */
    public MedalEntity(Parcel in) {
        this.achvId = in.readInt();
        this.completeLogo = in.readString();
        this.incompleteLogo = in.readString();
        this.content = in.readString();
        this.createDate = in.readLong();
        this.name = in.readString();
        this.status = in.readInt();
        this.threshold = in.readInt();
        this.typeId = in.readInt();
        this.typeName = in.readString();
        this.cityOfficerStatus = in.readInt();
        this.rank = in.readString();
        this.receiveDate = in.readLong();
        this.officerStatus = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored; null strings are allowed, since Parcel.writeString
        // accepts null and readString returns it.
        parcel.writeInt(this.achvId);
        parcel.writeString(this.completeLogo);
        parcel.writeString(this.incompleteLogo);
        parcel.writeString(this.content);
        parcel.writeLong(this.createDate);
        parcel.writeString(this.name);
        parcel.writeInt(this.status);
        parcel.writeInt(this.threshold);
        parcel.writeInt(this.typeId);
        parcel.writeString(this.typeName);
        parcel.writeInt(this.cityOfficerStatus);
        parcel.writeString(this.rank);
        parcel.writeLong(this.receiveDate);
        parcel.writeInt(this.officerStatus);
    }

    /**
     * Parcelable requires a public static field named CREATOR; createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<MedalEntity> CREATOR = new Creator<MedalEntity>() {
        @Override
        public MedalEntity createFromParcel(Parcel parcel) {
            return new MedalEntity(parcel);
        }

        @Override
        public MedalEntity[] newArray(int i) {
            return new MedalEntity[i];
        }
    };
}
