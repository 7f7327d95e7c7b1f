/*
 * Backs the sound settings screen with four rows, three on/off switches and one song picker, each
 * persisted in the mood CacheStore. initData reads the stored flags, defaulting to off, and the
 * stored song index into the rows. The setters write a changed flag back at once, and the
 * background flag also starts or stops background audio through SoundManager. changeSong moves the
 * stored index and updates the row's hint.
 */
package com.syronor.mood.ui.setting.sound;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syronor.mood.R$drawable;
import com.syronor.mood.R$string;
import com.syronor.mood.data.Musics;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SettingItemViewModel;

import unnamed.CacheStore;
import unnamed.SoundManager;

public class SoundViewModel extends NavBarViewModel {

    /**
     * Key-value store named mood that holds the song index and the three switch flags.
     */
    CacheStore settings = CacheStore.getInstance("mood");

    public SoundViewModel(@NonNull Application application) {
        super(application);
    }

    public SettingItemViewModel clickItem = new SettingItemViewModel(getApplication());
    public SettingItemViewModel bgItem = new SettingItemViewModel(getApplication());
    public SettingItemViewModel techoItem = new SettingItemViewModel(getApplication());
    public SettingItemViewModel songItem = new SettingItemViewModel(getApplication());


    public void initData() {
        // A stored index outside the list, for example 7 with a five-entry list, falls back to the
        // first song.
        int index = settings.getInt("KEY_SETTING_SOUND_INDEX", 0);
        if (index < 0 || index >= Musics.list.size()) {
            index = 0;
        }
        Musics.MusicInfo info = Musics.list.get(index);

        clickItem.title.set(getApplication().getDrawable(R$drawable.icon_sound_click));
        clickItem.subtitle.set(getApplication().getString(R$string.setting_sound_click));
        clickItem.checked.set(settings.getBoolean("KEY_SETTING_SOUND_CLICK", false));
        clickItem.switchOn.set(true);

        bgItem.title.set(getApplication().getDrawable(R$drawable.icon_sound_bg));
        bgItem.subtitle.set(getApplication().getString(R$string.setting_sound_bg));
        bgItem.checked.set(settings.getBoolean("KEY_SETTING_SOUND_BG", false));
        bgItem.switchOn.set(true);

        techoItem.title.set(getApplication().getDrawable(R$drawable.icon_sound_edit));
        techoItem.subtitle.set(getApplication().getString(R$string.setting_sound_techo_edit));
        techoItem.checked.set(settings.getBoolean("KEY_SETTING_SOUND_TECHO_EDIT", false));
        techoItem.switchOn.set(true);

        songItem.title.set(getApplication().getDrawable(R$drawable.icon_sound_song));
        songItem.subtitle.set(getApplication().getString(R$string.setting_sound_song));
        songItem.hasSubAction.set(true);
        if (info != null) {
            songItem.hint.set(info.getName());
        }
    }

    /**
     * Adds -1 or +1 to the stored index and wraps: with 5 songs, 4 + 1 becomes 0 and 0 - 1 becomes
     * 4. The new index is persisted before background playback is started, and nothing is stored
     * when the list entry is null.
     */
    public void changeSong(int action) {
        // Step through the song list, wrapping around at both ends
        int index = settings.getInt("KEY_SETTING_SOUND_INDEX", 0) + action;
        int size = Musics.list.size();
        if (index < 0) {
            index = size - 1;
        }
        if (index >= size) {
            index = 0;
        }
        Musics.MusicInfo info = Musics.list.get(index);
        if (info != null) {
            songItem.hint.set(info.getName());
            settings.put("KEY_SETTING_SOUND_INDEX", index);
            SoundManager.getInstance().startMediaBg();
        }
    }

    public void initNavBar() {
        setTitleText(getApplication().getString(R$string.setting_sound));
    }

    public void setSoundClick(boolean checked) {
        settings.put("KEY_SETTING_SOUND_CLICK", checked);
    }

    /**
     * Besides persisting the flag, toggling applies it at once by starting or stopping the
     * background audio.
     */
    public void setSoundBg(boolean checked) {
        settings.put("KEY_SETTING_SOUND_BG", checked);
        if (checked) {
            SoundManager.getInstance().startMediaBg();
        } else {
            SoundManager.getInstance().stopMediaBg();
        }
    }

    public void setSoundTechoEdit(boolean checked) {
        settings.put("KEY_SETTING_SOUND_TECHO_EDIT", checked);
    }
}
