/*
 * Keeps a brand model list's order, sale state, price and volume ranges, types and page, and turns
 * them into request parameters. filters() builds the filter part alone, and its string form is
 * what checkChange compares with lastFilters, so page and rows never count as a change. A caller
 * calls prepare before the first emission. After that, checkChange emits only a real change of
 * filters and resets to page 1, while nextPage emits the same object one page further on.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.ObservableEmitter;

/**
 * The filters of a brand page's model list (order, price, volume, types) and its page. A change
 * of filters is emitted once (from page 1); the next page is emitted as such.
 */
public class MotorsQueryDTO {
    /**
     * Not checked against any range; only 0 and 6 are treated specially, as the grouped orders in
     * hasOrderForSaleMotor.
     */
    private int order;
    private int page = 1;
    private final int rows = 20;
    private String onSale;
    /**
     * An empty string means unset, and the setters turn null into empty, so the has checks and
     * filters() never meet null.
     */
    private String goodMinPrice = "", goodMaxPrice = "", goodMinVolume = "", goodMaxVolume = "";
    private final List<String> goodTypes = new ArrayList<>();
    /**
     * String form of the filters last emitted or prepared. It is null before prepare, and then the
     * first checkChange that has an emitter always emits.
     */
    private String lastFilters;

    public MotorsQueryDTO(int order) {
        this.order = order;
    }

    /** Starts from page 1 with the current filters as the last emitted. */
    public void prepare() {
        page = 1;
        lastFilters = filters().toString();
    }

    /** Emits when the filters changed since the last emission, from page 1. */
    public void checkChange(ObservableEmitter<MotorsQueryDTO> emitter) {
        String now = filters().toString();
        // A null emitter leaves lastFilters and page untouched, so the same change is still
        // reported by the next call that has an emitter.
        if (now.equals(lastFilters) || emitter == null) return;
        lastFilters = now;
        page = 1;
        emitter.onNext(this);
    }

    public void nextPage(ObservableEmitter<MotorsQueryDTO> emitter) {
        // The page moves on even when there is no emitter to report it.
        page++;
        if (emitter != null) emitter.onNext(this);
    }

    /** Clears a condition group: 3 volume, 2 price, 0 types. */
    public void clearFilterByType(int groupIndex) {
        // Any other index, 1 included, changes nothing.
        if (groupIndex == 3) goodMinVolume = goodMaxVolume = "";
        else if (groupIndex == 2) goodMinPrice = goodMaxPrice = "";
        else if (groupIndex == 0) goodTypes.clear();
    }

    public boolean hasCC() {
        return !TextUtils.isEmpty(goodMinVolume) || !TextUtils.isEmpty(goodMaxVolume);
    }

    public boolean hasPrice() {
        return !TextUtils.isEmpty(goodMinPrice) || !TextUtils.isEmpty(goodMaxPrice);
    }

    public boolean hasGoodType() {
        return !goodTypes.isEmpty();
    }

    /** An order by price or popularity: the list is not grouped by series. */
    public boolean hasOrderForSaleMotor() {
        // E.g. order 2 gives true, while orders 0 and 6 give false.
        return order != 0 && order != 6;
    }

    public List<String> getGoodTypeList() {
        // Returns a copy, so callers can't change the selected types through it.
        return new ArrayList<>(goodTypes);
    }

    /** The types joined by commas. */
    public String getGoodType() {
        // E.g. types A and B give "A,B", and no types give an empty string.
        return TextUtils.join(",", goodTypes);
    }

    /** Adds a type (several can be picked). */
    public void setGoodType(String type) {
        // Null, empty and already chosen types are ignored, so the list never holds a duplicate.
        if (!TextUtils.isEmpty(type) && !goodTypes.contains(type)) goodTypes.add(type);
    }

    public void removeGoodType(String type) {
        goodTypes.remove(type);
    }

    public void setOrderFromV302(int order) {
        this.order = order;
    }

    public void setOnSale(String onSale) {
        this.onSale = onSale;
    }

    public void setGoodMinPrice(String v) {
        goodMinPrice = v == null ? "" : v;
    }

    public void setGoodMaxPrice(String v) {
        goodMaxPrice = v == null ? "" : v;
    }

    public void setGoodMinVolume(String v) {
        goodMinVolume = v == null ? "" : v;
    }

    public void setGoodMaxVolume(String v) {
        goodMaxVolume = v == null ? "" : v;
    }

    public String getGoodMinPrice() {
        return goodMinPrice;
    }

    public String getGoodMaxPrice() {
        return goodMaxPrice;
    }

    public String getGoodMinVolume() {
        return goodMinVolume;
    }

    public String getGoodMaxVolume() {
        return goodMaxVolume;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    private Map<String, String> filters() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("orderBy", String.valueOf(order));
        // onSale is left out of the request until setOnSale gives it a non-null value.
        if (onSale != null) m.put("onSale", onSale);
        // Both bounds go in as soon as one is set: a min of 5000 with no max gives minPrice=5000
        // and an empty maxPrice.
        if (hasPrice()) {
            m.put("minPrice", goodMinPrice);
            m.put("maxPrice", goodMaxPrice);
        }
        if (hasCC()) {
            m.put("minVolume", goodMinVolume);
            m.put("maxVolume", goodMaxVolume);
        }
        if (hasGoodType()) m.put("goodTypes", getGoodType());
        return m;
    }

    public Map<String, String> toRetrofitParam() {
        // A fresh map is built on each call, and page and rows are added after the filters.
        Map<String, String> m = filters();
        m.put("page", String.valueOf(page));
        m.put("rows", String.valueOf(rows));
        return m;
    }
}
