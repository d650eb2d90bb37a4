/*
 * Exercises the conference detail screen against the server's stored conference. The test checks
 * the loaded fields, the view count, toggling a favourite on and off, a cancelled share, and
 * opening the registration. Another test removes the conference before the favourite tap and
 * checks that the label does not change when the server refuses.
 */
package com.evratix.thinksnsplus.modules.conference.detail;

import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.conference.Conferences;
import com.evratix.thinksnsplus.modules.conference.apply.ConferenceApplyActivity;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * The conference detail screen: load, favourite, share and apply.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceDetailFragmentTest {
    private StubServer server;
    private long me;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
        // The member id is used below to check the server's favourite record.
        me = Conferences.signIn(server, "会员甲");
    }

    @Test
    public void theDetailLoadsFavouritesSharesAndOpensTheRegistration() throws InterruptedException {
        long id = Conferences.add(server, "activity", "行业峰会", 200).get("id").getAsLong();
        ConferenceDetailActivity detail = Conferences.openDetail();
        TextView address = detail.findViewById(R.id.tv_conference_address);
        assertEquals("浙江省 杭州市 西湖区 文三路 1 号", address.getText().toString());
        // An amount of 200 is shown with a currency suffix. Because it is above zero, the
        // registration form will show its payment block.
        assertEquals("200元", ((TextView) detail.findViewById(R.id.tv_conference_amount)).getText().toString());
        // The conference belongs to author 9999, not to the signed-in member, so editing is
        // hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_conference_edit).getVisibility());
        JsonObject kept = server.store.find("conferences", id);
        // Opening the detail once counts as exactly one view on the stored row.
        assertEquals(1, kept.get("view_count").getAsInt());

        TextView favorite = detail.findViewById(R.id.tv_conference_favorite);
        assertEquals("收藏", favorite.getText().toString());
        favorite.performClick();
        Wait.until("the favourite", () -> "已收藏".equals(favorite.getText().toString()));
        assertEquals(true, server.store.isFavorite("conferences", id, me));
        // The favourite button drops a second tap within a second, so the test sleeps 1100 ms
        // before tapping again.
        Thread.sleep(1100); // a second tap within a second is dropped
        favorite.performClick();
        Wait.until("the favourite taken back", () -> "收藏".equals(favorite.getText().toString()));
        assertEquals(false, server.store.isFavorite("conferences", id, me));

        detail.findViewById(R.id.tv_toolbar_right).performClick();
        // The share attempt ends in the cancelled message, which the test checks as the screen's
        // answer.
        Wait.until("the share's answer", () -> "分享已取消".equals(Conferences.snack(detail)));

        detail.findViewById(R.id.tv_conference_apply).performClick();
        ConferenceApplyActivity apply = Conferences.follow(detail, ConferenceApplyActivity.class);
        assertEquals(View.VISIBLE, apply.findViewById(R.id.ll_pay).getVisibility());
    }

    @Test
    public void aFavouriteTheServerRefusesIsNotShownAsDone() {
        long id = Conferences.add(server, "activity", "行业峰会", 0).get("id").getAsLong();
        ConferenceDetailActivity detail = Conferences.openDetail();
        // Deleting the row after the detail has loaded makes the favourite request fail, while the
        // screen still shows the conference.
        server.store.delete("conferences", id);
        detail.findViewById(R.id.tv_conference_favorite).performClick();
        Wait.until("the refusal", () -> "网络不可用，请检查网络".equals(Conferences.snack(detail)));
        // The label stays at its unfavourited text, so the screen changes it only on success.
        assertEquals("收藏", ((TextView) detail.findViewById(R.id.tv_conference_favorite)).getText().toString());
    }
}
