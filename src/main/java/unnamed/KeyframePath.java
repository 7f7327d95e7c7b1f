/*
 * A point keyframe that also holds a Path between its start and end points. The Path is built once
 * in the constructor from the source keyframe's two control points through PathUtils.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public class KeyframePath extends Keyframe<PointF> {
    private Path path;
    private final Keyframe<PointF> keyframe;

    public KeyframePath(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator,
                keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.keyframe = keyframe;
        createPath();
    }

    Path getPath() {
        return path;
    }

    public void createPath() {
        // No path is built when either end is null or both ends are the same point. In those cases
        // getPath() returns null.
        boolean equalStartAndEndValues = endValue != null && startValue != null &&
                startValue.equals(endValue.x, endValue.y);
        boolean hasPathData = startValue != null && endValue != null && !equalStartAndEndValues;
        if (!hasPathData) {
            return;
        }

        path = PathUtils.createPath(startValue, endValue, keyframe.pathCp1, keyframe.pathCp2);
    }
}
