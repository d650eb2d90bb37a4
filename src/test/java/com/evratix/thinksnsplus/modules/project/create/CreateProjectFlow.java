package com.evratix.thinksnsplus.modules.project.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.project.Projects;
import com.evratix.thinksnsplus.modules.project.container.ProjectContainerActivity;
import com.evratix.thinksnsplus.test.SignIn;
import com.evratix.thinksnsplus.test.Wait;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import server.Store;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does to create a project: signed in with a complete profile, from the home tab's
 * publish button through the category choosers to a form, filling it through its pickers and
 * submitting it. The screens' one-second click throttles run on a clock the test moves on.
 */
final class CreateProjectFlow {
    final StubServer server = StubServer.get();
    private final TestScheduler clock = new TestScheduler();
    Activity form;

    CreateProjectFlow() {
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        server.reset();
        Projects.dropSeeded(server);
        SignIn.complete(server, "张三", "13800000007");
    }

    /** The category chooser, opened by the home tab's publish button. */
    Activity chooser() {
        Activity home = home();
        tap(home, R.id.iv_home_send);
        return follow(home);
    }

    /** The launcher screen, as the program starts. */
    static HomeActivity home() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
    }

    /** The form reached by tapping these rows, from the category chooser on. */
    Activity open(String... rows) {
        Activity screen = chooser();
        for (String row : rows) {
            tapRow(screen, row);
            screen = follow(screen);
        }
        return form = screen;
    }

    /** The screen that from started last. */
    static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen started", next);
        try {
            return (Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    void tap(Activity screen, int id) {
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row whose tv_title shows title. */
    void tapRow(Activity screen, String title) {
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        row(screen, r -> title.equals(((TextView) r.findViewById(R.id.tv_title)).getText().toString())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The titles of a list screen's rows, once it shows some. */
    static String titles(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        Wait.until("the rows", () -> list.getChildCount() > 0);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.append(i == 0 ? "" : ",").append(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText());
        }
        return titles.toString();
    }

    private static View row(Activity screen, java.util.function.Predicate<View> which) {
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        Wait.until("the rows", () -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (which.test(list.getChildAt(i))) return list.getChildAt(i);
        }
        throw new AssertionError("no such row");
    }

    /** Taps one of the form's choices: a yes/no answer, or the item of a list (listId) showing name. */
    CreateProjectFlow choose(int id) {
        tap(form, id);
        return this;
    }

    CreateProjectFlow choose(int listId, String name) {
        RecyclerView list = form.findViewById(listId);
        Wait.until("the choices", () -> list.getChildCount() > 0);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i)).getText().toString())) list.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    /** The project's fields with these numbers, joined by "|". */
    static String fields(JsonObject project, int... numbers) {
        StringBuilder joined = new StringBuilder();
        for (int n : numbers) joined.append(joined.length() == 0 ? "" : "|").append(Store.text(project, "fields.field_" + n));
        return joined.toString();
    }

    /** Types text into the form's input (an EditText or the description view). */
    CreateProjectFlow type(int id, String text) {
        View input = form.findViewById(id);
        (input instanceof UserInfoInroduceInputView ? ((UserInfoInroduceInputView) input).etContent : (EditText) input).setText(text);
        return this;
    }

    /** Taps the form's button, does in the picker it opens what the user does there, and hands the picker's result back. */
    private CreateProjectFlow pick(int button, Consumer<Activity> inPicker) {
        tap(form, button);
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("a picker started", request);
        Activity picker = Robolectric.buildActivity(classOf(request.intent), request.intent).setup().get();
        inPicker.accept(picker);
        assertTrue("the picker closed", picker.isFinishing());
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** An option list (role, stage, plate...): taps the row with this title. */
    CreateProjectFlow pickOption(int button, String title) {
        return pick(button, picker -> tapRow(picker, title));
    }

    /** The industry/category picker: taps the items with these names, then submit. */
    CreateProjectFlow pickCategory(int button, String... names) {
        return pick(button, picker -> {
            for (String name : names) {
                row(picker, r -> name.equals(((TextView) r.findViewById(R.id.tv_title)).getText().toString())).performClick();
            }
            tap(picker, R.id.tv_toolbar_right);
        });
    }

    /** The category picker's own entry: types text (an empty one clears it), then submit. */
    CreateProjectFlow pickTyped(int button, String text) {
        return pick(button, picker -> {
            ((EditText) picker.findViewById(R.id.et_industry)).setText(text);
            tap(picker, R.id.tv_toolbar_right);
        });
    }

    /** The date picker: confirms the dates it shows. */
    CreateProjectFlow pickTime(int button) {
        return pick(button, picker -> tap(picker, R.id.tv_toolbar_right));
    }

    /** Taps submit; the message it shows. */
    String submit() {
        tap(form, R.id.tv_submit);
        Wait.until("a message", () -> form.findViewById(R.id.snackbar_text) != null);
        String message = ((TextView) form.findViewById(R.id.snackbar_text)).getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return message;
    }

    /** Submits the form as it is: it shows this message (the first required field still empty). */
    CreateProjectFlow expect(String message) {
        assertEquals(message, submit());
        return this;
    }

    /**
     * The created project (named name) is shown on the detail screen the form opened, in the list
     * of its category on the home tab and among the user's own on the mine tab. These screens run
     * on the real clock.
     */
    void found(JsonObject project, String name) {
        RxJavaHooks.reset();
        Activity detail = follow(form);
        Wait.until("the detail screen", () -> Projects.texts(detail.getWindow().getDecorView()).contains(name));
        int type = project.get("type").getAsInt();
        HomeActivity home = home();
        ((RecyclerView) home.findViewById(R.id.rv_types)).getChildAt(new int[]{1, 0, 2, 3}[type - 1]).performClick();
        ProjectContainerActivity category = (ProjectContainerActivity) follow(home);
        Wait.until("the category's list", () -> !Projects.pages(category).isEmpty()
                && Projects.texts(Projects.pages(category).get(0).getView()).contains(name));
        home.findViewById(R.id.tv_mine).performClick();
        home.findViewById(new int[]{R.id.tv_mine_project, R.id.tv_mine_project, R.id.tv_mine_zijin, R.id.tv_mine_ziyuan}[type - 1]).performClick();
        Activity mine = follow(home);
        Wait.until("my own", () -> Projects.texts(mine.getWindow().getDecorView()).contains(name));
    }

    /** Submits the filled form; the project the server kept, and the detail screen opened for it. */
    JsonObject create() {
        tap(form, R.id.tv_submit);
        Wait.until("the project kept", () -> !server.store.list("projects").isEmpty());
        List<JsonObject> projects = server.store.list("projects");
        assertEquals(1, projects.size());
        JsonObject project = projects.get(0);
        Wait.until("the detail screen", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(form).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("ProjectDetailActivity");
        });
        assertTrue("the form closed", form.isFinishing());
        return project;
    }
}
