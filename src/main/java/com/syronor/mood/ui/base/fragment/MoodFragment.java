/*
 * Base class for data-bound screens that wires each screen's view model and the activity-wide
 * shared state into fragment lifecycle callbacks. onCreate fetches the two activity-scoped view
 * models and registers the activity-result launcher. onViewCreated then binds the screen's view
 * model to the inflated layout and subscribes to its UI events (progress dialog, starting
 * activities, finish, back). It also turns values pushed into SharedViewModel into navigation and
 * dialogs: app lock, share, topic, sticker and widget-click routes, login prompts and
 * friend-invite confirmation. onDestroyView cancels pending invite retries, detaches the bus and
 * unbinds the layout; subclasses supply the layout id, binding variable id and page tag, and may
 * override the empty hooks.
 */
package com.syronor.mood.ui.base.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.syronor.mood.R;
import com.syronor.mood.entity.InviteFriendEntity;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.common.ViewModels;
import com.syronor.mood.ui.login.LoginDialog;
import com.syronor.mood.ui.main.MainFragment;
import com.syronor.mood.widget.SocialWidgetService;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.base.IBaseView;

import unnamed.AppHelper;
import unnamed.DialogHelper;
import unnamed.RxBus;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;

/**
 * V is the generated binding type and VM the screen's view model; initViewModel reads VM from this
 * class's generic arguments, so a subclass should name both types directly in its extends clause.
 */
public abstract class MoodFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment implements IBaseView {
    protected V binding;
    protected VM viewModel;
    public SharedViewModel sharedViewModel;
    protected ViewModels viewModels;
    /**
     * Holds only the callback passed to the latest startActivityForResult call; a second call
     * before the first result arrives replaces it, and that result then goes to the newer
     * callback.
     */
    private ActivityResultCallback activityResultCallback;
    private int variableId;
    /**
     * Analytics page name, replaced by initFragmentTag() in initViewDataBinding.
     */
    private String pageTag = "未命名";
    protected String className = this.getClass().getSimpleName();
    /**
     * Schedules the delayed invite retries below; pending posts are removed in onDestroyView.
     */
    Handler handler = new Handler();

    // 主页仍有弹窗显示时，每隔5秒重试，直到可以显示加好友弹窗
    Runnable addFriendCheckTask = new Runnable() {
        @Override
        public void run() {
            if (MoodFragment.this instanceof MainFragment) {
                MainFragment mainFragment = (MainFragment) MoodFragment.this;
                if (mainFragment == null) return;
                // Once MainFragment reports that no other popup is showing, the invite dialog is
                // shown and any further queued copy of this task is dropped.
                if (mainFragment.allNotShow()) {
                    showAddFriend(sharedViewModel.getInvitePassword().getValue());
                    handler.removeCallbacks(this);
                } else {
                    // Otherwise the task reposts itself, checking again every 5000 ms until the
                    // popups are gone or the view is destroyed.
                    handler.postDelayed(this, 5000);
                }
            }else {
                showAddFriend(sharedViewModel.getInvitePassword().getValue());
            }
        }
    };

    /**
     * Observers are tied to the view lifecycle, so this must run after the view exists; it is
     * called at the end of registorUIChangeLiveDataCallBack.
     */
    private void checkAddFriendFromShare() {
        //分享好友码
        sharedViewModel.getInvitePassword().observe(getViewLifecycleOwner(), invitePassword -> {
            // The invite dialog sets the value back to null when it closes, and this early return
            // keeps that reset from reopening anything.
            if(invitePassword == null) return;
            if(this instanceof MainFragment){
                MainFragment mainFragment = (MainFragment) this;
                if (mainFragment.allNotShow()) {
                    showAddFriend(invitePassword);
                } else {
                    // Only the first check is posted here; addFriendCheckTask keeps rescheduling
                    // itself after that.
                    handler.postDelayed(addFriendCheckTask, 5000);
                }
            }else {
                showAddFriend(invitePassword);
            }
        });
        sharedViewModel.addFriendSuccessEvent.observe(getViewLifecycleOwner(), uid -> {
            // The numeric uid from the event is formatted as text into the success message.
            String tipText = getString(R.string.social_invite_success, String.valueOf(uid));
            SimpleTipsDialog.create(getActivity(), tipText);
        });
        sharedViewModel.addFriendErrorEvent.observe(getViewLifecycleOwner(), error -> {
            SimpleTipsDialog.create(getActivity(), error.toString());
        });
        // The event payload is ignored; any emission opens the login dialog.
        sharedViewModel.loginRequiredEvent.observe(getViewLifecycleOwner(), empty -> showLoginDialog());
    }

