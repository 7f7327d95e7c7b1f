/*
 * On success it closes the Response3 result and then unregisters this key from the owner's
 * registry. onFailure does nothing.
 */
package unnamed;

final class KeyedSuccessCallback implements ResultCallback3 {
	final String conId;
	final SubscriptionOwner mContext;

	KeyedSuccessCallback(SubscriptionOwner server, String csi) {
		conId = csi;
		mContext = server;
	}

	@Override
	public final void onFailure(Throwable ex) {
	}

	@Override
	public final void onSuccess(Object response) {
		((Response3) response).close();
		SubscriptionOwner.getRegistry(mContext).unregister(conId);
	}
}
