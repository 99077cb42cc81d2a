/*
 * Checks the lifecycle contract of CommonActivity under Robolectric using HookActivity, which
 * records each hook call in a list. setup() must run getIntentInfo, decorRootView, initView,
 * initData and initListener in exactly that order, and getContext must return the activity itself.
 * A second test builds two activities. It checks that a login token made by TokenFactory for one
 * of them is published as LoginActionToken.sLastLoginActionToken and is accepted by
 * onCheckLoginToken only on that activity.
 */
package com.zenderen.android.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.zenderen.android.LoginActionToken;
import com.zenderen.android.R;
import com.zenderen.android.TokenFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Static, so Robolectric can create it through a no-argument constructor; a non-static inner
     * class would need an outer instance.
     */
    public static class HookActivity extends CommonActivity {
        final List<String> calls = new ArrayList<>();

        @Override
        public int setContentViewId() {
            return R.layout.base_loading_view;
        }

        @Override
        public void getIntentInfo() {
            calls.add("intent");
        }

        @Override
        public View decorRootView(View rootView) {
            calls.add("decor");
            // Calls through to the base, so the recorded order is checked while the root view is
            // still decorated normally.
            return super.decorRootView(rootView);
        }

        @Override
        public void initView() {
            calls.add("view");
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            calls.add("data");
        }

        @Override
        public void initListener() {
            calls.add("listener");
        }

        /**
         * Overridden with an empty body, so nothing is recorded for it and it is absent from the
         * expected order.
         */
        @Override
        public void initPresenter() {
        }
    }

    @Test
    public void createRunsTheHooksInOrderAfterReadingTheIntent() {
        HookActivity activity = Robolectric.buildActivity(HookActivity.class).setup().get();
        assertEquals(List.of("intent", "decor", "view", "data", "listener"), activity.calls);
        assertSame(activity, activity.getContext());
    }

    @Test
    public void onlyTheScreenThatStartedALoginMatchesItsToken() {
        HookActivity starter = Robolectric.buildActivity(HookActivity.class).setup().get();
        HookActivity other = Robolectric.buildActivity(HookActivity.class).setup().get();
        LoginActionToken token = TokenFactory.loginToken(starter);

        assertSame(token, LoginActionToken.sLastLoginActionToken);
        assertTrue(starter.onCheckLoginToken(token.getToken()));
        assertFalse(other.onCheckLoginToken(token.getToken()));
    }
}
