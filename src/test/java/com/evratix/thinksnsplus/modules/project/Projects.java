package com.evratix.thinksnsplus.modules.project;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.project.container.ProjectContainerActivity;
import com.evratix.thinksnsplus.modules.project.list.ProjectListFragment;
import com.evratix.thinksnsplus.test.SignIn;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test data of the project jobs: a signed-in user with a complete profile, publishers and their
 * projects on the stand-in server, and the texts a screen shows.
 */
public final class Projects {
    private Projects() {
    }

    /** Signs a new user in whose profile is complete (company and position), as the project screens require. */
    public static long signIn(StubServer server) {
        return SignIn.complete(server, "李明", "13800000001");
    }

    /** Drops the seed's projects, for the jobs that count only their own. */
    public static void dropSeeded(StubServer server) {
        for (JsonObject row : server.store.list("projects")) {
            server.store.delete("projects", row.get("id").getAsLong());
        }
    }

    /** A user of the server who publishes projects. */
    public static long publisher(StubServer server) {
        JsonObject user = new JsonObject();
        user.addProperty("name", "张总");
        user.addProperty("phone", "13900000009");
        user.addProperty("position", "董事长");
        return server.store.registerUser(user).get("id").getAsLong();
    }

    /** Stores a project of type with fields given as name, value pairs ("field_2", "…"); its id. */
    public static long add(StubServer server, long userId, int type, String... fields) {
        JsonObject row = new JsonObject(), values = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            values.addProperty(fields[i], fields[i + 1]);
        }
        row.addProperty("user_id", userId);
        row.addProperty("type", type);
        row.add("fields", values);
        return server.store.insert("projects", row).get("id").getAsLong();
    }

    /** The home tab's type tile at position (0 securities, 1 equity, …) opens its project home. */
    public static ProjectContainerActivity openHome(int position) {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        RecyclerView types = home.findViewById(R.id.rv_types);
        types.getChildAt(position).performClick();
        return Robolectric.buildActivity(ProjectContainerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The list pages of the project home, by tab. */
    public static List<ProjectListFragment> pages(ProjectContainerActivity activity) {
        List<ProjectListFragment> pages = new ArrayList<>();
        for (Fragment page : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (page instanceof ProjectListFragment) {
                pages.add((ProjectListFragment) page);
            }
        }
        pages.sort(Comparator.comparingInt(page -> page.getArguments().getInt(ProjectListFragment.KEY_LIST_INDEX)));
        return pages;
    }

    /** The first view under view of the class, null when none. */
    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown TextView under view whose text is text. */
    public static void click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            return;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            click(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /** The texts of the shown TextViews under view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
