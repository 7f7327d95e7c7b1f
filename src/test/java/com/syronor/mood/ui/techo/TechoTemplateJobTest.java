package com.syronor.mood.ui.techo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpTemplateEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TechoFileUtil;
import unnamed.TechoTemplateItemViewModel;

/**
 * Job 4, start a page from a template: the home screen's template action lists the server's hot
 * templates; picking one and using it downloads its package and opens the editor on it.
 */
@RunWith(RobolectricTestRunner.class)
public class TechoTemplateJobTest {

    @Test
    public void picksAServerTemplateAndOpensItInTheEditor() throws Exception {
        AppRunner.server();
        MainActivity activity = AppRunner.startHome();
        Bundle bundle = new Bundle();
        bundle.putLong("time", System.currentTimeMillis());
        bundle.putInt("upActionId", R.id.action_up_to_mainNavigationBarFragment);
        TechoTemplateFragment picker = (TechoTemplateFragment) AppRunner.navigate(activity, R.id.action_to_techoTemplateFragment, bundle);
        TechoTemplateViewModel vm = picker.initViewModel();

        TechoTemplateItemViewModel plain = null;
        for (int i = 0; i < 100 && plain == null; i++) {
            AppRunner.idle();
            Thread.sleep(30);
            for (Object item : vm.templateItems) {
                if (item instanceof TechoTemplateItemViewModel && "Plain page".equals(
                        ((HttpTemplateEntity.ItemEntity) ((TechoTemplateItemViewModel) item).template.get()).getName())) {
                    plain = (TechoTemplateItemViewModel) item;
                }
            }
        }
        assertTrue("the hot list holds the server's template", plain != null);
        HttpTemplateEntity.ItemEntity template = (HttpTemplateEntity.ItemEntity) plain.template.get();
        plain.onItemClick.execute();
        AppRunner.idle();
        vm.previewVM.downloadCommand.execute();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = null;
        for (int i = 0; i < 100 && !(shown instanceof TechoEditFragment); i++) {
            AppRunner.idle();
            Thread.sleep(30);
            shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        assertTrue(shown instanceof TechoEditFragment);
        assertEquals(template.getUrl(), shown.getArguments().getString("techoFile"));
        assertEquals(template.getId(), shown.getArguments().getInt("templateId"));
        // the page the editor loads for that file is the one of the downloaded package
        assertTrue(TechoFileUtil.getTechoJson(activity, template.getUrl()).contains("\"Plain page\""));
    }
}
