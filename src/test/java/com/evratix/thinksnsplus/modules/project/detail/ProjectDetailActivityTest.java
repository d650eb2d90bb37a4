/*
 * Checks the project detail screen against the StubServer. It covers opening a listed project, the
 * view count, favouriting and unfavouriting, sharing, dialing, opening the publisher, and starting
 * a chat that carries a project card. It also covers the rules for one's own project and for a
 * publisher with no phone. Server replies arrive asynchronously, so each step waits on the UI or
 * on the server's store.
 */
package com.evratix.thinksnsplus.modules.project.detail;

import android.os.Looper;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.project.ProjectBean;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.project.Projects;
import com.evratix.thinksnsplus.modules.project.container.ProjectContainerActivity;
import com.evratix.thinksnsplus.modules.project.list.ProjectListFragment;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectDetailActivityTest {
    /**
     * The shared StubServer is reset before every test, so stored users, projects and favourites
     * do not leak between tests.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
        // Seeded projects are dropped so that the list holds only what a test adds, which lets the
        // first test wait for exactly one row.
        Projects.dropSeeded(server);
    }

    /**
     * Used before every click on a detail screen, including the two taps on tv_collect in a row
     * that would otherwise fall inside the one-second window.
     */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(1100); // each button takes one tap a second
        shadowOf(Looper.getMainLooper()).idle(); // the answers that came meanwhile
        view.performClick();
    }

    @Test
    public void detailFavouritesUnfavouritesSharesCallsChatsWithTheCardAndOpensThePublisher() throws Exception {
        long me = Projects.signIn(server);
        long publisher = Projects.publisher(server);
        // The project is added under another user, not the signed-in one, so the detail screen
        // shows the bar for calling and chatting.
        long id = Projects.add(server, publisher, 1, "field_2", "智能医疗平台", "field_3", "A轮", "field_4", "医疗健康");

        ProjectContainerActivity home = Projects.openHome(1);
        Wait.until("the list", () -> !Projects.pages(home).isEmpty()
                && Projects.pages(home).get(0).getListDatas().size() == 1);
        ProjectListFragment all = Projects.pages(home).get(0);
        RecyclerView list = Projects.find(all.getView(), RecyclerView.class);
        // The test relies on the project's row being the list's second child when only one project
        // is listed.
        list.getChildAt(1).performClick();
        // The click only records the started intent. The detail screen is built by hand from that
        // intent because Robolectric does not launch it.
        ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView title = detail.findViewById(R.id.tv_project_title);
        Wait.until("the project from the server", () -> "智能医疗平台".equals(title.getText().toString())
                && Projects.texts(detail.getWindow().getDecorView()).contains("医疗健康"));
        assertEquals(1, server.store.find("projects", id).get("views_count").getAsInt());

        tap(detail.findViewById(R.id.tv_collect));
        Wait.until("the favourite kept", () -> server.store.isFavorite("projects", id, me));
        tap(detail.findViewById(R.id.tv_collect));
        Wait.until("the favourite dropped", () -> !server.store.isFavorite("projects", id, me));

        tap(detail.findViewById(R.id.tv_share));
        Wait.until("the share answer", () -> Projects.texts(detail.getWindow().getDecorView()).contains(detail.getString(R.string.share_cancel)));

        tap(detail.findViewById(R.id.tv_phone_advisory));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialer with the number filled in, so the exact tel: URI is
        // checked and no call is placed.
        assertEquals("tel:13900000009", dial.getDataString());

        tap(detail.findViewById(R.id.tv_user_name));
        assertEquals(PersonalCenterActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        tap(detail.findViewById(R.id.tv_apply));
        // Tapping apply stores a contact row tied to the project, and it also starts the chat
        // screen.
        Wait.until("the contact kept", () -> server.store.list("contacts").size() == 1);
        assertEquals(id, server.store.list("contacts").get(0).get("table_id").getAsLong());
        Intent talk = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), talk.getComponent().getClassName());

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, talk).setup().get();
        assertTrue(Projects.texts(chat.getWindow().getDecorView()).contains("智能医疗平台"));
        TextView card = chat.findViewById(R.id.tv_project_title);
        View bubble = card;
        // Climbs from the card's title to the first ancestor with a click listener. The loop stops
        // at the window root, whose parent is not a View.
        while (!bubble.hasOnClickListeners() && bubble.getParent() instanceof View) {
            bubble = (View) bubble.getParent();
        }
        bubble.performClick();
        Intent again = shadowOf(chat).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), again.getComponent().getClassName());
        // The detail opened from a chat card carries bundle_no_chat, and on that screen the apply
        // button is disabled.
        assertTrue(again.getBooleanExtra("bundle_no_chat", false));
        ProjectDetailActivity noChat = Robolectric.buildActivity(ProjectDetailActivity.class, again).setup().get();
        assertFalse(noChat.findViewById(R.id.tv_apply).isEnabled());
    }

    @Test
    public void ownProjectHidesTheTalkBarAndAPublisherWithoutPhoneCannotBeCalled() throws Exception {
        long me = Projects.signIn(server);
        long mine = Projects.add(server, me, 1, "field_2", "我的项目");
        JsonObject user = new JsonObject();
        user.addProperty("name", "无电话");
        // This user is registered with only a name, so the publisher of this project has no phone.
        long silent = Projects.add(server, server.store.registerUser(user).get("id").getAsLong(), 1, "field_2", "他的项目");

        ProjectDetailActivity own = open(mine);
        Wait.until("my project", () -> "我的项目".equals(((TextView) own.findViewById(R.id.tv_project_title)).getText().toString()));
        assertEquals(View.INVISIBLE, own.findViewById(R.id.ll_bottom).getVisibility());

        ProjectDetailActivity theirs = open(silent);
        Wait.until("their project", () -> "他的项目".equals(((TextView) theirs.findViewById(R.id.tv_project_title)).getText().toString()));
        assertEquals(View.VISIBLE, theirs.findViewById(R.id.ll_bottom).getVisibility());
        tap(theirs.findViewById(R.id.iv_coantact));
        Wait.until("the phone error", () -> Projects.texts(theirs.getWindow().getDecorView()).contains(theirs.getString(R.string.error_phone)));
        // With no phone, the error text is the only result and no activity is started.
        assertEquals(null, shadowOf(theirs).getNextStartedActivity());
    }

    /** The detail of a project by id, as a favourite opens it. */
    public static ProjectDetailActivity open(long id) {
        // Only the id is set on the bean, so the title that callers wait for has to come from the
        // request made because of bundle_need_request.
        ProjectBean bean = new ProjectBean();
        bean.setId((int) id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailActivity.class)
                .putExtra("bundle_project_data", bean).putExtra("bundle_need_request", true);
        return Robolectric.buildActivity(ProjectDetailActivity.class, intent).setup().get();
    }
}
