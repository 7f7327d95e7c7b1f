/*
 * A mutable pair with getters and setters and only the implicit no-argument constructor.
 */
package com.syronor.mood.entity;

/**
 * The last reward ad shown (stored as JSON by SharedViewModel): its position and when.
 */
public class AdShowEntity {
    /**
     * Reads 0 on a new instance until setLastTime is called.
     */
    private long lastTime;
    private int position;

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
