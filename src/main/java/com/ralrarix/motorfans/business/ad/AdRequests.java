/*
 * Merges several ad-slot requests into one list. Each slot is cut down to a single list, with
 * failures and null values becoming empty, and the slots are zipped, so the result comes only once
 * every slot has answered.
 */
package com.ralrarix.motorfans.business.ad;

import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.zenderen.android.http.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Flowable;

/** Joins the requests of a page's ad slots into one list (a slot that fails gives none). */
final class AdRequests {
    private AdRequests() {
    }

    @SuppressWarnings("unchecked")
    static Flowable<List<AdInfoBean>> merge(List<Flowable<Result<List<AdInfoBean>>>> requests) {
        List<Flowable<List<AdInfoBean>>> slots = new ArrayList<>();
        // take(1) makes each slot emit once, so the zip gives exactly one combined list.
        for (Flowable<Result<List<AdInfoBean>>> r : requests)
            slots.add(r.map(res -> res.value == null ? Collections.<AdInfoBean>emptyList() : res.value)
                    .onErrorReturnItem(Collections.emptyList()).take(1));
        // Parts come in the order of requests, so the ads are joined slot by slot: [a] and [b, c]
        // give [a, b, c].
        return Flowable.zip(slots, parts -> {
            List<AdInfoBean> all = new ArrayList<>();
            for (Object p : parts) all.addAll((List<AdInfoBean>) p);
            return all;
        });
    }
}
