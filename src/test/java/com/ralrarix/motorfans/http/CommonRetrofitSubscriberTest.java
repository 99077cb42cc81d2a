/*
 * Sends requests through the app's real API interfaces and collects each outcome in a Recorder, a
 * CommonRetrofitSubscriber subclass that keeps the unwrapped data, ext, failure and failure code.
 * run subscribes with the app's IO schedulers and then pumps the Robolectric main looper until the
 * Recorder reports done. The tests cover a seeded read, a favorite written and read back, a server
 * error code, a port with nothing listening, and an interceptor check that the signed-in token is
 * left off collector requests. Each test starts BackendServer first, and tests that change global
 * state, such as the API base property or the signed-in user, restore it in finally.
 */
package com.ralrarix.motorfans.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.api.forum.bean.SplashAgreementBean;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.zenderen.android.constant.C;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.http.api.AppApi;
import com.zenderen.android.http.factory.ApiManager;

import io.reactivex.Flowable;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** Requests through the app's API classes against the backend stand-in, unwrapped by CommonRetrofitSubscriber. */
@RunWith(RobolectricTestRunner.class)
public class CommonRetrofitSubscriberTest {

    private static final String PKG = "com.mdd.robotbaodian";

    @Before
    public void startBackend() {
        // Every test calls the backend at the base URL it is configured for, so it is started
        // before each test.
        BackendServer.startForTests();
    }

    @Test
    public void agreementOfThePackageComesFromTheSeed() {
        Recorder<SplashAgreementBean> r = run(ForumApi.Factory.getApi().getAgreement(PKG, "1"));
        assertNull(r.failure);
        // The expected creation time and the apiVersion value in ext both come from the backend's
        // seeded agreement for PKG.
        assertEquals(Long.valueOf(1710000000000L), r.value.getCreateTime());
        assertEquals("2", r.ext.getAsJsonObject().get("apiVersion").getAsString());
    }

    @Test
    public void favoriteAddedThroughAppApiIsReadBackThenRemoved() {
        AppApi api = ApiManager.getApi();
        String type = C.param.add_favorite_type_essay_detail;
        // The outcome of the add is not checked; the later read shows whether it took effect.
        run(api.addFavorite(AppApi.CollectState.Collected, 1002, type, "902"));
        Recorder<Integer> favored = run(api.hasFavored(1002, type, 902));
        assertEquals(Integer.valueOf(1), favored.value);
        assertNull(favored.ext); // a JSON null ext reaches onSuccess as null, not JsonNull
        run(api.addFavorite(AppApi.CollectState.UnCollected, 1002, type, "902"));
        assertEquals(Integer.valueOf(0), run(api.hasFavored(1002, type, 902)).value);
    }

    @Test
    public void serverFailureCodeReachesOnFailure() {
        // An unknown package makes the server answer 404 with a message, which must reach both
        // onFailureCode and onFailure.
        Recorder<SplashAgreementBean> r = run(ForumApi.Factory.getApi().getAgreement("no.such.package", ""));
        assertEquals(404, r.failureCode);
        assertEquals(404, r.failure.code);
        assertEquals("协议不存在", r.failure.msg);
    }

    @Test
    public void unreachableServerReachesOnFailure() throws Exception {
        String base = System.getProperty(RetrofitClient.API_BASE_PROPERTY);
        int closedPort;
        // Binding port 0 gets a free port, and closing the socket at the end of the try leaves
        // nothing listening there, so the request cannot connect.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        System.setProperty(RetrofitClient.API_BASE_PROPERTY, "http://127.0.0.1:" + closedPort + "/");
        try {
            Recorder<SplashAgreementBean> r = run(ForumApi.Factory.getApi().getAgreement(PKG, ""));
            assertEquals(C.http.HTTP_UNKNOWN, r.failure.code);
        } finally {
            // Restoring the base URL keeps later tests pointed at the backend.
            System.setProperty(RetrofitClient.API_BASE_PROPERTY, base);
        }
    }

    @Test
    public void theSignedInAccountGoesToTheApiNotToTheCrashCollector() throws Exception {
        // Copies a user with uid 1001 and token t1001 into the shared holder, so the client's
        // interceptors see a signed-in account; the finally block clears it again.
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":1001,\"token\":\"t1001\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
        try {
            List<HttpUrl> sent = new ArrayList<>();
            // newBuilder keeps the app client's interceptors, and this one is appended after them,
            // so it records each URL as those interceptors left it.
            OkHttpClient client = RetrofitClient.getClient().newBuilder().addInterceptor(chain -> {
                sent.add(chain.request().url());
                return chain.proceed(chain.request());
            }).build();
            client.newCall(new Request.Builder().url("https://apm-collect.example/app/collect/original/info/report/v2").build()).execute().close();
            // The collector request must leave without the token query parameter.
            assertNull(sent.get(0).queryParameter("token"));
        } finally {
            UserInfoEntity.clearUserInfo();
        }
    }

    /**
     * Results are observed on the main looper, so the loop idles it every 5 ms for up to 2000
     * rounds, about 10 seconds; on a timeout the Recorder comes back unfinished and the assertions
     * fail.
     */
    private static <T> Recorder<T> run(Flowable<Result<T>> request) {
        Recorder<T> r = new Recorder<>();
        request.compose(RxSchedulers.applyFlowableIo()).subscribe(r);
        for (int i = 0; i < 2000 && !r.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return r;
    }

    /**
     * done is set only in onSuccess and onFailure, the two callbacks that end a request.
     */
    private static class Recorder<T> extends CommonRetrofitSubscriber<T> {
        T value;
        JsonElement ext;
        RetrofitException failure;
        int failureCode;
        boolean done;

        @Override
        public void onSuccess(T data, JsonElement ext) {
            super.onSuccess(data, ext);
            value = data;
            this.ext = ext;
            done = true;
        }

        @Override
        public void onFailureCode(int code, Result<T> result) {
            // The code is stored before calling super, because the base handling goes on to
            // onFailure, which sets done and ends the wait in run.
            failureCode = code;
            super.onFailureCode(code, result);
        }

        @Override
        public void onFailure(RetrofitException e) {
            super.onFailure(e);
            failure = e;
            done = true;
        }
    }
}
