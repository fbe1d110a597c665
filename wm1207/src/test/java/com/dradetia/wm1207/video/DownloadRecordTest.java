/*
 * Drives the download-record store LocalDataBase directly and through MyDownloadListener's
 * progress callback, checking that a video's stored progress only rises and that one delete
 * removes every record sharing its video id.
 */
package com.dradetia.wm1207.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dradetia.wm1207.video.datautils.LocalDataBase;
import com.dradetia.wm1207.video.datautils.MyDownloadListener;
import com.dradetia.wm1207.video.datautils.bean.BlvDownInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The download records (MMKV "BLV") as the downloader's progress and a delete keep them. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRecordTest {

    /**
     * Saves a new record on each call, so two calls with one id store two records.
     */
    static BlvDownInfoBean record(String vid, int progress) {
        BlvDownInfoBean item = new BlvDownInfoBean();
        item.setVideo_id(vid);
        item.setProgress(progress);
        LocalDataBase.saveDownVideo(item);
        return item;
    }

    @Test
    public void progressNeverGoesBackNorPastTheStoredPercentage() {
        BlvDownInfoBean item = record("v1", 60);
        MyDownloadListener listener = new MyDownloadListener(0, item, null);
        // 50 of 100 is below the stored 60, so the record keeps 60.
        listener.onDownload(50, 100);
        assertEquals(60, LocalDataBase.getDownVideoItem("v1").getProgress());
        // 80 of 100 is above it and is stored as 80.
        listener.onDownload(80, 100);
        assertEquals(80, LocalDataBase.getDownVideoItem("v1").getProgress());
    }

    @Test
    public void deleteRemovesEveryRecordOfTheVideo() {
        record("v1", 0);
        record("v1", 0);
        record("v2", 0);
        // The record passed here is a fourth "v1"; all three "v1" records go, leaving only "v2".
        LocalDataBase.deleteDownVideo(record("v1", 0));
        assertFalse(LocalDataBase.isAddDownVideo("v1"));
        assertEquals(1, LocalDataBase.getDownVideo().getList().size());
    }
}
