/*
 * Supplies the city picker's lists and remembers its picks. provinces parses the bundled region
 * tree once per presenter, and find, hotCities and the Region converters turn its entries into
 * ChooseAddressVO2Impl pairs. Picks are stored as Gson JSON in a private SharedPreferences file,
 * one list per history type. result and ResultAnalysis carry a pick back through an Intent as two
 * Serializable extras.
 */
package com.ralrarix.motorfans.modules.address.mvp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.zenderen.android.util.ApplicationContext;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The city picker's data: provinces and cities (res/raw/regions.json), hot cities, and the recent picks. */
public class ChooseProvincePresenter {
    public static final String EXTRA_PROVINCE = "province", EXTRA_CITY = "city";
    static final int HISTORY_MAX = 10;
    private static final String SP = "choose_pc_history";
    /**
     * Order matters: hotCities takes names from the front and skips any that the region data
     * lacks.
     */
    private static final List<String> HOT = Arrays.asList("北京市", "上海市", "广州市", "深圳市", "杭州市", "成都市", "重庆市", "武汉市", "南京市", "西安市");

    public static class Region {
        public String name;
        public String code;
        public double lat;
        public double lon;
        public List<Region> cities;

        /**
         * Coordinates become text through String.valueOf, so a region without lat/lon in the JSON
         * gets Gson's default 0 and yields "0.0".
         */
        ChooseAddressVO2Impl asProvince() {
            return new ChooseAddressVO2Impl.Builder().createProvince(name, code, String.valueOf(lat), String.valueOf(lon));
        }

        /**
         * createCity sets no codes, so both are copied here: the city's own code and its
         * province's code.
         */
        ChooseAddressVO2Impl asCity(Region province) {
            ChooseAddressVO2Impl vo = new ChooseAddressVO2Impl.Builder().createCity(name, province.name, String.valueOf(lat), String.valueOf(lon));
            vo.cityCode = code;
            vo.provinceCode = province.code;
            return vo;
        }
    }

    /** A picked (province, city). */
    public static class Choice {
        public ChooseAddressVO2Impl province;
        public ChooseAddressVO2Impl city;
    }

    private List<Region> regions;

    /**
     * The data is parsed on the first call and cached. A read or parse failure caches an empty
     * list, so later calls don't retry.
     */
    public List<Region> provinces(Context context) {
        if (regions == null) {
            try (Reader r = new InputStreamReader(context.getResources().openRawResource(R.raw.regions), StandardCharsets.UTF_8)) {
                regions = new Gson().fromJson(r, new TypeToken<List<Region>>() {}.getType());
            } catch (Exception e) {
                regions = new ArrayList<>();
            }
        }
        return regions;
    }

    /** The city's entry with its province, null if unknown. */
    @Nullable
    public Choice find(Context context, String cityName) {
        // Scans every province's cities in order, and the first exact name match wins.
        for (Region p : provinces(context)) {
            for (Region c : p.cities) {
                if (c.name.equals(cityName)) return choice(p.asProvince(), c.asCity(p));
            }
        }
        return null;
    }

    /**
     * Walks HOT until it has count results. For example, count 3 gives 北京市, 上海市, 广州市 when all are
     * known, and it returns fewer when too few names are found.
     */
    public List<Choice> hotCities(Context context, int count) {
        List<Choice> list = new ArrayList<>();
        for (String name : HOT) {
            if (list.size() >= count) break;
            Choice c = find(context, name);
            if (c != null) list.add(c);
        }
        return list;
    }

    /** The "whole province" entry of a province's city list. */
    public static ChooseAddressVO2Impl allCityOf(Region province) {
        // The province is built as a city of itself: name, provinceName and cityCode are all the
        // province's, with allCity set.
        ChooseAddressVO2Impl vo = province.asCity(province);
        vo.allCity = true;
        vo.cityCode = province.code;
        return vo;
    }

    public static ChooseAddressVO2Impl cityOf(Region province, Region city) {
        return city.asCity(province);
    }

    public static ChooseAddressVO2Impl provinceOf(Region province) {
        return province.asProvince();
    }

    static Choice choice(ChooseAddressVO2Impl province, ChooseAddressVO2Impl city) {
        Choice c = new Choice();
        c.province = province;
        c.city = city;
        return c;
    }

    /**
     * Returns null without an application context, and history and saveHistory then act as if
     * nothing were stored.
     */
    private static SharedPreferences prefs() {
        Context c = ApplicationContext.getApplicationContext();
        return c == null ? null : c.getSharedPreferences(SP, Context.MODE_PRIVATE);
    }

    /** The recent picks of a history, newest first. */
    public static List<Choice> history(int type) {
        SharedPreferences sp = prefs();
        // Each type has its own key ("type_0", "type_1", …), so histories never mix.
        String json = sp == null ? null : sp.getString("type_" + type, null);
        List<Choice> list = json == null ? null : new Gson().fromJson(json, new TypeToken<List<Choice>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveHistory(ChooseAddressVO2Impl province, ChooseAddressVO2Impl city) {
        saveHistory(province, city, 0);
    }

    /** Puts the pick first in the history of type, without an older equal pick, keeping the last 10. */
    public static void saveHistory(ChooseAddressVO2Impl province, ChooseAddressVO2Impl city, int type) {
        SharedPreferences sp = prefs();
        // A pick without a city name is not recorded, while the province may be null.
        if (sp == null || city == null || city.name == null || city.name.isEmpty()) return;
        List<Choice> list = history(type);
        // Runs backwards so that removals don't shift the entries still to be checked, and matches
        // by city name only. Example: [杭州市, 北京市, 上海市] plus 北京市 becomes [北京市, 杭州市, 上海市].
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).city != null && city.name.equals(list.get(i).city.name)) list.remove(i);
        }
        list.add(0, choice(province, city));
        while (list.size() > HISTORY_MAX) list.remove(list.size() - 1);
        sp.edit().putString("type_" + type, new Gson().toJson(list)).apply();
    }

    public static Intent result(ChooseAddressVO2Impl province, ChooseAddressVO2Impl city) {
        // analysis needs both extras to be ChooseAddressVO2Impl, so a null province or city here
        // makes it return null.
        return new Intent().putExtra(EXTRA_PROVINCE, province).putExtra(EXTRA_CITY, city);
    }

    public static class ResultAnalysis {
        /** The picked (province, city) of the picker's result, null if there is none. */
        @Nullable
        public static Pair<ChooseAddressVO2Impl, ChooseAddressVO2Impl> analysis(@Nullable Intent data) {
            if (data == null) return null;
            Object p = data.getSerializableExtra(EXTRA_PROVINCE), c = data.getSerializableExtra(EXTRA_CITY);
            if (!(p instanceof ChooseAddressVO2Impl) || !(c instanceof ChooseAddressVO2Impl)) return null;
            return Pair.create((ChooseAddressVO2Impl) p, (ChooseAddressVO2Impl) c);
        }
    }
}
