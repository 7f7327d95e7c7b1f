package com.syronor.mood.ui.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IEmojiBridge;
import com.syronor.mood.realm.IEmojiGroup;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import unnamed.DropdownMenuItemViewModel;
import com.syronor.mood.ui.techo.TechoEmojiFragment;
import com.syronor.mood.ui.techo.TechoEmojiViewModel;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.GroupCreateItemViewModel;
import unnamed.GroupItemViewModel;

/**
 * Job 7, mood emoji: from home's emoji entry a new group is created and renamed; a page being
 * created then takes its mood from that group in the mood picker, which hands it back to home.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiGroupJobTest {

    private static void confirm(MainActivity activity, String text) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        Dialog shown = dialog.getDialog();
        ((EditText) shown.findViewById(R.id.input)).setText(text);
        shown.findViewById(R.id.confirm).performClick();
        AppRunner.idle();
    }

    @Test
    public void createAndRenameAGroupThenPickAPageMoodFromIt() {
        MainActivity activity = AppRunner.startHome();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());

        // As home's emoji entry opens it: no arguments.
        Fragment groups = AppRunner.navigate(activity, R.id.action_to_emojiGroupFragment, null);
        assertTrue(groups instanceof EmojiGroupFragment);
        EmojiGroupViewModel vm = new ViewModelProvider(groups).get(EmojiGroupViewModel.class);
        int before = vm.groupItems.size();
        ((GroupCreateItemViewModel) vm.groupItems.get(before - 1)).clickCommand.execute();
        AppRunner.idle();
        confirm(activity, "Cats");
        assertEquals(before + 1, vm.groupItems.size());
        realm.refresh();
        IEmojiGroup cats = realm.where(IEmojiGroup.class).equalTo("name", "Cats").findFirst();
        assertNotNull(cats);
        int groupId = cats.getId();

        // A custom emoji of the group, stored as the emoji editor stores it.
        realm.executeTransaction(r -> {
            IEmoji emoji = new IEmoji();
            emoji.setId(Math.max(2000, RealmUtils.getNextKey(r, IEmoji.class, "id")));
            emoji.setName("purr");
            emoji.setType(1);
            r.insert(emoji);
            IEmojiBridge bridge = new IEmojiBridge();
            bridge.setId(groupId + "#" + emoji.getId());
            bridge.setEmojiId(emoji.getId());
            r.insert(bridge);
        });
        int emojiId = realm.where(IEmoji.class).equalTo("name", "purr").findFirst().getId();

        ((GroupItemViewModel) vm.groupItems.get(before - 1)).clickCommand.execute();
        AppRunner.idle();
        Fragment detail = groups.getParentFragmentManager().getPrimaryNavigationFragment();
        assertTrue(detail instanceof EmojiGroupDetailFragment);
        EmojiGroupDetailViewModel detailVm = new ViewModelProvider(detail).get(EmojiGroupDetailViewModel.class);
        detailVm.rightIconCommand.execute();
        AppRunner.idle();
        ((DropdownMenuItemViewModel) detailVm.dropdownMenuViewModel.items.get(0)).clickCommand.execute();
        AppRunner.idle();
        confirm(activity, "Kittens");
        realm.refresh();
        assertEquals("Kittens", realm.where(IEmojiGroup.class).equalTo("id", groupId).findFirst().getName());

        // The create dialog on home opens the mood picker so.
        Bundle args = new Bundle();
        args.putLong("time", System.currentTimeMillis());
        args.putBoolean("isFromMainFragment", true);
        Fragment picker = AppRunner.navigate(activity, R.id.action_to_techoEmojiFragment, args);
        assertTrue(picker instanceof TechoEmojiFragment);
        TechoEmojiViewModel pickerVm = new ViewModelProvider(picker).get(TechoEmojiViewModel.class);
        for (int i = 0; i < pickerVm.emojiGroups.size() && pickerVm.currentGroupId.get() != groupId; i++) {
            pickerVm.nextGroupCommand.execute();
        }
        assertEquals("Kittens", pickerVm.currentGroupName.get());
        ((ViewGroup) picker.getView().findViewById(R.id.emoji_3d)).getChildAt(0).performClick();
        AppRunner.idle();

        assertEquals(emojiId, (int) new ViewModelProvider(activity).get(SharedViewModel.class).getEmojiId().getValue());
        assertTrue(!picker.isAdded());
    }
}
