/*
 * A base subscriber for paged lists that carry ads. A subclass overrides onWashData to turn a page
 * into rows, and dataWashFinished to get those rows back with the ads put in.
 */
package com.ralrarix.motorfans.business.ad;

import com.google.gson.JsonElement;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * For a paged list with ads among its pages: onWashData turns a page into its rows, and
 * dataWashFinished gets the rows with the page's ads put in (and the page's ext); a page that
 * washes to nothing goes to onSuccess as is.
 */
public class AdNextPageRetrofitSubscriber<T> extends CommonRetrofitSubscriber<T> {

    /**
     * Returns null by default, the nothing-to-show case; a subclass overrides it to return the
     * page's rows.
     */
    public List<DataSet.Data> onWashData(T data) {
        return null;
    }

    public void dataWashFinished(List<DataSet.Data> dataList, T content, List<AdInfoBean> listPagePositionAdItems, JsonElement listPageExtra) {
    }
}
