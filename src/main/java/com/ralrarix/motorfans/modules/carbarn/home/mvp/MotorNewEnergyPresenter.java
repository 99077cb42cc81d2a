/*
 * Loads and caches the data for the new-energy vehicle screen and pushes it to the view. A
 * hot-search listener fills recommendList, and a five-second ticker cycles through that list to
 * show one keyword at a time. Brand lists come from the network with a stored version and are
 * written to two LitePal tables, brands and their ads, joined by brand id. The same tables are
 * read back when the view needs local data. Banners, hot brands and recommendation cards are
 * fetched separately for the current carport location, and most subscriptions are registered with
 * addDisposable.
 */
package com.ralrarix.motorfans.modules.carbarn.home.mvp;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.google.gson.JsonElement;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.ad.AdOuterTransform;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.entity.home.RecommendEntity;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.carbarn.brand.BrandListController;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.MotorNewEnergyAdInfoBean;
import com.ralrarix.motorfans.modules.carbarn.home.po.NewEnergyBrandPO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.modules.carbarn.source.CarportHomeApiManager;
import com.ralrarix.motorfans.modules.home.HotRecommendListener;
import com.ralrarix.motorfans.modules.home.RecommendSingleton;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.home.near.NearLocationPO;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.litepal.LitePal;

public class MotorNewEnergyPresenter extends BasePresenter<IMotorNewEnergyContract.IView> {
    /**
     * Latest hot-search entries, replaced on each listener success and read by the ticker on every
     * tick.
     */
    public List<RecommendEntity> recommendList;
    /**
     * Field initialisers run after super(view) returns, so view is usable here; this ad presenter
     * is handed to the view in the constructor.
     */
    public AdListPresenter recommendAdPresenter = new AdListPresenter("213",view.getLifecycleOwner());
    /**
     * Used only by queryHotBrand to load hot brands merged with their ads.
     */
    public AdListPresenter hotBrandAdPresenter = new AdListPresenter("47", view.getLifecycleOwner());

    public MotorNewEnergyPresenter(IMotorNewEnergyContract.IView view) {
        super(view);
        // Only the recommendation ad presenter is given to the view; the hot-brand one stays
        // inside this presenter.
        view.onBindAdPresenter(recommendAdPresenter);
    }

    /**
     * Registers hotRecommendListener with the shared singleton; keywords arrive through its
     * onSuccess, which starts the ticker.
     */
    public void fetchHotSearchKeys(){
        RecommendSingleton.Companion.getInstance().getRecommendData(hotRecommendListener);
    }

    //开启热搜轮询
    public int searchKeyIndex=0;
    /**
     * Current polling subscription, kept so that a new keyword list can stop the previous ticker.
     */
    private Disposable searchKeyTicker;

    public HotRecommendListener hotRecommendListener=new HotRecommendListener() {
        @Override
        public void onSuccess(@NotNull ArrayList<RecommendEntity> list) {
            // The old ticker is disposed and the index reset first, so only one ticker runs and
            // the index cannot point past the end of a shorter new list.
            if(searchKeyTicker!=null) searchKeyTicker.dispose();
            searchKeyIndex=0;
            recommendList =list;
            // A null or empty list leaves polling stopped.
            if (!Check.isListNullOrEmpty(list)) {
                intervalSearchKeys();
            }
        }

        @Override
        public void onFailed() {

        }
    };

    @Override
    public void onDestroy() {
        // The anonymous listener holds a reference to this presenter, so it is removed from the
        // singleton before the base cleanup to stop further callbacks.
        RecommendSingleton.Companion.getInstance().removeListener(hotRecommendListener);
        super.onDestroy();
    }

