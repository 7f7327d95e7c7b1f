/*
 * Keyframe animation over integer values: a value callback's non-null result wins, otherwise the
 * value is linear interpolation between the keyframe's start and end.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseKeyframeAnimation {

   public IntegerKeyframeAnimation(List<Keyframe> keyframes) {
      super(keyframes);
   }

   @Override
   Integer getValue(Keyframe keyframe, float keyframeProgress) {
      return getIntValue(keyframe, keyframeProgress);
   }

   int getIntValue(Keyframe keyframe, float keyframeProgress) {
      // Both ends must be set or IllegalStateException is thrown; with start 10, end 20 and
      // progress 0.5, lerp yields 15.
      if(keyframe.startValue != null && keyframe.endValue != null) {
         ValueCallback callback = this.valueCallback;
         if(callback != null) {
            Integer value = (Integer)callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, (Integer)keyframe.startValue, (Integer)keyframe.endValue, keyframeProgress, this.getInterpolatedCurrentKeyframeProgress(), this.getProgress());
            if(value != null) {
               return value.intValue();
            }
         }

         return MathUtils.lerp(keyframe.getStartValueInt(), keyframe.getEndValueInt(), keyframeProgress);
      } else {
         throw new IllegalStateException("Missing values for keyframe.");
      }
   }

   public int getIntValue() {
      // The no-arg form uses the current keyframe with its linear, not interpolated, progress.
      return this.getIntValue(this.getCurrentKeyframe(), this.getLinearCurrentKeyframeProgress());
   }
}
