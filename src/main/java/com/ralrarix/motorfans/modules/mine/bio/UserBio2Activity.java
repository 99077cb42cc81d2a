/*
 * Shows a user's profile page. It has a collapsing header with avatar, counts, certification tags
 * and follow, message or edit actions, a tabbed ViewPager of the user's content, and an optional
 * strip of recommended users. The author id comes from the launching intent in getIntentInfo. The
 * presenter built in initData fetches the profile on every onResume and after several EventBus
 * events. Its results arrive through the Contract.View callbacks refreshBarWithBio, initTab,
 * locateTabByData and initRecommendUser, which fill the views cached in initView. Much of the
 * behaviour branches on whether the author is the logged-in user and on userBrief, which stays
 * null until a profile has loaded.
 */
package com.ralrarix.motorfans.modules.mine.bio;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.zenderen.android.framework.BaseGestureFrameLayout;
import com.zenderen.android.framework.DataBindingActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.ui.span.ImageSpanPlus;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.ScreenUtil;
import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.burylog.mine.BP_BioPage;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob;
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.common.ui.share.ShareUtil;
import com.ralrarix.motorfans.common.ui.widget.AutoFlowLayout;
import com.ralrarix.motorfans.common.ui.widget.ImageActivity;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.databinding.AppActivityUserBio2Binding;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.ImageEntity;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.event.UserInfoRefreshEvent;
import com.ralrarix.motorfans.event.medal.AcquireMedalEvent;
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.message.ChatDetailActivity;
import com.ralrarix.motorfans.mine.KFollowFansPageActivity;
import com.ralrarix.motorfans.mine.MyQrCodeActivity;
import com.ralrarix.motorfans.mine.UserCenter;
import com.ralrarix.motorfans.mine.feedback.CommitActivity;
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.MissingMobileFacade;
import com.ralrarix.motorfans.modules.detail.widget.RecomUserVHCreator;
import com.ralrarix.motorfans.modules.detail.widget.RecomUserVO2;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.glide.transformations.BlurTransformation;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.bio.bean.HoopInfoEntity;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBioEntity;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity;
import com.ralrarix.motorfans.modules.mine.bio.fragment.UserBioFragmentAdapter;
import com.ralrarix.motorfans.modules.mine.bio.widget.RecommendFocusPopWindow;
import com.ralrarix.motorfans.modules.mine.index.widget.PraiseDialog;
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.Transformation;
import com.ralrarix.motorfans.view.FollowStatusView;
import com.ralrarix.motorfans.view.FollowView;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;
import com.ralrarix.motorfans.view.MediumBoldTextView;
import com.ralrarix.motorfans.view.RotateAnimator;
import com.sankuai.waimai.router.annotation.RouterRegex;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;
import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContext;
import osp.leobert.android.tracker.BuryPointContextWrapper;
import osp.leobert.android.tracker.pager.TrackerBpContext;

/**
 * The regex route sends any /user/home-page/ sub-path here through
 * UserBio2DetailRouterInterceptor, alongside the two fixed paths; getIntentInfo reads the author
 * id only from the "id" string extra.
 */
@RouterRegex(interceptors = UserBio2DetailRouterInterceptor.class, regex = "/user/home-page/.*")
@RouterUri(
        path = {
                "/myhomepage",
                "/user/home-page",
        },
        exported = true
)
@BP_BioPage
@KeepSuperState
public class UserBio2Activity extends DataBindingActivity<AppActivityUserBio2Binding> implements Contract.View, UserPublishRecordFragment.Interact {

    // Base of the share link; getShareConfig appends the author id to it.
    public static final String HOME_PAGE_URL = "https://m.app.example/user/home-page/";

    // Static, so it is shared by every instance: startActivity ignores a launch within 500 ms of
    // the last accepted one, and the initial -1 lets the first call through.
    private static long startTime = -1; // 针对相互跳转进行时间限制

    // Extra holding an optional Integer tab hint; locateTabByData applies it once after the tabs
    // are built and then clears it.
    public static final String KEY_TAB_ID = "seri_tab_id";

    // The id travels as a String extra (startActivity writes String.valueOf), and getIntentInfo
    // parses it back with 0 as the fallback.
    public static final String KEY_AUTHOR_ID = "id";
    // Value of seriTabId that makes locateTabByData select ViewPager position 2 directly.
    public static final int TAB_PGC = 2;
    // Viewed user's id; 0 when the intent extra is missing or not a number.
    private int authorId;
    @Nullable
    private Integer seriTabId; // 从某些内容跳转过来的时候，需要定位指定的tab。

    // Created in initPresenter; its fetch results come back through the Contract.View callbacks of
    // this class.
    private Contract.Presenter presenter;
    // Profile of the viewed user; null until refreshBarWithBio receives data and reset to null
    // when it receives a null entity, so handlers that read it without a check must only be
    // reachable after a load.
    private UserBriefEntity userBrief = null;
    // Registered by the content fragment through setChildInteract; receives the ViewPager height
    // whenever it changes.
    private ChildInteract childInteract;

    private UserBioFragmentAdapter tabAdapter = null;

    // Follow button inside the toolbar, taken from toolBar in initView; mainFollowView is the
    // follow button in the header body.
    private FollowStatusView followStatusView;

    // Serves followStatusView, while followListenerSecond serves mainFollowView; refreshBarWithBio
    // gives both the same loaded follow type.
    private FollowClickListener followListener;
    private FollowClickListener followListenerSecond;
    // Scroll distance in pixels (125dp) past which onOffsetChanged switches the toolbar to its
    // collapsed look.
    private float collapseOffset;
    // Kept so the same instance registered on the AppBarLayout can be removed in onDestroy.
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    private AppBarLayout appBarLayout;
    private BioToolBar toolBar;
    private MotorSlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private BaseGestureFrameLayout gestureLayout;
    private HaloAuthorView avatarView;
    private ImageView sexView;
    private MediumBoldTextView nameView;
    private TextView cityTimeView;
    private TextView carNameView;
    private TextView messageView;
    private FollowStatusView mainFollowView;
    private TextView editView;
    private RelativeLayout operationLayout;
    private View praiseView;
    private TextView praisedCountView;
    private View followLayoutView;
    private TextView followCountView;
    private View fansView;
    private TextView fanCountView;
    private TextView tipInfoView;
    private ImageView blurView;
    private View userMoreView;
    // Backing data for the horizontal recommended-user list; initView binds it to the RecyclerView
    // adapter, so setData here changes what the list shows.
    private final PandoraRealRvDataSet<RecomUserVO2.Impl> recomUserDataSet = new PandoraRealRvDataSet<>(Pandora.real());
    private View userCodeView;
    private LinearLayout noSpeakLayout;
    private FrameLayout avatarFrame;
    private AutoFlowLayout certifyFlowLayout;
    // True when the last follow action started from the toolbar button and false when it started
    // from the header button; onFollowPeopleEvent opens the recommendation pop-up only when it is
    // true.
    private boolean followActionPending = false;
    // Whether the recommended-user strip is expanded; onMoreClick toggles it and refreshBarWithBio
    // re-applies it after each load.
    private boolean displayRecommend = false;
    // Holds the current block or unblock confirmation so its cancel and confirm callbacks can
    // dismiss it.
    private CommonDialog dialog;
    // Rotation played on the more icon when the strip opens; hideRecommend resets the icon with
    // it.
    private BaseViewAnimator moreIconAnimator = new RotateAnimator();

