package com.evratix.thinksnsplus.test;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a screen shows, and following the screen it starts.
 */
public final class Screen {
    private Screen() {
    }

    /** The texts of the shown text views under root (snackbars included when root is a window's). */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return texts;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The screen from starts, once it has started it (waiting for requests); the start is consumed. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        Wait.until(screen.getSimpleName() + " started", () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(screen.getName());
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Follows the start of screen from `from`: the started screen, set up. */
    public static <A extends Activity> A follow(Activity from, Class<A> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }
}
