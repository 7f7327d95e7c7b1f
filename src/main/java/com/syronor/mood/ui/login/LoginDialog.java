/*
 * Presents the login dialog and turns the view model's one-shot events into actions. Each provider
 * button event starts a third-party sign-in, whose callback either hands a SocialUser back to the
 * view model or raises the dismiss-loading and error events. The view model then reports back
 * through further events, which this fragment shows as loading, success or error dialogs. On
 * success it notifies the caller's OnLoginListener, checks cloud sync, refreshes the widget and
 * closes itself. onViewCreated must create and bind the view model before initViewObservable
 * registers observers, and onDestroyView undoes the binding and the bus registration.
 */
package com.syronor.mood.ui.login;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.DialogLoginBinding;
import com.syronor.mood.ui.base.dialog.BaseDialogFragment;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.widget.SocialWidgetProvider;

import unnamed.AdFactory;
import unnamed.AppHelper;
import unnamed.CommonPopup;
import unnamed.DomesticLoginProvider;
import unnamed.RxBus;
import unnamed.SocialLoginProvider;
import unnamed.SocialUser;
import unnamed.SyncCloudManager;

public class LoginDialog extends BaseDialogFragment {

    /**
     * Created in onViewCreated, so it is null until the view exists; every observer and provider
     * callback below routes through it.
     */
    public LoginViewModel viewModel;
    /**
     * Set in onCreateView and cleared in onDestroyView; the popup helpers read its views, so they
     * can only run while the view exists.
     */
    protected DialogLoginBinding binding;

    /**
     * Holds the most recent loading dialog; each show event replaces the reference, so a dismiss
     * only reaches the last one created.
     */
    private LoadingDialog loadingDialog;
    private CommonPopup agreeTipsPopup;
    /**
     * Optional caller callback; it is read when a success fires, both for a direct login and for a
     * success relayed from the cellphone dialog.
     */
    OnLoginListener loginListener;

    public interface OnLoginListener {
        void onSuccess();
    }

    /**
     * Anchors the agree-tips popup to the agreement checkbox; it is triggered when a login button
     * is pressed while the agreement is unchecked.
     */
    private void showAgreeTipsPopup() {
        agreeTipsPopup = PopupUtils.popupCommon(getActivity(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                -5,
                1,
                false,
                binding.agreeTips,
                binding.agreeCheck);
    }

    /**
     * Hands login over to a separate cellphone dialog on the activity's fragment manager, so that
     * dialog stays up after this one is dismissed.
     */
    private void showLoginByCellphoneDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        LoginByCellphoneDialog dialog = new LoginByCellphoneDialog();
        // The lambda reads loginListener when the cellphone login succeeds, not when it is
        // created, so the caller's current listener is the one notified.
        dialog.setOnLoginListener(() -> {
            if (loginListener != null) {
                loginListener.onSuccess();
            }
        });
        dialog.show(fm, "LoginByCellphoneDialog");
    }

