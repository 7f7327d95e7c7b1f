package com.syronor.mood.ui.techo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DoubleUtils;
import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.data.BrushColors;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.ITechoText;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.favorite.NotebookJobTest;
import com.syronor.mood.ui.store.StoreJobTest;
import com.syronor.mood.databinding.PopupTechoBrushBinding;
import com.syronor.mood.databinding.PopupTechoBrushDrawBinding;
import com.syronor.mood.databinding.PopupTechoTapeBinding;
import com.syronor.mood.databinding.PopupTechoTapeDrawBinding;
import com.syronor.mood.ui.base.model.brush.BrushStyleViewModel;
import com.syronor.mood.ui.base.model.color.ShadowColorViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerGroupItemViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerGroupViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerItemViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerPackageSingleViewModel;
import com.syronor.mood.ui.base.model.sticker.U2NetMattingViewModel;
import com.syronor.mood.ui.main.MainViewModel;
import com.syronor.mood.ui.photobooth.PhotoBoothFragment;
import com.syronor.mood.ui.sticker.StickerCropFragment;
import com.syronor.mood.ui.sticker.StickerEditFragment;
import com.syronor.mood.ui.sticker.StickerEditPreviewFragment;
import com.syronor.mood.ui.sticker.StickerEditViewModel;
import com.syronor.mood.view.photoeditor.sticker.ModeType;
import com.syronor.mood.view.photoeditor.sticker.Sticker;
import com.syronor.mood.view.photoeditor.sticker.StickerView;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

import io.realm.Realm;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BannerAdItemViewModel;
import unnamed.BgItemViewModel;
import unnamed.BitmapUtils;
import unnamed.BottomTabItem;
import unnamed.CacheStore;
import unnamed.FilterItem;
import unnamed.ShadowSchemeItemViewModel;
import unnamed.TechoFileUtil;
import unnamed.WordArtItemViewModel;

