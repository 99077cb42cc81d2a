/*
 * Province and city picker built on a single ListView whose rows are rebuilt in place. The main
 * list holds, in order and as the config allows, the current location, nationwide, recent picks,
 * hot cities and then every province. Tapping a province swaps in that province's cities, and back
 * returns to the main list. Picking any row with a city ends the activity with
 * ChooseProvincePresenter.result and, when the city has a name, records it in the config's
 * history.
 */
package com.ralrarix.motorfans.modules.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig;
import com.ralrarix.motorfans.util.LocationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The province/city picker. It returns the picked province and city (see
 * ChooseProvincePresenter.ResultAnalysis) and keeps the pick in the config's history.
 */
public class ChooseProvinceActivity extends AppCompatActivity {
    public static final String EXTRA_CONFIG = "choose_pc_config";

    /**
     * Uses showNormalCityConfig when the caller gives no config.
     */
    public static void newInstance(Context context, int requestCode) {
        newInstance(context, requestCode, new ChoosePCIntentConfig().showNormalCityConfig());
    }

    public static void newInstance(Context context, int requestCode, ChoosePCIntentConfig config) {
        Intent intent = new Intent(context, ChooseProvinceActivity.class).putExtra(EXTRA_CONFIG, config);
        // Only an Activity can receive a result. Other contexts start the picker as a new task,
        // and requestCode is dropped.
        if (context instanceof Activity) ((Activity) context).startActivityForResult(intent, requestCode);
        else context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The result goes to the fragment's onActivityResult with the same requestCode.
     */
    public static void newInstance(Fragment fragment, int requestCode, ChoosePCIntentConfig config) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), ChooseProvinceActivity.class)
                .putExtra(EXTRA_CONFIG, config), requestCode);
    }

    /** A row: a title (pick == null) or a pick; province rows open their cities. */
    static final class Row {
        /**
         * Row kinds: a region means a province to open, a city means a pick, and neither means a
         * title. The adapter and onRowClick rely on these combinations.
         */
        final String text;
        final ChooseAddressVO2Impl province, city;
        final ChooseProvincePresenter.Region region;

        Row(String text, ChooseAddressVO2Impl province, ChooseAddressVO2Impl city, ChooseProvincePresenter.Region region) {
            this.text = text;
            this.province = province;
            this.city = city;
            this.region = region;
        }
    }

    private final ChooseProvincePresenter presenter = new ChooseProvincePresenter();
    /**
     * Cleared and refilled, never replaced, so the adapter always reads the same list.
     */
    private final List<Row> rows = new ArrayList<>();
    private ChoosePCIntentConfig config;
    private BaseAdapter adapter;
    /**
     * True while the city list is shown; onBackPressed uses it to return to the main list instead
     * of closing.
     */
    private boolean showingCities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_province);
        Object c = getIntent().getSerializableExtra(EXTRA_CONFIG);
        // A missing or wrongly typed extra falls back to the normal city config, so config is
        // never null after this line.
        config = c instanceof ChoosePCIntentConfig ? (ChoosePCIntentConfig) c : new ChoosePCIntentConfig().showNormalCityConfig();
        // The back button goes through onBackPressed, so it also steps from cities back to
        // provinces.
        findViewById(R.id.choose_pc_back).setOnClickListener(v -> onBackPressed());
        ListView list = findViewById(R.id.choose_pc_list);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return rows.size();
            }

            @Override
            public Object getItem(int position) {
                return rows.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Every row is a TextView, so any recycled view is reused rather than rebuilt.
                TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                Row row = rows.get(position);
                // Title rows have neither city nor region, while province and pick rows have one
                // of them.
                boolean title = row.city == null && row.region == null;
                // 8 dp for titles and 14 dp otherwise, converted to pixels. Titles get double left
                // padding: 16 dp on the left and 8 dp on the other sides.
                int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, title ? 8 : 14, getResources().getDisplayMetrics());
                tv.setPadding(pad * (title ? 2 : 1), pad, pad, pad);
                tv.setText(row.text);
                tv.setTextSize(title ? 13 : 15);
                tv.setTextColor(title ? Color.parseColor("#999999") : Color.parseColor("#111111"));
                tv.setBackgroundColor(title ? Color.parseColor("#F5F5F5") : Color.WHITE);
                return tv;
            }
        };
        list.setAdapter(adapter);
        // rows.get(position) reads the current list, so a click maps to whichever list is now on
        // screen.
        list.setOnItemClickListener((parent, view, position, id) -> onRowClick(rows.get(position)));
        // showMain runs after the adapter exists, since it calls notifyDataSetChanged on it.
        showMain();
    }

    private void showMain() {
        showingCities = false;
        rows.clear();
        // The location row carries both a province and a city built from the cached location, so a
        // tap returns it directly.
        if (config.showLocation) {
            LocationCache loc = LocationManager.getInstance().getLocationCache();
            ChooseAddressVO2Impl.Builder b = new ChooseAddressVO2Impl.Builder();
            rows.add(new Row("当前定位", null, null, null));
            rows.add(new Row(loc.cityName, b.createProvince(loc), b.createCity(loc), null));
        }
        if (config.needNationwide) {
            // Nationwide is a pick with empty names; onRowClick keeps it out of history because
            // the city name is empty.
            ChooseAddressVO2Impl all = new ChooseAddressVO2Impl.Builder().createProvince("", "", "", "");
            ChooseAddressVO2Impl city = new ChooseAddressVO2Impl.Builder().createCity(null, "", "", "");
            rows.add(new Row("全国", all, city, null));
        }
        // History is shown in stored order, capped at showLastChoose: with 3 and five stored
        // picks, the first 3 appear.
        List<ChooseProvincePresenter.Choice> history = ChooseProvincePresenter.history(config.historyType);
        if (config.showLastChoose > 0 && !history.isEmpty()) {
            rows.add(new Row("最近访问", null, null, null));
            for (int i = 0; i < history.size() && i < config.showLastChoose; i++) {
                ChooseProvincePresenter.Choice h = history.get(i);
                // Tags the returned city with where it was picked from.
                h.city.topSelectType = ChooseAddressVO2Impl.TOP_SELECT_HISTORY;
                rows.add(new Row(h.city.name, h.province, h.city, null));
            }
        }
        if (config.showHotCity > 0) {
            rows.add(new Row("热门城市", null, null, null));
            // showHotCity is passed to the presenter as the count.
            for (ChooseProvincePresenter.Choice h : presenter.hotCities(this, config.showHotCity)) {
                h.city.topSelectType = ChooseAddressVO2Impl.TOP_SELECT_HOT;
                rows.add(new Row(h.city.name, h.province, h.city, null));
            }
        }
        // The province section is always present, whatever the config.
        rows.add(new Row("按省份选择", null, null, null));
        for (ChooseProvincePresenter.Region p : presenter.provinces(this)) {
            // Province rows carry only the region, so a tap opens their cities instead of
            // returning.
            rows.add(new Row(p.name, null, null, p));
        }
        adapter.notifyDataSetChanged();
    }

    private void showCities(ChooseProvincePresenter.Region p) {
        showingCities = true;
        rows.clear();
        // The province value is built once and shared by every city row in this list.
        ChooseAddressVO2Impl province = ChooseProvincePresenter.provinceOf(p);
        rows.add(new Row(p.name, null, null, null));
        // Either flag adds a whole-province pick above the cities.
        if (config.needAllCity || config.showChooseProvince) {
            rows.add(new Row("全省", province, ChooseProvincePresenter.allCityOf(p), null));
        }
        for (ChooseProvincePresenter.Region c : p.cities) {
            rows.add(new Row(c.name, province, ChooseProvincePresenter.cityOf(p, c), null));
        }
        adapter.notifyDataSetChanged();
    }

    private void onRowClick(Row row) {
        // The region is checked first, so a province row opens its cities; title rows match
        // neither branch and do nothing.
        if (row.region != null) {
            showCities(row.region);
        } else if (row.city != null) {
            // A null or empty city name, as with nationwide, returns a result without entering
            // history.
            if (row.city.name != null && !row.city.name.isEmpty()) {
                ChooseProvincePresenter.saveHistory(row.province, row.city, config.historyType);
            }
            // Returns RESULT_OK with both parts; for the location row, they come from the cached
            // location.
            setResult(RESULT_OK, ChooseProvincePresenter.result(row.province, row.city));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // From the city list, back rebuilds the main list; only from the main list does back close
        // the picker.
        if (showingCities) showMain();
        else super.onBackPressed();
    }
}
