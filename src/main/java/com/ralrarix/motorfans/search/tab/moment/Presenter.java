/*
 * Presenter bound to this package's top-level View, not Contract.View. It fetches a page of essay
 * results for a key, page and last id, and updates unlike data for an index item.
 */
package com.ralrarix.motorfans.search.tab.moment;

import com.zenderen.android.mvp.IBasePresenter;
import com.ralrarix.motorfans.entity.base.IndexDTO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Presenter extends IBasePresenter<View> {
    void fetchEssayList(@NotNull String searchKey, int page, @NotNull String lastId);


    void updateUnLikeDate(@Nullable IndexDTO m);
}
