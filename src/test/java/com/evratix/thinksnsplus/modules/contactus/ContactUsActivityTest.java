/*
 * Opens contact us from the home tab's second advert image and checks that the screen shows the
 * contact the stub server serves. The screen fills its two lines after a load, so the test waits
 * on the second line before asserting both.
 */
package com.evratix.thinksnsplus.modules.contactus;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.test.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static com.evratix.thinksnsplus.modules.serving.detail.ServingDetailActivityTest.shown;
import static com.evratix.thinksnsplus.test.Screen.follow;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.home;
import static com.evratix.thinksnsplus.modules.serving.main.ServingMainFragmentTest.signInWithProfile;
import static org.junit.Assert.assertEquals;

/**
 * Contact us, from the home tab: the server's contact.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

    @Test
    public void theHomeTabsContactUsShowsTheServersContact() {
        StubServer server = StubServer.get();
        server.reset();
        signInWithProfile(server);
        HomeActivity home = home();
        home.findViewById(R.id.iv_advert2).performClick();
        ContactUsActivity contact = follow(home, ContactUsActivity.class);
        // The second line is filled last, so waiting until it is non-empty means both lines have
        // arrived.
        Wait.until("the contact", () -> shown(contact, R.id.tv_two).length() > 0);
        // The service name and phone number are expected on one line, separated by three spaces.
        assertEquals("客服中心   400-800-1234", shown(contact, R.id.tv_one));
        assertEquals("service@example.com", shown(contact, R.id.tv_two));
    }
}
