/*
 * Shows the feedback web page in a WebView and answers the page's file inputs with a single-image
 * gallery picker. When the page asks for a file, the chrome client stores the WebView's callback
 * in uploadMessage and starts the picker. The picker's result or cancel later answers that
 * callback with a file Uri or with null, then clears it. The nav bar's left icon pops the screen.
 */
package com.syronor.mood.ui.setting.feedback;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentFeedbackBinding;

import java.io.File;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppHelper;
import unnamed.GlideEngineFactory;
import unnamed.SandboxFileEngine;
import unnamed.StringUtils;

public class FeedbackFragment extends BaseFragment<FragmentFeedbackBinding, FeedbackViewModel> {

    /**
     * Callback the WebView passed to onShowFileChooser. It is held from the chooser request until
     * the picker answers, and is set back to null once it has been answered.
     */
    private ValueCallback<Uri[]> uploadMessage;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The title is set first, then initWebView configures the WebView and starts loading the
        // page.
        viewModel.initNavBar();
        initWebView();
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, v ->{
            AppHelper.navigateUp(this);
        });
    }

    private void initWebView(){
        WebSettings webSetting = binding.webView.getSettings();
        // With JavaScript enabled the page's scripts run, and DOM storage and database access are
        // available to them.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSaveFormData(true);
        webSetting.setSupportZoom(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAllowFileAccess(true);
        binding.webView.setLongClickable(true);
        binding.webView.setScrollbarFadingEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.setDrawingCacheEnabled(true);

        // Only file chooser requests are customised; every other chrome event keeps
        // WebChromeClient's default handling.
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the app will answer filePathCallback
                // itself. The callback must therefore get an onReceiveValue later, which the
                // picker listener below supplies.
                uploadMessage = filePathCallback;
                selectPicFromPhoto();
                return true;
            }

        });

        binding.webView.loadUrl(viewModel.getUrl());
    }

    /**
     * 调用系统相册上传图片
     */
    private void selectPicFromPhoto() {
        // Opens the gallery limited to images, in single selection mode with direct return, so one
        // tap ends the picker. A sandbox file engine and the Glide image engine are handed to the
        // library.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .setSandboxFileEngine(new SandboxFileEngine())
                .setImageEngine(GlideEngineFactory.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path;
                        for (LocalMedia media : result) {
                            // Prefer the path copied into the app's sandbox, and fall back
                            // to the raw path when it is blank.
                            if (!StringUtils.isTrimEmpty(media.getSandboxPath())) {
                                path = media.getSandboxPath();
                            } else {
                                path = media.getPath();
                            }
                            // A non-blank path becomes a file Uri in a one-element array. A blank
                            // path answers null, which the WebView takes as no file chosen.
                            if (!StringUtils.isTrimEmpty(path)) {
                                Uri uri = Uri.fromFile(new File(path));
                                Uri[] uris = {uri};
                                uploadMessage.onReceiveValue(uris);
                            } else {
                                uploadMessage.onReceiveValue(null);
                            }
                            // Cleared so that onCancel, which checks for null, does not answer the
                            // same request a second time.
                            uploadMessage = null;
                        }

                    }

                    @Override
                    public void onCancel() {
                        // the WebView waits for an answer before it opens another chooser
                        if (uploadMessage != null) {
                            uploadMessage.onReceiveValue(null);
                            uploadMessage = null;
                        }
                    }
                });
    }
}
