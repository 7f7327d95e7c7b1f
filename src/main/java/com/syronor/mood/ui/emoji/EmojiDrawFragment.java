/*
 * Hosts a drawing canvas for making an emoji, with a PhotoEditor wrapping the layout's drawing
 * view. Toolbar commands from EmojiDrawViewModel open bottom popups for contour, brush color and
 * size, or switch to eraser or undo. Shape color and size changes from the sub view models reach
 * the editor through the shapeBuilder field, which is passed to setShape each time. Saving scales
 * the canvas to a 220-pixel-wide bitmap, stores it in the shared view model and navigates to the
 * edit screen with the group and return-action ids. Contours that raise adRequiredEvent go through
 * a rewarded-ad dialog, whose outcome is kept in the shared view model and applied again in
 * onResume.
 */
package com.syronor.mood.ui.emoji;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentEmojiDrawBinding;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.ColorPickDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.BrushDrawingState;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.ViewType;
import com.syronor.mood.view.photoeditor.shape.ShapeType;

import java.util.Map;

import unnamed.AdFactory;
import unnamed.AdSdkApi;
import unnamed.AppHelper;
import unnamed.BitmapUtils;
import unnamed.DisposableContainer;
import unnamed.EventTracker;
import unnamed.NetworkUtils;
import unnamed.PhotoEditorListener;
import unnamed.StringUtils;

/**
 * 表情绘制
 */
public class EmojiDrawFragment extends MoodFragment<FragmentEmojiDrawBinding, EmojiDrawViewModel> {

    /**
     * Replaced on every initDrawView call. Observers and the save handler use whichever instance
     * was built last.
     */
    PhotoEditor photoEditor;
    /**
     * Kept for the fragment's lifetime. initDrawView sets its type and size, and the color and
     * size observers call further with-methods on this same field before handing it to setShape.
     */
    DisposableContainer shapeBuilder = new DisposableContainer();
    /**
     * Held as a field so the reward-ad callback can dismiss the loading dialog that is shown while
     * the ad loads.
     */
    private LoadingDialog loadingDialog;