    /**
     * The position is the two-element {x, y} pixel array built by LoginViewModel.getLastLoginType,
     * used to place the last-used-login hint relative to the box view.
     */
    private void showLoginTypeTipsPopup(Integer[] position) {
        PopupUtils.popupPosition(getActivity(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0,
                0,
                false,
                binding.loginTypeTips,
                binding.box,
                position);
    }

    /**
     * Prepares the domestic provider's phone-number auth ahead of any login; the step is skipped
     * when the factory returns no provider.
     */
    public void initPhoneNumberAuth() {
        DomesticLoginProvider provider = AdFactory.loginDomesticHandleReflexBuild();
        if (provider != null) {
            provider.initPhoneNumberAuth(getActivity());
        }
    }

    /**
     * Must run after viewModel is assigned; each observer is tied to the view lifecycle owner, so
     * callbacks stop once the view is destroyed.
     */
    public void initViewObservable() {
        viewModel.qqLoginEvent.observe(getViewLifecycleOwner(), view -> {
            loginByQQ();
        });
        viewModel.wechatLoginEvent.observe(getViewLifecycleOwner(), view -> {
            loginByWechat();
        });
        viewModel.googleLoginEvent.observe(getViewLifecycleOwner(), view -> {
            loginByGoogle();
        });
        viewModel.tiktokLoginEvent.observe(getViewLifecycleOwner(), view -> {
            loginByTikTok();
        });
        viewModel.facebookLoginEvent.observe(getViewLifecycleOwner(), view -> {
            loginByFacebook();
        });
        viewModel.myTellLoginEvent.observe(getViewLifecycleOwner(), view -> {
            loginByMyTell();
        });
        // The cellphone dialog is shown first and this dialog is dismissed afterwards, so the user
        // never sees a gap between the two.
        viewModel.cellphoneLoginEvent.observe(getViewLifecycleOwner(), view -> {
            showLoginByCellphoneDialog();
            dismissAllowingStateLoss();
        });
        viewModel.agreeRequiredEvent.observe(getViewLifecycleOwner(), view -> {
            showAgreeTipsPopup();
        });
        viewModel.loginTypeTipsEvent.observe(getViewLifecycleOwner(), view -> {
            // The payload is the Integer[] that getLastLoginType sets with setValue.
            showLoginTypeTipsPopup((Integer[]) view);
        });
        // Each show event creates a new dialog and overwrites loadingDialog.
        viewModel.showLoadingEvent.observe(getViewLifecycleOwner(), view -> {
            loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.login_loading));
        });
        viewModel.dismissLoadingEvent.observe(getViewLifecycleOwner(), view -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
        });
        // Steps run in order: success toast, caller callback, sync check, widget refresh, and
        // finally the dismiss.
        viewModel.loginSuccessEvent.observe(getViewLifecycleOwner(), view -> {
            SuccessDialog.create(getActivity(), getString(R.string.login_success));
            if (loginListener != null) {
                loginListener.onSuccess();
            }
            SyncCloudManager.getInstance(getActivity()).checkTurnOnSync(true);
            SocialWidgetProvider.refresh(getContext());
            dismissAllowingStateLoss();
        });
        viewModel.loginErrorEvent.observe(getViewLifecycleOwner(), view -> {
            TipsDialog.create(getActivity(), getString(R.string.login_error));
        });
        viewModel.closeEvent.observe(getViewLifecycleOwner(), view -> {
            dismissAllowingStateLoss();
        });
    }

    /**
     * The foreign providers share one pattern. Loading is shown first. On failure, loading is
     * hidden and the error event is raised. On success, viewModel.login takes over and is
     * responsible for hiding loading. The SocialLoginProvider callback has no cancel hook, unlike
     * the domestic one.
     */
    public void loginByFacebook() {
        SocialLoginProvider provider = AdFactory.loginForeignHandleReflexBuild();
        if (provider != null) {
            viewModel.showLoadingEvent.call();
            provider.loginByFacebook(getActivity(), new SocialLoginProvider.LoginCallback() {
                @Override
                public void onFail() {
                    viewModel.dismissLoadingEvent.call();
                    viewModel.loginErrorEvent.call();
                }

                @Override
                public void onSuccess(SocialUser user) {
                    viewModel.login(user);
                }
            });
        }
    }

    public void loginByGoogle() {
        SocialLoginProvider provider = AdFactory.loginForeignHandleReflexBuild();
        if (provider != null) {
            viewModel.showLoadingEvent.call();
            provider.loginByGoogle(getActivity(), new SocialLoginProvider.LoginCallback() {
                @Override
                public void onFail() {
                    viewModel.dismissLoadingEvent.call();
                    viewModel.loginErrorEvent.call();
                }

                @Override
                public void onSuccess(SocialUser user) {
                    viewModel.login(user);
                }
            });
        }
    }

    /**
     * Unlike the other providers, success here passes the user to getPhoneNumber, which exchanges
     * the token for a phone number before it calls login.
     */
    public void loginByMyTell() {
        DomesticLoginProvider provider = AdFactory.loginDomesticHandleReflexBuild();
        if (provider != null) {
            viewModel.showLoadingEvent.call();
            provider.loginByMyTell(getActivity(), new DomesticLoginProvider.LoginCallback() {
                @Override
                public void onFail() {
                    viewModel.dismissLoadingEvent.call();
                    viewModel.loginErrorEvent.call();
                }

                @Override
                public void onSuccess(SocialUser user) {
                    viewModel.getPhoneNumber(user);
                }

                // Cancelling only hides the loading dialog; no error is shown.
                @Override
                public void onCancel() {
                    viewModel.dismissLoadingEvent.call();
                }
            });
        }
    }

    public void loginByQQ() {
        DomesticLoginProvider provider = AdFactory.loginDomesticHandleReflexBuild();
        if (provider != null) {
            viewModel.showLoadingEvent.call();
            provider.loginByQQ(getActivity(), new DomesticLoginProvider.LoginCallback() {
                @Override
                public void onFail() {
                    viewModel.dismissLoadingEvent.call();
                    viewModel.loginErrorEvent.call();
                }

                @Override
                public void onSuccess(SocialUser user) {
                    viewModel.login(user);
                }

                @Override
                public void onCancel() {
                    viewModel.dismissLoadingEvent.call();
                }
            });
        }
    }

    public void loginByTikTok() {
        SocialLoginProvider provider = AdFactory.loginForeignHandleReflexBuild();
        if (provider != null) {
            viewModel.showLoadingEvent.call();
            provider.loginByTikTok(getActivity(), new SocialLoginProvider.LoginCallback() {
                @Override
                public void onFail() {
                    viewModel.dismissLoadingEvent.call();
                    viewModel.loginErrorEvent.call();
                }

                @Override
                public void onSuccess(SocialUser user) {
                    viewModel.login(user);
                }
            });
        }
    }

    public void loginByWechat() {
        DomesticLoginProvider provider = AdFactory.loginDomesticHandleReflexBuild();
        if (provider != null) {
            // When WeChat is not installed, a notification is shown instead of the loading dialog,
            // and the provider call below still runs.
            if (!AppHelper.checkWechatInstalled(getContext())) {
                NotificationDialog.create(getActivity(), getString(R.string.install_wechat_tips));
            } else {
                viewModel.showLoadingEvent.call();
            }
            provider.loginByWechat(getActivity(), new DomesticLoginProvider.LoginCallback() {
                @Override
                public void onFail() {
                    viewModel.dismissLoadingEvent.call();
                    viewModel.loginErrorEvent.call();
                }

                @Override
                public void onSuccess(SocialUser user) {
                    viewModel.login(user);
                }

                @Override
                public void onCancel() {
                    viewModel.dismissLoadingEvent.call();
                }
            });
        }
    }

    /**
     * Lets a tap outside the dialog close it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_login, container, false);
        return binding.getRoot();
    }

    /**
     * Releases the domestic provider and the loading dialog when the fragment itself is destroyed,
     * which comes after onDestroyView.
     */
    @Override
    public void onDestroy() {
        DomesticLoginProvider provider = AdFactory.loginDomesticHandleReflexBuild();
        if (provider != null) {
            provider.destroy(getActivity());
        }
        if (loadingDialog != null) {
            loadingDialog.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Removes the view model from the bus and releases the binding, so the views are not held once
     * the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getDefault().unregister(viewModel);
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    /**
     * Creates a fresh view model for each view. initData fills in the agreement text and posts the
     * last-login hint with a delay, so the hint event arrives after the observers below are
     * registered.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new LoginViewModel(getActivity().getApplication());
        viewModel.initData();
        // 9 is the binding variable id of the view model
        binding.setVariable(BR.viewModel, viewModel);
        initViewObservable();
        initPhoneNumberAuth();
    }

    /**
     * Should be set before the dialog is shown; the listener is only read when a success happens.
     */
    public void setOnLoginListener(OnLoginListener listener) {
        this.loginListener = listener;
    }
}
