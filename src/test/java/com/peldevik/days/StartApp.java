/*
 * Starts the app's launcher activity once under Robolectric with native graphics, against a local
 * account server, then reports what a user would see. The visible texts go to standard output and
 * a PNG of the whole window goes to disk. The server runs for the whole class, and its address
 * travels through the days.server system property, which is set before the activity is built.
 */
package com.peldevik.days;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldevik.days.ui.MainActivity;
import com.zalrotia.adcommon.server.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start (README): Robolectric is the Android host. It starts the account-server stand-in on
 * loopback, hands its address to the app, builds the launcher activity from the manifest (the Application
 * first), prints the texts the screen shows and writes a screenshot to target/start.png.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
        System.setProperty("days.server", server.getBaseUrl());
    }

    /**
     * Clearing the property keeps a later test class in the same JVM from reading the address of a
     * server that has stopped.
     */
    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("days.server");
    }

    @Test
    public void start() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Runs main-looper work due within 500 ms, so that delayed posts land before the
            // screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            View decor = controller.get().getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(decor, texts);
            System.out.println("Screen shows: " + texts);
            // The decor's size comes from the @Config qualifiers: 360x640 dp at xhdpi (2x), about
            // 720x1280 pixels.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The file goes under the basedir property when it is set, else under the working
            // directory; the target folder must already exist or FileOutputStream throws.
            File out = new File(System.getProperty("basedir", "."), "target/start.png");
            try (OutputStream os = new FileOutputStream(out)) {
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
            }
            System.out.println("Screenshot: " + out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view, or one with no on-screen area, is skipped along with its whole subtree.
        // Texts are collected in depth-first view order, and empty ones are left out.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
