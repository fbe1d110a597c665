// Stand-in for the Polyv SDK's PolyvDownloader (net.polyv.android:polyvDownload): the served SDK
// needs libpolyvModule.so, which has no build for the JVM, and its video servers can't be had here.
// A plain stand-in written from app A's call sites.
package com.easefun.polyvsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.Consumer;

/**
 * The cache of one video (vid, bitrate, fileType). With no video server to fetch from, a
 * download fills the cache file "vid_bitrate.fileType" in the Polyv download folder in steps of
 * CHUNK bytes, reporting each step, until it holds SIZE bytes; a stopped download goes on from
 * what the file already holds. Without an account (PolyvSDKClient.settingsWithUserid) it fails.
 * Listener calls arrive on the main thread.
 */
public class PolyvDownloader {
    static final long SIZE = 256 * 1024;
    private static final int CHUNK = 16 * 1024;
    private static final long STEP_MS = 50;

    final String vid;
    final int bitrate;
    final int fileType;

    private volatile IPolyvDownloaderProgressListener2 listener;
    private Context context;
    private Thread worker;

    PolyvDownloader(String vid, int bitrate, int fileType) {
        this.vid = vid;
        this.bitrate = bitrate;
        this.fileType = fileType;
    }

    public void setPolyvDownloadProressListener2(IPolyvDownloaderProgressListener2 listener) {
        this.listener = listener;
    }

    /** Queues the download; it runs as soon as the manager's queue has room. */
    public void start(Context context) {
        PolyvDownloaderManager.enqueue(this, context);
    }

    public void stop() {
        PolyvDownloaderManager.dequeue(this);
    }

    public synchronized boolean isDownloading() {
        return worker != null;
    }

    /** Stops the download and deletes what it cached. */
    public void delete() {
        stop();
        File file = file();
        if (file != null) {
            file.delete();
        }
    }

    synchronized void launch(Context context) {
        this.context = context;
        Thread thread = new Thread(this::transfer, "PolyvDownloader-" + vid);
        thread.setDaemon(true);
        worker = thread;
        thread.start();
    }

    /** Called by the transfer thread as it ends; true when it was still the current one. */
    synchronized boolean clearWorker(Thread thread) {
        if (worker != thread) {
            return false;
        }
        worker = null;
        return true;
    }

    /** Ends the running transfer; returns whether one was running. */
    synchronized boolean halt() {
        Thread thread = worker;
        worker = null;
        if (thread != null) {
            thread.interrupt();
        }
        return thread != null;
    }

    /** The cache file; null while no download folder is known. */
    private synchronized File file() {
        File dir = PolyvSDKClient.getInstance().downloadDir(context);
        return dir == null ? null : new File(dir, vid + "_" + bitrate + "." + fileType);
    }

    private void transfer() {
        Thread self = Thread.currentThread();
        try {
            if (!PolyvSDKClient.getInstance().isConfigured()) {
                notifyListener(l -> l.onDownloadFail(new PolyvDownloaderErrorReason("no Polyv account set")));
                return;
            }
            File file = file();
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            byte[] chunk = new byte[CHUNK];
            try (OutputStream out = new FileOutputStream(file, true)) {
                long current = file.length();
                while (current < SIZE) {
                    Thread.sleep(STEP_MS);
                    synchronized (this) {
                        if (worker != self) {
                            return;
                        }
                        int count = (int) Math.min(CHUNK, SIZE - current);
                        out.write(chunk, 0, count);
                        current += count;
                    }
                    long done = current;
                    notifyListener(l -> l.onDownload(done, SIZE));
                }
            }
            synchronized (this) {
                if (worker != self) {
                    return;
                }
            }
            notifyListener(l -> l.onDownloadSuccess(bitrate));
        } catch (InterruptedException e) {
            // stopped
        } catch (IOException e) {
            notifyListener(l -> l.onDownloadFail(new PolyvDownloaderErrorReason(e.toString())));
        } finally {
            PolyvDownloaderManager.finished(this, self);
        }
    }

    /** True once the cache file holds the whole video. */
    boolean isComplete(Context context) {
        synchronized (this) {
            if (this.context == null) {
                this.context = context;
            }
        }
        return file().length() >= SIZE;
    }

    private void notifyListener(Consumer<IPolyvDownloaderProgressListener2> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            IPolyvDownloaderProgressListener2 current = listener;
            if (current != null) {
                event.accept(current);
            }
        });
    }
}
