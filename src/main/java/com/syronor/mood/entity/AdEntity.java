/*
 * Holds the four values of a reward-ad prompt, fixed by the constructor and read through getters;
 * pid is the only value that can change after construction.
 */
package com.syronor.mood.entity;

/**
 * What a reward-ad prompt is about: the item position it unlocks, its lock kind, the name of
 * its source for the event log and the tip shown; pid is the package when there is one.
 */
public class AdEntity {
    private int position;
    private int lock;
    private String source;
    private String tips;
    /**
     * The constructor does not set this, so it reads 0 until setPid is called.
     */
    private int pid;

    public AdEntity(int position, int lock, String source, String tips) {
        this.position = position;
        this.lock = lock;
        this.source = source;
        this.tips = tips;
    }

    public int getPosition() {
        return position;
    }

    public int getLock() {
        return lock;
    }

    public String getSource() {
        return source;
    }

    public String getTips() {
        return tips;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
