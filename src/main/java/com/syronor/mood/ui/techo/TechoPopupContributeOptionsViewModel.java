/*
 * Drives a popup where the user picks one category and any number of tags for a sticker, template
 * or guka submission. initData stores the type and, for templates and guka, loads categories from
 * the template-tags API or from static lists cached across instances. initHttpCategorys then
 * builds categoryItems and, for the selected index, tagItems through initTags. Tags merge the
 * category's own tags with custom tags kept in StorageUtils under a per-type key, and saving or
 * removing a custom tag rebuilds the list. initData must run before the other type-dependent
 * methods, since they switch on categoryType and a switch on a null String throws.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.entity.CheckboxItemEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.utils.StorageUtils;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;

public class TechoPopupContributeOptionsViewModel extends BaseViewModel {

    private static List stickerCategories;
    /**
     * Tag names of the selected category; initTags reads it, so initHttpCategorys or
     * onCategoryItemSelect must set it before initTags runs.
     */
    private        List currentTags;
    /**
     * True while the tag request is in flight; the cached path sets it false at once because no
     * request is made.
     */
    public  ObservableField isLoading    = new ObservableField<>(true);
    public  ObservableField isTagEditable  = new ObservableField<>(true);
    public  ObservableList categoryItems = new ObservableArrayList<>();
    public  ObservableList tagItems  = new ObservableArrayList<>();
    public  BindingCommand categorySelectCommand;

    /**
     * Index into both categoryItems and the active category list; starting at 0 means the first
     * category is preselected when the list is first built.
     */
    private int selectedCategoryIndex = 0;

    public SingleLiveEvent openTagDialogEvent = new SingleLiveEvent();
    public BindingCommand  addTagCommand;
    public BindingCommand  removeTagCommand;

    public SingleLiveEvent finishEvent = new SingleLiveEvent();
    public BindingCommand  finishCommand;

    public SingleLiveEvent dismissEvent = new SingleLiveEvent();
    public BindingCommand  dismissCommand;

    public TechoPopupContributeOptionsViewModel(@NonNull Application application) {
        super(application);
        categorySelectCommand = new BindingCommand(o -> this.onCategoryItemSelect((int) o));
        addTagCommand =  new BindingCommand(() -> openTagDialogEvent.call());
        removeTagCommand =  new BindingCommand(o -> removeCustomTag((String) o));
        dismissCommand  = new BindingCommand(() -> dismissEvent.call());
        finishCommand  = new BindingCommand(() -> {
            finishEvent.call();
            EventTracker.eventTrig(getApplication(), "newSubmissionPortal", "click", "完成投稿属性选择");
        });
    }

    /**
     * Filled by getTemplateCategoryTags from one response, with entries of id 10 going to
     * gukaCategories and all others to templateCategories. Being static, these lists outlive the
     * view model and are reused by later popups until clearCache runs.
     */
    private static List gukaCategories;
    private static List templateCategories;

    private String categoryType;

    /**
     * Picks the list for categoryType and returns the entry at position. It returns null for an
     * unknown type, for a list not yet loaded, or for a position outside 0..size-1, and
     * onCategoryItemSelect stops on that null.
     */
    public HttpStickerEntity.CategoryTagsEntity getCategory(int position){
        List categorys = null;
        switch (categoryType) {
            case "type_sticker":
                categorys = stickerCategories;
                break;
            case "type_template":
                categorys = templateCategories;
                break;
            case "type_guka":
                categorys = gukaCategories;
                break;
        }

        if (categorys == null || position < 0 || position >= categorys.size())
            return null;

        return (HttpStickerEntity.CategoryTagsEntity)categorys.get(position);
    }

    /**
     * Reads the custom tags saved under this type's storage key; an unknown type gives an empty
     * list.
     */
    public List<String> getCustomTags() {
        switch (categoryType) {
            case "type_sticker":
                return StorageUtils.getRecord("KEY_CUSTOM_STICKER_TAGS");
            case "type_template":
                return StorageUtils.getRecord("KEY_CUSTOM_TEMPLATE_TAGS");
            case "type_guka":
                return StorageUtils.getRecord("KEY_CUSTOM_GUKA_TAGS");
        }
        return new ArrayList<>();
    }

    public HttpStickerEntity.CategoryTagsEntity getSelectedCid(){
        return getCategory(selectedCategoryIndex);
    }

    /**
     * Collects the names of checked tag items in list order; initTags calls it before clearing
     * tagItems so that checks survive a rebuild.
     */
    public List<String> getSelectedTagList(){
        List<String> list = new ArrayList<>();
        if (tagItems != null){
            for (Iterator<CheckboxItemEntity> it = tagItems.iterator(); it.hasNext();) {
                CheckboxItemEntity item = it.next();
                if (item.isChecked()) {
                    list.add(item.getName());
                }
            }
        }
        return list;
    }

    /**
     * Same selection as getSelectedTagList, but it returns the item objects themselves.
     */
    public List<CheckboxItemEntity> getSelectedTags2(){
        List<CheckboxItemEntity> list = new ArrayList<>();
        if (tagItems == null) {
            return list;
        }
        StringBuilder sb = new StringBuilder();
        for (Iterator<CheckboxItemEntity> it = tagItems.iterator(); it.hasNext();) {
            CheckboxItemEntity item = it.next();
            if (item.isChecked()){
                list.add(item);
                sb.append(item.getName() + ",");
            }
        }
        return list;
    }

    /**
     * The cache is used only when both lists are present. If either is null, a new request runs,
     * and its response repopulates both lists together.
     */
    public void getTemplateCategoryTags(boolean isGuka) {
        if (templateCategories != null && gukaCategories != null){
            isLoading.set(false);
            // Posting defers building the items until after the current call, such as initData,
            // has returned, as happens on the network path.
            new Handler().post(() -> {
                if (isGuka) {
                    initHttpCategorys(gukaCategories);
                } else {
                    initHttpCategorys(templateCategories);
                }
            });
            return;
        }
        RetrofitClient.getInstance().create(ApiService.class).getTemplateTags()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable1 -> isLoading.set(true))
                .subscribe(new DisposableObserver<HttpResponse<List<HttpStickerEntity.CategoryTagsEntity>>>() {
                    @Override
                    public void onComplete() {
                        isLoading.set(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        isLoading.set(false);
                    }

                    @Override
                    public void onNext(HttpResponse<List<HttpStickerEntity.CategoryTagsEntity>> entity) {
                        int code = entity.getCode();
                        List<HttpStickerEntity.CategoryTagsEntity> categories = new ArrayList<>();
                        List<HttpStickerEntity.CategoryTagsEntity> categoriesGuka = new ArrayList<>();
                        List<HttpStickerEntity.CategoryTagsEntity> data = entity.getData();
                        // A non-zero code or null data leaves the caches and the item lists
                        // untouched, so the popup stays empty once loading ends.
                        if (code == 0 && data != null) {
                            for (HttpStickerEntity.CategoryTagsEntity temp : data) {
                                if (temp == null) {
                                    continue;
                                }
                                // Example: data with ids 3, 10 and 7 yields templateCategories
                                // holding 3 and 7, and gukaCategories holding 10.
                                if (temp.getId() == 10) {
                                    categoriesGuka.add(temp);
                                } else {
                                    categories.add(temp);
                                }
                            }
                            setTemplateCategories(categories);
                            setGukaCategories(categoriesGuka);
                            initHttpCategorys(isGuka ? getGukaCategories() : getTemplateCategories());
                        }
                    }
                });
    }


    static List getGukaCategories() {
        return gukaCategories;
    }

    static List getTemplateCategories() {
        return templateCategories;
    }

    static void setGukaCategories(List datas) {
        gukaCategories = datas;
    }

    static void setTemplateCategories(List datas) {
        templateCategories = datas;
    }

    /**
     * Sets the type that every later switch reads; the sticker type starts no request here.
     */
    public void initData(String type){
        categoryType = type;

        switch (type) {
            case "type_sticker":
                break;
            case "type_template":
                getTemplateCategoryTags(false);
                break;
            case "type_guka":
                getTemplateCategoryTags(true);
                break;
        }
    }

    /**
     * Rebuilds categoryItems with only the entry at selectedCategoryIndex checked. For that entry
     * it sets currentTags before calling initTags, so tagItems match the checked category. An
     * index past the end checks nothing and leaves tagItems as they were.
     */
    public void initHttpCategorys( List<HttpStickerEntity.CategoryTagsEntity> categorys){

        categoryItems.clear();
        for (int i = 0; i < categorys.size(); i++) {
            HttpStickerEntity.CategoryTagsEntity category = categorys.get(i);
                boolean isSelected = false;
                if (i == selectedCategoryIndex){
                    currentTags = category.getTags();
                    initTags();
                    isSelected = true;
                }

                CheckboxItemEntity item = new CheckboxItemEntity();
                item.setName(category.getName());
                item.setChecked(isSelected);
                categoryItems.add(item);
        }

    }

    public void initTags(){
        // The selection is captured before tagItems is cleared, so a tag checked before the
        // rebuild stays checked if a tag of the same name is rebuilt. Example: switching from a
        // category with a and b, where b is checked, to one with b and c keeps b checked.
        List selectedTags = getSelectedTagList();
        List customTags = getCustomTags();

        tagItems.clear();
        if (currentTags != null) {
            for (int i = 0; i < currentTags.size(); i++) {
                String tag = (String) currentTags.get(i);
                CheckboxItemEntity tagItem = new CheckboxItemEntity();
                tagItem.setName(tag);
                tagItem.setChecked(selectedTags.contains(tag));
                tagItems.add(tagItem);
            }
        }

        // Custom tags come after the category's own tags and are the only items marked removable.
        if (customTags != null) {
            for (int i = 0; i < customTags.size(); i++) {
                String tag = (String) customTags.get(i);
                CheckboxItemEntity tagItem = new CheckboxItemEntity();
                tagItem.setName(tag);
                tagItem.setChecked(selectedTags.contains(tag));
                tagItem.setCanRemove(true);
                tagItems.add(tagItem);
            }
        }
    }

    /**
     * Unchecks the old entry, checks the new one, then rebuilds the tags for the chosen category.
     */
    public void onCategoryItemSelect(int position){
        if (selectedCategoryIndex >= 0 && selectedCategoryIndex < categoryItems.size()) {
            CheckboxItemEntity old = (CheckboxItemEntity) categoryItems.get(selectedCategoryIndex);
            old.setChecked(false);
            // Setting the same object back fires the list's change notification, so bound views
            // redraw the new checked state.
            categoryItems.set(selectedCategoryIndex, old);
        }

        CheckboxItemEntity cur = (CheckboxItemEntity) categoryItems.get(position);
        cur.setChecked(true);
        categoryItems.set(position, cur);
        selectedCategoryIndex = position;

        HttpStickerEntity.CategoryTagsEntity category = getCategory(position);
        // With no matching category the check marks have moved, but currentTags and tagItems keep
        // the previous category's tags.
        if (category == null)
            return;

        currentTags = category.getTags();

        initTags();
    }

    /**
     * Deletes the tag from this type's stored record, then rebuilds the list so the item
     * disappears while the other checks are kept.
     */
    public void removeCustomTag(String tag) {
        switch (categoryType) {
            case "type_sticker":
                StorageUtils.removeRecord("KEY_CUSTOM_STICKER_TAGS", tag);
                break;
            case "type_template":
                StorageUtils.removeRecord("KEY_CUSTOM_TEMPLATE_TAGS", tag);
                break;
            case "type_guka":
                StorageUtils.removeRecord("KEY_CUSTOM_GUKA_TAGS", tag);
                break;
        }
        initTags();
    }

    /**
     * Adds the tag to this type's stored record and rebuilds the list. A new tag starts unchecked
     * unless a checked tag with the same name already existed.
     */
    public void saveCustomTag(String tag) {
        switch (categoryType) {
            case "type_sticker":
                StorageUtils.saveRecord("KEY_CUSTOM_STICKER_TAGS", tag, 10);
                break;
            case "type_template":
                StorageUtils.saveRecord("KEY_CUSTOM_TEMPLATE_TAGS", tag, 10);
                break;
            case "type_guka":
                StorageUtils.saveRecord("KEY_CUSTOM_GUKA_TAGS", tag, 10);
                break;
        }
        initTags();
    }

    /**
     * Drops all static category lists so the next getTemplateCategoryTags call fetches them again.
     */
    public static void clearCache() {
        stickerCategories = null;
        templateCategories = null;
        gukaCategories = null;
    }

}