    @Override
    protected void bindBuryPointContext() {
        // Exposes the tracking context to the layout's bp variable; nothing happens while no
        // binding exists.
        AppActivityUserBio2Binding binding = getBinding();
        if (null != binding) {
            binding.setBp(getBuryPointContext());
        }
    }

    @Override
    public View decorRootView(View contentView) {
        // Binds the StateView to the clRoot view so that empty and error states can replace the
        // profile content; initView and showEmptyView use the stateView set here.
        contentView = super.decorRootView(contentView);
        stateView = StateView.bind(contentView.findViewById(com.ralrarix.motorfans.R.id.clRoot));
        return contentView;
    }

    // Runs on every AppBarLayout scroll step and switches the toolbar between its normal and
    // collapsed looks.
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Upward scroll arrives as a negative offset, so its magnitude is what gets compared with
        // collapseOffset.
        verticalOffset = Math.abs(verticalOffset);

        if (verticalOffset > collapseOffset) {
            toolBar.asCollapsed();
            DisplayUtils.setAlphaAndColor(toolBar,
                    com.mdd.robotbaodian.R.color.colorPrimary,
                    1.f);
        } else {
            toolBar.asNormal();
            // Alpha grows linearly with scroll: with collapseOffset at 375 px, an offset of 150 px
            // gives 150 / 375 = 0.4, and anything beyond 375 px takes the collapsed branch at full
            // opacity.
            DisplayUtils.setAlphaAndColor(toolBar,
                    com.mdd.robotbaodian.R.color.colorPrimary,
                    verticalOffset / collapseOffset);
        }

    }

    // Layout-change callback on the ViewPager that hands its height to
    // childInteract.helpSetMaxHeight.
    private void syncMaxHeight(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int height = bottom - top;
        int oH = oldBottom - oldTop;
        // Only a real height change is forwarded, so layout passes that keep the size send
        // nothing; the null check covers layouts that happen before the fragment registers.
        if (oH != height && null != childInteract) {
            childInteract.helpSetMaxHeight(height);
        }
    }

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        // Missing or non-numeric ids become 0; startActivity rejects ids below 1, but launches
        // that bypass it reach here without that check.
        authorId = CommonUtil.toInt(this.getIntent().getStringExtra("id"), 0);
        // Null when the extra is absent, which locateTabByData treats as no tab hint.
        seriTabId = (Integer) this.getIntent().getSerializableExtra(KEY_TAB_ID);
        // Page-view event, logged as soon as the author id is known.
        MotorLogManager.track("P_50126", Pair.create("userid", authorId + ""));
    }

    @Override
    public void initListener() {
        // One listener per follow button, each with its own tracker; the initial followType 2 is
        // replaced by the loaded value in refreshBarWithBio. followStatusView, userCodeView and
        // the other views used below are assigned in initView, so this method needs to run after
        // it.
        followListener = new FollowClickListener(authorId, 2, this);
        followListenerSecond = new FollowClickListener(authorId, 2, this);

        followStatusView.setOnViewClickListener(new FollowStatusView.OnViewClickListener() {
            @Override
            public void onBeforeFollowActionEvent() {
                // Marks the toolbar button as the origin of this follow before delegating, so
                // onFollowPeopleEvent may also open the pop-up.
                followActionPending = true;
                followListener.onBeforeFollowActionEvent();
            }

            @Override
            public void onFollowClicked(final FollowStatusView view) {
                followListener.onFollowClicked(view);
            }

            @Override
            public void onUnFollowClicked(FollowStatusView view) {
                followListener.onUnFollowClicked(view);
            }
        });

        mainFollowView.setOnViewClickListener(new FollowStatusView.OnViewClickListener() {
            @Override
            public void onBeforeFollowActionEvent() {
                // The header button clears the flag, so a follow started here does not open the
                // recommendation pop-up.
                followActionPending = false;
                followListenerSecond.onBeforeFollowActionEvent();
            }

            @Override
            public void onFollowClicked(final FollowStatusView view) {
                followListenerSecond.onFollowClicked(view);
            }

            @Override
            public void onUnFollowClicked(FollowStatusView view) {
                followListenerSecond.onUnFollowClicked(view);
            }
        });
        this.viewPager.addOnLayoutChangeListener(this::syncMaxHeight);
        this.userCodeView.setOnClickListener(this::onQrCodeClick);
        this.toolBar.setOnEditClickListener(this::onEditClick);
        this.userMoreView.setOnClickListener(this::onMoreClick);
    }

    // Logs every tap, but opens the QR code screen only on the user's own page.
    private void onQrCodeClick(View v) {
        MotorLogManager.track("A_501100298");
        if (isSelf())
            MyQrCodeActivity.startActivity(this);
    }

    // Editing requires login; a logged-out tap goes to the login screen instead.
    private void onEditClick(View v) {
        if (Utility.checkHasLogin()) {
            MotorLogManager.track("A_501260354");
            UserCenter.startActivity(getActivity());
        } else
            Utility.startLogin(this);
    }

    private void onMoreClick(View v) {
        if (displayRecommend)
            hideRecommend();
        else
            showRecommend();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Builds the presenter with authorId, so getIntentInfo has to have set the id before this
        // runs.
        this.initPresenter();
    }

    @Override
    public void initRecommendUser(List<AuthorEntity> data) {
        AppActivityUserBio2Binding binding = getBinding();
        if (null == binding) return;

        List<RecomUserVO2.Impl> vos = new ArrayList<>();
        if (null == data || data.isEmpty()) {
            binding.viewUserMore.setVisibility(View.GONE);
            binding.choiceStr.setVisibility(View.GONE);
        } else {
            binding.viewUserMore.setVisibility(View.GONE);
            for (AuthorEntity datum : data) {
                vos.add(new RecomUserVO2.Impl(datum));
            }
            binding.choiceStr.setVisibility(View.VISIBLE);
        }

        recomUserDataSet.setData(vos);
    }

    @Override
    public void onUnBlackSuccess() {
        if (userBrief != null) {
            userBrief.setBlackStatus(0);
            CenterToast.showToast("移出黑名单成功");
        }
    }

    @Override
    public void onBlackSuccess() {
        if (userBrief != null) {
            userBrief.setBlackStatus(1);
            CenterToast.showToast("加入黑名单成功");
        }
    }

    @Override
    public void initView() {

        // Caches views from the data binding, then sets up the edit label, the recommendation
        // list, the error view, the toolbar menus and the header follow-button styling.
        AppActivityUserBio2Binding binding = getBinding();

        if(null != binding) {
            binding.setHost(this);
            this.appBarLayout = binding.appBarLayout;
            this.toolBar = binding.bioToolBar;
            this.tabLayout = binding.nspSticky;
            this.viewPager = binding.nspChild;
            this.gestureLayout = binding.baseGestureLayout;
            this.avatarView = binding.bioUserAvatar;
            this.operationLayout = binding.rlOperation;
            this.sexView = binding.bioUserSex;
            this.nameView = binding.tvName;
            this.cityTimeView = binding.tvCityTime;
            this.carNameView = binding.tvCarName;
            this.messageView = binding.tvMainMessage;
            this.mainFollowView = binding.tvMainFollow;
            this.editView = binding.tvMainEdit;
            this.userCodeView = binding.viewUserCode;
            this.noSpeakLayout = binding.llNoSpeak;
            this.avatarFrame = binding.flAvatar;
            this.certifyFlowLayout = binding.flowCertify;
            this.tipInfoView = binding.tipInfo;

            // The leading asterisk is a placeholder character; the ImageSpan over range 0 to 1
            // draws the tinted edit icon in its place.
            SpannableStringBuilder builder = new SpannableStringBuilder("* 编辑");
            Drawable drawable = getResources().getDrawable(com.zenderen.android.R.drawable.bio_bianjia);
            // An ImageSpan draws with the drawable's bounds, so they are set to the intrinsic size
            // before the span is created.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            DrawableCompat.setTint(drawable, getResources().getColor(com.zenderen.android.R.color.c000000_C7C9D0));
            ImageSpanPlus span = new ImageSpanPlus(drawable, ImageSpan.ALIGN_CENTER);
            builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            editView.setText(builder);

            this.praiseView = binding.viewPraise;
            this.praisedCountView = binding.tvPraisedCount;
            this.followLayoutView = binding.viewFollow;
            this.followCountView = binding.tvFollowCount;
            this.fansView = binding.viewFans;
            this.fanCountView = binding.tvFanCount;
            this.blurView = binding.ivBlur;
            this.userMoreView = binding.viewUserMore;
            HorizontalRecyclerView recomUserRv = binding.recomUserRv;

            // Each RecomUserVO2.Impl item is rendered by a RecomUserVHCreator, which gets this
            // screen's tracking context.
            recomUserDataSet.registerDVRelation(RecomUserVO2.Impl.class, new RecomUserVHCreator(null, getBuryPointContext()));
            RvAdapter2 recomUserRvAdapter = new RvAdapter2<>(recomUserDataSet);
            // Links the data set to the adapter, so later setData calls reach the RecyclerView.
            Pandora.bind2RecyclerViewAdapter(recomUserDataSet.getDataSet(), recomUserRvAdapter);

            recomUserRv.suppressLayout(true);
            recomUserRv.setItemAnimator(null);
            recomUserRv.setNestedScrollingEnabled(false);
            recomUserRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recomUserRv.setAdapter(recomUserRvAdapter);
            int gap = CommonUtil.dpToPx(recomUserRv.getContext(), 20);
            recomUserRv.addItemDecoration(Divider.space(0)
                    .setPadding(recomUserRv, 0, 0, gap, gap));

            // No hoop is shown until refreshBarWithBio receives a hoopInfo with a positive id.
            binding.setHoopInfo(null);
        }

        // Stored as a float, so that verticalOffset / collapseOffset in onOffsetChanged is a float
        // division rather than integer division.
        collapseOffset = Utility.dip2px(125) * 1.0f;

        bindOffsetListener();

        if (null != this.stateView) {
            // Swaps in a dedicated error layout, paints it with the primary color and makes its
            // back button close the screen.
            this.stateView.setErrorResource(com.ralrarix.motorfans.R.layout.view_error_essay_detail);

            this.stateView.initErrorView();

            View errorView = this.stateView.getErrorView();

            if (errorView != null) {
                errorView.setBackgroundColor(getResources().getColor(com.mdd.robotbaodian.R.color.colorPrimary));
                View backView = errorView.findViewById(com.ralrarix.motorfans.R.id.iv_error_back);
                if(null != backView) backView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onClicked(View v) {
                        finish();
                    }
                });
            }
        }

        // The toolbar starts fully transparent; onOffsetChanged raises its alpha as the header
        // scrolls.
        DisplayUtils.setAlphaAndColor(this.toolBar,
                com.mdd.robotbaodian.R.color.colorPrimary,
                0.0f);

        this.toolBar.asNormal();
        // Raised in z-order so it draws above the header views it overlaps.
        this.toolBar.bringToFront();

        // Taken from the toolbar so that initListener can attach the toolbar follow handler to it.
        followStatusView = this.toolBar.getFollowStatusView();

        this.toolBar.setOnClickListener(this::onTitleClick);

        this.toolBar.displayBack(com.ralrarix.mtvideo.R.drawable.ic_back_white, this::onBackClick);

        // The more button is hidden on one's own page; refreshBarWithBio applies the same rule
        // again after each load.
        if (this.authorId == IUserInfoHolder.userInfo.getUid()) {
            this.toolBar.hideMore();
        }

        // 更多
        this.toolBar.setOnMoreClickListener(new View.OnClickListener() {

            // Requires login and a loaded profile, then opens the report screen with the author id
            // and the loaded user id and name.
            private void reportUser() {
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(UserBio2Activity.this);
                    return;
                }

                if (null == userBrief) return;

                ReportParam reportParam = new ReportParam(authorId,
                        "person_detail",
                        userBrief.getUserId() + "",
                        userBrief.getUserName(),
                        2);

                CommitActivity.Companion.newInstance(UserBio2Activity.this, reportParam);
            }

            @Override
            public void onClick(View v) {
                // One's own page gets a More sheet with sharing only; any other page adds report
                // and block or unblock actions. getShareConfig returns null after a toast when the
                // profile has not loaded yet, and that null is passed straight to More.of.
                if(authorId == IUserInfoHolder.userInfo.getUid()) {
                    More
                            .of(getShareConfig(), new BuryPointContextWrapper() {
                                        @Nullable
                                        @Override
                                        protected List<Pair<String, String>> createContextDataInternal(String contextKey) {
                                            if (TextUtils.isEmpty(contextKey))
                                                return null;

                                            // Share parameters are supplied only for this share
                                            // event key; every other key gets no extra data.
                                            if ("S_00000000000116".equals(contextKey)) {
                                                return ShareUtil.shareInfo(authorId + "", "user_detail", null, null, "P_50126");
                                            } else
                                                return null;
                                        }

                                        @Override
                                        protected Set<BuryPoint> transferKeyInternal(String key) {
                                            // Redirects the dialog's share key to the share event
                                            // above, so it is tracked with that data.
                                            if ("MoreDialog_transfer_share".equals(key)) {
                                                return Collections.singleton(BuryPointFactory.normal("S_00000000000116"));
                                            }
                                            return super.transferKeyInternal(key);
                                        }
                                    }
                            )
                            .show(UserBio2Activity.this);

                } else {
                    // Icon, label and text color all follow blackStatus, with 1 meaning already
                    // blocked; getUserBriefOrEmpty substitutes a fresh UserBriefEntity when no
                    // profile is loaded.
                    final int blockRes = getUserBriefOrEmpty().getBlackStatus() == 1 ? com.ralrarix.motorfans.ui.R.drawable.bd_icon_lahei_pre : com.ralrarix.motorfans.ui.R.drawable.bd_icon_lahei;
                    String blockText = (getUserBriefOrEmpty().getBlackStatus() == 1 ? "移出黑名单" : "加入黑名单");
                    int textColor = getUserBriefOrEmpty().getBlackStatus() == 1 ? ContextCompat.getColor(context, com.zenderen.android.R.color.cff5924) : ContextCompat.getColor(context, com.zenderen.android.R.color.c666666);

                    More.of(getShareConfig(),
                            new BuryPointContextWrapper() {
                                @Nullable
                                @Override
                                protected List<Pair<String, String>> createContextDataInternal(String contextKey) {
                                    if (TextUtils.isEmpty(contextKey))
                                        return null;

                                    if ("S_00000000000116".equals(contextKey)) {
                                        return ShareUtil.shareInfo(authorId + "", "user_detail", null, null, "P_50126");
                                    } else
                                        return null;
                                }

                                @Override
                                protected Set<BuryPoint> transferKeyInternal(String key) {
                                    if ("MoreDialog_transfer_share".equals(key)) {
                                        return Collections.singleton(BuryPointFactory.normal("S_00000000000116"));
                                    }
                                    return super.transferKeyInternal(key);
                                }
                            })
                            .addAction(new More.ActionConfig(com.ralrarix.motorfans.ui.R.drawable.bd_icon_report,
                                    "举报",
                                    this::reportUser)
                            )
                            .addAction(new More.ActionConfig(blockRes, blockText, textColor, this::onBlockToggle))
                            .show(UserBio2Activity.this);
                }
            }

            // Asks for confirmation before changing the block state: a user who is not blocked
            // gets the block dialog, a blocked one gets the unblock dialog, and a logged-out
            // viewer goes to login.
            private void onBlockToggle() {
                if (Utility.checkHasLogin()) {
                    if (getUserBriefOrEmpty().getBlackStatus() != 1) {
                        dialog = new CommonDialog(getContext(), "提示", "加入黑名单后\n该用户将不能对你关注和私信，也不能给你评论、点赞及@你；\n\n如需移除黑名单，可在“我的-设置-隐私设置-黑名单管理”中进行移除。"
                                , "取消",
                                "拉黑", this::onBlockCancel, this::onBlockConfirm);
                        dialog.showDialog();
                    } else {
                        dialog = new CommonDialog(getContext(), "提示", "确定将此人移除黑名单"
                                , "取消",
                                "移除", this::onUnblockCancel, this::onUnblockConfirm);
                        dialog.showDialog();
                        dialog.setContentGravity(Gravity.CENTER);
                    }
                } else
                    Utility.startLogin(UserBio2Activity.this);
            }

            private void onBlockCancel(View v) {
                dialog.dismiss();
            }

            // Dismisses first, then passes the current blackStatus to the presenter; the local
            // flag changes only later, in onBlackSuccess or onUnBlackSuccess.
            private void onBlockConfirm(View v) {
                dialog.dismiss();
                presenter.updateBlackAction(String.valueOf(authorId), getUserBriefOrEmpty().getBlackStatus());
                MotorLogManager.track("A_50126001622",
                        Pair.create("id", String.valueOf(authorId))
                );
            }

            private void onUnblockCancel(View v) {
                dialog.dismiss();
            }

            // Makes the same presenter call as the block confirm; only the current blackStatus
            // passed along differs between the two paths.
            private void onUnblockConfirm(View v) {
                dialog.dismiss();
                presenter.updateBlackAction(String.valueOf(authorId), getUserBriefOrEmpty().getBlackStatus());
                MotorLogManager.track("A_50130001623",
                        Pair.create("id", String.valueOf(authorId))
                );
            }
        });

        // Hidden until refreshBarWithBio has data to show.
        toolBar.setVisibility(View.GONE);

        // Styles the header follow button by display mode: mode 2 gets a dark filled pill, mode 0
        // a grey filled pill, and any other mode a dark outlined pill, all with 45dp corners and
        // 14sp text.
        FollowStatusView.FullConfig config = new FollowStatusView.FullConfig() {
            @Override
            public void apply(int displayMode, TextView view) {
                if (null == view) return;
                if (displayMode == 2) {
                    view.setTextColor(getResources().getColor(com.zenderen.android.R.color.cFFFFFF_C7C9D0));

                    DaVinCiExpressionKt.daVinCi(view,
                            DaVinCiExpression.shape().solid(getResources().getColor(com.zenderen.android.R.color.c1c2430))
                            .corner("45dp"), null, null, null, null, null, null);
                } else if (displayMode == 0) {
                    view.setTextColor(getResources().getColor(com.zenderen.android.R.color.c999999_C7C9D0));

                    DaVinCiExpressionKt.daVinCi(view,
                            DaVinCiExpression.shape().solid(getResources().getColor(com.zenderen.android.R.color.cEAEAEA_C7C9D0))
                            .corner("45dp"), null, null, null, null, null, null);


                } else {
                    view.setTextColor(getResources().getColor(com.zenderen.android.R.color.c1c2430));
                    DaVinCiExpressionKt.daVinCi(view,
                            DaVinCiExpression.shape().stroke(2, getResources().getColor(com.zenderen.android.R.color.c1c2430))
                            .corner("45dp"), null, null, null, null, null, null);

                }
                view.setTextSize(14f);
            }
        };
        mainFollowView.setConfig(config);
    }

    protected void onBackClick(View v) {
        finish();
    }

    private void onTitleClick(View v) {

    }

    // Creates the method reference only once; a fresh this::onOffsetChanged would be a different
    // object, and onDestroy could not remove it.
    private void bindOffsetListener() {

        if (null == this.offsetListener) this.offsetListener = this::onOffsetChanged;

        this.appBarLayout.addOnOffsetChangedListener(this.offsetListener);
    }

    // Collapses the strip through the layout's onDisplayRecommend variable and resets the more
    // icon's rotation.
    private void hideRecommend() {
        AppActivityUserBio2Binding binding = getBinding();
        if (null == binding) return;
        displayRecommend = false;
        binding.setOnDisplayRecommend(false);
        moreIconAnimator.reset(binding.imgUserMoreIcon);
    }

    // Logs an event, expands the strip and plays a 150 ms rotation on the more icon;
    // refreshBarWithBio calls this again after each load while the strip is expanded, which logs
    // the event again.
    private void showRecommend() {
        AppActivityUserBio2Binding binding = getBinding();
        if (null == binding) return;
        getBuryPointContext().track("A_50126002280");
        displayRecommend = true;
        binding.setOnDisplayRecommend(true);
        YoYo.with(moreIconAnimator)
                .duration(150)
                .playOn(binding.imgUserMoreIcon);
    }

    // Only a UserBioPresenter supplies the horizontal offset. The vertical offset is screen height
    // minus 48dp: on a 2000 px screen at density 3 that gives 2000 - 144 = 1856 px below the
    // toolbar.
    private void showRecommendPopWindow() {
        if (presenter instanceof UserBioPresenter) {
            int attachedHeight = ScreenUtil.getScreenHeight(this) - UiUtil.dip2px(48);
            RecommendFocusPopWindow recommendFocusPopWindow = new RecommendFocusPopWindow(this, null, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            recommendFocusPopWindow.showAsDropDown(toolBar, ((UserBioPresenter) presenter).getPopWindowOffsetX(), attachedHeight);
            recommendFocusPopWindow.setOnDismissListener(this::onPopDismiss);
        }
    }

    private void onPopDismiss() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below only run
        // while the activity exists.
        EventBus.getDefault().register(this);
        trackVisit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, as is the profile fetch, so a login or profile edit made on
        // another screen shows on return.
        if (isSelf()) {
            this.toolBar.setIsMyself(true);
        } else {
            this.toolBar.setIsMyself(false);
        }
        loadUserBio();
    }

    @Override
    public void onDestroy() {
        if (null != offsetListener)
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
        EventBus.getDefault().unregister(this);
        this.presenter.onDestroy();
        super.onDestroy();
    }

    @Nullable
    private More.ShareConfig getShareConfig() {

        if (userBrief != null) {
            More.ShareConfig config = new More.ShareConfig(userBrief.getUserName() + "的个人主页",  //标题
                    "点击查看详情", //副标题
                    userBrief.getAvatar(),//图标地址
                    HOME_PAGE_URL + authorId, "car_detail", authorId);
            config.wechatMiniId = "YOUR_WECHAT_MINI_ID";
            config.wechatMiniPath = "/pages_A/user/index?id=" + authorId;
            config.type = 7;
            return config;
        } else {
            CenterToast.showToast("请等候数据加载完毕再分享！");
            return null;
        }
    }

    @Override
    public void refreshBarWithBio(UserBioEntity entity) {
        // A null entity only clears userBrief and leaves the views from the previous load in
        // place. Everything below runs again on every fetch.
        if (null == entity) {
            userBrief = null;
            return;
        }

        // The fraud notice is shown only for a value of 1; when the field is null the notice keeps
        // whatever visibility it had before.
        if(entity.getUser() != null && entity.getUser().getFraud() != null)
            if(Integer.parseInt(entity.getUser().getFraud()) == 1) {
                tipInfoView.setVisibility(View.VISIBLE);
            } else
                tipInfoView.setVisibility(View.GONE);

        // The first data arrival makes the toolbar visible, since initView hid it.
        toolBar.setVisibility(View.VISIBLE);

        if (this.authorId == IUserInfoHolder.userInfo.getUid()) {
            this.toolBar.hideMore();
        } else {
            this.toolBar.showMore();
        }
        // userBrief is replaced before the null check that follows, so an entity without a user
        // also leaves it null.
        this.userBrief = entity.getUser();
        this.toolBar.refreshData(entity.getUser());
        UserBriefEntity user = this.userBrief;
        if (user == null)
            return;
        // A null speak status leaves the no-speak banner unchanged; "1" shows it and any other
        // value hides it.
        if (user.getSpeakStatus() != null) {
            if (user.getSpeakStatus().equals("1")) {
                noSpeakLayout.setVisibility(View.VISIBLE);
            } else {
                noSpeakLayout.setVisibility(View.GONE);
            }
        }
        // Both follow buttons and both listeners take the same loaded follow type, so the toolbar
        // and the header stay in step.
        this.followStatusView.setStatusAdd(user.getFollowType());
        this.followListener.setFollowType(user.getFollowType());
        this.mainFollowView.setStatusAdd(user.getFollowType());
        if(null != this.followListenerSecond) this.followListenerSecond.setFollowType(user.getFollowType());

        if (null != getBinding()) {
            if (user.isAvatarInReview()) {
                getBinding().bioUserAvatar.showReview();
            } else {
                getBinding().bioUserAvatar.hideReview();
            }
            if (user.isNameInReview()) {
                getBinding().bioUserNameReview.setVisibility(View.VISIBLE);
            } else {
                getBinding().bioUserNameReview.setVisibility(View.GONE);
            }
        }


        this.avatarView.setData(user.getAvatar(), null);
        // Tapping the avatar opens the full-size image only when avatarDetail is present; the
        // regular avatar URL serves as the thumbnail.
        this.avatarView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // 查看大图
                if (userBrief != null && !TextUtils.isEmpty(userBrief.getAvatarDetail())) {
                    ArrayList<ImageEntity> imageEntities = new ArrayList<>();
                    ImageEntity imageEntity = new ImageEntity();
                    imageEntity.setImgUrl(userBrief.getAvatar());
                    imageEntity.setImgOrgUrl(userBrief.getAvatarDetail());
                    imageEntities.add(imageEntity);
                    ImageActivity.startSelf(getContext(), v, imageEntities, 0, 1);
                }
            }
        });

        // The blurred background prefers the detail avatar and falls back to the regular one; the
        // default avatar covers the loading, missing and failed cases.
        ImageLoader.Factory.with(this.blurView)
                .custom(this.blurView)
                .load(GlideUrlFactory.webp(TextUtils.isEmpty(user.getAvatarDetail())?user.getAvatar(): user.getAvatarDetail()))
                .placeholder(DayNightDao.getDefaultAvatar())
                .fallback(DayNightDao.getDefaultAvatar())
                .error(DayNightDao.getDefaultAvatar())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(1, 20)))
                .into(this.blurView);

        // Values 1 and 2 select the two gender icons; any other value clears the icon.
        switch (user.getGender()) {
            case 1: // 男
                this.sexView.setImageResource(com.ralrarix.motorfans.ui.R.drawable.icon_dfeed_nan);
                break;
            case 2: // 女
                this.sexView.setImageResource(com.ralrarix.motorfans.ui.R.drawable.icon_dfeed_nv);
                break;
            default:
                this.sexView.setImageDrawable(null);
                break;
        }

        this.nameView.setText(user.getUserName());
        nameView.setCompoundDrawablePadding(Utility.dip2px(6.5f));

        AppActivityUserBio2Binding binding = getBinding();

        if(null != binding) {
            // The brand certification feeds the layout's brandCertify variable; the same lookup is
            // repeated below for the car-name text.
            binding.setBrandCertify(AuthorCertifyEntity.findBrandCertify(user.getCertifyList()));
            binding.setOnDisplayRecommend(displayRecommend);
            binding.viewUserMore.setVisibility(View.GONE);
            // A hoop is shown only when its id parses to a positive number; a missing,
            // non-numeric, zero or negative id clears it.
            if (null == entity.hoopInfo || CommonUtil.toInt(entity.hoopInfo.getId(), 0) <= 0) {
                binding.setHoopInfo(null);
            } else {
                binding.setHoopInfo(entity.hoopInfo);
            }
        }

        // A blank or whitespace-only city name produces empty text rather than the label with
        // nothing after it.
        String cityTime = Check.isEmptyIncludeSpaceAndChangeLine(user.getCityName()) ? "" : ("IP属地： " + user.getCityName());

        this.cityTimeView.setText(cityTime);
        String automobile = "";
        if (AuthorCertifyEntity.findBrandCertify(user.getCertifyList()) != null) {
            automobile = "｜" + AuthorCertifyEntity.findBrandCertify(user.getCertifyList()).getCarName();
        }
        // The car name and its click are set only when there is a brand certification; without
        // one, the view keeps its previous text and listener.
        if (!TextUtils.isEmpty(automobile)) {
            this.carNameView.setText(automobile);
            this.carNameView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    WebActivityStarter.startMotorAuthentication(getContext(), userBrief.getUserId() + "");
                }
            });
        }

        // The remaining certifications, without the brand one, become tags in the flow layout.
        List<AuthorCertifyEntity> userList = AuthorCertifyEntity.deleteBrandCertify(user.getCertifyList());

        // Adds a synthetic tag of type -100 for the user's hoop, unless the hoop id is "0" or
        // empty or the user holds an official certification; createCertifyView treats -100 as the
        // hoop tag.
        if(null != entity.hoopInfo && (!"0".equals(entity.hoopInfo.getId())) && (!"".equals(entity.hoopInfo.getId())) && (!AuthorCertifyEntity.haveTypeOfficial(user.getCertifyList()))) {
            AuthorCertifyEntity certifyEntity = new AuthorCertifyEntity();
            certifyEntity.setCertifyName(entity.hoopInfo.getName());
            certifyEntity.setType(-100);
            userList.add(certifyEntity);
        }


        // Cleared first because this runs on every reload; otherwise the tags would stack up as
        // duplicates.
        certifyFlowLayout.removeAllViews();
        for(AuthorCertifyEntity entity3 : userList) {
            certifyFlowLayout.addView(createCertifyView(entity3, entity));
        }

        // One's own page shows edit and hides message and follow; other pages show message and
        // follow and hide edit and the QR code.
        if (this.authorId == IUserInfoHolder.userInfo.getUid()) {
            this.editView.setVisibility(View.VISIBLE);
            this.messageView.setVisibility(View.GONE);
            this.mainFollowView.setVisibility(View.GONE);
            this.editView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    if (Utility.checkHasLogin()) {
                        MotorLogManager.track("A_501260354");
                        UserCenter.startActivity(v.getContext());
                    } else
                        Utility.startLogin(v.getContext());
                }
            });
        } else {
            this.editView.setVisibility(View.GONE);
            userCodeView.setVisibility(View.GONE);
            this.messageView.setVisibility(View.VISIBLE);
            this.messageView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    MotorLogManager.track("A_501260355",
                            Pair.create("userid", userBrief.getUserId() + ""));
                    // Chains a login check and a missing-mobile check, registers openChat as the
                    // onAllCheckLegal callback, then starts the chain.
                    CheckableJobs.getInstance()
                            .next(new HasLoginCheckJob(context, true))
                            .next(new MissingMobileCheckJob(MissingMobileFacade.FORBID_SEND_MSG, getActivity()))
                            .onAllCheckLegal(this::openChat)
                            .start();
                }

                private void openChat() {
                    ChatDetailActivity.Companion.actionStart(getContext(), userBrief.getUserId(), userBrief, null);

                }
            });
            this.mainFollowView.setVisibility(View.VISIBLE);
        }

        this.praisedCountView.setText(Transformation.getWanCount(user.getPraiseTimes()));
        this.praiseView.setOnClickListener(this::onPraiseClick);

        this.followCountView.setText(Transformation.getWanCount(user.getFollowees()));//关注数
        this.followLayoutView.setOnClickListener(this::onFolloweesClick);

        this.fanCountView.setText(Transformation.getWanCount(user.getFollowers()));
        this.fansView.setOnClickListener(this::onFansClick);

        // Replays the expanded strip, including its animation and tracking event, when it was open
        // before this load.
        if (this.displayRecommend) {
            showRecommend();
        }

        // Group 25 pages also hide the operation row and the tab pager, replace the praise,
        // followee and fan clicks with no-op handlers, and enlarge the avatar frame to 95dp
        // square.
        if("25".equals(entity.getUser().getGroupId())) {

            operationLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            toolBar.moreView.setVisibility(View.GONE);                                 //group id为25的，不展示更多点；

            this.praiseView.setOnClickListener(this::onGroupPraiseClick);
            this.followLayoutView.setOnClickListener(this::onGroupFollowClick);
            this.fansView.setOnClickListener(this::onGroupFansClick);

            ViewGroup.LayoutParams params = avatarFrame.getLayoutParams();
            params.width = UiUtil.dip2px(95);
            params.height = UiUtil.dip2px(95);
            avatarFrame.setLayoutParams(params);
        }
        // The privacy check applies only to visitors; on one's own page the follow layout stays as
        // it is.
        if (entity.getPrivacyStatus().followStatusBoo()&&!isSelf()) {
            //个人页列表不可见
            binding.followLayout.setVisibility(View.GONE);
        }
    }

    // Builds one single-line tag for the certification flow layout. Type -100 marks the hoop tag
    // added in refreshBarWithBio: it gets a suffix on its name and opens that hoop's zone page,
    // while every other tag opens the user's account info page. A drawableIdSmall of -1 means no
    // leading icon; the trailing arrow is drawn in both cases.
    private TextView createCertifyView(AuthorCertifyEntity entity, final UserBioEntity users) {
        final TextView tv_certify = new TextView(context);
        tv_certify.setTextSize(13f);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, Utility.dip2px(15), Utility.dip2px(7));
        tv_certify.setLayoutParams(layoutParams);
        tv_certify.setTextColor(ContextCompat.getColor(context, com.zenderen.android.R.color.c111111_C7C9D0));

        final String content = entity.getCertifyName();
        tv_certify.setText(entity.getType()==-100? entity.getCertifyName() + "圈主" : content);
        tv_certify.setPadding(UiUtil.dip2px(7.5f), UiUtil.dip2px(3), UiUtil.dip2px(7.5f), UiUtil.dip2px(3));
        tv_certify.setGravity(Gravity.CENTER);
        tv_certify.setBackground(ContextCompat.getDrawable(context, com.ralrarix.motorfans.R.drawable.shape_tag_bg_night));
        tv_certify.setCompoundDrawablePadding(UiUtil.dip2px(5));
        tv_certify.setMaxLines(1);
        tv_certify.setEllipsize(TextUtils.TruncateAt.END);
        tv_certify.setSingleLine(true);
        int drawableIdSmall = entity.getDrawableIdSmall();
        if (drawableIdSmall != -1) {
            tv_certify.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableIdSmall, 0, com.ralrarix.motorfans.R.drawable.icon_flow_right, 0);
        } else {
            tv_certify.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, com.ralrarix.motorfans.R.drawable.icon_flow_right, 0);
        }
        tv_certify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.getType() == -100) {
                    getBuryPointContext().track("A_50126001602");
                    ZoneDetailActivity.Companion.launch(context, users.hoopInfo.getId());
                } else {
                    AccountInfoActivity.Companion.actionStart(context, users.getUser().getUserId() + "", users.getUser().getCityName());
                }
            }
        });
        return tv_certify;
    }


    private void onPraiseClick(View v) {
        // userBrief is read without a null check; this listener is attached only in
        // refreshBarWithBio, after userBrief has been set.
        final String userid = String.valueOf(userBrief.getUserId());
        MotorLogManager.track("A_50126001414",
                Pair.create("userid", userid)
        );
        new PraiseDialog(getContext(),
                userBrief,
                "userBio",
                userid).show();
    }

    // 跳转到关注列表
    private void onFolloweesClick(View v) {
        MotorLogManager.track("A_50126000776",
                Pair.create("userid", userBrief.getUserId() + "")
        );
        // In KFollowFansPageActivity, list type 0 opens the followees and onFansClick passes 1 for
        // the fans.
        KFollowFansPageActivity.Starter.actionStart(v.getContext(), 0, userBrief.getUserId());
    }

    // 跳转到粉丝列表
    private void onFansClick(View v) {
        MotorLogManager.track("A_50126000777",
                Pair.create("userid", userBrief.getUserId() + "")
        );
        KFollowFansPageActivity.Starter.actionStart(v.getContext(), 1, userBrief.getUserId());
    }

    // group id为25的用户，点击不作响应
    private void onGroupPraiseClick(View v) {
    }

    private void onGroupFollowClick(View v) {
    }

    private void onGroupFansClick(View v) {
    }

    @NotNull
    @Override
    @TrackerBpContext
    protected BuryPointContextWrapper createBuryPointContext() {
        // Every event from this screen carries userid set to authorId, and the follow event key is
        // routed to followPoint, which renames userid entries that name another user.
        return new BuryPointContextWrapper() {
            private final BuryPoint.NormalBuryPoint2 followPoint = new BuryPoint.NormalBuryPoint2("A_50126002281") {
                @Override
                public void handle(@NonNull BuryPointContext context, List<Pair<String, String>> data) {
                    if (null != data) {
                        List<Pair<String, String>> filteredData = new ArrayList<>();
                        for (Pair<String, String> datum : data) {
                            // A userid that differs from this page's author is renamed fuid: with
                            // authorId 456, (userid, 123) becomes (fuid, 123), while (userid, 456)
                            // passes through unchanged.
                            if ("userid".equals(datum.first) && !datum.second.equals(authorId + ""))
                                filteredData.add(Pair.create("fuid", datum.second));
                            else filteredData.add(datum);
                        }
                        super.handle(context, filteredData);
                    } else {
                        super.handle(context, (List<Pair<String, String>>) null);
                    }
                }

                @Override
                public void handle(@NonNull BuryPointContext context, Pair<String, String>[] data) {
                    if (null != data) {
                        List<Pair<String, String>> filteredData = new ArrayList<>();
                        for (Pair<String, String> datum : data) {
                            if ("userid".equals(datum.first) && !datum.second.equals(authorId + ""))
                                filteredData.add(Pair.create("fuid", datum.second));
                            else filteredData.add(datum);
                        }
                        // The array variant applies the same renaming and hands the resulting list
                        // to superHandle.
                        superHandle(context, filteredData);

                    } else {
                        superHandle(context, (Pair<String, String>[]) null);
                    }
                }
            };

            @Nullable
            @Override
            protected List<Pair<String, String>> createContextDataInternal(String contextKey) {
                // The same single pair is returned for every context key, so each tracked event
                // from this page is tagged with the author.
                return Collections.singletonList(Pair.create("userid", authorId + ""));
            }

            @Override
            protected Set<BuryPoint> transferKeyInternal(String key) {
                // event_follow is the only remapped key; all others fall back to the default
                // mapping.
                if ("event_follow".equals(key)) {
                    return Collections.singleton(followPoint);
                } else
                    return super.transferKeyInternal(key);
            }
        };
    }


    @Override
    protected void initPresenter() {
        this.presenter = new UserBioPresenter(this,
                authorId);
    }

    @Override
    public void initTab(UserBioEntity entity) {
        // Stamps the author id onto the entity before the adapter reads it.
        entity.orderUid = authorId;
        this.tabAdapter = new UserBioFragmentAdapter(getSupportFragmentManager(), entity);

        this.viewPager.setAdapter(this.tabAdapter);
        // A limit equal to the tab count keeps all tab pages attached, not only the neighbours of
        // the current one.
        this.viewPager.setOffscreenPageLimit(tabAdapter.getCount());

        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipe-back is enabled only while the first tab is selected.
                gestureLayout.setCanSwipeBack(position == 0);
                try {
                    // The tag is the selected tab's title, and the userid is empty before a
                    // profile has loaded; any exception here is logged rather than thrown.
                    MotorLogManager.track("A_50126001016", Pair.create("tag", tabAdapter.getPageTitle(position).toString()), Pair.create("userid", userBrief == null ? "" : userBrief.getUserId() + ""));
                } catch (Exception e) {
                    L.e(e);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        this.tabLayout.setViewPager(this.viewPager);
        // Marks the first tab as selected in the tab strip at setup.
        this.tabLayout.onPageSelected(0);

        this.toolBar.dismissSearch();
    }

    @Override
    public void locateTabByData(UserBioEntity entity) {
        entity.getCnt();
        try {
            if (seriTabId != null && seriTabId == TAB_PGC) {
                this.viewPager.setCurrentItem(TAB_PGC, true);
            } else if (seriTabId != null && seriTabId == 7) {
                for (int i = 0; i < 9; i++) {
                    if (tabAdapter.getTypeList(i) == 7) {
                        this.viewPager.setCurrentItem(i, true);
                        break;
                    }
                }
            }
            seriTabId = null;
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void navigate2Hoop(HoopInfoEntity entity) {
        if (entity != null && entity.getId() != null) {
            getBuryPointContext().track("A_50126001602");
            ZoneDetailActivity.Companion.launch(this, entity.getId());
        }
    }

    private void loadUserBio() {
        // A viewer uid of 0 is passed to the presenter as null; nothing is fetched while the
        // presenter is missing.
        int uid = this.getMyUid();

        if (null != presenter) {
            this.presenter.fetchUserBio(authorId, uid == 0 ? null : Integer.valueOf(uid));
        }
    }

    private void trackVisit() {
        // A visit is recorded only when a viewer is logged in and is not the page's author; this
        // runs from onCreate and again after a login event.
        if (this.authorId == getMyUid() || getMyUid() == 0) {
            L.d("is myself or not login,ignore visit report");
            return;
        }

        this.presenter.postVisitRecord(IUserInfoHolder.userInfo.getUid() + "", authorId + "");
    }

    private int getMyUid() {
        return IUserInfoHolder.userInfo.getUid();
    }

    private boolean isSelf() {
        // The authorId != 0 check keeps an unparsed id from matching a viewer uid of 0.
        return authorId == IUserInfoHolder.userInfo.getUid() && authorId != 0;
    }

    @NonNull
    private UserBriefEntity getUserBriefOrEmpty() {
        // Gives callers a non-null profile with default values before the first load.
        return null == userBrief ? new UserBriefEntity() : userBrief;
    }

    @Override
    public int setContentViewId() {
        return com.ralrarix.motorfans.R.layout.app_activity_user_bio2;
    }

    public static void startActivity(Context context, int authorId) {
        startActivity(context, authorId, null);
    }

    public static void startActivity(Context context, int authorId, @Nullable Integer seriTabId) {
        // Ids below 1 and calls within 500 ms of the last accepted launch are ignored, and a
        // rejected call does not move startTime. For example, after a launch accepted at t=1000, a
        // call at 1300 is dropped and one at 1600 goes through.
        if (authorId < 1) {
            return;
        }

        long now = System.currentTimeMillis();

        if (now - startTime < 500) {
            L.e("UserBio2Activity", "时间间隔太短，不予响应");
            return;
        }
        startTime = now;

        Intent intent = new Intent(context, UserBio2Activity.class);
        // Stored as a String to match the getStringExtra read in getIntentInfo.
        intent.putExtra(KEY_AUTHOR_ID, String.valueOf(authorId));
        intent.putExtra(KEY_TAB_ID, seriTabId);
        context.startActivity(intent);
    }

    @Override
    public void setChildInteract(ChildInteract childInteract) {
        this.childInteract = childInteract;
        // Sends the current pager height at once, since syncMaxHeight only reports later changes.
        childInteract.helpSetMaxHeight(viewPager.getHeight());
    }

    @Override
    public void showEmptyView() {
        if (null == this.stateView) {
            return;
        }
        // Shows the empty state with a user-not-found message, a visible bar and a back button; a
        // missing view in the empty layout is logged instead of crashing.
        View emptyView = this.stateView.showEmpty();
        try {
            final TextView emptyHint = emptyView.findViewById(com.ralrarix.motorfans.R.id.text_empty);
            emptyHint.setText("该用户不存在");
            emptyView.findViewById(com.ralrarix.motorfans.R.id.bar_area).setVisibility(View.VISIBLE);
            final ImageView leftImageView = emptyView.findViewById(com.ralrarix.motorfans.R.id.img_left);
            leftImageView.setImageResource(com.zenderen.android.R.drawable.ic_back);
            leftImageView.setOnClickListener(this::onEmptyBackClick);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

    }

    private void onEmptyBackClick(View v) {
        // Back from the empty state goes through onBackPressed, while the error view's back button
        // calls finish.
        onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (event.hasLogin) {
            // A login changes the viewer uid used by the visit rule and sent with the fetch, so
            // both are run again.
            trackVisit();
            loadUserBio();
        }
    }

    @Deprecated
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowPeopleEvent(FollowPeopleEvent event) {
        // Every follow event updates the recommendation list, but only events for this author
        // reload the profile. When the new follow type is not 2, the strip is collapsed and has
        // entries, it expands, and the pop-up also opens if the toolbar button started the action.
        presenter.syncRecommendUser(event);
        if (event.getAuthorId() != authorId)
            return;

        loadUserBio();

        if (event.getFollowType() != 2) {
            if(!displayRecommend && recomUserDataSet.getCount() > 0) {
                displayRecommend = true;
                showRecommend();
                if(followActionPending) showRecommendPopWindow();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoRefresh(UserInfoRefreshEvent event) {
        if (event != null) {
            loadUserBio();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlackUserEvent(BlackUserChangedEvent event) {
        if (event != null) {
            // Events for other users are ignored. A status of 0 is applied locally when a profile
            // is loaded; any other status, or no loaded profile, triggers a full reload.
            if (!TextUtils.equals(event.targetUser, String.valueOf(authorId)))
                return;
            if (event.getStatus() == 0 && userBrief != null) {
                userBrief.setBlackStatus(event.getStatus());
                return;
            }

            loadUserBio();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAcquireMedalEvent(AcquireMedalEvent event) {
        // Reloads only when the medal belongs to this page's author.
        if (event.userId == authorId) {
            loadUserBio();
        }
    }

    // Adapts FollowStatusView clicks to a FollowTrackingListener built on a standalone FollowView.
    // Follow and unfollow both go to the tracker's single onClick after setIsGroup, and
    // setFollowType keeps the tracker's follow type in step with the loaded profile. Before either
    // action it logs a click event with the author id.
    public static final class FollowClickListener implements FollowStatusView.OnViewClickListener {
        private final FollowView.OnFollowPeopleClickListener2 tracker;
        private final int authorId;

        public FollowClickListener(int authorId, int followType, Context context) {
            this.authorId = authorId;
            // authorId fills both the followPID argument and the tracker's own author id, and no
            // group event is attached.
            tracker = new FollowTrackingListener(this,
                    new FollowView(context, null),
                    authorId,
                    followType,
                    null,
                    authorId);
            tracker.setIsGroup();

        }

        @Override
        public void onFollowClicked(FollowStatusView view) {
            tracker.setIsGroup();
            tracker.onClick(view);
        }

        @Override
        public void onUnFollowClicked(FollowStatusView view) {
            tracker.setIsGroup();
            tracker.onClick(view);
        }

        public void setFollowType(int followType) {
            tracker.setFollowType(followType);
        }

        @Override
        public void onBeforeFollowActionEvent() {
            MotorLogManager.track("A_501260356",
                    Pair.create("userid", String.valueOf(authorId))
            );
        }
    }

}
