package com.dradetia.wm1207.practice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.login.model.LoginModel;
import com.dradetia.wm1207.utils.MMKVUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waiting for the stand-in server's replies on the paused main looper, and the seeded login. */
public final class Waits {

    private Waits() {
    }

    public static void until(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            // the clock moves too, so that animations (SmartRefreshLayout's autoRefresh) run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(what, done.getAsBoolean());
    }

    public static void until(BooleanSupplier done) {
        until("timed out", done);
    }

    /** Lays a list out so that its rows can be found and tapped. */
    public static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
    }

    /** The rows a list's adapter holds (its empty view is not one). */
    public static int rows(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Gives a request that may have been sent time to reach the server. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1_000;
        until("settled", () -> System.currentTimeMillis() >= end);
    }

    /** Stores a subject the way SubjectActivity does (after login, which stores the user's own). */
    public static void subject(int id, String name, int chapterCategory) {
        SubjectItemBean subject = new SubjectItemBean();
        subject.setId(String.valueOf(id));
        subject.setName(name);
        subject.setChapter_category(chapterCategory);
        MMKVUtils.saveSubjectData(subject);
    }

    /** Logs the seeded user in through the app's own login call (stores the user and the subject). */
    public static void login(Activity activity) {
        LoginModel.login(activity, "13800000000", "abc123", true, 0);
        until("logged in", MMKVUtils::isLogin);
    }
}
