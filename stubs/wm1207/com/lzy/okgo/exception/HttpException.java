// Stand-in for OkGo's HttpException (com.lzy.net:okgo 3.0.4 is not served by Maven Central).
package com.lzy.okgo.exception;

/** Raised for a response whose HTTP status is not 2xx. */
public class HttpException extends RuntimeException {
    public HttpException(String message) {
        super(message);
    }
}