    private void initDrawView(){
        // Read first so the brush and the eraser both start at the value the size panel currently
        // holds.
        int shapeSize = (int) viewModel.brushSizeViewModel.sizeValue.get();
        // When an editor already exists, its brush drawing state is handed back to the view before
        // a new editor is built over it.
        if (photoEditor != null){
            BrushDrawingState brushDrawingState  = photoEditor.getBrushDrawingState();
            binding.photoEditor.setViewState(brushDrawingState);
        }

        if (binding == null){
            return;
        }
        photoEditor = new PhotoEditor.Builder(getContext(), binding.photoEditor)
                .build();

        // Drawing mode is switched on from the start, so touches draw at once without first
        // picking the brush tool.
        photoEditor.setBrushDrawingMode(true);
        photoEditor.setShape(shapeBuilder
                .withShapeType(ShapeType.BRUSH)
                .withShapeSize(shapeSize));

        // Eraser starts with the same size as the brush
        photoEditor.setBrushEraserSize(shapeSize);

        // Keeps undoAvailable in step with the canvas: any added view enables undo, and clearing
        // the views disables it.
        photoEditor.setOnPhotoEditorListener(new PhotoEditorListener() {
            @Override
            public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
                viewModel.undoAvailable.set(true);
            }

            @Override
            public void onClearViewListener() {
                viewModel.undoAvailable.set(false);
            }
        });
    }

    @Override
    public void initData() {
        //导航栏
        viewModel.initNavBar();
        viewModel.initData();
        initDrawView();
    }

    @Override
    public void initViewObservable() {
        //左边导航栏
        viewModel.leftIconClickEvent.observe(this, o -> {
            AppHelper.navigateUp(this);
            EventTracker.eventTrig(getContext(), "drawEmoji", "click", "close");
        });
        //右边导航栏
        viewModel.rightClickEvent.observe(this, o -> {
            EventTracker.eventTrig(getContext(), "drawEmoji", "click", "save");
            // Scale factor that yields a 220 px wide capture whatever the view's width. For
            // example, a 1080 px wide view gives 220 / 1080 ≈ 0.204.
            float multiple = 220f / binding.photoEditor.getMeasuredWidth();
            photoEditor.clearMatrix();
            Bitmap bitmap = BitmapUtils.createBitmapFromView(binding.photoEditor, multiple);
            // The bitmap reaches the edit screen through the shared view model rather than the
            // bundle. The edit screen reads it in its initData and deletes it once saving is
            // reported.
            sharedViewModel.setEmojiCache(bitmap);

            Bundle bundle = new Bundle();
            // Both ids are forwarded unchanged. The edit screen uses upActionId as its navigation
            // action after a new emoji is saved.
            bundle.putInt("emojiGroupId", getArguments().getInt("emojiGroupId"));
            bundle.putInt("upActionId", getArguments().getInt("upActionId"));
            AppHelper.navigate(this, R.id.action_to_emojiEditFragment, bundle);
        });
        //轮廓
        viewModel.contourEvent.observe(this, o -> popupContour());
        //画笔
        viewModel.brushColorEvent.observe(this, o -> {
            // Picking a color always returns the editor to drawing mode, leaving eraser mode if it
            // was active.
            photoEditor.setBrushDrawingMode(true);
            popupBrushColor();
        });
        //橡皮擦
        viewModel.eraserEvent.observe(this, o -> photoEditor.brushEraser());
        //画笔大小
        viewModel.brushSizeEvent.observe(this, o -> popupBrushSize());
        //撤销
        viewModel.undoEvent.observe(this, o -> {
            // undoAvailable takes undo's boolean result directly, so the undo state follows what
            // the editor reports after each step.
            boolean result = photoEditor.undo();
            viewModel.undoAvailable.set(result);
        });
        //轮廓选择
        viewModel.contourViewModel.selectedEvent.observe(this, o ->
                viewModel.contourImage.set(o.toString()));
        //加载广告
        viewModel.contourViewModel.adRequiredEvent.observe(this, o ->
                showAdDialog(Integer.parseInt(o.toString())));
        //画笔颜色替换
        viewModel.brushColorViewModel.schemeChangeEvent.observe(this, o ->
                ColorPickDialog.create(getActivity()).setOnClickListener(s ->
                        viewModel.brushColorViewModel.setColor(s)));
        //画笔颜色监听
        viewModel.brushColorViewModel.colorChangeEvent.observe(this, o ->
                viewModel.colorText.set(o.toString()));
        //图形颜色替换
        viewModel.shapeColorViewModel.schemeChangeEvent.observe(this, o ->
                ColorPickDialog.create(getActivity()).setOnClickListener(s ->
                        viewModel.shapeColorViewModel.setColor(s)));
        //图层颜色监听
        viewModel.shapeColorViewModel.colorChangeEvent.observe(this, o -> photoEditor.setShape(shapeBuilder
                .withShapeColor(Color.parseColor(o.toString()))));
        //画笔大小
        viewModel.brushSizeViewModel.sizeChangeEvent.observe(this, o -> photoEditor.setShape(shapeBuilder
                .withShapeSize((int) o)));

    }


    @Override
    public void onResume() {
        super.onResume();
        // isLoadAd is set when the user confirms the ad dialog. On return, the value the shared
        // view model hands to the callback is used as the contour index and selected without the
        // ad flag.
        if (sharedViewModel.isLoadAd()) {
            sharedViewModel.getAdShowEntity(o ->
                    viewModel.contourViewModel.onContourItemSelect(o, false));
        }
    }


    /**
     * 画笔颜色
     */
    private void popupBrushColor() {
        // Shows the brush color panel from the layout as a full-width bottom popup anchored to the
        // eraser panel view.
        PopupUtils.popupBottomFillWidth(getActivity(), 100, binding.brushColorLayout.getRoot(), binding.eraserPanel);
    }

    /**
     * 画笔大小
     */
    private void popupBrushSize() {
        PopupUtils.popupBottomFillWidth(getActivity(), 100, binding.brushSizeLayout.getRoot(), binding.sizeButton);
    }

    /**
     * 轮廓
     */
    private void popupContour() {
        PopupUtils.popupBottomFillWidth(getActivity(), 120, binding.contourLayout.getRoot(), binding.redoButton);
    }

    private void showAdDialog(int index) {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // This one label feeds eventOptions, which every tracking call of this dialog reuses, so
        // all its events share the same label.
        String eventName = "表情轮廓";
        Map eventOptions = EventTracker.getRewardAdEventOptions(eventName);
        AdDialog dialog = new AdDialog();
        dialog.setOnClickListener(new AdDialog.AdActionListener() {
            @Override
            public void onShareGetClick() {

            }

            @Override
            public void onConfirmClick() {
                // Set as soon as the user confirms, before any ad loads, so that onResume later
                // checks for a stored reward.
                sharedViewModel.setLoadAd(true);

                // 广告
                AdSdkApi adSdkApi = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());

                if (adSdkApi != null) {

                    // Shown for the duration of the ad load and dismissed in onCompleted, whether
                    // or not the ad succeeded.
                    loadingDialog = LoadingDialog.create(getActivity(), "");
                    adSdkApi.loadRewardVideoAd(getActivity(), new AdSdkApi.RewardVideoListener() {
                        @Override
                        public void onCompleted(boolean success, String errorMessage) {
                            if (loadingDialog != null) {
                                loadingDialog.dismissAllowingStateLoss();
                            }

                            // A finished viewing only stores the index. Selecting the contour
                            // happens in onSuccess or in the next onResume.
                            if (success) {
                                // 观看完成
                                EventTracker.eventTrig(getContext(), "rewardAdWatch", eventOptions);
                                sharedViewModel.setAdShowEntity(index);
                            } else {

                                // The error tip is gated by assertValidRequest. Which message
                                // appears depends on whether a network is available.
                                if (AppHelper.assertValidRequest(getActivity())) {
                                    if (NetworkUtils.isNetworkAvailable(getActivity())) {
                                        TipsDialog.create(getActivity(), getActivity().getString(R.string.not_ad_error));
                                    } else {
                                        TipsDialog.create(getActivity(), getActivity().getString(R.string.network_ad_error));
                                    }
                                }


                            }
                            // Any non-blank SDK error message is reported with the class name as
                            // prefix, whether or not the ad succeeded.
                            if (!StringUtils.isTrimEmpty(errorMessage)) {
                                String errorText = "EmojiDrawFragment" + " " + errorMessage;
                                EventTracker.eventTrig(getContext(), "rewardAdbug", "fault", errorText);
                            }
                        }

                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onSuccess() {
                            // The stored entry is reset before the contour is selected here with
                            // the ad flag off.
                            sharedViewModel.resetAdShowEntity();
                            viewModel.contourViewModel.onContourItemSelect(index, false);
                            EventTracker.eventTrig(getContext(), "rewardAdSuccess", eventOptions);
                        }
                    });

                }

                // Sent on every confirm, including when no ad SDK handler could be built.
                EventTracker.eventTrig(getContext(), "rewardAdSource", "name", eventName);
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onVipGetClick() {
                Bundle bundle = new Bundle();
                bundle.putString("source", "表情绘制");
                // Opens the VIP screen with a source label instead of playing an ad.
                AppHelper.navigate(EmojiDrawFragment.this, R.id.action_to_vipFragment, bundle);
            }

            @Override
            public void onDismiss() {
                EventTracker.eventTrig(getContext(), "rewardAdClose", eventOptions);
            }
        });
        dialog.show(manager, "AdDialog");
        // Tracked right after show, so each display of the dialog is counted once.
        EventTracker.eventTrig(getContext(), "rewardAdShow", eventOptions);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_emoji_draw;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "表情绘制";
    }
}
