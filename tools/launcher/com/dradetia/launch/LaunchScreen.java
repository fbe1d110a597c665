package com.dradetia.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import com.dradetia.server.StubServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Starts" the app under Robolectric: resolves the manifest's MAIN/LAUNCHER activity (or
 * -Dlaunch.activity=fully.qualified.Name), runs it to resumed, lets the main looper and background
 * work settle for -Dlaunch.waitMs (default 1500), prints the view tree and saves the window as a PNG
 * in target/screens/. Not picked up by a plain "mvn test" (no *Test suffix); run it with
 *   mvn -pl wm1207 -am test -Dtest=LaunchScreen -Dsurefire.failIfNoSpecifiedTests=false (or -pl app)
 * Shared by every app module: the parent pom adds tools/launcher as a test source root.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchScreen {

  @Test
  public void launch() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The backend stand-in, read by the app at its first request: app A's base or app B's.
    StubServer server = StubServer.start();
    System.setProperty("api.base.url",
        context.getPackageName().equals("com.dradetia.wm1207") ? server.baseUrlA() : server.baseUrlB());
    String name = System.getProperty("launch.activity", "");
    if (name.isEmpty()) {
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
      List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
      if (found.isEmpty()) {
        throw new AssertionError("no MAIN/LAUNCHER activity in " + context.getPackageName() + "'s manifest");
      }
      name = found.get(0).activityInfo.name;
    }
    Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, new Intent(context, type)).setup().get();
    long waitMs = Long.getLong("launch.waitMs", 1500L);
    settle(waitMs);
    // A screen that finished after starting another (a splash) hands over to that one.
    Intent next;
    while (activity.isFinishing() && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
      type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      activity = Robolectric.buildActivity(type, next).setup().get();
      settle(waitMs);
    }

    View root = activity.getWindow().getDecorView();
    int width = root.getWidth();
    int height = root.getHeight();
    if (width == 0 || height == 0) {
      width = context.getResources().getDisplayMetrics().widthPixels;
      height = context.getResources().getDisplayMetrics().heightPixels;
      root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, width, height);
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    root.draw(canvas);
    // A dialog the screen shows (e.g. a consent dialog) is drawn over it, centred, and printed.
    Dialog dialog = ShadowDialog.getLatestDialog();
    View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    if (top != null) {
      canvas.drawColor(0x99000000);  // the dim behind a dialog
      canvas.translate((width - top.getWidth()) / 2f, (height - top.getHeight()) / 2f);
      top.draw(canvas);
    }

    File dir = new File(System.getProperty("launch.out", "target/screens"));
    dir.mkdirs();
    File png = new File(dir, type.getSimpleName() + ".png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    StringBuilder tree = new StringBuilder();
    dump(root, "", tree);
    if (top != null) {
      tree.append("--- dialog\n");
      dump(top, "", tree);
    }
    System.out.println("=== " + type.getName() + " (" + width + "x" + height + " px) ===");
    System.out.print(tree);
    System.out.println("=== saved " + png.getAbsolutePath());
  }

  private static void settle(long waitMs) throws InterruptedException {
    long end = System.currentTimeMillis() + waitMs;
    while (System.currentTimeMillis() < end) {   // real time, for Dispatchers.IO / executors
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMs));  // fake time, for postDelayed / delay() on Main
  }

  private static void dump(View view, String indent, StringBuilder out) {
    if (view.getVisibility() == View.GONE) {
      return;
    }
    out.append(indent).append(view.getClass().getSimpleName());
    int id = view.getId();
    if (id != View.NO_ID) {
      String idName = "0x" + Integer.toHexString(id);
      if ((id >>> 24) != 0) {  // generated ids (View.generateViewId) are not resources
        try {
          idName = view.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
          // keep the hex form
        }
      }
      out.append(" #").append(idName);
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.append(" \"").append(((TextView) view).getText()).append('"');
    }
    out.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
        .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
    if (view.getVisibility() == View.INVISIBLE) {
      out.append(" (invisible)");
    }
    out.append('\n');
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        dump(group.getChildAt(i), indent + "  ", out);
      }
    }
  }
}
