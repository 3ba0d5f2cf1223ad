package cn.zalvodex.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.galbenor.android.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: `mvn -q test-compile exec:java`. Under Robolectric, with the backend stand-in running
 * (testsupport), it starts MyApplication and the launcher activity from the manifest, goes the way a user would
 * (splash, the guide on a first start, the ad page when one is cached) to StartActivity, prints the view tree of each
 * screen with its texts, and saves a PNG of the last one (target/screen.png, or the path in -Dlauncher.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(f -> { System.out.println(f.getException().getClass() + ": " + f.getMessage()); f.getException().printStackTrace(System.out); });
        System.out.println("run: " + result.getRunCount() + " failures: " + result.getFailureCount());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("application: " + app.getClass().getName() + "  launcher: " + intent.getComponent().getClassName());
        Activity activity = start(intent);
        for (int step = 0; step < 10 && !activity.getClass().getSimpleName().equals("StartActivity"); step++) {
            leave(activity);
            Intent next = waitForNext(app);
            if (next == null) break;
            activity = start(next);
        }
        idle(Duration.ofSeconds(1));
        show(activity);
        savePng(activity);
    }

    /** Acts on a screen the way a user would to get past it. */
    private static void leave(Activity activity) {
        if (activity.getClass().getSimpleName().equals("GuideActivity")) {
            ViewPager2 pager = activity.findViewById(R.id.pager_main_guide);
            pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, false);
            idle(Duration.ofMillis(100));
            View enter = activity.findViewById(R.id.img_main_enter);
            System.out.println("tap \"" + ((TextView) enter).getText() + "\"");
            enter.performClick();
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(Duration.ofMillis(300));
        show(activity);
        return activity;
    }

    /** Runs the clock until the app starts its next activity (the splash waits 2 s, the ad page 5 s). */
    private static Intent waitForNext(Application app) {
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            idle(Duration.ofMillis(100));
        }
        return null;
    }

    private static void idle(Duration duration) {
        long end = System.currentTimeMillis() + 50;
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            // ids made at run time (View.generateViewId) have no package byte and no name
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        line.append(" @").append(view.getLeft()).append(',').append(view.getTop())
                .append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void savePng(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("launcher.png", "target/screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    }
}
