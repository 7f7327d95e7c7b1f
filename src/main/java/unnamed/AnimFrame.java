/*
 * Holds one animation keyframe: its animation type, a time, a float value and a flag marking the
 * first frame. The type and time are set by the constructor, and the value is set afterwards.
 */
package unnamed;

import com.syronor.mood.view.common.AnimType;

public class AnimFrame {

    private AnimType type;

    private long time;

    private boolean first = false;

    public long getTime() {
        return time;
    }

    public AnimType getType() {
        return type;
    }

    public float getValue() {
        return value;
    }

    /**
     * Stays 0 until setValue is called, because the constructor does not set it.
     */
    private float value;

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(AnimType type) {
        this.type = type;
    }

    /**
     * Returns this so that a new frame can be built and given its value in one expression.
     */
    public AnimFrame setValue(float value) {
        this.value = value;
        return this;
    }

    public AnimFrame(AnimType type, long time) {
        this.type = type;
        this.time = time;
    }

}
