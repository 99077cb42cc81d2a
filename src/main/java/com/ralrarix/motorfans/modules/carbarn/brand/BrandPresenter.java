/*
 * Loads a brand page's model list into a Contract.View. Each list request may also fetch the
 * brand, and recommended models come from a separate request. Every request goes through
 * BrandWebApi on the io schedulers and is registered with addDisposable, and every callback checks
 * view for null before using it. brandLoaded is the only state shared between calls: it turns true
 * only when the brand arrives, so until then each fetchMotorList asks for the brand again.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorsQueryDTO;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.RecommendMotorVOImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/** A brand page's list: the brand (on the first page), the models page by page, the recommended models. */
public class BrandPresenter extends BasePresenter<Contract.View> implements Contract.Presenter {
    @Nullable
    public MotorChooseConfig chooseConfig;
    /**
     * Set only by a successful brand request and cleared by retryIfNecessary; while it is false,
     * every list request also requests the brand.
     */
    public boolean brandLoaded;

    public BrandPresenter(@NonNull Contract.View view) {
        super(view);
    }

    @Override
    public void fetchMotorList(int brandId, MotorsQueryDTO queryDto, @Nullable OnRetryClickListener listener) {
        if (!brandLoaded) fetchBrandInfo(brandId);
        // The page is read once, before the request, so both callbacks act on the page that was
        // asked for even if queryDto has moved to a later page meanwhile.
        int page = queryDto.getPage();
        // The full-screen loading state is only for a first page on an empty screen; a refresh
        // over shown data, or any later page, keeps the list visible.
        if (page == 1 && !view.hasData()) view.showLoadingView();
        addDisposable(BrandWebApi.Factory.getInstance().getMotorsByBrandV5(String.valueOf(brandId), queryDto.toRetrofitParam())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
                    @Override
                    public void onSuccess(List<MotorInfoVoImpl> data) {
                        if (view == null) return;
                        // An empty or null first page still reaches the view, as an empty list,
                        // before the empty-for-sale state; an empty later page goes to
                        // displayMotors as it came, null included.
                        if (page == 1 && (data == null || data.isEmpty())) {
                            view.displayMotors(page, new ArrayList<>());
                            view.showDefaultEmptyForSale();
                        } else {
                            view.displayMotors(page, data);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (view == null) return;
                        // The listener records which page failed so that a retry asks for that
                        // page, e.g. 3 after a failed load-more from page 2.
                        if (listener != null) listener.setPage(page);
                        // Same split as the loading state: page 1 on an empty screen gets the
                        // error view, and anything else gets the load-more error.
                        if (page == 1 && !view.hasData()) view.showErrorView(listener);
                        else view.onLoadMoreError(listener);
                    }
                }));
    }

    @Override
    public void retryIfNecessary(int brandId, MotorsQueryDTO queryDto, @Nullable OnRetryClickListener listener) {
        // Clearing the flag makes the following fetchMotorList request the brand again before the
        // list.
        brandLoaded = false;
        fetchMotorList(brandId, queryDto, listener);
    }

    @Override
    public void fetchRecommendMotors(int brandId) {
        addDisposable(BrandWebApi.Factory.getInstance().getRecommendMotors(String.valueOf(brandId))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<RecommendMotorVOImpl>>() {
                    @Override
                    public void onSuccess(List<RecommendMotorVOImpl> data) {
                        // The copy turns a List of RecommendMotorVOImpl into a List of
                        // DataSet.Data, which Java generics won't cast directly; null stays null.
                        if (view != null) view.displayRecommendMotors(data == null ? null : new ArrayList<DataSet.Data>(data));
                    }
                }));
    }

    private void fetchBrandInfo(int brandId) {
        addDisposable(BrandWebApi.Factory.getInstance().getBrandInfo(String.valueOf(brandId))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<BrandInfo>() {
                    @Override
                    public void onSuccess(BrandInfo data) {
                        brandLoaded = true;
                        if (view != null) view.displayBrandInfo(data);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        // A failed brand still reaches the view, as null, and brandLoaded stays
                        // false so the next list request tries again.
                        if (view != null) view.displayBrandInfo(null);
                    }
                }));
    }
}
