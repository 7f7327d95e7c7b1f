/*
 * Animates a point along the path stored in each keyframe. getValue turns keyframe progress into a
 * distance along that path and returns the point there, unless a value callback supplies its own
 * result.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeAnimation extends ValueAnimation<PointF> {
    private final float[] tempPosition;
    private final PathMeasure pathMeasure;
    private final PointF pointBuffer;
    private KeyframePath lastPathKeyframe;

    public PathKeyframeAnimation(List<? extends Keyframe> list) {
        super(list);
        this.pointBuffer = new PointF();
        this.tempPosition = new float[2];
        this.pathMeasure = new PathMeasure();
    }

    @Override
    public PointF getValue(Keyframe keyframe, float keyframeProgress) {
        KeyframePath keyframePath = (KeyframePath) keyframe;
        Path path = keyframePath.getPath();
        // A keyframe without a path falls back to its start value, before any value callback is
        // consulted.
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        ValueCallback2 valueCallback2 = this.valueCallback;
        if (valueCallback2 != null) {
            PointF pointF = (PointF) valueCallback2.getValueInternal(keyframePath.startFrame, keyframePath.endFrame, (PointF) keyframePath.startValue, (PointF) keyframePath.endValue, getLinearProgress(), keyframeProgress, getProgress());
            if (pointF != null) {
                return pointF;
            }
        }
        // Re-measuring is skipped while the same keyframe stays current, since setPath has to
        // measure the whole path.
        if (this.lastPathKeyframe != keyframePath) {
            this.pathMeasure.setPath(path, false);
            this.lastPathKeyframe = keyframePath;
        }
        PathMeasure pathMeasure = this.pathMeasure;
        // Progress is a fraction of the path length: a 200-unit path at progress 0.25 gives the
        // point 50 units along. The tangent is not requested.
        pathMeasure.getPosTan(pathMeasure.getLength() * keyframeProgress, this.tempPosition, null);
        this.pointBuffer.set(this.tempPosition[0], this.tempPosition[1]);
        // Every call returns the same PointF and the next call overwrites it, so a caller that
        // keeps a value must copy it.
        return this.pointBuffer;
    }
}
