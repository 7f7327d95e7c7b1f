/*
 * Builds the list of home backgrounds and tracks which entry is selected, saving each choice to
 * the synced user record. initThemes must run first: it loads the user, fills themeItems and sets
 * selectedIndex, and onItemSelect and setCustomTheme rely on all three. The list always starts
 * with the custom-picker tile at index 0. An uploaded custom background follows at index 1 if one
 * exists, then every entry of Themes.list. itemBinding chooses each row's layout from the item
 * type stored by the add helpers.
 */
package com.syronor.mood.ui.setting.theme;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.Themes;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.ThemeCustomItemViewModel;
import unnamed.ThemeItemViewModel;

public class ThemeViewModel extends NavBarViewModel {

    public ObservableList themeItems = new ObservableArrayList();
    // 为列表绑定ViewModel
    public ItemBinding itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // The custom-picker tile is tagged "custom" in addThemeCustomView; other rows are tagged
        // with their theme name, so a theme whose name is exactly "custom" would also get the
        // picker layout.
        if ("custom".equals(String.valueOf(((ItemViewModel) item).getItemType()))) {
            itemBinding.set(BR.viewModel, R.layout.item_setting_theme_custom);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_setting_theme);
        }
    });

    // 当前选中的theme的index
    private int selectedIndex = 1;
    private String homeTheme;
    private UserEntity user;

    // 选择图片请求
    public SingleLiveEvent pickImageEvent = new SingleLiveEvent();

    public ThemeViewModel(@NonNull Application application) {
        super(application);
    }

    public void initNavBar() {
        setTitleText(getApplication().getString(R.string.setting_theme));
    }

    public void initThemes() {
        themeItems.clear();
        List<String> list = Themes.list;
        // The user is kept in a field so that later selections can be written back and saved.
        user = SyncCloudManager.getUser();
        homeTheme = user.getHomeTheme();
        String customTheme = user.getCustomHomeTheme();

        addThemeCustomView();

        // Index counting accounts for the fixed picker tile. Example: with a custom background,
        // list entry i sits at 2 + i, so a match on Themes.list index 2 gives selectedIndex 4;
        // without one it would be 3.
        int index = 1 ; // 1.第一项是自定义背景块
        if (!StringUtils.isTrimEmpty(customTheme)) {
            // The custom background counts as selected only when it is also the current home
            // theme.
            boolean selected = StringUtils.equals(customTheme, homeTheme);
            addThemeItemView(customTheme, selected);
            if (selected) {
                selectedIndex = index;
            }
            index ++; // 2.第二项是自定义背景
        }

        // If no entry matches homeTheme, selectedIndex keeps its earlier value, which starts at 1.
        for (int i = 0; i < list.size(); i++) {
            boolean selected = StringUtils.equals(list.get(i), homeTheme);
            addThemeItemView(list.get(i), selected);
            if (selected) {
                selectedIndex = index + i;
            }
        }
    }

    /**
     * The previously selected row is cleared before the new one is set; the instanceof checks skip
     * rows that are not ThemeItemViewModel, and selecting such a row changes nothing.
     */
    public void onItemSelect(int position) {
        // 取消选中状态
        ItemViewModel model = (ItemViewModel) themeItems.get(selectedIndex);
        if (model instanceof ThemeItemViewModel) {
            ((ThemeItemViewModel) model).selected.set(false);
            // Setting the same object back at its index notifies the ObservableList's listeners,
            // so the row is redrawn with its new selected state.
            themeItems.set(selectedIndex, model);
        }

        ItemViewModel selectedModel = (ItemViewModel) themeItems.get(position);
        if (selectedModel instanceof ThemeItemViewModel) {
            ((ThemeItemViewModel) selectedModel).selected.set(true);
            themeItems.set(position, selectedModel);
            selectedIndex = position;
            // The row's title becomes the stored home theme; it is written to the user record only
            // when a user was loaded by initThemes.
            homeTheme = ((ThemeItemViewModel) selectedModel).title.get();
            if (user != null) {
                user.setHomeTheme(homeTheme);
                user.save();
            }
        }
    }

    /**
     * Stores "theme_custom" as both the custom and the current background, then rebuilds the list
     * so the new custom entry appears at index 1, already selected.
     */
    public void setCustomTheme() {
        if (user != null) {
            user.setCustomHomeTheme("theme_custom");
            user.setHomeTheme("theme_custom");
            user.save();
        }
        initThemes();
    }

    private void addThemeItemView(String item, boolean selected) {
        ItemViewModel themeItem = new ThemeItemViewModel(this, item, selected);
        // The theme name doubles as the item type that itemBinding inspects.
        themeItem.multiItemType(item);
        themeItems.add(themeItem);
    }

    private void addThemeCustomView() {
        ItemViewModel themeItem = new ThemeCustomItemViewModel(this);
        themeItem.multiItemType("custom");
        themeItems.add(themeItem);
    }
}
