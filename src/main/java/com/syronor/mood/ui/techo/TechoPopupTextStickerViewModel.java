package com.syronor.mood.ui.techo;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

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
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;
import com.syronor.mood.ui.base.model.color.ShadowColorViewModel;
import com.syronor.mood.ui.base.model.color.StrokeColorViewModel;
import com.syronor.mood.ui.base.model.common.AlphaViewModel;
import com.syronor.mood.ui.base.model.text.TextFormatViewModel;
import com.syronor.mood.ui.base.model.text.TextStyleViewModel;
import com.syronor.mood.ui.base.model.text.TextWordArtViewModel;
import com.syronor.mood.ui.base.model.text.TypefaceViewModel;
import com.syronor.mood.view.photoeditor.sticker.TextSticker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CacheStore;
import unnamed.EditTextBindingAdapters;
import unnamed.EventTracker;
import unnamed.FilterItem;
import unnamed.StringUtils;
import unnamed.TextAlignUtils;
import unnamed.TextHelper;

/**
 * Edits one text at a time: textSticker is set only while an existing sticker is loaded, and null
 * means a new text.
 */
public class TechoPopupTextStickerViewModel extends BaseViewModel {
    /**
     * Every config callback checks this reference, so style changes reach a sticker only while it
     * is set.
     */
    private TextSticker textSticker;

    private int sheetIndex = 0;

    // field
    public ObservableField<Float> textSize = new ObservableField<>(TechoPopupTextViewModel.smallTextSize);
    /**
     * Names the open bottom tab; the values used here are tab_keyboard, tab_typeface, tab_anim,
     * tab_word_art and tab_text_color.
     */
    public ObservableField<String> currentTab = new ObservableField<>();
    public ObservableField<Boolean> isEditing = new ObservableField<>(false);
    public ObservableField<Integer> selectedFilterIndex = new ObservableField<>(0);
    private List todoList = new ArrayList<>();

    public ObservableField<CharSequence> text = new ObservableField<>("");
    public ObservableField<Integer> alpha = new ObservableField<>(255);
    public ObservableField<Integer> selection = new ObservableField<>(0);
    public ObservableField<Boolean> showToolbar = new ObservableField<>(true);
    public ObservableField<Boolean> confirmEmpty = new ObservableField<>(false);

    public ObservableField<FilterItem> selectedItem = new ObservableField<>();
    public ObservableField<Boolean> keyboardShowing = new ObservableField<>(false);
    public ObservableField<Boolean> colorPanelShowing = new ObservableField<>(false);
    public ObservableField<Boolean> fontPanelShowing = new ObservableField<>(false);
    public ObservableField<Boolean> inputEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> isNewSticker = new ObservableField<>(false);
    public ObservableField<Boolean> isWordArt = new ObservableField<>(false);
    public ObservableField<Boolean> largePortWindow = new ObservableField<>(false);
    public ObservableField<TextSticker> selectedSticker = new ObservableField<>();

    public ObservableList<FilterItem> filterItems = new ObservableArrayList<>();


    /**
     * Height of the bottom panel: 246 normally, 336 for word art and 1 after collapse; the tab
     * commands treat 1 or less as collapsed.
     */
    public ObservableField<Integer> panelHeight = new ObservableField<>(246);

    /**
     * Starts at 0.1 and is raised to 1 when an animation from getAnimation or getY1to0Animation
     * starts.
     */
    public ObservableField<Float> animAlpha = new ObservableField<>(0.1f);

    public ObservableField<String> extraState = new ObservableField<>();

    /**
     * 0 selects the small default text size and any other value the large one, both in initData
     * and in resetData.
     */
    public ObservableField<Integer> textType = new ObservableField<>(0);
    public ObservableField<Boolean> isPreview = new ObservableField<>(false);

