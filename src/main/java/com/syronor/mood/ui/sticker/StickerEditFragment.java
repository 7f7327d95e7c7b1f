/*
 * Runs the sticker editing screen. It reads a file name, a shape file name, a mode and a modify
 * flag from its arguments and passes them to the view model, then turns view-model events into
 * actions on three views from the binding: a crop view, a cutout image view driven through a
 * CutoutEditor, and a stroke view. The brush buttons and size panels all adjust one shared
 * AreaConfig that the editor draws with. Matting requests go through a type-choice dialog, and the
 * human option also needs a login and VIP check. Results arrive as events that replace the cutout
 * area, and the finish event stores the stroke bitmap in the shared view model before navigating
 * up.
 */
package com.syronor.mood.ui.sticker;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentStickerEditBinding;
import com.syronor.mood.ui.base.dialog.ColorPickDialog;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.MattingDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.sticker.U2NetMattingViewModel;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.crop.CropChangeListener;
import com.syronor.mood.view.cutout.CutoutEditor;
import com.syronor.mood.view.cutout.area.AreaType;

import unnamed.AppHelper;
import unnamed.AreaConfig;
import unnamed.DensityUtils;
import unnamed.LayoutDialog;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.ViewListener;

public class StickerEditFragment extends MoodFragment<FragmentStickerEditBinding, StickerEditViewModel> {

    private CutoutEditor cutoutView;
    /**
     * One instance serves every brush. The button handlers pass it to the editor after each with…
     * call, and the size handlers call withAreaSize on it without reassigning it.
     */
    private AreaConfig areaBuilder = new AreaConfig();
    /**
     * Set by cutoutDoneEvent. The next matting result handler that sees it set treats that result
     * as a pending replacement and clears the flag, so it covers one result only.
     */
    private boolean replacePending = false;

