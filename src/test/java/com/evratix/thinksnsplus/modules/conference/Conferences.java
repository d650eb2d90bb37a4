package com.evratix.thinksnsplus.modules.conference;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.conference.detail.ConferenceDetailActivity;
import com.evratix.thinksnsplus.modules.conference.list.ConferenceListFragment;
import com.evratix.thinksnsplus.modules.conference.main.ConferenceMainFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest;
import com.evratix.thinksnsplus.test.Screen;
import com.evratix.thinksnsplus.test.Wait;
import com.evratix.thinksnsplus.test.SignIn;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the conference tests share: a signed-in member with a complete profile, conferences kept
 * by the server, the program's start and following the screens it opens.
 */
public final class Conferences {
    private Conferences() {
    }

    /** Signs a new member in whose profile is complete (company and position), so no screen stops the jobs. */
    public static long signIn(StubServer server, String name) {
        return SignIn.complete(server, name, "1390000" + (1000 + server.store.list("users").size()));
    }

    /** A conference the server keeps, as another member created it. */
    public static JsonObject add(StubServer server, String type, String title, int amount) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("title", title);
        row.addProperty("author_id", 9999);
        row.addProperty("amount", amount);
        row.addProperty("area", "浙江省 杭州市 西湖区");
        row.addProperty("address", "文三路 1 号");
        row.addProperty("sponsor", "远景资本");
        row.addProperty("sponsor_phone", "0571-8888");
        row.addProperty("desc", "<p>年度大会</p>");
        row.addProperty("start_at", "2040-01-01 00:00:00");
        row.addProperty("end_at", "2040-01-02 00:00:00");
        JsonObject config = new JsonObject();
        config.add("required", com.google.gson.JsonParser.parseString("[\"name\",\"phone\"]"));
        config.add("options", com.google.gson.JsonParser.parseString("[\"company\"]"));
        row.add("signup_config", config);
        return server.store.insert("conferences", row);
    }

    /** The program's start: the launcher activity. */
    public static HomeActivity home() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return (HomeActivity) Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
    }

    /** From the program's start: the conference tab, then the first recommended conference's detail screen. */
    public static ConferenceDetailActivity openDetail() {
        HomeActivity home = home();
        ConferenceListFragment list = recommended(home, 1);
        RecyclerView rows = list.getView().findViewById(R.id.swipe_target);
        View row = ServingMainFragmentTest.row(rows, 0);
        try {
            Thread.sleep(500); // the list ignores a tap within half a second of the last one
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        row.performClick();
        ConferenceDetailActivity detail = follow(home, ConferenceDetailActivity.class);
        TextView title = detail.findViewById(R.id.tv_conference_title);
        Wait.until("the detail", () -> title.getText().length() > 0);
        return detail;
    }

    /** The conference tab's page. */
    public static View tab(HomeActivity home) {
        return page(home).getView();
    }

    private static Fragment page(HomeActivity home) {
        home.findViewById(R.id.tv_conference).performClick();
        for (Fragment page : home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container).getChildFragmentManager().getFragments()) {
            if (page instanceof ConferenceMainFragment) return page;
        }
        throw new AssertionError("no conference tab");
    }

    /** The conference tab's recommended list, once it shows that many conferences. */
    public static ConferenceListFragment recommended(HomeActivity home, int size) {
        FragmentManager lists = page(home).getChildFragmentManager();
        Wait.until("the recommended list", () -> {
            ConferenceListFragment list = (ConferenceListFragment) lists.findFragmentById(R.id.fl_main_fragment_container_conference);
            return list != null && list.getListDatas().size() == size;
        });
        return (ConferenceListFragment) lists.findFragmentById(R.id.fl_main_fragment_container_conference);
    }

    /** The screen from opened last, started as the system starts it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return Screen.follow(from, screen);
    }

    /** The text of the snackbar the screen shows, null when none. */
    public static String snack(Activity screen) {
        TextView text = find(screen.getWindow().getDecorView(), android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The first view under root with that text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    /** The last view under root with that id (the newest, for snackbars). */
    private static <V extends View> V find(View root, int id) {
        if (root.getId() == id) return (V) root;
        V last = null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) last = found;
            }
        }
        return last;
    }
}
