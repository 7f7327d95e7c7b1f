package com.syronor.mood.ui.techo;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.BrushColors;
import com.syronor.mood.entity.TechoTodoEntity;
import com.syronor.mood.entity.WrapKeyboardEntity;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;
import com.syronor.mood.ui.base.model.color.ShadowColorViewModel;
import com.syronor.mood.ui.base.model.color.StrokeColorViewModel;
import com.syronor.mood.ui.base.model.common.AlphaViewModel;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.text.CopyLibraryViewModel;
import com.syronor.mood.ui.base.model.text.TextFormatViewModel;
import com.syronor.mood.ui.base.model.text.TextStyleViewModel;
import com.syronor.mood.ui.base.model.text.TypefaceViewModel;
import com.syronor.mood.view.photoeditor.sticker.TextSticker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DensityUtils;
import unnamed.EditTextBindingAdapters;
import unnamed.EventTracker;
import unnamed.FilterItemViewModel;
import unnamed.StringUtils;
import unnamed.TextAlignUtils;
import unnamed.TextHelper;

public class TechoPopupTextViewModel extends NavBarViewModel {

    /**
     * Last panel height worked out from a shown keyboard in the keyboardInfo callback. It stays 0
     * until then, and the tab commands restore it only when it is non-zero.
     */
    private int keyboardHeight;

    /**
     * Default sizes for mode 0 and for any other mode; initData and resetData choose between them.
     * Both are static and public, so changing one affects every instance.
     */
    public static float smallTextSize = 16F;
    public static float largeTextSize = 20F;
    public ObservableField<CharSequence> textContent;
    public ObservableField<Float> textSize;
    /**
     * Height of the tool panel. It is 291 or 420 by mode, the keyboard-derived height while the
     * keyboard is shown, and 1 while the keyboard is reported hidden, which is the value the tab
     * commands test for.
     */
    public ObservableField<Integer> panelHeight;

    public ObservableField<Boolean> panelVisible;
    public ObservableField<Integer> mode;
    public ObservableField<String> currentTab;
    public ObservableField<Integer> selectionIndex;
    public ObservableField<FilterItemViewModel> selectedFilter;
    public ObservableList<FilterItemViewModel> filterList;
    public ObservableField<Integer> selectedFilterIndex;
    public ObservableField<Integer> alphaValue;
    public ObservableField<Boolean> keyboardEnabled;
    public ObservableField<WrapKeyboardEntity> keyboardInfo;
    public ObservableField<Boolean> textEditing = new ObservableField<>(false);
    public ObservableField<Boolean> textWatchEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> isEditMode = new ObservableField<>(false);
    public ObservableField<Boolean> largePortWindow = new ObservableField<>(false);
    public TypefaceViewModel typefaceViewModel;
    public CopyLibraryViewModel copyLibraryViewModel;
    public BrushColorViewModel brushColorViewModel;
    public ShadowColorViewModel shadowColorViewModel;
    public StrokeColorViewModel strokeColorViewModel;
    public TextStyleViewModel textStyleViewModel;
    public TextFormatViewModel textFormatViewModel;
    public AlphaViewModel alphaViewModel;
    public ItemBinding itemBinding;

    public SingleLiveEvent resetEvent;
    public SingleLiveEvent dismissEvent;
    public SingleLiveEvent clearTextEvent;
    public SingleLiveEvent createStickerEvent;
    public SingleLiveEvent updateStickerEvent;
    public SingleLiveEvent emptyTextEvent;
    public SingleLiveEvent textSizeEvent;
    /**
     * Sticker being edited. When it is set, save updates it in place instead of raising
     * createStickerEvent; resetData clears it.
     */
    private TextSticker editingSticker;
    /**
     * TechoTodoEntity items holding character positions in textContent. Positions shift on
     * insertions, and the list is passed to every TextHelper call, replaced by initTextStickerData
     * and deep-copied into stickers on save.
     */
    private List todoList = new ArrayList();