    private LayoutDialog chooseMattingTypeDialog;
    private LayoutDialog humanMattingVipDialog;
    private LoadingDialog loadingDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sticker_edit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "贴纸编辑";
    }

    @Override
    public void initData() {

        // The arguments must be present, since each read goes through getArguments() with no null
        // check.
        final String fileName = getArguments().getString("fileName");
        final String shapeFileName = getArguments().getString("shapeFileName");
        final int mode = getArguments().getInt("mode");
        final boolean isModify = getArguments().getBoolean("isModify");

        viewModel.initData(fileName, shapeFileName, mode, isModify);

        // When the file name is the literal "stickerCache", the shared view model's current
        // sticker cache is also given to the view model, after initData has received the same
        // arguments.
        if (StringUtils.equals(fileName, "stickerCache"))
            viewModel.setCacheImage(sharedViewModel.getStickerCache().getValue());

        // The editor and both layout dialogs are created here. The observers use cutoutView
        // without a null check, and the show and close helpers do nothing while their dialog is
        // still null.
        initImageEdit();
        initChooseMattingTypeDialog();
        initHumanMattingVipDialog();
    }

    @Override
    public void initViewObservable() {

        // Paint and eraser each take their starting size from their own size view model and open
        // their own size popup. Cutout only changes the area type and keeps whatever size the
        // config already holds.
        viewModel.buttonEvent.observe(this, object -> {
            String name = object.toString();
            switch (name) {
                case "button_paint":
                    int paintSize = (int) viewModel.cropBrushSize.sizeValue.get();
                    cutoutView.setAreaBuilder(areaBuilder.withAreaType(AreaType.PAINT).withAreaSize(paintSize));
                    popupPaintSize();
                    break;
                case "button_erase":
                    int eraserSize = (int) viewModel.cutoutBrushSize.sizeValue.get();
                    cutoutView.setAreaBuilder(areaBuilder.withAreaType(AreaType.ERASER).withAreaSize(eraserSize));
                    popupEraserSize();
                    break;
                case "button_cutout":
                    cutoutView.setAreaBuilder(areaBuilder.withAreaType(AreaType.CUTOUT));
                    break;
            }
        });

        // True shows the current cutout bitmap as the source, and false puts back the view model's
        // temp bitmap. isRestoring is then set to the same flag.
        viewModel.previewEvent.observe(this, obj -> {
            boolean value = (boolean) obj;
            if (value) {
                Bitmap cutoutBitmap = binding.cutoutImageView.getCutoutBitmap();
                viewModel.sourceBitmap.set(cutoutBitmap);
            } else
                viewModel.sourceBitmap.set(viewModel.getTempBitmap());
            viewModel.isRestoring.set(value);
        });

        viewModel.invertEvent.observe(this, obj -> {
            cutoutView.reverse();
        });

        // The editor's undo return value becomes the new undo-enabled state. The redo handler
        // below does the same for the restore state.
        viewModel.undoEvent.observe(this, obj -> {
            boolean undoEnabled = cutoutView.undo();
            viewModel.undoEnabled.set(undoEnabled);
        });

        viewModel.restoreEvent.observe(this, obj -> {
            boolean restoreEnabled = cutoutView.redo();
            viewModel.restoreEnabled.set(restoreEnabled);
        });

        viewModel.smartMattingEvent.observe(this, obj -> {
            mattingImage();
        });

        viewModel.cropEvent.observe(this, obj -> {
            if (obj instanceof Integer[]) {
                Integer[] value = (Integer[]) obj;
                popupStrokeStyleOption(value);
            }
        });

        viewModel.resetEvent.observe(this, obj -> {
            showImageEditResetTipsDialog();
        });

        // Mode 0 takes the crop view's bitmap and mode 1 the cutout's opaque bitmap. Any other
        // mode leaves the result null, so it falls back to the temp bitmap, as a null result from
        // either view does.
        viewModel.nextStepEvent.observe(this, obj -> {
            Bitmap resultBitmap = null;
            switch ((int) viewModel.mode.get()) {
                case 0:
                    resultBitmap = binding.cropView.getCropBitmap();
                    break;
                case 1:
                    resultBitmap = binding.cutoutImageView.getCutoutOpaqueBitmap();
                    break;
            }
            if (resultBitmap == null) resultBitmap = viewModel.getTempBitmap();
            viewModel.resultBitmap.set(resultBitmap);
        });

        // The working file is deleted before leaving, so a cancelled edit does not leave it
        // behind.
        viewModel.cancelEvent.observe(this, obj -> {
            viewModel.deleteFile();
            AppHelper.navigateUp(this);
        });

        // The stroke bitmap is preferred, with the temp bitmap as a fallback. The shared sticker
        // cache keeps its old value only when both are null.
        viewModel.finishEvent.observe(this, obj -> {
            Bitmap bitmap = binding.strokeView.getStrokeBitmap();
            if (bitmap == null) bitmap = viewModel.getTempBitmap();
            if (bitmap != null) sharedViewModel.setStickerCache(bitmap);
            AppHelper.navigateUp(this);
        });

        // Marks the next matting result as a replacement and shows a loading dialog, which the
        // processed and result handlers below dismiss.
        viewModel.cutoutDoneEvent.observe(this, obj -> {
            replacePending = true;
            loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.processing));
        });

        // The paint and eraser size panels write the same area size and stroke size. The size the
        // editor uses is therefore whichever panel changed last, whatever area type is selected.
        viewModel.cropBrushSize.sizeChangeEvent.observe(this, obj -> {
            int size = (Integer) obj;
            areaBuilder.withAreaSize(size);
            viewModel.strokeSize.set(size);
        });

        // Shrinking either brush sets isInverted to true, and growing it sets it back to false.
        viewModel.cropBrushSize.decreaseEvent.observe(this, obj -> {
            viewModel.isInverted.set(true);
        });

        viewModel.cropBrushSize.increaseEvent.observe(this, obj -> {
            viewModel.isInverted.set(false);
        });

        viewModel.cutoutBrushSize.sizeChangeEvent.observe(this, obj -> {
            int size = (Integer) obj;
            areaBuilder.withAreaSize(size);
            viewModel.strokeSize.set(size);
        });

        viewModel.cutoutBrushSize.decreaseEvent.observe(this, obj -> {
            viewModel.isInverted.set(true);
        });

        viewModel.cutoutBrushSize.increaseEvent.observe(this, obj -> {
            viewModel.isInverted.set(false);
        });

        viewModel.smartMatting.resultEvent.observe(this, obj -> {
            if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
        });

        viewModel.u2NetMatting.processedEvent.observe(this, obj -> {
            if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
        });

        // Anything that is not a CutoutResult carrying a bitmap is ignored. For a pending
        // replacement the cutout is first passed through viewModel.compose and the flag is
        // cleared. Otherwise the raw cutout replaces the area.
        viewModel.u2NetMatting.resultEvent.observe(this, obj -> {

            if (obj instanceof U2NetMattingViewModel.CutoutResult == false)
                return;

            U2NetMattingViewModel.CutoutResult result = (U2NetMattingViewModel.CutoutResult) obj;
            if (result == null)
                return;

            Bitmap cutoutBitmap = result.getCutoutBitmap();
            if (cutoutBitmap == null)
                return;

            if (replacePending) {
                Bitmap bitmap = viewModel.compose(cutoutBitmap);
                binding.cutoutImageView.replaceArea(bitmap);
                replacePending = false;
            } else {
                binding.cutoutImageView.replaceArea(cutoutBitmap);
            }
        });

        // Only a Bitmap result is used. Both branches put the bitmap into the area unchanged, so a
        // pending replacement here only has its flag cleared.
        viewModel.smartMatting.resultEvent.observe(this, obj -> {

            if (obj instanceof Bitmap == false)
                return;

            Bitmap bitmap = (Bitmap) obj;
            if (bitmap == null)
                return;

            if (replacePending) {
                binding.cutoutImageView.replaceArea(bitmap);
                replacePending = false;
            } else {
                binding.cutoutImageView.replaceArea(bitmap);
            }
        });

        // Opens a color picker whose chosen value is written back through setColor, which in turn
        // can raise colorChangeEvent.
        viewModel.strokeStyleOption.colorViewModel.schemeChangeEvent.observe(this, obj -> {
            ColorPickDialog
                    .create(getActivity())
                    .setOnClickListener(value -> viewModel.strokeStyleOption.colorViewModel.setColor(value));
        });

        // Size and color changes in the stroke style panel are forwarded to the view model so that
        // it re-applies the stroke.
        viewModel.strokeStyleOption.sizeViewModel.sizeChangeEvent.observe(this, obj -> {
            viewModel.eventTrigStrokeSize();
        });

        viewModel.strokeStyleOption.colorViewModel.colorChangeEvent.observe(this, obj -> {
            viewModel.eventTrigStrokeColor();
        });

        // This second observer on schemeChangeEvent runs alongside the one that opens the color
        // picker, so the stroke color is also re-triggered as soon as the picker is requested.
        viewModel.strokeStyleOption.colorViewModel.schemeChangeEvent.observe(this, obj -> {
            viewModel.eventTrigStrokeColor();
        });

        // Crop changes are reported to the crop info view through this listener.
        binding.cropView.setViewChangeListener(new CropChangeListener(binding.cropInfoView));
        // These dialog observers are tied to the view lifecycle, unlike the ones above, which are
        // tied to the fragment itself.
        initViewChooseMattingTypeDialogObservable();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Focus is requested on every resume so that the root view receives key events. The
        // listener returns false, so a back press deletes the file and then still reaches the
        // normal back handling.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // 返回键
                    viewModel.deleteFile();
                }
            }
            return false;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the smart matting resources together with the view.
        viewModel.smartMatting.onDestroy();
    }

    @Override
    public void beforeNavigate() {
        // Closes any open loading dialog before navigating, allowing state loss so that it can run
        // after the state has been saved.
        if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null) loadingDialog.onDestroy();
        super.onDestroy();
    }

    private void initImageEdit() {

        // The editor wraps the binding's cutout image view and starts in CUTOUT mode with the
        // shared config.
        cutoutView = new CutoutEditor.Builder(getContext(), binding.cutoutImageView).build();
        cutoutView.setAreaBuilder(areaBuilder.withAreaType(AreaType.CUTOUT));

        // Adding an area enables undo, removing one enables restore, and clearing disables both.
        // The size arguments are not used.
        cutoutView.setOnCutoutListener(new ViewListener() {
            @Override
            public void onAddViewListener(int size) {
                viewModel.undoEnabled.set(true);
            }

            @Override
            public void onRemoveViewListener(int size) {
                viewModel.restoreEnabled.set(true);
            }

            @Override
            public void onClearViewListener() {
                viewModel.undoEnabled.set(false);
                viewModel.restoreEnabled.set(false);
            }
        });
    }

    private void initViewChooseMattingTypeDialogObservable() {

        viewModel.mattingChoose.humanMattingEvent.observe(getViewLifecycleOwner(), value -> {
            closeChooseMattingTypeDialog();

            // Human matting needs both a login and VIP status. Otherwise the VIP dialog is shown
            // and matting stops before any loading dialog is created.
            if (SyncCloudManager.getLoginData() == null || SyncCloudManager.isVip() == false) {
                showHumanMattingVipDialog();
                return;
            }

            loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.processing));
            viewModel.mattingHumanImage();
        });

        viewModel.mattingChoose.dismissEvent.observe(getViewLifecycleOwner(), value -> {
            closeChooseMattingTypeDialog();
        });

        // General matting has no account check. It shows the loading dialog and starts matting at
        // once.
        viewModel.mattingChoose.generalMattingEvent.observe(getViewLifecycleOwner(), value -> {
            closeChooseMattingTypeDialog();
            loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.processing));
            viewModel.generalMattingImage();
        });

        // Opening VIP closes the dialog and navigates to the VIP screen with a source label in the
        // bundle.
        viewModel.mattingBeVip.openVipEvent.observe(getViewLifecycleOwner(), value -> {
            closeHumanMattingVipDialog();

            Bundle params = new Bundle();
            params.putString("source", "人像抠图");
            AppHelper.navigate(this, R.id.action_to_vipFragment, params);
        });

        viewModel.mattingBeVip.cancelEvent.observe(getViewLifecycleOwner(), value -> {
            closeHumanMattingVipDialog();
        });
    }

    /**
     * The width is 48dp converted to pixels. The Integer[] from the crop event is passed through
     * to the popup as is.
     */
    private void popupStrokeStyleOption(Integer[] value) {
        View anchorView = binding.layoutStrokeStyleOption.getRoot();
        View parentView = binding.getRoot();
        int width = DensityUtils.dp2px(getContext(), 48);
        PopupUtils.popupPosition(getActivity(), -1, 240, width, 0, false, anchorView, parentView, value);
    }

    private void popupPaintSize() {
        PopupUtils.popupCommon(getActivity(), -1, 100, 3, 0, false, binding.layoutPaintSize.getRoot(), binding.paintButton);
    }

    private void popupEraserSize() {
        PopupUtils.popupCommon(getActivity(), -1, 100, 3, 0, false, binding.layoutEraserSize.getRoot(), binding.eraserButton);
    }

    private void popupMattingPaintSize() {
        PopupUtils.popupCommon(getActivity(), -1, 100, 3, 0, false, binding.layoutMattingPaintSize.getRoot(), binding.paintButton);
    }

    private void popupMattingEraserSize() {
        PopupUtils.popupCommon(getActivity(), -1, 100, 3, 0, false, binding.layoutMattingEraserSize.getRoot(), binding.eraserButton);
    }

    /**
     * Smart matting only opens the type-choice dialog. The actual matting starts from that
     * dialog's events.
     */
    private void mattingImage() {
        showChooseMattingTypeDialog();
    }

    private void showImageEditMattingTipsDialog() {

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        MattingDialog dialog = new MattingDialog();

        dialog.setOnClickListener(new MattingDialog.MattingDialogListener() {
            @Override
            public void onBgModeClick() {
                loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.processing));
                viewModel.mattingBgImage();
            }

            @Override
            public void onHumanModeClick() {
                loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.processing));
                viewModel.mattingHumanImage();
            }

            @Override
            public void onCancelClick() {

            }
        });

        dialog.show(fragmentManager, MattingDialog.class.getSimpleName());
    }

    /**
     * Does nothing if the dialog was never built, and likewise for the VIP dialog below.
     */
    private void closeChooseMattingTypeDialog() {
        if (chooseMattingTypeDialog == null)
            return;
        chooseMattingTypeDialog.dismiss();
    }

    private void closeHumanMattingVipDialog() {
        if (humanMattingVipDialog == null)
            return;
        humanMattingVipDialog.dismiss();
    }

    /**
     * Shows the dialog only if it exists and AppHelper.assertValidRequest accepts the current
     * activity.
     */
    private void showChooseMattingTypeDialog() {

        if (chooseMattingTypeDialog == null)
            return;

        if (AppHelper.assertValidRequest(getActivity()))
            chooseMattingTypeDialog.show();
    }

    private void showHumanMattingVipDialog() {

        if (humanMattingVipDialog == null)
            return;

        if (AppHelper.assertValidRequest(getActivity()))
            humanMattingVipDialog.show();
    }

    private void initChooseMattingTypeDialog() {
        // The layout binds to mattingChoose, whose events are handled in
        // initViewChooseMattingTypeDialogObservable.
        chooseMattingTypeDialog = new LayoutDialog(getContext(), R.layout.dialog_stiker_matting_choose, viewModel.mattingChoose);
    }

    private void initHumanMattingVipDialog() {
        humanMattingVipDialog = new LayoutDialog(getContext(), R.layout.dialog_human_matting_vip, viewModel.mattingBeVip);
    }

    /**
     * Builds a yes/no confirmation with the text input hidden. Confirming resets both the view
     * model's image and the editor, then closes the dialog, while cancelling changes nothing.
     */
    private void showImageEditResetTipsDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        final ConfirmDialog confirmDialog = new ConfirmDialog();

        Bundle args = new Bundle();
        args.putString("title", getString(R.string.cutout_reset_tips));
        args.putBoolean("inputVisible", false);
        args.putString("cancel", getString(R.string.no));
        args.putString("confirm", getString(R.string.yes));
        confirmDialog.setArguments(args);

        confirmDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String text) {

                viewModel.resetImage();
                cutoutView.reset();
                confirmDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        confirmDialog.show(fm, ConfirmDialog.class.getSimpleName());
    }
}
