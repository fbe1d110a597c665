// Stand-in for OkServer's DownloadTask (com.lzy.net:okserver 2.0.5 is not served by Maven Central,
// JCenter only). Written from app A's call sites; files are fetched with the real okhttp 4.9.0.
package com.lzy.okserver.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.ResponseBody;

/**
 * Downloads one url into folder/fileName on a worker thread (three at a time), resuming a paused
 * file with a Range request. Its Progress record is saved to DownloadManager on each change of
 * status; the listeners hear of every step on the main thread.
 */
public class DownloadTask implements Runnable {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "OkDownload");
        thread.setDaemon(true);
        return thread;
    });
    private static final long PROGRESS_INTERVAL_MS = 200;

    public Progress progress;

    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private Future<?> future;
    private volatile Call call;
    private volatile boolean pauseRequested;
    private volatile boolean removed;

    @SuppressWarnings("rawtypes")
    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getBaseUrl();
        progress.folder = OkDownload.getInstance().getFolder();
        progress.status = Progress.NONE;
        progress.date = System.currentTimeMillis();
    }

    /** A task for a record read back from DownloadManager. */
    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    /**
     * In this stub the priority is only stored in the record, and queued tasks run in the order
     * they were submitted to EXECUTOR. OkServer, unlike this stub, starts waiting tasks in order
     * of priority.
     */
    public DownloadTask priority(int priority) {
        progress.priority = priority;
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask extra2(Serializable extra2) {
        progress.extra2 = extra2;
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    public DownloadTask save() {
        resolveFilePath();
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    /** Queues the download unless it is already queued or running; a finished one reports its file again. */
    public synchronized void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            return;
        }
        resolveFilePath();
        if (progress.status == Progress.FINISH && new File(progress.filePath).exists()) {
            File file = new File(progress.filePath);
            post(listener -> listener.onFinish(file, progress));
            return;
        }
        removed = false;
        pauseRequested = false;
        progress.status = Progress.WAITING;
        DownloadManager.getInstance().replace(progress);
        post(listener -> listener.onStart(progress));
        future = EXECUTOR.submit(this);
    }

    /** Stops a queued or running download; the bytes already written stay for a later start. */
    public synchronized void pause() {
        if (progress.status == Progress.WAITING && future != null && future.cancel(false)) {
            progress.status = Progress.PAUSE;
            saveIfKept();
            post(listener -> listener.onProgress(progress));
        } else if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            pauseRequested = true;
            Call running = call;
            if (running != null) {
                running.cancel();
            }
        }
    }

    /** Stops the download, drops its record and, when asked, its file. */
    public DownloadTask remove(boolean deleteFile) {
        synchronized (this) {
            removed = true;
        }
        pause();
        OkDownload.getInstance().removeTask(progress.tag);
        DownloadManager.getInstance().delete(progress.tag);
        if (deleteFile && progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        post(listener -> listener.onRemove(progress));
        return this;
    }

    @Override
    public void run() {
        if (pauseRequested) {
            finishAs(Progress.PAUSE);
            return;
        }
        progress.status = Progress.LOADING;
        post(listener -> listener.onProgress(progress));
        File file = new File(progress.filePath);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        long start = file.exists() ? file.length() : 0;
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(progress.url);
        if (start > 0) {
            builder.header("Range", "bytes=" + start + "-");
        }
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
            try (okhttp3.Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new HttpException("HTTP " + response.code() + " for " + progress.url);
                }
                boolean append = start > 0 && response.code() == 206;
                if (!append) {
                    start = 0;
                }
                ResponseBody body = response.body();
                long length = body.contentLength();
                progress.totalSize = length < 0 ? -1 : start + length;
                progress.currentSize = start;
                long lastReport = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        if (pauseRequested) {
                            finishAs(Progress.PAUSE);
                            return;
                        }
                        out.write(buffer, 0, count);
                        progress.currentSize += count;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now;
                            post(listener -> listener.onProgress(progress));
                        }
                    }
                }
            }
            progress.totalSize = progress.currentSize;
            progress.status = Progress.FINISH;
            saveIfKept();
            post(listener -> {
                listener.onProgress(progress);
                listener.onFinish(file, progress);
            });
        } catch (IOException | RuntimeException e) {
            if (pauseRequested) {
                finishAs(Progress.PAUSE);
            } else {
                Log.e("DownloadTask", "download failed: " + progress.url, e);
                finishAs(Progress.ERROR);
            }
        } finally {
            call = null;
        }
    }

    private void finishAs(int status) {
        progress.status = status;
        saveIfKept();
        if (status == Progress.ERROR) {
            post(listener -> listener.onError(progress));
        } else {
            post(listener -> listener.onProgress(progress));
        }
    }

    private synchronized void saveIfKept() {
        if (!removed) {
            DownloadManager.getInstance().replace(progress);
        }
    }

    /** filePath is folder/fileName; without a name the last segment of the url is used. */
    private void resolveFilePath() {
        if (progress.folder == null) {
            progress.folder = OkDownload.getInstance().getFolder();
        }
        if (TextUtils.isEmpty(progress.fileName)) {
            String path = Uri.parse(progress.url).getLastPathSegment();
            progress.fileName = TextUtils.isEmpty(path) ? progress.tag : path;
        }
        progress.filePath = new File(progress.folder, progress.fileName).getAbsolutePath();
    }

    private void post(Consumer<DownloadListener> event) {
        List<DownloadListener> targets;
        synchronized (listeners) {
            targets = new ArrayList<>(listeners.values());
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (DownloadListener listener : targets) {
                event.accept(listener);
            }
        });
    }
}
