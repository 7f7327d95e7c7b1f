/*
 * Holds the bound state of one settings row: its texts, flags that show or hide its parts, and
 * checked and switch states. Taps become events. toggleCommand flips checked unless toggleEnabled
 * is true, then reports the resulting value. clickCommand goes to secondaryClickEvent when
 * hasSubAction is true and to itemClickEvent otherwise; itemClickCommand fires itemClickEvent
 * directly.
 */
package com.syronor.mood.ui.base.model.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 设置项ViewModel
 */
public class SettingItemViewModel extends BaseViewModel {
    
    // 基础信息
    public ObservableField title = new ObservableField(); // 标题
    public ObservableField subtitle = new ObservableField(); // 子标题
    public ObservableField value = new ObservableField(); // 当前值
    public ObservableField hint = new ObservableField(); // 提示词
    // 交互控制
    public ObservableField<Boolean> checked = new ObservableField<>(false); // 是否选中
    public ObservableField<Boolean> switchOn = new ObservableField<>(false); // 开关状态
    public ObservableField<Boolean> toggleEnabled = new ObservableField<>(false); // 为true时不自动切换选中状态
    public ObservableField<Boolean> hasSubAction = new ObservableField<>(false); // 是否有二级操作
    public ObservableField<Boolean> visible = new ObservableField<>(true); // 是否可见
    /**
     * No command in this class reads switchOn, switchDisabled or the visibility flags; they only
     * carry state for the row's bindings.
     */
    public ObservableField<Boolean> switchDisabled = new ObservableField<>(false);
    public ObservableField<Boolean> selectorVisible = new ObservableField<>(false);
    public ObservableField<Boolean> highlightVisible = new ObservableField<>(false);
    public ObservableField<Boolean> inputVisible = new ObservableField<>(true);
    // 事件
    public SingleLiveEvent itemClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent subItemClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent checkChangeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent actionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent secondaryClickEvent = new SingleLiveEvent<>();
    
    public SettingItemViewModel(@NonNull Application application) {
        super(application);
    }
    
    // 设置项被点击
    public BindingCommand itemClickCommand = new BindingCommand(() -> {
        itemClickEvent.call();
    });

    // 子操作被点击
    public BindingCommand subItemClickCommand = new BindingCommand(() -> {
        subItemClickEvent.call();
    });
    
    // 切换开关
    public BindingCommand toggleCommand = new BindingCommand(() -> {
        // 如果没有禁用切换，则自动处理状态变化
        if (!toggleEnabled.get()) {
            // Example: checked is false and toggleEnabled is false, so checked becomes true and
            // checkChangeEvent receives true. With toggleEnabled true, checked stays false and the
            // event still fires with false, leaving any change to the observer.
            checked.set(!checked.get());
        }
        // 通知状态变化
        checkChangeEvent.setValue(checked.get());
    });
    
    // 动作触发
    public BindingCommand actionCommand = new BindingCommand(() -> {
        actionEvent.call();
    });
    
    // 主要点击
    public BindingCommand clickCommand = new BindingCommand(() -> {
        // 如果有二级操作，优先处理二级操作
        if (hasSubAction.get()) {
            // hasSubAction must be non-null; it starts false, so plain taps go to itemClickEvent
            // until it is set.
            secondaryClickEvent.call();
        } else {
            // 否则处理主点击事件
            itemClickEvent.call();
        }
    });
    
}
