/*
 * Lets the user switch the app language: the view model emits a Locale, which is saved and
 * applied, and then the nav bar, popups and cached data lists are rebuilt and cached contribute
 * options cleared. Emoji and sticker data are then recreated from bundled JSON assets in an
 * asynchronous Realm transaction, while a loading dialog is held in the loadingDialog field. When
 * that transaction ends, the dialog is dismissed after a short delay. On success only, the shared
 * view model is flagged so observers reload their data. The same field is dismissed before
 * navigation and destroyed with the fragment.
 */
package com.syronor.mood.ui.setting.language;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.AvatarWidget;
import com.syronor.mood.data.BeginnerTutorials;
import com.syronor.mood.data.CanvasSizes;
import com.syronor.mood.data.Covers;
import com.syronor.mood.data.CropShapes;
import com.syronor.mood.data.EmojiTags;
import com.syronor.mood.data.Musics;
import com.syronor.mood.data.StickerHotKeywords;
import com.syronor.mood.databinding.FragmentLanguageBinding;
import com.syronor.mood.realm.IEmojiGroup;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.techo.TechoPopupContributeOptionsViewModel;
import com.syronor.mood.ui.universe.UniverseContributeOptionsViewModel;

import io.realm.Realm;

import java.util.Locale;

import unnamed.AdFactory;
import unnamed.AppHelper;
import unnamed.AssetPathUtils;
import unnamed.EventTracker;
import unnamed.LanguageUtils;
import unnamed.ShareManager;
import unnamed.StickerFavoritePopup;
import unnamed.WebShareHandler;

public class LanguageFragment extends MoodFragment<FragmentLanguageBinding, LanguageViewModel> {

    /**
     * Created anew on each language switch, and only the latest instance is kept; it stays null
     * until the first switch, which is why every use checks it first.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_language;
    }

    @Override
    public String initFragmentTag() {
        return "切换语言";
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.initNavBar();
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        //导航栏左边返回按钮
        viewModel.leftIconClickEvent.observe(this, v -> {
            AppHelper.navigateUp(this);
        });
        viewModel.localeEvent.observe(this, l -> {
            // A null value is ignored as well, since instanceof is false for null.
            if (!(l instanceof Locale)) {
                return;
            }
            setLanguage((Locale) l);
        });

    }

    @Override
    public void beforeNavigate() {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    private void setLanguage(Locale l) {
        // Read before the locale changes, so the transaction later looks up the emoji group under
        // the name stored for the old language.
        String chinese = getString(R.string.universe);
        //改变语言
        LanguageUtils.saveAppLocaleLanguage(l);
        // The locale is saved first and applied next, so the refresh calls below run only after
        // the new setting is in place.
        LanguageUtils.applyAppLanguage(getActivity());
        //刷新导航栏
        viewModel.initNavBar();
        BeginnerTutorials.refresh();
        //刷新贴纸复用弹窗
        StickerFavoritePopup.getInstance(getActivity()).initPopup();
        //刷新分享弹窗
        ShareManager.getInstance(getActivity()).initPopup();
        UniverseContributeOptionsViewModel.clearCache();
        TechoPopupContributeOptionsViewModel.clearCache();
        EmojiTags.refresh();
        CropShapes.refresh();
        StickerHotKeywords.refresh();
        Covers.refresh();
        Musics.refresh();
        CanvasSizes.refresh();
        AvatarWidget.refresh();

        // The handler may not be built, and its config is initialised only when one is returned.
        WebShareHandler shareHandler = AdFactory.shareHandleReflexBuild(AppHelper.isDomestic());
        if (shareHandler != null) {
            shareHandler.initConfig();
        }

        // This replaces any earlier dialog reference, and the callbacks reach it through
        // getLoadingDialog() when they fire, so they act on whichever instance is current at that
        // moment.
        loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.setting_language_tips));
        // Taken now, as the background work may run after the user has left this screen.
        Context context = getContext();
        // Read after the switch, so a group found under the old value of chinese is renamed to
        // this value; if both strings are equal, the group is written back unchanged.
        String universe = getString(R.string.universe);
        // onSuccess runs on this thread's looper once the Realm is open, and the transaction body
        // below then runs on a Realm background thread, which is why it uses the captured context
        // and strings.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                //创建表情/贴纸数据
                realm.executeTransactionAsync(
                        r -> {
                            // The base emoji file and the two versioned files are loaded in this
                            // order within one transaction.
                            String emojiJson = AssetPathUtils.getJson(context, "json/emoji.json");
                            String emojiJson1 = AssetPathUtils.getJson(context, "json/version_1/emoji.json");
                            String emojiJson2 = AssetPathUtils.getJson(context, "json/version_2/emoji.json");
                            RealmUtils.createEmojiFromJson(r, emojiJson);
                            RealmUtils.createEmojiFromJson(r, emojiJson1);
                            RealmUtils.createEmojiFromJson(r, emojiJson2);

                            String stickJsonDefault = AssetPathUtils.getJson(context, "json/stick.json");
                            String stickJsonVersion3 = AssetPathUtils.getJson(context, "json/version_3/stick.json");
                            String stickJsonVersion8 = AssetPathUtils.getJson(context, "json/version_8/stick.json");
                            String stickJsonVersion12 = AssetPathUtils.getJson(context, "json/version_12/stick.json");
                            RealmUtils.createStickerFromJson(r, stickJsonDefault);
                            // The version_3, version_8 and version_12 sticker files are tagged
                            // GIF, BOX and ACT, and the last argument is true only for version_12;
                            // the default and version_13 files use the shorter overload.
                            RealmUtils.createStickerFromJson(r, stickJsonVersion3, IStickerGroup.Flag.GIF, false);
                            RealmUtils.createStickerFromJson(r, stickJsonVersion8, IStickerGroup.Flag.BOX, false);
                            RealmUtils.createStickerFromJson(r, stickJsonVersion12, IStickerGroup.Flag.ACT, true);
                            RealmUtils.createStickerFromJson(r, AssetPathUtils.getJson(context, "json/version_13/stick.json"));

                            //表情修改
                            IEmojiGroup emojiGroup = r.where(IEmojiGroup.class)
                                    .equalTo("name", chinese)
                                    .findFirst();
                            // If no group carries the old name, nothing is renamed.
                            if (null != emojiGroup) {
                                emojiGroup.setName(universe);
                                r.insertOrUpdate(emojiGroup);
                            }
                        },
                        () -> {
                            // The null check runs when the transaction ends, and the dismissal
                            // itself runs 300 ms later on the handler's looper.
                            if (null != getLoadingDialog()) {
                                new Handler().postDelayed(() -> {
                                    getLoadingDialog().dismissAllowingStateLoss();
                                }, 300);
                            }
                            //通知刷新表情和贴纸
                            sharedViewModel.setDataChange(true);
                        },
                        error -> {
                            // The error path only dismisses the dialog and leaves the shared
                            // data-change flag untouched, so observers are not told to reload.
                            if (null != getLoadingDialog()) {
                                new Handler().postDelayed(() -> {
                                    getLoadingDialog().dismissAllowingStateLoss();
                                }, 300);
                            }
                        }
                );
            }
        });

        // This event is sent right after the Realm work is scheduled, so it fires before that work
        // completes.
        EventTracker.eventTrig(getContext(), "witchLang");
    }


    @Override
    public void onDestroy() {
        if (null != loadingDialog) {
            // The dialog is torn down before the fragment's own destruction runs.
            loadingDialog.onDestroy();
        }
        super.onDestroy();
    }

    private LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }
}
