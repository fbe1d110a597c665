// Stand-in for okhttputils (com.zhy:okhttputils), which the registry does not serve: one built request,
// run asynchronously with its callback answered on the main thread.
package com.zhy.http.okhttp.request;

import androidx.annotation.NonNull;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
  private final Request request;
  private final int id = 0;
  private Call call;

  public RequestCall(Request request) {
    this.request = request;
  }

  /**
   * Sends the request. A failure, a cancel or a non-2xx reply goes to onError; otherwise the
   * callback turns the response into its result (on the network thread) and gets onResponse.
   */
  public <T> void execute(final Callback<T> callback) {
    final Executor delivery = OkHttpUtils.getInstance().getDelivery();
    call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
    call.enqueue(new okhttp3.Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        delivery.execute(() -> callback.onError(call, e, id));
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) {
        try {
          if (call.isCanceled()) {
            throw new IOException("Canceled!");
          }
          if (!response.isSuccessful()) {
            throw new IOException("request failed , reponse's code is : " + response.code());
          }
          final T result = callback.parseNetworkResponse(response, id);
          delivery.execute(() -> callback.onResponse(result, id));
        } catch (Exception e) {
          delivery.execute(() -> callback.onError(call, e, id));
        } finally {
          response.close();
        }
      }
    });
  }

  public void cancel() {
    if (call != null) {
      call.cancel();
    }
  }
}
