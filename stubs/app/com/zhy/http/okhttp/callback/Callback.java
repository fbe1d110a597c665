// Stand-in for okhttputils (com.zhy:okhttputils), which the registry does not serve: what a request
// answers to. parseNetworkResponse runs on the network thread, the rest on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
  /** Progress of a body being read: fraction 0..1 of total bytes. */
  public void inProgress(float progress, long total, int id) {
  }

  public abstract T parseNetworkResponse(Response response, int id) throws Exception;

  public abstract void onError(Call call, Exception e, int id);

  public abstract void onResponse(T response, int id);
}
