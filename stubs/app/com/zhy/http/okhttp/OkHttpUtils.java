// Stand-in for okhttputils (com.zhy:okhttputils), which the registry does not serve: GET requests
// through okhttp 4.9 with callbacks on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
  private static volatile OkHttpUtils instance;

  private final OkHttpClient okHttpClient = new OkHttpClient();
  private final Executor delivery = new Executor() {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
      handler.post(command);
    }
  };

  public static OkHttpUtils getInstance() {
    if (instance == null) {
      synchronized (OkHttpUtils.class) {
        if (instance == null) {
          instance = new OkHttpUtils();
        }
      }
    }
    return instance;
  }

  public static GetBuilder get() {
    return new GetBuilder();
  }

  public OkHttpClient getOkHttpClient() {
    return okHttpClient;
  }

  /** Runs each command on the main thread. */
  public Executor getDelivery() {
    return delivery;
  }
}
