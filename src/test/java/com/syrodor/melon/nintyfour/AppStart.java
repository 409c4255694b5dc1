/*
 * Runs the whole app under Robolectric to produce screenshots, not assertions. main runs the
 * nested Run test through JUnitCore, prints the trace of each failure and exits with 0 or 1.
 * Run.start starts a stub server and clears old PNGs. It launches the launcher activity while
 * server.slow(2000) is in force and shoots it three times, one second of main-looper time apart.
 * It then lifts the delay and follows each activity Screens.next hands back. Every screen, and any
 * dialog Screens.dialog reports, becomes a numbered PNG with its texts printed.
 */
package com.syrodor.melon.nintyfour;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syrodor.melon.nintyfour.activity.startActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric stands for Android. Starts the stub servers, launches the app's launcher
 * activity, follows each screen it opens, and prints each screen's texts and writes a PNG of it.
 * Run with: mvn -q test-compile exec:exec (see README).
 */
public class AppStart {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        /**
         * Counter of shots written. The pre-increment in report makes names start at 1 and follow
         * capture order, e.g. 1-startActivity.png.
         */
        private int shot;

        @Test
        public void start() throws Exception {
            StubServer server = StubServer.start();
            // listFiles returns null when target/screens does not exist, so an empty array is used
            // instead. Only files directly in the directory are deleted.
            for (File old : new File("target/screens").listFiles() == null ? new File[0] : new File("target/screens").listFiles()) {
                old.delete();
            }
            server.slow(2000);
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity activity = Robolectric.buildActivity(startActivity.class, launch).setup().get();
            show(activity);
            // Two more shots of the launcher activity, each taken after the main looper has run
            // one second of posted and delayed work.
            for (int i = 0; i < 2; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                show(activity);
            }
            server.slow(0);
            Screens.settle(2500);
            // Screens.next yields each further activity in turn and null when none is left, which
            // ends the walk.
            for (Activity next = Screens.next(); next != null; next = Screens.next()) {
                Screens.settle(1500);
                show(next);
            }
            server.stop();
        }

        private void show(Activity activity) throws Exception {
            report(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            // A dialog becomes its own numbered shot, named after the activity plus " dialog".
            Dialog dialog = Screens.dialog();
            if (dialog != null) {
                report(activity.getClass().getSimpleName() + " dialog", dialog.getWindow().getDecorView());
            }
        }

        private void report(String name, View root) throws Exception {
            // Spaces become dashes, so "X dialog" as the 3rd shot is written as 3-X-dialog.png.
            File file = new File("target/screens/" + (++shot) + "-" + name.replace(' ', '-') + ".png");
            Screens.png(root, file);
            System.out.println("== " + name + "  (" + file + ")");
            for (String text : Screens.texts(root)) {
                System.out.println("   " + text.replace('\n', ' '));
            }
        }
    }
}
