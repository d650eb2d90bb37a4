/*
 * Checks what happens when search is tapped on the home screen with an incomplete profile. The
 * user is sent to the complete-profile screen, which refuses to save until company and position
 * are filled. It then uploads a picked avatar and stores all three values on the server and in the
 * local auth bean, after which search opens. The avatar comes from a content picker whose result
 * is faked with a small file in the cache directory. The server's upload store and user row are
 * read afterwards to confirm the save reached it.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.test.Screen;
import com.evratix.thinksnsplus.test.SignIn;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompleteUserInfoActivityTest {

    @Test
    public void anIncompleteProfileIsCompletedWithAnAvatarThenTheSearchOpens() throws IOException, InterruptedException {
        StubServer server = StubServer.get();
        server.reset();
        long id = SignIn.as(server, "褚四", "13200000007");
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        home.findViewById(R.id.tv_search).performClick();
        CompleteUserInfoActivity complete = Screen.follow(home, CompleteUserInfoActivity.class);

        // Saving with both fields empty must show the screen's own prompt instead of saving.
        complete.findViewById(R.id.tv_toolbar_right).performClick();
        Wait.until("the screen's check", () -> Screen.texts(complete).contains("请填写公司和职位"));
        ((EditText) complete.findViewById(R.id.et_company)).setText("星火资本");
        ((EditText) complete.findViewById(R.id.et_position)).setText("合伙人");
        complete.findViewById(R.id.rl_head_container).performClick();
        // The avatar tap opens a popup, and its first item starts the gallery pick checked on the
        // next lines.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_action_popup_item1).performClick();
        Intent pick = shadowOf(complete).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(context.getCacheDir(), "head.png");
        // A few bytes are written so the picked file exists and is not empty when the screen reads
        // it.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Feeding the result back to the same pick intent is how the screen receives the chosen
        // file's URI.
        shadowOf(complete).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        complete.findViewById(R.id.tv_toolbar_right).performClick();

        Wait.until("saved", () -> Screen.texts(complete).contains("资料已保存"));
        JsonObject user = server.store.find("users", id);
        assertEquals("星火资本", user.get("company").getAsString());
        assertEquals("合伙人", user.get("position").getAsString());
        // The avatar node names upload 1, which the next line confirms exists, so the picked file
        // must be the first upload since the reset.
        assertEquals("storage/1", user.getAsJsonObject("avatar").get("node").getAsString());
        assertNotNull(server.store.upload(1));
        // Besides the server row, the locally saved auth bean must carry the new position, because
        // the next search tap is expected to open search and not this screen again.
        assertEquals("合伙人", AppApplication.AppComponentHolder.getAppComponent().authRepository().getAuthBean().getUser().getPosition());

        Thread.sleep(1100); // the search takes one tap a second
        home.findViewById(R.id.tv_search).performClick();
        Screen.started(home, SearchContainerActivity.class);
    }
}
