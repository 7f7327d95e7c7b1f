/*
 * Combines SharedFlow and FlowCollector, so one object can both emit values and be collected.
 * tryEmit is the non-suspending counterpart of emit, resetReplayCache clears the replayed values,
 * and the subscriber count is exposed as a StateFlow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import java.util.List;

public interface SharedFlowInterface extends SharedFlow, FlowCollector {
    @Override
    Object collect(FlowCollector collector, Continuation continuation);

    @Override
    Object emit(Object value, Continuation continuation);

    void resetReplayCache();

    boolean tryEmit(Object value);

    @Override
    List getReplayCache();
    StateFlow getSubscriptionCount();

}
