/*
 * Replaces the picture library's camera launch with a SimpleCameraX screen. The screen is set for
 * auto rotation, 25 fps video, tap focus, pinch zoom and Glide-loaded images, and it writes
 * captures into a Sandbox folder under the app's external files directory. When the camera or
 * microphone permission is refused, a nested listener shows a reminder dialog whose button opens
 * the app's settings page. addPermissionDescription builds a styled explanation banner for a
 * permission group and adds it to a parent view. The parent's layout type is chosen by the
 * isOnlyCamera flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.SimpleCameraX;
import com.luck.lib.camerax.listener.ClickListener;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener;
import com.luck.lib.camerax.permissions.SimpleXPermissionUtil;
import com.luck.picture.lib.dialog.RemindDialog;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.syronor.mood.R;

import java.io.File;

public class CameraInterceptor implements OnCameraInterceptListener {
    private ClickListener clickListener;

    public CameraInterceptor(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * permissions must have at least one entry, since only permissions[0] is read. isOnlyCamera
     * picks the microphone wording over the recording wording. It also decides whether
     * RelativeLayout or ConstraintLayout params are built, so the parent must match that type.
     */
    private static void addPermissionDescription(boolean isOnlyCamera, ViewGroup parent, String[] permissions) {
        String title;
        String description;
        // Padding is 10 dp horizontally and 15 dp vertically, converted to pixels for the parent's
        // display density.
        int padding = DensityUtil.dip2px(parent.getContext(), 10.0f);
        int topPadding = DensityUtil.dip2px(parent.getContext(), 15.0f);
        MediumBoldTextView explainView = new MediumBoldTextView(parent.getContext());
        // The fixed tag lets the banner be located again in the parent by tag.
        explainView.setTag("TAG_EXPLAIN_VIEW");
        explainView.setTextSize(14.0f);
        explainView.setTextColor(Color.parseColor("#333333"));
        explainView.setPadding(padding, topPadding, padding, topPadding);
        // Matching order is camera first, then RECORD_AUDIO. Any other first permission falls back
        // to the storage wording.
        if (TextUtils.equals(permissions[0], PermissionConfig.CAMERA[0])) {
            title = "相机权限使用说明";
            description = "相机权限使用说明\n用户app用于拍照/录视频";
        } else if (TextUtils.equals(permissions[0], "android.permission.RECORD_AUDIO")) {
            if (isOnlyCamera) {
                title = "麦克风权限使用说明";
                description = "麦克风权限使用说明\n用户app用于录视频时采集声音";
            } else {
                title = "录音权限使用说明";
                description = "录音权限使用说明\n用户app用于采集声音";
            }
        } else {
            title = "存储权限使用说明";
            description = "存储权限使用说明\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息";
        }
        // Each description begins with its own title, so the title length marks where the heading
        // styling ends. For example, the 8-character camera title gets the 16 dp size and color
        // over indices 0 to 8.
        int titleEndIndex = title.length();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(description);
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(parent.getContext(), 16.0f)), 0, titleEndIndex, 17);
        spannableString.setSpan(new ForegroundColorSpan(-13421773), 0, titleEndIndex, 17);
        explainView.setText(spannableString);
        explainView.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.ps_demo_permission_desc_bg));
        // Camera-only layout uses the status bar height as the top margin, keeping the banner
        // clear of the status bar.
        if (isOnlyCamera) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = DensityUtil.getStatusBarHeight(parent.getContext());
            params.leftMargin = padding;
            params.rightMargin = padding;
            parent.addView(explainView, params);
            return;
        }
        // leftToLeft = 0 is ConstraintLayout.LayoutParams.PARENT_ID, which pins the banner's left
        // edge to the parent.
        ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        constraintParams.leftToLeft = 0;
        constraintParams.leftMargin = padding;
        constraintParams.rightMargin = padding;
        parent.addView(explainView, constraintParams);
    }

    /**
     * Static nested class, so it holds no reference to the enclosing interceptor.
     */
    private static class PermissionDeniedListener implements OnSimpleXPermissionDeniedListener {
        @Override // com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener
        public void onDenied(final Context context, String permission, final int requestCode) {
            // RECORD_AUDIO gets the microphone message. Every other permission gets the camera
            // message.
            final RemindDialog dialog = RemindDialog.buildDialog(context, TextUtils.equals(permission, "android.permission.RECORD_AUDIO") ? "缺少麦克风权限\n可能会导致录视频无法采集声音" : "缺少相机权限\n可能会导致不能使用摄像头功能");
            dialog.setButtonText("去设置");
            dialog.setButtonTextColor(-8552961);
            dialog.setContentTextColor(-13421773);
            dialog.setOnDialogClickListener(new RemindDialog.OnDialogClickListener() {
                @Override // com.luck.picture.lib.dialog.RemindDialog.OnDialogClickListener
                public void onClick(View v) {
                    // The context is cast to Activity, so onDenied needs an Activity context or
                    // the click throws ClassCastException. requestCode is passed through to the
                    // settings launch.
                    SimpleXPermissionUtil.goIntentSetting((Activity) context, requestCode);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override // com.luck.picture.lib.interfaces.OnCameraInterceptListener
    public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
        SimpleCameraX camera = SimpleCameraX.of();
        camera.isAutoRotation(true);
        camera.setCameraMode(cameraMode);
        camera.setVideoFrameRate(25);
        // Bit rate of 3145728 bits per second, which is 3 × 1024 × 1024.
        camera.setVideoBitRate(3145728);
        camera.isDisplayRecordChangeTime(true);
        camera.isManualFocusCameraPreview(true);
        camera.isZoomCameraPreview(true);
        camera.setOutputPathDir(getSandboxCameraOutputPath(fragment.getActivity()));
        camera.setPermissionDeniedListener(new PermissionDeniedListener());
        // camerax v3.10.0, the served version, has no album button, so clickListener is not handed on.
        camera.setImageEngine(new CameraImageEngine() {
            @Override // com.luck.lib.camerax.CameraImageEngine
            public void loadImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).into(imageView);
            }
        });
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        camera.start(fragment.requireActivity(), fragment, requestCode);
    }

    private String getSandboxCameraOutputPath(FragmentActivity activity) {
        File externalFilesDir = activity.getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            // mkdirs also creates any missing parent directories.
            customFile.mkdirs();
        }
        // The returned path ends with a separator, for example .../Sandbox/.
        return customFile.getAbsolutePath() + File.separator;
    }
}
