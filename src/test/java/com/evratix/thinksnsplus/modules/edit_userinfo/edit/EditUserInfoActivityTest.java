/*
 * Edits the signed-in user's profile from the mine tab and checks that it reaches the stub server
 * and comes back. Each child screen opened for a result is built by hand from the intent the edit
 * screen started, and its result is fed back with receiveResult. The company property comes from
 * the server's list and the avatar from a generated PNG returned as a gallery pick. After saving,
 * the test waits for the stored avatar node. It then checks the stored fields and upload, the mine
 * tab, the signed-in user's avatar URL and a reopened edit screen.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.edit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.edit_userinfo.company_property.choose.ChooseCompanyPropertyActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.Store;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
    }

    /**
     * Reads the text of a TextView by id; EditTexts pass the cast too.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void profileCompanyPropertyAndAvatarSavedFromTheMineTabShowAgain() throws Exception {
        // Signs in with a name and phone and keeps the user's id to read the stored record later.
        long me = SignIn.as(server, "李四", "13900000001");
        Application app = RuntimeEnvironment.getApplication();
        // The home screen is built from the manifest's launch intent, and the controller is kept
        // so the screen can be paused and resumed later.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.tv_mine).performClick();
        // The mine tab fills the name asynchronously; waiting for it means the signed-in user has
        // loaded.
        Wait.until("the signed-in user", () -> "李四".equals(text(home, R.id.tv_user_name)));
        home.findViewById(R.id.tv_edit_info).performClick();
        EditUserInfoActivity edit = Screen.follow(home, EditUserInfoActivity.class);
        // The phone shown is the one given at sign-in.
        assertEquals("13900000001", text(edit, R.id.et_phone));
        ((EditText) edit.findViewById(R.id.et_real_name)).setText("李四海");
        ((EditText) edit.findViewById(R.id.et_company)).setText("星火资本");
        ((EditText) edit.findViewById(R.id.et_position)).setText("合伙人");

        // the company property, one of the server's
        edit.findViewById(R.id.tv_company_property).performClick();
        // The chooser is started for a result, so it is built from that intent, and its result
        // intent is later passed back to the edit screen.
        ShadowActivity.IntentForResult choose = shadowOf(edit).getNextStartedActivityForResult();
        ChooseCompanyPropertyActivity chooser = Robolectric.buildActivity(ChooseCompanyPropertyActivity.class, choose.intent).setup().get();
        RecyclerView properties = chooser.findViewById(R.id.swipe_target);
        // The server's three company properties must be on screen before row 1 is tapped.
        Wait.until("the company properties", () -> properties.getChildCount() == 3);
        assertEquals("民营企业", ((TextView) properties.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        properties.getChildAt(1).performClick();
        // The toolbar's right button confirms the choice and sets the chooser's result.
        chooser.findViewById(R.id.tv_toolbar_right).performClick();
        shadowOf(edit).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals("民营企业", text(edit, R.id.tv_company_property));

        // the avatar: a picture picked in the gallery
        edit.findViewById(R.id.rl_head_container).performClick();
        // The head opens a popup; its first item starts the pick whose intent is read next.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_action_popup_item1).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(edit.getCacheDir(), "head.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            // A 16 by 16 bitmap written as PNG gives the pick a real image file to read.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        edit.findViewById(R.id.tv_toolbar_right).performClick();
        // The avatar node is waited on because it is the piece that needs the upload to finish.
        Wait.until("the profile kept", () -> Store.text(server.store.find("users", me), "avatar.node") != null);
        JsonObject user = server.store.find("users", me);
        assertEquals("李四海", Store.text(user, "name"));
        assertEquals("星火资本", Store.text(user, "company"));
        assertEquals("合伙人", Store.text(user, "position"));
        // The company property is stored as a JSON array holding the chosen name.
        assertEquals("[\"民营企业\"]", user.get("company_info").toString());
        // The avatar node has the form storage/ followed by an upload id, so removing the prefix
        // gives the id to look up.
        assertNotNull(server.store.upload(Long.parseLong(Store.text(user, "avatar.node").replace("storage/", ""))));

        // shown again: on the mine tab and when the screen reopens
        controller.pause().resume();
        Wait.until("the mine tab's new name", () -> "李四海".equals(text(home, R.id.tv_user_name)));
        // The signed-in user's avatar URL is the server's base URL joined to the stored node.
        assertEquals(server.baseUrl() + Store.text(user, "avatar.node"), AppApplication.AppComponentHolder.getAppComponent()
                .authRepository().getAuthBean().getUser().getAvatar().getUrl());
        EditUserInfoActivity.Companion.launch(home);
        EditUserInfoActivity again = Screen.follow(home, EditUserInfoActivity.class);
        assertEquals("李四海", text(again, R.id.et_real_name));
        assertEquals("星火资本", text(again, R.id.et_company));
        assertEquals("合伙人", text(again, R.id.et_position));
        assertEquals("民营企业", text(again, R.id.tv_company_property));
    }
}
