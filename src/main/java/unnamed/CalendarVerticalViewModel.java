/*
 * Fills one row's text and mood from a techo at construction, querying Realm for the mood emoji
 * and for locked favorite groups. values holds the tap payload, so clickCommand sends onDayClick
 * an array of the same shape a grid tap sends.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.CalendarSwipeItemEntity;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.calendar.CalendarViewModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

import io.realm.Realm;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A techo of the vertical calendar: its day, weekday, name and mood. A tap opens the day like a
 * tap on the month grid.
 */
public class CalendarVerticalViewModel extends ItemViewModel<CalendarViewModel> {
    public ObservableField<String> day = new ObservableField<>();
    public ObservableField<String> week = new ObservableField<>();
    public ObservableField<String> month = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> emojiName = new ObservableField<>();
    public ObservableField<String> emojiImage = new ObservableField<>();
    public ObservableField<Boolean> isLock = new ObservableField<>(false);
    private Integer[] values;

    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onDayClick(values));

    public CalendarVerticalViewModel(@NonNull CalendarViewModel viewModel, CalendarSwipeItemEntity entity, int day, ITecho techo) {
        super(viewModel);
        // Laid out like a month-grid tap (year, month, day, cell x, y, height, lock icon); a row has
        // no grid cell, so those four are 0.
        values = new Integer[]{entity.getYear(), entity.getMonth(), day, 0, 0, 0, 0};
        this.day.set(String.valueOf(day));
        this.month.set(entity.getMonthText());
        // Entity months are 1-based while getDayTime wants a 0-based month, hence the -1. "EEE"
        // gives the short weekday name in the device locale.
        this.week.set(new SimpleDateFormat("EEE", Locale.getDefault()).format(DateUtils.getDayTime(entity.getYear(), entity.getMonth() - 1, day)));
        this.name.set(techo.getName());
        // All the Realm queries below run on the calling thread while the constructor runs.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // The emoji is matched by id; with no match, emojiName and emojiImage stay null.
        IEmoji emoji = realm.where(IEmoji.class).equalTo("id", techo.getEmoji()).findFirst();
        if (emoji != null) {
            emojiImage.set(emoji.getImage());
            emojiName.set(emoji.getName());
        }
        // Locked when the techo is in a locked favorite group; bridges are "groupId#techoId".
        for (IFavoriteBridge bridge : realm.where(IFavoriteBridge.class).like("id", "*#" + techo.getId()).findAll()) {
            // The text before the first "#" is read as the group id; a non-numeric prefix makes
            // parseInt throw NumberFormatException.
            String groupId = bridge.getId().substring(0, bridge.getId().indexOf("#"));
            if (realm.where(IFavoriteGroup.class).equalTo("id", Integer.parseInt(groupId)).equalTo("isLock", true).count() > 0) {
                // One locked group is enough, so the loop stops at the first one found.
                isLock.set(true);
                break;
            }
        }
    }
}
