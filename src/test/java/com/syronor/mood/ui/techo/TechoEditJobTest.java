package com.syronor.mood.ui.techo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.ITechoText;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.entity.TemplateEditorEntity;
import com.syronor.mood.ui.base.model.sticker.StickerGroupItemViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerGroupViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerItemViewModel;
import com.syronor.mood.view.photoeditor.sticker.ModeType;
import com.syronor.mood.view.photoeditor.PhotoEditor;

import io.realm.Realm;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TechoFileUtil;

/**
 * Job 3, write a journal page: the home screen's create action opens the editor on the default
 * page; a text is added, undone and redone with the editor's buttons, and the save popup stores
 * the page (ITecho, its text, the "my notebook" link) and writes its image files.
 */
@RunWith(RobolectricTestRunner.class)
public class TechoEditJobTest {

    @Test
    public void writesAndSavesAPage() throws Exception {
        AppRunner.server();
        MainActivity activity = AppRunner.startHome();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        IEmoji mood = realm.where(IEmoji.class).findFirst();
        Bundle bundle = new Bundle();
        bundle.putInt("emojiId", mood.getId());
        bundle.putString("techoFile", "techo_default");
        bundle.putInt("templateId", 0);
        bundle.putLong("time", System.currentTimeMillis());
        bundle.putInt("favoriteGroupId", -777);
        bundle.putInt("upActionId", R.id.action_up_to_mainNavigationBarFragment);
        bundle.putBoolean("isConvenient", false);
        bundle.putString("funCollage", "");
        TechoEditFragment editor = (TechoEditFragment) AppRunner.navigate(activity, R.id.action_to_techoEditFragment, bundle);
        TechoEditViewModel vm = editor.initViewModel();
        PhotoEditor page = TechoEditFragment.getStickerEditor(editor);

        vm.textVM.textContent.set("Picnic by the lake");
        vm.textVM.saveCommand.execute();
        AppRunner.idle();
        assertTrue(page.getTechoText().contains("Picnic by the lake"));
        vm.insertImageCommand.execute(); // the undo button
        AppRunner.idle();
        assertFalse(page.getTechoText().contains("Picnic by the lake"));
        vm.undoCommand.execute(); // the redo button
        AppRunner.idle();
        assertTrue(page.getTechoText().contains("Picnic by the lake"));

        StickerItemViewModel sticker = firstSticker(vm.stickerVM.stickerGroupViewModel);
        sticker.clickCommand.execute(); // a sticker of a bundled pack
        for (int i = 0; i < 50 && !hasType(page, ModeType.sticker); i++) {
            AppRunner.idle();
            Thread.sleep(20);
        }
        assertTrue(hasType(page, ModeType.sticker));

        vm.saveVM.techoName.set("Lake day");
        vm.saveVM.saveCommand.execute();
        ITecho saved = null;
        for (int i = 0; i < 100 && saved == null; i++) {
            AppRunner.idle();
            Thread.sleep(50);
            realm.refresh();
            saved = realm.where(ITecho.class).equalTo("name", "Lake day").findFirst();
        }
        assertNotNull(saved);
        assertEquals(mood.getId(), saved.getEmoji());
        assertEquals(1, realm.where(IFavoriteBridge.class).equalTo("id", "-777#" + saved.getId()).count());
        assertTrue(realm.where(ITechoText.class).equalTo("id", saved.getId()).findFirst().getData().contains("Picnic by the lake"));
        String file = "techo_user_" + saved.getId();
        assertTrue(new File(TechoFileUtil.getUserTechoOriginalFilePath(activity, file)).length() > 0);
        String json = new String(java.nio.file.Files.readAllBytes(new File(TechoFileUtil.getUserTechoFilePath(activity, file)).toPath()));
        assertTrue(json.contains((String) sticker.stickerId.get()));
    }

    private static StickerItemViewModel firstSticker(StickerGroupViewModel groups) {
        for (StickerGroupItemViewModel group : groups.groupItemViewModels) {
            for (Object item : group.items) {
                if (item instanceof StickerItemViewModel && ((StickerItemViewModel) item).stickerId.get() != null) {
                    return (StickerItemViewModel) item;
                }
            }
        }
        throw new AssertionError("no sticker in the sticker popup");
    }

    private static boolean hasType(PhotoEditor page, ModeType type) {
        for (TemplateEditorEntity element : page.getTechoTemplate().getContentView()) {
            if (element.getType() == type) {
                return true;
            }
        }
        return false;
    }
}
