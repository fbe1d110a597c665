// Stand-in for OkGo's callback interface (com.lzy.net:okgo 3.0.4 is not served by Maven Central).
// Only the methods app A's JsonCallback and its subclasses use.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Request callback. onStart runs on the main thread before the call, convertResponse on a worker
 * thread, then onSuccess or onError on the main thread, and onFinish last.
 */
public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    T convertResponse(okhttp3.Response response) throws Throwable;
}
