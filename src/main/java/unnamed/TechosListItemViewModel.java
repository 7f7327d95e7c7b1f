/*
 * Builds a list row from an ITecho. The constructor derives the month, day and weekday from the
 * techo's timestamp in seconds, and looks up the mood by emoji id in Realm. The click command
 * reads the parent's select mode at tap time, so the same row either toggles or navigates
 * depending on the list's current mode.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.techo.TechosListViewModel;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A techo of a techos list: thumbnail, name, mood and day. In select mode a tap toggles its
 * selection; otherwise it reports the techo id through the list's selectEvent.
 */
public class TechosListItemViewModel extends ItemViewModel<TechosListViewModel> {
    public ObservableField<Integer> techoId = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    /**
     * techoName and title are one field object.
     */
    public ObservableField<String> techoName = title;
    public ObservableField<String> techoImage = new ObservableField<>();
    public ObservableField<String> emojiImage = new ObservableField<>();
    public ObservableField<String> emojiName = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> day = new ObservableField<>();
    public ObservableField<String> week = new ObservableField<>();
    /**
     * Starts false, so the toggle below never unboxes null.
     */
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public BindingCommand clickCommand = new BindingCommand(() -> {
        if (viewModel.isSelectMode()) {
            selected.set(!selected.get());
        } else {
            viewModel.selectEvent.setValue(techoId.get());
        }
    });

    public TechosListItemViewModel(@NonNull TechosListViewModel viewModel, ITecho techo) {
        super(viewModel);
        techoId.set(techo.getId());
        title.set(techo.getName());
        // Holds the image name, techo_user_ plus the id, not a path.
        techoImage.set("techo_user_" + techo.getId());
        Date time = new Date(techo.getDate() * 1000L);
        date.set(DateUtils.getYearMonthStr(time.getTime()));
        // "dd" pads the day to two digits, so the 5th shows as 05; "EEEE" gives the full weekday
        // name in the device's language.
        day.set(new SimpleDateFormat("dd", Locale.getDefault()).format(time));
        week.set(new SimpleDateFormat("EEEE", Locale.getDefault()).format(time));
        // If no emoji matches, emojiImage and emojiName stay null.
        try (Realm realm = Realm.getInstance(RealmUtils.getConfiguration())) {
            IEmoji emoji = realm.where(IEmoji.class).equalTo("id", techo.getEmoji()).findFirst();
            if (emoji != null) {
                emojiImage.set(emoji.getImage());
                emojiName.set(emoji.getName());
            }
        }
    }
}
