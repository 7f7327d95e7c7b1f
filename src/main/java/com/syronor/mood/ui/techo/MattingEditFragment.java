/*
 * Runs a screen where the user refines an automatic cutout of an image and turns it into stickers.
 * Once the matting model loads, it processes either the image at the filePath argument or the
 * bitmap cached in the shared view model, and the result reaches the editor through the view
 * model. View model events drive undo, redo, mask switching, tool and brush-size changes.
 * finishEvent splits the final bitmap into pieces, caches the usable ones in the shared view model
 * and leaves the screen.
 */
package com.syronor.mood.ui.techo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentMattingEditBinding;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.sticker.U2NetMattingViewModel;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.cutout.CutoutEditor;
import com.syronor.mood.view.cutout.area.AreaType;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.AreaConfig;
import unnamed.EventTracker;
import unnamed.BitmapUtils;
import unnamed.StickerSegmenter;
import unnamed.StringUtils;
import unnamed.ViewListener;
import unnamed.ViewUtils;

public class MattingEditFragment extends MoodFragment<FragmentMattingEditBinding, MattingEditViewModel> {

    /**
     * Created only when processing starts and dismissed by the processedEvent observer; stays null
     * when there is no image to process.
     */
    private LoadingDialog loadingDialog;

    /**
     * Both tools' size events call withAreaSize on this one instance, and tool changes hand it to
     * the editor with the new area type.
     */
    private AreaConfig areaBuilder = new AreaConfig();

    private CutoutEditor cutoutView;

    private String filePath;

    /**
     * Set when leaving through back or finish, so the paint-tool change that viewModel.clear()
     * emits while closing does not open the brush size popup.
     */
    private boolean isFinishing = false;

    /**
     * viewModel.clear() re-selects the paint tool, which is why callers set isFinishing before
     * calling this.
     */
    private void closeMattingEditPopup(){
        viewModel.clear();
        cutoutView.clear();
        AppHelper.navigateUp(this);
    }

    /**
     * Starts in paint mode to match the view model's default tool; additions enable undo, removals
     * enable redo, and a clear resets both.
     */
    private void initCutout(){
        cutoutView = new CutoutEditor.Builder(getContext(), binding.cutoutView).build();
        cutoutView.setAreaBuilder(areaBuilder.withAreaType(AreaType.PAINT));
        cutoutView.setOnCutoutListener(new ViewListener() {
            @Override
            public void onAddViewListener(int cutoutViewCount) {
                viewModel.canUndo.set(true);
            }

            @Override
            public void onRemoveViewListener(int cutoutViewCount) {
                viewModel.canRedo.set(true);
            }

            @Override
            public void onClearViewListener() {
                viewModel.canUndo.set(false);
                viewModel.canRedo.set(false);
            }
        });
    }

    /**
     * The eraser size panel is anchored to toolLayout, the paint panel to bottomToolLayout.
     */
    private void popupMattingEraserSize(){
        //生成一个PopupWindow弹出窗
        PopupUtils.popupCommon(getActivity(), ViewGroup.LayoutParams.MATCH_PARENT, 100, 3, 0, false, binding.secondBrushSizeBinding.getRoot(), binding.toolLayout);
    }

    private void popupMattingPaintSize(){
        //生成一个PopupWindow弹出窗
        PopupUtils.popupCommon(getActivity(), ViewGroup.LayoutParams.MATCH_PARENT, 100, 3, 0, false, binding.firstBrushSizeBinding.getRoot(), binding.bottomToolLayout);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_matting_edit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "MattingEditFragment";
    }

