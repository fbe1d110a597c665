/*
 * Drives the handout screens under Robolectric. In the first test a logged-in user opens a chapter
 * and section in the tree, is sent to the all-files-access settings while that app-op is denied,
 * downloads one file three times, then deletes and opens records on the record screen.
 * allFilesAccess, confirmDialog and download are shared steps called from the test in that order.
 * The second test loads the live-course handout list for one live field id and checks its first
 * file title.
 */
package com.dradetia.wm1207.handout;

import static com.dradetia.wm1207.study.StudyFlow.row;
import static com.dradetia.wm1207.study.StudyFlow.tapRow;
import static com.dradetia.wm1207.practice.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.handout.bean.HandoutChapterThreeBean;
import com.dradetia.wm1207.study.StudyFlow;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HandoutTest {

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's own uid and package through the
     * AppOpsManager shadow, so the screen's access check sees it as denied or granted.
     */
    static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /**
     * Waits until the latest dialog exists and is showing before clicking its confirm button;
     * clicking sooner would hit a null or hidden dialog.
     */
    static void confirmDialog() {
        until("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
    }

    /**
     * Resets the toast shadow first, so the wait ends on the completion toast of this click and
     * not on one left by an earlier download of the same row.
     */
    static void download(RecyclerView rows, int position) {
        ShadowToast.reset();
        row(rows, position).findViewById(R.id.handout_state_group).performClick();
        until("handout downloaded", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载完成："));
    }

    @Test
    public void myHandoutsDownloadAndRecords() throws Exception {
        StudyFlow.logIn();
        // A device with shared storage, and no all-files access granted yet.
        ShadowEnvironment.addExternalDir("sdcard");
        // With MODE_ERRORED, the first click on a file row must start the settings screen instead
        // of a download.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        HandoutChapterActivity handouts = Robolectric.buildActivity(HandoutChapterActivity.class).setup().get();
        RecyclerView tree = handouts.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> nodes = (BaseQuickAdapter<?, ?>) tree.getAdapter();
        until("chapters", () -> nodes.getData().size() > 0);
        tapRow(tree, 0);
        tapRow(tree, 1);
        // Tapping row 0 and then row 1 expands the first chapter and its first section, which puts
        // that section's files at position 2 of the flattened node list.
        until("files of the section", () -> nodes.getData().get(2) instanceof HandoutChapterThreeBean);
        assertEquals("第一章 函数 讲义.pdf", ((HandoutChapterThreeBean) nodes.getData().get(2)).getTitle());

        // Android 11+: without all-files access the user is sent to the settings first.
        row(tree, 2).findViewById(R.id.handout_state_group).performClick();
        // The redirect is started for a result, so it is read from the shadow's for-result queue
        // together with its request code.
        ShadowActivity.IntentForResult settings = shadowOf(handouts).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        assertEquals(10010, settings.requestCode);
        // Once access is granted, the same click downloads. Three downloads of one file give three
        // records, and the record at index 1 carries the (1) suffix, so no earlier file is
        // overwritten.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        download(tree, 2);
        download(tree, 2);
        download(tree, 2);
        List<Progress> records = DownloadManager.getInstance().getAll();
        assertEquals(3, records.size());
        assertEquals("第一章 函数 讲义(1).pdf", records.get(1).fileName);
        // Reads the first record's file back to confirm that the served body was written to disk.
        assertTrue(new String(java.nio.file.Files.readAllBytes(new File(records.get(0).filePath).toPath())).contains("Handout 601"));

        // The record list of a later start: its tasks are not in this process any more.
        for (Progress record : records) {
            // Removing the in-memory tasks leaves only the stored records, so the record screen
            // has to build its rows from DownloadManager.
            OkDownload.getInstance().removeTask(record.tag);
        }
        handouts.findViewById(R.id.view_setting4).performClick();
        Intent open = shadowOf(handouts).getNextStartedActivity();
        HandoutRecordActivity list = Robolectric.buildActivity(HandoutRecordActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(3, rows.getAdapter().getItemCount());
        // Deleting row 0 removes the file of records.get(2) while the file of records.get(0)
        // remains, so row 0 shows the last record returned by getAll.
        row(rows, 0).findViewById(R.id.handout_delete).performClick();
        confirmDialog();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertFalse(new File(records.get(2).filePath).exists());
        assertTrue(new File(records.get(0).filePath).exists());
        // a tap opens a downloaded file through the app's FileProvider
        shadowOf(list).clearNextStartedActivities();
        tapRow(rows, 0);
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.dradetia.wm1207.fileprovider", view.getData().getAuthority());

        // Delete-all must empty DownloadManager, remove the remaining files and hide its own
        // button once nothing is left.
        list.findViewById(R.id.delete_all_group).performClick();
        confirmDialog();
        assertEquals(0, DownloadManager.getInstance().getAll().size());
        assertFalse(new File(records.get(0).filePath).exists());
        assertEquals(View.GONE, list.findViewById(R.id.delete_all_group).getVisibility());
    }

    @Test
    public void liveHandouts() {
        StudyFlow.logIn();
        // The live screen takes its list from the live_field_id extra, 401 here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandoutLiveActivity.class).putExtra("live_field_id", 401);
        HandoutLiveActivity live = Robolectric.buildActivity(HandoutLiveActivity.class, intent).setup().get();
        BaseQuickAdapter<HandoutChapterThreeBean, ?> files = (BaseQuickAdapter) ((RecyclerView) live.findViewById(R.id.recyclerView)).getAdapter();
        until("live handouts", () -> files.getData().size() > 0);
        assertEquals("直播 函数串讲 课件.pdf", files.getData().get(0).getTitle());
    }
}
