/*
 * Runs the rich article editor that mixes text and photos. Static launchers check login, then pack
 * PublishParams and an optional draft id into the intent. Setup picks a presenter from
 * params.type, resolves the zone and binds a RecyclerView to the presenter's data set. The
 * presenter owns the content and drives this screen through the RichPublishContract.View callbacks
 * implemented here: word count, cursor, scrolling, vote and refit count. Clicks, drag-to-reorder,
 * EventBus events and activity results flow back to the presenter. The intent holds the shared
 * state: onSaveInstanceState stores the presenter's current draft id and params, and onCreate
 * writes them back before setup reads them.
 */
package com.ralrarix.motorfans.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.draft.DraftEntity;
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean;
import com.ralrarix.motorfans.edit.dialog.RichPublishChooseArticleDialog;
import com.ralrarix.motorfans.edit.dialog.SecureBootDialogHelper;
import com.ralrarix.motorfans.edit.mvp.ArticleAddPublishPresenter;
import com.ralrarix.motorfans.edit.mvp.ArticlePublishPresenter;
import com.ralrarix.motorfans.edit.mvp.RichPublishContract;
import com.ralrarix.motorfans.edit.mvp.RichPublishPresenter;
import com.ralrarix.motorfans.edit.po.AISourceData;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.event.DraftsPublishClickEvent;
import com.ralrarix.motorfans.event.PublishChooseArticleEvent;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.voImpl.PlainTextVoImplFix;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.record.DraftsActivity;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.SoftInputUtil;
import com.ralrarix.motorfans.util.SoftKeyboardManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;

/**
 * 新图文编辑界面
 *
 */
@KeepSuperState
public class RichPublishActivity extends CommonActivity implements RichPublishContract.View {
    /**
     * These keys name both intent extras and saved-state bundle entries, so onCreate can copy
     * saved values straight back into the intent under the same names.
     */
    public static final String EXTRA_DRAFT_ID = "i";
    public static final String EXTRA_PARAMS = "d";
    public static final String EXTRA_FROM_DRAFT = "isFromDraft";

    /**
     * Stays null when params.type is empty or not one of the supported types; every lifecycle
     * forward below checks for that case before calling it.
     */
    @Nullable
    public RichPublishPresenter presenter;
    public TextView toolbarTitleView;
    public RecyclerView recyclerView;
    public ItemTouchHelper itemTouchHelper;
    public TextView toolbarTipView;
    public TextView picChooseView;
    public TextView draftView;
    public TextView contentCountView;
    public LinearLayoutCompat refitListView;
    public AppCompatTextView voteTextView;
    public AppCompatImageView voteDeleteView;
    public RvAdapter2<DataSet> adapter;
    public View bottomView;
    public TextView topicView;
    public View voteView;
    public View voteTriggerView;
    public View focusView;
    public TextView refitCountView;
    public LinearLayoutManager layoutManager;
    public ActivityResultLauncher<AISourceData> aiSourceLauncher;
    /**
     * Holds the last positive refit count from setRefitCount; the keyboard-hide listener in
     * initView shows the refit list again only while this is above zero.
     */
    public int refitCount = 0;

    /**
     * zoneId and zoneName come from the launch params in applyZoneFromIntent or from the first
     * shop zone in displayShopZone. All six values here are passed to presenter.publish when the
     * finish button is clicked, so actId -1 and the empty strings are what publish receives unless
     * they are reassigned.
     */
    public String zoneId = "";
    public String zoneName = "";
    public String carIds = "";
    public String carIdsName = "";
    public int actId = -1;
    public String labels = "";
    public final RichPublishChooseArticleDialog chooseArticleDialog = RichPublishChooseArticleDialog.Companion.newInstance();
    public final SoftKeyboardManager keyboardManager = new SoftKeyboardManager();

