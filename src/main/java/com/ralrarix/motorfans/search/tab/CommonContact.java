/*
 * Defines the contract between the search tab presenter and its views. The presenter takes paged
 * search requests and follow or unfollow actions. The view receives normal results, agency results
 * from other cities, error states and follow-state changes. AllSearchView adds callbacks that take
 * a whole SearchResultDto.
 */
package com.ralrarix.motorfans.search.tab;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchResultDto;
import com.ralrarix.motorfans.search.entity.SearchEntityDTO;
import com.ralrarix.motorfans.view.FollowStatusView;

import java.util.List;

public interface CommonContact {

    interface Presenter extends IBasePresenter<View> {

        void follow(String uId,
                    FollowStatusView followStatusView);

        void unFollow(String uId,
                      FollowStatusView followStatusView);

        /**
         * In CommonPresenter, page 1 resets the searchType cursor. lastScore is always sent, and
         * source is forwarded only when it equals "3".
         */
        void fetchSearchResults(String keyStr,
                                int page,
                                String lastScore,
                                String source);
    }

    interface View extends ICommonView{
        void displaySearchResults(List<SearchEntityDTO> searchEntityDTOs);

        /**
         * CommonPresenter sends results here instead of displaySearchResults once getOtherShop is
         * set.
         */
        void displaySearchAgencyResults(List<SearchEntityDTO> searchEntityDTOs);

        void displayErrorView();

        /**
         * Called after a follow succeeds or after the server returns error code 118, carrying the
         * target user id.
         */
        void updateUserFollow(String targetUid);

        void updateUserUnFollow(String targetUid);

        void showFollow(FollowStatusView followStatusView);

        void showUnFollow(FollowStatusView followStatusView);

    }

    interface AllSearchView extends CommonContact.View {

        void displaySearchResult(SearchResultDto resultDto);

        void displaySearchResultV2(SearchResultDto resultDto);
    }
}
