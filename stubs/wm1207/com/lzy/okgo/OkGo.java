// Stand-in for OkGo (com.lzy.net:okgo 3.0.4): the library is not served by Maven Central (JCenter
// only). Written from app A's call sites; requests go through the real okhttp 4.9.0.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Entry point: builds GET and POST requests and holds the Application and the OkHttpClient that
 * every request (and every OkDownload task) uses.
 */
public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient = new OkHttpClient();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    /** The Application given to init; download records and folders need it. */
    public Context getContext() {
        if (context == null) {
            throw new IllegalStateException("call OkGo.getInstance().init(Application) first");
        }
        return context;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
