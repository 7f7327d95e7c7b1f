/*
 * Two data-binding setters for a VideoView: video_res loads a raw resource through its
 * android.resource URI and makes playback loop once prepared, and video_start starts the video or
 * pauses it.
 */
package unnamed;

import android.net.Uri;
import android.widget.VideoView;

import androidx.databinding.BindingAdapter;

/**
 * Plays a raw video resource in a VideoView, looping, while it is started.
 */
public class VideoBindingAdapter {

    @BindingAdapter("video_res")
    public static void setVideoRes(VideoView videoView, int videoRes) {
        // Android never assigns resource id 0, so a 0 leaves the view with whatever it already
        // had.
        if (videoRes == 0) {
            return;
        }
        videoView.setVideoURI(Uri.parse("android.resource://" + videoView.getContext().getPackageName() + "/" + videoRes));
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
    }

    @BindingAdapter("video_start")
    public static void setVideoStart(VideoView videoView, boolean start) {
        if (start) {
            videoView.start();
        } else if (videoView.isPlaying()) {
            videoView.pause();
        }
    }
}
