/*
 * A Robolectric test of a knowledge's chapter list, shown on `KownledgeDetailContainerActivity`.
 * `chapter` seeds rows in the server's `chapters` table, and `show` opens the page for a given
 * knowledge bean. A reader sees only this knowledge's chapters, ordered by sequence and labelled
 * with their status. A reader cannot open an unpublished chapter or add chapters. The author adds
 * chapters through `PublishChapterActivity`, and the new chapter is numbered after the others, or
 * first when the list was empty.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailContainerActivity;
import com.evratix.thinksnsplus.test.Screen;
import com.evratix.thinksnsplus.test.SignIn;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChapterListFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        // Seeded chapters from one test must not appear in another's list.
        server.reset();
    }

    /**
     * Inserts one chapter row: its knowledge, its position by `sequence`, and whether it is
     * published and has paid content.
     */
    private void chapter(long knowledge, int sequence, String title, boolean published, boolean paid) {
        JsonObject row = new JsonObject();
        row.addProperty("knowledge_id", knowledge);
        row.addProperty("sequence", sequence);
        row.addProperty("title", title);
        row.addProperty("published", published);
        row.addProperty("has_paid_content", paid);
        server.store.insert("chapters", row);
    }

    /** The knowledge's page from its own start (nothing else opens it). */
    private static KownledgeDetailContainerActivity show(KownledgeBean knowledge) {
        // The plain activity is never set up; it serves only as the context the page is started
        // from.
        Activity from = Robolectric.buildActivity(Activity.class).get();
        KownledgeDetailContainerActivity.Companion.start(from, knowledge);
        return Screen.follow(from, KownledgeDetailContainerActivity.class);
    }

    /**
     * Text of a row's view, or an empty string when the view is not VISIBLE, so a hidden status
     * reads as "".
     */
    private static String text(RecyclerView list, int row, int id) {
        TextView view = list.getChildAt(row).findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void theChaptersOfOneKnowledgeInOrderWithTheirStatus() {
        long me = SignIn.as(server, "赵六", "13900000003");
        // Chapters are inserted out of sequence order and include one of knowledge 8, to check
        // both ordering and filtering.
        chapter(7, 2, "估值方法", true, true);
        chapter(7, 1, "行业概览", true, false);
        chapter(8, 1, "别的课程", true, false);
        chapter(7, 3, "退出路径", false, false);

        // a reader: the unpublished chapter cannot be opened, nor can chapters be added
        KownledgeDetailContainerActivity reader = show(new KownledgeBean(7, "投资入门", me + 1));
        // The toolbar centre shows the knowledge's title from the bean.
        assertEquals("投资入门", ((TextView) reader.findViewById(R.id.tv_toolbar_center)).getText().toString());
        RecyclerView list = reader.findViewById(R.id.swipe_target);
        // Three rows: knowledge 7's chapters, the unpublished one included; knowledge 8's chapter
        // is not among them.
        Wait.until("the chapters", () -> list.getChildCount() == 3);
        // Sequence 1 comes first even though it was inserted second, labelled "第1章" with its
        // title.
        assertEquals("第1章 行业概览", text(list, 0, R.id.tv_section));
        // A free chapter shows "免费".
        assertEquals("免费", text(list, 0, R.id.tv_status));
        assertEquals("第2章 估值方法", text(list, 1, R.id.tv_section));
        // The paid chapter's status is hidden, so the helper returns "".
        assertEquals("", text(list, 1, R.id.tv_status));
        assertEquals("未发布", text(list, 2, R.id.tv_status));
        // The owner id is `me + 1`, so the signed-in user is a reader and the add button stays
        // hidden.
        assertEquals(View.GONE, reader.findViewById(R.id.tv_add_chapter).getVisibility());
        list.getChildAt(2).performClick();
        // Tapping the unpublished chapter starts nothing.
        assertNull(shadowOf(reader).getNextStartedActivity());
        list.getChildAt(1).performClick();
        // A published chapter opens its detail, carrying the chapter as a parcelable extra.
        ChapterBean opened = shadowOf(reader).getNextStartedActivity().getParcelableExtra(ChapterDetailActivity.BUNDLE_CHAPTER);
        assertEquals("估值方法", opened.getTitle());

        // the author adds a chapter, published into the list
        KownledgeDetailContainerActivity author = show(new KownledgeBean(7, "投资入门", me));
        // With the owner equal to `me`, the same page is the author's view.
        RecyclerView own = author.findViewById(R.id.swipe_target);
        Wait.until("the author's chapters", () -> own.getChildCount() == 3);
        add(author, "尽职调查");
        Wait.until("the chapter listed", () -> own.getChildCount() == 4);
        // Three chapters already exist, so the new one takes sequence 4 and reads "第4章".
        assertEquals("第4章 尽职调查", text(own, 3, R.id.tv_section));

        // the first chapter of an empty knowledge takes the first place, and the empty view goes
        KownledgeDetailContainerActivity empty = show(new KownledgeBean(9, "并购实务", me));
        RecyclerView first = empty.findViewById(R.id.swipe_target);
        // Knowledge 9 has no chapters, so the empty view shows.
        Wait.until("the empty view", () -> empty.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        add(empty, "交易结构");
        Wait.until("the first chapter listed", () -> first.getChildCount() == 1);
        // The first chapter of an empty knowledge is numbered 1.
        assertEquals("第1章 交易结构", text(first, 0, R.id.tv_section));
        // A non-empty list hides the empty view again.
        assertEquals(View.GONE, empty.findViewById(R.id.empty_view).getVisibility());
    }

    /**
     * Adds a chapter as the author: the add button opens the publish screen, which is built from
     * its start intent, given a title and published.
     */
    private static void add(KownledgeDetailContainerActivity author, String title) {
        author.findViewById(R.id.tv_add_chapter).performClick();
        PublishChapterActivity publish = Screen.follow(author, PublishChapterActivity.class);
        ((EditText) publish.findViewById(R.id.et_chapter_title)).setText(title);
        publish.findViewById(R.id.tv_toolbar_right).performClick();
        // The publish screen finishes only after the chapter is saved, which the wait detects.
        Wait.until("the chapter published", publish::isFinishing);
    }
}
