/*
 * Declares the two sides of the detail page's MVP pair: View is what the page draws and reports,
 * Presenter is what the page asks to load or change. A Presenter is typed to this View through
 * IBasePresenter, and both sides expose a LifecycleOwner. Presenter methods return nothing except
 * isCommentForbidden, so results travel back through View's show and on methods. Id types differ
 * across methods, so callers convert between long, int and String.
 */
package com.ralrarix.motorfans.modules.detail.mvp;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.http.PagingResultData;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.base.StringProvider;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.bean.LabelOrCircleEntity;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.EssayVideoVO2;
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO;
import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/** The detail page of an article or moment: its content, comments, recommendations and actions. */
public interface DetailContract {

    interface View extends ICommonView {
        LifecycleOwner getLifecycleOwner();

        /**
         * Takes a LifecycleObserver to attach to the page's lifecycle, so an observer can follow
         * the page without holding its Lifecycle directly.
         */
        void registerLifecycle(LifecycleObserver observer);

        /** The entry the page was opened from (0: the feed and lists, 8: a zone, 18 / 180: the zone list), null for none. */
        @Nullable
        Integer getFromFlag();

        /**
         * A long here, but addComment, addFavorite and the praise methods take int ids, so callers
         * narrow it; a long-to-int cast wraps for ids above Integer.MAX_VALUE.
         */
        long getEssayId();

        String zoneId();

        String zoneName();

        boolean isFrontendActivity();

        void showBean(ArticleDetailBean bean);

        void showAuthorInfo(@Nullable ArticleDetailBean.Author author);

        void showInteractionInfo(@Nullable ArticleDetailBean.Count count);

        void showBriefInfo(@Nullable String theme);

        void showDetailChain(@Nullable String chain);

        void displayTags(@Nullable List<LabelOrCircleEntity> tags);

        void loadBanner(@Nullable List<BannerEntity> banners);

        void showNineAdvert(@Nullable List<AdInfoBean> ads);

        void displayTopAdv(String pic, String url);

        void displayTopImg(String picUrl, String link);

        void processForbiddenComment();

        void checkDisplayRecommend();

        void checkFavouriteV3(ArticleDetailBean bean);

        void doTrack(@Nullable String chainNode, String carId);

        void queryEssayCarseries(long essayId);

        void transArticleWithTab(@Nullable String zoneId, boolean fromZone);

        void transArticleWithoutTab(int authorIsDelete, @Nullable String zoneId, StringProvider pageGoProvider, boolean fromZone);

        /**
         * Both ad presenters are nullable, so callers check for null before use.
         */
        @Nullable
        AdListPresenter getFeedBottomPresenter();

        @Nullable
        AdListPresenter getRecAdListPresenter();

        void loadGlobalFeed();

        void showFeedDetailBottom(List<DataSet.Data> feeds);

        /** Posts like this one (ItemEntity2, or rows with ads put in). */
        void showRecommendList(List<?> list);

        /** The first page of comments: (pinned rows, the page). */
        void showCommentList(Pair<?, ?> comments);

        /** A later page of comments, null when it failed. */
        void showLatestComment(int page, @Nullable PagingResultData<List<BaseCommentVO>> comments);

        /**
         * Receives the same listener type that queryCommentList takes, so the view can offer a
         * retry.
         */
        void onFetchLatestCommentFailure(OnRetryClickListener listener);

        void onAddCommentSuccess(CommentVoImpl comment);

        void onAddCommentFailure();

        void onCommentReview();

        void onDeleteCommentSuccess();

        /**
         * praised is an int flag rather than a boolean.
         */
        void onCommentPraiseToggled(CommentBean comment, int praised);

        /**
         * Comment ids are Strings here and in topCommentOrNot but ints in notifyComment and
         * toggleCommentPraise, so callers convert between them.
         */
        void blockComment(String commentId);

        void topCommentOrNot(String commentId);

        void notifyComment(int commentId);

        void onDeletePost();

        void handleTopEssayStatusChangedEvent(int topEssayStatus);

        void changeStickStatus(int submit);

        void changeEssenceStatus(int submit);

        void changeSpeakStatus(int userSpeakStatus);

        void displayRecommendUser(List<AuthorEntity> users);

        void onFollowSomeoneSuccess(@Nullable Object ext);

        void onUnfollowSomeone();

        void pwdShareTrack();

        void handleShowShareEvent();

        void setFontSize(int size);
    }

    interface Presenter extends IBasePresenter<View> {
        LifecycleOwner getLifecycleOwner();

        /**
         * needLoadAd is a boxed Boolean, so null can arrive, and unboxing it without a check
         * throws NullPointerException; essayTracker may be null.
         */
        void queryWholeDetailV3(long essayId, long autherId, @Nullable String essayTracker, Boolean needLoadAd);

        void queryComments(long essayId, long autherId, int page, @Nullable String extra);

        /**
         * lastCommentId is a boxed Integer and may be null, unlike page; discussId may be null,
         * and sort is a plain int code.
         */
        void queryCommentList(long essayId, int page, Integer lastCommentId, @Nullable String discussId, int sort, OnRetryClickListener listener);

        /**
         * sourceId is the only nullable id; essayId and realityId are both ints, and the highlight
         * positions go with the content text.
         */
        void addComment(String content, List<HighlightPositionVO> highlightPosition, int authorId, int essayId, int realityId,
                        @Nullable String sourceId, int replyType, String discussId, String topStatus, String imagePath);

        void addFavorite(int collectState, int targetType, int id, String extra);

        void toggleEssayPraise(String code, int authorId, int essayId, int flag, String extra);

        void toggleCommentPraise(String action, int userId, int commentId, int replyId, CommentBean data, String extra);

        void processUGCToSupport(ArticleDetailBean articleDetailBean);

        void onPicture(String main, String pictureUrl, String userId);

        void onNegative(String main, String reason, String userId);

        void deletePost(long essayId, long autherId);

        void agencyScore(String complainId, String userId, String evaluateLevel);

        /**
         * The only Presenter method that answers directly instead of through View.
         */
        boolean isCommentForbidden();

        void fetchRecommendUser(long userId);

        void followSomeone(long id);

        void unfollowSomeone(long id);

        void getPwdEssay(String main);

        void download(EssayVideoVO2.Impl impl);
    }
}
