// Stand-in for the Polyv SDK's PolyvBitRate (the SDK needs a native .so that has no JVM build).
package com.easefun.polyvsdk;

/** Video definition levels; getNum is the number the downloader is keyed by. */
public enum PolyvBitRate {
    gaoQing(2);

    private final int num;

    PolyvBitRate(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
