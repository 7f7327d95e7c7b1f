/*
 * Supplies keyframes and builds an animation for them, choosing the animation type from the first
 * keyframe.
 */
package unnamed;

import java.util.List;

public class KeyframeAnimationProvider implements AnimatableValueSource {
	private final List keyframes;

	public KeyframeAnimationProvider(List<Keyframe> values) {
		keyframes = values;
	}

	@Override
    public KeyframeAnimation createAnimation() {
		// An empty list throws IndexOutOfBoundsException here, because get(0) is called unchecked.
		return ((Keyframe) keyframes.get(0)).isStatic()
				? new PointKeyframeAnimation(keyframes)
				: new PathKeyframeAnimation(keyframes);
	}

	@Override
    public List<Keyframe> getKeyframes() {
		return keyframes;
	}

	@Override
    public boolean isStatic() {
		// Counts as static only with exactly one static keyframe; two static keyframes give false,
		// and an empty list gives false without calling get(0).
		return keyframes.size() == 1 && ((Keyframe)keyframes.get(0)).isStatic();
	}
}
