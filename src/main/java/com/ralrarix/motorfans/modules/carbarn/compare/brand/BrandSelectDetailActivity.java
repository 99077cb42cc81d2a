/*
 * Brand-detail screen reused as a step of a model picker: it reads the choose config and entry
 * context from the launching intent, shows a single page of the brand's models and sets the title
 * for the flow it serves. The search bar opens a brand-scoped model search for result with request
 * code 1001. When a model is picked there, the result is passed back to this screen's own caller
 * and the screen finishes. Tab switches, search clicks and the page view are tracked with the
 * brand id and source type.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.BrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.brand.OnSaleMotorFbbFragment;
import com.ralrarix.motorfans.modules.carbarn.brand.StopSaleMotorFbbFragment;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.search.BrandSearchActivity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.TrackedPager;

@KeepSuperState
@TrackedPager(pagerPoint = "P_40547", autoReport = false)
public class BrandSelectDetailActivity extends BrandDetailActivity {

    /**
     * Custom result code, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), relayed upward by
     * onActivityResult in the same way as a successful pick.
     */
    public static final int RESULT_FINISH = -100;

    public TextView titleView;

    /**
     * Read from the placeStatus extra, -1 when absent; only the seven-argument startActivity sets
     * it.
     */
    public int placeStatus;
    /**
     * Replaced by the config's brandChooseConfig.from when a config is passed; updateTitleText
     * picks the title text from it.
     */
    public String from = "";

    // 是否需要车款
    public boolean needCarModel;
    /**
     * Drives the search request code, the title and the source type; the overloads that take only
     * a config derive needCarModel from whether it is null.
     */
    public MotorChooseConfig modelConfig;

    public static final String EXTRA_NEED_CAR_MODEL = "needCarModel";
    public static final String EXTRA_MODEL_CONFIG = "extraModelConfig";

    public static final String EXTRA_FROM = "extra_from";
    /**
     * Derived from the config in getIntentInfo and sent with every tracking event; stays null
     * without a config.
     */
    public String sourceType;


    /**
     * Starts for result with request code 1001 when given an Activity, otherwise with a plain
     * start, so no result comes back; the energy type extra is the string "1".
     */
    public static void startActivity(Context context, int brandId, String brandName, String brandLogo, Boolean needCarModel) {
        Intent intent = new Intent(context, BrandSelectDetailActivity.class);
        intent.putExtra("bundle_int_brand_id", brandId);
        intent.putExtra("bundle_str_brand_name", brandName);
        intent.putExtra("bundle_str_brand_logo", brandLogo);
        intent.putExtra("bundle_energytype", "1");
        intent.putExtra(EXTRA_NEED_CAR_MODEL, needCarModel);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1001);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Same as above, also carrying the config as a Serializable extra.
     */
    public static void startActivity(Context context, int brandId, String brandName, String brandLogo, Boolean needCarModel, MotorChooseConfig modelConfig) {
        Intent intent = new Intent(context, BrandSelectDetailActivity.class);
        intent.putExtra("bundle_int_brand_id", brandId);
        intent.putExtra("bundle_str_brand_name", brandName);
        intent.putExtra("bundle_str_brand_logo", brandLogo);
        intent.putExtra("bundle_energytype", "1");
        intent.putExtra(EXTRA_NEED_CAR_MODEL, needCarModel);
        intent.putExtra(EXTRA_MODEL_CONFIG, modelConfig);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1001);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * needCarModel is derived here: true exactly when a config is given.
     */
    public static void startActivity(Context context, int brandId, String brandName, String brandLogo, MotorChooseConfig modelConfig) {
        Intent intent = new Intent(context, BrandSelectDetailActivity.class);
        intent.putExtra("bundle_int_brand_id", brandId);
        intent.putExtra("bundle_str_brand_name", brandName);
        intent.putExtra("bundle_str_brand_logo", brandLogo);
        intent.putExtra("bundle_energytype", "1");
        intent.putExtra(EXTRA_NEED_CAR_MODEL, modelConfig!=null);
        intent.putExtra(EXTRA_MODEL_CONFIG, modelConfig);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1001);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Fragment variant: the result returns to the fragment through its own startActivityForResult
     * with code 1001.
     */
    public static void startActivity(Fragment fragment, int brandId, String brandName, String brandLogo, MotorChooseConfig modelConfig) {
        Intent intent = new Intent(fragment.getContext(), BrandSelectDetailActivity.class);
        intent.putExtra("bundle_int_brand_id", brandId);
        intent.putExtra("bundle_str_brand_name", brandName);
        intent.putExtra("bundle_str_brand_logo", brandLogo);
        intent.putExtra("bundle_energytype", "1");
        intent.putExtra(EXTRA_NEED_CAR_MODEL, modelConfig!=null);
        intent.putExtra(EXTRA_MODEL_CONFIG, modelConfig);
        fragment.startActivityForResult(intent, 1001);
    }


    /**
     * Only overload that passes placeStatus and the from extra; getIntentInfo sets the from field
     * from the config whenever one exists.
     */
    public static void startActivity(Context context, int brandId, String brandName, String brandLogo, int placeStatus, MotorChooseConfig modelConfig, String from) {
        Intent intent = new Intent(context, BrandSelectDetailActivity.class);
        intent.putExtra("bundle_int_brand_id", brandId);
        intent.putExtra("bundle_str_brand_name", brandName);
        intent.putExtra("bundle_str_brand_logo", brandLogo);
        intent.putExtra("placeStatus", placeStatus);
        intent.putExtra("bundle_energytype", "1");
        intent.putExtra(EXTRA_NEED_CAR_MODEL, modelConfig!=null);
        intent.putExtra(EXTRA_MODEL_CONFIG, modelConfig);
        intent.putExtra(EXTRA_FROM, from);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1001);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_brand_detail_select;
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        titleView = findViewById(R.id.tv_single_title);
    }

    @Override
    public void getIntentInfo() {
        // Requires the intent to carry extras; every startActivity overload above puts some, so
        // launches through them satisfy this.
        needCarModel = getIntent().getExtras().getBoolean(EXTRA_NEED_CAR_MODEL);
        modelConfig = (MotorChooseConfig) getIntent().getExtras().getSerializable(EXTRA_MODEL_CONFIG);
        sourceType = null;
        if (modelConfig != null) {
            sourceType = modelConfig.getSourceTypeString(modelConfig);
        }
        // -1 marks an unset place status.
        placeStatus = getIntent().getIntExtra("placeStatus", -1);
        if (modelConfig != null)
            from = modelConfig.brandChooseConfig.from;
        // Delegating last means the subclass fields are already set when the parent's intent
        // handling runs.
        super.getIntentInfo();
    }

    @Override
    public void initListener() {
        super.initListener();
        searchImage.setOnClickListener(this::openSearch);
        // Logs each tab selection with the page title at that position; nothing is logged while no
        // adapter is set.
        xTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (viewPager.getAdapter() != null) {
                    MotorLogManager.track(
                            "A_40076001175",
                            Pair.create("tag", String.valueOf(viewPager.getAdapter().getPageTitle(position))),
                            Pair.create("brand_id",brandId + ""),
                            Pair.create("source_type",sourceType)
                    );
                }
            }

            @Override
            public void onTabReselect(int position) {

            }

        });
    }

    @Override
    public void initView() {
        super.initView();
        // Both icons are hidden up front; updateTitleText may show the search icon again when the
        // config enables model search.
        mNavMoreIv.setVisibility(View.GONE);
        searchImage.setVisibility(View.GONE);
        // The search bar uses the tracked search path, while the icon wired in initListener opens
        // search without tracking.
        findViewById(R.id.ll_search_bar).setOnClickListener(this::openSearchWithTrack);
    }

    @Override
    public PagerAdapter newAdapter(List<Info> infos) {
        // Title and header visibility are refreshed each time an adapter is built, using the
        // config read in getIntentInfo.
        updateTitleText();
        // only the on-sale page is shown, the passed infos are ignored
        final List<Info> pageInfos = new ArrayList<>();
        pageInfos.add(new Info(1, "在售",
                brandName, brandLogo, brandId));
        PagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Info item = pageInfos.get(position);
                // Position 0 holds saleStatus 1, so the on-sale fragment is created, receiving the
                // config, placeStatus and from for the picking flow.
                if (item.saleStatus == 0) {
                    return StopSaleMotorFbbFragment.newInstance(item.brandId, item.brandName, item.brandLogo, true, modelConfig, placeStatus, from);
                } else {
                    return OnSaleMotorFbbFragment.newInstance(item.brandId, item.brandName, item.brandLogo, true, modelConfig, placeStatus, from);
                }
            }

            @Override
            public int getCount() {
                return pageInfos.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return pageInfos.get(position).title;
            }
        };
        return adapter;
    }

    private void openSearch(View view) {
        // Requires a non-null modelConfig, which holds whenever updateTitleText has made the icon
        // visible. The request code defaults to 10012 when pattern choice is enabled, else 271,
        // unless the intent carries extra_int_req_code.
        int defaultCode = modelConfig.patternChooseConfig.enable ?
                10012 : 271;
        // A missing brand id (-1) becomes an empty string; for example id 35 becomes "35".
        String brandId = getIntent().getIntExtra("bundle_int_brand_id", -1) == -1 ? "" : getIntent().getIntExtra("bundle_int_brand_id", -1) + "";
        BrandSearchActivity.Companion.newInstanceJustModel(this
                , 1001
                , getIntent().getIntExtra("extra_int_req_code", defaultCode)
                , modelConfig
                , brandId, brandName, brandLogo);
    }

    private void openSearchWithTrack(View view) {
        // Same request code choice as openSearch, but a null config falls back to 271.
        int defaultCode = modelConfig != null && modelConfig.patternChooseConfig.enable ?
                10012 : 271;
        String brandId = getIntent().getIntExtra("bundle_int_brand_id", -1) == -1 ? "" : getIntent().getIntExtra("bundle_int_brand_id", -1) + "";
        MotorLogManager.track("A_40547004342",
                Pair.create("brand_id", brandId),
                Pair.create("source_type", sourceType));
        BrandSearchActivity.Companion.newInstanceJustModel(this
                , 1001
                , getIntent().getIntExtra("extra_int_req_code", defaultCode)
                , modelConfig
                , brandId, brandName, brandLogo);
    }

    private void updateTitleText() {
        // The tab layout is hidden on both branches since only one page exists; only the search
        // icon depends on the config's modelSearch flag.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (modelConfig != null && modelConfig.modelChooseConfig.modelSearch) {
                xTabLayout.setVisibility(View.GONE);
                titleView.setVisibility(View.VISIBLE);
                searchImage.setVisibility(View.VISIBLE);
            } else {
                xTabLayout.setVisibility(View.GONE);
                titleView.setVisibility(View.VISIBLE);
                searchImage.setVisibility(View.GONE);
            }
        }
        // Title precedence, last write wins: the brand name, then fixed text for certain from
        // values, or a fixed default when from is null, and finally the publish_choose business
        // type overriding all of them.
        titleView.setText(brandName);
        if (from != null) {
            if (from.equals("我要卖车") || from.equals("二手车发布")) {
                titleView.setText("选择出售车辆的车型");
            } else if (from.equals("二手车估价") || from.equals("车辆对比")) {
                titleView.setText("选择机型");
            }
        } else {
            titleView.setText("全部机型");
        }
        if(modelConfig != null){
            MotorChooseConfig.BrandChooseConfig brandChooseConfig = modelConfig.brandChooseConfig;
            if(brandChooseConfig != null && "publish_choose".equals(brandChooseConfig.businessType)){
                titleView.setText("关联机型");
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the search screen are relayed only when they carry a style model entity:
        // the same intent is passed up with the same result code and this screen finishes, so a
        // pick closes the whole chain. Other results leave the screen open.
        if (1001 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                MotorStyleModelEntity styleModelEntity = (MotorStyleModelEntity) data.getSerializableExtra("key_seri_style_model_entity");
                if (styleModelEntity != null) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            } else if (resultCode == RESULT_FINISH) {
                MotorStyleModelEntity styleModelEntity = (MotorStyleModelEntity) data.getSerializableExtra("key_seri_style_model_entity");
                if (styleModelEntity != null) {
                    setResult(RESULT_FINISH, data);
                    finish();
                }
            }
        }
    }

    @Override
    public void reportPageTrack() {
        // The page is declared with autoReport false, so the brand id and source type are attached
        // and the report is sent manually here.
        PagerChainTracker.Companion.pressData(
            this,
            Arrays.asList(
                    Pair.create("brand_id", brandId + ""),
                    Pair.create("source_type", sourceType)));
        PagerChainTracker.Companion.manualReport();
    }
}
