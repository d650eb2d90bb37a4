/*
 * Opens a service case from the home list or from a category and exercises its actions: toggling a
 * favourite kept by the stub server, a share that ends in a cancel message, dialling the contact,
 * and starting a chat with the case's owner. The second test covers the failure paths. A case
 * without a phone shows a message and starts nothing, and a case deleted on the server after the
 * list loaded closes its screen with a toast. The launching intent is kept so the same case can be
 * reopened to check that a second favourite tap removes the favourite.
 */
package com.evratix.thinksnsplus.modules.serving.detail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.serving.container.ServingContainerActivity;
import com.evratix.thinksnsplus.test.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.evratix.thinksnsplus.test.Screen.follow;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.list;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.servicesTab;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.signInWithProfile;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.tap;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.tiles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A case: its details, favourite (kept by the server), share, dial and chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ServingDetailActivityTest {
    private StubServer server;
    private long me;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
        // The signed-in user's id is kept because favourites are checked per user.
        me = signInWithProfile(server);
    }

    public static String shown(Activity screen, int id) {
        // A missing id yields a null view and a NullPointerException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The snackbar's message, once one shows. */
    public static String snack(Activity screen) {
        // Polls until the design library's snackbar text view is in the screen, then returns its
        // text.
        Wait.until("a message", () -> screen.findViewById(android.support.design.R.id.snackbar_text) != null);
        return shown(screen, android.support.design.R.id.snackbar_text);
    }

    private static ServingDetailActivity loaded(ServingDetailActivity detail) {
        // The company name fills in only when the case has arrived, so an empty name means the
        // data is still loading.
        Wait.until("the case", () -> shown(detail, R.id.tv_company_name).length() > 0);
        return detail;
    }

    @Test
    public void aCaseShowsItsDetailsIsFavouritedSharedDialledAndChattedWith() {
        HomeActivity home = servicesTab();
        tap(list(home.findViewById(R.id.fl_main_fragment_container_serving)), 1);
        // Peeking leaves the intent for follow to use below, while keeping it for reopening the
        // same case later.
        Intent open = shadowOf(home).peekNextStartedActivity();
        ServingDetailActivity detail = loaded(follow(home, ServingDetailActivity.class));
        assertEquals("新品发布会策划", shown(detail, R.id.tv_large_title));
        assertEquals("星火传媒", shown(detail, R.id.tv_company_name));
        assertEquals("项目经理", shown(detail, R.id.tv_user_role));
        assertEquals("(总监)", shown(detail, R.id.tv_user_tip));
        assertEquals("李顾问", shown(detail, R.id.tv_user_name));

        detail.findViewById(R.id.tv_collect).performClick();
        // The favourite is checked on the server by table name, case id 1 and this user.
        Wait.until("the favourite kept", () -> server.store.isFavorite("cases", 1, me));

        detail.findViewById(R.id.tv_share).performClick();
        // Sharing is expected to end cancelled in this environment, and the screen reports that in
        // a snackbar.
        assertEquals("分享已取消", snack(detail));

        detail.findViewById(R.id.iv_coantact).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000011", dial.getDataString());

        detail.findViewById(R.id.tv_apply).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat extra carries the owner's user id as a string.
        assertEquals("1", chat.getStringExtra(ChatActivity.BUNDLE_CHAT_USER_ID));
        ChatActivity talk = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertEquals("与李顾问的对话", ((TextView) talk.findViewById(R.id.tv_chat_title)).getText().toString());

        // Rebuilding from the saved intent gives a second screen on the same case, and its tap
        // must undo the favourite kept earlier.
        ServingDetailActivity again = loaded(Robolectric.buildActivity(ServingDetailActivity.class, open).setup().get());
        again.findViewById(R.id.tv_collect).performClick();
        Wait.until("the favourite removed", () -> !server.store.isFavorite("cases", 1, me));
    }

    @Test
    public void aCaseWithoutPhoneSaysSoAndADeletedCaseCloses() {
        HomeActivity home = servicesTab();
        tap(tiles(home), 0);
        ServingContainerActivity media = follow(home, ServingContainerActivity.class);
        RecyclerView cases = list(media.findViewById(R.id.vp_fragment));
        Wait.until("the category's cases", () -> cases.getAdapter().getItemCount() == 2);
        tap(cases, 0);
        ServingDetailActivity noPhone = loaded(follow(media, ServingDetailActivity.class));
        noPhone.findViewById(R.id.tv_phone_advisory).performClick();
        assertEquals("电话号码不可用", snack(noPhone));
        // A null result means no dial intent was started after the message.
        assertTrue(shadowOf(noPhone).getNextStartedActivity() == null);

        // The case is deleted after the list already holds it, so the tap still opens its detail
        // screen while the server no longer has the case.
        server.store.delete("cases", 1);
        tap(cases, 1);
        ServingDetailActivity deleted = follow(media, ServingDetailActivity.class);
        // The method reference is polled until the screen reports it is closing.
        Wait.until("the case closed", deleted::isFinishing);
        assertEquals("该内容已被删除", ShadowToast.getTextOfLatestToast());
    }
}
