/*
 * Shape animation content, built from keyframes or from one ShapeFrameData; createAnimation wraps
 * the base class's data in a new ShapeFrameAnimation.
 */
package unnamed;

import java.util.List;

public class ShapeAnimationContent extends AnimationBase {

    public ShapeAnimationContent(List<AnimationKeyframe> shapes) {
        super(shapes);
    }

    public ShapeAnimationContent(ShapeFrameData shapeData) {
        super(shapeData);
    }

    @Override
    public FrameAnimation createAnimation() {
        return new ShapeFrameAnimation(data);
    }
}
