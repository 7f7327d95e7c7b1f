/*
 * Shows a web page in a WebView whose URL, optional title and optional right-button text come from
 * the fragment arguments. initData sets up the WebView first, then passes the button text to
 * WebViewModel and sends its clicks to the customer-service handler. Page titles flow from the
 * WebChromeClient into the view model unless a non-blank custom title was passed. When a page asks
 * for a file, its callback is kept in filePathCallback until the permission prompt or the gallery
 * picker answers it with a file URI or null. Back presses, from the key or the nav-bar icon, step
 * through WebView history before leaving the fragment.
 */
package com.syronor.mood.ui.setting.web;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentSettingWebBinding;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowUtils;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdFactory;
import unnamed.AppHelper;
import unnamed.CustomCompressEngine;
import unnamed.CustomerServiceHandler;
import unnamed.GlideEngineFactory;
import unnamed.LanguageUtils;
import unnamed.PermissionConfirmListener;
import unnamed.SandboxFileEngine;
import unnamed.StringUtils;

public class WebFragment extends MoodFragment<FragmentSettingWebBinding, WebViewModel>{

    @Override
    public void initData() {
        // initWebView returns by itself when there are no arguments, so nothing is loaded without
        // a bundle.
        initWebView();

        if (getArguments() != null) {
            String customBtnText = getArguments().getString("right_text");
            // initNav ignores empty text, so the right button stays hidden when "right_text" is
            // absent.
            viewModel.initNav(customBtnText);
            // This observer is registered only when arguments exist.
            viewModel.rightClickEvent.observe(this, aVoid -> costomerService());
        }
    }

    private void costomerService(){
        // The handler may not be available; a null result makes the right button do nothing.
        CustomerServiceHandler customerServiceHandler = AdFactory.costomerServiceHandleReflexBuild();
        if (customerServiceHandler != null) {
            customerServiceHandler.onCostomerService(getContext());
        }
    }

    private void initWebView() {
        // With no arguments there is no URL, so the WebView is left unconfigured and blank.
        if (getArguments() == null) {
            return;
        }
        String url = getArguments().getString("url");
        String customTitle = getArguments().getString("title");
        WebSettings settings = binding.webView.getSettings();
        // All settings are applied before loadUrl below, so the first page already loads with
        // them.
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setSupportZoom(true);
        settings.setSupportMultipleWindows(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        //开启第三方cookie
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true);
        binding.webView.setLongClickable(true);
        binding.webView.setScrollbarFadingEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.setDrawingCacheEnabled(true);
        //设置WebChromeClient类
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Keeps the page's callback so the permission and picker listeners can answer it
                // later; returning true tells the WebView that the chooser is handled here and
                // that the callback will be invoked from this code.
                WebFragment.this.filePathCallback = filePathCallback;
                // 从相册选择图片
                selectPicFromPhoto();
                return true;
            }

            //获取网页标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A non-blank title from the arguments wins over every page title; e.g.
                // customTitle "Help" keeps "Help" even after navigating to a page titled "FAQ".
                viewModel.setTitleText(!StringUtils.isTrimEmpty(customTitle) ? customTitle: title);
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links containing the deep-link prefix leave the WebView and go through app
                // navigation. Any other URL loads in this same WebView. Returning true in both
                // cases keeps the system from handling the URL itself.
                if (!StringUtils.isTrimEmpty(url) && url.contains("https://mood-deep-link")) {
                    // 链接是deep link，则通过router控制页面跳转
                    AppHelper.navigateUpWithArgsToDeeplink(WebFragment.this, url);
                } else {
                    // 正常实现
                    view.loadUrl(url);
                }
                return true;
            }
        });
        //加载网页
        binding.webView.loadUrl(url);
        //拦截webview后退键
        binding.webView.setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_UP is acted on, so one press goes back one page instead of also reacting
            // to ACTION_DOWN. With no history, false lets the back key fall through to normal
            // handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                // 查看是否能返回上一个加载的界面
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                    return true;
                }
            }
            return false;
        });
        // Reapplies the app language to the host activity once the WebView has been set up.
        LanguageUtils.applyAppLanguage(getActivity());
    }

    @Override
    public String initFragmentTag() {
        return "WebView";
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_web;//布局的id
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        //左上角返回键逻辑事件监听
        viewModel.leftIconClickEvent.observe(this, aVoid -> {
            // Mirrors the back-key listener: WebView history first, and only then leave the
            // screen.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                AppHelper.navigateUp(WebFragment.this);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null && binding.webView != null) {
            // Frees the WebView's resources together with the view; the checks skip this when
            // there is no binding.
            binding.webView.destroy();
        }
    }
    /**
     * Raw-typed holder for the pending file-chooser callback; set in onShowFileChooser and reset
     * to null after it is answered.
     */
    private ValueCallback filePathCallback;

    private void selectPicFromPhoto() {
        // The permission tip comes before the gallery; cancelling it answers the page with null
        // and drops the stored callback.
        XShowUtils.showPermissionTips(getActivity(), new PermissionConfirmListener() {
            @Override
            public void onCancelClick() {
                super.onCancelClick();
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }

            @Override
            public void onConfirmClick(String showTitle) {
                // Opens a single-image gallery that returns as soon as one image is picked, with
                // the given sandbox, compress and Glide image engines.
                PictureSelector.create(WebFragment.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isDirectReturnSingle(true)
                        .setSandboxFileEngine(new SandboxFileEngine())
                        .setCompressEngine(new CustomCompressEngine())
                        .setImageEngine(GlideEngineFactory.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                for (LocalMedia localMedia : result) {
                                    // A blank path is answered with null rather than an empty URI
                                    // array.
                                    String path = localMedia.getAvailablePath();
                                    if (!StringUtils.isTrimEmpty(path)) {
                                        Uri[] uris = new Uri[] {Uri.fromFile(new File(path))};
                                        filePathCallback.onReceiveValue(uris);
                                    } else {
                                        filePathCallback.onReceiveValue(null);
                                    }
                                    filePathCallback = null;
                                }
                            }

                            @Override
                            public void onCancel() {
                                // 取消选择时回传空值
                                if (filePathCallback != null) {
                                    filePathCallback.onReceiveValue(null);
                                    filePathCallback = null;
                                }
                            }
                        });
            }
        });
    }
}