    @Override
    public void initData(){
        super.initData();

        // System back goes through backCommand, so at the second step it returns to the first step
        // instead of closing; tying the callback to this fragment's lifecycle removes it when the
        // fragment is destroyed.
        OnBackPressedCallback backPressedCallback=new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                viewModel.backCommand.execute();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // filePath stays null without arguments, which sends processing to the shared sticker
        // cache.
        Bundle arguments = getArguments();
        if(arguments != null){
            filePath = arguments.getString("filePath",null);
        }

        initCutout();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //第一步：加载模型
        viewModel.mattingModel.loadModel(() -> {
            // A non-blank filePath wins; with neither a path nor a cached bitmap, nothing is
            // processed and no loading dialog appears.
            if(!StringUtils.isTrimEmpty(filePath)){
                Bitmap initBitmap = BitmapUtils.getBitmapByPath(filePath);
                loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.processing));
                viewModel.mattingModel.processImage(initBitmap, true);
            }else{
                Bitmap bitmap = sharedViewModel.getStickerCache().getValue();
                if(bitmap != null) {
                    // A mutable copy is processed and the cache entry is then deleted, so the
                    // cached sticker is used once.
                    Bitmap initBitmap = bitmap.copy(bitmap.getConfig(), true);
                    loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.processing));
                    viewModel.mattingModel.processImage(initBitmap, true);
                    sharedViewModel.deleteStickerCache();
                }
            }

        });

        viewModel.mattingModel.processedEvent.observe(this,state -> {
            // Skips dismissal when no dialog was created or the context is already destroyed.
            if(loadingDialog != null && !ViewUtils.isDestroyed(getContext())) {
                loadingDialog.dismissAllowingStateLoss();
            }
        });

        // Results that are not a CutoutResult, or that lack either bitmap, are ignored.
        viewModel.mattingModel.resultEvent.observe(this,obj -> {
            if(obj instanceof U2NetMattingViewModel.CutoutResult){
                U2NetMattingViewModel.CutoutResult result = (U2NetMattingViewModel.CutoutResult) obj;
                if(result == null) return;
                Bitmap cutoutBitmap = result.getCutoutBitmap();
                Bitmap originBitmap = result.getOriginBitmap();
                if(cutoutBitmap != null && originBitmap != null){
                    viewModel.setImage(cutoutBitmap,originBitmap);
                }
            }
        });

        // closeRequestEvent undoes one editor step; the editor's return value becomes canUndo.
        viewModel.closeRequestEvent.observe(this,value -> {
            boolean canRedo = cutoutView.undo();
            viewModel.canUndo.set(canRedo);
        });

        // confirmRequestEvent redoes one step; the editor's return value becomes canRedo.
        viewModel.confirmRequestEvent.observe(this,value -> {
            boolean canRedo = cutoutView.redo();
            viewModel.canRedo.set(canRedo);
        });

        viewModel.maskChangeEvent.observe(this,value -> {
            boolean isTempSaved = (boolean) value;
            // On true, saveTempBitmap must snapshot the old originBitmap before the editor's
            // cutout replaces it. On false, that snapshot is restored, or originBitmap stays as is
            // when nothing was saved.
            if(isTempSaved) {
                Bitmap bitmap = binding.cutoutView.getCutoutBitmap();
                viewModel.saveTempBitmap();
                viewModel.originBitmap.set(bitmap);
            } else {
                viewModel.originBitmap.set(viewModel.getTempBitmap());
            }
            viewModel.isTempSaved.set(isTempSaved);
        });

        viewModel.backEvent.observe(this,value -> {
            isFinishing = true;
            closeMattingEditPopup();
        });


        viewModel.finishEvent.observe(this,value -> {
            Bitmap filterBitmap = binding.filterImageView.getFilterBitmap();
            // The filtered image is preferred, and resultBitmap, set at the next step, is the
            // fallback.
            Bitmap bitmap = filterBitmap == null ? (Bitmap) viewModel.resultBitmap.get() : filterBitmap;
            // Splits the image at white areas; if no piece passes canjoin, the too-small prompt is
            // shown and the screen stays open.
            List<Bitmap> segments = StickerSegmenter.INSTANCE.segImageThroughWhite(bitmap);

            List<Bitmap> filterList = new ArrayList<>();
            for (Bitmap segBitmap: segments) {
                if(StickerSegmenter.INSTANCE.canjoin(segBitmap)){
                    filterList.add(segBitmap);
                }
            }
            if(filterList.size() == 0) {
                NotificationDialog.create(getActivity(),getString(R.string.material_too_small_prompt));
                return;
            }
            isFinishing = true;
            // Only the pieces that passed canjoin are cached.
            sharedViewModel.setStickerListCache(filterList);

            // isFinishing is already set here, so the tool reset during close opens no popup.
            AppHelper.popBackStack(this,R.id.singleCropFragment);
            closeMattingEditPopup();

            EventTracker.eventTrig(getContext(), "polaroid", "click", "滤镜-完成");
        });

        // Size events set the shared areaBuilder and mirror the value in brushSize; the value must
        // be an Integer for the cast.
        viewModel.eraserBrushViewModel.sizeChangeEvent.observe(this,value -> {
            areaBuilder.withAreaSize((Integer) value);
            viewModel.brushSize.set((Integer) value);
        });

        // decreaseEvent marks the brush popup as shown and increaseEvent as hidden.
        viewModel.eraserBrushViewModel.decreaseEvent.observe(this,value -> viewModel.isBrushPopupShown.set(true));
        viewModel.eraserBrushViewModel.increaseEvent.observe(this,value -> viewModel.isBrushPopupShown.set(false));

        viewModel.toolSelectEvent.observe(this,value -> {
            String tag = value.toString();
            // Other tags are ignored; the eraser panel always opens, while the paint panel opens
            // only when not finishing.
            switch (tag){
                case "button_paint" :
                    cutoutView.setAreaBuilder(areaBuilder.withAreaType(AreaType.PAINT));
                    if(!isFinishing){
                        popupMattingPaintSize();
                        isFinishing = false;
                    }

                    break;
                case "button_erase" :
                    cutoutView.setAreaBuilder(areaBuilder.withAreaType(AreaType.ERASER));
                    popupMattingEraserSize();
                    break;
            }
        });

        // Uses the editor's cutout, or the temp bitmap when the editor returns none, as the result
        // for the next step.
        viewModel.nextStepEvent.observe(this,value -> {
            Bitmap bitmap = binding.cutoutView.getCutoutBitmap();
            Bitmap cutoutBitmap = bitmap == null ? viewModel.getTempBitmap() : bitmap;
            viewModel.resultBitmap.set(cutoutBitmap);

            EventTracker.eventTrig(getContext(), "polaroid", "click", "抠图-下一步");
        });

        // Fills mattingSourceBitmap, which isCanNext segments; nextCommand fires this event just
        // before that check.
        viewModel.verifyEvent.observe(this,value -> {
            Bitmap bitmap = binding.cutoutView.getCutoutBitmap();
            Bitmap cutoutBitmap = bitmap == null ? viewModel.getTempBitmap() : bitmap;
            viewModel.mattingSourceBitmap.set(cutoutBitmap);
        });

        viewModel.tooSmallEvent.observe(this,value -> {
            NotificationDialog.create(getActivity(),getString(R.string.material_too_small_prompt));
        });

        // Same handling as the eraser size events, on the same areaBuilder.
        viewModel.paintBrushViewModel.sizeChangeEvent.observe(this,value -> {
            areaBuilder.withAreaSize((Integer) value);
            viewModel.brushSize.set((Integer) value);
        });
        viewModel.paintBrushViewModel.decreaseEvent.observe(this,value -> viewModel.isBrushPopupShown.set(true));
        viewModel.paintBrushViewModel.increaseEvent.observe(this,value -> viewModel.isBrushPopupShown.set(false));

    }
}
