/*
 * Holds the settings of one falling effect, each with a getter and a setter that returns this, so
 * one chained expression builds a catalogue entry. setRandomSize sets the size range as one unit,
 * writing randomSize, startSize and endSize together. Fields that are never set keep their
 * defaults of 0, false or null.
 */
package com.syronor.mood.entity;

import androidx.databinding.BaseObservable;

/**
 * How an animation effect of a page falls: item size, wind, float mode, rotation, sizes,
 * speeds and colours. The setters return the entity so the catalogue can chain them.
 */
public class TechoAnimationEffectsEntity extends BaseObservable {
    private int item_heght;
    private int item_width;
    private boolean random_wind;
    private int wind;
    private int floatMode;
    private boolean rotate;
    private boolean randomSize;
    private int speed;
    private float startSize;
    private float endSize;
    private int showSpeed;
    /**
     * Both colours are Strings kept as given; nothing here parses them, so a bad value shows up
     * only where they are used.
     */
    private String start_color;
    private String end_color;

    public int getItem_heght() {
        return item_heght;
    }

    public int getItem_width() {
        return item_width;
    }

    public boolean isRandom_wind() {
        return random_wind;
    }

    public int getWind() {
        return wind;
    }

    public int getFloatMode() {
        return floatMode;
    }

    public boolean isRotate() {
        return rotate;
    }

    public boolean isRandomSize() {
        return randomSize;
    }

    public int getSpeed() {
        return speed;
    }

    public float getStartSize() {
        return startSize;
    }

    public float getEndSize() {
        return endSize;
    }

    public int getShowSpeed() {
        return showSpeed;
    }

    public String getStart_color() {
        return start_color;
    }

    public String getEnd_color() {
        return end_color;
    }

    /**
     * For example, new
     * TechoAnimationEffectsEntity().setItem_width(40).setItem_heght(40).setSpeed(3) builds an
     * entry in one expression.
     */
    public TechoAnimationEffectsEntity setItem_heght(int item_heght) {
        this.item_heght = item_heght;
        return this;
    }

    public TechoAnimationEffectsEntity setItem_width(int item_width) {
        this.item_width = item_width;
        return this;
    }

    public TechoAnimationEffectsEntity setRandom_wind(boolean random_wind) {
        this.random_wind = random_wind;
        return this;
    }

    /**
     * wind is an int amount, and random_wind is a separate flag set through setRandom_wind; both
     * are stored, and neither overrides the other here.
     */
    public TechoAnimationEffectsEntity setWind(int wind) {
        this.wind = wind;
        return this;
    }

    public TechoAnimationEffectsEntity setFloatMode(int floatMode) {
        this.floatMode = floatMode;
        return this;
    }

    public TechoAnimationEffectsEntity setRotate(boolean rotate) {
        this.rotate = rotate;
        return this;
    }

    public TechoAnimationEffectsEntity setSpeed(int speed) {
        this.speed = speed;
        return this;
    }

    public TechoAnimationEffectsEntity setShowSpeed(int showSpeed) {
        this.showSpeed = showSpeed;
        return this;
    }

    public TechoAnimationEffectsEntity setStart_color(String start_color) {
        this.start_color = start_color;
        return this;
    }

    public TechoAnimationEffectsEntity setEnd_color(String end_color) {
        this.end_color = end_color;
        return this;
    }

    /**
     * The only setter taking three values. startSize and endSize are stored even when randomSize
     * is false, and nothing checks that startSize is below endSize.
     */
    public TechoAnimationEffectsEntity setRandomSize(boolean randomSize, float startSize, float endSize) {
        this.randomSize = randomSize;
        this.startSize = startSize;
        this.endSize = endSize;
        return this;
    }
}
