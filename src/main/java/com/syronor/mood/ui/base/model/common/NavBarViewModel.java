/*
 * Holds the observable state of a navigation bar: height, background, left icon and text, title,
 * right text, two right icons and an emoji, with one setter per field. It turns taps into events:
 * the left icon and left text share leftIconClickEvent, the right text and first right icon share
 * rightClickEvent, and the second right icon has its own event. The status bar height is read once
 * in the constructor. The model type is passed through to BaseViewModel, and the one-argument
 * constructor passes null.
 */
package com.syronor.mood.ui.base.model.common;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.syronor.mood.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BaseModel;

/**
 * 导航栏ViewModel
 *
 */
public class NavBarViewModel<M extends BaseModel> extends BaseViewModel<M> {

    // 当前viewModel
    public NavBarViewModel self;

    // 状态栏高度
    public int statusBarHeight;

    // 导航栏高度
    public ObservableInt barHeight = new ObservableInt(44);

    // 导航栏背景色
    public ObservableInt barBackground = new ObservableInt(ContextCompat.getColor(getApplication(),
            R.color.transparent));




    // 左侧导航图标 default: 返回图标
    public ObservableField leftIcon = new ObservableField(R.drawable.icon_back);
    /**
     * The visibility fields hold android.view.View constants such as VISIBLE or GONE, not
     * booleans.
     */
    public ObservableInt leftIconVisible = new ObservableInt(View.VISIBLE); // 控制导航图标显示与否

    // 左侧导航字符文本 default：空字符
    public ObservableField leftText = new ObservableField<>("");
    /**
     * Colours are resolved from resources while the fields are initialized. This works because
     * field initializers run after the super constructor has stored the application.
     */
    public ObservableField leftTextColor = new ObservableField(getApplication().getResources().getColor(R.color.colorTextLight));

    public ObservableInt leftTextVisible = new ObservableInt(View.GONE); // 控制字符显示与否

    // 标题
    public ObservableField titleText = new ObservableField<>("");

    // 右侧导航图标
    public ObservableField rightText = new ObservableField<>("更多");
    public ObservableField rightTextColor = new ObservableField(getApplication().getResources().getColor(R.color.colorPrimary));

    /**
     * Both right icons default to the same drawable until setRightIcon or setRightIcon2 changes
     * them.
     */
    public ObservableField rightIcon = new ObservableField(R.drawable.icon_more);
    public ObservableField rightIcon2 = new ObservableField(R.drawable.icon_more);

    /**
     * Has no initial value; it stays null until setRightEmoji is called.
     */
    public ObservableField rightEmoji= new ObservableField();

    // 右侧两个图标上的文字：图标所做的事
    public ObservableField<String> rightIconText = new ObservableField<>("");
    public ObservableField<String> rightIcon2Text = new ObservableField<>("");

    /**
     * The right text defaults to "更多" but starts GONE, and both right icons start hidden as well,
     * so nothing shows on the right until a visibility setter is called.
     */
    public ObservableInt rightTextVisible = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisible = new ObservableInt(View.GONE);
    // 禁止右侧图标快速点击
    public ObservableBoolean rightIconThrottleFirst = new ObservableBoolean(false);

    // 右侧第二个导航图标
    public ObservableInt rightIcon2Visible = new ObservableInt(View.GONE);

    // 图标大小
    public ObservableInt rightIconSize = new ObservableInt(28); // default: 28

    /**
     * Passes a null model through to the two-argument constructor.
     */
    public NavBarViewModel(@NonNull Application application) {
        this(application, null);
    }

    public NavBarViewModel(@NonNull Application application, M model) {
        super(application, model);

        // self points back to this same instance as a raw-typed field.
        this.self = this;
        // Read once from the application; later changes to the status bar are not picked up.
        statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(getApplication());

    }

    // 点击左侧图标事件
    public SingleLiveEvent leftIconClickEvent = new SingleLiveEvent<>();

    /**
     * Both left commands fire the same event, so an observer cannot tell an icon tap from a text
     * tap.
     */
    public final BindingCommand leftIconCommand = new BindingCommand(() -> {
        leftIconClickEvent.call();
    });

    // 点击左侧文本事件
    public BindingCommand leftTextCommand = new BindingCommand(() -> {
        leftIconClickEvent.call();
    });

    // 点击右侧文本或图标事件
    public SingleLiveEvent rightClickEvent = new SingleLiveEvent<>();

    /**
     * The right text and first right icon share rightClickEvent, while the second icon uses
     * rightIcon2ClickEvent.
     */
    public BindingCommand rightTextCommand = new BindingCommand(() -> {
        rightClickEvent.call();
    });

    public BindingCommand rightIconCommand = new BindingCommand(() -> {
        rightClickEvent.call();
    });


    public SingleLiveEvent rightIcon2ClickEvent = new SingleLiveEvent<>();
    public BindingCommand rightIcon2Command = new BindingCommand(() -> {
        rightIcon2ClickEvent.call();
    });


    // 设置导航栏高度
    public void setBarHeight(int value) {
        // Each setter here and below writes one observable field and nothing else; bound views
        // update through that field's change notice.
        barHeight.set(value);
    }

    public void setLeftIcon(int value) {
        leftIcon.set(value);
    }
    public void setLeftIconVisible(int value) {
        leftIconVisible.set(value);
    }
    public void setLeftText(String value) {
        leftText.set(value);
    }
    public void setLeftTextColor(int value) {
        leftTextColor.set(value);
    }
    public void setLeftTextVisible(int value) {
        leftTextVisible.set(value);
    }

    public void setRightEmoji(String value) {
        rightEmoji.set(value);
    }

    public void setRightIcon(int value) {
        rightIcon.set(value);
    }

    public void setRightIcon2(int value) {
        rightIcon2.set(value);
    }
    public void setRightIcon2Text(String value) {
        rightIcon2Text.set(value);
    }
    public void setRightIconText(String value) {
        rightIconText.set(value);
    }
    public void setRightIcon2Visible(int value) {
        rightIcon2Visible.set(value);
    }
    public void setRightIconSize(int value) {
        rightIconSize.set(value);
    }
    /**
     * The flag is only stored here; nothing in this class reads it.
     */
    public void setRightIconThrottleFirst(boolean value) {
        rightIconThrottleFirst.set(value);
    }
    public void setRightIconVisible(int value) {
        rightIconVisible.set(value);
    }
    public void setRightText(String value) {
        rightText.set(value);
    }
    public void setRightTextColor(int value) {
        rightTextColor.set(value);
    }
    public void setRightTextVisible(int value) {
        rightTextVisible.set(value);
    }
    public void setTitleText(String value) {
        titleText.set(value);
    }

}
