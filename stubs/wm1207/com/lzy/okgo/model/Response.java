// Stand-in for OkGo's Response (com.lzy.net:okgo 3.0.4 is not served by Maven Central).
package com.lzy.okgo.model;

/**
 * Outcome of one request as the callbacks see it: the converted body on success, or the
 * throwable that ended it. code is the HTTP status, or -1 when no HTTP response arrived.
 */
public final class Response<T> {
    private final int code;
    private final T body;
    private final Throwable exception;

    private Response(int code, T body, Throwable exception) {
        this.code = code;
        this.body = body;
        this.exception = exception;
    }

    public static <T> Response<T> success(int code, T body) {
        return new Response<>(code, body, null);
    }

    public static <T> Response<T> error(int code, Throwable exception) {
        return new Response<>(code, null, exception);
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }
}
