/*
 * Builds the dealer-list query and sends it to fetchAgencyList, one tier at a time: city,
 * province, country. Each getAgencyList call sets requestType, fills the common parameters from
 * the presenter's public fields, and hands the answer to a Tier. The Tier calls the view's
 * matching success or failure method. The filter and location fields are read when the parameters
 * are built, so the view must set them before calling. Score labels and ad rows are loaded
 * separately, the ads through adListPresenter.
 */
package com.ralrarix.motorfans.cars.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.ralrarix.motorfans.api.carport.CarportApi;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.cars.vo.MotorScore;
import com.ralrarix.motorfans.common.base.vo.Pagination;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.util.LocationManager;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * Pages of dealers from carport/shop/list: by city first (requestType 1), then the province (2), then the
 * whole country (3), filtered by brand/model/condition and sorted smartly (category 1) or by distance (2).
 */
public class MotorAgencyListPresenter extends BasePresenter<MotorAgencyListContract.View> {
    /**
     * The page size, sent as rows with every tier.
     */
    public static final int ROWS = 20;
    /**
     * Only its page number is read here, as the page parameter of the city and country calls.
     */
    public Pagination<Agency> page = new Pagination<>();
    public String mProvinceName, mCityName;
    public LatLng mSelectedLatLng;
    /**
     * The tier asked last: 1 for city, 2 for province, 3 for country. It is set before the request
     * goes out, so it already names the new tier while the answer is pending.
     */
    public int requestType = 1;
    public int brandId;
    public int goodsId;
    /**
     * conditionType starts at 0 and categoryType at 1, and both are sent as plain numbers.
     */
    public int conditionType, categoryType = 1;
    public final String pagerPoint;
    public AdListPresenter adListPresenter;

    public MotorAgencyListPresenter(MotorAgencyListContract.View view, String pagerPoint) {
        super(view);
        this.pagerPoint = pagerPoint;
        // The ad presenter shares the page point and uses the view's lifecycle owner.
        adListPresenter = new AdListPresenter(pagerPoint, view.getLifecycleOwner());
    }

    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /** The ad dealers go into the same list (none without the ad service); clicks on them are tracked by [onAdClick]. */
    public void bindAdDataSet(RecyclerView rv, PandoraRealRvDataSet<DataSet.Data> dataSet, Function1<MotorAgencyVO2, Unit> onAdClick) {
        adListPresenter.bindRecyclerView(rv, dataSet);
    }

    /**
     * The city tier measures from the user's last fix, not from mSelectedLatLng, and sends
     * cityName blank when it is unknown.
     */
    public void getAgencyListByCity(int intentType) {
        requestType = 1;
        Map<String, String> p = params("city", userLatLng());
        p.put("cityName", mCityName == null ? "" : mCityName);
        fetch(p, new Tier() {
            @Override
            void done(List<Agency> list) {
                view.onGetAgencyListSuccess(list);
            }

            @Override
            void failed() {
                view.onGetAgencyListFailure();
            }
        });
    }

    /**
     * The caller's brandId and page replace those from the fields for this request only, and the
     * fields stay unchanged. For example, with field brandId 7 and argument 0, brandId goes out
     * blank.
     */
    public void getAgencyListInProvince(int brandId, double latitude, double longitude, int page) {
        requestType = 2;
        Map<String, String> p = params("province", new LatLng(latitude, longitude));
        p.put("brandId", id(brandId));
        p.put("page", String.valueOf(page));
        fetch(p, new Tier() {
            @Override
            void done(List<Agency> list) {
                view.onGetAgencyInProvinceSuccess(list);
            }

            @Override
            void failed() {
                view.onGetProvinceListFailure();
            }
        });
    }

    /**
     * The country tier sends the same parameters as the city tier but without cityName.
     * provinceName still goes along.
     */
    public void getAgencyListInCountry() {
        requestType = 3;
        fetch(params("country", userLatLng()), new Tier() {
            @Override
            void done(List<Agency> list) {
                view.onGetAgencyInCountrySuccess(list);
            }

            @Override
            void failed() {
                view.onGetCountryListFailure();
            }
        });
    }

    public void getMotorScoreLabels(String goodsId) {
        addDisposable(CarportApi.Factory.getApi().getMotorScore(goodsId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<MotorScore>() {
                    @Override
                    public void onSuccess(MotorScore data) {
                        // A null answer is dropped, and failures are ignored, so the labels simply
                        // stay absent.
                        if (view != null && data != null) view.onGetMotorScoreLabels(data);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                    }
                }));
    }

    /** Where the user is (the last location fix), which distances are measured from. */
    private static LatLng userLatLng() {
        LocationCache fix = LocationManager.getCacheUserLocation();
        return new LatLng(fix.latitude, fix.longitude);
    }

    /** An id as sent: none for 0 (all). */
    private static String id(int id) {
        // For example, 0 and -3 give an empty string, and 12 gives "12".
        return id <= 0 ? "" : String.valueOf(id);
    }

    /**
     * provinceName is always sent, blank when unknown. lat and lon are left out only when latLng
     * is null.
     */
    private Map<String, String> params(String scope, LatLng latLng) {
        Map<String, String> p = new HashMap<>();
        p.put("scope", scope);
        p.put("provinceName", mProvinceName == null ? "" : mProvinceName);
        p.put("brandId", id(brandId));
        p.put("goodsId", id(goodsId));
        p.put("condition", String.valueOf(conditionType));
        p.put("orderBy", String.valueOf(categoryType));
        if (latLng != null) {
            p.put("lat", String.valueOf(latLng.latitude));
            p.put("lon", String.valueOf(latLng.longitude));
        }
        p.put("page", String.valueOf(page.page));
        p.put("rows", String.valueOf(ROWS));
        return p;
    }

    private void fetch(Map<String, String> params, Tier tier) {
        addDisposable(CarportApi.Factory.getApi().fetchAgencyList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<Agency>>() {
                    @Override
                    public void onSuccess(List<Agency> data) {
                        // view is checked for null before any callback. A null list becomes empty,
                        // so a Tier never receives null.
                        if (view != null) tier.done(data == null ? new java.util.ArrayList<>() : data);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        // The subscriber's own failure handling runs before the tier's failure
                        // callback.
                        super.onFailure(e);
                        if (view != null) tier.failed();
                    }
                }));
    }

    /**
     * Pairs one tier's two view callbacks, so fetch can share the request and null handling across
     * all three tiers.
     */
    private abstract static class Tier {
        abstract void done(List<Agency> list);

        abstract void failed();
    }
}
