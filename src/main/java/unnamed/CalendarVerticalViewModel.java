package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.CalendarSwipeItemEntity;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.calendar.CalendarViewModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

import io.realm.Realm;

/**
 * A techo of the vertical calendar: its day, weekday, name and mood. A tap opens the day like a
 * tap on the month grid.
 */
public class CalendarVerticalViewModel extends ItemViewModel2<CalendarViewModel> {
    public ObservableField<String> day = new ObservableField<>();
    public ObservableField<String> week = new ObservableField<>();
    public ObservableField<String> month = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> emojiName = new ObservableField<>();
    public ObservableField<String> emojiImage = new ObservableField<>();
    public ObservableField<Boolean> isLock = new ObservableField<>(false);
    private final Integer[] values;

    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onDayClick(values));

    public CalendarVerticalViewModel(@NonNull CalendarViewModel viewModel, CalendarSwipeItemEntity entity, int day, ITecho techo) {
        super(viewModel);
        values = new Integer[]{entity.getYear(), entity.getMonth(), day, 0, 0, 0, 0};
        this.day.set(String.valueOf(day));
        this.month.set(entity.getMonthText());
        this.week.set(new SimpleDateFormat("EEE", Locale.getDefault()).format(DateUtils.getDayTime(entity.getYear(), entity.getMonth() - 1, day)));
        this.name.set(techo.getName());
        IEmoji emoji = Realm.getInstance(RealmUtils.getConfiguration()).where(IEmoji.class).equalTo("id", techo.getEmoji()).findFirst();
        if (emoji != null) {
            emojiImage.set(emoji.getImage());
            emojiName.set(emoji.getName());
        }
    }
}
