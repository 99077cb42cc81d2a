/*
 * Drives test-drive booking over two tabs of dealers, where tab 1 is nearby and any other tab is
 * recommended. The fetches fill the two lists for the city in the public fields, and the user's
 * ticks go into that tab's id set. updateAskData then fixes the form plus those ids into askData,
 * and startAsk submits it. Results reach the view only while it is attached.
 */
package com.ralrarix.motorfans.modules.agency.drive;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.cars.price.AskApi;
import com.ralrarix.motorfans.cars.price.AskPriceAdAgencyCache;
import com.ralrarix.motorfans.cars.price.AskPriceContact;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/** 预约试驾: the city's dealers (recommended: of the brand; nearby: all), the chosen one per tab, the request. */
public class BookTestDrivePresenter extends BasePresenter<AskPriceContact.View> {
    /**
     * Set by the caller before fetching or submitting, and passed to fetchAskAgencies unchecked.
     */
    public String longitude, latitude, cityName, provinceName, provinceCode, cityCode;
    /**
     * LinkedHashSet keeps tap order and drops repeats, so tapping 12, 7, 12 sends "12,7".
     */
    public final Set<String> recommendSelectedIds = new LinkedHashSet<>();
    public final Set<String> nearBySelectedIds = new LinkedHashSet<>();
    public List<Agency> recommendAgencies = new ArrayList<>();
    public List<Agency> nearByAgencies = new ArrayList<>();
    public Map<String, String> askData;

    public BookTestDrivePresenter(AskPriceContact.View view) {
        super(view);
    }

    /**
     * Empties both selections but keeps the dealer lists.
     */
    public void prepare() {
        recommendSelectedIds.clear();
        nearBySelectedIds.clear();
    }

    public void fetchRecommendAgencyDates(String brandId, String goodsId) {
        fetch("recommend", brandId, goodsId, true);
    }

    public void fetchNearByRecommendAgencyDates(String brandId, String goodsId) {
        fetch("nearby", brandId, goodsId, false);
    }

    /**
     * type is the list name sent to the server, and recommend chooses which list, id set and view
     * method receive the result.
     */
    private void fetch(String type, String brandId, String goodsId, boolean recommend) {
        addDisposable(AskApi.Factory.getInstance()
                .fetchAskAgencies(type, brandId, goodsId, cityName, provinceName, longitude, latitude)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<Agency>>() {
                    @Override
                    public void onSuccess(List<Agency> data) {
                        List<Agency> list = new ArrayList<>();
                        // Ad dealers from the cache come first, only on the recommended tab and
                        // only while the cache is enabled.
                        if (recommend && AskPriceAdAgencyCache.INSTANCE.getEnable()) list.addAll(AskPriceAdAgencyCache.INSTANCE.getAdAgencies());
                        if (data != null) list.addAll(data);
                        (recommend ? recommendSelectedIds : nearBySelectedIds).clear();
                        // The list is stored before the view check, so it is kept even when the
                        // view is gone.
                        if (recommend) recommendAgencies = list; else nearByAgencies = list;
                        if (view == null) return;
                        view.dismissLoadingDialog();
                        if (recommend) view.displayRecommendAgencyDates(list); else view.displayNearByAgencyDates(list);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        // The base handling runs first, then the loading dialog closes and the
                        // error state shows.
                        super.onFailure(e);
                        if (view == null) return;
                        view.dismissLoadingDialog();
                        view.displayErrorAgencyDates();
                    }
                }));
    }

    public void addItemIntoSelectArray(int tab, String shopId) {
        (tab == 1 ? nearBySelectedIds : recommendSelectedIds).add(shopId);
    }

    public void removeItemFromSelectArray(int tab, String shopId) {
        (tab == 1 ? nearBySelectedIds : recommendSelectedIds).remove(shopId);
    }

    /** The request: the form's fields, the chosen dealers of the tab, the city. */
    public void updateAskData(int tab, Map<String, String> params) {
        // An empty selection gives "".
        params.put("shopIds", TextUtils.join(",", tab == 1 ? nearBySelectedIds : recommendSelectedIds));
        params.put("uid", String.valueOf(IUserInfoHolder.userInfo.getUid()));
        if (cityName != null) params.put("cityName", cityName);
        if (provinceName != null) params.put("provinceName", provinceName);
        // The caller's own map is kept, and startAsk later changes it.
        askData = params;
    }

    public void startAsk(RecyclerView recyclerView, PandoraRealRvDataSet<Agency> dataSet, int tab, String goodId) {
        // Nothing is sent until updateAskData has run.
        if (askData == null) return;
        Map<String, String> params = askData;
        // goodsId is written into askData itself, so it stays there for a later startAsk.
        if (!TextUtils.isEmpty(goodId)) params.put("goodsId", goodId);
        addDisposable(AskApi.Factory.getInstance().submitAsk(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String askId) {
                        // mobile comes from the form's params and is null if the form had none.
                        if (view != null) view.onAskNewResult(true, "", "0", params.get("mobile"), params.get("goodsId"), params.get("uid"));
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (view != null) view.onAskNewResult(false, e.getMessage(), "0", params.get("mobile"), params.get("goodsId"), params.get("uid"));
                    }
                }));
    }
}
