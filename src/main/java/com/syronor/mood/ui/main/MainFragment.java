/*
 * Hosts the home screen, linking a reused MainViewModel and the activity-wide SharedViewModel to
 * navigation, popups and dialogs. initData runs a fixed setup sequence, and initViewObservable
 * turns view-model and shared-model events into navigation or dialogs. On resume, and once the
 * start guide allows it, a chain of prompts runs in turn: a clipboard invite code, then the
 * unsaved-draft prompt, then a one-time encourage dialog. Each step calls the next when it shows
 * nothing or when its dialog closes. onDestroy detaches listeners and stores the view model in
 * viewModels, so initViewModel and initData in the next instance can pick up its state.
 */
package com.syronor.mood.ui.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.Observable;
import androidx.fragment.app.FragmentManager;

import com.syronor.common.ThirdPushEntity;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentMainBinding;
import com.syronor.mood.entity.TechoTempCacheEntity;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.EncourageDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.utils.PopupUtils;

import io.realm.Realm;

import razerdp.basepopup.BasePopupWindow;

import unnamed.DensityUtils;
import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.EventTracker;
import unnamed.ScreenAdapter;
import unnamed.CacheStore;
import unnamed.ShareManager;
import unnamed.SyncCloudManager;
import unnamed.LayoutDialog;
import unnamed.TechoFileUtil;
import unnamed.TextHelper;
import unnamed.DateUtils;

/**
 * The type parameters bind the generated binding for fragment_main and the view model that
 * MoodFragment creates, or that initViewModel returns when one is cached.
 */
public class MainFragment extends MoodFragment<FragmentMainBinding, MainViewModel> {

