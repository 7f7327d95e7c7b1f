/*
 * Backs the language list. It builds one item view model for each entry of MultiLanguage.languages
 * and sets the localized title. On selection it marks exactly one item as selected and emits that
 * item's locale through localeEvent, which the fragment observes.
 */
package com.syronor.mood.ui.setting.language;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.MultiLanguage;
import com.syronor.mood.entity.LanguageItemEntity;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.LanguageItemViewModel;

public class LanguageViewModel extends NavBarViewModel {

    /**
     * Raw list of LanguageItemViewModel; itemBinding binds each item to item_language under the
     * viewModel variable.
     */
    public ObservableList items = new ObservableArrayList<LanguageItemViewModel>();
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_language);
    public SingleLiveEvent localeEvent = new SingleLiveEvent<>();

    public LanguageViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        List<LanguageItemEntity> languageItemEntities = MultiLanguage.languages;
        // Cleared first, so calling initData again rebuilds the list instead of appending
        // duplicates.
        items.clear();
        for (int i = 0; i < languageItemEntities.size(); i++) {
            LanguageItemEntity entity = languageItemEntities.get(i);
            LanguageItemViewModel viewModel = new LanguageItemViewModel(this, entity);
            items.add(viewModel);
        }
    }

    public void initNavBar() {
        //标题
        setTitleText(getApplication().getString(R.string.setting_language));
    }

    public void onLanguageSelect(int position) {
        // Every item is visited so the previous selection is cleared; if position is outside the
        // list, no locale is emitted and all items end up unselected.
        for (int i = 0; i < items.size(); i++) {
            LanguageItemViewModel viewModel = (LanguageItemViewModel) items.get(i);
            if (position == i) {
                Locale locale = viewModel.entity.get().getLocale();
                localeEvent.setValue(locale);
                viewModel.selected.set(true);
            } else {
                viewModel.selected.set(false);
            }
        }
    }

}