/**
 * Job 3, write a journal page: home's "New page" opens the create dialog, whose mood opens the mood
 * screen, whose tapped tile the dialog then shows; its blank page opens the editor on the default
 * page, whose tabs offer "Layout": its panel names the layout types and shows a type's tile; each
 * bottom tab opens its panel (tape and word art too), an empty text gives the tip; a
 * text is added, undone and redone with the editor's Undo and Redo, a second text, a photo from the
 * "Picture" tab, a sticker (its "Layers" panel opens in a popup) and a brush stroke (brush panel,
 * draw popup, whose buttons each open their panel and whose eraser erases, a tapped colour shows in
 * its swatch, Finish), a tape (its
 * draw panel's Done, below the canvas) and a bundled word art (its edit box shows its English word)
 * are placed, and
 * the finish icon's save popup stores the page (ITecho, its text, the "my notebook" link, the
 * picked mood) and writes its JSON (the word art's word too) and a picture that is not blank. The
 * guka card sizes' Close closes them; a B5 guka card from the same dialog opens on its canvas, its
 * tabs without "Layout", takes a photo through the crop screen at its 2:3 ratio and is a second
 * page, on the default mood.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the brush stroke is cut from the drawn pixels
public class TechoEditJobTest {

    @Test
    public void writesAndSavesAPage() throws Exception {
        AppRunner.server();
        MainActivity activity = AppRunner.startHome();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // the create dialog's mood (its name) opens the mood screen; the front tile of its cloud
        AppRunner.tap(createDialog(activity), home(activity).techoCreateViewModel.name.get());
        TechoEmojiFragment moods = (TechoEmojiFragment) AppRunner.shown(activity);
        ViewGroup cloud = moods.getView().findViewById(R.id.emoji_3d);
        int front = 0;
        for (int i = 0; i < cloud.getChildCount(); i++) {
            front = cloud.getChildAt(i).getZ() > cloud.getChildAt(front).getZ() ? i : front;
        }
        TechoEmojiViewModel moodsVm = new ViewModelProvider(moods).get(TechoEmojiViewModel.class);
        int mood = moodsVm.getSelectedEmojiId(front);
        String moodName = moodsVm.getSelectedEmojiName(front);
        View tile = cloud.getChildAt(front);
        float x = tile.getLeft() + tile.getWidth() / 2f;
        float y = tile.getTop() + tile.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        cloud.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        cloud.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRunner.idle();
        // back home, the dialog shows again with that mood; its "New page" opens the blank page
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ServerLogin.await(() -> AppRunner.shows(dialog, moodName));
        AppRunner.tap(dialog, activity.getString(R.string.techo_create));
        AppRunner.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.close)); // "How to write a page"
        TechoEditFragment editor = (TechoEditFragment) AppRunner.shown(activity);
        TechoEditViewModel vm = editor.initViewModel();
        PhotoEditor page = TechoEditFragment.getStickerEditor(editor);

        String layout = activity.getString(R.string.set_type); // a page's tabs offer "Layout": its panel names its types in the window, a type's tile below them shows its picture
        assertNotNull(AppRunner.find(editor.requireView().findViewById(R.id.recycler_view), layout));
        tab(editor, R.string.set_type);
        View types = topWindow();
        for (String type : new String[] {activity.getString(R.string.brush_history), activity.getString(R.string.favorite), layout}) {
            assertTrue(type, NotebookJobTest.shownIn(AppRunner.find(types, type), types));
        }
        View panel = ((PopupUtils.BottomPopup) field(editor, "setTypePopup")).binding.getRoot();
        ServerLogin.await(() -> panel.findViewById(R.id.thumbnail) != null && ((ImageView) panel.findViewById(R.id.thumbnail)).getDrawable() != null); // the server's layouts
        View layoutTile = panel.findViewById(R.id.thumbnail);
        assertTrue(NotebookJobTest.shownIn(layoutTile, types) && inked(BitmapUtils.createBitmapFromView(layoutTile)));
        assertTrue(NotebookJobTest.onScreen(layoutTile).top >= NotebookJobTest.onScreen(AppRunner.find(types, layout)).bottom);
        View mark = panel.findViewById(R.id.bound_view_3); // the layout not yet downloaded shows its download mark
        assertTrue(NotebookJobTest.shownIn(mark, types) && inked(BitmapUtils.createBitmapFromView(mark)));
        View none = tile(panel, vm.setTypeVM.setTypeViewModel.packageItems.get(0)); // the "no layout" cell, first in the types, reads "None" whole on its picture
        assertTrue(NotebookJobTest.shownIn(none, types) && inked(BitmapUtils.createBitmapFromView(none)));
        StoreJobTest.wholeOnOneLine(none, "None");
        int high = panel.getHeight();
        Rect again = NotebookJobTest.onScreen(AppRunner.find(types, layout)), window = NotebookJobTest.onScreen(types);
        AppRunner.tap(panel.findViewById(R.id.thumbnail)); // the page takes the picked layout once downloaded, and its download mark goes; "None" takes it off
        Thread.sleep(1000); // downloaded as the finger taps "Layout" again: its tiles are made anew before the page's layout is kept in the history
        AppRunner.touch(types, again.centerX() - window.left, again.centerY() - window.top);
        ServerLogin.await(() -> page.getTechoBg().contains("layout_plain"));
        assertFalse(panel.findViewById(R.id.bound_view_3).isShown()); // looked up anew, as the grid may be refilled by a late reply
        View row = panel.findViewById(R.id.bg_recycler); // the panel keeps its height as the mark goes and as a far type scrolls the types; a drag back shows "None" whole
        assertEquals(high, panel.getHeight());
        AppRunner.tap(row, "Grid");
        assertEquals(high, panel.getHeight());
        stroke(row, 50, 20, 300, 20);
        assertTrue(NotebookJobTest.shownIn(AppRunner.find(row, "None"), row));
        AppRunner.tap(panel, "None");
        assertEquals("a_00", page.getTechoBg());
        AppRunner.tapOutside(types);
        AppRunner.tap(topWindow().findViewById(R.id.close)); // "Open the layout panel?" asked on the way out
        assertFalse(showing(editor, "setTypePopup"));

        int[] tabs = {R.string.template, R.string.sticker, R.string.text, R.string.tape, R.string.brush, R.string.word_art, R.string.background, R.string.animation_effects};
        String[] panels = {"templatePopup", "stickerPopup", "textDialog", "tapePopup", "brushPopup", "wordArtPopup", "bgPopup", "animationEffectsPopup"};
        int[] closes = {R.string.finish, R.string.close, R.string.close, R.string.finish, R.string.finish, R.string.close, R.string.finish, R.string.close};
        for (int i = 0; i < tabs.length; i++) {
            tab(editor, tabs[i]);
            assertTrue(panels[i], showing(editor, panels[i]));
            AppRunner.tap(topWindow(), activity.getString(closes[i])); // the panel's Done or Close
        }
        addText(editor, " "); // an empty text: the tip
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TipsDialog"));
        AppRunner.pass(Duration.ofMillis(1500)); // the tip closes by itself
        AppRunner.tap(topWindow(), activity.getString(R.string.close)); // and the text popup

        addText(editor, "Picnic by the lake");
        assertTrue(page.getTechoText().contains("Picnic by the lake"));
        AppRunner.tap(editor.requireView(), activity.getString(R.string.undo));
        assertFalse(page.getTechoText().contains("Picnic by the lake"));
        AppRunner.tap(editor.requireView(), activity.getString(R.string.redo));
        assertTrue(page.getTechoText().contains("Picnic by the lake"));
        addText(editor, "Ducks");
        File photo = galleryPhoto(activity);
        tab(editor, R.string.picture);
        pick(photo);
        awaitType(page, ModeType.image);
        passAnimGuide(editor); // the run's first placed picture: its popup's animation guide
        AppRunner.tap(topWindow(), activity.getString(R.string.close)); // the placed photo's popup

        StickerItemViewModel sticker = tapFirstSticker(editor);
        awaitType(page, ModeType.sticker);
        Thread.sleep(1000); // the popup's Close, tapped for the photo, takes one tap a second
        AppRunner.tap(topWindow(), activity.getString(R.string.close)); // the placed sticker's popup
        View layers = editor.requireView().findViewById(R.id.layer_operate);
        assertFalse(layers.isShown()); // the placed sticker's layer panel shows in a popup only, on "Layers"
        AppRunner.tap(editor.requireView(), activity.getString(R.string.layers));
        assertSame(layers.getRootView(), topWindow());

        drawAStroke(editor, vm);
        awaitType(page, ModeType.draw);

        assertNull(AppRunner.find(topWindow(), activity.getString(R.string.crop))); // a stroke has no crop
        AppRunner.tap(topWindow(), activity.getString(R.string.close)); // the drawn stroke's popup
        tab(editor, R.string.tape); // a tape with no ad (its second) opens its draw panel; a stroke, and its Done below the canvas places it
        AppRunner.tap(((PopupTechoTapeBinding) ((PopupUtils.BottomPopup) field(editor, "tapePopup")).binding).brushStyle.styleList.getChildAt(1));
        stroke(((PopupTechoTapeDrawBinding) ((PopupUtils.BottomPopup) field(editor, "tapeDrawPopup")).binding).photoEditor.getDrawingView(), 40, 100, 280, 100);
        AppRunner.tap(topWindow(), activity.getString(R.string.finish));
        PhotoEditor onPage = page;
        ServerLogin.await(() -> onPage.getTechoTemplate().getContentView().stream().filter(element -> element.getType() == ModeType.draw).count() == 2);
        Thread.sleep(1100); // the popup's Close, tapped for the stroke, takes one tap a second
        AppRunner.tap(topWindow(), activity.getString(R.string.close)); // the placed tape's popup
        assertEquals("collapse", placeWordArt(editor, "hz53")); // a bundled word art: its English word in its edit box
        Thread.sleep(1100); // the popup's Close, tapped for the tape, takes one tap a second
        AppRunner.tap(topWindow(), activity.getString(R.string.close)); // the placed word art's popup
        ITecho saved = save(editor, realm, "Lake day", activity.getString(R.string.favorite_group_guka));
        assertEquals(mood, saved.getEmoji());
        assertEquals(1, realm.where(IFavoriteBridge.class).equalTo("id", "-777#" + saved.getId()).count());
        assertEquals(1, realm.where(IFavoriteBridge.class).equalTo("id", "-776#" + saved.getId()).count()); // the notebook tapped
        assertTrue(realm.where(ITechoText.class).equalTo("id", saved.getId()).findFirst().getData().contains("Picnic by the lake"));
        assertTrue(inked(BitmapFactory.decodeFile(TechoFileUtil.getUserTechoOriginalFilePath(activity, "techo_user_" + saved.getId())))); // not blank
        String json = pageJson(activity, saved);
        assertTrue(json.contains((String) sticker.stickerId.get()));
        assertTrue(json.matches("(?s).*\"image\": \"techo_image_custom_\\d+\",\\s*\"type\": \"5\".*\"brushType\": 1,.*")); // the stroke
        assertTrue(json.contains("\"type\": \"2\"")); // the photo
        assertTrue(json.contains("\"brushType\": 2")); // the tape
        assertTrue(json.contains("\"text\": \"collapse\"")); // the word art's word

        AppRunner.tap(createDialog(activity), activity.getString(R.string.techo_guka_create)); // the card sizes' Close, below the sizes
        PopupWindow sizes = shadowOf(activity.getApplication()).getLatestPopupWindow();
        AppRunner.tap(sizes.getContentView(), activity.getString(R.string.close));
        assertFalse(sizes.isShowing());
        Thread.sleep(1100); // home's "New page" takes one tap a second
        editor = openEditor(activity, activity.getString(R.string.techo_canvas_b5)); // a B5 guka card
        vm = editor.initViewModel();
        assertTrue(vm.isGuka.get());
        RecyclerView gukaTabs = editor.requireView().findViewById(R.id.recycler_view); // all its tabs lie in the bar, none "Layout"
        assertEquals(gukaTabs.getAdapter().getItemCount(), gukaTabs.getChildCount());
        assertNull(AppRunner.find(gukaTabs, layout));
        pickerPause();
        tab(editor, R.string.picture); // a photo, cut to the card's 2:3 shape on the crop screen
        pick(photo);
        assertTrue(AppRunner.shown(activity) instanceof StickerCropFragment);
        assertEquals(2f / 3, AppRunner.shown(activity).getArguments().getFloat("ratio"), 0.01f);
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.save));
        ServerLogin.await(() -> AppRunner.shown(activity) instanceof TechoEditFragment); // the crop is cut in the background
        awaitType(TechoEditFragment.getStickerEditor(editor), ModeType.image);
        AppRunner.tap(topWindow(), activity.getString(R.string.close)); // the placed photo's popup
        passTemplateGuide(editor); // back from the crop screen, the card's editor shows its guide
        ITecho card = save(editor, realm, "Card");
        assertEquals(2, realm.where(ITecho.class).count());
        assertTrue(card.getId() != saved.getId());
        assertEquals(0, card.getEmoji()); // the dialog starts each new page on the default mood again
        assertTrue(pageJson(activity, card).contains("\"type\": \"2\"")); // its photo
    }

    /**
     * The page's history: a new edit after an undo drops what could be redone. The page lies in the
     * window between the tool row and the tab bar; the tool row's Box select turns box selection on
     * and off, its More opens its panel in a popup, whose Guides and Preview each turn their tool on
     * and close it.
     */
    @Test
    public void aNewEditAfterAnUndoDropsTheRedo() throws Exception {
        MainActivity activity = AppRunner.startHome();
        TechoEditFragment editor = openEditor(activity, null);
        TechoEditViewModel vm = editor.initViewModel();
        PhotoEditor page = TechoEditFragment.getStickerEditor(editor);

        addText(editor, "First thought");
        AppRunner.tap(editor.requireView(), activity.getString(R.string.undo));
        addText(editor, "Second thought");
        AppRunner.tap(editor.requireView(), activity.getString(R.string.redo)); // nothing left to bring back
        assertFalse(page.getTechoText().contains("First thought"));
        assertTrue(page.getTechoText().contains("Second thought"));
        assertFalse(vm.canRedo.get());

        View screen = editor.requireView(), row = screen.findViewById(R.id.linear_container_f), bar = screen.findViewById(R.id.recycler_view);
        int[] rowAt = new int[2], pageAt = new int[2], barAt = new int[2];
        row.getLocationInWindow(rowAt);
        screen.findViewById(R.id.techo_view).getLocationInWindow(pageAt);
        bar.getLocationInWindow(barAt);
        assertTrue(pageAt[1] >= rowAt[1] + row.getHeight() && pageAt[1] < barAt[1] && barAt[1] + bar.getHeight() <= screen.getRootView().getHeight());
        AppRunner.tap(screen, activity.getString(R.string.box_select));
        assertTrue(vm.isBoxSelectOn.get());
        AppRunner.tap(screen, activity.getString(R.string.box_select));
        assertFalse(vm.isBoxSelectOn.get());
        View more = screen.findViewById(R.id.more_menu);
        assertFalse(more.isShown());
        AppRunner.tap(screen, activity.getString(R.string.more));
        assertSame(more.getRootView(), topWindow());
        AppRunner.tap(more, activity.getString(R.string.guide_lines)); // its Guides: the page's guide lines, and it closes
        assertTrue((Boolean) vm.editMoreVM.guideLineOn.get());
        assertFalse(more.isShown());
        AppRunner.tap(screen, activity.getString(R.string.more));
        AppRunner.tap(more, activity.getString(R.string.anim_preview)); // its Preview: the page's animations play, and it closes
        assertTrue((Boolean) vm.editMoreVM.animationOn.get());
        assertFalse(more.isShown());
    }

    /**
     * Jobs 4 and 8 through the gallery (the picker's result goes to the listener the app hands it):
     * the home's photo booth, a frame and a photo (a first pick is cancelled) open the editor on its
     * 1:1 page with the frame; the sticker tab's "make a sticker" with a photo opens the preview
     * screen (an animated one's first shows its guide over the whole screen), whose crop button
     * opens the crop screen; its next button, a stroke style, a colour in the
     * options that style opens and its done button and the preview's save put the sticker in the box with that outline, and the booth page saves.
     */
    @Test
    public void photoBoothAndStickerPhotoReachTheirScreens() throws Exception {
        AppRunner.server();
        MainActivity activity = AppRunner.startHome();
        File photo = galleryPhoto(activity);
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.fun_collage_photo_booth));
        PhotoBoothFragment booth = (PhotoBoothFragment) AppRunner.shown(activity);
        AppRunner.tap(((ViewGroup) booth.requireView().findViewById(R.id.photo_booth_list)).getChildAt(0)); // its first frame
        pick(null); // the picker closed without a photo
        assertTrue(AppRunner.shown(activity) instanceof PhotoBoothFragment);
        AppRunner.tap(((ViewGroup) booth.requireView().findViewById(R.id.photo_booth_list)).getChildAt(0));
        pick(photo);
        TechoEditFragment editor = (TechoEditFragment) AppRunner.shown(activity);
        TechoEditViewModel vm = editor.initViewModel();
        PhotoEditor page = TechoEditFragment.getStickerEditor(editor);
        assertTrue(vm.isGuka.get() && vm.hasProspect.get());
        assertEquals(page.getTechoTemplate().getWidth(), page.getTechoTemplate().getHeight(), 0.01f);
        ServerLogin.await(() -> vm.isPhotoBoothShown.get());
        awaitType(page, ModeType.fg); // the frame

        tab(editor, R.string.sticker);
        AppRunner.tap(topWindow(), activity.getString(R.string.make_sticker_title)); // the sticker popup's "make a sticker", an animated one first
        AppRunner.tap(topWindow(), activity.getString(R.string.make_sticker_act));
        pick(photo);
        AppRunner.passGuide(AppRunner.shown(activity).requireView(), R.id.sticker_act_guideview); // its preview's first-use guide, once the picture is in
        activity.getOnBackPressedDispatcher().onBackPressed(); // back to the sticker popup
        AppRunner.idle();
        AppRunner.tap(topWindow(), activity.getString(R.string.make_sticker_title)); // then a still one
        AppRunner.tap(topWindow(), activity.getString(R.string.make_sticker_normal));
        pick(photo);
        Fragment preview = AppRunner.shown(activity);
        assertTrue(preview instanceof StickerEditPreviewFragment);
        AppRunner.tap(preview.requireView(), activity.getString(R.string.crop));
        Fragment steps = AppRunner.shown(activity);
        assertTrue(steps instanceof StickerEditFragment);
        ServerLogin.await(() -> topWindow() == steps.requireView().getRootView()); // its "Loading…" closes once the background work is done
        AppRunner.tap(steps.requireView().findViewById(R.id.next_step_button)); // on to the stroke
        Bitmap bare = (Bitmap) new ViewModelProvider(steps).get(StickerEditViewModel.class).resultBitmap.get(); // the cut photo
        assertEquals(0, Color.alpha(bare.getPixel(60, 16))); // clear just above its disc
        ServerLogin.await(() -> topWindow() == steps.requireView().getRootView()); // the outlines are worked out in the background
        AppRunner.tap(((ViewGroup) steps.requireView().findViewById(R.id.color_list)).getChildAt(1)); // the solid outline, which opens its options at its tile
        PopupWindow options = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertSame(options.getContentView().getRootView(), topWindow());
        AppRunner.tap(((ViewGroup) options.getContentView().findViewById(R.id.color_items_recycler)).getChildAt(4)); // its colour, below its size: the fourth (after the custom one)
        AppRunner.tapOutside(options.getContentView());
        assertFalse(options.isShowing());
        Thread.sleep(1100); // the button takes one tap a second
        AppRunner.tap(steps.requireView().findViewById(R.id.next_step_button)); // done
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        java.util.List<String> before = realm.where(IStickerFavorite.class).like("id", "sticker_custom_*").findAll().stream().map(IStickerFavorite::getId).collect(java.util.stream.Collectors.toList());
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.save)); // the preview's
        ServerLogin.await(() -> realm.where(IStickerFavorite.class).like("id", "sticker_custom_*").count() == before.size() + 1); // in the box
        String made = realm.where(IStickerFavorite.class).like("id", "sticker_custom_*").findAll().stream().map(IStickerFavorite::getId).filter(id -> !before.contains(id)).findFirst().get();
        Bitmap outlined = BitmapFactory.decodeFile(TechoFileUtil.getCustomStickerFilePath(activity, made));
        assertEquals(Color.parseColor(BrushColors.list.get(3)), outlined.getPixel(60, 16)); // the picked outline colour around the disc
        passAnimGuide(editor); // the run's first placed picture: its popup's animation guide
        AppRunner.tap(topWindow(), activity.getString(R.string.close)); // the placed sticker's popup
        assertEquals(0, save(editor, realm, "Booth").getEmoji()); // the booth page saves
    }

    /**
     * Job 4, a page from a play mode: home's "Box" opens the editor, where a new user's guide takes
     * its three steps (the first two in a dialog, the last on the editor) by their drawn Next and
     * Done, then the editor's own guide its two; then the editor takes taps and the guide counts as seen.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp") // a phone's height, which the guide's tips are placed for
    public void aPlayModesGuideRunsToItsEnd() throws Exception {
        AppRunner.server();
        MainActivity activity = AppRunner.startHome();
        moodShown(home(activity));
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.fun_collage_box));
        TechoEditFragment editor = (TechoEditFragment) AppRunner.shown(activity);
        guideButton(topWindow().findViewById(android.R.id.content), -623); // step 1's tip lies above its frame
        guideButton(topWindow().findViewById(android.R.id.content), -678.5f); // step 2's above the page
        guideButton(editor.requireView().findViewById(R.id.fun_collage_guide), 302); // step 3's at the top
        passTemplateGuide(editor); // then the editor's own guide, which showed under it
        tab(editor, R.string.sticker);
        assertTrue(CacheStore.getInstance("mood").getBoolean("KEY_FUN_COLLAGE_GUIDE_SHOW", false));
    }

    /**
     * The fun-collage guide over that view on screen (drawn), and a finger's tap on its drawn button,
     * in the middle of where the guide draws it: 66 x 31 dp, 15 dp inside the bottom end of its 214 x
     * 111 dp tip, which lies 20 dp from the left and that many dp from the top (the bottom when < 0).
     */
    private static void guideButton(View guide, float tipTop) {
        View window = guide.getRootView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        float dp = guide.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        guide.getLocationInWindow(at);
        float y = (tipTop < 0 ? guide.getHeight() : 0) + (tipTop + 111 - 15 - 31 / 2f) * dp;
        float x = at[0] + (20 + 214 - 15 - 33) * dp;
        stroke(window, x, at[1] + y, x, at[1] + y);
    }

    /** A bundled background from the Background tab: its tile shows its picture and, tapped, its selection mark; the saved page carries it. */
    @Test
    public void aBundledBackgroundIsSavedWithThePage() throws Exception {
        AppRunner.server();
        MainActivity activity = AppRunner.startHome();
        TechoEditFragment editor = openEditor(activity, null);
        tab(editor, R.string.background);
        Object bg05 = editor.initViewModel().bgVM.bgViewModel.bgItems.stream()
                .filter(i -> i instanceof BgItemViewModel && "bg05".equals(((BgItemViewModel) i).entity.get().getName())).findFirst().get();
        View tile = tile(topWindow(), bg05);
        ImageView thumbnail = tile.findViewById(R.id.thumbnail);
        ServerLogin.await(() -> thumbnail.getDrawable() != null); // loaded in the background
        Bitmap shown = BitmapUtils.createBitmapFromView(thumbnail);
        AppRunner.tap(tile);
        View mark = tile.findViewById(R.id.bound_view_2);
        Bitmap picked = BitmapUtils.createBitmapFromView(tile);
        assertTrue(mark.isShown() && picked.getPixel(mark.getLeft() + mark.getWidth() / 2, mark.getTop() + 1) == activity.getColor(R.color.colorPrimary)); // its selection ring, around its picture
        AppRunner.tap(topWindow(), activity.getString(R.string.finish));
        ITecho saved = save(editor, Realm.getInstance(RealmUtils.getConfiguration()), "Pale");
        assertTrue(pageJson(activity, saved).contains("\"bgName\": \"bg05\""));
        Bitmap page = BitmapFactory.decodeFile(TechoFileUtil.getUserTechoOriginalFilePath(activity, "techo_user_" + saved.getId()));
        assertEquals(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2), page.getPixel(page.getWidth() / 2, page.getHeight() / 2)); // the tile's colour
    }

    /** The text sticker panel's Stroke tab: its colour panel keeps its title once the tab is chosen. */
    @Test
    public void theTextStickersStrokeColoursKeepTheirTitle() throws Exception {
        MainActivity activity = AppRunner.startHome();
        TechoEditFragment editor = openEditor(activity, null);
        View title = editor.requireView().findViewById(R.id.stroke_color).findViewById(R.id.title_view);
        assertEquals(View.VISIBLE, title.getVisibility());
        for (FilterItem item : editor.initViewModel().textStickerVM.filterItems) {
            if (activity.getString(R.string.stroke).equals(item.title.get())) {
                item.onClickCommand.execute(); // its tab's tap
            }
        }
        AppRunner.idle();
        assertEquals(View.VISIBLE, title.getVisibility());
    }

    /** The text popup's size opens its number dialog: a long number pasted in is held at its most, 100, which Confirm sets. */
    @Test
    public void aPastedLongTextSizeIsHeldAtItsMost() throws Exception {
        MainActivity activity = AppRunner.startHome();
        TechoEditFragment editor = openEditor(activity, null);
        tab(editor, R.string.text);
        View popup = topWindow();
        popup.draw(new Canvas(Bitmap.createBitmap(popup.getWidth(), popup.getHeight(), Bitmap.Config.ARGB_8888))); // on screen: its size's tap zones
        AppRunner.tap(popup.findViewById(R.id.size_overlay)); // the number between its minus and plus
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).requireView();
        EditText input = dialog.findViewById(R.id.input);
        input.getText().replace(0, input.length(), "12345678901");
        assertEquals("100", input.getText().toString());
        AppRunner.tap(dialog, activity.getString(R.string.confirm));
        assertEquals(100f, (float) editor.initViewModel().textVM.textSize.get(), 0f);
    }

    /**
     * The save popup's date opens the calendar: on "Pick a month" the year wheel one year back, the
     * title back to the days, the previous month and its day 10; its Confirm shows that date in the
     * popup, and the page keeps it.
     */
    @Test
    public void aPageIsSavedOnTheDayPickedInTheCalendar() throws Exception {
        MainActivity activity = AppRunner.startHome();
        TechoEditFragment editor = openEditor(activity, null);
        AppRunner.tap(editor.getView().findViewById(R.id.right_icon));
        View popup = topWindow();
        AppRunner.tap(popup, (String) editor.initViewModel().saveVM.dateText.get());
        View calendar = topWindow();
        AppRunner.tap(calendar, activity.getString(R.string.calendar_pick_month));
        View years = calendar.findViewById(R.id.minute_picker);
        stroke(years, years.getWidth() / 2f, years.getHeight() / 2f, years.getWidth() / 2f, years.getHeight() * 0.9f); // a year back
        AppRunner.tap(calendar.findViewById(R.id.title_text)); // the year and month it shows: back to the days
        AppRunner.tap(calendar, activity.getString(R.string.calendar_previous_month));
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.YEAR, -1);
        day.add(java.util.Calendar.MONTH, -1);
        day.set(java.util.Calendar.DAY_OF_MONTH, 10);
        int cell = (day.get(java.util.Calendar.DAY_OF_WEEK) + 4) % 7 + 9; // the 1st's column (Sunday first), then 9 days on
        View grid = calendar.findViewById(R.id.calendar); // six rows of weeks
        float x = (cell % 7 + 0.5f) * grid.getWidth() / 7, y = (cell / 7 + 0.5f) * grid.getHeight() / 6;
        stroke(grid, x, y, x, y); // a tap on day 10
        AppRunner.tap(calendar, activity.getString(R.string.confirm));
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        assertTrue(AppRunner.shows(popup, date));
        ((EditText) popup.findViewById(R.id.name_input)).setText("Dated");
        AppRunner.tap(popup, activity.getString(R.string.save));
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        ServerLogin.await(() -> realm.where(ITecho.class).equalTo("name", "Dated").findFirst() != null);
        assertEquals(date, new java.text.SimpleDateFormat("yyyy-MM-dd").format(realm.where(ITecho.class).equalTo("name", "Dated").findFirst().getDate() * 1000L));
    }

    /**
     * In the save popup's calendar on "Pick a month", the month it shows moving by itself as the
     * finger lands on the year wheel: the wheel, turned a year back, still picks that year.
     */
    @Test
    public void theCalendarsYearWheelStillPicksAfterItsMonthMovesByItself() throws Exception {
        MainActivity activity = AppRunner.startHome();
        TechoEditFragment editor = openEditor(activity, null);
        AppRunner.tap(editor.getView().findViewById(R.id.right_icon));
        View popup = topWindow();
        AppRunner.tap(popup, (String) editor.initViewModel().saveVM.dateText.get());
        View calendar = topWindow();
        AppRunner.tap(calendar, activity.getString(R.string.calendar_pick_month));
        View years = calendar.findViewById(R.id.minute_picker);
        float x = years.getWidth() / 2f, y = years.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        years.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ((CalendarView) calendar.findViewById(R.id.calendar)).scrollToPre(false); // the month shown moves by itself
        AppRunner.idle();
        for (int i = 1; i <= 10; i++) { // a year back
            years.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + (years.getHeight() * 0.9f - y) * i / 10, 0));
        }
        years.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, years.getHeight() * 0.9f, 0));
        AppRunner.idle();
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1, (int) editor.initViewModel().saveVM.calendarViewModel.displayYear.get());
    }

    /**
     * In the save popup's calendar, day 31 of a long month, then on "Pick a month" the month wheel
     * one month back to a shorter month: Confirm shows that month's last day.
     */
    @Test
    public void aLateDayIsHeldInsideAShorterMonthPickedOnTheWheel() throws Exception {
        MainActivity activity = AppRunner.startHome();
        TechoEditFragment editor = openEditor(activity, null);
        AppRunner.tap(editor.getView().findViewById(R.id.right_icon));
        View popup = topWindow();
        AppRunner.tap(popup, (String) editor.initViewModel().saveVM.dateText.get());
        View calendar = topWindow();
        java.util.Calendar day = java.util.Calendar.getInstance();
        do { // back to a past month of 31 days after a shorter one of the same year
            AppRunner.tap(calendar, activity.getString(R.string.calendar_previous_month));
            day.set(java.util.Calendar.DAY_OF_MONTH, 1);
            day.add(java.util.Calendar.MONTH, -1);
        } while (day.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) < 31 || day.get(java.util.Calendar.MONTH) == 0 || day.get(java.util.Calendar.MONTH) == 7);
        int cell = day.get(java.util.Calendar.DAY_OF_WEEK) - 1 + 30; // the 1st's column (Sunday first), then 30 days on
        View grid = calendar.findViewById(R.id.calendar);
        float x = (cell % 7 + 0.5f) * grid.getWidth() / 7, y = (cell / 7 + 0.5f) * grid.getHeight() / 6;
        stroke(grid, x, y, x, y); // a tap on day 31
        AppRunner.tap(calendar, activity.getString(R.string.calendar_pick_month));
        View months = calendar.findViewById(R.id.hour_picker);
        stroke(months, months.getWidth() / 2f, months.getHeight() / 2f, months.getWidth() / 2f, months.getHeight() * 0.9f); // a month back
        AppRunner.tap(calendar, activity.getString(R.string.confirm));
        day.add(java.util.Calendar.MONTH, -1);
        day.set(java.util.Calendar.DAY_OF_MONTH, day.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        assertTrue(AppRunner.shows(popup, new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime())));
    }

    /**
     * The text popup's Style, its Shadow and the first colour of the shadow's schemes: the shadow
     * takes that colour, and the placed text, tapped, shows it marked among its own shadow schemes.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp") // a phone's height: the text, placed in the page's middle, shows above the tab bar
    public void aTextsShadowTakesTheFirstSchemeColour() throws Exception {
        MainActivity activity = AppRunner.startHome();
        TechoEditFragment editor = openEditor(activity, null);
        tab(editor, R.string.text);
        ((EditText) topWindow().findViewById(R.id.text_input)).setText("Glow");
        AppRunner.tap(topWindow(), activity.getString(R.string.brush_style));
        AppRunner.tap(topWindow(), activity.getString(R.string.shadow));
        ShadowColorViewModel shadows = editor.initViewModel().textVM.shadowColorViewModel;
        String first = BrushColors.colorSchemeList.get(0).getColor();
        AppRunner.tap(tile(topWindow(), shadows.schemeItems.get(0)));
        assertEquals(first, shadows.selectedColor.get());
        AppRunner.tap(topWindow(), activity.getString(R.string.save));
        StickerView stickers = ((PhotoEditorView) editor.requireView().findViewById(R.id.techo_view)).getTechoStickerView();
        java.lang.reflect.Field placed = StickerView.class.getDeclaredField("stickers");
        placed.setAccessible(true);
        Sticker text = ((java.util.List<Sticker>) placed.get(stickers)).get(stickers.getStickerCount() - 1);
        PointF c = text.getMappedCenterPoint();
        int[] at = new int[2];
        stickers.getLocationInWindow(at);
        AppRunner.touch(stickers, at[0] + c.x, at[1] + c.y); // selects it
        ShadowColorViewModel own = editor.initViewModel().textStickerVM.shadowColorVm;
        assertEquals(first, own.selectedColor.get());
        assertTrue(((ShadowSchemeItemViewModel) own.schemeItems.get(0)).selected.get());
    }

    /** A user without VIP finds an ad slot in the sticker tab's single stickers after their first three rows. */
    @Test
    public void theStickerTabsSinglesHoldAnAdSlotAfterTheirFirstRows() throws Exception {
        AppRunner.server();
        MainActivity activity = AppRunner.startHome();
        ServerLogin.await(() -> SharedViewModel.adOption != null);
        TechoEditFragment editor = openEditor(activity, null);
        tab(editor, R.string.sticker);
        StickerPackageSingleViewModel singles = editor.initViewModel().stickerVM.stickerPackageViewModel;
        int rows = 3 * (Integer) singles.stickersPerGroup.get();
        ServerLogin.await(() -> singles.stickerItems.size() > rows);
        assertTrue(singles.stickerItems.get(rows) instanceof BannerAdItemViewModel);
    }

    /** The cut-out's matting model shows loading while its file is still being read, and not after. */
    @Test
    public void theMattingModelShowsLoadingWhileItLoads() {
        Application app = RuntimeEnvironment.getApplication();
        U2NetMattingViewModel matting = new U2NetMattingViewModel(app);
        synchronized (app.getAssets()) { // the model file's read waits for this
            matting.loadModel();
            assertTrue((Boolean) matting.loadingFlag.get());
        }
        ServerLogin.await(() -> !(Boolean) matting.loadingFlag.get());
    }

    /** A placed text, tapped, then turned a quarter turn by two fingers on it, turns with them. */
    @Test
    @Config(qualifiers = "w360dp-h760dp") // a phone's height: the text, placed in the page's middle, shows above the tab bar
    public void twoFingersOnAPlacedTextTurnIt() throws Exception {
        MainActivity activity = AppRunner.startHome();
        TechoEditFragment editor = openEditor(activity, null);
        addText(editor, "Turn");
        StickerView stickers = ((PhotoEditorView) editor.requireView().findViewById(R.id.techo_view)).getTechoStickerView();
        java.lang.reflect.Field placed = StickerView.class.getDeclaredField("stickers");
        placed.setAccessible(true);
        Sticker text = ((java.util.List<Sticker>) placed.get(stickers)).get(stickers.getStickerCount() - 1);
        PointF c = text.getMappedCenterPoint();
        int[] at = new int[2];
        stickers.getLocationInWindow(at);
        float cx = at[0] + c.x, cy = at[1] + c.y;
        AppRunner.touch(stickers, cx, cy); // selects it
        assertSame(text, stickers.getCurrentSticker());
        long t = SystemClock.uptimeMillis(); // two fingers on it, side by side, turn a quarter round its middle
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c.x - 8, c.y, 0));
        for (int i = 0; i <= 10; i++) {
            double a = Math.toRadians(9 * i);
            float dx = (float) (8 * Math.cos(a)), dy = (float) (8 * Math.sin(a));
            stickers.dispatchTouchEvent(twoFingers(t, t + 10 + 10 * i, i == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE, c.x - dx, c.y - dy, c.x + dx, c.y + dy));
        }
        stickers.dispatchTouchEvent(twoFingers(t, t + 130, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), c.x, c.y - 8, c.x, c.y + 8));
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t + 140, MotionEvent.ACTION_UP, c.x, c.y - 8, 0));
        AppRunner.idle();
        assertEquals(90, Math.abs(text.getCurrentAngle()), 1);
    }

    /**
     * A guka card's Background tab: its create tile's colour row opens the colour picker; home
     * rebuilt (a configuration change) while it shows closes it, with nothing left to set a colour on.
     */
    @Test
    public void aColourPickerShownWhileHomeIsRebuiltCloses() throws Exception {
        MainActivity activity = AppRunner.startHome();
        TechoEditFragment editor = openEditor(activity, activity.getString(R.string.techo_canvas_b5));
        tab(editor, R.string.background);
        AppRunner.tap(topWindow(), activity.getString(R.string.bg_color));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("BgColorPickDialog"));
        MainActivity again = AppRunner.recreate();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("BgColorPickDialog"));
    }

    /** Home rebuilt while the editor's Background panel shows: none of the old editor's other panels shows as it goes. */
    @Test
    public void aRebuiltEditorShowsNoneOfItsOldPanels() throws Exception {
        MainActivity activity = AppRunner.startHome();
        TechoEditFragment editor = openEditor(activity, null);
        tab(editor, R.string.background);
        PopupWindow panel = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        AppRunner.recreate();
        assertSame(panel, shadowOf(activity.getApplication()).getLatestPopupWindow()); // still the last popup shown
    }

    /** A page switched to wide mode before it was ever narrowed holds one set of layers, not two. */
    @Test
    public void aPageSwitchedToWideModeKeepsOneSetOfLayers() throws Exception {
        MainActivity activity = AppRunner.startHome();
        TechoEditFragment editor = openEditor(activity, null);
        PhotoEditorView page = editor.requireView().findViewById(R.id.techo_view);
        int layers = page.getChildCount();
        page.initTechoMode(TechoEditFragment.getStickerEditor(editor).getTechoTemplate(), page.getTechoState(), true);
        assertEquals(layers, page.getChildCount());
    }

    /** A motion event of two fingers at (x0, y0) and (x1, y1). */
    private static MotionEvent twoFingers(long down, long time, int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        ids[1].id = 1;
        at[0].x = x0;
        at[0].y = y0;
        at[1].x = x1;
        at[1].y = y1;
        return MotionEvent.obtain(down, time, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** A small PNG in the app's files, readable by the gallery picker: a disc (centre 60,45, radius 25) on a clear ground. */
    private static File galleryPhoto(MainActivity activity) throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File photo = new File(activity.getFilesDir(), "gallery/photo.png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap picture = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
            android.graphics.Paint paint = new android.graphics.Paint();
            paint.setColor(Color.rgb(40, 120, 200));
            new android.graphics.Canvas(picture).drawCircle(60, 45, 25, paint);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's last-open time is a static kept from an earlier test's clock; a new process has 0.
        java.lang.reflect.Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        lastOpen.setLong(null, 0);
        pickerPause();
        return photo;
    }

    /** The gallery picker just opened returns the photo (or is closed when null). */
    private static void pick(File photo) {
        OnResultCallbackListener<LocalMedia> listener = SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
        if (photo == null) {
            listener.onCancel();
        } else {
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            media.setMimeType("image/png");
            listener.onResult(new ArrayList<>(java.util.List.of(media)));
        }
        pickerPause();
    }

    /** The picker opens only 600 ms after it last opened (and after the start). */
    private static void pickerPause() {
        AppRunner.pass(Duration.ofSeconds(1));
    }

    /** The home screen's view model (kept by the app when home is built again). */
    public static MainViewModel home(MainActivity activity) {
        return ServerLogin.home(activity).initViewModel();
    }

    /** The saved page's JSON. */
    private static String pageJson(MainActivity activity, ITecho page) throws Exception {
        return new String(java.nio.file.Files.readAllBytes(new File(TechoFileUtil.getUserTechoFilePath(activity, "techo_user_" + page.getId())).toPath()));
    }

    /** Whether the picture has an opaque pixel that is not white. */
    private static boolean inked(Bitmap picture) {
        for (int y = 0; y < picture.getHeight(); y += 2) {
            for (int x = 0; x < picture.getWidth(); x += 2) {
                int c = picture.getPixel(x, y);
                if (Color.alpha(c) == 255 && (c & 0xFFFFFF) != 0xFFFFFF) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Home once its create dialog shows the default mood, which it looks up in the background. */
    public static MainViewModel moodShown(MainViewModel home) throws Exception {
        ServerLogin.await(() -> {
            AppRunner.pass(Duration.ofSeconds(1)); // it looks again after 5 s
            return home.techoCreateViewModel.emojiId.get() != null;
        });
        return home;
    }

    /**
     * The finish icon's save popup, with the given name and the notebooks tapped in its list; returns
     * the stored page once its success tip closed.
     */
    public static ITecho save(TechoEditFragment editor, Realm realm, String name, String... notebooks) throws Exception {
        View finish = editor.getView().findViewById(R.id.right_icon);
        assertEquals(View.VISIBLE, finish.getVisibility());
        AppRunner.tap(finish);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int id : new int[] {R.id.name_input, R.id.save_button_overlay}) { // its first screen shows both
            int[] at = new int[2];
            popup.findViewById(id).getLocationOnScreen(at);
            assertTrue(at[1] + popup.findViewById(id).getHeight() <= popup.getHeight());
        }
        View label = AppRunner.find(popup, editor.getString(R.string.favorite_group_title)), list = popup.findViewById(R.id.items_recycler_view);
        assertTrue(label.getBottom() <= list.getTop()); // "Notebooks" stands above the notebook list it names
        for (String notebook : notebooks) {
            AppRunner.tap(popup, notebook);
        }
        ((EditText) popup.findViewById(R.id.name_input)).setText(name);
        AppRunner.tap(popup, editor.getString(R.string.save));
        ServerLogin.await(() -> realm.where(ITecho.class).equalTo("name", name).findFirst() != null);
        ITecho saved = realm.where(ITecho.class).equalTo("name", name).findFirst();
        AppRunner.pass(Duration.ofSeconds(2)); // the success tip closes, the app goes on
        ServerLogin.await(() -> !editor.isResumed()); // and leaves the editor
        View vipTip = ShadowDialog.getLatestDialog().getWindow().getDecorView(); // cloud sync's VIP offer, on a run's first save
        String notNow = vipTip.getContext().getString(R.string.not_now);
        if (AppRunner.find(vipTip, notNow) != null) {
            AppRunner.tap(vipTip, notNow);
        }
        return saved;
    }

    /**
     * The editor's first-use guide, from its first layout over the whole editor: one tap takes its
     * "Start from a template" step to its background step, another closes it.
     */
    public static void passTemplateGuide(TechoEditFragment editor) {
        AppRunner.passGuide(editor.requireView(), R.id.generalGuideView);
        AppRunner.passGuide(editor.requireView(), R.id.generalGuideView);
        assertFalse(editor.requireView().findViewById(R.id.generalGuideView).isShown());
    }

    /**
     * A run's first placed picture's popup, on top: its animation guide, from the start over the
     * whole popup, takes its two steps by a tap each, and then leaves the panel.
     */
    public static void passAnimGuide(TechoEditFragment editor) {
        View popup = TechoEditFragment.getDrawableStickerPopup(editor).binding.getRoot();
        assertSame(popup.getRootView(), topWindow());
        AppRunner.passGuide(popup, R.id.generalGuideView);
        AppRunner.passGuide(popup, R.id.generalGuideView);
        assertFalse(popup.findViewById(R.id.generalGuideView).isShown());
    }

    /** The window on top of the others (a panel, popup or dialog). */
    public static View topWindow() {
        java.util.List<View> windows = AppRunner.windows();
        return windows.get(windows.size() - 1);
    }

    /** The finger swipes the editor's tab bar to the tab with that word and taps it. */
    public static void tab(TechoEditFragment editor, int word) {
        String name = editor.getString(word);
        java.util.List<BottomTabItem> items = editor.initViewModel().bottomTabVM.tabItems;
        RecyclerView bar = editor.requireView().findViewById(R.id.recycler_view);
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(items.get(i).text.get())) {
                bar.scrollToPosition(i);
            }
        }
        AppRunner.idle();
        AppRunner.tap(bar, name);
    }

    /** Whether the editor's popup or dialog held in that field is on screen. */
    private static boolean showing(TechoEditFragment editor, String field) throws Exception {
        Object panel = field(editor, field);
        if (panel instanceof DialogFragment) {
            return ((DialogFragment) panel).getDialog() != null && ((DialogFragment) panel).getDialog().isShowing();
        }
        return (Boolean) panel.getClass().getMethod("isShowing").invoke(panel);
    }

    /** The editor's popup or dialog held in that field. */
    private static Object field(TechoEditFragment editor, String field) throws Exception {
        java.lang.reflect.Field f = TechoEditFragment.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(editor);
    }

    /**
     * The editor as a new user opens it from home's "New page": the create dialog's blank page, or
     * its guka card of the size with that name (null: the blank page).
     */
    public static TechoEditFragment openEditor(MainActivity activity, String size) throws Exception {
        View dialog = createDialog(activity);
        if (size == null) {
            AppRunner.tap(dialog, activity.getString(R.string.techo_create));
        } else {
            AppRunner.tap(dialog, activity.getString(R.string.techo_guka_create));
            AppRunner.tap(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(), size);
        }
        Dialog tutorial = ShadowDialog.getLatestDialog(); // "How to write a page", until its entry is closed
        if (tutorial.isShowing() && tutorial.findViewById(R.id.skip_layout) != null) {
            AppRunner.tap(tutorial.getWindow().getDecorView(), activity.getString(R.string.close));
        }
        TechoEditFragment editor = (TechoEditFragment) AppRunner.shown(activity);
        if (editor.requireView().findViewById(R.id.generalGuideView).isShown()) { // once that entry is seen, a page's editor shows its guide
            passTemplateGuide(editor);
        }
        return editor;
    }

    /** Home's "New page" once home knows its default mood: the create dialog. */
    private static View createDialog(MainActivity activity) throws Exception {
        moodShown(home(activity));
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.techo_create));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The text tab's popup: the text typed into its input and its Save. */
    private static void addText(TechoEditFragment editor, String text) {
        tab(editor, R.string.text);
        ((EditText) topWindow().findViewById(R.id.text_input)).setText(text);
        AppRunner.tap(topWindow(), editor.getString(R.string.save));
    }

    /**
     * The brush tab's panel: a style opens the draw popup; a stroke; its Size, Type, Color and
     * Brush buttons open their panels, the Eraser its size and it erases the stroke's first half;
     * its Finish button places the rest.
     */
    private static void drawAStroke(TechoEditFragment editor, TechoEditViewModel vm) throws Exception {
        BrushStyleViewModel styles = vm.brushVM.brushStyleViewModel;
        ServerLogin.await(() -> !styles.styleItems.isEmpty());
        tab(editor, R.string.brush);
        AppRunner.tap(((PopupTechoBrushBinding) ((PopupUtils.BottomPopup) field(editor, "brushPopup")).binding).brushStyleLayout.styleList.getChildAt(0));
        View popup = topWindow();
        PopupTechoBrushDrawBinding draw = (PopupTechoBrushDrawBinding) TechoEditFragment.getBrushDrawPopup(editor).binding;
        View canvas = draw.photoEditor.getDrawingView();
        stroke(canvas, 100, 100, 300, 250);
        assertTrue(inkedAt(canvas, 150, 137) && inkedAt(canvas, 250, 212));
        stroke(canvas, 20, 20, 20, 20); // a touch takes the first stroke's tip away
        int[] words = {R.string.brush, R.string.eraser, R.string.brush_size_title, R.string.brush_type_title, R.string.brush_color_title};
        View[] panels = {draw.brushStyleLayout.getRoot(), draw.secondBrushSizeLayout.getRoot(), draw.brushSizeLayout.getRoot(),
                draw.brushTypeLayout.getRoot(), draw.brushColorLayout.getRoot()};
        for (int i = 0; i < words.length; i++) {
            AppRunner.tap(popup, editor.getString(words[i]));
            assertSame(editor.getString(words[i]), panels[i].getRootView(), topWindow()); // its panel, on top
            if (words[i] == R.string.eraser) {
                stroke(canvas, 100, 100, 200, 175); // over the stroke's first half
                assertFalse(inkedAt(canvas, 150, 137));
                assertTrue(inkedAt(canvas, 250, 212));
            }
        }
        View colour = draw.brushColorLayout.rvColors.getChildAt(3); // a colour tile: the swatch shows its colour
        AppRunner.tap(colour);
        Bitmap tile = BitmapUtils.createBitmapFromView(colour), swatch = BitmapUtils.createBitmapFromView(draw.colorPanel);
        assertEquals(tile.getPixel(tile.getWidth() / 2, tile.getHeight() / 2), swatch.getPixel(swatch.getWidth() / 2, swatch.getHeight() / 2));
        AppRunner.tap(popup, editor.getString(R.string.finish));
    }

    /** A finger's drag on the view, in ten steps. */
    static void stroke(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + i * (x1 - x0) / 10, y0 + i * (y1 - y0) / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        AppRunner.idle();
    }

    /** Whether the view draws an opaque pixel that is not white at that point. */
    private static boolean inkedAt(View view, int x, int y) {
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(picture));
        return inked(Bitmap.createBitmap(picture, x, y, 1, 1));
    }

    /**
     * The word art tab's item of that name (a bundled one, or a store one's folder, whose files come
     * in the background) placed on the page: the word its edit box shows, then its Confirm.
     */
    public static String placeWordArt(TechoEditFragment editor, String name) {
        tab(editor, R.string.word_art);
        java.util.List<?> items = editor.initViewModel().wordArtVM.wordArtViewModel.wordArtItems;
        java.util.function.Predicate<Object> named = i -> i instanceof WordArtItemViewModel
                && ((WordArtItemViewModel) i).entity.get().getName().matches("(.*/)?" + name + "(_en|/.*)?");
        ServerLogin.await(() -> items.stream().anyMatch(named));
        AppRunner.tap(tile(topWindow(), items.stream().filter(named).findFirst().get()));
        ServerLogin.await(() -> topWindow().findViewById(R.id.edit_text) != null);
        String word = ((EditText) topWindow().findViewById(R.id.edit_text)).getText().toString();
        AppRunner.tap(topWindow(), editor.getString(R.string.confirm));
        if (TechoEditFragment.getDrawableStickerPopup(editor).binding.getRoot().findViewById(R.id.generalGuideView).isShown()) {
            passAnimGuide(editor); // the run's first placed picture: its popup's animation guide
        }
        return word;
    }

    /** The sticker tab's first sticker of a bundled pack: a tap on its pack's tile, then on its own. */
    private static StickerItemViewModel tapFirstSticker(TechoEditFragment editor) throws Exception {
        tab(editor, R.string.sticker);
        StickerGroupViewModel groups = editor.initViewModel().stickerVM.stickerGroupViewModel;
        View panel = ((PopupUtils.BottomPopup) field(editor, "stickerPopup")).binding.getRoot();
        for (StickerGroupItemViewModel group : groups.groupItemViewModels) {
            for (Object item : group.displayItems) {
                Object id = item instanceof StickerItemViewModel ? ((StickerItemViewModel) item).stickerId.get() : null;
                if (id != null && !((String) id).startsWith("sticker_custom_")) { // not one an earlier test made
                    AppRunner.tap(tile(panel, groups.groupItems.get(groups.groupItemViewModels.indexOf(group)))); // its pack
                    AppRunner.tap(tile(panel.findViewWithTag(group), item).findViewById(R.id.sticker_container)); // on the pack's page
                    return (StickerItemViewModel) item;
                }
            }
        }
        throw new AssertionError("no sticker in the sticker popup");
    }

    /** The tile that shows the item in a list within the view, once a swipe brought it in (null: none). */
    public static View tile(View within, Object item) {
        RecyclerView list = within instanceof RecyclerView ? (RecyclerView) within : null;
        for (int i = 0; list != null && list.getAdapter() instanceof BindingRecyclerViewAdapter && i < list.getAdapter().getItemCount(); i++) {
            if (((BindingRecyclerViewAdapter<?>) list.getAdapter()).getAdapterItem(i) == item) {
                list.scrollToPosition(i);
                AppRunner.idle();
                return list.getLayoutManager().findViewByPosition(i);
            }
        }
        View found = null;
        for (int i = 0; found == null && within instanceof ViewGroup && i < ((ViewGroup) within).getChildCount(); i++) {
            found = tile(((ViewGroup) within).getChildAt(i), item);
        }
        return found;
    }

    /** Waits until the page holds an element of that type (what is placed comes in the background). */
    private static void awaitType(PhotoEditor page, ModeType type) {
        ServerLogin.await(() -> page.getTechoTemplate().getContentView().stream().anyMatch(element -> element.getType() == type));
    }
}
