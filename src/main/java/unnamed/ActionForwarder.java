/*
 * Forwards a custom click on a native custom-template ad to the owning adapter's listener, after
 * wrapping the ad through the adapter. If no listener is set, the click is dropped.
 */
package unnamed;

final class ActionForwarder extends CustomClickListenerStub {
    final CustomTemplateAdAdapter owner;

    ActionForwarder(CustomTemplateAdAdapter owner, AccessMarker marker) {
        super();
        this.owner = owner;
    }

    @Override
    public final void forwardAction(NativeCustomTemplateAd ad, String action) {
        if (CustomTemplateAdAdapter.getListener(this.owner) == null) {
            return;
        }
        CustomTemplateAdAdapter.getListener(this.owner).onCustomClick(CustomTemplateAdAdapter.wrapAd(this.owner, ad), action);
    }
}
