/*
 * Hosts the quick-post editor. It binds the layout's views, sends clicks and activity results to a
 * BaseQuickPublishPresenter, and keeps the presenter's PublishParams in step with what the user
 * picks: zones, car, city, shop, comment setting, location and vote. The static launchers at the
 * bottom check login and pack PublishParams plus flags into the Intent. onCreate, initPresenter
 * and applyPublishParams then read them back, choose the common or UGC layout and start zone
 * loading. Zone choice is held twice, as RelationZoneBean lists and as two Pandora data sets
 * feeding horizontal lists, and syncHoopIdsFromSelected folds it into hoopIds before drafts are
 * saved or posts published.
 */
package com.ralrarix.motorfans.edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.span.TextAbsSizeAndColorSpan;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.KeyboardUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.base.RecyclerViewItemClickSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.draft.DraftEntity;
import com.ralrarix.motorfans.edit.adapter.QuickPubPicAdapter;
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean;
import com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneItemInteract;
import com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVHCreator;
import com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVO2;
import com.ralrarix.motorfans.edit.dialog.SecureBootDialogHelper;
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean;
import com.ralrarix.motorfans.edit.mvp.BaseQuickPublishPresenter;
import com.ralrarix.motorfans.edit.mvp.MotionPublishPresenter;
import com.ralrarix.motorfans.edit.mvp.QuickPublishContract;
import com.ralrarix.motorfans.edit.po.AISourceData;
import com.ralrarix.motorfans.edit.po.ActivityPublishData;
import com.ralrarix.motorfans.edit.po.FunnyBuryPoint;
import com.ralrarix.motorfans.edit.po.MotionPublishData;
import com.ralrarix.motorfans.edit.po.MotorMomentPublishData;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.edit.po.PublishReprint;
import com.ralrarix.motorfans.edit.po.RidePublishData;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.event.DraftsPublishClickEvent;
import com.ralrarix.motorfans.group.vo.GroupEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.at.core.User;
import com.ralrarix.motorfans.modules.at.mixed.TopicAtEditorPlugin;
import com.ralrarix.motorfans.modules.at.mixed.TopicPositionVO;
import com.ralrarix.motorfans.modules.at.select.AtUsersListActivity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorRelationModel;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect.SimpleSelectCarTypeActivityResultContracts;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.record.DraftsActivity;
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishHelper;
import com.ralrarix.motorfans.modules.zone.all.PublishAllZonePageActivity;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.SoftInputUtil;
import com.ralrarix.motorfans.util.SoftKeyboardManager;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.pager.TrackedPager;

