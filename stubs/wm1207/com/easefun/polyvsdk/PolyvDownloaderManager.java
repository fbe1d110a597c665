// Stand-in for the Polyv SDK's PolyvDownloaderManager (the SDK needs libpolyvModule.so, which has
// no build for the JVM). A plain stand-in written from app A's call sites.
package com.easefun.polyvsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * One downloader per (vid, bitrate, fileType); the two-argument forms mean fileType 0. At most
 * the queue count run at once; the others wait in the order they were started.
 */
public class PolyvDownloaderManager {
    private static final Object LOCK = new Object();
    private static final Map<String, PolyvDownloader> downloaders = new LinkedHashMap<>();
    private static final LinkedHashMap<PolyvDownloader, Context> waiting = new LinkedHashMap<>();
    private static final LinkedHashSet<PolyvDownloader> running = new LinkedHashSet<>();
    private static int queueCount = 3;

    public static void setDownloadQueueCount(int count) {
        synchronized (LOCK) {
            queueCount = count;
            promote();
        }
    }

    public static PolyvDownloader getPolyvDownloader(String vid, int bitrate) {
        return getPolyvDownloader(vid, bitrate, 0);
    }

    public static PolyvDownloader getPolyvDownloader(String vid, int bitrate, int fileType) {
        synchronized (LOCK) {
            return downloaders.computeIfAbsent(key(vid, bitrate, fileType),
                    k -> new PolyvDownloader(vid, bitrate, fileType));
        }
    }

    public static boolean isWaitingDownload(String vid, int bitrate) {
        synchronized (LOCK) {
            PolyvDownloader downloader = downloaders.get(key(vid, bitrate, 0));
            return downloader != null && waiting.containsKey(downloader);
        }
    }

    /** Starts every known downloader whose video is not cached in full yet. */
    public static void startAll(Context context) {
        ArrayList<PolyvDownloader> all;
        synchronized (LOCK) {
            all = new ArrayList<>(downloaders.values());
        }
        for (PolyvDownloader downloader : all) {
            if (!downloader.isComplete(context.getApplicationContext())) {
                downloader.start(context);
            }
        }
    }

    public static void stopAll() {
        synchronized (LOCK) {
            waiting.clear();
            for (PolyvDownloader downloader : new ArrayList<>(running)) {
                dequeue(downloader);
            }
        }
    }

    /** Stops the downloader and forgets it; the one returned can still delete its cache. */
    public static PolyvDownloader clearPolyvDownload(String vid, int bitrate, int fileType) {
        PolyvDownloader downloader;
        synchronized (LOCK) {
            downloader = downloaders.remove(key(vid, bitrate, fileType));
            if (downloader == null) {
                downloader = new PolyvDownloader(vid, bitrate, fileType);
            }
        }
        downloader.stop();
        return downloader;
    }

    static void enqueue(PolyvDownloader downloader, Context context) {
        synchronized (LOCK) {
            if (running.contains(downloader) || waiting.containsKey(downloader)) {
                return;
            }
            waiting.put(downloader, context.getApplicationContext());
            promote();
        }
    }

    static void dequeue(PolyvDownloader downloader) {
        synchronized (LOCK) {
            waiting.remove(downloader);
            if (running.remove(downloader)) {
                downloader.halt();
                promote();
            }
        }
    }

    static void finished(PolyvDownloader downloader, Thread worker) {
        synchronized (LOCK) {
            if (downloader.clearWorker(worker)) {
                running.remove(downloader);
                promote();
            }
        }
    }

    private static void promote() {
        Iterator<Map.Entry<PolyvDownloader, Context>> next = waiting.entrySet().iterator();
        while (running.size() < queueCount && next.hasNext()) {
            Map.Entry<PolyvDownloader, Context> entry = next.next();
            next.remove();
            running.add(entry.getKey());
            entry.getKey().launch(entry.getValue());
        }
    }

    private static String key(String vid, int bitrate, int fileType) {
        return vid + "_" + bitrate + "_" + fileType;
    }
}
