/*
 * Drives a four-digit passcode keypad that either checks the stored password or walks the user
 * through choosing and confirming a new one. initData must run first: it reloads the user, picks
 * the starting step from whether a password is stored, fills the keypad list and loads a random
 * emoji image. Each key press goes through onItemCick, which builds up the entry in inputPassword.
 * Once the entry reaches four characters, it acts on the current step and clears the input.
 * Results reach the screen through single-fire events, with verifyResult carrying 0 after a
 * verify-only check and 1 after a new password is confirmed.
 */
package com.syronor.mood.ui.setting.lock;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.R$drawable;
import com.syronor.mood.R$layout;
import com.syronor.mood.R$string;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.LockCommands;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.LockItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;

public class LockViewModel extends NavBarViewModel {
    /**
     * Current stage of the flow: step_lock checks against the stored password, step_new takes a
     * first entry and step_confirm takes the repeat. initData resets it and onItemCick advances
     * it.
     */
    private String step = "step_lock";
    /**
     * User whose password and email are read and saved; initData replaces it with a fresh
     * SyncCloudManager.getUser() each time.
     */
    private UserEntity user = SyncCloudManager.getUser();
    /**
     * First entry of a new password, kept from step_new so step_confirm can compare the repeat
     * against it.
     */
    private String firstInput = "";
    /**
     * Set by initData; when true, a correct password only emits verifyResult 0 and goes no
     * further.
     */
    private boolean verifyOnly;
    /**
     * Set by initData; when true, a correct password moves the flow on to choosing a new one.
     */
    private boolean resetPassword;

    public LockViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField passwordSet = new ObservableField<>(false);

    public ObservableField hintText = new ObservableField<>("");

    public ObservableField inputPassword = new ObservableField<>("");

    public ObservableField emojiImage = new ObservableField<>("");

    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();

    /**
     * Each cell's layout is picked by bindItemLayout from the item's multi-item type.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(LockViewModel::onItemBind);

    public SingleLiveEvent<Integer> verifyResult = new SingleLiveEvent<>();
    public SingleLiveEvent wrongPasswordEvent = new SingleLiveEvent();
    public SingleLiveEvent closeEvent = new SingleLiveEvent();
    public SingleLiveEvent setupDoneEvent = new SingleLiveEvent();

    /**
     * Appends the backspace cell, tagged with the string type backspace so bindItemLayout gives it
     * its own layout.
     */
    private void addNumberBackspaceView() {
        ItemViewModel itemViewModel = new LockCommands(this);
        itemViewModel.multiItemType("backspace");
        items.add(itemViewModel);
    }

    /**
     * Appends a digit cell whose multi-item type is the Integer value itself, which never equals
     * the backspace string.
     */
    private void addNumberItemView(Integer number) {
        ItemViewModel itemViewModel = new LockItemViewModel(this, number);
        itemViewModel.multiItemType(number);
        items.add(itemViewModel);
    }

    public static void onItemBind(ItemBinding itemBinding, int position, ItemViewModel itemViewModel) {
        bindItemLayout(itemBinding, position, itemViewModel);
    }

    /**
     * The type is compared as a string because digit cells carry Integer types; every type other
     * than backspace, including -1, gets the regular digit layout.
     */
    private static void bindItemLayout(ItemBinding itemBinding, int position, ItemViewModel itemViewModel) {
        if ("backspace".equals(String.valueOf(itemViewModel.getItemType()))) {
            itemBinding.set(9, R$layout.item_setting_lock_backspace);
        } else {
            itemBinding.set(9, R$layout.item_setting_lock);
        }
    }

    public BindingCommand closeAction = new BindingCommand(this::onClose);

    private void onClose() {
        closeEvent.call();
    }


    /**
     * Stores the email on the current user and persists it straight away.
     */
    public void bingEmail(String mail) {
        user.setEmail(mail);
        user.save();
    }

    public String getEmail() {
        return user.getEmail();
    }

