/*
 * Presenter bound to the essay tab View: it fetches essay results for a key, page, request id and
 * last id, and updates unlike data for an index item.
 */
package com.ralrarix.motorfans.search.tab.essay;

import com.zenderen.android.mvp.IBasePresenter;
import com.ralrarix.motorfans.entity.base.IndexDTO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Presenter extends IBasePresenter<View> {
    void fetchEssayList(@NotNull String searchKey, int page, @NotNull String reqId, @NotNull String lastId);


    void updateUnLikeDate(@Nullable IndexDTO m);
}
