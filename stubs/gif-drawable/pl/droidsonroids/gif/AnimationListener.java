/*
 * Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose decoder is native code that a
 * desktop JVM can't load. Written from the app's callers: the GIF's size and frame count are read
 * from its blocks and it shows its first frame, decoded by android.graphics.BitmapFactory; it does
 * not animate.
 */
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
