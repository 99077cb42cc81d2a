/*
 * Streams file downloads through a Retrofit instance of its own. The nested manager builds that
 * instance inside Singleton.create from a copy of RetrofitClient's shared OkHttp client, with
 * 20-second timeouts and an optional extra interceptor. The interceptor is read only when create
 * runs, so registerInterceptor has to be called before the instance is built.
 */
package com.zenderen.android.http.api;

import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.http.StringConverterFactory;
import com.zenderen.android.util.Singleton;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {

    class ApiManager {
        private static final Singleton<DownloadApi> api = new Singleton<DownloadApi>() {
            @Override
            public DownloadApi create() {
                StringConverterFactory stringConverterFactory = new StringConverterFactory();
                // newBuilder copies the shared client's settings and interceptors, so these
                // timeouts apply to downloads only and the shared client keeps its own.
                OkHttpClient.Builder clientBuilder = RetrofitClient.getClient().newBuilder()
                        .readTimeout(20, TimeUnit.SECONDS)
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS);
                // Null unless registerInterceptor was called beforehand; it is added after the
                // interceptors copied from the shared client.
                if (mInterceptor != null) {
                    clientBuilder.addInterceptor(mInterceptor);
                }
                // Retrofit tries converter factories in the order they are added, after its
                // built-in ones. A ResponseBody result is therefore passed through raw, while
                // other types reach the string converter before Gson.
                return new Retrofit.Builder()
                        .baseUrl(AppApi.BASE_URL)
                        .client(clientBuilder.build())
                        .addConverterFactory(stringConverterFactory)
                        .addConverterFactory(GsonConverterFactory.create(new Gson()))
                        .build()
                        .create(DownloadApi.class);
            }
        };

        private ApiManager() {
        }

        public static DownloadApi getApi() {
            return api.get();
        }

        /**
         * Public and mutable, and read only by create above, so setting it after the API has been
         * built leaves that instance unchanged.
         */
        public static Interceptor mInterceptor;
        public static void registerInterceptor(Interceptor interceptor) {
            mInterceptor = interceptor;
        }

    }


    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);


    /**
     * The caller supplies the whole header value; for example, "bytes=1024-" asks for the file
     * from byte 1024 onward, to resume a partial download.
     */
    @Streaming
    @GET
    Call<ResponseBody> continueDownloadFile(@Header("range") String range, @Url String url);

}
