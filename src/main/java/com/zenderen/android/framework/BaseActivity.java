/*
 * Base activity that fixes the setup order for every screen. onCreate caps the font scale, then
 * the final onCreate(Bundle, int) builds the content from setContentViewId(), optionally under a
 * toolbar, and runs the subclass hooks in a set sequence. The lifecycle methods keep NotifyManager
 * registration, the frontend and finished flags, the first-visible callback, share SDK forwarding
 * and MagicBox state saving in step. It also answers the login and pager token calls and exposes
 * the activity through a weakly held context that onDestroy releases.
 */
package com.zenderen.android.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenderen.android.LoginTrigger;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.CommonToolbar;
import com.zenderen.android.ui.dialog.TmpAccountBindPhoneDialog;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.StatusBarUtil;
import com.zenderen.android.util.SystemBarTintManager;
import com.efs.sdk.launch.LaunchManager;
import com.hw.ycshareelement.YcShareElement;
import com.hw.ycshareelement.transition.IShareElementSelector;
import com.hw.ycshareelement.transition.ShareElementInfo;
import com.ralrarix.motorfans.modules.global.notify.NotifyManager;
import com.umeng.socialize.UMShareAPI;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.List;

import osp.leobert.android.magicbox.MagicBox;
import osp.leobert.android.magicbox.annotations.KeepState;
import osp.leobert.android.magicbox.model.VisitCard;
import osp.leobert.android.tracker.pager.ITrackedPager;

public abstract class BaseActivity extends AppCompatActivity implements LoginTrigger, ITrackedPager {

    public final NotifyManager notifyManager = new NotifyManager();
    public BaseActivity context;
    public SystemBarTintManager tintManager;
    private boolean isFinished;
    public final ReferenceQueue<BaseActivity> weakContextQueue = new ReferenceQueue<>();
    private WeakReference<BaseActivity> weakContext;
    /**
     * True only between the end of onResume and the next onPause.
     */
    private boolean frontendActivity = false;
    private boolean isFirstVisible = true;
    public View toolbar, rootView;
    /**
     * 共享元素转场用到的View
     */
    @Nullable
    public View sharedElementView = null;

    @KeepState
    public String loginTokenHolder;
    private String pagerToken;
    public final String TAG = getClass().getSimpleName();

    @Override
    public void onPause() {
        // Unregisters before super.onPause, mirroring onResume, which registers before
        // super.onResume.
        NotifyManager.Companion.remove(notifyManager);
        super.onPause();
        frontendActivity = false;
        // A finishing activity is marked finished here at pause, ahead of onDestroy.
        if (isFinishing()) {
            isFinished = true;
        }
    }

    /**
     * Drops both the weak and the strong reference to this activity; afterwards getContext builds
     * a new weak reference to null and returns null.
     */
    private void releaseContext() {
        if (weakContext != null) {
            weakContext.clear();
            weakContext.enqueue();
            weakContext = null;
        }

        if (weakContextQueue != null) {
            weakContextQueue.poll();
        }

        context = null;
        System.gc();
    }

    private void resetFontScale() {

        Resources res = getResources();
        Configuration configuration = res.getConfiguration();
        float fontScale = configuration.fontScale;
        L.d("BaseActivity", "handlerFontScale === origin scale : " + fontScale);

        // Caps the scale at 1.25: a system setting of 1.5 becomes 1.25, while 1.1 is left as it
        // is.
        if (fontScale > 1.25f) {
            configuration.fontScale = 1.25f;//设置fontScale
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }

    }

    @Override
    public void finish() {
        // A null instance skips the jump; otherwise tryJumpToMain runs before the activity
        // actually finishes.
        MainActivityExistLifecycleCallbacks instance = MainActivityExistLifecycleCallbacks.Companion.getInstance();
        if (instance != null){
            instance.tryJumpToMain(this);
        }
        super.finish();
    }

    public boolean isFinished() {
        return isFinished;
    }

    public BaseActivity getContext() {
        // Returns the cached referent while it is alive, otherwise wraps the current context
        // field. When context is null, before onCreate(Bundle, int) sets it or after
        // releaseContext, the result is null.
        if (null != weakContext && null != weakContext.get()) {
            return weakContext.get();
        }
        weakContext = new WeakReference<>(context);
        return weakContext.get();
    }

