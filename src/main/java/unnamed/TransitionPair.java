/*
 * Immutable holder for in and out animations and transitions; any of the four may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public class TransitionPair {

    public final AnimationSpec inAnimation;

    public final AnimationSpec outAnimation;


    public final TransitionSpec inTransition;

    public final TransitionSpec outTransition;

    /**
     * Fields are stored as passed, with no defaults put in place of null, so readers must check
     * each one.
     */
    public TransitionPair(@Nullable AnimationSpec inAnimation, @Nullable AnimationSpec outAnimation, @Nullable TransitionSpec inTransition, @Nullable TransitionSpec outTransition) {
        this.inAnimation = inAnimation;
        this.outAnimation = outAnimation;
        this.inTransition = inTransition;
        this.outTransition = outTransition;
    }
}
