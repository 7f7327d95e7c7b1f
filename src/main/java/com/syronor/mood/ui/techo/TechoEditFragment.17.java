package com.syronor.mood.ui.techo;

import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.data.TechoTemplates;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.ui.base.dialog.BgColorPickDialog;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.ColorPickDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.VipGuideToSaveStickerDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.sticker.Sticker;

import unnamed.DeviceUtils;
import unnamed.StringUtils;
import unnamed.SoundManager;
import unnamed.SyncCloudManager;

/**
 * Editor screen that owns many bottom popups and dialogs, creating them lazily, so each field may
 * still be null when the fragment is destroyed.
 */
public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {

    private Handler handler;
    private Runnable delayedTask;

    /**
     * True only when path equals one of the five GUKA template constants; a null or any other path
     * gives false, so callers treat it as not a new creation.
     */
    public  boolean isCreate(String path) {

        return StringUtils.equals(path, TechoTemplates.GUKA_TEMPLATE_1_1) ||
                StringUtils.equals(path, TechoTemplates.GUKA_TEMPLATE_2_3) ||
                StringUtils.equals(path, TechoTemplates.GUKA_TEMPLATE_3_4) ||
                StringUtils.equals(path, TechoTemplates.GUKA_TEMPLATE_4_3) ||
                StringUtils.equals(path, TechoTemplates.GUKA_TEMPLATE_5_8);
    }

    private PopupUtils.BottomPopup wordArtPopup;
    private PopupUtils.BottomPopup bgPopup;
    private PopupUtils.BottomPopup brushDrawPopup;
    private BindingDialogFragment brushGradientDialog;
    private PopupUtils.BottomPopup  stickerPopup;
    private PopupUtils.BottomPopup animationEffectsPopup;
    private PopupUtils.BottomPopup customBgPopup;
    private PopupUtils.BottomPopup drawableStickerPopup;
    private PopupUtils.BottomPopup textStickerPopup;
    private PopupUtils.BottomPopup tapePopup;
    private PopupUtils.BottomPopup brushPopup;
    private PopupUtils.BottomPopup tapeDrawPopup;

    private BindingDialogFragment wordArtStickerDialog;

    private BindingDialogFragment stickerPackageDialog;

    private BindingDialogFragment stickerFunCollagePackageDialog;

    private BindingDialogFragment stickerSearchDialog;

    private BindingDialogFragment previewDialog;

    private BindingDialogFragment previewFunCollageDialog;

    private BindingDialogFragment wordArtFontDialog;

    private LoadingDialog loadingDialog;

    private BindingDialogFragment saveDialog;

    private BindingDialogFragment contributeAttributesDialog;

    private BindingDialogFragment calendarDialog;

    private BindingDialogFragment textDialog;

    private PopupUtils.BottomPopup setTypePopup;

    private PopupUtils.BottomPopup addStickerPopup;

    private BgColorPickDialog bgColorPickDialog;

    private BindingDialogFragment funCollageGuideDialog;

    private ColorPickDialog colorPickDialog;


    @Override
    public void onDestroy() {
        // Copied to a local so the null check and the call act on the same reference.
        SharedViewModel sharedViewModel = this.sharedViewModel;
        if (sharedViewModel != null) {
            sharedViewModel.clearEmojiId();
        }
        if (customBgPopup != null) {
            customBgPopup.onDestroy();
        }
        if (drawableStickerPopup != null) {
            drawableStickerPopup.onDestroy();
        }
        if (textStickerPopup != null) {
            textStickerPopup.onDestroy();
        }
        if (wordArtStickerDialog != null) {
            wordArtStickerDialog.onDestroy();
        }
        if (wordArtFontDialog != null) {
            wordArtFontDialog.onDestroy();
        }
        if (textDialog != null) {
            textDialog.onDestroy();
        }
        if (tapePopup != null) {
            tapePopup.onDestroy();
        }
        if (brushPopup != null) {
            brushPopup.onDestroy();
        }
        if (tapeDrawPopup != null) {
            tapeDrawPopup.onDestroy();
        }
        if (wordArtPopup != null) {
            wordArtPopup.onDestroy();
        }
        if (bgPopup != null) {
            bgPopup.onDestroy();
        }
        // The dismiss listener is detached before destroying, so that tearing the popup down does
        // not run dismiss handling against a fragment that is going away.
        if (setTypePopup != null) {
            setTypePopup.setOnDismissListener(null);
            setTypePopup.onDestroy();
        }
        if (addStickerPopup != null) {
            addStickerPopup.setOnDismissListener(null);
            addStickerPopup.onDestroy();
        }
        if (brushDrawPopup != null) {
            brushDrawPopup.onDestroy();
        }
        if (brushGradientDialog != null) {
            brushGradientDialog.onDestroy();
        }
        if (stickerPopup != null) {
            stickerPopup.setOnDismissListener(null);
            stickerPopup.onDestroy();
        }
        if (animationEffectsPopup != null) {
            animationEffectsPopup.onDestroy();
        }
        if (stickerSearchDialog != null) {
            stickerSearchDialog.onDestroy();
        }
        if (stickerPackageDialog != null) {
            stickerPackageDialog.onDestroy();
        }
        if (previewDialog != null) {
            previewDialog.onDestroy();
        }

        if (previewFunCollageDialog != null) {
            previewFunCollageDialog.onDestroy();
        }
        if (stickerFunCollagePackageDialog != null) {
            stickerFunCollagePackageDialog.onDestroy();
        }

        if (funCollageGuideDialog != null) {
            funCollageGuideDialog.onDestroy();
        }

        if (null != loadingDialog) {
            loadingDialog.onDestroy();
        }

        if (saveDialog != null) {
            saveDialog.onDestroy();
        }
        if (contributeAttributesDialog != null) {
            contributeAttributesDialog.onDestroy();
        }
        if (null != calendarDialog) {
            calendarDialog.onDestroy();
        }
        if (bgColorPickDialog != null) {
            bgColorPickDialog.onDestroy();
        }
        if (colorPickDialog != null) {
            colorPickDialog.onDestroy();
        }

        // These two helpers run after every field-held popup and dialog has been released, and
        // before super.onDestroy().
        polaroidDialogDestroy();
        closeDrawableStickerAnimPopup();
        // Runs on every destroy, whether or not stickers were changed; getActivity() may already
        // be null at this point, and this call receives it as it is.
        SyncCloudManager.getInstance(getActivity()).checkStickerLocal();
        super.onDestroy();
        Log.e(logTag, "onDestroy: 销毁了");
    }

    @Override
    public void onDestroyView() {
        // The sticker sounds, the smart matting model and the pending delayed task are all
        // released when the view goes away, not only when the fragment is destroyed.
        super.onDestroyView();
        SoundManager.getInstance().clearAllStickerSound();
        Log.i("PictureCameraActivity ", Log.getStackTraceString(new Throwable()));
        viewModel.smartMattingVM.onDestroy();
        // The handler may never have been created. Removing the callback keeps delayedTask from
        // running against a view that no longer exists.
        if (handler != null) {
            handler.removeCallbacks(delayedTask);
        }
    }

    /**
     * Each call builds and shows a new dialog under the same tag. Confirming opens the VIP flow,
     * and cancelling does nothing.
     */
    public void showVipGuideDialog() {
        FragmentManager fm = getSupportFragmentManager();
        VipGuideToSaveStickerDialog dialog = new VipGuideToSaveStickerDialog();
        dialog.setOnClickListener(new VipGuideToSaveStickerDialog.VipGuideActionListener() {
            @Override
            public void onConfirmClick() {
                TechoEditFragment.openVip(TechoEditFragment.this, "存为贴纸");
            }

            @Override
            public void onCancelClick() {

            }

        });
        dialog.show(fm, "VipGuideToSaveStickerDialog");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The temporary cache is saved on every pause, so edits are kept if the process ends while
        // the screen is in the background.
        saveTempCache();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The view is made focusable and given focus again on each resume, because the key
        // listener only receives the back key while the view holds focus.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> handleBackKey(v, keyCode, event));
        // On Huawei devices, save the sticker package picked while away and clear the pending id
        if (DeviceUtils.isHuawei()) {
            Integer id = viewModel.stickerVM.stickerPackageVM.pendingPackageId.get();
            // -1 means no package is pending. The value is reset to -1 after saving, so a later
            // resume does not save the same package twice.
            if (id != null && id != -1) {
                viewModel.stickerVM.stickerPackageVM.savePackage(id, false);
                viewModel.stickerVM.stickerPackageVM.pendingPackageId.set(-1);
            }
        }
        // The ad entity is requested only when Sticker reports that ads are loaded, and it is
        // handled in onAdShowEntity.
        if (Sticker.isLoadAd()) {
            Sticker.getAdShowEntity(this::onAdShowEntity);
        }
    }

}
