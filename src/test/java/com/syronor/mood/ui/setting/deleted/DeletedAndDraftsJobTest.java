package com.syronor.mood.ui.setting.deleted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.realm.IDeletedObject;
import com.syronor.mood.realm.IDraft;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.setting.draft.DraftTechosFragment;
import com.syronor.mood.ui.setting.draft.DraftTechosViewModel;
import com.syronor.mood.ui.techo.TechoEditFragment;
import com.syronor.mood.ui.techo.TechoEditJobTest;
import com.syronor.mood.ui.techo.TechoEditViewModel;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TechoFileUtil;
import unnamed.TechoItemViewModel;

/**
 * Job 19, from the settings: a deleted page opened from the recently-deleted list is restored into
 * the notebook it was in (notebooks gone since get no bridge), the emptied list then shows its tip,
 * and a draft picked in batch mode (the only mode with a delete button) is purged; a new page left
 * as a draft goes back home.
 */
@RunWith(RobolectricTestRunner.class)
public class DeletedAndDraftsJobTest {


    private static void click(Iterable<?> items, int techoId) {
        for (Object item : items) {
            if (((TechoItemViewModel) item).techoId.get() == techoId) {
                ((TechoItemViewModel) item).clickCommand.execute();
            }
        }
        AppRunner.idle();
    }

