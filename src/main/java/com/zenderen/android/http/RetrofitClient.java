/*
 * Builds the OkHttp client and the Retrofit instance lazily, once each, with double-checked
 * locking over the class. Each request passes through withAccount and then redirect in one
 * interceptor, so account parameters are added before any host change. createApi makes Retrofit
 * interfaces on the shared instance, whose converters try plain strings before JSON.
 */
package com.zenderen.android.http;

import com.google.gson.Gson;

import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.zenderen.android.http.api.AppApi;
import com.zenderen.android.http.api.DownloadApi;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Invocation;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one OkHttp client and Retrofit of the app. Every API interface is created here against
 * AppApi.BASE_URL; an absolute URL in an interface keeps its own host.
 * <p>
 * The system property "api.base" (e.g. http://127.0.0.1:8080/), when set, sends every request,
 * whatever its host, to that scheme, host and port instead (the backend stand-in).
 */
public final class RetrofitClient {

    public static final String API_BASE_PROPERTY = "api.base";

    /**
     * Volatile so the double-checked reads never see a half-built instance from another thread.
     */
    private static volatile OkHttpClient client;
    private static volatile Retrofit retrofit;

    private RetrofitClient() {
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (RetrofitClient.class) {
                if (client == null) {
                    // Timeouts are 15 seconds for connect, read and write; the interceptor runs
                    // before OkHttp sends each request.
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .addInterceptor(chain -> chain.proceed(redirect(withAccount(chain.request()))))
                            .build();
                }
            }
        }
        return client;
    }

    /** The signed-in account goes with each call of an API interface (not a download) as uid and token, unless it names a uid itself. */
    private static Request withAccount(Request request) {
        UserInfoEntity user = IUserInfoHolder.userInfo;
        // Only Retrofit-made requests carry an Invocation tag, so plain OkHttp requests pass
        // unchanged.
        Invocation call = request.tag(Invocation.class);
        if (!user.hasLogin() || call == null || call.method().getDeclaringClass() == DownloadApi.class
                || request.url().queryParameter("uid") != null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder().addQueryParameter("uid", String.valueOf(user.getUid()))
                .addQueryParameter("token", user.getToken()).build();
        return request.newBuilder().url(url).build();
    }

    private static Request redirect(Request request) {
        String base = System.getProperty(API_BASE_PROPERTY);
        // An unset, empty or unparsable property leaves the request alone.
        HttpUrl to = base == null || base.isEmpty() ? null : HttpUrl.parse(base);
        if (to == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return request.newBuilder().url(url).build();
    }

    public static <T> T createApi(Class<T> api) {
        if (retrofit == null) {
            synchronized (RetrofitClient.class) {
                if (retrofit == null) {
                    // Retrofit asks converter factories in the order added, so the string
                    // converter gets the first chance.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(AppApi.BASE_URL)
                            .client(getClient())
                            .addConverterFactory(new StringConverterFactory())
                            .addConverterFactory(GsonConverterFactory.create(new Gson()))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        // Makes a new proxy on each call; callers may keep the result to reuse it.
        return retrofit.create(api);
    }
}