@TrackedPager(pagerPoint = "P_FB0178", autoReport = false)
@KeepSuperState
public class QuickPublishActivity extends CommonActivity implements QuickPublishContract.View,
        PublishChooseZoneContract.View {

    /**
     * Key for the serialized PublishParams. onSaveInstanceState writes under the same key, and
     * onCreate copies it back into the Intent, so initPresenter reads launch state and restored
     * state from one place.
     */
    public static final String EXTRA_PARAMS = "d";
    /**
     * Read in initView with default false, and true hides the drafts entry. A null Boolean passed
     * by newPublishFromDraft reads back as false, so the entry stays visible.
     */
    public static final String EXTRA_FROM_DRAFT = "isFromDraft";
    /**
     * Read in initPublishParams. When there is no Intent or the extra is absent, the value is
     * true, which enables @ mentions in the content editor.
     */
    public static final String EXTRA_USE_AT = "KEY_BOOL_USE_AT";
    /**
     * An empty draft id sends initPresenter through restorePublishParams, which also applies the
     * zone carried in params. A non-empty id skips that step and goes straight to
     * applyPublishParams.
     */
    public static final String EXTRA_DRAFT_ID = "i";
    /**
     * Read into isNewPublish by both getIntentInfo and initPresenter. initPublishParams uses it to
     * save a draft immediately when the incoming content is non-empty.
     */
    public static final String EXTRA_IS_NEW = "isNew";
    /**
     * Request code for ChooseProvinceActivity. onActivityResult answers it by setting the purchase
     * city and clearing any chosen shop.
     */
    public static final int REQUEST_CHOOSE_PROVINCE = 2023102002;

    //普通标题
    public FrameLayout titleContainer;
    public TextView titleText;
    public TextView toolbarTitle;
    public EditText contentEdit;
    /***
     * 正文，关联话题，关联@ 层
     */
    public TopicAtEditorPlugin topicPlugin;
    public RecyclerView picRecycler;
    public TextView carTipText;
    public LinearLayout carLayout;
    public View carLayoutDivider;
    public TextView carContentText;
    public ScrollView scrollView;
    public FrameLayout locationContainer;
    public LinearLayout voteLayout;
    public TextView locationText;
    public LinearLayout tipLayout;
    public TextView textCountText;
    public TextView locationTipText;
    public LinearLayout deleteLayout;
    public ImageView deleteIcon;
    public TextView deleteText;
    public TextView draftText;
    public RecyclerView reprintRecycler;
    public RelativeLayout zoneTitleLayout;
    public TextView toolbarTipText;
    public LinearLayout commentSetLayout;
    public TextView commentStateText;

    // 关联圈子
    public HorizontalRecyclerView relatedZoneRecycler;
    public HorizontalRecyclerView selectZoneRecycler;
    public LinearLayout commonStyleLayout;
    public LinearLayout ugcStyleLayout;
    public TextView commentNameText;
    public LinearLayout ugcCityLayout;
    public TextView ugcCityText;
    public LinearLayout ugcAgencyLayout;
    public TextView ugcAgencyText;
    public LinearLayout ugcCarLayout;
    public TextView ugcCarText;
    public LinearLayout ugcZoneLayout;
    public TextView ugcZoneText;
    public TextView ugcActivityText;
    public ImageView locationIcon;
    public TextView voteTitleText;
    public TextView voteTipText;
    public ImageView voteDeleteIcon;

    /**
     * Bounds are set in initData because setCompoundDrawables uses the drawable's own bounds.
     * setLocation shows this one for an empty location and the yellow one once a place is shown.
     */
    public Drawable locationDrawable;
    public Drawable locationYellowDrawable;
    public BaseQuickPublishPresenter presenter;
    /**
     * Filled from params.zoneId by restorePublishParams on non-draft launches. setZoneData adds it
     * to selectedZones unless an entry with the same id is already there, so it must parse as an
     * int.
     */
    public String zoneId = "";
    public String zoneName = "";
    /**
     * "0" means comments are allowed, and any other non-empty value means they are not. The same
     * mapping is applied in setCommentStatus, initView and onActivityResult.
     */
    public String commentStatus = "0";//0 允许评论，1 不允许评论
    /**
     * Holds the content as it was before the latest edit, captured in beforeTextChanged.
     * afterTextChanged saves a draft when either this or the new text is non-empty, so clearing
     * the field still saves, while an empty-to-empty change does not.
     */
    public String previousText = "";
    /**
     * Invoked by initPublishParams with the params and the useAt flag. Each call wraps contentEdit
     * in a fresh TopicAtEditorPlugin, switches @ support on or off and hooks # and @ symbols typed
     * on the soft keyboard.
     */
    public final QPublishUiHandler uiHandler = new QPublishUiHandler() {//Ui行为
        @Override public Unit invoke(PublishParams publishParams, Boolean useAt) {
            topicPlugin = TopicAtEditorPlugin.Companion.use(contentEdit);
            topicPlugin.enableAt(useAt);
            // On a detected symbol, a logged-out user is sent to login and nothing else happens.
            // Otherwise the insertion index is kept in pendingAtPosition (-1 when the plugin
            // passes none) and the topic picker or the @ user list opens. The @ list uses request
            // code 105, which onActivityResult answers by reopening the keyboard and saving a
            // draft.
            topicPlugin.setOnSoftKeyAtInputDetected((anchor, position, symbol) -> {
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(context);
                } else {
                    pendingAtPosition = (position == null ? -1 : position);
                    switch (symbol) {
                        case "#":
                            if(presenter != null){
                                presenter.selectTopic();
                            }
                            return null;
                        case "@":
                            AtUsersListActivity.Companion.startAtUserListActivity(QuickPublishActivity.this, IUserInfoHolder.userInfo.getUid()+"",105);
                            return null;
                    }
                }
                return null;
            });
            return null;
        }
    };
    /**
     * Insertion index for the next topic or @ user. The toolbar buttons set -1, and every
     * insertion or cancel resets it to -1, so an index captured from a typed symbol is used at
     * most once.
     */
    public int pendingAtPosition = -1;
    /**
     * Stays false until the first text change seen by the watcher. That change moves the cursor to
     * the end once, and later edits keep the user's cursor where it is.
     */
    public boolean selectionPending;
    public View actionLayout;
    public View imageAtView;
    public View imageTopicView;

    public boolean isNewPublish = false;
    public PublishUgcPresenter ugcPresenter;
    /**
     * Registered in initView and launched with ugcActivityId from the UGC car row. The picked car
     * arrives in onCarSelected.
     */
    public ActivityResultLauncher<String> ugcActivityLauncher = null; // activity result : 绑定ugc相关机型
    /**
     * Registered in initView and handed to presenter.onAIClick. The chosen source arrives in
     * onAISourceSelected.
     */
    public ActivityResultLauncher<AISourceData> aiSourceLauncher = null; // activity result : ai包含说的来源

    /**
     * Created in initView and attached to picRecycler. Long-press dragging is turned off, so a
     * drag only starts when startDrag is called.
     */
    public ItemTouchHelper itemTouchHelper;
    /**
     * Screen-space boundary computed by updateTopOffset. onChildDraw compares the dragged
     * picture's centre against it.
     */
    public float topOffset;

    @Override
    public Activity getAttachActivity() {
        return this;
    }

    /**
     * 软键盘显隐监听，控制发布操作栏的显示
     */
    public final SoftKeyboardManager keyboardManager = new SoftKeyboardManager();
    /**
     * Posted with a 300 ms delay by showKeyBoard. onDestroy removes it so it cannot fire after the
     * activity is gone.
     */
    public final Runnable showKeyboardTask = () -> showKeyboardPanel();

    @NonNull
    public ArrayList<RelationZoneBean> selectedZones = new ArrayList<>(); // 用户已经选择的圈子
    @NonNull
    public List<RelationZoneBean> allZones = new ArrayList<>(); // 后台推荐的所有圈子
    /**
     * Backs selectZoneRecycler, the row of chosen zones.
     */
    public final PandoraRealRvDataSet<DataSet.Data> selectedDataSet = new PandoraRealRvDataSet<>(Pandora.real());
    /**
     * Backs relatedZoneRecycler, the candidate row. refreshCandidateZones hides that row when it
     * is empty or when exactly one zone is chosen.
     */
    public final PandoraRealRvDataSet<DataSet.Data> candidateDataSet = new PandoraRealRvDataSet<>(Pandora.real());

    /**
     * Rebuilds both zone lists from hoopIds and hoopIdsName plus zoneId. Example: with hoopIds
     * "12,34", names "Road,Track" and zoneId "34", the selection is 12 Road and 34 Track, and 34
     * is not added twice. Candidates stay empty because something is selected, so the candidate
     * row is hidden.
     */
    @Override
    public void setZoneData(@NonNull List<RelationZoneBean> relationZoneBeans) {
        // 1. 初始化 已经选择的圈子
        selectedZones.clear();
        //公开圈子
        String hoopIds = presenter.getPublishParams().hoopIds;
        if (!TextUtils.isEmpty(hoopIds)){
            // The two comma lists are parallel, so name i belongs to id i, and every id must parse
            // as an int.
            String[] hoopIdArray = presenter.getPublishParams().hoopIds.split(",");
            String[] hoopIdNameArray = presenter.getPublishParams().hoopIdsName.split(",");
            if (hoopIdArray.length > 0 && hoopIdNameArray.length > 0) {
                for (int i = 0; i < hoopIdArray.length; i++) {
                    selectedZones.add(new RelationZoneBean(Integer.parseInt(hoopIdArray[i]),hoopIdNameArray[i],true));
                }
            }
        }
        // Adds the launcher's zone only when no selected entry has the same id as text. For
        // example, id 34 matches zoneId "34" and suppresses the add.
        if (!TextUtils.isEmpty(zoneId)){
            boolean needAdd = true;
            for(int i =0; i<selectedZones.size(); i++){
                Integer id = selectedZones.get(i).getId();
                if(id != null && TextUtils.equals(zoneId,id.toString())){
                    needAdd = false;
                }
            }
            if(needAdd){
                selectedZones.add(new RelationZoneBean(Integer.parseInt(zoneId),zoneName,true));
            }
        }
        selectedDataSet.startTransaction();
        selectedDataSet.clearAllData();
        for (int i = 0; i < selectedZones.size(); i++) {
            selectedDataSet.add(new RichPublishRelationZoneVO2.Impl(selectedZones.get(i)));
        }
        selectedDataSet.endTransactionSilently();
        selectedDataSet.notifyChanged();

        // 2. 初始化 备选集合
        this.allZones = relationZoneBeans;
        candidateDataSet.startTransaction();
        candidateDataSet.clearAllData();
        // Candidates are filled only while nothing is selected. With any selection the candidate
        // set stays empty, matching the one-zone rule in the click handler of setupZoneRecyclers.
        if (selectedZones.isEmpty()) {
            List<RelationZoneBean> cList = computeUnselectedZones();
            for (int i = 0; i < cList.size(); i++) {
                RelationZoneBean bean = cList.get(i);
                // Candidates are marked unchosen because the list's click handler only reacts to
                // beans whose choose flag is false.
                bean.setChoose(false);
                candidateDataSet.add(new RichPublishRelationZoneVO2.Impl(bean));
            }
        }
        candidateDataSet.endTransaction();
        refreshCandidateZones();
    }

    /**
     * Rebuilds the chosen-zone set from selectedZones inside one transaction and then notifies the
     * list. The delete handler uses it after removing a zone.
     */
    public final void refreshSelectedZones() {
        selectedDataSet.startTransaction();
        selectedDataSet.clearAllData();
        for (int i = 0; i < selectedZones.size(); i++) {
            selectedDataSet.add(new RichPublishRelationZoneVO2.Impl(selectedZones.get(i)));
        }
        selectedDataSet.endTransaction();
        selectedDataSet.notifyChanged();
    }

    // 刷新候选列表，并根据已选圈子决定其是否显示
    public final void refreshCandidateZones() {
        candidateDataSet.notifyChanged();
        // The candidate row is hidden when it has no items or when exactly one zone is chosen.
        // With no chosen zone and at least one candidate, it is shown.
        if (candidateDataSet.getDataSet().getDataCount() == 0 || selectedZones.size() == 1) {
            relatedZoneRecycler.setVisibility(View.GONE);
        } else {
            relatedZoneRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the allZones entries whose id matches no selected id, in allZones order. Ids are
     * compared by int value, and an entry with a null id never matches, so it always stays a
     * candidate. Example: all [1,2,3] with selected [2] gives [1,3].
     */
    public final List<RelationZoneBean> computeUnselectedZones() {
        List<RelationZoneBean> candidateZones = new ArrayList<>();
        for (int i = 0; i < allZones.size(); i++) {
            boolean chosen = false;
            for (int j = 0; j < selectedZones.size(); j++) {
                Integer allId = allZones.get(i).getId();
                Integer selectedId = selectedZones.get(j).getId();
                if (allId != null && selectedId != null && allId.intValue() == selectedId.intValue()) {
                    chosen = true;
                }
            }
            if (!chosen) {
                candidateZones.add(allZones.get(i));
            }
        }
        return candidateZones;
    }

    @Override
    public void setCommentStatus(String allowComment) {
        if(!TextUtils.isEmpty(allowComment)){
            this.commentStatus = allowComment;
            if(commentStatus.equals("0")){
                commentStateText.setText("允许评论");
            } else {
                commentStateText.setText("不允许评论");
            }
        }else{
            this.commentStatus = "0";
            commentStateText.setText("允许评论");
        }

    }

    /**
     * Runs on the main thread when a DraftsPublishClickEvent is posted and closes this editor.
     * Registration is in onCreate and unregistration in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDraftsPublishClickEvent(DraftsPublishClickEvent event){
        finish();
    }

    @Override
    public String getCommentStatus(){
        return this.commentStatus;
    }

    /**
     * 添加话题
     *
     * @param bean 话题对象
     */
    @Override
    public void addTopic(GroupEntity bean) {
        // Inserts the topic at pendingAtPosition and then resets it to -1. Before topicPlugin
        // exists, the call does nothing.
        if(topicPlugin != null){
            topicPlugin.addTopic(String.valueOf(bean.getServerId()), bean.getTitle(), bean.getType(), pendingAtPosition);
            pendingAtPosition = -1;
        }
    }

    @Override
    public String getContentText() {
        return topicPlugin.plainText();
    }

    @Nullable
    @Override
    public List<TopicPositionVO> getInsertTopics() {
        return topicPlugin.fetchAllTopic();
    }

    @Override
    public List<HighlightPositionVO> getMentionedUsers() {
        return topicPlugin.fetchAllAtUser();
    }

    @Override
    public void hideImageRecyclerView() {
        picRecycler.setVisibility(View.GONE);
    }

    @Override
    public void setImageSpaceVisibility(int sumImageCount) {
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void setContent(CharSequence charSequence) {
        contentEdit.setText(charSequence);
    }

    @Override
    public void setContentHint(String text) {
        contentEdit.setHint(presenter.getHint());
    }

    @Override
    public void setToolBarTip(String tip) {
        toolbarTipText.setText(tip);
        toolbarTipText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f);
    }

    @Override
    public void setPicAdapter(QuickPubPicAdapter adapter) {
        // A null adapter leaves whatever adapter the list already has.
        if (adapter != null) {
            picRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void showKeyBoard() {
        contentEdit.postDelayed(showKeyboardTask, 300);
    }

    @Override
    public void onMentionedUserSelected(User user) {
        // Inserts the picked user at the pending index, which is then consumed. A cancel in
        // onMentionedUserCancel only clears the index.
        topicPlugin.addAtUser(user, pendingAtPosition);
        pendingAtPosition = -1;
    }

    @Override
    public void onMentionedUserCancel() {
        pendingAtPosition = -1;
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_quick_publish;
    }

    /**
     * Binds every view field from the layout after the base class binding. initPresenter, initView
     * and the listeners dereference these fields, so binding has to happen before them.
     */
    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        titleContainer = findViewById(R.id.view_title);
        titleText = findViewById(R.id.tv_title);
        toolbarTitle = findViewById(R.id.tv_toolbar_title);
        contentEdit = findViewById(R.id.et_content);
        picRecycler = findViewById(R.id.recycler);
        carTipText = findViewById(R.id.textTip);
        carLayout = findViewById(R.id.carLayout);
        carLayoutDivider = findViewById(R.id.carLayoutDivider);
        carContentText = findViewById(R.id.tvCarContent);
        scrollView = findViewById(R.id.scrollView);
        locationContainer = findViewById(R.id.view_location);
        voteLayout = findViewById(R.id.layoutVote);
        locationText = findViewById(R.id.tv_location);
        tipLayout = findViewById(R.id.view_tip);
        textCountText = findViewById(R.id.tv_text_count);
        locationTipText = findViewById(R.id.text_location_tip);
        deleteLayout = findViewById(R.id.layout_delete);
        deleteIcon = findViewById(R.id.iv_delete);
        deleteText = findViewById(R.id.tv_delete);
        draftText = findViewById(R.id.tvDraft);
        reprintRecycler = findViewById(R.id.recycler_reprint);
        zoneTitleLayout = findViewById(R.id.rlZoneTitle);
        toolbarTipText = findViewById(R.id.tv_toolbar_tip);
        commentSetLayout = findViewById(R.id.ll_comment_set);
        commentStateText = findViewById(R.id.tv_allow_comment_state);
        relatedZoneRecycler = findViewById(R.id.horizontalRecyclerView);
        selectZoneRecycler = findViewById(R.id.select_zone_recycler);
        commonStyleLayout = findViewById(R.id.llCommonStyle);
        ugcStyleLayout = findViewById(R.id.llUGCStyle);
        commentNameText = findViewById(R.id.tv_allow_comment_name);
        ugcCityLayout = findViewById(R.id.llUgcCarCityName);
        ugcCityText = findViewById(R.id.tvUgcCarCityName);
        ugcAgencyLayout = findViewById(R.id.llUgcCarAgency);
        ugcAgencyText = findViewById(R.id.tvUgcCarAgency);
        ugcCarLayout = findViewById(R.id.llUgcCarName);
        ugcCarText = findViewById(R.id.tvUgcCarName);
        ugcZoneLayout = findViewById(R.id.llUgcCarZone);
        ugcZoneText = findViewById(R.id.tvUgcCarZone);
        ugcActivityText = findViewById(R.id.tvUgcActivityName);
        locationIcon = findViewById(R.id.locationIcon);
        voteTitleText = findViewById(R.id.textVoteTitle);
        voteTipText = findViewById(R.id.textVoteTip);
        voteDeleteIcon = findViewById(R.id.imageVoteDelete);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Same guard as in initView: if the layout has no picture list, the rest of the setup is
        // skipped.
        if (picRecycler == null) {
            return;
        }
        // Each drawable gets bounds equal to its minimum size so that setCompoundDrawables in
        // setLocation can draw it.
        locationDrawable = ContextCompat.getDrawable(this, com.zenderen.android.R.drawable.icon_location_60);
        if (locationDrawable != null) {
            locationDrawable.setBounds(0, 0, locationDrawable.getMinimumWidth(), locationDrawable.getMinimumHeight());
        }
        locationYellowDrawable = ContextCompat.getDrawable(this, com.zenderen.android.R.drawable.fabu_dingwei_yellow);
        if (locationYellowDrawable != null) {
            locationYellowDrawable.setBounds(0, 0, locationYellowDrawable.getMinimumWidth(), locationYellowDrawable.getMinimumHeight());
        }
        // Posted so the offset is measured after layout, when deleteLayout has a real Y position.
        deleteIcon.post(this::updateTopOffset);
    }

    private void updateTopOffset(){
        if(deleteIcon != null){
            // topOffset is deleteLayout's Y plus 44 dp in pixels. Dragged items whose centre
            // lies above this line count as being over the delete bar.
            topOffset = deleteLayout.getY()+ DisplayUtils.convertDpToPx(this, 44);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        // The toolbar @ button resets pendingAtPosition, since no typed symbol marks a position,
        // then opens the @ user list with the same request code 105 as the typed path.
        imageAtView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                pendingAtPosition = -1;
                AtUsersListActivity.Companion.startAtUserListActivity(QuickPublishActivity.this, IUserInfoHolder.userInfo.getUid()+"", 105);
            }
        });
        // The toolbar topic button also resets the pending index before asking the presenter to
        // open topic selection.
        imageTopicView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v){
                pendingAtPosition = -1;
                if(presenter != null){
                    presenter.selectTopic();
                }
            }
        });
        keyboardManager.setListener(new SoftKeyboardManager.onKeyboardListener() {
            @Override
            public void hide() {
                if (actionLayout != null) {
                    actionLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void show() {
                if (actionLayout != null) {
                    actionLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Taps on picture cells pass the adapter position to presenter.onItemClicked.
        RecyclerViewItemClickSupport.addTo(picRecycler)
                .setOnItemClickListener(this::onPicItemClicked);
        // Opens the full zone page with the current selection. Its answer is handled under
        // PublishAllZonePageActivity.REQUEST_CODE in onActivityResult.
        zoneTitleLayout.setOnClickListener(this::onZoneEntryClick);

        // 触摸空白处收起软键盘
        scrollView.setOnTouchListener(QuickPublishActivity::hideKeyboardOnTouch);
        draftText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                // Tracks "moment" for ordinary posts and "checkpoint" when punchPointId is set,
                // then opens the drafts list.
                MotorLogManager.track("A_FB0178003703", Pair.create("type", presenter.getPublishParams().punchPointId.isEmpty() ? "moment" : "checkpoint"));
                DraftsActivity.Companion.newInstance(QuickPublishActivity.this);
            }
        });
        findViewById(R.id.tv_title).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                onTitleClick();
            }
        });
        findViewById(R.id.view_location).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                onLocationClick();
            }
        });
        ugcCityLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                ChooseProvinceActivity.newInstance(QuickPublishActivity.this, REQUEST_CHOOSE_PROVINCE);
            }
        });
        findViewById(R.id.tv_publish).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                onPublishClick();
            }
        });
        // Cancel takes the same path as the Back key, so presenter.onBackPressed decides what
        // happens.
        findViewById(R.id.tv_cancel).setOnClickListener(QuickPublishActivity.this::onCancelClick);
        findViewById(R.id.text_convention).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                onConventionClick();
            }
        });
        findViewById(R.id.textAI).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                onAIClick();
            }
        });
        findViewById(R.id.ll_comment_set).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                openCommentSetting();
            }
        });
        findViewById(R.id.layoutVote).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                presenter.startVote();
            }
        });
        carLayout.setOnClickListener(this::onCarEntryClick);
        ugcCarLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                // Starts the car picker for the UGC activity id; the result is delivered to
                // onCarSelected.
                ugcActivityLauncher.launch(presenter.getPublishParams().ugcActivityId);
            }
        });
        ugcAgencyLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                // The shop picker needs a linked car first and a purchase city second. Each
                // missing value shows a toast and stops. The chosen shop returns under
                // PublishChooseAgencyActivity.INTENT_FOR_REQUEST.
                if(TextUtils.isEmpty(presenter.getPublishParams().carIds)){
                    CenterToast.showToast("请先关联机型");
                    return;
                }
                if(TextUtils.isEmpty(presenter.getPublishParams().buyCarCity)){
                    CenterToast.showToast("请先选择购车城市");
                    return;
                }
                PublishChooseAgencyActivity.Companion.actionStart(context, presenter.getPublishParams().carIds, presenter.getPublishParams().buyCarCity, presenter.getPublishParams().brandId);
            }
        });
        ugcZoneLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                // The UGC zone picker's answer comes back under
                // PublishChooseZoneActivity.INTENT_FOR_REQUEST and is written straight into
                // hoopIds.
                PublishChooseZoneActivity.Companion.actionStart(context,presenter.getPublishParams().ugcActivityId);
            }
        });
        voteDeleteIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                presenter.deleteVote();
            }
        });
    }

     private void showLocationPopup(PopupWindow popup) {
        if (locationText != null) {
            int offsetY = -(locationText.getHeight() + popup.getHeight());
            popup.showAsDropDown(locationText, 0, offsetY);
        }
    }

    public static void disposeIfNotDisposed(Disposable disposable) {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Keeps only the first zone of the list as hoopIds and hoopIdsName; a null or empty list
     * leaves them untouched. It then runs getZoneData and initPublishParams, the two calls
     * applyPublishParams leaves out when it asks for the shop zone list.
     */
    @Override
    public void displayShopZone(List<RelationZoneBean> list) {
        PublishParams publishParams = presenter.getPublishParams();
        if (!Check.isListNullOrEmpty(list)) {
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            // 只取第一个圈子
            for (int i = 0; i < Math.min(list.size(), 1); i++) {
                ids.append(list.get(i).getId())
                        .append(",");
                names.append(list.get(i).getName())
                        .append(",");
            }
            // One zone with id 5 leaves "5," in the builder (length 2), so the trailing comma is
            // cut to give "5".
            String idsS = ids.length() > 1 ? ids.substring(0, ids.length() - 1) : "";
            String namesS = names.length() > 1 ? names.substring(0, names.length() - 1) : "";
            publishParams.hoopIds = idsS;
            publishParams.hoopIdsName = namesS;
        }
        presenter.getZoneData();
        if (publishParams != null) {
            initPublishParams(getIntent().getStringExtra(EXTRA_DRAFT_ID), publishParams);
        }
    }

    /**
     * Every OK result first shows the draft-saved tip, then the request code picks which
     * PublishParams fields to update, and most branches end with saveDraft. The result is always
     * passed on to presenter.onActivityResult, and super only receives it when the presenter
     * returns false.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK) {
            setToolBarTip("草稿已保存");
            // Request code 105 (the @ user list started in this class) and 102 reopen the keyboard
            // after a 300 ms delay and save a draft.
            if (reqCode == 105 || reqCode == 102) {
                showKeyBoard();
                presenter.saveDraft();
            }else if(reqCode == SwitchCommentAccessActivity.INTENT_FOR_REQUEST){
                // The label reads allowed for "0" or for an empty value, and not allowed for
                // anything else, before the draft is saved.
                this.commentStatus = data.getStringExtra("is_allow_comment");
                if(!TextUtils.isEmpty(this.commentStatus)){
                    if(this.commentStatus.equals("0")){
                        commentStateText.setText("允许评论");
                    }else{
                        commentStateText.setText("不允许评论");
                    }
                }else{
                    commentStateText.setText("允许评论");
                }
                presenter.saveDraft();
            }else if(reqCode == PublishAllZonePageActivity.REQUEST_CODE){
                // A returned list replaces selectedZones entirely. Without one, the existing
                // selection is re-marked as chosen and rebuilt.
                if(data.getSerializableExtra("bean") != null) {
                    Serializable seri = data.getSerializableExtra("bean");
                    if(seri != null) {
                        selectedZones = (ArrayList<RelationZoneBean>) seri;
                    }
                }
                // 1.1 刷新 selected zones
                selectedDataSet.startTransaction();
                candidateDataSet.startTransaction();
                selectedDataSet.clearAllData();
                candidateDataSet.clearAllData();
                for (int i = 0; i < selectedZones.size(); i++) {
                    selectedZones.get(i).setChoose(true);
                    selectedDataSet.add(new RichPublishRelationZoneVO2.Impl(selectedZones.get(i)));
                }
                // 1.2 更新备选集合
                if (selectedZones.size() == 1) {
                    candidateDataSet.clearAllData();
                } else {
                    List<RelationZoneBean> cList = computeUnselectedZones();
                    for (int i = 0; i < cList.size(); i++) {
                        RelationZoneBean bean = cList.get(i);
                        bean.setChoose(false);
                        candidateDataSet.add(new RichPublishRelationZoneVO2.Impl(bean));
                    }
                }
                selectedDataSet.endTransaction();
                candidateDataSet.endTransaction();
                refreshCandidateZones();
                selectedDataSet.notifyChanged();
                // 1.5 更新form值
                syncHoopIdsFromSelected();
                // 1.6 存草稿
                presenter.saveDraft();
            }else if(reqCode == PublishChooseAgencyActivity.INTENT_FOR_REQUEST){
                // Stores the picked shop's id and name in params and shows the name.
                String agencyId = data.getStringExtra("agencyId");
                String agencyName = data.getStringExtra("agencyName");
                ugcAgencyText.setText(agencyName);
                presenter.getPublishParams().buyCarShopId = agencyId;
                presenter.getPublishParams().buyCarShopName = agencyName;
                presenter.saveDraft();
            }else if(reqCode == REQUEST_CHOOSE_PROVINCE){
                if (data != null) {
                    Pair<?, ?> result = ChooseProvincePresenter.ResultAnalysis.analysis(data);
                    if (null == result) {
                        return;
                    }
                    // The second element of the parsed pair carries the city. A new city clears
                    // the shop because the shop picker was opened with the previous city.
                    ChooseAddressVO2Impl bean = (ChooseAddressVO2Impl) result.second;
                    presenter.getPublishParams().buyCarCity = bean.getName();
                    ugcCityText.setText(bean.getName());
                    //更新购买渠道为空
                    ugcAgencyText.setText("");
                    presenter.getPublishParams().buyCarShopId = "";
                    presenter.getPublishParams().buyCarShopName = "";
                    presenter.saveDraft();
                }
            }else if(reqCode == PublishChooseZoneActivity.INTENT_FOR_REQUEST){
                // UGC zones go straight into hoopIds, because syncHoopIdsFromSelected returns
                // early for UGC posts and would not write them.
                String zoneId = data.getStringExtra("zoneId");
                String zoneName = data.getStringExtra("zoneName");
                ugcZoneText.setText(zoneName);
                presenter.getPublishParams().hoopIds = zoneId;
                presenter.getPublishParams().hoopIdsName = zoneName;
                presenter.saveDraft();
            }
            //选择车型
            if(reqCode == 271){
                MotorStyleModelEntity entity = BrandChooseActivity.Starter.parseResp(data);
                if( entity != null&&!entity.brandName.isEmpty()){
                    String brandCarName = entity.getGoodName() == null
                            ? entity.brandName + " " + entity.goodsCarName :
                            entity.brandName + " " + entity.getGoodName();
                    carContentText.setText(brandCarName);
                    presenter.getPublishParams().carId = entity.goodId+"";
                }else{
                    if(data.getSerializableExtra("ext_brand_header") instanceof MotorRelationModel){
                        MotorRelationModel model = (MotorRelationModel) data.getSerializableExtra("ext_brand_header");
                        if(model != null) {
                            presenter.getPublishParams().carId = model.getCarIds();
                        }else{
                            presenter.getPublishParams().carId = "";
                        }
                    }
                }
            }
        }
        // Request 271 ending with result code 20220317 clears the car label and carId.
        if(resultCode == 20220317){
            if(reqCode == 271) {
                carContentText.setText("");
                presenter.getPublishParams().carId = "";
            }
        }
        if (!presenter.onActivityResult(reqCode, resultCode, data)) {
            super.onActivityResult(reqCode, resultCode, data);
        }
    }

    public void onConventionClick() {
        if(presenter != null){
            presenter.onConventionClick();
        }
    }

    /**
     * The launcher is passed when initView has registered it, and null otherwise.
     */
    public void onAIClick() {
        if(presenter != null){
            if (aiSourceLauncher != null) {
                presenter.onAIClick(aiSourceLauncher);
            } else {
                presenter.onAIClick(null);
            }
        }
    }

    /**
     * Returns early for UGC posts, whose hoopIds come from the UGC zone picker. Otherwise ids and
     * names are joined with commas: zones 12 Road and 34 Track give "12,34" and "Road,Track", and
     * no zones give empty strings for both.
     */
    public final void syncHoopIdsFromSelected() {
        // 更新上传入参 准备好 hoopIds等
        if(presenter.getPublishParams().isUGC()){
            return;
        }
        StringBuilder ids = new StringBuilder();
        StringBuilder nameS = new StringBuilder();
        for (int i = 0; i < selectedZones.size(); i++) {
            ids.append(selectedZones.get(i).getId())
                    .append(",");
            nameS.append(selectedZones.get(i).getName())
                    .append(",");
        }
        String idsS = "";
        String nameSS = "";
        if (!TextUtils.isEmpty(ids.toString()) && !TextUtils.isEmpty(nameS.toString())) {
            idsS = ids.substring(0, ids.length() - 1);
            nameSS = nameS.substring(0, nameS.length() - 1);
        }
        presenter.getPublishParams().hoopIds = idsS;
        presenter.getPublishParams().hoopIdsName = nameSS;
    }

    /**
     * uiHandler runs first so that topicPlugin exists before the presenter is initialised and
     * before addTopic inserts the fixed topic. @ support defaults to on when the Intent is missing
     * or lacks the flag.
     */
    public final void initPublishParams(String draftid, PublishParams params) {
        final boolean useAt = getIntent() == null || getIntent().getBooleanExtra(EXTRA_USE_AT, true);
        uiHandler.invoke(params, useAt);
        presenter.initParams(params, draftid);

        // 一些额外的 初始化的话题：由params.fixedTopicBean之类字段传过来
        //初始化传过来的话题
        GroupEntity topic = params.fixedTopicBean;
        if(topic != null){
            addTopic(topic);
            // Cleared after insertion so a later call with the same params object does not insert
            // the topic again.
            params.fixedTopicBean = null;
        }
        //仅新建发布且有正文时才存草稿
        if (!params.content.isEmpty() && isNewPublish) {
            presenter.saveDraft();
        }
        // A clock-in post that has a location shows it as fixed text and hides the location icon.
        // onLocationClick also ignores taps while punchPointId is set.
        if (!presenter.getPublishParams().punchPointId.isEmpty() && !presenter.getPublishParams().location.isEmpty()) {
            setLocation(presenter.getPublishParams().location, false);
            locationIcon.setVisibility(View.GONE);
        } else {
            locationIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads PublishParams from the Intent, which onCreate may have refilled from saved state. It
     * sets the car-photo row, the common or UGC layout and the comment row, creates a
     * MotionPublishPresenter for the listed types and starts zone loading. With null params, only
     * ugcPresenter is created, the car row is hidden and the common layout is shown.
     */
    @Override
    public void initPresenter() {

        ugcPresenter = new PublishUgcPresenter(QuickPublishActivity.this);
        Intent intent = getIntent();
        PublishParams params = (PublishParams) intent.getSerializableExtra(EXTRA_PARAMS);
        // The car row, its divider and the reward hint appear only for car-photo launches, showing
        // params.carName.
        if (params != null && params.getEnterCarPhoto()) {
            carTipText.setVisibility(View.VISIBLE);
            carLayout.setVisibility(View.VISIBLE);
            carLayoutDivider.setVisibility(View.VISIBLE);
            carContentText.setText(params.carName);
            carTipText.setText(buildCarHintSpan());
        } else {
            carTipText.setVisibility(View.GONE);
            carLayout.setVisibility(View.GONE);
            carLayoutDivider.setVisibility(View.GONE);
        }
        String draftid = intent.getStringExtra(EXTRA_DRAFT_ID);
        isNewPublish = intent.getBooleanExtra(EXTRA_IS_NEW,false);
        // UGC 发布使用单独的样式
        if(params != null && params.isUGC()){
            commonStyleLayout.setVisibility(View.GONE);
            ugcStyleLayout.setVisibility(View.VISIBLE);
            locationContainer.setVisibility(View.GONE);
            voteLayout.setVisibility(View.GONE);
            //允许评论显示问题
            commentNameText.setCompoundDrawables(null,null,null,null);
            commentNameText.setCompoundDrawablePadding(0);

            ugcActivityText.setText(params.ugcActName);
            //获取活动下的圈子
            ugcPresenter.fetchZoneData(params.ugcActivityId);
            //设置机型
            if(!TextUtils.isEmpty(params.carIdsName)) {
                ugcCarText.setText(params.carIdsName);
            }
            //设置购车城市
            ugcCityText.setText(params.buyCarCity);
            //设置购车渠道
            ugcAgencyText.setText(params.buyCarShopName);
            //不需要选择购车渠道时，默认隐藏
            if("0".equals(params.ugcType)){
                ugcAgencyLayout.setVisibility(View.GONE);
            }else{
                //当含车案时，只需显示圈子
                ugcAgencyLayout.setVisibility(View.GONE);
                ugcCarLayout.setVisibility(View.GONE);
                ugcCityLayout.setVisibility(View.GONE);
                if("1".equals(params.ugcType)){
                    ugcZoneLayout.setVisibility(View.VISIBLE);
                    String hoopIdsName = params.hoopIdsName;
                    if(!TextUtils.isEmpty(hoopIdsName)){
                        ugcZoneText.setText(hoopIdsName);
                    }
                }
            }

        }else{
            commonStyleLayout.setVisibility(View.VISIBLE);
            ugcStyleLayout.setVisibility(View.GONE);
            locationContainer.setVisibility(View.VISIBLE);
            voteLayout.setVisibility(View.VISIBLE);
        }
        if (params != null) {
            //机友问答不显示允许评论功能
            if(Objects.equals(params.type, "question_answer_detail")){
                commentSetLayout.setVisibility(View.GONE);
            } else {
                commentSetLayout.setVisibility(View.VISIBLE);
            }
            // Only these five types create the presenter at this point.
            switch (params.type) {
                case "moment_detail":
                case "car_detail":
                case "question_answer_detail":
                case "activity":
                case "riding_detail": {
                    presenter = new MotionPublishPresenter(this);
                    presenter.initReprintRecyclerView(reprintRecycler);
                    break;
                }
            }
            // 圈子初始化, 1需要text text 2需要初始化 presenter相关参数 3加载圈子
            if(TextUtils.isEmpty(draftid)){
                restorePublishParams(draftid, params);
            }else {
                applyPublishParams(params, draftid);
            }
            // Reprint posts hide the drafts entry.
            if (params.isReprint()) {
                draftText.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Copies a non-empty zone id and name into the fields that setZoneData later adds to the
     * selection, then continues as applyPublishParams.
     */
    public final void restorePublishParams(String draftid, PublishParams params) {
        //设置跳转时传入的跟圈子
        if(!TextUtils.isEmpty(params.zoneId)){
            zoneId = params.zoneId;
        }
        if(!TextUtils.isEmpty(params.zoneName)){
            zoneName = params.zoneName;
        }
        applyPublishParams(params, draftid);
    }


    /**
     * Hands the params to the presenter and loads zones. A shop account with no zoneId and no
     * hoopIds only requests the shop zone list and leaves initPublishParams to displayShopZone.
     * Every other case runs getZoneData and initPublishParams at once.
     */
    public final void applyPublishParams(PublishParams params, String draftid) {
        presenter.setPublishParams(params);
        if(IUserInfoHolder.userInfo.isShopAccount() && TextUtils.isEmpty(params.zoneId)) {
            //车商 榜单的情况，有圈子信息，不获取新圈子了
            if(!TextUtils.isEmpty(params.hoopIds)){
                presenter.getZoneData();
                initPublishParams(draftid, params);
            }else{
                presenter.getShopZoneList();
            }
        }else {
            presenter.getZoneData();
            initPublishParams(draftid, params);
        }
    }


    /**
     * The counter appears only above 2000 characters: 2001 shows "2001/2000", while 2000 or fewer
     * hide it.
     */
    public final void updateTextCount(int sumCount) {
        if (sumCount > 2000) {
            textCountText.setVisibility(View.VISIBLE);
            textCountText.setText(sumCount + "/2000");
        } else {
            textCountText.setVisibility(View.GONE);
        }
    }

    /**
     * 构建购车贴士文案
     *
     * @return SpannableStringBuilder
     */
    @NonNull
    public final CharSequence buildCarHintSpan(){
        // The hint is built in three pieces so that only the middle number can be coloured.
        // SPAN_INCLUSIVE_EXCLUSIVE makes the colour spread to text inserted at the start of that
        // piece.
        SpannableStringBuilder builder = new SpannableStringBuilder("上传4张以上图片有机会评为优质实拍，可获得");
        SpannableString ss200 = new SpannableString("200");
        int color = ContextCompat.getColor(this, com.zenderen.android.R.color.cFF5924_C7C9D0);
        ss200.setSpan(new ForegroundColorSpan(color), 0, ss200.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(ss200);
        builder.append("能量奖励及更多曝光机会");
        return builder;
    }

    /**
     * Connects the two lists to the two data sets through one shared view-holder creator whose
     * callbacks handle picks and removals. Both lists scroll horizontally with nested scrolling
     * off.
     */
    public final void setupZoneRecyclers(RecyclerView candidateRv, RecyclerView selectedRv) {
        RichPublishRelationZoneVHCreator vhCreator = new RichPublishRelationZoneVHCreator(new RichPublishRelationZoneItemInteract() {
            @Override
            public void onItemClick(@NonNull RichPublishRelationZoneVO2 t, int pos) {
                // Only candidate beans, whose choose flag is false, react, and a null flag is
                // ignored. The early return while selectedZones is non-empty allows at most one
                // chosen zone at a time.
                if (t.getBean().getChoose() != null && !t.getBean().getChoose()) {
                    if(!selectedZones.isEmpty()){
                        return;
                    }
                    selectedDataSet.startTransaction();
                    // The index equals the chosen count before the bean joins selectedZones, so
                    // the item is appended to the end of the chosen row.
                    selectedDataSet.add(selectedZones.size(), t);
                    // 1.2 更新 candidate 集合
                    candidateDataSet.removeAtPos(pos);
                    // 1.3 更新集合 selected zones
                    RelationZoneBean bean = t.getBean();
                    bean.setChoose(true);
                    selectedZones.add(bean);
                    // Reaching one chosen zone empties the candidate set and hides the candidate
                    // row right away.
                    if (selectedZones.size() == 1) {
                        candidateDataSet.clearAllData();
                        candidateRv.setVisibility(View.GONE);
                    }
                    selectedDataSet.endTransaction();
                    selectedDataSet.notifyChanged();
                    refreshCandidateZones();
                    // 1.5 更新form值
                    syncHoopIdsFromSelected();
                    // 1.6 存草稿
                    presenter.saveDraft();
                }
            }

            // Removes the zone, then rebuilds both rows: the candidates become allZones minus what
            // remains, all marked unchosen, after which hoopIds are synced and a draft is saved.
            // Example: all [12,34] with chosen [12]; deleting 12 leaves nothing chosen and
            // candidates [12,34].
            @Override
            public void onDeleteClick(@NonNull RichPublishRelationZoneVO2 t, int pos) {
                // 1. 处理 selected 集合
                // 1.1 删除 t
                candidateDataSet.startTransaction();
                candidateDataSet.clearAllData();
                Integer integer = t.getBean().getId();
                if (integer != null) {
                    removeZoneById(integer);
                }
                refreshSelectedZones();
                // 1.2 更新备选集合
                List<RelationZoneBean> cList = computeUnselectedZones();
                for (int i = 0; i < cList.size(); i++) {
                    RelationZoneBean bean = cList.get(i);
                    bean.setChoose(false);
                    candidateDataSet.add(new RichPublishRelationZoneVO2.Impl(bean));
                }
                candidateDataSet.endTransaction();
                // 2.4 刷新
                refreshCandidateZones();
                // 1.5 更新form值
                syncHoopIdsFromSelected();
                // 1.6 存草稿
                presenter.saveDraft();
            }
        });
        // dv registry
        candidateDataSet.registerDVRelation(RichPublishRelationZoneVO2.Impl.class, vhCreator);
        selectedDataSet.registerDVRelation(RichPublishRelationZoneVO2.Impl.class, vhCreator);
        // adapter 初始化
        RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> ca = new RvAdapter2<>(candidateDataSet);
        candidateRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        candidateRv.setNestedScrollingEnabled(false);
        // With no item animator, clearing and re-adding every item redraws the row without change
        // animations.
        candidateRv.setItemAnimator(null);
        candidateRv.setAdapter(ca);
        RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> sa = new RvAdapter2<>(selectedDataSet);
        selectedRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        selectedRv.setNestedScrollingEnabled(false);
        selectedRv.setItemAnimator(null);
        selectedRv.setAdapter(sa);
    }

    /**
     * Removes every bean with that id and also any bean whose id is null. The Integer is unboxed,
     * so ids compare by value.
     */
    public final void removeZoneById(int id) {
        selectedZones.removeIf(relationZoneBean -> relationZoneBean.getId() == null || relationZoneBean.getId() == id);
    }

    /**
     * The activity-result launchers are registered here, before the picRecycler guard, because
     * registerForActivityResult has to be called before the activity is started. This way they
     * exist even when the rest of the setup is skipped.
     */
    @Override
    public void initView() {
        actionLayout = findViewById(R.id.layoutPublishAction);
        imageAtView = actionLayout.findViewById(R.id.imageAt);
        imageTopicView = actionLayout.findViewById(R.id.imageTopic);
        keyboardManager.inject(this);
        // ai activity result 回调
        aiSourceLauncher = registerForActivityResult(new AISourceActivityResultContracts(), this::onAISourceSelected);
        ugcActivityLauncher = registerForActivityResult(new SimpleSelectCarTypeActivityResultContracts(), this::onCarSelected);
        if (picRecycler == null) {
            return;
        }
        setupZoneRecyclers(relatedZoneRecycler, selectZoneRecycler);
        // Pictures are laid out in a three-column grid.
        GridLayoutManager grid = new GridLayoutManager(QuickPublishActivity.this, 3);
        picRecycler.setLayoutManager(grid);

        SpannableString spannableString = new SpannableString("选择圈子(带圈友能获得更多赞)");
        TextAbsSizeAndColorSpan span = new TextAbsSizeAndColorSpan(DisplayUtils.convertDpToPx(this, 13), "(带圈子能获得更多赞)", ContextCompat.getColor(this, com.zenderen.android.R.color.th6));
        spannableString.setSpan(span, 5, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //默认允许评论
        if(!TextUtils.isEmpty(this.commentStatus)){
            if(commentStatus.equals("0")){
                commentStateText.setText("允许评论");
            }else{
                commentStateText.setText("不允许评论");
            }
        }else{
            commentStateText.setText("允许评论");
        }
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                L.d("test", "state = " + actionState);
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    CommonUtil.hideInputMethod(QuickPublishActivity.this, contentEdit.getWindowToken());
                    viewHolder.itemView.setScaleX(1.1f);
                    viewHolder.itemView.setScaleY(1.1f);
                    viewHolder.itemView.setAlpha(0.8f);
                    draggedView = viewHolder.itemView;
                    deleteLayout.setVisibility(View.VISIBLE);
                } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    if (draggedView != null) {
                        draggedView.setScaleX(1.0f);
                        draggedView.setScaleY(1.0f);
                        draggedView.setAlpha(1.0f);
                        draggedView = null;
                        deleteLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public int getMovementFlags(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
                // Pictures may be dragged in all four directions, and the swipe flags are 0, so
                // swiping is off.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder, @NotNull RecyclerView.ViewHolder target) {
                L.d("test", "first = " + recyclerView.getChildAdapterPosition(viewHolder.itemView) + "second = " + recyclerView.getChildAdapterPosition(target.itemView));
                // The presenter decides whether the two positions may swap.
                return presenter.canDragMove(viewHolder, target);
            }

            private View draggedView;
            private boolean pendingDelete;

            // Compares the item's on-screen centre with topOffset. A centre above it gets the
            // first background, icon and text; any other position gets the second set. Example:
            // item top at 300 px and height 200 gives a centre of 400, so with topOffset 500 the
            // first set applies.
            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                    float dX, float dY, int actionState, boolean isCurrentlyActive) {
                int[] location = new int[2];
                viewHolder.itemView.getLocationOnScreen(location);
                L.d("test", "yyyyy = " + location[1] + "dy = " + dY + " height = " + viewHolder.itemView.getHeight());
                if (location[1] + viewHolder.itemView.getHeight() / 2.0f < topOffset) {
                    deleteLayout.setBackgroundColor(Color.parseColor("#ccff3c3e"));
                    deleteIcon.setImageResource(com.ralrarix.motorfans.ui.R.drawable.shanchu_54);
                    deleteText.setText(com.ralrarix.motorfans.ui.R.string.hm_drag_delete);
                } else {
                    deleteLayout.setBackgroundColor(Color.parseColor("#e5ff3c3e"));
                    deleteIcon.setImageResource(com.ralrarix.motorfans.ui.R.drawable.yishanchu_54);
                    deleteText.setText(com.ralrarix.motorfans.ui.R.string.hm_hand_up_delete);
                    // 松手后仍在删除区域：隐藏并标记删除
                    if (draggedView == null) {
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                        pendingDelete = true;
                        return;
                    }
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public void clearView(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
                L.d("test", "clearView ========== " + viewHolder + "xxx/" + viewHolder.itemView);
                // For a flagged item, visibility is restored because the view holder will be
                // reused. The presenter then deletes the item at its binding adapter position, and
                // the flag is cleared.
                if (pendingDelete) {
                    viewHolder.itemView.setVisibility(View.VISIBLE);
                    presenter.deleteViewHolder(viewHolder.getBindingAdapterPosition());
                    pendingDelete = false;
                }
                super.clearView(recyclerView, viewHolder);
            }

            @Override
            public void onSwiped(@NotNull RecyclerView.ViewHolder viewHolder, int i) {
            }
        });
        itemTouchHelper.attachToRecyclerView(picRecycler);
        // Raises the picture list above its siblings so dragged pictures are drawn over
        // neighbouring views.
        picRecycler.bringToFront();
        if (getIntent().getBooleanExtra(EXTRA_FROM_DRAFT, false)) {
            draftText.setVisibility(View.GONE);
        } else {
            draftText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Type 1 shows and focuses the title and hides location; type 0 hides the title and tip; other
     * types leave both alone. The content is set before the watcher is attached, so the initial
     * text does not save a draft.
     */
    @Override
    public void initViewData(String title, CharSequence content) {
        switch (presenter.getType()) {
            case 1: {
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
                titleContainer.setFocusableInTouchMode(true);
                titleContainer.setFocusable(true);
                titleContainer.requestFocus();
                locationContainer.setVisibility(View.GONE);
                break;
            }
            case 0: {
                titleContainer.setVisibility(View.GONE);
                tipLayout.setVisibility(View.GONE);
                break;
            }
        }
        if (!TextUtils.isEmpty(content)) {
            setContent(content);
        }
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();
                L.d("test","before = "+s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTextCount(s.length());
                // Runs only on the first watched change, moving the cursor to the end once.
                if (!selectionPending) {
                    // 绑定后使用 将光标移动到最后
                    contentEdit.setSelection(s.length());
                    selectionPending = true;
                }
                // Zones are synced before saving so that each draft carries the current zone
                // choice.
                if (!TextUtils.isEmpty(s.toString()) || !TextUtils.isEmpty(previousText)) {
                    // 保存草稿
                    syncHoopIdsFromSelected();
                    presenter.saveDraft();
                }
            }
        });
        // Avoid touch event on parent
        contentEdit.setOnTouchListener(QuickPublishActivity::disallowParentInterceptTouch);
    }

    /**
     * Returns false so the ScrollView still handles the touch after the keyboard is hidden.
     */
    public static boolean hideKeyboardOnTouch(View view, MotionEvent e) {
        SoftInputUtil.hideSoftInput(view);
        return false; // 不消费触摸事件
    }

    /**
     * While a gesture is on the content field, the parent is asked not to intercept, so the field
     * can scroll its own text. UP or CANCEL releases the parent. ACTION_MASK strips the
     * pointer-index bits before comparing. Returning false lets the field handle the touch as
     * usual.
     */
    public static boolean disallowParentInterceptTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        int action = event.getAction();
        if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP || (action & MotionEvent.ACTION_MASK) ==
                MotionEvent.ACTION_CANCEL) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    private void onPicItemClicked(RecyclerView parent, int position, View view) {
        presenter.onItemClicked(position);
    }

    private void onZoneEntryClick(View view) {
        PublishAllZonePageActivity.Companion.newInstanceForResult(context,selectedZones);
    }

    public void onLocationClick() {
        // Location picking is off for clock-in posts, which carry a fixed punch point.
        if(presenter != null && presenter.getPublishParams().punchPointId.isEmpty()) {
            presenter.selectLocation();
        }
    }

    public void onTitleClick() {
        presenter.onTitleClick(titleText.getText().toString());
    }

    private void onAISourceSelected(AISourceData data) {
        if (data != null && presenter != null) {
            presenter.selectAISource(data);
        }
    }

    private void onCarEntryClick(View view) {
        UsedMotorPublishHelper.INSTANCE.publishToBrandChooseActivity(this);
    }

    /**
     * Ignores a null pick. The car id and brand are always stored, but the label only when both
     * brand and model names are non-empty. The shop is cleared because the shop picker was keyed
     * to the previous car.
     */
    private void onCarSelected(MotorInfoVoImpl bean) {
        if (bean != null) {
            presenter.getPublishParams().carIds = bean.getGoodId() + "";
            presenter.getPublishParams().brandId = bean.getBrandId();
            if(!TextUtils.isEmpty(bean.getBrandName())&&!TextUtils.isEmpty(bean.getGoodName())){
                presenter.getPublishParams().carIdsName = bean.getBrandName()+" "+bean.getGoodName();
                ugcCarText.setText(presenter.getPublishParams().carIdsName);
            }
            //更新购买渠道为空
            ugcAgencyText.setText("");
            presenter.getPublishParams().buyCarShopId = "";
            presenter.getPublishParams().buyCarShopName = "";
            presenter.saveDraft();
        }
    }

    private void onCancelClick(View view) {
        onBackPressedClick();
    }

    public final void openCommentSetting(){
        SwitchCommentAccessActivity.Companion.newInstanceForResult(QuickPublishActivity.this,this.commentStatus);
    }

    public void onBackPressedClick() {
        onBackPressed();
    }

    /**
     * super.onBackPressed is not called, so whether the screen closes is left to the presenter.
     */
    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    /**
     * 帖子发布
     */
    public void onPublishClick() {
        // Zones are synced first so the presenter publishes the current selection. The length
        // passed is 0 when there is no editable text.
        Editable editable = contentEdit.getEditableText();
        //添加发布圈子前先同步下哈
        syncHoopIdsFromSelected();
        SoftInputUtil.hideSoftInput(contentEdit);
        presenter.onPublishClick(editable == null ? 0 : editable.length());
    }

    private void showKeyboardPanel() {
        KeyboardUtil.showSoftInputPanel(contentEdit);
    }

    @Override
    public void setLocation(String location, boolean isTip) {
        // Tip mode clears the text, shows the message as a hint and drops the icon. Otherwise an
        // empty location shows the plain icon, and a real one shows the text with the yellow icon.
        if (isTip) {
            locationTipText.setVisibility(View.VISIBLE);
            locationText.setText("");
            locationText.setHint(location);
            locationText.setCompoundDrawables(null, null, null, null);
        } else {
            locationTipText.setVisibility(View.GONE);
            if (TextUtils.isEmpty(location)) {
                locationText.setText("");
                locationText.setCompoundDrawables(locationDrawable, null, null, null);
            } else {
                locationText.setText(location);
                locationText.setCompoundDrawables(locationYellowDrawable, null, null, null);
            }
        }
    }

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        Intent intent = getIntent();
        if (intent != null) {
            // Reads the new-post flag as early as intent parsing; initPresenter reads it again.
            isNewPublish = intent.getBooleanExtra(EXTRA_IS_NEW,false);
        }
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        // The only way a drag starts, since long-press dragging is off. Calls made before initView
        // has created the helper are ignored.
        if (itemTouchHelper != null) {
            itemTouchHelper.startDrag(viewHolder);
        }
    }

    @Override
    public void onDestroy() {
        // The pending keyboard task is removed, the keyboard manager is destroyed and the
        // presenter is torn down before EventBus unregisters, matching the registration in
        // onCreate.
        contentEdit.removeCallbacks(showKeyboardTask);
        keyboardManager.destroy();
        presenter.onDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved params are copied into the Intent before super.onCreate, so initPresenter, which
        // runs afterwards, sees the restored state. A missing saved draft id becomes "", which
        // initPresenter treats as no draft.
        if (savedInstanceState != null && savedInstanceState.getSerializable(EXTRA_PARAMS) != null) {
            getIntent().putExtra(EXTRA_PARAMS, savedInstanceState.getSerializable(EXTRA_PARAMS));
            getIntent().putExtra(EXTRA_DRAFT_ID, savedInstanceState.getString(EXTRA_DRAFT_ID, ""));
        }
        super.onCreate(savedInstanceState);

        initPresenter();
        EventBus.getDefault().register(this);
        SecureBootDialogHelper.Companion.checkShowDialog(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the presenter's current params, and the old draft id only when it is non-empty.
        if (presenter != null) {
            outState.putSerializable(EXTRA_PARAMS, presenter.getPublishParams());
            if (!TextUtils.isEmpty(presenter.getOldDraftId())) {
                outState.putString(EXTRA_DRAFT_ID, presenter.getOldDraftId());
            }
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void displayUgc(@NotNull UgcActRelationsBean ugcAct) {
        // The car is filled in automatically only when the activity offers exactly one model. The
        // label is set only when both names are present.
        List<MotorInfoVoImpl> goodsList = ugcAct.getGoodsList();
        if(goodsList != null && goodsList.size() == 1){
            MotorInfoVoImpl bean = goodsList.get(0);
            presenter.getPublishParams().carIds = bean.getGoodId() + "";
            presenter.getPublishParams().brandId = bean.getBrandId();
            if(!TextUtils.isEmpty(bean.getBrandName())&&!TextUtils.isEmpty(bean.getGoodName())){
                presenter.getPublishParams().carIdsName = bean.getBrandName()+" "+bean.getGoodName();
                ugcCarText.setText(presenter.getPublishParams().carIdsName);
            }
        }
    }

    @Override
    public void voteConfirm(String title) {
        // Shows the vote title and delete icon and hides the prompt.
        voteTitleText.setText(title);
        voteTitleText.setVisibility(View.VISIBLE);
        voteTipText.setVisibility(View.GONE);
        voteDeleteIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteVote() {
        // INVISIBLE rather than GONE keeps the vote row's height while the prompt returns.
        voteTitleText.setVisibility(View.INVISIBLE);
        voteDeleteIcon.setVisibility(View.INVISIBLE);
        voteTipText.setVisibility(View.VISIBLE);
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    @SuppressWarnings("java:S107")
    public static void newPublish(@NonNull Context context,
                                  @NonNull PublishParams params,
                                  boolean useAt,
                                  @Nullable Boolean fromDraft,
                                  @Nullable String draftId,
                                  boolean isNew){

        // Every launcher checks login first: a logged-out user is sent to login and the editor is
        // not started. This overload passes all five extras.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
        } else {
            Intent intent = new Intent(context, QuickPublishActivity.class);
            intent.putExtra(EXTRA_PARAMS, params);
            intent.putExtra(EXTRA_USE_AT, useAt);
            intent.putExtra(EXTRA_FROM_DRAFT, fromDraft);
            intent.putExtra(EXTRA_DRAFT_ID, draftId);
            intent.putExtra(EXTRA_IS_NEW, isNew);
            context.startActivity(intent);
        }
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    public static void newPublish(@NonNull Context context,
                                  PublishParams params,
                                  boolean useAt) {
        // Passes no draft, from-draft or new flags, so isNewPublish is false and the drafts entry
        // stays visible.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
        } else {
            Intent intent = new Intent(context, QuickPublishActivity.class);
            intent.putExtra(EXTRA_PARAMS, params);
            intent.putExtra(EXTRA_USE_AT, useAt);
            context.startActivity(intent);
        }
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    public static void newPublish(@NonNull Context context, PublishParams params, String draftId) {
        // Opens an existing draft with @ enabled; the non-empty id skips restorePublishParams.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
        } else {
            Intent intent = new Intent(context, QuickPublishActivity.class);
            intent.putExtra(EXTRA_DRAFT_ID, draftId);
            intent.putExtra(EXTRA_PARAMS, params);
            intent.putExtra(EXTRA_USE_AT, true);
            context.startActivity(intent);
        }
    }


    /**
     *
     * {@link QuickPublishJumper}
     * */
    @kotlin.Deprecated(message = "这方法和 带圈子的跳转 一样")
    public static void newMotorPublish(@NonNull Context context,
                                       @NonNull MotorMomentPublishData data,
                                       @Nullable String zoneId,
                                       @Nullable String zoneName,
                                       @Nullable ArrayList<FunnyBuryPoint> buryPoints
    ) {
        PublishParams params = data.convertToPublishParams();
        // A zone is attached only when both id and name are non-empty, and it is then marked
        // fixed.
        if (!TextUtils.isEmpty(zoneId) && !TextUtils.isEmpty(zoneName)) {
            params.zoneId = zoneId;
            params.zoneName = zoneName;
            params.fixedZone = true;
        }
        newPublish(context, params.setFunnyBuryPointArrayList(buryPoints), true);
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,data,list,false,null,null)")
    public static void newMotionPublish(@NonNull Context context, @NonNull MotionPublishData data,
                                        @Nullable final ArrayList<FunnyBuryPoint> buryPoints) {
        // Converts the motion data, attaches the tracking points and opens the editor with @
        // enabled.
        newPublish(context, data.convertToPublishParams().setFunnyBuryPointArrayList(buryPoints), true);
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,data,list,null,zoneId,zoneName)")
    public static void newMotionPublish(@NonNull Context context,
                                        @NonNull MotionPublishData data,
                                        @Nullable String zoneId,
                                        @Nullable String zoneName,
                                        @Nullable final ArrayList<FunnyBuryPoint> buryPoints){
        PublishParams publishParams = data.convertToPublishParams();
        if (!TextUtils.isEmpty(zoneId) && !TextUtils.isEmpty(zoneName)) {
            publishParams.zoneId = zoneId;
            publishParams.zoneName = zoneName;
            publishParams.fixedZone = true;
        }
        newPublish(context, publishParams.setFunnyBuryPointArrayList(buryPoints), true);
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,data,list,true,null,null)")
    public static void newMotionPublishIsNew(@NonNull Context context, @NonNull MotionPublishData data,
                                             @Nullable String zoneId, @Nullable String zoneName,
                                             final @Nullable ArrayList<FunnyBuryPoint> buryPoints){
        // Marks the launch as new, so content that arrives with the params is saved as a draft
        // straight away.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
        } else {
            PublishParams params = data.convertToPublishParams();

            Intent intent = new Intent(context, QuickPublishActivity.class);
            intent.putExtra(EXTRA_PARAMS, params.setFunnyBuryPointArrayList(buryPoints));
            intent.putExtra(EXTRA_USE_AT, true);
            intent.putExtra(EXTRA_IS_NEW, true);

            if (!TextUtils.isEmpty(zoneId) && !TextUtils.isEmpty(zoneName)) {
                params.zoneId = zoneId;
                params.zoneName = zoneName;
                params.fixedZone = true;
            }
            context.startActivity(intent);
        }
    }

     /**
     *
     * {@link QuickPublishJumper}
     * */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,data,list,true,null,null)")
    public static void newMotionPublishIsNew(@NonNull Context context,
                                             @NonNull MotionPublishData data,
                                             @Nullable final ArrayList<FunnyBuryPoint> buryPoints){
        // Same as the zone variant but never attaches a zone.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
        } else {
            Intent intent = new Intent(context, QuickPublishActivity.class);
            intent.putExtra(EXTRA_PARAMS,
                    data.convertToPublishParams().setFunnyBuryPointArrayList(buryPoints));
            intent.putExtra(EXTRA_USE_AT, true);
            intent.putExtra(EXTRA_IS_NEW, true);
            context.startActivity(intent);
        }
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,entity)")
    public static void newPublish(@NonNull Context context, DraftEntity entity) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
        } else {
            // The entity's data is cast to PublishParams, and its id becomes the draft id, so
            // initPresenter goes straight to applyPublishParams.
            PublishParams params = (PublishParams) entity.getData();
            Intent intent = new Intent(context, QuickPublishActivity.class);
            intent.putExtra(EXTRA_DRAFT_ID, entity.getId());
            intent.putExtra(EXTRA_PARAMS, params);
            intent.putExtra(EXTRA_USE_AT, true);
            context.startActivity(intent);
        }
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,data,list,null,null)")
    public static void newActivityPublish(@NonNull Context context, @NonNull ActivityPublishData data,
                                          @Nullable final ArrayList<FunnyBuryPoint> buryPoints) {
        newPublish(context, data.convertToPublishParams().setFunnyBuryPointArrayList(buryPoints), true);
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,data,list,zoneId,zoneName)")
    public static void newActivityPublish(@NonNull Context context,
                                          @NonNull ActivityPublishData data,
                                          @Nullable String zoneId,
                                          @Nullable String zoneName,
                                          @Nullable final ArrayList<FunnyBuryPoint> buryPoints
    ){
        PublishParams params = data.convertToPublishParams();
        if (!TextUtils.isEmpty(zoneId) && !TextUtils.isEmpty(zoneName)) {
            params.zoneId = zoneId;
            params.zoneName = zoneName;
            params.fixedZone = true;
        }
        newPublish(context, params.setFunnyBuryPointArrayList(buryPoints), true);
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    public static void newPublishFromDraft(@NonNull Activity activity,
                                           @NonNull PublishParams params,
                                           @Nullable Boolean fromDraft,
                                           @Nullable String draftId) {
        // No @ flag is passed, so initPublishParams falls back to enabling @ mentions.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(activity);
        } else {
            Intent intent = new Intent(activity, QuickPublishActivity.class);
            intent.putExtra(EXTRA_PARAMS, params);
            intent.putExtra(EXTRA_FROM_DRAFT, fromDraft);
            intent.putExtra(EXTRA_DRAFT_ID, draftId);
            activity.startActivity(intent);
        }
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context)")
    public static void newPublishEmpty(@NonNull Context context) {

        // Starts an empty moment post with @ enabled.
        PublishParams params = new PublishParams();
        params.type = "moment_detail";
        newPublish(context, params, true);
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2PublishByCarZone()")
    public static void newPublishEmptyFromZone(@NonNull Context context, @Nullable String zoneId, @Nullable String zoneName) {
        PublishParams params = new PublishParams();
        params.type = "moment_detail";
        if (!TextUtils.isEmpty(zoneId) && !TextUtils.isEmpty(zoneName)) {
            params.zoneId = zoneId;
            params.zoneName = zoneName;
            params.fixedZone = true;
        }
        newPublish(context, params, true);
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    public static void newPublishEmptyFromZoneAsk(@NonNull Context context, @Nullable String zoneId, @Nullable String zoneName) {
        // An empty question post; a zone is attached only when both id and name are given.
        PublishParams params = new PublishParams();
        params.type = "question_answer_detail";
        if (!TextUtils.isEmpty(zoneId) && !TextUtils.isEmpty(zoneName)) {
            params.zoneId = zoneId;
            params.zoneName = zoneName;
            params.fixedZone = true;
        }
        newPublish(context, params, true);
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    public static void newPublishEmptyFromQuestionAndCar(@NonNull Context context, @Nullable String zoneId,
                                                         @Nullable String zoneName,String carIds,String carIdsName) {
        // Unlike the zone-only variant, the values are copied without an empty check, and
        // fixedZone is always set.
        PublishParams params = new PublishParams();
        params.type = "question_answer_detail";
        params.zoneId = zoneId;
        params.zoneName = zoneName;
        params.carIds = carIds;
        params.carIdsName = carIdsName;
        params.fixedZone = true;
        newPublish(context, params, true);
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2PublishByCarZone()")
    public static void newPublishEmptyFromZoneAndCar(@NonNull Context context, @Nullable String zoneId,
                                                     @Nullable String zoneName,String carIds,String carIdsName) {
        // Moment post with a zone and linked cars; the values are copied without an empty check,
        // and fixedZone is always set.
        PublishParams params = new PublishParams();
        params.type = "moment_detail";
        params.zoneId = zoneId;
        params.zoneName = zoneName;
        params.carIds = carIds;
        params.carIdsName = carIdsName;
        params.fixedZone = true;
        newPublish(context, params, true);
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2PublishByCarZone()")
    public static void newPublishCarPic(@NonNull Context context, String carId, String carName) {
        PublishParams params = new PublishParams();
        params.type = "moment_detail";
        // Sets the car-photo flag and the car id and name on an empty moment post.
        params.setEnterCarphoto(true);
        params.carId = carId;
        params.carName = carName;
        newPublish(context, params, true);
    }

    /**
     * 第三方上传打卡着签到动态
     *
     * {@link QuickPublishJumper}
     */
    public static void newPublishClockInNote(@NonNull Context context, String punchPointId, String location,
                                             String latitude, String longitude) {

        // With punchPointId set, the draft button tracks "checkpoint", location taps are ignored
        // and a given location is shown as fixed text.
        PublishParams params = new PublishParams();
        params.type = "moment_detail";
        params.punchPointId = punchPointId;
        params.location = location;
        params.latitude = latitude;
        params.longitude = longitude;
        newPublish(context, params, true);
    }

    /**
     *
     *  {@link QuickPublishJumper}
     * */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,zoneId,zoneName,taskId,checkinDate)")
    public static void newZoneSignPostPublish(@NonNull Context context, @NonNull String zoneId, @NonNull String zoneName,
                                              @NonNull String checkinTaskId, @NonNull String checkinDate) {
        PublishParams params = new PublishParams();
        params.type = "moment_detail";
        params.zoneId = zoneId;
        params.checkinTaskId = checkinTaskId;
        params.checkinDate = checkinDate;
        params.zoneName = zoneName;
        params.fixedZone = true;
        // Adds two tracking points, a tag and a tag id equal to the zone id, to the sign-in post.
        params.funnyBuryPointArrayList = new ArrayList<>();
        params.funnyBuryPointArrayList.add(new FunnyBuryPoint("tag", "目标打卡"));
        params.funnyBuryPointArrayList.add(new FunnyBuryPoint("tagid", zoneId));
        newPublish(context, params, true);
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,data)")
    public static void newReprintPublish(@NonNull Context context, @NonNull IndexDTO data) {
        PublishParams params = new PublishParams();
        params.type = "moment_detail";
        // Builds the reprint payload from the feed item; the other two reprint launchers do the
        // same from an article or a short video.
        params.publishReprint = PublishReprint.Companion.createPrinter(data);
        newPublish(context, params, true);
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,bean)")
    public static void newReprintPublish(@NonNull Context context, @NonNull ArticleDetailBean articleDetailBean) {
        PublishParams params = new PublishParams();
        params.type = "moment_detail";
        params.publishReprint = PublishReprint.Companion.createPrinter(articleDetailBean);
        newPublish(context, params, true);
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,smallVideoDetailBean)")
    public static void newReprintPublish(@NonNull Context context, @NonNull SmallVideoDetailBean smallVideoDetailBean) {
        PublishParams params = new PublishParams();
        params.type = "moment_detail";
        params.publishReprint = PublishReprint.Companion.createPrinter(smallVideoDetailBean);
        newPublish(context, params, true);
    }

    /**
     *
     * {@link QuickPublishJumper}
     * */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,data)")
    public static void newRidePublish(@NonNull Context context, @NonNull RidePublishData data) {
        // Converts the ride data to params and opens the editor with @ enabled.
        newPublish(context, data.convertToPublishParams(), true);
    }
}
