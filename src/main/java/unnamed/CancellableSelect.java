/*
 * Combines ContinuationBase and SelectClause and redeclares their context, disposal, cancellation
 * and select methods without adding any new members.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CancellableSelect extends ContinuationBase, SelectClause {
   @Override
   CoroutineContext getContext();

   @Override
   void disposeOnCompletion(CompletionHandle handle);

   @Override
   void invokeOnCancellation(SegmentNode segment, int index);

   @Override
   boolean trySelect(Object clauseObject, Object result);

   @Override
   void selectInRegistrationPhase(Object internalResult);
}
