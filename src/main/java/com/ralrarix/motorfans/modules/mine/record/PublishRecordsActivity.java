/*
 * Shows the target user's published content in swipeable tabs and coordinates the tab pages
 * through the Contract.Parent/Contract.Son pair. The attached Son receives manage-mode, select-all
 * and delete actions, and reports back through setManagerEnable, setDeleteActive,
 * notifySelectedAll, setPublishIconDisplay and back2NormalState. A floating publish button picks
 * its flow from the current tab and runs a mobile-binding check before any action. EventBus
 * publish events drive an upload progress strip, and DraftCountManager counts feed a pending-draft
 * bar. The manage toggle, back press and back2NormalState all share exitManageMode, and YoYo
 * animation handles are kept so each mode switch can stop the previous one first.
 */
package com.ralrarix.motorfans.modules.mine.record;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.RxDisposableHelper;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrarix.motorfans.burylog.mine.BP_MinePostPage;
import com.ralrarix.motorfans.cars.api.CarportApiManager;
import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob;
import com.ralrarix.motorfans.common.ui.widget.MViewPager;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.draft.DraftEntity;
import com.ralrarix.motorfans.edit.PublishDecideCallback;
import com.ralrarix.motorfans.edit.PublishFromTag;
import com.ralrarix.motorfans.edit.PublishStarter;
import com.ralrarix.motorfans.edit.PublishVideoActivity;
import com.ralrarix.motorfans.edit.QuickPublishActivity;
import com.ralrarix.motorfans.edit.po.PublishProgressEvent;
import com.ralrarix.motorfans.edit.po.PublishResultEvent;
import com.ralrarix.motorfans.edit.po.PublishStartEvent;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.MissingMobileFacade;
import com.ralrarix.motorfans.modules.complaint.ComplaintZoneCache;
import com.ralrarix.motorfans.modules.complaint.post.PostComplaintActivity;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.view.PublishViewManager;
import com.ralrarix.motorfans.view.bar.BarStyle4;
import com.ralrarix.mtvideo.R;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * Desc: 我的发布，包括动态、文章、视频、改装、评论
 */
@TrackedPager(pagerPoint = "P_50153")
@BP_MinePostPage
public class PublishRecordsActivity extends CommonActivity implements Contract.Parent {
    /**
     * 用户
     */
    public static final String EXTRA_TARGET_USER = "extra_str_target_user";
    /**
     * Intent key for the tab type to open first; loadTabs compares it with each ItemInfo type and
     * falls back to the first tab when nothing matches.
     */
    public static final String EXTRA_TARGET_TYPE = "extra_str_target_type";

    /**
     * Passed to PublishSelectSheetNew.helpOnResult in onActivityResult together with
     * REQUEST_CODE_HELP_RESULT, so the sheet can recognise results of the flows it started.
     */
    public static final int REQUEST_CODE_ARTICLE_PUBLISH = 600;

    /**
     * 发布视频动态请求码
     */
    public static final int REQUEST_CODE_MOMENT_VIDEO = 700;

    /**
     * Second request code handed to helpOnResult; results it does not claim go on to the
     * superclass.
     */
    public static final int REQUEST_CODE_HELP_RESULT = 860;

    // 来源 type
    public String targetType;
    // 用户 id
    public int targetUser;

    /**
     * Title bar with back on the left and a two-state button on the right: state 0 shows 管理
     * (normal mode) and state 1 shows 完成 (manage mode).
     */
    public BarStyle4 titleBar;
    // 全选
    public CheckBox selectAllBox;
    /**
     * Batch delete button; starts disabled and is enabled only when the attached Son calls
     * setDeleteActive(true).
     */
    public TextView deleteView;
    /**
     * Swiping is turned off in manage mode so the batch selection stays on one page, and turned
     * back on in exitManageMode.
     */
    public MViewPager viewPager;
    public MotorSlidingTabLayout tabLayout;
    /**
     * Bar holding select-all and delete; it slides in on entering manage mode and is set GONE
     * after sliding out on exit.
     */
    public RelativeLayout bottomBar;
    /**
     * Publish button whose click flow depends on the current tab; visibility changes go through
     * hidePublishFab and showPublishFab so they animate.
     */
    public ImageView fab;
    // 上传进度
    public FrameLayout progressView;
    public TextView progressText;
    public ProgressBar progressBar;
    /**
     * Pending-draft bar; the manage toggle hides it on entry and shows it again on exit, but only
     * while hasDrafts is true.
     */
    public RelativeLayout draftBar;
    public TextView draftCountText;

