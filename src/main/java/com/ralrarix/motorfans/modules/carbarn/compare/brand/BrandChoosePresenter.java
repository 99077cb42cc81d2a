/*
 * Loads the brand list for a brand picker and hands it to the view, choosing the source from the
 * choose config and shop id. Ask-price screens with a shop show the brands already carried in the
 * config. Test-drive screens with a shop query that shop's brands over the network. All other
 * cases read brands cached in LitePal on an IO worker, hop to the main thread and pass them to the
 * installed listener, which shows a non-empty cache or falls back to a network fetch.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.JsonElement;
import com.ralrarix.motorfans.api.carport.brand.BrandApi;
import com.ralrarix.motorfans.common.domain.executor.Executor;
import com.ralrarix.motorfans.common.domain.executor.MainThread;
import com.ralrarix.motorfans.common.domain.interactors.base.AbstractInteractor;
import com.ralrarix.motorfans.common.presentation.AbstractPresenter;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.carbarn.brand.BrandListController;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class BrandChoosePresenter extends AbstractPresenter<Contact.View> implements Contact.Presenter {

    /**
     * Receives the brands read from the local database, on the main thread when reached through
     * dispatchBrandsOnMainThread.
     */
    public interface OnAllBrandsLoadedListener {

        void onAllBrandsLoaded(List<CarBrand> carBrands);

    }

    /**
     * Installed by start() and cleared by destroy(); while it is null, locally loaded brands are
     * dropped without reaching the view.
     */
    public OnAllBrandsLoadedListener allBrandsLoadedListener;


    public BrandChoosePresenter(Executor executor, MainThread mainThread) {
        super(executor, mainThread);

        // Starting here installs the default listener at once, so fetchAllBrands can deliver
        // results without a separate setup call.
        start();
    }

    @Override
    public void destroy() {
        // Clearing the listener first means a database read still running on the IO worker finds
        // no one to notify after teardown.
        allBrandsLoadedListener = null;
        super.destroy();
    }

    @Override
    public String[] generateAlphaBets(List<CarBrand> carBrandList) {
        if (null == carBrandList) {
            return new String[0]; // empty array
        }
        String alphaBets = "";
        for (CarBrand brand : carBrandList) {
            String alphabet = brand.getAleph().toUpperCase();
            if (!alphaBets.contains(alphabet)) {
                alphaBets += alphabet + ",";
            }
        }
        return alphaBets.split(",");
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchAllBrandsInfo(MotorChooseConfig config,String shopId) {
        getViewInterface().showLoadingDialog(false);
        if (config != null && config.brandChooseConfig.isAskPrice && !TextUtils.isEmpty(shopId)) {
            displayShopBrands(config.brandChooseConfig);
        } else if (config != null && config.modelChooseConfig.isTestDriver && !TextUtils.isEmpty(shopId)) {
            fetchBrandsByShop(shopId);
        } else {
            fetchAllBrands();
        }
    }

    /**
     * Converts the shop brands carried in the config into CarBrand items; a null config or an
     * empty list still calls displayAllBrandsInfo, with an empty list.
     */
    public final void displayShopBrands(MotorChooseConfig.BrandChooseConfig config){
        getViewInterface().cancelLoadingDialog();
        ArrayList<CarBrand> brands = new ArrayList<>();
        if (config != null && !config.shopBrandsList.isEmpty()) {
            for (BrandInfo info : config.shopBrandsList) {
                brands.add(info.paras2CarBrand());
            }
        }
        getViewInterface().displayAllBrandsInfo(brands);
    }

    @SuppressLint("CheckResult")
    public final void fetchBrandsByShop(String shopId) {
        // A shop id that fails to parse is logged and the request goes out with id 0.
        int id = 0;
        try {
            id = Integer.parseInt(shopId);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        BrandApi.Factory.getApi().getBrandListByShop(id).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<ArrayList<CarBrand>>(){
                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        // The view may already be detached when the response arrives, so each
                        // callback checks it before touching it.
                        if (getViewInterface() == null) return;
                        getViewInterface().cancelLoadingDialog();
                    }

                    @Override
                    public void onFailureCode(int i, Result<ArrayList<CarBrand>> result) {
                        super.onFailureCode(i, result);
                        if (getViewInterface() == null) return;
                        getViewInterface().cancelLoadingDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<CarBrand> carBrands) {
                        super.onSuccess(carBrands);
                        if (getViewInterface() == null) return;
                        getViewInterface().cancelLoadingDialog();
                        // A null or empty result only cancels the dialog and leaves whatever list
                        // is already shown.
                        if(carBrands != null && !carBrands.isEmpty()){
                            getViewInterface().displayAllBrandsInfo(carBrands);
                        }
                    }
                });
    }

    public final void fetchAllBrands() {
        final BrandChoosePresenter host = this;
        // The LitePal read runs on an IO worker; its result, possibly empty, is handed back
        // through dispatchBrandsOnMainThread.
        RxSchedulers.scheduleWorkerIo(() -> {
            List<CarBrand> carBrandList = LitePal.findAll(CarBrand.class);
            host.dispatchBrandsOnMainThread(carBrandList);
        });
    }

    public final void refetchBrandList() {
        // Network fallback used by the default listener when the local cache returned nothing.
        BrandListController.Companion.fetchBrandList(new CommonRetrofitSubscriber<List<CarBrand>>() {
            @Override
            public void onFailure(RetrofitException e) {
                super.onFailure(e);
                if (viewInterface == null) return;
                viewInterface.cancelLoadingDialog();

            }

            @Override
            public void onSuccess(List<CarBrand> carBrands, JsonElement element) {
                super.onSuccess(carBrands, element);
                // prevent NPE
                if (viewInterface == null) return;
                // A null list is shown as an empty list, so the view always receives a non-null
                // argument.
                if (carBrands == null) {
                    viewInterface.displayAllBrandsInfo(new ArrayList<>());
                } else {
                    ArrayList<CarBrand> carBrandList = new ArrayList<>(CommonUtil.nonnullList(carBrands));
                    viewInterface.displayAllBrandsInfo(carBrandList);
                }
                viewInterface.cancelLoadingDialog();
            }
        });
    }

    public final void dispatchBrandsOnMainThread(final List<CarBrand> carBrandList) {
        final BrandChoosePresenter host = this;
        // Posting to the main thread lets the listener update views even though the list was read
        // on an IO worker.
        RxSchedulers.scheduleMainThread(() -> host.notifyAllBrandsLoaded(carBrandList));
    }

    private void notifyAllBrandsLoaded(List<CarBrand> carBrandList) {
        // dispatch to view
        if (null != allBrandsLoadedListener) {
            allBrandsLoadedListener.onAllBrandsLoaded(carBrandList);
        }
    }

    /**
     * Replaces the cached brand table on the executor: all rows are deleted, then each non-null
     * brand is saved except the AllBrand entry, matched by brand id. A null list therefore just
     * empties the table. The class-level lock keeps two saves from this class from interleaving
     * their delete and insert steps.
     */
    public final void saveBrandsToDb(final List<CarBrand> carBrandList) {
        Executor executor = mExecutor;
        executor.execute(new AbstractInteractor(executor, mMainThread) {
            @Override
            public void run() {
                synchronized (BrandChoosePresenter.class) {
                    LitePal.deleteAll(CarBrand.class);
                    if (null == carBrandList) {
                        return;
                    }
                    for (CarBrand carBrand : carBrandList) {
                        if (null == carBrand)
                            continue;
                        if (carBrand.getBrandId() == CarBrand.AllBrand.getBrandId()) {
                            continue; // ignore all item
                        } else {
                            carBrand.save();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void start() {
        super.start();
        allBrandsLoadedListener = new DefaultAllBrandsLoadedListener();
    }

    /**
     * Shows a non-empty cached list and closes the dialog; a null or empty list triggers
     * refetchBrandList so the picker is filled from the network instead.
     */
    public final class DefaultAllBrandsLoadedListener implements OnAllBrandsLoadedListener {

        @Override
        public void onAllBrandsLoaded(List<CarBrand> carBrands) {
            if (null != carBrands && !carBrands.isEmpty()) {
                getViewInterface().displayAllBrandsInfo(carBrands);
                getViewInterface().cancelLoadingDialog();
            } else {
                // refetch brands
                refetchBrandList();
            }
        }
    }
}
