/*
 * Listener for a two-thumb range seek bar: it reports value changes along with whether the user
 * caused them, and reports when touch starts and stops on the left or right thumb.
 */
package unnamed;

import com.jaygoo.widget.RangeSeekBar;

public interface RangeSeekListener extends com.jaygoo.widget.OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