    public final void intervalSearchKeys(){
        // Emits immediately and then every five seconds; the disposable is kept in searchKeyTicker
        // and also registered with addDisposable.
        addDisposable(searchKeyTicker=Observable.interval(0,5L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long value) {
                        if(Check.isListNullOrEmpty(recommendList)){
                            return;
                        }
                        if(null!=view){
                            view.displayHotSearchKey(recommendList.get(searchKeyIndex).subject);
                        }
                        // Wraps round the list: with three keywords the indexes shown run 0, 1, 2,
                        // 0, 1 and so on.
                        if(searchKeyIndex==recommendList.size()-1){
                            searchKeyIndex=0;
                        }else{
                            searchKeyIndex++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     *从本地获取品牌
     */
    public void queryAllBrandsFromLocal(boolean used) {
        addDisposable(Single.create(new SingleOnSubscribe<List<BrandEntity>>() {
            @Override
            public void subscribe(SingleEmitter<List<BrandEntity>> emitter) throws Exception {
                // Both cached tables are read on the IO thread, and ad rows are matched to brand
                // rows by brand id, the same link that saveBrandsToDb writes.
                List<NewEnergyBrandPO> pos=LitePal.findAll(NewEnergyBrandPO.class);
                List<BrandEntity> brands=new ArrayList<>();
                List<MotorNewEnergyAdInfoBean> adInfos = LitePal.findAll(MotorNewEnergyAdInfoBean.class);
                if(!Check.isListNullOrEmpty(pos)){
                    for (NewEnergyBrandPO po:pos) {
                        // Each ad row with a matching brand id overwrites po.adInfoBean, so the
                        // last matching row wins.
                        for (MotorNewEnergyAdInfoBean adInfoBean:adInfos) {
                            if (adInfoBean.getBrandId() == po.getBrandId()){
                                AdInfoBean infoBean=new AdInfoBean();
                                infoBean.adName = adInfoBean.getAdName();
                                infoBean.badge = adInfoBean.getBadge();
                                infoBean.extAdvertId = adInfoBean.getExtAdvertId();
                                infoBean.linkUrl = adInfoBean.getLinkUrl();
                                infoBean.id = adInfoBean.getId();
                                infoBean.advertStyle = adInfoBean.advertStyle;
                                infoBean.linkTypeDetail = adInfoBean.getLinkTypeDetail();

                                po.adInfoBean=infoBean;
                            }
                        }
                        // When used is true, only brands whose existSaleGoods equals 1 are kept;
                        // otherwise every cached brand is returned.
                        if(used){
                            if(1==po.existSaleGoods){
                                brands.add(po.convertToBrand());
                            }
                        }else{
                            brands.add(po.convertToBrand());
                        }
                    }
                }
                emitter.onSuccess(brands);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((list,throwable)->{
                            // Runs on the main thread, and the loading dialog is dismissed whether
                            // the query succeeded or not.
                            view.dismissLoadingDialog();
                            if(!Check.isListNullOrEmpty(list)){
                                view.onGetAllBrandsFromLocal(list);    
                            }else{
                                // With no cached brands the view gets no local callback, and the
                                // stored brand version is saved as null.
                                BrandListController.Companion.saveNewEnergyBrandVersion(null);
                            }
               
                        }  ));
    }

    public void queryAllBrandsFromNetwork() {
        // Province and city are taken from the carport location before the stored version is read.
        NearLocationPO carportBusiness = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        String provinceName = carportBusiness.getProvinceName();
        String cityName = carportBusiness.getCityName();

        // Reads the stored brand version, which defaults to an empty string, and issues the
        // request only inside this callback once the version is known.
        HaloDataStoreKt.dataStoreGet(view.getAttachedContext(),HaloDataStoreKt.getNEW_ENERGY_BRAND_VERSION(), "", version -> {

            addDisposable(CarportHomeApiManager.getApi().queryAllBrandsForDb("2",
                    version, provinceName, cityName)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<List<CarBrand>>() {
                        @Override
                        public void onFailure(RetrofitException throwable) {
                            super.onFailure(throwable);

                            // On failure the view falls back to its cached brands.
                            view.getCacheBrand();
                        }

                        @Override
                        public void onSuccess(List<CarBrand> data, JsonElement resultData) {

                            // The version from the response is saved before the data is checked,
                            // even when the list is empty.
                            BrandListController.Companion.saveNewEnergyBrandVersion(resultData);

                            if (Check.isListNullOrEmpty(data)){
                                view.getCacheBrand();
                            }else {
                                List<BrandEntity> brands=new ArrayList<>();
                                for (CarBrand brand:data) {
                                    brands.add(brand.convert2BrandEntity());
                                }
                                view.onGetAllBrandsFromNet(brands);
                                // The converted list is shown first and then written to the
                                // database in the background.
                                saveBrandsToDb(brands);
                            }
                        }
                    }));

            // Returns null to satisfy the callback's return type.
            return null;
        });
    }

    public void queryBanner(){
        NearLocationPO carportBusiness = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        String provinceName = carportBusiness.getProvinceName();
        String cityName = carportBusiness.getCityName();

        Flowable<List<AdInfoBean>> flowable = AdListPresenter.Companion
                .getAdFlow("41",
                        null, null, provinceName, cityName, null);

        // getAdFlow can return null, and in that case no banner request is made.
        if (null == flowable) return;
        addDisposable(flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<List<AdInfoBean>>() {
                    @Override
                    public void onNext(List<AdInfoBean> data) {
                        if (null == view) return;

                        List<AdInfoBean> tempBeans = new ArrayList<>(data.size());
                        for (AdInfoBean each : data) {
                            // Only entries that report isUseful are kept, and each kept entry
                            // records its show cache.
                            if (each.isUseful()) {
                                each.saveAdShowCache();
                                tempBeans.add(each);
                            }
                        }
                        // Sorts ascending by position, so positions 3, 1, 2 display as 1, 2, 3; a
                        // single entry needs no sort.
                        if (tempBeans.size() > 1) {
                            Collections.sort(tempBeans, (o1, o2) -> Integer.compare(o1.position, o2.position));
                        }

                        view.showBanner(tempBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    public void queryHotBrand() {
        if (null == hotBrandAdPresenter) return;

        NearLocationPO carportBusiness = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        String provinceName = carportBusiness.getProvinceName();
        String cityName = carportBusiness.getCityName();

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("brandEnergyType", "2");

        // loadSameData combines the hot-brand request with ads for this location; the transform
        // turns each ad into its brandVO with the ad attached back to it.
        addDisposable(hotBrandAdPresenter.loadSameData(CarportHomeApiManager.getApi().queryHotBrand(queryMap), null, null, provinceName, cityName,
                new AdOuterTransform() {
                    @Override
                    public Object invoke(@NonNull AdInfoBean adInfoBean) {
                        BrandEntity data = adInfoBean.brandVO;
                        data.adInfoBean = adInfoBean;
                        return data;
                    }
                }, new CommonRetrofitSubscriber<List<BrandEntity>>() {
                    @Override
                    public void onSuccess(List<BrandEntity> data) {
                        if (!Check.isListNullOrEmpty(data)) {
                            // At most five brands are shown: seven results are cut to the first
                            // five, while three are passed unchanged.
                            view.onGetHotBrandList(data.size() >= 5 ? data.subList(0, 5) : data);
                        }
                        if(view!=null){
                            // The more-brands guide is shown after both success and failure.
                            view.showMoreGuide();
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException throwable) {
                        view.showMoreGuide();
                    }
                }));
    }

    public void queryRecommendation(){
        NearLocationPO carportBusiness = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        String provinceName = carportBusiness.getProvinceName();
        String cityName = carportBusiness.getCityName();
        String longitude = String.valueOf(carportBusiness.getLongitude());
        String latitude = String.valueOf(carportBusiness.getLatitude());

        HashMap<String, String> queryMap = new HashMap<>();

        queryMap.put("provinceName", provinceName);
        queryMap.put("cityName", cityName);
        // The same page id is the key looked up in the response map below.
        queryMap.put("clientPages", "213");
        queryMap.put("lon", longitude);
        queryMap.put("lat", latitude);
        queryMap.put("shuffle", "1");

        ForumApi.Factory.getApi().getAdvertLists(queryMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>() {

                    @Override
                    public void onFailure(RetrofitException throwable) {
                        super.onFailure(throwable);
                        if(view!=null){
                            view.onGetRecommendationListFailed();
                        }
                    }

                    @Override
                    public void onSuccess(Map<String, List<AdInfoBean>> data) {
                        super.onSuccess(data);
                        // Every key in the response is visited; the "213" entry becomes cards, and
                        // any other key reports failure.
                        for (String key : data.keySet()) {
                            if (key.equals("213")) {
                                List<MotorCardVO> recmodels = new ArrayList<>();
                                List<AdInfoBean> adInfoBeans = data.get(key);
                                if (!Check.isListNullOrEmpty(adInfoBeans)) {
                                    for (AdInfoBean each : adInfoBeans) {
                                        // Ads without recommendGoodsVO are skipped, so a list in
                                        // which no ad has one still counts as a failure.
                                        if (each.recommendGoodsVO == null) {
                                            continue;
                                        }
                                        MotorCardVO motorCardVO = new MotorCardVO(each, true,key);
                                        recmodels.add(motorCardVO);
                                    }
                                }

                                // Success requires at least one usable card; otherwise the load is
                                // reported as failed.
                                if(recmodels.size()>0){//成功返回可用个数大于0，否则加载失败
                                    view.onGetRecommendationList(recmodels);
                                }else {
                                    view.onGetRecommendationListFailed();
                                }
                            } else {
                                view.onGetRecommendationListFailed();
                            }
                        }
                    }
                });
    }

    public final void saveBrandsToDb(List<BrandEntity> data) {
        // Builds one NewEnergyBrandPO per brand on the IO thread and writes them all in
        // onComplete.
        Flowable.fromIterable(data).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DisposableSubscriber<BrandEntity>() {
                    public List<NewEnergyBrandPO> adresses = new ArrayList<>();
                    public List<MotorNewEnergyAdInfoBean> infoBeans = new ArrayList<>();

                    @Override
                    public void onNext(BrandEntity brandEntity) {
                        adresses.add(new NewEnergyBrandPO(brandEntity));

                    }

                    @Override
                    public void onError(Throwable t) {
                        // A storage error is only logged; the tables are left unchanged because
                        // onComplete does not run after onError.
                        MotorLogManager.track("S_00000000000082",
                                Pair.create("apptype", "-1001"),
                                Pair.create("msg", "选车页面(新能源)-品牌选择-数据库存储失败：" + t.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        // Both tables are cleared before saving, so they hold only the latest list
                        // and never old and new rows together.
                        LitePal.deleteAll(NewEnergyBrandPO.class);
                        LitePal.deleteAll(MotorNewEnergyAdInfoBean.class);
                        for (NewEnergyBrandPO each : adresses) {
                            AdInfoBean adInfoBean=each.adInfoBean;
                            // Only brands that carry an ad get a MotorNewEnergyAdInfoBean row,
                            // keyed by brand id so that queryAllBrandsFromLocal can reattach it.
                            if (adInfoBean!=null){
                                MotorNewEnergyAdInfoBean adInfoBean1=new MotorNewEnergyAdInfoBean();
                                adInfoBean1.setBrandId(each.getBrandId());
                                adInfoBean1.setAdName(adInfoBean.adName);
                                adInfoBean1.setBadge(adInfoBean.badge);
                                adInfoBean1.setId(adInfoBean.id);
                                adInfoBean1.setLinkUrl(adInfoBean.linkUrl);
                                adInfoBean1.setExtAdvertId(adInfoBean.extAdvertId);
                                adInfoBean1.advertStyle = adInfoBean.advertStyle;
                                adInfoBean1.setLinkTypeDetail(adInfoBean.linkTypeDetail);
                                infoBeans.add(adInfoBean1);
                            }
                        }
                        LitePal.saveAll(adresses);
                        LitePal.saveAll(infoBeans);

                    }
                });

    }

    public void setOnSaleSwitchValue(boolean isCheck) {
        // Stores the on-sale switch under its data-store key using the application context rather
        // than the view's context.
        HaloDataStoreKt.dataStoreEdit(MainApplication.getInstance(),HaloDataStoreKt.getKEY_NEW_CARPORT_ON_SALE_SWITCH(),isCheck);
    }
}
