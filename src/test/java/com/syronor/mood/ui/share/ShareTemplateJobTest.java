/*
 * Builds a share on the test server first, then opens it as a deep link. The test uploads a PNG
 * picture and a zip holding only template.json through getShareUrl. It reads the id query
 * parameter from the returned share URL and starts MainActivity on a link that carries the id as
 * shareId. It waits on the ShareTemplateVM for the share's info and checks the title and where the
 * picture sits between the nav bar's container and the Use button. Finally it taps Use and expects
 * the editor to open on the template, whose json file must exist on disk after download and
 * unpacking.
 */
package com.syronor.mood.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.entity.http.HttpShareEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.ui.techo.TechoEditFragment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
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
 * Job 12, open a shared template link: a link carrying shareId, tapped, opens the shared template screen
 * with the share's title from share/info and its page, in the room between the nav bar and "Use";
 * getting it downloads and unpacks the template package and opens the editor on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTemplateJobTest {

    /**
     * Builds the template package in memory as a zip with one entry, template.json. The entry
     * holds a named page with empty background and content lists.
     */
    private static byte[] templateZip() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("template.json"));
            z.write("{\"name\":\"Shared page\",\"bgView\":[],\"contentView\":[]}".getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        // The try-with-resources block has already closed the ZipOutputStream here, which writes
        // the archive's end, so the bytes form a complete zip.
        return out.toByteArray();
    }

    @Test
    public void sharedLinkOpensTheTemplateInTheEditor() throws Exception {
        AppRunner.server();
        Map<String, String> query = new HashMap<>();
        query.put("title", "Shared page");
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // A blank 60x100 ARGB bitmap compressed to PNG at quality 100 becomes the share's picture.
        Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture);
        MultipartBody.Part img = MultipartBody.Part.createFormData("img", "img.png",
                RequestBody.create(MediaType.parse("image/png"), picture.toByteArray()));
        MultipartBody.Part pkg = MultipartBody.Part.createFormData("package", "page.zip",
                RequestBody.create(MediaType.parse("application/zip"), templateZip()));
        // The upload sends the title as a query value, no extra fields, and the two parts in the
        // order picture then package. blockingFirst returns the share's URL data.
        HttpShareEntity.UrlEntity link = RetrofitClient.getInstance().create(ApiService.class)
                .getShareUrl(query, Collections.emptyMap(), Arrays.asList(img, pkg)).blockingFirst().getData();
        // The server's share URL carries the share's id as its id parameter, and the app link
        // passes it on as shareId.
        String shareId = Uri.parse(link.getShareUrl()).getQueryParameter("id");

        MainActivity activity = AppRunner.startLink("https://mood-deep-link/?shareId=" + shareId);
        // The link is handled after start, so the test waits for the shared template screen rather
        // than expecting it at once.
        ServerLogin.await(() -> AppRunner.shown(activity) instanceof ShareTemplateFragment);
        ShareTemplateVM vm = ((ShareTemplateFragment) AppRunner.shown(activity)).initViewModel();
        // templateInfo is set once share/info answers, and the title and page are checked only
        // after that.
        ServerLogin.await(() -> vm.templateInfo != null);
        assertEquals("Shared page", vm.titleText.get());
        View screen = AppRunner.shown(activity).requireView();
        ImageView page = screen.findViewById(R.id.bound_view_3);
        ServerLogin.await(() -> page.getDrawable() != null);
        assertEquals(screen.findViewById(R.id.container_layout).getBottom(), page.getTop()); // from the nav bar
        assertEquals(screen.findViewById(R.id.overlay_button).getTop(), page.getBottom()); // to "Use"
        assertTrue(page.getHeight() > screen.getHeight() / 2); // over half the screen

        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.use)); // its Use button
        ServerLogin.await(() -> AppRunner.shown(activity) instanceof TechoEditFragment);
        String techoFile = AppRunner.shown(activity).getArguments().getString("techoFile");
        // The editor's techoFile argument must equal the template info's url. The downloaded json
        // under that name must also exist, which shows the package was fetched and unpacked.
        assertEquals(vm.templateInfo.getUrl(), techoFile);
        assertTrue(TechoFileUtil.existsFile(TechoFileUtil.getDownloadTechoTemplateFilePath(activity, techoFile, "json")));
    }
}
