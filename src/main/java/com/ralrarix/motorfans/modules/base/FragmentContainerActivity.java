package com.ralrarix.motorfans.modules.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenderen.android.framework.BaseActivity;
import com.zenderen.android.framework.BaseGestureFrameLayout;
import com.ralrarix.motorfans.R;

/** Hosts one fragment, named by its class, full screen, with swipe-back. */
public class FragmentContainerActivity extends BaseActivity {
    public static final String EXTRA_FRAGMENT = "fragment_class";
    public static final String EXTRA_ARGS = "fragment_args";

    public BaseGestureFrameLayout gestureLayout;

    /** Opens the fragment of class clazz with args. */
    public static void startFragmentStandard(Context context, Class<? extends Fragment> clazz, @Nullable Bundle args) {
        if (context == null) return;
        Intent intent = new Intent(context, FragmentContainerActivity.class)
                .putExtra(EXTRA_FRAGMENT, clazz.getName()).putExtra(EXTRA_ARGS, args);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void enableSwipeBack() {
        if (gestureLayout != null) gestureLayout.setCanSwipeBack(true);
    }

    public void disableSwipeBack() {
        if (gestureLayout != null) gestureLayout.setCanSwipeBack(false);
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_fragment_container;
    }

    @Override
    public void initView() {
        gestureLayout = findViewById(R.id.base_gesture_layout);
        if (getSupportFragmentManager().findFragmentById(R.id.vFragmentContainer) != null) return;
        String name = getIntent().getStringExtra(EXTRA_FRAGMENT);
        if (name == null) {
            finish();
            return;
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGS));
        getSupportFragmentManager().beginTransaction().add(R.id.vFragmentContainer, fragment).commitNow();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
    }
}
