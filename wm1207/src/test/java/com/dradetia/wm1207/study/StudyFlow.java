package com.dradetia.wm1207.study;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.TestServer;
import com.dradetia.wm1207.login.LoginActivity;
import com.dradetia.wm1207.login.model.LoginModel;
import com.dradetia.wm1207.practice.Waits;
import com.dradetia.wm1207.utils.MMKVUtils;

import org.robolectric.Robolectric;


/** Steps the study and video tests share: logging in, tapping list rows. */
public final class StudyFlow {

    private StudyFlow() {
    }

    /** Logs the seeded user in through the app's own login call (which stores the subject too). */
    public static void logIn() {
        TestServer.get();
        LoginModel.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13800000000", "abc123", true, 0);
        Waits.until("login", () -> MMKVUtils.isLogin() && MMKVUtils.getSubjectData() != null);
    }

    /** Lays the list out and returns the row at the adapter position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at the adapter position. */
    public static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
