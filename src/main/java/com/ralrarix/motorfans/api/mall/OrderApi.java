package com.ralrarix.motorfans.api.mall;

import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData;
import com.ralrarix.motorfans.modules.mall.self.order.request.CommitOrderResultDTO;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 自营商城订单（确认、下单）
 */
public interface OrderApi {

    /** Prices an order (uid, skuInfo JSON, selectedCouponCode, consigneeId, useEnergyCnt). */
    @FormUrlEncoded
    @POST("mall/self/order/confirm/preview")
    Flowable<Result<SelfMallConfirmOrderData>> getConfirmOrderList(@FieldMap Map<String, String> params);

    /** Prices an order paid with energy only. */
    @FormUrlEncoded
    @POST("mall/self/order/confirm/energy/preview")
    Flowable<Result<SelfMallConfirmOrderData>> getConfirmEnergyOrderList(@FieldMap Map<String, String> params);

    /** Places the order; it then waits for payment. */
    @FormUrlEncoded
    @POST("mall/self/order/confirm")
    Flowable<Result<CommitOrderResultDTO>> confirmOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mall/self/order/confirm/energy")
    Flowable<Result<CommitOrderResultDTO>> confirmEnergyOrder(@FieldMap Map<String, String> params);

    class Factory {
        private static final Singleton<OrderApi> api = new Singleton<OrderApi>() {
            @Override
            public OrderApi create() {
                return RetrofitClient.createApi(OrderApi.class);
            }
        };

        public static OrderApi getApi() {
            return api.get();
        }
    }
}
