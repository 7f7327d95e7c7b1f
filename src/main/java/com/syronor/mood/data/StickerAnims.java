/*
 * The fixed set of sticker animations, in picker order. Each entry carries its label and icon
 * resources, its durations, and a starting strength within a range. multiple converts the strength
 * for display. For example, breathe starts at 0.2 within 0.1 to 0.5 and is shown as 20 using
 * multiple 100. Seesaw starts at 15 within 5 to 45 and is shown as 15, because multiple is -1.
 */
package com.syronor.mood.data;

import com.syronor.mood.R;
import com.syronor.mood.view.common.AnimType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The animations a sticker can take. Durations are in seconds (the standard one and the one a
 * new sticker starts with); value is the starting strength between minValue and maxValue, and
 * multiple scales it for display (-1: shown as is).
 */
public class StickerAnims {
    public static List<AnimsInfo> list = new ArrayList<>(Arrays.asList(
            new AnimsInfo(AnimType.none, R.string.anim_none, R.drawable.icon_none, 1f, 1f, 0f, 0f, 1f, -1f),
            new AnimsInfo(AnimType.seesaw, R.string.anim_seesaw, R.drawable.icon_seesaw, 2f, 2f, 15f, 5f, 45f, -1f),
            new AnimsInfo(AnimType.fluctuation, R.string.anim_fluctuation, R.drawable.icon_fluctuation, 2f, 2f, 10f, 5f, 30f, -1f),
            new AnimsInfo(AnimType.gyroscope, R.string.anim_gyroscope, R.drawable.icon_gyroscope, 2f, 2f, 1f, 1f, 3f, -1f),
            new AnimsInfo(AnimType.breathe, R.string.anim_breathe, R.drawable.icon_breathe, 2f, 2f, 0.2f, 0.1f, 0.5f, 100f),
            new AnimsInfo(AnimType.drift, R.string.anim_drift, R.drawable.icon_drift, 3f, 3f, 10f, 5f, 30f, -1f),
            new AnimsInfo(AnimType.bomb, R.string.anim_bomb, R.drawable.icon_bomb, 1f, 1f, 0.3f, 0.1f, 0.6f, 100f),
            new AnimsInfo(AnimType.diffuse, R.string.anim_diffuse, R.drawable.icon_diffuse, 2f, 2f, 0.3f, 0.1f, 0.6f, 100f),
            new AnimsInfo(AnimType.gradually, R.string.anim_gradually, R.drawable.icon_gradually, 2f, 2f, 0.5f, 0.1f, 1f, 100f),
            new AnimsInfo(AnimType.flicker, R.string.anim_flicker, R.drawable.icon_flicker, 1f, 1f, 0.5f, 0.1f, 1f, 100f)));

    public static class AnimsInfo {
        /**
         * Which animation this entry stands for.
         */
        private AnimType animateId;
        /**
         * String resource id of the label.
         */
        private int name;
        /**
         * Drawable resource id of the icon.
         */
        private int image;
        private float standardDuration;
        /**
         * Every entry starts equal to standardDuration, for example 3 seconds for drift.
         */
        private float duration;
        /**
         * The starting value always lies between minValue and maxValue in the entries above.
         */
        private float value;
        private float minValue;
        private float maxValue;
        /**
         * Either 100, for fractional strengths shown scaled, or -1, for values shown as they are.
         */
        private float multiple;

        public AnimsInfo(AnimType animateId, int name, int image, float standardDuration, float duration, float value,
                         float minValue, float maxValue, float multiple) {
            this.animateId = animateId;
            this.name = name;
            this.image = image;
            this.standardDuration = standardDuration;
            this.duration = duration;
            this.value = value;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.multiple = multiple;
        }

        public AnimType getAnimateId() {
            return animateId;
        }

        public int getName() {
            return name;
        }

        public int getImage() {
            return image;
        }

        public float getStandardDuration() {
            return standardDuration;
        }

        public float getDuration() {
            return duration;
        }

        public float getValue() {
            return value;
        }

        public float getMinValue() {
            return minValue;
        }

        public float getMaxValue() {
            return maxValue;
        }

        public float getMultiple() {
            return multiple;
        }
    }
}
