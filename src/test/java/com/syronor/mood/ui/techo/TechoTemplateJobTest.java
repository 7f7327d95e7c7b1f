package com.syronor.mood.ui.techo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.universe.UniverseFragmentTest;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.common.ButtonWords;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.RetrofitClient;
import unnamed.TechoFileUtil;

/**
 * Job 4, start a page from a template: home's "Template" opens the picker (once: one back is home
 * again), which lists the server's hot templates; a tap on one and its preview's "Use" download its
 * package and open the editor on it, in its background colour and at its size (375 by 500), which
 * the saved page and its picture keep; the picker's blank page saves white.
 * The preview names the template's author, whose page his row opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TechoTemplateJobTest {

    @Test
    public void picksAServerTemplateAndOpensItInTheEditor() throws Exception {
        AppRunner.server();
        uploadSkyPage();
        MainActivity activity = AppRunner.startHome();
        picker(activity);
        activity.getOnBackPressedDispatcher().onBackPressed(); // one back: home (one picker was opened)
        AppRunner.idle();
        assertFalse("one back leaves the picker", AppRunner.shown(activity) instanceof TechoTemplateFragment);
        AppRunner.tap(picker(activity).requireView(), activity.getString(R.string.techo_create)); // its blank page
        TechoEditFragment blank = editor(activity);
        TechoEditJobTest.passTemplateGuide(blank); // a new user's first page from the picker: the editor's guide
        assertEquals("#FFFFFF", savedBg(activity, blank, "Blank"));

        TechoTemplateFragment picker = picker(activity);
        ServerLogin.await(() -> AppRunner.shows(picker.requireView(), "Sky page"));
        AppRunner.tap(picker.requireView(), "Sky page"); // the hot list holds the server's template: its preview
        AppRunner.tap(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(), "Dee"); // its author row: his page
        UniverseFragmentTest.authorShown(activity, "Dee");
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();
        AppRunner.tap(picker.requireView(), "Sky page");
        HttpTemplateEntity.ItemEntity template = (HttpTemplateEntity.ItemEntity) picker.initViewModel().previewVM.template.get();
        AppRunner.tap(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(), activity.getString(R.string.use));

        TechoEditFragment shown = editor(activity);
        assertEquals(template.getUrl(), shown.getArguments().getString("techoFile"));
        assertEquals(template.getId(), shown.getArguments().getInt("templateId"));
        // the page the editor loads for that file is the one of the downloaded package
        assertTrue(TechoFileUtil.getTechoJson(activity, template.getUrl()).contains("\"Sky page\""));
        assertEquals("#DDEEFF", ((PhotoEditorView) shown.getView().findViewById(R.id.techo_view)).getTechoBgView().getBg());
        ITecho saved = TechoEditJobTest.save(shown, Realm.getInstance(RealmUtils.getConfiguration()), "Sky");
        TemplateEntity page = new Gson().fromJson(TechoFileUtil.getTechoJson(activity, "techo_user_" + saved.getId()), TemplateEntity.class);
        assertEquals("#DDEEFF", page.getBgName());
        assertEquals(500, page.getHeight(), 0.01f);
        assertEquals(500, BitmapFactory.decodeFile(TechoFileUtil.getUserTechoOriginalFilePath(activity, "techo_user_" + saved.getId())).getHeight()); // whole page, mdpi
    }

    /** Another user's template, an empty page on a light blue background, lower than the default page. */
    private static void uploadSkyPage() throws Exception {
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        Map<String, String> uploader = new HashMap<>();
        uploader.put("uid", String.valueOf(ServerLogin.otherUser("template-dee", "Dee")));
        uploader.put("name", "Sky page");
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(zip)) {
            z.putNextEntry(new ZipEntry("template.json"));
            z.write("{\"name\":\"Sky page\",\"width\":375.0,\"height\":500.0,\"bgName\":\"#DDEEFF\",\"bgView\":[],\"contentView\":[]}"
                    .getBytes(StandardCharsets.UTF_8));
        }
        RequestBody file = RequestBody.create(MediaType.parse("application/zip"), zip.toByteArray());
        api.uploadTemplate(uploader, Arrays.asList(MultipartBody.Part.createFormData("template", "t.zip", file),
                MultipartBody.Part.createFormData("preview", "p.png", file))).blockingFirst();
    }

    /** Home's template word: the picker. */
    private static TechoTemplateFragment picker(MainActivity activity) {
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.template));
        return (TechoTemplateFragment) AppRunner.shown(activity);
    }

    /** The editor, once the template is downloaded (after following its author where the app asks for it). */
    private static TechoEditFragment editor(MainActivity activity) throws Exception {
        ServerLogin.await(() -> {
            DialogFragment ask = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FollowAuthorDialog");
            if (ask != null && ask.getView() != null && ask.getView().isShown()
                    && activity.getString(R.string.social_follow_md).equals(ButtonWords.of((ButtonOverlayView) ask.requireView().findViewById(R.id.follow_button)))) {
                AppRunner.tap(ask.requireView(), activity.getString(R.string.social_follow_md));
            }
            return AppRunner.shown(activity) instanceof TechoEditFragment;
        });
        return (TechoEditFragment) AppRunner.shown(activity);
    }

    /** The finish icon's save popup, with the given name; the background of the saved page. */
    private static String savedBg(MainActivity activity, TechoEditFragment editor, String name) throws Exception {
        ITecho saved = TechoEditJobTest.save(editor, Realm.getInstance(RealmUtils.getConfiguration()), name);
        return new Gson().fromJson(TechoFileUtil.getTechoJson(activity, "techo_user_" + saved.getId()), TemplateEntity.class).getBgName();
    }
}
