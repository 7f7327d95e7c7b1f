/*
 * Wraps a keyframe list and turns it into a new value keyframe animation on each request.
 */
package unnamed;

import java.util.List;

public class AnimationFactory extends AnimationBase {
    public AnimationFactory(List<Keyframe> list) {
        super(list);
    }

    @Override
    public KeyframeAnimation createAnimation() {
        return new ValueKeyframeAnimation(this.keyframes);
    }
}
