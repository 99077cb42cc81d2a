/*
 * Hosts any fragment chosen by class name in a single container. startFragmentStandard and
 * startMallMain pack the name and an argument bundle into the intent. initView then instantiates
 * that class through the fragment factory, hands it the bundle and commits it at once.
 */
package com.ralrarix.motorfans.modules.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralrarix.motorfans.R;
import com.zenderen.android.framework.CommonActivity;

/**
 * A screen that shows one fragment, named by its class, with its arguments.
 */
public class FragmentContainerActivity extends CommonActivity {
    private static final String EXTRA_FRAGMENT = "extra_fragment";
    private static final String EXTRA_ARGS = "extra_args";

    public static void startFragmentStandard(Context context, Class<? extends Fragment> fragment, Bundle args) {
        startFragment(context, fragment.getName(), args);
    }

    /**
     * A null context starts nothing.
     */
    private static void startFragment(Context context, String fragment, Bundle args) {
        if (context == null) return;
        Intent intent = new Intent(context, FragmentContainerActivity.class)
                .putExtra(EXTRA_FRAGMENT, fragment)
                .putExtra(EXTRA_ARGS, args);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The mall on its own screen (with a back button). */
    public static void startMallMain(Context context) {
        Bundle args = new Bundle();
        args.putBoolean("extra_standalone", true);
        // The fragment is named by a string rather than a class, so the name must resolve through
        // the class loader in initView, or instantiation throws.
        startFragment(context, "com.ralrarix.motorfans.modules.mall.main.MallMainFragment", args);
    }

    /** Children that need horizontal swipes call these; this screen has no swipe-back to switch. */
    public void disableSwipeBack() {
    }

    public void enableSwipeBack() {
    }

    @Override
    public int setContentViewId() {
        return R.layout.common_activity_fragment_container;
    }

    @Override
    public void initView() {
        // After recreation the fragment manager has already restored the fragment, so adding
        // another would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.vFragmentContainerFL) != null) return;
        String name = getIntent().getStringExtra(EXTRA_FRAGMENT);
        // An intent without a name leaves the container empty.
        if (name == null) return;
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGS));
        // commitNow adds the fragment before initView returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.vFragmentContainerFL, fragment).commitNow();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initPresenter() {
    }
}
