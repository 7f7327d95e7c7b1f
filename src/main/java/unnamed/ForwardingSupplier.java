/*
 * Supplier that reads the ad overlay from its AdViewHolder on every call. getResult and get return
 * the same value.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ForwardingSupplier implements Supplier {

	public ForwardingSupplier(AdViewHolder provider) {
		this.provider = provider;
	}

	@Nullable
	public final AdOverlay getResult() {
		return provider.getAdOverlay();
	}
	
	@Override
	@Nullable
	public final Object get() {
		return provider.getAdOverlay();
	}
	
	private final AdViewHolder provider;
}
