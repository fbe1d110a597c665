/*
 * Measures and empties the app's internal cache folder, plus the external one whenever the
 * platform returns it. getTotalCacheSize adds the recursive byte counts of both folders and
 * formats the total in steps of 1024. clearAllCache deletes everything inside both folders, depth
 * first. Both skip the external folder when getExternalCacheDir returns null.
 */
package com.dradetia.wm1207.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches (internal and external cache folders).
 */
public class CacheDataManager {

    private CacheDataManager() {
    }

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            size += getFolderSize(external);
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            deleteDir(external);
        }
    }

    /**
     * Deletes children before their folder, because File.delete fails on a non-empty directory. It
     * stops at the first child that cannot be deleted and returns false, so later children stay in
     * place.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
            // the cache folders themselves stay
            return true;
        }
        // A path that is not a directory is deleted itself; a null dir counts as success.
        return dir == null || dir.delete();
    }

    private static long getFolderSize(File file) {
        long size = 0;
        // listFiles returns null for a plain file or an unreadable folder. A file then reports its
        // own length, and such a folder counts as 0.
        File[] files = file.listFiles();
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * 1536 → "1.50KB"; 0 → "0K".
     */
    private static String getFormatSize(double size) {
        // Example: 3145728 bytes gives 3072 KB, which is not below 1, then 3 MB, which is below
        // 1024, so the result is "3.00MB". Anything under 1024 bytes gives "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString gives the BigDecimal the printed digits of the double, which are
            // then rounded half up to two places.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
