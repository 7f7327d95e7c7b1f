/*
 * No-op coroutine debug hooks: each method only checks that its argument is non-null, and
 * probeCoroutineCreated hands back the same completion unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineProbes {
   public static final <T> Continuation probeCoroutineCreated(Continuation completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      return completion;
   }

   public static final void probeCoroutineResumed(Continuation frame) {
      Intrinsics.checkNotNullParameter(frame, "frame");
   }

   public static final void probeCoroutineSuspended(Continuation frame) {
      Intrinsics.checkNotNullParameter(frame, "frame");
   }
}
