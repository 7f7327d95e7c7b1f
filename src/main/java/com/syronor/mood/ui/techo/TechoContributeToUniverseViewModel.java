/*
 * Runs the flow for submitting a user's journal page to a shared online gallery: the category and
 * tag checklist, the daily submission quota, a server-side word check, thumbnail compression, zip
 * packaging and the upload itself. A screen first calls initData, then insertData once the
 * category and tags are known. After that it calls contribute with the journal entity. Control
 * then chains through filterWord, compressImg, uploadTemplate and getTemplateZip, each step
 * starting the next only on success. Every outcome reaches the screen through a SingleLiveEvent.
 * loginData, category, tagEntities, elementCount and templateOperate are fields shared by these
 * steps, so they must be filled in that order.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.forjrking.lubankt.Luban;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.CheckboxItemEntity;
import com.syronor.mood.entity.TechoTextInfoEntity;
import com.syronor.mood.entity.TechoWordArtEntity;
import com.syronor.mood.entity.TemplateEditorEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.SettingItemViewModel;

import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CheckboxItemViewModel;
import unnamed.EventTracker;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.ColorUtils;
import unnamed.DateUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.CacheStore;
import unnamed.SyncCloudManager;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;
import unnamed.TextHelper;
import unnamed.TextItemViewModel;
import unnamed.ZipUtil;

/**
 * View model behind the submit screen; it holds the bindable checklist state and runs the
 * asynchronous submission chain, reporting each success or rejection reason through its own
 * one-shot event.
 */
public class TechoContributeToUniverseViewModel extends BaseViewModel {
    /**
     * Kept equal to universeSetting.checked by the two callbacks registered in initData; either
     * one can be set and the other follows.
     */
    public ObservableField<Boolean> toUniverseChecked = new ObservableField<>(false);
    public ObservableField<String> saveTips = new ObservableField<>(getApplication().getString(R.string.techo_save_to_universe_tips2));
    public ObservableField<Boolean> dataLoaded = new ObservableField<>(false);
    public ObservableField<Boolean> tagsInserted = new ObservableField<>(false);

    /**
     * Each list starts with one heading text item at index 0, followed by checkbox rows;
     * insertData rebuilds both lists from scratch.
     */
    public ObservableList<ItemViewModel> classificationItems = new ObservableArrayList<>();
    public ObservableList<ItemViewModel> tagItems = new ObservableArrayList<>();
    /**
     * Picks the row layout from the item type: items marked "custom" by the add*TextItemViewModel
     * helpers get the text layout, and anything else, including an unset type (which
     * String.valueOf turns into "null"), gets the checkbox layout.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        String type = String.valueOf(item.getItemType());
        if ("custom".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.item_mutil_text);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_mutil_checkbox);
        }
    });

    /**
     * Exposed switch row that mirrors toUniverseChecked; initData gives it a subtitle and starts
     * it hidden and unchecked.
     */
    public SettingItemViewModel universeSetting = new SettingItemViewModel(getApplication());
    public SettingItemViewModel attributesSetting = new SettingItemViewModel(getApplication());
    public SingleLiveEvent tipsEvent = new SingleLiveEvent<>();

    /**
     * Filled by contribute and read by canContribute, getTemplateZip, getStickerImageFileName and
     * uploadTemplate for the user id and upload limit, so those methods only work after contribute
     * has stored a non-null value.
     */
    private HttpLoginEntity loginData;

    /**
     * Set only by insertData; contribute dereferences it, and checkCanContribute reports whether
     * it and at least one tag are present.
     */
    private HttpStickerEntity.CategoryTagsEntity category;
    /**
     * The tag entities whose checked flags getSelectedTags reads; the command below can replace
     * this with a shorter prefix view of the same list.
     */
    private List<CheckboxItemEntity> tagEntities;

    public SingleLiveEvent loginRequiredEvent = new SingleLiveEvent<>();
    public SingleLiveEvent contributeStartEvent = new SingleLiveEvent<>();
    public SingleLiveEvent contributeSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent failureEvent = new SingleLiveEvent<>();
    public SingleLiveEvent emptyNameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent duplicateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent limitReachedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent notOriginalEvent = new SingleLiveEvent<>();
    public SingleLiveEvent insufficientMaterialEvent = new SingleLiveEvent<>();
    public SingleLiveEvent insufficientEditEvent = new SingleLiveEvent<>();
    public SingleLiveEvent pageLimitEvent = new SingleLiveEvent<>();
    public SingleLiveEvent fileSizeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent sensitiveWordEvent = new SingleLiveEvent<>();
    public SingleLiveEvent extraEvent = new SingleLiveEvent<>();

