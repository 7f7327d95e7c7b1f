/*
 * Base node for a coroutine job's handler list: it holds its owning JobSupport, disposes itself by
 * asking that job to remove it, and reports itself as active with no list of its own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.JobSupport;

public abstract class JobNode extends LinkedNode implements DisposableHandle, Incomplete {

	public JobSupport job;

	@Override
	public void dispose() {
		getJob().removeNode$kotlinx_coroutines_core(this);
	}

	/**
	 * setJob must run before getJob, dispose or toString, otherwise this throws; the return null
	 * after the throw is never reached.
	 */
	public final JobSupport getJob() {
		JobSupport job = this.job;
		if (job != null) {
			return job;
		}
		Intrinsics.throwUninitializedPropertyAccessException("job");
		return null;
	}

	@Override
	public NodeList getList() {
		return null;
	}

	@Override
	public boolean isActive() {
		return true;
	}

	public final void setJob(JobSupport jobSupport) {
		this.job = jobSupport;
	}

	@Override
	public String toString() {
		return DebugStrings.getClassSimpleName(this) + '@' + DebugStrings.getHexAddress(this) + "[job@" + DebugStrings.getHexAddress(getJob()) + ']';
	}

	@Override
	public abstract Object invoke(Object cause);
}
