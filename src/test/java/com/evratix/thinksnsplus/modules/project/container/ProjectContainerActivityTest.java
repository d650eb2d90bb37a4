/*
 * Robolectric tests of the project home that each category tile opens, covering its tabs and how
 * each tab's list sorts, filters and pages. setUp resets the server and drops the seeded projects,
 * so every count and order depends only on the rows a test adds. Projects.openHome taps a tile,
 * Projects.pages returns the list fragments in tab order, and Projects.click and Projects.texts
 * walk the view tree.
 */
package com.evratix.thinksnsplus.modules.project.container;

import android.support.v7.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.project.ProjectBean;
import com.evratix.thinksnsplus.modules.conference.industry.ChooseIndustryActivity;
import com.evratix.thinksnsplus.modules.project.Projects;
import com.evratix.thinksnsplus.modules.project.list.ProjectListFragment;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;


import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectContainerActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
        Projects.dropSeeded(server);
    }

    /**
     * Joins field_2 of the loaded beans in list order with spaces and trims the trailing one. For
     * example, 项目16 followed by 项目15 gives a string that starts with "项目16 项目15".
     */
    private static String names(ProjectListFragment page) {
        StringBuilder names = new StringBuilder();
        for (ProjectBean bean : page.getListDatas()) {
            names.append(bean.getFields().getField_2()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void equityHomeShowsStageTabsAndItsListSortsFiltersByIndustryAndLoadsMore() {
        Projects.signIn(server);
        long publisher = Projects.publisher(server);
        // The array has 17 slots so that ids[i] holds the id of 项目i for i from 1 to 16; index 0
        // stays unused.
        long[] ids = new long[17];
        for (int i = 1; i <= 16; i++) {
            // Even i gets A轮 and odd i gets 天使轮, which makes eight 天使轮 rows, and only 项目3 gets
            // 新能源. field_7 is i * 10, so amounts rise with i, from 10 for 项目1 to 160 for 项目16.
            ids[i] = Projects.add(server, publisher, 1, "field_2", "项目" + i, "field_3", i % 2 == 0 ? "A轮" : "天使轮",
                    "field_4", i == 3 ? "新能源" : "医疗健康", "field_7", String.valueOf(i * 10));
        }
        // The equity lists must not count this type 3 row, which is why the all tab ends at 16
        // rows.
        Projects.add(server, publisher, 3, "field_1", "资金方");

        ProjectContainerActivity activity = Projects.openHome(1);
        Wait.until("the stage tabs", () -> Projects.pages(activity).size() == 4);
        ProjectListFragment all = Projects.pages(activity).get(0), angel = Projects.pages(activity).get(1);
        // The all tab stops at 15 of the 16 rows until more are loaded, and the 天使轮 tab holds the
        // eight odd-numbered rows. The rows inserted last come first.
        Wait.until("the first page", () -> all.getListDatas().size() == 15 && angel.getListDatas().size() == 8);
        assertTrue(names(all).startsWith("项目16 项目15"));
        for (ProjectBean bean : angel.getListDatas()) {
            assertEquals("天使轮", bean.getFields().getField_3());
        }

        Projects.find(all.getView(), SmartRefreshLayout.class).autoLoadMore();
        Wait.until("the next page", () -> all.getListDatas().size() == 16);

        // The first tap on the amount header sorts ascending and the second descending, using the
        // field_7 values.
        Projects.click(all.getView(), activity.getString(R.string.amount));
        Wait.until("ascending amounts", () -> names(all).startsWith("项目1 项目2 "));
        Projects.click(all.getView(), activity.getString(R.string.amount));
        Wait.until("descending amounts", () -> names(all).startsWith("项目16 项目15"));
        JsonObject views = new JsonObject();
        views.addProperty("views_count", 50);
        // Only 项目5 gets a views_count, so sorting by heat must put it first.
        server.store.update("projects", ids[5], views);
        Projects.click(all.getView(), activity.getString(R.string.hot));
        Wait.until("the most viewed first", () -> names(all).startsWith("项目5 "));

        Projects.click(all.getView(), activity.getString(R.string.choose_industry));
        // The picker is started for a result, and Robolectric does not deliver that result by
        // itself; receiveResult hands it back further down.
        ShadowActivity.IntentForResult choose = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ChooseIndustryActivity.class.getName(), choose.intent.getComponent().getClassName());
        assertEquals("industries", choose.intent.getStringExtra("bundle_industry_type"));
        ChooseIndustryActivity picker = Robolectric.buildActivity(ChooseIndustryActivity.class, choose.intent).setup().get();
        RecyclerView industries = picker.findViewById(R.id.swipe_target);
        // Waits for the picker's four industry rows, then taps the one showing 新能源.
        Wait.until("the industries", () -> industries.getChildCount() == 4);
        for (int i = 0; i < industries.getChildCount(); i++) {
            if (Projects.texts(industries.getChildAt(i)).contains("新能源")) {
                industries.getChildAt(i).performClick();
            }
        }
        picker.findViewById(R.id.tv_toolbar_right).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(choose.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Only 项目3 carries 新能源, so the filtered list holds just that name.
        Wait.until("the projects of the industry", () -> "项目3".equals(names(all)));
        assertTrue(Projects.texts(all.getView()).contains("新能源"));
    }

    @Test
    public void securitiesHomeHasASubTypeTabEachListingItsSubTypeSortedByItsOwnAmount() {
        Projects.signIn(server);
        long publisher = Projects.publisher(server);
        // field_1 selects the sub-type, so both rows with 5 belong to the pledge tab. field_9 is
        // the amount that tab sorts by: 300 here and 100 in the next row.
        Projects.add(server, publisher, 2, "field_1", "5", "field_2", "质押甲", "field_9", "300");
        Projects.add(server, publisher, 2, "field_1", "5", "field_2", "质押乙", "field_9", "100");
        Projects.add(server, publisher, 2, "field_1", "2", "field_3", "定增丙");

        ProjectContainerActivity activity = Projects.openHome(0);
        // The securities home has seven tabs, and index 4 of pages is the pledge tab.
        Wait.until("the sub-type tabs", () -> Projects.pages(activity).size() == 7);
        ProjectListFragment all = Projects.pages(activity).get(0), pledge = Projects.pages(activity).get(4);
        Wait.until("the lists", () -> all.getListDatas().size() == 3 && pledge.getListDatas().size() == 2);
        Projects.click(pledge.getView(), activity.getString(R.string.amount));
        // Ascending amount puts 质押乙 (100) before 质押甲 (300).
        Wait.until("the smaller pledge first", () -> "质押乙 质押甲".equals(names(pledge)));
    }

    @Test
    public void aResourceProjectWithoutItsResourceTypesIsListed() {
        Projects.signIn(server);
        Projects.add(server, Projects.publisher(server), 4, "field_1", "渠道资源");
        ProjectContainerActivity activity = Projects.openHome(3);
        // Pages can be empty before the fragments attach, so the isEmpty check comes first. The
        // row with no resource types must still be listed.
        Wait.until("the resource list", () -> !Projects.pages(activity).isEmpty() && Projects.texts(Projects.pages(activity).get(0).getView()).contains("渠道资源"));
    }
}
