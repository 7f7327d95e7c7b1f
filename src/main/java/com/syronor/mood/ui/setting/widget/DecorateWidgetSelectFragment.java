/*
 * Lets the user pick a techo and crop it into the picture of an existing home-screen widget, then
 * returns that widget id to the host activity. The arguments supply the techo, favourite group,
 * type, widget id and which provider to refresh. The right button opens the crop popup for the
 * selected techo; confirming saves the crop matrix, size and bitmap and redraws the widget, while
 * the back icon finishes without saving. Locked groups lead to a lock screen, and a shared lock
 * result of 0 unlocks them.
 */
package com.syronor.mood.ui.setting.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.LayoutDecorateWidgetCropBinding;
import com.syronor.mood.databinding.LayoutTechoSelectBinding;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.utils.StorageUtils;
import com.syronor.mood.widget.DecorateWidgetProvider;
import com.syronor.mood.widget.DecorateWidgetSmallProvider;

import java.io.IOException;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AppHelper;
import unnamed.BitmapUtils;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;

public class DecorateWidgetSelectFragment extends MoodFragment<LayoutTechoSelectBinding, DecorateWidgetSelectVM> {
    private PopupUtils.BottomPopup cropPopup;
    private String providerName;

    @Override
    public void initData() {

        // getArguments() is used unchecked, so this screen needs its argument bundle; int keys
        // that are absent read as 0.
        int techoId = getArguments().getInt("techoId");
        int groupId = getArguments().getInt("favoriteGroupId");
        String type = getArguments().getString("type");
        providerName = getArguments().getString("widgetUpdateProvider");
        //标题栏等绑定一些数据
        viewModel.initNavBar(techoId, groupId, type);
        viewModel.initData();
        // The popup is created after the view model is set up because it binds viewModel.cropVM.
        initCropPopup();
    }

    @Override
    public String initFragmentTag() {
        return "装饰小组件";
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.layout_techo_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

        //左上角返回键逻辑事件监听
        viewModel.leftIconClickEvent.observe(this, aVoid -> save(null));

        viewModel.rightClickEvent.observe(this, aVoid -> {
            // Cropping needs a selected item; without one, getFileName would return an empty name.
            if (viewModel.isEmpty.get() || !viewModel.isTechoSelected()) {
                NotificationDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_none));
            } else {
                // The bitmap is loaded before the popup is shown, so it opens on the current
                // selection.
                viewModel.cropVM.initData(viewModel.getFileName());
                cropPopup.showPopupWindow();
            }
        });

        viewModel.cropVM.cancelEvent.observe(this, aVoid -> {
            cropPopup.dismiss();
        });

        viewModel.cropVM.confirmEvent.observe(this, aVoid -> {
            // save also reads the crop view's matrix and size, so the popup's binding must still
            // exist at this point.
            save(((LayoutDecorateWidgetCropBinding) cropPopup.binding).cropImage.getCropBitmap());
        });

        viewModel.lockedGroupEvent.observe(this, integer -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isUnlock", true);
            AppHelper.navigate(this, R.id.action_to_lockFragment, bundle);
        });

        sharedViewModel.getLock().observe(getViewLifecycleOwner(), lockState -> {
            // Negative values are ignored. 0 unlocks every group, and any other value only clears
            // the state. clearLock keeps the same result from being handled again.
            if (lockState < 0) {
                return;
            }

            if (lockState == 0) {
                viewModel.unlockAllGroup();
            }
            sharedViewModel.clearLock();
        });

    }

    private String getCropImageMatrix() {
        //获取图像matrix
        Matrix cropImageMatrix = ((LayoutDecorateWidgetCropBinding) cropPopup.binding).cropImage.getmMatrix();
        // Serializes the crop view's 3x3 matrix as nine floats, each followed by a comma; e.g. the
        // identity matrix gives "1.0,0.0,0.0,0.0,1.0,0.0,0.0,0.0,1.0,".
        float[] cropImageMatrixValue = new float[9];
        cropImageMatrix.getValues(cropImageMatrixValue);

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 9; ++i) {
            sb.append(cropImageMatrixValue[i]).append(",");
        }
        return sb.toString();
    }

    @Override
    public void onDestroy() {
        // Clears the shared lock state and releases the popup before the superclass tears down.
        if (sharedViewModel != null) {
            sharedViewModel.clearLock();
        }
        if (cropPopup != null) {
            cropPopup.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void beforeNavigate() {
        // Closes the crop popup before navigating so it is not left over the next destination.
        if (cropPopup.isShowing()) {
            cropPopup.dismiss();
        }
    }

    private void finish(int widgetId) {
        // Returns without setting any result when AppHelper rejects the activity.
        if (!AppHelper.assertValidRequest(getActivity())) {
            return;
        }

        Intent resultValue = new Intent();

        // RESULT_OK with EXTRA_APPWIDGET_ID follows the app widget configuration result convention
        // for this widget.
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        getActivity().setResult(Activity.RESULT_OK, resultValue);
        getActivity().finish();
    }

    private void save(Bitmap srcBitmap) {
        if (!AppHelper.assertValidRequest(getActivity())) {
            return;
        }

        int widgetId = getArguments().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID);
        // The image file is keyed by widget id; e.g. id 42 writes "decorate_42", so each widget
        // gets its own picture.
        String filename = "decorate_" + widgetId;
        if (srcBitmap != null)  {
            String matrix = getCropImageMatrix();
            // Stores the techo name, widget id, serialized matrix and crop size together under
            // this widget id.
            StorageUtils.saveWidgetData(viewModel.getFileName(), widgetId, matrix,
                    ((LayoutDecorateWidgetCropBinding) cropPopup.binding).cropImage.getWH());
            AppWidgetManager manager = AppWidgetManager.getInstance(getActivity());
            try {
                String path = TechoFileUtil.getWidgetImageFilePath(getContext(), filename);
                BitmapUtils.saveBackgroundImage(getContext(), path, srcBitmap, 1);
                // recoveryBitmap runs only if the save did not throw; on IOException the trace is
                // printed and the widget is still refreshed.
                BitmapUtils.recoveryBitmap(srcBitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // providerName comes from the "widgetUpdateProvider" argument; any other value, null
            // included, refreshes the regular provider.
            if (StringUtils.equals(providerName, "DecorateWidgetSmallProvider")) {
                DecorateWidgetSmallProvider.updateWidget(getContext(), manager, widgetId);
            } else {
                DecorateWidgetProvider.updateWidget(getContext(), manager, widgetId);
            }
            // finish runs only when the success dialog is dismissed, so the activity stays open
            // until then.
            SuccessDialog.create(getActivity(), getString(R.string.add_success)).setOnDismissListener(() -> {
               finish(widgetId);
            });
        } else {
            finish(widgetId);
        }

    }

    private void initCropPopup() {
        cropPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.layout_decorate_widget_crop, viewModel.cropVM);
        cropPopup.setPopupGravity(Gravity.BOTTOM);
        // Low priority and no closing on outside touches: the popup closes through cancel,
        // confirm, beforeNavigate or onDestroy.
        cropPopup.setPriority(BasePopupWindow.Priority.LOW);
        cropPopup.setOutSideTouchable(false);
    }
}
