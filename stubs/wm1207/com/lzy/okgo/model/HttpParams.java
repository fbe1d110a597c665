// Stand-in for OkGo's HttpParams (com.lzy.net:okgo 3.0.4 is not served by Maven Central).
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;

/** Request parameters in insertion order; putting a key again replaces its value. */
public class HttpParams {
    public final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
    public final LinkedHashMap<String, File> fileParams = new LinkedHashMap<>();

    public void put(HttpParams params) {
        if (params != null) {
            urlParams.putAll(params.urlParams);
            fileParams.putAll(params.fileParams);
        }
    }

    public void put(String key, String value) {
        urlParams.put(key, value);
    }

    public void put(String key, int value) {
        urlParams.put(key, String.valueOf(value));
    }

    public void put(String key, File file) {
        fileParams.put(key, file);
    }
}