    public BindingCommand showTipsCommand = new BindingCommand(() -> tipsEvent.call());
    /**
     * Trims the tag list to its first arg - 1 entries and rebuilds the rows. Example: with 6 tags
     * and arg 4 the rows keep tags 0 to 2. Calls with arg of 1 or less, or arg not smaller than
     * the tag count, are ignored. subList returns a view of the old list, so the next call counts
     * against that shorter list.
     */
    public BindingCommand tagCountCommand = new BindingCommand<Integer>(arg -> {
        if (category == null || tagEntities == null || tagEntities.size() <= arg || arg <= 1) {
            return;
        }
        insertData(category, tagEntities.subList(0, arg - 1));
        tagsInserted.set(true);
    });

    public TechoContributeToUniverseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends a SubmitFailure tracking event whose source label depends on the element count and,
     * when the count is at least 5, on the guka flag. It reads the elementCount field, so it only
     * gives a meaningful label after getTemplateZip has set that field.
     */
    private void setLog(boolean isGuka) {
        if (elementCount < 5) {
            EventTracker.eventTrig(getApplication(), "SubmitFailure", "source", "素材数不足");
        } else {
            if (isGuka) {
                EventTracker.eventTrig(getApplication(), "SubmitFailure", "source", "咕卡编辑次数不足");
            } else {
                EventTracker.eventTrig(getApplication(), "SubmitFailure", "source", "手帐编辑次数不足");
            }
        }
    }

