/*
 * Runs search-tab requests and pushes their results into a CommonContact.View. fetchSearchResults
 * first makes sure a province and city are known, then requestSearchPage builds the query and
 * picks an endpoint from listType and getOtherShop. Successful pages go through displayResults,
 * which may fetch goods-station ads and merge them in, then notifyNoMore signals the end of
 * paging. Request state lives in public mutable fields (searchType cursor, saleStatus,
 * getOtherShop, location), so each call depends on what earlier calls left there. follow and
 * unFollow call the account API and update the view when it answers.
 */
package com.ralrarix.motorfans.search.tab;

import android.text.TextUtils;

import com.zenderen.android.http.PagingResultData;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.google.gson.JsonElement;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.home.near.NearLocationPO;
import com.ralrarix.motorfans.search.entity.SearchEntityDTO;
import com.ralrarix.motorfans.search.tab.car.SearchTabCarFragment;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.view.FollowStatusView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class CommonPresenter extends BasePresenter<CommonContact.View>
        implements CommonContact.Presenter {

    /**
     * Cleared on every ad response, then filled with the useful style-22 ads from key "199" and
     * sorted by position.
     */
    public ArrayList<AdInfoBean> goodsStationADList = new ArrayList<>();//车商零售广告

    /**
     * Sent as the "type" parameter. "car_detail" selects the car tab endpoint, and "shop_detail"
     * enables the fallback to shops in other cities.
     */
    public String listType; //主要依靠此标识获取搜索结果列表类型
    /**
     * Sent only when non-empty. With value "1", page 1 and haveGoodsStationAD set, results are
     * mixed with ads. displayResults calls equals on it, so it must stay non-null.
     */
    public String saleStatus = "";
    /**
     * Paging cursor: cleared on page 1, overwritten from each successful response's "searchType"
     * key and sent back on later pages when non-empty.
     */
    public String searchType;

    /**
     * Filled by onLocationResolved while cityName is empty, and sent with every search.
     */
    public String provinceName;
    public String cityName;
    /**
     * Optional; lon and lat are added to search queries only after bindLocationCache has set it.
     */
    public LocationCache locationCache;
    /**
     * Only reset to false here, when a search request fails.
     */
    public boolean isChooseSaleStatus = false;
    /**
     * Set true when a "shop_detail" search reports zero shops, and nothing in this class sets it
     * back. From then on requests go to the other-city endpoint and results go to
     * displaySearchAgencyResults.
     */
    public boolean getOtherShop = false;// 总部掌柜进入搜索本市无结果，展示其他城市掌柜

    /**
     * Whether goods station ads are inserted into the first page of results
     */
    public boolean haveGoodsStationAD = false;

    /**
     * Set true together with getOtherShop; this class never reads it.
     */
    public boolean isGetNewFirst = false;

    /**
     * listType is fixed for the presenter's lifetime.
     */
    public CommonPresenter(CommonContact.View view,
                           @ISearchType String listType) {
        super(view);
        this.listType = listType;
    }

    /**
     * Should be called before searching if coordinates are wanted in the query.
     */
    public void bindLocationCache(LocationCache locationCache) {
        this.locationCache = locationCache;
    }

    @Override
    public void fetchSearchResults(String keyStr, int page, String lastScore, String source) {
        CommonPresenter kt = this;
        // Until a city name is known, the default carport business location is resolved first and
        // the request runs from its callback. Once cityName is set, later calls request directly.
        if (TextUtils.isEmpty(cityName)) {
            BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusinessDefault(
                    (province, city) -> kt.onLocationResolved(keyStr, page, lastScore, source, province, city));
        }else {
            requestSearchPage(keyStr, page, lastScore, source);
        }
    }

    /**
     * Stores the resolved names so later pages skip resolution, then issues the request; null
     * stands in for the Kotlin Unit result.
     */
    private Unit onLocationResolved(String keyStr, int page, String lastScore, String source,
                                    ChooseAddressVO2Impl province, ChooseAddressVO2Impl city) {
        provinceName = province.name;
        cityName = city.name;

        requestSearchPage(keyStr, page, lastScore, source);
        return null;
    }

    public final void requestSearchPage(String keyStr, int page, String lastScore, String source) {
        // A first page starts without a cursor, so a new keyword does not reuse the previous
        // search's searchType.
        if (page == 1) {
            this.searchType = null;
        }

        // Drops earlier subscriptions held by disposableHelper before adding this request's.
        disposableHelper.dispose();
        HashMap<String, String> params;

        // 总部掌柜搜索本市无结果的话，搜索其他城市逻辑
        boolean isOtherCityShop = getOtherShop && this.listType.equals("shop_detail");

        // The other-city branch sends no type, lastScore, source or searchType, only keyword,
        // paging, location and saleStatus.
        if (isOtherCityShop) {
            params = new HashMap<>();
            params.put("key", keyStr);

            // The user id is added only for a logged-in uid above zero.
            if (IUserInfoHolder.userInfo.getUid() > 0) {
                params.put("autherid", String.valueOf(IUserInfoHolder.userInfo.getUid()));
            }

            // A page of 0 or less omits the parameter entirely.
            if (page > 0) {
                params.put("page", String.valueOf(page));
            }
            // Fixed page size of 20.
            params.put("limit", "20");

            if (null != locationCache) {
                params.put("lon", String.valueOf(locationCache.getLongitude()));
                params.put("lat", String.valueOf(locationCache.getLatitude()));
            }

            params.put("provinceName", provinceName);
            params.put("cityName", cityName);

            if (!TextUtils.isEmpty(saleStatus)) {
                params.put("saleStatus", saleStatus);
            }

            addDisposable(CommonApi.Factory.getInstance().fetchSearchOutCityShop(params)
               .compose(RxSchedulers.applyFlowableIo())
               .subscribeWith(new CommonRetrofitSubscriber<List<SearchEntityDTO>>() {
                   @Override
                   public void onSuccess(List<SearchEntityDTO> t) {
                       super.onSuccess(t);
                       view.dismissStateView();
                       if (null != view) {
                           if(getOtherShop){
                               view.displaySearchAgencyResults(t);
                           }else {
                               displayResults(t, page, keyStr, null);
                           }
                       }
                   }

                   @Override
                   public void onFailure(RetrofitException e) {
                       super.onFailure(e);
                       if (null != view) {
                           view.displayErrorView();
                       }
                       isChooseSaleStatus = false;
                   }

                   // This overload also gets the raw JSON. When parseHasMore reports no more
                   // pages, an empty agency list is sent as the end marker.
                   @Override
                   public void onSuccess(List<SearchEntityDTO> t, JsonElement json) {
                       super.onSuccess(t, json);
                       view.dismissStateView();
                       try {
                           if (!PagingResultData.Companion.parseHasMore(json)) {
                               if (null != view) {
                                   if(getOtherShop){
                                       view.displaySearchAgencyResults(Collections.<SearchEntityDTO>emptyList());
                                   }else {
                                       view.displaySearchResults(t);
                                   }
                               }
                           }
                       } catch (Exception e) {
                           // Parse errors are logged and swallowed, so the view keeps what it
                           // already showed.
                           L.e(e);
                       }
                   }
               })
            );
        } else {
            // Normal search branch, used for every listType until getOtherShop has been set for
            // "shop_detail".
            params = new HashMap<>();
            params.put("type", listType);
            params.put("key", keyStr);

            if (IUserInfoHolder.userInfo.getUid() > 0) {
                params.put("autherid", String.valueOf(IUserInfoHolder.userInfo.getUid()));
            }

            if (page > 0) {
                params.put("page", String.valueOf(page));
            }
            // Always put, even when the caller passes null.
            params.put("lastScore", lastScore);
            params.put("limit", "20");

            if (null != locationCache) {
                params.put("lon", String.valueOf(locationCache.getLongitude()));
                params.put("lat", String.valueOf(locationCache.getLatitude()));
            }

            params.put("provinceName", provinceName);
            params.put("cityName", cityName);

            // Any other source value is left out of the query.
            if ("3".equals(source)) {
                params.put("source", "3");
            }

            if (!TextUtils.isEmpty(saleStatus)) {
                params.put("saleStatus", saleStatus);
            }

            if (!TextUtils.isEmpty(searchType)) {
                params.put("searchType", searchType);
            }

            // "car_detail" goes to the car tab endpoint; every other listType goes to
            // action-2000101V3.
            addDisposable(
                ("car_detail".equals(listType) ?
                    CommonApi.Factory.getInstance().fetchHotSearchListV4(params) :
                    CommonApi.Factory.getInstance().fetchHotSearchList(params)
                )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<SearchEntityDTO>>() {

                    @Override
                    public void onSuccess(List<SearchEntityDTO> t, JsonElement json) {
                        super.onSuccess(t, json);
                        try {


                            // Only CommonSearchFragment tracks whether more sale results exist
                            // beyond this page.
                            if (view instanceof CommonSearchFragment) {
                                CommonSearchFragment view = (CommonSearchFragment) CommonPresenter.this.view;
                                view.hasOtherSaleMore = PagingResultData.Companion.parseHasSaleMore(json);
                            }

                            // Saved for the next page; page 1 had cleared it before this request.
                            searchType = PagingResultData.Companion.parseKey(json, "searchType");

                            if (getOtherShop) { // 当前总部掌柜，显示其他区域掌柜
                                if (null != view) {
                                    view.displaySearchAgencyResults(t);
                                }
                            } else {

                                if (null != view) {
                                    // Example: listType "shop_detail" and the response reports
                                    // zero shops. getOtherShop becomes true and page 1 is
                                    // requested again, which now takes the other-city branch and
                                    // sends fetchSearchOutCityShop with page=1. This page's
                                    // results are never displayed.
                                    if(listType.equals("shop_detail") && PagingResultData.Companion.parseSearchShopHasZero(json)){
                                        getOtherShop = true;
                                        isGetNewFirst = true;
                                        requestSearchPage(keyStr, 1, lastScore, source);
                                    }else {
                                        displayResults(t, page, keyStr, json);
                                    }
                                }

                            }
                        } catch (Exception e) {
                            L.e(e);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);

                        if (null != view) {
                            view.displayErrorView();
                            isChooseSaleStatus = false;
                        }
                    }
                }));

        }
    }

    /**
     * Example: saleStatus "1", page 1 and haveGoodsStationAD true load ads before showing
     * anything. Page 2, or any other saleStatus, shows the list at once and then checks for the
     * end of paging. json is null when called from the other-city branch.
     */
    public final void displayResults(List<SearchEntityDTO> searchEntityDTOS,
                                int page, String query, JsonElement json) {
        // 车商零售首页需要插入广告
        if (saleStatus.equals("1") && page == 1
                && haveGoodsStationAD) {
            loadGoodsStationAds(query,page,searchEntityDTOS,json);
        } else {
            view.displaySearchResults(searchEntityDTOS);
            notifyNoMore(json);
        }
    }

    /**
     * Location comes from BusinessLocationManager's carport business, not from this presenter's
     * provinceName, cityName or locationCache. clientPages "199" matches the map key read back in
     * onSuccess.
     */
    public final void loadGoodsStationAds(String query, int page, List<SearchEntityDTO> searchEntityDTOS,JsonElement json) {
        Map<String, String> param = new HashMap<>();
        NearLocationPO locationPO = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        param.put("provinceName", locationPO.getProvinceName());
        param.put("cityName", locationPO.getCityName());
        param.put("lon", String.valueOf(locationPO.getLongitude()));
        param.put("lat", String.valueOf(locationPO.getLatitude()));
        param.put("clientPages", "199");
        param.put("searchKeyword", query);
        param.put("adTypeId", "22");
        param.put("shuffle", "0");
        param.put("limit", "99");
        addDisposable(ForumApi.Factory.getApi()
                .getAdvertLists(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>() {
                    @Override
                    public void onSuccess(Map<String, List<AdInfoBean>> stringListMap) {
                        super.onSuccess(stringListMap);
                        // Cleared first so ads from an earlier keyword or page do not carry over.
                        goodsStationADList.clear();
                        if (null != view){
                            // Only the "199" entry is used; other keys in the response are
                            // ignored.
                            for (String key:stringListMap.keySet()){
                                if (key.equals("199")){
                                    List<AdInfoBean> list = stringListMap.get(key);
                                    if (!Check.isListNullOrEmpty(list)){
                                        for (AdInfoBean adInfoBean:list){
                                            // Keeps ads that report isUseful and have advertStyle
                                            // 22, and records a show cache entry for each one
                                            // kept.
                                            if (adInfoBean.isUseful() && adInfoBean.advertStyle == 22) {
                                                goodsStationADList.add(adInfoBean);
                                                adInfoBean.saveAdShowCache();
                                            }
                                        }
                                        // Sorted ascending by position so ads go in slot order; a
                                        // single ad needs no sort.
                                        if (goodsStationADList.size() > 1) {
                                            goodsStationADList.sort(Comparator.comparingInt(AdInfoBean::getPosition));
                                        }
                                    }
                                }
                            }

                            // Ads whose conversion returns null are skipped, and each kept item
                            // links back to its AdInfoBean.
                            List<ItemEntity2> itemEntity2List = new ArrayList<>();
                            // Checked again at response time. If it is now false, an empty ad list
                            // goes to the merge.
                            if (haveGoodsStationAD) {
                                if (null != goodsStationADList && !goodsStationADList.isEmpty()) {
                                    for (AdInfoBean adInfoBean : goodsStationADList) {
                                        ItemEntity2 itemEntity2 = adInfoBean.convertToItemEntity2();
                                        if (itemEntity2 != null) {
                                            itemEntity2.adInfoBean = adInfoBean;
                                            itemEntity2List.add(itemEntity2);
                                        }
                                    }
                                }
                            }
                            // The merge also receives the page number along with the results and
                            // converted ad items.
                            List<SearchEntityDTO> searchList = SearchTabCarInsertADUtils.INSTANCE.mergeGoodsInfoNewADAndNoSame(searchEntityDTOS, itemEntity2List, page);
                            view.displaySearchResults(searchList);
                            notifyNoMore(json);
                        }
                    }

                    // If ads fail, the plain results are still shown and the end-of-paging check
                    // still runs, so the search page does not stay empty.
                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        goodsStationADList.clear();
                        if (null != view){
                            view.displaySearchResults(searchEntityDTOS);
                            notifyNoMore(json);
                        }
                    }
                }));
    }

    /**
     * When the JSON says there are no more pages, SearchTabCarFragment is told directly through
     * setNoMoreLoc. Every other view gets an empty list as its end marker.
     */
    public final void notifyNoMore(JsonElement json) {
        if (!PagingResultData.Companion.parseHasMore(json)) {
            if (null != view) {
                if (view instanceof SearchTabCarFragment){
                    ((SearchTabCarFragment)view).setNoMoreLoc();
                }else {
                    view.displaySearchResults(Collections.<SearchEntityDTO>emptyList());
                }
            }
        }
    }

    /**
     * Sends the target id and the current user's uid. On success the view updates the given
     * FollowStatusView and the user's follow state.
     */
    @Override
    public void follow(String uId, FollowStatusView followStatusView) {
        addDisposable(
            AccountApi.Manager.getApi()
            .followSomeone(uId, String.valueOf(IUserInfoHolder.userInfo.getUid()))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(new CommonRetrofitSubscriber<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    view.showFollow(followStatusView);
                    view.updateUserFollow(uId);
                }

                @Override
                public void onFailure(RetrofitException e) {
                    // Error code 118 is handled like success: the server message is shown as a
                    // toast and the follow state is still updated, before the base failure
                    // handling runs.
                    if (118 == e.code) {
                        CenterToast.showToast(e.msg);
                        view.showFollow(followStatusView);
                        view.updateUserFollow(uId);
                    }
                    super.onFailure(e);
                }
            }));
    }

    @Override
    public void unFollow(String uId, FollowStatusView followStatusView) {
        addDisposable(
            AccountApi.Manager.getApi()
            .unFollowSomeone(uId, String.valueOf(IUserInfoHolder.userInfo.getUid()))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(new CommonRetrofitSubscriber<String>() {
                @Override
                public void onSuccess(String s) {
                    view.showUnFollow(followStatusView);
                    view.updateUserUnFollow(uId);
                }

                @Override
                public void onFailure(RetrofitException e) {
                    super.onFailure(e);
                }
            }));
    }
}
