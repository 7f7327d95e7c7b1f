/*
 * Loads a copywriting library from a language-specific JSON asset and shows it as category tabs,
 * with a list of copy texts for the selected category. initData parses the asset into catEntities,
 * builds one CopyCatItemViewModel per category with the first marked selected, and fills copyItems
 * from the first category. onItemCopyCatClick moves the selection and rebuilds copyItems from the
 * chosen category. selectedCatIndex is the shared record of which tab is selected. Clicks and
 * scroll requests go out to the view through SingleLiveEvents.
 */
package com.syronor.mood.ui.base.model.text;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.CopyLibraryEntity;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppHelper;
import unnamed.AssetPathUtils;
import unnamed.CopyCatItemViewModel;
import unnamed.CopyItemViewModel;
import unnamed.LanguageUtils;

public class CopyLibraryViewModel extends NavBarViewModel {

    /**
     * Starts at 0 to match initCatData, which builds only the first tab as selected.
     */
    public ObservableField selectedCatIndex = new ObservableField(0);
    public ObservableList catItems = new ObservableArrayList();
    public ItemBinding catItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_copy_cat);
    public ObservableList copyItems = new ObservableArrayList();
    public ItemBinding copyItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_copy_library);
    public RecyclerViewDivider divider = new RecyclerViewDivider(getApplication(), 0,
            R.drawable.line_dashed_light_compact);
    public SingleLiveEvent catSelectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent copyClickEvent = new SingleLiveEvent<>();
    private List catEntities;
    public ObservableField showHint = new ObservableField(true);

    public CopyLibraryViewModel(@NonNull Application application) {
        super(application);
    }

    private void initNavBar() {
        setTitleText(getApplication().getString(R.string.copywriting_library));
    }

    /**
     * The language prefix is checked first, so a tag such as "zh-Hant-TW" picks the traditional
     * file whatever AppHelper.isMainland returns.
     */
    private String getCopyLibrary() {
        String language = LanguageUtils.getLanguage();
        if (language.indexOf("zh-Hant") == 0) { // 繁体中文
            return AssetPathUtils.getJson(getApplication(), "json/copy/copylibrary_tw.json");
        } else if (AppHelper.isMainland()) {
            return AssetPathUtils.getJson(getApplication(), "json/copy/copylibrary.json");
        } else {
            return AssetPathUtils.getJson(getApplication(), "json/copy/copylibrary_en.json");
        }
    }

    /**
     * catItems is appended to here and never cleared.
     */
    private void initCatData() {

        Type listType = new com.google.gson.reflect.TypeToken<ArrayList<CopyLibraryEntity>>() {
        }.getType();

        String jsonData = getCopyLibrary();
        Gson gson = new Gson();
        // A null parse result, for example from empty JSON, stops here and leaves no tabs.
        catEntities = gson.fromJson(jsonData, listType);

        if (catEntities == null) {
            return;
        }

        for (int i = 0; i < catEntities.size(); i++) {
            CopyLibraryEntity item = (CopyLibraryEntity) catEntities.get(i);
            //替换因为系统语言为英文时，tab会是中文的情况
            replaceTab(i);
            CopyCatItemViewModel catItem = new CopyCatItemViewModel(this, item, i == 0);
            catItems.add(catItem);
        }
    }

    private void initCopyData(CopyLibraryEntity entity) {
        copyItems.clear();
        for (String copy : entity.getCopy()) {
            CopyItemViewModel catItem = new CopyItemViewModel(this, copy);
            copyItems.add(catItem);
        }
    }

    /**
     * For language tags starting with "en", "es" or "ja", the tab label is taken from
     * R.array.copy_tab at the same index. That array must have at least as many entries as there
     * are categories, or the lookup throws.
     */
    private void replaceTab(int pos) {
        //因为系统语言为英语或者其它时，tab的文字会显示成中文，这里做一个替换，如果是中文，则跳过
        CopyLibraryEntity item = (CopyLibraryEntity) catEntities.get(pos);
        String lan = LanguageUtils.getLanguage();
        if (lan.indexOf("en") == 0 || lan.indexOf("es") == 0 || lan.indexOf("ja") == 0) {
            String[] cats = getApplication().getResources().getStringArray(R.array.copy_tab);
            item.setCat(cats[pos]);
        }
    }

    public void initData() {
        initCatData();

        if (catEntities != null && catEntities.size() > 0) {
            CopyLibraryEntity entity = (CopyLibraryEntity) catEntities.get(0);
            initCopyData(entity);
        }
    }

    /**
     * The old tab is deselected before selectedCatIndex changes, because it is found through that
     * index.
     */
    public void onItemCopyCatClick(int position, Integer[] lastVisible) {

        CopyCatItemViewModel itemViewModel = (CopyCatItemViewModel) catItems.get((Integer) selectedCatIndex.get());
        itemViewModel.selected.set(false);
        // Setting the same object back into the ObservableList raises a change notification for
        // that position, so the bound tab is redrawn.
        catItems.set((Integer) selectedCatIndex.get(), itemViewModel);

        CopyCatItemViewModel item = (CopyCatItemViewModel) catItems.get(position);
        item.selected.set(true);
        catItems.set(position, item);

        selectedCatIndex.set(position);

        CopyLibraryEntity entity = item.entity.get();
        initCopyData(entity);

        // The scroll request is sent only when there are more than four tabs and the caller passed
        // visibility data.
        if (catItems.size() > 4 && lastVisible != null) {
            catSelectEvent.setValue(lastVisible);
        }
    }

    public void onItemCopyClick(int position) {
        CopyItemViewModel item = (CopyItemViewModel) copyItems.get(position);
        copyClickEvent.setValue(item.text.get());
    }
}
