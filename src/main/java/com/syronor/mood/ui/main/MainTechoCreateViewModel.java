/*
 * Backs the journal-creation popup. Its observable fields are bound state for the layout, and its
 * commands relay clicks as one-shot events, with tracking calls for some of them. templateEvent
 * carries either a blank template built from the default entity or, for a new card, null, so
 * observers must tell the two cases apart by the null.
 */
package com.syronor.mood.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.TechoTemplates;
import com.syronor.mood.entity.http.HttpTemplateEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;

/*   首页手帐创建弹窗*/
public class MainTechoCreateViewModel extends BaseViewModel {
    public ObservableField<Object> emotion = new ObservableField<>();
    public ObservableField<Boolean> selectedFlag = new ObservableField<>(false);

    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> contentText = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();
    public SingleLiveEvent<HttpTemplateEntity.ItemEntity> templateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> startCreateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> selectMoodEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();
    public ObservableField<String> calendar = new ObservableField<>();
    public ObservableField<Boolean> isBottom = new ObservableField<>(false);
    public ObservableField<String> emoji = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Integer> emojiId = new ObservableField<>();
    /**
     * Defaults to the moment the view model was constructed.
     */
    public ObservableField<Long> time = new ObservableField<>(System.currentTimeMillis());
    public ObservableField<Boolean> fromCalendar = new ObservableField<>(false);
    public ObservableField<Boolean> needHistoryTechos = new ObservableField<>(false);

    public BindingCommand startCreateCommand;
    public BindingCommand selectMoodCommand;
    public BindingCommand blankTemplateCommand;
    public BindingCommand newCardCommand;

    public MainTechoCreateViewModel(@NonNull Application application) {
        super(application);
        startCreateCommand = new BindingCommand(() -> startCreateEvent.call());
        selectMoodCommand = new BindingCommand(() -> {
            selectMoodEvent.call();
            EventTracker.eventTrig(getApplication(), "creationEntry", "click", "选择心情");
        });

        blankTemplateCommand = new BindingCommand(() -> {
            // A fresh entity is built from the default template on every click and passed straight
            // to observers.
            HttpTemplateEntity.ItemEntity entity = new HttpTemplateEntity.ItemEntity(TechoTemplates.DEFAULT_TEMPLATE);
            templateEvent.setValue(entity);
            int id = entity.getId();
            String title = entity.getName();
            // Uses ==, a reference comparison, so the tracking event fires only when the id is 0
            // and getName returns the very same String object as DEFAULT_TEMPLATE.
            if (id == 0 && title == TechoTemplates.DEFAULT_TEMPLATE) {
                EventTracker.eventTrig(getApplication(), "creationEntry", "click", "新建手帐");
            }
        });

        newCardCommand = new BindingCommand(() -> {
            // A null template tells observers to start a new card instead of a templated journal.
            templateEvent.setValue(null);
            EventTracker.eventTrig(getApplication(), "creationEntry", "click", "新建咕卡");
        });
    }
}
