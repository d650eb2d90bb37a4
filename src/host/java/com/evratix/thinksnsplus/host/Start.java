/*
 * Runs the app's launcher activity under Robolectric and prints the text that its screen shows.
 * main prints the server's base address, runs start() through JUnitCore, prints each failure's
 * trace and sets the exit code from the result. start() finds the launcher activity through the
 * package manager, builds it with setup(), lets the main looper run for about a second, and then
 * passes the decor view to print(), which walks the view tree depth-first.
 */
package com.evratix.thinksnsplus.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start here: the stand-in server, then the manifest's application and launcher
 * activity under Robolectric (the app's host on this machine), and what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        System.out.println("server: " + StubServer.get().baseUrl());
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code is 0 when every test passed and 1 otherwise, so a shell script can check
        // the outcome.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher component's class is loaded and narrowed to Activity; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> activityClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // get() returns it.
        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
        // This runs 20 rounds of 50 ms, about one second. Each idle() runs the queued main-thread
        // tasks, and the sleep gives work on other threads time to post its results.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println(app.getClass().getSimpleName() + " / " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
    }

    /**
     * The shown texts, one line each, indented by depth.
     */
    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent grows by two spaces only under a group with more than one child. For
                // example, a chain of single-child layouts keeps its text at the same depth.
                print(group.getChildAt(i), indent + (group.getChildCount() > 1 ? "  " : ""));
            }
        }
    }
}
