/*
 * Robolectric tests of an info's detail screen, reached by tapping the first news of the first
 * info tab. They reuse the container test's `infoTab`, `shownPage` and `signInComplete`.
 * `openFirstInfo` lays out the list, taps its first row and builds the `InfoDetailActivity` that
 * the tap started. The tests cover the detail text, a favourite that the server keeps and the
 * favourites page lists, a like stored as a count, and a comment posted from the comment list
 * while a blank one is not sent. They also check that a signed-out favourite shows the server's
 * refusal.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.collect.MineCircleContainerActivity;
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment;
import com.evratix.thinksnsplus.modules.infomation.list.comment.pop.InfoCommentListActivity;
import com.evratix.thinksnsplus.modules.project.Projects;
import com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest;
import com.evratix.thinksnsplus.test.Wait;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static com.evratix.thinksnsplus.modules.infomation.container.InfoContainerFragmentTest.infoTab;
import static com.evratix.thinksnsplus.modules.infomation.container.InfoContainerFragmentTest.shownPage;
import static com.evratix.thinksnsplus.modules.infomation.container.InfoContainerFragmentTest.signInComplete;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An info opened from its list: its text, favourite (kept, and shown on the favourites' info page),
 * like, and its comments (a posted one is kept and shows).
 */
@RunWith(RobolectricTestRunner.class)
public class InfoDetailFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        // A fresh server state per test keeps favourites, likes and comments from earlier tests
        // out of these checks.
        server.reset();
    }

    /**
     * Reads a view's text; the view must be a `TextView`.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The detail of the first news of the first tab, opened by a tap in its list. */
    private static InfoDetailActivity openFirstInfo(HomeActivity home) {
        InfoListFragment list = shownPage(home);
        // The page's news load asynchronously, so the list must not be empty before a row is
        // tapped.
        Wait.until("the news list", () -> !list.getListDatas().isEmpty());
        // `swipe_target` is the page's RecyclerView.
        RecyclerView rv = list.getView().findViewById(R.id.swipe_target);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Measuring and laying out creates the row views; without this, `getChildAt(0)` would be
        // null.
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).performClick();
        // The tap only records the start intent, so the detail activity is built from that intent
        // by hand.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(InfoDetailActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(InfoDetailActivity.class, started).setup().get();
    }

    @Test
    public void theDetailShowsTheInfoAndItsFavouriteIsKeptAndListed() {
        // A favourite needs a signed-in user; the last test shows the refusal otherwise.
        signInComplete(server);
        HomeActivity home = infoTab();
        InfoDetailActivity detail = openFirstInfo(home);
        // The title is checked at once, while the content below is waited for, since it arrives in
        // a later load.
        assertEquals("创业板改革落地", text(detail, R.id.tv_info_title));
        Wait.until("the full info", () -> text(detail, R.id.tv_info_content).equals("创业板注册制改革正式落地。"));
        // "收藏" is the label of an info that is not yet a favourite.
        assertEquals("收藏", text(detail, R.id.tv_info_collect));

        detail.findViewById(R.id.tv_info_collect).performClick();
        // The label turns to "已收藏" only once the server has accepted the favourite.
        Wait.until("the favourite", () -> text(detail, R.id.tv_info_collect).equals("已收藏"));
        detail.findViewById(R.id.tv_info_like).performClick();
        Wait.until("the like", () -> text(detail, R.id.tv_info_like).equals("点赞 1"));
        // The opened news is the row with id 4, and its stored like count went from none to 1.
        assertEquals(1, server.store.find("news", 4).get("digg_count").getAsInt());

        home.findViewById(R.id.tv_mine).performClick();
        // The favourites entry on the mine tab starts `MineCircleContainerActivity`, which is
        // again built from the captured intent.
        home.findViewById(R.id.tv_mine_collect).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        MineCircleContainerActivity collect = Robolectric.buildActivity(MineCircleContainerActivity.class, started).setup().get();
        android.support.v4.view.ViewPager pager = collect.findViewById(R.id.vp_fragment);
        pager.setCurrentItem(4);
        // Page 4 of the favourites container is the info list; `instantiateItem` returns its
        // fragment.
        InfoListFragment favourites = (InfoListFragment) pager.getAdapter().instantiateItem(pager, 4);
        // Exactly one favourite info is expected: the one just added.
        Wait.until("the favourite infos", () -> favourites.getListDatas().size() == 1);
        assertEquals("创业板改革落地", favourites.getListDatas().get(0).getTitle());

        detail.findViewById(R.id.tv_info_collect).performClick();
        Wait.until("the favourite taken back", () -> text(detail, R.id.tv_info_collect).equals("收藏"));
        // A second tap takes the favourite back; the store is checked for the first user, the one
        // signed in.
        assertTrue(!server.store.isFavorite("news", 4, server.store.list("users").get(0).get("id").getAsLong()));
    }

    @Test
    public void aPostedCommentIsKeptAndShowsAndAnEmptyOneIsNotSent() {
        signInComplete(server);
        HomeActivity home = infoTab();
        InfoDetailActivity detail = openFirstInfo(home);
        // The comment button opens the comment list screen rather than an input on the detail.
        detail.findViewById(R.id.tv_info_comment).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(InfoCommentListActivity.class.getName(), started.getComponent().getClassName());
        InfoCommentListActivity comments = Robolectric.buildActivity(InfoCommentListActivity.class, started).setup().get();
        // the first load, which would replace a comment posted before it answers
        SmartRefreshLayout refresh = Projects.find(comments.getWindow().getDecorView(), SmartRefreshLayout.class);
        // `RefreshState.None` is the idle state reached once the first load has answered.
        Wait.until("the comments loaded", () -> refresh.getState() == RefreshState.None);

        ((EditText) comments.findViewById(R.id.et_comment)).setText("   ");
        // A whitespace-only comment is sent first; the wait below for exactly one stored comment
        // shows it never reached the server.
        comments.findViewById(R.id.tv_comment_send).performClick();
        ((EditText) comments.findViewById(R.id.et_comment)).setText("改革利好市场");
        comments.findViewById(R.id.tv_comment_send).performClick();
        Wait.until("the kept comment", () -> server.store.list("news_comments").size() == 1);
        // The stored comment's body is the text typed second.
        assertEquals("改革利好市场", server.store.list("news_comments").get(0).get("body").getAsString());
        // The input box is cleared once the comment is shown, so its emptiness is what the wait
        // watches.
        Wait.until("the comment shown", () -> ((EditText) comments.findViewById(R.id.et_comment)).getText().length() == 0);
        RecyclerView rv = comments.findViewById(R.id.swipe_target);
        // The new comment is the first row of the list.
        View row = ServingMainFragmentTest.row(rv, 0);
        assertEquals("改革利好市场", ((TextView) row.findViewById(R.id.tv_comment_content)).getText().toString());
        // The comment shows under the signed-in user's name.
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_comment_user)).getText().toString());

        // opened again, the list comes from the server
        InfoCommentListActivity again = Robolectric.buildActivity(InfoCommentListActivity.class, started).setup().get();
        // Built from the same intent, the second screen can only have one comment if the server
        // kept it.
        Wait.until("the comments from the server", () -> ((RecyclerView) again.findViewById(R.id.swipe_target)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void signedOutAFavouriteShowsTheServersRefusalAndStaysOff() {
        // No sign-in here, so the server refuses the favourite.
        InfoDetailActivity detail = openFirstInfo(infoTab());
        Wait.until("the full info", () -> text(detail, R.id.tv_info_content).equals("创业板注册制改革正式落地。"));
        detail.findViewById(R.id.tv_info_collect).performClick();
        // The snackbar view exists only once the refusal is shown.
        Wait.until("the refusal", () -> detail.findViewById(R.id.snackbar_text) != null);
        assertEquals("未登录", text(detail, R.id.snackbar_text));
        // The label stays "收藏", so the refused favourite was not applied locally.
        assertEquals("收藏", text(detail, R.id.tv_info_collect));
    }
}
