// Stand-in for the Polyv SDK's PolyvDownloaderErrorReason (the SDK needs a native .so that has no
// JVM build).
package com.easefun.polyvsdk;

/** Why a download failed, handed to IPolyvDownloaderProgressListener2.onDownloadFail. */
public class PolyvDownloaderErrorReason {
    private final String reason;

    PolyvDownloaderErrorReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
