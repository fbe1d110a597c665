// Stand-in for OkGo's request base (com.lzy.net:okgo 3.0.4 is not served by Maven Central).
// Written from app A's call sites; the call itself is made by the real okhttp 4.9.0.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * One HTTP request: url, tag, headers and params, sent asynchronously by execute. Headers and
 * params that the callback's onStart adds are part of the request.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    /** The url the request was created with, without its params. */
    public String getBaseUrl() {
        return url;
    }

    /** Builds the okhttp request from the url, headers and params as they are now. */
    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder newBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        return builder;
    }

    /**
     * Sends the request without blocking. onStart runs on the main thread first; the response is
     * converted on okhttp's worker thread; onSuccess or onError and then onFinish run on the main
     * thread.
     */
    public void execute(Callback<T> callback) {
        Runnable begin = () -> {
            callback.onStart(this);
            okhttp3.Request request;
            try {
                request = generateRequest();
            } catch (RuntimeException e) {
                deliver(callback, Response.error(-1, e));
                return;
            }
            OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(callback, Response.error(-1, e));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response rawResponse) {
                    Response<T> result;
                    try {
                        if (!rawResponse.isSuccessful()) {
                            result = Response.error(rawResponse.code(), new HttpException(
                                    "HTTP " + rawResponse.code() + " for " + rawResponse.request().url()));
                        } else {
                            result = Response.success(rawResponse.code(), callback.convertResponse(rawResponse));
                        }
                    } catch (Throwable t) {
                        result = Response.error(rawResponse.code(), t);
                    } finally {
                        rawResponse.close();
                    }
                    deliver(callback, result);
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            begin.run();
        } else {
            new Handler(Looper.getMainLooper()).post(begin);
        }
    }

    private void deliver(Callback<T> callback, Response<T> response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (response.getException() == null) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
