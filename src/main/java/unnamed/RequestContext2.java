/*
 * Holder implementing RequestCallback that keeps the loader, the request info, the signal context
 * and the signal in final fields visible to the package; it adds no behaviour of its own.
 */
package unnamed;

final class RequestContext2 implements RequestCallback {

    final AdapterLoader owner;
    final AdResult requestInfo;
    final SignalContext adRequest;
    final AdSignal signal;

    RequestContext2(AdapterLoader owner, AdResult requestInfo, SignalContext adRequest, AdSignal signal)  {
        this.requestInfo = requestInfo;
        this.adRequest = adRequest;
        this.signal = signal;
        this.owner = owner;
    }
}
