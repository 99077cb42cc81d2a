/*
 * Presenter for the post detail screen. It loads a post zipped with its banner ads, stores it in
 * `article`, then has the view render it and starts loading feed-bottom ads, recommendations and
 * comments. It also sends user actions to the API: praise, comment, favorite, pin, essence, mute,
 * delete, vote, follow and password lookup. Most requests go through addDisposable, and most
 * callbacks check `view` for null before touching it. The presenter registers itself on EventBus
 * in the constructor and unregisters in onDestroy. `article` is read by pageIdProvider,
 * isCommentForbidden, loadCommentList and startVote, so those see defaults until the first detail
 * load succeeds.
 */
package com.ralrarix.motorfans.modules.detail.mvp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zenderen.android.constant.C;
import com.zenderen.android.http.PagingResultData;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.http.api.AppApi;
import com.zenderen.android.http.factory.ApiManager;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.GsonUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.carport.shop.ShopApi;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.api.forum.dto.CommentsQueryModel;
import com.ralrarix.motorfans.api.forum.essay.EssayApi;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.api.zone.ZoneApi;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.ad.AdRetrofitSubscriber;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.base.StringProvider;
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.edit.po.EssayVoteItemBean;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.event.CollectChangedEvent;
import com.ralrarix.motorfans.event.PraiseCommentEvent;
import com.ralrarix.motorfans.event.PraisePostEvent;
import com.ralrarix.motorfans.event.TopEssayStatusChangedEvent;
import com.ralrarix.motorfans.event.UGCPublishEvent;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.http.TaskNotifyRetrofitSubscriber;
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber;
import com.ralrarix.motorfans.message.PushLogicManager;
import com.ralrarix.motorfans.mine.feedback.CommitActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.at.At;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.complaint.post.PostComplaintSuccessEvent;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.detail.ZoneUtils;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.detail.handler.WebDetailFileHandler;
import com.ralrarix.motorfans.modules.detail.log.DetailLogManager;
import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.EssayPwdHelper;
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager;
import com.ralrarix.motorfans.modules.detail.vh.EssayVoteVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.EssayVideoVO2;
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2;
import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.video.AudioFocusChangeHandler;
import com.ralrarix.motorfans.modules.video.download.WatchDownloadVideoWithUIUtil;
import com.ralrarix.motorfans.modules.zone.ZoneListCommentEvent;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskManager;
import com.ralrarix.motorfans.modules.zone.detail.real.widget.MuteDurationSelectDialog;
import com.ralrarix.motorfans.modules.zone.manage.ZoneDeleteActivity;
import com.ralrarix.motorfans.modules.zone.manage.ZoneMomentReplyDeleteEvent;
import com.ralrarix.motorfans.modules.zone.manage.ZoneUserSpeakStatusChangedEvent;
import com.ralrarix.motorfans.modules.zone.manage.bean.MuteZoneUserParam;
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneMotionDeleteParam;
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneMotionReplyDeleteParam;
import com.ralrarix.motorfans.modules.zone.manage.manager.ZonePinnedItemChangedEvent;
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneUserEssenceStatusChangedEvent;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.LocationManager;
import com.ralrarix.motorfans.util.PictureHandlerListener;
import com.ralrarix.motorfans.util.PictureUploadHandler;
import com.ralrarix.motorfans.util.upload.PicUploadType;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.tracker.pager.PagerChainTracker;

import youth.lee.ssp.SSPCore;

/**
 * Binds the DetailContract presenter to a DetailContract.View held in the inherited `view` field.
 * Anonymous subscribers created inside it read that field at callback time, not when the request
 * was made, which is why most of them re-check it for null.
 */
public class DetailPresenter extends BasePresenter<DetailContract.View> implements DetailContract.Presenter {
    /**
     * Created from the view's context in the constructor. onDestroy releases it and sets it to
     * null, so any code running after destruction must handle a null value.
     */
    public AudioFocusChangeHandler audioFocusHandler;
    /**
     * Built lazily by download() the first time a video download is requested from a
     * DetailActivity2, then reused for every later download on this screen.
     */
    public WatchDownloadVideoWithUIUtil downloadUtil;
    /**
     * Failure codes from the praise endpoint, matched in onFailureCode of toggleCommentPraise and
     * toggleEssayPraise. With the first code, toggleCommentPraise marks the comment as praised
     * (flag 1); with the second it marks it unpraised (flag 0).
     */
    public static final int CODE_HAS_PRAISED = 603001;
    public static final int CODE_HAS_UNPRAISED = 603002;
    /**
     * Fallback that pageIdProvider returns while no article has been loaded yet.
     */
    private static final String PAGE_ID_PROVIDER_DEFAULT = "";
    @Nullable
    public ArticleDetailBean article;
    /**
     * Resolved on every getValue call, not once at construction, so comment requests built after
     * the detail loads carry the author id of the current article.
     */
    public final StringProvider pageIdProvider;
    public final String tag="DetailPresenter";
    public DetailPresenter(@NonNull DetailContract.View view) {
        super(view);
        // The override returns the author id as a string when an article is present and otherwise
        // falls back to the super value; an author id of 42 gives "42".
        pageIdProvider =new StringProvider(PAGE_ID_PROVIDER_DEFAULT) {
            @Override
            public String getValue() {
                return (article!=null? (""+article.autherId):(super.getValue()));
            }
        };
        // Needs the view's attached context during construction, so the view must be able to
        // supply it before the presenter is created.
        audioFocusHandler = new AudioFocusChangeHandler(view.getAttachedContext());
        // Registration is needed for the @Subscribe handler onDeleteReplyEvent and is paired with
        // the unregister in onDestroy; without that unregister, EventBus would keep this presenter
        // reachable after the screen ends.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Releases the web file handler only if a loaded post had content and created one.
        if (null != webFileHandler) webFileHandler.onDestroy();
        EventBus.getDefault().unregister(this);
        // Nulling the handler after release stops a second onDestroy call from releasing it twice.
        if (audioFocusHandler!=null){
            audioFocusHandler.onDestroy();
            audioFocusHandler =null;
        }
        // The base class teardown runs last, after this class's own resources are released.
        super.onDestroy();
    }

    /**
     * Delegates to the view. deleteComment(String, int, int, String) checks the result for null
     * before launching a screen with it.
     */
    public Context getContext() {
        return view.getAttachedContext();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return view.getLifecycleOwner();
    }

