/*
 * Backs the detail screen of the recently deleted list: it loads every IDeletedObject from Realm
 * into item view models, tracks which one is selected, and restores or permanently removes it.
 * initTechos fills items and calls onTechoItemSelect, which sets selectedTecho and the nav bar
 * title and emoji. restoreCommand and deleteTecho both read selectedTecho and do nothing until a
 * selection exists. Each write runs in an asynchronous Realm transaction and reports back through
 * a SingleLiveEvent that the fragment observes. The static helpers work out which custom image
 * files a TemplateEntity uses and delete files from disk, and DeletedTechosViewModel reuses
 * deleteLocalFiles.
 */
package com.syronor.mood.ui.setting.deleted;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.TemplateEditorEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.realm.IDeletedObject;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DeletedTechoItemViewModel;
import unnamed.LanguageUtils;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;

public class DeletedTechoDetailViewModel extends NavBarViewModel {

    /**
     * Managed Realm object for the current selection, null until onTechoItemSelect succeeds.
     * Because it is tied to the UI thread, background transactions must copy its id first.
     */
    private IDeletedObject selectedTecho;

    /**
     * Position in items of the selected entry. It is reset to 0 at the start of every initTechos.
     */
    public ObservableField selectedIndex = new ObservableField(0);
    public ObservableList<DeletedTechoItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_deleted_techo_detail);
    /**
     * Clicks are ignored when the list holds one entry or none. Otherwise the clicked position
     * becomes the selection.
     */
    public BindingCommand itemClickCommand = new BindingCommand<Integer>((Integer index) -> {
        if (items.size() > 1) {
            onTechoItemSelect(index);
        }
    });

    /* 弹出删除对话框 */
    public SingleLiveEvent showDeleteDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent deleteSuccessEvent = new SingleLiveEvent<>();

    public SingleLiveEvent restoreSuccessEvent = new SingleLiveEvent<>();

    public BindingCommand deleteCommand = new BindingCommand(() -> {
        showDeleteDialogEvent.call();
    });

    public BindingCommand restoreCommand = new BindingCommand(() -> {
        if (selectedTecho == null)
            return;

        // The id is read in onSuccess, on the thread that owns the managed selectedTecho, and
        // handed to the background transaction as a plain int, since Realm objects cannot be used
        // across threads.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                final int id = getSelectedTecho(DeletedTechoDetailViewModel.this).getId();
                realm.executeTransactionAsync((realm1) -> {
                    // The record is looked up again by id inside the transaction. If it is already
                    // gone, the lambda returns without writing anything.
                    IDeletedObject deletedObj = realm1.where(IDeletedObject.class).equalTo("id", id).findFirst();
                    if (deletedObj == null)
                        return;

                    // Rebuilds one IFavoriteBridge per stored group id and skips groups that no
                    // longer exist. Example: stored ids [3, 8] with only group 3 present and techo
                    // id 42 yield a single bridge "3#42".
                    RealmList<Integer> favoriteGroupIds = deletedObj.getGroupIds();
                    RealmList<IFavoriteBridge> favorites = new RealmList<IFavoriteBridge>();
                    for (Integer groupId : favoriteGroupIds)
                    {
                        long count = realm1.where(IFavoriteGroup.class).equalTo("id", groupId).count();
                        if (count > 0L)
                        {
                            IFavoriteBridge newFav = new IFavoriteBridge();
                            newFav.setId(groupId + "#" + id);
                            newFav.setTechoId(id);
                            favorites.add(newFav);
                        }
                    }

                    // If no stored group survives, one bridge with group -777 is written instead,
                    // e.g. "-777#42", so the restored techo ends up with at least one bridge.
                    if (favorites.size() == 0) {
                        IFavoriteBridge newFav = new IFavoriteBridge();
                        newFav.setId("-777#" + id);
                        newFav.setTechoId(id);
                        favorites.add(newFav);
                    }

                    // Every field is copied into a new ITecho before deleteFromRealm, because the
                    // managed deletedObj can no longer be read once it is deleted.
                    ITecho newTecho = new ITecho();
                    newTecho.setId(id);
                    newTecho.setNid(deletedObj.getNid());
                    newTecho.setName(deletedObj.getName());
                    newTecho.setDate(deletedObj.getDate());
                    newTecho.setEmoji(deletedObj.getEmoji());
                    newTecho.setUpTime(deletedObj.getUpTime());
                    newTecho.setTodo(deletedObj.getTodo());
                    newTecho.setCreateTime(deletedObj.getCreateTime());

                    deletedObj.deleteFromRealm();

                    // insertOrUpdate replaces any stored row that has the same primary key instead
                    // of failing on it.
                    realm1.insertOrUpdate(favorites);
                    realm1.insertOrUpdate(newTecho);
                },
                ()-> {
                    // Runs on the calling thread after the commit. The fragment reacts by calling
                    // SyncCloudManager.checkTechoLocal, showing a success dialog and navigating
                    // up.
                    restoreSuccessEvent.call();
                },
                (Throwable error) -> {
                    // transaction is automatically rolled back, write fail
                });
            }
        });
    });

    public DeletedTechoDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Deletes the custom files a techo references. Background entries contribute their image, and
     * content entries their image and shape. A name starting with "custom/" is resolved with
     * getAbsolutePath, "techo_bg_custom_" (backgrounds only) with getCustomTechoBgFilePath, and
     * "techo_image_custom_" (content only) with getCustomImageFilePath. Any other name stays null
     * and is dropped by the isTrimEmpty check. A null techo, list or entry is skipped. All paths
     * are collected first and then deleted in one pass.
     */
    static public void deleteCustomFiles(final Context context, final TemplateEntity techo) {
        if (techo == null)
        {
            return;
        }

        List<String> deleteFiles = new ArrayList<String>();
        List<TemplateEditorEntity> bgView = techo.getBgView();
        List<TemplateEditorEntity> contents = techo.getContentView();
        if (bgView != null)
        {
            for (TemplateEditorEntity bgEditor : bgView)
            {
                if (bgEditor == null)
                {
                    continue;
                }
                String filename = bgEditor.getImage();
                String deleteFile = null;
                if (filename != null && filename.indexOf("custom/") == 0)
                {
                    deleteFile = TechoFileUtil.getAbsolutePath(context, filename);
                }
                else if (filename != null && filename.indexOf("techo_bg_custom_") == 0)
                {
                    deleteFile = TechoFileUtil.getCustomTechoBgFilePath(context, filename);
                }
                if (!StringUtils.isTrimEmpty(deleteFile))
                {
                    deleteFiles.add(deleteFile);
                }
            }
        }
        if (contents != null)
        {
            for (TemplateEditorEntity e : contents)
            {
                if (e == null)
                {
                    continue;
                }
                String image = e.getImage();
                String shape = e.getShape();
                String deleteImage = null;
                String deleteShape = null;
                if (image != null && image.indexOf("custom/") == 0)
                {
                    deleteImage = TechoFileUtil.getAbsolutePath(context, image);
                }
                else if (image != null && image.indexOf("techo_image_custom_") == 0)
                {
                    deleteImage = TechoFileUtil.getCustomImageFilePath(context, image);
                }
                if (shape != null && shape.indexOf("custom/") == 0)
                {
                    deleteShape = TechoFileUtil.getAbsolutePath(context, shape);
                }
                else if (shape != null && shape.indexOf("techo_image_custom_") == 0)
                {
                    deleteShape = TechoFileUtil.getCustomImageFilePath(context, shape);
                }
                if (!StringUtils.isTrimEmpty(deleteImage))
                {
                    deleteFiles.add(deleteImage);
                }
                if (!StringUtils.isTrimEmpty(deleteShape))
                {
                    deleteFiles.add(deleteShape);
                }
            }
        }

        for (String file : deleteFiles)
        {
            TechoFileUtil.deleteSingleFile(file);
        }
    }

    /**
     * Removes what is stored on disk for one techo id. The JSON named "techo_user_<id>" (e.g.
     * "techo_user_42") is read and parsed to find its custom files, and then the thumbnail, the
     * original and the techo file itself are deleted. Any exception is caught and ignored, so a
     * failure at one step skips every step after it.
     */
    static public void deleteLocalFiles(final Context context, int id) {
        try {
            Gson gson = new GsonBuilder().setPrettyPrinting().serializeSpecialFloatingPointValues().create();
            String defaultJson = TechoFileUtil.getTechoJson(context, "techo_user_" + id);
            TemplateEntity techo = gson.fromJson(defaultJson, TemplateEntity.class);

            deleteCustomFiles(context, techo); // delete the techo's custom files

            TechoFileUtil.deleteSingleFile(TechoFileUtil.getUserTechoThumbnailFilePath(context, "techo_user_" + id));
            TechoFileUtil.deleteSingleFile(TechoFileUtil.getUserTechoOriginalFilePath(context, "techo_user_" + id));
            TechoFileUtil.deleteSingleFile(TechoFileUtil.getUserTechoFilePath(context, "techo_user_" + id));
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Same as the four-argument overload with skipOldFiles false, so names with the
     * "techo_custom_" prefix also count as referenced.
     */
    static public void deleteUnnecessaryCustomFiles(final Context context, final TemplateEntity techo, List<String> keepFiles) {
        deleteUnnecessaryCustomFiles(context, techo, keepFiles, false);
    }

    /**
     * Static accessor to the private selection, used from the anonymous Realm callbacks.
     */
    static IDeletedObject getSelectedTecho(DeletedTechoDetailViewModel dm) {
        return dm.selectedTecho;
    }

    /**
     * keepFiles holds candidate paths and is changed in place: every path the techo still
     * references is removed from it, and whatever remains is deleted. Example: keepFiles [a, b, c]
     * with the techo referencing b deletes a and c and leaves keepFiles as [a, c]. With a null
     * techo, every listed file is deleted.
     */
    static public void deleteUnnecessaryCustomFiles(final Context context, final TemplateEntity techo, List<String> keepFiles, boolean skipOldFiles) {
        if (techo != null)
        {
            List<TemplateEditorEntity> bgView = techo.getBgView();
            List<TemplateEditorEntity> contents = techo.getContentView();
            if (bgView != null)
            {
                for (TemplateEditorEntity bgEditor : bgView)
                {
                    if (bgEditor == null)
                    {
                        continue;
                    }
                    String filename = bgEditor.getImage();
                    String deleteFile = null;
                    if (filename != null && filename.indexOf("custom/") == 0)
                    {
                        deleteFile = TechoFileUtil.getAbsolutePath(context, filename);
                    }
                    else if (filename != null && filename.indexOf("techo_bg_custom_") == 0)
                    {
                        deleteFile = TechoFileUtil.getCustomTechoBgFilePath(context, filename);
                    }
                    else if (!skipOldFiles && filename != null && filename.indexOf("techo_custom_") == 0)
                    {
                        deleteFile = TechoFileUtil.getCustomFilePath(context, filename);
                    }
                    // List.remove(Object) drops only the first equal element, so if a path appears
                    // twice in keepFiles, one copy remains and that file is still deleted.
                    if (!StringUtils.isTrimEmpty(deleteFile) && keepFiles.indexOf(deleteFile) >= 0)
                    {
                        keepFiles.remove(deleteFile);
                    }
                }
            }
            if (contents != null)
            {
                for (TemplateEditorEntity e : contents)
                {
                    if (e == null)
                    {
                        continue;
                    }
                    String image = e.getImage();
                    String shape = e.getShape();
                    String deleteImage = null;
                    String deleteShape = null;
                    if (image != null && image.indexOf("custom/") == 0)
                    {
                        deleteImage = TechoFileUtil.getAbsolutePath(context, image);
                    }
                    else if (image != null && image.indexOf("techo_image_custom_") == 0)
                    {
                        deleteImage = TechoFileUtil.getCustomImageFilePath(context, image);
                    }
                    else if (!skipOldFiles && image != null && image.indexOf("techo_custom_") == 0)
                    {
                        deleteImage = TechoFileUtil.getCustomFilePath(context, image);
                    }
                    if (shape != null && shape.indexOf("custom/") == 0)
                    {
                        deleteShape = TechoFileUtil.getAbsolutePath(context, shape);
                    }
                    else if (shape != null && shape.indexOf("techo_image_custom_") == 0)
                    {
                        deleteShape = TechoFileUtil.getCustomImageFilePath(context, shape);
                    }
                    else if (!skipOldFiles && shape != null && shape.indexOf("techo_custom_") == 0)
                    {
                        deleteShape = TechoFileUtil.getCustomFilePath(context, shape);
                    }
                    if (!StringUtils.isTrimEmpty(deleteImage) && keepFiles.indexOf(deleteImage) >= 0)
                    {
                        keepFiles.remove(deleteImage);
                    }
                    if (!StringUtils.isTrimEmpty(deleteShape) && keepFiles.indexOf(deleteShape) >= 0)
                    {
                        keepFiles.remove(deleteShape);
                    }
                }
            }
        }

        for (String file : keepFiles)
        {
            TechoFileUtil.deleteSingleFile(file);
        }
    }

    /**
     * Permanently removes the selected record from Realm, and its files on disk only after the
     * transaction commits. A failed transaction is rolled back and leaves the files in place.
     */
    public void deleteTecho() {
        if (selectedTecho == null)
            return;

        // Copied to a final int before the async calls, so the background transaction never
        // touches the managed object.
        final int id = selectedTecho.getId();

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(
                        (realm1) -> realm1.where(IDeletedObject.class).equalTo("id", id).findFirst().deleteFromRealm(),
                        ()-> {
                            // Runs in the success callback on the calling thread, before the event
                            // that makes the fragment show a dialog and navigate up.
                            deleteLocalFiles(getApplication(), id);

                            deleteSuccessEvent.call();
                        },
                        (Throwable error) -> {
                            // transaction is automatically rolled back, write fail
                        });
            }
        });
    }

    public void initData(int id) {
        initTechos(id);
    }

    /**
     * selected is the techo id passed from the fragment. It is used only while no selection exists
     * yet; otherwise the current selectedTecho is kept. Entries are ordered by date, newest first.
     */
    public void initTechos(int selected) {
        selectedIndex.set(0);
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                RealmResults<IDeletedObject> dellist = realm.where(IDeletedObject.class).sort("date", Sort.DESCENDING).findAll();

                // items is cleared inside the callback, so a reload replaces the list instead of
                // appending to it.
                items.clear();
                for (int i = 0; i < dellist.size(); i++) {
                    IDeletedObject item = dellist.get(i);
                    DeletedTechoItemViewModel techoItemViewModel = new DeletedTechoItemViewModel(DeletedTechoDetailViewModel.this, item);
                    items.add(techoItemViewModel);

                    // Example: on a first load with selected = 42, the entry with id 42 becomes
                    // the selection, and later rows are compared against it. If no row matches,
                    // selectedIndex stays 0 and selectedTecho stays null, so restore and delete do
                    // nothing.
                    if ((getSelectedTecho(DeletedTechoDetailViewModel.this) != null && getSelectedTecho(DeletedTechoDetailViewModel.this).getId() == item.getId()) ||
                        (getSelectedTecho(DeletedTechoDetailViewModel.this) == null && selected == item.getId()))
                    {
                        onTechoItemSelect(i);
                    }
                }
            }
        });
    }

    /**
     * Sets the selection and fills the nav bar: the title shows the entry's date as "yyyy-MM-dd
     * EEE" in the app locale, the right side shows its emoji image and name, and the right icon
     * becomes visible.
     */
    public void onTechoItemSelect(int position) {
        try {
            selectedIndex.set(position);
            DeletedTechoItemViewModel item = items.get(position);
            selectedTecho = (IDeletedObject) item.deletedObject.get();

            // The stored date is multiplied by 1000 to give milliseconds for the formatter. The
            // 1000L literal makes the product a long, so it cannot overflow int.
            setTitleText(new SimpleDateFormat("yyyy-MM-dd EEE", LanguageUtils.getCurrentAppLocale()).format(selectedTecho.getDate() * 1000L));
            setRightText((String) item.emojiName.get());
            setRightEmoji((String) item.emojiImage.get());
            setRightIconText(getApplication().getString(R.string.emoji));
            setRightIconVisible(View.VISIBLE);
        }
        catch (Exception e)
        {
            // Any exception, such as a position outside items, is printed and swallowed. Fields
            // already set before the failure keep their new values.
            e.printStackTrace();
        }
    }
}