    /**
     * Built in initSortPopup during initData. beforeNavigate and sortPopupEvent dereference it, so
     * it must exist before either runs.
     */
    private PopupUtils.CenterPopup sortPopup;
    /**
     * Shown when the create dialog emits a null template, and dismissed once a size is chosen or
     * its close event fires.
     */
    private PopupUtils.CenterPopup gukaCanvasPopup;
    /**
     * Saved from the recycler's layout manager in onPause and restored in onResume. It stays null
     * until the first pause.
     */
    Parcelable scrollState;
    /**
     * A new instance is made each time the daily popup is shown. cancleTablePlaqueDialog dismisses
     * it after a link click, a close event or a jump to the draft editor.
     */
    private BindingDialogFragment tablePlaqueDialog;
    private LayoutDialog techoCreateDialog;
    /**
     * A persistent store that holds the last confirmed invite text, the guide, encourage and popup
     * flags, and one flag per day keyed by the date string.
     */
    private CacheStore prefs = CacheStore.getInstance("mood");
    /**
     * Per instance, so the draft prompt appears at most once per fragment. onResume restarts the
     * prompt chain every time, and later passes go straight to checkEncourage.
     */
    private boolean techoTempChecked = false;
    /**
     * Kept so onDestroy can remove it from headerScale. The view model outlives this fragment
     * through viewModels and would otherwise keep calling into a destroyed binding.
     */
    private Observable.OnPropertyChangedCallback headerScaleCallback;
    /**
     * Static like lastPasteText: set by the MainFragment that opens the message center, read in
     * onResume of the one the navigation bar builds on the way back.
     */
    private static boolean needLocalMessage = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        // Reuses the model that an earlier instance stored in onDestroy, so list state and
        // measured sticky offsets carry over. Otherwise the base class creates a new one.
        if(viewModels.getMainViewModel() != null){
            return viewModels.getMainViewModel();
        }
        return super.initViewModel();
    }


    @Override
    public void initData() {
        // getArguments() is dereferenced directly, so this fragment must always be given
        // arguments. A missing flag reads as false.
        boolean isDataChange = getArguments().getBoolean("isDataChange", false);
        // On the first creation, or when the cached view model is reused after a data change, data
        // is reloaded with the current privacy consent. A reused model with no data change keeps
        // its state.
        if(viewModels.getMainViewModel() == null || isDataChange){
            viewModel.initData(sharedViewModel.getPrivacyAgreementAgreed().getValue());
        }
        // From here on, every step runs on each initData, whether the model is new or reused.
        viewModel.initUser();
        viewModel.isUniverseVisible.set(sharedViewModel.getUniverseVisible().getValue());
        initGuide();
        initSyncCloudListener();
        // Must run before any navigation, because beforeNavigate calls isShowing on sortPopup.
        initSortPopup();
        // May show the share dialog straight away when the arguments carry a techo id.
        checkShareDialogShow();
        initPushJump();
        initViewPosition();
        // May open the create dialog at once, so it runs after the view model and observers above
        // are set up.
        initCreateDialog();
        initGukaCanvasPopup();
    }

    private void initGukaCanvasPopup() {
        // The popup binds to gukaCanvasViewModel, so its data is prepared before the popup is
        // built.
        viewModel.gukaCanvasViewModel.initData();
        gukaCanvasPopup = new PopupUtils.CenterPopup(getActivity(),R.layout.popup_techo_guka_canvas,viewModel.gukaCanvasViewModel);

    }

    private void initCreateDialog(){
        // -1 in the shared model means nothing is selected, and id 0 is used in its place. For
        // example, -1 loads emoji 0, while 5 loads emoji 5.
        int emojiId = sharedViewModel.getEmojiId().getValue() == -1 ? 0 : sharedViewModel.getEmojiId().getValue();
        initEmoji(emojiId);
        viewModel.techoCreateViewModel.calendar.set(DateUtils.getMonthDayWeekStr(System.currentTimeMillis()));
        techoCreateDialog = new LayoutDialog(getContext(), R.layout.popup_techo_create, viewModel.techoCreateViewModel);
        // A missing "again" key reads as false.
        boolean again = getArguments().getBoolean("again");
        // Both triggers are cleared after the dialog is shown, so a later recreation of this
        // fragment with the same arguments or shared state does not open it again.
        if(sharedViewModel.isToEmojiFragmentFromMainfragment().getValue() || again){
            showCreateTechoDialog();
            sharedViewModel.setToEmojiFragmentFromMainfragment(false);
            getArguments().putBoolean("again",false);
        }
    }

    private void navigateTechoTemplate() {
        Bundle bundle = new Bundle();
        bundle.putLong("time", System.currentTimeMillis());
        // The editor reached through the template page returns to the main navigation bar through
        // this up action.
        bundle.putInt("upActionId", R.id.action_up_to_mainNavigationBarFragment);
        AppHelper.navigate(this, R.id.action_to_techoTemplateFragment, bundle);
    }



    /**
     * Returns early when the requested id is already loaded and no data change was flagged.
     * Otherwise it queries Realm on an async instance, and the result is delivered through the
     * callback on the calling looper thread, where the observable fields are set.
     */
    public void initEmoji(int id){
        boolean isDataChange = getArguments().getBoolean("isDataChange", false);
        if(viewModel.techoCreateViewModel.emojiId.get() != null && viewModel.techoCreateViewModel.emojiId.get() == id && !isDataChange){
            return;
        }
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                IEmoji emojiBean = realm.where(IEmoji.class).equalTo("id", id).findFirst();
                if(emojiBean == null){
                    // the default emoji may not be stored yet, try again later
                    if(id == 0){
                        new Handler().postDelayed(() -> initEmoji(id),5000);
                    }
                    return;
                }
                viewModel.techoCreateViewModel.emojiId.set(id);
                viewModel.techoCreateViewModel.emoji.set(emojiBean.getImage());
                // The display name gets a " >>" suffix. The id is set first, so the early-return
                // check in later calls sees the new id.
                viewModel.techoCreateViewModel.name.set(emojiBean.getName() + " >>");
            }
        });
    }

    private void checkAddFriend(){
        // Stops when the view is gone or an invite password is already held. In that case the
        // chain does not continue to the draft and encourage steps on this pass.
        if(binding == null || sharedViewModel.getInvitePassword().getValue() != null){
            return;
        }
        // Runs 100 ms later on the main looper. Any exception while reading or parsing the
        // clipboard or building the dialog still moves the chain on to checkTechoTempCache.
        new Handler().postDelayed(() -> {
            try{
                String lastInviteText = prefs.getString("KEY_LAST_INVITE_TEXT");
                String pasteText = TextHelper.getPasteText(getContext());
                // Clipboard text is ignored when it matches text already handled in this process
                // (lastPasteText), the text behind the last confirmed invite (a persisted key), or
                // blank text.
                if(StringUtils.equals(lastPasteText,pasteText) || StringUtils.equals(lastInviteText,pasteText) || StringUtils.isTrimEmpty(pasteText)){
                    checkTechoTempCache();
                    return;
                }

                int wxIndex1 = pasteText.indexOf("【微手帖】");
                int wxIndex2 = pasteText.indexOf("【微手帳】");
                int englishIndex = pasteText.indexOf("【Mininote】");

                // indexOf returns -1 for a missing marker, so the maximum is negative only when
                // none of the three markers appears. Otherwise it is the position of whichever
                // marker was found furthest along.
                int targetEndIndex = Math.max(wxIndex1, Math.max(wxIndex2, englishIndex));

                int startIndex = pasteText.indexOf("【");
                int endIndex = pasteText.indexOf("】");

                // The first opening bracket must come before the marker, meaning a bracketed token
                // has to precede it. A marker that is itself the first bracket fails this test.
                if(targetEndIndex < 0 || startIndex >= targetEndIndex){
                    checkTechoTempCache();
                    return;
                }

                // endIndex is the first closing bracket anywhere in the text. The check rejects a
                // closing bracket at or before startIndex, while an empty pair directly after
                // startIndex still passes and yields an empty code. For example, an invite token
                // of six characters at the very start gives startIndex 0 and endIndex 7, so the
                // code is characters 1 to 6.
                if(startIndex + 1 > endIndex){
                    checkTechoTempCache();
                    return;
                }

                // Recorded before the dialog is shown, so the same clipboard is not offered again
                // in this process even if the user dismisses without confirming.
                lastPasteText = pasteText;

                String inviteCode = pasteText.substring(startIndex + 1, endIndex);

                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                ConfirmDialog confirmDialog = new ConfirmDialog();

                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.social_invite_code_input));
                bundle.putString("value", inviteCode);
                bundle.putBoolean("cancelVisible", false);
                bundle.putBoolean("inputDisable", true);
                bundle.putBoolean("inputCenter", true);
                bundle.putString("confirm", getString(R.string.social_invite_code_confirm));
                confirmDialog.setArguments(bundle);

                confirmDialog.setOnChangeListener(new ConfirmDialog.ConfirmChangeListener() {
                    @Override
                    public void onConfirmClick(String inputValue) {
                        // The dialog stays open when addFriend returns false. The paste text is
                        // persisted either way, so it is skipped after the app restarts too.
                        boolean isAddFriend = viewModel.addFriend(inviteCode);
                        prefs.put("KEY_LAST_INVITE_TEXT",pasteText);
                        if(isAddFriend){
                            confirmDialog.dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onDismiss() {
                        // Any dismissal, confirmed or not, continues the chain.
                        checkTechoTempCache();
                    }

                });
                confirmDialog.show(fragmentManager, "ConfirmDialog");
            }catch (Exception e){
                checkTechoTempCache();
                e.printStackTrace();
            }
        },100);

    }

    /**
     * Static, so it survives fragment recreation within the process. KEY_LAST_INVITE_TEXT in
     * prefs, by contrast, persists across launches.
     */
    private static String lastPasteText = "";

    private void checkTechoTempCache(){
        if(techoTempChecked){
            checkEncourage();
            return;
        }
        // Set before the file check, so later passes skip to checkEncourage even if no draft
        // existed.
        techoTempChecked = true;
        String tempCache = "techo_temp_cache";
        // When a draft file exists but the activity is null, no dialog is shown and the chain ends
        // here without reaching checkEncourage.
        if(TechoFileUtil.existsFile(TechoFileUtil.getUserTechoFilePath(getContext(), tempCache))){
            if(getActivity() != null){
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                ConfirmDialog confirmDialog = new ConfirmDialog(true);

                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.tips));
                bundle.putString("content", getString(R.string.techo_temp_cache_tips));
                bundle.putBoolean("inputVisible", false);
                bundle.putString("cancel", getString(R.string.abandon_edit));
                bundle.putString("confirm", getString(R.string.yes));
                confirmDialog.setArguments(bundle);

                confirmDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String inputValue) {
                        confirmDialog.dismissAllowingStateLoss();
                        // The emoji, techo id and time come from the cached draft. The editor is
                        // told to open the temp cache file itself rather than a template.
                        TechoTempCacheEntity tempCacheEntity = TechoTempCacheEntity.build();
                        Bundle bundle = new Bundle();
                        bundle.putInt("emojiId", tempCacheEntity.getEmojiId());
                        bundle.putInt("techoId", tempCacheEntity.getTechoId());
                        bundle.putString("techoFile", tempCache);
                        bundle.putLong("time", tempCacheEntity.getTime());
                        AppHelper.navigate(MainFragment.this, R.id.action_to_techoEditFragment, bundle);
                        // Closes the daily popup if it is still showing while the app leaves for
                        // the editor.
                        cancleTablePlaqueDialog();
                    }

                    @Override
                    public void onCancelClick() {
                        // The second button keeps the page as a draft through the view model.
                        viewModel.saveDraft();
                        checkEncourage();
                    }
                });
                confirmDialog.show(fragmentManager, "ConfirmDialog");
            }
        }else{
            checkEncourage();
        }
    }

    private void checkEncourage() {
        // Shown at most once per installation, since the flag is persisted, and never to a user
        // that AppHelper reports as new.
        if(!prefs.getBoolean("KEY_ENCOURAGE_DIALOG_SHOWN", false)
                && !AppHelper.isNewUser(getContext())){

            if(getActivity() != null){
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                EncourageDialog encourageDialog = new EncourageDialog();
                encourageDialog.setOnClickListener(new EncourageDialog.EncourageListener() {
                    @Override
                    public void onCancelClick() {
                        // The negative button leads to feedback in the web fragment, and the
                        // positive one opens the app market.
                        AppHelper.feedback(getContext(), MainFragment.this,R.id.action_to_webFragment);
                    }

                    @Override
                    public void onConfirmClick() {
                        AppHelper.openMarket(getContext());
                    }
                });
                encourageDialog.show(fragmentManager, "EncourageDialog");
                // The flag is written right after show, so closing the dialog without choosing
                // still counts as shown.
                prefs.put("KEY_ENCOURAGE_DIALOG_SHOWN", true);
            }
        }
    }




    @Override
    public String initFragmentTag() {
        return "首页";
    }

    @Override
    public void beforeNavigate(){
        // Hides the sort popup before leaving the page, so it does not stay over the next
        // destination.
        if(sortPopup.isShowing()){
            sortPopup.dismiss();
        }
    }

    /**
     * 启动向导
     */
    private void initGuide() {
        // Once the guide flag is set, the prompt chain starts right away. Until then it waits for
        // the shared start-create signal and resets that signal to false so each signal triggers
        // the chain only once.
        if(prefs.getBoolean("KEY_START_CREATE_GUIDE_SHOW", false)){
            checkAddFriend();
        }else{
            sharedViewModel.getStartCreateShow().observe(getViewLifecycleOwner(), show -> {
                if(show) {
                    checkAddFriend();
                    sharedViewModel.setStartCreateShow(false);
                }
                return;
            });
        }


    }

    private void initPushJump() {
        // Observed with the fragment itself as owner, not the view lifecycle, so it stays active
        // across view recreation while the fragment lives.
        viewModel.pushEvent.observe(this, object -> {
            if(object == null){
                return;
            }
            if (object instanceof ThirdPushEntity) {
                ThirdPushEntity thirdPushEntity = (ThirdPushEntity) object;
                String link = thirdPushEntity.getUrl();

                if (thirdPushEntity.isLocal()) {
                    EventTracker.eventTrig(getContext(), "localPush", "click","点击推送");
                }

                Log.e("TAG", "initPushJump: " + link);
                // An empty link returns before the delayed reset below, so that value stays in
                // pushEvent.
                if (TextUtils.isEmpty(link)) {
                    return;
                }

                // Links carrying the app's deep-link prefix go through AppHelper.navigateDeepLink.
                // Any other link opens the web fragment with the push title.
                if(!StringUtils.isTrimEmpty(link) && link.contains("https://mood-deep-link")){
                    AppHelper.navigateDeepLink(getActivity(),this,link);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", thirdPushEntity.getTitle());
                    bundle.putString("url", link);
                    AppHelper.navigate(this, R.id.action_to_webFragment, bundle);
                }


            }

            // Cleared after 5 seconds, because LiveData hands its current value to new observers,
            // and a recreated fragment reusing this view model would otherwise repeat the jump.
            new Handler().postDelayed(()-> viewModel.pushEvent.setValue(null),5000);
        });

    }

    private void initSortPopup() {
        sortPopup = new PopupUtils.CenterPopup(getActivity(), R.layout.popup_main_sort, viewModel.sortPopupViewModel);
        // Closing the popup triggers a local favorite-group check, whether or not a sort was
        // chosen.
        sortPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SyncCloudManager.getInstance(getActivity()).checkFavoriteGroupLocal();
            }
        });
    }

    private void initViewPosition() {
        boolean largePortWindow = ScreenAdapter.isLargePortWindow(getActivity());
        // Large portrait windows get 207 and others get 96.
        viewModel.topMargin.set(largePortWindow ? 207 : 96);
        // A one-shot layout listener. It measures header and list positions after the first layout
        // pass, then removes itself.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding == null) {
                    return;
                }
                View headerView = binding.headerLayout;
                int[] headerLocation = new int[2];
                int[] stickyLocation = new int[2];
                headerView.getLocationOnScreen(headerLocation);
                binding.emptyStateLayout.getLocationOnScreen(stickyLocation);
                // positions are measured only once, -1 means not measured yet
                if (viewModel.headerStickyY == -1.0F) {
                    viewModel.headerStickyY = headerLocation[1] - DensityUtils.dp2px(getContext(), 44) * 2;
                }
                if (viewModel.listStickyY == -1.0F) {
                    // The list offset also subtracts 96 dp. At 3x density an empty-state view at
                    // y=1500 gives 1500 - 264 - 288 = 948.
                    viewModel.listStickyY = stickyLocation[1] - DensityUtils.dp2px(getContext(), 44) * 2
                            - DensityUtils.dp2px(getContext(), 96);
                }
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void checkShareDialogShow() {
        // getInt returns 0 for a missing "techoId", so without that key the check below still
        // passes with id 0. Only null arguments keep -1.
        int techoId = -1;
        if (getArguments() != null) {
            techoId = getArguments().getInt("techoId");
        }
        if (techoId >= 0) {
            // Skipped while sync tips are showing. The tips listener's onDismiss calls this method
            // again, so the share dialog follows the tips.
            if (!SyncCloudManager.isIsSyncTechoTipsShowing()) {
                // Reset to -1 before showing, so the same arguments do not bring the dialog up
                // again on the next call.
                getArguments().putInt("techoId", -1);
                ShareManager.getInstance(getActivity())
                        .setFragment(this, R.id.action_up_to_mainNavigationBarFragment, getArguments())
                        .setNeedAd(true)
                        .setDialogData(techoId)
                        .setMakeTechoData(new ShareManager.MakeTechoCallback() {
                            @Override
                            public void onMakeTecho() {
                                // The share dialog's make-techo action opens the create dialog on
                                // this page.
                                showCreateTechoDialog();
                            }
                        })
                        .showDialog();
            }
        }
    }

    private void showCreateTechoDialog() {
        // Needs the dialog built by initCreateDialog and a valid activity. Otherwise the call does
        // nothing.
        if (techoCreateDialog != null && AppHelper.assertValidRequest(getActivity())) {
            techoCreateDialog.show();
        }
    }

    private void closeTechoCreateDialog() {
        if (techoCreateDialog == null) {
            return;
        }
        techoCreateDialog.dismiss();
    }


    public void initSyncCloudListener() {
        // The manager is fetched per activity. This fragment takes over its tip and sync
        // listeners, and onDestroy sets both to null.
        SyncCloudManager.getInstance(getActivity()).setOnTipsListener(new SyncCloudManager.TipsListener() {
            @Override
            public void onConfirm(String from) {
                Bundle bundle = new Bundle();
                bundle.putString("tag", from);
                AppHelper.navigate(MainFragment.this, R.id.action_to_vipFragment, bundle);
            }

            @Override
            public void onDismiss() {
                checkShareDialogShow();
            }
        });
        // Completion of a cloud sync reloads the favorite groups shown on this page.
        SyncCloudManager.getInstance(getActivity()).setOnSyncListener(() -> {
            viewModel.initFavoriteGroups();
        });
    }

    public boolean allNotShow() {
        // True when the shared start-create guide is not showing. getValue is unboxed, so the
        // shared value must be set before this is called.
        return !sharedViewModel.getStartCreateIsShow().getValue();
    }

    @Override
    public void initViewObservable() {
        viewModel.openProfileEvent.observe(this, v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromMainFragment", true);
            AppHelper.navigate(this, R.id.action_to_universeFragment, bundle);
        });
        viewModel.loginRequiredEvent.observe(this, v -> showLoginDialog());
        viewModel.handbookSortEvent.observe(this, v -> {
            AppHelper.navigate(MainFragment.this, R.id.action_to_favoriteGroupEditFragment);
            EventTracker.eventTrig(getContext(), "createGroup", "click", "修改主题");
        });
        viewModel.sortPopupEvent.observe(this, v -> {
            viewModel.sortPopupViewModel.initData();
            sortPopup.showPopupWindow();
        });
        viewModel.groupDetailEvent.observe(MainFragment.this, v ->{
            // A flagged group goes to the lock screen first. The boolean tells that screen whether
            // to continue to editing (true) or to detail (false).
            if(viewModel.currentGroupFlag){
                navigateLock(false);
            } else{
                navigateDetail();
            }
        });
        viewModel.groupEditEvent.observe(MainFragment.this, v ->{
            if(viewModel.currentGroupFlag){
                navigateLock(true);
            }else{
                navigateEdit();
            }
        });
        viewModel.sortPopupViewModel.sortedEvent.observe(MainFragment.this, v -> viewModel.initFavoriteGroups());
        viewModel.sortPopupViewModel.closeEvent.observe(MainFragment.this, v -> sortPopup.dismiss());
        viewModel.createSuccessEvent.observe(MainFragment.this, v -> {
            SuccessDialog.create(getActivity(), getString(R.string.create_success));
            // Invalidates the tag list so it redraws after the new item is created.
            binding.tagRecyclerView.invalidate();
        });
        viewModel.calendarEvent.observe(this, v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("time", System.currentTimeMillis());
            AppHelper.navigate(this, R.id.action_to_calendarFragment, bundle);
        });
        viewModel.settingsEvent.observe(this, v -> AppHelper.navigate(this, R.id.action_to_settingFragment));
        viewModel.messageCenterEvent.observe(this, v -> {
            // Static, so the instance shown on return from the message center sees it in onResume.
            needLocalMessage = true;
            AppHelper.navigate(this, R.id.action_to_messageFragment);
        });
        viewModel.templateEvent.observe(this, v -> {
            navigateTechoTemplate();
        });

        viewModel.emojiEvent.observe(this, v -> {
            AppHelper.navigate(this, R.id.action_to_emojiGroupFragment);
        });
        viewModel.stickerEvent.observe(this, v -> {
            AppHelper.navigate(this, R.id.action_to_tietieFragment);
        });
        viewModel.microUniverseEvent.observe(this, v -> {
            AppHelper.navigate(this, R.id.action_to_universeFragment);
        });

        viewModel.shopEvent.observe(this, v -> {
            AppHelper.navigate(this, R.id.action_to_storeFragment);
            EventTracker.eventTrig(viewModel.getApplication(), "resourceStore", "source", "首页");
        });

        viewModel.vipEvent.observe(this, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("source", "v2.3.0新首页VIP购买浮窗");
            AppHelper.navigate(this, R.id.action_to_vipFragment, bundle);
        });

        viewModel.activityLinkEvent.observe(this, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", v.toString());
            AppHelper.navigate(this, R.id.action_to_webFragment, bundle);
        });
        viewModel.clearLinkEvent.observe(this, v -> {
            sharedViewModel.setActivityOption(null);
        });
        viewModel.draftSavedEvent.observe(this, v ->
                SimpleTipsDialog.create(getActivity(), getString(R.string.draft_success)));
        viewModel.friendAddedEvent.observe(this, v -> {
            SimpleTipsDialog.create(getActivity(), getString(R.string.social_invite_success, String.valueOf(v)))
                    .setOnDismissListener(() -> {
                    });
        });
        viewModel.inviteFailEvent.observe(this, o -> {
            SimpleTipsDialog.create(getActivity(), o.toString())
                    .setOnDismissListener(() -> {
                    });
        });
        // Both consent observers fire on registration when consent is already true, because
        // LiveData delivers its current value to a new observer.
        sharedViewModel.getPrivacyAgreementAgreed().observe(getViewLifecycleOwner(), b ->{
            if(b){
                viewModel.initHttpMessage(false);
            }
        });
        sharedViewModel.getPrivacyAgreementAgreed().observe(getViewLifecycleOwner(), b ->{
            if(b){
                viewModel.initPush(getActivity(), sharedViewModel);
            }
        });
        sharedViewModel.getMainUpdate().observe(getViewLifecycleOwner(), (b) ->{
            if(b){
                // A true update signal reloads with the current consent value, just like initData
                // does after a data change.
                viewModel.initData(sharedViewModel.getPrivacyAgreementAgreed().getValue());
            }
        });
        sharedViewModel.getUniverseVisible().observe(getViewLifecycleOwner(),(b)->{
            viewModel.isUniverseVisible.set(b);
        });
        sharedViewModel.getActivityOption().observe(getViewLifecycleOwner(), (option)->{
            viewModel.initActivity(option);
        });

        sharedViewModel.getMainPopOpen().observe(getViewLifecycleOwner(), (open) -> {

            // Today's date string is the key for the once-per-day flag. Yesterday's key is removed
            // on each emission, so the store keeps no more than recent day flags.
            String key = DateUtils.getCurrentDayStr();
            boolean showToday = prefs.getBoolean(key, false);

            // 清除记录保存
            String lastKey = DateUtils.getLastDayStr();
            prefs.remove(lastKey);

            // Returns when there is no popup config, the open signal is false, the popup was
            // already shown today, or the guide is showing. The guide case also clears
            // KEY_IS_CHAPIN_SHOW, so the popup stays off until that key is set to true again.
            if (SharedViewModel.mainPop == null || !open || showToday || !allNotShow()){
                if (!allNotShow()){
                    prefs.put("KEY_IS_CHAPIN_SHOW", false);
                }
                return;
            }

            // Read without a default, and the popup needs this key to be true as well.
            boolean isHomeShow = prefs.getBoolean("KEY_IS_CHAPIN_SHOW");

            if (!isHomeShow){
                return;
            }

            // ui数据更新
            viewModel.plaqueViewModel.popConfig.set(SharedViewModel.mainPop);
            tablePlaqueDialog = new BindingDialogFragment(R.layout.dialog_table_plaque, viewModel.plaqueViewModel);
            tablePlaqueDialog.setStyle(BindingDialogFragment.STYLE_NORMAL, R.style.BottomDialogFragment);
            tablePlaqueDialog.setOnTouchOutSide(false);
            FragmentManager fm = getActivity().getSupportFragmentManager();
            tablePlaqueDialog.show(fm, "tablePlaqueDialog");
            // Today is marked only after the dialog has been shown, so a skipped case can still
            // show it later the same day.
            prefs.put(key, true);

        });
        viewModel.plaqueViewModel.urlEvent.observe(this, link ->{
            // Non-web links are handed to launchOrGoToMarket. Web links take the deep-link or
            // web-fragment path. The popup closes in every case.
            if(!TextHelper.isWebLinks(link)){
                AppHelper.launchOrGoToMarket(link, link, getContext());
            }else {
                if(!StringUtils.isTrimEmpty(link) && link.contains("https://mood-deep-link")){
                    AppHelper.navigateDeepLink(getActivity(),this,link);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", link);
                    AppHelper.navigate(this, R.id.action_to_webFragment, bundle);
                }
            }
            cancleTablePlaqueDialog();
        });
        viewModel.plaqueViewModel.closeEvent.observe(getViewLifecycleOwner(), closeTag ->{
            cancleTablePlaqueDialog();
        });
        initViewFunCollageObservable();
        initViewCreateDialogObservable();
        viewModel.widgetEvent.observe(getViewLifecycleOwner(), o ->{
            EventTracker.eventTrig(getContext(), "setting", "click", "装饰小组件");
            AppHelper.navigate(this, R.id.action_to_decorateWidgetFragment);
        });
        headerScaleCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each header scale change asks the scroller to re-evaluate whether the
                // empty-state layout is stuck.
                binding.scrollerLayout.theChildIsStick(binding.emptyStateLayout);
            }
        };
        viewModel.headerScale.addOnPropertyChangedCallback(headerScaleCallback);
        // Navigates up to the main navigation bar fragment, which rebuilds the home page.
        viewModel.refreshEvent.observe(getViewLifecycleOwner(), o -> AppHelper.navigate(MainFragment.this, R.id.action_up_to_mainNavigationBarFragment));
    }

    private void initViewCreateDialogObservable() {
        viewModel.techoCreateViewModel.templateEvent.observe(getViewLifecycleOwner(), template -> {
            closeTechoCreateDialog();
            // The create dialog closes first. A null template opens the canvas-size popup, and an
            // item flagged default-create goes straight to the editor.
            if(template == null){
                gukaCanvasPopup.showPopupWindow();
            }
            if(template instanceof HttpTemplateEntity.ItemEntity){
                HttpTemplateEntity.ItemEntity itemEntity = template;
                if(itemEntity.isDefaultCreate()){
                    navigateToEdit(itemEntity);
                }
            }
        });
        viewModel.techoCreateViewModel.closeEvent.observe(getViewLifecycleOwner(), o -> {
            closeTechoCreateDialog();
        });
        viewModel.techoCreateViewModel.startCreateEvent.observe(getViewLifecycleOwner(), o -> {
            closeTechoCreateDialog();
        });
        // The emoji picker gets the current time and a flag marking this page as the origin.
        viewModel.techoCreateViewModel.selectMoodEvent.observe(getViewLifecycleOwner(), o -> {
            closeTechoCreateDialog();
            Bundle bundle = new Bundle();
            bundle.putLong("time", System.currentTimeMillis());
            bundle.putBoolean("isFromMainFragment", true);
            AppHelper.navigate(this, R.id.action_to_techoEmojiFragment, bundle);
        });
        viewModel.gukaCanvasViewModel.sizeChosenEvent.observe(this,fileName->{
            gukaCanvasPopup.dismiss();
            // The chosen size's file name is wrapped in an item entity, and navigateToEdit opens
            // it like any template.
            navigateToEdit(new HttpTemplateEntity.ItemEntity(fileName.toString(),10));
        });
        viewModel.gukaCanvasViewModel.closeEvent.observe(this,o->gukaCanvasPopup.dismiss());
    }

    private void initViewFunCollageObservable() {
        viewModel.templateItemEvent.observe(this, object -> {
            if(object instanceof HttpTemplateEntity.ItemEntity){
                HttpTemplateEntity.ItemEntity itemEntity = (HttpTemplateEntity.ItemEntity) object;
                // Only items flagged for creation open the editor. Other template items are
                // ignored here.
                if(itemEntity.isCreate()){
                    navigateToEdit(itemEntity);
                }
            }
        });
        viewModel.newHandbookEvent.observe(this, object -> {
            showCreateTechoDialog();
        });
        viewModel.photoBoothEvent.observe(this, object -> {
            AppHelper.navigate(this, R.id.action_to_photoBoothFragment);
        });
    }

    private void navigateToEdit(HttpTemplateEntity.ItemEntity itemEntity) {
        if(itemEntity == null){
            return;
        }
        String url = itemEntity.getUrl();
        String name = itemEntity.getName();
        boolean isConvenient = itemEntity.isConvenient();
        int templateId = itemEntity.getId();
        int selectEmojiId = sharedViewModel.getEmojiId().getValue();
        int defaultId = viewModel.getSelectedEmojiId();
        // A non-negative shared selection wins, otherwise the view model's selection is used. For
        // example, shared -1 and default 3 give 3, while both -1 show the notice and stop.
        int emojiId = selectEmojiId < 0 ? defaultId : selectEmojiId;
        // Missing argument keys read as 0 for the ints and 0 for the time.
        int favoriteGroupId = getArguments().getInt("favoriteGroupId");
        int actionId = getArguments().getInt("upActionId");
        long time = getArguments().getLong("time");
        if(emojiId < 0){
            NotificationDialog.create(getActivity(), getString(R.string.techo_select_emoji_tips));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("emojiId", emojiId);
        bundle.putString("techoFile", url);
        bundle.putInt("templateId", templateId);
        bundle.putLong("time", time);
        // 0 or -1 both map to -777, so a missing group key (read as 0) does the same.
        bundle.putInt("favoriteGroupId", favoriteGroupId == -1 || favoriteGroupId == 0 ? -777 : favoriteGroupId);
        bundle.putInt("upActionId", actionId);
        bundle.putBoolean("isConvenient", isConvenient);
        // The search key is read before it is cleared below. The shared emoji is also cleared, so
        // the next creation starts with no selection.
        bundle.putString("funCollage", viewModel.searchKey.get());
        sharedViewModel.clearEmojiId();
        viewModel.searchKey.set("");
        AppHelper.navigate(this, R.id.action_to_techoEditFragment, bundle);
    }

    public void navigateEdit() {
        Bundle bundle = new Bundle();
        bundle.putInt("favoriteGroupId", viewModel.currentGroup);
        bundle.putBoolean("favoriteGroupEdit", true);
        AppHelper.navigate(MainFragment.this, R.id.action_to_favoriteGroupEditFragment, bundle);
        EventTracker.eventTrig(getContext(),"createGroup", "click","修改主题");
    }

    public void navigateLock(boolean favoriteGroupEdit){
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUnlock", true);
        bundle.putInt("favoriteGroupId", viewModel.currentGroup);
        bundle.putBoolean("favoriteGroupEdit", favoriteGroupEdit);
        AppHelper.navigate(MainFragment.this, R.id.action_to_lockFragment, bundle);
    }

    public void navigateDetail() {
        Bundle bundle = new Bundle();
        bundle.putInt("favoriteGroupId", viewModel.currentGroup);
        AppHelper.navigate(MainFragment.this, R.id.action_to_favoriteTechosFragment, bundle);
    }

    private void cancleTablePlaqueDialog() {
        // Only dismisses when the dialog exists and is showing, so it is safe to call before the
        // popup was ever built.
        if(tablePlaqueDialog != null && tablePlaqueDialog.isShowing()){
            tablePlaqueDialog.dismiss();
        }
    }

    @Override
    public void afterLogin() {
        // After login, the user, local messages and remote messages are reloaded. The true
        // argument differs from the consent-triggered call.
        viewModel.initUser();
        viewModel.initLocalMessage();
        viewModel.initHttpMessage(true);

    }

    @Override
    public void onDestroy() {
        if(sortPopup != null) {
            sortPopup.onDestroy();
        }
        if(tablePlaqueDialog != null){
            tablePlaqueDialog.onDestroy();
        }
        if(techoCreateDialog != null){
            techoCreateDialog.dismiss();
        }
        // Clearing the listeners stops the per-activity manager from calling back into this
        // destroyed fragment.
        SyncCloudManager.getInstance(getActivity()).setOnSyncListener(null);
        SyncCloudManager.getInstance(getActivity()).setOnTipsListener(null);
        if(headerScaleCallback != null){
            viewModel.headerScale.removeOnPropertyChangedCallback(headerScaleCallback);
        }
        // Stored for the next instance's initViewModel, which makes initData skip the reload
        // unless a data change is flagged.
        viewModels.setMainViewModel(viewModel);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        //记录滚动位置
        try {
            // Any failure here, such as a missing binding or layout manager, is caught and
            // printed, so pausing never throws.
            scrollState = binding.tagRecyclerView.getLayoutManager().onSaveInstanceState();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    @Override
    public void onResume() {
        super.onResume();

        // Posted, so the restore runs after onResume returns rather than during it.
        new Handler().post(()->{
            try {
                binding.tagRecyclerView.getLayoutManager().onRestoreInstanceState(scrollState);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // The start-guide visibility follows allNotShow on each resume.
        if (!allNotShow()) {
            viewModel.startGuideHidden.set(false);
        } else {
            viewModel.startGuideHidden.set(true);
        }
        // The prompt chain restarts on every resume. The draft step is skipped after its first
        // pass through techoTempChecked.
        checkAddFriend();
        // Local messages reload only after a trip to the message center while the guide is hidden.
        // The flag stays set otherwise, for a later resume.
        if(needLocalMessage && allNotShow()){
            viewModel.initLocalMessage();
            needLocalMessage = false;
        }
    }

}
