/*
 * Turns the frame list held by the base class into a FrameAnimation each time createAnimation is
 * called.
 */
package unnamed;

import java.util.List;

public class AnimationCreator extends AnimationBase {

    public AnimationCreator(List<AnimationFrame> items) {
        super(items);
    }

    @Override
    public FrameAnimation createAnimation() {
        return new FrameAnimation(items);
    }
}
