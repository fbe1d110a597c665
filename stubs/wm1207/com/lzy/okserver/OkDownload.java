// Stand-in for OkServer's OkDownload (com.lzy.net:okserver 2.0.5 is not served by Maven Central,
// JCenter only). Written from app A's call sites.
package com.lzy.okserver;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The download tasks of this process, keyed by tag. Tasks come from request or from records that
 * DownloadManager kept (restore); removeAll also reaches records not restored yet.
 */
public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    private final LinkedHashMap<String, DownloadTask> tasks = new LinkedHashMap<>();

    private OkDownload() {
    }

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** A new task for the request's url, or the task that already has this tag. */
    @SuppressWarnings("rawtypes")
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        synchronized (INSTANCE.tasks) {
            DownloadTask task = INSTANCE.tasks.get(tag);
            if (task == null) {
                task = new DownloadTask(tag, request);
                INSTANCE.tasks.put(tag, task);
            }
            return task;
        }
    }

    /**
     * A task for each record: the live one when there is one, otherwise a new one over the record.
     * A record left waiting or loading by an earlier process is paused.
     */
    public static List<DownloadTask> restore(List<Progress> progressList) {
        List<DownloadTask> restored = new ArrayList<>();
        synchronized (INSTANCE.tasks) {
            for (Progress progress : progressList) {
                DownloadTask task = INSTANCE.tasks.get(progress.tag);
                if (task == null) {
                    if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                        progress.status = Progress.PAUSE;
                    }
                    task = new DownloadTask(progress);
                    INSTANCE.tasks.put(progress.tag, task);
                }
                restored.add(task);
            }
        }
        return restored;
    }

    /** "download" under the app's external files dir (files dir when there is none); created if missing. */
    public String getFolder() {
        android.content.Context context = OkGo.getInstance().getContext();
        File folder = context.getExternalFilesDir("download");
        if (folder == null) {
            folder = new File(context.getFilesDir(), "download");
        }
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /** The task of this process with the tag; null for a record that was not restored. */
    public DownloadTask getTask(String tag) {
        synchronized (tasks) {
            return tasks.get(tag);
        }
    }

    public void startAll() {
        for (DownloadTask task : snapshot()) {
            if (task.progress.status != Progress.FINISH) {
                task.start();
            }
        }
    }

    public void pauseAll() {
        for (DownloadTask task : snapshot()) {
            task.pause();
        }
    }

    /** Removes every task and every stored record; deleteFiles also deletes their files. */
    public void removeAll(boolean deleteFiles) {
        restore(DownloadManager.getInstance().getAll());
        for (DownloadTask task : snapshot()) {
            task.remove(deleteFiles);
        }
    }

    public DownloadTask removeTask(String tag) {
        synchronized (tasks) {
            return tasks.remove(tag);
        }
    }

    private List<DownloadTask> snapshot() {
        synchronized (tasks) {
            return new ArrayList<>(tasks.values());
        }
    }
}
