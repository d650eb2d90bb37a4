/*
 * Drives the conference creation form from the type picker to a stored conference. It submits
 * repeatedly, and each attempt is expected to stop at the next missing field until every check
 * passes. Side screens (editor, address, industry, registration settings) are opened for a result,
 * filled, confirmed and answered back through answer(). A second test edits a conference owned by
 * the signed-in member and checks that untouched fields and the earlier signup options are kept.
 */
package com.evratix.thinksnsplus.modules.conference.create;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Html;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.activities.create.address.ChooseActivitiesAddressActivity;
import com.evratix.thinksnsplus.modules.conference.Conferences;
import com.evratix.thinksnsplus.modules.conference.apply_set.ApplySetActivity;
import com.evratix.thinksnsplus.modules.conference.create.choose_type.ChooseConferenceTypeActivity;
import com.evratix.thinksnsplus.modules.conference.detail.ConferenceDetailActivity;
import com.evratix.thinksnsplus.modules.conference.industry.ChooseIndustryActivity;
import com.evratix.thinksnsplus.modules.editor.TSEditorActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.test.Wait;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;

import javax.imageio.ImageIO;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing a type and creating a conference with its cover, description, dates, address,
 * industry and registration settings; editing one's own conference.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateConferenceFragmentTest {
    private StubServer server;
    /**
     * The signed-in member's id, expected as the author_id of the created conference.
     */
    private long me;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.reset();
        me = Conferences.signIn(server, "会员甲");
    }

    /** Runs screen (opened for a result by from) through fill and hands its answer back to from. */
    private static <T extends Activity> void answer(Activity from, Class<T> screen, java.util.function.Consumer<T> fill) {
        // The request intent is captured before the side screen is followed, so that receiveResult
        // can route the answer back to the request that opened it.
        Intent request = shadowOf(from).peekNextStartedActivityForResult().intent;
        T opened = Conferences.follow(from, screen);
        fill.accept(opened);
        opened.findViewById(R.id.tv_toolbar_right).performClick();
        // The confirm button has to close the side screen. If it does not, the result code and
        // intent read below would not be a final answer.
        assertTrue(opened.isFinishing());
        shadowOf(from).receiveResult(request, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    /**
     * Taps submit and waits for the snackbar text. The expected text also serves as the wait's
     * label when it times out.
     */
    private static void submit(Activity screen, String expected) {
        screen.findViewById(R.id.tv_toolbar_right).performClick();
        Wait.until(expected, () -> expected.equals(Conferences.snack(screen)));
    }

    /** Picks a day in the dialog the date button opens, years after this one. */
    private static void pickDate(Activity screen, int button, int yearsLater) {
        screen.findViewById(button).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker found depth-first in the dialog is taken to be the year column.
        NumberPicker year = find(picker.getWindow().getDecorView(), NumberPicker.class);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // The change listener is called directly, moving the year from the current one to the
        // current plus yearsLater. For example, 2 moves it two years ahead.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, thisYear, thisYear + yearsLater);
        picker.findViewById(R.id.btnSubmit).performClick();
    }

    /**
     * A depth-first search that returns the first view of the given class in pre-order, or null
     * when the tree has none.
     */
    private static <V extends View> V find(View root, Class<V> kind) {
        if (kind.isInstance(root)) return kind.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), kind);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aMemberChoosesATypeAndCreatesAConference() throws IOException {
        HomeActivity home = Conferences.home();
        Conferences.tab(home).findViewById(R.id.iv_conference_send).performClick();
        ChooseConferenceTypeActivity types = Conferences.follow(home, ChooseConferenceTypeActivity.class);
        RecyclerView rows = types.findViewById(R.id.swipe_target);
        // Four conference types are offered. The second row is the one that leads to the salon
        // type stored at the end.
        assertEquals(4, rows.getAdapter().getItemCount());
        rows.getChildAt(1).performClick();
        CreateConferenceActivity create = Conferences.follow(types, CreateConferenceActivity.class);
        assertEquals("创建路演沙龙", ((TextView) create.findViewById(R.id.tv_toolbar_center)).getText().toString());
        // Submitting an empty form stops at the first check, which is for the cover.
        submit(create, "请选择活动封面");

        create.findViewById(R.id.iv_conference_cover).performClick();
        // The cover tap opens a popup with choices. The gallery option is found by its visible
        // text.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Conferences.withText(popup.getContentView(), "从相册选择").performClick();
        Intent gallery = shadowOf(create).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File photo = new File(create.getCacheDir(), "cover.png");
        // A real 8×8 PNG is written to the cache directory, so the form receives a readable image
        // file as the gallery's result.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(create).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The cover tip hides once a cover has been received.
        assertEquals(View.GONE, create.findViewById(R.id.tv_conference_conver_tip).getVisibility());
        ((EditText) create.findViewById(R.id.et_conference_title)).setText("并购路演沙龙");
        submit(create, "请填写活动详情");

        create.findViewById(R.id.iv_activities_des).performClick();
        answer(create, TSEditorActivity.class, editor -> ((EditText) editor.findViewById(R.id.et_editor_content)).setText("三家企业路演"));
        submit(create, "请选择开始时间");
        // Start and end are both set one year ahead, giving an end that is not later than the
        // start. The final check then rejects it, and the end is moved two years ahead further
        // down.
        pickDate(create, R.id.bt_conference_start_time, 1);
        pickDate(create, R.id.bt_conference_end_time, 1);
        create.findViewById(R.id.bt_conference_address).performClick();
        answer(create, ChooseActivitiesAddressActivity.class, address -> {
            ((EditText) address.findViewById(R.id.et_province)).setText("浙江省");
            ((EditText) address.findViewById(R.id.et_city)).setText("杭州市");
            ((EditText) address.findViewById(R.id.et_county)).setText("西湖区");
            ((EditText) address.findViewById(R.id.et_detail)).setText("文三路 1 号");
        });
        // The address row shows province, city, county and detail joined by single spaces.
        assertEquals("浙江省 杭州市 西湖区 文三路 1 号", ((TextView) create.findViewById(R.id.bt_conference_address).findViewById(R.id.tv_combined_button_right)).getText().toString());
        create.findViewById(R.id.bt_conference_industry).performClick();
        answer(create, ChooseIndustryActivity.class, industry -> ((EditText) industry.findViewById(R.id.et_industry)).setText("人工智能"));
        ((EditText) create.findViewById(R.id.et_conference_creator)).setText("远景资本");
        ((EditText) create.findViewById(R.id.et_conference_creator_contact)).setText("0571-8888");
        submit(create, "请设置报名信息");

        create.findViewById(R.id.bt_conference_apply_setting).performClick();
        answer(create, ApplySetActivity.class, settings -> {
            RecyclerView options = settings.findViewById(R.id.swipe_target_option);
            // Tapping the first option row adds company to the signup options, as the stored
            // signup_config shows, next to the required name and phone.
            options.getChildAt(0).performClick();
            ((EditText) settings.findViewById(R.id.et_money)).setText("50");
        });
        // With every field filled, only the date order is still wrong, so this check is reached
        // last.
        submit(create, "结束时间须晚于开始时间");
        pickDate(create, R.id.bt_conference_end_time, 2);
        create.findViewById(R.id.tv_toolbar_right).performClick();
        // Waiting for the stored row before the snackbar ensures the assertions below read a
        // conference the request has already written.
        Wait.until("the conference kept", () -> server.store.list("conferences").size() == 1);
        Wait.until("the success", () -> "发布成功".equals(Conferences.snack(create)));

        JsonObject kept = server.store.list("conferences").get(0);
        // The stored fields are joined into one string with the expected values, so one mismatch
        // shows them all. The type stored for the second row is salon.
        assertEquals("salon 并购路演沙龙 浙江省 杭州市 西湖区 文三路 1 号 人工智能 远景资本 0571-8888 50 " + me,
                String.join(" ", kept.get("type").getAsString(), kept.get("title").getAsString(), kept.get("area").getAsString(),
                        kept.get("address").getAsString(), kept.get("industry").getAsString(), kept.get("sponsor").getAsString(),
                        kept.get("sponsor_phone").getAsString(), kept.get("amount").getAsString(), kept.get("author_id").getAsString()));
        assertEquals("{\"required\":[\"name\",\"phone\"],\"options\":[\"company\"]}", kept.get("signup_config").toString());
        // desc is stored as HTML. Html.fromHtml strips the tags and trim removes trailing line
        // breaks before the text is compared.
        assertEquals("三家企业路演", Html.fromHtml(kept.get("desc").getAsString()).toString().trim());
        // After the reset the cover is the first upload, so it gets id 1 and the stored cover node
        // refers to it.
        assertEquals("storage/1", kept.getAsJsonObject("cover").get("node").getAsString());
        assertTrue(server.store.upload(1) != null);

        // Three seconds of main-looper time let the form finish its delayed work, after which it
        // has opened the new conference's detail and closed itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ConferenceDetailActivity detail = Conferences.follow(create, ConferenceDetailActivity.class);
        TextView title = detail.findViewById(R.id.tv_conference_title);
        Wait.until("the new conference's detail", () -> "并购路演沙龙".equals(title.getText().toString()));
        // The edit button shows because the signed-in member is the author.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_conference_edit).getVisibility());
        assertTrue(create.isFinishing());
    }

    @Test
    public void theAuthorEditsTheConference() {
        // Conferences.add stores author 9999. Changing author_id to the signed-in member makes the
        // edit button appear, and the industry is set so the test can check it survives the edit.
        JsonObject mine = Conferences.add(server, "activity", "行业峰会", 0);
        JsonObject author = new JsonObject();
        author.addProperty("author_id", me);
        author.addProperty("industry", "金融");
        server.store.update("conferences", mine.get("id").getAsLong(), author);
        ConferenceDetailActivity detail = Conferences.openDetail();
        detail.findViewById(R.id.tv_conference_edit).performClick();
        CreateConferenceActivity edit = Conferences.follow(detail, CreateConferenceActivity.class);
        assertEquals("编辑活动", ((TextView) edit.findViewById(R.id.tv_toolbar_center)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_conference_title)).setText("年度行业峰会");
        edit.findViewById(R.id.bt_conference_apply_setting).performClick();
        // Tapping the fifth option row adds email. Company stays selected from the stored config,
        // so the result has both options.
        answer(edit, ApplySetActivity.class, settings -> ((RecyclerView) settings.findViewById(R.id.swipe_target_option)).getChildAt(4).performClick());
        edit.findViewById(R.id.tv_toolbar_right).performClick();
        // The wait polls the stored row until the new title arrives. Only the title and the signup
        // options are changed in the form.
        Wait.until("the edit kept", () -> "年度行业峰会".equals(server.store.find("conferences", mine.get("id").getAsLong()).get("title").getAsString()));
        JsonObject kept = server.store.find("conferences", mine.get("id").getAsLong());
        // Fields the form did not change must come back as they were stored.
        assertEquals("金融 远景资本 文三路 1 号", kept.get("industry").getAsString() + " " + kept.get("sponsor").getAsString() + " " + kept.get("address").getAsString());
        assertEquals("{\"required\":[\"name\",\"phone\"],\"options\":[\"company\",\"email\"]}", kept.get("signup_config").toString());
        Wait.until("the success", () -> "修改成功".equals(Conferences.snack(edit)));
        // After the success message, three seconds of looper time let the screen finish with
        // RESULT_OK, which the detail screen receives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }
}