    public void initData(boolean verifyOnly, boolean resetPassword) {
        this.verifyOnly = verifyOnly;
        this.resetPassword = resetPassword;
        items.clear();
        user = SyncCloudManager.getUser();
        // A blank or whitespace-only stored password counts as none set, so the flow starts at
        // step_new; otherwise it starts by asking for the existing one.
        step = StringUtils.isTrimEmpty(user.getPasswd()) ? "step_new" : "step_lock";
        if (StringUtils.equals(step, "step_new")) {
            this.passwordSet.set(false);
            hintText.set(getApplication().getString(R$string.setting_lock_new_hint));
        } else {
            this.passwordSet.set(true);
            hintText.set(getApplication().getString(R$string.setting_lock_hint));
            // With a password set, the left icon is hidden only when neither verifyOnly nor
            // resetPassword is set and shown otherwise; the step_new branch leaves its visibility
            // untouched.
            if (!verifyOnly && !resetPassword) {
                setLeftIconVisible(View.GONE);
            } else {
                setLeftIconVisible(View.VISIBLE);
            }
        }
        // Keypad order 1 to 9, then -1 and 0, followed by backspace, gives twelve cells.
        List<Integer> list = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, -1, 0);
        for (int i = 0; i < list.size(); i++) {
            addNumberItemView(list.get(i));
        }
        addNumberBackspaceView();

        // Show a randomly chosen emoji image
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                Random random = new Random();
                RealmResults<IEmoji> emojis = realm.where(IEmoji.class).findAll();
                // nextInt needs a positive bound, so the emoji table must hold at least one row;
                // the image arrives in this async callback after initData has returned.
                IEmoji iEmoji = emojis.get(random.nextInt(emojis.size()));
                emojiImage.set(iEmoji.getImage());
            }
        });
    }

    public void initNavBar() {
        setLeftIcon(R$drawable.icon_close);
    }

    /**
     * Drops the last character of the current input; an empty input is left as is.
     */
    public void onBackspace() {
        StringBuffer buffer = new StringBuffer((String) inputPassword.get());
        if (buffer.length() <= 0) {
            return;
        }
        buffer.deleteCharAt(buffer.length() - 1);
        inputPassword.set(buffer.toString());
    }

    /**
     * Appends the pressed value and returns until the input reaches four characters. Example in
     * step_new: keys 1,2,3,4 store firstInput 1234 and move to step_confirm. Entering 1234 again
     * saves it and emits verifyResult 1, while 1235 fires wrongPasswordEvent and stays in
     * step_confirm with firstInput unchanged.
     */
    public void onItemCick(int number) {
        StringBuffer buffer = new StringBuffer((String) inputPassword.get());
        buffer.append(number);
        String password = buffer.toString();
        inputPassword.set(password);
        if (buffer.length() < 4) {
            return;
        }
        // Four digits entered: handle them according to the current step
        switch (step) {
            case "step_lock": {
                // On a match, verify-only mode reports 0, reset mode restarts at step_new, and
                // otherwise setupDoneEvent fires. A mismatch fires wrongPasswordEvent and keeps
                // step_lock.
                if (StringUtils.equals(password, user.getPasswd())) {
                    if (verifyOnly) {
                        verifyResult.setValue(0);
                    } else {
                        if (resetPassword) {
                            step = "step_new";
                            hintText.set(getApplication().getString(R$string.setting_lock_new_hint));
                         } else {
                            setupDoneEvent.call();
                        }
                    }
                } else {
                    wrongPasswordEvent.call();
                }
                break;
            }
            case "step_new": {
                step = "step_confirm";
                firstInput = password;
                hintText.set(getApplication().getString(R$string.setting_lock_confirm_hint));
                break;
            }
            case "step_confirm": {
                if (StringUtils.equals(password, firstInput)) {
                    // The password is saved only when it is non-blank and differs from the stored
                    // one, but verifyResult 1 is emitted either way.
                    if (!StringUtils.isTrimEmpty(password) && !StringUtils.equals(password, user.getPasswd())) {
                        user.setPasswd(password);
                        user.save();
                    }
                    verifyResult.setValue(1);
                } else {
                    wrongPasswordEvent.call();
                }
                break;
            }
        }
        // Every entry is cleared after it is handled, whatever the outcome, so the next attempt
        // starts empty.
        inputPassword.set("");
    }
}
