// Stand-in for OkServer's DownloadListener (com.lzy.net:okserver 2.0.5 is not served by Maven
// Central, JCenter only).
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

/** Download events, called on the main thread. A task keeps one listener per tag. */
public abstract class DownloadListener {
    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public abstract void onRemove(Progress progress);
}
