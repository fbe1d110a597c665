// Stand-in for OkGo's download database (com.lzy.net:okgo 3.0.4 is not served by Maven Central).
// Instead of SQLite the records are kept as one serialized list in the app's files dir.
package com.lzy.okgo.db;

import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** The persisted download records, in the order they were first saved, keyed by tag. */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private static final String FILE_NAME = "okgo_download_records";

    private final LinkedHashMap<String, Progress> records = new LinkedHashMap<>();
    private File loadedFrom;

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public synchronized List<Progress> getAll() {
        load();
        return new ArrayList<>(records.values());
    }

    /** Adds the record, or stores it again under its tag. */
    public synchronized void replace(Progress progress) {
        load();
        records.put(progress.tag, progress);
        persist();
    }

    public synchronized void delete(String tag) {
        load();
        if (records.remove(tag) != null) {
            persist();
        }
    }

    /** Reads the records of the current Application's files dir the first time they are needed. */
    @SuppressWarnings("unchecked")
    private void load() {
        File file = new File(OkGo.getInstance().getContext().getFilesDir(), FILE_NAME);
        if (file.equals(loadedFrom)) {
            return;
        }
        loadedFrom = file;
        records.clear();
        if (!file.exists()) {
            return;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            for (Progress progress : (List<Progress>) in.readObject()) {
                records.put(progress.tag, progress);
            }
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            Log.e("DownloadManager", "download records unreadable, starting empty", e);
        }
    }

    private void persist() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(loadedFrom))) {
            out.writeObject(new ArrayList<>(records.values()));
        } catch (IOException e) {
            Log.e("DownloadManager", "download records not saved", e);
        }
    }
}
