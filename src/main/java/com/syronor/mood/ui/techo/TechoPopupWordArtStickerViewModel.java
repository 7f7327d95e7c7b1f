/*
 * Backs a popup that edits an attached word-art sticker's text live. After initData registers the
 * text callback, each change to text is pushed into the sticker and announced through
 * textChangedEvent. initWordArtStickerData attaches a sticker and resetData detaches it. Confirm
 * and cancel both just raise closeEvent, since edits are already applied.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.syronor.mood.view.photoeditor.sticker.WordArtSticker;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TechoPopupWordArtStickerViewModel extends BaseViewModel {

    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Boolean> panelVisible = new ObservableField<>(true);
    public SingleLiveEvent closeEvent = new SingleLiveEvent();
    public SingleLiveEvent textChangedEvent = new SingleLiveEvent();
    public BindingCommand confirmCommand, cancelCommand;
    /**
     * Target of the live text updates; it is null while no sticker is attached.
     */
    private WordArtSticker wordArtSticker;

    public TechoPopupWordArtStickerViewModel(@NonNull Application application) {
        super(application);
        confirmCommand = new BindingCommand(() -> {
            closeEvent.call();
        });

        cancelCommand = new BindingCommand(() -> {
            closeEvent.call();
        });

    }

    public void initData() {
        setOnTextConfigChangeListener();
    }

    public void resetData() {
        wordArtSticker = null;
        panelVisible.set(false);
    }

    public void initWordArtStickerData(WordArtSticker sticker) {
        if (sticker != null) {
            // Detaching first keeps the callback from writing the loaded text back into this
            // sticker or a previously attached one.
            wordArtSticker = null;
            text.set(sticker.getText());
            wordArtSticker = sticker;
        }
        panelVisible.set(true);
    }

    /**
     * Each call adds another callback, so calling it twice makes every text change update the
     * sticker twice.
     */
    public void setOnTextConfigChangeListener() {

        text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (wordArtSticker != null) {
                    wordArtSticker.updateText(text.get());
                    textChangedEvent.call();
                }
            }
        });
    }
}
