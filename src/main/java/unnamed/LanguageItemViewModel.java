/*
 * Item of the language list that holds its entry and decides once, at construction, whether that
 * entry matches the app's current locale. The click reports the item's current index to the
 * parent, which does the switching.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.LanguageItemEntity;
import com.syronor.mood.ui.setting.language.LanguageViewModel;

import java.util.Locale;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A language of the language setting, checked when it is the app's; a click picks it.
 */
public class LanguageItemViewModel extends ItemViewModel<LanguageViewModel> {
    public ObservableField<LanguageItemEntity> entity = new ObservableField<>();
    /**
     * An alias of entity, not a copy, so both names bind the same observable.
     */
    public ObservableField<LanguageItemEntity> language = entity;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public BindingCommand click;

    public LanguageItemViewModel(@NonNull LanguageViewModel viewModel, LanguageItemEntity item) {
        super(viewModel);
        entity.set(item);
        Locale current = LanguageUtils.getCurrentAppLocale();
        Locale locale = item.getLocale();
        // Languages must match, and the entry's country must be empty or equal. For example an
        // entry "zh" is checked under zh_TW, an entry zh_CN is not, and a null locale on either
        // side means unchecked.
        selected.set(current != null && locale != null && current.getLanguage().equals(locale.getLanguage())
                && (locale.getCountry().isEmpty() || locale.getCountry().equals(current.getCountry())));
        // Built in the constructor because it uses the viewModel parameter; indexOf runs at click
        // time and is -1 once the item is removed.
        click = new BindingCommand(() -> viewModel.onLanguageSelect(viewModel.items.indexOf(this)));
    }
}