    /**
     * 草稿发送进入草稿编辑
     */
    public static void newArticleFromDraft(@NonNull Activity activity, @NonNull PublishParams params, @Nullable Boolean isFromDraft, @Nullable String draftId) {
        // Without a login the user goes to the login screen and the editor is not opened.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(activity);
            return;
        }
        Intent intent = new Intent(activity, RichPublishActivity.class);
        intent.putExtra(EXTRA_PARAMS, params);
        // isFromDraft is read back in initView as a boolean with default false, so a null here
        // ends up showing the drafts button.
        intent.putExtra(EXTRA_FROM_DRAFT, isFromDraft);
        intent.putExtra(EXTRA_DRAFT_ID, draftId);
        activity.startActivity(intent);
    }

    public static void newArticleFromZoneAndCar(@NonNull Activity activity, @Nullable String zoneId,
                                                @Nullable String zoneName, String carIds, String carIdsName) {
        PublishParams params = new PublishParams();
        // Every factory in this class uses type "essay_detail", which initPresenter maps to
        // ArticlePublishPresenter.
        params.type = "essay_detail";
        params.zoneId = zoneId;
        params.zoneName = zoneName;
        params.carIds = carIds;
        params.carIdsName = carIdsName;
        newInstance(activity, params);
    }

    public static void newArticleFromZoneDetail(@NonNull Activity activity, @Nullable String zoneId,
                                                @Nullable String zoneName) {
        PublishParams params = new PublishParams();
        params.type = "essay_detail";
        params.zoneId = zoneId;
        params.zoneName = zoneName;
        newInstance(activity, params);
    }

    public static void newArticlePublish(@NonNull Activity activity, @Nullable String labels) {
        PublishParams params = new PublishParams();
        params.type = "essay_detail";
        params.labels = labels;
        newInstance(activity, params);
    }

    /**
     * 活动入口发布文章
     */
    public static void newArticlePublishByAct(@NonNull Activity activity, String actId, String actTitle) {
        PublishParams params = new PublishParams();
        params.type = "essay_detail";
        // Integer.parseInt throws NumberFormatException for a null or non-numeric actId, so the
        // activity is not started in that case.
        params.actId = Integer.parseInt(actId);
        params.actTitle = actTitle;
        newInstance(activity, params);
    }

    public static void newInstance(@NonNull Activity activity, @NonNull PublishParams params) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(activity);
            return;
        }
        Intent intent = new Intent(activity, RichPublishActivity.class);
        intent.putExtra(EXTRA_PARAMS, params);
        activity.startActivity(intent);
    }

    /**
     * @param draftEntity 草稿实体
     */
    public static void newInstance(@NonNull Context context, @NonNull DraftEntity draftEntity) {
        // Unlike the other launchers this one does not check login. The draft's data must be a
        // PublishParams or the cast throws ClassCastException.
        Intent intent = new Intent(context, RichPublishActivity.class);
        intent.putExtra(EXTRA_DRAFT_ID, draftEntity.getId());
        intent.putExtra(EXTRA_PARAMS, (PublishParams) draftEntity.getData());
        context.startActivity(intent);
    }

    public static void editArticle(@NonNull Activity context, @NonNull ArticleDetailBean detailBean) {
        newInstance(context, detailBean.toPublishParams());
    }

    /**
     * With triggerSoftInput the item is only brought into view. Otherwise its top is placed 500dp
     * below the list's top edge, leaving room above it. Relies on layoutManager, which exists only
     * after setupRecyclerAndData has run.
     */
    private void scrollToIndex(boolean triggerSoftInput, int position) {
        if (triggerSoftInput) {
            this.layoutManager.scrollToPosition(position);
        } else {
            this.layoutManager.scrollToPositionWithOffset(position, Utility.dip2px(500));
        }
    }

    /**
     * Only plain-text items can take a cursor; any other item type at that position is ignored.
     */
    private void postCursorAt(int position, boolean triggerSoftInput) {
        if (this.presenter.getDataSet().getItem(position) instanceof PlainTextVoImplFix) {
            ((PlainTextVoImplFix) (this.presenter.getDataSet().getItem(position))).postCursor(triggerSoftInput);
        }
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_publish_rich;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        toolbarTitleView = findViewById(R.id.tv_toolbar_title);
        recyclerView = findViewById(R.id.recycler);
        toolbarTipView = findViewById(R.id.tv_toolbar_tip);
        picChooseView = findViewById(R.id.tvPicChoose);
        draftView = findViewById(R.id.tvDraft);
        focusView = findViewById(R.id.focus_view);
        contentCountView = findViewById(R.id.textCount);
        refitCountView = findViewById(R.id.refitListCnt);
        refitListView = findViewById(R.id.refitList);
        // Starts the counter at zero, which shows the "400 more characters" hint until the
        // presenter reports a real count.
        setContentCount(0);
        findViewById(R.id.tv_publish).setOnClickListener(this::onViewClicked);
        ((TextView) findViewById(R.id.tv_publish)).setText("完成");
        findViewById(R.id.tv_cancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvPicChoose).setOnClickListener(this::onViewClicked);
        bottomView = findViewById(R.id.viewBottom);
        topicView = findViewById(R.id.textTopic);
        voteView = findViewById(R.id.viewVote);
        voteTriggerView = findViewById(R.id.tvVote);
        voteTextView = findViewById(R.id.textVote);
        voteDeleteView = findViewById(R.id.imageVoteDelete);
    }

    @Override
    public void displayShopZone(List<RelationZoneBean> list) {
        // Reached after loadInitialData asked the presenter for the shop's zones because a shop
        // account had no zone. This method then finishes the setup that was deferred there.
        PublishParams params = (PublishParams) getIntent().getSerializableExtra(EXTRA_PARAMS);
        if (!Check.isListNullOrEmpty(list)) {
            params.zoneId = list.get(0).getId().toString();
            params.zoneName = list.get(0).getName();
            this.zoneId = list.get(0).getId().toString();
            this.zoneName = list.get(0).getName();

            String id = "";
            String name = "";
            // Math.min(list.size(), 1) limits the loop to the first zone only. For example, zones
            // with ids 12 and 34 produce id "12," and then "12" after the trailing comma is cut
            // below.
            for (int i = 0; i < Math.min(list.size(), 1); i++) {
                id = id + list.get(i).getId() + ",";
                name = name + list.get(i).getName() + ",";
            }
            // The comma is cut only when something precedes it, so a lone "," is left unchanged.
            if (id.length() > 1) {
                id = id.substring(0, id.length() - 1);
            }
            if (name.length() > 1) {
                name = name.substring(0, name.length() - 1);
            }
            params.zoneId = id;
            params.zoneName = name;
            this.zoneId = id;
            this.zoneName = name;
        }
        // Runs even for an empty list, so setup still happens with the params left as they were.
        setupRecyclerAndData(params, getIntent().getStringExtra(EXTRA_DRAFT_ID));
    }

    @Override
    public void initListener() {
        // This listener reacts to the keyboard for the bottom bar. The topic entry is shown only
        // while the presenter reports that the focused item is a text field, and hidden again when
        // the keyboard closes.
        keyboardManager.inject(this);
        keyboardManager.setListener(new SoftKeyboardManager.onKeyboardListener() {
            @Override
            public void hide() {
                bottomView.setVisibility(View.VISIBLE);
                topicView.setVisibility(View.GONE);
            }

            @Override
            public void show() {
                if (presenter != null && presenter.currentIsEditText()) {
                    bottomView.setVisibility(View.VISIBLE);
                    topicView.setVisibility(View.VISIBLE);
                }
            }
        });

        topicView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (presenter != null) {
                    presenter.selectTopic();
                }
            }
        });
        voteView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (presenter != null) {
                    presenter.startVote();
                }
            }
        });
        voteTriggerView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (presenter != null) {
                    presenter.startVote();
                }
            }
        });
        voteDeleteView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (presenter != null) {
                    presenter.deleteVote();
                }
            }
        });

        // Returning false lets the RecyclerView still handle the touch for scrolling and dragging
        // after the keyboard is hidden.
        recyclerView.setOnTouchListener((view, motionEvent) -> {
            hideKeyboardOnTouch(view, motionEvent);
            return false;
        });

        draftView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Logs the drafts-button tap before opening the drafts list.
                MotorLogManager.track("A_YJ0046004116");
                DraftsActivity.Companion.newInstance(RichPublishActivity.this);
            }
        });

        focusView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                presenter.setFocus();
            }
        });
    }

    @Override
    public void initPresenter() {
        // Picks the presenter by edit type: "refit_new" and "essay_detail" share
        // ArticlePublishPresenter, and "essay_add_self" gets ArticleAddPublishPresenter. An
        // unknown type shows a toast and leaves presenter null, and an empty type does so
        // silently.
        PublishParams params = (PublishParams) getIntent().getSerializableExtra(EXTRA_PARAMS);
        if (!TextUtils.isEmpty(params.type)) {
            switch (params.type) {
                case "refit_new":
                case "essay_detail":
                    presenter = new ArticlePublishPresenter(this);
                    break;
                case "essay_add_self":
                    presenter = new ArticleAddPublishPresenter(this);
                    break;
                default:
                    CenterToast.showToast("暂未支持的编辑类型！");
                    break;
            }
        }
    }

    @Override
    public void initView() {
        keyboardManager.inject(this);
        // The refit list is hidden while the keyboard is open and shown again on hide only if a
        // positive refit count was received.
        keyboardManager.setListener(new SoftKeyboardManager.onKeyboardListener() {
            @Override
            public void hide() {
                if (refitCount > 0) {
                    refitListView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void show() {
                refitListView.setVisibility(View.GONE);
            }
        });
        // The launcher is returned through getAISourceLauncher. Results go to saveAiSource, which
        // drops null results.
        this.aiSourceLauncher = registerForActivityResult(new AISourceActivityResultContracts(), this::saveAiSource);
        // The presenter must exist before applyZoneFromIntent, because loadInitialData returns
        // early without one and the list would never be set up.
        initPresenter();
        applyZoneFromIntent();
        // The drafts shortcut is hidden when the editor was itself opened from the drafts list.
        if (getIntent().getBooleanExtra(EXTRA_FROM_DRAFT, false)) {
            draftView.setVisibility(View.GONE);
        } else {
            draftView.setVisibility(View.VISIBLE);
        }
        // While dragging, each step swaps the presenter's data. When the drag ends, the presenter
        // is told the final move and the list scrolls to the item after the drop target, using the
        // 500dp offset form.
        this.itemTouchHelper = new ItemTouchHelper(new QuickReplyItemTouchCallback(
                new ITouchItemMoveListener() {
                    @Override
                    public void onItemMove(int fromPosition, int toPosition) {
                        if (presenter != null) {
                            presenter.swapData(fromPosition, toPosition);
                        }
                    }

                    @Override
                    public void onClearView(RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition) {
                        if (presenter != null) {
                            presenter.onMoveFinish(fromPosition, toPosition);
                        }
                        scrollToPosition(toPosition + 1, false);
                    }
                }));
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Copies non-empty zone values from the launch params into the fields that publish uses, then
     * starts loading. Empty values keep the field defaults.
     */
    public final void applyZoneFromIntent() {
        PublishParams params = (PublishParams) getIntent().getSerializableExtra(EXTRA_PARAMS);
        if (!TextUtils.isEmpty(params.zoneId)) {
            this.zoneId = params.zoneId;
        }
        if (!TextUtils.isEmpty(params.zoneName)) {
            this.zoneName = params.zoneName;
        }
        getIntent().getStringExtra(EXTRA_DRAFT_ID);
        loadInitialData(params);
    }

    public final void loadInitialData(PublishParams params) {
        if (presenter == null) {
            return;
        }
        // A shop account with no zone and no hoopIds must fetch its zone list first, and setup
        // then continues in displayShopZone. Every other case sets up the list immediately.
        if (IUserInfoHolder.userInfo.isShopAccount() && TextUtils.isEmpty(params.zoneId)) {
            if (!TextUtils.isEmpty(params.hoopIds)) {
                setupRecyclerAndData(params, getIntent().getStringExtra(EXTRA_DRAFT_ID));
            } else {
                presenter.getShopZoneList();
            }
        } else {
            setupRecyclerAndData(params, getIntent().getStringExtra(EXTRA_DRAFT_ID));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (presenter != null) {
            // The presenter sees the result before the superclass does, so fragments and other
            // handlers in super get it afterwards.
            presenter.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While a presenter exists it fully decides what back does, including whether to finish;
        // the default back handling runs only without one.
        if (this.presenter != null) {
            this.presenter.onBackPressed();
            return;
        }
        super.onBackPressed();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseArticleEvent(PublishChooseArticleEvent event) {
        if (event.getRichPublishArticleBean() != null) {
            // A null article only closes the chooser. Otherwise the article is added to the
            // presenter's data before the dialog fragment is removed.
            presenter.addArticleDataSet(event.getRichPublishArticleBean());
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.remove(chooseArticleDialog);
        ft.commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Rewrites the intent before super.onCreate, so getIntent reads in initPresenter,
        // applyZoneFromIntent and loadInitialData see the draft id and params saved by
        // onSaveInstanceState rather than the launch values.
        if (savedInstanceState != null && savedInstanceState.getSerializable(EXTRA_PARAMS) != null) {
            getIntent().putExtra(EXTRA_DRAFT_ID, savedInstanceState.getString(EXTRA_DRAFT_ID, ""));
            getIntent().putExtra(EXTRA_PARAMS, savedInstanceState.getSerializable(EXTRA_PARAMS));
        }
        super.onCreate(savedInstanceState);
        // Registered for the two @Subscribe handlers here; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        SecureBootDialogHelper.Companion.checkShowDialog(this);
    }

    @Override
    public void onDestroy() {
        keyboardManager.destroy();
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDraftsPublishClickEvent(DraftsPublishClickEvent event) {
        finish();
    }

    @Override
    public void onPause() {
        // The presenter is paused before the superclass and resumed after it, so it always runs
        // inside the active window of the lifecycle.
        if (presenter != null) {
            presenter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (presenter != null) {
            // Saves the presenter's current draft id and params, which may differ from the launch
            // extras after edits or a first save, so a recreated activity reopens the same draft.
            outState.putString(EXTRA_DRAFT_ID, this.presenter.getDraftId());
            outState.putSerializable(EXTRA_PARAMS, this.presenter.getPublishParams());
        }
        super.onSaveInstanceState(outState);
    }


    @Override
    public void scrollToPosition(int position, boolean triggerSoftInput) {
        // Posted so the scroll runs after the RecyclerView has processed pending data changes and
        // layout.
        recyclerView.post(() -> scrollToIndex(triggerSoftInput, position));
    }

    private static boolean hideKeyboardOnTouch(View view, MotionEvent motionEvent) {
        SoftInputUtil.hideSoftInput(view);
        return false;
    }

    public void onViewClicked(View view) {
        SoftInputUtil.hideSoftInput(view);
        int id = view.getId();
        if (id == R.id.tv_publish) {
            // Sends the zone, car, act and label values held in the fields above. Before
            // publishing, the keyboard is hidden for every button.
            presenter.publish(zoneId, zoneName, carIds, carIdsName, actId, labels);
        } else if (id == R.id.tv_cancel) {
            onBackPressed();
        } else if (id == R.id.tvPicChoose) {
            // Index 0 is passed to the presenter as the photo-add argument.
            presenter.onAddPhotoClick(0);
        }
    }

    @Override
    public void setContentCount(int count) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Below 400 characters the remaining count is coloured. For count 150: "已写150字，再写" is 9
        // chars and "250" follows, so the span covers 9 to 12. At 400 or more a plain success
        // message is shown.
        if (count < 400) {
            String first = "已写" + count + "字，再写";
            String second = (400 - count) + "";
            String third = "字可获得更多曝光！";

            int startSecond = first.length();
            int endSecond = startSecond + second.length();
            builder.append(first).append(second).append(third);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, com.zenderen.android.R.color.cFF5924_FF5924)),
                    startSecond, endSecond, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.append("已写" + count + "字，已获得更多曝光机会！");
        }
        contentCountView.setText(builder);
    }

    @Override
    public void setCursor(int position, boolean triggerSoftInput) {
        // With the keyboard requested, the list first jumps to the item. After 300ms the cursor is
        // placed, giving the row time to be laid out and bound.
        if (triggerSoftInput) {
            recyclerView.scrollToPosition(position);
        }
        recyclerView.postDelayed(() -> postCursorAt(position, triggerSoftInput), 300);
    }

    @Override
    public void setRefitCount(String tip) {
        // The tip is parsed as a number. Zero or a non-numeric value hides the list but leaves
        // refitCount unchanged, and the raw tip text is shown either way.
        if (CommonUtil.toInt(tip) > 0) {
            this.refitCount = CommonUtil.toInt(tip);
            refitListView.setVisibility(View.VISIBLE);
        } else {
            refitListView.setVisibility(View.GONE);
        }
        refitCountView.setText(tip);
    }


    @Override
    public void setToolBarTip(String content) {
        // An empty tip leaves the tip view as it was, rather than hiding it.
        if (!TextUtils.isEmpty(content)) {
            toolbarTipView.setVisibility(View.VISIBLE);
            toolbarTipView.setText(content);
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        // The passed title is not displayed. The title view is hidden and the tip is set to 14sp
        // so it stands in for the title.
        toolbarTitleView.setVisibility(View.GONE);
        toolbarTipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    @Override
    public void showTopic() {
        bottomView.setVisibility(View.VISIBLE);
        topicView.setVisibility(View.VISIBLE);
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        // The helper is created in initView, so a drag requested before then is ignored.
        if (itemTouchHelper != null) {
            itemTouchHelper.startDrag(viewHolder);
        }
    }

    public final void setupRecyclerAndData(PublishParams params, String draftId) {
        // The adapter and the presenter share one data set, and Pandora binds its changes to
        // adapter notifications. presenter.initData runs last, so items it adds are shown through
        // the bound adapter.
        adapter = new RvAdapter2<>(this.presenter.getDataSet());
        Pandora.bind2RecyclerViewAdapter(presenter.getDataSet().getDataSet(), adapter);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // A 1-pixel white divider is added on each call, so repeated setup would stack dividers.
        recyclerView.addItemDecoration(Divider.generalRvWhite(context, 1));
        this.presenter.initData(params, draftId);
    }

    @Override
    public void voteConfirm(String content) {
        voteView.setVisibility(View.VISIBLE);
        // The vote bar shows the content prefixed with "投票-" (vote).
        voteTextView.setText("投票-" + content);
    }

    @Override
    public void deleteVote() {
        voteView.setVisibility(View.GONE);
    }

    @Override
    public ActivityResultLauncher<AISourceData> getAISourceLauncher() {
        return this.aiSourceLauncher;
    }

    private void saveAiSource(AISourceData aiSourceData) {
        if (this.presenter != null && aiSourceData != null) {
            this.presenter.saveAISource(aiSourceData);
        }
    }

    @Override
    public Activity getAttachActivity() {
        // Gives the presenter this activity for calls that need an Activity.
        return this;
    }

    @Override
    public void hideBottom() {
        bottomView.setVisibility(View.GONE);
    }
}
