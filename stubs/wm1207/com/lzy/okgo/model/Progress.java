// Stand-in for OkGo's Progress record (com.lzy.net:okgo 3.0.4 is not served by Maven Central).
package com.lzy.okgo.model;

import java.io.Serializable;

/** State of one download, kept by DownloadManager and handed to the download listeners. */
public class Progress implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** Bytes expected in all, or -1 while unknown. */
    public long totalSize = -1;
    public long currentSize;
    public int status = NONE;
    public int priority;
    public long date;
    public Serializable extra1;
    public Serializable extra2;
}
