/*
 * Opens the shared image dialog and checks image or storage permissions before work goes on. Both
 * permission helpers attach a one-shot observer to the activity's lifecycle. On the first
 * ON_RESUME they check the permission that fits the Android version. If it is granted, they call
 * the listener's onConfirmClick with an empty string; if not, they show a non-cancelable
 * ConfirmDialog whose buttons forward to the listener. showStoragePermissionTips also asks the
 * system for the permission on devices older than Android 10. Every dialog made by create reads
 * from one static view model.
 */
package com.syronor.mood.ui.base.dialog.xshowimage;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import unnamed.AppContextHolder;
import unnamed.PermissionConfirmListener;
import unnamed.ToastUtils;

public class XShowUtils {

    /**
     * Created once, when the class is first used, and passed to every dialog from create. Data
     * loaded into it with initData is therefore what the next dialog shows, and it outlives any
     * single activity.
     */
    public static XShowImageViewModel sharedViewModel = new XShowImageViewModel(AppContextHolder.get());

    public static XShowImageDialog create(FragmentActivity activity) {

        FragmentManager manager = activity.getSupportFragmentManager();

        XShowImageDialog dialog = new XShowImageDialog(sharedViewModel);
        // The style must be set before show, because DialogFragment applies it when it builds its
        // dialog.
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        dialog.setOnTouchOutSide(true);
        dialog.show(manager, "XShowImageDialog");

        return dialog;
    }


    /**
     * 判断是否有某些权限
     *
     * @param context     上下文
     * @param permissions 权限
     * @return true 全部权限均已授予（context 或 permissions 为空时也为 true）
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // The loop stops at the first permission that is not granted. An empty array never enters
        // the loop, so it yields true, just as null input does.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    public static void showPermissionTips(final FragmentActivity activity, final PermissionConfirmListener listener) {
        Lifecycle lifecycle = activity.getLifecycle();
        // An observer added to a lifecycle that is already resumed is brought up to date during
        // addObserver. In that case it receives ON_RESUME at once and the check runs immediately;
        // otherwise it waits for the next resume.
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    RxPermissions rxPermissions = new RxPermissions(activity);
                    String[] permissions;
                    // From API 33 (TIRAMISU), image access is checked with READ_MEDIA_IMAGES. For
                    // example, API 33 checks READ_MEDIA_IMAGES and API 30 checks
                    // READ_EXTERNAL_STORAGE.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                    } else {
                        permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                    }
                    boolean hasPermissions = hasPermissions(activity, permissions);

                    if (hasPermissions) {
                        if (listener != null) {
                            // Already granted: the listener is confirmed at once with an empty
                            // string, and no dialog is shown.
                            listener.onConfirmClick("");
                        }
                    } else {
                        FragmentManager manager = activity.getSupportFragmentManager();
                        ConfirmDialog dialog = new ConfirmDialog();
                        // The dialog's text and options go in as fragment arguments under the keys
                        // title, inputVisible, cancel and confirm, which survive fragment
                        // recreation.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", activity.getString(R.string.camera_photo_storage_permission_tips));
                        bundle.putBoolean("inputVisible", false);
                        bundle.putString("cancel", activity.getString(R.string.no));
                        bundle.putString("confirm", activity.getString(R.string.ok));
                        // Not cancelable, so back presses and outside touches do not close it, and
                        // the user must pick a button.
                        dialog.setCancelable(false);
                        dialog.setArguments(bundle);
                        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {

                            @Override
                            public void onCancelClick() {
                                if (listener != null) {
                                    listener.onCancelClick();
                                }
                            }


                            @Override
                            public void onConfirmClick(String json) {
                                // The prompt is dismissed before the listener is called, so it is
                                // gone whatever the listener does next.
                                dialog.dismissAllowingStateLoss();
                                if (listener != null) {
                                    listener.onConfirmClick(json);
                                }
                            }
                        });
                        dialog.show(manager, "ConfirmDialog");
                    }
                    // Removing the observer makes the check one-shot. Left registered, it would
                    // run again on every resume and could show another ConfirmDialog each time the
                    // activity returns to the foreground.
                    lifecycle.removeObserver(this);
                }
            }
        });
    }


    /**
     * 界面恢复时检查存储权限，未授予时弹出提示对话框
     *
     * @param activity activity
     * @param listener listener
     */
    public static void showStoragePermissionTips(final FragmentActivity activity, final PermissionConfirmListener listener) {
        Lifecycle lifecycle = activity.getLifecycle();
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Created while the activity is resumed; only the confirm handler uses it
                    // later, and only on devices below Android 10.
                    RxPermissions rxPermissions = new RxPermissions(activity);
                    String[] permissions;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                    } else {
                        // Before API 33 this helper checks write access, while showPermissionTips
                        // checks read access.
                        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    }
                    boolean hasPermissions = hasPermissions(activity, permissions);

                    if (hasPermissions) {
                        if (listener != null) {
                            listener.onConfirmClick("");
                        }
                    } else {
                        FragmentManager manager = activity.getSupportFragmentManager();
                        ConfirmDialog dialog = new ConfirmDialog();
                        Bundle bundle = new Bundle();
                        // Same dialog setup as in showPermissionTips, with the storage wording as
                        // the title.
                        bundle.putString("title", activity.getString(R.string.storage_permission_tips));
                        bundle.putBoolean("inputVisible", false);
                        bundle.putString("cancel", activity.getString(R.string.no));
                        bundle.putString("confirm", activity.getString(R.string.ok));
                        dialog.setCancelable(false);
                        dialog.setArguments(bundle);
                        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {

                            @Override
                            public void onCancelClick() {
                                if (listener != null) {
                                    listener.onCancelClick();
                                }
                            }

                            @Override
                            public void onConfirmClick(String json) {
                                dialog.dismissAllowingStateLoss();
                                // From Android 10 (Q), including API 33 and later, confirming
                                // forwards the json without a runtime request. For example, on API
                                // 30 the check uses WRITE_EXTERNAL_STORAGE and confirming calls
                                // onConfirmClick straight away, while on API 28 the system prompt
                                // comes first.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    if (listener != null) {
                                        listener.onConfirmClick(json);
                                    }
                                } else {
                                    // RxPermissions emits one Boolean, which is true only when
                                    // every requested permission was granted.
                                    Observable<Boolean> requestObservable = rxPermissions.request(permissions);
                                    requestObservable.subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) throws Exception {
                                            if (granted) {
                                                dialog.dismissAllowingStateLoss();
                                                if (listener != null) {
                                                    listener.onConfirmClick(json);
                                                }
                                            } else {
                                                // On denial the listener gets no callback; only a
                                                // short toast is shown.
                                                ToastUtils.showShort((activity.getString(R.string.manually_storage_permission_tips)));
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // 忽略权限请求错误
                                        }
                                    });
                                }

                            }
                        });
                        dialog.show(manager, "ConfirmDialog");
                    }

                    // Same one-shot removal as in showPermissionTips. The dialog and request
                    // callbacks keep working afterwards, because they hold the activity, the
                    // listener and the permissions directly.
                    lifecycle.removeObserver(this);
                }
            }
        });
    }
}
