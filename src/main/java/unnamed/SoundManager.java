/*
 * Process-wide sound player with three channels. A SoundPool holds five short preloaded effects,
 * MediaPlayers handle looping background and click audio, and a map keeps one prepared MediaPlayer
 * per sticker id. Click, edit and background sounds play only when their boolean key in the "mood"
 * CacheStore is true. Sticker sounds instead ask an optional CanPlayListener first. Only one
 * edit-sound stream runs at a time, tracked by techoStreamId until stopSoundTecho clears it.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.syronor.mood.R;
import com.syronor.mood.data.Musics;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SoundManager {
    /**
     * Created on the first getInstance call, using the context from AppContextHolder.
     */
    private static SoundManager instance;
    private boolean enabled = false;

    /**
     * Effect name to SoundPool sample id; stays empty when the context was null.
     */
    private HashMap soundIds = new HashMap();
    /**
     * Sticker id to prepared MediaPlayer. Entries leave through stopMediaSticker,
     * clearAllStickerSound, or completion of a play-once player.
     */
    private HashMap stickerPlayers = new HashMap();
    private Context context;
    private MediaPlayer bgPlayer;
    private MediaPlayer clickPlayer;
    private SoundPool soundPool;
    CacheStore settings;
    /**
     * -1 means no edit sound is playing; any other value blocks new edit sounds.
     */
    private int techoStreamId = -1;

    private SoundManager(Context context) {
        this.settings = CacheStore.getInstance("mood");
        this.context = context;
        AudioAttributes attrs = new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build();
        // At most five effect streams can sound at once.
        soundPool = new SoundPool.Builder().setMaxStreams(5).setAudioAttributes(attrs).build();
        // With no context the pool exists but no samples are loaded.
        if (context == null) return;
        soundIds.put("sound", soundPool.load(context, R.raw.sound, 1));
        soundIds.put("tip", soundPool.load(context, R.raw.tip, 1));
        soundIds.put("brush", soundPool.load(context, R.raw.brush, 1));
        soundIds.put("move", soundPool.load(context, R.raw.move, 1));
        soundIds.put("type", soundPool.load(context, R.raw.type, 1));
    }

    public void setListener(CanPlayListener listener) {
        this.listener = listener;
    }

    CanPlayListener listener;

    public static SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager(AppContextHolder.get());
        }
        return instance;
    }

    //清除所有贴纸音效
    public void clearAllStickerSound() {
        // Each player is stopped before the whole map is cleared, so later sticker calls build
        // fresh players.
        Iterator<Map.Entry<String, MediaPlayer>> it = stickerPlayers.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, MediaPlayer> item = it.next();
            MediaPlayer player = item.getValue();
            if (player != null) {
                player.stop();
            }
        }
        stickerPlayers.clear();
    }

    /**
     * Each id is removed through stopMediaSticker; ids not in the map are ignored.
     */
    public void clearSpecificStickerSound(List<String> stickerIds) {
        Iterator<String> it = stickerIds.iterator();
        while (it.hasNext()) {
            String id = it.next();
            stopMediaSticker(id);
        }
    }

    /**
     * A cached player for the id is returned as is and res is ignored. Otherwise res is read as an
     * AssetFileDescriptor region or a path string, prepared synchronously, and only then cached,
     * so a failure caches nothing.
     */
    public MediaPlayer getMediaPlayer(Object res, final String stickerId) throws IOException {
        MediaPlayer player = (MediaPlayer) stickerPlayers.get(stickerId);
        if (player != null) return player;
        player = new MediaPlayer();
        if (res instanceof AssetFileDescriptor) {
            player.setDataSource(((AssetFileDescriptor) res).getFileDescriptor(),
                    ((AssetFileDescriptor) res).getStartOffset(),
                    ((AssetFileDescriptor) res).getLength());
        } else if (res instanceof String) {
            player.setDataSource((String) res);
        }
        player.prepare();
        stickerPlayers.put(stickerId, player);
        return player;
    }

    /**
     * Same steps as getMediaPlayer, against the same sticker map.
     */
    public MediaPlayer getMediaPlayerNew(Object res, final String stickerId) throws IOException {
        MediaPlayer player = (MediaPlayer) stickerPlayers.get(stickerId);
        if (player != null) {
            return player;
        }
        player = new MediaPlayer();
        if (res instanceof AssetFileDescriptor) {
            player.setDataSource(((AssetFileDescriptor) res).getFileDescriptor(),
                    ((AssetFileDescriptor) res).getStartOffset(),
                    ((AssetFileDescriptor) res).getLength());
        } else if (res instanceof String) {
            player.setDataSource((String) res);
        }
        player.prepare();
        stickerPlayers.put(stickerId, player);
        return player;
    }

    /**
     * True only when the sticker has a cached player that is currently playing.
     */
    public boolean isVoildSound(String stickerId) {
        MediaPlayer player = (MediaPlayer) stickerPlayers.get(stickerId);
        if ((player != null) && player.isPlaying()) {
            return true;
        } else {
            return false;
        }
    }

    public void playSoundClick(String code) {
        int id = settings.getBoolean("KEY_SETTING_SOUND_CLICK", false) ? 1 : 0;
        if (id != 0) {
            // code must be one of the five loaded effect names; a missing key unboxes null and
            // throws.
            soundPool.play((int) (Integer) soundIds.get(code), 1.0F, 1.0F, 0, 0, 1.0F);
        }
    }

    public void playSoundTecho(String code) {
        if (StringUtils.isTrimEmpty(code)) {
            return;
        }
        int id = settings.getBoolean("KEY_SETTING_SOUND_TECHO_EDIT", false) ? 1 : 0;
        // Requests are ignored while a stream is active, so edit sounds never overlap.
        if ((id != 0) && (techoStreamId == -1)) {
            Integer audioId = (Integer) soundIds.get(code);
            // "type" plays once; every other code loops until stopSoundTecho.
            int loop = StringUtils.equals(code, "type") ? 0 : -1;
            float vol = 1.0F;
            if (StringUtils.equals(code, "move")) {
                vol = 0.5F;
            }

            float leftVolume = vol;
            float rightVolume = vol;
            if (audioId != null) {
                // SoundPool.play returns 0 on failure, which still blocks new edit sounds until
                // stopSoundTecho runs.
                techoStreamId = soundPool.play(audioId.intValue(), leftVolume, rightVolume, 0, loop, 1.0F);
            }
        }
    }

    public void startMediaBg() {
        if (context == null) return;
        int id = settings.getBoolean("KEY_SETTING_SOUND_BG", false) ? 1 : 0;
        if (id != 0) {
            int index = settings.getInt("KEY_SETTING_SOUND_INDEX", 0);
            // An out-of-range stored index falls back to track 0; for example, 7 with three tracks
            // plays track 0.
            if ((index < 0) || (index >= Musics.list.size())) {
                index = 0;
            }
            Musics.MusicInfo bg = Musics.list.get(index);
            if (bg == null) return;
            // The previous background player is stopped before a new looping one replaces it.
            stopMediaBg();
            bgPlayer = MediaPlayer.create(context, bg.getRes());
            bgPlayer.setLooping(true);
            bgPlayer.start();
        }
    }

    public void startMediaClick(int resId) {
        if (context == null) return;
        int id = settings.getBoolean("KEY_SETTING_SOUND_CLICK", false) ? 1 : 0;
        if (id != 0) {
            if (clickPlayer != null) {
                // The old click player is released before it is replaced.
                clickPlayer.release();
            }
            clickPlayer = MediaPlayer.create(context, resId);
            clickPlayer.setLooping(true);
            clickPlayer.start();
        }
    }

    public void startStickerSound(Object res, final String stickerId) {
        // Loop value -1 makes the sticker sound repeat.
        startStickerSound(res, stickerId, -1);
    }

    /**
     * Loop 1 plays once, then releases the player and drops it from the map by value; any other
     * value loops.
     */
    public void startStickerSoundNew(MediaPlayer player, int loop) {
        if (player == null) {
            return;
        }
        if (loop == 1) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    stickerPlayers.values().remove(mp);
                }
            });
        } else {
            player.setLooping(true);
        }
        player.start();
    }

    public void stopMediaBg() {
        if (bgPlayer == null) return;
        // Only stops; the next startMediaBg builds a new player rather than resuming this one.
        bgPlayer.stop();
    }

    public void stopMediaClick() {
        if (clickPlayer == null) return;
        clickPlayer.stop();
    }

    public void stopMediaSticker(String stickerId) {
        // The id leaves the map even when its player was not playing.
        MediaPlayer player = (MediaPlayer) stickerPlayers.remove(stickerId);
        if (player == null) return;
        if (player.isPlaying()) {
            player.stop();
        }
    }

    public void stopSoundTecho() {
        // With the edit-sound setting off this returns early, leaving any active stream and
        // techoStreamId untouched.
        int id = settings.getBoolean("KEY_SETTING_SOUND_TECHO_EDIT", false) ? 1 : 0;
        if (id == 0) {
            return;
        }

        if (techoStreamId != -1) {
            soundPool.stop(techoStreamId);
            techoStreamId = -1;
        }
    }

    public void startStickerSound(Object res, final String stickerId, int loop) {
        if (res == null) return;
        try {
            // A true answer from the listener skips playback for this sticker.
            if ((listener != null) && (listener.onCanPlay(stickerId))) {
                return;
            }
            final MediaPlayer player = getMediaPlayer(res, stickerId);
            if (player == null) return;
            if (loop == 1) {
                // Play-once players free themselves and their map entry on completion.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                        stickerPlayers.remove(stickerId);
                    }
                });
            } else {
                player.setLooping(true);
            }
            player.start();
        } catch (IOException e) {
            // A failed data source or prepare is only printed; playback is skipped.
            e.printStackTrace();
        }
    }

    /**
     * Asked before each sticker play; returning true suppresses it.
     */
    public static abstract interface CanPlayListener {
        public abstract boolean onCanPlay(String stickerId);
    }
}
