/*
 * Runs real-name verification from the mine tab against a reset stub server. An invalid phone and
 * then an invalid email are each refused with a message and nothing is stored. Once both id card
 * photos are picked, submitting stores a certification under review with both sides uploaded. The
 * test then checks that the profile shows the review status and that a reopened verification
 * screen keeps the fields. Submitting and waiting for a message share one helper, so each check
 * waits for the screen's reply before typing again.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.real_verify;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.edit_userinfo.edit.EditUserInfoActivity;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.Store;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RealVerifyFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Taps submit and polls until the message appears among the screen's texts; a message that
     * never appears fails in the wait.
     */
    private static void submitShows(Activity screen, String message) {
        screen.findViewById(R.id.tv_toolbar_right).performClick();
        Wait.until(message, () -> Screen.texts(screen).contains(message));
    }

    /** Picks a picture in the gallery for the id card side shown by view. */
    private static void pickPhoto(RealVerifyActivity verify, int view, String name) throws Exception {
        verify.findViewById(view).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_action_popup_item1).performClick();
        Intent pick = shadowOf(verify).getNextStartedActivityForResult().intent;
        File photo = new File(verify.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(16, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(verify).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void fromTheMineTabWrongInputIsRefusedThenTheVerificationIsKeptUnderReview() throws Exception {
        long me = SignIn.as(server, "郑十一", "13900000008");
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        home.findViewById(R.id.tv_mine).performClick();
        Wait.until("the signed-in user", () -> "郑十一".equals(((TextView) home.findViewById(R.id.tv_user_name)).getText().toString()));
        home.findViewById(R.id.tv_real_verify).performClick();
        RealVerifyActivity verify = Screen.follow(home, RealVerifyActivity.class);

        type(verify, R.id.et_real_name, "郑十一");
        // Seven digits is too short for a phone number, so submit is refused.
        type(verify, R.id.et_phone, "1390000");
        submitShows(verify, "请填写正确的手机号码");
        type(verify, R.id.et_phone, "13900000008");
        type(verify, R.id.et_email, "zheng@");
        submitShows(verify, "请填写正确的邮箱");
        // After both refusals no certification exists for the user.
        assertNull(server.store.find("certifications", me));

        type(verify, R.id.et_email, "zheng@example.com");
        pickPhoto(verify, R.id.iv_one, "front.png");
        pickPhoto(verify, R.id.iv_two, "rear.png");
        submitShows(verify, "认证资料已提交，请等待审核");
        // Each id card side is stored as storage/ followed by an upload id; removing the prefix
        // gives the id whose upload must exist.
        JsonObject card = server.store.find("certifications", me).getAsJsonObject("data").getAsJsonObject("id_card");
        for (String side : new String[]{"front", "rear"}) {
            assertNotNull(server.store.upload(Long.parseLong(Store.text(card, side).replace("storage/", ""))));
        }

        // shown again: under review on the profile, the fields when verification reopens
        home.findViewById(R.id.tv_edit_info).performClick();
        EditUserInfoActivity edit = Screen.follow(home, EditUserInfoActivity.class);
        // Right after submitting, the profile reports the verification as under review.
        assertEquals("审核中", ((TextView) edit.findViewById(R.id.tv_status)).getText().toString());
        home.findViewById(R.id.tv_real_verify).performClick();
        RealVerifyActivity again = Screen.follow(home, RealVerifyActivity.class);
        // The reopened verification screen shows the submitted name and email.
        assertEquals("郑十一", ((TextView) again.findViewById(R.id.et_real_name)).getText().toString());
        assertEquals("zheng@example.com", ((TextView) again.findViewById(R.id.et_email)).getText().toString());
    }
}