    /**
     * Flips the post's "top on home page" flag: a post that is not currently top sends status 1,
     * and a top post sends 0. Example: isTopEssay() false gives status 1, and on success the toast
     * for setting the flag is shown. Users who are not logged in are sent to login and no request
     * is made.
     */
    public void processTopEssayAction(ArticleDetailBean article) {
        if (IUserInfoHolder.userInfo.hasLogin()) {
            int topEssayStatus = !article.isTopEssay() ? 1 : 0;
            // The loading dialog opens in onStart and closes in onComplete, so the subscriber's
            // lifecycle callbacks decide how long the spinner stays visible.
            addDisposable(
                    ForumApi.Factory.getApi().postTopEssay(article.id, topEssayStatus)
                            .compose(RxSchedulers.applyFlowableIo())
                            .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    if (null != view) view.showLoadingDialog();
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    if (null != view) view.dismissLoadingDialog();
                                }

                                @Override
                                public void onSuccess(Object ret) {
                                    super.onSuccess(ret);
                                    // The event is posted so other screens can refresh their
                                    // top-post state before this screen updates its own copy.
                                    EventBus.getDefault().post(new TopEssayStatusChangedEvent(true));
                                    // Writes the new status into the presenter's stored article,
                                    // which may be a different object from the parameter, so later
                                    // reads of `article` see the change.
                                    if (null != DetailPresenter.this.article) {
                                        DetailPresenter.this.article.topEssayStatus = topEssayStatus;
                                    }

                                    if (null != view) {
                                        // The view gets the numeric status, then a toast chosen by
                                        // it: 0 means removed and any other value means set.
                                        view.handleTopEssayStatusChangedEvent(topEssayStatus);
                                        view.showToastMessage(topEssayStatus == 0 ? "取消主页置顶成功" : "主页置顶成功");
                                    }
                                }
                            }));
        } else {
            Utility.startLogin(getContext());
        }
    }

    /**
     * Submits the current user's support vote for the post's UGC activity using the uid,
     * ugcActivityId and post id. A user who is not logged in is sent to login instead.
     */
    @Override
    public void processUGCToSupport(ArticleDetailBean articleDetailBean) {
        UserInfoEntity userInfoEntity = IUserInfoHolder.userInfo;
        if (userInfoEntity.hasLogin()) {
            addDisposable(ForumApi.Factory.getApi().postUGCToSupport(userInfoEntity.getUid()+"" , articleDetailBean.ugcActivityId+"",articleDetailBean.id)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            if (null != view) view.showLoadingDialog();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (null != view) view.dismissLoadingDialog();
                        }

                        @Override
                        public void onSuccess(Object ret) {
                            super.onSuccess(ret);

                            // The toast and the UGCPublishEvent are both skipped if the view has
                            // detached before the response arrives.
                            if (null != view) {
                                view.showToastMessage("投票成功");
                                EventBus.getDefault().post(new UGCPublishEvent(true));
                            }
                        }
                    }));
        } else {
            Utility.startLogin(getContext());
        }
    }


    /**
     * Loads the detail (and its ads) on the io scheduler and delivers it on the main thread. On
     * success it stores `article` and drives the view through banner, nine-grid ads, top ad, web
     * content handler, header pieces, tags, feed-bottom ads, recommendations, related car series,
     * top image and the tab layout, in that order.
     */
    @Override
    public void queryWholeDetailV3(long essayId, long autherId, @Nullable String essayTracker, Boolean needLoadAd) {
        Flowable<ArticleDetailBean> detailFlowable = queryDetailFlow(essayId, autherId);
        addDisposable(detailFlowable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                })
                .map(Result::success)
                .subscribeWith(new CommonRetrofitSubscriber<ArticleDetailBean>() {
                                   @Override
                                   public void onSuccess(ArticleDetailBean bean, JsonElement ext) {
                                       // Assigned before any view call so that anything reading
                                       // presenter state during rendering, such as
                                       // isCommentForbidden or pageIdProvider, already sees the
                                       // new post.
                                       article = bean;
                                       // Computed lazily as getFromPage() plus "&10251". Example:
                                       // from flag 8 it yields "P_10286&10251"; an unknown flag
                                       // yields "&10251".
                                       StringProvider pagerGoMapStringProvider = new StringProvider("") {
                                           @Override
                                           public String getValue() {
                                               return getFromPage() + "&10251";
                                           }
                                       };

                                       //轮播
                                       view.loadBanner(bean.advertList);
                                       view.showNineAdvert(bean.nineAdvertList);
                                       if (!TextUtils.isEmpty(bean.adUrl)) {
                                           view.displayTopAdv(bean.adPic, bean.adUrl);
                                       }

                                       // A web file handler is only created when the post has
                                       // content blocks. It is tied to the view's lifecycle and
                                       // zone name, and onDestroy releases it.
                                       if (!CommonUtil.nonnullList(bean.content).isEmpty()) {
                                           webFileHandler = new WebDetailFileHandler(view.getAttachedContext());
                                           view.registerLifecycle(webFileHandler);
                                           webFileHandler.setLifecycleOwner(view.getLifecycleOwner());
                                           webFileHandler.setZoneModuleName(view.zoneName());
                                       }

                                       view.showDetailChain(bean.chain);
                                       view.showBriefInfo(bean.theme);
                                       view.showBean(bean);
                                       view.showAuthorInfo(bean.author);
                                       view.showInteractionInfo(bean.count);
                                       view.processForbiddenComment();
                                       view.displayTags(bean.essayTagList);
                                       // Feed-bottom ads and recommendations are started here,
                                       // only after `view` has the post, because both read state
                                       // from the view.
                                       queryFeedDetailBottom();
                                       view.checkDisplayRecommend();
                                       view.doTrack(bean.chainNode, bean.getCarId());
                                       view.checkFavouriteV3(bean);
                                       // readFullStatus == 1 is passed as pushWithAd. When true
                                       // the recommendation list is not trimmed; otherwise
                                       // loadRecommendList keeps at most two items.
                                       loadRecommendList(bean.id, bean.type, bean.readFullStatus == 1);
                                       // 请求文章相关车系
                                       view.queryEssayCarseries(bean.id);
                                       if (!TextUtils.isEmpty(bean.topPicUrl)) {
                                           view.displayTopImg(bean.topPicUrl, bean.topImgUrl);
                                       }

                                       // postType 1085 goes to the tabbed layout with only the
                                       // zone id; every other type goes to the tabless layout,
                                       // which also receives the author-deleted flag and the lazy
                                       // pager string.
                                       switch (bean.postType) {
                                           case 1085:
                                               view.transArticleWithTab(bean.author.zoneId, ZoneUtils.Companion.isZoneDetailGo(1) ? true : false);
                                               break;
                                           default:
                                               view.transArticleWithoutTab(bean.authorIsDelete, bean.author.zoneId, pagerGoMapStringProvider, ZoneUtils.Companion.isZoneDetailGo(1) ? true : false);
                                               break;
                                       }
                                   }
                               }
                ));
    }

    /**
     * Null until a loaded post with content creates one in queryWholeDetailV3; onDestroy releases
     * it when set.
     */
    @Nullable
    public WebDetailFileHandler webFileHandler = null;

    /**
     * Builds the detail request: id and autherid are added only when positive, isPush=1 is added
     * when essayId matches the pending push post id, and the cached location is sent as latitude
     * and longitude. The response is validated by parseDetailResult and, when an ad flow exists,
     * zipped with it so banners are attached before emission.
     */
    public final Flowable<ArticleDetailBean> queryDetailFlow(long essayId, long autherId) {
        Map<String, String> params = new HashMap<>();
        if (essayId > 0) params.put("id", String.valueOf(essayId));
        if (autherId > 0) params.put("autherid", String.valueOf(autherId));
        // Example: a pending push id of "123" and essayId 123 adds isPush=1. The pending id is
        // then cleared on every call, so a reload of the same post is not flagged again.
        if (TextUtils.equals(PushLogicManager.Companion.getPushEssayId(), String.valueOf(essayId))) {
            params.put("isPush", "1");
        }
        PushLogicManager.Companion.setPushEssayId(null);
        // Coordinates are sent as decimal strings taken from the location cache, not from a fresh
        // fix.
        params.put("latitude", "" + LocationManager.getInstance().getLocationCache().getLatitude());
        params.put("longitude", "" + LocationManager.getInstance().getLocationCache().getLongitude());

        Flowable<ArticleDetailBean> flowable = EssayApi.Factory.getApi().queryDetail(params)
                .flatMap(articleDetailBeanResult -> DetailPresenter.parseDetailResult(articleDetailBeanResult));
        // The ad flow is requested with the same page client string that queryFeedDetailBottom
        // checks for, keyed by the post id. A null result means there is no ad flow and the detail
        // is returned alone.
        Flowable<List<AdInfoBean>> extFlow = AdListPresenter.Companion.getAdFlow("-1000", String.valueOf(essayId));
        if (extFlow == null) {
            return flowable;
        } else {
            // zipWith pairs one detail with one ad list. If the ad flow errors the combined flow
            // errors too, and if it completes without emitting, no detail is delivered.
            return flowable.zipWith(extFlow, (articleDetailBean, adInfoBeans) -> attachAdverts(articleDetailBean, adInfoBeans));
        }
    }

    /**
     * Emits exactly one item and then completes. Used with Flowable.create to turn a Result built
     * in memory into a flow.
     */
    private static void emitResult(Result result, FlowableEmitter emitter) throws Exception {
        emitter.onNext(result);
        emitter.onComplete();
    }

    /**
     * A success code strips the old topic from the payload and emits the bean. Any other code is
     * turned into a RetrofitException carrying the code parsed as an int. Code 101007 gets a fixed
     * "content no longer exists" message; every other code uses the server message. The exception
     * thrown inside flatMap reaches subscribers as onError.
     */
    private static Flowable<ArticleDetailBean> parseDetailResult(Result<ArticleDetailBean> articleDetailBeanResult) throws Exception {
        if (TextUtils.equals(articleDetailBeanResult.code, C.http.HTTP_SUCCESS_STR)) {
            // 检查并去掉旧话题
            articleDetailBeanResult.value.checkAndDeleteOldTopic();
            return Flowable.just(articleDetailBeanResult.value);
        } else {
            switch (articleDetailBeanResult.code) {
                case "101007":
                    throw new RetrofitException(CommonUtil.toInt(articleDetailBeanResult.code), "内容已不存在，再出去看看其他内容吧");
                case "101006":
                    throw new RetrofitException(CommonUtil.toInt(articleDetailBeanResult.code), articleDetailBeanResult.msg);
                default:
                    throw new RetrofitException(CommonUtil.toInt(articleDetailBeanResult.code), articleDetailBeanResult.msg);
            }
        }
    }

    /**
     * Replaces any advertList from the server. An empty ad list leaves it null; otherwise only ads
     * whose isUseful() is true are wrapped as BannerEntity. Example: three ads with one useful
     * gives a one-element list; three useless ads gives an empty, non-null list.
     */
    private static ArticleDetailBean attachAdverts(ArticleDetailBean articleDetailBean, List<AdInfoBean> adInfoBeans) throws Exception {
        articleDetailBean.advertList = null;
        if (!adInfoBeans.isEmpty()) {
            articleDetailBean.advertList = new ArrayList<>();
            for (AdInfoBean adInfoBean : adInfoBeans) {
                if (adInfoBean.isUseful()) {
                    articleDetailBean.advertList.add(new BannerEntity(adInfoBean));
                }
            }
        }
        return articleDetailBean;
    }

    /**
     * Starts the agency ad load for the area under the post. It does nothing if the view or its
     * feed-bottom presenter is missing, or if that presenter's page client is "-1000".
     */
    public void queryFeedDetailBottom() {
        if (view == null) {
            return;
        }
        AdListPresenter feedBottomPresenter = view.getFeedBottomPresenter();
        if (feedBottomPresenter == null) {
            return;
        }
        if (feedBottomPresenter.getPageClient().equals("-1000")) {
            return;
        }


        // The callback receives null when the global feed should be used; otherwise it receives a
        // self-served ad flow, which loadAdWithFeed merges into an empty data list.
        feedBottomPresenter.createAgencyAdFlowAsync(
                1,
                10,
                "",
                ""
                , null
                , LifecycleOwnerKt.getLifecycleScope(view.getLifecycleOwner())
                , ex -> {
                    if (ex == null) {
                        L.d(tag, "====load global ad");
                        view.loadGlobalFeed();
                    } else {
                        L.d(tag, "====load self ad");
                        loadAdWithFeed(feedBottomPresenter, ex);
                    }
                    // Returning null satisfies the Kotlin Unit return type of the callback.
                    return null;
                }

        );

    }


    /**
     * Lets the ad presenter merge the given ad flow into a feed whose data part is an in-memory
     * Result with code "0" and an empty list, so the bottom feed is filled only by ads. The merged
     * list reaches the view through dataWashFinished; onSuccess handles the plain data path.
     */
    public final void loadAdWithFeed(@NonNull AdListPresenter feedBottomPresenter, @NonNull Flowable<List<AdInfoBean>> adFlow) {

        Result<List<IndexDTO>> dataResult = new Result<>();
        dataResult.code = "" + 0;
        dataResult.value = new ArrayList<>();
        addDisposable(feedBottomPresenter.loadDataWithAd(adFlow,
                Flowable.create(emitter -> emitResult(dataResult, emitter), BackpressureStrategy.ERROR),
                new AdRetrofitSubscriber<List<IndexDTO>>() {
                    @Override
                    public void dataWashFinished(@NotNull List<DataSet.Data> data, @Nullable List<? extends AdInfoBean> localAds) {
                        super.dataWashFinished(data, localAds);
                        if (null != view) {
                            // The washed list is copied so the view does not hold the same list
                            // instance as the ad presenter.
                            List<DataSet.Data> feeds = new ArrayList<>(data);
                            view.showFeedDetailBottom(feeds);
                        }
                    }

                    @Override
                    public void onSuccess(List<IndexDTO> result) {
                        // Converts each IndexDTO with getIndexFollowItemVoRule and drops null
                        // results; a null result list gives an empty list on the view.
                        List<DataSet.Data> datas = new ArrayList<>();
                        if (result!=null)
                        for (IndexDTO item : result) {
                            DataSet.Data data = item.getIndexFollowItemVoRule();
                            if (null != data) datas.add(data);
                        }

                        if (null != view) {
                            view.showFeedDetailBottom(datas);
                        }
                    }

                    @Override
                    public List<DataSet.Data> onWashData(List<IndexDTO> rawData) {
                        List<DataSet.Data> datas = new ArrayList<>();
                        for (IndexDTO item : rawData) {
                            DataSet.Data data = item.getIndexFollowItemVoRule();
                            if (null != data) datas.add(data);
                        }
                        return datas;
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                    }
                }
        ));
    }

    /**
     * Any essayType other than "moment_detail", including empty, becomes "essay_detail". Example:
     * "video" is sent as "essay_detail". The "type" parameter is a URL-encoded JSON array with one
     * object holding that type and limit 2.
     */
    public final void loadRecommendList(long essayId, String essayType, boolean pushWithAd) {
        if (TextUtils.isEmpty(essayType) || !TextUtils.equals(essayType, "moment_detail")) {
            essayType = "essay_detail";
        }

        // Captured as final so the anonymous subscriber below can read it.
        final boolean limitRecommendCount = !pushWithAd;

        Map<String, String> params = new HashMap<>();
        params.put("itemId", String.valueOf(essayId));
        params.put("page", String.valueOf(1));
        params.put("labelType", essayType);
        // If JSON building fails, the error is logged and the request goes out without the "type"
        // parameter.
        try {
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("type", essayType);
            object.put("limit", 2);
            array.put(object);
            params.put("type", URLEncoder.encode(array.toString()));
        } catch (JSONException e) {
            L.e(e);
        }

        AdListPresenter recPresenter = view.getRecAdListPresenter();

        // With no recommendation presenter on the view, no request is made and the recommendation
        // area stays as it was.
        if (recPresenter != null)
            recPresenter.loadDataAsync(
                    DetailApiManager.getApi().queryRecommendation2(params),
                    new AdRetrofitSubscriber<List<ItemEntity2>>() {
                        @Override
                        public void onSuccess(List<ItemEntity2> data) {
                            if (null == view || Check.isListNullOrEmpty(data)) return;
                            // Each item's ctrLocation is set to its position in the server list
                            // before any trimming.
                            for (int i = 0; i < data.size(); i++) {
                                ItemEntity2 itemEntity2 = data.get(i);
                                itemEntity2.ctrLocation = i;
                            }
                            ArrayList<ItemEntity2> list = new ArrayList<>(limitList(data));
                            view.showRecommendList(list);
                        }

                        // Returns the list unchanged when not limiting or when it has fewer than
                        // three items; otherwise returns the first two. Example: five items with
                        // limiting on gives items 0 and 1. subList returns a view, and both
                        // callers copy it into a new ArrayList.
                        private List<ItemEntity2> limitList(@NonNull List<ItemEntity2> data) {
                            return (!limitRecommendCount || data.size() < 3) ? data : data.subList(0, 2);
                        }

                        @Override
                        public boolean needInterceptFailureMsg(int code) {
                            return true;
                        }

                        @Override
                        public void dataWashFinished(@NonNull List<DataSet.Data> finalDisplayData, @Nullable List<? extends AdInfoBean> localAds) {
                            if (null != view) {
                                for (int i = 0; i < finalDisplayData.size(); i++) {
                                    if (finalDisplayData.get(i) instanceof ItemEntity2) {
                                        ItemEntity2 itemEntity2 = (ItemEntity2) finalDisplayData.get(i);
                                        itemEntity2.ctrLocation = i;
                                    }
                                }
                                view.showRecommendList(finalDisplayData);
                            }
                        }

                        @Override
                        public List<DataSet.Data> onWashData(List<ItemEntity2> rawData) {
                            ArrayList<DataSet.Data> list = new ArrayList<>(limitList(rawData));
                            return list;
                        }
                    },
                    1, 10,
                    null, null, "", "",
                    LifecycleOwnerKt.getLifecycleScope(view.getLifecycleOwner()),
                    disposable -> {
                        addDisposable(disposable);
                        return null;
                    });
    }


    @Override
    public void queryCommentList(long essayId, int page, Integer lastCommentId, @Nullable String discussId, int sort, OnRetryClickListener listener) {
        if (null == view) return;
        if (page <= 1) return;
        CommentsQueryModel model = new CommentsQueryModel();
        model.setPage(page);
        model.setType("essay_detail");
        if (null != lastCommentId) {
            model.setLastPartId(String.valueOf(lastCommentId));
        }
        model.setRepostid(String.valueOf(essayId));
        model.setSort(sort);
        if (!TextUtils.isEmpty(discussId)) {
            model.setNoticeId(discussId);
        }
        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        if (userInfo.hasLogin()) {
            model.setAuthorId(userInfo.getUid());
        }

        // Forbidden comments are forced visible when PagerChainTracker.reservePager(1) returns
        // either "P_10286" or "P_60629".
        boolean forceShowForbid = TextUtils.equals("P_10286",
                PagerChainTracker.Companion.reservePager(1)) ||
                TextUtils.equals("P_60629",
                        PagerChainTracker.Companion.reservePager(1));

        addDisposable(
                model.asRequest(pageIdProvider, R.drawable.icon_tag_author, forceShowForbid)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new CommonRetrofitSubscriber<List<BaseCommentVO>>() {
                            @Override
                            public void onSuccess(List<BaseCommentVO> data, JsonElement ext) {
                                super.onSuccess(data, ext);
                                if (null == view) return;
                                List<BaseCommentVO> list = CommonUtil.nonnullList(data);
                                List<BaseCommentVO> targetList = new ArrayList<>();
                                // Only items whose accept reaches the two visit methods of
                                // VisitorImpl, CommentVO2 and RootCommentVO2, are copied into the
                                // page list; null items are skipped.
                                VisitorImpl visitor = new VisitorImpl(targetList);
                                for (BaseCommentVO item : list) {
                                    if (null == item) continue;
                                    item.accept(visitor);
                                }
                                // The page number is passed back so the view can place the rows;
                                // ext carries the paging extras from the response.
                                view.showLatestComment(page, new PagingResultData<>(targetList, ext));
                            }

                            private void dispatchRetryListener(OnRetryClickListener onRetry) {
                                if (null != view) view.onFetchLatestCommentFailure(onRetry);
                            }

                            @Override
                            public void onFailure(RetrofitException e) {
                                dispatchRetryListener(listener);
                                if (null != view) {
                                    view.showLatestComment(page, null);
                                }
                            }
                        })
        );
    }

    @Override
    public void addFavorite(@AppApi.CollectState int collectState, int targetType, int id, String extra) {
        if (collectState < 0 || targetType < 0 || id < 0) return;
        addDisposable(ApiManager.getApi().addFavorite(collectState, targetType, extra, id)
                .compose(RxSchedulers.applyFlowableIo())
                .doOnTerminate(this::dismissLoading)
                .subscribeWith(new ZoneCheckRetrofitSubscriber<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != view) view.showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(String flag) {
                        // The CollectChangedEvent carries the id and the new state. The tracking
                        // code depends on collectState being 1 or any other value.
                        EventBus.getDefault().post(new CollectChangedEvent("", id, collectState));
                        // 记录埋点
                        String code = collectState == 1 ? "S_00000000000244" : "S_00000000000245";
                        MotorLogManager.track(code, SSPCore.Companion.getInstance().catchNowData("key_content_collect", null));
                    }

                    @Override
                    public void onSuccessButToast(String code, String message, JsonElement ext) {
                        CenterToast.showToastPicHook(message);
                        onSuccess(code);
                    }
                }));
    }

    /**
     * Declared with throws Exception so it can be passed as the RxJava Action in doOnTerminate.
     */
    private void dismissLoading() throws Exception {
        if (null != view) view.dismissLoadingDialog();
    }

    /**
     * Reloads the first comment page through loadCommentList with sort value 1 and the given extra
     * as discussId.
     */
    @Override
    public void queryComments(long essayId, long autherId, int page, @Nullable String extra) {
        loadCommentList(essayId, 1, extra);
    }

    /**
     * Pins the post when submit is 1 and unpins it for any other value, opening a non-default
     * loading dialog first. On success the view updates its stick state and
     * ZonePinnedItemChangedEvent lets other screens refresh.
     */
    public void togglePinOfPost(int id, int submit, String users, int type) {
        if (null == view) return;
        view.showLoadingDialog("正在置顶...", true);
        addDisposable(ForumApi.Factory.getApi().togglePinOfPost(id, submit, users, type)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String code) {
                        if (null == view) return;
                        view.dismissLoadingDialog();
                        if (submit == 1) {
                            CenterToast.commonToast("置顶成功");
                        } else CenterToast.commonToast("取消置顶成功");

                        view.changeStickStatus(submit);

                        EventBus.getDefault().post(new ZonePinnedItemChangedEvent(users, type, submit));
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (null != view) view.dismissLoadingDialog();
                    }

                    // For code 101064 a dedicated toast about the three-pin limit is shown and
                    // true is returned; all other codes return false.
                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        if (101064 == code) {
                            CenterToast.commonToast("最多只能置顶3条内容哟，您需要取消一条内容，才能置顶新的内容");
                            return true;
                        }
                        return false;
                    }
                }));
    }

    /**
     * Sets the essence flag when submit is 1 and clears it otherwise. Setting adds zone rank task
     * "8" for users, clearing reduces it, and both use disposableHelper for their own requests.
     */
    public void toggleWonderfulOfPost(int id, int submit, String users, int type) {
        if (null == view) return;
        view.showLoadingDialog(null);
        addDisposable(ForumApi.Factory.getApi().toggleWonderfulOfPost(id, submit, users, type)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String code) {
                        if (null == view) return;
                        view.dismissLoadingDialog();
                        if (submit == 1) {
                            CenterToast.commonToast("加精成功");
                            ZoneRankMineTaskManager.INSTANCE.addZoneRankTask(users, "8", "" + type, disposableHelper);
                        } else {
                            CenterToast.commonToast("取消加精成功");
                            ZoneRankMineTaskManager.INSTANCE.reduceZoneRankTask(users, "8", "" + type, disposableHelper);
                        }
                        view.changeEssenceStatus(submit);

                        EventBus.getDefault().post(new ZoneUserEssenceStatusChangedEvent(users, type, submit));
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (null != view) view.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Status 1 opens a duration picker, and the choice is passed to CommitActivity in a
     * MuteZoneUserParam, so the mute itself is sent from that screen. Any other status calls the
     * unmute API directly with the current uid, then posts the event and updates the view with the
     * status passed in.
     */
    public void toggleUserMute(int userSpeakStatus, int id, int zone, String userName) {
        switch (userSpeakStatus) {
            case 1:
                new MuteDurationSelectDialog(view.getAttachedContext(), (duration, reason) -> {
                    MuteZoneUserParam param = new MuteZoneUserParam("" + id, "" + zone, userName, duration, reason, 0, null);
                    CommitActivity.Companion.newInstance(view.getAttachedContext(), param);
                    return null;
                }).show();
                break;
            default:
                view.showLoadingDialog(null);
                addDisposable(ZoneApi.Factory.getApi()
                        .unMuteUserV2("0", IUserInfoHolder.userInfo.getUid(), "" + zone, "" + id)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                            @Override
                            public void onSuccess(Object ext) {
                                super.onSuccess(ext);
                                if (null == view) return;
                                view.dismissLoadingDialog();
                                EventBus.getDefault().post(new ZoneUserSpeakStatusChangedEvent(id, userSpeakStatus, zone));
                                CenterToast.commonToast("操作成功");
                                view.changeSpeakStatus(userSpeakStatus);
                            }

                            @Override
                            public void onFailure(RetrofitException e) {
                                super.onFailure(e);
                                if (null != view) view.dismissLoadingDialog();
                            }
                        }));
                break;
        }
    }

    /**
     * Adds the picture; success shows a fixed toast and failure shows the server message.
     */
    @Override
    public void onPicture(String main, String pictureUrl, String userId) {
        addDisposable(DetailApiManager.getApi().getPicture(main, pictureUrl, userId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object ext) {
                        super.onSuccess(ext);
                        CenterToast.commonToast("添加成功！");

                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        CenterToast.showToast(e.msg);
                    }
                }));
    }

    /**
     * Note the API argument order: userId comes first, then main and reason.
     */
    @Override
    public void onNegative(String main, String reason, String userId) {
        addDisposable(DetailApiManager.getApi().getNegative(userId, main, reason)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object ext) {
                        super.onSuccess(ext);
                        CenterToast.commonToast("负面标记成功，审核中！");

                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        CenterToast.showToast(e.msg);
                    }
                }));
    }

    /**
     * Passes the size straight to the view.
     */
    public void setFontSize(int size) {
        view.setFontSize(size);
    }

    /**
     * Maps the view's source flag to a zone id: null gives "-1", 8 gives the view's zone id, 18 or
     * 180 gives an empty string, and any other flag gives "-1".
     */
    public String getZoneId() {
        if (null == view.getFromFlag())
            return "-1";
        switch (view.getFromFlag().intValue()) {
            case 8:
                return view.zoneId();
            case 18:
            case 180:
                return "";
            default:
                return "-1";
        }
    }

    /**
     * Maps the view's source flag to a page code: 18 or 180 give "P_10282", 8 gives "P_10286", and
     * null or any other flag gives an empty string. pagerGoMapStringProvider builds on this value.
     */
    public String getFromPage() {
        if (null == view.getFromFlag())
            return "";
        switch (view.getFromFlag().intValue()) {
            case 18:
            case 180:
                return "P_10282";
            case 8:
                return "P_10286";
            default:
                return "";
        }
    }


    /**
     * id and autherid are added only when positive; on success the view is told the post was
     * removed.
     */
    @Override
    public void deletePost(long essayId, long autherId) {
        // params
        Map<String, Object> params = new HashMap<>();
        if (essayId > 0) params.put("id", essayId);
        if (autherId > 0) params.put("autherid", autherId);
        addDisposable(DetailApiManager.getApi().deletePost(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String ext) {
                        super.onSuccess(ext);
                        if (null != view) view.onDeletePost();
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                    }
                }));
    }


    /**
     * Opens the zone delete screen for a comment instead of calling the API here. questionId is
     * the view's essay id, or empty when there is no view. Nothing happens when there is no
     * context.
     */
    public void deleteComment(String users, int main, int essayId, String reason) {
        if (getContext()!=null){
            String questionId;
            if (view!=null){
                questionId=""+view.getEssayId();
            }else {
                questionId="";
            }
            ZoneMotionReplyDeleteParam param = new ZoneMotionReplyDeleteParam("" + essayId, "" + main, users, 0, null, reason,questionId);
            ZoneDeleteActivity.Companion.newInstance(getContext(), param);
        }
    }

    /**
     * Opens the zone delete screen for the whole post; the deletion itself is done there.
     */
    public void removePost(String users, String reason, int essayId, String autherId) {
        ZoneMotionDeleteParam param = new ZoneMotionDeleteParam("" + essayId, autherId, users, reason, 0, null);
        ZoneDeleteActivity.Companion.newInstance(view.getAttachedContext(), param);
    }


    /**
     * 屏蔽评论
     */
    public void postBlockComment(String repostId, String commentId, String title) {
        if (view == null)
            return;

        CommonDialog commonDialog = new CommonDialog(view.getAttachedContext(), "屏蔽评论",
                title, "取消", "确定", view -> onBlockConfirmed(repostId, commentId, view));
        commonDialog.showDialog();
    }

    /**
     * topStatus "1" shows the pinned toast; any other value shows the unpinned toast. Either way
     * the view toggles the comment with the given id.
     */
    public void postTopComment(String repostId, String commentId, String topStatus) {
        if (view == null)
            return;

        view.showLoadingDialog("正在置顶...", true);
        addDisposable(ForumApi.Factory.getApi().postCommentTopOrNot(repostId, commentId, topStatus)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (null != view) view.dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(String code) {
                        if (null == view) return;
                        view.dismissLoadingDialog();
                        if (TextUtils.equals(topStatus, "1"))
                            CenterToast.showToastPicHook("置顶成功！");
                        else
                            CenterToast.showToastPicHook("取消置顶成功！");

                        view.topCommentOrNot(commentId);

                    }
                }));
    }

    /**
     * The clicked View is not used; only the ids go on to the block request.
     */
    private void onBlockConfirmed(String repostId, String commentId, View view) {
        blockComment2(repostId, commentId);
    }

    /**
     * Sends the block request behind a loading dialog. A failure with code 1005 also calls
     * closeSecurityGuard on the current user info before the dialog is dismissed.
     */
    public final void blockComment2(String repostId, String commentId) {
        view.showLoadingDialog("正在屏蔽...", true);
        addDisposable(ForumApi.Factory.getApi().postBlockComment(repostId, commentId).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (e.code == 1005) {
                            IUserInfoHolder.userInfo.closeSecurityGuard();
                        }
                        if (null != view) {
                            view.dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onSuccess(String code) {
                        if (null == view) return;
                        view.dismissLoadingDialog();
                        CenterToast.showToastPicHook("屏蔽成功！");

                        view.blockComment(repostId);
                    }
                }));
    }

    /**
     * 采纳答案
     *
     * @param repostId 帖子id
     * @param answerId 答案id
     * @param commentVO2    答案数据
     */
    public void adoptAnswer(String repostId, String answerId, RootCommentVO2 commentVO2) {

        // Only logged-in users can adopt an answer; others are sent to login. On success the view
        // refreshes the comment whose bean id belongs to the adopted answer.
        if (IUserInfoHolder.userInfo.hasLogin()) {
            addDisposable(ForumApi.Factory.getApi().acceptAnswer(repostId, answerId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            if (null != view) view.showLoadingDialog();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (null != view) view.dismissLoadingDialog();
                        }

                        @Override
                        public void onSuccess(Object ret) {
                            super.onSuccess(ret);

                            if (null != view) {
                                view.showToastMessage("已采纳");
                                view.notifyComment(commentVO2.getBean().id);
                            }
                        }
                    }));
        } else {
            Utility.startLogin(getContext());
        }
    }

    @Override
    public void agencyScore(String complainId, String userId, String evaluateLevel) {
        Map<String, String> map = new HashMap<>();
        map.put("complainId", complainId);
        map.put("userId", userId);
        map.put("evaluateLevel", evaluateLevel);

        addDisposable(ShopApi.Factory.INSTANCE.getApi().evaluateComplaint(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        CenterToast.showToast("评星成功");
                        EventBus.getDefault().post(new PostComplaintSuccessEvent());
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        CenterToast.showToast(e.msg);
                    }
                }));
    }

    @Override
    public boolean isCommentForbidden() {
        if (article == null) return false;
        return article.forbidCommentStatus == 1;
    }

    /**
     * Returns false when the view has detached.
     */
    public boolean isFrontendActivity() {
        if (view == null) return false;
        return view.isFrontendActivity();
    }

    /**
     * Called on the main thread for every ZoneMomentReplyDeleteEvent and handled the same way as a
     * successful direct comment delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteReplyEvent(ZoneMomentReplyDeleteEvent event) {
        if (view != null) view.onDeleteCommentSuccess();
    }

    /**
     * Any negative argument returns without a request. Note the API order: discuss comes first,
     * then id.
     */
    public void deleteComment(int id, int discuss) {
        if (discuss < 0 || id < 0) return;
        addDisposable(DetailApiManager.getApi().deleteComment(discuss, id)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String ret) {
                        if (view != null) view.onDeleteCommentSuccess();
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                    }
                }));
    }

    @Override
    public void toggleCommentPraise(@CommentBean.OpCode String action, int userId, int commentId, int replyId, CommentBean data, String extra) {
        if (commentId < 0 || userId < 0) return;
        Map<String, String> params = new HashMap<>();
        params.put("autherid", userId + "");
        params.put("id", commentId + "");
        params.put("code", action);
        params.put("idtype", "essaypid");
        if (replyId > 0) {
            params.put("realityid", replyId + "");
        }
        addDisposable(
                ForumApi.Factory.getApi()
                        .postPraise(params)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new CommonRetrofitSubscriber<String>() {
                            @Override
                            public void onFailureCode(int code, Result result) {
                                super.onFailureCode(code, result);
                                // These codes mean the server already has the requested state, so
                                // the view is synced to it. The praised case also shows the server
                                // message; the unpraised case stays silent.
                                switch (code) {
                                    case CODE_HAS_PRAISED: // 已经点过赞
                                        CenterToast.showToast(result.msg);
                                        if (view != null)
                                            view.onCommentPraiseToggled(data, 1);
                                        break;
                                    case CODE_HAS_UNPRAISED: // 已经取过消赞
                                        if (view != null)
                                            view.onCommentPraiseToggled(data, 0);
                                        break;
                                }
                            }

                            @Override
                            public void onSuccess(String ret) {
                                if (view != null) {
                                    int flag = "collect".equals(action) ? 1 : 0;
                                    view.onCommentPraiseToggled(data, flag);
                                    // A new CommentVoImpl built from the bean's JSON string goes
                                    // in the event with the comment id and the tag "d".
                                    EventBus.getDefault().post(new PraiseCommentEvent(commentId, CommentVoImpl.cloneFromJson(data.toJsonString()), "d"));

                                    //上报sdk
                                    String code = flag == 1 ? "S_00000000000243" : "S_00000000000246";
                                    List<Pair<String, String>> params = new ArrayList<>();
                                    params.add(Pair.create("reality_id", String.valueOf(replyId)));
                                    params.add(Pair.create("reality_type", "reply_detail"));
                                    // The page id pair is added to the tracking data only when
                                    // SSPCore has one for the top page.
                                    @Nullable Pair<String, String> pagePair = SSPCore.Companion.getInstance().getTopPageValue("page_id");
                                    if (null != pagePair) params.add(pagePair);
                                    MotorLogManager.track(code, params);
                                }
                            }

                            @Override
                            public void onFailure(RetrofitException e) {
                                super.onFailure(e);
                            }
                        }));
    }

    @Override
    public void toggleEssayPraise(String code, int authorId, int essayId, int flag, String extra) {
        if (essayId < 0 || authorId < 0) return;
        if (flag != 606) {
            L.e(tag, "this function only support toggle praise of essay");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("autherid", authorId + "");
        params.put("id", essayId + "");
        params.put("code", code);
        params.put("idtype", "essay_detail");
        addDisposable(
                ForumApi.Factory.getApi().postPraise(params)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new CommonRetrofitSubscriber<String>() {
                            @Override
                            public void onFailure(RetrofitException e) {
                                super.onFailure(e);
                            }

                            @Override
                            public void onFailureCode(int code, Result<String> result) {
                                super.onFailureCode(code, result);
                                switch (code) {
                                    case CODE_HAS_PRAISED: // 已经点过赞
                                        CenterToast.showToast(result.msg);
                                        break;
                                }
                            }

                            @Override
                            public void onSuccess(String ret) {
                                // "collect" maps to 1 and any other code to 0, both in the
                                // PraisePostEvent and in the tracking code below.
                                boolean isCollect = TextUtils.equals(code, "collect");
                                int types = isCollect ? 1 : 0;
                                EventBus.getDefault().post(new PraisePostEvent(essayId, types));
                                // Zone rank task "5" is added or reduced only when the attached
                                // context is a DetailActivity2, using that activity's zone id.
                                if (view.getAttachedContext() instanceof DetailActivity2) {
                                    DetailActivity2 detailActivity2 = (DetailActivity2) view.getAttachedContext();
                                    if (TextUtils.equals(code, "collect")) {
                                        ZoneRankMineTaskManager.INSTANCE.addZoneRankTask(detailActivity2.getZoneId(), "5", "" + essayId, disposableHelper);
                                    } else {
                                        ZoneRankMineTaskManager.INSTANCE.reduceZoneRankTask(detailActivity2.getZoneId(), "5", "" + essayId, disposableHelper);
                                    }
                                }
                                //上报sdk
                                String codeStr = types == 1 ? "S_00000000000243" : "S_00000000000246";
                                List<Pair<String, String>> params = SSPCore.Companion.getInstance().catchNowData("key_content_praise", null);
                                MotorLogManager.track(codeStr, params);
                            }
                        }));
    }

    /**
     * An empty path calls back at once with an empty URL so a text-only comment can go ahead.
     * Otherwise the single image is uploaded and the callback gets the first returned URL. On
     * failure, or when no URL comes back, the callback is never called and only a toast is shown.
     */
    public void upLoadImg(String imgFilePath, UploadCallback callback) {
        if (imgFilePath.isEmpty()) {
            callback.onUrlReady("");
            return;
        }
        List<String> picList = new ArrayList<>();
        picList.add(imgFilePath);
        PictureUploadHandler handler = new PictureUploadHandler(picList,
                new PictureHandlerListener() {
                    @Override
                    public void uploadSuccess(@NonNull ArrayList<String> urls) {
                        if (!urls.isEmpty()) {
                            callback.onUrlReady(urls.get(0));
                        }
                    }

                    @Override
                    public void uploadFailed(@NonNull ArrayList<String> failPicList, @NonNull String errorMsg) {
                        CenterToast.showToast(String.format("图片上传失败：%s", errorMsg));
                    }

                    @Override
                    public void uploadProgress(int curProgress) {

                    }
                }, PicUploadType.CONTENT);
        handler.startUpload();
    }

    /**
     * @param content 评论文本
     * @param essayId 帖子id
     * @param realityId 回复id
     * @param sourceId 回复的回复id
     * @param imagePath 图片
     */
    @Override
    @At(desc = "详情添加评论")
    public void addComment(String content, List<HighlightPositionVO> highlightPosition, int authorId, int essayId, int realityId,
                           @Nullable String sourceId, int replyType, String discussId, String topStatus, String imagePath) {
        // Negative ids return at once. The comment request is only built inside the upload
        // callback, so a failed image upload means no comment is sent.
        if (essayId < 0 || authorId < 0) return;

        upLoadImg(imagePath, new UploadCallback() {
            @Override
            public void onUrlReady(String url) {
                Map<String, String> params = new HashMap<>();
                params.put("autherid", authorId + "");
                params.put("repostid", essayId + "");
                params.put("content", content);
                params.put("img", url);
                params.put("topStatus", topStatus);
                // realityid and sourceid are only sent when replyType is 261 and realityId is
                // positive, and sourceid also needs to be non-empty. Other reply types post a
                // top-level comment.
                if (replyType == 261) {
                    if (realityId > 0) {
                        params.put("realityid", realityId + "");
                        if (!TextUtils.isEmpty(sourceId)) params.put("sourceid", sourceId);
                    }
                }
                params.put("type", discussId);
                // Mention highlight ranges are sent as JSON only when there is at least one.
                if (null != highlightPosition && !highlightPosition.isEmpty()) {
                    params.put("highlightPosition", GsonUtil.toJson(highlightPosition));
                }

                // The subscription is registered with addDisposable only after the upload has
                // finished, because it is created inside the callback.
                Disposable subscribe = ForumApi.Factory.getApi().addComment(params)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new ZoneCheckRetrofitSubscriber<CommentVoImpl>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                if (null != view) view.showLoadingDialog("");
                            }

                            @Override
                            public void onTokenInvalid() {
                                super.onTokenInvalid();
                                if (null != view) {
                                    view.dismissLoadingDialog();
                                }
                            }

                            @Override
                            public void onFailure(RetrofitException e) {
                                // Code 101119 shows the review notice; every other failure shows
                                // the add-comment failure state. Both paths then close the dialog.
                                super.onFailure(e);
                                if (null != view) {
                                    //如果是审核的code，不用给用户展示出失败
                                    if (e.code == 101119) {
                                        view.onCommentReview();
                                    } else {
                                        view.onAddCommentFailure();
                                    }
                                    view.dismissLoadingDialog();
                                }
                            }

                            @Override
                            public void onSuccess(CommentVoImpl ret) {
                                if (null != view) {
                                    view.onAddCommentSuccess(ret);
                                    // 埋点
                                    DetailLogManager.getInstance().onCommentSuccess(discussId, "" + essayId, sourceId, ret.id + "");

                                    //刷新区详情动态列表
                                    EventBus.getDefault().post(new ZoneListCommentEvent("" + essayId, ret));
                                    //评论成功
                                    CenterToast.showToastPicHook("评论成功！");
                                    view.dismissLoadingDialog();
                                }
                            }


                            @Override
                            public void onSuccessButToast(CommentVoImpl data, String code, JsonElement ext) {
                                if (null != view) {
                                    view.onAddCommentSuccess(data);

                                    //刷新区详情动态列表
                                    EventBus.getDefault().post(new ZoneListCommentEvent("" + essayId, data));
                                    CenterToast.showToastPicHook(code);
                                    view.dismissLoadingDialog();
                                }
                            }
                        });

                addDisposable(subscribe);
            }
        });


    }

    /**
     * Callback for upLoadImg; it gets an empty string when there was no image to upload.
     */
    public interface UploadCallback {
        void onUrlReady(String pictureUrl);
    }

    /**
     * Appends each CommentVO2 and RootCommentVO2 it visits to the list it was given;
     * queryCommentList builds one per page.
     */
    private class VisitorImpl extends BaseCommentVO.Visitor {
        private final List<BaseCommentVO> list;

        public VisitorImpl(List<BaseCommentVO> list) {
            this.list = list;
        }

        @Override
        public void visit(@NotNull CommentVO2 vo) {
            list.add(vo);
        }

        @Override
        public void visit(@NotNull RootCommentVO2 vo) {
            list.add(vo);
        }
    }

    /**
     * Loads the first comment page. The forbidden-comment flag comes from
     * ZoneUtils.isZoneDetailGo(1), not from the previous-page check that queryCommentList uses.
     */
    public final void loadCommentList(long essayId, int sort, @Nullable String discussId) {
        CommentsQueryModel model = new CommentsQueryModel();
        model.setPage(1);
        model.setType("essay_detail");
        model.setRepostid(String.valueOf(essayId));
        model.setSort(sort);
        if (discussId != null && !TextUtils.isEmpty(discussId)) {
            model.setNoticeId(discussId);
        }
        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        if (userInfo.hasLogin()) {
            model.setAuthorId(userInfo.getUid());
        }

        addDisposable(model.asRequest(pageIdProvider, R.drawable.icon_tag_author, ZoneUtils.Companion.isZoneDetailGo(1)?true:false)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<BaseCommentVO>>() {

                    @Override
                    public void onFailure(RetrofitException e) {
                        // On failure, a single state row 300dp tall is shown in place of comments.
                        // Its retry button calls this method again with the same essayId, sort and
                        // discussId.
                        StateViewVO2.Impl impl = new StateViewVO2.Impl(1,
                                -1, DisplayUtils.convertDpToPx(MainApplication.getInstance(), 300.0F));
                        impl.setOnRetryClickListener(createRetryListener(essayId, sort, discussId));

                        if (null != view)
                            view.showCommentList(
                                    Pair.create(new ArrayList<>(),
                                            new PagingResultData<>(Collections.singletonList(impl), null)));
                    }

                    @Override
                    public void onSuccess(List<BaseCommentVO> data, JsonElement ext) {
                        super.onSuccess(data, ext);
                        List<BaseCommentVO> targetList = new ArrayList<>();
                        // Null or empty data gives an empty comment list. Otherwise only
                        // CommentVO2 and RootCommentVO2 items are kept, through an inline visitor
                        // that works like VisitorImpl.
                        if (null != data && !data.isEmpty()) {
                            BaseCommentVO.Visitor visitor = new BaseCommentVO.Visitor() {
                                @Override
                                public void visit(@NotNull CommentVO2 vo) {
                                    targetList.add(vo);
                                }

                                @Override
                                public void visit(@NotNull RootCommentVO2 vo) {
                                    targetList.add(vo);
                                }
                            };

                            for (BaseCommentVO e : data) {
                                if (null == e) continue;
                                e.accept(visitor);
                            }
                        }

                        if (null != view) {
                            //把ext 交给data layer
                            if (article!=null){
                                if (ext==null||ext.isJsonNull()){
                                    ext=new JsonObject();
                                }
                                if (!ext.isJsonObject()){
                                    L.e("motorpostController/action-20022v3 的ext 期望是JsonObject，但是目前为："+ext.getClass().getSimpleName());
                                } else {
                                    ext.getAsJsonObject().addProperty("forbidCommentStatus", Integer.valueOf(article.forbidCommentStatus));
                                }
                            }
                            view.showCommentList(Pair.create(new ArrayList<>(), new PagingResultData<>(targetList, ext)));
                        }

                    }
                }));
    }

    /**
     * The lambda's `view` is the clicked Android View; it shadows the presenter's field and is
     * only passed through.
     */
    public final View.OnClickListener createRetryListener(long essayId, int sort, @Nullable String discussId) {
        return view -> onRetryClicked(essayId, sort, discussId, view);
    }


    private void onRetryClicked(long essayId, int sort, @Nullable String discussId, View view) {
        loadCommentList(essayId, sort, discussId);
    }

    /**
     * Fetches recommended users only when the source flag is exactly 0; a missing view or null
     * flag returns at once. The request carries the target user id, the current uid and the view's
     * essay id.
     */
    @Override
    public void fetchRecommendUser(long userId) {
        if (view == null) return;
        Integer flag = view.getFromFlag();
        if (flag == null) return;
        if (flag == 0) {
            String id = view.getEssayId() + "";

            addDisposable(
                    AccountApi.Manager.getApi().fetchRecommendUser(String.valueOf(userId), String.valueOf(IUserInfoHolder.userInfo.getUid()), id)
                            .compose(RxSchedulers.applyFlowableIo())
                            .subscribeWith(new CommonRetrofitSubscriber<List<AuthorEntity>>() {
                                @Override
                                public void onSuccess(List<AuthorEntity> data, JsonElement ext) {
                                    if (view == null) return;
                                    view.displayRecommendUser(data);
                                }

                                @Override
                                public void onFailure(RetrofitException e) {
                                    super.onFailure(e);
                                }
                            }));

        }
    }

    @Override
    public void followSomeone(long id) {
        if (view == null) return;

        addDisposable(
                AccountApi.Manager.getApi()
                        .followSomeone(String.valueOf(id), String.valueOf(IUserInfoHolder.userInfo.getUid()))
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new TaskNotifyRetrofitSubscriber<Integer>() {
                            @Override
                            public void onSuccess(Integer code, JsonElement ext) {
                                if (view == null) return;
                                DetailPresenter.this.fetchRecommendUser(id);
                                view.onFollowSomeoneSuccess(null);

                            }

                            @Override
                            public void onFailure(RetrofitException e) {
                                super.onFailure(e);
                            }
                        }));
    }

    @Override
    public void unfollowSomeone(long id) {
        addDisposable(AccountApi.Manager.getApi().unFollowSomeone(String.valueOf(id), String.valueOf(IUserInfoHolder.userInfo.getUid()))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String ret) {
                        super.onSuccess(ret);
                        if (view != null) view.onUnfollowSomeone();
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                    }
                }));
    }

    // 请求帖子密码
    @Override
    public void getPwdEssay(String main) {
        Map<String, String> map = new HashMap<>();
        map.put("businessId", main);
        map.put("type", "essay");
        addDisposable(DetailApiManager.getApi().getEssayPwd(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        CenterToast.showToast(e.msg);
                    }

                    @Override
                    public void onSuccess(String ret) {
                        super.onSuccess(ret);
                        EssayPwdHelper.Companion.displayEssayPwdDialog(view.getAttachedContext(),
                                ret, () -> {
                                    view.pwdShareTrack();
                                    return null;
                                });
                    }
                }));
    }

    @Override
    public void download(EssayVideoVO2.Impl impl){
        if (view.getAttachedContext() instanceof DetailActivity2){
            ContentBean transform = impl.getContentBean();
            if (downloadUtil==null){
                downloadUtil = new WatchDownloadVideoWithUIUtil(view.getAttachedContext(),((DetailActivity2) view.getAttachedContext()).getLifecycleOwner());
                downloadUtil.handleDownloadCompleteEvent(flag -> onShareRequested(flag));
            }
            downloadUtil.download(transform);
        }
    }

    /**
     * Shows the share panel when the completion flag is true. It returns null to satisfy the
     * Kotlin Unit type.
     */
    private Unit onShareRequested(Boolean flag){
        if (flag) view.handleShowShareEvent();
        return null;
    }

    /**
     * Users who are not logged in are sent to login. The vote object is marked as requesting
     * before the call and cleared on both success and failure, so the view can block repeat taps.
     */
    public void startVote(String optionId, EssayVoteVO2 vo) {
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(view.getAttachedContext());
            return;
        }

        vo.setRequesting(true);

        addDisposable(ForumApi.Factory.getApi().postVote(vo.getVoteInfo().getVoteId(), optionId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String ext) {
                        vo.setRequesting(false);
                        // The vote is applied locally instead of refetched. Tracking then runs
                        // only if a post is loaded, and records whether the vote is single or
                        // multiple choice.
                        applyVote(vo);

                        if (article != null) {
                            String multi = "";
                            if (vo.getVoteInfo().isSingleSelected()) {
                                multi = "单选";
                            } else {
                                multi = "多选";
                            }
                            MotorLogManager.track("S_00000000000236",
                                    Pair.create("relation_id", article.id),
                                    Pair.create("relation_type", article.type),
                                    Pair.create("id", vo.getVoteInfo().getVoteId()),
                                    Pair.create("type", multi),
                                    Pair.create("option_position", optionId));
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        vo.setRequesting(false);
                    }
                }));
    }


    /**
     * Adds one to each option whose hasVote() is true, calls voteSuccess and addVoteNum once each,
     * then refreshData. Example: a multi-choice vote with two chosen options raises both option
     * counts before the redraw. The counts are updated first so refreshData draws the new values.
     */
    public final void applyVote(EssayVoteVO2 vote) {
        List<EssayVoteItemBean> optionList = vote.getVoteInfo().getOptionList();
        if (optionList != null) {
            for (EssayVoteItemBean item : optionList) {
                if (item.hasVote()) {
                    item.addOne();
                }
            }
        }

        vote.getVoteInfo().voteSuccess();
        vote.getVoteInfo().addVoteNum();
        vote.refreshData();
    }

}
