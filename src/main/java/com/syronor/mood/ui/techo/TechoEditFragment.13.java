package com.syronor.mood.ui.techo;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.qmuiteam.qmui.widget.popup.QMUIBasePopup;
import com.syronor.mood.R;
import com.syronor.mood.data.TechoTemplates;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.databinding.PopupTechoBrushDrawBinding;
import com.syronor.mood.databinding.PopupTechoTapeDrawBinding;
import com.syronor.mood.databinding.PopupTechoTextBinding;
import com.syronor.mood.entity.PreloadWidgetData;
import com.syronor.mood.entity.StickerInfoEntity;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.BgColorPickDialog;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.PhotoEditorView;
import com.syronor.mood.view.photoeditor.sticker.DrawableSticker;
import com.syronor.mood.view.photoeditor.sticker.ModeType;
import com.syronor.mood.view.photoeditor.sticker.Sticker;
import com.syronor.mood.view.photoeditor.sticker.WordArtSticker;

import java.io.IOException;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

import razerdp.basepopup.BasePopupWindow;
import unnamed.AsyncExecutor;
import unnamed.BeginnerTutorialManager;
import unnamed.CommonPopup;
import unnamed.DensityUtils;
import unnamed.EventTracker;
import unnamed.BitmapUtils;
import unnamed.LanguageUtils;
import unnamed.ScreenAdapter;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;

