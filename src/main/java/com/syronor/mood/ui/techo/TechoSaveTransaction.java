/*
 * Completes a techo save in two stages through AsyncExecutor. onBackground writes the thumbnail,
 * the full-size image and the template JSON, then prunes custom files and clears the temp cache.
 * onCompleted builds the ITecho and ITechoText rows and stores them in one async Realm
 * transaction, together with the favorite-group bridges and, for a draft, the draft's removal.
 * saveVM.isSaving is reset to false on both failure paths.
 */
package com.syronor.mood.ui.techo;

import android.graphics.Bitmap;

import com.syronor.mood.entity.CheckboxItemEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.realm.IDraft;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.ITechoText;
import com.syronor.mood.ui.setting.deleted.DeletedTechoDetailViewModel;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AsyncExecutor;
import unnamed.BitmapUtils;
import unnamed.CheckboxItemViewModel;
import unnamed.ShortUuid;
import unnamed.TechoFileUtil;

class TechoSaveTransaction extends AsyncExecutor.AsyncTaskCallback<Boolean>{
    final TechoSaveCallback callback;
    final int techoId;
    final Realm realm;

    TechoSaveTransaction(TechoSaveCallback callback, int techoId, Realm realm) {
        this.callback = callback;
        this.techoId = techoId;
        this.realm = realm;
    }

    @Override
    public void onCompleted(Boolean res) {
        // A failed file step stops here, so no rows point at files that may be incomplete.
        if (!res) {
            callback.viewModel.saveVM.isSaving = false;
            return;
        }
        final ITecho techo = new ITecho();
        final ITechoText techoText = new ITechoText();

        techo.setId(techoId);
        techo.setName(callback.name);

        techo.setDate(callback.date);
        techo.setTag(callback.tag);
        techo.setEmoji(callback.emoji);
        techo.setUpTime(callback.upTime);
        techo.setGuka(callback.viewModel.isGuka.get());

        // New techos and published drafts get a fresh nid, the editor's create time and all three
        // sync flags false.
        if (callback.viewModel.isNew|| callback.viewModel.isDraft) {
            techo.setNid(ShortUuid.generateShortUuid());
            techo.setCreateTime(callback.createTime);
            techo.setSync(false);
            techo.setEmojiSync(false);
            techo.setContentSync(false);
        } else {
            // For an edit, nid, create time, type and sync time are copied from the stored row; if
            // no row is found, none of them is set here.
            ITecho iTechoTemp = realm.where(ITecho.class)
                    .equalTo("id", TechoEditViewModel.getTechoId(callback.viewModel))
                    .findFirst();

            if (iTechoTemp != null) {
                techo.setNid(iTechoTemp.getNid());
                techo.setCreateTime(iTechoTemp.getCreateTime());
                techo.setType(iTechoTemp.getType());
                // With the same emoji, no rotation and edited false, emojiSync, contentSync and
                // sync are all true; changing the emoji or setting edited makes sync false.
                techo.setEmojiSync(callback.emoji == iTechoTemp.getEmoji());
                techo.setContentSync(!callback.viewModel.isRotating.get());
                techo.setSync(!callback.edited && techo.isEmojiSync() && techo.isContentSync());
                techo.setSyncTime(iTechoTemp.getSyncTime());
            }
        }
        techo.setTodo(callback.todo);

        // The text row uses the same id as the techo row.
        techoText.setId(techoId);
        techoText.setData(callback.data);

        final Bitmap bitmap = callback.thumbnail;
        final TemplateEntity entity = callback.templateEntity;

        Realm.Transaction transaction = bgRealm -> {
            List<?> checkboxItemViewModelList =
                    callback.viewModel.saveVM.groupCheckboxViewModel.items;
            List<IFavoriteBridge> favoriteBridgeList = new ArrayList<>();
            // One slot per checkbox item plus a last slot for the -777 bridge; a slot stays null
            // when its bridge does not exist.
            String[] ids = new String[checkboxItemViewModelList.size() + 1];
            for (int i = 0; i < checkboxItemViewModelList.size(); i++) {
                CheckboxItemEntity checkboxItemEntity =
                        ((CheckboxItemViewModel)
                                checkboxItemViewModelList.get(i)).entity.get();
                boolean isAdd = checkboxItemEntity.isChecked();
                int favoriteId = checkboxItemEntity.getId();

                // A bridge id joins the favorite group id and the techo id: group 3 and techo 12
                // give 3#12.
                IFavoriteBridge bridge = bgRealm.where(IFavoriteBridge.class)
                        .equalTo("id", favoriteId + "#" + techoId)
                        .findFirst();

                // Every existing bridge is queued for deletion, even a still-checked one, because
                // checked items are inserted again from favoriteBridgeList.
                if (bridge != null) {
                    ids[i] = bridge.getId();
                }

                if (isAdd) {
                    //如果面板上表示选中，则收藏夹中也添加相关techo
                    IFavoriteBridge realmFavoriteBridge = new IFavoriteBridge();
                    realmFavoriteBridge.setId(favoriteId + "#" + techoId);
                    realmFavoriteBridge.setTechoId(techoId);

                    favoriteBridgeList.add(realmFavoriteBridge);

                    //关联关系不存在，则更新收藏夹的sync
                    if (bridge == null) {
                        // A group's sync is cleared only when membership changes: here for a new
                        // bridge, and in the else branch for a removed one. A checked item that
                        // already had a bridge leaves its group alone.
                        IFavoriteGroup favoriteGroup =
                                bgRealm.where(IFavoriteGroup.class)
                                        .equalTo("id", favoriteId)
                                        .findFirst();
                        if (favoriteGroup != null) {
                            favoriteGroup.setSync(false);
                        }

                    }
                } else {
                    //取消收藏，则删除此techo与收藏夹的所有联系
                    if (bridge != null) {
                        IFavoriteGroup favoriteGroup =
                                bgRealm.where(IFavoriteGroup.class)
                                        .equalTo("id", favoriteId)
                                        .findFirst();
                        if (favoriteGroup != null) {
                            favoriteGroup.setSync(false);
                        }
                    }
                }
            }

            // With a group checked, the -777 bridge is queued for deletion, looked up by the view
            // model's techo id rather than techoId. With none checked, a -777 bridge for techoId
            // is added instead, so favoriteBridgeList is never empty.
            if (favoriteBridgeList.size() > 0) {
                //本次操作有收藏夹存在，删除原有的 -777 关联
                IFavoriteBridge bridge = bgRealm.where(IFavoriteBridge.class)
                        .equalTo("id", "-777#" +
                                TechoEditViewModel.getTechoId(callback.viewModel))
                        .findFirst();
                if (bridge != null) {
                    ids[checkboxItemViewModelList.size()] = bridge.getId();
                }
            } else {
                //本次操作空收藏夹重新建立一次parentId
                IFavoriteBridge realmFavoriteBridge = new IFavoriteBridge();
                realmFavoriteBridge.setId("-777#" + techoId);
                realmFavoriteBridge.setTechoId(techoId);

                favoriteBridgeList.add(realmFavoriteBridge);
            }

            //删除本techo次及父techo所有的联系关系
            bgRealm.where(IFavoriteBridge.class)
                    .in("id", ids)
                    .findAll()
                    .deleteAllFromRealm();

            //插入最新的favoriteBridgeList
            bgRealm.insertOrUpdate(favoriteBridgeList);
            // The bridges were deleted before being inserted because ids can name the same bridges
            // that favoriteBridgeList adds back; in the other order they would be removed. All
            // writes sit in one transaction, so they commit or fail together.
            bgRealm.insertOrUpdate(techo);
            bgRealm.insertOrUpdate(techoText);

            // Publishing a draft removes its IDraft row, found by techoId because
            // TechoSaveCallback gives drafts the view model's existing id.
            if (callback.viewModel.isDraft) {
                IDraft iDraft = bgRealm.where(IDraft.class)
                        .equalTo("id", techoId)
                        .findFirst();
                iDraft.deleteFromRealm();
            }
        };
        // On success the saved techo is logged with its thumbnail and template, and the paste and
        // scale events fire with the id; on error only isSaving is reset.
        realm.executeTransactionAsync(transaction, () -> {
            callback.viewModel.log(techo, bitmap);

            callback.viewModel.logTsl(entity);

            callback.viewModel.pasteEvent.setValue(techoId);
            callback.viewModel.scaleEvent.setValue(techoId);
        }, throwable -> callback.viewModel.saveVM.isSaving = false);

    }

