/*
 * Groups a p1 value, an integer index and a b value so they travel together; the final fields are
 * set once in the constructor.
 */
package unnamed;

public final class ApiTaskHolder {
	public final com.google.android.gms.common.api.internal.p1 listenerHolder;
	public final int index;
	public final com.google.android.gms.common.api.b api;

	public ApiTaskHolder(com.google.android.gms.common.api.internal.p1 listenerHolder, int index, com.google.android.gms.common.api.b api) {
		this.listenerHolder = listenerHolder;
		this.index = index;
		this.api = api;
	}
}