public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {

    private PhotoEditor photoEditorView;
    private PhotoEditor photoEditor;

    private Sticker currentSticker;

    private PopupUtils.BottomPopup textStickerPopup;

    private BgColorPickDialog bgColorPickDialog;
    private CommonPopup dialogHelper;
    private PopupUtils.BottomPopup tapeDrawPopup;
    private PopupUtils.BottomPopup drawableStickerPopup;

    private PopupUtils.BottomPopup brushDrawPopup;

    private PopupUtils.BottomPopup addStickerPopup;
    private BindingDialogFragment saveDialog;
    private boolean fontPending = false;
    private boolean bgInitPending = false;

    private boolean autoJumpEnabled = true;
    private BindingDialogFragment previewDialog;
    private BindingDialogFragment previewFunCollageDialog;
    private AdDialog.AdDialogCallback adDialogListener;
    private String gifStickerFileName;
    private Integer[] brushOptimizeTips= null;
    private CommonPopup backgroundPanel;

    private CommonPopup backPressHandler;
    private CommonPopup morePopup;

    private PopupUtils.BottomPopup templatePreviewPopup;

    private BindingDialogFragment textDialog;

    private CommonPopup extraPopup;

    private float centerY;

    private BindingDialogFragment stickerFunCollagePackageDialog;

    private void popupBrushStyle(Integer[] anchorAttr){
        dismissBeforeShow(backgroundPanel);
        View popupView = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).includeBrushStyle.getRoot();
        View attachView = ((FragmentTechoEditBinding) binding).bottomLayout;

        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = 343;
         int dp50 = DensityUtils.dp2px(getContext(), 50);
        int xOffset = 0;
        boolean outside = false;

        backgroundPanel = PopupUtils.popupPosition(getActivity(),width,height,dp50,
                xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);
    }
    private void popupBrushTips(Integer[] anchorAttr){

        dismissBeforeShow(backgroundPanel);
        View popupView = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).tvBrushTips;
        View attachView = ((FragmentTechoEditBinding) binding).photoEditorView;


        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = 36;
        int dp30 = DensityUtils.dp2px(getContext(), 30);
        int xOffset = 0;
        boolean outside = false;

        backgroundPanel = PopupUtils.popupPosition(getActivity(),width,height,dp30,
                xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);



    }
    private void popupBrushType(Integer[] anchorAttr){
        dismissBeforeShow(backgroundPanel);
        View popupView = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).includeBrushType.getRoot();
        View attachView = ((FragmentTechoEditBinding) binding).bottomLayout;

        int width = 124;
        int height = 100;
        int dp50 = DensityUtils.dp2px(getContext(), 50);
        int xOffset = 0;
        boolean outside = false;

        backgroundPanel = PopupUtils.popupPosition(getActivity(),width,height,dp50,
                xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);


    }
    private void popupLayer(){
        dismissBeforeShow(backPressHandler);
        View popupView = ((FragmentTechoEditBinding) binding).includeLayer.getRoot();
        View attachView = ((FragmentTechoEditBinding) binding).llLayer;
        int width = 304;
        int height = 74;
        int aboutY = 10;
        int xOffset = 0;
        boolean outside = false;
        // The lock state comes from the current sticker only when there is one; otherwise the flag
        // keeps its previous value.
        if(currentSticker!=null) ((TechoEditViewModel)viewModel).layerOperateVM.isLocked.set(currentSticker.isLocked());
        ((TechoEditViewModel)viewModel).layerOperateVM.isMultiSelect.set(photoEditorView.isCombination()||photoEditorView.isBoxSelect());
        ((TechoEditViewModel)viewModel).layerOperateVM.isCombination.set(photoEditorView.isCombination());
        backPressHandler = PopupUtils.popupCommon(getActivity(),width,height,aboutY,
                xOffset,
                outside,
                popupView,
                attachView);
    }
    private void popupMore(){
        dismissBeforeShow(morePopup);
        View popupView = ((FragmentTechoEditBinding) binding).includeMore.getRoot();
        View attachView = ((FragmentTechoEditBinding) binding).llMore;
        boolean animSwitched = photoEditorView.isAnimSwitched();
        ((TechoEditViewModel)viewModel).editMoreVM.isAnimSwitched.set(animSwitched);

        // The Spanish locale gets a wider popup so the longer labels fit; the same rule sets the
        // text-format widths.
        int width = LanguageUtils.isEs() ? 210 : 175;
        int height = 74;
        int aboutY = 10;
        int xOffset = 0;
        boolean outside = false;

        morePopup = PopupUtils.popupCommon(getActivity(),width,height,aboutY,
                xOffset,
                outside,
                popupView,
                attachView);

    }
    private void popupShadow( Integer[] anchorAttr) {

        if(binding==null) return;
        View popupView = ((FragmentTechoEditBinding) binding).includeShadow.getRoot();
        View attachView = ((FragmentTechoEditBinding) binding).getRoot();

        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = 100;
        int xOffset = 0;
        boolean outside = false;

        PopupUtils.popupPosition(getActivity(),width,height,xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);
    }

    private void popupSpeedRange(Integer[] anchorAttr){
        dismissBeforeShow(extraPopup);
        View popupView = ((FragmentTechoEditBinding) binding).includeSpeedRange.getRoot();
        View attachView = ((FragmentTechoEditBinding) binding).getRoot();

        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = 108;
        int dp20 = DensityUtils.dp2px(getContext(), 20);
        int xOffset = 0;
        boolean outside = false;
        // Half the anchor's height (index 3) is added to the 20dp offset so the speed panel clears
        // the middle of the tapped control rather than its top edge.
        dp20 += anchorAttr[3]/2;
        extraPopup = PopupUtils.popupPosition(getActivity(),width,height,dp20,
                xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);
        extraPopup.dismissIfOutsideTouch(true);

    }
    private void popupStroke( Integer[] anchorAttr) {
        if(binding==null) return;
        View popupView = ((FragmentTechoEditBinding) binding).includeStroke.getRoot();
        View attachView = ((FragmentTechoEditBinding) binding).getRoot();

        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = 100;
        int xOffset = 0;
        boolean outside = false;

        PopupUtils.popupPosition(getActivity(),width,height,xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);
    }
    private void popupTapeEraserSize( Integer[] anchorAttr) {
        dismissBeforeShow(dialogHelper);
        // Checked after dismissing the old popup, so a missing tape panel still closes any open
        // size popup before the call returns.
        if(tapeDrawPopup==null || tapeDrawPopup.binding ==null) return;
        if(binding==null) return;
        View popupView = ((PopupTechoTapeDrawBinding)tapeDrawPopup.binding).includeEraserSize.getRoot();
        View attachView = ((FragmentTechoEditBinding) binding).bottomLayout;
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = 100;
        int dp50 = DensityUtils.dp2px(getContext(), 50);
        int xOffset = 0;
        boolean outside = false;

        dialogHelper = PopupUtils.popupPosition(getActivity(), width, height, dp50,
                xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);
        if(dialogHelper!=null){
            // Every way of closing the size popup, including outside taps, clears the view model
            // flag so the size button state never stays stuck as shown.
            dialogHelper.onDismiss(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ((TechoEditViewModel) viewModel).tapeDrawVM.isSizePopupShow.set(false);
                }
            });
        }
    }
    private void popupTapeSize( Integer[] anchorAttr) {
        dismissBeforeShow(dialogHelper);
        if(tapeDrawPopup==null || tapeDrawPopup.binding ==null) return;
        if(binding==null) return;
        View popupView = ((PopupTechoTapeDrawBinding)tapeDrawPopup.binding).includeTapeSize.getRoot();
        View attachView = ((FragmentTechoEditBinding) binding).bottomLayout;

        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = 100;
        int dp50 = DensityUtils.dp2px(getContext(), 50);
        int xOffset = 0;
        boolean outside = false;

        dialogHelper = PopupUtils.popupPosition(getActivity(), width, height, dp50,
                xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);
        if(dialogHelper!=null){
            dialogHelper.onDismiss(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ((TechoEditViewModel) viewModel).tapeDrawVM.isSizePopupShow.set(false);
                }
            });
        }
    }
    private void popupTapeStyle( Integer[] anchorAttr) {
        // A null anchor ends the call before anything is dismissed or recorded, so the current
        // popup stays open and brushOptimizeTips keeps its old anchor.
        if(anchorAttr==null) return;
        dismissBeforeShow(dialogHelper);
        // Keeps the last tape-style anchor so the popup can be placed again later from the same
        // spot.
        this.brushOptimizeTips = anchorAttr;
        View popupView = ((PopupTechoTapeDrawBinding)tapeDrawPopup.binding).includeTapeStyle.getRoot();
        View attachView = ((FragmentTechoEditBinding) binding).bottomLayout;

        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = 343;
        int dp50 = DensityUtils.dp2px(getContext(), 50);
        int xOffset = 0;
        boolean outside = false;

        dialogHelper = PopupUtils.popupPosition(getActivity(), width, height, dp50,
                xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);
    }
    private void popupTextFormat( Integer[] anchorAttr) {
        if(textDialog!=null  && textDialog.binding!=null ){
            View popupView = ((PopupTechoTextBinding)textDialog.binding).includeTextFormat.getRoot();
            View attachView = ((PopupTechoTextBinding)textDialog.binding).getRoot();

            int width = LanguageUtils.isEs() ?331:251;
            int height = 117;
            int dp4 = DensityUtils.dp2px(getContext(),  4);
            int xOffset = 0;
            boolean outside = false;

            // The text-format popup is offset by the anchor's own height (index 3) plus 4dp, so it
            // opens just past the tapped control instead of covering it.
            QMUIBasePopup popup = PopupUtils.popupPosition(getActivity(),width,height,dp4+ anchorAttr[3],
                    xOffset,
                    outside,
                    popupView,
                    attachView,
                    anchorAttr);
            if (popup!=null){
                popup.onDismiss(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The keyboard was hidden when this popup opened; bringing it back on
                        // dismiss returns the text dialog to its editing state.
                        TechoEditFragment.updateSoftInput(TechoEditFragment.this, true);
                    }
                });
            }
            // Runs after the popup is shown and only when the text dialog binding exists; the
            // dismiss listener above reverses it.
            setSoftInput(false);//隐藏键盘
        }
    }
    //行间距同步
    private void popupTextLineSpaceFormat(Float progress) {
        if(textDialog!=null  && textDialog.binding!=null ){
            int i1 = ((PopupTechoTextBinding) textDialog.binding).lineSpaceTrack.getMeasuredWidth();
            int i2 = ((PopupTechoTextBinding) textDialog.binding).lineSpaceThumb.getMeasuredWidth();
            // Moves the line-spacing thumb so its left edge stays inside the track: travel is
            // trackWidth minus thumbWidth, scaled by progress. With a 300px track, a 40px thumb
            // and progress 0.5 the offset is (300-40)*0.5 = 130px. Progress is expected in 0..1;
            // values outside that push the thumb past the track ends.
            float i = i1 * progress - i2 * progress;
            ((PopupTechoTextBinding) textDialog.binding).lineSpaceThumb.setTranslationX(i);
        }
    }
    private void popupTextStickerLineSpaceFormat(Float progress) {
        if (textStickerPopup != null ){
        }
    }
    private void popupTextTextSpaceFormat(Float progress) {
        if(textDialog!=null  && textDialog.binding!=null ){

            int i1 = ((PopupTechoTextBinding) textDialog.binding).textSpaceTrack.getMeasuredWidth();
            int i2 = ((PopupTechoTextBinding) textDialog.binding).textSpaceThumb.getMeasuredWidth();
            // Same thumb placement as line spacing: (trackWidth - thumbWidth) * progress, so at
            // progress 1 the thumb's right edge meets the track's right edge. Both widths come
            // from the last measure pass, so before layout they are 0 and the thumb stays at 0.
            float i = i1 * progress - i2 * progress;
            ((PopupTechoTextBinding) textDialog.binding).textSpaceThumb.setTranslationX(i);
        }
    }

    private void popupTextStickerFormat( Integer[] anchorAttr) {
        if(binding==null) return;

        View popupView = ((FragmentTechoEditBinding) binding).includeTextStickerFormat.getRoot();
        View attachView = ((FragmentTechoEditBinding) binding).getRoot();

        int width = LanguageUtils.isEs() ?331:251;
        int height = 117;
        int xOffset = 0;
        boolean outside = false;

        PopupUtils.popupPosition(getActivity(),width,height,xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);
    }

    private void popupTintSticker() {

        if(binding==null) return;
        TextView popupView = ((FragmentTechoEditBinding) binding).tvTintSticker;
        View attachView = ((FragmentTechoEditBinding) binding).getRoot();
        int addupOffset = 0;
        if(Boolean.TRUE.equals(((TechoEditViewModel) viewModel).isGuka.get())){
            int guideLayoutHeight = ((FragmentTechoEditBinding) binding).guideLayout.getHeight();
            PhotoEditorView photoEditorView = ((FragmentTechoEditBinding) binding).photoEditorView;
            int photoEditLayoutHeight = photoEditorView.getHeight();
            // In guka mode the editor is centred inside the taller guide layout, so half the
            // height gap is the editor's top inset; if the editor is taller the value is negative
            // and moves the tip up.
            addupOffset = (guideLayoutHeight - photoEditLayoutHeight)/2;
        }
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height =ViewGroup.LayoutParams.WRAP_CONTENT;
        // The tip's vertical anchor is 154dp below the top, pushed down by half the height
        // difference between the guide layout and the editor in guka mode, then capped at 280dp
        // before topOffset is added. The cap keeps a large guka height difference from pushing the
        // tip far down the screen.
        int dp154 = Math.min(addupOffset + DensityUtils.dp2px(getContext(), 154), DensityUtils.dp2px(getContext(), 280))+((TechoEditViewModel)viewModel).topOffset;
        int xOffset = attachView.getMeasuredWidth()/2;
        // A synthetic anchor centred horizontally with zero height, so the dark tip is placed from
        // a point rather than from a real view.
        Integer[] anchorAttr = {xOffset, dp154, xOffset,  0};
        boolean outside = false;

        PopupUtils.popupDarkPosition(getActivity(),width,height,0,
                outside,
                popupView,
                attachView,
                anchorAttr);
    }

    private void preloadWidgetData(int appWidgetId) {

        PreloadWidgetData preloadWidgetData = new PreloadWidgetData((Bitmap) ((TechoEditViewModel) viewModel).lastSelectedItem.get(), appWidgetId);
        editHost.setPreloadWidgetDatas(preloadWidgetData);
    }

    static PhotoEditor getPhotoEditor(TechoEditFragment fragment)
    {
        return fragment.photoEditor;
    }
    static PhotoEditor getStickerEditor(TechoEditFragment fragment)
    {
        return fragment.photoEditorView;
    }

    private void resetDrawingTranslateY(){
        if(brushDrawPopup!=null && brushDrawPopup.binding!=null){
            ((TechoEditViewModel)viewModel).brushDrawVM.isPanelShow.set(Boolean.TRUE);
            translatey(((PopupTechoBrushDrawBinding)brushDrawPopup.binding).brushPanel,0,true);
        }
    }

    private void resetTranslateY(){
        if(tapeDrawPopup!=null && tapeDrawPopup.binding!=null){
            ((TechoEditViewModel)viewModel).tapeDrawVM.isPanelShow.set(Boolean.TRUE);
            translatey(((PopupTechoTapeDrawBinding)tapeDrawPopup.binding).tapePanel,0,true);
        }
    }

    static PopupUtils.BottomPopup getStickerPopup(TechoEditFragment fragment)
    {
        return fragment.templatePreviewPopup;
    }


    private void saveSticker(Bitmap stickerBg) {
        if(stickerBg!=null){
            // A gif sticker reuses its existing file name and goes to the custom-sticker path. Any
            // other bitmap gets a new timestamped image name, so repeated saves never overwrite
            // each other.
            if(gifStickerFileName!=null){
                String customStickerFilePath = TechoFileUtil.getCustomStickerFilePath(getContext(), gifStickerFileName);
               AsyncExecutor.TaskExecutor.executor(new AsyncExecutor.AsyncTaskCallback<Boolean>() {
                   @Override
                   public Boolean onBackground() {
                       try {
                           BitmapUtils.saveCompressPng(customStickerFilePath,stickerBg);
                       } catch (IOException e) {
                           e.printStackTrace();
                           return false;
                       }
                       return true;
                   }
                   @Override
                   public void onCompleted(Boolean result) {
                       // The follow-up steps run only after a successful write, in this order:
                       // register the sticker, confirm it, add it to the edit, then clear the
                       // template url.
                       if(result){//成功
                           ((TechoEditViewModel)viewModel).customSticker(TechoEditFragment.getStickerId(TechoEditFragment.this),false);
                           SuccessDialog.create(getActivity(), getString(R.string.add_success));
                           TechoEditFragment.invokeAddToEdit(TechoEditFragment.this);
                           TechoEditFragment.setTemplateUrl(TechoEditFragment.this, null);
                       }
                       // The sticker cache is cleared whether the write succeeded or failed.
                       editHost.deleteStickerCache();
                   }
               });
            }else{
                String imageName = "techo_image_custom_"+System.currentTimeMillis();
                String customImageFilePath = TechoFileUtil.getCustomImageFilePath(getContext(), imageName);
                AsyncExecutor.TaskExecutor.executor(new AsyncExecutor.AsyncTaskCallback<Boolean>() {
                    @Override
                    public Boolean onBackground() {
                        try {
                            BitmapUtils.saveCompressPng(customImageFilePath,stickerBg);
                        } catch (IOException e) {
                            e.printStackTrace();
                            return false;
                        }
                        return true;
                    }
                    @Override
                    public void onCompleted(Boolean result) {
                        if(result){
                           TechoEditFragment.invokeAddOrReplace(TechoEditFragment.this, imageName);
                        }
                        editHost.deleteStickerCache();
                    }
                });
            }
        }
    }
    private void saveTempCache(){
        // The save runs only while auto-jump is on, rotation is flagged and stickers are
        // selectable. The editor is then locked and set read-only before the deferred save, so no
        // edit can slip in between.
        if(autoJumpEnabled && Boolean.TRUE.equals(((TechoEditViewModel) viewModel).isRotating.get())){
            if (this.photoEditorView != null && Boolean.TRUE.equals( ((TechoEditViewModel)viewModel).isSelectable.get())) {
                this.photoEditorView.setTechoSaveLocked(true);
                this.photoEditorView.setTechoReadonly(true);
                // A zero delay still posts the save to the next looper pass, after the lock and
                // read-only flags above take effect and the current frame finishes.
                new Handler().postDelayed(()-> saveTempCacheDelayed(), 0L);
            }

        }
    }

    private void selectSticker( StickerInfoEntity stickerInfoEntity) {
        // Only one MJ gif is allowed, and the check counts every gif already on the canvas, not
        // just MJ ones. A plain gif is capped at 5. Both checks return before a sticker is
        // created, so currentSticker is left unchanged.
        if(stickerInfoEntity.isMJGif() && this.photoEditorView.getGifStickerNum()>=1){
            SimpleTipsDialog.create(getActivity(), getString(R.string.sticker_mj_max_num,String.valueOf(1)));
            return;
        }
        if(stickerInfoEntity.isGif() && this.photoEditorView.getGifStickerNum()>=5){
            SimpleTipsDialog.create(getActivity(), getString(R.string.sticker_gif_max_num,String.valueOf(5)));
            return;
        }
        // JSON stickers get their size only after loading, so they are scaled and added from the
        // load callback. currentSticker is set at once, before the sticker is actually on the
        // canvas.
        if( BitmapUtils.isJson(stickerInfoEntity.getSticker())){
            DrawableSticker sticker = new DrawableSticker(getContext(), stickerInfoEntity);
            sticker.setJsonLoadedListener(new DrawableSticker.JsonLoadedListener() {
                @Override
                public void onJsonLoaded() {
                    float v = sticker.getWidth();
                    int sh = sticker.getHeight();// 获得图片宽高
                    // Base scale is centerY divided by the sticker width, never below 1, so small
                    // stickers are enlarged and wide ones are never shrunk by this step. With
                    // centerY 600 and width 200 the scale is 3.
                    float scale = Math.max(TechoEditFragment.getCenterY(TechoEditFragment.this) / v, 1f);
                    // Oversized content overrides the floor of 1 with centerY/size*3.5, which can
                    // shrink it. Width wins over height: height is only checked when the width
                    // fits the screen.
                    if (v>ScreenAdapter.screenWidth()){
                        scale = (TechoEditFragment.getCenterY(TechoEditFragment.this) / v*3.5f);

                    }else if (sh > ScreenAdapter.screenHeight()) {
                        scale =  (TechoEditFragment.getCenterY(TechoEditFragment.this) / sh*3.5f);

                    }
                    TechoEditFragment.getStickerEditor(TechoEditFragment.this).addDrawableSticker(sticker, -1f, -1f, scale, false);
                }
            });
            currentSticker = sticker;
            return;
        }
        DrawableSticker sticker = new DrawableSticker(getContext(),stickerInfoEntity);
        currentSticker = sticker;
        // Gif dimensions are known immediately, so the sticker is added at once; other non-JSON
        // stickers wait for their load callback like the JSON path.
        if(sticker.isGif()){
            int v = sticker.getWidth();
            float scale = Math.max(centerY / v, 1f);
            photoEditorView.addDrawableSticker(sticker, -1f, -1f, scale, false);
        }else{
            sticker.setJsonLoadedListener(new DrawableSticker.JsonLoadedListener() {
                @Override
                public void onJsonLoaded() {
                    int v = sticker.getWidth();
                    float scale = Math.max(TechoEditFragment.getCenterY(TechoEditFragment.this) / v, 1f);
                    TechoEditFragment.getStickerEditor(TechoEditFragment.this).addDrawableSticker(sticker, -1f, -1f, scale, false);
                }
            });
        }
    }
    private void setBgRecyclerViewLayoutManager( ObservableField<LayoutManagers.LayoutManagerFactory> bgLayoutFlag) {
        //设置recyclerView的布局方式
        if(ScreenAdapter.isLargePortWindow(getActivity())){
            // Large portrait windows get more columns: 6 instead of 4 for backgrounds.
            bgLayoutFlag.set(LayoutManagers.grid(6));
        }else{
            bgLayoutFlag.set(LayoutManagers.grid(4));
        }
    }
    private void setEffectsRecyclerViewLayoutManager( ObservableField<LayoutManagers.LayoutManagerFactory> bgLayoutFlag) {
        //设置recyclerView的布局方式
        int pow;
        // Effects use a coarser grid than backgrounds: 3 columns on large portrait windows and 2
        // otherwise.
        if(ScreenAdapter.isLargePortWindow(getActivity())){
            pow = 3;
        }else{
            pow = 2;
        }
        bgLayoutFlag.set(LayoutManagers.grid(pow));
    }

    private void setLog( Sticker targetSticker) {
        if(targetSticker instanceof WordArtSticker){
            EventTracker.eventTrig(getContext(),"techoEdit","Animation_Source","花字");
        }else if(targetSticker instanceof DrawableSticker){
            DrawableSticker sticker = (DrawableSticker) targetSticker;
            int brushType = sticker.getBrushType();
            // Brush type is checked before ModeType, so brush (1) and tape (2) strokes are logged
            // under their own source even when their type is image or sticker.
            if(brushType==1){
                EventTracker.eventTrig(getContext(),"techoEdit","Animation_Source","画笔");
            }else if(brushType==2){
                EventTracker.eventTrig(getContext(),"techoEdit","Animation_Source","胶带");
            }else if(sticker.getType()== ModeType.image){
                EventTracker.eventTrig(getContext(),"techoEdit","Animation_Source","图片");
            }else if(sticker.getType()== ModeType.sticker){
                EventTracker.eventTrig(getContext(),"techoEdit","Animation_Source","贴纸");
            }
        }


    }
    private void setShowTurtalGtuide() {
        int tabId = getArguments().getInt("favoriteGroupId");
        String techoFile = getArguments().getString("techoFile");

        BeginnerTutorialManager.getInstance(getActivity()).setOnBeginnerTutorialListener(()-> onBeginnerTutorialEnd());
        if (isCreate(techoFile) && StringUtils.isTrimEmpty(((TechoEditViewModel) viewModel).funCollage)&& !((TechoEditViewModel) viewModel).hasProspect.get()) {
            // The guka tutorial is shown only once. On later creations a guka session gets the
            // background guide instead.
            if (!BeginnerTutorialManager.isGukaShown() && Boolean.TRUE.equals(((TechoEditViewModel) viewModel).isGuka.get())) {
                BeginnerTutorialManager.getInstance(getActivity()).showDialog("type_guka",false);
                BeginnerTutorialManager.setGukaShown();
            }else if (Boolean.TRUE.equals(((TechoEditViewModel) viewModel).isGuka.get())){
                if(binding!=null) showTemplateBgGuide(((FragmentTechoEditBinding) binding).templateBgGuide);
            }
        }


        // -777 marks the default-template entry. The tutorial dialog is shown once: the flag is
        // cleared before the dialog opens.
        if (StringUtils.equals(techoFile, TechoTemplates.DEFAULT_TEMPLATE) && tabId==-777 && StringUtils.isTrimEmpty(((TechoEditViewModel) viewModel).funCollage)) {//默认创作模板
            if (Boolean.TRUE.equals(((TechoEditViewModel) viewModel).isBeginnerTutorialShow.get())) {
                if (Boolean.FALSE.equals(((TechoEditViewModel) viewModel).isGuka.get())) {
                    // This branch only runs when isGuka is FALSE, so the result is always
                    // "type_techo".
                    String tapeGuide = (Boolean.TRUE.equals(((TechoEditViewModel) viewModel).isGuka.get()))?"type_guka":"type_techo";
                    ((TechoEditViewModel) viewModel).isBeginnerTutorialShow.set(false);
                    BeginnerTutorialManager.getInstance(getActivity()).showDialog(tapeGuide,false);
                }

            }else{
                new Handler().postDelayed(() -> showTutorialDelayed(), 100);
                // -666 on any of the tape, brush or bg ids suppresses the template background
                // guide.
                if(((TechoEditViewModel) viewModel).tapePid!= -666 && ((TechoEditViewModel) viewModel).brushPid!= -666 && ((TechoEditViewModel) viewModel).bgPid!= -666){
                    if(binding!=null)  showTemplateBgGuide(((FragmentTechoEditBinding) binding).templateBgGuide);
                }
            }


        } else if (Boolean.FALSE.equals(((TechoEditViewModel) viewModel).isGuka.get())) {//guka不显示
            if(((TechoEditViewModel) viewModel).tapePid!= -666 && ((TechoEditViewModel) viewModel).brushPid!= -666 && ((TechoEditViewModel) viewModel).bgPid!= -666){
                if(binding!=null)  showTemplateBgGuide(((FragmentTechoEditBinding) binding).templateBgGuide);
            }
        }
    }

    private void setSoftInput(boolean isShow) {
        ((TechoEditViewModel) viewModel).textVM.isSoftInputShow.set(isShow);
    }

}
