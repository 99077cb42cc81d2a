/*
 * Retrofit callback that streams a download body into a file, reporting progress per chunk and
 * ending each call in exactly one of success, HTTP failure or thrown error.
 */
package com.zenderen.android.http.download;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Resumes a download into file: a 206 reply is appended to what the file holds, a 200 reply
 * (the server ignored the range) replaces it. Everything, the callbacks too, runs on an IO thread.
 */
public abstract class ContinueAsyncFileResponseHandler implements Callback<ResponseBody> {

    private final File file;
    private final String url;

    public ContinueAsyncFileResponseHandler(File file, String url) {
        this.file = file;
        this.url = url;
    }

    public abstract void onProgressChanged(long bytesWritten, long totalSize);

    public abstract void onSuccess(@NonNull File file);

    public abstract void onFailure(int code, @NonNull String message);

    public void onThrow(Throwable throwable) {
    }

    @Override
    public final void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        // The copy and every callback run on the IO pool, so subclasses must post to the main
        // thread before touching views.
        Schedulers.io().scheduleDirect(() -> {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                onFailure(response.code(), response.message() + " " + url);
                return;
            }
            // 206 means the server honoured the range: a 1000-byte file plus 500 more gives
            // progress from 1000 to 1500 of 1500; any other success code truncates the file and
            // counts from 0.
            boolean append = response.code() == 206;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                long written = append ? file.length() : 0, total = written + body.contentLength();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    written += n;
                    onProgressChanged(written, total);
                }
            } catch (Exception e) {
                // A failed read or write lands in onThrow, the partial file stays on disk, and
                // onSuccess is not called.
                onThrow(e);
                return;
            }
            onSuccess(file);
        });
    }

    @Override
    public final void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        // Transport errors, where no reply came at all, go to onThrow and not to onFailure with a
        // code.
        Schedulers.io().scheduleDirect(() -> onThrow(t));
    }
}
