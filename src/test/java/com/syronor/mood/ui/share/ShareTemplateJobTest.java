package com.syronor.mood.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpShareEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.ui.techo.TechoEditFragment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CacheStore;
import unnamed.RetrofitClient;
import unnamed.TechoFileUtil;

/**
 * Job 12, open a shared template link: a link carrying shareId opens the shared template screen
 * with the share's title from share/info; getting it downloads and unpacks the template package
 * and opens the editor on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTemplateJobTest {

    private static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            AppRunner.idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static byte[] templateZip() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("template.json"));
            z.write("{\"name\":\"Shared page\",\"bgView\":[],\"contentView\":[]}".getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return out.toByteArray();
    }

    @Test
    public void sharedLinkOpensTheTemplateInTheEditor() throws Exception {
        AppRunner.server();
        Map<String, String> query = new HashMap<>();
        query.put("title", "Shared page");
        MultipartBody.Part img = MultipartBody.Part.createFormData("img", "img.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}));
        MultipartBody.Part pkg = MultipartBody.Part.createFormData("package", "page.zip",
                RequestBody.create(MediaType.parse("application/zip"), templateZip()));
        HttpShareEntity.UrlEntity link = RetrofitClient.getInstance().create(ApiService.class)
                .getShareUrl(query, Collections.emptyMap(), Arrays.asList(img, pkg)).blockingFirst().getData();
        String shareId = Uri.parse(link.getShareUrl()).getQueryParameter("id");

        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        CacheStore.getInstance("mood").put("KEY_PRIVACY_AGREMENT_AGREED", true);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://mood-deep-link/share?shareId=" + shareId));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> shown(activity) instanceof ShareTemplateFragment);
        ShareTemplateVM vm = ((ShareTemplateFragment) shown(activity)).initViewModel();
        waitFor(() -> vm.templateInfo != null);
        assertEquals("Shared page", vm.titleText.get());

        vm.downloadCommand.execute();
        waitFor(() -> shown(activity) instanceof TechoEditFragment);
        String techoFile = shown(activity).getArguments().getString("techoFile");
        assertEquals(vm.templateInfo.getUrl(), techoFile);
        assertTrue(TechoFileUtil.existsFile(TechoFileUtil.getDownloadTechoTemplateFilePath(activity, techoFile, "json")));
    }
}