    @Override
    public Boolean onBackground() {
        try {
            String TechoId =
                    "techo_user_" + techoId;
            String thumbPath = TechoFileUtil.getUserTechoThumbnailFilePath
                    (callback.viewModel.getApplication(), TechoId);
            String originalPath = TechoFileUtil.getUserTechoOriginalFilePath
                    (callback.viewModel.getApplication(), TechoId);
            String dataFilePath = TechoFileUtil.getUserTechoFilePath
                    (callback.viewModel.getApplication(), TechoId);
            String dataJson =
                    callback.gson.toJson(callback.templateEntity, TemplateEntity.class);

            // Both images are written before the JSON, and recoveryBitmap runs only after all
            // three writes succeed; an IOException skips it along with pruning and cache clearing.
            BitmapUtils.saveBackgroundImage(callback.viewModel.getApplication(),
                    thumbPath, callback.thumbnail, 1);
            BitmapUtils.saveBackgroundImage(callback.viewModel.getApplication(),
                    originalPath, callback.original, 1);

            TechoFileUtil.saveJsonByPath(dataJson, dataFilePath);

            //After saving, the bitmaps are recovered
            BitmapUtils.recoveryBitmap(callback.thumbnail, callback.original);

            DeletedTechoDetailViewModel.deleteUnnecessaryCustomFiles(
                    callback.viewModel.getApplication(), callback.templateEntity,
                    TechoEditViewModel.getCustomFileList(callback.viewModel));

            callback.viewModel.clearTempCache(true);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }
}