    @Test
    public void restoreADeletedPageAndPurgeADraft() throws Exception {
        MainActivity activity = AppRunner.startHome();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        int groupId = RealmUtils.getNextKey(realm, IFavoriteGroup.class, "id");
        int pageId = Math.max(RealmUtils.getNextKey(realm, ITecho.class, "id"),
                RealmUtils.getNextKey(realm, IDeletedObject.class, "id"));
        int draftId = RealmUtils.getNextKey(realm, IDraft.class, "id");
        int emojiId = RealmUtils.getNextKey(realm, IEmoji.class, "id");
        realm.executeTransaction(r -> {
            IFavoriteGroup group = new IFavoriteGroup();
            group.setId(groupId);
            group.setName("Kept");
            r.insertOrUpdate(group);
            IEmoji emoji = new IEmoji();
            emoji.setId(emojiId);
            emoji.setName("Calm");
            r.insertOrUpdate(emoji);
            IDeletedObject deleted = new IDeletedObject();
            deleted.setId(pageId);
            deleted.setName("Picnic");
            deleted.setDate(1700000000);
            deleted.setEmoji(emojiId);
            RealmList<Integer> groupIds = new RealmList<>();
            groupIds.add(groupId);
            groupIds.add(groupId + 1000);
            deleted.setGroupIds(groupIds);
            r.insertOrUpdate(deleted);
            IDraft draft = new IDraft();
            draft.setId(draftId);
            draft.setName("Unfinished");
            r.insertOrUpdate(draft);
        });

        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.setting));
        ServerLogin.await(() -> activity.getSupportFragmentManager().findFragmentByTag("SimpleTipsDialog") != null);
        AppRunner.pass(Duration.ofMillis(1500)); // its tip "Google Play is not available" closes by itself
        DialogFragment offer = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VipNewcomerDialog");
        AppRunner.tap(offer.requireView(), activity.getString(R.string.not_now)); // the newcomer's VIP offer, then its second chance
        AppRunner.tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).requireView(),
                activity.getString(R.string.vip_giveup_dialog_cancel));
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.deleted_recently));
        DeletedTechosFragment deletedList = (DeletedTechosFragment) AppRunner.shown(activity);
        DeletedTechosViewModel deletedVm = new ViewModelProvider(deletedList).get(DeletedTechosViewModel.class);
        String tip = activity.getString(R.string.deleted_recently_empty_tips);
        assertFalse(AppRunner.shows(deletedList.requireView(), tip));
        click(deletedVm.techosViewModel.items, pageId);
        DeletedTechoDetailFragment detail = (DeletedTechoDetailFragment) AppRunner.shown(activity);
        DeletedTechoDetailViewModel detailVm = new ViewModelProvider(detail).get(DeletedTechoDetailViewModel.class);
        detailVm.restoreCommand.execute();
        AppRunner.pass(Duration.ofMillis(1500)); // its "Restored" closes by itself

        assertTrue(AppRunner.shown(activity) instanceof DeletedTechosFragment);
        assertTrue(AppRunner.shows(AppRunner.shown(activity).requireView(), tip));
        realm.refresh();
        assertNull(realm.where(IDeletedObject.class).equalTo("id", pageId).findFirst());
        assertEquals("Picnic", realm.where(ITecho.class).equalTo("id", pageId).findFirst().getName());
        assertNotNull(realm.where(IFavoriteBridge.class).equalTo("id", groupId + "#" + pageId).findFirst());
        assertEquals(1, realm.where(IFavoriteBridge.class).equalTo("techoId", pageId).count());

        AppRunner.shown(activity).requireView().findViewById(R.id.left_icon).performClick(); // back to the settings
        AppRunner.idle();
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.draft));
        DraftTechosFragment drafts = (DraftTechosFragment) AppRunner.shown(activity);
        DraftTechosViewModel draftVm = new ViewModelProvider(drafts).get(DraftTechosViewModel.class);
        View deleteSelected = drafts.requireView().findViewById(R.id.overlay_button);
        assertFalse(deleteSelected.isShown()); // only in batch mode
        AppRunner.tap(drafts.requireView(), activity.getString(R.string.batch_delete));
        assertTrue(deleteSelected.isShown());
        click(draftVm.techosViewModel.items, draftId);
        deleteSelected.performClick();
        AppRunner.idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).requireView().findViewById(R.id.cancel).performClick(); // its "OK"
        AppRunner.idle();

        realm.refresh();
        assertNull(realm.where(IDraft.class).equalTo("id", draftId).findFirst());
        assertTrue(AppRunner.shown(activity) instanceof DraftTechosFragment);
        realm.close();
    }

    /** A new page left with "save as draft: yes" says so, goes back home and leaves one draft. */
    @Test
    public void aNewPageLeftAsADraft() throws Exception {
        MainActivity activity = AppRunner.startHome();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        long drafts = realm.where(IDraft.class).count();
        Fragment home = AppRunner.shown(activity);
        TechoEditJobTest.home(activity).newDraftClick.execute(); // the create dialog: a mood, then its blank page
        AppRunner.idle();
        TechoEditJobTest.home(activity).techoCreateViewModel.selectMoodCommand.execute();
        AppRunner.idle();
        ((ViewGroup) AppRunner.shown(activity).getView().findViewById(R.id.emoji_3d)).getChildAt(1).performClick();
        ServerLogin.await(() -> TechoEditJobTest.home(activity).techoCreateViewModel.emojiId.get() != null);
        TechoEditJobTest.home(activity).techoCreateViewModel.blankTemplateCommand.execute();
        AppRunner.idle();
        TechoEditFragment editor = (TechoEditFragment) AppRunner.shown(activity);
        TechoEditViewModel vm = editor.initViewModel();
        vm.textVM.textContent.set("Half a thought");
        vm.textVM.saveCommand.execute();
        AppRunner.idle();

        editor.getView().findViewById(R.id.left_icon).performClick();
        AppRunner.idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).getDialog().findViewById(R.id.confirm).performClick();
        ServerLogin.await(() -> !(AppRunner.shown(activity) instanceof TechoEditFragment));
        DialogFragment tip = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SimpleTipsDialog");
        assertEquals(activity.getString(R.string.draft_success), ((TextView) tip.getDialog().findViewById(R.id.title)).getText().toString());
        assertSame(home, AppRunner.shown(activity));
        realm.refresh();
        assertEquals(drafts + 1, realm.where(IDraft.class).count());
        assertFalse(new File(TechoFileUtil.getUserTechoFilePath(activity, "techo_temp_cache")).exists()); // not offered again
        realm.close();
    }
}