    /**
     * Must run before the screen binds: it adds the two heading rows, configures both setting rows
     * and registers the callbacks that keep the two checked states equal.
     */
    public void initData() {
        Context context = getApplication();
        addClassificationTextItemViewModel(" · " + context.getString(R.string.category_label));
        addMutilTextItemViewModel(" · " + context.getString(R.string.tag_label));

        universeSetting.subtitle.set(getApplication().getString(R.string.techo_contribute));
        universeSetting.checked.set(false);
        universeSetting.switchOn.set(true);
        universeSetting.visible.set(false);

        attributesSetting.subtitle.set(getApplication().getString(R.string.techo_select_submission_attributes));
        attributesSetting.visible.set(false);

        // The inequality checks in both callbacks stop the pair from calling each other without
        // end. Setting one field fires the other's callback, which then finds the values equal and
        // returns.
        universeSetting.checked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The tracking event fires only when the switch row turns the flag on, not when
                // the flag is turned off.
                if (toUniverseChecked.get() != universeSetting.checked.get()) {
                    toUniverseChecked.set(universeSetting.checked.get());
                    if (toUniverseChecked.get()) {
                        EventTracker.eventTrig(getApplication(), "newSubmissionPortal", "click", "投稿到微宇宙");
                    }
                }
            }
        });

        toUniverseChecked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // saveTips is refreshed here only when toUniverseChecked changes first. When the
                // switch row changes first, the other callback copies the value across before this
                // check runs, so the values already match here.
                if (toUniverseChecked.get() != universeSetting.checked.get()) {
                    universeSetting.checked.set(toUniverseChecked.get());
                    saveTips.set(toUniverseChecked.get() ? getApplication().getString(R.string.techo_save_to_universe_tips2) : getApplication().getString(R.string.techo_save_to_universe_tips));
                }
            }
        });
    }

    /**
     * True only when insertData has supplied a category and a non-empty tag list; contribute
     * itself does not check this.
     */
    public boolean checkCanContribute() {
        if (category == null || tagEntities == null || tagEntities.size() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Rebuilds both lists in place: clearing first and then re-adding the headings keeps the
     * heading at index 0, which the category row insert at index 1 relies on.
     */
    public void insertData(HttpStickerEntity.CategoryTagsEntity category, List<CheckboxItemEntity> tagEntities) {
        classificationItems.clear();
        tagItems.clear();
        this.category = category;
        this.tagEntities = tagEntities;
        Context context = getApplication();
        addClassificationTextItemViewModel(" · " + context.getString(R.string.category_label));
        addMutilTextItemViewModel(" · " + context.getString(R.string.tag_label));

        // The single category row goes at index 1, right under the category heading; each tag
        // becomes one checkbox row, appended in list order.
        addMutilCheckboxItemViewModel(category);

        for (CheckboxItemEntity checkboxItemEntity : tagEntities) {
            addMutilCheckboxItemViewModel(checkboxItemEntity);
        }
        dataLoaded.set(true);
    }

    /**
     * Creates a non-interactive heading row for the category list; the "custom" type routes it to
     * the text layout in itemBinding.
     */
    private void addClassificationTextItemViewModel(String name) {
        CheckboxItemEntity itemEntity = new CheckboxItemEntity();
        itemEntity.setName(name);
        ItemViewModel itemViewModel = new TextItemViewModel(this, itemEntity);
        itemViewModel.multiItemType("custom");
        classificationItems.add(itemViewModel);
    }

    private void addMutilTextItemViewModel(String name) {
        CheckboxItemEntity itemEntity = new CheckboxItemEntity();
        itemEntity.setName(name);
        ItemViewModel itemViewModel = new TextItemViewModel(this, itemEntity);
        itemViewModel.multiItemType("custom");
        tagItems.add(itemViewModel);
    }

    /**
     * A null category still produces a row, just with no name or id set on its entity.
     */
    private void addMutilCheckboxItemViewModel(HttpStickerEntity.CategoryTagsEntity category) {
        CheckboxItemEntity itemEntity = new CheckboxItemEntity();
        if (category != null) {
            itemEntity.setName(category.getName());
            itemEntity.setId(category.getId());
        }
        ItemViewModel itemViewModel = new CheckboxItemViewModel(this, itemEntity);
        classificationItems.add(1, itemViewModel);
    }

    /**
     * Wraps the given entity directly, so ticking the row changes the flag that getSelectedTags
     * later reads from tagEntities.
     */
    private void addMutilCheckboxItemViewModel(CheckboxItemEntity category) {
        ItemViewModel itemViewModel = new CheckboxItemViewModel(this, category);
        tagItems.add(itemViewModel);
    }

    /**
     * Compares today's stored submission count with the per-user limit. The default limit is 1,
     * replaced by the server's template upload limit when that is 0 or more, so a limit of 0
     * blocks every submission.
     */
    public boolean canContribute() {
        UserEntity.ContributeRecord contributeRecord = SyncCloudManager.getUser().getContributeRecord();
        int maxTemplate = 1;
        String currentDate = DateUtils.getCurrentDayStr();
        String contributeDate = contributeRecord.getDate();
        int templateNum = contributeRecord.getTemplateNum();
        // A record from an earlier day counts as zero. Example: 3 submissions recorded yesterday
        // give 0 < 1, which allows a new one today.
        if (!StringUtils.equals(currentDate, contributeDate)) {
            templateNum = 0;
        }
        if (loginData != null && loginData.getUser() != null) {
            HttpLoginEntity.UploadLimit uploadLimit = loginData.getUser().getUpload_limit();

            if (uploadLimit != null && uploadLimit.getTemplate() >= 0) {
                maxTemplate = uploadLimit.getTemplate();
            }
        }
        return templateNum < maxTemplate;
    }

    /**
     * Called only after a successful upload. It applies the same day-rollover rule as
     * canContribute before adding one, then saves the user. Example: a record from yesterday with
     * a count of 2 becomes today's date with a count of 1.
     */
    public void addContributeCount() {
        UserEntity userEntity = SyncCloudManager.getUser();
        UserEntity.ContributeRecord contributeRecord = userEntity.getContributeRecord();
        String currentDate = DateUtils.getCurrentDayStr();
        String contributeDate = contributeRecord.getDate();
        int templateNum = contributeRecord.getTemplateNum();
        if (!StringUtils.equals(currentDate, contributeDate)) {
            templateNum = 0;
            contributeDate = currentDate;
        }
        templateNum += 1;
        contributeRecord.setDate(contributeDate);
        contributeRecord.setTemplateNum(templateNum);
        userEntity.setContributeRecord(contributeRecord);
        userEntity.save();
    }

    /**
     * Entry point of the chain: login check, then daily quota, then the start event, then the word
     * check. Each failed check fires its own event and stops the chain.
     */
    public void contribute(ITecho entity) {
        // Refreshed on every call so that the quota check and all later steps see the current
        // login.
        loginData = SyncCloudManager.getLoginData();
        if (loginData == null) {
            loginRequiredEvent.call();
            return;
        }

        if (!canContribute()) {
            limitReachedEvent.call();
            return;
        }

        contributeStartEvent.call();
        // The tag string is captured now, so ticking or unticking tags after this point does not
        // change what is uploaded.
        filterWord(category.getId(), getSelectedTags(), entity);
    }

    /**
     * Asks the server to screen the journal's name plus all its text. Code 0 moves on to
     * compressImg; any other code, a network error or a parse error ends the chain with an event.
     */
    public void filterWord(int categoryId, String tags, ITecho entity) {
        try {
            Gson gson = new GsonBuilder().setPrettyPrinting().serializeSpecialFloatingPointValues().create();
            String techoId = "techo_user_" + entity.getId();
            String name = entity.getName();

            // Reads the saved editor JSON for this journal; a missing file or bad JSON throws, and
            // the catch below turns that into failureEvent.
            String editJson = TechoFileUtil.getTechoJson(getApplication(), techoId);
            TemplateEntity templateEntity = gson.fromJson(editJson, TemplateEntity.class);
            List<TemplateEditorEntity> contentView = templateEntity.getContentView();

            // A blank or whitespace-only name stops the chain before any network call.
            if (StringUtils.isTrimEmpty(name)) {
                emptyNameEvent.call();
                return;
            }

            // Appends every text element's text straight onto the name with no separator, giving
            // one string for the server to check. Example: name "Day" with texts "a" and "b" gives
            // "Dayab".
            for (TemplateEditorEntity element : contentView) {
                TechoTextInfoEntity textInfoEntity = element.getTextInfo();
                if (textInfoEntity == null) {
                    continue;
                }
                String content = textInfoEntity.getText();
                name += content;
            }

            // Only onNext and onError act; this chain is not passed to the view model's
            // doOnSubscribe hook the way the upload call is.
            RetrofitClient.getInstance()
                    .create(ApiService.class)
                    .filterWord(name)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribe(new DisposableObserver<HttpResponse>() {

                        @Override
                        public void onError(Throwable e) {
                            failureEvent.call();
                        }

                        @Override
                        public void onNext(HttpResponse httpResponse) {
                            int code = httpResponse.getCode();

                            if (code == 0) {
                                compressImg(categoryId, tags, entity);
                            } else if (code == 4002) {
                                // the name or text contains filtered words
                                sensitiveWordEvent.call();
                            } else {
                                failureEvent.call();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                    });
        } catch (Exception e) {
            failureEvent.call();
            e.printStackTrace();
        }
    }

    /**
     * Joins the names of checked tags with commas. Example: A (checked), B (unchecked), C
     * (checked) gives "A,C". No tags, or none checked, gives an empty string.
     */
    public String getSelectedTags() {
        if (tagEntities == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (CheckboxItemEntity element : tagEntities) {
            if (element.isChecked()) {
                stringBuilder.append(element.getName() + ",");
            }
        }
        String tags = stringBuilder.toString();
        if (tags.length() == 0) {
            return "";
        }
        // Drops the trailing comma left by the loop above.
        return tags.substring(0, tags.length() - 1);
    }

    /**
     * Compresses the journal's thumbnail to a JPEG at quality 50 and passes the bytes to
     * uploadTemplate. A compression error fires failureEvent and ends the chain.
     */
    public void compressImg(int categoryId, String tags, ITecho entity) {
        final String techoId = "techo_user_" + entity.getId();
        String previewPath = TechoFileUtil.getUserTechoThumbnailFilePath(getApplication(), techoId);

        // Bound to the process lifecycle rather than to a screen, so compression can finish after
        // the screen closes; the lambdas return null because Luban's Kotlin callbacks expect a
        // Unit result.
        Luban.Companion.with(ProcessLifecycleOwner.get()).load(previewPath).useDownSample(true).format(Bitmap.CompressFormat.JPEG).ignoreBy(100).quality(50).compressObserver(result -> {
            result.setOnSuccess(it -> {
                byte[] previewBytes = TechoFileUtil.getFileBytes(it.getAbsolutePath());
                uploadTemplate(categoryId, tags, previewBytes, entity);
                return null;
            });
            result.setOnError((it1, it2) -> {
                failureEvent.call();
                return null;
            });
            return null;
        }).launch();
    }

    /**
     * Written by getTemplateZip and then read by setLog and uploadTemplate, so uploadTemplate has
     * to call getTemplateZip before it reads them.
     */
    private int elementCount;
    private int templateOperate;

    /**
     * Builds the upload zip from the saved template. It rejects the template (with an event) if it
     * is not original, has fewer than 5 elements or too few edits, or has more than 2 pages.
     * Otherwise it converts colours, copies every referenced image into the zip folder, points the
     * JSON at those copies and zips the lot. It returns the zip path, or null on rejection or
     * error.
     */
    public String getTemplateZip(String techoId) {
        if (StringUtils.isTrimEmpty(techoId)) {
            return null;
        }
        try {
            Gson gson = new GsonBuilder().setPrettyPrinting().serializeSpecialFloatingPointValues().create();
            // Read first because custom file names are prefixed with this id below; a null
            // loginData throws into the catch and gives null.
            int uid = loginData.getUid();
            String zipUrl = TechoFileUtil.getTechoTemplateZipFilePath(getApplication(), "template", "zip");
            String jsonPath = TechoFileUtil.getUserTechoFilePath(getApplication(), techoId);
            String templateJson = TechoFileUtil.getJsonByPath(jsonPath);
            TemplateEntity templateEntity = gson.fromJson(templateJson, TemplateEntity.class);
            int tid = templateEntity.getTid();
            int shareId = templateEntity.getShareId();
            int pageCount = templateEntity.getPageCount();
            boolean isGuka = templateEntity.isGuka();
            String bgName = templateEntity.getBgName();
            List<File> fileList = new ArrayList<>();
            List<TemplateEditorEntity> bgEntities = templateEntity.getBgView();
            List<TemplateEditorEntity> contentEntities = templateEntity.getContentView();
            // The element count includes every content element, not only images. Example: 4
            // stickers plus 1 text gives 5, which passes the minimum.
            elementCount = contentEntities.size();
            templateOperate = templateEntity.getOperate();

            // only original templates with enough elements and edits (an operate count of 0 is not checked) can be contributed
            if (tid != 0 || shareId != 0) {
                // A non-zero tid or shareId marks a page built from a template or a share.
                notOriginalEvent.call();
                EventTracker.eventTrig(getApplication(), "SubmitFailure", "source", "非原创");
                return null;
            } else if (elementCount < 5 || (!isGuka && templateOperate > 0 && templateOperate < 20) || (isGuka && templateOperate > 0 && templateOperate < 15)) {
                // Example for the edit threshold: a standard page with an operate count of 12 is
                // rejected, and a guka page with 16 passes.
                if (elementCount < 5) {
                    insufficientEditEvent.call();
                } else {
                    insufficientMaterialEvent.call();
                }
                setLog(isGuka);
                return null;
            } else if (pageCount > 2) {
                // Page count is checked last, so a page that also fails an earlier rule reports
                // only that earlier rule.
                pageLimitEvent.call();
                return null;
            }

            // Colour strings are converted from ARGB to RGBA hex order before packaging, both here
            // and for the text, word-art and tint colours below.
            if (TextHelper.isColor(bgName)) {
                templateEntity.setBgName(ColorUtils.argbHexToRgbaHex(bgName));
            }
            // Only background image names with a known prefix are packaged; any other name is left
            // as is and nothing is copied for it.
            if (bgEntities != null) {
                for (TemplateEditorEntity bgEntity : bgEntities) {
                    String entityBgName = bgEntity.getImage();
                    if (StringUtils.isTrimEmpty(entityBgName)) {
                        continue;
                    }
                    if (TextHelper.isColor(entityBgName)) {
                        bgEntity.setImage(ColorUtils.argbHexToRgbaHex(entityBgName));
                    } else {
                        String fileKey = "";
                        String bgImgPath = "";
                        // If the file is not found under custom/ the code tries cache/, and the
                        // branch below does the reverse. Example: "custom/a" with no such file
                        // resolves to the path of "cache/a".
                        if (entityBgName.indexOf("custom/") == 0) {
                            bgImgPath = TechoFileUtil.getAbsolutePath(getApplication(), entityBgName);
                            if (!TechoFileUtil.existsFile(bgImgPath)) {
                                String cacheName = entityBgName.replace("custom/", "cache/");
                                bgImgPath = TechoFileUtil.getAbsolutePath(getApplication(), cacheName);
                            }
                        } else if (entityBgName.indexOf("cache/") == 0) {
                            bgImgPath = TechoFileUtil.getAbsolutePath(getApplication(), entityBgName);
                            if (!TechoFileUtil.existsFile(bgImgPath)) {
                                String cacheName = entityBgName.replace("cache/", "custom/");
                                bgImgPath = TechoFileUtil.getAbsolutePath(getApplication(), cacheName);
                            }
                        } else if (entityBgName.indexOf("techo_bg_custom_") == 0) {
                            // custom backgrounds are uploaded under a uid-prefixed name
                            bgImgPath = TechoFileUtil.getCustomTechoBgFilePath(getApplication(), entityBgName);
                            // Example: uid 42 and "techo_bg_custom_x" give the key
                            // "42_techo_bg_custom_x", so files from different users cannot share a
                            // name in the upload.
                            entityBgName = uid + "_" + entityBgName;
                        } else {
                            continue;
                        }
                        if (StringUtils.isTrimEmpty(bgImgPath) || StringUtils.isTrimEmpty(entityBgName)) {
                            continue;
                        }
                        // Strips the folder prefix, so "cache/a" and "custom/a" both become the
                        // key "a".
                        fileKey = entityBgName.replace("custom/", "").replace("cache/", "");
                        String targetPath = TechoFileUtil.getTechoTemplateZipFilePath(getApplication(), fileKey, "png");
                        // The JSON is rewritten to point at the packaged copy under cache/, and
                        // that copy is then placed in the zip folder.
                        bgEntity.setImage("cache/" + fileKey + ".png");
                        TechoFileUtil.copy(bgImgPath, targetPath);
                        File imageFile = new File(targetPath);
                        fileList.add(imageFile);
                    }
                }
            }

            for (TemplateEditorEntity contentEntity : contentEntities) {
                String imgAttr = contentEntity.getImage();
                String shapeAttr = contentEntity.getShape();
                String tintAttr = contentEntity.getTint();
                // Each element can contribute up to two files, its image and its mask shape; a
                // null result means there is nothing to package for that attribute.
                String img[] = getStickerImageFileName(imgAttr, contentEntity.isGif());
                String shape[] = getStickerImageFileName(shapeAttr, false);
                TechoTextInfoEntity textInfoEntity = contentEntity.getTextInfo();
                TechoWordArtEntity wordArtEntity = contentEntity.getWordArt();
                // The text and word-art colours are converted in place on the entity, so the JSON
                // written after the loop carries the converted values.
                if (textInfoEntity != null) {
                    String shadowColor = textInfoEntity.getShadowColor();
                    String fontColor = textInfoEntity.getFontColor();
                    String strokeColor = textInfoEntity.getStrokeColor();
                    textInfoEntity.setShadowColor(ColorUtils.argbHexToRgbaHex(shadowColor));
                    textInfoEntity.setFontColor(ColorUtils.argbHexToRgbaHex(fontColor));
                    textInfoEntity.setStrokeColor(ColorUtils.argbHexToRgbaHex(strokeColor));
                }

                if (wordArtEntity != null) {
                    String color = wordArtEntity.getColor();
                    String strokeColor = wordArtEntity.getStrokeColor();
                    String shadowColor = wordArtEntity.getShadowColor();
                    List<TechoWordArtEntity.WordAttribute> attributes = wordArtEntity.getDataEx();
                    wordArtEntity.setColor(ColorUtils.argbHexToRgbaHex(color));
                    wordArtEntity.setStrokeColor(ColorUtils.argbHexToRgbaHex(strokeColor));
                    wordArtEntity.setShadowColor(ColorUtils.argbHexToRgbaHex(shadowColor));
                    if (attributes != null) {
                        for (TechoWordArtEntity.WordAttribute wordAttribute : attributes) {
                            String attrColor = wordAttribute.getColor();
                            String attrStrokeColor = wordAttribute.getStrokeColor();
                            wordAttribute.setColor(ColorUtils.argbHexToRgbaHex(attrColor));
                            wordAttribute.setStrokeColor(ColorUtils.argbHexToRgbaHex(attrStrokeColor));
                        }
                    }
                }

                if (!StringUtils.isTrimEmpty(tintAttr)) {
                    contentEntity.setTint(ColorUtils.argbHexToRgbaHex(tintAttr));
                }

                // GIF stickers keep a .gif extension and everything else is packaged as .png,
                // whatever the source format.
                if (img != null && img.length == 2) {
                    String fileKey = img[0];
                    String sourcePath = img[1];
                    if (!StringUtils.isTrimEmpty(fileKey) && !StringUtils.isTrimEmpty(sourcePath)) {
                        String suffix = "png";
                        if (contentEntity.isGif()) {
                            suffix = "gif";
                        }
                        String targetPath = TechoFileUtil.getTechoTemplateZipFilePath(getApplication(), fileKey, suffix);
                        contentEntity.setImage("cache/" + fileKey + "." + suffix);
                        TechoFileUtil.copy(sourcePath, targetPath);
                        File file = new File(targetPath);
                        fileList.add(file);
                    }
                }
                // Unlike the image branch, blank shape data ends this element's turn with
                // continue; since shape handling is the last step in the loop, the result is the
                // same.
                if (shape != null && shape.length == 2) {
                    String fileKey = shape[0];
                    String sourcePath = shape[1];
                    if (StringUtils.isTrimEmpty(fileKey) || StringUtils.isTrimEmpty(sourcePath)) {
                        continue;
                    }
                    String suffix = "png";
                    String targetPath = TechoFileUtil.getTechoTemplateZipFilePath(getApplication(), fileKey, suffix);
                    // The shape field is repointed to the packaged copy inside the zip.
                    contentEntity.setShape("cache/" + fileKey + "." + suffix);
                    TechoFileUtil.copy(sourcePath, targetPath);
                    File file = new File(targetPath);
                    fileList.add(file);
                }
            }
            // The JSON is written after every path and colour rewrite and added as the last file,
            // so the zip holds the rewritten template next to its images.
            String currentJsonPath = TechoFileUtil.getTechoTemplateZipFilePath(getApplication(), "template", "json");
            TechoFileUtil.saveJsonByPath(gson.toJson(templateEntity), currentJsonPath);
            File jsonFile = new File(currentJsonPath);
            fileList.add(jsonFile);
            // All copies live in the folder that uploadTemplate deletes after a successful upload.
            ZipUtil zipUtil = new ZipUtil(zipUrl);
            zipUtil.addFiles(fileList);
            return zipUrl;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Works out where a custom image or sticker is stored on the device and its name inside the
     * zip. It returns {fileKey, path}, or null for blank names, unknown prefixes or an empty path.
     */
    public String[] getStickerImageFileName(String url, boolean isGif) {
        int uid = loginData.getUid();
        if (StringUtils.isTrimEmpty(url)) {
            return null;
        }
        String path = "";
        String fileKey = "";
        // The custom/ and cache/ branches each fall back to the other folder when the file is
        // missing, the same rule used for backgrounds in getTemplateZip.
        if (url.indexOf("custom/") == 0) {
            path = TechoFileUtil.getAbsolutePath(getApplication(), url);
            if (!TechoFileUtil.existsFile(path)) {
                path = TechoFileUtil.getAbsolutePath(getApplication(), url.replace("custom/", "cache/"));
            }
        } else if (url.indexOf("cache/") == 0) {
            path = TechoFileUtil.getAbsolutePath(getApplication(), url);
            if (!TechoFileUtil.existsFile(path)) {
                path = TechoFileUtil.getAbsolutePath(getApplication(), url.replace("cache/", "custom/"));
            }
        } else if (url.indexOf("techo_image_custom_") == 0) {
            // custom images are uploaded under a uid-prefixed name
            path = TechoFileUtil.getCustomImageFilePath(getApplication(), url);
            // The uid prefix is added before the key is derived below, so the key becomes for
            // example "42_techo_image_custom_x".
            url = uid + "_" + url;
        } else if (url.indexOf("sticker_custom_") == 0) {
            // custom stickers are uploaded under a uid-prefixed name
            if (isGif) {
                // Animated stickers are looked up in a separate folder from still ones, chosen by
                // the isGif flag.
                path = TechoFileUtil.getCustomStickerGifFilePath(getApplication(), url);
            } else {
                path = TechoFileUtil.getCustomStickerFilePath(getApplication(), url);
            }
            url = uid + "_" + url;
        } else {
            return null;
        }
        if (StringUtils.isTrimEmpty(path)) {
            return null;
        }
        // For the uid-prefixed names these replace calls change nothing; they only remove the
        // custom/ or cache/ folder prefixes.
        fileKey = url.replace("custom/", "").replace("cache/", "");
        return new String[]{fileKey, path};
    }

    /**
     * Marks the journal as submitted in Realm by setting its type to 1 and stores the current time
     * in the "mood" CacheStore under the journal id. Both writes run inside an asynchronous
     * transaction, and its success and error callbacks are empty.
     */
    public void setTechoContributed(int techoId) {
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // The find and the type change run on Realm's background thread inside the transaction, so
        // the change is committed only if the whole block runs without throwing.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ITecho techo = realm.where(ITecho.class).equalTo("id", techoId).findFirst();
                techo.setType(1);
                CacheStore.getInstance("mood").put(techoId + "", System.currentTimeMillis());
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {

            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {

            }
        });
    }

    /**
     * Final step of the chain: it builds the zip, checks its size, attaches both files and posts
     * them with the form fields. On code 0 it marks the journal as submitted, bumps the daily
     * count, emits the journal id and deletes the temporary files.
     */
    public void uploadTemplate(int categoryId, String tags, byte[] previewBytes, ITecho entity) {
        try {
            String name = entity.getName();
            String tagsParma = tags;
            int category = categoryId;
            int uid = loginData.getUid();

            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("uid", String.valueOf(uid));
            paramsMap.put("name", name);
            paramsMap.put("tags", tagsParma);
            paramsMap.put("cid", String.valueOf(category));

            // Rejections inside getTemplateZip fire their own events, so the null or missing-zip
            // return below adds no event of its own.
            String zipPath = getTemplateZip("techo_user_" + entity.getId());
            if (previewBytes == null || !TechoFileUtil.existsFile(zipPath)) {
                return;
            }
            byte[] templateBytes = TechoFileUtil.getFileBytes(zipPath);
            // The limit is 8 × 1024 × 1024 = 8,388,608 bytes, compared with the raw zip length.
            int extra = 8 * 1024 * 1024;
            if (templateBytes.length > extra) {
                fileSizeEvent.call();
                EventTracker.eventTrig(getApplication(), "SubmitFailure", "source", "超过2M");
                return;
            }

            // Added after getTemplateZip because these fields are only filled during that call.
            paramsMap.put("elements", String.valueOf(elementCount));
            paramsMap.put("operate", String.valueOf(templateOperate));

            List<MultipartBody.Part> parts = new ArrayList<>();
            // The zip and the compressed thumbnail go as two named multipart parts, "template" and
            // "preview".
            MultipartBody.Part templatePart = MultipartBody.Part.createFormData("template", "template", RequestBody.create(MediaType.parse("multipart/form-data"), templateBytes));
            MultipartBody.Part previewPart = MultipartBody.Part.createFormData("preview", "preview", RequestBody.create(MediaType.parse("image/jpeg"), previewBytes));
            parts.add(templatePart);
            parts.add(previewPart);
            // The first doOnSubscribe passes this view model as a Consumer of the Disposable, so
            // the view model gets the subscription.
            RetrofitClient.getInstance()
                    .create(ApiService.class)
                    .uploadTemplate(paramsMap, parts)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(TechoContributeToUniverseViewModel.this)
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.ItemEntity>>() {
                        @Override
                        public void onError(Throwable e) {
                            failureEvent.call();
                        }

                        @Override
                        public void onNext(HttpResponse<HttpUniverseEntity.ItemEntity> httpResponse) {
                            int code = httpResponse.getCode();
                            // The steps run in order: mark the journal, count the submission,
                            // notify the screen with the journal id, then delete the zip folder.
                            if (code == 0) {
                                setTechoContributed(entity.getId());
                                addContributeCount();
                                contributeSuccessEvent.setValue(entity.getId());
                                // remove the temporary files used to build the zip
                                String zipDir = TechoFileUtil.getTechoTemplateZipFileDir(getApplication());
                                TechoFileUtil.deleteFileDir(zipDir);
                            } else if (code == 30205) {
                                // A duplicate submission gets its own event; every other non-zero
                                // code falls through to failureEvent.
                                duplicateEvent.call();
                            } else {
                                failureEvent.call();
                            }
                        }


                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            failureEvent.call();
            e.printStackTrace();
        }
    }
}
