/*
 * Runs the circle search screen against the stub server's seeded circles. With an empty query it
 * lists three hot circles, and typing a query narrows the list. Joining a free circle updates the
 * button, the server's membership record and the member count. Joining a paid circle goes through
 * the pay popup and is refused for this user, and the server's records stay unchanged.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.test.Screen;
import com.evratix.thinksnsplus.test.SignIn;
import com.evratix.thinksnsplus.test.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchCircleFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
    }

    /**
     * Collects the text of one view id from each row currently laid out, in row order.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void theSeedsHotCirclesThenTheOnesFoundAndJoiningThem() {
        // The signed-in user's id is kept so the server's membership records can be checked.
        long me = SignIn.as(server, "钱七", "13900000004");

        SearchCircleActivity screen = Robolectric.buildActivity(SearchCircleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchCircleActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        // The seeded hot circles are expected as three rows, in the order asserted next.
        Wait.until("the hot circles", () -> list.getChildCount() == 3);
        assertEquals("[医疗投资, 投资人圈, 付费研究]", texts(list, R.id.tv_circle_name).toString());

        EditText search = screen.findViewById(R.id.fragment_info_search_edittext);
        search.setText("投资");
        // The query matches two circles, which come back in a different order than in the hot
        // list.
        Wait.until("the circles found", () -> list.getChildCount() == 2);
        assertEquals("[投资人圈, 医疗投资]", texts(list, R.id.tv_circle_name).toString());
        list.getChildAt(0).findViewById(R.id.tv_circle_follow).performClick();
        Wait.until("the circle joined", () -> "已加入".equals(texts(list, R.id.tv_circle_follow).get(0)));
        // The first search result is the circle with id 1. The server now records the signed-in
        // user as a member of it.
        assertTrue(server.store.isFavorite("circles", 1, me));
        // The server's member count for circle 1 reads 129 after the join.
        assertEquals(129, server.store.find("circles", 1).get("users_count").getAsInt());

        // emptied: the hot circles again; a paid circle asks to pay first, and no points are held
        search.setText("");
        // An empty query brings back the three hot circles in their first order, so row 2 is the
        // third hot circle.
        Wait.until("the hot circles again", () -> list.getChildCount() == 3);
        list.getChildAt(2).findViewById(R.id.tv_circle_follow).performClick();
        // The join tap opens a popup instead of joining at once. Robolectric's shadow application
        // returns the popup shown last.
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("10", ((TextView) pay.getContentView().findViewById(R.id.tv_circle_pay_total)).getText().toString());
        pay.getContentView().findViewById(R.id.tv_circle_pay).performClick();
        // Waits until the refusal text appears anywhere on the screen.
        Wait.until("the refusal", () -> Screen.texts(screen).contains("积分不足"));
        // After the refusal, circle 3 has no membership for this user, its count stays at 64, and
        // its row's button keeps the text it had before joining.
        assertFalse(server.store.isFavorite("circles", 3, me));
        assertEquals(64, server.store.find("circles", 3).get("users_count").getAsInt());
        assertEquals("加入", texts(list, R.id.tv_circle_follow).get(2));
    }
}
