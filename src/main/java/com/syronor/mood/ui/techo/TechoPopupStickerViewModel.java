/*
 * Backs the editor's sticker popup, which contains a StickerGroupViewModel and a
 * StickerPackageSingleViewModel. Most commands raise a SingleLiveEvent for the view and log an
 * analytics event through EventTracker. initData loads both child models and builds the category
 * tabs once. On the first load it also picks the default sticker group. onFunCollageItemSelect
 * moves the selected flag between tabs and reloads package data for any tab other than the first.
 * updateTextSticker fills a TextSticker with preset to-do text chosen by a group name.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.Typefaces;
import com.syronor.mood.entity.TechoTodoEntity;
import com.syronor.mood.ui.base.model.sticker.StickerGroupItemViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerGroupViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerPackageSingleViewModel;
import com.syronor.mood.view.photoeditor.sticker.TextSticker;

import java.lang.reflect.Type;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DensityUtils;
import unnamed.EventTracker;
import unnamed.FunCollageCategoryViewModel;
import unnamed.LanguageUtils;
import unnamed.StringUtils;
import unnamed.TextAlignUtils;
import unnamed.TextHelper;

public class TechoPopupStickerViewModel extends BaseViewModel {
    public ObservableField isFunCollageEnabled = new ObservableField(true);
    public ObservableField isEsLanguage = new ObservableField(LanguageUtils.isEs());

    public ObservableField<Boolean> isGroupSelected = new ObservableField<>(false);
    public ObservableField groupName = new ObservableField("");

    public ObservableField<Boolean> isTitleVisible = new ObservableField<>(true);

    public ObservableField isPackageVisible = new ObservableField(false);
    public ObservableField<Boolean> isUniverseVisible = new ObservableField<>(true);

    public ObservableField isFirstLoad = new ObservableField(true);

    public ObservableField<Boolean> isDividerVisible = new ObservableField<>(true);
    public ObservableField selectedIndex = new ObservableField(0);
    public ObservableField<String> selectedTitle = new ObservableField<>("");
    public ObservableField<Boolean> stickerLoaded = new ObservableField<>(false);
    public ObservableField<Boolean> isShow = new ObservableField<>(false);
    public ObservableField<Boolean> isApplied = new ObservableField<>(false);
    public String funCollage;
    public ObservableField<Boolean> quicksandEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> universeVisible = new ObservableField<>(true);
    public ObservableField<Integer> tabPosition = new ObservableField<>(0);

    public SingleLiveEvent stickerStoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent showPopupEvent = new SingleLiveEvent();
    public SingleLiveEvent searchEvent = new SingleLiveEvent();
    //贴纸商店入口点击
    public SingleLiveEvent storeEnterEvent = new SingleLiveEvent();
    //微宇宙入口点击
    public SingleLiveEvent microUniverseEvent = new SingleLiveEvent();
    //自制贴纸入口点击
    public SingleLiveEvent customStickerEvent = new SingleLiveEvent();
    //拍立得入口点击
    public SingleLiveEvent polaroidEvent = new SingleLiveEvent();

    public SingleLiveEvent unusedEvent = new SingleLiveEvent();
    //贴纸盒入口点击
    public SingleLiveEvent stickerBoxEvent = new SingleLiveEvent();
    public StickerGroupViewModel stickerGroupViewModel;
    public StickerPackageSingleViewModel stickerPackageViewModel;
    public ObservableList<FunCollageCategoryViewModel> funCollageCategories = new ObservableArrayList<>();
    /**
     * Each FunCollageCategoryViewModel is bound to item_fun_collage_category through the layout
     * variable BR.viewModel.
     */
    public ItemBinding<FunCollageCategoryViewModel> funCollageItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_fun_collage_category);


    public TechoPopupStickerViewModel(@NonNull Application application) {
        // The two child models are created after the field initializers, which have already set up
        // the observable fields and events.
        super(application);
        stickerGroupViewModel = new StickerGroupViewModel(getApplication());
        stickerPackageViewModel = new StickerPackageSingleViewModel(getApplication());
    }

    //进入贴纸商店
    public BindingCommand storeCommand = new BindingCommand(() -> {
        // showPopupEvent fires before the entry event here, and also in stickerBoxCommand and
        // closeCommand; the micro-universe, custom sticker, polaroid and search commands do not
        // fire it.
        showPopupEvent.call();
        storeEnterEvent.call();
        EventTracker.eventTrig(getApplication(), "sticker", "enter", "贴纸商店");
    });

    //进入微宇宙
    public BindingCommand microUniverseCommand = new BindingCommand(() -> {
        microUniverseEvent.call();
        EventTracker.eventTrig(getApplication(), "sticker", "enter", "微宇宙");
    });

    //点击进入自制贴纸
    public BindingCommand customStickerCommand = new BindingCommand(() -> {
        customStickerEvent.call();
        EventTracker.eventTrig(getApplication(), "sticker", "enter", "自制贴纸");
    });

    //拍立得入口
    public BindingCommand polaroidCommand = new BindingCommand(() -> {
        polaroidEvent.call();
        EventTracker.eventTrig(getApplication(), "sticker", "enter", "拍立得");
    });

    //跳转到贴纸搜索界面
    public BindingCommand searchCommand = new BindingCommand(() -> {
        searchEvent.call();
        EventTracker.eventTrig(getApplication(), "sticker", "enter", "搜索");
    });

    //贴纸盒入口点击
    public BindingCommand stickerBoxCommand = new BindingCommand(() -> {
        showPopupEvent.call();
        stickerBoxEvent.call();
        EventTracker.eventTrig(getApplication(), "sticker", "enter", "贴纸箱");
    });

    //点击关闭弹窗
    public BindingCommand closeCommand = new BindingCommand(() -> {
        // Closing always raises showPopupEvent but logs the quicksand event only when groupName
        // equals "小女孩".
        showPopupEvent.call();
        if (StringUtils.equals((CharSequence) groupName.get(), "小女孩")) {
            EventTracker.eventTrig(getApplication(), "quicksand", "enter", "直接关闭");
        }
    });

    /**
     * Each category is handed this view model along with its title and initial selected state.
     */
    private void addFunCollageCategoryViewModel(String title, boolean selected) {
        funCollageCategories.add(new FunCollageCategoryViewModel(this, title, selected));
    }

    private void initFunCollageCategoryData() {
        // The tabs are built only once, so repeated initData calls do not add duplicates;
        // groupName must therefore be set before the first call.
        if (funCollageCategories.size() > 0) {
            return;
        }
        // The "my" tab always comes first and starts selected, matching the initial selectedIndex
        // of 0.
        addFunCollageCategoryViewModel(getApplication().getString(R.string.my), true);
        // With groupName "小女孩" the tabs are my, quicksand mahjong and sticker groups; for any
        // other name they are my, sticker groups and single stickers, so there are three tabs in
        // both cases.
        if (StringUtils.equals((CharSequence) groupName.get(), "小女孩")) {
            addFunCollageCategoryViewModel(getApplication().getString(R.string.fun_collage_quicksand_mahjong), false);
            addFunCollageCategoryViewModel(getApplication().getString(R.string.sticker_groups), false);
        } else {
            addFunCollageCategoryViewModel(getApplication().getString(R.string.sticker_groups), false);
            addFunCollageCategoryViewModel(getApplication().getString(R.string.sticker_single), false);
        }
    }

    /**
     * May return null, because updateTextSticker returns null when no preset text matches the
     * given name.
     */
    public TextSticker createTextSticker(String text) {
        TextSticker textSticker = new TextSticker(getApplication());
        return updateTextSticker(textSticker, text);
    }

    /**
     * Both child models load before the default-group choice below, which reads
     * stickerGroupViewModel.groupItemViewModels.
     */
    public void initData() {
        stickerGroupViewModel.initData();
        initFunCollageCategoryData();
        stickerPackageViewModel.initData();
        // The default group is chosen only on the first initData call; later calls keep whatever
        // the user selected.
        if ((boolean) isFirstLoad.get()) {
            int defaultSelectedIndex = 0;
            // Needs at least two entries in groupItemViewModels; if the group at index 1 shows
            // more than one item, it becomes the default.
            if (stickerGroupViewModel.groupItemViewModels.get(1).displayItems.size() > 1) {
                defaultSelectedIndex = 1;
            }
            int gifDefaultSelectedIndex = stickerGroupViewModel.getGifGroupPosition();
            // Example: group 1 with 3 display items selects index 1; with 1 item the index from
            // getGifGroupPosition() is selected instead.
            stickerGroupViewModel.selectedIndex.set(defaultSelectedIndex == 0 ? gifDefaultSelectedIndex : 1);
            isFirstLoad.set(false);
        }

    }

    public void onFunCollageItemSelect(int newIndex) {
        // The old tab is cleared only when the stored index is inside the list.
        if ((int) selectedIndex.get() >= 0 && (int) selectedIndex.get() < funCollageCategories.size()) {
            FunCollageCategoryViewModel oldViewModel = funCollageCategories.get((int) selectedIndex.get());
            // Writing the same object back at its index makes the ObservableArrayList report a
            // change for that row, so the adapter redraws it.
            funCollageCategories.set((int) selectedIndex.get(), oldViewModel);
            oldViewModel.isSelected.set(false);
        }
        // An out-of-range newIndex leaves no tab selected and keeps selectedIndex and
        // selectedTitle unchanged.
        if (newIndex >= 0 && newIndex < funCollageCategories.size()) {
            FunCollageCategoryViewModel newViewModel = funCollageCategories.get(newIndex);
            newViewModel.isSelected.set(true);
            funCollageCategories.set(newIndex, newViewModel);
            selectedTitle.set(newViewModel.title.get());
            selectedIndex.set(newIndex);
            // Example: choosing index 2 selects that tab, copies its title and reloads package
            // data; choosing index 0 skips the reload.
            if (newIndex != 0) {
                stickerPackageViewModel.initData();
            }
        }
    }

    /**
     * 生成待办贴纸
     */
    public TextSticker updateTextSticker(TextSticker textSticker, String groupName) {
        // The groupName parameter only picks the preset text; a name other than the three checked
        // leaves the text empty, and the method then returns null.
        String displayText = "";
        if (StringUtils.equals(groupName, "棉花娃娃")) {
            displayText = getApplication().getString(R.string.fun_collage_cotton_doll_copy);
        } else if (StringUtils.equals(groupName, "造景")) {
            displayText = getApplication().getString(R.string.fun_collage_diy_landscape_design_copy);
        } else if (StringUtils.equals(groupName, "打包")) {
            displayText = getApplication().getString(R.string.fun_collage_box_copy);
        }
        // Chinese uses 14sp and every other language 10sp; the same size feeds the to-do
        // conversion, the text size and the stroke width.
        float fontSizeSp = LanguageUtils.isZh() ? 14 : 10;
        ArrayList<TechoTodoEntity> actualTodoList = new ArrayList<>();
        Gson gson = new Gson();
        // The preset text, the font size as an int and actualTodoList are handed to
        // TextHelper.convertTodo, which returns the styled text.
        SpannableString todoText = TextHelper.convertTodo(getApplication(), displayText, (int) fontSizeSp, actualTodoList);
        Log.e("TAG", "updateTextSticker: " + todoText.length());
        Type objectType = new TypeToken<ArrayList<TechoTodoEntity>>() {
        }.getType();
        //深拷贝对象
        actualTodoList = gson.fromJson(gson.toJson(actualTodoList, objectType), objectType);
        // This check comes before any setter, so a blank result leaves the passed sticker
        // untouched.
        if (StringUtils.isTrimEmpty(todoText.toString())) {
            return null;
        }
        String defaultFont = Typefaces.defaultTypefaces;
        textSticker.setText(todoText);
        textSticker.setTechoTodoList(actualTodoList);
        textSticker.setTextSize(fontSizeSp);
        // The style is fixed: black text, no shadow or stroke colour, regular weight, no letter
        // spacing and the default typeface.
        textSticker.setTextColor(Color.parseColor("#000000"));
        textSticker.setShadowColor(null);
        textSticker.setShadowWidth(5f);
        textSticker.setStrokeColor(null);
        textSticker.setStrokeWidth(TextHelper.getTextStrokeWidth(getApplication(), fontSizeSp));
        textSticker.setTextBold(false);
        textSticker.setTextAlign(TextAlignUtils.convertAlignment(3));
        textSticker.setLineSpacing(22f);
        textSticker.setLetterSpacing(0);
        textSticker.setTypeface(defaultFont);
        // The 154dp width is converted to pixels for the screen density before it is set.
        int textWidth = DensityUtils.dp2px(getApplication(), 154);
        textSticker.setTextWidth(textWidth);
        return textSticker;
    }
}