    public BindingCommand sizeChangeCommand;
    public BindingCommand selectionChangeCommand;
    public BindingCommand keyboardTabCommand;
    public BindingCommand typefaceTabCommand;
    public BindingCommand styleTabCommand;
    public BindingCommand copyLibraryTabCommand;
    public BindingCommand clearCommand;
    public BindingCommand sizeCommand;
    public BindingCommand fontSizeCommand;
    public BindingCommand exitCommand;
    public BindingCommand saveCommand;


    public TechoPopupTextViewModel(@NonNull Application application) {
        super(application);
        selectedFilterIndex = new ObservableField(0);
        selectionIndex = new ObservableField(0);
        textContent = new ObservableField<>("");
        textSize = new ObservableField<>(smallTextSize);
        panelHeight = new ObservableField<>(291);
        panelVisible = new ObservableField<>(true);
        mode = new ObservableField<>(0);
        currentTab = new ObservableField<>("tab_keyboard");
        selectedFilter = new ObservableField<>();
        filterList = new ObservableArrayList<>();
        alphaValue = new ObservableField<>(255);
        keyboardEnabled = new ObservableField<>(true);
        keyboardInfo = new ObservableField<>();
        typefaceViewModel = new TypefaceViewModel(getApplication());
        copyLibraryViewModel = new CopyLibraryViewModel(getApplication());
        brushColorViewModel = new BrushColorViewModel(getApplication());
        shadowColorViewModel = new ShadowColorViewModel(getApplication());
        strokeColorViewModel = new StrokeColorViewModel(getApplication());
        textStyleViewModel = new TextStyleViewModel(getApplication());
        textFormatViewModel = new TextFormatViewModel(getApplication());
        alphaViewModel = new AlphaViewModel(getApplication());
        itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_techo_popup_color_classification);
        resetEvent = new SingleLiveEvent();
        dismissEvent = new SingleLiveEvent();
        clearTextEvent = new SingleLiveEvent();
        createStickerEvent = new SingleLiveEvent();
        updateStickerEvent = new SingleLiveEvent();
        emptyTextEvent = new SingleLiveEvent();
        textSizeEvent = new SingleLiveEvent();
        sizeChangeCommand = new BindingCommand(value -> {
            SpannableString spannableString = new SpannableString(textContent.get());
            int selection = (Integer) value;
            float textSizeValue = textSize.get();
            spannableString = TextHelper.switchTodo(getApplication(), spannableString, selection, (int) textSizeValue, todoList);
            textContent.set(spannableString);
        });
        selectionChangeCommand = new BindingCommand(value -> {
            EditTextBindingAdapters.TextChangeInfo changeInfo = (EditTextBindingAdapters.TextChangeInfo) value;
            selectionIndex.set(changeInfo.getSelection());
            if (!StringUtils.equals(currentTab.get(), "tab_keyboard"))
                panelVisible.set(true);

            // Start and count give the changed range in the new text. For example, typing "ab" at
            // 3 gives start 3, count 2 and subStr "ab".
            if (changeInfo.getStart() >= 0 && (changeInfo.getCount() > 0) && ((changeInfo.getStr() != null))) {
                int totalCount = changeInfo.getCount();
                String subStr = changeInfo.getStr().toString().substring(changeInfo.getStart(), (changeInfo.getStart() + totalCount));
                // Later todos move on; a change at 0 that replaces the whole text (setText) moves none.
                if (changeInfo.getStart() > 0 || totalCount < changeInfo.getStr().length()) {
                    for (int i = 0; i < todoList.size(); i++) {
                        TechoTodoEntity entity = (TechoTodoEntity) todoList.get(i);
                        if (entity.getPosition() >= changeInfo.getStart()) {
                            entity.setPosition(entity.getPosition() + changeInfo.getCount());
                        }
                    }
                }
                if (StringUtils.equals(subStr, "\n") && textStyleViewModel.todo.get()) {
                    CharSequence text = changeInfo.getStr();
                    float textSizeValue = textSize.get();
                    text = TextHelper.addTodo(getApplication(), text, (int) textSizeValue, selectionIndex.get(), todoList);
                    textContent.set(text);
                }
            }
        });
        keyboardTabCommand = new BindingCommand(() -> {
            currentTab.set("tab_keyboard");
            panelVisible.set(true);
        });

