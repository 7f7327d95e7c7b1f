/*
 * Lets the user pick one gallery image after choosing a style, copies it into app storage and
 * opens the edit screen with it. The view model's openGalleryEvent carries the chosen style's
 * value, which is kept in prospectFile. Once the permission tip is confirmed, the image picker
 * runs, and each successful copy fires navigateToEditEvent with the new filename. That event's
 * observer takes the first canvas size, and navigateToEdit adds this fragment's own arguments to
 * build the bundle. prospectFile is state shared by the two observers, so the gallery event has to
 * fire before the edit event.
 */
package com.syronor.mood.ui.photobooth;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.CanvasSizes;
import com.syronor.mood.databinding.FragmentPhotoBoothBinding;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowUtils;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.CustomCompressEngine;
import unnamed.GlideEngineFactory;
import unnamed.PermissionConfirmListener;
import unnamed.SandboxFileEngine;
import unnamed.TechoFileUtil;

public class PhotoBoothFragment extends MoodFragment<FragmentPhotoBoothBinding, PhotoBoothViewModel> {
    /**
     * Holds the string form of the last openGalleryEvent value and is read when the edit bundle is
     * built, so it always reflects the most recent style click.
     */
    private String prospectFile;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_photo_booth;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The event is untyped, so the value is turned into a string with toString before it is
        // stored.
        viewModel.openGalleryEvent.observe(this, path -> {
            prospectFile = path.toString();
            XShowUtils.showPermissionTips(getActivity(), new PermissionConfirmListener() {
                @Override
                public void onConfirmClick(String tips) {
                    // The picker is limited to one image, so the result normally has at most one
                    // entry. Sandbox, compress and Glide engines are plugged in here.
                    PictureSelector.create(PhotoBoothFragment.this).openGallery(SelectMimeType.ofImage())
                            .setSandboxFileEngine(new SandboxFileEngine())
                            .setCompressEngine(new CustomCompressEngine())
                            .setImageEngine(GlideEngineFactory.createGlideEngine())
                            .setMaxSelectNum(1)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // The result can arrive after the fragment is detached, and
                                    // without a context no storage path can be built, so the
                                    // result is dropped.
                                    if (getContext() == null) return;
                                    for (LocalMedia media : result) {
                                        // The name is a prefix plus the current millisecond count,
                                        // so at 1234567 ms it becomes techo_image_custom_1234567.
                                        String photoBoothFilename = "techo_image_custom_" + System.currentTimeMillis();
                                        String photoBoothFile = TechoFileUtil.getCustomImageFilePath(getContext(), photoBoothFilename);
                                        // Only a successful copy leads to navigation, and it is
                                        // the bare filename, not the full path, that is sent on.
                                        if (TechoFileUtil.copy(media.getAvailablePath(), photoBoothFile)) {
                                            viewModel.navigateToEditEvent.setValue(photoBoothFilename);
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            });
        });

        viewModel.leftIconClickEvent.observe(this, to -> AppHelper.navigateUp(PhotoBoothFragment.this));

        /*导航至编辑*/
        viewModel.navigateToEditEvent.observe(this, to -> {
            // Every edit starts from the first entry of CanvasSizes.list, so that list must not be
            // empty or get(0) throws IndexOutOfBoundsException.
            CanvasSizes.SizeInfo sizeInfo = CanvasSizes.list.get(0);
            navigateToEdit(to.toString(), new HttpTemplateEntity.ItemEntity(sizeInfo.getFileName(), 10));
        });
    }

    /**
     * Builds the argument bundle for the edit destination and navigates there. It does nothing
     * when no item entity is given.
     */
    private void navigateToEdit(String photoBoothFile,  HttpTemplateEntity.ItemEntity itemEntity) {
        if (itemEntity == null) return;
        String templateFile = itemEntity.getUrl();
        int emojiId = 0;
        boolean isConvenient = itemEntity.isConvenient();
        int templateId = itemEntity.getId();
        // getArguments is null when the fragment was opened without arguments, and both reads
        // below then fall back to 0.
        BaseBundle bundle = getArguments();

        int favoriteGroupId = bundle == null ? 0 : bundle.getInt("favoriteGroupId");
        // The edit screen is told which action to use to go back up, here to the main navigation
        // bar fragment.
        int upActionId = R.id.action_up_to_mainNavigationBarFragment;
        long time = bundle == null ? 0 : bundle.getLong("time");

        Bundle techoBundle = new Bundle();
        techoBundle.putInt("emojiId", emojiId);
        techoBundle.putString("techoFile", templateFile);
        techoBundle.putString("prospectFile", prospectFile);
        techoBundle.putString("photoBoothFile", photoBoothFile);
        techoBundle.putInt("templateId", templateId);
        techoBundle.putLong("time", time);
        // Both -1 and 0 are mapped to -777. Missing arguments give 0 and become -777, while 5
        // passes through as 5.
        techoBundle.putInt("favoriteGroupId", favoriteGroupId == -1 || favoriteGroupId == 0 ? -777 : favoriteGroupId);
        techoBundle.putInt("upActionId", upActionId);
        techoBundle.putBoolean("isConvenient", isConvenient);


        // Clears the shared emoji id before leaving, matching the emojiId of 0 put in the bundle.
        sharedViewModel.clearEmojiId();
        AppHelper.navigate(PhotoBoothFragment.this, R.id.action_to_techoEditFragment, techoBundle);
    }

    @Override
    public String initFragmentTag() {
        return "大头贴";
    }
}
