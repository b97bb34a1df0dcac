/*
 * Drives the app from launch to its main screen under Robolectric and makes no assertions.
 * StubServers is started first, then SplashActivity is built and the main looper is idled until
 * the splash asks to start another activity. MainActivity is then built from that captured intent
 * and given time to load. With the looper in PAUSED mode, posted work runs only when the test
 * idles it, so every wait is an explicit idle. save draws an activity into a fixed-size bitmap,
 * and NATIVE graphics mode lets that drawing produce real pixels.
 */
package com.brivatec.jiakaotikushuati;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.brivatec.jiakaotikushuati.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;

import server.StubServers;

/**
 * Starts the app: the stand-in servers on 127.0.0.1, then the launcher activity, idled into the
 * main screen. Each screen reached is saved as a PNG under target/screens/. Run with
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServers.start(0);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This moves the paused main looper's clock 300 ms ahead and runs whatever falls due, so
        // the splash has drawn and run its early posted tasks before the first capture.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        save(splash, "splash");
        Intent next = null;
        // This polls up to 100 times at 100 ms of looper time, about 10 s in all, and stops once
        // an intent is recorded. Robolectric records startActivity calls instead of launching
        // them, and getNextStartedActivity takes the recorded intent off the queue.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        // The next screen has to be built by hand from the captured intent, because Robolectric
        // never launches it.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The real sleeps, 50 × 20 ms for about 1 s of wall time, give background threads time to
        // post their results. idle then runs those results on the paused main looper. Idling alone
        // would not wait for those threads.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        save(main, "main");
    }

    static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Both specs are EXACTLY, so the decor view is laid out at 1080×1920 whatever display size
        // Robolectric reports.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The mkdirs result is ignored, because an existing folder is fine. The path is relative
        // to the working directory, and a later run with the same name overwrites the file.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