        typefaceTabCommand = new BindingCommand(() -> {
            currentTab.set("tab_typeface");
            panelVisible.set(false);
            // A height of 1 means the keyboard was reported hidden. The panel reopens at the last
            // keyboard height, or stays at 1 if no height was ever measured.
            if (panelHeight.get() == 1) {
                if (keyboardHeight != 0)
                    panelHeight.set(keyboardHeight);
            }
            EventTracker.eventTrig(getApplication(), "text", "textEdit", "字体");
        });

        styleTabCommand = new BindingCommand(() -> {
            currentTab.set("tab_text_style");
            panelVisible.set(false);
            if (panelHeight.get() == 1) {
                if (keyboardHeight != 0)
                    panelHeight.set(keyboardHeight);
            }
            EventTracker.eventTrig(getApplication(), "text", "textEdit", "样式");

        });

        copyLibraryTabCommand = new BindingCommand(() -> {
            currentTab.set("tab_copy_library");
            panelVisible.set(false);
            if (panelHeight.get() == 1) {
                if (keyboardHeight != 0)
                    panelHeight.set(keyboardHeight);
            }
            EventTracker.eventTrig(getApplication(), "text", "textEdit", "文案馆");
        });

        clearCommand = new BindingCommand(() -> {
            // Non-blank text is not cleared here; clearing is left to whatever observes
            // clearTextEvent. Null or blank text is cleared at once.
            if (textContent.get() != null && !StringUtils.isTrimEmpty(textContent.get().toString())) {
                clearTextEvent.call();
            } else clearText();
            EventTracker.eventTrig(getApplication(), "text", "textEdit", "清空");

        });

        sizeCommand = new BindingCommand(() -> {
            // Sends the current size as a whole number, so 16.0 becomes 16.
            textSizeEvent.setValue((int) ((float) textSize.get()));
        });

        fontSizeCommand = new BindingCommand(() -> {
            EventTracker.eventTrig(getApplication(), "text", "textEdit", "字号");
        });

        // Discards the edit by dismissing and resetting without writing to any sticker.
        exitCommand = new BindingCommand(() -> {
            dismissEvent.call();
            resetData();
            EventTracker.eventTrig(getApplication(), "text", "textEdit", "退出");
        });

