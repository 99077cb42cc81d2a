/*
 * Takes a Retrofit body callback and streams a successful body into a file on an IO thread,
 * posting progress to the main thread for each buffer written. Every final outcome goes through
 * main, which runs the callback on the main thread and then onFinish, so onFinish follows exactly
 * one of the file response, onFailure, onCancel or onThrow. An unsuccessful status or empty body
 * ends as onFailure with the status code.
 */
package com.zenderen.android.http;

import androidx.annotation.NonNull;

import com.zenderen.android.constant.C;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves a downloaded body into a file (appended to it when append is set) on an IO thread and
 * reports progress, the file, a failure status, a cancel or an error on the main thread; onFinish
 * comes last each time.
 */
public abstract class AsyncFileResponseHandler implements Callback<ResponseBody> {

    private final File file;
    private final boolean append;

    public AsyncFileResponseHandler(File file, boolean append) {
        this.file = file;
        this.append = append;
    }

    public abstract void onProgress(Call<ResponseBody> call, long bytesWritten, long totalSize);

    public abstract void onResponse(Call<ResponseBody> call, File response);

    public abstract void onFailure(int errorCode, Call<ResponseBody> call);

    public void onCancel(Call<ResponseBody> call) {
    }

    /** An IO or network error; by default reported as a failure with no status. */
    public void onThrow(Throwable error) {
        // Passes no call, so handlers that inspect the call in onFailure must accept null.
        onFailure(C.http.HTTP_UNKNOWN, null);
    }

    public void onFinish(Call<ResponseBody> call) {
    }

    @Override
    public final void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        ResponseBody body = response.body();
        // Reports the HTTP status, e.g. 404, without touching the file.
        if (!response.isSuccessful() || body == null) {
            main(() -> onFailure(response.code(), call), call);
            return;
        }
        Schedulers.io().scheduleDirect(() -> {
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                // contentLength is -1 when the server gives no length, so total may be negative in
                // onProgress.
                long total = body.contentLength(), written = 0;
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    written += n;
                    // A final copy, since the lambda cannot capture the changing written.
                    long w = written;
                    // One post per buffer read; a 1 MB body read in full 8192-byte chunks gives
                    // 128 progress calls.
                    AndroidSchedulers.mainThread().scheduleDirect(() -> onProgress(call, w, total));
                }
            } catch (Exception e) {
                // Write errors take the same path as network failures, so they end as onCancel or
                // onThrow followed by onFinish.
                onFailure(call, e);
                return;
            }
            // Runs after try-with-resources has closed both streams, so the file is complete when
            // handed over.
            main(() -> onResponse(call, file), call);
        });
    }

    @Override
    public final void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        main(() -> {
            // A cancelled call reports onCancel instead of the error.
            if (call.isCanceled()) {
                onCancel(call);
            } else {
                onThrow(t);
            }
        }, call);
    }

    /**
     * Progress posts skip this, so onFinish runs once per outcome, not per chunk.
     */
    private void main(Runnable r, Call<ResponseBody> call) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            r.run();
            onFinish(call);
        });
    }
}
