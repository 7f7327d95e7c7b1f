/*
 * Wraps a non-null set in an unmodifiable view; later changes to the original still show through.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Collections;
import java.util.Set;

public final class UnmodifiableSetHolder {
	public final Set immutableSet;

	public UnmodifiableSetHolder(Set set) {
		Preconditions.checkNotNull(set);
		this.immutableSet = Collections.unmodifiableSet(set);
	}
}