    /**
     * Collects the Rx subscriptions from draft counting and the complaint and carport checks, so
     * onDestroy can dispose them together.
     */
    public RxDisposableHelper disposableHelper = new RxDisposableHelper();
    /**
     * True when the last draft count was above zero; set only in onDraftCountChanged.
     */
    public boolean hasDrafts = false;

    /**
     * Page registered through attachSon; stays null until a page attaches, so every delegation to
     * it checks for null first.
     */
    @Nullable public Contract.Son son;
    public PublishViewManager publishManager;


    /**
     * Built in loadTabs; index i matches pager page i and tab position i, so
     * items.get(tabLayout.getCurrentTab()) gives the active tab's type and title.
     */
    public List<RecordsFragmentAdapter.ItemInfo> items;

    /**
     * Running animation handles; each mode switch stops all three with stop(true) before starting
     * the opposite animation, so an unfinished slide cannot flip visibility afterwards.
     */
    @Nullable public YoYo.YoYoString bottomBarAnim;
    @Nullable public YoYo.YoYoString fabAnim;
    @Nullable public YoYo.YoYoString tabsAnim;

    /**
     * Opens the screen with no preferred tab, so loadTabs selects the first one.
     */
    public static void startActivity(Context context, int targetUser) {
        startActivity(context, targetUser, null);
    }

