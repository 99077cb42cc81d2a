/*
 * Hosts one fragment per bottom tab in main_tab_container, each tagged "main_tab_" plus its type
 * so it can be found again, including after the fragment manager restores it. Bottom-bar clicks
 * and the restored or first tab all go through switchTab, and currentTab records the shown tab and
 * is saved for recreation. The presenter, made in initView, fetches the message state on each
 * resume and whenever a tab reports it has loaded, and answers through displayMsgStatue.
 */
package com.ralrarix.motorfans;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrarix.motorfans.common.ui.HomeBottomViewV2;
import com.ralrarix.motorfans.common.utils.AppManager;
import com.ralrarix.motorfans.common.utils.MainTabType;
import com.ralrarix.motorfans.modules.index.IndexFragment;
import com.ralrarix.motorfans.common.utils.UpdateManager;
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity;
import com.zenderen.android.framework.CommonActivity;

/**
 * The main screen: one page per bottom-bar tab (see {@link #createTabFragment}), the message badge
 * on the mine tab, and the update check once it is first shown.
 */
public class MTMainActivity extends CommonActivity implements MtMainContact.View, HomeBottomViewV2.OnTabClickedListener {

    /** The key under which FragmentActivity saves its fragments. */
    public static final String FRAGMENTS_TAG = "android:support:fragments";
    /**
     * Bundle key for the shown tab, written in onSaveInstanceState and read in initData.
     */
    private static final String KEY_TAB = "main_tab";
    /**
     * Tag prefix; with the tab type appended it names each tab's page, for example type 2 gives
     * "main_tab_2".
     */
    private static final String TAB_TAG = "main_tab_";

    /** Told by a tab's page when its content has loaded. */
    public interface FragmentOnLoadedListener {
        void onLoaded();
    }

    public HomeBottomViewV2 bottomView;
    public MTMainPresenter presenter;
    @MainTabType
    public int currentTab = -1;
    /**
     * Tab pages call this when their content has loaded, which refreshes the message badge.
     */
    public final FragmentOnLoadedListener onLoadedListener = this::onTabLoaded;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, MTMainActivity.class);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The page of a tab. */
    @Nullable
    public Fragment createTabFragment(@MainTabType int type) {
        switch (type) {
            case MainTabType.INDEX: return new IndexFragment();
            case MainTabType.MALL: return com.ralrarix.motorfans.modules.mall.main.MallMainFragment.newInstance();
            case MainTabType.ZONE: return com.ralrarix.motorfans.modules.zone.index.ZoneIndexFragment.Companion.newInstance();
            case MainTabType.CARPORT: return com.ralrarix.motorfans.modules.carbarn.HomeMotorBarnFragment.newInstance();
            case MainTabType.MINE: return com.ralrarix.motorfans.modules.mine.index.mine.EMMineFragment.newInstance();
            default:
                // An unknown type gives no page, so switchTab then hides the other pages and adds
                // nothing.
                return null;
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_mt_main;
    }

    @Override
    public void initView() {
        bottomView = findViewById(R.id.main_bottom_view);
        bottomView.setIOnClickListener(this);
        initPresenter();
    }

    @Override
    public void initPresenter() {
        presenter = new MTMainPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first entry of AppManager's tab list is the default, both on a fresh start and when
        // no tab was saved.
        int tab = savedInstanceState == null ? AppManager.getTabIndexList().get(0)
                : savedInstanceState.getInt(KEY_TAB, AppManager.getTabIndexList().get(0));
        switchTab(tab);
        // The bar is updated separately, because switchTab changes only fragments.
        bottomView.showTabView(tab);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onTabClicked(@MainTabType int selectedIndex, boolean isFromUser) {
        // A click on the tab already shown does nothing.
        if (selectedIndex != currentTab) {
            switchTab(selectedIndex);
        }
    }

    /** Shows the tab's page, created on first use, and hides the others. */
    public final void switchTab(@MainTabType int type) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Only tabs in the current list are hidden; a page tagged with a type outside the list is
        // left as it is.
        for (int tab : AppManager.getTabIndexList()) {
            Fragment f = fm.findFragmentByTag(TAB_TAG + tab);
            if (f != null && tab != type) {
                ft.hide(f);
            }
        }
        Fragment target = fm.findFragmentByTag(TAB_TAG + type);
        // The tag lookup reuses a page restored by the fragment manager instead of adding a second
        // one.
        if (target == null) {
            target = createTabFragment(type);
            if (target != null) {
                ft.add(R.id.main_tab_container, target, TAB_TAG + type);
            }
        } else {
            ft.show(target);
        }
        // Committing now makes the page findable by tag before this method returns; allowing state
        // loss lets a switch made after onSaveInstanceState still go through, though the switch is
        // not kept in the saved state.
        ft.commitNowAllowingStateLoss();
        // Set even when no page was made, so a repeat click on that type is then ignored.
        currentTab = type;
    }

    private void onTabLoaded() {
        presenter.fetchMsgStatue();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.fetchMsgStatue();
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // The returned subscription is handed to the presenter along with its others.
        presenter.addDisposable(UpdateManager.getInstance().checkUpdate(false, true));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in initData when the activity is recreated.
        outState.putInt(KEY_TAB, currentTab);
    }

    @Override
    public void onDestroy() {
        // The presenter, the bottom bar and the update manager are released before
        // super.onDestroy.
        presenter.onDestroy();
        bottomView.setDestroy();
        UpdateManager.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    public void displayMsgStatue(MessageNewEntity messageEntity) {
        // A null entity also hides the dot; only a true first value of the badge state shows it.
        if (messageEntity != null && messageEntity.getBadgeState().getFirst()) {
            bottomView.showMineRedDot();
        } else {
            bottomView.hideMineRedDot();
        }
    }

    @Override
    public Activity getAttachedActivity() {
        return this;
    }
}