    public TypefaceViewModel typefaceVm = new TypefaceViewModel(getApplication());
    public BrushColorViewModel brushColorVm = new BrushColorViewModel(getApplication());
    public ShadowColorViewModel shadowColorVm = new ShadowColorViewModel(getApplication());
    public StrokeColorViewModel strokeColorVm = new StrokeColorViewModel(getApplication());
    public TextStyleViewModel textStyleVm = new TextStyleViewModel(getApplication());
    public TextWordArtViewModel wordArtVm = new TextWordArtViewModel(getApplication());
    public TextFormatViewModel textFormatVm = new TextFormatViewModel(getApplication());
    public TechoPopupStickerAnimViewModel stickerAnimVm = new TechoPopupStickerAnimViewModel(getApplication());

    // 9 is the binding variable id of the item layout
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_color_classification);

    public AlphaViewModel alphaVm = new AlphaViewModel(getApplication());

    public SingleLiveEvent initEvent = new SingleLiveEvent();
    public SingleLiveEvent finishEvent = new SingleLiveEvent();
    public SingleLiveEvent clearConfirmEvent = new SingleLiveEvent();
    public SingleLiveEvent showTabEvent = new SingleLiveEvent();
    public SingleLiveEvent collapseEvent = new SingleLiveEvent();
    public SingleLiveEvent configChangedEvent = new SingleLiveEvent();
    public SingleLiveEvent fontSizeEvent = new SingleLiveEvent();
    public SingleLiveEvent saveNewEvent = new SingleLiveEvent();
    public SingleLiveEvent saveEvent = new SingleLiveEvent();
    public SingleLiveEvent emptyTextEvent = new SingleLiveEvent();

    public SingleLiveEvent cancelEvent = new SingleLiveEvent();
    public SingleLiveEvent wordArtTipEvent = new SingleLiveEvent();

    // command
    public BindingCommand collapseCommand = new BindingCommand(() -> {
        collapseEvent.call();
        // A height of 1 marks the panel as collapsed, which the tab commands check before
        // restoring the normal height.
        panelHeight.set(1);
    });
    public BindingCommand typefaceTabCommand = new BindingCommand(() -> {
        currentTab.set("tab_typeface");
        showToolbar.set(false);
        showTabEvent.call();
        // Only a collapsed panel is resized, so a word-art panel at 336 keeps that height when
        // switching to this tab.
        if (panelHeight.get() <= 1) {
            panelHeight.set(246);
        }
        EventTracker.eventTrig(getApplication(), "text", "textEdit", "字体");
    });
    public BindingCommand animTabCommand = new BindingCommand(() -> {
        currentTab.set("tab_anim");
        showToolbar.set(false);
        showTabEvent.call();
        if (panelHeight.get() <= 1) {
            panelHeight.set(246);
        }
        EventTracker.eventTrig(getApplication(), "techoEdit", "Animation_Source", "文本");
    });
    public BindingCommand wordArtTabCommand = new BindingCommand(() -> {
        currentTab.set("tab_word_art");
        showTabEvent.call();
        showToolbar.set(false);
        // Word art always forces 336, whatever the current height, unlike the other tabs.
        panelHeight.set(336);
        wordArtTipEvent.call();
        // Records in the mood cache that the word-art tip has been shown, as soon as this tab
        // opens.
        CacheStore.getInstance("mood").put("KEY_SHOW_ART_WORD_TIPS", true);
        EventTracker.eventTrig(getApplication(), "text", "textEdit", "花字");
    });
    // A text started from set type opens on the keyboard tab, where resetData also leaves it.
    public BindingCommand setTypeCommand = new BindingCommand(() -> {
        currentTab.set("tab_keyboard");
    });
    public BindingCommand textColorTabCommand = new BindingCommand(() -> {
        currentTab.set("tab_text_color");
        // The brush color model is put into color mode before the tab is shown.
        brushColorVm.isColorMode.set(true);
        showTabEvent.call();
        showToolbar.set(false);
        if (panelHeight.get() <= 1) {
            panelHeight.set(246);
        }
        EventTracker.eventTrig(getApplication(), "text", "textEdit", "颜色");
    });

    public BindingCommand fontSizeCommand = new BindingCommand(() -> {
        // Sends only the whole-number part of the size, e.g. 18.5 becomes 18.
        fontSizeEvent.setValue(textSize.get().intValue());
        EventTracker.eventTrig(getApplication(), "text", "textEdit", "字号");
    });

    public BindingCommand resetCommand = new BindingCommand(() -> {
        finishEvent.call();
        resetData();
    });
    public BindingCommand clearCommand = new BindingCommand(() -> {
        // Blank or missing text is cleared at once; any visible text first asks for confirmation
        // through clearConfirmEvent.
        if (text.get() == null || StringUtils.isTrimEmpty(text.get().toString())) {
            clearText();
        } else {
            clearConfirmEvent.call();
        }
        EventTracker.eventTrig(getApplication(), "text", "textEdit", "清空");
    });

    public BindingCommand todoChangeCommand = new BindingCommand(o -> {
        EditTextBindingAdapters.TextChangeInfo textChangeInfo = (EditTextBindingAdapters.TextChangeInfo) o;
        selection.set(textChangeInfo.getSelection());
        // The toolbar comes back on any text change unless the keyboard tab is open.
        if (!StringUtils.equals(currentTab.get(), "tab_keyboard")) {
            showToolbar.set(true);
        }
        if (textChangeInfo.getStart() >= 0 && textChangeInfo.getCount() > 0 && textChangeInfo.getStr() != null) {

            String fullText = textChangeInfo.getStr().toString();
            // The inserted range is read from the new text, e.g. start 4 and count 1 on "abcd\nx"
            // gives the newline.
            String newStr = fullText.substring(textChangeInfo.getStart(), textChangeInfo.getStart() + textChangeInfo.getCount());
            // A change at 0 that replaces the whole text (setText) moves no todo.
            if (textChangeInfo.getStart() > 0 || textChangeInfo.getCount() < fullText.length()) {
                for (int i = 0; i < todoList.size(); i++) {
                    TechoTodoEntity item = (TechoTodoEntity) todoList.get(i);
                    if (item.getPosition() >= textChangeInfo.getStart()) {
                        item.setPosition(item.getPosition() + textChangeInfo.getCount());
                    }
                }
            }
            if (StringUtils.equals(newStr, "\n")) {
                if (textStyleVm.todo.get()) {
                    text.set(TextHelper.addTodo(getApplication(), textChangeInfo.getStr(), textSize.get().intValue(), selection.get(), todoList));
                }
            }
        }
    });

    public BindingCommand filterSelectCommand = new BindingCommand(o -> {
        int index = (int) o;
        SpannableString spanned = new SpannableString(text.get());
        int todoFontSize = textSize.get().intValue();

        text.set(TextHelper.switchTodo(getApplication(), spanned, index, todoFontSize, todoList));
    });

    public BindingCommand saveCommand = new BindingCommand(() -> {
        String spanText = text.get().toString();
        // A blank save while confirmEmpty is set only clears the flag and returns, with no
        // tracking event and no emptyTextEvent, so the next blank save raises emptyTextEvent.
        if (confirmEmpty.get() && StringUtils.isTrimEmpty(spanText)) {
            confirmEmpty.set(false);
            return;
        }
        EventTracker.eventTrig(getApplication(), "text", "textEdit", "保存");
        if (StringUtils.isTrimEmpty(spanText)) {
            emptyTextEvent.call();
        } else {
            // A loaded sticker is updated in place and saveEvent raised; with none loaded only
            // saveNewEvent is raised and no sticker is built here.
            if (textSticker != null) {
                updateTextSticker(textSticker);
                saveEvent.call();
            } else {
                saveNewEvent.call();
            }
            // Both non-empty save paths end the editor and clear its state, which also drops the
            // textSticker reference.
            finishEvent.call();
            resetData();
        }
    });

    public BindingCommand cancelCommand = new BindingCommand(() -> {
        cancelEvent.call();
    });

    public TechoPopupTextStickerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds the color panel tabs character color, shadow, stroke and format from string
     * resources, with the first checked and selected. onFilterSelect matches tabs by these same
     * resource titles.
     */
    private void initColorShadowStroke() {
        filterItems.clear();
        Resources resource = getApplication().getResources();
        String[] items = new String[]{resource.getString(R.string.character_color), resource.getString(R.string.shadow), resource.getString(R.string.stroke), resource.getString(R.string.format)};
        for (int i = 0; i < items.length; i++) {
            FilterItem item = new FilterItem(TechoPopupTextStickerViewModel.this, items[i]);
            if (i == 0) {
                selectedItem.set(item);
                item.checked.set(true);
            }
            filterItems.add(item);
        }
    }

    private void initColorViewModel() {
        brushColorVm.initData(BrushColors.list, true);
        brushColorVm.initSchemeData(BrushColors.colorSchemeList, "字体");

    }

    private void initShadowViewModel() {
        shadowColorVm.initData(true, false);
        shadowColorVm.initSchemeData(BrushColors.colorSchemeList, "字体");
        shadowColorVm.schemeFlag.set(true);
    }

    private void initStokeViewModel() {
        strokeColorVm.initData(true, true);
        strokeColorVm.initSchemeData(BrushColors.colorSchemeList, "字体");
        strokeColorVm.schemeFlag.set(true);
    }


    public void addTodo() {
        text.set(TextHelper.addTodo(getApplication(), text.get(), textSize.get().intValue(), selection.get(), todoList));
    }

    public void clearText() {
        text.set("");
    }

    /**
     * Returns null instead of a sticker when the text is blank, because updateTextSticker rejects
     * it.
     */
    public TextSticker createTextSticker() {

        TextSticker textSticker = new TextSticker(getApplication());
        return updateTextSticker(textSticker);
    }

    /**
     * Builds a one-second fade from 0 to 1 combined with a move whose coordinates are fractions of
     * the view's own size, so fromY 1 starts one view height below its place. The set shares one
     * interpolator, and its listener only raises animAlpha to 1 at the start.
     */
    public AnimationSet getAnimation(int fromX, int toX, int fromY, int toY ) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(1000);

        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX,
                Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY,
                Animation.RELATIVE_TO_SELF, toY);
        translateAnimation.setDuration(1000);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animAlpha.set(1f);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animationSet;
    }


    /**
     * Same one-second fade-in as getAnimation, but moving from the view's place down by its own
     * height, y going from 0 to 1.
     */
    public AnimationSet getY1to0Animation () {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(1000);

        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        translateAnimation.setDuration(1000);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animAlpha.set(1f);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animationSet;
    }


    /**
     * Must run before editing: it sets the default size, fills the child models, builds the color
     * tabs and registers the config callbacks. Each call registers another set of callbacks on the
     * same fields, so after a second call every change reaches the sticker twice.
     */
    public void initData(int type) {
        this.textType.set(type);
        if (type == 0) {
            this.textSize.set(TechoPopupTextViewModel.smallTextSize);
        } else {
            this.textSize.set(TechoPopupTextViewModel.largeTextSize);
        }
        typefaceVm.initData();
        textStyleVm.visible.set(false);
        initColorViewModel();
        initColorShadowStroke();
        initStokeViewModel();
        initShadowViewModel();
        textFormatVm.initData(textSize);
        setOnTextConfigChangeListener();
        wordArtVm.initData();
        stickerAnimVm.initData();
    }

    public void initTextStickerData(TextSticker textSticker) {
        if (textSticker != null) {
            // The reference is cleared while the fields are set, so the config callbacks, which
            // skip when textSticker is null, do not write each value back into the same sticker;
            // it is assigned only at the end.
            this.textSticker = null;
            this.todoList = textSticker.copyTechoTodoList();
            this.text.set(textSticker.getText());
            this.textSize.set(textSticker.getTextSize());
            this.typefaceVm.setTypeface(textSticker.getTypeface());
            this.brushColorVm.setColor(textSticker.getTextColor());
            this.shadowColorVm.setColor(textSticker.getShadowColor());
            this.strokeColorVm.setColor(textSticker.getStrokeColor());
            this.textStyleVm.bold.set(textSticker.getTextBold());
            this.textStyleVm.alignment.set(textSticker.getTextAlign());
            this.textStyleVm.letterSpacing.set(textSticker.getLetterSpacing());
            this.textStyleVm.lineSpacing.set(textSticker.getLineSpacing());
            this.alphaVm.alpha.set(textSticker.getAlphaPercent());
            this.textSticker = textSticker;
        }
    }

    public void onFilterSelect(int index) {
        // The previous item is unchecked and written back with set, which raises a list change so
        // a bound adapter redraws that row.
        FilterItem preItem = filterItems.get(selectedFilterIndex.get());
        preItem.checked.set(false);
        filterItems.set(selectedFilterIndex.get(), preItem);

        FilterItem item = filterItems.get(index);
        // Tabs are recognised by their localized title; opening the stroke or shadow tab switches
        // that color model's enabledFlag off, e.g. index 2 is the stroke tab from
        // initColorShadowStroke.
        if (getApplication().getResources().getString(R.string.stroke).equals(item.title.get())) {
            strokeColorVm.enabledFlag.set(false);
        }
        if (getApplication().getResources().getString(R.string.shadow).equals(item.title.get())) {
            shadowColorVm.enabledFlag.set(false);
        }
        selectedItem.set(item);
        item.checked.set(true);
        filterItems.set(index, item);
        // Stored last so that the next call unchecks this item.
        selectedFilterIndex.set(index);
    }

    /**
     * Returns the editor to a blank new text on the keyboard tab, with the size chosen by
     * textType; the word art, alpha and animation models are left as they are.
     */
    public void resetData() {
        // Cleared first so the size change and child resets below do not push default values into
        // the sticker through the config callbacks.
        textSticker = null;
        todoList.clear();
        showToolbar.set(false);
        text.set("");
        textSize.set(textType.get() == 0 ? TechoPopupTextViewModel.smallTextSize : TechoPopupTextViewModel.largeTextSize);
        currentTab.set("tab_keyboard");
        isEditing.set(false);
        isPreview.set(false);
        typefaceVm.resetData();
        brushColorVm.resetData();
        shadowColorVm.resetData();
        strokeColorVm.resetData();
        textStyleVm.resetData();
        textFormatVm.resetData();
    }


    /**
     * Moves the view down by its own height while fading in, then applies the given visibility
     * when it ends. The new listener replaces the one set in getAnimation, so animAlpha is not
     * changed here.
     */
    public void setAnimationY0_1(View view, int visibility) {
        AnimationSet animation = getAnimation(0, 0, 0, 1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(visibility);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        view.startAnimation(animation);
    }

    /**
     * Slides the view up from one view height below into place while fading in, then applies the
     * visibility at the end; animAlpha is left unchanged, as above.
     */
    public void setAnimationY1_0(View view, int visibility) {
        AnimationSet animation = getAnimation(0, 0, 1, 0);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(visibility);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        view.startAnimation(animation);
    }

    /**
     * Registers one callback per style field that mirrors the new value into textSticker while one
     * is loaded, each followed by configChangedEvent so the view can redraw.
     */
    public void setOnTextConfigChangeListener() {
        textSize.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                if (textSticker != null) {
                    textSticker.setTextSize(textSize.get());
                    configChangedEvent.call();
                }
            }
        });

        typefaceVm.selectedFontName.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                if (textSticker != null) {
                    textSticker.setTypeface(typefaceVm.selectedFontName.get());
                    configChangedEvent.call();
                }
            }
        });

        brushColorVm.selectedColor.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                if (textSticker != null) {
                    textSticker.setTextColor(Color.parseColor(brushColorVm.selectedColor.get()));
                    configChangedEvent.call();
                }
            }
        });

        shadowColorVm.selectedColor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (textSticker != null) {
                    textSticker.setShadowColor(shadowColorVm.selectedColor.get());
                    // Shadow always uses a fixed width of 5, the same value that updateTextSticker
                    // sets.
                    textSticker.setShadowWidth(5.0f);
                    configChangedEvent.call();
                }
            }
        });

        strokeColorVm.selectedColor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (textSticker != null) {
                    textSticker.setStrokeColor(strokeColorVm.selectedColor.get());
                    // Stroke width is derived from the current text size through TextHelper each
                    // time the stroke color changes.
                    textSticker.setStrokeWidth(TextHelper.getTextStrokeWidth(getApplication(), textSize.get()));
                    configChangedEvent.call();
                }
            }
        });

        textStyleVm.bold.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (textSticker != null) {
                    textSticker.setTextBold(textStyleVm.bold.get());
                    configChangedEvent.call();
                }
            }
        });

        textStyleVm.alignment.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (textSticker != null) {
                    // The style model stores alignment as an int, which TextAlignUtils converts to
                    // the sticker's alignment type.
                    textSticker.setTextAlign(TextAlignUtils.convertAlignment(textStyleVm.alignment.get()));
                    configChangedEvent.call();
                }
            }
        });
        textStyleVm.letterSpacing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (textSticker != null) {
                    float letterSpacing = textStyleVm.letterSpacing.get();
                    // The event fires only when the value differs from the sticker's own, so
                    // setting the same spacing again causes no redraw.
                    if (textSticker.getLetterSpacing() != letterSpacing) {
                        textSticker.setLetterSpacing(letterSpacing);
                        configChangedEvent.call();
                    }
                }
            }
        });

        textStyleVm.lineSpacing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (textSticker != null) {
                    float preLineSpacing = textSticker.getLineSpacing();
                    float lineSpacing = textStyleVm.lineSpacing.get();
                    if (lineSpacing != preLineSpacing) {
                        textSticker.setLineSpacing(lineSpacing);
                        configChangedEvent.call();
                    }
                }
            }
        });

        alphaVm.alpha.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (textSticker != null) {
                    // The alpha percent is forwarded through alphaEvent only while a sticker is
                    // loaded; the alpha field below is updated in every case.
                    alphaVm.alphaEvent.setValue(alphaVm.alpha.get());
                }
                alpha.set((int) (alphaVm.alpha.get() / 100F));
            }
        });
    }


    public TextSticker updateTextSticker(TextSticker textSticker) {
        if (text.get() == null || StringUtils.isTrimEmpty(text.get().toString())) {
            return null;
        }
        Gson gson = new Gson();
        SpannableString spannableString = TextHelper.convertTodo(getApplication(), text.get().toString(), textSize.get().intValue(), todoList);
        Type listType = new TypeToken<ArrayList<TechoTodoEntity>>() {
        }.getType();
        String todoJson = gson.toJson(todoList, listType);
        List todoListNew = gson.fromJson(todoJson, listType);

        if (StringUtils.isTrimEmpty(spannableString.toString())) {
            return null;
        }
        // These locals shadow the fields, so textSize here is the plain float value.
        float textSize = this.textSize.get();
        String fontName = typefaceVm.selectedFontName.get();
        String characterColor = brushColorVm.selectedColor.get();
        String shadowColor = shadowColorVm.selectedColor.get();
        float shadowPadding = 5.0f;
        String strokeColor = strokeColorVm.selectedColor.get();
        float strokeWidth = TextHelper.getTextStrokeWidth(getApplication(), textSize);
        boolean bold = textStyleVm.bold.get();
        int alignment = textStyleVm.alignment.get();
        float letterSpacing = textStyleVm.letterSpacing.get();
        float lineSpacing = textStyleVm.lineSpacing.get();

        textSticker.setText(spannableString);
        textSticker.setTechoTodoList(todoListNew);
        textSticker.setTextSize(textSize);
        // Color.parseColor throws IllegalArgumentException if the selected color string is not a
        // valid color.
        textSticker.setTextColor(Color.parseColor(characterColor));
        textSticker.setShadowColor(shadowColor);
        textSticker.setShadowWidth(shadowPadding);
        textSticker.setStrokeColor(strokeColor);
        textSticker.setStrokeWidth(strokeWidth);
        textSticker.setTextBold(bold);
        textSticker.setTextAlign(TextAlignUtils.convertAlignment(alignment));
        textSticker.setLineSpacing(lineSpacing);
        textSticker.setLetterSpacing(letterSpacing);
        textSticker.setTypeface(fontName);
        textSticker.getText();
        return textSticker;
    }

    /**
     * Null unless an existing sticker is loaded and not yet saved or reset.
     */
    public TextSticker getTextSticker() {
        return textSticker;
    }


}
