/*
 * Keeps a keyframe list in its base class and builds an IntKeyframeAnimation over that same list
 * on each call.
 */
package unnamed;

import java.util.List;

public class KeyframeAnimationFactory extends AnimationBase {
    public KeyframeAnimationFactory(List<Keyframe> layerModels) {
        super(layerModels);
    }

    @Override
    public IntKeyframeAnimation createAnimation() {
        return new IntKeyframeAnimation(keyframes);
    }
}