    /**
     * Order matters: the view model must exist before setVariable, and the lifecycle owner is the
     * view's so layout-bound LiveData stops updating when the view is destroyed.
     */
    private void initViewDataBinding() {
        variableId = initVariableId();
        pageTag = initFragmentTag();
        //关联ViewModel
        viewModel = initViewModel();
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.setVariable(variableId, viewModel);
        //让ViewModel拥有View的生命周期感应
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // This uses the fragment's own lifecycle rather than the view's, so the view model gets
        // fragment-level events.
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(this);
    }


    /**
     * ViewModelProviders.of(fragment) scopes the instance to the given fragment, so the same
     * object is returned for that fragment's view model store.
     */
    public <T extends ViewModel> T createViewModel(Fragment activity, Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both are scoped to the host activity, so every fragment in it shares the same instances;
        // that is how a value set in one screen reaches whichever fragment is observing.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        viewModels = new ViewModelProvider(requireActivity()).get(ViewModels.class);
        initParam();
        // One wrapper is registered for the fragment's lifetime; it forwards each result to
        // whatever callback is stored in the field when the result arrives.
        ActivityResultCallback<ActivityResult> callback = new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (activityResultCallback != null) {
                    activityResultCallback.onActivityResult(result);
                }
            }
        };
        // Registration happens in onCreate because the Activity Result API requires registering
        // before the fragment is started.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Forces portrait orientation on the host activity every time a view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The subclass supplies the layout id; attachToParent is false because the fragment
        // manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending invite retry so the task does not run against a destroyed view.
        handler.removeCallbacks(addFriendCheckTask);
        RxBus.getDefault().unregister(viewModel);
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same pageTag, marking when the page stops
        // being visible.
        MobclickAgent.onPageEnd(pageTag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageTag);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding setup must come first, since the registration, initData and initViewObservable
        // steps that follow all use viewModel.
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        // The bus is registered last, after all observers exist; onDestroyView unregisters it.
        viewModel.registerRxBus();
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
    }

    /**
     * 初始化根布局
     *
     * @param inflater
     * @param container
     * @return 布局layout的id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化页面统计标签
     */
    public abstract String initFragmentTag();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public VM initViewModel() {
        // The instance is created once and cached, so repeated calls return the same view model.
        if (viewModel == null) {
            // For class Foo extends MoodFragment<FooBinding, FooViewModel>, this yields a
            // ParameterizedType whose arguments are [FooBinding, FooViewModel], and index 1 picks
            // FooViewModel; if a class extends Foo instead, its superclass is not parameterized
            // and BaseViewModel is used.
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(this, modelClass);
        }
        return viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 刷新布局
     */
    public void refreshLayout() {
        if (viewModel != null) {
            // Setting the same view model again on the same variable makes the layout re-read its
            // bindings.
            binding.setVariable(variableId, viewModel);
        }
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected void registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.getUC().getShowDialogEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        //加载对话框消失
        viewModel.getUC().getDismissDialogEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        //跳入新页面
        viewModel.getUC().getStartActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The view model packs the target class and optional extras into a map under
                // ParameterField keys.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        //跳入ContainerActivity
        viewModel.getUC().getStartContainerActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                String canonicalName = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startContainerActivity(canonicalName, bundle);
            }
        });
        //关闭界面
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                getActivity().finish();
            }
        });
        //返回上一层
        viewModel.getUC().getOnBackPressedEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                getActivity().onBackPressed();
            }
        });
        sharedViewModel.getLockApp().observe(getViewLifecycleOwner(), lockApp -> {
            // The flag is reset to false before navigating, so a later observer of the same value
            // does not open the lock screen a second time.
            if (lockApp) {
                beforeNavigate();
                sharedViewModel.setLockApp(false);
                AppHelper.navigate(this, R.id.action_to_lockFragment);
            }
        });
        //分享路径
        sharedViewModel.getShareId().observe(getViewLifecycleOwner(),shareId -> {
            // Blank or null ids are ignored; clearing the value to null before navigating consumes
            // the request, so it is handled once.
            if (StringUtils.isTrimEmpty(shareId)) {
                return;
            }
            sharedViewModel.setShareId(null);
            beforeNavigate();
            Bundle bundle = new Bundle();
            bundle.putString("shareId", shareId);
            AppHelper.navigate(this, R.id.action_to_shareTemplateFragment, bundle);
        });

        // 宇宙领域路径
        sharedViewModel.getTopicId().observe(getViewLifecycleOwner(), topicId -> {
            if (StringUtils.isTrimEmpty(topicId)) {
                return;
            }
            sharedViewModel.setTopicId(null);
            beforeNavigate();
            Bundle bundle = new Bundle();
            bundle.putString("topicId", topicId);
            AppHelper.navigate(this, R.id.action_to_universetopicFragment, bundle);
        });
        sharedViewModel.getShareStickerId().observe(getViewLifecycleOwner(), stickerId -> {
            if (StringUtils.isTrimEmpty(stickerId)) {
                return;
            }
            sharedViewModel.setShareStickerId(null);
            beforeNavigate();
            // The sticker id is passed as a query parameter of a deep link rather than as a bundle
            // argument.
            String link = "https://mood-deep-link/store?stickerPid=" + stickerId;
            AppHelper.navigateDeepLink(getActivity(), this, link);
        });
        sharedViewModel.getWidgetClickType().observe(getViewLifecycleOwner(), type -> {
            if(StringUtils.isTrimEmpty(type)) {
                return;
            }
            Bundle bundle = new Bundle();
            // The type is cleared before the switch, so an unrecognised type is consumed and
            // dropped without navigating.
            sharedViewModel.setWidgetClickType(null);
            switch (type){
                case "widget_click_type_avatar":
                    beforeNavigate();
                    // The author uid comes from the static SharedViewModel.pendingType field.
                    bundle.putInt("uid", SharedViewModel.pendingType);
                    AppHelper.navigate(this, R.id.action_to_universeAuthorFragment, bundle);
                    break;
                case "widget_click_type_login":
                    showLoginDialog();
                    break;
                case "widget_click_type_message":
                    beforeNavigate();
                    // Widget messages are marked read before the friend message list opens.
                    SocialWidgetService.markRead(getContext());
                    bundle.putBoolean("isFriend", true);
                    AppHelper.navigate(this, R.id.action_to_tietieListFragment, bundle);
                    break;
                case "widget_click_type_tietie":
                    beforeNavigate();
                    AppHelper.navigate(this, R.id.action_to_tietieFragment);
                    break;
                case "widget_click_type_friend":
                    beforeNavigate();
                    // Opens the social list for the logged-in user's own uid, with type 1 and the
                    // widget named as the source.
                    bundle.putInt("uid", SyncCloudManager.getUser().getLoginUid());
                    bundle.putInt("type", 1);
                    bundle.putString("source", "社交小组件");
                    AppHelper.navigate(this, R.id.action_to_socialListFragment, bundle);
                    break;
            }
        });
        checkAddFriendFromShare();
    }

    /**
     * Subclasses override this to report whether they handled a back press; the base answer is
     * false.
     */
    public boolean isBackPressed() {
        return false;
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        // A null bundle starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    private ActivityResultLauncher activityLauncher;

    /**
     * activity请求原生Activity
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivityForResult(Class<?> clz, Bundle bundle, ActivityResultCallback<ActivityResult> callback) {
        // The callback is stored before launching so the wrapper registered in onCreate can route
        // the result to it.
        activityResultCallback = callback;
        Intent intent = new Intent(getContext(), clz);
        intent.putExtras(bundle);
        activityLauncher.launch(intent);
    }

    /**
     * 跳转容器页面
     *
     * @param canonicalName 規範名 : 即 類Class.getCanonicalName()返回的名字
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /**
     * 跳转容器页面
     *
     * @param canonicalName 规范名 : 即 类Class.getCanonicalName()返回的名字
     * @param bundle        跳转所携带的信息
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        // ContainerActivity receives the fragment's canonical name under "fragment" and the
        // optional arguments under "bundle".
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        intent.putExtra("fragment", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    /**
     * A single progress dialog is kept per fragment and reused across show calls.
     */
    private MaterialDialog progressDialog;

    /**
     * 显示加载对话框
     */
    public void showDialog(String title) {
        // After the first call, a new dialog is built from the stored builder with the new title
        // and replaces the field.
        if (progressDialog != null) {
            progressDialog = progressDialog.getBuilder().title(title).build();
            progressDialog.show();
        } else {
            MaterialDialog.Builder builder = DialogHelper.showIndeterminateProgressDialog(getActivity(), title, true);
            progressDialog = builder.show();
        }
    }

    /**
     * 隐藏加载对话框
     */
    public void dismissDialog() {
        // Dismisses only when showing, so repeated dismiss events or a call before any show do
        // nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showLoginDialog() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        LoginDialog loginDialog = new LoginDialog();
        // After a successful login the shared user state is reloaded first, then the afterLogin
        // hook runs.
        loginDialog.setOnLoginListener(() -> {
            sharedViewModel.initUser();
            afterLogin();
        });
        loginDialog.show(fragmentManager, "LoginDialog");
    }

    /**
     * Hook for subclasses after login completes through showLoginDialog; empty by default.
     */
    public void afterLogin() {}

    /**
     * Hook called just before each navigation triggered by shared view model events, letting a
     * subclass prepare before leaving.
     */
    public void beforeNavigate() {}

    private void showAddFriend(InviteFriendEntity entity) {
        if (entity == null) {
            return;
        }
        String invitePassword = entity.getInvitePassword();
        String inviterName = entity.getInviteName();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // Without a password there is nothing to confirm, so no dialog is built.
        if (invitePassword == null) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.social_invite_code_ask_title, inviterName));
        // The dialog shows only a confirm button, with no cancel button and no text input.
        bundle.putBoolean("cancelVisible", false);
        bundle.putBoolean("inputVisible", false);
        bundle.putString("confirm", getString(R.string.social_invite_code_new_confirm));
        dialog.setArguments(bundle);
        dialog.setOnChangeListener(new ConfirmDialog.ConfirmChangeListener() {
            @Override
            public void onConfirmClick(String text) {
                // The invite is cleared and the dialog closed only when addFriend returns true;
                // otherwise the dialog stays open so the user can confirm again.
                if (sharedViewModel.addFriend(invitePassword)) {
                    sharedViewModel.setInvitePassword(null);
                    dialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onDismiss() {
                // Any dismissal clears the invite, so the observer sees null and does not show the
                // dialog again.
                sharedViewModel.setInvitePassword(null);
            }
        });
        // The fragment manager tag "ConfirmDialog" identifies this dialog.
        dialog.show(fm, "ConfirmDialog");
    }
}
