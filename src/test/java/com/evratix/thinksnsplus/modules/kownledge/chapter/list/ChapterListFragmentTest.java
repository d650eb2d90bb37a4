package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailActivity;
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
        server.reset();
    }

    private void chapter(long knowledge, int sequence, String title, boolean published, boolean paid) {
        JsonObject row = new JsonObject();
        row.addProperty("knowledge_id", knowledge);
        row.addProperty("sequence", sequence);
        row.addProperty("title", title);
        row.addProperty("published", published);
        row.addProperty("has_paid_content", paid);
        server.store.insert("chapters", row);
    }

    private static AppCompatActivity show(KownledgeBean knowledge) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ChapterListFragment.Companion.newInstance(knowledge)).commitNow();
        return host;
    }

    private static String text(RecyclerView list, int row, int id) {
        TextView view = list.getChildAt(row).findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void theChaptersOfOneKnowledgeInOrderWithTheirStatus() {
        long me = SignIn.as(server, "赵六", "13900000003");
        chapter(7, 2, "估值方法", true, true);
        chapter(7, 1, "行业概览", true, false);
        chapter(8, 1, "别的课程", true, false);
        chapter(7, 3, "退出路径", false, false);

        // a reader: the unpublished chapter cannot be opened, nor can chapters be added
        AppCompatActivity reader = show(new KownledgeBean(7, "投资入门", me + 1));
        RecyclerView list = reader.findViewById(R.id.swipe_target);
        Wait.until("the chapters", () -> list.getChildCount() == 3);
        assertEquals("第1章 行业概览", text(list, 0, R.id.tv_section));
        assertEquals("免费", text(list, 0, R.id.tv_status));
        assertEquals("第2章 估值方法", text(list, 1, R.id.tv_section));
        assertEquals("", text(list, 1, R.id.tv_status));
        assertEquals("未发布", text(list, 2, R.id.tv_status));
        assertEquals(View.GONE, reader.findViewById(R.id.tv_add_chapter).getVisibility());
        list.getChildAt(2).performClick();
        assertNull(shadowOf(reader).getNextStartedActivity());
        list.getChildAt(1).performClick();
        ChapterBean opened = shadowOf(reader).getNextStartedActivity().getParcelableExtra(ChapterDetailActivity.BUNDLE_CHAPTER);
        assertEquals("估值方法", opened.getTitle());

        // the author adds chapters
        AppCompatActivity author = show(new KownledgeBean(7, "投资入门", me));
        RecyclerView own = author.findViewById(R.id.swipe_target);
        Wait.until("the author's chapters", () -> own.getChildCount() == 3);
        assertEquals(View.VISIBLE, author.findViewById(R.id.tv_add_chapter).getVisibility());
    }
}
