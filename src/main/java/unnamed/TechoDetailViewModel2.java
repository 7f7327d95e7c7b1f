package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.techo.TechoDetailViewModel;

import io.realm.Realm;

/**
 * A techo of the detail pager: its name, day and mood. A tap selects it.
 */
public class TechoDetailViewModel2 extends ItemViewModel2<TechoDetailViewModel> {
    public ObservableField<ITecho> techo = new ObservableField<>();
    public ObservableField<Integer> techoId = new ObservableField<>();
    public ObservableField<String> techoName = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> emojiName = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> isPlay = new ObservableField<>(false);
    public ObservableField<Boolean> screenshot = new ObservableField<>(false);
    public BindingCommand techoOnClick = new BindingCommand(() -> viewModel.onTechoItemSelect(viewModel.techoItems.indexOf(this)));

    public TechoDetailViewModel2(@NonNull TechoDetailViewModel viewModel, ITecho techo) {
        super(viewModel);
        this.techo.set(techo);
        techoId.set(techo.getId());
        techoName.set(techo.getName());
        date.set(DateUtils.getDayStr(techo.getDate() * 1000L));
        IEmoji emoji = Realm.getInstance(RealmUtils.getConfiguration()).where(IEmoji.class).equalTo("id", techo.getEmoji()).findFirst();
        if (emoji != null) {
            emojiName.set(emoji.getName());
        }
    }
}