    public static void startActivity(Context context, int targetUser, String targetType) {
        // A null type is stored as is; loadTabs treats it like an empty string through
        // TextUtils.isEmpty.
        Intent intent = new Intent(context, PublishRecordsActivity.class);
        intent.putExtra(EXTRA_TARGET_TYPE, targetType);
        intent.putExtra(EXTRA_TARGET_USER, targetUser);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewId() {
        return com.ralrarix.motorfans.R.layout.app_activity_publish_collection;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void getIntentInfo() {
        targetType = getIntent().getStringExtra(EXTRA_TARGET_TYPE);
        // A missing user extra becomes 0.
        targetUser = getIntent().getIntExtra(EXTRA_TARGET_USER, 0);
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; the three @Subscribe handlers below run on the
        // main thread.
        EventBus.getDefault().register(this);
        fab = (ImageView) findViewById(com.ralrarix.motorfans.R.id.mine_publish_fab);
        titleBar = (BarStyle4) findViewById(com.ralrarix.motorfans.R.id.publish_record_toolbar);
        selectAllBox = (CheckBox) findViewById(com.ralrarix.motorfans.R.id.tv_all_read);
        tabLayout = ((MotorSlidingTabLayout) findViewById(com.ralrarix.motorfans.R.id.fg_post_collection_pager_tab_layout));
        viewPager = ((MViewPager) findViewById(com.ralrarix.motorfans.R.id.fg_post_collection_view_pager));
        deleteView = (TextView) findViewById(com.ralrarix.motorfans.R.id.tv_delete);
        bottomBar = (RelativeLayout) findViewById(com.ralrarix.motorfans.R.id.view_history_bar_bottom);
        progressView = (FrameLayout) findViewById(com.ralrarix.motorfans.R.id.view_progress);
        progressBar = (ProgressBar) findViewById(com.ralrarix.motorfans.R.id.progress_bar);
        progressText = (TextView) findViewById(com.ralrarix.motorfans.R.id.tv_progress);
        draftBar = (RelativeLayout) findViewById(com.ralrarix.motorfans.R.id.rlDraft);
        draftCountText = (TextView) findViewById(com.ralrarix.motorfans.R.id.tvDraftCount);
        deleteView.setEnabled(false);

        viewPager.setScrollable(true);


        titleBar.setTitle("我的发布");
        titleBar.displayLeft(com.zenderen.android.R.drawable.ic_back, this::onBackClick);
        titleBar.hideDivider();
        deleteView.setOnClickListener(this::onDeleteClick);

        // Labels keyed by bar state, which the listener below reads as 0 = normal and 1 = manage.
        Map<Integer, CharSequence> map = new HashMap<>();
        map.put(0, "管理");
        map.put(1, "完成");

        // Kept in a field because exitManageMode needs this same listener to reset the label to
        // state 0 when leaving through back or back2NormalState.
        this.stateListener = new BarStyle4.OnStateClickedListener() {
            @Override
            public void onClick(int state, View v) {
                // With no attached page there is nothing to manage, so the click does nothing and
                // the state does not change.
                if (son == null) {
                    return;
                }
                int selectedTab = tabLayout.getCurrentTab();
                // Logs a tracking event tagged with the title of the selected tab.
                MotorLogManager.track("A_50310003491", Pair.create("tag", items.get(selectedTab).title));
                // State 0 means the click happened in normal mode, so this branch tries to enter
                // manage mode.
                if (state == 0) {
                    // 隐藏草稿
                    if (hasDrafts) {
                        draftBar.setVisibility(View.GONE);
                    }
                    // Manage mode is entered only when the page has items; with zero items the
                    // draft bar may already be hidden, but the state stays at 0.
                    if (son.getCount() != 0) {
                        // 禁用滑动
                        son.onManageMode();
                        viewPager.setScrollable(false);
                        // setState here belongs to the listener itself; switching to 1 makes the
                        // label 完成 and sends the next click to the exit branch.
                        setState(1);
                        // Stop leftover animations first, or an exit animation still running could
                        // set bottomBar GONE or tabLayout VISIBLE after this entry has begun.
                        if (bottomBarAnim != null) {
                            bottomBarAnim.stop(true);
                        }
                        if (fabAnim != null) {
                            fabAnim.stop(true);
                        }
                        if (tabsAnim != null) {
                            tabsAnim.stop(true);
                        }
                        // The bar becomes visible only when the slide starts, so it enters from
                        // below instead of appearing at once.
                        bottomBarAnim = YoYo.with(Techniques.SlideInUp)
                                .duration(300)
                                .withListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        super.onAnimationStart(animation);
                                        bottomBar.setVisibility(View.VISIBLE);
                                    }
                                })
                                .playOn(bottomBar);
                        hidePublishFab();

                        // The tabs slide up and are set GONE only at the end, so the motion stays
                        // visible.
                        tabsAnim = YoYo.with(Techniques.SlideOutUp)
                                .duration(300)
                                .withListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        tabLayout.setVisibility(View.GONE);
                                    }
                                })
                                .playOn(tabLayout);
                    }

                } else {
                    // 退出批量管理
                    exitManageMode(this);
                    // 显示草稿
                    if (hasDrafts) {
                        draftBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        titleBar.displayRight(map, 0, stateListener);
        bottomBar.setVisibility(View.GONE);
        fab.setOnClickListener(new OnSingleClickListener() {


            @Override
            public void onClicked(View v) {
                // The current tab picks the flow; every branch that opens something first runs a
                // MissingMobileCheckJob with its own forbid reason, and the action runs only after
                // all checks pass.
                int currentTabPos = tabLayout.getCurrentTab();
                RecordsFragmentAdapter.ItemInfo info = items.get(currentTabPos);

                // The tab with type 108 (改装) only logs a tracking event and opens nothing.
                if("108".equals(info.type)){
                    MotorLogManager.track("A_50153004701");
                    return;
                }else{
                    MotorLogManager.track("A_50310002941", Pair.create("tag", items.get(currentTabPos).title));
                }
                // complaintTab and kouBeiTab are assigned in loadTabs; a position that equals
                // neither falls through to the general publish sheet.
                if (currentTabPos == complaintTab) {
                    CheckableJobs
                            .getInstance()
                            .next(new MissingMobileCheckJob(MissingMobileFacade.FORBID_COMPLAINT, getActivity()))
                            .onAllCheckLegal(this::checkComplaintJoinedAction)
                            .start();
                } else if (currentTabPos == kouBeiTab) {
                    CheckableJobs
                            .getInstance()
                            .next(new MissingMobileCheckJob(MissingMobileFacade.FORBID_KOU_BEI, getActivity()))
                            .onAllCheckLegal(this::checkCarportThenScoreAction)
                            .start();
                } else {
                    CheckableJobs
                            .getInstance()
                            .next(new MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, getActivity()))
                            .onAllCheckLegal(this::showPublishSheetAction)
                            .start();
                }
            }

            // These small wrappers give onAllCheckLegal method references that reach the enclosing
            // activity's methods from inside this listener.
            private void checkComplaintJoinedAction(){
                checkComplaintJoined();
            }

            private void checkCarportThenScoreAction(){
                checkCarportThenScore();
            }

            private void showPublishSheetAction(){
                // Tags the source of the publish before the sheet opens.
                PublishFromTag.INSTANCE.setTag("我的发布");
                showPublishSheet();
            }

        });

        // Registers the FAB with the manager for the list pair that myPublishListPair returns,
        // passing 75dp converted to pixels.
        publishManager = new PublishViewManager(this);
        publishManager.registerListener(publishManager.myPublishListPair(), fab, UiUtil.dip2px(context, 75));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Outside manage mode the FAB is forced visible again on return; in manage mode it stays
        // hidden.
        if(son == null || !son.isManageMode()){
            fab.setVisibility(View.VISIBLE);
        }
        // Drafts are counted again on every resume, so the bar reflects changes made in other
        // screens.
        refreshDraftCount();

    }

    @Override
    public void onDestroy() {
        // EventBus is unregistered and the subscriptions disposed before super, so no event or
        // draft-count callback reaches views after teardown; the shared DraftCountManager is also
        // told through its onDestroy.
        EventBus.getDefault().unregister(this);
        disposableHelper.dispose();
        DraftCountManager.INSTANCE.onDestroy();
        super.onDestroy();
    }


    /**
     * The first three callbacks are video, moment and article, in constructor order; each lambda
     * returns null as Kotlin's Unit. The FAB hides while the sheet is up and comes back through
     * onSheetDismissed.
     */
    public final void showPublishSheet() {

        PublishSelectSheetNew pssn = new PublishSelectSheetNew(
                this,
                0,
                sheet -> {
                    onPublishVideoSelected(sheet);
                    return null;
                },
                sheet -> {
                    onPublishMotionSelected(sheet);
                    return null;
                },
                sheet-> {
                    onPublishArticleSelected(sheet);
                    return null;
                }
                , null, null,
                null
        );
        pssn.setOnDismissListener(this::onSheetDismissed);
        pssn.setOnShowListener(dialog -> {
            onSheetShown(pssn, dialog);
        });
        hidePublishFab();
        pssn.show();
    }

    /**
     * Logs a tracking event with the current tab title, starts article publishing with four empty
     * strings, then closes the sheet.
     */
    private Unit onPublishArticleSelected(@NotNull PublishSelectSheetNew pssn) {
        MotorLogManager.track("A_50110003391", Pair.create("tag", items.get(tabLayout.getCurrentTab()).title));
        pssn.publishArticle(this,"","","","");
        pssn.dismiss();
        return null;
    }

    private Unit onPublishMotionSelected(@NotNull PublishSelectSheetNew pssn) {
        // PublishStarter chooses between a new post and an existing draft: onUseNew logs and opens
        // an empty quick-publish screen, and onUseDraft reopens the given draft. The sheet is
        // dismissed straight after this call returns, not after the choice.
        PublishStarter.INSTANCE.checkAndPublishMotion(this,new PublishDecideCallback(){

            @Override
            public void onUseNew() {
                MotorLogManager.track("A_50110003390", Pair.create("tag", items.get(tabLayout.getCurrentTab()).title));
                QuickPublishActivity.newPublishEmpty(PublishRecordsActivity.this);
            }

            @Override
            public void onUseDraft(@NotNull DraftEntity entity) {
                QuickPublishActivity.newPublish(PublishRecordsActivity.this,entity);
            }
        });
        pssn.dismiss();
        return null;
    }


    private Unit onPublishVideoSelected(@NotNull PublishSelectSheetNew pssn) {
        // Same decision for video: a new one goes through the sheet's video dialog with
        // REQUEST_CODE_MOMENT_VIDEO, and a draft reopens in PublishVideoActivity.
        PublishStarter.INSTANCE.checkAndPublishVideo(this,new PublishDecideCallback(){

            @Override
            public void onUseNew() {
                MotorLogManager.track("A_50110003389", Pair.create("tag", items.get(tabLayout.getCurrentTab()).title));
                pssn.publishMomentVideoDialog(PublishRecordsActivity.this,REQUEST_CODE_MOMENT_VIDEO);
            }

            @Override
            public void onUseDraft(@NotNull DraftEntity entity) {
                PublishVideoActivity.Companion.newPublish(PublishRecordsActivity.this,entity);
            }
        });
        pssn.dismiss();
        return null;
    }

    private void onSheetDismissed(DialogInterface dialog) {
        showPublishFab();
    }

    /**
     * Once the dialog is shown, the sheet runs its own showView.
     */
    public static void onSheetShown(PublishSelectSheetNew pssn, final DialogInterface dialog) {
        pssn.showView();
    }

    public final void hidePublishFab() {
        // The handle goes into fabAnim so a later mode switch can stop it. The FAB is set GONE
        // only after the zoom-out ends, so the shrink stays visible.
        fabAnim = YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        fab.setVisibility(View.GONE);
                    }
                })
                .playOn(fab);
    }

    public final void showPublishFab() {
        // The FAB becomes visible at the start of the zoom-in so it grows from nothing; fabAnim is
        // replaced just as in hidePublishFab.
        fabAnim = YoYo.with(Techniques.ZoomIn)
                .duration(300)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        fab.setVisibility(View.VISIBLE);
                    }
                })
                .playOn(fab);
    }

    public final void checkComplaintJoined() {
        // If the user has already joined the complaint zone, the complaint post screen opens at
        // once; otherwise a join dialog is shown, and the screen opens only when it is confirmed.
        // The subscription is tracked for disposal.
        Disposable disposable = ComplaintZoneCache.INSTANCE.hasJoined(joined -> {
            MotorLogManager.track("A_50310003119");
            if (joined) {
                PostComplaintActivity.Companion.start(this);
            } else {
                ComplaintZoneCache.INSTANCE.showJoinDialog(this, confirmed -> {
                    if (confirmed) {
                        PostComplaintActivity.Companion.start(this);
                    }
                    return null;
                });
            }
            return null;
        });
        disposableHelper.addDisposable(disposable);
    }

    @NonNull
    public final void checkCarportThenScore() {
        // Runs the carport check on the IO scheduler through applyFlowableIo; on success it opens
        // the score commit screen for a motor with an empty argument, and errors go to
        // CommonRetrofitSubscriber's own handling.
        Disposable disposable = CarportApiManager.getApi()
                .carportCheck()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        KtScoreCommitActivity.Starter.startForMotor(
                                PublishRecordsActivity.this,
                                "");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
        disposableHelper.addDisposable(disposable);
    }

    /**
     * Set in initView; used by the right title button, exitManageMode calls, onBackPressed and
     * back2NormalState.
     */
    public BarStyle4.OnStateClickedListener stateListener;

    /**
     * Shows the manage button and the FAB, then builds the tabs for targetUser. There are five
     * tabs when the config's hasSaveTab is true, or four without 改装, which shifts 评论 from index 4
     * to index 3.
     */
    public final void loadTabs(boolean addListener) {
        titleBar.showRight();
        showPublishFab();


        final int myId = targetUser;
        if (IConfigsHolder.sConfigs.getConf().hasSaveTab()) {
            items = Arrays.asList(
                    new RecordsFragmentAdapter.ItemInfo("1", "动态", myId),
                    new RecordsFragmentAdapter.ItemInfo("2", "文章", myId),
                    new RecordsFragmentAdapter.ItemInfo("6", "视频", myId),
                    new RecordsFragmentAdapter.ItemInfo("108", "改装", myId),
                    new RecordsFragmentAdapter.ItemInfo("101", "评论", myId)
            );
        } else {
            items = Arrays.asList(
                    new RecordsFragmentAdapter.ItemInfo("1", "动态", myId),
                    new RecordsFragmentAdapter.ItemInfo("2", "文章", myId),
                    new RecordsFragmentAdapter.ItemInfo("6", "视频", myId),
                    new RecordsFragmentAdapter.ItemInfo("101", "评论", myId)
            );
        }
        // Positions the FAB click handler compares against for the complaint and score flows.
        this.complaintTab = 7;
        this.kouBeiTab = -1;
        PagerAdapter adapter = new RecordsFragmentAdapter(
                getSupportFragmentManager(),
                items);
        viewPager.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps every page alive, so switching tabs
        // does not rebuild pages.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabLayout.setViewPager(viewPager);


        // Picks the first tab whose type equals targetType. For example, with targetType "6" both
        // tab and pager move to index 2 (视频); with an unknown type or no type, index 0 is chosen.
        if (!TextUtils.isEmpty(targetType)) {
            boolean handled = false;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).type.equals(targetType)) {
                    tabLayout.onPageSelected(i);
                    viewPager.setCurrentItem(i);
                    handled = true;
                    break;
                }
            }
            if (!handled) {
                tabLayout.onPageSelected(0);
                viewPager.setCurrentItem(0);
            }
        } else {
            tabLayout.onPageSelected(0);
            viewPager.setCurrentItem(0);
        }

        // A second pass over the same match calls setCurrentItem with smooth scrolling; with no
        // match or a null targetType it changes nothing, because equals(null) is false.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type.equals(targetType)) {
                viewPager.setCurrentItem(i, true);
            }
        }
    }


    @Override
    public void initListener() {
        selectAllBox.setOnClickListener(this::onSelectAllClick);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A bad position only logs the exception, so a failed tracking event cannot break
                // tab switching.
                try {
                    MotorLogManager.track("A_50153000781", Pair.create("tag", items.get(position).title));
                } catch (Exception e) {
                    L.e(e);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Tabs are built here, after the tab select listener is attached.
        loadTabs(true);
    }

    /**
     * 全选
     */
    private void onSelectAllClick(View view) {
        // A CheckBox toggles before its click listener runs, so isChecked is already the new state
        // that is passed to the page.
        boolean checked = selectAllBox.isChecked();
        if (son != null) {
            son.selectAll(checked);
        }
    }

    private void onDeleteClick(View view) {
        if (son != null) {
            son.deleteSelected();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishProgressEvent(PublishProgressEvent event) {
        L.d("test", "progress == " + event.getProgress());
        // Shows the percentage from the event; for example, progress 42 shows 发布中 42% and moves
        // the bar to 42.
        progressText.setText("发布中 " + event.getProgress() + "%");
        progressBar.setProgress(event.getProgress());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishResultEvent(PublishResultEvent event) {
        // Any result hides the strip, and drafts are counted again because a finished publish can
        // change the draft count.
        progressView.setVisibility(View.GONE);
        refreshDraftCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishStartEvent(PublishStartEvent event) {
        // Each new publish resets the strip to 0 before any progress event arrives.
        progressView.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        progressText.setText("发布中 0%");
    }

    public final void refreshDraftCount() {
        // The count arrives through the callback; the subscription is tracked so onDestroy can
        // dispose it.
        Disposable disposable = DraftCountManager.INSTANCE.getLocalAndNetCount(count -> {
            onDraftCountChanged(count);
            return null;
        });
        disposableHelper.addDisposable(disposable);
    }

    private Unit onDraftCountChanged(Integer draftCount) {
        // Counts above 99 are shown as 99. For example, 5 gives 有5条内容待发布 with the span from 1 to
        // 2, and 150 gives 99 with the span from 1 to 3. Starting at index 1 skips the leading 有,
        // and length+1 ends right after the digits.
        if (draftCount > 0) {
            String countText;
            if (draftCount > 99) {
                countText = "99";
            } else {
                countText = draftCount + "";
            }
            draftBar.setVisibility(View.VISIBLE);
            hasDrafts = true;
            SpannableString spannableString = new SpannableString("有" + countText + "条内容待发布");
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.cff3c08)),
                    1, countText.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            draftCountText.setText(spannableString);
            // The listener is set again each time the count is positive and opens the drafts
            // screen.
            draftBar.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    MotorLogManager.track("A_50153000639");
                    DraftsActivity.Companion.newInstance(context);
                }
            });
        } else {
            // Zero or fewer hides the bar, and hasDrafts turns false so the manage toggle will not
            // show it again.
            draftBar.setVisibility(View.GONE);
            hasDrafts = false;
        }
        return null;
    }

    /**
     * Takes the listener as a parameter because it is called both from inside the listener (as
     * this) and with the stateListener field, which is the same object. It undoes the entry steps:
     * swiping is enabled again, the label goes back to state 0, running animations stop, and the
     * page leaves manage mode. The FAB returns only if the last setPublishIconDisplay asked for
     * it; while that is still null, the FAB stays hidden.
     */
    public final void exitManageMode(BarStyle4.OnStateClickedListener statusListener) {
        viewPager.setScrollable(true);
        statusListener.setState(0);
        if (bottomBarAnim != null) {
            bottomBarAnim.stop(true);
        }
        if (fabAnim != null) {
            fabAnim.stop(true);
        }
        if (tabsAnim != null) {
            tabsAnim.stop(true);
        }
        if (son != null) {
            son.onLeaveManageMode();
        }
        if (publishIconShown != null && publishIconShown) {
            showPublishFab();
        }
        // The bottom bar slides down and is set GONE only at the end.
        bottomBarAnim = YoYo.with(Techniques.SlideOutDown)
                .duration(300)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        bottomBar.setVisibility(View.GONE);
                    }
                })
                .playOn(bottomBar);

        // The tabs are made visible at the start so they can slide back in from above.
        tabsAnim = YoYo.with(Techniques.SlideInDown)
                .duration(300)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        tabLayout.setVisibility(View.VISIBLE);
                    }
                })
                .playOn(tabLayout);
    }

    @Override
    public void back2NormalState() {
        // Lets the page ask to leave manage mode, using the same path as the 完成 button.
        exitManageMode(stateListener);
    }

    @Override
    public void onBackPressed() {
        /*
            在 manage mode 中, 运行一次点返，退出管理状态
         */
        if (son != null) {
            // In manage mode, a back press only leaves manage mode and the screen stays open.
            if (son.isManageMode()) {
                exitManageMode(stateListener);
                return;
            }
        }
        super.onBackPressed();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /*======================== START:对外提供部分 =========================*/
    @Override
    public void setManagerEnable(boolean enable) {
        // The page decides whether the 管理 button is offered.
        if (enable) {
            titleBar.showRight();
        } else {
            titleBar.hideRight();
        }
    }

    @Override
    public void setDeleteActive(boolean active) {
        // The page enables delete only while something is selected.
        deleteView.setEnabled(active);
    }

    /*======================== END:对外提供部分 =========================*/

    // 一级界面时的 publish icon，这个icon决定了是否显示FAB
    @Nullable public Boolean publishIconShown = null;
    /**
     * -1 until the first setPublishIconDisplay call.
     */
    public @DrawableRes int publishIconRes = -1;

    @Override
    public void setPublishIconDisplay(boolean show, @DrawableRes int icon) {
        // Identical repeated calls are skipped so the FAB animation does not restart; the first
        // call always goes through because publishIconShown starts as null.
        if (publishIconShown != null
                && publishIconShown == show
                && publishIconRes == icon) {
            // same state. Let's pass.
            return;
        }
        publishIconShown = show;
        publishIconRes = icon;

        if (show) {
            // An icon of 0 keeps the image the FAB already has.
            if (icon != 0) {
                this.fab.setImageResource(icon);
            }
            showPublishFab();
        } else {
            hidePublishFab();
        }
    }

    /**
     * 由 Son 通知全选状态
     */
    @Override
    public void notifySelectedAll(boolean allSelect) {
        // setChecked does not fire the OnClickListener, so this update does not call back into
        // son.selectAll.
        selectAllBox.setChecked(allSelect);
    }


    /*======================= START：Son 注册部分 =========================*/
    @Override
    public void attachSon(Contract.Son son) {
        // Attaching the same page again does nothing; when the page changes, the old one leaves
        // manage mode before the new one is stored.
        if (this.son != son) {
            if (this.son != null) {
                // 以防万一
                this.son.onLeaveManageMode();
            }
            this.son = son;
        }
    }

    /*======================== END:Son 注册部分 =========================*/

    public int complaintTab = -1;
    /**
     * -1 here, and set to -1 again by loadTabs.
     */
    public int kouBeiTab = -1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // helpOnResult returns true when the sheet handled the result; otherwise the superclass
        // gets it. An exception from either path is logged and not thrown again.
        try {
            if (PublishSelectSheetNew.Companion.helpOnResult(
                    this,
                    REQUEST_CODE_HELP_RESULT,
                    REQUEST_CODE_ARTICLE_PUBLISH,
                    requestCode,
                    resultCode,
                    data,
                    "",
                    "",
                    "",
                    "")) {
                L.d("处理完了");
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }
}
