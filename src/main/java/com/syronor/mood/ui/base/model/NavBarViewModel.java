/*
 * Holds bindable state for a navigation bar: the left icon and its visibility, the title, and the
 * right-side text, icon or emoji with their visibilities. Each is changed through a setter that
 * writes the observable, so the bound view updates. Clicks go from bound commands to single-shot
 * events that the owning screen observes. Both constructors end in the two-argument one, which
 * builds the right-side commands and reads the status bar height once.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.syronor.mood.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BaseModel;
import unnamed.DensityUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 导航栏基类
 */
public class NavBarViewModel<M extends BaseModel> extends BaseViewModel<M> {

    public ObservableField<Integer> leftIcon = new ObservableField<>(R.drawable.selector_nav_left_back);
    public ObservableInt leftIconVisible = new ObservableInt(View.VISIBLE);
    public ObservableField<String> titleText = new ObservableField<>("");

    public ObservableField<String> rightText = new ObservableField<>("更多");
    public ObservableField<Integer> rightIcon = new ObservableField<>(R.drawable.ic_sticker_more);
    public ObservableField<String> rightEmoji = new ObservableField<>();
    /**
     * The right text and icon start hidden even though both have default values, so a caller must
     * set their visibility to show them.
     */
    public ObservableInt rightTextVisible = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisible = new ObservableInt(View.GONE);

    public SingleLiveEvent leftClickEvent = new SingleLiveEvent();
    public SingleLiveEvent rightClickEvent = new SingleLiveEvent();


    public final BindingCommand leftClickCommand = new BindingCommand(() -> leftClickEvent.call());
    /**
     * Assigned in the two-argument constructor rather than at declaration. Both this and
     * rightEmojiCommand call rightClickEvent, so an observer cannot tell an emoji tap from a text
     * or icon tap.
     */
    public BindingCommand rightClickCommand;
    public BindingCommand rightEmojiCommand;

    /**
     * Read once at construction through DensityUtils and not updated afterwards.
     */
    public int statusBarHeight = 0;
    public NavBarViewModel selfModel;

    public NavBarViewModel(@NonNull Application application) {
        // Passing a null model still runs the full setup in the two-argument constructor.
        this(application, null);
    }

    public void setLeftIcon(int leftIcon) {
        this.leftIcon.set(leftIcon);
    }


    public void setLeftIconVisible(int visible) {
        this.leftIconVisible.set(visible);
    }


    public void setRightEmoji(String rightEmoji) {
        this.rightEmoji.set(rightEmoji);
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon.set(rightIcon);
    }

    public void setRightIconVisible(int visible) {
        this.rightIconVisible.set(visible);
    }

    public void setRightText(String rightText) {
        this.rightText.set(rightText);
    }


    public void setRightTextVisible(int visible) {
        this.rightTextVisible.set(visible);
    }

    public void setTitleText(String titleText) {
        this.titleText.set(titleText);
    }


    public NavBarViewModel(@NonNull Application application, M model) {
        super(application, model);

        rightClickCommand = new BindingCommand(() -> rightClickEvent.call());
        rightEmojiCommand = new BindingCommand(() -> rightClickEvent.call());
        this.selfModel = this;
        statusBarHeight = DensityUtils.getStatusbarHeight(getApplication());
    }
}
