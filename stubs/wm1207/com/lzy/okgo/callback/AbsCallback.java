// Stand-in for OkGo's AbsCallback (com.lzy.net:okgo 3.0.4 is not served by Maven Central).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/** Base callback: the optional steps do nothing; onSuccess and convertResponse are left to subclasses. */
public abstract class AbsCallback<T> implements Callback<T> {
    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onError(Response<T> response) {
    }

    @Override
    public void onFinish() {
    }
}