        saveCommand = new BindingCommand(() -> {
            String content = textContent.get().toString();
            EventTracker.eventTrig(getApplication(), "text", "textEdit", "保存");
            // Blank text keeps the popup open and raises only emptyTextEvent.
            if (StringUtils.isTrimEmpty(content)) {
                emptyTextEvent.call();
            } else {
                if (editingSticker != null) {
                    updateTextSticker(editingSticker);
                    updateStickerEvent.call();
                } else {
                    createStickerEvent.call();
                }
                dismissEvent.call();
                resetData();
            }
        });

    }

    private void initColorShadowStroke() {
        // Builds the four filter tabs once, so repeated initData calls do not duplicate them. The
        // first tab, text colour, starts selected with its subtitle flag set, which matches
        // selectedFilterIndex 0.
        if (filterList.size() <= 0) {
            Resources res = getApplication().getResources();
            final String[] filterName = new String[]{
                    res.getString(R.string.character_color), res.getString(R.string.shadow),
                    res.getString(R.string.stroke), res.getString(R.string.format)
            };

            for (int i = 0; i < 4; i++) {
                FilterItemViewModel item = new FilterItemViewModel(this, filterName[i]);
                if (i == 0) {
                    selectedFilter.set(item);
                    item.subtitle.set(true);
                }
                filterList.add(item);
            }
        }
    }

    private void initColorViewModel() {
        brushColorViewModel.initData(BrushColors.list, true);
        brushColorViewModel.initSchemeData(BrushColors.colorSchemeList, "字体");
        brushColorViewModel.isColorMode.set(true);

    }

    private void initShadowViewModel() {
        shadowColorViewModel.initData(true, false);
        shadowColorViewModel.initSchemeData(BrushColors.colorSchemeList, "字体");
        shadowColorViewModel.schemeFlag.set(true);

    }

    private void initStrokeViewModel() {
        strokeColorViewModel.initData(true, false);
        strokeColorViewModel.initSchemeData(BrushColors.colorSchemeList, "字体");
        strokeColorViewModel.schemeFlag.set(true);
    }


    /**
     * Moves the selection from the item at selectedFilterIndex to the one at position. Writing
     * each item back with set makes the observable list notify its bound adapter, so both rows
     * redraw with their new subtitle flag.
     */
    public void onFilterSelect(int position) {
        FilterItemViewModel item = filterList.get(selectedFilterIndex.get());
        item.subtitle.set(false);
        filterList.set(selectedFilterIndex.get(), item);

        FilterItemViewModel newItem = filterList.get(position);
        // Tabs are identified by comparing their label with resource strings. Opening the stroke
        // or shadow tab turns off that model's enabledFlag.
        if (getApplication().getResources().getString(R.string.stroke).equals(newItem.text.get())) {
            strokeColorViewModel.enabledFlag.set(false);
        }
        if (getApplication().getResources().getString(R.string.shadow).equals(newItem.text.get())) {
            shadowColorViewModel.enabledFlag.set(false);
        }

        selectedFilter.set(newItem);
        newItem.subtitle.set(true);
        filterList.set(position, newItem);
        selectedFilterIndex.set(position);
    }


    public void resetData() {
        editingSticker = null;
        todoList.clear();

        panelVisible.set(false);
        textContent.set("");
        textSize.set(mode.get() == 0 ? smallTextSize : largeTextSize);
        currentTab.set("tab_keyboard");

        typefaceViewModel.resetData();
        brushColorViewModel.resetData();
        shadowColorViewModel.resetData();
        strokeColorViewModel.resetData();
        textStyleViewModel.resetData();
        textFormatViewModel.resetData();
    }


    public void clearText() {
        textContent.set("");
    }

    public void addTodo() {
        CharSequence charSequence = textContent.get();
        float textSizeValue = textSize.get();
        int index = selectionIndex.get();
        SpannableString spannableString = TextHelper.addTodo(getApplication(), charSequence, (int) textSizeValue, index, todoList);
        textContent.set(spannableString);
    }


    /**
     * Returns null when the text is blank, and the new sticker is then dropped.
     */
    public TextSticker createTextSticker() {
        TextSticker textSticker = new TextSticker(getApplication());
        return updateTextSticker(textSticker);
    }

    public TextSticker updateTextSticker(TextSticker sticker) {
        if (textContent.get() != null && !StringUtils.isTrimEmpty(textContent.get().toString())) {
            Gson gson = new Gson();
            SpannableString spanString = TextHelper.convertTodo(getApplication(), textContent.get().toString(), (int) (float) textSize.get(), todoList);
            Type listType = new TypeToken<ArrayList<TechoTodoEntity>>() {
            }.getType();
            String result = gson.toJson(todoList, listType);
            List newTodoList = gson.fromJson(result, listType);
            //   判断是不是空
            if (!StringUtils.isTrimEmpty(spanString.toString())) {
                float size = textSize.get();
                String typeface = typefaceViewModel.selectedFontName.get();
                String textColor = brushColorViewModel.selectedColor.get();
                String shadowColor = shadowColorViewModel.selectedColor.get();
                String strokeColor = strokeColorViewModel.selectedColor.get();
                boolean bold = textStyleViewModel.bold.get();
                int align = textStyleViewModel.alignment.get();
                float letterSpacing = textStyleViewModel.letterSpacing.get();
                float lineSpacing = textStyleViewModel.lineSpacing.get();

                sticker.setText(spanString);
                sticker.setTechoTodoList(newTodoList);
                sticker.setTextSize(size);
                // Color.parseColor throws IllegalArgumentException when the selected colour string
                // cannot be parsed.
                sticker.setTextColor(Color.parseColor(textColor));
                sticker.setShadowColor(shadowColor);
                sticker.setShadowWidth(5f);
                sticker.setStrokeColor(strokeColor);
                // Shadow width is fixed at 5, while TextHelper derives the stroke width from the
                // text size.
                sticker.setStrokeWidth(TextHelper.getTextStrokeWidth(getApplication(), size));
                sticker.setTextBold(bold);
                sticker.setTextAlign(TextAlignUtils.convertAlignment(align));
                sticker.setLineSpacing(lineSpacing);
                sticker.setLetterSpacing(letterSpacing);
                sticker.setTypeface(typeface);
                return sticker;
            } else return null;
        } else return null;
    }

    /**
     * Must run before the popup is used. Mode 0 selects the small size and a 291 panel, and any
     * other value selects the large size and a 420 panel. The callbacks below are added again on
     * each call.
     */
    public void initData(int mode) {
        this.mode.set(mode);
        if (this.mode.get() == 0) {
            textSize.set(smallTextSize);
            panelHeight.set(291);
        } else {
            textSize.set(largeTextSize);
            panelHeight.set(420);
        }

        typefaceViewModel.initData();
        // Receives the textSize field itself, so size changes made through the format model fire
        // the textSize callback below.
        textFormatViewModel.initData(textSize);
        copyLibraryViewModel.initData();

        initShadowViewModel();
        initColorViewModel();
        initStrokeViewModel();
        initColorShadowStroke();
        textSize.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!StringUtils.equals(currentTab.get(), "tab_keyboard")) {
                    keyboardEnabled.set(false);
                }
                textContent.set(TextHelper.convertTodo(getApplication(), textContent.get().toString(), (int) (float) textSize.get(), todoList));
            }
        });

        currentTab.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String tab = currentTab.get();
                // Only the keyboard tab re-enables the keyboard; other tabs leave keyboardEnabled
                // as it was.
                switch (tab) {
                    case "tab_keyboard":
                        keyboardEnabled.set(true);
                        break;
                }
            }
        });

        keyboardInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Keyboard reports are acted on only while the keyboard tab is active.
                if (StringUtils.equals(currentTab.get(), "tab_keyboard")) {
                    WrapKeyboardEntity info = keyboardInfo.get();
                    boolean isDown = info.isDown();
                    if (isDown) {
                        int height = info.getHeight();
                        // Heights at or above a per-mode threshold lose a third of the navigation
                        // menu height. In mode 0, a 400 keyboard with a 120 menu gives 400 - 40 =
                        // 360, while a 300 keyboard stays 300. Here mode is the int parameter, not
                        // the field.
                        float navHeight = DensityUtils.getNavMenuHeight(getApplication()) / 3;
                        if (mode == 0) {
                            height = height >= 311 ? (int) (height - navHeight) : height;
                        } else {
                            height = height >= 431 ? (int) (height - navHeight) : height;
                        }
                        keyboardHeight = height;
                        panelHeight.set(keyboardHeight);
                    } else {
                        // 1 marks the keyboard as hidden for the tab commands.
                        panelHeight.set(1);
                    }
                }
            }
        });
        alphaViewModel.alpha.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a sticker being edited gets live alpha through alphaEvent. alphaValue
                // converts the percent to the 0–255 range, so 50 gives 127.
                if (editingSticker != null) {
                    alphaViewModel.alphaEvent.setValue(alphaViewModel.alpha.get());
                }
                alphaValue.set((int) (alphaViewModel.alpha.get() / 100F * 255));
            }
        });
    }

    public void initTextStickerData(TextSticker sticker) {
        // Loads the sticker in edit mode, so a later save updates it.
        initTextStickerData(sticker, true);
    }

    public void initTextStickerData(TextSticker sticker, boolean edit) {
        if (sticker != null) {
            if (edit)
                editingSticker = sticker;
            todoList = sticker.copyTechoTodoList();
            textContent.set(sticker.getText());
            textSize.set(sticker.getTextSize());
            typefaceViewModel.setTypeface(sticker.getTypeface());
            brushColorViewModel.setColor(sticker.getTextColor());
            shadowColorViewModel.setColor(sticker.getShadowColor());
            strokeColorViewModel.setColor(sticker.getStrokeColor());
            textStyleViewModel.bold.set(sticker.getTextBold());
            textStyleViewModel.alignment.set(sticker.getTextAlign());
            textStyleViewModel.letterSpacing.set(sticker.getLetterSpacing());
            textStyleViewModel.lineSpacing.set(sticker.getLineSpacing());
            alphaViewModel.alpha.set(sticker.getAlphaPercent());
        }
    }
}
