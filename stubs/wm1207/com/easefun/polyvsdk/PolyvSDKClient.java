// Stand-in for the Polyv VOD SDK (net.polyv.android:polyvPlayer/polyvDownload): the served SDK
// calls native methods from libpolyvModule.so, which has no build for the JVM that Robolectric
// runs on. A plain stand-in written from app A's call sites: it keeps the client settings.
package com.easefun.polyvsdk;

import android.content.Context;

import java.io.File;

/** The account settings and the download folder that the downloaders use. */
public class PolyvSDKClient {
    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();

    private String userId;
    private Context context;
    private File downloadDir;

    private PolyvSDKClient() {
    }

    public static PolyvSDKClient getInstance() {
        return INSTANCE;
    }

    public void settingsWithUserid(String userid, String secretkey, String readtoken, String writetoken) {
        this.userId = userid;
    }

    public void initSetting(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setDownloadDir(File dir) {
        this.downloadDir = dir;
    }

    /** True once an account has been set. */
    boolean isConfigured() {
        return userId != null && !userId.isEmpty();
    }

    /**
     * The folder set by setDownloadDir, else "polyvdownload" under the files dir of the context
     * from initSetting or of the one given; null when there is neither.
     */
    File downloadDir(Context fallback) {
        if (downloadDir != null) {
            return downloadDir;
        }
        Context base = context != null ? context : fallback;
        return base == null ? null : new File(base.getFilesDir(), "polyvdownload");
    }
}
