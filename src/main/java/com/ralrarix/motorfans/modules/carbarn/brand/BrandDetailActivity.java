/*
 * Base screen for a brand's models, with one page per sale state under sliding tabs. getIntentInfo
 * reads the brand from the intent. initView builds an on-sale page and an off-sale page and asks
 * the subclass's newAdapter for the pager. initData starts loading the brand info. Pages register
 * through onBrandPageAttach and onBrandPageDetach and read the shared brand info through
 * getBrandInfo, which stays null until the load succeeds.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.http.RxSchedulers;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.tracker.pager.PagerChainTracker;

/**
 * A brand's models by sale state, a page each (newAdapter), under tabs; hosts the pages
 * (Contract.HostView) and keeps the brand's info for them. The layout is the subclass's.
 */
public abstract class BrandDetailActivity extends CommonActivity implements Contract.HostView {
    /**
     * Filled from the intent; a missing brand id reads as 0.
     */
    public int brandId;
    public String brandName, brandLogo, energyType;
    public ImageView searchImage;
    public View mNavMoreIv;
    public MotorSlidingTabLayout xTabLayout;
    public ViewPager viewPager;
    @Nullable
    public BrandInfo brandInfo;
    /**
     * The pages currently attached, in attach order; they add and remove themselves.
     */
    public final List<Fragment> pages = new ArrayList<>();

    /** A page: sale state (1 on sale, 0 off sale) and title of a brand. */
    public static class Info {
        public final int saleStatus;
        public final String title, brandName, brandLogo;
        public final int brandId;

        public Info(int saleStatus, String title, String brandName, String brandLogo, int brandId) {
            this.saleStatus = saleStatus;
            this.title = title;
            this.brandName = brandName;
            this.brandLogo = brandLogo;
            this.brandId = brandId;
        }
    }

    /**
     * Receives the pages in tab order, on-sale first; the adapter decides what each page shows.
     */
    public abstract PagerAdapter newAdapter(List<Info> infos);

    @Override
    public void getIntentInfo() {
        // brandId comes from an int extra; the other three extras are strings and may be null.
        brandId = getIntent().getIntExtra("bundle_int_brand_id", 0);
        brandName = getIntent().getStringExtra("bundle_str_brand_name");
        brandLogo = getIntent().getStringExtra("bundle_str_brand_logo");
        energyType = getIntent().getStringExtra("bundle_energytype");
    }

    @Override
    public void butterKnife2FindViewById() {
        searchImage = findViewById(R.id.iv_search);
        mNavMoreIv = findViewById(R.id.iv_nav_more);
        xTabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        List<Info> infos = new ArrayList<>();
        infos.add(new Info(1, "在售", brandName, brandLogo, brandId));
        infos.add(new Info(0, "停售", brandName, brandLogo, brandId));
        // The pager gets its adapter first, since the tabs are built from the pager.
        viewPager.setAdapter(newAdapter(infos));
        xTabLayout.setViewPager(viewPager);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Loads the brand info once at start; pages can call retryIfNecessary again if that load
        // failed.
        retryIfNecessary(brandId);
        reportPageTrack();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initPresenter() {
    }

    public void reportPageTrack() {
        PagerChainTracker.Companion.manualReport();
    }

    @Override
    public void onBrandPageAttach(Fragment page) {
        pages.add(page);
    }

    @Override
    public void onBrandPageDetach(Fragment page) {
        pages.remove(page);
    }

    @Nullable
    @Override
    public BrandInfo getBrandInfo() {
        return brandInfo;
    }

    @Override
    public void retryIfNecessary(int brandId) {
        // Once the info has loaded, further calls do nothing; until then, each call sends a new
        // request.
        if (brandInfo != null) return;
        BrandWebApi.Factory.getInstance().getBrandInfo(String.valueOf(brandId))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<BrandInfo>() {
                    @Override
                    public void onSuccess(BrandInfo data) {
                        // Only stores the info; attached pages are not told and read it through
                        // getBrandInfo.
                        brandInfo = data;
                    }
                });
    }
}
