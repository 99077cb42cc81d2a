/*
 * Each fetch method asks one ranking endpoint for the whole list of one goodType and passes the
 * rows to the matching View method. Any failure goes to displayRankListFailure. The three methods
 * share params and fetch and differ only in the request and the display callback.
 */
package com.ralrarix.motorfans.cars.mvp;

import com.ralrarix.motorfans.cars.api.CarportApiManager;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

/** Loads one whole ranking (hot, ask price or grade) of one kind of model for the ranking sheet. */
public class MotorRankListPresenter {
    private final View view;

    public MotorRankListPresenter(View view) {
        this.view = view;
    }

    public void fetchHotRankList(String goodType) {
        fetch(CarportApiManager.getApi().getPopularRankList(params(goodType)), view::displayHotRankList);
    }

    public void fetchAskPriceRankList(String goodType) {
        fetch(CarportApiManager.getApi().getAskPriceRankList(params(goodType)), view::displayAskPriceRankList);
    }

    public void fetchGradeRankList(String goodType) {
        fetch(CarportApiManager.getApi().getScoreRankList(params(goodType)), view::displayGradeRankList);
    }

    private static Map<String, String> params(String goodType) {
        Map<String, String> params = new HashMap<>();
        // A null goodType is sent blank, and rows is always -1.
        params.put("goodType", goodType == null ? "" : goodType);
        params.put("rows", "-1");
        return params;
    }

    private <T> void fetch(Flowable<Result<List<T>>> request, Display<T> display) {
        request.compose(RxSchedulers.applyFlowableIo()).subscribe(new CommonRetrofitSubscriber<List<T>>() {
            @Override
            public void onSuccess(List<T> list) {
                // The list is passed on as received, including null.
                display.show(list);
            }

            @Override
            public void onFailure(RetrofitException e) {
                super.onFailure(e);
                view.displayRankListFailure();
            }
        });
    }

    /**
     * Lets each fetch method pass a View method reference as its display callback.
     */
    private interface Display<T> {
        void show(List<T> list);
    }
}
