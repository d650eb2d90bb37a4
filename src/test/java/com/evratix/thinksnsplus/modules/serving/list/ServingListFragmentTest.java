/*
 * Checks that the home services tab's case list shows each case's company and industry, and that a
 * tap starts the detail screen with that case passed as a parcelable. Shared helpers from
 * ServingMainFragmentTest sign in, open the tab and read row text. The parcelable's id is compared
 * so the test proves the tapped row's case, not just the screen class, is handed over.
 */
package com.evratix.thinksnsplus.modules.serving.list;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.serving.ServingBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.serving.detail.ServingDetailActivity;
import com.evratix.thinksnsplus.modules.serving.detail.ServingDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.list;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.servicesTab;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.signInWithProfile;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.tap;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The case list: each case with its company and industry; a tap opens the case.
 */
@RunWith(RobolectricTestRunner.class)
public class ServingListFragmentTest {

    @Test
    public void aCaseShowsItsCompanyAndIndustryAndATapOpensIt() {
        StubServer server = StubServer.get();
        server.reset();
        signInWithProfile(server);
        HomeActivity home = servicesTab();
        RecyclerView cases = list(home.findViewById(R.id.fl_main_fragment_container_serving));
        // No wait comes before these reads, so the test relies on servicesTab returning with the
        // list already filled.
        assertEquals("主办方：星火传媒", text(cases, 1, R.id.tv_des));
        assertEquals("文化传媒", text(cases, 1, R.id.tv_type));

        tap(cases, 1);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(ServingDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra carries the whole case bean, and its id must be that of row 1's case.
        assertEquals(1, ((ServingBean) detail.getParcelableExtra(ServingDetailFragment.BUNDLE_SEVING_DATA)).getId());
    }
}
