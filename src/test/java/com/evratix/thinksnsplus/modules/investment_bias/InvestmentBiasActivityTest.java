/*
 * Robolectric tests of the three-step investment-preference screens (business, industry, amount),
 * started from the mine tab. On each step, tapping a tag moves it from the list of all tags to the
 * chosen list, and the right toolbar button moves on; on the last step it reads "完成" and returns
 * home. The server keeps the choices, so a later visit shows them chosen, and tapping a chosen tag
 * gives it up. A second test checks that at most eight tags are chosen.
 */
package com.evratix.thinksnsplus.modules.investment_bias;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.test.Screen;
import com.evratix.thinksnsplus.test.SignIn;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;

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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InvestmentBiasActivityTest {
    /**
     * Backend test double; its store is read to check the kept favourites.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        // A fresh server per test keeps earlier choices from showing as already chosen.
        server.reset();
    }

    /**
     * Channel labels of the laid-out rows, in order; rows not laid out are not included.
     */
    static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.item_info_channel)).getText().toString());
        }
        return texts;
    }

    @Test
    public void threeStepsFromTheMineTabKeepTheChosenTagsAndShowThemAgain() {
        // `me` is the signed-in user's id, used to check the stored favourites.
        long me = SignIn.as(server, "李四", "13900000001");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        home.findViewById(R.id.tv_mine).performClick();
        // The investment-preference entry on the mine tab starts the first step.
        home.findViewById(R.id.tv_investment_bias).performClick();

        // `picks` and `tips` are parallel arrays, indexed by step: the tag to choose and a word
        // the step's title tip must contain.
        String[] picks = {"股权投资", "医疗健康", "1000万以下"};
        String[] tips = {"业务", "行业", "金额"};
        // Each step is started by the previous screen, so `step` carries the current screen from
        // one iteration to the next.
        Activity step = home;
        for (int i = 0; i < 3; i++) {
            // `Screen.follow` returns the `InvestmentBiasActivity` that the previous screen
            // started.
            step = Screen.follow(step, InvestmentBiasActivity.class);
            // `step` is reassigned each iteration, so the lambdas below capture this effectively
            // final copy instead.
            Activity screen = step;
            RecyclerView all = screen.findViewById(R.id.rv_all), chosen = screen.findViewById(R.id.rv_choosed);
            // The step's tags load asynchronously.
            Wait.until("the tags of step " + (i + 1), () -> all.getChildCount() > 0);
            assertTrue(((TextView) screen.findViewById(R.id.tv_title_tip)).getText().toString().contains(tips[i]));
            // The pick must be among the laid-out tags; otherwise `indexOf` gives -1 and
            // `getChildAt` has no row to click.
            all.getChildAt(texts(all).indexOf(picks[i])).performClick();
            // Copied for the same lambda-capture reason as `screen`.
            String pick = picks[i];
            Wait.until("the chosen tag", () -> texts(chosen).contains(pick));
            // A chosen tag leaves the list of all tags.
            assertTrue(!texts(all).contains(pick));
            // Moves on to the next step, or finishes after the third.
            screen.findViewById(R.id.tv_toolbar_right).performClick();
        }
        // After three iterations, `step` is the last screen, whose button reads "完成".
        assertEquals("完成", ((TextView) step.findViewById(R.id.tv_toolbar_right)).getText().toString());
        // Finishing the last step starts the home screen.
        Screen.started(step, HomeActivity.class);

        // kept by the server: the first step shows its tag chosen again
        InvestmentBiasActivity.Companion.start(home, InvestmentBiasFragment.CATES_BUSINESS);
        // The first step is started again directly, at the business category.
        Activity again = Screen.follow(home, InvestmentBiasActivity.class);
        RecyclerView chosen = again.findViewById(R.id.rv_choosed), all = again.findViewById(R.id.rv_all);
        Wait.until("the kept tag", () -> texts(chosen).contains("股权投资") && all.getChildCount() > 0);
        // Only the tag picked in the first step is chosen for this category.
        assertEquals(1, texts(chosen).size());
        assertTrue(!texts(all).contains("股权投资"));

        // tapping a chosen tag gives it up
        chosen.getChildAt(0).performClick();
        // Tapping the chosen tag returns it to the list of all tags.
        Wait.until("the tag given up", () -> texts(all).contains("股权投资"));
        // Tag 1, the one chosen in the first step, is no longer kept as a favourite.
        assertTrue(!server.store.isFavorite("investment_tags", 1, me));
    }

    @Test
    public void atMostEightTagsAreChosen() {
        long me = SignIn.as(server, "李四", "13900000001");
        // Adds five industry tags, ids 13 to 17, in category 2.
        for (long tag = 13; tag <= 17; tag++) {
            JsonObject row = new JsonObject();
            row.addProperty("id", tag);
            row.addProperty("tag_category_id", 2);
            row.addProperty("name", "行业" + tag);
            server.store.insert("investment_tags", row);
        }
        // Eight tags are kept as chosen. The wait below shows that category has nine in all: ids 5
        // to 8 plus the five added. Tag 17 is the only one left unchosen.
        for (long tag : new long[]{5, 6, 7, 8, 13, 14, 15, 16}) server.store.setFavorite("investment_tags", tag, me, true);
        // No launcher intent is needed; the home screen only serves to start the preference
        // screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        InvestmentBiasActivity.Companion.start(home, InvestmentBiasFragment.CATES_INDUSTRY);
        Activity screen = Screen.follow(home, InvestmentBiasActivity.class);
        RecyclerView all = screen.findViewById(R.id.rv_all), chosen = screen.findViewById(R.id.rv_choosed);
        Wait.until("eight chosen, one left", () -> texts(chosen).size() == 8 && texts(all).size() == 1);

        // The only unchosen tag, 17, is tapped while eight are chosen.
        all.getChildAt(0).performClick();
        chosen.getChildAt(0).performClick();
        // The counts prove the earlier tap was refused. Had 17 been added, the chosen list would
        // reach nine, and giving one up would leave eight chosen and one unchosen. Instead there
        // are seven chosen and two unchosen.
        Wait.until("a chosen tag given up", () -> texts(all).size() == 2);
        assertEquals(7, texts(chosen).size());
        // Tag 17 was never kept as a favourite.
        assertTrue(!server.store.isFavorite("investment_tags", 17, me));
    }
}
