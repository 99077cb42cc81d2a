/*
 * Groups the moment search tab contract. CollectionsType holds source-only string type constants,
 * and its Helper maps a type to a display label or to a follow type. The nested View and Presenter
 * form an MVP pair. The Presenter fetches moments by id, page size and the previous page's last id
 * and score, and can delete an item. The View receives the records with a total count, token
 * errors, delete results, and load-more errors along with a retry listener.
 */
package com.ralrarix.motorfans.search.tab.moment;

import android.text.TextUtils;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreLayout;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.search.entity.SearchEssayResultDto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface Contract {


    @Retention(RetentionPolicy.SOURCE)
    @interface CollectionsType {
        String TYPE_STORY = "essay_detail";
        String TYPE_CAR = "car_detail";
        String TYPE_MOMENT = "moment_detail";
        String TYPE_ACTIVITY = "type_activity";
        String TYPE_SECOND_HAND = "sec_hand";
        String TYPE_PGC_VIDEO = "pgc_video";
        String TYPE_ZONE = "zone";
        String TYPE_MALL="mall";

        class Helper {
            /**
             * Null or empty types and any unlisted type, including TYPE_STORY, TYPE_ACTIVITY and
             * TYPE_MALL, return the same label as the default branch. For example, "zone" returns
             * the TYPE_ZONE label and "mall" returns the default one.
             */
            public static String name(String type) {
                if (TextUtils.isEmpty(type)) {
                    return "文章";
                }
                switch (type) {
                    case TYPE_ZONE:
                        return "圈子";
                    case TYPE_SECOND_HAND:
                        return "二手车";
                    case TYPE_PGC_VIDEO:
                        return "视频";
                    case TYPE_MOMENT:
                        return "动态";
                    case TYPE_CAR:
                        return "机型";
                    default:
                        return "文章";
                }
            }

            /**
             * Only "topic_detail" comes back unchanged. Null, empty, "essay_detail" and every
             * other value map to TYPE_STORY.
             */
            public static String followType(String type) {
                if (TextUtils.isEmpty(type)) {
                    return Contract.CollectionsType.TYPE_STORY;
                }

                switch (type) {
                    case "essay_detail":
                        return CollectionsType.TYPE_STORY;
                    case "topic_detail":
                        return "topic_detail";
                    default:
                        return CollectionsType.TYPE_STORY;
                }
            }
        }
    }


    interface View extends ICommonView {

        void displayRecords(int total, List<SearchEssayResultDto> list);

        void onTokenError();

        void onNotifyDeleteResult(String type, String momentId);

        void onLoadMoreError(LoadMoreLayout.OnRetryClickListener listener);
    }

    interface Presenter extends IBasePresenter<View> {

        /**
         * Interface field, so it is implicitly public static final and can be used as a size
         * argument for fetchMomentList.
         */
        int DEFAULT_PAGE_SIZE = 20;

        void fetchMomentList(String commentId, int size, String lastId,String lastScore, OnRetryClickListener retryListener);

        void actionDelete(String type, String momentId);
    }
}