    public void handleSetContentView(int layoutId) {
        setContentView(layoutId);

    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // The selector leaves the element list unchanged.
        YcShareElement.onActivityReenter(this, resultCode, data, new IShareElementSelector() {
            @Override
            public void selectShareElements(List<ShareElementInfo<?>> selectedElementInfos) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach UMShareAPI only while canShare() is true, the default; onDestroy releases
        // it under the same check.
        if (canShare()) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Called before super.onCreate so the capped scale is in place before any layout inflates.
        resetFontScale();

        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, setContentViewId());
        L.i(getClass().getSimpleName());

        NotifyManager.Companion.helpActivity(notifyManager, this);
    }

    @Override
    public void onDestroy() {
        isFinished = true;
        releaseContext();
        // Swaps in a ColorDrawable of color 0, which is fully transparent, as the window
        // background.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        if (canShare()) {
            UMShareAPI.get(this).release();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that getIntentInfo reads the new intent through
        // getIntent().
        setIntent(intent);
        getIntentInfo();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LaunchManager.onTracePage(this, "page_onReStart", true);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // MagicBox state is restored here as well as in onCreate(Bundle, int), which ran earlier,
        // before onStart.
        if (savedInstanceState != null) {
            MagicBox.getInstance().restoreInstanceState(VisitCard.make(this), savedInstanceState);
        }
    }

    @Override
    public void onResume() {

        NotifyManager.Companion.add(notifyManager);
        super.onResume();

        // The first resume calls onFirstVisible and each later one calls notFirstResume.
        // frontendActivity is set only after the hook, so isFrontendActivity is still false inside
        // either.
        if (isFirstVisible) {
            isFirstVisible = false;
            onFirstVisible();
        } else {
            notFirstResume();
        }
        frontendActivity = true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        MagicBox.getInstance().saveInstanceState(VisitCard.make(this), outState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every gain of focus, not once, so the bar style is applied again each time the
        // window regains focus.
        if (hasFocus) {
            setStatusBarColor();
        }
    }

    public void setWindowFeature() {
        tintManager = new SystemBarTintManager(this);

        // enable status bar tint
        tintManager.setStatusBarTintEnabled(true);

        // enable navigation bar tint
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setStatusBarTintResource(android.R.color.transparent);
    }

    public void handleSetContentView(View contentView) {
        setContentView(contentView);
    }

    public final void onCreate(@Nullable Bundle savedInstanceState, @LayoutRes int layoutId) {
        // Returning here skips everything below, including context = this, so getContext() returns
        // null in activities that opt out.
        if (!needLayout()) {
            return;
        }
        setWindowFeature();
        context = this;

        if (getIntent() != null){
            //提前初始化一些跳转传过来的数据
            getIntentInfo();
        }

        // The toolbar path puts the inflated layout in a vertical LinearLayout under a 44 dp
        // toolbar, either the subclass's or a CommonToolbar. rootView is the inflated layout, not
        // the wrapper.
        if (needShowToolbar()) {
            View view = inflateContentView(layoutId);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            toolbar = setCustomToolbar();
            if (toolbar == null) {
                toolbar = new CommonToolbar(context);
            }

            linearLayout.addView(toolbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    CommonUtil.dpToPx(getContext(), 44)));
            linearLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            rootView = view;
            handleSetContentView(linearLayout);
        } else {
            // A layoutId of -1 sets no content and leaves rootView as it was, null on first
            // creation, when it reaches decorRootView.
            if (layoutId != -1) {
                handleSetContentView(layoutId);
                rootView = getWindow().getDecorView();
            }
        }

        // State is restored after initView and before initData, so initData sees the fields
        // MagicBox restored, and initListener runs last.
        handleButterKnifeBinding();
        butterKnife2FindViewById();
        rootView = decorRootView(rootView);
        initToolbar();
        initView();
        if (savedInstanceState != null) {
            MagicBox.getInstance().restoreInstanceState(VisitCard.make(this), savedInstanceState);
        }
        initData(savedInstanceState);
        initListener();
    }

    public void handleButterKnifeBinding() {
    }

    public void butterKnife2FindViewById() {
    }

    /**
     * 让子类自己装饰自己的根布局
     */
    public View decorRootView(View rootView) {
        return rootView;
    }

    public void initToolbar() {
    }

    public void getIntentInfo() {
    }

    @NonNull
    @Override
    public String getPagerToken() {
        // A null token returns "" so the @NonNull contract holds before setPagerToken is called.
        if (pagerToken == null) {
            return "";
        }
        return pagerToken;
    }

    /**
     * 布局Layout ID
     */
    @LayoutRes
    public abstract int setContentViewId();

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 初始化监听
     */
    public abstract void initListener();

    /**
     * 设置状态栏和导航栏
     */
    public void setStatusBarColor() {
        StatusBarUtil.setActionBarInDayNight(this);
    }

    /** Pins this page to night (true) or day (false), whatever the app's setting. */
    public void setThemeModeByActivity(boolean night) {
        getDelegate().setLocalNightMode(night ? androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES : androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * 可以传递使用其他的ToolBar
     */
    public View setCustomToolbar() {
        return null;
    }


    public Activity getActivity() {
        return this;
    }


    @Override
    public void setLoginToken(String s) {
        this.loginTokenHolder = s;
    }

    @Override
    public void setPagerToken(@NonNull String s) {
        this.pagerToken = s;
    }

    @Override
    public boolean onCheckLoginToken(@NonNull String s) {
        // TextUtils.equals treats two nulls as equal, so with no stored token a null argument
        // matches, while "abc" against a stored null does not.
        return TextUtils.equals(s, this.loginTokenHolder);
    }

    @NonNull
    @Override
    public TmpAccountBindPhoneDialog onCreateTmpAccountBindPhoneDialog() {
        return new TmpAccountBindPhoneDialog();
    }

    /**
     * 返回包含layout根布局的View
     */
    public View inflateContentView(int layoutId) {
        // Inflates with no parent, so the XML root's layout params are not applied; the toolbar
        // path supplies params when it adds the view.
        return View.inflate(this, layoutId, null);
    }

    public boolean needLayout() {
        return true;
    }

    public boolean needShowToolbar() {
        return false;
    }

    /**
     * Override to return false to skip the UMShareAPI forwarding in onActivityResult and its
     * release in onDestroy.
     */
    public boolean canShare() {
        return true;
    }

    public final boolean isFrontendActivity() {
        return this.frontendActivity;
    }

    public void onFirstVisible() {
    }

    public void notFirstResume() {
    }

}
