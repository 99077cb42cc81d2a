/*
 * Gson data holder for one goods configuration record. It holds the goods id, goods name, record
 * id and a list of name/value configuration entries, each bound by @SerializedName to the JSON key
 * of the same name. Every field may be null and is reached only through plain getters and setters,
 * and nothing validates the values.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MotorConfigNewEntity {

    @Nullable
    @SerializedName("goodsId")
    private String goodsId;
    @Nullable
    @SerializedName("goodsName")
    private String goodsName;

    @Nullable
    @SerializedName("id")
    private String id;
    /**
     * Entries come in JSON order. The setter stores the given list reference itself, so later
     * changes made by the caller show through getConfVOList.
     */
    @Nullable
    @SerializedName("confVOList")
    private List<ConfVOList> confVOList;

    @Nullable
    public final List<ConfVOList> getConfVOList() {
        return this.confVOList;
    }

    @Nullable
    public final String getGoodsId() {
        return this.goodsId;
    }

    @Nullable
    public final String getGoodsName() {
        return this.goodsName;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setConfVOList(@Nullable List<ConfVOList> confVOList) {
        this.confVOList = confVOList;
    }

    public final void setGoodsId(@Nullable String goodsId) {
        this.goodsId = goodsId;
    }

    public final void setGoodsName(@Nullable String goodsName) {
        this.goodsName = goodsName;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    /**
     * One configuration row: a display name and its value, both raw strings that may be null and
     * are never parsed here.
     */
    public static final class ConfVOList {
        @Nullable
        @SerializedName("name")
        private String name;
        @Nullable
        @SerializedName("value")
        private String value;

        @Nullable
        public final String getName() {
            return this.name;
        }

        @Nullable
        public final String getValue() {
            return this.value;
        }

        public final void setName(@Nullable String name) {
            this.name = name;
        }

        public final void setValue(@Nullable String value) {
            this.value = value;
        }
    }
}
