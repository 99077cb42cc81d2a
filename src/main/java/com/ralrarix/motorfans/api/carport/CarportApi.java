package com.ralrarix.motorfans.api.carport;

import com.zenderen.android.http.RetrofitClient;

/**
 * 机库（车型、款型、配置、收藏）
 */
public interface CarportApi {

    class Factory {
        public static final CarportApi api = RetrofitClient.createApi(CarportApi.class);

        public static CarportApi getApi() {
            return api;
        }
    }

    /** A model's parameter summary (carId: the model, energyType 1 fuel / 2 electric), as the mall's motorcycle goods show it. */
    @retrofit2.http.GET("carport/goods/summary")
    io.reactivex.Flowable<com.zenderen.android.http.Result<com.ralrarix.motorfans.modules.carbarn.config.bean.SummaryDetailEntity>> fetchMotorModelSummary(@retrofit2.http.Query("carId") String carId, @retrofit2.http.Query("energyType") int energyType);

    /** The styles' configurations (carIds joined by commas). */
    @retrofit2.http.GET("carport/goods/style/configs/brief")
    io.reactivex.Flowable<com.zenderen.android.http.Result<java.util.List<com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity>>> getMotorConfigs(@retrofit2.http.Query("carIds") String carIds);
}
