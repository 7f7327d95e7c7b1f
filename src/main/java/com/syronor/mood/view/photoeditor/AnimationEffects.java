/*
 * Plain data holder with getters and setters for an item id, a TechoAnimationEffectsEntity and a
 * list of image strings. It does no checks and stores the list as given.
 */
package com.syronor.mood.view.photoeditor;

import com.syronor.mood.entity.TechoAnimationEffectsEntity;

import java.util.List;

/**
 * An animation effect laid over a techo page: the item id, its motion settings and the images
 * that fall or float.
 */
public class AnimationEffects {
    private int id;
    private TechoAnimationEffectsEntity effects;
    private List<String> images;

    /**
     * Leaves id at 0 and both references null until the setters run.
     */
    public AnimationEffects() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public TechoAnimationEffectsEntity getEffects() {
        return effects;
    }

    public void setEffects(TechoAnimationEffectsEntity effects) {
        this.effects = effects;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
