// Stand-in for the maker's base SDK: a Retrofit download callback that saves the body as
// <hash of url>.<suffix> in the public Pictures folder off the main thread, then reports the file's
// Uri, or the failure, on the main thread.
package com.halo.base.download;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class AsyncDownloadCallback implements Callback<ResponseBody> {
    private final String url;
    private final String suffix;

    public AsyncDownloadCallback(String url, String suffix) {
        this.url = url;
        this.suffix = suffix;
    }

    public abstract void onFail(Call<ResponseBody> call, DownloadException exception);

    public abstract void onSuccess(Uri uri);

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            main(() -> onFail(call, new DownloadException("HTTP " + response.code())));
            return;
        }
        new Thread(() -> {
            try {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                File file = new File(dir, Integer.toHexString(String.valueOf(url).hashCode()) + "." + suffix);
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
                main(() -> onSuccess(Uri.fromFile(file)));
            } catch (IOException e) {
                main(() -> onFail(call, new DownloadException(e)));
            }
        }).start();
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        main(() -> onFail(call, new DownloadException(t)));
    }

    private static void main(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
